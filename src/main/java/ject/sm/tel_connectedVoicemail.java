/*
 * Represents the state of a call connected to voicemail. It reports its display name, debug label
 * and state number 792. A remote disconnect returns the machine to Idle, and a local disconnect
 * request moves it to TryDisconnect and sends the request. Error and failure events are only
 * logged.
 */
package ject.sm;

import ject.util.message;
import ject.util.messageConstants;

/**
 *	The Connected Voicemail State.
 */
public class tel_connectedVoicemail extends telStates implements messageConstants
{
 
	public tel_connectedVoicemail()
	{
	}


	public String stateName()
	{
		return res.getString("StateInVoicemail");
	}


	public String stateDebug()
	{
		return "ConnectedVoiceMail";
	}


	public int getState()
	{
		return 792;
	}


	public void onentry(telEvents tel)
	{
	}


	public void onexit(telEvents tel)
	{
	}


	public void timedOut()
	{
	}


	public void disconnectEvent(telEvents tel)
	{
		tel.setState(telEvents.Idle);
	}


	public void disconnectReq(telEvents tel)
	{
		tel.setState(telEvents.TryDisconnect);
		tel.sendMessage();
	}


	public void allowedReq(message msg)
	{
		// Adds request codes 16 and 2010 under field 800 of the given message, one entry per
		// allowed request.
		msg.add(800, 16);
		msg.add(800, 2010);
	}


	public int getAllowedRequestsConstant()
	{
		int allowedRequests = 786432;
		
		return allowedRequests;
	}


	protected void stopClock(telEvents tel)
	{
	}


	public void failureEvent(telEvents tel)
	{
		// handleError returns true on every path, so the base-class handler is never reached here;
		// errorEvent behaves the same way.
		if (!handleError(tel))
		{
			super.failureEvent(tel);
		}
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

		int e = tel.getMessageErrorCode();

		System.out.println("*** ERROR IN TEL_CONNECTEDVOICEMAIL !!!!!!!!! " + e);

		return handled;
	}
}
