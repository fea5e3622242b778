/*
 * Waits for a transfer request to be set up. Entry fires an auto-save and starts a timer with 30.
 * A proceeding event advances to ITProceeding, and a disconnect moves to TryConnect. Every failure
 * or error goes through handleError. It clears the blind-transfer flag, returns to Hold and shows
 * a message or sends a reset.
 */
package ject.sm;

import ject.event.CRIEvent;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.SocketHandler;
import ject.util.messageConstants;

public class tel_tryit extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_I_T";}

	@Override
	public String		stateDebug()	{return "TryITransfer";}

	@Override
	public int			getState()	{return 18;}

	@Override
	public void		onentry(telEvents ev)
	{
		// The auto-save is fired before the timer is created.
		SocketHandler.INSTANCE.fireAutoSave(new CRIEvent(this));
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
		// Every disconnect leads to TryConnect whatever its status.
		ev.setState(telEvents.TryConnect);
	}


	@Override
	public void 	proceedingEvent(telEvents ev)
	{
		ev.setState(telEvents.ITProceeding);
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
		// Cleared for every code before the state changes.
		CurrentContact.getInstace().setBlindTransfer( false );
		ev.setState(telEvents.Hold);

		int errCode = ev.getMessageErrorCode();
		switch (errCode)
		{
			case 1:
			{
				new DisplayError(this,
								 res.getString("InfoBoxTitle"),
								 res.getString("NoConnect") + " " +
								 res.getString("InvalidAddress")).send();
			}
			break;
			// Unlike tel_tryiconf, failureEvent does not filter code 15, so this message appears
			// for both failures and errors.
			case 15:
				{
					new DisplayError(this,
									 res.getString("InfoBoxTitle"),
									 res.getString("NoConnect") + " " +
									 res.getString("UserBusy")).send();
				}
				break;
			case 4:
				new ResetRequest( this ).send();
				break;
			default:
			{
				new DisplayError(this,
								 res.getString("InfoBoxTitle"),
								 res.getString("NoConnect")).send();
			}
		}
		// Every code counts as handled, so no superclass handler runs.
		return true;
	}

	@Override
	public int  getStateType()
	{
		return  2;
	}
}
