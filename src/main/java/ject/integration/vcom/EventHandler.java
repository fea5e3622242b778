/*
 * Sends events and responses as outgoing VCOM conversations, one conversation per message. Each
 * call inserts the id into the XML, opens a conversation with the configured timeouts and optional
 * initiator, connects to the event partner, sends the document, logs the outcome to FileTracer and
 * releases the conversation. Failures are only printed or traced; no status is returned and
 * nothing is retried.
 */
package ject.integration.vcom;

import com.vcom.client.VcomConversation;
import com.vcom.client.VcomServer;

import ject.integration.XmlFactory;
import ject.util.TraceUtility;
import ject.util.iniFile;

public class EventHandler {

	/**
	 * The server address and all settings below are copied once in the constructor, so later
	 * changes to the settings handler have no effect here.
	 */
	VcomServer vcomServer;
	String eventParner;
	String eventInitiator;
	int eventTimeOutConnect;
	int eventTimeOutReceive;
	
	public EventHandler(VCOMSettingsHandler settingsHandler) {
		vcomServer = new VcomServer(settingsHandler.getVcomaddress(), settingsHandler.getVcomPort());
		eventParner = settingsHandler.getEventParner();
		eventInitiator = settingsHandler.getEventInitiator();
		eventTimeOutConnect = settingsHandler.getEventTimeoutConnect();
		eventTimeOutReceive = settingsHandler.getEventTimeoutReceive();
		System.out.println("Created VCOM event server object");
		// The SOAP address is read only to appear in the trace line below.
		String soapAddress = iniFile.getInstance().getSoapAddress();
		FileTracer.writeStringToTrace("------------------------------------");
		FileTracer.writeStringToTrace("CREATED VCOM server object : "+soapAddress);
	}
	
	/**
	 * Sends a event-message with ASUP_ID tag filled in
	 * @param asupId the asup-id of this clear-agent
	 * @param eventType the number of the event to send
	 * @param data a String containing the xml or an empty String
	 */
	public void event(int asupId, int eventType, String data) {
		// Data that is empty or only whitespace is replaced by the default event document for this
		// type, so an event can be raised with no payload.
		if(data.trim().length() == 0) {
			data = XmlFactory.INSTANCE.getEventDocument(eventType);
		}
		// The id is inserted on every path, including into a generated default document.
		data = XmlFactory.INSTANCE.inserIdInEventDocument(data);
		VcomConversation conv = vcomServer.newVcomConversation();
		conv.setTimeOutConnect(eventTimeOutConnect);
		conv.setTimeOutReceive(eventTimeOutReceive);
		if (eventInitiator != null) {
			conv.setInitiator(eventInitiator);
		}
		// A failed connect is traced with its return code, the event name and the data, and the
		// conversation is released before returning.
		if (!conv.cscons(eventParner)) {
			System.out.println("cscons failed, rc = "
					+ Integer.toString(conv.getReturnCode()));
			FileTracer.writeStringToTrace("------------------------------------");
			FileTracer.writeStringToTrace("FAILED TO START CONVERSATION , ERROR CODE : "+Integer.toString(conv.getReturnCode()));
			FileTracer.writeStringToTrace(TraceUtility.getIntergrationNameForConstant(String.valueOf(eventType))+" [" + eventType + "]");
			FileTracer.writeStringToTrace(data);
			conv.csrlse();
			return;
		} else {
			System.out.println("[Initiator] csid: " + conv.getConversationId());
			String stringToSend = data;
			if (!conv.cssend(stringToSend)) {
				FileTracer.writeStringToTrace("------------------------------------");
				FileTracer.writeStringToTrace("ERROR SENDING "+TraceUtility.getIntergrationNameForConstant(String.valueOf(eventType))+" [" + eventType + "]");
				FileTracer.writeStringToTrace("CSSEND FAILED, RETURNCODE : "+Integer.toString(conv.getReturnCode()));
				conv.csrlse();
				return;
			} else {
				FileTracer.writeStringToTrace("------------------------------------");
				FileTracer.writeStringToTrace(TraceUtility.getIntergrationNameForConstant(String.valueOf(eventType))+ " ["+ eventType + "]");
				FileTracer.writeStringToTrace(data);
				// Each of the three branches releases its conversation, so none is left open after
				// the call.
				conv.csrlse();
			}
		}
		return;
	}

	/**
	 * Sends a response-message with ASUP_ID tag filled in
	 */
	public void response(int asupId, int requestType, int requestId, int result, String data) {
		// Unlike event, an empty document is not replaced; only the id is inserted before sending.
		data = XmlFactory.INSTANCE.inserIdInResponseDocument(data);
		VcomConversation conv = vcomServer.newVcomConversation();
		conv.setTimeOutConnect(eventTimeOutConnect);
		conv.setTimeOutReceive(eventTimeOutReceive);
		if (eventInitiator != null) {
			conv.setInitiator(eventInitiator);
		}
		// The failure trace records requestType and requestId but, unlike the event path, not the
		// data.
		if (!conv.cscons(eventParner)) {
			System.out.println("cscons failed, rc = "
					+ Integer.toString(conv.getReturnCode()));
			FileTracer.writeStringToTrace("------------------------------------");
			FileTracer.writeStringToTrace("FAILED TO START CONVERSATION , ERROR CODE : "+Integer.toString(conv.getReturnCode()));
			FileTracer.writeStringToTrace("ERROR SENDING RESPONSE ON "+TraceUtility.getIntergrationNameForConstant(String.valueOf(requestType))+" ["+ requestType + "] , ID "+ requestId);
			conv.csrlse();
			return;
		} else {
			System.out.println("[Initiator] csid: " + conv.getConversationId());
			String stringToSend = data;
			if (!conv.cssend(stringToSend)) {
				FileTracer.writeStringToTrace("------------------------------------");
				FileTracer.writeStringToTrace("ERROR SENDING RESPONSE ON "+TraceUtility.getIntergrationNameForConstant(String.valueOf(requestType))+" ["+ requestType + "] , ID "+ requestId);
				FileTracer.writeStringToTrace("CSSEND FAILED, RETURNCODE : "+Integer.toString(conv.getReturnCode()));
				conv.csrlse();
				return;
			} else {
				FileTracer.writeStringToTrace("------------------------------------");
				FileTracer.writeStringToTrace("RESPONSE ON "+TraceUtility.getIntergrationNameForConstant(String.valueOf(requestType))+" ["+ requestType + "] , ID "+ requestId);
				FileTracer.writeStringToTrace(data);
				conv.csrlse();
			}
		}
	}
}
