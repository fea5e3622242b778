/*
 * Acts as the state for an incoming fax before it is accepted. On entry it reads the same client,
 * message id, URL and timing fields as the email state, but it opens no dialog. Instead it stores
 * the id and URL on CurrentContact and fires a session-changed event. faxResponse moves to inFax,
 * forwards the message to the CC and fires session-started.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisposeDialog;
import ject.stat.StatHandler;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initFax extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateInitFax");
	} 
	
	public String stateDebug() {
		return "InitFax";
	}
	
	public int getState() {
		return 764;
	}
	
	public void faxResponse(ccEvents l) {	
		l.setState(ccEvents.inFax);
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
		// Error codes other than 27 are ignored in this state.
		if (status == 27) 
			super.errorEvent(l);			
	}
	
	/**
	 * Allowed requests are given as a long through this method, and no allowedReq entries are
	 * added.
	 */
	public long getLongAllowedRequestsConstant() {
		return 549755813888L;
	}
	
	// CC messages
	
	public void onentry(ccEvents l) {
		
		message msg = l.getMessage();
		
		msg.get(2);
		int cid = msg.get_int();
		
		String clientName;
		// A missing field 21 falls back to the StatHandler name lookup by client id.
		if (msg.get(21)) {
			clientName = msg.get_string();
		}
		else {
			clientName = StatHandler.getInstance().getClientNameFromId(cid);
		}
		
		msg.get(17400);
		// The message id is read as an int but stored on CurrentContact as text, so 42 becomes
		// "42".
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
			// The wait time stays -1 when field 74 is absent.
			waitTime = msg.get_int();
		}
		
		// Set the mail id and servlet address on the current contact
		CurrentContact.getInstace().setEmailId(String.valueOf(mid));
		CurrentContact.getInstace().setEmailServletAddress(url);
		
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedTime, waitTime, cid, clientName, "", applicationName));
	}
	
}
