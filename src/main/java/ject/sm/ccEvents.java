/*
 * Holds the current and previous call-center state objects and turns each event call into a call
 * on the current state, passing itself so the state can react and pick the next state through
 * setState. The state objects are static singletons shared by every machine, so per-agent data
 * such as the current state, timers and the servlet URL lives here. setState runs the old state's
 * onexit (except when moving to netwokDown), swaps the fields, runs the new state's onentry, then
 * notifies telStateMachine listeners and raises work-session events based on the numeric codes of
 * the old and new states. setOldState switches back to the previous state, and outgoing requests
 * go through an interfaceCoordinator owned by this object.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.ic.interfaceCoordinator;
import ject.main.messages.SetReadyRequest;
import ject.sim.LTSsim;
import ject.util.ErrorMessage;
import ject.util.message;
import ject.util.messageConstants;

/**
 *  Defines Interface for the contacCenter States.
 *
 *
 */
public abstract class ccEvents extends basicLogic implements messageConstants {

    /**
     * One instance per state class, created once when the class loads and shared by every ccEvents
     * object, so any field a state class held would be seen by all machines at once; transitions
     * compare these instances by reference.
     */
    public static final cc_trystartmonitor TryStartMonitor = new cc_trystartmonitor();
    public static final cc_notloggedon NotLoggedOn = new cc_notloggedon();
    public static final cc_trylogon TryLogOn = new cc_trylogon();
    public static final cc_notready NotReady = new cc_notready();
    public static final cc_trylogoff TryLogOff = new cc_trylogoff();
    public static final cc_ready Ready = new cc_ready();
    public static final cc_trysetnotready TrySetNotReady = new cc_trysetnotready();
    public static final cc_trysetready TrySetReady = new cc_trysetready();
    public static final cc_trysetworknotready TrySetWorkNotReady = new cc_trysetworknotready();
    public static final cc_worknotready WorkNotReady = new cc_worknotready();
    public static final cc_busywithcall BusyWithCall = new cc_busywithcall();
    public static final cc_WaitingForCall WaitingForCall = new cc_WaitingForCall();
    public static final cc_WaitingForCallback WaitingForCallback = new cc_WaitingForCallback();
    public static final cc_initoutgoing InitOutgoing = new cc_initoutgoing();
    public static final cc_outgoingcall OutgoingCall = new cc_outgoingcall();    
    public static final cc_initEmail initEmail = new cc_initEmail();
    public static final cc_inEmail inEmail = new cc_inEmail();
    public static final cc_inEmailWithCall inEmailWithCall = new cc_inEmailWithCall();    
    public static final cc_initFax initFax = new cc_initFax();
    public static final cc_inFax inFax = new cc_inFax();
    public static final cc_inFaxWithCall inFaxWithCall = new cc_inFaxWithCall();
    public static final cc_initSms initSms = new cc_initSms();
    public static final cc_inSms inSms = new cc_inSms();
    public static final cc_inSmsWithCall inSmsWithCall = new cc_inSmsWithCall();    
    public static final cc_initChat initChat = new cc_initChat();
    public static final cc_inChat inChat = new cc_inChat();
    public static final cc_inChatWithCall inChatWithCall = new cc_inChatWithCall();    
    public static final cc_initBT initBT= new cc_initBT();
    public static final cc_inBT inBT = new cc_inBT();
    public static final cc_inBTWithCall inBTWithCall = new cc_inBTWithCall(); 
    public static final cc_afterOutgoingcall AfteroutgoingCall = new cc_afterOutgoingcall();
    public static final cc_networkDown netwokDown = new cc_networkDown();
    public static final cc_initVoicemail initVoicemail = new cc_initVoicemail();
    public static final cc_inVoicemail inVoicemail = new cc_inVoicemail();
    public static final CC_TryTransferToTask ccTryTransferToTask = new CC_TryTransferToTask();   
    public static final CC_TryForwardExtension TryForwardExtension = new CC_TryForwardExtension();
    public static final CC_ForwardedExtension ForwardedExtension = new CC_ForwardedExtension();
    public static final CC_TryResetForwardedExtension TryResetForwardedExtension =new CC_TryResetForwardedExtension();

    /**
     * The state that receives every dispatched event; it changes only in the constructor, setState
     * and setOldState.
     */
    protected ccStates itsState;
    /**
     * The state that was current before the last setState call; setOldState returns to it, and
     * setState's session checks compare its numeric code with the new state's.
     */
    protected ccStates oldState;

    public eventTimer _timer;
    public eventTimer2 _timer2;
    /**
     * Optional simulator; when it is not null, every transition also updates its label with the
     * new state's stateDebug text.
     */
    private LTSsim _ltssim;
    /**
     * Each machine creates its own coordinator, and sendRequest is the only path that uses it.
     */
    private interfaceCoordinator ic = new interfaceCoordinator();
    /**
     * True only while setState runs, from just before the old state's onexit until every listener
     * and session event has fired; setOldState leaves it untouched.
     */
    public boolean updatingState=false;
    /**
     * Starts as an empty string and changes only through setServletURL.
     */
    private String servletURL = "";

    /**
     *
     * @param  ltssim that is stored localy
     */
    public ccEvents(LTSsim ltssim) {

        _ltssim = ltssim;

        // The machine always begins in TryStartMonitor, and that state's onentry is called
        // directly rather than through setState, so for this first state no simulator label,
        // onexit, listener or session event is produced.
        itsState = TryStartMonitor;

        itsState.onentry(this);

        // oldState starts equal to the current state so getOldState and setOldState never see null
        // before the first transition.
        oldState = itsState;
    }

    /**
     *Call the corresponding  action towards the state that is present. 
     */
    public void networkDownEvent() {
        // Each event method forwards to the same-named handler of the current state, passing this
        // machine, so the effect of any event depends entirely on which state is current when it
        // arrives.
        itsState.networkDownEvent(this);
    }
    public void networkUpEvent() {
        itsState.networkUpEvent(this);
    }
    public void monitorStartEvent() {
        itsState.monitorStartEvent(this);
    }
    
    public void loggedOnEvent() {
        itsState.loggedOnEvent(this);
    }
    
    public void loggedOffEvent() {
        itsState.loggedOffEvent(this);
    }
    
    public void logOnReq() {
        itsState.logOnReq(this);
    }
    
    public void logOffReq() {
        itsState.logOffReq(this);
    }
    
    public void setWorkNotReadyReq() {
        itsState.setWorkNotReadyReq(this);
    }
 
    public void workNotReadyEvent() {
        itsState.workNotReadyEvent(this);
    }
  
    public void setNotReadyReq() {
        itsState.setNotReadyReq(this);
    }
 
    public void notReadyEvent() {
        itsState.notReadyEvent(this);
    }
   
    public void setReadyReq() {
        itsState.setReadyReq(this);
    }
 
    public void readyEvent() {
        itsState.readyEvent(this);
    }
    
    public void connectReq() {
        itsState.connectReq(this);

    }

    public void incomingEvent() {
        itsState.incomingEvent(this);

    }

    public void disconnectEvent() {
        itsState.disconnectEvent(this);
    }
    public void callbackResponse() {
        itsState.callbackResponse(this);
    }
    public void callbackEvent() {
        itsState.callbackEvent(this);
    }
    public void callbackRequest() {
        itsState.callbackRequest(this);
    }
    public void callBackStatusResponse() {
        // Forwards to the state's callbackStatusResponse, whose name differs in case from this
        // method's.
        itsState.callbackStatusResponse(this);
    }
    public void callbackReported() {
        itsState.callbackReported(this);
    }
    public void externalCallbackEvent() {
        itsState.externalCallbackEvent(this);
    }
    public void makeCallback() {
        itsState.makeCallback(this);
    }
    public void emailResponse() {
        itsState.emailResponse(this);
    }
    public void emailSent() {
        itsState.emailSent(this);
    }
    public void emailRejected() {
        itsState.emailRejected(this);
    }
    public void emailRequest() {
        itsState.emailRequest(this);
    }
    public void chatRequest() {
        itsState.chatRequest(this);
    }
    public void chatTerminated() {
        itsState.chatTerminated(this);
    }
    public void chatResponse() {
        itsState.chatResponse(this);
    }
      
    public void BTRequest() {
        itsState.BTRequest(this);
    }
    public void BTTerminated() {
        itsState.BTTerminated(this);
    }
    public void BTTerminatedEvent() {
        itsState.BTTerminatedEvent(this);
    }
    
    public void BTResponse() {
        itsState.BTResponse(this);
    }
    public void BTEvent() {
        itsState.BTEvent(this);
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

    public void notificationEvent() {
        itsState.notificationEvent(this);
    }
    public void callbackNotificationEvent() {
        itsState.callbackNotificationEvent(this);
    }
    public void revokeEvent() {
        itsState.revokeEvent(this);
    }
    public void voicemailRequest() {
        itsState.voicemailRequest(this);
    }
    public void voicemailResponse() {
        itsState.voicemailResponse(this);
    }
    public void transferToTaskReq() {
        // This and the forward-extension, fax and SMS forwarders print a trace line to standard
        // output before dispatching.
        System.out.println("*** Try transfer to task !!!!");
        itsState.transferToTaskReq(this);
    }
    public void forwardExtensionReq() {
        System.out.println("*** forwardExtensionReq");
        itsState.forwardExtensionReq(this);
    }
    public void forwardExtensionEvent() {
        System.out.println("*** forwardExtensionEvent");
        itsState.forwardExtensionEvent(this);
    }
    public void resetForwardedExtensionReq() {
        System.out.println("*** resetForwardedExtensionReq");
        // Forwards to resetForvardedExtensionReq, spelled as it stands on ccStates; the event
        // variant below does the same.
        itsState.resetForvardedExtensionReq(this);
    }
    public void resetForwardedExtensionEvent() {
        System.out.println("*** resetForwardedExtensionEvent");
        itsState.resetForvardedExtensionEvent(this);
    }
    public void makeServerInitiatedCallEvent(message msg) {
        itsState.makeServerInitiatedCallEvent(this);
    }
    public void faxRequest() {
        System.out.println("*** faxRequest");
        itsState.faxRequest(this);
    }
    public void faxResponse() {
        System.out.println("*** faxResponse");
        itsState.faxResponse(this);
    }
    public void faxRejected() {
        System.out.println("*** faxRejected");
        itsState.faxRejected(this);
    }
    public void faxSent() {
        System.out.println("*** faxSent");
        itsState.faxSent(this);
    }

    public void smsRequest() {
        System.out.println("*** smsRequest");
        itsState.smsRequest(this);
    }
    public void smsResponse() {
        System.out.println("*** smsResponse");
        itsState.smsResponse(this);
    }
    public void smsRejected() {
        System.out.println("*** smsRejected");
        itsState.smsRejected(this);
    }
    public void smsSent() {
        System.out.println("*** smsSent");
        itsState.smsSent(this);
    }
         
    void meetingTerminatedEvent() {
        // Unlike the other forwarders this one is package-private and calls the state's handler
        // with no argument.
        itsState.meetingTerminatedEvent();
    }
    
    /**
     *This method sets the state you are moving to. 
     *It calls the onexit method of the current state (except when
     *moving to network down) along with the onentry of the new state.  
     * @param   newState   the state
     * @param   fireStateChange   whether listeners are told about the state change
     */
    
    public void setState(ccStates newState, boolean fireStateChange) {
        
        // The simulator label changes before the transition runs, so it already shows the new
        // state while the old state's onexit executes.
        if (_ltssim != null) { // A simulated call control
            _ltssim.setCCLabel(newState.stateDebug());
        }
        updatingState = true;
        System.out.println("CCSTATE: " + itsState.stateDebug() + "->" + newState.stateDebug());
        // Moving to netwokDown skips the current state's onexit; every other transition, including
        // one to the same state, runs onexit first.
        if (newState != netwokDown)
            itsState.onexit(this);
        // oldState must be captured before itsState changes, because the session checks below and
        // a later setOldState depend on it holding the state just left.
        oldState = itsState;
        itsState = newState;
        // onentry runs after itsState already points at the new state, so a getState call made
        // from inside onentry returns the new state.
        itsState.onentry(this);
        // Passing false suppresses only this listener call; the session events below still fire
        // whatever the flag is.
        if (fireStateChange)
            telStateMachine.getInstance().fireStateChanged(this);
        
        // session events depend on the numeric codes of the old and new state
        if (newState.getState()==2 && oldState.getState()!=9) {
                // Moving into code 2 from anything but code 9 ends the session and reports a
                // change: 8 to 2 fires both events here, while 9 to 2 fires neither, because the
                // later checks also fail for it.
                telStateMachine.getInstance().fireSessionEnded(new WorkSessionEvent(this));
                telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this));
                System.out.println("*** Suspect state change : "+oldState.stateDebug()+"->"+newState.stateDebug());
        } else
            if (newState.getState()==3 && oldState.getState() !=10 && 
                    oldState.getState() != 32 && oldState.getState() != 798) {
                // Entering code 3 from a code other than 10, 32 or 798 only prints trace lines;
                // the transition was already applied above and stays in place.
                System.out.println("*** Suspect state change : "+oldState.stateDebug()+"->"+newState.stateDebug());
                System.out.println("Ignoring that state change");
            } else
                if (oldState.getState()==8 && newState.getState()!=50) {
                    // Leaving code 8 for any code except 50 ends the session; this branch is
                    // reached only when neither check above matched, so 8 to 2 is handled by the
                    // first branch instead.
                    telStateMachine.getInstance().fireSessionEnded(new WorkSessionEvent(this));
                }
        
        // The after-work check below runs independently of the if-else chain above, so one
        // transition can fire events from both.
        long oldState1=oldState.getState();
        long newState2=newState.getState();
        // Moving into code 8 from any of the nine listed codes reports after-work; for example 50
        // to 8 fires fireSessionAfterWork, while 2 to 8 does not.
        if ((oldState1 == 763L ||
            oldState1 == 50L ||
            oldState1 == 781L ||
            oldState1 == 795L ||
            oldState1 == 771L ||                     
            oldState1 == 762L ||
            oldState1 == 765L ||
            oldState1 == 768L ||
            oldState1 == 792L) && 
            newState2 == 8L)
            telStateMachine.getInstance().fireSessionAfterWork(new WorkSessionEvent(this));
        updatingState = false;
    }

    public void setOldState() {
        // Runs onexit on the current state even when it is netwokDown, then enters oldState and
        // always notifies listeners; oldState itself is not changed, so a second call re-enters
        // the same state instead of toggling back, and no session events are fired.
        itsState.onexit(this);
        System.out.println("CCSTATE: " + itsState.stateDebug() + "->" + oldState.stateDebug());
        itsState = oldState;
        if (_ltssim != null) { // A simulated call control 
            _ltssim.setCCLabel(itsState.stateDebug());
        }
        itsState.onentry(this);
        telStateMachine.getInstance().fireStateChanged(this);
    }
    
    public ccStates getOldState() {
        return oldState;
    }
    
    public ccStates getState() {
        return itsState;
    }
    
    /**
     * Overload that always notifies state listeners.
     */
    public void setState(ccStates newState) {
        setState(newState, true);
    }

    @Override
    public String getStateName() {

        // Returns the fully qualified class name of the current state object, not its stateDebug
        // text.
        return itsState.getClass().getName();

    }
    public void sendRequest(message msg) {
        ic.sendRequest(msg);
    }
    
    public String getServletURL(){
        return servletURL;
    }
    
    public void setServletURL(String url){
        servletURL = url;
    }

    public void handleReserveResponse(message inputMsg){
        // Selects field 13 of the reply and reads its int as the error code; -1 is treated as
        // success and any other value is shown as an error.
        int limitIsReached = 13;
        inputMsg.get(limitIsReached);
        int errorCode = inputMsg.get_int();

        // The title is set before either branch, so it is in place whenever the error dialog is
        // shown.
        ErrorMessage.instance.setTemporaryTitle(res.getString("CherryPickResponseTitle"));

        if(errorCode != -1) {
            ErrorMessage.instance.showError(errorCode);
        }else{
            // On -1 a SetReadyRequest built from this machine is sent, asking for the ready state.
            SetReadyRequest setReadyRequest = new SetReadyRequest(this);
            setReadyRequest.send();
        }
    }

    void tryChangeState() {
        // Package-private; ccStateMachine calls it for message type 13711.
        itsState.tryChangeState(this);
    }
}
