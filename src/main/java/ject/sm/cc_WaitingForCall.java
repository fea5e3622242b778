/*
 * State in which an incoming contact has been announced and the agent waits for it to connect. On
 * entry it copies a recording flag from the triggering message into the state machine.
 * Notification messages are unpacked into a WorkSessionEvent for listeners, and switch and error
 * events move the shared ccEvents object to Ready, NotReady, WorkNotReady or BusyWithCall.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.message;
import ject.util.messageConstants;

public class cc_WaitingForCall extends ccStates implements messageConstants
{
  public String stateName() 
            {return res.getString("IncomingNotification"); };
  public String stateDebug() 
            {return "Waiting";    };  


  public int getState() 
            {return 756;   };
   
  public void notificationEvent(ccEvents ev)
  {
    System.out.println("********* notificationEvent i cc_waiting for call !!!!!!");
    // Fields 7, 2, 21 and 70 are read without checking whether get found them; fields 74 and 17
    // are optional and leave -1 when absent.
    message mess = ev.getMessage();
    mess.get(7);
    String number = mess.get_string();
    mess.get(2);
    int cid = mess.get_int();
    mess.get(21);
    String name = mess.get_string();
    mess.get(70);
    int eta = mess.get_int();

    int wnr = -1;
    if( mess.get(74) )
      wnr = mess.get_int();

    int itemId = -1;
    if( mess.get(17))
        itemId = mess.get_int();

    telStateMachine.getInstance().fireSessionChanged(  new WorkSessionEvent(this,eta, wnr, cid, name, number, itemId) );
  }

  public void incomingEvent(ccEvents ev)
  {
    ev.setState(ccEvents.BusyWithCall);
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
  
  public void workNotReadyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.WorkNotReady);
  }

  public void errorEvent(ccEvents ev)
  {
    // Code 27 runs the base log-out handling; because the next test is separate, any code other
    // than 3, including 27, then also sets Ready and sends a ResetRequest.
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
  
  public void allowedReq(message aMsg)
  { }
  
  public int getAllowedRequestsConstant()
  {
    int allowedRequests = 268435456;
  
    return allowedRequests;
  }

  public void onentry(ccEvents ev) {
      // Read the disable-recording flag from the message that brought us into this state.
      message mess = ev.getMessage();
      // Dumps the whole message to standard output before field 27106 is read, and that field is
      // read without checking whether get found it.
      mess.print(System.out);
      mess.get(27106);
      int disableMessage = mess.get_int();
      telStateMachine.getInstance().setDisableRecordingMessage(disableMessage);

  }

}
