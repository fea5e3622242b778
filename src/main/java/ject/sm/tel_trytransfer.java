/*
 * Handles the state in which a transfer is pending, guarded by an eventTimer built with 30 on
 * entry and stopped on exit. A transfer event notifies telStateMachine listeners and returns to
 * Idle, and a disconnect picks Hold or Connected from the event status. handleError maps codes 1
 * to 4 to a user message, a reset request or a state change, and any other code goes to telStates.
 */
package ject.sm;

import ject.event.TelephonyEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class tel_trytransfer extends telStates implements messageConstants
{
	public tel_trytransfer() { }
	
	/**
	 * The display name reuses the StateConnected text, while stateDebug reports TryTransfer.
	 */
	public String stateName() { return res.getString("StateConnected"); }
	
	public String stateDebug() { return "TryTransfer"; }
	
	public int getState() { return 22; }
	
	public void onentry( telEvents thisEvent ) { thisEvent._timer = new eventTimer( 30, this );}
	
	public void onexit( telEvents thisEvent ) { thisEvent._timer.stop(); }
	
	/* Message Events */
	
	public void disconnectEvent(telEvents thisEvent)
	{ 
		System.out.println("*** disconnect in tel_trytansfer, status = "+thisEvent.getStatus());
		// Status 0 goes to Hold with the party B message. Any other status sends
		// DdeSecondaryDisconnect before the party A message and goes to Connected.
		if ( thisEvent.getStatus() == 0 ) // Fail on tranfer
		{
			new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureBecausePartBDisconnected")).send();

			thisEvent.setState(telEvents.Hold);
		}
		else
		{
			new DdeSecondaryDisconnect(this).send();
			new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureBecausePartADisconnected")).send();
			thisEvent.setState(telEvents.Connected);
		}
	}
	
	public void connectEvent(telEvents thisEvent)
	{
		System.out.println("*** connectEvent in tel_trytransfer, this should NEVER happend... ");
	}
	
	public void transferEvent(telEvents thisEvent)
	{
		telStateMachine.getInstance().fireConnectionTransfered( new TelephonyEvent( this, thisEvent.getMessage() ) );
		thisEvent.setState(telEvents.Idle);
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
		if(thisEvent.getMessageErrorCode() == 2)
		{
			new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureSetsHold")).send();

			thisEvent.setState(telEvents.Hold);
			
			return true;
		}
		else if(thisEvent.getMessageErrorCode() == 1)
		{
			// Codes 1 and 4 show the same text as code 2, but send a ResetRequest instead of
			// changing state here.
			new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureSetsHold")).send();
			
			new ResetRequest(this).send();
			return true;
		}
		if(thisEvent.getMessageErrorCode() == 4)
		{
			new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureSetsHold")).send();
			
			new ResetRequest(this).send();
			return true;
		}
		else if(thisEvent.getMessageErrorCode() == 3) {
			// Code 3 goes back to Idle without showing any message.
			thisEvent.setState(telEvents.Idle);
				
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
