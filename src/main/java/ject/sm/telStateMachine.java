/*
 * Telephony state machine that receives messages of classes 3001, 3002 and 3004 and turns each
 * message type into one event or request call on the inherited telEvents machine. Messages for the
 * agent's call control go to the owned ccStateMachine. Before dispatch it stores the message in
 * msg_ and any status field in status_, where the handlers read them. Failure, error, reset,
 * recording and network events are also reported to listeners, and outgoing messages leave through
 * MessageWrapper as class 3003.
 */
package ject.sm;

import ject.event.RecordingEvent;
import ject.event.SystemEvent;
import ject.event.TelephonyEvent;
import ject.event.WorkSessionEvent;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.sim.LTSsim;
import ject.util.CurrentContact;
import ject.util.Log;
import ject.util.TraceUtility;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 * @see telEvents
 */
public class telStateMachine
    extends telEvents
    implements messageConstants {

	// this class is a singleton
	private static telStateMachine instance;

    /**
     * Handlers are registered before instance is set, and getInstance returns null until a machine
     * is built; a later construction replaces the published instance.
     */
    public telStateMachine(LTSsim lts) {
    	super(lts);
        cc_ = new ccStateMachine(lts);

        ECTmain.addHandlerToDispatcher(3002, this);
        ECTmain.addHandlerToDispatcher(3004, this);
        ECTmain.addHandlerToDispatcher(3001, this);
	instance = this;
    }

    public static telStateMachine getInstance() {
	return instance;
    }

    /**
     * These hold the last error and failure messages; they are the same objects as msg_ and
     * errMsg_, not copies.
     */
    private message tempMsg;
    private message tempFailureMsg;

    /**
     * Dispatches a received message to the matching event handler.
     *
     * @param s
     *            the received message
     * @return whether the message was handled
     */
    @Override
    public boolean handleEvent(message s)
    {
        // Send all CC messages directly to CC...
        if (s.get_class() == 3004)
        {
           // Class 3004 messages go to cc_ without logging or touching msg_ or status_, and cc_'s
           // result is returned.
           return cc_.handleEvent(s);
        }

        Log.logMsg(this, "handleEvent", "", s);
        // When true, connect events are also passed on to cc_.
        boolean CALLOUT_ON = iniFile.getInstance().readCallOutMode();

        // Status is updated only when field 12 is present; otherwise the previous value remains.
        if (s.get(12)) {
            status_ = s.get_int();
        }
        // The handlers below take their input from msg_, so it must be set before the switch.
        msg_ = s;

        switch (s.get_type()) {
            case 11:
                oneStepTransferReq();
                break;

        case 12:
            monitorStartRequest();
            break;

        case 14:
            connectReq();
            break;

        case 15:
            answerReq();
            break;

        case 16:
			disconnectReq();
		    break;

		 case 17:
            unholdReq();
            break;

        case 18:
            initTransferReq();
            break;

        case 19:
            transferReq();
            break;

        case 20:
            conferenceReq();
            break;

        case 29:
            monitorStartEvent();
            break;

        case 31:
            incomingEvent();
            break;

        case 32:
            proceedingEvent();
            break;

        case 33:
            alertingEvent();
            break;

        case 34:
			connectEvent();
            if ( CALLOUT_ON )
            {
                cc_.handleEvent(s);
            }
			break;

        case 35:
            transferEvent();
            break;

        case 36:
            conferenceEvent();
            break;

        case 37:

            // Field 13 carries the failure code, which is logged and reported before a path is
            // chosen. In Idle the message goes to cc_ and its result is returned; otherwise it
            // becomes errMsg_ for failureEvent.
            tempFailureMsg = s;
            tempFailureMsg.get(13);
        int tempFailureCode = tempFailureMsg.get_int();
        System.out.println("*** FAILURE_EVENT_MT + "+TraceUtility.getErrorNameForConstant(""+tempFailureCode));
        this.fireSystemFailure(new SystemEvent(this, tempFailureCode));

        if (this.itsState == Idle)

            return this.cc_.handleEvent(this.msg_);
        else {
          errMsg_ = s;
              failureEvent();
      	}


                break;

		case 38:
			holdEvent();
            break;

        case 39:
            unholdEvent();
            break;

        case 46:
            tempMsg = s;
        tempMsg.get(13);
        int tempCode = tempMsg.get_int();
        System.out.println("*** ERROR_EVENT_MT + "+TraceUtility.getErrorNameForConstant(""+tempCode));
        this.fireSystemError(new SystemEvent(this, tempCode));
        // Errors in Idle, or with code 27 in any state, go to cc_; all others are handled here by
        // errorEvent, with the message in errMsg_.
        if (this.itsState == Idle)
            return this.cc_.handleEvent(this.msg_);
        else if(tempCode == 27)
            return cc_.handleEvent(this.msg_);
        else {
          errMsg_ = s;
      		errorEvent();
      	}
            break;

        case 47:
            // Listeners hear of the disconnect before the state machine handles it.
            fireConnectionDisconnected(new TelephonyEvent(this, s));
            disconnectEvent();
            break;

        case 49:
            initConferenceReq();
            break;

            case 59:
                System.out.println("*** RESET_EVENT_MT in telstatemachine");
				// Contact and session are cleared in every state before the reset is routed: to
				// cc_ when Idle, or to resetEvent otherwise.
				CurrentContact.getInstace().reset();
                fireSessionEnded(new WorkSessionEvent(this));
            if (this.itsState == Idle)

                return this.cc_.handleEvent(msg_);
            else {
          resetEvent();
                    }
            break;

        case 63:
            holdReq();
            break;

        case 89:
            dropEvent();
            break;

        case 214:
            System.out.println("please set in try connect");
            connectResponse();
            break;

        case 850:
            updateStates();
            break;

        case 900:
            alternateReq();
            break;

        case 901:
            consultationReq();
            break;

        case 2601:
            recordCallReq();
        break;

        case 2602:
            recordCallEvent();
        break;

        case 2603:
            saveRecordingReq();
        break;

        case 2604:
            abortRecordingReq();
        break;

        case 2605:
            saveRecordingEvent();
            fireRecordingSaved(new RecordingEvent(this));
        break;

        case 2606:
            abortRecordingEvent();
            fireRecordingAborted(new RecordingEvent(this));
        break;

        case 6100:
        case 15133:
            // While cc_ is in state 781 or 784 the message goes to cc_; in any other state it is
            // handled as a transfer to an entity.
            if (cc_.getState().getState() != 781 && cc_.getState().getState() != 784) {
                transferToEntity();
                break;
            }
            cc_.handleEvent(s);
        break;

        case 6101:
            transferToTaskEvent();
         break;

         case 6104:
             consultationToTaskReq();
        break;

        case 6105:
            consultationToTaskEvent();
        break;

        case 6107:
            completeTransferToTaskEvent();
        break;

        case 13800:
            inviteAgentToMeetingRequest();
        break;

        case 13801:
            inviteAgentToMeetingEvent();
        break;

        case 13802:
            inviteAgentToMeetingResponse();
        break;

        case 13805:
            acceptMeetingRequest();
        break;

        case 13806:
            acceptMeetingResponse();
        break;

        case 13807:
            acceptMeetingEvent();
        break;

        case 13808:
            rejectMeetingRequest();
        break;

        case 13809:
            rejectMeetingResponse();
        break;

        case 13810:
            rejectMeetingEvent();
        break;

        case 16502:
            // pass it first so cc gets the no event message
            networkUpEvent();
            cc_.handleEvent(s);
            fireNetworkUp(new SystemEvent(this));
        break;

        case 16503:
            // same as above. pass first.
            networkDownEvent();
            cc_.handleEvent(s);
            fireNetworkDown(new SystemEvent(this));
        break;

        case 18124:
            muteRecordingReq();
            break;

        case 18125:
            muteRecordingEvent();
            break;

        case 18126:
            unmuteRecordingReq();
            break;

        case 18127:
            unmuteRecordingEvent();
            break;

        case 30701:
        	System.out.println("in teslstatemachie, got EXTERNAL_AGENT_PHONE_HUNG_UP_MT");
        	externalPhoneHungUp();
        	break;
            // Unknown types are logged and return false; every handled case returns true unless it
            // returned cc_'s result.
            default:
                Log.logMsg(this, "handleEvent", "Unrecognised event!", s);
                return false;
        }

        return true;
    }// handleEvent()

    /**
     * Send message to network
     */
    @Override
    public void sendMessage() {


        // Class and recipient are set on msg_ itself, changing the stored message. Recipient -1
        // sends to the network, while sendMessageToCC sends the same way with recipient 1.
        msg_.set_class(3003);
        msg_.set_recipient(-1);
        Log.logMsg(this, "sendMessage", "", msg_);
       MessageWrapper msgWrapper = new MessageWrapper(msg_);
       msgWrapper.send();
    }

    @Override
    public void sendMessageToCC() {


        msg_.set_class(3003);
        msg_.set_recipient(1);
        Log.logMsg(this, "sendMessage", "", msg_);
       MessageWrapper msgWrapper = new MessageWrapper(msg_);
       msgWrapper.send();
    }

    @Override
    public void updateStates() {
        // nothing to update here
    }

        public boolean isInCall() {
            // Delegates to the inherited check on the current state.
            return this.isCurrentStateInCall();
    }
}// class telStateMachine
