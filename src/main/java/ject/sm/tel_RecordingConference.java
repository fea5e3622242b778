package ject.sm;

import ject.event.RecordingEvent;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

/**
 * State entered while a conference recording runs. Save/abort requests leave through
 * tel_TryEndRecordingConference.
 */
public class tel_RecordingConference extends telStates implements messageConstants {
  public String stateName() { return res.getString("StateRecording");}
  public String stateDebug() { return "RecordingConference"; }
  
  /**
   * No entry/exit logging here; entering the state is what announces that recording has started.
   */
  public void onentry(telEvents te) {
      telStateMachine.getInstance().fireRecordingStarted(new RecordingEvent(this));
  }

	public void onexit(telEvents te) {
	}
  
  public int getState() {return 741;}

	public void disconnectEvent(telEvents te) {
	    
	    // The recording ids are cleared first, so both branches leave the contact without a
	    // recording.
	    CurrentContact.getInstace().setRecordId(null);
	    CurrentContact.getInstace().setRecordingChannel(null);
	    
	    // Coming straight from state 740 ends in Idle silently, with no failure message or aborted
	    // event.
	    if(te.oldState.getState() == 740) {
	        System.out.println("Previous state is Try record call, this recording " +
	                "call must be started on an asterisk pbx. " +
	                "We dont have to show an error message here. We go directly to state idle.");
	        
	        te.setState(telEvents.Idle);
	    }
	    else {
	        // Recording call was stopped any how.
		    new DisplayError(
		    		this,
		    		res.getString("RecordingFailureTitle"),
		    		res.getString("RecordingFailureTitle")).send();

		    telStateMachine tsm = telStateMachine.getInstance();
		    tsm.fireRecordingAborted(new RecordingEvent(this));
	
		    // With a non-zero status the machine stays in this state after the aborted event.
		    if (te.getStatus() == 0)
		    {
		      te.setState(telEvents.Idle);
		    }
	    }
	}
	
	public void saveRecordingReq(telEvents te) {
	    // The state is switched before sending, so the reply is handled by
	    // tel_TryEndRecordingConference and not by the ignoring handlers below.
	    te.setState(telEvents.tryEndRecordingConference);
	    te.sendMessage();
	}
	
	public void abortRecordingReq(telEvents te) {
	    te.setState(telEvents.tryEndRecordingConference);
	    te.sendMessage();
	}
	
	public void saveRecordingEvent(telEvents te) {
	    // We will not get this message in this state, if we for
	    // some reason do we just ignore it.
	}
	
	public void abortRecordingEvent(telEvents te) {
	    // We will not get this message in this state, if we for
	    // some reason do we just ignore it.
	}
	
    public void dropEvent(telEvents te) {
        message rmesg = te.getMessage();
        
        rmesg.get(7);
        String remoteAddress = rmesg.get_string();
        String recordingChannel = CurrentContact.getInstace().getRecordingChannel();

        // A null recording channel counts as a mismatch, so the drop is treated as the third party
        // hanging up.
        if(recordingChannel == null || remoteAddress.equals(recordingChannel) == false) {
            // This is not the drop message for the recording channel, so it must be the third
            // party that hung up, we finish the recording call right now.
            
            CurrentContact.getInstace().setRecordId(null);
            CurrentContact.getInstace().setRecordingChannel(null);
            
        	new DisplayError(	
        	this,
        	res.getString("RecordingFailureTitle"),
        	res.getString("RecordingFailureTitle")).send();

            telStateMachine tsm = telStateMachine.getInstance();
            tsm.fireRecordingAborted(new RecordingEvent(this));

            // The call is still up so we go back to the connected state.
            te.setState(telEvents.Connected);
        }
        else {
            System.out.println("Third party dropped call while recording, the recording channel " +
                    "is still here i ignore this message.");
        }
	}

    public void disconnectReq(telEvents te){
        te.setState(telEvents.TryConferenceDisconnect);
        te.sendMessage();
    }    
    
    public void failureEvent(telEvents te) {
        // A handled error code ends here with no state change. Anything else goes to the base,
        // which returns to te.oldState.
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
        
        // Only error code 71 is consumed here. Every other code reaches the base handling.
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
     * Replaces the base logging.
     */
    public void allowedReq(message msg) {
        msg.add(800, 16);
    }
    
    public int getAllowedRequestsConstant() {
        int result = 262144;
        return result;
    }
	/**
	 * A fixed value, independent of the Asterisk and recording flags the base consults. It equals
	 * the base's recording value, 6 × 2^32.
	 */
	public long getLongAllowedRequestsConstant() {
		long result = 25769803776L;
        return result;
	}    
}
