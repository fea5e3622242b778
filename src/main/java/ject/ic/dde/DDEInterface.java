/*
 * Connects an external DDE client to the telephony and contact-center state machine in both
 * directions. processDdeRequest splits each incoming item into a two-character request code and
 * its data. translateRequestToMessage builds the outgoing message and pushes the states it expects
 * onto m_stkRequestedState, and the requesting thread may then wait on this object's monitor.
 * State updates arriving through update or stateChanged pop that stack and call notifyAll once the
 * last expected state or a mismatch is seen, while CRI responses release a separate wait. Listener
 * callbacks turn state changes and contact events into advise strings sent through DDEAdvise.
 */
package ject.ic.dde;

import java.util.Stack;
import java.util.Vector;

import ject.admin.Admin;
import ject.cri.criHandler;
import ject.disp.EventHandler;
import ject.event.CRIEvent;
import ject.event.CRIListener;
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
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.ic.gui.MainFrame;
import ject.ic.interfaceCoordinator;
import ject.ic.userInterface;
import ject.main.MessageWrapper;
import ject.main.messages.AbortRecordingRequest;
import ject.main.messages.AlternateRequest;
import ject.main.messages.AnswerRequest;
import ject.main.messages.BTResponse;
import ject.main.messages.CallRelatedInformation;
import ject.main.messages.CallRelatedInformationRequest;
import ject.main.messages.ChatResponse;
import ject.main.messages.ConferenceRequest;
import ject.main.messages.ConnectRequest;
import ject.main.messages.ConsultationRequest;
import ject.main.messages.DTMFsequence;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.EmailResponse;
import ject.main.messages.FaxResponse;
import ject.main.messages.InitConferenceRequest;
import ject.main.messages.InitTransferRequest;
import ject.main.messages.LogOffRequest;
import ject.main.messages.LogOnRequest;
import ject.main.messages.OffHoldRequest;
import ject.main.messages.OnHoldRequest;
import ject.main.messages.RecordCallRequest;
import ject.main.messages.SaveRecordingRequest;
import ject.main.messages.SetNotReadyRequest;
import ject.main.messages.SetReadyRequest;
import ject.main.messages.SetWorkNotReadyRequest;
import ject.main.messages.SmsResponse;
import ject.main.messages.TransferRequest;
import ject.natives.JEctWinProxy;
import ject.sm.telStateMachine;
import ject.stat.StatHandler;
import ject.util.CurrentContact;
import ject.util.EctWinMsg;
import ject.util.EctWinMsgConstants;
import ject.util.Log;
import ject.util.SocketHandler;
import ject.util.StateConstantsUtility;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 * Implements every listener interface so telStateMachine and SocketHandler can call it directly;
 * the methods that release a waiting request are synchronized and call notifyAll on this object,
 * the monitor processDdeRequest waits on.
 */
public class DDEInterface extends userInterface implements EventHandler, messageConstants, EctWinMsgConstants, StateChangeListener, IncomingListener, TelephonyListener, WorkSessionListener, CRIListener, SystemListener, RecordingListener {
  
  /**
   * Destinations accepted by processCriClassMsg; a CRI message whose destination field holds any
   * other value is logged and dropped.
   */
  public static final int CRI_DESTINATION_APP = 2;
  public static final int CRI_DESTINATION_ASUP_AND_APP = 3;
  /**
   * CRI message types read from field 1003: automatic records are forwarded as advises, while a
   * response may carry only one record and must match m_sRequestedCRITag.
   */
  public static final int CRI_AUTOMATIC = 0;
  public static final int CRI_RESPONSE = 1;
  
  /**
   * Selects which state m_stkRequestedState is compared with: the CC state for
   * STATE_TYPE_REQUEST_CC, the TEL state for STATE_TYPE_REQUEST_TEL; NONE makes the check log and
   * return.
   */
  public static final int STATE_REQUEST_TYPE_NONE = 0;
  public static final int STATE_TYPE_REQUEST_CC = 1;
  public static final int STATE_TYPE_REQUEST_TEL = 2;
  
  // Internal DDE STATES
  public static final int DDE_STATE_NOT_LOGGED_ON = 0;
  /**
   * Internal states reported by a DDE_GET_STATE answer, for example "105" while connected;
   * updateInternalState maps raw CC and TEL state numbers onto them.
   */
  public static final int DDE_STATE_NOT_READY = 1;
  public static final int DDE_STATE_READY = 2;
  public static final int DDE_STATE_WORK_NOT_READY = 3;
  public static final int DDE_STATE_INCOMING = 4;
  public static final int DDE_STATE_CONNECTED = 5;
  public static final int DDE_STATE_CONNECTING = 6;
  public static final int DDE_STATE_INCOMING_BT = 7;
  public static final int DDE_STATE_CONNECTED_BT = 8;
  public static final int DDE_STATE_INCOMING_CHAT = 9;
  public static final int DDE_STATE_CONNECTED_CHAT = 10;
  public static final int DDE_STATE_INCOMING_EMAIL = 11;
  public static final int DDE_STATE_CONNECTED_EMAIL = 12;
  public static final int DDE_STATE_INCOMING_CB = 13;
  public static final int DDE_STATE_AFTER_CB = 14;
  public static final int DDE_STATE_ON_HOLD = 15;
  
  
  // request constants
  public static final String DDE_UNKNOWN_MSG = "001";
  /**
   * Request codes are the first two characters of an incoming item and everything after them is
   * request data. Answers start with the same code followed by 0 for success or 1 for failure, for
   * example "030"; the three-character DDE_UNKNOWN_MSG is the answer kept when an item cannot be
   * handled.
   */
  public static final String DDE_LOGIN = "01";
  public static final String DDE_LOGOUT = "02";
  public static final String DDE_SET_READY = "03";
  public static final String DDE_SET_BUSY = "04";
  public static final String DDE_CONNECT_REQUEST = "05";
  public static final String DDE_DISCONNECT_REQUEST = "06";
  public static final String DDE_ANSWER_REQUEST = "07";
  public static final String DDE_SEND_CRI = "08";
  public static final String DDE_RECEIVE_CRI = "09";
  public static final String DDE_GET_STATE = "10";
  public static final String DDE_SEND_DTMF = "11";
  public static final String DDE_EXPLICIT_WNR = "12";
  public static final String DDE_SEND_CHAT = "13";
  public static final String DDE_ANSWER_BT_REQUEST = "14";
  public static final String DDE_DISCONNECT_BT_REQUEST = "15";
  public static final String DDE_ANSWER_CHAT_REQUEST = "16";
  public static final String DDE_DISCONNECT_CHAT_REQUEST = "17";
  public static final String DDE_ANSWER_EMAIL_REQUEST = "18";
  public static final String DDE_REJECT_EMAIL = "19";
  public static final String DDE_ANSWER_CB_REQUEST = "20";
  public static final String DDE_BLIND_TRANSFER_REQUEST = "21";
  public static final String DDE_HOLD_REQUEST = "22";
  public static final String DDE_UNHOLD_REQUEST = "23";
  public static final String DDE_CONSULTATION_REQUEST = "24";
  public static final String DDE_INIT_TRANSFER_REQUEST = "25";
  public static final String DDE_INIT_CONFERENCE_REQUEST = "26";
  public static final String DDE_TRANSFER_REQUEST = "27";
  public static final String DDE_CONFERENCE_REQUEST = "28";
  public static final String DDE_ALTERNATE_REQUEST = "29";
  public static final String DDE_RECORD_CALL_REQUEST = "30"; 
  public static final String DDE_SAVE_RECORDING_REQUEST = "31"; 
  public static final String DDE_ABORT_RECORDING_REQUEST = "32";
  public static final String DDE_ANSWER_FAX_REQUEST = "33";
  public static final String DDE_ANSWER_SMS_REQUEST = "34";
  /**
   * Also used as the event code DDE_ALLOWED_REQUESTS_EVENT; both the answer and the advise carry a
   * list of request codes, each followed by '|'.
   */
  public static final String DDE_GET_ALLOWED_REQUESTS = "99";
  
  // Event constants
  public static final String DDE_INCOMING_EVENT = "51";
  /**
   * Event codes open each advise string and are followed by any data, such as an application id;
   * an incoming call with application id "42" is posted as "5142".
   */
  public static final String DDE_CONNECT_EVENT = "52";
  public static final String DDE_DISCONNECT_EVENT = "53";
  public static final String DDE_ERROR_EVENT = "54";
  public static final String DDE_READY_EVENT = "56";
  public static final String DDE_NOT_READY_EVENT = "57";
  public static final String DDE_WORK_NOT_READY_EVENT = "58";
  public static final String DDE_CRI_EVENT = "59";
  public static final String DDE_INIT_BT_EVENT = "60";
  public static final String DDE_BT_EVENT = "61";
  public static final String DDE_INIT_CHAT_EVENT = "62";
  public static final String DDE_CHAT_EVENT = "63";
  public static final String DDE_INIT_MAIL_EVENT = "64";
  public static final String DDE_MAIL_EVENT = "65";
  public static final String DDE_INIT_CB_EVENT = "66";
  public static final String DDE_CB_EVENT = "67";
  public static final String DDE_CRI_UPDATE_EVENT = "68";
  public static final String DDE_END_OF_TASK_EVENT = "69";
  public static final String DDE_HOLD_EVENT = "70";
  public static final String DDE_UNHOLD_EVENT = "71";
  public static final String DDE_CONSULTATION_EVENT = "72";
  public static final String DDE_INIT_TRANSFER_EVENT = "73";
  public static final String DDE_INIT_CONFERENCE_EVENT = "74";
  public static final String DDE_TRANSFER_EVENT = "75";
  public static final String DDE_CONFERENCE_EVENT = "76";
  public static final String DDE_ALTERNATE_EVENT = "77";
  public static final String DDE_SECONDARY_DISCONNECT_EVENT = "78";
  public static final String DDE_RECORDING_STARTED_EVENT = "79";
  public static final String DDE_RECORDING_SAVED_EVENT = "80";
  public static final String DDE_RECORDING_ABORTED_EVENT = "81";
  public static final String DDE_CRI_REMOVED_EVENT = "82";    
  public static final String DDE_INIT_FAX_EVENT = "86";
  public static final String DDE_IN_FAX_EVENT = "87";
  public static final String DDE_INIT_SMS_EVENT = "95";
  public static final String DDE_IN_SMS_EVENT = "96";
  public static final String DDE_ALLOWED_REQUESTS_EVENT = "99";
  /**
   * Event code chosen by processDdeClassMsg for the current message; it is reset to empty for each
   * message, so a state that maps to no event posts nothing.
   */
  String sEvent = "";
  /**
   * Destination read from the last CRI message checked by processCriClassMsg.
   */
  int sDestination;
  
  /**
   * Bitmask of allowed requests from the latest StateChangeEvent; getAllowedRequestString2 and
   * checkAllowedRequestConstant test its bits, for example bit value 32 permits
   * DDE_CONNECT_REQUEST.
   */
  long allowedRequests;
  
  /**
   * Wait flags for processDdeRequest: it sets both true, clears one only when it must wait for a
   * state update or a CRI response, and the update and CRI paths set them back and call notifyAll.
   */
  private boolean m_bIsUpdateMsgReceived = false;
  private boolean m_bIsCRIMsgReceived = false;
  /**
   * Whether DDE_SEND_CRI and DDE_RECEIVE_CRI are listed and accepted; updateInternalState sets it
   * for each recognised state.
   */
  private boolean m_bIsCRIRequestAllowed = false;
  /**
   * updateInternalState moves current into previous only for recognised states, so an unknown
   * state leaves both unchanged.
   */
  private int m_nCurrentInternalState = DDE_STATE_NOT_LOGGED_ON;
  private int m_nPreviousInternalState = DDE_STATE_NOT_LOGGED_ON;
  private int m_nCurrentCCState = 0;
  private int m_nCurrentTelState = 0;
  /**
   * Expected states for the pending request, pushed by setRequestedState and popped last-in
   * first-out, so the state pushed last must arrive first; processDdeRequest empties it before
   * returning.
   */
  private int m_nRequestedStateType = STATE_REQUEST_TYPE_NONE;
  private Stack m_stkRequestedState = new Stack();
  /**
   * Tag of the pending DDE_RECEIVE_CRI request; an empty value means no CRI response is awaited
   * and incoming responses are not matched.
   */
  private String m_sRequestedCRITag = "";
  /**
   * Answer for the current request; checkStateRequest, updateStateRequest and the CRI response
   * paths append to it while the requesting thread waits.
   */
  private String m_sRequestAnswer = "";
  /**
   * Last CC and TEL update messages, kept so a refused request can log which requests were
   * allowed.
   */
  private message m_msgAllowedCCReq;
  private message m_msgAllowedTELReq;
  private String applicationId;
  private String btData;
  /**
   * While false, every postDdeAdvise overload does nothing; processTelClassMsg clears it and
   * setDdeOn sets it again.
   */
  private boolean ddeOn = true;
  
  private DDEAdvise advise = new DDEAdvise();
  
  /**
   * m_bDisabled makes processDdeRequest refuse requests until the next handled state update clears
   * it; uiDisabled zeroes the mask in getAllowedRequestString and is cleared by update.
   */
  private boolean m_bDisabled = false;
  private boolean uiDisabled = false;
  private String currentCCStateName = "Unknown";
  private String currentTelStateName = "Unknown";
  /**
   * Three-step tracking of explicit work-not-ready: state 38 moves to PREPARINGEXPLICITWNR, a
   * following state 8 promotes it to EXPLICITWNR, and resetWNRState returns to NORMALWNR from any
   * step except the preparing one.
   */
  private final static int NORMALWNR = 0;
  private final static int PREPARINGEXPLICITWNR = 1;
  private final static int EXPLICITWNR = 2;
  private int wnrExplicit = NORMALWNR;
  /**
   * True only in the EXPLICITWNR step, that is after a state 38 was followed by a state 8.
   */
  private boolean explicitWNR(){
    switch (wnrExplicit){
      case EXPLICITWNR:
        return true;
      default:
        return false;
    }
  }
  /**
   * Called before every state in processDdeClassMsg; keeping PREPARINGEXPLICITWNR lets a state 8
   * that arrives after state 38 still be promoted.
   */
  private void resetWNRState(){
    if (wnrExplicit != PREPARINGEXPLICITWNR)
      wnrExplicit = NORMALWNR;
  }
  /**
   * Promotes only from the preparing step, so a state 8 without an earlier 38 stays NORMALWNR.
   */
  private void setWNRState(){
    if (wnrExplicit == PREPARINGEXPLICITWNR)
      wnrExplicit = EXPLICITWNR;
  }
  private void preparingExplicitWNR(){
    wnrExplicit = PREPARINGEXPLICITWNR;
  }
  /**
   * Registers with the coordinator and subscribes to all state-machine listeners and to CRI
   * events, so callbacks can arrive as soon as construction ends.
   */
  public DDEInterface(interfaceCoordinator ic) {
    super(ic);
    ic.registerUI(this);
    telStateMachine.getInstance().addStateChangeListener(this);
    telStateMachine.getInstance().addIncomingListener(this);
    telStateMachine.getInstance().addTelephonyListener(this);
    telStateMachine.getInstance().addWorkSessionListener(this);
    telStateMachine.getInstance().addSystemListener(this);
    telStateMachine.getInstance().addRecordingListener(this);
    SocketHandler.INSTANCE.addCRIListener(this);
  }
  
  /**
   * Hands this object to the native proxy; stopDdeServer stops the same server through the proxy.
   */
  public void startDdeServer() {
    JEctWinProxy.getInstance().StartDdeServer(this);
  }
  
  public void stopDdeServer() {
    JEctWinProxy.getInstance().StopDdeServer();
  }
  
  /** 
   * Post an DDE message to the client.
   * @param sData The data which shuld be sent to the client. 
   **/
  public void postDdeAdvise(String sData) {
    // Logs the string, passes it to the DDEAdvise helper and then calls startAdviseThread on it;
    // nothing is posted while ddeOn is false.
    if (ddeOn) {
      Log.logStr(this, "postDdeAdvise", "Data: " + sData);
      advise.postDdeAdvise(sData);
      advise.startAdviseThread();
    }
  }
  
  /** 
   * Post an DDE message to the client.
   * @param sData The data which shuld be sent to the client. 
   * @param appId Application ID for incoming or connected call.
   **/
  public void postDdeAdvise(String sData, String appId) {
    // The application id is appended with no separator, so "51" and "A7" give "51A7".
    if (ddeOn) {
      String s_incom_data = sData + appId;
      Log.logStr(this, "postDdeAdvise", "Data: " + s_incom_data);
      advise.postDdeAdvise(sData + appId);
      advise.startAdviseThread();
    }
  }
  
  /** 
   * Post an DDE message to the client.
   * @param sData The data which shuld be sent to the client. 
   * @param appId Application ID for incoming or connected call.
   * @param btData Backofficetask data
   **/
  public void postDdeAdvise(String sData, String appId, String btData) {
    // A semicolon separates the application id from the back-office task data, so "60", "A7" and
    // "x" give "60A7;x".
    if (ddeOn) {
      String s_incom_data = sData + appId + ";" + btData;
      Log.logStr(this, "postDdeAdvise", "Data: " + s_incom_data);
      advise.postDdeAdvise(sData + appId + ";" + btData);
      advise.startAdviseThread();
    }
  }
  
  /**
   * Blocks requests and blanks the allowed list; with the ini option on it posts "99" plus that
   * list, which then holds only 10, 99 and, if CRI is allowed, 08 and 09, because uiDisabled turns
   * the mask to 0.
   */
  public void disable() {
    uiDisabled = true;
    m_bDisabled = true;
    if(iniFile.getInstance().isDdeDisableMessageOn()){
      postDdeAdvise(DDE_ALLOWED_REQUESTS_EVENT + getAllowedRequestString());
    }
  }
  
  /**
   * Handles a state update message: field 803 holds the new state, 804 its optional name, and the
   * message class tells whether it is a CC (3005) or TEL (3006) state. The message is saved, the
   * internal state and pending request are updated, and "Old:99" plus the allowed list is posted;
   * any other class returns before all of that.
   */
  public synchronized void update(message msg) {
    System.out.println("***** update in ddeinterface");
    // Any state update re-enables the allowed list that disable() blanked.
    uiDisabled = false;
    Log.logMsg(this, "update", "", msg);
    
    String stateName = "Unknown";
    
    if (msg.get(803,0)) {
      int nCurrentState = msg.get_int();
      if(msg.get(804,0))
        stateName = msg.get_string();
      int nStateType = msg.get_class();
      
      switch (nStateType) {
        case 3005:
          
          System.out.println("** DDE CCSTATE:  " + currentCCStateName + " -> " + stateName);
          
          // save allowed message
          m_msgAllowedCCReq = msg; // allowed cc requests
          Log.logStr(this, "updateState", "New CC state: " + nCurrentState + ". Old CC state: " + m_nCurrentCCState);
          m_nCurrentCCState = nCurrentState;
          currentCCStateName = stateName;
          break;
        case 3006:
          
          System.out.println("** DDE TELSTATE: " + currentTelStateName + " -> " + stateName);
          
          // save allowed message
          m_msgAllowedTELReq = msg; // allowed tel requests
          Log.logStr(this, "updateState", "New TEL state: " + nCurrentState + ". Old TEL state: " + m_nCurrentTelState);
          m_nCurrentTelState = nCurrentState;
          currentTelStateName = stateName;
          
          // this tel state puts the DDE advises back online
          if (m_nCurrentTelState == 51)
          {
            setDdeOn();
          }
          break;
        default:
          Log.logStr(this, "update", "Unknown state type: " + nStateType);
          return;
      }
      
      // The internal state and CRI permission are set first so the list posted below reflects
      // them; checkStateRequest may then wake the waiting request.
      updateInternalState(nCurrentState);
      checkStateRequest(nStateType);
      postDdeAdvise("Old:" + DDE_GET_ALLOWED_REQUESTS + getAllowedRequestString());
      System.out.println("*** " +  getAllowedRequestString());

      return;
    }
    
    Log.logStr(this, "update", "Could not find field CURRENT_STATE_FT in message");
  }
  
  /**
   * Uses mask 0 while uiDisabled, so only the codes that need no mask bit remain.
   */
  private String getAllowedRequestString(){
    String allowedRequestString = getAllowedRequestString2(uiDisabled ? 0L : allowedRequests);
    return allowedRequestString;
  }
  
  
  /**
   * Builds the allowed list from the repeated field 800 of a state message instead of the bitmask.
   * Each value maps to one or two request codes and addRequestToString keeps each code once, so
   * values 18, 49 and 901 together still add 21 only once. DTMF is offered only when connected and
   * isPBXMeridian is false.
   */
  private String buildAllowedRequestString(String allowedRequestString, message msg){
    
    
    if (m_bIsCRIRequestAllowed) {
      allowedRequestString = addRequestToString(allowedRequestString, DDE_SEND_CRI);
      allowedRequestString = addRequestToString(allowedRequestString, DDE_RECEIVE_CRI);
    }
    allowedRequestString = addRequestToString(allowedRequestString, DDE_GET_STATE);
    allowedRequestString = addRequestToString(allowedRequestString, DDE_GET_ALLOWED_REQUESTS);
    
    if(!uiDisabled){
      
      if (m_nCurrentInternalState == DDE_STATE_CONNECTED && !iniFile.getInstance().isPBXMeridian() ) 
      {
        allowedRequestString = addRequestToString(allowedRequestString, DDE_SEND_DTMF);
      }
      
      // get(800, pos) searches for the next field 800 from pos and get_pos supplies the start of
      // the following search, so the loop visits each occurrence in order.
      int pos = 0;
      while (msg.get(800, pos))
      {
        pos = msg.get_pos();
        int allowedRequest = (int) msg.get_int();
        switch (allowedRequest){
          case 14:
            // Connect is withheld while the CC state is 2, even when the message allows it.
            if( m_nCurrentCCState != 2)
              allowedRequestString = addRequestToString(allowedRequestString, DDE_CONNECT_REQUEST);
            break;
            
          case 15:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_ANSWER_REQUEST);
            break;
            
          case 16:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_DISCONNECT_REQUEST);
            break;
            
          case 17:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_UNHOLD_REQUEST);
            break;
            
          case 18:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_BLIND_TRANSFER_REQUEST);
            if( iniFile.getInstance().isPBXMeridian() ){
              allowedRequestString = addRequestToString(allowedRequestString, DDE_INIT_TRANSFER_REQUEST);
            }
            break;
            
          case 19:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_TRANSFER_REQUEST);
            break;
            
          case 20:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_CONFERENCE_REQUEST);
            break;
            
          case 23:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_LOGIN);
            break;
            
          case 24:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_LOGOUT);
            break;
            
          case 25:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_SET_READY);
            break;
            
          case 26:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_SET_BUSY);
            break;
            
          case 27:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_EXPLICIT_WNR);
            break;
            
          case 49:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_BLIND_TRANSFER_REQUEST);
            if( iniFile.getInstance().isPBXMeridian() ){
              allowedRequestString = addRequestToString(allowedRequestString, DDE_INIT_CONFERENCE_REQUEST);
            }
            break;
            
          case 63:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_HOLD_REQUEST);
            break;
            
          case 900:
            if(!iniFile.getInstance().isPBXMeridian())
              allowedRequestString = addRequestToString(allowedRequestString, DDE_ALTERNATE_REQUEST);
            break;
            
          case 901:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_BLIND_TRANSFER_REQUEST);
            if( !iniFile.getInstance().isPBXMeridian() ){      
              allowedRequestString = addRequestToString(allowedRequestString, DDE_CONSULTATION_REQUEST);
            }
            break;
            
          case 9913:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_ANSWER_CB_REQUEST);
            break;         
            
          case 12001:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_ANSWER_EMAIL_REQUEST);
            break;
            
          case 12003:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_REJECT_EMAIL);
            break;
            
          case 13001:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_ANSWER_CHAT_REQUEST);
            break;
          case 13002:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_SEND_CHAT);
            allowedRequestString = addRequestToString(allowedRequestString, DDE_DISCONNECT_CHAT_REQUEST);
            break;
            
          case 14001:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_ANSWER_BT_REQUEST);
            break;
          case 14002:
            allowedRequestString = addRequestToString(allowedRequestString, DDE_DISCONNECT_BT_REQUEST);
            break;
        } // switch
      } // while
    } // ! disabled
    
    return allowedRequestString;
  }
  
  /**
   * Builds the list from the bitmask: the CRI, state and allowed-list codes come first, then each
   * request whose bit is set. A mask of 18 (2 + 16) with CRI not allowed gives "10|99|02|03|".
   * Some codes also depend on isPBXMeridian.
   */
  private String getAllowedRequestString2(long allowedRequests){
    
    StringBuffer buffer = new StringBuffer();
    
    if(m_bIsCRIRequestAllowed){
      buffer.append(DDE_SEND_CRI);
      buffer.append('|');
      buffer.append(DDE_RECEIVE_CRI);
      buffer.append('|');
    }
    buffer.append(DDE_GET_STATE);
    buffer.append('|');
    buffer.append(DDE_GET_ALLOWED_REQUESTS);
    buffer.append('|');
    
    if(isRequestAllowed(allowedRequests, 2L))
      appendRequestBuffer(buffer, DDE_LOGOUT);
    if(isRequestAllowed(allowedRequests, 1L))
      appendRequestBuffer(buffer, DDE_LOGIN);
    if(isRequestAllowed(allowedRequests, 4L))
      appendRequestBuffer(buffer, DDE_SET_BUSY);
    if(isRequestAllowed(allowedRequests, 16L))
      appendRequestBuffer(buffer, DDE_SET_READY);
    if(isRequestAllowed(allowedRequests, 32L))
      appendRequestBuffer(buffer, DDE_CONNECT_REQUEST);
    if(isRequestAllowed(allowedRequests, 262144L))
      appendRequestBuffer(buffer, DDE_DISCONNECT_REQUEST);
    if(isRequestAllowed(allowedRequests, 134217728L))
      appendRequestBuffer(buffer, DDE_ANSWER_REQUEST);
    if(isRequestAllowed(allowedRequests, 8L))
      appendRequestBuffer(buffer, DDE_EXPLICIT_WNR);
    
    if(isRequestAllowed(allowedRequests, 512L))
      appendRequestBuffer(buffer, DDE_SEND_CHAT);
    
    if(isRequestAllowed(allowedRequests, 4096L))
      appendRequestBuffer(buffer, DDE_ANSWER_BT_REQUEST);
    if(isRequestAllowed(allowedRequests, 128L))
      appendRequestBuffer(buffer, DDE_DISCONNECT_BT_REQUEST);
    
    if(isRequestAllowed(allowedRequests, 8192L))
      appendRequestBuffer(buffer, DDE_ANSWER_CHAT_REQUEST);
    
    if(isRequestAllowed(allowedRequests, 512L))
      appendRequestBuffer(buffer, DDE_DISCONNECT_CHAT_REQUEST);
    
    if(isRequestAllowed(allowedRequests, 16384L))
      appendRequestBuffer(buffer, DDE_ANSWER_EMAIL_REQUEST);
    
    if(isRequestAllowed(allowedRequests, 2048L))
      appendRequestBuffer(buffer, DDE_REJECT_EMAIL);
    
    if(isRequestAllowed(allowedRequests, 65536L))
      appendRequestBuffer(buffer, DDE_ANSWER_CB_REQUEST);
    
    // 7340032 is 1048576 + 2097152 + 4194304, so blind transfer is listed when any one of those
    // three bits is set.
    if(isRequestAllowed(allowedRequests, 7340032L))
      appendRequestBuffer(buffer, DDE_BLIND_TRANSFER_REQUEST);
    
    if(isRequestAllowed(allowedRequests, 8388608L))
      appendRequestBuffer(buffer, DDE_HOLD_REQUEST);
    if(isRequestAllowed(allowedRequests, 67108864L))
      appendRequestBuffer(buffer, DDE_UNHOLD_REQUEST);
    
    if(!iniFile.getInstance().isPBXMeridian() && isRequestAllowed(allowedRequests, 4194304L)){
      appendRequestBuffer(buffer, DDE_CONSULTATION_REQUEST);}
    
    // With isPBXMeridian the single bit 2097152 lists both the init-transfer and the
    // init-conference code.
    if(iniFile.getInstance().isPBXMeridian()){
      if(isRequestAllowed(allowedRequests, 2097152L) ){
        appendRequestBuffer(buffer, DDE_INIT_TRANSFER_REQUEST);}
      if(isRequestAllowed(allowedRequests, 2097152L) ){
        appendRequestBuffer(buffer, DDE_INIT_CONFERENCE_REQUEST);}
    }
    
    
    if(isRequestAllowed(allowedRequests, 16777216L)){
      appendRequestBuffer(buffer, DDE_TRANSFER_REQUEST);}
    if(isRequestAllowed(allowedRequests, 33554432L)){
      appendRequestBuffer(buffer, DDE_CONFERENCE_REQUEST);}
    
    
    if(!iniFile.getInstance().isPBXMeridian() && isRequestAllowed(allowedRequests, 131072L)){
      appendRequestBuffer(buffer, DDE_ALTERNATE_REQUEST);}
    
    
    // Recording bits lie above 2^31 and need long arithmetic; 4294967296 is 2^32.
    if(isRequestAllowed(allowedRequests, 4294967296L)){
      appendRequestBuffer(buffer, DDE_RECORD_CALL_REQUEST);}
    if(isRequestAllowed(allowedRequests, 17179869184L)){
      appendRequestBuffer(buffer, DDE_SAVE_RECORDING_REQUEST);}
    if(isRequestAllowed(allowedRequests, 8589934592L)){
      appendRequestBuffer(buffer, DDE_ABORT_RECORDING_REQUEST);}
    
    //Fax and Sms
    if(isRequestAllowed(allowedRequests, 549755813888L))
      appendRequestBuffer(buffer, DDE_ANSWER_FAX_REQUEST);
    
    if(isRequestAllowed(allowedRequests, 4398046511104L))
      appendRequestBuffer(buffer, DDE_ANSWER_SMS_REQUEST);
    
    return buffer.toString();
  }
  
  /**
   * True when any bit of request is also set in the mask, which is how a combined mask such as
   * 7340032 matches.
   */
  private boolean isRequestAllowed(long allowedRequests, long request){
    if ((allowedRequests & request) != 0) {
      return true;
    }
    return false;
  }
  
  private void appendRequestBuffer(StringBuffer buffer, String ddeRequestConstant){
    buffer.append(ddeRequestConstant);
    buffer.append('|');
  }
  
  /**
   * Appends the code and '|' only when that code followed by '|' is not already in the string.
   */
  private String addRequestToString(String string, String request){
    if( string.indexOf(request+"|") == -1 ){
      string = string + request + "|";
    }
    return string;
  }
  
  /**
   * Maps a raw CC or TEL state number to an internal state and decides whether CRI requests are
   * allowed. Current moves to previous before the switch; an unrecognised state restores the old
   * previous and returns, so it changes neither value. stateChanged calls this for CC first and
   * TEL second, so the TEL mapping wins when both change.
   */
  private void updateInternalState(int nState) {
    int nPrevious = m_nPreviousInternalState;
    m_nPreviousInternalState = m_nCurrentInternalState;
    
    switch (nState) {
      case 2:
        m_nCurrentInternalState = DDE_STATE_READY;
        m_bIsCRIRequestAllowed = false;
        break;
      case 3:
        m_nCurrentInternalState = DDE_STATE_NOT_READY;
        m_bIsCRIRequestAllowed = false;
        break;
      case 4:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_INCOMING;
        break;
      case 6:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_CONNECTED;
        break;
      case 8:
        Log.logStr(this, "updateInternalState", "Previous state: " + nPrevious);
        // m_nPreviousInternalState already holds the state before this update: coming from
        // CONNECTED (5) keeps CRI allowed, coming from READY (2) forbids it.
        m_nCurrentInternalState = DDE_STATE_WORK_NOT_READY;
        // CRI requests stay allowed only when coming from a connected call
        if( m_nPreviousInternalState == DDE_STATE_CONNECTED )
        {
          m_bIsCRIRequestAllowed = true;
        }
        else
        {
          m_bIsCRIRequestAllowed = false;
        }
        break;
      case 11:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_ON_HOLD;
        break;
      case 14:
      case 15:
      case 16:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_CONNECTING;
        break;
      case 35:
        m_nCurrentInternalState = DDE_STATE_NOT_LOGGED_ON;
        m_bIsCRIRequestAllowed = false;
        break;
      case 759:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_INCOMING_CB;
        break;
      case 761:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_INCOMING_EMAIL;
        break;
      case 762:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_CONNECTED_EMAIL;
        break;
      case 763:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_AFTER_CB;
        break;
      case 770:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_INCOMING_CHAT;
        break;
      case 771:
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_CONNECTED_CHAT;
        break;
      case 780:  // request answer bo task
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_INCOMING_BT;
        break;
      case 781: // request disconnect task
        m_bIsCRIRequestAllowed = true;
        m_nCurrentInternalState = DDE_STATE_CONNECTED_BT;
        break;
        // ---------------------------- default -----------------------
      default:
        m_nPreviousInternalState = nPrevious;
        return;
    }
    Log.logStr(this, "updateInternalState", "State: " + m_nCurrentInternalState);
  }
  
  /**
   * Compares the expected state on top of m_stkRequestedState with the current CC or TEL state; an
   * update of the other kind is ignored, for example a TEL update (3006) while a CC state is
   * expected. The last match appends "0", a mismatch appends "1", and both wake processDdeRequest.
   * errorHandler passes -1, which is neither kind, so one entry is always checked.
   */
  private void checkStateRequest(int nStateType) {
    Log.logStr(this, "checkStateRequest", "State type: " + nStateType);
    if (!m_stkRequestedState.empty()) {
      int nCurrentState;
      switch (m_nRequestedStateType) {
        case STATE_TYPE_REQUEST_CC:
          if (nStateType == 3006)
            return;
          nCurrentState = m_nCurrentCCState;
          break;
        case STATE_TYPE_REQUEST_TEL:
          if (nStateType == 3005)
            return;
          nCurrentState = m_nCurrentTelState;
          break;
        default:
          Log.logStr(this, "update", "Unknown requested state type " + m_nRequestedStateType);
          return;
      }
      int nRequestedSate = ((Integer)m_stkRequestedState.pop()).intValue();
      System.out.println("REQUESTED STATE=" + nRequestedSate);
      System.out.println("ACTUAL STATE=" + nCurrentState);
      if (nCurrentState == nRequestedSate) {
        // state update is what we expect
        if (!m_stkRequestedState.empty()) {
          Log.logStr(this, "checkStateRequest", "Requested state popped: " + nCurrentState);
          System.out.println("************************* checkStateRequest Requested state popped: " + nCurrentState);
          // Returning here keeps waiting for the remaining entries and also skips clearing
          // m_bDisabled below.
          return;
        }
        else {
          Log.logStr(this, "checkStateRequest", "Final requested state popped: " + nCurrentState);
          m_bIsUpdateMsgReceived = true;
          m_sRequestAnswer += "0";
        }
      }
      else { // wrong state update
        Log.logStr(this, "checkStateRequest", "Wrong popped state: " + nRequestedSate + ". Current state: " + nCurrentState);
        m_bIsUpdateMsgReceived = true;
        m_sRequestAnswer += "1";
        System.out.println("Dde Wrong popped state: " + nRequestedSate + ". Current state: " + nCurrentState);
      }
      if (m_bIsUpdateMsgReceived) {
        notifyAll();
      }
    }
    else {
      Log.logStr(this, "checkStateRequest", "No request");
    }
    
    //disable lock when state update received
    m_bDisabled = false;
  }
  
  /**
   * Tests the given bits against allowedRequests; a constant of 0 is never allowed.
   */
  private boolean checkAllowedRequestConstant(long constant){
    if ((allowedRequests & constant) != 0) {
      System.out.println("DDE is allowed constant ( " + constant + " ) true");
      return true;
    }
    System.out.println("DDE is allowed constant ( " + constant + " ) false");
    return false;
  }
  
  private boolean checkAllowedRequest(int nReq) {
    long constant = StateConstantsUtility.INSTANCE.getConstantForMessage(nReq);
    boolean allowed = checkAllowedRequestConstant(constant);
    return allowed;
  }
  
  /**
   * nClass is not used, so this returns the same result as the one-argument form.
   */
  private boolean checkAllowedRequest (int nClass, int nReq) {
    long constant = StateConstantsUtility.INSTANCE.getConstantForMessage(nReq);
    boolean allowed = checkAllowedRequestConstant(constant);
    return allowed;
  }
  
  /**
   * Only the type of the last call is kept, so all entries pushed for one request are compared
   * against the same kind of state.
   */
  private void setRequestedState(int nStateType, int nState) {
    m_nRequestedStateType = nStateType;
    m_stkRequestedState.push(new Integer(nState));
  }
  
  /**
   * Translates one request code into the message to send and pushes the states it expects, or
   * returns null when the request cannot be built. Some branches act at once: DDE_SEND_CRI stores
   * the value through criHandler, DDE_RECEIVE_CRI records the pending tag, DDE_ANSWER_CHAT_REQUEST
   * may send an extra message and DDE_BLIND_TRANSFER_REQUEST sets a flag, all before the caller
   * decides whether to send.
   */
  private MessageWrapper translateRequestToMessage(String sRequest, String sData) {
    message msg = new message(this, 0, -1);
    msg.add(2, (String)Admin.ectIni.getLocalAddress());
    
    if (sRequest.equals(DDE_LOGIN)) {
      System.out.println("** DDE_LOGIN_REQUEST");
      System.out.println("***** test");
      // Login expects CC state 3 next; sData is passed as both LogOnRequest arguments.
      setRequestedState(STATE_TYPE_REQUEST_CC, 3);
      return new LogOnRequest(this, sData, sData);
    }
    else if (sRequest.equals(DDE_LOGOUT)) {
      System.out.println("** DDE_LOGOUT_REQUEST");
      setRequestedState(STATE_TYPE_REQUEST_CC, 35);
      return new LogOffRequest(this);
    }
    else if (sRequest.equals(DDE_SET_READY)) {
      System.out.println("** DDE_READY_REQUEST");
      setRequestedState(STATE_TYPE_REQUEST_CC, 2);
      return new SetReadyRequest(this);
    }
    else if (sRequest.equals(DDE_SET_BUSY)) {
      if (sData.length() > 0) {  //  When a task id is given, use it for the not ready request
        try {
          //******** Check TaskID ***********
          int busyClientId = Integer.parseInt(sData);
          System.out.println("*** busyVlientid = " + sData);
          // isBusyClient must return 1 for the id; a non-numeric id throws NumberFormatException,
          // caught below, and yields null, so the answer becomes "041".
          if(StatHandler.getInstance().isBusyClient(busyClientId) == 1)
          {
            System.out.println("** DDE_NOTREADY_REQUEST : " + busyClientId);
            setRequestedState(STATE_TYPE_REQUEST_CC, 3);
            return new SetNotReadyRequest(this, busyClientId);
          }
          else
          {
            System.out.println("*** " + sData + " is not a valis taskid..");
            return null;
          }
          
        } catch(Exception e) {
          System.out.println("*** " + sData + " is not a valis taskid..");
        }
        return null;
      }
      else {
        System.out.println("** DDE_NOTREADY_REQUEST");
        setRequestedState(STATE_TYPE_REQUEST_CC, 3);
        return new SetNotReadyRequest(this);
      }
    }
    else if (sRequest.equals(DDE_EXPLICIT_WNR)) {
      // Explicit work-not-ready needs a numeric id for which isBusyClient returns 0; without data,
      // or for any other id, null is returned and the answer is "121".
      if (sData.length() > 0) {
        try {
          int clientId = Integer.parseInt(sData);
          if(StatHandler.getInstance().isBusyClient(clientId) == 0)
          {
            System.out.println("** DDE_WORKNOTREADY_REQUEST : " + clientId);
            setRequestedState(STATE_TYPE_REQUEST_CC, 8);
            return new SetWorkNotReadyRequest(this, clientId);
          }
          else
          {
            System.out.println("*** " + sData + " is not a valis taskid..");
            return null;
          }
        } catch(Exception e) {
          System.out.println("*** " + sData + " is not a valis taskid..");
        }
        return null;
      }
      else
      {
        System.out.println("*** you must spec a taskid in a setworknotready request");
        return null;
      }      
    }
    else if (sRequest.equals(DDE_CONNECT_REQUEST)) {
      try {
        // Pushed 15 then 14, so the first TEL update must be 14 and the next 15. The data is a
        // five-character id followed by the number: "00042555123" gives id "00042" and number
        // "555123". Shorter data throws in substring after the states were pushed; the clearing at
        // the end of processDdeRequest discards them.
        setRequestedState(STATE_TYPE_REQUEST_TEL, 15);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 14);
        String id = sData.substring(0, 5); 
        String telNumber = sData.substring(5, sData.length());
        System.out.println("** DDE CONNECT REQUEST, ID : " + id+ "TEL : "+telNumber);
        return new ConnectRequest(this, telNumber, id);
      } catch(Exception e) {
        System.out.println("*** Error in DDE_CONNECT_REQUEST !");
      }
      return null;
    }
    else if (sRequest.equals(DDE_HOLD_REQUEST))
    {
      System.out.println("** DDE HOLD REQUEST");
      setRequestedState(STATE_TYPE_REQUEST_TEL, 11);
      return new OnHoldRequest(this);
    }
    else if (sRequest.equals(DDE_UNHOLD_REQUEST))
    {
      System.out.println("** DDE UNHOLD REQUEST");
      setRequestedState(STATE_TYPE_REQUEST_TEL, 6);
      return new OffHoldRequest(this);
    }
    else if (sRequest.equals(DDE_CONSULTATION_REQUEST))
    {
      String telNumber = sData;
      System.out.println("** DDE CONSULTATION REQUEST : "+telNumber);
      // Consultation is built only when isPBXMeridian is false and expects TEL state 54.
      if (!iniFile.getInstance().isPBXMeridian())
      {
        setRequestedState(STATE_TYPE_REQUEST_TEL, 54);
        return new ConsultationRequest(this,telNumber);
      }
      else
      {
        System.out.println("** DDE CONSULTATION REQUEST : "+telNumber);
        System.out.println("** (ONLY NON-MERIDIAN)");
        return null;
      }
    }
    else if (sRequest.equals(DDE_ALTERNATE_REQUEST))
    {
      if(!iniFile.getInstance().isPBXMeridian())
      {
        // The expected state depends on where the alternate starts: from TEL state 52 it expects
        // 40, from any other state it expects 52.
        if (m_nCurrentTelState == 52)
        {
          System.out.println("** DDE ALTERNATE REQUEST, CURRENT STATE STATE_CONS_CONNECTED");
          setRequestedState(STATE_TYPE_REQUEST_TEL, 40);
        }
        else
        {
          System.out.println("** DDE ALTERNATE REQUEST, CURRENT STATE IS *NOT* STATE_CONS_CONNECTED");
          setRequestedState(STATE_TYPE_REQUEST_TEL, 52);
        }
        return new AlternateRequest(this);
      }
      else
      {
        System.out.println("** DDE ALTERNATE REQUEST");
        System.out.println("** (ONLY NON-MERIDIAN)");
        return null;
      }
    }
    
    //********* INIT TRANSFER *************************************************************************************************
    
    else if (sRequest.equals(DDE_INIT_TRANSFER_REQUEST))
    {
      String telNumber = sData;
      System.out.println("** DDE INIT TRANSFER REQUEST : "+telNumber);
      if (iniFile.getInstance().isPBXMeridian())
      {
        // Expects TEL 19 then 20, and records 1 in MainFrame.initAction when a frame exists; the
        // conference branch below records 2 and expects 24 then 25.
        setRequestedState(STATE_TYPE_REQUEST_TEL, 20);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 19);
        if( MainFrame.getInstance() != null ){
          MainFrame.getInstance().initAction = 1;
        }
        return new InitTransferRequest(this,telNumber);
      }
      else
      {
        System.out.println("** (ONLY MERIDIAN)");
        return null;
      }
    }
    
    //*************INIT CONFERENCE*************************************************************************************
    
    else if (sRequest.equals(DDE_INIT_CONFERENCE_REQUEST))
    {
      String telNumber = sData;
      System.out.println("** DDE INIT CONFERENCE REQUEST : "+telNumber);
      if (iniFile.getInstance().isPBXMeridian())
      {
        setRequestedState(STATE_TYPE_REQUEST_TEL, 25);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 24);
        if( MainFrame.getInstance() != null ){
          MainFrame.getInstance().initAction = 2;
        }
        return new InitConferenceRequest(this,telNumber);
      }
      else
      {
        System.out.println("** (ONLY MERIDIAN)");
        return null;
      }
    }

    //******************** TRANSFER ************************************************************************************
    else if (sRequest.equals(DDE_TRANSFER_REQUEST))
    {
      String telNumber = sData;
      System.out.println("** DDE TRANSFER REQUEST");
      // A completed transfer is expected to end in TEL state 51.
      setRequestedState(STATE_TYPE_REQUEST_TEL, 51);
      return new TransferRequest(this);
    }
    
    //****************** CONFERENCE ************************************************************************************
    else if (sRequest.equals(DDE_CONFERENCE_REQUEST))
    {
      String telNumber = sData;
      System.out.println("** DDE CONFERENCE REQUEST");
      setRequestedState(STATE_TYPE_REQUEST_TEL, 28);
      return new ConferenceRequest(this);
    }
    
    //**********************************************************************************************************************************************************************************
    
    else if (sRequest.equals(DDE_BLIND_TRANSFER_REQUEST))
    {
      
      // The blind-transfer flag on CurrentContact is set as soon as the request is translated,
      // whether or not processDdeRequest later sends it.
      String telNumber = sData;
      
      //blindtransfer flag
      CurrentContact.getInstace().setBlindTransfer(true);
      
      
      System.out.println("** DDE, BLIND-TRANSFER REQUEST ( " + telNumber+ ")");
      
      
      // The expected sequence depends on isPBXMeridian: with it TEL states 19, 20 and 51 must
      // follow in that order (pushed in reverse), without it 54, 55 and 51.
      if(iniFile.getInstance().isPBXMeridian())
      {
        setRequestedState(STATE_TYPE_REQUEST_TEL, 51);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 20);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 19);
        return new InitTransferRequest(this,telNumber);
      }
      else
      {
        setRequestedState(STATE_TYPE_REQUEST_TEL, 51);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 55);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 54);
        return new ConsultationRequest(this,telNumber);
      }
    }
    
    
    //**********************************************************************************************************************************************************************************
    
    else if (sRequest.equals(DDE_DISCONNECT_REQUEST)) {
      System.out.println("** DDE, DISCONNECT REQUEST, CURRENT TEL STATE :" + m_nCurrentTelState);
      
      // From TEL states 6, 28, 16, 14, 15 or 11 the disconnect is expected to reach 51, from any
      // other state 11; for example a call connected in state 6 expects 51.
      if (m_nCurrentTelState != 6
              && m_nCurrentTelState != 28
              && m_nCurrentTelState != 16
              && m_nCurrentTelState != 14
              && m_nCurrentTelState != 15
              && m_nCurrentTelState != 11 ){
        
        setRequestedState(STATE_TYPE_REQUEST_TEL, 11);
      }
      else
        setRequestedState(STATE_TYPE_REQUEST_TEL, 51);
      
      return new DisconnectRequest(this);
    }
    else if (sRequest.equals(DDE_ANSWER_REQUEST)) {
      System.out.println("** DDE, ANSWER REQUEST");
      setRequestedState(STATE_TYPE_REQUEST_TEL, 6);
      return new AnswerRequest(this);
    }
    else if (sRequest.equals(DDE_ANSWER_BT_REQUEST)) {
      System.out.println("** DDE, ANSWER BT");
      // Answering a back-office task waits for CC state 781; the disconnect below builds a raw
      // type 14002 message of class 3004 with the local address and expects CC state 8.
      setRequestedState(STATE_TYPE_REQUEST_CC, 781);
      return new BTResponse(this);
    }
    else if (sRequest.equals(DDE_DISCONNECT_BT_REQUEST)) {
      System.out.println("** DDE, DISCONNECT BT");
      setRequestedState(STATE_TYPE_REQUEST_CC, 8);
      MessageWrapper mess = new MessageWrapper(this, 14002, -1);
      mess.add(1, (String)Admin.ectIni.getLocalAddress());
      mess.set_class(3004);
      return mess;
    }
    else if (sRequest.equals(DDE_ANSWER_CHAT_REQUEST)) {
      System.out.println("** DDE, ANSWER CHAT");
      setRequestedState(STATE_TYPE_REQUEST_CC, 771);
      // In CC state 770 an extra type 13006 message is sent at once, before the ChatResponse is
      // returned and its permission is checked.
      if (m_nCurrentCCState == 770) {
        MessageWrapper mess = new MessageWrapper(this, 13006, -1);
        mess.set_class(30011);
        mess.send();
      }
      return new ChatResponse(this);
    }
    else if (sRequest.equals(DDE_DISCONNECT_CHAT_REQUEST)) {
      System.out.println("** DDE, DISCONNECT CHAT");
      setRequestedState(STATE_TYPE_REQUEST_CC, 8);
      MessageWrapper mess = new MessageWrapper(this, 13002, -1);
      mess.add(1, (String)Admin.ectIni.getLocalAddress());
      mess.set_class(3004);
      return mess;
    }
    else if (sRequest.equals(DDE_ANSWER_EMAIL_REQUEST)) {
      System.out.println("** DDE, ANSWER EMAIL");
      setRequestedState(STATE_TYPE_REQUEST_CC, 762);
      // The current email id is parsed as an int; a non-numeric id throws NumberFormatException,
      // which processDdeRequest catches, leaving the answer at "001". The fax branch parses it the
      // same way.
      return new EmailResponse(this, Integer.parseInt(CurrentContact.getInstace().getCurrentEmailId()),CurrentContact.getInstace().getEmailServletAddress());
    }else if (sRequest.equals(DDE_REJECT_EMAIL)) {
      System.out.println("** DDE, REJECT EMAIL");
      setRequestedState(STATE_TYPE_REQUEST_CC, 8);
      MessageWrapper mess = new MessageWrapper(this, 12003, -1);
      mess.add(1, (String)Admin.ectIni.getLocalAddress());
      mess.set_class(3004);
      return mess;
    }
    else if (sRequest.equals(DDE_ANSWER_FAX_REQUEST)) {
      System.out.println("** DDE, ANSWER FAX");
      setRequestedState(STATE_TYPE_REQUEST_CC, 765);
      return new FaxResponse(this, Integer.parseInt(CurrentContact.getInstace().getCurrentEmailId()),CurrentContact.getInstace().getEmailServletAddress());
    }else if (sRequest.equals(DDE_ANSWER_SMS_REQUEST)) {
      System.out.println("** DDE, ANSWER SMS");
      setRequestedState(STATE_TYPE_REQUEST_CC, 768);
      // Unlike email and fax, the id is passed as a string and is not parsed.
      return new SmsResponse(this, CurrentContact.getInstace().getCurrentEmailId(),CurrentContact.getInstace().getEmailServletAddress());
    }
    else if (sRequest.equals(DDE_ANSWER_CB_REQUEST)) {
      System.out.println("** DDE, ANSWER CB");
      setRequestedState(STATE_TYPE_REQUEST_CC, 760);
      MessageWrapper mess = new MessageWrapper(this, 9913, -1);
      mess.add(1, (String)Admin.ectIni.getLocalAddress());
      mess.set_class(3004);
      return mess;
    }
    
    else if (sRequest.equals(DDE_SEND_DTMF)) {
      System.out.println("** DDE, SEND DTMF");
      // No state is pushed; processDdeRequest sends this only while connected and sets class 3003
      // itself.
      return new DTMFsequence(this, sData);
    }
    else if (sRequest.equals(DDE_SEND_CHAT)) {
      System.out.println("** DDE, SEND CHAT");
      MessageWrapper message = new MessageWrapper(this, 13005, -1);
      // The chat text goes into field 20 unchanged.
      message.add(20, sData );
      message.set_class(30016);
      System.out.println("Got send chat request" + sData );
      return message;
    }
    
    else if (sRequest.equals(DDE_SEND_CRI)) {
      System.out.println("** DDE, SEND CRI");
      // CRI can be sent only in states where updateInternalState allowed it.
      if (!m_bIsCRIRequestAllowed) {
        System.out.println("No CRI request allowed in this state: " + m_nCurrentInternalState);
        Log.logStr(this, "translateRequestToMessage", "No CRI request allowed in this state: " + m_nCurrentInternalState);
        return null;
      }
      // sData must be "tag;value": a missing or leading ';' is refused, as are tags starting with
      // at_, sf_ or remote_no, and an empty value. "name;Bob" gives index 4, then 5, tag "name"
      // and value "Bob"; "name;" fails because 5 equals the length.
      int nIndex = sData.indexOf(";");
      if (nIndex <= 0) {
        System.out.println("**** No CRI name tag specified when sending CRI from client application.");
        Log.logStr(this, "translateRequestToMessage", "No CRI name tag specified when sending CRI from client application.");
        return null;
      }
      if (sData.indexOf("at_") == 0 || sData.indexOf("sf_") == 0 ||sData.indexOf("remote_no") == 0) {
        Log.logStr(this, "translateRequestToMessage", "Illegal CRI name tag specified when sending CRI from client application.");
        return null;
      }
      nIndex++;
      if (nIndex == sData.length()) {
        Log.logStr(this, "translateRequestToMessage", "No CRI data specified when sending CRI from client application.");
        return null;
      }
      // Send message to asup and app
      String sCRITag = sData.substring(0, nIndex - 1);
      String sCRIData = sData.substring(nIndex, sData.length());
      // Sent with destination "2" and also stored through criHandler.setValue before the caller
      // sends it.
      CallRelatedInformation cri = new CallRelatedInformation(this, "2");
      cri.addRecord(sCRITag, sCRIData);
      criHandler.getInstance().setValue(sCRITag,sCRIData,true,true,true);
      return cri;
    }
    else if (sRequest.equals(DDE_RECEIVE_CRI)) {
      System.out.println("** DDE, RECEIVE CRI");
      if (!m_bIsCRIRequestAllowed) {
        Log.logStr(this, "translateRequestToMessage", "No CRI request allowed in this state: " + m_nCurrentInternalState);
        return null;
      }
      if (sData.length() == 0) {
        Log.logStr(this, "translateRequestToMessage", "No CRI tag specified when requesting CRI.");
        return null;
      }
      CallRelatedInformationRequest criRequest = new CallRelatedInformationRequest(this, "2");
      criRequest.addTag(sData);
      // The tag is kept so only a response for it fills the answer; processDdeRequest clears it
      // after answering.
      m_sRequestedCRITag = sData;
      return criRequest;
    }
    
    else if (sRequest.equals(DDE_RECORD_CALL_REQUEST)) {
      String id = sData;
      RecordCallRequest requestMessage;
      // An empty id uses the no-argument constructor. The expected order is 24, 25, 26, 6, 741
      // with isPBXMeridian and 54, 55, 52, 6, 741 without it.
      if( id.length() > 0)
      {
        requestMessage = new RecordCallRequest(this, sData);
      }
      else
      {
        requestMessage = new RecordCallRequest(this);
      }
      System.out.println("** DDE, RECORD_CALL REQUEST ( " + id + ")");
      if(iniFile.getInstance().isPBXMeridian())
      {
        setRequestedState(STATE_TYPE_REQUEST_TEL, 741);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 6);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 26);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 25);        
        setRequestedState(STATE_TYPE_REQUEST_TEL, 24);
        return requestMessage;
      }
      else
      {
        setRequestedState(STATE_TYPE_REQUEST_TEL, 741);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 6);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 52);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 55);
        setRequestedState(STATE_TYPE_REQUEST_TEL, 54);        
        return requestMessage;
      }
    }
    else if (sRequest.equals(DDE_SAVE_RECORDING_REQUEST)) {
      System.out.println("** DDE, SAVE RECORDING");
      // Expected order is 742 then 6, the reverse of the pushes; the abort branch expects the
      // same.
      setRequestedState(STATE_TYPE_REQUEST_TEL, 6);
      setRequestedState(STATE_TYPE_REQUEST_TEL, 742);
      return new SaveRecordingRequest(this);
    }
    else if (sRequest.equals(DDE_ABORT_RECORDING_REQUEST)) {
      System.out.println("** DDE, ABORT RECORDING");
      setRequestedState(STATE_TYPE_REQUEST_TEL, 6);
      setRequestedState(STATE_TYPE_REQUEST_TEL, 742);
      return new AbortRecordingRequest(this);
    }
    
    // Codes not matched above return null, so the caller answers with the code followed by 1.
    Log.logStr(this, "translateRequestToMessage", "Unknown request type received: " + sRequest);
    return null;
  }
  
  /**
   * Answers one DDE item with an EctWinMsg of type 106 holding the answer in field 201. Some codes
   * are answered at once, some are sent and answered directly, and the rest wait on this monitor
   * until a state update or CRI response sets the wait flag again; wait() releases the monitor so
   * the synchronized update paths can run. Before returning, the expected-state stack, pending CRI
   * tag and answer are reset.
   */
  public synchronized EctWinMsg processDdeRequest(EctWinMsg ewMsg) {
    String sItem = ewMsg.GetFieldStr(200);
    
    Log.logStr(this, "processDdeRequest", "Item: " + sItem);
    // Both flags start true so neither wait loop runs unless a branch clears one, and the answer
    // starts as DDE_UNKNOWN_MSG, so an item such as "0", too short to split, is answered "001".
    m_bIsUpdateMsgReceived = true;
    m_bIsCRIMsgReceived = true;
    m_sRequestAnswer = DDE_UNKNOWN_MSG;
    String sRequest = "";
    String sData = "";
    
    advise.startAdviseThread();
    
    try {    
      // The item "09name" gives request "09" and data "name".
      sRequest = sItem.substring(0, 2);
      sData = sItem.substring(2, sItem.length());
      
      // Chat is sent without waiting; the answer only reflects whether the CC state is 771 at this
      // moment, "130" or "131".
      if(sRequest.equals(DDE_SEND_CHAT)){ //not wait for chat response
        MessageWrapper msg;
        if ((msg = translateRequestToMessage(sRequest, sData)) != null) {
          msg.send();
        }
        if (m_nCurrentCCState == 771)
          m_sRequestAnswer = sRequest + "0";
        else
          m_sRequestAnswer = sRequest + "1"; //send failed
      }
      else if (sRequest.equals(DDE_SEND_CRI)) {
        // Answered "080" once the message is sent or "081" if it could not be built, with no wait.
        m_sRequestAnswer = sRequest;
        MessageWrapper msg = null;
        if ((msg = translateRequestToMessage(sRequest, sData)) != null) {
          msg.send();
          m_sRequestAnswer += "0";
        }
        else
          m_sRequestAnswer += "1";
      }
      else if (sRequest.equals(DDE_RECEIVE_CRI)) {
        m_sRequestAnswer = sRequest;
        MessageWrapper msg = null;
        if ((msg = translateRequestToMessage(sRequest, sData)) != null) {
          // Only a built request waits for the CRI response, which appends the value to "09"; if
          // it cannot be built the answer is just "09".
          m_bIsCRIMsgReceived = false;
          msg.send();
        }
      }
      else if (sRequest.equals(DDE_GET_STATE)) {
        m_sRequestAnswer = sRequest + m_nCurrentInternalState;
      }
      else if (sRequest.equals(DDE_GET_ALLOWED_REQUESTS)) {
        m_sRequestAnswer = sRequest + getAllowedRequestString();
      }
      else if (sRequest.equals(DDE_SEND_DTMF)) {
        m_sRequestAnswer = sRequest;
        // Only allowed in connected state; no state update is awaited
        if (m_nCurrentInternalState != DDE_STATE_CONNECTED) {
          m_sRequestAnswer += "1"; // send unsuccesfull
        }
        else {
          MessageWrapper msg = translateRequestToMessage(sRequest, sData);
          m_sRequestAnswer += "0";
          // Class 3003 is set here and the message goes out through send(), without the field 950
          // marker that sendDdeRequestMessage adds.
          msg.set_class(3003);
          msg.send();
        }
      }
      else if (sRequest.equals(DDE_ANSWER_BT_REQUEST) ||
              sRequest.equals(DDE_DISCONNECT_BT_REQUEST) ||
              sRequest.equals(DDE_ANSWER_CHAT_REQUEST) ||
              sRequest.equals(DDE_DISCONNECT_CHAT_REQUEST) ||
              sRequest.equals(DDE_ANSWER_EMAIL_REQUEST) ||
              sRequest.equals(DDE_REJECT_EMAIL) ||
              sRequest.equals(DDE_ANSWER_CB_REQUEST) ||
              sRequest.equals(DDE_HOLD_REQUEST) ||
              sRequest.equals(DDE_UNHOLD_REQUEST) ||
              sRequest.equals(DDE_TRANSFER_REQUEST) ||
              sRequest.equals(DDE_CONFERENCE_REQUEST) ||
              sRequest.equals(DDE_DISCONNECT_REQUEST) ||
              sRequest.equals(DDE_ANSWER_FAX_REQUEST)||
              sRequest.equals(DDE_ANSWER_SMS_REQUEST)) 
      {
        // These requests are sent and answered "0" without waiting for a state; the states pushed
        // during translation are discarded when the stack is cleared at the end. An unbuilt,
        // refused or disabled request answers "1".
        MessageWrapper msg = translateRequestToMessage(sRequest, sData);        
        if(m_bDisabled)
        {
          m_sRequestAnswer = sRequest + "1";
          System.out.println("***  processDdeRequest  Interface disabled");
        }
        else
        {
          if ((msg != null) && checkAllowedRequest(msg.get_class(),msg.get_type())) 
          {
            sendDdeRequestMessage(msg);
            m_sRequestAnswer = sRequest+"0";
            
            System.out.println("** THIS REQUESTS ANSWER WAS SEND DIRECTLY DUE TO THE THE IMPLEMENTATION IN ACMEDESK.");
            
          }
          else
            m_sRequestAnswer = sRequest+"1";
          
        }
        
      }
      else if (sRequest.equals(DDE_INIT_TRANSFER_REQUEST) ||
              sRequest.equals(DDE_INIT_CONFERENCE_REQUEST)) 
      {
        MessageWrapper msg = translateRequestToMessage(sRequest, sData);        
        
        // The isPBXMeridian check comes before m_bDisabled: without it the answer is the code, "1"
        // and a note, for example "251" followed by the note.
        if(!iniFile.getInstance().isPBXMeridian())
        {
          m_sRequestAnswer = sRequest + "1 (ONLY MERIDIAN)";
        }
        else if(m_bDisabled)
        {
          m_sRequestAnswer = sRequest + "1";
          System.out.println("***  processDdeRequest  Interface disabled");
        }
        else
        {
          if ((msg != null) && checkAllowedRequest(msg.get_class(),msg.get_type())) 
          {
            sendDdeRequestMessage(msg);
            m_sRequestAnswer = sRequest+"0";
          }
          else
            m_sRequestAnswer = sRequest+"1";
          
        }
        
      }
      else if (sRequest.equals(DDE_CONSULTATION_REQUEST)) 
      {
        MessageWrapper msg = translateRequestToMessage(sRequest, sData);        
        // The reverse check for consultation and alternate: with isPBXMeridian they answer "1"
        // plus a note without sending.
        if (iniFile.getInstance().isPBXMeridian()) 
        {
          m_sRequestAnswer = sRequest+"1 (ONLY NON-MERIDIAN)";
        }
        else if(m_bDisabled)
        {
          m_sRequestAnswer = sRequest + "1";
          System.out.println("***  processDdeRequest  Interface disabled");
        }
        else
        {
          if ((msg != null) && checkAllowedRequest(msg.get_class(),msg.get_type())) 
          {
            sendDdeRequestMessage(msg);
            m_sRequestAnswer = sRequest+"0";
          }
          else
            m_sRequestAnswer = sRequest+"1";
          
        }
        
      }
      else if (sRequest.equals(DDE_ALTERNATE_REQUEST)) 
      {
        MessageWrapper msg = translateRequestToMessage(sRequest, sData);        
        if (iniFile.getInstance().isPBXMeridian()) 
        {
          m_sRequestAnswer = sRequest+"1 (ONLY NON-MERIDIAN)";
        }
        else if(m_bDisabled)
        {
          m_sRequestAnswer = sRequest + "1";
          System.out.println("***  processDdeRequest  Interface disabled");
        }
        else
        {
          if ((msg != null) && checkAllowedRequest(msg.get_class(),msg.get_type())) 
          {
            sendDdeRequestMessage(msg);
            m_sRequestAnswer = sRequest+"0";
          }
          else
            m_sRequestAnswer = sRequest+"1";
        }
      }
      else {
        // Remaining requests such as login, logout, ready, busy, work-not-ready, connect, blind
        // transfer and recording are the ones that wait: a permitted request clears
        // m_bIsUpdateMsgReceived before sending, so the thread blocks until all expected states
        // arrive or one mismatches. Connect uses the one-argument check, which tests the same bit
        // as the two-argument form.
        MessageWrapper msg = translateRequestToMessage(sRequest, sData);
        m_sRequestAnswer = sRequest;
        if (msg == null) {
          m_sRequestAnswer += "1";
          if(sRequest.equals(DDE_INIT_TRANSFER_REQUEST) || sRequest.equals(DDE_INIT_CONFERENCE_REQUEST))
          {
            m_sRequestAnswer+= "  (ONLY MERIDIAN)";
          }
          else if(sRequest.equals(DDE_CONSULTATION_REQUEST) || sRequest.equals(DDE_ALTERNATE_REQUEST))
          {
            m_sRequestAnswer+= "  (ONLY NON-MERIDIAN)";
          }
        }
        else if (!m_bDisabled) {
          if (sRequest.equals(DDE_CONNECT_REQUEST) ) 
          {
            if (checkAllowedRequest(msg.get_type())) 
            {
              m_bIsUpdateMsgReceived = false; // wait for state update
              sendDdeRequestMessage(msg);
            }
            else
              m_sRequestAnswer += "1";
          }
          else {
            if (checkAllowedRequest(msg.get_class(),msg.get_type())) 
            {
              m_bIsUpdateMsgReceived = false; // wait for state update
              sendDdeRequestMessage(msg);
            }
            else 
            {
              // The logged allowed-request message is the saved CC update for class 3004 requests
              // and the TEL update otherwise.
              Log.logMsg(this,"processDdeRequest","Request " + msg.get_type() + " not allowed. Allowed request: ", (msg.get_class()==3004? m_msgAllowedCCReq:m_msgAllowedTELReq));
              m_sRequestAnswer += "1";
            }
          }
        }
        else {
          System.out.println("***  processDdeRequest  Interface disabled");
          Log.logStr(this,"processDdeRequest","Interface disabled");
          m_sRequestAnswer += "1";
        }
      }
    }
    
    catch (StringIndexOutOfBoundsException e) {
      Log.logStr(this,"processDdeRequest","StringIndexOutOfBoundsException indicating wrong formatted dde request");
    }
    
    
    catch( Exception e)
    {
      Log.logExcept(this,"processDdeRequest","Unhandled exception occured while handling dde request",e);
    }
    
    
    // Waits until checkStateRequest, updateStateRequest or an error handler sets the flag and
    // calls notifyAll; the loop re-checks the flag after each wakeup. An interrupt replaces the
    // answer with failure, but waiting continues until the flag is set.
    while (!m_bIsUpdateMsgReceived) {
      try {
        System.out.println("** DDE - waiting for state update , thread " + Thread.currentThread().getName());
        Log.logStr(this,"processDdeRequest","Waiting for update message");
        this.wait();
      }
      catch (InterruptedException e) {
        
        
        System.out.println("*** DDE - interrupted while waiting for state.");
        Log.logExcept(this,"processDdeRequest","Exception occured while wating for update message",e);
        m_sRequestAnswer = sRequest+"1";
      }
    }
    
    
    // Waits for a matching CRI response from processCriClassMsg or incomingData, or for an error
    // handler to release it.
    while (!m_bIsCRIMsgReceived) {    // wait for cri
      try {
        System.out.println("*** DDE - Waiting for cri message..., thread " + Thread.currentThread().getName());
        Log.logStr(this,"processDdeRequest","Waiting for CRI message");
        this.wait();
      }
      catch (InterruptedException e) {
        System.out.println("DDE - interupted while waiting for cri request !");
        Log.logExcept(this,"processDdeRequest","Exception occured while wating for CRI message",e);
        m_sRequestAnswer = sRequest;
      }
    }
    // The stack is cleared after the answer is built, so expected states left by a mismatch or by
    // a directly answered request do not carry into the next request.
    EctWinMsg AnsMsg = new EctWinMsg(106);
    AnsMsg.AddFieldStr(201, m_sRequestAnswer);
    System.out.println("** DDE ANSWER : " + m_sRequestAnswer + " Thread : " + Thread.currentThread().getName());
    // --- ensure stack is empty ---
    while (!m_stkRequestedState.empty()) {
      m_stkRequestedState.pop();
    }
    m_sRequestedCRITag = "";
    m_sRequestAnswer = "";
    advise.startAdviseThread();
    return AnsMsg;
  }
  
  // Send request message to remote or local message class
  public void sendDdeRequestMessage(message msg) {
    // Marks the message with field 950 set to "DDE" before handing it to the inherited
    // sendRequest.
    msg.add(950, "DDE");
    sendRequest(msg);
  }
  
  /**
   * Dispatches by message class and returns true for every class, known or not; class 3003 is
   * accepted and ignored.
   */
  public boolean handleEvent(message msg) {
    Log.logMsg(this, "handleEvent", "", msg);
    int nClass = msg.get_class();
    
    switch (nClass) {
      case 3002:
        processTelClassMsg(msg);
        break;
      case 3003:
        break;
      case 3009:
        processCriClassMsg(msg);
        break;
      case 30010:
        processDdeClassMsg(msg);
        break;
      // -------------------- Default -----------------------------
      default:
        Log.logStr(this, "handleEvent", "Message of unknown class received. Class: " + nClass);
        return true;
    }
    
    return true;
  }
  
  private void processTelClassMsg(message msg) {
    int type = msg.get_type();
    
    // Type 31 stores the application id from field 18 and turns advises off while not ready, in
    // work-not-ready or not logged on; update turns them on again at TEL state 51.
    if (type == 31) {
      msg.get(18);
      applicationId = msg.get_string();
      
      if ( (m_nCurrentInternalState == DDE_STATE_NOT_READY) || 
              (m_nCurrentInternalState == DDE_STATE_WORK_NOT_READY) || 
              (m_nCurrentInternalState == DDE_STATE_NOT_LOGGED_ON) ){
        setDdeOff();
      }
    }
  }
  
  /**
   * Turns a state carried in field 20 into an advise prefixed with "Old"; type 2015 posts only the
   * secondary-disconnect event. States 37 and 46 go to errorHandler. Incoming (4) reuses the last
   * stored application id, so "A7" gives "Old51A7"; the callback, mail, chat and back-office init
   * states read field 18 and post at once. Other events post "Old:" plus the code, and 35 and 38
   * post nothing.
   */
  private void processDdeClassMsg(message msg) {
    int type = msg.get_type();
    if (type == 2015) {
      postDdeAdvise(DDE_SECONDARY_DISCONNECT_EVENT);
    }
    else {
      if (!msg.get(20)) {
        Log.logStr(this, "handleEvent", "No DATA_FT field found in message");
        return;
      }
      
      sEvent = "";
      int nState = msg.get_int();
      boolean incoming = false;
      
      // Reset before every state so that a 38 followed by an 8 is the only path to EXPLICITWNR.
      resetWNRState();
      switch (nState) {
        case 2:
          sEvent = DDE_READY_EVENT;
          break;
        case 3:
          sEvent = DDE_NOT_READY_EVENT;
          break;
        case 4:
          sEvent = DDE_INCOMING_EVENT;
          incoming = true;
          break;
        case 6:
          sEvent = DDE_CONNECT_EVENT;
          break;
        case 8:
          setWNRState();
          sEvent = DDE_WORK_NOT_READY_EVENT;
          break;
        case 11:
          sEvent = DDE_HOLD_EVENT;
          break;
        case 12:
          sEvent = DDE_UNHOLD_EVENT;
          break;
        case 20:
          sEvent = DDE_INIT_TRANSFER_EVENT;
          break;
        case 22:
          sEvent = DDE_TRANSFER_EVENT;
          break;
        case 26:
          sEvent = DDE_INIT_CONFERENCE_EVENT;
          break;
        case 28:
          sEvent = DDE_CONFERENCE_EVENT;
          break;
        case 35:
          sEvent = "";
          break;
        case 37:
        case 46:
          errorHandler();
          return;
        case 38:
          preparingExplicitWNR();
          break;
        case 40:
        case 41:
          sEvent = DDE_ALTERNATE_EVENT;
          break;
        case 51:
          sEvent = DDE_DISCONNECT_EVENT;
          break;
        case 52:
          sEvent = DDE_CONSULTATION_EVENT;
          break;
        case 759:
          sEvent = DDE_INIT_CB_EVENT;
          msg.get(18);
          applicationId = msg.get_string();
          postDdeAdvise("Old" + sEvent, applicationId);
          return;
        case 760:
          sEvent = DDE_CB_EVENT;
          break;
        case 761:
          sEvent = DDE_INIT_MAIL_EVENT;
          msg.get(18);
          applicationId = msg.get_string();
          postDdeAdvise("Old" + sEvent, applicationId);
          return;
        case 762:
          sEvent = DDE_MAIL_EVENT;
          break;
        case 770:
          sEvent = DDE_INIT_CHAT_EVENT;
          msg.get(18);
          applicationId = msg.get_string();
          postDdeAdvise("Old" + sEvent, applicationId);
          return;
        case 771:
          sEvent = DDE_CHAT_EVENT;
          break;
        case 780:
          sEvent = DDE_INIT_BT_EVENT;
          msg.get(18);
          applicationId = msg.get_string();
          // Back-office data comes from field 14005 and is posted after a ';'.
          msg.get(14005);
          btData = msg.get_string();
          postDdeAdvise("Old" + sEvent, applicationId, btData);
          return;
        case 781:
          sEvent = DDE_BT_EVENT;
          break;
          
        default:
          Log.logStr(this, "processDdeClassMsg", "Unknown state data. State: " + nState);
          return;
      }
      
      if (sEvent.length() > 0) {
        if (!incoming){
          postDdeAdvise("Old:" + sEvent);
        } else {
          postDdeAdvise("Old" + sEvent, applicationId);
        }
      }
    }
  }
  
  /**
   * Type 54 carries CRI records for this workstation: messages with field 15030, without field 1,
   * with a local address that differs, or with a destination other than 2 or 3 are dropped. Type
   * 2013 is passed to processUpdateCriMsg and 2014 posts the end-of-task event.
   */
  private synchronized  void processCriClassMsg(message msg) {
    int nType = msg.get_type();
    switch (nType) {
      case 54:
        if (msg.get(15030)) {
          Log.logStr(this, "processCriClassMsg", "ORIGIN_FT field found in CRI message");
          return;
        }
        if (!msg.get(1)) {
          Log.logStr(this, "processCriClassMsg", "LOCAL_ADDRESS_FT field found in CRI message");
          return;
        }
        if (!((String)Admin.ectIni.getLocalAddress()).equals(msg.get_string())) {
          Log.logStr(this, "processCriClassMsg", "Wrong LOCAL_ADDRESS in CRI message. Address: " + msg.get_string());
          return;
        }
        if (!msg.get(15031)) {
          Log.logStr(this, "processCriClassMsg", "No DESTINATION_FT field found in CRI message");
          return;
        }
        sDestination = msg.get_int();
        if (sDestination != CRI_DESTINATION_APP && 
                sDestination != CRI_DESTINATION_ASUP_AND_APP) {
          Log.logStr(this, "processCriClassMsg", "CRI message to: " + msg.get_int());
          return;
        }   
        if (!msg.get(1003)) {
          Log.logStr(this, "processCriClassMsg", "No TYPE_FT field found in CRI message");
          return;
        }
        int nCRIType = msg.get_int();
        // The record count defaults to 1 when field 30 is absent; a response must have exactly one
        // record.
        int nRecs = 1;
        if (msg.get(30))
          nRecs = msg.get_int();
        if (nRecs <= 0) {
          Log.logStr(this, "processCriClassMsg", "Illegal number of records found in CRI message. No: " + msg.get_int());
          return;
        }
        
        switch (nCRIType) {
          case CRI_AUTOMATIC: // no checks
            break;
          case CRI_RESPONSE:
            if (nRecs > 1) {
              Log.logStr(this, "processCriClassMsg", "Illegal number of records found in CRI message of response type. No: " + msg.get_int());
              return;
            }
            break;
          default:
            Log.logStr(this, "processCriClassMsg", "Unknown CRI type: " + nCRIType);
            return;
        }
            
        // get first record
        String sTag, sLabel, sData;
        int nPos = 0;
        // Each record is read from nPos, the position of its tag, so its error code, label and
        // data are found after that tag; label and data are read only when the error code is 0.
        for (int i=0; i<nRecs; i++) {
          if (!msg.get(15032, nPos)) {
            Log.logStr(this, "processCriClassMsg", "No TAG_FT field in CRI message");
            return;
          }
          sTag = msg.get_string();
          nPos = msg.get_pos();
          if (!msg.get(13, nPos)) {
            Log.logStr(this, "processCriClassMsg", "No ERROR_CODE_FT field in CRI message");
            return;
          }
          int nErrorCode = msg.get_int();
          sLabel = null;
          sData = null;
          if (nErrorCode == 0) {
            if (!msg.get(15033, nPos)) {
              Log.logStr(this, "processCriClassMsg", "No LABEL_FT field in CRI message");
              return;
            }
            sLabel = msg.get_string();
            if (!msg.get(20, nPos)) {
              Log.logStr(this, "processCriClassMsg", "No DATA_FT field in CRI message");
              return;
            }
            sData = msg.get_string();
          }
          
          // A response must match the pending tag; its data, if the error code is 0, is appended
          // to the answer, so "09" and "Bob" give "09Bob", and the waiting request is released.
          if (nCRIType == CRI_RESPONSE) {
            if (m_sRequestedCRITag.length() == 0) {      // must occur
              Log.logStr(this, "processCriClassMsg", "CRI response recevied but no request is made");
              return;
            }
            if (!m_sRequestedCRITag.equals(sTag)) {   // must match
              Log.logStr(this, "processCriClassMsg", "CRI response recevied for different tag than requested. RequestTag: " + m_sRequestedCRITag + " ResponseTag: " + sTag);
              return;
            }
            if (nErrorCode == 0) {
              m_sRequestAnswer += sData;
            }
            m_bIsCRIMsgReceived = true;
            notifyAll();
          }
          else {
            if (nErrorCode == 0) {
              // Automatic records are posted as "Old:59" followed by tag, label and data separated
              // by ';'.
              postDdeAdvise("Old:" + DDE_CRI_EVENT + sTag + ";" + sLabel + ";" + sData);
            }
            else
              Log.logStr(this, "processCriClassMsg", "Error code <> 0 in automatic cri. ErrC: " + nErrorCode);
          }
        }
        
        break;
      case 2013:
          processUpdateCriMsg(msg);
        break;
      case 2014:
        postDdeAdvise(DDE_END_OF_TASK_EVENT);
        break;
      default:
        Log.logStr(this, "processCriClassMsg", "Unknown message received. Type: " + nType);
        return;      
    }
  }
    /**
     * Posts each record of an update as "68" (the DDE_CRI_UPDATE_EVENT code) plus tag, label and
     * data separated by ';'. It needs field 30 and a label and data for every record, and stops at
     * the first missing field after posting the earlier records.
     */
    private synchronized  void processUpdateCriMsg(message msg) {
    int nRecs;
    int type = msg.get_type();
    if( type == 2013)
    {
    if (!msg.get(30)) 
    {
      System.out.println("processCriUpdateMsg ,No NUM_RECORDS_FT field in CRI message");
      return;
    }
      nRecs = msg.get_int();
      
      if (nRecs <= 0) {
        System.out.println("processCriClassMsg, llegal number of records found in CRI message. No: " + nRecs);
        return;
      }
      // get first record
      String sTag, sLabel, sData;
      int nPos = 0;
      for (int i=0; i<nRecs; i++) {
        if (!msg.get(15032, nPos)) {
          System.out.println("processCriClassMsg, No TAG_FT field in CRI message");
          return;
        }
        sTag = msg.get_string();
        nPos = msg.get_pos();
        if (!msg.get(15033, nPos)) {
          System.out.println("processCriUpdateMsg ,No LABEL_FT field in CRI message");
          return;
        }
        sLabel = msg.get_string();
        if (!msg.get(20, nPos)) {
          System.out.println("processCriClassMsg, No DATA_FT field in CRI message");
          return;
        }
        sData = msg.get_string();
        postDdeAdvise("68"+sTag + ";" + sLabel + ";" + sData);
        }
      
    }
  }
  
  /**
   * Releases whatever processDdeRequest waits for after an error state: checkStateRequest(-1)
   * checks one expected state against the current state, and a pending CRI wait is set free. The
   * error is posted as "Old:543" while connecting and otherwise as "Old54" plus the internal
   * state, for example "Old542" when ready.
   */
  private synchronized  void errorHandler() {
    checkStateRequest(-1);
    // --- Release here ! ---
    if (m_sRequestedCRITag.length() != 0) {
      // release a pending CRI request
      m_bIsCRIMsgReceived = true;
      notifyAll();
    }
    // Send error message
    
    // while connecting, the error is reported as 543
    if (m_nCurrentInternalState == DDE_STATE_CONNECTING)
      postDdeAdvise("Old:543");
    else
      // default
      postDdeAdvise("Old"+DDE_ERROR_EVENT + m_nCurrentInternalState);
  }
  /**
   * Same release steps for system events, but the advise carries no "Old" prefix, for example
   * "543" while connecting or "542" when ready.
   */
  private synchronized  void errorHandlerForSystemEvent() {
    checkStateRequest(-1);
    // --- Release here ! ---
    if (m_sRequestedCRITag.length() != 0) {
      // release a pending CRI request
      m_bIsCRIMsgReceived = true;
      notifyAll();
    }
    // Send error message
    
    // while connecting, the error is reported as 543
    if (m_nCurrentInternalState == DDE_STATE_CONNECTING)
      postDdeAdvise("543");
    else
      // default
      postDdeAdvise(DDE_ERROR_EVENT + m_nCurrentInternalState);
  }
  
  public void setDdeOn() {
    ddeOn = true;
  }
  
  public void setDdeOff() {
    ddeOn = false;
  }
  // For the stateupdate
  private synchronized void updateStateRequest() {
    // Same pop-and-compare as checkStateRequest, without filtering by update kind, because
    // stateChanged decides when the requested kind applies; a match with entries left returns
    // before m_bDisabled is cleared.
    if (!m_stkRequestedState.empty()) {
      int nCurrentState;
      switch (m_nRequestedStateType) {
        case STATE_TYPE_REQUEST_CC:
          nCurrentState = m_nCurrentCCState;
          break;
        case STATE_TYPE_REQUEST_TEL:
          nCurrentState = m_nCurrentTelState;
          break;
        default:
          Log.logStr(this, "update", "Unknown requested state type " + m_nRequestedStateType);
          return;
      }
      int nRequestedState = ((Integer)m_stkRequestedState.pop()).intValue();
      System.out.println("REQUESTED STATE=" + nRequestedState);
      System.out.println("ACTUAL STATE=" + nCurrentState);
      if (nCurrentState == nRequestedState) {
        // state update is what we expect
        if (!m_stkRequestedState.empty()) {
          Log.logStr(this, "checkStateRequest", "Requested state popped: " + nCurrentState);
          System.out.println("DDE Requested state popped ( Not final ): " + nCurrentState);
          return;
        }
        else {
          Log.logStr(this, "checkStateRequest", "Final requested state popped: " + nCurrentState);
          m_bIsUpdateMsgReceived = true;
          m_sRequestAnswer += "0";
          System.out.println("Dde Final Requested state popped: " + nCurrentState);
        }
      }
      else { // wrong state update
        m_bIsUpdateMsgReceived = true;
        m_sRequestAnswer += "1";  /* The wishing state is not the same as the actual reseved state */
        System.out.println("Dde Wrong popped state: " + nRequestedState + ". Current state: " + nCurrentState);
      }
      if (m_bIsUpdateMsgReceived) 
      {
        System.out.println("*** All clear got m_bIsUpdateMsgReceived time to notify.."+Thread.currentThread().getName());
        notifyAll();
      }
      
    }
    else {
      Log.logStr(this, "checkStateRequest", "No request");
    }
    
    //disable lock when state update received
    m_bDisabled = false;
  }
    
  /* The Calbacks */
  public synchronized void stateChanged(StateChangeEvent e) {
    
    // Stores the new allowed mask, then updates the CC and afterwards the TEL state together with
    // their internal state and hot advice, checks the pending request, and posts "99" plus the
    // list built from the raw mask, which does not apply uiDisabled.
    this.allowedRequests = e.getAllowedRequests();
    
    boolean ccStateUpdated = e.isCCstateUpdated();
    boolean telstateUpdated = e.isTelstateUpdated();
    
    if(ccStateUpdated) {
      m_nCurrentCCState = e.getCCState();
      updateInternalState(m_nCurrentCCState);
      fireCCStateHotadvice(m_nCurrentCCState);
    }
    if(telstateUpdated) {
      m_nCurrentTelState = e.getTelState();
      updateInternalState(m_nCurrentTelState);
      fireTelStateHotadvice(m_nCurrentTelState);
    }
    
    // The pending request is checked only when the event reports state type 1 for the kind of
    // state being waited for.
    if(m_nRequestedStateType == STATE_TYPE_REQUEST_CC && e.getCCStateType() == 1)
      updateStateRequest();
    else if(m_nRequestedStateType == STATE_TYPE_REQUEST_TEL && e.getTelStateType() == 1)
      updateStateRequest();
    
    postDdeAdvise(DDE_ALLOWED_REQUESTS_EVENT + getAllowedRequestString2(allowedRequests));
    
  }
  /**
   * Posts the event code for TEL states 6, 20, 26, 28 and 52; other TEL states post nothing here.
   */
  private void fireTelStateHotadvice(int telState){
    String advice = null;
    switch (telState){
      
     /* List of Tel state Hotadviceables */
      case 6:
        advice = DDE_CONNECT_EVENT;
        break;
      case 20:
        advice = DDE_INIT_TRANSFER_EVENT;
        break;
      case 26:
        advice = DDE_INIT_CONFERENCE_EVENT;
        break;
      case 28:
        advice = DDE_CONFERENCE_EVENT;
        break;
      case 52:
        advice = DDE_CONSULTATION_EVENT;
        break;
      
    }
    if(advice != null)
      postDdeAdvise(advice);
  }
  
  /**
   * Posts the event code for the listed CC states; 35 posts an empty advise, 38 only starts
   * explicit work-not-ready tracking, and 8 promotes it.
   */
  private void fireCCStateHotadvice(int ccState){
    String advice = null;
    switch (ccState){
      
      case 2:
        advice = DDE_READY_EVENT;
        break;
      case 3:      // busy ->
        advice = DDE_NOT_READY_EVENT;
        break;
      case 8:
        setWNRState();
        advice = DDE_WORK_NOT_READY_EVENT;
        break;
      case 35:
        advice = "";
        break;
      case 38:
        preparingExplicitWNR();
        break;      
      case 760:
        advice = DDE_CB_EVENT;
        break;
      case 762:
        advice = DDE_MAIL_EVENT;
        break;
      case 765:
        advice = DDE_IN_FAX_EVENT;
        break;
      case 768:
        advice = DDE_IN_SMS_EVENT;
        break;
      case 771:
        advice = DDE_CHAT_EVENT;
        break;
      case 781:
        advice = DDE_BT_EVENT;
        break;
      
    }
    if(advice != null)
      postDdeAdvise(advice);
  }
    
  /**
   * Each incoming callback posts its init event followed directly by the application id; an email
   * with id "A7" posts "64A7".
   */
  public void incomingCall(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    postDdeAdvise(DDE_INCOMING_EVENT,applicationId);
  }
  
  public void incomingCallback(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    postDdeAdvise(DDE_INIT_CB_EVENT,applicationId);
  }
  
  public void incomingEmail(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    postDdeAdvise(DDE_INIT_MAIL_EVENT,applicationId);
  }

  public void incomingFax(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    postDdeAdvise(DDE_INIT_FAX_EVENT,applicationId);
  }
  
  public void incomingSms(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    postDdeAdvise(DDE_INIT_SMS_EVENT,applicationId);
  }
  
  public void incomingChat(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    postDdeAdvise(DDE_INIT_CHAT_EVENT,applicationId);
  }
  
  /**
   * Back-office tasks also carry their data after a ';'.
   */
  public void incomingBackofficetask(IncomingEvent e) {
    String applicationId = e.getApplicationId();
    String btData = e.getData();
    postDdeAdvise(DDE_INIT_BT_EVENT,applicationId,btData);
  }
  
  public void incomingVoicemail(IncomingEvent e) {
  }
  
  /**
   * Telephony callbacks post the bare event code; the consultation callbacks post nothing.
   */
  public void connectionDisconnected(TelephonyEvent e) {
    postDdeAdvise(DDE_DISCONNECT_EVENT);
  }
  
  public void connectionTransfered(TelephonyEvent e) {
    postDdeAdvise(DDE_TRANSFER_EVENT);
  }
  public void connectionConsulted(TelephonyEvent e) {
  }
  public void connectionHeld(TelephonyEvent e) {
    postDdeAdvise(DDE_HOLD_EVENT);
  }
  public void connectionUnheld(TelephonyEvent e) {
    postDdeAdvise(DDE_UNHOLD_EVENT);
  }

  public void connectionAlternated(TelephonyEvent e) {
    postDdeAdvise(DDE_ALTERNATE_EVENT);
  }  
  public void connectionConsultedForTransfer(TelephonyEvent e) {
  }
  public void connectionConsultedForConference(TelephonyEvent e) {
  }    
  
  public void sessionChanged(WorkSessionEvent e) {
  }
  
  public void sessionStarted(WorkSessionEvent e) {
  }
  
  /**
   * Only the end of a work session is reported, as "69"; the other session callbacks post nothing.
   */
  public void sessionEnded(WorkSessionEvent e) {
    postDdeAdvise(DDE_END_OF_TASK_EVENT);
  }
  
  public void sessionAfterWork(WorkSessionEvent e) {
  }
  
  public void sessionAfterWorkEnded(WorkSessionEvent e) {
  }
  
  public void sessionRemoteNumberChanged(WorkSessionEvent e) {
  }

  /**
   * A response is accepted when its tag equals the pending tag, ignoring case, and that tag is not
   * empty; its data is then appended to the answer. A non-matching response still releases the
   * waiter, leaving the answer as "09" alone. Other data is posted as "59" plus each external CRI
   * on a new thread, so this synchronized method returns without waiting for the posts.
   */
  public synchronized void incomingData(CRIEvent e){
    if(e.containsBasicExternalData()){
      if(e.isResponse()){
          System.out.println("Incoming cri response in dde interface...");
          System.out.println("the requested tag is : " +m_sRequestedCRITag);
          System.out.println("The xml is " + e.toString());
          if (m_sRequestedCRITag.equalsIgnoreCase(e.getResponseTag()) && m_sRequestedCRITag.length() != 0) {
            System.out.println("This is the right cri ! " + e.getResponseTag() + " data = " +e.getResponseData() );
            System.out.println("Thread : " + Thread.currentThread().getName());
            m_sRequestAnswer += e.getResponseData();
            m_bIsCRIMsgReceived =true;
          } else {
            System.out.println("Something is wrong with the response...");
            m_bIsCRIMsgReceived = true;
          }
          notifyAll();
      } else {
        final CRIEvent event = e;
        new Thread() {
          public void run() {
            Vector cri = event.getBasicExternalCris();
            for (int i = 0; i < cri.size(); i++) {
              postDdeAdvise(DDE_CRI_EVENT + cri.elementAt(i));
            }
          }
        }.start();
      }
    }
  }
  
  /**
   * Updates are posted as "68" plus each external CRI, also on a separate thread.
   */
  public void incomingUpdate(CRIEvent e) {
    if(e.containsBasicExternalData()){
      final CRIEvent event = e;
      new Thread() {
        public void run() {
          Vector cri = event.getBasicExternalCris();
          for (int i = 0; i < cri.size(); i++) {
            postDdeAdvise(DDE_CRI_UPDATE_EVENT + cri.elementAt(i));
          }
        }
      }.start();
    }
  }
  
  public void autoSave(CRIEvent e){
  }
  
  public void removeData(CRIEvent e){
  }
 
  public void networkDown(SystemEvent e) {
  }

  public void networkUp(SystemEvent e) {
  }

  /**
   * Both system errors and failures release pending waits and post the error through
   * errorHandlerForSystemEvent; network changes post nothing.
   */
  public void systemError(SystemEvent e) {
    errorHandlerForSystemEvent();
  }

  public void systemFailure(SystemEvent e) {
    errorHandlerForSystemEvent();    
  }
  
  /**
   * Recording events post the bare codes 81, 80 and 79; mute, unmute, discard and completion post
   * nothing.
   */
  public void recordingAborted(RecordingEvent e) {
    postDdeAdvise(DDE_RECORDING_ABORTED_EVENT);
  }
  public void recordingSaved(RecordingEvent e) {
    postDdeAdvise(DDE_RECORDING_SAVED_EVENT);
  }
  public void recordingStarted(RecordingEvent e) {
    postDdeAdvise(DDE_RECORDING_STARTED_EVENT);
  }
  public void recordingMuted(RecordingEvent e) {
  }
  public void recordingUnmuted(RecordingEvent e) {
  }
  public void recordingDiscarded(RecordingEvent e) {
  }
  public void recordingCompleted(RecordingEvent recordingEvent) {
  }
}
