package ject.integration.socket;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.channels.ClosedByInterruptException;

import ject.main.messages.ClearAgentResult;
import ject.util.AceMessageTracer;
import ject.util.BufferTracer;
import ject.util.message;

/**
 * The IntegrationSocketConnection class handles communication over one socket.
 * <p>
 * It is responsible for reading and sending data over a Socket connection.
 * Reading is done asynchronously by implementing the <code>Runnable<code> interface
 * and running in its own thread.
 * <p>
 * The IntegrationSocketConnection class handles both inbound and outbound messages.<br>
 * * Inbound messages are dropped in by the client, waiting on information from CA.<br>
 * * Outgoing messages are sent by CA through the <code>sendMessage(...)<code> method.
 * 
 * 
 * @see SocketRequestHandler
 * @see Runnable
 */
public class IntegrationSocketConnection implements Runnable
{
	protected Socket socket = null;
	protected OutputStream outputStream = null;
	private InputStream inputStream = null;
	private Thread thread = null; // The thread this connection is running in.
	
	// A reference to the SocketRequestHandler
	private SocketRequestHandler requestHandler = null;
	
	/**
	 * Creates a new IntegrationSocketConnection instance.
	 * 
	 * @param socket
	 *            - The socket that this connection will be connected with.
	 * @param requestHandler
	 *            - The SocketRequestHandler instance handling this connection.
	 * 
	 * Throws:
	 * IllegalArgumentException if the <code>Socket<code> passed to this method
	 * is null, closed or not bound to an address.
	 */
	public IntegrationSocketConnection(Socket socket, SocketRequestHandler requestHandler) throws IllegalArgumentException
	{
		if (socket == null || socket.isClosed() || !socket.isBound())
		{
			String errorMsg = "Invalid socket, it is null/closed/not bound, when creating Socket.";
			throw new IllegalArgumentException(errorMsg);
		}

		this.requestHandler = requestHandler;
		this.socket = socket;
		BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("IntegrationSocketConnection instance successfully created.");
	}

	/**
	 * Handles all messages incoming on the Socket connection.
	 */
	@Override
	public void run()
	{
		while (thread != null && !thread.isInterrupted())
		{
			try
			{
				message message = getMessage();
				AceMessageTracer.writeMessageToIntegrationSocketTrace(true, message);
				ClearAgentResult resultMessage = requestHandler.handleMessage(message);
				if (resultMessage != null)
					sendMessage(resultMessage);
			} 
			catch (InterruptedIOException e)
			{
				Thread.currentThread().interrupt();
				BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Interrupted via InterruptedIOException");
				break;
			} 
			catch (ClosedByInterruptException e)
			{
				BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("received close down signal, closing down...");
				disconnect();
				break;
			} 
			catch (Exception e)
			{
				BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Error occurred while reading from socket, " + e.getMessage());
				disconnect();
				break;
			}
		}
	}

	/**
	 * Opens two datastreams; one for reading and one for writing.
	 * 
	 * @return true if connecting has been done successfully, else false.
	 */
	public boolean connect()
	{
		// First check to see if this method has already been run with data streams intact.
		if (inputStream != null && outputStream != null)
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Connecting with already opened datastreams. No action taken.");
		else
		{
			try 
			{
				inputStream = createInputStream();
				outputStream = createOutputStream();
			} 
			catch (IOException e) 
			{
				BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not read from socket stream." + e.getMessage());
				e.printStackTrace();
				disconnect();
				return false;
			}
		}
		return true;
	}

	/**
	 * Creates a DataOutputStream based on the Socket connection.
	 * 
	 * @return - The OutputStream based on the Socket.
	 * @throws IOException
	 */
	protected OutputStream createOutputStream() throws IOException {
		return new DataOutputStream(socket.getOutputStream());
	}

	/**
	 * Creates a InputStream based on the Socket connection.
	 * 
	 * @return - The InputStream based on the Socket.
	 * @throws IOException
	 */
	protected InputStream createInputStream() throws IOException {
		return new BufferedInputStream(socket.getInputStream(), 8192);
	}

	/**
	 * Closes the input stream, flushes the output stream and closes the socket
	 * connected to this thread.
	 * <p>
	 * The disconnect method removes this IntegrationSocketConnection from the SocketRequestHandler instance.
	 */
	public void disconnect() {
		// Try, and close, the input stream.
		try {
			if (inputStream != null) {
				inputStream.close();
			}
		} 
		catch (IOException e) {
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Problems closing the socket down." + e.getMessage());
			e.printStackTrace();
		} finally {
			inputStream = null;
		}
		// Try, and flush, the output stream.
		try {
			if (outputStream != null) {			
				outputStream.flush();					
			}
		} catch (IOException e) {
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Problems closing the socket down." + e.getMessage());
			e.printStackTrace();
		} finally {
			outputStream = null;
		}
		
		// Try, and close, the socket.
		try {
			if (socket != null && !socket.isClosed()) {
				socket.close();
			}
		} catch (IOException e) {
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not close the socket properly.");
			e.printStackTrace();
		} finally {
			socket = null;
		}
		BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Socket closed, removing Socket connection from list");
		
		// Remove this connection from the request handler. 
		requestHandler.removeConnection(this);
	}

	
	/**
	 * Sends a <code>message<code> object over the socket connection owned by this thread instance.
	 * 
	 * @param outgoingMessage
	 *            - A fully formed <code>message<code>
	 * @throws IOException
	 */
	public void sendMessage(message outgoingMessage) throws IOException 
	{
		// Check the socket connection.
		if ((socket == null) || (socket.isClosed()) || (inputStream == null) || (outputStream == null))
		{
			String errorMsg = "Socket is not connected properly.";
			System.out.println(errorMsg);
			throw new IOException(errorMsg);
		}
		byte[] data = outgoingMessage.get_data();
		int length = outgoingMessage.get_length();
		
		// Writes are serialized so concurrent responses do not interleave on the stream.
		synchronized (outputStream)
		{
			outputStream.write(data, 0, length);			
		}
		
		AceMessageTracer.writeMessageToIntegrationSocketTrace(false, outgoingMessage);	
	}

	/**
	 * Starts the newly created IntegrationSocketConnection thread.
	 * <p>
	 * If the thread is already running, this method call has no effect.
	 */
	public void start() 
	{
		if (!connect())
		{
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Could not start the socket due to I could not connect.");
			return;
		}
		else if (thread != null && thread.isAlive())
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Socket already running, can not start it again.");
		else
		{
			// Create a new 'anonymous' thread with the run() (this) as thread
			// implementation.
			thread = new Thread(this, "SocketIntegrationThread") {

				@Override
				public void interrupt() {
					BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Interrupt caught");
					super.interrupt();
					disconnect();
				}
			};
			
			// Start the thread.
			thread.start();
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Created and started a new Socket thread.");
		}
	}
	
	/**
	 * Stops the newly created IntegrationSocketConnection thread.
	 * <p>
	 * Setting the thread pointer to null will cause the thread to exit from the run() method.
	 * <p>
	 * The thread may be null if the program is in the process of being shutdown.
	 * In that case the connection is just disconnected.
	 */
	
	public void stop()
	{
		Thread tempThread = thread;
		thread = null;	// Will cause the thread to exit the run loop.
		BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Trying to stop thread.");
		if(tempThread != null)
		{
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Interrupting a executing thread.");
			tempThread.interrupt();	
		}
		else
		{
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("No running thread available, just disconnecting.");
			disconnect();	// If we presumably don't have a running thread, disconnect anyway.
		}
		
		BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Thread stopped successfully");
		tempThread = null;
	}
	
	/**
	 *  Receive the first 6 characters (The header), containing the length of the
	 *  full message, and build a complete message from the bytes that depicts the 
	 *  whole message
	 *  @return - A clear text complete <code>message<code>
	 *  @throws IOException
	 *  @throws IllegalArgumentException - If the message length is less then 6 bytes
	 *  @throws NullPointerException - If something unexpected happened, either the inputStream is broken
	 *  or data is in unreadable format
	 */
	public message getMessage() throws IOException, IllegalArgumentException, NullPointerException {
	
		byte[] header = new byte[6];
		Thread.yield();
		
		// Step 1. Read the header.
		int messageLength = readHeader(header);
		if (messageLength < 6) { // Not a valid message
			throw new IllegalArgumentException("Header length wrong!");
		}
		
		// Step 2. Read the rest of the data, based on the header.
		byte[] data = readMessageBody(header, messageLength);		
		return new message(this, data);
	}
	
	
	/**
	 * Reads the header from the <code>inputStream<code> and calculates the
	 * complete message length based on that header.
	 * 
	 * @param header - A Array of bytes that will be populated with the header.
	 * @return An <code>int<code> representing the length of the complete message.
	 * @throws IOException
	 */
	private int readHeader(byte[] header) throws IOException
	{
		int readHeaderBytes;
		
		// Step 1 Read the header.
		readHeaderBytes = inputStream.read(header, 0, 6);
		
		// For broken sockets, e.g. the other side has been restarted.
		if (readHeaderBytes <= 0) 
			throw new IOException("Client read operation did not block. Server down.");
		
		// Step 2	If the message is too short to read with one read operation, read again. 
		while (readHeaderBytes < 6)
		{
			BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Header field truncated, waiting for more data...");
			int read = inputStream.read(header, readHeaderBytes, 6 - readHeaderBytes);
			if (read < 0)
				throw new IOException("Client read operation did not block. Server down.");
			readHeaderBytes += read;
		}
		
		// Step 3	Header has 6 digit chars; convert them to the message length.
		int messageLength = 0;
		for(int i = 0; i<6; i++) 
		{
			if(header[i] != 0) // zero bytes are skipped
			{
				if (header[i] < 48 || header[i] > 57)
					throw new IOException("Header contains a non-digit character.");
				messageLength = 10 * messageLength + (header[i] - 48);		// numbers in chars start at 48 (0 = 48 ; 1 = 49 ; .. ; 9 = 57)
			}
		}
		
		return messageLength;
	}
	
	/**
	 * Reads the body of a message. The length is defined by the header.
	 * <p>
	 * The returned array is one byte longer than the message length and starts with the header.
	 * Reading is retried with a short wait between tries; if the message is still incomplete
	 * after the retries, an IOException is thrown.
	 * 
	 * @param header - A byte array containing the complete header, i.e. the first 6 bytes of the complete message.
	 * @param messageLength - The complete message length, header included.
	 * @return The message bytes, header included.
	 * @throws IOException
	 */
	private byte[] readMessageBody(byte[] header, int messageLength) throws IOException
	{
		int readBytes = 0;
		
		// Step 1. Populate the byte array with the header.
		byte[] data = new byte[messageLength + 1];
		for (int i = 0; i < 6; i++)
		{
			data[i] = header[i];
		}

		// Step 2 	Loop over the incoming stream until all data is fetched. 
		int numberOfTimes= 0;
		
		while(true)
		{
			int read = inputStream.read(data, readBytes + 6, messageLength - 6 - readBytes);
			// Break if a socket operation didn't work 
			if (read < 0)
				throw new IOException("Client read operation did not block. Server down.");
			readBytes += read;
			// all data has been read.
			if (readBytes >= (messageLength - 6))
				return data;
			// break if too many attempts tried..
			else if(numberOfTimes > 100) // Currently 100 tries
				break;
			// Yield and wait before the next try.
			try 
			{
				BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Have to wait for message. Length " + readBytes);
				Thread.yield();
				Thread.sleep(10); // wait 10 ms between tries.
			} 
			catch (Exception e) 
			{
				System.out.println(e.toString());
			}
			numberOfTimes++;
			// try to read again
		}
        
        BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer("Couldn't read the entire message");
        throw new IOException("Couldn't read the entire message");
	}
}
