/*
 * Waits for a requested conference to complete. Entering the state creates an eventTimer with 30
 * and stores it on the shared event object, and leaving stops it. A conference event moves to the
 * recording or plain conference state, depending on whether the current contact is recording. A
 * disconnect falls back to Hold or Connected. Failures and errors pass through handleError first,
 * and only codes it does not handle reach the superclass.
 */
package ject.sm;

import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.messageConstants;

public class tel_tryconference extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_Conference";}

	@Override
	public String		stateDebug()	{return "TryConference";}

	@Override
	public int			getState()	{return 27;}

	@Override
	public void		onentry(telEvents ev)
	{
		// Kept on ev so that onexit, run when the state is left, stops this same timer.
		ev._timer = new eventTimer(30, this);
	}

	@Override
	public void		onexit(telEvents ev)
	{
		ev._timer.stop();
	}

	@Override
	public void disconnectEvent(telEvents ev)
	{
		// Only status 0 returns to Hold; every nonzero status is taken as Connected.
		if (ev.getStatus() == 0)
			ev.setState(telEvents.Hold);
		else
			ev.setState(telEvents.Connected);
	}

	@Override
	public void conferenceEvent(telEvents ev)
	{
		if( CurrentContact.getInstace().isRecordingActive() )
			ev.setState( telEvents.recordingConference );
		else
			ev.setState( telEvents.Conference );
	}
	
	@Override
	public void failureEvent(telEvents ev)
	{
		if(!handleError( ev))
			super.failureEvent(ev);
	}

	@Override
	public void errorEvent(telEvents ev)
	{
		if(!handleError( ev))
		   super.errorEvent(ev);
	}

	/***
	 * @param ev
	 * @return Boolean true if the event was handled
	 */
	protected boolean handleError( telEvents ev )
	{
		// The alarm and recording fields are cleared for every code, before the switch, so
		// unhandled codes passed to the superclass also find them reset.
		CurrentContact.getInstace().setAlarmConference( false );
		CurrentContact.getInstace().setRecordId(null);
		CurrentContact.getInstace().setRecordingChannel(null);

		int errCode = ev.getMessageErrorCode();
		switch( errCode )
		{
			// Code 4 sends a reset and reports the event handled, which keeps the superclass
			// handler from running.
			case 4:
				new ResetRequest(this).send();
				return true;

			default:
				return  false;
		}
	}

	@Override
	public int getStateType()
	{
		return 2;
	}

	@Override
	public int getAllowedRequestsConstant()
	{   int allowed = 524288;

		// While recording is active the mask becomes 0, so no request is allowed.
		if(CurrentContact.getInstace().isRecordingActive())
			// No hangup requests during the recording process
			allowed = 0;
		return allowed;
	}

}
