/*
 * Acts as the state entered when an outgoing call is set up. On entry it reads the remote address,
 * client, application and timing fields, the callback status string and the dial type. It may
 * queue a recording request, stores these values on CurrentContact and telStateMachine, and fires
 * a session-changed event. callbackResponse moves to OutgoingCall and forwards the message to the
 * CC without firing session-started. The ready-type and logged-off events leave the state and
 * dispose of the dialog.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisposeDialog;
import ject.main.messages.RecordCallRequest;
import ject.stat.StatHandler;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initoutgoing extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateInitOutgoing");
	} 
	
	public String stateDebug() {
		return "InitOutgoing";
	}
	
	public int getState() {
		return 759;
	}
	
	public void callbackResponse(ccEvents l) {	
		l.setState(ccEvents.OutgoingCall);
		l.sendMessageToCC();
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
	
	public void loggedOffEvent(ccEvents l) {
		l.setState(ccEvents.NotLoggedOn);
		new DisposeDialog(this).send();
	}
	
	public void errorEvent(ccEvents l) {		
		int status = l.getMessageErrorCode();
		// Error codes other than 27 are ignored here.
		if (status == 27) 
			super.errorEvent(l);			
	}
	
	public void allowedReq(message msg) {						
		// Two request entries are added under key 800 for this state.
		msg.add(800, 9913);
		msg.add(800, 9918);
	}
	
	public int getAllowedRequestsConstant() {
		return 268533760;
	}	
	
	// CC messages	
	
	public void onexit(ccEvents l) {
	}
	
	public void onentry(ccEvents l) {
		
		message msg = l.getMessage();
		
		msg.get(7);
		String remote = msg.get_string();
		
		msg.get(17303);
		
		msg.get(2);
		int clientId = msg.get_int();
		
		msg.get(70);
		int expectedTime = msg.get_int();
		
		String applicationName = "Unknown";
		if (msg.get(18)) {
			applicationName = msg.get_string();
		}
		
		String callBackStatusFields = "";
		// The wait time stays -1 and the status string stays empty when their fields are absent.
		int waitTime = -1;
		
		if (msg.get(17311)) {
			callBackStatusFields = msg.get_string();
		}
		
		if (msg.get(74)) {
			waitTime = msg.get_int();
		}
		
		String clientName;
		if (msg.get(21)) {
			clientName = msg.get_string();
		}
		else {
			// A missing field 21 falls back to the StatHandler lookup by client id.
			clientName = StatHandler.getInstance().getClientNameFromId(clientId);
		}		
		
		// The dial type defaults to 0, and only the value 1 turns on progressive callback; for
		// example 2 or a missing field gives false.
		int dialType = 0;
		
		if (msg.get(75)) {
			dialType = msg.get_int();
		}
		
		// Queue a call recording request when recording is asked for
		if(msg.get(27103) && msg.get_int() == 1)
		{
			// The && check reads the int only when field 27103 exists, and only the value 1 queues
			// a pending request.
			RecordCallRequest recordcallrequest = new RecordCallRequest(this, 1);
			CurrentContact.getInstace().setPendingRequest(recordcallrequest);
		}
							
		if (dialType == 1) {			
			CurrentContact.getInstace().setProgressiveCallback(true);
		}
		else {
			CurrentContact.getInstace().setProgressiveCallback(false);
		}			
		
		// The status string is always written, so an empty value replaces any earlier one.
		CurrentContact.getInstace().setCallBackStatusString(callBackStatusFields);
		
		msg.get(27106);
		// Field 27106 is read without testing get, and its value goes to telStateMachine before
		// the session-changed event fires.
		int disableMessageValue = msg.get_int();
		
		msg.print(System.out);
		
		telStateMachine.getInstance().setDisableRecordingMessage(disableMessageValue);
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedTime, waitTime, clientId, clientName, remote, applicationName));
	}
	
}
