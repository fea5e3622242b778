/*
 * Handles a transfer consultation while the target is ringing. A connect event moves to
 * ITConnected, and a transfer request sets TryBlindTransfer and sends the message. Disconnects and
 * failures fall back to Hold or Alerting.
 */
package ject.sm;

import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisplayError;
import ject.main.messages.TransferRequest;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

//'Transfer proceeding', 'on alerting' state.
/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Transfer Alerting State
 * 
 */
public class tel_italerting extends telStates
    implements messageConstants
{

	public String stateName() { return res.getString("StateConnecting") ; }
	public String stateDebug() { return "ITAlerting"; }
	public void onentry(telEvents pEvents)
	{
	    // A pending blind transfer is completed as soon as ringing starts when isPBXMeridian is
	    // true; the flag is cleared right after sending so the request is not sent again.
	    if(iniFile.getInstance().isPBXMeridian() && CurrentContact.getInstace().isBlindTransfer())
	    {
	        new TransferRequest(this).send();
	        CurrentContact.getInstace().setBlindTransfer(false);
	    }
	}

	public int getState()				{ return 20; }

	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents)
	{
		// A nonzero status informs the user, sends DdeSecondaryDisconnect and returns to Alerting.
		if (pEvents.getStatus() == 0)
		{
			// hanging up active connection while other connection
			// is on-hold, swap active connection to on-hold
			pEvents.setState( telEvents.Hold );
		}
		else
		{
			new DisplayError( this, res.getString("InfoBoxTitle"),
					              res.getString("CallOnHoldDisconnect")).send();

			new DdeSecondaryDisconnect( this ).send();
			pEvents.setState( telEvents.Alerting );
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
		// Every failure ends in Hold, but only error code 15 shows a dialog; other codes change
		// state silently.
		pEvents.setState( telEvents.Hold );
		int errCode = pEvents.getMessageErrorCode();
		if (errCode == 15)
			new DisplayError( this,
					              res.getString("InfoBoxTitle"),
					              res.getString("NoConnect")+" "+
					              res.getString("UserBusy") ).send();
	}
	/** Transfer request. */
	public void transferReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryBlindTransfer );
		pEvents.sendMessage();
	}
	/** Connect event. */
	public void connectEvent(telEvents pEvents)
	{
		pEvents.setState( telEvents.ITConnected );
	}
	/**
	 * Update button for enable/disable
	 */
	public void allowedReq(message pmsg)
	{
		pmsg.add( 800, 16 );
		pmsg.add( 800, 19 );
	}
	
	public int getAllowedRequestsConstant(){
        
        return 17039360 ;
    }
}
