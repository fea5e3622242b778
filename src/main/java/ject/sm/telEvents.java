/*
 * Drives the telephony half of an agent's phone state machine and keeps the paired contact-center
 * machine `cc_` in step with it. Each public event or request method hands the call to the current
 * `telStates` object and passes `this`, so that state can react and call `setState`. `setState`
 * runs the exit and entry actions, records `oldState`, moves `cc_` into a matching state, notifies
 * state-change listeners and can send a call-recording request. Listener lists for state,
 * incoming-contact, system, user, work-session, telephony and recording events are copy-on-write
 * Vectors. Add and remove replace the whole Vector under the object lock, and the fire methods
 * loop over a snapshot without locking. `cc_` must be assigned before the first `setState`,
 * because every path through it uses `cc_`.
 */
package ject.sm;

import java.util.Vector;

import ject.event.IncomingEvent;
import ject.event.IncomingListener;
import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.SystemEvent;
import ject.event.SystemListener;
import ject.event.TelephonyEvent;
import ject.event.TelephonyListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.integration.RequestObject;
import ject.main.MessageWrapper;
import ject.main.messages.RecordCallRequest;
import ject.sim.LTSsim;
import ject.util.CurrentContact;
import ject.util.Log;
import ject.util.iniFile;

public abstract class telEvents extends basicLogic implements stateConstants {
	

	/**
	 * State objects are compared by identity (`==`) in `setState` and elsewhere, so transitions
	 * have to use these static instances. They are shared by every `telEvents` object.
	 */
	public static final tel_trystartmonitor TryStartMonitor = new tel_trystartmonitor();
	public static final tel_idle Idle = new tel_idle();
	public static final tel_incoming Incoming = new tel_incoming();
	public static final tel_incomingtimedout IncomingTimedout = new tel_incomingtimedout();
	public static final tel_tryanswer TryAnswer = new tel_tryanswer();
	public static final tel_connected Connected = new tel_connected();
	public static final tel_trydisconnect TryDisconnect = new tel_trydisconnect();
	public static final tel_alerting Alerting = new tel_alerting();
	public static final tel_proceeding Proceeding = new tel_proceeding();
	public static final tel_tryconnect TryConnect = new tel_tryconnect();
	public static final tel_TryTransferToEntity tryTransferToEntity = new tel_TryTransferToEntity();
	public static final tel_hold Hold = new tel_hold();
	public static final tel_tryhold TryHold = new tel_tryhold();
	public static final tel_tryunhold TryUnhold = new tel_tryunhold();
	public static final tel_tryconsdisconnect TryConsDisconnect = new tel_tryconsdisconnect();
	public static final tel_consconnected ConsConnected = new tel_consconnected();
	public static final tel_trycons TryCons = new tel_trycons();
	public static final tel_consalerting ConsAlerting = new tel_consalerting();
	public static final tel_consproceeding ConsProceeding = new tel_consproceeding();
	public static final tel_tryitdisconnect TryITDisconnect = new tel_tryitdisconnect();
	public static final tel_trytransfer TryTransfer = new tel_trytransfer();
	public static final tel_itconnected ITConnected = new tel_itconnected();
	public static final tel_tryit TryIT = new tel_tryit();
	public static final tel_itproceeding ITProceeding = new tel_itproceeding();
	public static final tel_italerting ITAlerting = new tel_italerting();
	public static final tel_tryiconf TryIConf = new tel_tryiconf();
	public static final tel_iconfalerting IConfAlerting = new tel_iconfalerting();
	public static final tel_iconfproceeding IConfProceeding = new tel_iconfproceeding();
	public static final tel_tryconference TryConference = new tel_tryconference();
	public static final tel_iconfconnected IConfConnected = new tel_iconfconnected();
	public static final tel_conference Conference = new tel_conference();
	public static final tel_tryconferencedisconnect TryConferenceDisconnect = new tel_tryconferencedisconnect();
	public static final tel_tryalternate TryAlternate = new tel_tryalternate();
	public static final tel_tryalternate_Back TryAlternateBack = new tel_tryalternate_Back();
	public static final tel_alternated Alternated = new tel_alternated();
	public static final tel_retrytransfer ReTryTransfer = new tel_retrytransfer();
	public static final tel_tryblindtransfer TryBlindTransfer = new tel_tryblindtransfer();
	public static final tel_networkDown networkDown = new tel_networkDown();
	public static final tel_connectedVoicemail connectedVoicemail =  new tel_connectedVoicemail();
	public static final tel_TryRecordCall tryRecordCall = new tel_TryRecordCall();
	public static final tel_RecordingConference recordingConference = new tel_RecordingConference();
	public static final tel_TryEndRecordingConference tryEndRecordingConference = new tel_TryEndRecordingConference();
	public static final tel_tryConsultionToTask tryConsultionToTask = new tel_tryConsultionToTask();
	public static final tel_consultationToTaskConnected consultationToTaskConnected = new tel_consultationToTaskConnected();
	public static final tel_tryConsultationToTaskDisconnect tryConsultationToTaskDisconnect = new tel_tryConsultationToTaskDisconnect();

	public eventTimer _timer;
    public eventTimer2 _timer2;
	/**
	 * Written and read only through `setDisableRecordingMessage` and `getDisableRecordingMessage`
	 * below.
	 */
	public int disableRecordingMessageValue;
	
	

	/**
	 * The current state. Every forwarding method below dispatches to it, so replacing it changes
	 * how each later event is handled.
	 */
	protected telStates itsState;

	/**
	 * The state before the last transition. It is null until the first `setState`, and
	 * `setOldState` and `getCurrentState` both dereference it, so they need at least one
	 * transition first.
	 */
	protected telStates oldState;
	/**
	 * The paired contact-center machine. `setState`, `changeState` and `getCurrentState` read and
	 * drive it, but it is not assigned anywhere in this class.
	 */
	protected ccStateMachine cc_;
	protected int status_;
	/**
	 * Cleared by `disableWnrTimer`. `setState` sets it back to true when an Idle transition falls
	 * through to WorkNotReady.
	 */
	protected boolean wnr = true;
	/**
	 * Each listener Vector is replaced rather than mutated once published, so a fire loop can hold
	 * the old reference safely while add or remove installs a new one.
	 */
	private transient Vector stateChangeListeners;
	/**
	 * Counts calls to `doAutoTransferConference`; the count is never reset.
	 */
	private int autoTransferConferenceCounter;
	private transient Vector incomingListeners;
	private LTSsim _ltssim;
	private transient Vector systemListeners;
	private transient Vector userListeners;
	private transient Vector workSessionListeners;
	/**
	 * The tel and cc state codes last sent through `fireStateChanged(Object)`. The initial -1
	 * makes the first event report both machines as changed, unless a state reports -1 as its
	 * code.
	 */
	private int lastUpdatedTelState = -1;
	private int lastUpdatedCCState = -1;
	private transient Vector telephonyListeners;
	private transient Vector recordingListeners;
	
	/**
	 * Set to true for the duration of the state switch and `cc_` mapping in `setState`, and
	 * cleared just before the automatic recording request.
	 */
	public boolean updatingState = false;

	/**
	 * Starts in TryStartMonitor by running only its entry action. No exit action runs, no listener
	 * is told, `cc_` is not touched and `oldState` stays null.
	 */
	public telEvents(LTSsim ltssim) {
		_ltssim = ltssim;
		oldState = null;
		itsState = TryStartMonitor;
		itsState.onentry(this);
	}

	/**
	 * From here through `resetEvent`, each method forwards to the current state object with this
	 * machine as context. The effect depends entirely on which `telStates` subclass is current,
	 * and that state may call `setState` in response.
	 */
	public void networkDownEvent() {
		itsState.networkDownEvent(this);
	}

	public void networkUpEvent() {
		itsState.networkUpEvent(this);
	}

	public void monitorStartEvent() {
		itsState.monitorStartEvent(this);
	}

	public void monitorStartRequest() {
		itsState.monitorStartRequest(this);
	}

	public void connectReq() {
		itsState.connectReq(this);
	}

    public void connectResponse() {
        itsState.connectResponse(this);
    }	

    public void incomingEvent() {
		itsState.incomingEvent(this);
	}

	public void disconnectEvent() {
		itsState.disconnectEvent(this);
	}

	public void connectEvent() {
		itsState.connectEvent(this);
	}

	public void answerReq() {
		itsState.answerReq(this);
	}


	public void disconnectReq() {	    
	    itsState.disconnectReq(this);
	}

	public void proceedingEvent() {
		itsState.proceedingEvent(this);
	}

	public void alertingEvent() {
		itsState.alertingEvent(this);
	}


	public void oneStepTransferReq() {
		itsState.oneStepTransferReq(this);
	}

	public void holdReq() {
		itsState.holdReq(this);
	}

	public void unholdReq() {
		itsState.unholdReq(this);
	}

	public void alternateReq() {
		itsState.alternateReq(this);
	}

	public void holdEvent() {
		itsState.holdEvent(this);
	}

	public void unholdEvent() {
		itsState.unholdEvent(this);
	}

	public void consultationReq() {
		itsState.consultationReq(this);
	}

	public void initTransferReq() {
		itsState.initTransferReq(this);
	}

	public void transferReq() {
		itsState.transferReq(this);
	}

	public void transferEvent() {
		itsState.transferEvent(this);
	}

	public void initConferenceReq() {
		itsState.initConferenceReq(this);
	}

	public void conferenceReq() {
		itsState.conferenceReq(this);
	}

	public void conferenceEvent() {
		itsState.conferenceEvent(this);
	}
	
	public void transferToEntity() {
		itsState.transferToEntityReq(this);
	}

	public void transferToTaskEvent() {
		itsState.transferToTaskEvent(this);
	}

	public void transferToAgentReq() {
	}

	public void recordCallReq() {
		itsState.recordCallReq(this);
	}

	public void recordCallEvent() {
		itsState.recordCallEvent(this);
	}

	public void saveRecordingReq() {
		itsState.saveRecordingReq(this);
	}

	public void abortRecordingReq() {
		itsState.abortRecordingReq(this);		
	}

	public void saveRecordingEvent() {
		itsState.saveRecordingEvent(this);
	}

	public void abortRecordingEvent() {
		itsState.abortRecordingEvent(this);
	}

	public void muteRecordingReq() {
		    itsState.muteRecordingReq(this);
	}

	public void muteRecordingEvent() {
		itsState.muteRecordingEvent(this);
	}

	public void unmuteRecordingReq() {
		 itsState.unmuteRecordingReq(this);
	}

	public void unmuteRecordingEvent() {
		itsState.unmuteRecordingEvent(this);
	}

	public void dropEvent() {
		itsState.dropEvent(this);
	}

	public void externalPhoneHungUp() {
		itsState.externalPhoneHungUp(this);
	}

	public void consultationToTaskReq() {
		itsState.consultationToTaskReq(this);
	}

	public void consultationToTaskEvent() {
		itsState.consultationToTaskEvent(this);

	}

	public void completeTransferToTaskEvent() {
		itsState.completeTransferToTaskEvent(this);
	}
	
	 /**
	  * The meeting methods are package-private, so only code in `ject.sm` can drive them.
	  */
	 void inviteAgentToMeetingRequest() {
		itsState.inviteAgentToMeetingRequest(this);
	}

	 void inviteAgentToMeetingResponse() {
		itsState.inviteAgentToMeetingResponse(this);
	}

	 void inviteAgentToMeetingEvent() {
		itsState.inviteAgentToMeetingEvent(this);
	}

	 void acceptMeetingRequest() {
		itsState.acceptMeetingRequest(this);
	}

	 void acceptMeetingResponse() {
		itsState.acceptMeetingResponse(this);
	}

	 void acceptMeetingEvent() {
		itsState.acceptMeetingEvent(this);
	}

	 void rejectMeetingRequest() {
		itsState.rejectMeetingRequest(this);
	}

	 void rejectMeetingResponse() {
		itsState.rejectMeetingResponse(this);
	}

	 void rejectMeetingEvent() {
		itsState.rejectMeetingEvent(this);
	}

	
	public void failureEvent() {
		itsState.failureEvent(this);
	}

	public void errorEvent() {
		itsState.errorEvent(this);
	}

	public void resetEvent() {
		itsState.resetEvent(this);
	}

	/**
	 * Central transition: it logs, runs exit and entry, maps the new telephony state onto `cc_`,
	 * optionally notifies listeners, and may send a recording request. The private flag lets
	 * callers move without notifying listeners.
	 */
	private void setState(telStates newState, boolean fireStateChange) {
      
		// Logged before anything changes, so the message shows the state being left next to the
		// one it replaces.
		Log.logStr(this, "setState", "State: " + itsState + ". New state: "
				+ newState + ". Old state: " + oldState);

		// The simulator label is optional; with no simulator attached only the log and console
		// show the transition.
		if (_ltssim != null) {
			_ltssim.setTelLabel(newState.stateDebug());
		}
       
		updatingState = true;
		System.out.println("TELSTATE: " + itsState.stateDebug() + "->"
				+ newState.stateDebug());
		// going to networkDown skips the exit action of the current state
		if(newState != networkDown){
			itsState.onexit(this);
		}
			
		// `oldState` is updated after the exit action and before the entry action, so the new
		// state's `onentry` can see where it came from through `oldState`.
		oldState = itsState;
		itsState = newState;
		if (itsState != null)
			itsState.onentry(this);

		// Leaving TryStartMonitor only reports monitor start to `cc_` and returns early. Listeners
		// are not notified in that case even when `fireStateChange` is true, and the recording
		// check at the end is skipped.
		if (oldState == TryStartMonitor) {
			cc_.monitorStartEvent();
            updatingState = false;
			return;
		}else{
			// Transitions into or out of networkDown only print to the console; `cc_` keeps its
			// state so it can carry on when the network returns.
			if(newState == networkDown){
				System.out.println("*** telEvents setState Networkdown");
			}else if(oldState == networkDown){
				System.out.println("*** telEvents setState " + newState.stateName());
			}else if (newState == Idle) {
				if (cc_.oldState instanceof cc_notloggedon) {
					cc_.setState(ccEvents.NotLoggedOn);
				} else if (cc_.getState() == ccEvents.OutgoingCall) {
					cc_.setState(ccEvents.AfteroutgoingCall, false);
	
				} 				
				else if (cc_.oldState instanceof cc_notready) {						
					cc_.setState(ccEvents.WorkNotReady, false);
				} else if (cc_.oldState instanceof cc_worknotready) {
					cc_.setState(ccEvents.WorkNotReady, false);
	
				}					
				else if(cc_.oldState instanceof cc_inEmail) {
					cc_.setState(ccEvents.inEmail, false);
				}
				else if(cc_.oldState instanceof cc_inChat) {
					cc_.setState(ccEvents.inChat, false);
				}
				else if(cc_.oldState instanceof cc_inFax) {
					cc_.setState(ccEvents.inFax, false);
				}
				else if(cc_.oldState instanceof cc_inSms) {
					cc_.setState(ccEvents.inSms, false);
				} else if (!(oldState instanceof tel_trydisconnect) && !(oldState instanceof tel_tryconsdisconnect)) {
					if(cc_.oldState instanceof cc_inChat) {
						cc_.setState(ccEvents.inChat, false);
					}
					 else if(cc_.oldState instanceof cc_inBT){
					    	  cc_.setState(ccEvents.inBT, false);						 
					   }
					else {
					cc_.setState(ccEvents.WorkNotReady, false);
					if (!wnr)
						wnr = true;
				}
				}
				else if(cc_.oldState instanceof cc_inEmail) {
					cc_.setState(ccEvents.inEmail, false);
				}
				else if(cc_.oldState instanceof cc_inChat) {
					cc_.setState(ccEvents.inChat, false);
				}
				else if(cc_.oldState instanceof cc_inFax) {
					cc_.setState(ccEvents.inFax, false);
				}
				else if(cc_.oldState instanceof cc_inSms) {
					cc_.setState(ccEvents.inSms, false);
				} 
			   else if(cc_.oldState instanceof cc_inBT){
				    	  cc_.setState(ccEvents.inBT, false);						 
				   }
				else {
					cc_.setState(ccEvents.WorkNotReady, false); 
				}
				
	
			} else if(cc_.getState()==ccEvents.inBT){
				cc_.setState(ccEvents.inBTWithCall, false);
			} else if (cc_.getState() == ccEvents.inChat) {
				cc_.setState(ccEvents.inChatWithCall, false);
			} else if (cc_.getState() == ccEvents.inEmail) {
				cc_.setState(ccEvents.inEmailWithCall, false);
			} else if (cc_.getState() == ccEvents.inFax) {
				cc_.setState(ccEvents.inFaxWithCall, false);
			} else if (cc_.getState() == ccEvents.inSms) {
				cc_.setState(ccEvents.inSmsWithCall, false);
			} 
			else if (cc_.getState() == ccEvents.WaitingForCallback) {
				cc_.setState(ccEvents.OutgoingCall, false);
			}  else if(newState == TryStartMonitor){
				System.out.println("*** newState == TryStartMonitor, do nothing..., fix for reconnecting socket");
			}else if (cc_.getState() != ccEvents.NotLoggedOn && cc_.getState() != ccEvents.OutgoingCall && cc_.getState() != ccEvents.inEmailWithCall 
					&& cc_.getState() != ccEvents.inChatWithCall && cc_.getState() != ccEvents.inFaxWithCall && cc_.getState() != ccEvents.inSmsWithCall
					&& cc_.getState() != ccEvents.inBTWithCall && cc_.getState() != ccEvents.WaitingForCallback
					&& cc_.getState() != ccEvents.inVoicemail	&& cc_.getState() != ccEvents.BusyWithCall) {
				cc_.setState(ccEvents.BusyWithCall, false);
	
			}
		}



		// Listeners are notified only after both machines have settled, so the event carries the
		// new tel state and the new cc state together.
		if (fireStateChange)
			fireStateChanged(this);
		
		
		updatingState = false;
		
		// After the move into Connected, when the current contact's recording type equals 2, a
		// record-call request is sent and the contact's recording type is reset. This happens
		// after listeners have been notified.
		if(itsState == Connected && CurrentContact.getInstace().getRecordingType() == 2){
				RecordCallRequest lWrapper = new RecordCallRequest(MainMenu.instance, 1);
                 sendMessageFromInterfaceCordinator(lWrapper);
                 CurrentContact.getInstace().resetRecordingType();

		}
	}

	/**
	 * Reverts to the previous state with full exit and entry actions, but does not update
	 * `oldState`, `cc_` or the listeners. For example, after Hold to TryUnhold, this returns to
	 * Hold, and a second call leaves it in Hold again.
	 */
	public void setOldState() {
		itsState.onexit(this);
		itsState = oldState;
		if (_ltssim != null)
			_ltssim.setTelLabel(itsState.stateDebug());
		itsState.onentry(this);
	}

	public telStates getState() {
		return itsState;
	}

	/**
	 * Public transitions always notify state-change listeners.
	 */
	public void setState(telStates newState) {
		setState(newState, true);
	}

	@Override
	public String getStateName() {
		// Returns the fully qualified class name of the current state object, not its
		// `stateName()`.
		return itsState.getClass().getName();
	}

	public ccStateMachine getCCStateMachine() {
		return cc_;
	}

	public boolean isCurrentStateInCall() {
		return itsState.isInCall();
	}

	public int getStatus() {
		return status_;
	}

	public void setStatus(int i) {
		status_ = i;
	}

	/**
	 * Returns true on every Nth call, where N is the configured auto-transfer frequency. With N =
	 * 3, calls 1 and 2 return false and call 3 returns true, then 6, 9 and so on. A frequency of 0
	 * makes the remainder throw ArithmeticException.
	 */
	public boolean doAutoTransferConference() {

		autoTransferConferenceCounter++;

		if (autoTransferConferenceCounter
				% iniFile.getInstance().autoTransferFreq() == 0) {
			System.out.println("doAutoTransferConference");
			return true;
		} else {
			System.out.println("not doAutoTransferConference");
			return false;
		}

	}

	/**
	 * Only clears the flag; the next Idle transition that falls through to WorkNotReady in
	 * `setState` sets it back to true.
	 */
	public void disableWnrTimer() {
		wnr = false;
	}

	/**
	 * Maps a numeric code onto a transition. Codes 0 to 29, 47 and 49 move the telephony machine
	 * through `setState`; code 0 also forces `cc_` into TryStartMonitor. Codes 31 to 40 move only
	 * `cc_`. A code with no case changes nothing, but both machines' `updateStates` still run.
	 */
	public void changeState(int state) {
		switch (state) {
		case 0:
			setState(TryStartMonitor);
			cc_.setState(ccStateMachine.TryStartMonitor);
			break;

		case 1:
			setState(Idle);
			break;

		case 2:
			setState(Incoming);
			break;

		case 3:
			setState(TryAnswer);
			break;

		case 4:
			setState(Connected);
			break;

		case 5:
			setState(TryDisconnect);
			break;

		case 6:
			setState(Alerting);
			break;

		case 7:
			setState(Proceeding);
			break;

		case 8:
			setState(TryConnect);
			break;

		case 9:
			setState(Hold);
			break;

		case 10:
			setState(TryHold);
			break;

		case 11:
			setState(TryUnhold);
			break;

		case 12:
			setState(TryConsDisconnect);
			break;

		case 13:
			setState(ConsConnected);
			break;

		case 14:
			setState(TryCons);
			break;

		case 15:
			setState(ConsAlerting);
			break;

		case 16:
			setState(ConsProceeding);
			break;

		case 17:
			setState(TryITDisconnect);
			break;

		case 18:
			setState(TryTransfer);
			break;

		case 19:
			setState(ITConnected);
			break;

		case 20:
			setState(TryIT);
			break;

		case 21:
			setState(ITProceeding);
			break;

		case 22:
			setState(ITAlerting);
			break;

		case 23:
			setState(TryIConf);
			break;

		case 24:
			setState(IConfAlerting);
			break;

		case 25:
			setState(IConfProceeding);
			break;

		case 26:
			setState(TryConference);
			break;

		case 27:
			setState(IConfConnected);
			break;

		case 28:
			setState(Conference);
			break;

		case 29:
			setState(TryConferenceDisconnect);
			break;

		case 31:
			cc_
					.setState(ccStateMachine.NotLoggedOn);
			break;

		case 32:
			cc_.setState(ccStateMachine.TryLogOn);
			break;

		case 33:
			cc_.setState(ccStateMachine.NotReady);
			break;

		case 34:
			cc_.setState(ccStateMachine.TryLogOff);
			break;

		case 35:
			cc_.setState(ccStateMachine.Ready);
			break;

		case 36:
			cc_
					.setState(ccStateMachine.TrySetNotReady);
			break;

		case 37:
			cc_.setState(ccStateMachine.TrySetReady);
			break;

		case 38:
			cc_
					.setState(ccStateMachine.TrySetWorkNotReady);
			break;

		case 39:
			cc_
					.setState(ccStateMachine.WorkNotReady);
			break;

		case 40:
			cc_.setState(ccStateMachine.BusyWithCall);
			break;

		case 47:
			setState(ReTryTransfer);
			break;
		case 49:
			setState(TryBlindTransfer);
			break;

		}

		// Runs for every code, after any transition above.
		updateStates();
		cc_.updateStates();

	}

	/**
	 * When the main window exists, the message goes through its user interface; otherwise it is
	 * sent directly.
	 */
	public void sendMessageFromInterfaceCordinator(MessageWrapper message) {
		if (MainFrame.getInstance() != null)
			MainFrame.getInstance().getUserInterface().sendRequest(message);
		else
			message.send();

	}
	
	
	//STATE LISTENERS
	public synchronized void removeStateChangeListener(StateChangeListener l) {
		// Removal works on a copy, so a fire loop already iterating the old Vector still delivers
		// to the removed listener for that event.
		if (stateChangeListeners != null && stateChangeListeners.contains(l)) {
			Vector v = (Vector) stateChangeListeners.clone();
			v.removeElement(l);
			stateChangeListeners = v;
		}
	}

	/**
	 * within a synchronized context,
	 * <UL>
	 * <LI> add the listener to the list
	 * <LI> use the list as the the listeners for state changes
	 * </UL>
	 */
	public synchronized void addStateChangeListener(StateChangeListener l) {
		// Works on a clone and publishes it in one assignment, so no fire loop ever sees a
		// half-updated list. Duplicate registrations are ignored.
		Vector v = (stateChangeListeners == null) ? new Vector(2)
				: (Vector) stateChangeListeners.clone();
		if (!v.contains(l)) {
			
			// Request objects are put at index 0 so they get each state change before the other
			// listeners. When several request objects are registered, the newest one comes first.
			if (l instanceof RequestObject) {
				// move request object to the top
				v.insertElementAt(l, 0);
			} else
				v.addElement(l);
			
			stateChangeListeners = v;

		}
	}

	/** 
	 * guaranteed to send this event to each listener ONCE
	 */
	protected void fireStateChanged(StateChangeEvent e) {
		// Sends a ready-made event without updating the last-published codes, so the changed flags
		// of later events are computed against the previous `fireStateChanged(Object)` call.
		if (stateChangeListeners != null) {
			// A single read of the field takes a snapshot. A concurrent add or remove replaces the
			// field rather than changing this Vector, so the loop count stays valid.
			Vector listeners = stateChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((StateChangeListener) listeners.elementAt(i)).stateChanged(e);
		}
	}

	/**
	 * generate a StateChangeEvent using the current states
	 * (<I>public method</I>)
	 */
	public StateChangeEvent getCurrentState(Object source) {
		// The allowed requests are the bitwise OR of both machines' regular and long masks, so a
		// request bit set by either machine is reported as allowed.
		long allowedRequests = itsState.getAllowedRequestsConstant()
				| itsState.getLongAllowedRequestsConstant()
				| cc_.itsState.getAllowedRequestsConstant()
				| cc_.itsState.getLongAllowedRequestsConstant();

		// The changed flags compare against the last published codes. This method does not update
		// them, so repeated calls keep reporting a change until `fireStateChanged(Object)` records
		// the new codes.
		boolean telstateChanged = (itsState.getState() != lastUpdatedTelState);
		boolean ccstateChanged = (cc_.itsState.getState() != lastUpdatedCCState);

		// Reads `oldState` and `cc_.oldState`, so both machines must have made at least one
		// transition before an event can be built.
		StateChangeEvent e = new StateChangeEvent(source, itsState.getState(),
				oldState.getState(), cc_.itsState.getState(), cc_.oldState
						.getState(), itsState.getStateType(), oldState
						.getStateType(), cc_.itsState.getStateType(),
				cc_.oldState.getStateType(), itsState.stateName(), oldState
						.stateName(), cc_.itsState.stateName(), cc_.oldState
						.stateName(), allowedRequests, telstateChanged, ccstateChanged);
		
		
		
		return e;
	}

	/**
	 * generate a StateChangeEvent using the current states
	 */
	public StateChangeEvent getCurrentState() {
		return getCurrentState(this);
	}

	/**
	 * fireStateChanged with source event state
	 */
	protected void fireStateChanged(Object source) {
		// Builds the event before recording the codes, so the flags describe the change since the
		// previous publication. For example, with Connected published and the state now Hold,
		// `telstateChanged` is true and `ccstateChanged` is false if `cc_` stayed the same.
		StateChangeEvent e = getCurrentState(source);

		// Recorded before delivery, so a listener that calls `getCurrentState` during delivery
		// sees both flags as false.
		lastUpdatedTelState = itsState.getState();
		lastUpdatedCCState = cc_.itsState.getState();

		if (stateChangeListeners != null) {
			Vector listeners = stateChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((StateChangeListener) listeners.elementAt(i)).stateChanged(e);
		}
	}
	
// INCOMING CALL LISTENERS
	
	public synchronized void removeIncomingListener(IncomingListener l) {
		// Same copy-on-write removal as the state listeners, applied to the incoming-contact list.
		if (incomingListeners != null && incomingListeners.contains(l)) {
			Vector v = (Vector) incomingListeners.clone();
			v.removeElement(l);
			incomingListeners = v;
		}
	}

	public synchronized void addIncomingListener(IncomingListener l) {
		// Incoming listeners are added in registration order, with no special ordering for request
		// objects.
		Vector v = (incomingListeners == null) ? new Vector(2)
				: (Vector) incomingListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			incomingListeners = v;

		}
	}

	/**
	 * guaranteed to send this event to each listener ONCE
	 */
	protected void fireIncomingCall(IncomingEvent e) {
		// Each incoming fire method below delivers to a snapshot of the current list in
		// registration order. A listener that throws stops delivery to the listeners after it.
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i)).incomingCall(e);
		}
	}

	/**
	 * Same delivery pattern for callbacks; the listener method invoked is the only difference
	 * between the incoming fire methods.
	 */
	protected void fireIncomingCallback(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i)).incomingCallback(e);
		}
	}

	protected void fireIncomingEmail(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i)).incomingEmail(e);
		}
	}

	protected void fireIncomingFax(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i)).incomingFax(e);
		}
	}

	protected void fireIncomingSms(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i)).incomingSms(e);
		}
	}

	protected void fireIncomingChat(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i)).incomingChat(e);
		}
	}

	/**
	 * Back-office tasks use the same incoming-listener list as calls and the other media.
	 */
	protected void fireIncomingBackofficetask(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i))
						.incomingBackofficetask(e);
		}
	}

	protected void fireIncomingVoicemail(IncomingEvent e) {
		if (incomingListeners != null) {
			Vector listeners = incomingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((IncomingListener) listeners.elementAt(i))
						.incomingVoicemail(e);
		}
	}

// SYSTEM LISTENERS
	
	public synchronized void removeSystemListener(SystemListener l) {
		// The system listener list uses the same copy-on-write scheme as the lists above.
		if (systemListeners != null && systemListeners.contains(l)) {
			Vector v = (Vector) systemListeners.clone();
			v.removeElement(l);
			systemListeners = v;
		}
	}

	public synchronized void addSystemListener(SystemListener l) {
		Vector v = (systemListeners == null) ? new Vector(2)
				: (Vector) systemListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			systemListeners = v;

		}
	}

	/**
	 * Network up and down, errors and failures are all delivered to the same system-listener list.
	 */
	protected void fireNetworkDown(SystemEvent e) {
		if (systemListeners != null) {
			Vector listeners = systemListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((SystemListener) listeners.elementAt(i)).networkDown(e);
		}
	}

	protected void fireNetworkUp(SystemEvent e) {
		if (systemListeners != null) {
			Vector listeners = systemListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((SystemListener) listeners.elementAt(i)).networkUp(e);
		}
	}

	protected void fireSystemError(SystemEvent e) {
		if (systemListeners != null) {
			Vector listeners = systemListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((SystemListener) listeners.elementAt(i)).systemError(e);
		}
	}

	protected void fireSystemFailure(SystemEvent e) {
		if (systemListeners != null) {
			Vector listeners = systemListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((SystemListener) listeners.elementAt(i)).systemFailure(e);
		}
	}

//USER LISTENERS
	
	public synchronized void removeUserListener(UserListener l) {
		// Copy-on-write removal for the user listener list.
		if (userListeners != null && userListeners.contains(l)) {
			Vector v = (Vector) userListeners.clone();
			v.removeElement(l);
			userListeners = v;
		}
	}

	public synchronized void addUserListener(UserListener l) {
		Vector v = (userListeners == null) ? new Vector(2)
				: (Vector) userListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			userListeners = v;

		}
	}

	/**
	 * guaranteed to send this event to each listener ONCE
	 */
	protected void fireUserLoggedOn(UserEvent e) {
		if (userListeners != null) {
			Vector listeners = userListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((UserListener) listeners.elementAt(i)).userLoggedOn(e);
		}
	}

	/**
	 * This one is public, unlike the logged-on method, so code outside the package and subclasses
	 * can report a log-off directly.
	 */
	public void fireUserLoggedOff(UserEvent e) {
		if (userListeners != null) {
			Vector listeners = userListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((UserListener) listeners.elementAt(i)).userLoggedOff(e);
		}
	}

// WORKSESSION LISTENERS
	
	public synchronized void removeWorkSessionListener(WorkSessionListener l) {
		// Copy-on-write removal for the work-session listener list.
		if (workSessionListeners != null && workSessionListeners.contains(l)) {
			Vector v = (Vector) workSessionListeners.clone();
			v.removeElement(l);
			workSessionListeners = v;
		}
	}

	public synchronized void addWorkSessionListener(WorkSessionListener l) {
		Vector v = (workSessionListeners == null) ? new Vector(2)
				: (Vector) workSessionListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			workSessionListeners = v;
		}
	}

	/**
	 * Delivers session changes in registration order over a snapshot of the list.
	 */
	protected void fireSessionChanged(WorkSessionEvent e) {
		if (workSessionListeners != null) {
			Vector listeners = workSessionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				long time = System.currentTimeMillis();
				WorkSessionListener listener = (WorkSessionListener) listeners
						.elementAt(i);
				listener.sessionChanged(e);
			}
		}
	}

	protected void fireSessionStarted(WorkSessionEvent e) {
		if (workSessionListeners != null) {
			Vector listeners = workSessionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((WorkSessionListener) listeners.elementAt(i)).sessionStarted(e);
		}
	}

	protected void fireSessionEnded(WorkSessionEvent e) {
		if (workSessionListeners != null) {
			Vector listeners = workSessionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((WorkSessionListener) listeners.elementAt(i)).sessionEnded(e);
		}
	}

	protected void fireSessionAfterWork(WorkSessionEvent e) {
		if (workSessionListeners != null) {
			Vector listeners = workSessionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((WorkSessionListener) listeners.elementAt(i))
						.sessionAfterWork(e);
		}
	}

	/**
	 * Public, like the remote-number method below, so code outside the package can end after-work
	 * and report number changes.
	 */
	public void fireSessionAfterWorkEnded(WorkSessionEvent e) {
		if (workSessionListeners != null) {
			Vector listeners = workSessionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((WorkSessionListener) listeners.elementAt(i))
						.sessionAfterWorkEnded(e);
			}
		}

	}
	public void fireSessionRemoteNumberChanged(WorkSessionEvent e) {
		if (workSessionListeners != null) {
			Vector listeners = workSessionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((WorkSessionListener) listeners.elementAt(i))
						.sessionRemoteNumberChanged(e);
			}
		}

	}

	//TELEPHONY LISTENERS
	
	public synchronized void removeTelephonyListener(TelephonyListener l) {
		// Copy-on-write removal for the telephony listener list.
		if (telephonyListeners != null && telephonyListeners.contains(l)) {
			Vector v = (Vector) telephonyListeners.clone();
			v.removeElement(l);
			telephonyListeners = v;
		}
	}

	public synchronized void addTelephonyListener(TelephonyListener l) {
		Vector v = (telephonyListeners == null) ? new Vector(2)
				: (Vector) telephonyListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			telephonyListeners = v;
		}
	}

	/**
	 * guaranteed to send this event to each listener ONCE
	 */
	protected void fireConnectionDisconnected(TelephonyEvent e) {
		// The telephony fire methods below each deliver one kind of connection change to a
		// snapshot of the telephony listeners.
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i))
						.connectionDisconnected(e);
		}
	}

	protected void fireConnectionTransfered(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i))
						.connectionTransfered(e);
		}
	}

	protected void fireConnectionAlternated(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i))
						.connectionAlternated(e);
		}
	}

	protected void fireConnectionConsulted(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i))
						.connectionConsulted(e);
		}
	}

	/**
	 * Consultation for transfer and consultation for conference are reported through separate
	 * listener methods.
	 */
	protected void fireConnectionConsultedForTransfer(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i))
						.connectionConsultedForTransfer(e);
		}
	}

	protected void fireConnectionConsultedForConference(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i))
						.connectionConsultedForConference(e);
		}
	}

	protected void fireConnectionHeld(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i)).connectionHeld(e);
		}
	}

	protected void fireConnectionUnheld(TelephonyEvent e) {
		if (telephonyListeners != null) {
			Vector listeners = telephonyListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((TelephonyListener) listeners.elementAt(i)).connectionUnheld(e);
		}
	}

	
	// RECORDING LISTENERS
	
	public synchronized void removeRecordingListener(RecordingListener l) {
		// Copy-on-write removal for the recording listener list.
		if (recordingListeners != null && recordingListeners.contains(l)) {
			Vector v = (Vector) recordingListeners.clone();
			v.removeElement(l);
			recordingListeners = v;
		}
	}

	public synchronized void addRecordingListener(RecordingListener l) {
		Vector v = (recordingListeners == null) ? new Vector(2)
				: (Vector) recordingListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			recordingListeners = v;
		}
	}

	/**
	 * The recording fire methods below each deliver one recording outcome over a snapshot of the
	 * recording listeners.
	 */
	protected void fireRecordingAborted(RecordingEvent e) {
		if (recordingListeners != null) {
			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RecordingListener) listeners.elementAt(i))
						.recordingAborted(e);
		}
	}

	protected void fireRecordingSaved(RecordingEvent e) {
		if (recordingListeners != null) {
			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RecordingListener) listeners.elementAt(i)).recordingSaved(e);
		}
	}

	protected void fireRecordingStarted(RecordingEvent e) {
		if (recordingListeners != null) {
			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RecordingListener) listeners.elementAt(i)).recordingStarted(e);
		}
	}

	protected void fireRecordingMuted(RecordingEvent e) {
		if (recordingListeners != null) {
			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RecordingListener) listeners.elementAt(i)).recordingMuted(e);
		}
	}

	protected void fireRecordingUnmuted(RecordingEvent e) {
		if (recordingListeners != null) {
			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RecordingListener) listeners.elementAt(i)).recordingUnmuted(e);
		}
	}

	/**
	 * Public, like `fireRecordingCompleted`, so code outside the package can report discarded and
	 * completed recordings.
	 */
	public void fireRecordingDiscarded(RecordingEvent e) {

		if (recordingListeners != null) {
			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((RecordingListener) listeners.elementAt(i))
						.recordingDiscarded(e);
		}
	}

	/**
	 * Stores the value as given and returns it unchanged.
	 */
	public int setDisableRecordingMessage(int getDisableRequest) {

		disableRecordingMessageValue = getDisableRequest;
		return disableRecordingMessageValue;
	}

	public int getDisableRecordingMessage() {
		return disableRecordingMessageValue;
	}

	/**
	 * Delivers completion to each recording listener registered when the loop starts.
	 */
	public void fireRecordingCompleted(RecordingEvent recordingevent) {
				
		if (recordingListeners != null) {

			Vector listeners = recordingListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((RecordingListener) listeners.elementAt(i)).recordingCompleted(recordingevent);
			}
		}

	}

}
