package ject.ic.socket;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import ject.admin.Admin;
import ject.util.messageConstants;

/**
 * socketInterface:
 *	Instantiates the server socket on init and waits for connections,
 *	socketHandler handles connections from an application and
 *	sends information to the application via the socket.
 */

public class socketInterface extends Thread implements	messageConstants {
	
	public static final int 		_socketPort = Admin.ectIni.get_int("SOCKET_PORTNUMBER");
	protected ServerSocket 			_serverSocket;		// The server socket for the connections
	
	public socketInterface() {		
		super("ServerSocketThread");
		this.start();
	}
	
	/**
	* Main loop. Listens for incoming connections and creates a new
	* socketHandler instance for each.
	**/
	public void run() {
		
		try{
			_serverSocket = new ServerSocket(_socketPort);
		}catch (IOException e){
			System.err.println("socketInterface (run): Could not create server socket. Exception: " + e);
			return;
		}
		while (true) {
			try {
				Socket socket = _serverSocket.accept();
				System.out.println("socketInterface (run): An application tried to connect to the socket.");
				new socketHandler(socket);
			}catch(IOException e){
				System.err.println("socketInterface (run): Failed when listening to socket connections. Exception: " + e);
			}
		}
	}
}
