/*
 * Handles a consultation call to a second party while that party is ringing. If a blind transfer
 * is pending on a non-Meridian PBX, entering this state sends the transfer right away.
 * Disconnects, connects, transfer and hang-up requests move the call to other states. Errors and
 * failures share handleError, which puts the call on Hold, shows a message chosen by error code
 * and clears the recording ids in CurrentContact. The allowed requests depend on whether recording
 * is active and on the switch-layer type in the admin ini.
 */
package ject.sm;

import ject.admin.Admin;
import ject.event.RecordingEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.main.messages.TransferRequest;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 *	The Secondary PBX Alerting State.
 */
public class tel_consalerting extends telStates implements messageConstants
{
 
	public tel_consalerting()
	{
	}


	public String stateName()
	{
		return res.getString("StateConnecting");
	}


	public String stateDebug()
	{
		return "ConsAlerting";
	}


	public int getState()
	{
		return 55;
	}


	public void onentry(telEvents tel)
	{
		// The blind-transfer flag is cleared after the TransferRequest is sent, so a later entry
		// into this state does not transfer again. DdeSecondaryDisconnect is sent after the
		// transfer request.
		if ((!iniFile.getInstance().isPBXMeridian()) && (CurrentContact.getInstace().isBlindTransfer()))
		{
			TransferRequest msg = new TransferRequest(this);
			msg.send();
			
			CurrentContact.getInstace().setBlindTransfer(false);
			
			DdeSecondaryDisconnect ddeSecondDisconnect = new DdeSecondaryDisconnect(this);
			ddeSecondDisconnect.send();
		}
	}


	public void disconnectEvent(telEvents tel)
	{
		// Status 0 puts the call on Hold and shows a cause-specific message. Any other status
		// keeps the primary call: the machine returns to Alerting after the secondary-disconnect
		// message is sent.
		int constatus = tel.getStatus();

		if (constatus == 0)
		{
			tel.setState(telEvents.Hold);

			// add message details
			displayCauseSpecificDisconnectMessage(tel);
		}
		else
		{
			// With recording active, the recording ids are cleared before RecordingAborted fires,
			// and a DisconnectRequest ends the call. Otherwise only an info box is shown.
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
			tel.setState(telEvents.Alerting);
		}
	}


	public void disconnectReq(telEvents tel)
	{
		tel.setState(telEvents.TryITDisconnect);
		tel.sendMessage();
	}


	public void connectEvent(telEvents tel)
	{
		tel.setState(telEvents.ConsConnected);
	}


	public void transferReq(telEvents tel)
	{
		tel.setState(telEvents.TryBlindTransfer);
		tel.sendMessage();
	}


	public void allowedReq(message msg)
	{
		msg.add(800, 16);
		String swl = Admin.ectIni.swlType();

		// Request 19 is offered unless the switch layer is "tapi_swl". getAllowedRequestsConstant
		// applies the same test.
		if (!swl.equals("tapi_swl"))
			msg.add(800, 19);
	}


	public int getAllowedRequestsConstant()
	{
		// While recording is active, no requests are allowed, whatever the switch layer.
		if (CurrentContact.getInstace().isRecordingActive())
		{
			return 0;
		}
		
		int allowedRequests = 786432;
		
		String swl = Admin.ectIni.swlType();

		if (!swl.equals("tapi_swl"))
		{
			// Example: for a non-TAPI switch layer, 786432 + 16777216 gives 17563648; for TAPI,
			// 786432 is returned unchanged.
			allowedRequests += 16777216;
		}

		return allowedRequests;
	}


	public void failureEvent(telEvents tel)
	{
		int e = tel.getMessageErrorCode();

		System.out.println("*** FAILURE IN STATE_CONS_ALERTING : " + e);

		// Error 15 is only logged here and never reaches handleError. An errorEvent with code 15
		// does reach it.
		if (e != 15)
		{
			if (!handleError(tel))
			{
				super.errorEvent(tel);
			}
		}
		else
		{
			System.out.println("*** FAILURE IN STATE_CONS_ALERTING : " + e + " NOT SENDING INTERNAL USERBUSY MESSAGE !");
		}
	}


	public void errorEvent(telEvents tel)
	{
		int e = tel.getMessageErrorCode();

		System.out.println("*** ERROR IN STATE_CONS_ALERTING : " + e);

		if (!handleError(tel))
		{
			super.failureEvent(tel);
		}
	}


	protected boolean handleError(telEvents tel)
	{
		// The alarm-conference flag is cleared and the state is set to Hold before the switch, so
		// every error code ends with the call on Hold. Code 15 shows a recording-failure or
		// user-busy message, code 1 an invalid-address message, and code 4 sends a ResetRequest.
		// Any other code shows a plain no-connect message.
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

		// The recording ids are cleared after the switch for every error code, including when
		// recording was not active.
		CurrentContact.getInstace().setRecordId(null);
		CurrentContact.getInstace().setRecordingChannel(null);

		return handled;
	}
}
