/*
 * Thread that serves incoming VCOM requests in an endless loop. Each pass builds a fresh
 * conversation with the request timeouts, waits for the request partner, receives one document,
 * passes it to the adapter's static instance and sends the returned text back before releasing the
 * conversation. A failed connect retries immediately, and receive or send failures are traced.
 */
package ject.integration.vcom;

import com.vcom.client.VcomConversation;
import com.vcom.client.VcomServer;

class VCOMListener extends Thread {

	VcomServer vcomServer;
	VCOMSettingsHandler settingsHandler;
	
	public VCOMListener(VCOMSettingsHandler settingsHandler) {
		this.settingsHandler = settingsHandler;
		vcomServer = new VcomServer(settingsHandler.getVcomaddress(), settingsHandler.getVcomPort());
		System.out.println("Created VCOM request server object");
	}

	private VcomConversation getNewConversation() {
		// Uses the request timeouts, which are kept separate from the event timeouts used by
		// EventHandler.
		VcomConversation conv = vcomServer.newVcomConversation(); 
		conv.setTimeOutConnect(settingsHandler.getRequestTimeoutConnect());
		conv.setTimeOutReceive(settingsHandler.getRequestTimeoutReceive());
		return conv;
	}
	
    @Override
    public void run() {
		while (true) {
			System.out.println("[Listener] run()");
			VcomConversation conv = getNewConversation();
			// On failure the loop starts over at once with a new conversation.
			if (!conv.csconr(settingsHandler.getRequestPartner())) {
				System.out.println("[Listener] csconr failed, rc = "
						+ Integer.toString(conv.getReturnCode()));
				FileTracer.writeStringToTrace("------------------------------------");
				FileTracer.writeStringToTrace(settingsHandler.getRequestPartner()+" csconr FAILED, RETURNCODE : "+Integer.toString(conv.getReturnCode()));
				continue;
			} else {
				System.out.println("[Listener] csid: " + conv.getConversationId());
				if (!conv.csrecv()) {
					System.out.println("[Listener] csrecv failed, rc = "
							+ Integer.toString(conv.getReturnCode()));
					FileTracer.writeStringToTrace("------------------------------------");
					FileTracer.writeStringToTrace(settingsHandler.getRequestPartner()+" csrecv FAILED, RETURNCODE : "+Integer.toString(conv.getReturnCode()));
					conv.csrlse();
				} else {
					String data = conv.getData();
					conv.getSenderTag();
					// Depends on VCOMAdapter.INSTANCE, which the adapter's constructor sets before
					// it starts this thread.
					String result = VCOMAdapter.getInstance().request(data);
					if (!conv.cssend(result)) {
						FileTracer.writeStringToTrace("------------------------------------");
						FileTracer.writeStringToTrace("ERROR SENDING "+result);
						FileTracer.writeStringToTrace("CSSEND FAILED, RETURNCODE : "+Integer.toString(conv.getReturnCode()));
						conv.csrlse();
						continue;
					} else {
						FileTracer.writeStringToTrace("------------------------------------");
						FileTracer.writeStringToTrace("RESULT");
						FileTracer.writeStringToTrace(result);
						conv.csrlse();
					}
				}
			}
		}
	}
}
