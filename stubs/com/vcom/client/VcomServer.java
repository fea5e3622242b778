// Stand-in for VcomServer of the VCOM conversation transport client library (com.vcom.client,
// outside code, not available): names the VCOM hub (address and port) that conversations go
// through. Works with VcomConversation and VcomHub of this stand-in over a TCP socket.
package com.vcom.client;

public class VcomServer {

	private String address;
	private int port;

	public VcomServer(String address, int port) {
		this.address = address;
		this.port = port;
	}

	public VcomConversation newVcomConversation() {
		return new VcomConversation(address, port);
	}
}
