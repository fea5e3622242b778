/*
 * Waits for the current call to be cleared, with a timer period read from the ini settings. Any
 * disconnect event moves to Idle. Code 4 sends a reset and is handled. Code 26 sends another
 * disconnect request but is still passed to the superclass, like every other code.
 */
package ject.sm;

import ject.main.messages.DisconnectRequest;
import ject.main.messages.ResetRequest;
import ject.util.iniFile;
import ject.util.messageConstants;

public class tel_trydisconnect extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Disconnecting";}

	@Override
	public String		stateDebug()	{return "TryDisconnect";}

	@Override
	public int			getState()	{return 7;}

	@Override
	public void		onentry(telEvents ev)
	{
		// Unlike the other try states, the period comes from configuration instead of 30.
		ev._timer = new eventTimer(iniFile.getInstance().tryDisconnectPeriod(), this);
	}

	@Override
	public void		onexit(telEvents ev)
	{
		ev._timer.stop();
	}


	@Override
	public void 	disconnectEvent(telEvents ev)
	{
		// When the scenario is not logged on, this only prints a line; both cases end in Idle.
		if (ev.cc_.itsState instanceof cc_notloggedon)
		{
			System.out.println("NOTLOGGEDON");
		}
		ev.setState(telEvents.Idle);
	}

	/**
	 * Takes no action in this state.
	 */
	protected void stopClock(telEvents ev)
	{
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
		if (errCode == 4)
		{
			new ResetRequest( this ).send();
			return true;
		}
		else if (errCode == 26)
		{
			// The request is sent, but execution falls through to return false, so the superclass
			// handler also runs for code 26.
			new DisconnectRequest( this ).send();
		}
		return  false;
	}

	@Override
	public int  getStateType()
	{
		return  2;
	}

}
