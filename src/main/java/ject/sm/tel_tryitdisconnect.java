/*
 * Waits for the disconnect that ends a transfer attempt, with a timer of 30 from entry to exit. A
 * disconnect with status 0 returns to Hold and any other status moves to TryDisconnect. Error code
 * 4 sends a reset, and every other code is passed to the superclass.
 */
package ject.sm;

import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class tel_tryitdisconnect extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_IT_disconnect";}

	@Override
	public String		stateDebug()	{return "TryITDisc";}

	@Override
	public int			getState()	{return 29;}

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
		// Only status 0 returns to Hold; any other value continues clearing the call through
		// TryDisconnect.
		if (ev.getStatus() == 0)
			ev.setState(telEvents.Hold);
		else
			ev.setState(telEvents.TryDisconnect);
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
		// No state change is made here; only code 4 is answered, with a reset.
		if (errCode == 4)
		{
			new ResetRequest( this ).send();
			return true;
		}
		return  false;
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
