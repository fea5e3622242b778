/*
 * Waits for a hold request to complete, with a timer of 30 that runs from entry to exit. A hold
 * event moves to Hold and a disconnect moves to Idle. Error code 4 sends a reset, and every other
 * failure or error goes to the superclass.
 */
package ject.sm;

import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class tel_tryhold extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "TryHold";}

	@Override
	public String		stateDebug()	{return "TryHold";}

	@Override
	public int			getState()	{return 37;}

	@Override
	public void		onentry(telEvents ev)
	{
		ev._timer = new eventTimer(30, this);
	}

	@Override
	public void		onexit(telEvents ev)
	{
		ev._timer.stop();
	}

	@Override
	public void 			disconnectEvent(telEvents ev)
	{
		// Any disconnect goes to Idle whatever its status.
		ev.setState(telEvents.Idle);
	}

	@Override
	public void holdEvent(telEvents ev)
	{
		ev.setState(telEvents.Hold);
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
		int errCode = ev.getMessageErrorCode();
		// Only code 4 is handled here; no state change is made on any error in this class.
		if (errCode == 4)
		{
			new ResetRequest( this ).send();
			return true;
		}
		else
		{
			return  false;
		}
	}

	@Override
	public int  getStateType()
	{
		return  2;
	}

	@Override
	public int getAllowedRequestsConstant()
	{ return 524288;}
}
