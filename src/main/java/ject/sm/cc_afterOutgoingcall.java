/*
 * State entered after an outgoing callback call, used to obtain a result for the callback. onentry
 * starts ev._timer, then either reports a result itself (a configured automatic status, or code 3
 * for busy callbacks under an auto campaign or progressive mode, followed by ending the session
 * and requesting Ready) or sends a CallbackStatusRequest. callbackStatusResponse stops that timer
 * and, on "yes", starts ev._timer2 to wait for an external callback event; on any other reply, or
 * when either timer fires, the result dialog is shown. externalCallbackEvent forwards the result
 * and moves to WorkNotReady, and onexit stops both timers and hides the dialog.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.ic.gui.CBEventDialog;
import ject.main.messages.CallbackEvent;
import ject.main.messages.CallbackStatusRequest;
import ject.main.messages.DisplayCBDialog;
import ject.main.messages.SetReadyRequest;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_afterOutgoingcall extends ccStates implements messageConstants
{
  /**
   * Reply values for the field read in callbackStatusResponse; only the "yes" value is compared
   * there, case-insensitively, and any other reply takes the not-handled path.
   */
  static final String STATUS_CALLBACK_NOT_HANDLED_IN_CBS = "no";
  static final String STATUS_WAIT_FOR_CALLBACK_EVENT_FROM_CBS = "yes";

  public String stateName()
              {return  res.getString("StateAfterOutgoing");  };

  public String stateDebug()
              {return "AfterOutgoingCall"; };

  public int getState()
              {return 763;    };


  public void readyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.Ready);
  }
  
  public void notReadyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.NotReady);
  }

  public void callbackEvent(ccEvents ev)
  {
    System.out.println("CALLBACKEVENT EVENT IN CC_AFTER_OUTGCALL");
    ev.setState(ccEvents.WorkNotReady);
    ev.sendMessageToCC();
  }
  
  public void callbackReported(ccEvents ev){
    System.out.println("Callback reported externally, going to wnr");
    ev.setState(ccEvents.WorkNotReady);
  }

  public void errorEvent(ccEvents ev)
  {
    // Only error code 27 is acted on here; any other error leaves the state, timers and dialog as
    // they are.
    if(ev.getMessageErrorCode() ==  27)
    {
      super.errorEvent(ev);
    }
  }
  
  public void externalCallbackEvent(ccEvents ev) {
      System.out.println("got external callback event in state cc_afterOutgoingcall");
      message mess = ev.getMessage();
      // The result code from field 17301 is read without a presence check; date, host name and
      // dial number are optional and default to empty strings, and the comment is always empty.
      mess.get(17301);
      int code = mess.get_int();
      String date  = "";
      String comment = "";
      String hostName = "";
      String dialNumber = "";
      if (mess.get(17312))
          date = mess.get_string();
      if (mess.get(200102))
          hostName = mess.get_string();
      if (mess.get(200101))
          dialNumber = mess.get_string();

      CallbackEvent call = null;
      // Blank means empty after trim: host "" with number "  " still takes the short constructor,
      // while any non-blank host or number selects the long form with the flag false.
      if (hostName.trim().equals("") && dialNumber.trim().equals(""))
          call = new CallbackEvent(this, code, date, comment);
      else
          call = new CallbackEvent(this, code, date, comment, hostName, false, dialNumber);
      
      call.set_class(3003);
      call.set_recipient(1);
      call.send();
      ev.setState(ccEvents.WorkNotReady);
      
  }

  public void callbackStatusResponse(ccEvents ev) {
      message mess = ev.getMessage();
      mess.get(9942);
      String status = mess.get_string();
      // Stops the timer started in onentry once the status reply has arrived, before either branch
      // runs.
      if (ev._timer != null)
          ev._timer.stop();
      if (status.equalsIgnoreCase(STATUS_WAIT_FOR_CALLBACK_EVENT_FROM_CBS)){
          System.out
                  .println("CallbackResultResponse received, callback status = yes, "
                          + "the cbs does not have the result yet, we wait for 1 minute before"
                                  + " displaying result dialog");
          // Giving the CBS time to send the externalcallbackresult.
          ev._timer2 = new eventTimer2(60,this);
      }
      else {
          System.out
                  .println("CallbackResultResponse received, callback status = no, "
                          + "the cbs does not handle this callback, displaying result dialog");
          // Obvoiusly CBS can't be used for pushing out result from the switch.
          new DisplayCBDialog(this).send();
      }
  }

  // Timeout fired in eventTimer without any answer from the CBS.
  public void timedOut() {
      System.out.println("timout in afteroutgoingcall. "
              + "I have not received a result or a callbackResultResponse");
      // Shows the same result dialog as the not-handled branch of callbackStatusResponse.
      new DisplayCBDialog(this).send();
  }
  
  // When we get here we have waited 1 minute for the callbackEvent to arrive.
  // No show. Just display result dialog.
  public void timedOut2(eventTimer2 ev2) {
      System.out.println("We have not received a CALLBACK_EVENT_MT in one minute, displaying dialog");
      new DisplayCBDialog(this).send();
  }
  

  public void onentry(ccEvents ev) {
          // We need to ask the CBS if this rec will be received or not, if not just terminate the call and 
          // send ready so we can get an event of an incoming call.
         ev._timer = new eventTimer(1, this);
         // The automatic-status setting takes precedence: when it is on, the configured status is
         // sent as the callback result and no status request, session end or ready request
         // follows, although ev._timer has already been started above.
         if (iniFile.getInstance().isAutoCallbackStatus()) {
             int callbackStatus = iniFile.getInstance().getAutoCallbackStatus();
             message msg = new CallbackEvent (this, callbackStatus, "", "(AUTO CALLBACK STATUS)");
             ev.sendRequest(msg);
         }
         else {
             if(CurrentContact.getInstace().isCallbackMarkedAsBusy()) {
                // Busy-marked callbacks under an auto campaign or progressive mode are closed with
                // code 3 here: the result is sent, the session-ended event fires, the current
                // contact is reset, and only then is Ready requested.
                if (iniFile.getInstance().checkAutoCampaign()) {
                    // Send result code 3
                    message msg = new CallbackEvent(this, 3, "", "(AUTO CAMPAIGN)");
                    msg.set_class(3003);
                    ev.sendRequest(msg);
                    telStateMachine.getInstance().fireSessionEnded(new WorkSessionEvent(this));
                    CurrentContact.getInstace().reset();
                    msg = new SetReadyRequest(this);
                    msg.set_class(3003);
                    ev.sendRequest(msg);

                }
                else if (CurrentContact.getInstace().isProgressiveCallback()) {
                    // Send result code 3
                    message msg = new CallbackEvent(this, 3, "", "(Progressive Callback)");
                    msg.set_class(3003);
                    ev.sendRequest(msg);
                    telStateMachine.getInstance().fireSessionEnded(new WorkSessionEvent(this));
                    CurrentContact.getInstace().reset();
                    msg = new SetReadyRequest(this);
                    msg.set_class(3003);
                    ev.sendRequest(msg);
                    
                }
                else {
                    System.out.println("Send CallbackStatusRequest to CBS");
                    message msg = new CallbackStatusRequest(this);
                    msg.set_class(3003);
                    ev.sendRequest(msg);
                }
             }
             else {
                System.out.println("Send CallbackStatusRequest to CBS");
                message msg = new CallbackStatusRequest(this);
                msg.set_class(3003);
                ev.sendRequest(msg);
             }
         }
     }


  public void onexit(ccEvents ev)
  {
      // Stop any running timers
        if (ev._timer != null)
            ev._timer.stop();
        if (ev._timer2 != null)
            ev._timer2.stop();
    System.out.println("ONEXIT IN CC_AFTER_OUTGCALL");
    // Hide the result dialog if it is showing.
    CBEventDialog resultDialog = CBEventDialog.getInstance();
    // The null check covers the case where no result dialog instance is available.
    if (resultDialog != null && resultDialog.isVisible())
        resultDialog.setVisible(false);
  }


  public void allowedReq(message aMsg)
  {
  }
  
  
  public int getAllowedRequestsConstant()
  {
    int allowedRequests = 268435456;

    return allowedRequests;
  }


  public long getLongAllowedRequestsConstant()
  {
    long allowedRequests = 274877906944L;

    return allowedRequests;
  }

  
  
}
