package ject.ic.socket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketException;

import ject.disp.EventHandler;
import ject.main.ECTmain;
import ject.util.Log;
import ject.util.message;
import ject.util.messageConstants;

/**
 * socketHandler:	
 *	Everytime an app connects to the socket interface, a socketHandler gets created to handle the
 *	connection for that application.
 */

public class socketHandler extends Thread implements EventHandler, messageConstants {
	public static final int 		DDE_CRI = 2;				// Destination value for the external application
	static int _connection_ctr = 0;									// Keeps track of nr of connections made
	protected Socket 				_clientSocket;					// The socket for this connection
	protected DataInputStream 		_inStream;						// Stream for incoming socket data
	protected DataOutputStream 		_outStream;						// Stream for outgoing socket data
	protected byte[] 				_data = new byte [2000];	// Buffer for incoming messages
	int								_instance;						// This socket's handler instance nr.
	
	
	/**
	* Constructor
	**/
	public socketHandler(Socket socket){
		super("socketHandler thread");
		_connection_ctr++;
		_instance = _connection_ctr;
		System.out.println("socketHandler: Creating socketHandler nr: " + _instance);
		_clientSocket = socket;
		try{
			_clientSocket.setSoTimeout(0);	
		}catch(SocketException se){
			System.err.println("socketHandler: Exception while setting socket timeout: " + se);
		}
		
		try{
			_inStream  = new DataInputStream(_clientSocket.getInputStream());
		    _outStream = new DataOutputStream(_clientSocket.getOutputStream());
		}catch(IOException e){
			System.err.println("socketHandler: Exception while setting socket streams: " + e);
		}
	    ECTmain.addHandlerToDispatcher(3009, this);
	    this.start();	//The thread is started
	}
	
	
	/**
	* Main loop for the handler. Listens to incoming data from the connected application 
	* and passes each message on to onReceiveMessage
	**/
	public void run() {
		int i;
		int messLen;
		try{
			while(true){
				messLen = 0;
				//Read the header to establish message length
				yield();
				_inStream.readFully(_data,0,message.MSG_SIZE_FIELD_LEN);
				for(i=0; i<message.MSG_SIZE_FIELD_LEN; i++){
					if (_data[i] != '\0')
						messLen = messLen*10 + (_data[i]-'0');
				}
				if (messLen < message.MSG_SIZE_FIELD_LEN || messLen > _data.length) {
					System.err.println("socketHandler (run): Invalid message length in header: " + messLen + " Instance: " + _instance);
					break;
				}
				//Read the rest of the message
				yield();
				_inStream.readFully(_data,message.MSG_SIZE_FIELD_LEN,messLen-message.MSG_SIZE_FIELD_LEN);
				onReceiveMessage(new message(this,_data));
				sleep(100);
			}
		}catch(InterruptedIOException iioe) {
			Log.logSilentExcept(this, "socketInterface", "The socket timedout when trying to read from socket", iioe);
		}catch(Exception e){
			System.err.println("socketHandler (run): Exception while reading socket stream: " + e );
		}
	}
	
	
	/**
	* Handles incoming ECT messages and calls a sender function
	**/
	public synchronized boolean handleEvent(message msg){
		if (! modifyAndSendMessage(msg) ) {
			System.out.println("socketHandler(handleEvent): The message was not for the external application. ");
			return true;
		}else{
			return true;
		}
	}
	
	
	/**
	* Checks if the message is for the external application, then removes the first fields and sends it to the
	* connected application.
	**/
	public boolean modifyAndSendMessage(message msg) {
		/* Check if the message is for the external application */
		if(!msg.get(15031)){
			System.err.println("socketHandler (handleEvent): Could not get the DESTINATION_FT from the message. Instance: " + _instance);
			return false;
		}
		if(msg.get_int() != DDE_CRI){
			System.out.println("socketHandler (handleEvent): This message is not supposed to be sent to the application");
			return false;
		}else{
			if((msg.get_class() == 3009) && (msg.get_type() != 2007)){
				//The message is a CRI for the external application
				System.out.println("socketHandler (handleEvent): Seems as if a CRI has been sent to instance: " + _instance);
				message tmp = null;
				try{
					try{
						tmp = (message) msg.clone();
						tmp.print(System.out);
					}catch(Exception e){
						System.out.println("Could NOT CLONE msg");
					}
					sendMessage(new manipulateMsg(tmp).removeSenderAndRecipient());
					return true;
				}catch(Exception e){
					System.err.println("socketHandler (handleEvent): Could not clone the message. Instance: " + _instance + " Exception: " + e);
					return false;
				}
			}else{
				return false;
			}
		}
	}

	/**
	* Sends received ECT messages to the connected application via the socket stream
	**/
	public void sendMessage(message msg) {
		int messLen = msg.get_length();
		if(_outStream == null){
			System.err.println("socketHandler (sendMessage): External application has not connected to the socket server.");
			return;
		}
		try{
			yield();
			_outStream.write(msg.get_data(),0,messLen);
		}catch(IOException ioe){
			System.err.println("socketHandler (sendMessage): IOException when trying to write to socket: " + ioe);
		}
	}
	
	
	/**
	* Logs an inbound message
	**/
	public void onReceiveMessage(message msgIn) {
		Log.logMsg(this, "onReceiveMessage", "", msgIn);
	}
}
