/*
 * Holds one TCP connection: connect opens the socket and gets its streams through the overridable
 * create methods, after which read, available and writeMessage delegate to them. Calls made before
 * connect reach null streams.
 */
package se.nordelia.clearagent.util.socket;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketConnection
{
	public String host;
	public int port;
	protected Socket sock;
	private OutputStream dos;
	private InputStream dis;

	public SocketConnection(String host, int port)
	{
		this.host = host;
		this.port = port;
	}

	
	public void connect() throws IOException
	{
		sock = new Socket( host, port);
		
		// Both factory methods read sock, so they must run after it is assigned.
		dis = createInputStream();
		dos = createOutputStream();
	}
	
	/**
	 * creates the outputStream to use, gets the rawStream from the socket 
	 */
	protected OutputStream createOutputStream() throws IOException {
		return new DataOutputStream( sock.getOutputStream());
	}
	/**
	 * creates the inputStream to use, gets the rawStream from the socket
	 */
	protected InputStream createInputStream() throws IOException {
		return sock.getInputStream();
	}

	public void close()
	{
		try
		{
			dos.flush();
			dis.close();
			dos.close();
			sock.close();
			dis = null;
			dos = null;
			sock = null;
			System.out.println( "Socket down.");
		} catch (Exception e)
		{
			// Reached if flush or any close throws, including a repeated close where the streams
			// are already null; the socket is still closed and every reference cleared.
			try
			{
				if (sock != null)
					sock.close();
			} catch (IOException ignored)
			{
			}
			dis = null;
			dos = null;
			sock = null;
		}
	}

	public int read( byte[] buf, int offset, int len) throws IOException
	{
		return dis.read( buf, offset, len);
	}

	public int available() throws IOException
	{
		return dis.available();
	}

	public void writeMessage( byte[] buf, int offset, int len)
		throws IOException
	{
		dos.write( buf, offset, len);
	}
	
	protected OutputStream getOutputStream()
	{
		return dos;
	}

	public void startCompressionOnInputStream() {
		try {
			// Replaces only the input side and wraps the raw socket stream, not
			// createInputStream's result; on failure the previous stream stays in use.
			dis = new CompressedBlockInputStream( new BufferedInputStream(sock.getInputStream(), 8192));
		} catch( IOException e) { 
			e.printStackTrace(); 
		} 
		
	}

}
