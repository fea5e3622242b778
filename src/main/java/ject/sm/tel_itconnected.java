/*
 * Handles a transfer consultation once the target has answered. The user can complete the transfer
 * (TryTransfer), switch with TryAlternate, or drop the consultation (TryITDisconnect); each
 * handler sets the next state and then sends the message.
 */
package ject.sm;

import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisplayError;
import ject.main.messages.TransferRequest;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

//'Transfer proceeding', 'connected' state.
/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Transfer Connected State
 * * 
 */
public class tel_itconnected extends telStates
		implements messageConstants
{

	public String stateName()	{ return res.getString("StateConnected"); }
	public String stateDebug()	{ return "ITConnected"; }
	
	public void onentry(telEvents pEvents){
		
		// Auto mode 1 completes the transfer on entry with no user action; tel_iconfconnected uses
		// mode 2 the same way for conferences.
		if(iniFile.getInstance().autoTransferConferenceMode() ==1)
		{
		    System.out.println("transferrequest in onentry@telitconnected");
		    new TransferRequest(this).send();			
		}				
	} 
	
	
	public int getState()				{ return 21; }

	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents)
	{
		// A nonzero status returns to Connected after the dialog and DdeSecondaryDisconnect.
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
			pEvents.setState( telEvents.Connected );
		}
	}
	/** Disconnect request. */
	public void disconnectReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryITDisconnect );
		pEvents.sendMessage();
	}
	/** Transfer request. */
	public void transferReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryTransfer );
		pEvents.sendMessage();
	}
	
	/** Alternate request */
	public void alternateReq(telEvents pEvents) {
		pEvents.setState( telEvents.TryAlternate );
		pEvents.sendMessage();
	}
	
	/**
	 * Update button for enable/disable
	 */
	public void allowedReq(message pmsg)
	{
		pmsg.add( 800, 16 );
		pmsg.add( 800, 19 );
		// This third entry, 900, is not offered while alerting, yet getAllowedRequestsConstant
		// returns the same mask as tel_italerting.
		pmsg.add( 800, 900 );
	}
	
	
	public int getAllowedRequestsConstant(){
        
        return 17039360;
    }

}
