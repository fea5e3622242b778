package ject.sm;

import ject.event.RecordingEvent;
import ject.main.messages.ConferenceRequest;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Intermediate Conference Connected State
 * * 
 */
public class tel_iconfconnected extends telStates
implements messageConstants
{
	public String stateName() { return res.getString("StateConnected"); }
	public String stateDebug() { return "IConfConnected"; }
	public int getState()				{ return 26; }
	
	/**
	 * Send conference request when entered while recording or in auto conference mode
	 */
	public void onentry(telEvents pEvents){
	    
	  // When recording is active the conference request is sent whatever the auto conference mode
	  // is. Mode 2 only matters when no recording runs.
	  if(CurrentContact.getInstace().isRecordingActive())
	  {
	      new ConferenceRequest(this).send();  
	  }
	  else if (iniFile.getInstance().autoTransferConferenceMode() ==2)
        {
            System.out.println("conferencerequest in onentry@tel_iconfconnected");
            new ConferenceRequest(this).send();
        }
	    
			
	} 
	
	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents)
	{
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
		        CurrentContact.getInstace().setRecordId(null);
	            CurrentContact.getInstace().setRecordingChannel(null);
	            new DisplayError(this, res.getString("RecordingFailureTitle") ,
	                    res.getString("CustomerDisconnect")).send();
	            //inform sm-object
	            telStateMachine.getInstance().fireRecordingAborted(
                        new RecordingEvent(this));            
	            // In the recording case the remaining connection is also asked to disconnect, on
	            // top of the secondary disconnect below.
	            new DisconnectRequest(this).send();
	        }
	        else
	        {
			new DisplayError( this, res.getString("InfoBoxTitle"),
		                   res.getString("CallOnHoldDisconnect")).send();
	        }
			
			// Sent in both branches, after which the remaining call is treated as Connected.
			new DdeSecondaryDisconnect( this).send();
			pEvents.setState( telEvents.Connected );
		}
	}
	/** Disconnect request. */
	public void disconnectReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryITDisconnect );
		pEvents.sendMessage();		
	}
	/** Conference request. */
	public void conferenceReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryConference );
		pEvents.sendMessage();		
	}
		
	/** Allowed request. */
	public void allowedReq(message pmsg)
	{
		pmsg.add(800,16);
		pmsg.add(800,20);
	}
	
	//while recording is active no buttons are shown
	public int getAllowedRequestsConstant(){
	    
	    // Recording hides every request here, while allowedReq still adds its entries.
	    if(CurrentContact.getInstace().isRecordingActive())
	    {
	        return 0;
	    }
	    
	    return 33816576;
	}
}
