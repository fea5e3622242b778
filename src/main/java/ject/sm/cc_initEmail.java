/*
 * Acts as the state for an email offered to the agent. On entry it reads the client id, mail id,
 * URL and timing from the message, shows the email dialog with or without a wait time, and fires a
 * session-changed event. emailResponse moves to inEmail, forwards the message to the CC and
 * announces the session start. The ready, not-ready and work-not-ready events close the dialog.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayEmailDialog;
import ject.main.messages.DisposeDialog;
import ject.stat.StatHandler;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initEmail extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateInitEmail");
	} 
	
	public String stateDebug() {
		return "InitEmail";
	}
	
	public int getState() {
		return 761;
	}
	
	public void emailResponse(ccEvents l) {	
		l.setState(ccEvents.inEmail);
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
		// Only error code 27 is passed to the base handler.
		if (status == 27) 
			super.errorEvent(l);			
	}
	
	public void allowedReq(message msg) {						
		msg.add(800, 12001);
	}
	
	public int getAllowedRequestsConstant() {
		return 16384;
	}
	
	// CC messages
	
	public void onentry(ccEvents l) {
		
		message msg = l.getMessage();
		
		msg.get(2);
		int cid = msg.get_int();
		
		String clientName;
		// When field 21 is absent, the name is looked up in StatHandler by client id, so the event
		// always gets a name from one source or the other.
		if (msg.get(21)) {
			clientName = msg.get_string();
		}
		else {
			clientName = StatHandler.getInstance().getClientNameFromId(cid);
		}
		
		msg.get(17400);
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
		// The dialog is sent inside each branch, so a wait time is passed only when field 74
		// exists; otherwise the event reports -1.
		if (msg.get(74)) {
			waitTime = msg.get_int();
			
			new DisplayEmailDialog(this, cid, mid, url, expectedTime, waitTime).send();
		}
		else {
			new DisplayEmailDialog(this, cid, mid, url, expectedTime).send();
		}
		
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedTime, waitTime, cid, clientName, "", applicationName));
	}
	
}
