// Stand-in for VcomConversation of the VCOM conversation transport client library
// (com.vcom.client, outside code, not available). One conversation with a named partner through
// the VcomHub of this stand-in: cscons starts one with a partner, csconr waits for one to a
// partner name, cssend/csrecv carry one text each, csrlse ends it. Calls return false on failure
// and leave the reason in getReturnCode. Frames are a 4-byte length and UTF-8 text.
package com.vcom.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class VcomConversation {

	public static final int RC_OK = 0;
	public static final int RC_NO_HUB = 1;
	public static final int RC_NO_PARTNER = 2;
	public static final int RC_SEND_FAILED = 3;
	public static final int RC_RECEIVE_FAILED = 4;
	public static final int RC_NOT_CONNECTED = 5;

	private String address;
	private int port;
	/** Seconds; -1 waits without limit. */
	private int timeOutConnect = -1;
	private int timeOutReceive = -1;
	private String initiator = "";

	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;
	private int returnCode = RC_OK;
	private String conversationId = "";
	private String senderTag = "";
	private String data;

	VcomConversation(String address, int port) {
		this.address = address;
		this.port = port;
	}

	public void setTimeOutConnect(int seconds) {
		timeOutConnect = seconds;
	}

	public void setTimeOutReceive(int seconds) {
		timeOutReceive = seconds;
	}

	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}

	/**
	 * Starts a conversation with the partner, which must be waiting in csconr.
	 */
	public boolean cscons(String partner) {
		return open("CONS " + partner + " " + (initiator.length() == 0 ? "-" : initiator) + " " + timeOutConnect);
	}

	/**
	 * Waits for a conversation started with this partner name.
	 */
	public boolean csconr(String partner) {
		return open("CONR " + partner);
	}

	private boolean open(String command) {
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(address, port), 10000);
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
			VcomHub.writeFrame(out, command);
			socket.setSoTimeout(timeOutConnect < 0 ? 0 : (timeOutConnect + 1) * 1000);
			String reply = VcomHub.readFrame(in);
			if (!reply.startsWith("OK ")) {
				returnCode = RC_NO_PARTNER;
				close();
				return false;
			}
			String[] parts = reply.split(" ", 3);
			conversationId = parts[1];
			senderTag = parts.length > 2 ? parts[2] : "";
			returnCode = RC_OK;
			return true;
		} catch (SocketTimeoutException e) {
			returnCode = RC_NO_PARTNER;
		} catch (IOException e) {
			returnCode = socket != null && socket.isConnected() ? RC_NO_PARTNER : RC_NO_HUB;
		}
		close();
		return false;
	}

	public boolean cssend(String text) {
		if (out == null) {
			returnCode = RC_NOT_CONNECTED;
			return false;
		}
		try {
			VcomHub.writeFrame(out, text);
			returnCode = RC_OK;
			return true;
		} catch (IOException e) {
			returnCode = RC_SEND_FAILED;
			return false;
		}
	}

	public boolean csrecv() {
		if (in == null) {
			returnCode = RC_NOT_CONNECTED;
			return false;
		}
		try {
			socket.setSoTimeout(timeOutReceive < 0 ? 0 : timeOutReceive * 1000);
			data = VcomHub.readFrame(in);
			returnCode = RC_OK;
			return true;
		} catch (IOException e) {
			returnCode = RC_RECEIVE_FAILED;
			return false;
		}
	}

	public void csrlse() {
		close();
	}

	private void close() {
		try {
			if (socket != null)
				socket.close();
		} catch (IOException e) {
			// already closed
		}
		in = null;
		out = null;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getConversationId() {
		return conversationId;
	}

	/**
	 * The data of the last csrecv.
	 */
	public String getData() {
		return data;
	}

	/**
	 * The initiator name the other side gave, "-" if none.
	 */
	public String getSenderTag() {
		return senderTag;
	}
}
