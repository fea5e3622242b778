/*
 * A thread that copies bytes one way, from fromSocket's input to toSocket's output, until the
 * source reaches end of stream or an I/O error occurs. Two instances, one per direction, give a
 * two-way relay.
 */
package ject.sim;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import ject.util.Log;

class Relay extends Thread {
	Socket fromSocket;
	Socket toSocket;
	DataInputStream dis;
	DataOutputStream dos;

	public Relay(Socket fromSocket, Socket toSocket) {
		this.fromSocket = fromSocket;
		this.toSocket = toSocket;
	}

	public void run() {

		try {
			dis = new DataInputStream(fromSocket.getInputStream());
			dos = new DataOutputStream(toSocket.getOutputStream());

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		int nLen = 0;
		byte[] data = new byte[2000];

		try {
			while (true) {
				// read returns as many bytes as are available, up to 2000, so exactly nLen bytes
				// are written each time. Neither socket is closed when the loop ends.
				nLen = dis.read(data);
				if (nLen != -1) {
					dos.write(data,0,nLen);
				} else {
					// end of stream: the source socket was closed
					break;
				}
			}
		} catch (IOException ioe) {
			Log.logExcept(this, "run", "Could not receive socket data", ioe);
		}

	}
}
