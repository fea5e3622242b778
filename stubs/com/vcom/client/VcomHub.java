// Stand-in for the VCOM hub that the VCOM conversation transport (com.vcom.client, outside code,
// not available) connects its partners through. It pairs a conversation started with a partner
// name (CONS) with one waiting under that name (CONR) and then carries the frames between the two.
// Run with: java com.vcom.client.VcomHub [port] (default 20001).
package com.vcom.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class VcomHub implements Runnable {

	private ServerSocket serverSocket;
	private Map<String, LinkedList<Socket>> waiting = new HashMap<String, LinkedList<Socket>>();
	private int lastConversationId = 0;

	public VcomHub(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "VcomHub");
		thread.setDaemon(true);
		thread.start();
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20001;
		new VcomHub(port);
		System.out.println("VCOM hub on 127.0.0.1:" + port);
		Thread.sleep(Long.MAX_VALUE);
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void close() throws IOException {
		serverSocket.close();
	}

	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				final Socket socket = serverSocket.accept();
				new Thread("VcomHub connection") {
					public void run() {
						handle(socket);
					}
				}.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void handle(Socket socket) {
		try {
			String[] command = readFrame(new DataInputStream(socket.getInputStream())).split(" ");
			if (command[0].equals("CONR") && command.length > 1) {
				synchronized (this) {
					LinkedList<Socket> list = waiting.get(command[1]);
					if (list == null) {
						list = new LinkedList<Socket>();
						waiting.put(command[1], list);
					}
					list.add(socket);
					notifyAll();
				}
			} else if (command[0].equals("CONS") && command.length > 3) {
				connect(socket, command[1], command[2], Integer.parseInt(command[3]));
			} else {
				socket.close();
			}
		} catch (IOException e) {
			close(socket);
		} catch (InterruptedException e) {
			close(socket);
		}
	}

	/**
	 * Waits up to the timeout (seconds, -1 without limit) for a partner still there.
	 */
	private void connect(Socket initiator, String partner, String initiatorName, int timeout)
			throws IOException, InterruptedException {
		long end = timeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout * 1000L;
		while (true) {
			Socket receiver = null;
			int id;
			synchronized (this) {
				LinkedList<Socket> list = waiting.get(partner);
				while ((list == null || list.isEmpty()) && System.currentTimeMillis() < end) {
					wait(Math.min(end - System.currentTimeMillis(), 1000));
					list = waiting.get(partner);
				}
				if (list == null || list.isEmpty()) {
					writeFrame(new DataOutputStream(initiator.getOutputStream()), "ERR partner " + partner + " not available");
					initiator.close();
					return;
				}
				receiver = list.removeFirst();
				id = ++lastConversationId;
			}
			try {
				writeFrame(new DataOutputStream(receiver.getOutputStream()), "OK " + id + " " + initiatorName);
			} catch (IOException e) {
				// that receiver gave up, try the next
				close(receiver);
				continue;
			}
			writeFrame(new DataOutputStream(initiator.getOutputStream()), "OK " + id + " " + partner);
			pipe(initiator, receiver);
			pipe(receiver, initiator);
			return;
		}
	}

	private void pipe(final Socket from, final Socket to) {
		new Thread("VcomHub pipe") {
			public void run() {
				try {
					InputStream in = from.getInputStream();
					OutputStream out = to.getOutputStream();
					byte[] buffer = new byte[4096];
					int read;
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
						out.flush();
					}
				} catch (IOException e) {
					// one side ended the conversation
				}
				close(from);
				close(to);
			}
		}.start();
	}

	private static void close(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	static void writeFrame(DataOutputStream out, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		out.writeInt(bytes.length);
		out.write(bytes);
		out.flush();
	}

	static String readFrame(DataInputStream in) throws IOException {
		int length = in.readInt();
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return new String(bytes, "UTF-8");
	}
}
