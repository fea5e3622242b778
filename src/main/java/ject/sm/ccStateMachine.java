/*
 * Receives server messages in handleEvent, switches on the message type and calls the matching
 * event method inherited from ccEvents, so the current state decides any transition. For login and
 * for incoming back-office tasks, callbacks, emails, chats, faxes and SMS it also reads fields
 * from the message and fires the matching telStateMachine notification after the state handler has
 * run. The last handled message is kept in msg_ so sendMessage, sendMessageToCC and the
 * address-book helper can use it later. An optional end-call timer, started on type 34 and stopped
 * on type 47 in call-out mode, sends a DisconnectRequest when it fires.
 */
package ject.sm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Objects;

import ject.event.IncomingEvent;
import ject.event.UserEvent;
import ject.ic.gui.MainMenu;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.main.messages.ConnectRequest;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.SetNotReadyRequest;
import ject.sim.LTSsim;
import ject.util.Log;
import ject.util.UserSession;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 *
 *  Control the transition of  Call Center states of the 
 * Finite State Machine. 
 * 
 */
public class ccStateMachine extends ccEvents implements messageConstants, ActionListener {
    /**
     * Stays null until startEndCallTimer runs with a positive timeout; stopEndCallTimer checks for
     * null before stopping it.
     */
    eventTimer endCallTimer;
    public ccStateMachine(LTSsim ltssim) {
        // The ccEvents constructor puts the machine in TryStartMonitor; ltssim may be null, which
        // ccEvents checks before each label update.
        super(ltssim);
    }
/**
 *Call the corresponding  action based on the answer sent from the server . 
 */
    @Override
    public boolean handleEvent(message msg) {
        // enter the state machine
        // which will call the message handlers below
        Log.logMsg(this, "handleEvent", "", msg);
        // Stored before dispatch so sendMessage, sendMessageToCC and setAddressBookUrlIfExists
        // read the message currently being handled.
        msg_ = msg;
        
        // Call-out settings are read from the ini file for every message, but only types 42 and 47
        // use them.
        boolean CALLOUT_ON = ject.util.iniFile.getInstance().readCallOutMode();
        String number = ject.util.iniFile.getInstance().getCallOutNumber();
        String applicationID = ject.util.iniFile.getInstance().getApplicationID();
        
        // Returns true for every type with a case and false only for the default; in each case the
        // state handler runs before any fields are read, so the transition has already happened
        // when parsing starts.
        switch (msg.get_type()) {
            
            case 14:
                    connectReq();
                    break;
                    
            case 23:
                    logOnReq();
                    break;
                    
            case 24:
                    logOffReq();
                    break;
                    
            case 25:
                    setReadyReq();
                    break;
                    
            case 26:
                    setNotReadyReq();
                    break;
                    
            case 27:
                    setWorkNotReadyReq();
                    break;
                    
            case 16502:
                    networkUpEvent();
                    break;
                    
            case 16503:
                    networkDownEvent();
                    break;
                    
            case 13711:
                    System.out.println("Got TRYCHANGESTATE");
                    tryChangeState();
                    break;
                    
            case 40:
                    // The display name comes from field 15024, but when field 150240 is present
                    // its value replaces it.
                    loggedOnEvent();
                    msg.get(15024);
                    String userName = msg.get_string();
                    
                    if(msg.get(150240)) {
                        userName = msg.get_string();
                        System.out.println("Found full user name field, using that for Agent name : '" + userName + "'");
                    }
                    
                    msg.get(15027);
                    
                    // The string read after selecting field 15027 becomes the agent id, stored in
                    // UserSession before listeners hear of the login.
                    String userId = msg.get_string();

                    UserSession.setAgentId(userId);
                    msg.get(17500);
                    String adminSkills = msg.get_string();
                    msg.get(12602);
                    String serverTime = msg.get_string();
                    // Each URL field is applied only when present; otherwise the earlier setting
                    // is kept.
                    setManualUrlIfExists(msg);
                    setCherryPickUrlIfExists(msg);
                    setAddressBookUrlIfExists(msg);
                    // Field 15180 wins when present; otherwise the ini flag gives "1", and with
                    // neither the value stays "0".
                    String sendMessageSkills="0";
                    if(msg.get(15180)) {
                        sendMessageSkills = msg.get_string();
                    } else if(iniFile.getInstance().isSendSysMessageSet()) {
                        sendMessageSkills = "1";
                    }
                    // Enabled only when field 15190 is present and equals exactly "1";
                    // Objects.equals also keeps a null string from throwing.
                    boolean isCherryPickEnabled = false;
                    if(msg.get(15190)) {
                        String cherryPick = msg.get_string();
                        if(Objects.equals(cherryPick, "1")) isCherryPickEnabled = true;
                    }

                    // Listeners learn of the login only after loggedOnEvent has run in the state
                    // and every field has been read.
                    telStateMachine.getInstance().fireUserLoggedOn(new UserEvent(this, userName, userId, adminSkills, serverTime, sendMessageSkills, isCherryPickEnabled));
                    break;
                    
            case 41:
                    loggedOffEvent();
                    // The logoff notification carries no user data and fires after the state's
                    // handler.
                    telStateMachine.getInstance().fireUserLoggedOff(new UserEvent(this));
                    break;
                    
            case 42:
                    
                    notReadyEvent();
                    // In call-out mode, reaching not-ready immediately asks to connect to the
                    // configured number for the configured application id.
                    if(CALLOUT_ON){
                        sendRequest(new ConnectRequest(this, number, applicationID));
                    }
                    break;
                    
            case 43:
                    readyEvent();
                    break;
                    
            case 44:
                    workNotReadyEvent();
                    break;
                    
            case 37:
                    // The failing message is kept in errMsg_ before dispatch so the state handler
                    // can read it; type 46 does the same for errorEvent.
                    errMsg_ = msg;
                    failureEvent();
                    break;
                    
            case 47:
                    disconnectEvent();
                    // In call-out mode a disconnect stops any pending end-call timer and then
                    // requests not-ready.
                    if(CALLOUT_ON){
                        if(endCallTimer!=null)
                            stopEndCallTimer();
                        sendRequest(new SetNotReadyRequest(this));
                    }
                    break;
                    
            case 31:
                    
                    incomingEvent();
                    break;
                    
            case 34:
                    // Type 34 goes to no state handler; it only arms the end-call timer.
                    startEndCallTimer();
                    break;
                    
            case 46:
                    errMsg_ = msg;
                    errorEvent();
                    break;
                    
            case 59:
                    resetEvent();
                    break;
                    
            case 50:
                    notificationEvent();
                    break;
                    
            case 1050:
                    callbackNotificationEvent();
                    break;
                    
            case 120:
                    revokeEvent();
                    break;
                    
            case 17600:
                    System.out.println("**** VOICEMAIL_REQUEST_MT in statemachine");
                    voicemailRequest();
                    break;
                    
            case 17601:
                    voicemailResponse();
                    break;

            case 850:
                   // updateStates is empty in this class, so type 850 has no effect beyond
                   // returning true.
                   updateStates();
                break;

            case 14000:
                    // Each incoming-work case calls the state handler first, then reads fields 18,
                    // 2 and 21 as application id, client id and client name; back-office tasks
                    // also read field 14005 as the task data.
                    BTRequest();
                    msg.get(18);
                    String btApplicationId = msg.get_string();

                    msg.get(2);
                    int btClientId = msg.get_int();

                    msg.get(21);
                    String btClientName = msg.get_string();
                    msg.get(14005);
                    String btData = msg.get_string();
                    telStateMachine.getInstance().fireIncomingBackofficetask(new IncomingEvent(this, btApplicationId, btData, btClientId, btClientName));
                break;
            case 14001:
                BTResponse();
                break;
            case 14002:
                    BTTerminated();
                break;
            case 14003:
                    BTEvent();
                break;
            case 14007:
                    BTTerminatedEvent();
                break;
            case 9912:
                    callbackRequest();
                    msg.get(18);
                    String callbackApplicationId = msg.get_string();
                    int dialType = -1;
                    boolean progressive = false;
                    // dialType stays -1 when field 75 is absent; only the value 1 marks the
                    // callback as progressive, so 1 gives true while 0, 2 or absent give false.
                    if(msg.get(75)){
                        dialType = msg.get_int();
                    }
                    if(dialType == 1){
                       progressive = true;
                    }

                    msg.get(2);
                    int clientId = msg.get_int();

                    msg.get(21);
                    String clientName = msg.get_string();
                    System.out.println("*** fire incoming callback");

                    String callBackStatusFields = "";
                    // Field 17311 is optional; without it the event gets an empty status string.
                    if(msg.get(17311))
                        callBackStatusFields = msg.get_string();
                    IncomingEvent event = new IncomingEvent(this, callbackApplicationId, progressive, clientId, clientName);
                    event.setCustomCallbackStatuses(callBackStatusFields);
                    telStateMachine.getInstance().fireIncomingCallback(event);
                    break;

            case 9913:
                    callbackResponse();
                    break;

            case 9916:
                    callbackEvent();
                    break;

            case 9917:
                    makeCallback();
                    break;

            case 9943:
                    externalCallbackEvent();
                    break;

            case 9944:
                    callbackReported();
                    break;

            case 9941:
                    callBackStatusResponse();
                    break;

            case 12001:
                    emailResponse();
                    break;

            case 12002:
                    emailSent();
                    break;

            case 12003:
                    System.out.println("*** ccStatemachine EMAIL_REJECTED_MT");
                    emailRejected();
                    break;

            case 12000:
                    emailRequest();
                    msg.get(18);
                    String emailApplicationId = msg.get_string();
                    msg.get(2);
                    int emailClientId = msg.get_int();
                    msg.get(21);
                    String emailClientName = msg.get_string();
                    telStateMachine.getInstance().fireIncomingEmail(new IncomingEvent(this, emailApplicationId, emailClientId, emailClientName));
                    break;

            case 13000:
                chatRequest();
                msg.get(18);
                String chatApplicationId = msg.get_string();
                msg.get(2);
                int chatClientId = msg.get_int();
                msg.get(21);
                String chatClientName = msg.get_string();
                telStateMachine.getInstance().fireIncomingChat(new IncomingEvent(this, chatApplicationId, chatClientId, chatClientName));
                    break;

            case 13001:
                    chatResponse();
                    break;
            case 13002:
                    chatTerminated();
                    break;

            case 13710:
                // The message is handed to the ccEvents forwarder, unlike the other cases that
                // call no-argument forwarders.
                makeServerInitiatedCallEvent(msg);
            break;
            case 6100:
                    transferToTaskReq();
            break;
            case 2100:
                    forwardExtensionReq();
            break;
            case 2101:
                    resetForwardedExtensionReq();
            break;
            case 2103:
                    forwardExtensionEvent();
            break;
            case 2104:
                    resetForwardedExtensionEvent();
            break;
            case 12050:
                    faxRequest();
                    msg.get(18);
                    String faxApplicationId = msg.get_string();
                    msg.get(2);
                    int faxClientId = msg.get_int();
                    msg.get(21);
                    String faxClientName = msg.get_string();
                    telStateMachine.getInstance().fireIncomingFax(new IncomingEvent(this, faxApplicationId, faxClientId, faxClientName));
            break;
            case 12051:
                    System.out.println("*** ccStatemachine FAX_REJECTED_MT");
                    faxRejected();
            break;
            case 12052:
                    faxResponse();
            break;
            case 12053:
                    faxSent();
            break;
            case 12070:
                    System.out.println("** ccStateMachine SMS_REQUEST_MT");
                    smsRequest();
                    msg.get(18);
                    String smsApplicationId = msg.get_string();
                    msg.get(2);
                    int smsClientId = msg.get_int();
                    msg.get(21);
                    String smsClientName = msg.get_string();
                    telStateMachine.getInstance().fireIncomingSms(new IncomingEvent(this, smsApplicationId, smsClientId, smsClientName));
            break;
            case 12071:
                    System.out.println("** ccStateMachine SMS_REJECTED_MT");
                    smsRejected();
            break;
            case 12072:
                    System.out.println("** ccStateMachine SMS_RESPONSE_MT");
                    smsResponse();
            break;
            case 12073:
                    System.out.println("** ccStateMachine SMS_SENT_MT");
                    smsSent();
            break;
            case 13804:
                    meetingTerminatedEvent();
                    break;
            case 30702:
                System.out.println("Got shutdown event from CC, trying to shut down");
                // Type 30702 shuts the application down through the ECTmain singleton without
                // passing through any state handler.
                ECTmain ECTmain = ject.main.ECTmain.getInstance();
                ECTmain.shutDown();
            break;
            case 16033:
                // Forwards the message just stored in msg_ to recipient 1 rather than to recipient
                // -1 as sendMessage does.
                sendMessageToCC();
            break;
            case 16034:
                // ccEvents.handleReserveResponse shows an error or sends a ready request depending
                // on the reply's code.
                handleReserveResponse(msg);
            break;

            default:
                    
                    System.out.println("ccStateMachine received message that I could not handle");
                    
                    // Unknown types reach no state handler and make handleEvent return false.
                    return false;
            
        }
        
        return true;
        
    }

    private void setManualUrlIfExists(message msg) {
        // Only a message carrying field 40031 changes the main menu's manual URL.
        if(msg.get(40031)) {
            String manualURL = msg.get_string();
            MainMenu.instance.setManualURL(manualURL);
        }
    }
    
    @Override
    public void sendMessage() {
        // Changes the class and recipient on msg_ itself before sending, so later readers of msg_
        // see the new values.
        msg_.set_class(3003);
        msg_.set_recipient(-1);
        Log.logMsg(this, "sendMessage", "", msg_);
        (new MessageWrapper(msg_)).send();
        
    }
    @Override
    public void sendMessageToCC() {
        // Same as sendMessage but with recipient 1; it depends on msg_ having been set by
        // handleEvent.
        msg_.set_class(3003);
        msg_.set_recipient(1);
        Log.logMsg(this, "sendMessage", "", msg_);
        (new MessageWrapper(msg_)).send();
        
    }
    /**
     * Empty override, which makes type 850 messages a no-op here.
     */
    @Override
    public void updateStates() {
    }

    public void startEndCallTimer() {
        // A timeout of zero or less starts no timer, leaving endCallTimer as it was.
        int timeOut = iniFile.getInstance().getEndCallTimeout();

        if(timeOut > 0) {
             // This machine is given to the timer; actionPerformed acts on events whose source is
             // an eventTimer.
             endCallTimer = new eventTimer(timeOut, this);
        }
    }
            
    public void stopEndCallTimer() {
        if (endCallTimer != null)
            endCallTimer.stop();
    }
    
    @Override
    public void actionPerformed(ActionEvent event) {
        // Events from any other source are ignored.
        if(event.getSource() instanceof eventTimer) {
            timedOut();
        }
    }
    public void timedOut() {
        Log.logStr(this, "timedOut", "Disconnecting call");
        // Only the request is sent; the current state is not changed here.
        sendRequest(new DisconnectRequest(this));
    }

    public void setCherryPickUrlIfExists(message msg) {
        // An empty result leaves the ini setting unchanged.
        String cherryPickUrl = msg.getStringIfExists(40032);
        if(cherryPickUrl.isEmpty()){
            return;
        }
        iniFile.getInstance().setCherryPickUrlFromServer(cherryPickUrl);
    }
    public void setAddressBookUrlIfExists(message addressBookUrlIfExists) {
        // Reads from msg_, stored by handleEvent, which during login is the same message as the
        // argument.
        String addressBookUrl = msg_.getStringIfExists(40033);
        if(addressBookUrl.isEmpty()){
            return;
        }
        iniFile.getInstance().setAddressBookUrlFromServer(addressBookUrl);
    }
}
