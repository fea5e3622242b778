/*
 * Represents the state in which the party being added to a conference is ringing. An answer moves
 * the call to IConfConnected, and a disconnect request moves it to TryITDisconnect. A secondary
 * disconnect cleans up recording if active, sends DdeSecondaryDisconnect and returns to Alerting,
 * or with status 0 goes to Hold. On failure, the recording ids are cleared and the call goes to
 * Hold.
 */
package ject.sm;

import ject.event.RecordingEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

/**
 *	The Initiate Conference Alerting State.
 */
public class tel_iconfalerting extends telStates implements messageConstants
{

  
  public tel_iconfalerting()
  {
  }

  public String stateName()
  {
    return res.getString("StateConnecting");
  }

  public String stateDebug()
  {
    return "IConfAlerting";
  }


  public int getState()
  {
    return 25;
  }
  
  public void disconnectEvent(telEvents tel)
  {
	  int constatus = tel.getStatus();

	  if (constatus == 0)
	  {
		  tel.setState(telEvents.Hold);
	  }
	  else
	  {
		  if (CurrentContact.getInstace().isRecordingActive())
		  {
			  CurrentContact.getInstace().setRecordId(null);
			  CurrentContact.getInstace().setRecordingChannel(null);

			  DisplayError dErr = new DisplayError(this, res.getString("RecordingFailureTitle"), res.getString("CustomerDisconnect"));
			  dErr.send();

			  telStateMachine.getInstance().fireRecordingAborted(new RecordingEvent(this));
			  DisconnectRequest msg = new DisconnectRequest(this);
			  msg.send();
		  }
		  else
		  {
			  DisplayError dErr = new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("CallOnHoldDisconnect"));
			  dErr.send();
		  }

		  DdeSecondaryDisconnect ddeSecondDisconnect = new DdeSecondaryDisconnect(this);
		  ddeSecondDisconnect.send();
		  tel.setState(telEvents.Alerting);		
	 }
  }
  
  public void disconnectReq(telEvents tel)
  {
    tel.setState(telEvents.TryITDisconnect);
    tel.sendMessage();
  }
  
  public void connectEvent(telEvents tel)
  {
    tel.setState(telEvents.IConfConnected);
  }
  
  public void failureEvent(telEvents tel)
  {
	// The recording ids are cleared and Hold is set for every failure code. Only code 15 shows a
	// message, a no-connect notice with the user-busy text; other codes pass silently.
	CurrentContact.getInstace().setRecordId(null);
	CurrentContact.getInstace().setRecordingChannel(null);

	tel.setState(telEvents.Hold);

	int e = tel.getMessageErrorCode();
	if (e == 15)
	{
	  DisplayError dErr = new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("NoConnect") + " " + res.getString("UserBusy"));
	  dErr.send();
	}
  }
  
  
  public void allowedReq(message msg)
  {
    msg.add(800, 16);
  }
  
  public int getAllowedRequestsConstant()
  {
	  // No requests are allowed during recording; otherwise the single mask 262144 is returned.
	  if (CurrentContact.getInstace().isRecordingActive())
	  {
		  return 0;
	  }
	  
	  int allowedRequests = 262144;

	  return allowedRequests;
  }
  

}
