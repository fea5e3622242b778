/*
 * Represents the state of a consultation call to a task through the contact center. Transfer and
 * disconnect requests set their Try state, store a contact-center message in tel.msg_ and send it
 * with sendMessageToCC. Alternate and conference requests go through the normal sendMessage path.
 * A disconnect with status 0 sends the call to Hold. Any other status shows a notice and returns
 * to Connected.
 */
package ject.sm;

import ject.main.messages.CompleteTransferToTask;
import ject.main.messages.DisconnectConsultationToTask;
import ject.main.messages.DisplayError;
import ject.util.message;
import ject.util.messageConstants;

/**
 *	The EntityToTask Connected State.
 */
public class tel_consultationToTaskConnected extends telStates implements messageConstants
{
	
	/** Creates new default Constructor */
  public tel_consultationToTaskConnected()
  {
  }
  
  public String stateName()
  {
    return res.getString("StateConnected");
  }

  public String stateDebug()
  {
    return "ConsultationToTaskConnected";
  }

  public int getState()
  {
    return 800;
  }


	public void disconnectEvent(telEvents tel)
	{
		System.out.println("disconnectEvent in state " + stateDebug() + ", connection status " +  tel.getStatus());
		int constatus = tel.getStatus();
		if( constatus == 0 )
		{
			tel.setState(telEvents.Hold);
		}
		else
		{
			DisplayError dErr = new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("CallOnHoldDisconnect"));
			dErr.send();
			tel.setState(telEvents.Connected);
		}
	}

	public void transferReq(telEvents tel)
	{
		// the transfer to the task is completed via the contact center
		tel.setState( telEvents.tryTransferToEntity );
		// msg_ must be assigned before sendMessageToCC, which sends the message stored in tel.
		tel.msg_ = new CompleteTransferToTask( this );
		tel.sendMessageToCC();
	}

	public void alternateReq(telEvents tel)
	{
		tel.setState(telEvents.TryAlternate);
		tel.sendMessage();
	}

	public void conferenceReq(telEvents tel)
	{
		tel.setState(telEvents.TryConference);
		tel.sendMessage();
	}
	
	
	public void disconnectReq(telEvents tel)
	{
		tel.setState( telEvents.tryConsultationToTaskDisconnect );
		// Uses the same pattern as transferReq: the state is set first, then
		// DisconnectConsultationToTask is stored and sent to the contact center.
		tel.msg_ = new DisconnectConsultationToTask( this );
		tel.sendMessageToCC();
	}
	
	public void allowedReq(message msg)
	{
		msg.add(800, 19);
		msg.add(800, 16 );
		msg.add(800, 2010 );
	}
	
	public int getAllowedRequestsConstant()
	{
		// A fixed mask; unlike the consultation states, it does not depend on recording.
		int allowedRequests = 17563648;

		return allowedRequests;
	}
	
}
