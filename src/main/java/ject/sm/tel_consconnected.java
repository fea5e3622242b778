/*
 * Represents the state in which the consultation call is answered while the primary call is held.
 * On entry it can start a conference for recording or an alarm, or start a transfer or conference
 * automatically according to the ini mode. Alternate, transfer, conference and disconnect requests
 * each move to their Try state and send the request. A completed transfer fires
 * ConnectionTransfered and returns to Idle. A secondary disconnect falls back to Connected.
 */
package ject.sm;

import ject.event.RecordingEvent;
import ject.event.TelephonyEvent;
import ject.main.messages.ConferenceRequest;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.DisplayError;
import ject.main.messages.TransferRequest;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class tel_consconnected extends telStates implements messageConstants
{

	public tel_consconnected()
	{

	}

	public String stateName()
	{
		return res.getString("StateConnected");
	}

	public String stateDebug()
	{
		return "ConsConnected";
	}

	public int getState()
	{
		return 52;
	}

	public void onentry(telEvents tel)
	{
		// The checks run in priority order. Recording wins over alarm conference, so the alarm
		// flag is left set when both are true. The auto mode is read only when neither applies:
		// mode 1 transfers, mode 2 conferences, and any other value does nothing.
		if (CurrentContact.getInstace().isRecordingActive())
		{
			ConferenceRequest confReq = new ConferenceRequest(this);
			confReq.send();
		}
		else if (CurrentContact.getInstace().isAlarmConference())
		{
			ConferenceRequest confReq = new ConferenceRequest(this);
			confReq.send();

			CurrentContact.getInstace().setAlarmConference(false);
		}
		else if (iniFile.getInstance().autoTransferConferenceMode() == 1)
		{
			System.out.println("TransferRequest in ConsConnected");
			TransferRequest req = new TransferRequest(this);
			req.send();
		}
		else if (iniFile.getInstance().autoTransferConferenceMode() == 2)
		{
			System.out.println("ConferenceRequest in ConsConnected");
			ConferenceRequest req = new ConferenceRequest(this);
			req.send();
		}

	}

	public void disconnectEvent(telEvents tel)
	{
		// a customer disconnected
		int constatus = tel.getStatus();

		// Status 0 sends the call to Hold. Any other status cleans up the recording if needed,
		// sends DdeSecondaryDisconnect and returns to Connected.
		if (constatus == 0)
		{
			tel.setState(telEvents.Hold);
		}
		else
		{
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
			tel.setState(telEvents.Connected);
		}
	}

	public void alternateReq(telEvents tel)
	{
		tel.setState(telEvents.TryAlternate);
		tel.sendMessage();
	}

	public void transferReq(telEvents tel)
	{
		tel.setState(telEvents.TryTransfer);
		tel.sendMessage();
	}

	public void conferenceReq(telEvents tel)
	{
		tel.setState(telEvents.TryConference);
		tel.sendMessage();
	}

	public void disconnectReq(telEvents tel)
	{
		tel.setState(telEvents.TryITDisconnect);
		tel.sendMessage();
	}

	public void transferEvent(telEvents tel)
	{
		// The listeners are notified with the current message before the state becomes Idle.
		telStateMachine.getInstance().fireConnectionTransfered(new TelephonyEvent(this, tel.getMessage()));
		tel.setState(telEvents.Idle);
	}

	// Logs whether the invited agent accepted or declined the meeting invite.
	public void invitationToMeetingResponse(telEvents tel)
	{
		message msg = tel.getMessage();

		// Field 13805 holds the accept text. Boolean.parseBoolean gives true only for "true" in
		// any letter case, so any other text counts as a decline. Field 150240, when present,
		// replaces the default host label. Nothing is logged when field 13805 is absent.
		if (msg.get(13805))
		{
			String meetingHostname = msg.get_string();
			String meetingHostID = "The other agent";

			if (msg.get(150240))
				meetingHostID = msg.get_string();

			boolean accepttxt = Boolean.parseBoolean(meetingHostname);

			if (accepttxt)
				System.out.println(meetingHostID + " accepted your meeting invite");
			else
				System.out.println(meetingHostID + " declined your meeting invite");

		}
	}

	public void allowedReq(message msg)
	{
		// Offers request codes 19, 20, 16, 900 and 2010.
		msg.add(800, 19);
		msg.add(800, 20);
		msg.add(800, 16);
		msg.add(800, 900);
		msg.add(800, 2010);
	}

	public int getAllowedRequestsConstant()
	{
		// No requests are allowed while recording is active. Otherwise the value is the fixed mask
		// 51249152.
		if (CurrentContact.getInstace().isRecordingActive())
		{
			return 0;
		}
		
		int allowedRequests = 51249152;

		return allowedRequests;
	}

	public boolean isInCall()
	{
		return true;
	}

}
