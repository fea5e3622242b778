/*
 * Waits for the disconnect that ends a conference. It starts a timer with 30 on entry and stops it
 * on exit. A disconnect with status 0 leads to Idle. Error code 4 sends a reset, and every other
 * code is left to the superclass.
 */
package ject.sm;

import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class tel_tryconferencedisconnect extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_Conference_Disconnect";}

	@Override
	public String		stateDebug()	{return "TryConferenceDisc";}

	@Override
	public int			getState()	{return 34;}

	@Override
	public void 			onentry(telEvents ev)
	{
		ev._timer = new eventTimer(30, this);
	}

	@Override
	public void 			onexit(telEvents ev)
	{
		ev._timer.stop();
	}

	@Override
	public void 			disconnectEvent(telEvents ev)
	{
		// A nonzero status is ignored, so the machine stays in this state.
		if (ev.getStatus() == 0)
			ev.setState(telEvents.Idle);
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
		switch( errCode )
		{
			// Unlike the conference state, no contact recording fields are cleared here; only code
			// 4 is handled.
			case 4:
				new ResetRequest(this).send();
				return true;

			default:
				return  false;
		}
	}

	@Override
	public int  getStateType()
	{
		return  2;
	}

}
