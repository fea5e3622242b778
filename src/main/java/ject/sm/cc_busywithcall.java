/*
 * State while the agent is connected on a call. A disconnect moves to WorkNotReady and a log-off
 * to NotLoggedOn. Ready and not-ready events do not change the state here but send two messages
 * instead, and server-initiated calls are placed with a different CallCreatorImpl argument than
 * the base class uses.
 */
package ject.sm;

import ject.exception.PhoneNumberInvalidException;
import ject.main.MessageWrapper;
import ject.util.CallCreatorImpl;
import ject.util.ErrorMessage;
import ject.util.message;
import ject.util.messageConstants;

public class cc_busywithcall extends ccStates implements messageConstants
{

  public String stateName() 
            {return res.getString("StateBusyWithCall");};
  public String stateDebug() 
            {return  "BusyWithCall"; };


  public int getState()
            {return 50;  };
   
  public void disconnectEvent(ccEvents ev)
  {
    System.out.println("SMTO happend");
    ev.setState(ccEvents.WorkNotReady);
  }

  public void makeServerInitiatedCallEvent(ccEvents event) {
      message makeCallMessage = event.getMessage();
      makeCallMessage.get(7);
      String numberToCall = makeCallMessage.get_string();
      // Same as the base handler except for the argument 2 instead of 1.
      CallCreatorImpl callCreator = new CallCreatorImpl(2);
      try {
            callCreator.makeCall(numberToCall);
          } catch (PhoneNumberInvalidException e) {
              ErrorMessage.instance.showError(12);
          }
    }

  public void onexit(ccEvents ev)
  {

  }

  public void onentry(ccEvents ev)
  {

  }
 
  public void loggedOffEvent(ccEvents ev) 
  {
    ev.setState(ccEvents.NotLoggedOn);
  }

  public void readyEvent(ccEvents ev) 
  {
	  // Sends type 47 with class 3002 first, then type 43 with class 3004; notReadyEvent follows
	  // the same order but sends 42 as the second type.
	  MessageWrapper mess = new MessageWrapper(this, 47, -1);
	  mess.set_class(3002);
	  mess.send();
	  MessageWrapper mess2 = new MessageWrapper(this, 43, -1);
	  mess2.set_class(3004);
	  mess2.send();
  }
  
  public void notReadyEvent(ccEvents ev) 
  {
	  MessageWrapper mess = new MessageWrapper(this, 47, -1);
	  mess.set_class(3002);
	  mess.send();
	  MessageWrapper mess2 = new MessageWrapper(this, 42, -1);
	  mess2.set_class(3004);
	  mess2.send();
  }
  public void invitationToMeetingEvent(ccEvents ev) {
      // Invitations to meetings are ignored in this state.
  }
  
  public int getAllowedRequestsConstant()
  {
    int allowedRequests = 268435456;
    return allowedRequests;
  }
  
  
  
}
