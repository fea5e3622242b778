/*
 * Handles a transfer consultation call while it is being set up. Alerting moves to ITAlerting, a
 * user disconnect goes to TryITDisconnect, and failures and errors share handleError. Unlike the
 * conference proceeding state it has no recording handling; instead every error clears the blind
 * transfer flag.
 */
package ject.sm;

import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

//'Transfer proceeding' 'invoked' state.
/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Transfer Proceeding State
 *
 */

public class tel_itproceeding extends telStates
  implements messageConstants
{

	public String stateName() { return res.getString("StateConnecting"); }
	public String stateDebug() { return "ITProceeding"; }
	public int getState()				{ return 19; }
	
	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents)
	{
		// A nonzero status returns to Proceeding after the dialog and DdeSecondaryDisconnect.
		if (pEvents.getStatus() == 0)
		{
			// hanging up active connection while other connection
			// is on-hold, swap active connection to on-hold
			pEvents.setState( telEvents.Hold );
		}
		else
		{
			new DisplayError( this,
					              res.getString("InfoBoxTitle"), 
					              res.getString("CallOnHoldDisconnect")).send();

			new DdeSecondaryDisconnect( this ).send();
			pEvents.setState( telEvents.Proceeding );
		}
	}
	/** Disconnect request. */
	public void disconnectReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryITDisconnect );
		pEvents.sendMessage();
	}
	/** Failure event. */
	public void failureEvent(telEvents pEvents)
	{
		if (!handleError(pEvents))
			super.failureEvent(pEvents);
	}
	/** Error event. */
	public void errorEvent(telEvents pEvents)
	{
		if (!handleError(pEvents))
			super.errorEvent(pEvents);
	}

	public void alertingEvent(telEvents pEvents)
	{
		pEvents.setState( telEvents.ITAlerting );
	}

	protected boolean handleError(telEvents pEvents)
	{
        //reset the blind transfer flag
        CurrentContact.getInstace().setBlindTransfer(false) ;

		// The blind transfer flag has just been cleared, so a later entry into tel_italerting does
		// not send a TransferRequest left over from this attempt; Hold is then set for every code.
		pEvents.setState(telEvents.Hold);
		int errCode = pEvents.getMessageErrorCode();
                
		// Code 4 only sends ResetRequest and shows no dialog; codes 1 and 15 append a reason to
		// the no-connect text, and any other code shows that text alone.
		switch (errCode)
		{
			case 1 :
					new DisplayError( this,
				                      res.getString("InfoBoxTitle"),
				                      res.getString("NoConnect")+" "+
				                      res.getString("InvalidAddress")).send();
				break;
			case 4 :
				new ResetRequest( this).send();
				break;
			case 15 :
					new DisplayError(this,
				                     res.getString("InfoBoxTitle"),
				                     res.getString("NoConnect")+" "+
				                     res.getString("UserBusy") ).send();
				break;
			default :
				new DisplayError( this,
				                  res.getString("InfoBoxTitle"),
				                  res.getString("NoConnect") ).send();
				break;
		}
                
		return true;
	}

	public void allowedReq(message pmsg)
	{
		pmsg.add( 800, 16 );
	}
	
	public int getAllowedRequestsConstant(){
        
        return 262144 ;
    }


}
