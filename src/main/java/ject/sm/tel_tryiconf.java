/*
 * Waits for a conference request to be set up. Entry fires an auto-save and starts a timer with
 * 30. A proceeding event advances to IConfProceeding, and a disconnect moves to TryConnect.
 * Failures with code 15 are only logged. Other failures and all errors reach handleError, which
 * clears the recording references, moves to Hold and shows a message or sends a reset.
 */
package ject.sm;

import ject.event.CRIEvent;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.SocketHandler;
import ject.util.messageConstants;

public class tel_tryiconf extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_I_Conf";}

	@Override
	public String		stateDebug()	{return "TryIConf";}

	@Override
	public int			getState()	{return 23;}

	@Override
	public void		onentry(telEvents ev)
	{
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
		// The status is not checked; every disconnect leads to TryConnect.
		ev.setState(telEvents.TryConnect);
	}


	@Override
	public void 	proceedingEvent(telEvents ev)
	{
		ev.setState(telEvents.IConfProceeding);
	}

	@Override
	public void failureEvent(telEvents ev)
	{
		int errCode = ev.getMessageErrorCode();
		System.out.println("*** FAILURE IN STATE_TRY_IC : " + errCode );
		// Code 15 bypasses handleError, so the state and contact stay unchanged.
		if(errCode != 15)
		{
			if(!handleError( ev))
				super.errorEvent(ev);
		}
		else
			System.out.println("*** FAILURE IN STATE_TRY_IC : " + errCode + " NOT SENDING INTERNAL USERBUSY MESSAGE !");
	}

	@Override
	public void errorEvent(telEvents ev)
	{
		int errCode = ev.getMessageErrorCode();
		System.out.println("*** ERROR IN STATE_TRY_IC : " + errCode );
		if(!handleError( ev))
		   super.failureEvent(ev);
	}

	/***
	 * @param ev
	 * @return Boolean true if the event was handled
	 */
	protected boolean handleError( telEvents ev )
	{
		// Clears only the recording references; unlike tel_trycons, the conference alarm flag is
		// left as it is.
		CurrentContact.getInstace().setRecordId(null);
		CurrentContact.getInstace().setRecordingChannel(null);
		// Hold is set for every code, including code 4, before the switch runs.
		ev.setState(telEvents.Hold);

		int errCode = ev.getMessageErrorCode();
		System.out.println("**** handleError in STATE_TRY_IC error : " + errCode);
		switch (errCode)
		{
			case 1 :
			{
				new DisplayError(this,
								 res.getString("InfoBoxTitle"),
								 res.getString("NoConnect") + " " +
								 res.getString("InvalidAddress")).send();
			}
			break;
			// Through failureEvent code 15 never arrives here, so this busy message is shown only
			// for errors.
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
		// Always handled, so the superclass calls are never reached.
		return true;
	}

	@Override
	public int  getStateType()
	{
		return  2;
	}

}
