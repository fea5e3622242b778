/*
 * Acts as the state for an incoming SMS before it is accepted. Its entry handling matches the fax
 * state: it reads the client, message id, URL and timing fields, then stores the id and URL on
 * CurrentContact instead of showing a dialog. smsResponse moves to inSms, forwards the message to
 * the CC and fires session-started. Ready-type events leave the state and dispose of the dialog.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisposeDialog;
import ject.stat.StatHandler;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initSms extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateInitSms");
	} 
	
	public String stateDebug() {
		return "InitSms";
	}
	
	public int getState() {
		return 767;
	}
	
	public void smsResponse(ccEvents l) {	
		l.setState(ccEvents.inSms);
		l.sendMessageToCC();
		telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this));
	}
	
	public void readyEvent(ccEvents l) {	
		l.setState(ccEvents.Ready);
		new DisposeDialog(this).send();
	}
	
	public void notReadyEvent(ccEvents l) {
		l.setState(ccEvents.NotReady);
		new DisposeDialog(this).send();
	}

	public void workNotReadyEvent(ccEvents l) {		
		l.setState(ccEvents.WorkNotReady);
		new DisposeDialog(this).send();
	}
	
	public void errorEvent(ccEvents l) {		
		int status = l.getMessageErrorCode();
		// Only error code 27 reaches the base class; other codes are dropped.
		if (status == 27) 
			super.errorEvent(l);			
	}
	
	/**
	 * Allowed requests come only from this long value, since no allowedReq entries are added.
	 */
	public long getLongAllowedRequestsConstant() {
		return 4398046511104L;
	}
	
	// CC messages
	
	public void onentry(ccEvents l) {
		
		message msg = l.getMessage();
		
		msg.get(2);
		int cid = msg.get_int();
		
		String clientName;
		// Without field 21, the client name is looked up in StatHandler from the client id.
		if (msg.get(21)) {
			clientName = msg.get_string();
		}
		else {
			clientName = StatHandler.getInstance().getClientNameFromId(cid);
		}
		
		msg.get(17400);
		// The int id is later stored as a string on CurrentContact.
		int mid = msg.get_int();
		
		msg.get(17401);
		String url = msg.get_string();
		
		msg.get(70);
		int expectedTime = msg.get_int();
		
		String applicationName = "Unknown";
		if (msg.get(18)) {
			applicationName = msg.get_string();
		}
		
		int waitTime = -1;
		if (msg.get(74)) {
			waitTime = msg.get_int();
		}
		
		// Set the mail id and servlet address on the current contact
		CurrentContact.getInstace().setEmailId(String.valueOf(mid));
		CurrentContact.getInstace().setEmailServletAddress(url);
		
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedTime, waitTime, cid, clientName, "", applicationName));
	}
	
}
