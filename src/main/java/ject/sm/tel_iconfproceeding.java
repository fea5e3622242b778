/*
 * Handles the second call of a conference while it is still being set up. An alerting event moves
 * it to IConfAlerting, a user disconnect goes to TryITDisconnect, and failures and errors fall
 * back to Hold through handleError. When recording is active, a remote disconnect or a busy error
 * clears the record id and channel in CurrentContact and fires fireRecordingAborted on the state
 * machine.
 */
package ject.sm;

import ject.event.RecordingEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Intermediate Conference Proceeding State
 * 
 */
public class tel_iconfproceeding extends telStates
implements messageConstants
{
	public String stateName()	{ return res.getString("StateConnecting"); }
	public String stateDebug()	{ return "IConfProceeding"; }
	public int getState()				{ return 24; }
		
	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents)
	{
		// Any nonzero status takes the else branch: the user is told, DdeSecondaryDisconnect is
		// sent and the state returns to Proceeding.
		if (pEvents.getStatus() == 0)
		{
			// hanging up active connection while other connection
			// is on-hold, swap active connection to on-hold
			pEvents.setState( telEvents.Hold );
		}
		else
		{
		    //if it was a recordingcall, then we need to show a message to the cs 
		    if(CurrentContact.getInstace().isRecordingActive())
	        {
		        // Both fields are cleared before the abort is fired, so listeners reading
		        // CurrentContact during fireRecordingAborted already find them null.
		        CurrentContact.getInstace().setRecordId(null);
	            CurrentContact.getInstace().setRecordingChannel(null);
	            new DisplayError(this, res.getString("RecordingFailureTitle") ,
	                    res.getString("CustomerDisconnect")).send();
	            //inform sm-object
	            telStateMachine.getInstance().fireRecordingAborted(
                        new RecordingEvent(this));   
	            
	            
	            // With recording active the remaining call is also torn down by a
	            // DisconnectRequest; without recording it is kept.
	            new DisconnectRequest(this).send();
	        }
	        else
	        {
			new DisplayError( this, res.getString("InfoBoxTitle"),
		                   res.getString("CallOnHoldDisconnect")).send();
	        }
			
			new DdeSecondaryDisconnect( this).send();
			pEvents.setState( telEvents.Proceeding );
		}
	}
	/** Disconnect request. */
	public void disconnectReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryITDisconnect );
		pEvents.sendMessage();		
	}

	public void alertingEvent(telEvents pEvents)
	{
		pEvents.setState( telEvents.IConfAlerting);		
	}
	
	/** Failure event. */
	public void failureEvent(telEvents pEvents)
	{
		// Code 15 is only logged here, so it gets neither a dialog nor the Hold set by
		// handleError; the case 15 branch in handleError is reached only through errorEvent.
		int errCode = pEvents.getMessageErrorCode();
		System.out.println("*** FAILURE IN STATE_IC_PROCEEDING : " + errCode);
		
		
		if(errCode == 15)
		{
			System.out.println("*** FAILURE IN STATE_IC_PROCEEDING : " + errCode +" NOT SENDING INTERNAL USERBUSY MESSAGE !");
		}
		else
		{
			if (!handleError(pEvents))
				super.errorEvent(pEvents);
		}
	}
	/** Error event. */
	public void errorEvent(telEvents pEvents)
	{
		int errCode = pEvents.getMessageErrorCode();
		System.out.println("*** ERROR IN STATE_IC_PROCEEDING : " + errCode);
		
		if (!handleError(pEvents))
			super.failureEvent(pEvents);		
	}

	protected boolean handleError(telEvents pEvents)
	{
		// Hold is set before the code is inspected, so every code ends in Hold, including 4, which
		// only sends ResetRequest.
		pEvents.setState( telEvents.Hold );
		int errCode = pEvents.getMessageErrorCode();

		switch (errCode)
		{
			case 1 :
				new DisplayError(this,
				                 res.getString("InfoBoxTitle"),
				                 res.getString("NoConnect")+" "+res.getString("InvalidAddress")).send();
				
				break;
				case 4:
				   
				    new ResetRequest(this).send();//reset the connection with the cti
				    break ; //no message shown
				case 15 :
				    // While recording, the busy text appears under the recording failure title and
				    // the abort is fired; otherwise the same text appears under the info title.
				    if(CurrentContact.getInstace().isRecordingActive())
		                {
		                    new DisplayError(this, res.getString("RecordingFailureTitle") ,
		                                     res.getString("NoConnect")+" "+res.getString("UserBusy")).send();
		                    //inform sm-object
		                    telStateMachine.getInstance().fireRecordingAborted(
		                            new RecordingEvent(this)); 
		                }
				    else
				    {
				        new DisplayError(this,res.getString("InfoBoxTitle"),res.getString("NoConnect")+" "+res.getString("UserBusy")).send();
				    }
				    break;				
				
			default :
				new DisplayError(this, res.getString("InfoBoxTitle"),
				                 res.getString("NoConnect") ).send();
				break;
		}
		//set recordingchannel to null since we have failed de recording
		CurrentContact.getInstace().setRecordId(null);
        CurrentContact.getInstace().setRecordingChannel(null);
        
		return true;
	}

	
	public void allowedReq(message pmsg)
	{
		// Only one allowed request entry is added here, against two in the connected conference
		// state.
		pmsg.add( 800, 16 );
	}	
	
	//while recording is active no buttons are shown
	public int getAllowedRequestsConstant(){
	    
	    // While not recording, the fixed mask 262144 is returned, the same value tel_itproceeding
	    // uses.
	    if(CurrentContact.getInstace().isRecordingActive())
	    {
	        return 0;
	    }
	    
	    return 262144;
	}

	
}
