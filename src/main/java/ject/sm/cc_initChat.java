/*
 * Acts as the state for a chat offered to the agent before it is accepted. On entry it reads the
 * client, chat URI, nickname and timing fields, shows the chat dialog and fires a session-changed
 * event. chatResponse moves to inChat, forwards the message to the CC and fires session-started.
 * The ready-type events instead leave the state and dispose of the dialog.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayChatDialog;
import ject.main.messages.DisposeDialog;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initChat extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateInitChat");
	} 	
	
	public String stateDebug() {
		return "InitChat";
	}
	
	public int getState() {
		return 770;
	}
		
	public void chatResponse(ccEvents l) {	
		l.setState(ccEvents.inChat);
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
		// Only error code 27 reaches the base handler; other codes leave the state unchanged.
		if (status == 27) 
			super.errorEvent(l);			
	}
	
	public void allowedReq(message msg) {						
		msg.add(800, 13001);
	}
	
	public int getAllowedRequestsConstant() {
		return 268443648;
	}
	
	// CC messages
	
	public void onentry(ccEvents l) {
		
		message msg = l.getMessage();
		
		// Every field except 18 and 74 is read without testing get, so those fields must be
		// present.
		msg.get(2);
		int clientId = msg.get_int();
		
		msg.get(21);
		String clientName = msg.get_string();
		
		msg.get(7);
		String remoteAddress = msg.get_string();
		
		msg.get(13100);
		String chatUri = msg.get_string();
		
		msg.get(13102);
		String chatNick = msg.get_string();
		
		msg.get(70);
		int expectedCallTime = msg.get_int();
		
		String applicationName = "Unknown";
		if (msg.get(18)) {
			applicationName = msg.get_string();
		}
		
		int waitTime = -1;
		DisplayChatDialog chatDialogMessage;
		// The dialog constructor is chosen by whether field 74 is present; only that branch passes
		// the wait time, which otherwise stays -1.
		if (msg.get(74)) {
			waitTime = msg.get_int();
			chatDialogMessage = new DisplayChatDialog(this, clientId, remoteAddress, chatUri, chatNick, expectedCallTime, waitTime);
		}
		else
			chatDialogMessage = new DisplayChatDialog(this, clientId, remoteAddress, chatUri, chatNick, expectedCallTime);
		
		chatDialogMessage.send();
		
		// The event gets an empty remote address; the address read from field 7 goes only to the
		// dialog.
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedCallTime, waitTime, clientId, clientName, "", applicationName));
	}
	
}
