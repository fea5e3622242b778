/*
 * Handles the pending save or abort of a conference recording: save and abort events move back to
 * Connected only when checkRecordingStopped finds the stopped field, and otherwise the state
 * waits. A drop event clears the record id and also returns to Connected. Failure and error events
 * with code 71 show a recording failure and are consumed here, while other codes go to the base
 * handlers.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class tel_TryEndRecordingConference extends telStates implements messageConstants {
  public String stateName() { return res.getString("StateRecording");}
  public String stateDebug() { return "TryEndRecordingConference"; }
  
  public void onentry(telEvents te) {
  }

	public void onexit(telEvents te) {
	}
  
  public int getState() {return 742;}

	public void disconnectEvent(telEvents te) {
	    // A disconnect moves to Idle only when the status is 0; with any other status the machine
	    // stays in this state.
	    if (te.getStatus() == 0) {
	      te.setState(telEvents.Idle);
	    }
	}
	
	public void saveRecordingEvent(telEvents te) {
	    System.out.println("Got save recording event");
	    boolean recordingStopped = checkRecordingStopped(te);
	    if(recordingStopped) {
	        te.setState(telEvents.Connected);
	    }
	}
	
	public void abortRecordingEvent(telEvents te) {
	    System.out.println("Got abort recording event");
	    boolean recordingStopped = checkRecordingStopped(te);
	    if(recordingStopped) {
	        te.setState(telEvents.Connected);
	    }
	}
	
    public void disconnectReq(telEvents te){
        // The state changes before the request is sent, so the reply is handled by
        // TryConferenceDisconnect and not by this state.
        te.setState(telEvents.TryConferenceDisconnect);
        te.sendMessage();
    }
    
    public void dropEvent(telEvents te) {
        // When someone hang up, we just finnish the recording and change state.
        CurrentContact.getInstace().setRecordId(null);
        te.setState(telEvents.Connected);
    }
    
    public void failureEvent(telEvents te) {
        if(handleError(te))
            return;
        
        super.failureEvent(te);
    }
    
    public void errorEvent(telEvents te) {
        if(handleError(te))
            return;
    
        super.errorEvent(te);
    }
    
    protected boolean handleError(telEvents te) {
        boolean handled = false;
        // Code 71 is consumed here, which skips the base handler's handleError and its return to
        // the old state; any other code returns false and the base handler runs.
        if(te.getMessageErrorCode() == 71) {
            handled = true;

    		new DisplayError(
    	    		this,
    	    		res.getString("RecordingFailureTitle"),
    	    		res.getString("RecordingFailureTitle")).send();
        }
        
        return handled;
    }   
    
    /**
     * The allowed-request values match those of the recording-conference state;
     * getLongAllowedRequestsConstant is not overridden, so the base value, which depends on
     * Asterisk, applies.
     */
    public void allowedReq(message msg) {
        msg.add(800, 16);
    }
    
    public int getAllowedRequestsConstant() {
        int result = 262144;
        return result;
    }    
}
