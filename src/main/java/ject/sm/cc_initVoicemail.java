/*
 * Acts as the state for a voicemail offered to the agent. On entry it reads the client, address,
 * application and timing fields. It fires an incoming-voicemail event and then a session-changed
 * event carrying the call id. voicemailResponse moves to inVoicemail, forwards the message to the
 * CC and fires session-started.
 */
package ject.sm;

import ject.event.IncomingEvent;
import ject.event.WorkSessionEvent;
import ject.main.messages.DisposeDialog;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initVoicemail extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateInitVoicemail");
	} 
	
	public String stateDebug() {
		return "InitVoiceMail";
	}
	
	public int getState() {
		return 791;
	}
	
	public void voicemailResponse(ccEvents l) {	
		l.setState(ccEvents.inVoicemail);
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
		msg.add(800, 17601);
	}
	
	public int getAllowedRequestsConstant() {
		return 1342177280;
	}
	
	// CC messages
	
	public void onentry(ccEvents l) {
		
		message msg = l.getMessage();
		
		msg.get(2);
		int clientId = msg.get_int();
		
		msg.get(21);		
		String clientName = msg.get_string();
			
		msg.get(7);
		String remoteAddress = msg.get_string();
		
		msg.get(70);
		int expectedCallTime = msg.get_int();
		
		// Unlike the other offer states, the application name and the wait time are read without
		// testing get, so this message is expected to carry both.
		msg.get(18);
		String applicationName = msg.get_string();
		
		msg.get(74);
		int waitTime = msg.get_int();
		
		msg.get(18000);
		// The call id stays -1 when field 17 is absent.
		int callId = -1;
		if(msg.get(17))
		{
			callId = msg.get_int();
		}
		
		// The incoming event is fired before the session change, so listeners see the voicemail
		// before its session details.
		telStateMachine.getInstance().fireIncomingVoicemail(new IncomingEvent(this, applicationName, clientId, clientName));
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedCallTime, waitTime, clientId, clientName, remoteAddress, callId));
	}
	
}
