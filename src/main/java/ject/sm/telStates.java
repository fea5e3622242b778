/*
 * Provides the base class for telephony states: each concrete state overrides the handlers it
 * cares about, and every other event or request falls back to the defaults here. Each handler gets
 * a telEvents object, which it uses to read the incoming message, forward requests with
 * sendMessage or sendMessageToCC, and switch state with setState. Most defaults only log, but the
 * meeting, recording, error and hang-up handlers hold shared behaviour that subclasses reuse, such
 * as checkRecordingStopped and getHangupCause. Recording changes are announced through the
 * telStateMachine singleton, and recording flags live on the CurrentContact singleton, so all
 * states see the same values.
 */
package ject.sm;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

import ject.event.RecordingEvent;
import ject.friends.RespondToMeetingDialog;
import ject.main.ECTmain;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.ErrorMessage;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;

import se.nordelia.clearagent.util.HangupCause;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

public abstract class telStates extends baseTimer {
	public abstract String stateName();
	/**
	 * Subclasses return a fixed label here, which the recording and hang-up handlers below print
	 * in their console traces; states that do not override print this default instead.
	 */
	public String stateDebug() { return "Not implemented"; }
	/**
	 * The numeric id is compared directly by other code: getLongAllowedRequestsConstant checks it
	 * against 51, and the recording-conference state inspects the previous state's id.
	 */
	public abstract int getState();

	/**
	 * The field is static, so all states share a single dialog reference, and a new meeting
	 * invitation replaces the one kept from before.
	 */
	public static RespondToMeetingDialog respondToMeetingDialog;

	public void networkUpEvent(telEvents te) {}
	/**
	 * Unless a state overrides this, losing the network moves the machine to networkDown from any
	 * state.
	 */
	public void networkDownEvent(telEvents te) {te.setState(telEvents.networkDown);}
	/**
	 * The defaults from here through conferenceEvent only log the handler name with this state as
	 * the source, so an event a state does not expect is recorded and otherwise ignored.
	 */
	public void onentry(telEvents te) {Log.logStr(this,"OnEntry","");}
	public void onexit(telEvents te) {Log.logStr(this,"OnExit","");}
	public void monitorStartEvent(telEvents te) {Log.logStr(this,"MonitorStartEvent","");}
	public void monitorStartRequest(telEvents te) {Log.logStr(this,"MonitorStartRequest","");}
	public void connectReq(telEvents te) {Log.logStr(this,"ConnectReq","");}
	public void connectResponse(telEvents te) {Log.logStr(this,"ConnectResponse","");}
	public void incomingEvent(telEvents te) {Log.logStr(this,"IncomingEvent","");}
	public void disconnectEvent(telEvents te) {Log.logStr(this,"DisconnectEvent","");}
	public void connectEvent(telEvents te) {Log.logStr(this,"ConnectEvent","");}
	public void answerReq(telEvents te) {Log.logStr(this,"AnswerReq","");}
	public void disconnectReq(telEvents te) {Log.logStr(this,"DisconnectReq","");}
	public void proceedingEvent(telEvents te) {Log.logStr(this,"ProceedingEvent","");}
	public void alertingEvent(telEvents te) {Log.logStr(this,"AlertingEvent","");}
	public void oneStepTransferReq(telEvents te) {Log.logStr(this,"OneStepTransferReq","");}
	public void holdReq(telEvents te) {Log.logStr(this,"HoldReq","");}
	public void unholdReq(telEvents te) {Log.logStr(this,"UnholdReq","");}
	public void holdEvent(telEvents te) {Log.logStr(this,"HoldEvent","");}
	public void unholdEvent(telEvents te) {Log.logStr(this,"UnholdEvent","");}
	public void alternateReq(telEvents te) {Log.logStr(this,"AlternateReq","");}
	public void consultationReq(telEvents te) {Log.logStr(this,"ConsultationReq","");}
	public void initTransferReq(telEvents te) {Log.logStr(this,"InitTransferReq","");}
	public void transferReq(telEvents te) {Log.logStr(this,"TransferReq","");}
	public void transferEvent(telEvents te) {Log.logStr(this,"TransferEvent","");}
	public void initConferenceReq(telEvents te) {Log.logStr(this,"InitConferenceReq","");}
	public void conferenceReq(telEvents te) {Log.logStr(this,"ConferenceReq","");}
	public void conferenceEvent(telEvents te) {Log.logStr(this,"ConferenceEvent","");}
	
	/**
	 * Requests that transfer shall be made to a different entity than an agent 
	 */
	public void transferToEntityReq(telEvents te) {
	}
	
	/**
	 * These task-related defaults do nothing except print a trace, so only states that override
	 * them react.
	 */
	public void transferToTaskEvent(telEvents te) {
	}
	public void consultationToTaskReq(telEvents te) {
		System.out.println("consultationToTaskReq in telstates");
	}
	public void consultationToTaskEvent(telEvents te) {
		System.out.println("consultationToTaskEvent in telstates");
	}
	public void completeTransferToTaskEvent(telEvents te) {
		System.out.println("completeTransferToTaskEvent in telstates");
	}
	/**
	 * Passes the request on to CC unchanged; the result comes back later through recordCallEvent.
	 */
	public void recordCallReq(telEvents te) {
	    System.out.println("Record call request in telStates");
	    te.sendMessageToCC();
	}
	
    void inviteAgentToMeetingRequest(telEvents te) {
        System.out.println("Forwarding meeting request to cc");
        te.sendMessageToCC();
    }
    
    /**
     * A reply carrying an error code is shown with a temporary meeting title; a successful reply
     * only prints a trace and changes nothing.
     */
    public void inviteAgentToMeetingResponse(telEvents te) {
        message rmesg = te.getMessage();
        int errorCode = rmesg.getErrorCode();
        if(errorCode != message.NO_ERROR) {
            ErrorMessage.instance.setTemporaryTitle(res.getString("MeetingAgentMeetingResponseTitle"));
            ErrorMessage.instance.showError(errorCode);
        }
        else {
            System.out.println("inviteAgentToMeetingResponse not handled");
        }
    }
    
    void inviteAgentToMeetingEvent(telEvents te) {
        // Hides the earlier dialog before the static reference is overwritten, because after that
        // no reference to it remains and it could no longer be closed.
        if(respondToMeetingDialog != null) {
            respondToMeetingDialog.setVisible(false);
        }
        respondToMeetingDialog = new RespondToMeetingDialog(te);
    }
    
    void acceptMeetingRequest(telEvents te) {
        System.out.println("acceptMeetingRequest forwarded to cc");
        te.sendMessageToCC();
    }
    
    public void acceptMeetingResponse(telEvents te) {
        message rmesg = te.getMessage();
        int errorCode = rmesg.getErrorCode();
   
        if(errorCode != message.NO_ERROR) {
            ErrorMessage.instance.setTemporaryTitle(res.getString("MeetingAgentMeetingResponseTitle"));
            ErrorMessage.instance.showError(errorCode);
        }
        else {
            System.out.println("acceptMeetingResponse not handled");
        }
    }
    
    public void acceptMeetingEvent(telEvents te) {
        // The name stays "Agent" unless field 150240 is present; get reports whether the field
        // exists, and get_string then reads its value.
        String name = "Agent";
        message rmesg = te.getMessage();
        if(rmesg.get(150240)) {
            name = rmesg.get_string();
        }
        new DisplayError(this, res.getString("MeetingAgentMeetingResponseTitle"),
                            name + " "+res.getString("MeetingAgentHasAccepted")).send();
    }
    
    public void rejectMeetingRequest(telEvents te) {
        System.out.println("rejectMeetingRequest forwarded to cc");
        te.sendMessageToCC();
    }
    
    public void rejectMeetingResponse(telEvents te) {
        System.out.println("rejectMeetingResponse not handled");
    }
    
    public void rejectMeetingEvent(telEvents te) {
        String name = "Agent";
        message rmesg = te.getMessage();
        if(rmesg.get(150240)) {
            name = rmesg.get_string();
        }
        new DisplayError(this, res.getString("MeetingAgentMeetingResponseTitle"),
                            name+" "+res.getString("MeetingAgentHasRejected")).send();
    }

    
    /**
     * Unlike the meeting and record-call requests, mute and unmute go out through sendMessage
     * rather than sendMessageToCC.
     */
    public void muteRecordingReq(telEvents te) {
        System.out.println("muteRecordingReq in state "+stateDebug());
        te.sendMessage();
    }
    
    /**
     * The confirmation changes no state and only notifies recording listeners through the state
     * machine.
     */
    public void muteRecordingEvent(telEvents te) {
        System.out.println("muteRecordingEvent in state "+stateDebug());
        telStateMachine.getInstance().fireRecordingMuted(new RecordingEvent(this));
    }
    
    public void unmuteRecordingReq(telEvents te) {
        System.out.println("unmuteRecordingReq in state "+stateDebug());
        te.sendMessage();
    }
    
    public void unmuteRecordingEvent(telEvents te) {
        System.out.println("unmuteRecordingEvent in state "+stateDebug());
        telStateMachine.getInstance().fireRecordingUnmuted(new RecordingEvent(this));
    }
    
	public void recordCallEvent(telEvents te) {
	    System.out.println("Record call event in telStates");
	    message m = te.getMessage();
	    // Acts only when field 27104 is present: it marks the recording as running, clears the
	    // record id and notifies listeners, and the state stays unchanged; if the field is
	    // missing, nothing happens.
	    if(m.get(27104)){
	        String recordingStarted = m.get_string();
	        System.out.println("Field RECORDING_STARTED_FT is set to '" + recordingStarted + "', recording " +
	                "is allready started, no need to change telephony state.");
	        CurrentContact.getInstace().setAsteriskRecording(true);
	        CurrentContact.getInstace().setRecordId(null);
	        telStateMachine.getInstance().fireRecordingStarted(new RecordingEvent(this));
	        telStateMachine.getInstance().fireStateChanged(this);
	    }
	    
	}
	
	public void saveRecordingReq(telEvents te) {
	    System.out.println("SaveRecordingReq in telStates");
	    te.sendMessage();
	}
	
	public void abortRecordingReq(telEvents te) {
	    System.out.println("AbortReqordingReq in telStates");
	    te.sendMessage();
	} 
	
	
	public void saveRecordingEvent(telEvents te) {
	    System.out.println("SaveRecordingEvent in telStates");
	    checkRecordingStopped(te);
	}
	
	public void abortRecordingEvent(telEvents te) {
	    System.out.println("AbortRecordingEvent in telStates");
	    checkRecordingStopped(te);
	}
    
    /**
     * Returns true and clears the recording flags when field 27105 is present; the try-end state
     * uses this result to decide whether to return to Connected now or keep waiting for a drop
     * event.
     */
    protected boolean checkRecordingStopped(telEvents te) {
        message m = te.getMessage();
        if(m.get(27105)){
            String recordingStopped = m.get_string();
            System.out.println("Field RECORDING_STOPPED_FT is set to '" + recordingStopped + "', recording " +
                    "is allready stopped, no need to wait for a DROP_EVENT_MT.");
            CurrentContact.getInstace().setRecordId(null);
            CurrentContact.getInstace().setAsteriskRecording(false);
            telStateMachine.getInstance().fireStateChanged(this);
            return true;
        }
        return false;
    }
    
    public void dropEvent(telEvents te) {
        System.out.println("*** dropEvent in telStates");
    }
    
    public void externalPhoneHungUp(telEvents te) {
        System.out.println("external phone hangup");
        Object[] options = { "OK" };
   		// The option dialog blocks until OK is pressed, so the user sees the message before the
   		// shutdown call that follows.
   		AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame(), 
										res.getString("ExternalAgentPhoneHungUp"),
										res.getString("SystemInformation"),
										JOptionPane.DEFAULT_OPTION,
										JOptionPane.ERROR_MESSAGE,
										null, 
										options,   
										options[ 0 ] );
		ECTmain ectMain = ECTmain.getInstance();
	    ectMain.shutDown();		
	}
	
	/** This method is called when a failure event is received in "all states" */
	public void failureEvent(telEvents te) {
		Log.logStr(this,"failureEvent", "A failure event was received");
      	// handleError runs first, then the machine returns to whatever state te.oldState holds;
      	// subclasses can intercept particular error codes before calling this.
      	te.handleError();
		te.setState(te.oldState);	
	}
	
	public void errorEvent(telEvents te) {
		Log.logStr(this,"errorEvent", "An error event was received");
      	te.handleError();
		te.setState(te.oldState);
	}

	public void resetEvent(telEvents te) {
		Log.logStr(this,"resetEvent", "A reset event was received");
		// The info box and the disabling of the wnr timer happen only when the machine is in
		// Connected; the move to Idle happens in every state.
		if (te.itsState == telEvents.Connected) {
			new DisplayError(	this,
								res.getString("InfoBoxTitle"),
								res.getString("ResetEventInTryAnswer")).send();
			te.disableWnrTimer();			
		}
		te.setState(telEvents.Idle);
	}
	
	public void displayCauseSpecificDisconnectMessage(telEvents te) {
	    System.out.println("basicLogic displayCauseSpecificDisconnectMessage()");
	    
	    HangupCause cc = getHangupCause(te.getMessage());
	    if(cc != null) {
	        // Only an invalid-number-format cause produces a message, whose resource key is built
	        // from the cause code, for example code N gives "AstCauseHangupCause_N"; every other
	        // cause, and a missing cause, shows nothing.
	        if(cc == HangupCause.AST_CAUSE_INVALID_NUMBER_FORMAT) {
	            String resKey = "AstCauseHangupCause_" + cc.getCode();
	            new DisplayError(this,
	                    res.getString("InfoBoxTitle"),
	                    res.getString(resKey)).send();
	        }
        }
	    
	}
	
	public void displayCauseSpecificUserBusyMessage(telEvents te) {
	    System.out.println("basicLogic displayCauseSpecificUserBusyMessage()");
	    
	    String errorText;
	    HangupCause cc = getHangupCause(te.getMessage());
	    // A missing cause and AST_CAUSE_BUSY both show the generic busy text; any other cause uses
	    // its own resource text if that key exists, and otherwise the AstCauseErrorCode pattern.
	    if(cc != null) {
	        if(cc == HangupCause.AST_CAUSE_BUSY) {
	            new DisplayError(this,
	                    res.getString("InfoBoxTitle"),
	                    res.getString("NoConnect") + " " + res.getString("UserBusy")).send();
	        }
	        else {
		        String resKey = "AstCauseHangupCause_" + cc.getCode();
		        if(res.containsKey(resKey)) {
		            errorText = res.getString(resKey);
		        }
		        else {
		            String errCode = res.getString("AstCauseErrorCode");
		            // Passing the code as a String keeps MessageFormat from applying number
		            // formatting, so a code such as 1000 appears as "1000" and not with a locale
		            // grouping separator.
		            errorText = MessageFormat.format(errCode, String.valueOf(cc.getCode()));
		        }
		        new DisplayError(this,
		                res.getString("InfoBoxTitle"),
		                errorText).send();
	        }
	    }
	    else {
            new DisplayError(this,
                    res.getString("InfoBoxTitle"),
                    res.getString("NoConnect") + " " + res.getString("UserBusy")).send();
	    }
	}
	
    /**
     * Returns null only when field 35011 is absent; an unknown code maps to AST_CAUSE_NOTDEFINED,
     * so whenever the field is present the callers get a non-null cause.
     */
    public HangupCause getHangupCause(message mesg) {
        HangupCause cc = null;
        if(mesg.get(35011)){
            int causeCode = mesg.get_int();
            cc = HangupCause.getByCode(causeCode);
            if(cc == null) {
                cc = HangupCause.AST_CAUSE_NOTDEFINED;
            }
            System.out.println("basicLogic getHangupCause(): found hangupCause " + cc.toString() 
                    + " [" + causeCode + "] , occurred in state " + stateDebug());
        }
        else {
            System.out.println("basicLogic getHangupCause(): No CAUSE_CODE_FT found in message, occurred in state "+
                    stateDebug());
        }
        return cc;
    }
	
	/**
	 * The default adds nothing to msg; states that allow extra requests override this and add
	 * fields.
	 */
	public void allowedReq(message msg) {Log.logStr(this,"AllowedReq","");}
	
	public int getAllowedRequestsConstant() {
		return 0;
	}
	
    public long getLongAllowedRequestsConstant() {
        long result = 0;
        // Non-Asterisk setups always get 0. An active recording takes priority over the
        // answered-call check, and an answered call yields its value only while this state's id is
        // not 51.
        if(iniFile.getInstance().isAsterisk()) {
            if(CurrentContact.getInstace().isAsteriskRecording()) {
                result = 25769803776L;
            }
            else if(CurrentContact.getInstace().isCallAnswered() && getState() != 51) {
                result = 4294967296L;
            }
        }

        return result;
    }
    
	/**
	 * Subclasses may return a different type; the base class defaults to 1.
	 */
	public int getStateType() {
		return 1;
	}
	
	/**
	 * The default is false, so only states that override this report being in a call.
	 */
	public boolean isInCall() {return false;}
}
