/*
 * Waits for the disconnect that ends a consultation. It holds a timer with 30 between entry and
 * exit and ignores disconnect events. It reports the same allowed-request mask in every case.
 */
package ject.sm;

import ject.util.messageConstants;

public class tel_tryconsdisconnect extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_Cons_Disconnect";}

	@Override
	public String		stateDebug()	{return "TryConsDisc";}

	@Override
	public int			getState()	{return 53;}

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

	/**
	 * A disconnect is consumed without any state change.
	 */
	@Override
	public void 			disconnectEvent(telEvents ev)
	{
	}

	@Override
	public int getStateType()
	{
		return 2;
	}

	@Override
	public int getAllowedRequestsConstant()
	{
		int allowed = 524288;
		return allowed;
	}


}
