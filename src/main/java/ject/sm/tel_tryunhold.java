/*
 * Handles the state in which an unhold is pending, with an eventTimer built with 30 on entry and
 * stopped on exit. The unhold event notifies telStateMachine listeners and moves to Connected, and
 * a disconnect moves to Idle. Errors clear the pending CurrentContact request; code 4 then
 * triggers a ResetRequest and other codes fall back to telStates.
 */
package ject.sm;

import ject.event.TelephonyEvent;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.messageConstants;

public class tel_tryunhold extends telStates implements messageConstants
{
	public tel_tryunhold() { }
	
	public String stateName() { return "TryUnhold"; }
	
	public String stateDebug() { return "TryUnhold"; }
	
  public int getState() { return 12;  }
	
	public void onentry( telEvents thisEvent ) { thisEvent._timer = new eventTimer( 30, this ); }
	
	public void onexit( telEvents thisEvent ) { thisEvent._timer.stop(); }
	
	/* Message Events */
	
	public void disconnectEvent(telEvents thisEvent) { thisEvent.setState(telEvents.Idle); }
	
	public void unholdEvent(telEvents thisEvent) 
	{ 
		telStateMachine.getInstance().fireConnectionUnheld( new TelephonyEvent( this, thisEvent.getMessage() ) );
		thisEvent.setState(telEvents.Connected);
	}
	
	/* General Events - can be called from any state */
	
	public void failureEvent(telEvents thisEvent)
	{
		if( ! handleError(thisEvent) )
		{
			super.failureEvent(thisEvent);
		}
	}
	
	public void errorEvent(telEvents thisEvent)
	{
		if( ! handleError(thisEvent) )
		{
			super.errorEvent(thisEvent);
		}
	}
	
	protected boolean handleError(telEvents thisEvent)
	{
		// This runs for every error code, including codes that are then passed on to the telStates
		// handler.
		CurrentContact.getInstace().removePendingRequest();

		if(thisEvent.getMessageErrorCode() == 4) 
		{
			new ResetRequest(this).send();
			return true;
		}		
		
		return false;
	}
	
	public int getAllowedRequestsConstant()
	{
		int allowedRequests;
		
		allowedRequests = 524288;
		
		return allowedRequests;
		
	}

	public int getStateType() { return 2; }
}
