/*
 * Represents the state of a held call. Entering it fires ConnectionHeld. An unhold event returns
 * to Connected, an unhold request goes to TryUnhold, and a disconnect goes to Idle. Conference,
 * transfer and consultation requests are not run directly: each is stored as the pending request
 * in CurrentContact and an OffHoldRequest is sent first. Meeting responses move to TryCons.
 * handleError ignores transfer-related error 4 and re-enters Hold on error 15.
 */
package ject.sm;

import ject.event.TelephonyEvent;
import ject.main.messages.OffHoldRequest;
import ject.util.CurrentContact;
import ject.util.ErrorMessage;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 *	The Held State.
 */
public class tel_hold extends telStates implements messageConstants
{
 
	public tel_hold()
	{
	}


	public String stateName()
	{
		return res.getString("StateHold");
	}


	public String stateDebug()
	{
		return "Hold";
	}


	public int getState()
	{
		return 11;
	}


	public void onentry(telEvents tel)
	{
		telStateMachine.getInstance().fireConnectionHeld(new TelephonyEvent(this, tel.getMessage()));
	}


	public void disconnectEvent(telEvents tel)
	{
		tel.setState(telEvents.Idle);
	}


	public void unholdEvent(telEvents tel)
	{
		tel.setState(telEvents.Connected);
	}


	public void unholdReq(telEvents tel)
	{
		tel.setState(telEvents.TryUnhold);
		tel.sendMessage();
	}


	public void initConferenceReq(telEvents tel)
	{
		System.out.println("*** InitConferenceRequest in state hold !" );
      
      // The state is not changed here. The stored request is left in CurrentContact after the
      // OffHoldRequest is sent.
      CurrentContact.getInstace().setPendingRequest(tel.getMessage());        
      
      OffHoldRequest msg = new OffHoldRequest(this);
      msg.send();

	}


	public void initTransferReq(telEvents tel)
	{
		System.out.println("*** InitTransferRequest in state hold !" );
      
      CurrentContact.getInstace().setPendingRequest(tel.getMessage());        
      
      OffHoldRequest msg = new OffHoldRequest(this);
      msg.send();
    
	}


	public void consultationReq(telEvents tel)
	{

		System.out.println("*** ConsultationRequest in state hold !" );
      
    CurrentContact.getInstace().setPendingRequest(tel.getMessage());        
      
    OffHoldRequest msg = new OffHoldRequest(this);
    msg.send();

	}
	
	public void inviteAgentToMeetingResponse(telEvents tel)
	{
		message msg	= tel.getMessage();
		int errorCode = msg.getErrorCode();
		// A nonzero error code shows an error with a meeting title and leaves the state unchanged.
		// Only NO_ERROR moves the call to TryCons.
		if (errorCode != message.NO_ERROR)
		{
			ErrorMessage.instance.setTemporaryTitle( res.getString("MeetingAgentMeetingResponseTitle"));
			ErrorMessage.instance.showError(errorCode);
		} else {
            System.out.println("Got meeting response in hold, changing state to try_cons");
			tel.setState(telEvents.TryCons);
        }
	}

	public void acceptMeetingResponse(telEvents tel)
	{
        System.out.println("Accept meeting request was ok and I will try to go to try_cons");
        tel.setState(telEvents.TryCons);
	}
	

	public void errorEvent(telEvents tel)
	{
		if (!handleError(tel))
		{
			super.errorEvent(tel);
		}
	}


	protected boolean handleError(telEvents tel)
	{
		boolean handled = true;

		message msg = tel.getMessage();
		
		int errorCode = tel.getMessageErrorCode();
		
		int requestType = -1;
		
		// Field 14 carries the type of the failed request. If the field is absent, the type stays
		// -1, so the ignore rule below cannot match.
		if( msg.get(14) )
		{
			requestType = msg.get_int();
		}
		
		if( errorCode == 4 && requestType == 19 )
		{
			System.out.println("*** Error recieved in tel_hold, in regard to a failed transfer, ignored..." );
            return true;
        }
		
		// Error 15 sets Hold again, which runs onentry and fires ConnectionHeld once more. All
		// paths return true.
		if (errorCode == 15)
		{
			tel.setState(telEvents.Hold);
		}

		return handled;
	}


	public void allowedReq(message msg)
	{
		msg.add(800, 17);
		msg.add(800, 18);
		msg.add(800, 49);
		msg.add(800, 901);

	}


	public int getAllowedRequestsConstant()
	{
		// Example: the Meridian PBX gives 67633152 + 3145728 = 70778880; any other PBX gives
		// 67633152 + 4194304 = 71827456.
		int allowedRequests = 67633152;

		if (iniFile.getInstance().isPBXMeridian())
		{
			allowedRequests += 3145728;
		}
		else
		{
			allowedRequests += 4194304;
		}

		return allowedRequests;
	}


	public boolean isInCall()
	{
		return true;
	}
}
