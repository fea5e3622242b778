/*
 * State in which an outgoing callback has been offered to the agent and the call has not yet
 * connected. A callback notification is unpacked into a WorkSessionEvent and, depending on an
 * autorecord field, either queues a record-call request on the current contact or drops a stale
 * one. Connection moves to OutgoingCall; disconnect, ready and not-ready events move to
 * WorkNotReady, Ready and NotReady and show an information box.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayError;
import ject.main.messages.RecordCallRequest;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_WaitingForCallback extends ccStates implements messageConstants
{
  public String stateName()
  	        {return res.getString("CallbackNotification");  };

  public String stateDebug()
            {return  "WaitingForCallback"; };

  public int getState()
            {return 794;    };

  public void incomingEvent(ccEvents ev)
  {
    ev.setState(ccEvents.OutgoingCall);
  }

  public void disconnectEvent(ccEvents ev)
  {
    ev.setState(ccEvents.WorkNotReady);
    new DisplayError(this, res.getString("InfoBoxTitle"),  res.getString("CustomerDisconnect")).send();
  }

  public void readyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.Ready);
    new DisplayError(this, res.getString("InfoBoxTitle"),  res.getString("CustomerDisconnect")).send();
  }
  
  public void notReadyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.NotReady);
    new DisplayError(this, res.getString("InfoBoxTitle"), res.getString( "TelephonyErrorHandlerSetsBusy" )).send();
  }

  public void errorEvent(ccEvents ev)
  {
    // Code 27 runs the base log-out handling first; code 3 then shows the disconnect box, and
    // every other code, 27 included, sets Ready and sends a ResetRequest.
    if(ev.getMessageErrorCode() ==  27)
    {
      super.errorEvent(ev);
    }

    if(ev.getMessageErrorCode() ==  3)
    {
      new DisplayError(this, res.getString("InfoBoxTitle"),  res.getString("CustomerDisconnect")).send();
      ev.setState(ccEvents.Ready);
    }
    else
    {
      ev.setState(ccEvents.Ready);
      new ResetRequest(ev).send();
    }
  }

  public void callbackNotificationEvent(ccEvents ev)
  {
    System.out.println("Callback notification in state cc_waiting for callback");
    message mess = ev.getMessage();
    mess.get(7);
    String number = mess.get_string();
    mess.get(2);
    int cid = mess.get_int();
    mess.get(21);
    String name = mess.get_string();
    mess.get(70);
    int eta = mess.get_int();

    // Optional fields: when field 74 or 17 is missing, the work-not-ready value or the item id
    // stays -1.
    int wnr = -1;
    if( mess.get(74) )
      wnr = mess.get_int();

    int itemId = -1;
    if( mess.get(17))
        itemId = mess.get_int();

    // Automatically start recording of the callback if configured
    if( mess.get(27103) &&
        mess.get_int() == 1 ) 
        CurrentContact.getInstace().setPendingRequest( new RecordCallRequest(this, 1 ));
    // Check if there is an old pending request and remove that.
    else if (CurrentContact.getInstace().getPendingRequest().get_type() == 2601) {
      // This branch is reached both when field 27103 is absent (the && stops before get_int is
      // called) and when its value is anything but 1; only a pending request of type 2601 is
      // removed, and any other type stays.
      System.out.println("cc_WaitingForCallback.callbackNotificationEvent("
            + ev.getStateName()
            + ") -> "
            + "Received a outgoing call notification in state "
            + stateName()
            + " with no " +
            "autorecord flag and had one pending request for to record. I will remove that " +
            "pending request." );
      CurrentContact.getInstace().removePendingRequest();
    }

    telStateMachine.getInstance().fireSessionChanged(  new WorkSessionEvent(this,eta, wnr, cid, name, number, itemId) );
  }

  
  public void allowedReq(message aMsg)
  { }
  
  public int getAllowedRequestsConstant()
  {
    int allowedRequests = 268435456;

    return allowedRequests;
  }

  public void onentry(ccEvents ev) {
      // The disableRecordingMessage is set in cc_WaitingForCall.onentry.
  }

}
