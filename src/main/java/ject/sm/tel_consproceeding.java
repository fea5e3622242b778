/*
 * Represents the state in which a consultation call to a second party has been dialled but is not
 * yet ringing. Alerting moves the call to ConsAlerting, and an answer moves it straight to
 * ConsConnected. A disconnect request moves to TryITDisconnect. A secondary disconnect returns to
 * Proceeding. Errors and failures go through handleError, which puts the call on Hold, shows a
 * message or sends a reset according to the code, and clears the recording ids.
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
 *	The Secondary PBX Proceeding State.
 */
public class tel_consproceeding extends telStates implements messageConstants
{
	
	public tel_consproceeding()
	{
	}


	public String stateName()
	{
		return res.getString("StateConnecting");
	}


	public String stateDebug()
	{
		return "ConsProceeding";
	}


	public int getState()
	{
		return 54;
	}


	public void disconnectEvent(telEvents tel)
	{
		// Status 0 puts the call on Hold. Any other status shows the cleanup message, sends
		// DdeSecondaryDisconnect and returns the machine to Proceeding.
		int constatus = tel.getStatus();

		if (constatus == 0)
		{
			tel.setState(telEvents.Hold);
		}
		else
		{
			// The recording ids are cleared before RecordingAborted fires, and the
			// DisconnectRequest follows the error box.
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
			
			tel.setState(telEvents.Proceeding);
			
		}
	}


	public void disconnectReq(telEvents tel)
	{
		tel.setState(telEvents.TryITDisconnect);
		tel.sendMessage();
	}


	public void alertingEvent(telEvents tel)
	{
		tel.setState(telEvents.ConsAlerting);
	}


	public void connectEvent(telEvents tel)
	{
		tel.setState(telEvents.ConsConnected);
	}


	public void failureEvent(telEvents tel)
	{
		int e = tel.getMessageErrorCode();

		System.out.println("*** FAILURE IN STATE_CONS_PROCEEDING : " + e);

		// Code 15 is logged and dropped here. Any other failure code is handled by handleError,
		// which returns true, so the base class is not called.
		if (e != 15)
		{
			if (!handleError(tel))
			{
				super.errorEvent(tel);
			}
		}
		else
		{
			System.out.println("*** FAILURE IN STATE_CONS_PROCEEDING : " + e + " NOT SENDING INTERNAL USERBUSY MESSAGE !");
		}
	}


	public void errorEvent(telEvents tel)
	{
		int e = tel.getMessageErrorCode();

		System.out.println("*** ERROR IN STATE_CONS_PROCEEDING : " + e);

		if (!handleError(tel))
		{
			super.failureEvent(tel);
		}
	}


	protected boolean handleError(telEvents tel)
	{
		// The Hold state is set first, then one message is chosen. Example: code 1 shows
		// "NoConnect" followed by the invalid-address text, and code 4 sends a ResetRequest with
		// no box. Record id and channel are cleared afterwards in every case.
		CurrentContact.getInstace().setAlarmConference(false);

		boolean handled = true;

		tel.setState(telEvents.Hold);

		int e = tel.getMessageErrorCode();

		switch (e)
		{
			case 15 :
			{
				if (CurrentContact.getInstace().isRecordingActive())
				{
					DisplayError dErr = new DisplayError(this, res.getString("RecordingFailureTitle"), res.getString("RecordingFailureTitle"));
					dErr.send();

					telStateMachine.getInstance().fireRecordingAborted(new RecordingEvent(this));
				}
				else
				{
					// userbusy
					displayCauseSpecificUserBusyMessage(tel);
				}
			}
			break;
			case 1 :
			{
				DisplayError dErr = new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("NoConnect") + " " + res.getString("InvalidAddress"));
				dErr.send();
			}
			break;
			case 4 :
			{
				ResetRequest ResetReq = new ResetRequest(this);
				ResetReq.send();
			}
			break;
			default :
			{
				DisplayError dErr = new DisplayError(this, res.getString("InfoBoxTitle"), res.getString("NoConnect"));
				dErr.send();
			}
		}

		CurrentContact.getInstace().setRecordId(null);
		CurrentContact.getInstace().setRecordingChannel(null);

		return handled;
	}


	public void allowedReq(message msg)
	{
		msg.add(800, 16);
	}


	public int getAllowedRequestsConstant()
	{
		// 786432 is returned only when recording is inactive; otherwise 0 is returned.
		if (CurrentContact.getInstace().isRecordingActive())
		{
			return 0;
		}
		
		int allowedRequests = 786432;

		return allowedRequests;
	}
}
