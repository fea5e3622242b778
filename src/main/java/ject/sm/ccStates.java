package ject.sm;

import ject.exception.PhoneNumberInvalidException;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.main.MessageWrapper;
import ject.main.messages.DisplayError;
import ject.util.CallCreatorImpl;
import ject.util.ErrorConstants;
import ject.util.ErrorMessage;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;

/**
 * Base class for every call-control state. Each handler receives the shared ccEvents and moves the
 * machine by calling ev.setState; unless overridden, an event is ignored.
 */
public abstract class ccStates extends baseTimer implements ErrorConstants
{
  /**  
   * The state name in clear text.
   */
  public abstract String stateName();

  /**  
   * This method returns a state description that can be used for
   * debugging. Derived states should override this method in order
   * to get informative states names, otherwise a default message
   * 'Not implemented' will be returned.
   */
  public String stateDebug()
              {return "Not implemented"; }  
  
  /**  
   * This method is call all states to get a integer state number. It
   * is used for debugging purposes only.
   */
  public abstract int getState();

  /**
   * Called on entry in a new state
   */
  public void onentry(ccEvents ev) {};

  /**  
   * Called on exit from a state.
   */
  public void onexit(ccEvents ev) {  };

  /**  
   * Used to handle reincarnation events.
   */
  public void networkUpEvent(ccEvents ev){  };

  /**  
   * Used to handle cc_networkdown event.
   */
  public void networkDownEvent(ccEvents ev){
    // Every state that doesn't override this moves to netwokDown on a network-down event.
    ev.setState(ccEvents.netwokDown);
  };

  /**  
   * Used for forking in ccEvents.handleMonitorStartEvent().
   */
  public void monitorStartEvent(ccEvents ev){  };

  /**  
   * We need this to be able to recover sometimes after a network down event.
   */
  public void loggedOnEvent(ccEvents ev){  };

  /**  
   * We need this to be able to recover sometimes after a network down event.
   */
  public void loggedOffEvent(ccEvents ev){  };

  /**
   * The empty handlers below mean the event or request is silently ignored in any state that does
   * not override it.
   */
  public void logOnReq(ccEvents ev){  };

  public void logOffReq(ccEvents ev){  };

  public void workNotReadyEvent(ccEvents ev){  };

  public void setWorkNotReadyReq(ccEvents ev){  };

  public void readyEvent(ccEvents ev){  };

  public void setReadyReq(ccEvents ev){  };

  public void notReadyEvent(ccEvents ev){  };

  public void setNotReadyReq(ccEvents ev){  };

  public void notificationEvent(ccEvents ev){  };

  public void callbackNotificationEvent(ccEvents ev){  };

  public void incomingEvent(ccEvents ev){  };

  public void connectReq(ccEvents ev){  };

  public void disconnectEvent(ccEvents ev){  };

  public void callbackRequest(ccEvents ev){  };

  public void callbackEvent(ccEvents ev){  };
  
  public void callbackResponse(ccEvents ev){  };
  
  public void makeCallback(ccEvents ev){  };
  
  public void callbackReported(ccEvents ev){  };
  
  public void emailResponse(ccEvents ev){  };
  
  public void emailSent(ccEvents ev){  };
  
  public void emailRejected(ccEvents ev){  };
  
  public void emailRequest(ccEvents ev){  };
  
  public void chatTerminated(ccEvents ev) { }
  
  public void chatRequest(ccEvents ev){  };

  public void chatResponse(ccEvents ev){  };
  
  public void BTTerminated(ccEvents ev) { }
  
  public void BTTerminatedEvent(ccEvents ev){  };

  public void BTRequest(ccEvents ev){  };

  public void BTResponse(ccEvents ev){  };

  public void BTEvent(ccEvents ev){  };

  public void voicemailRequest(ccEvents ev){  };
  
  public void voicemailResponse(ccEvents ev){  };
  
  public void transferToTaskReq(ccEvents ev){  };

  public void forwardExtensionReq(ccEvents ev){  };

  public void forwardExtensionEvent(ccEvents ev){  };

  public void resetForvardedExtensionReq(ccEvents ev){  };

  public void resetForvardedExtensionEvent(ccEvents ev){  };

  public void faxRequest(ccEvents ev){  };
  
  public void faxResponse(ccEvents ev){  };
  
  public void faxSent(ccEvents ev){  };
  
  public void faxRejected(ccEvents ev){  };
  
  public void smsRequest(ccEvents ev){  };
  
  public void smsResponse(ccEvents ev){  };
  
  public void smsSent(ccEvents ev){  };
  
  public void smsRejected(ccEvents ev){  };
  
  public void callbackStatusResponse(ccEvents ev){};
  
  public void externalCallbackEvent(ccEvents ev) {};
  
  public void makeServerInitiatedCallEvent(ccEvents event) {
      // Field 7 holds the number to dial. The 1 given to CallCreatorImpl differs from the 2 that
      // cc_busywithcall passes, so states that need the other call creator must override this
      // method.
      message makeCallMessage = event.getMessage();
      makeCallMessage.get(7);
      String numberToCall = makeCallMessage.get_string();
      CallCreatorImpl callCreator = new CallCreatorImpl(1);
      try {
            callCreator.makeCall(numberToCall);
          } catch (PhoneNumberInvalidException e) {
              // An invalid number places no call; only error 12 is shown, and the state is
              // unchanged.
              ErrorMessage.instance.showError(12);
          }
    }
  
  public void tryChangeState(ccEvents event) {
      message msg = event.getMessage();
      // Nothing happens when field 17009 is absent.
      if (msg.get(17009)) {
          String newState = msg.get_string();
          switch (newState) {
          // Only "ready" is acted on. Any other requested state is printed and the current state
          // is kept.
          case "ready":
              MainFrame.getInstance().doSetReady();
              break;
          default:
              // Not implemented yet.
              System.out.println("Couldn't change state to " + newState + " from " + getState());
              break;
          }
      }
  }
  
  void meetingTerminatedEvent() {
      // The null check and reset to null make a repeated call do nothing, so the dialog is
      // disposed at most once.
      if( telStates.respondToMeetingDialog == null ) return;
      telStates.respondToMeetingDialog.dispose();
      telStates.respondToMeetingDialog = null;     
  }
  /******************************************
   Logs that a failure event was received.
   ******************************************/
  public void failureEvent(ccEvents ev){
    Log.logStr(this, "failureEvent", "A failure event was received");

  };


  /******************************************

     Handles all message from the CBS when there is some error

   *****************************************/
  public void errorEvent(ccEvents ev){
    Log.logStr(this, "errorEvent", "An error event was received");
    // handleError runs first for every error code, before any state change below.
    ev.handleError();
    LangMngr langMngr = LangMngr.instance();

    /* If CBS tells us the BC connection crashed, we should log out */
    if(ev.getMessageErrorCode() == 27){
        // Code 27 drops the agent to NotLoggedOn instead of restoring oldState. The state is
        // changed before the message 41 carrying the local address and the error dialog are sent.
        ev.setState(ccEvents.NotLoggedOn);

        MessageWrapper mess = new MessageWrapper(this, 41, -1);
        mess.add(1, iniFile.getInstance().getLocalAddress());
        mess.set_class(3004);
        mess.send();
        new DisplayError(this, LangMngr.instance().SystemError(),  langMngr.ServerDownLoggOut()).send();
    }
    else {
      // Return to the previous state
      ev.setState(ev.oldState);
    }
  }


  /*****************************
   Used for resetting agent from error recovering situations.
   *****************************/
  public void resetEvent(ccEvents ev){
      System.out.println("RESET_EVENT_MT in ccStates");
      Log.logStr(this, "errorEvent", "An error event was received");
      // TryLogOn falls back to NotLoggedOn, NotLoggedOn is left as is, and every other state
      // resets to NotReady.
      if (ev.itsState == ccEvents.TryLogOn)
          ev.setState(ccEvents.NotLoggedOn);
      else if (ev.itsState == ccEvents.NotLoggedOn)
          ; // Do nothing.
      else 
          ev.setState(ccEvents.NotReady);
  };

  /*****************************
  Return to the old state
   *****************************/
  public void revokeEvent(ccEvents ev){
    Log.logStr(this, "revokeEvent", "Revoke event, go back to previous state");
    // Same rollback as the non-27 branch of errorEvent, but without handleError.
    ev.setState(ev.oldState);
  }
  
  /**  
   * Adds all possible allowed requests in this state to the message.
   */
  public void allowedReq(message aMsg){   };

  /**  
   * Returns all possible allowed requests in this state.
   */
  public int getAllowedRequestsConstant() { return 0; }
  
  /**
   * Returns all possible allowed requests in this state.
   * @return Returns a long of type message_int with the current allowed requests
   */ 
  public long getLongAllowedRequestsConstant() { return 0; }
  
  /**  
   * There is three types of state.
   * 1.Preparing to work state, this state is without contact
   *   and the agent should not be able to terminate the telephony session
   *   notReggedState,
   * 2.Waiting for contact, this state should be able to be terminated 
   *   (by a log out request) notReadyState,
   * 3.This state has a contact associated with it and the session 
   *   may not be interrupted inContactState.
   */
  public int getStateType(){return 1;};
}
