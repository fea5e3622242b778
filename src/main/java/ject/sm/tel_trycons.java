/*
 * Waits for a consultation call to be set up. Entry fires an auto-save event and starts a timer
 * with 30. A proceeding event advances to ConsProceeding. A disconnect with status 0 returns to
 * Hold. Any other disconnect ends a running recording or informs the user, sends a secondary
 * disconnect and moves to TryConnect. Failures with code 15 are only logged. All other failures,
 * and every error, go through handleError, which clears conference and recording data on the
 * contact, picks the next state and shows a message or sends a reset.
 */
package ject.sm;

import ject.event.CRIEvent;
import ject.event.RecordingEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.SocketHandler;
import ject.util.messageConstants;

public class tel_trycons extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return "Try_Cons";}

	@Override
	public String		stateDebug()	{return "TryCons";}

	@Override
	public int			getState()	{return 56;}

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
		if (ev.getStatus() == 0)
			ev.setState(telEvents.Hold);
		else
		{
			// With recording active the recording references are dropped, the user is told, the
			// abort is announced and a disconnect is requested. Without recording only an
			// information message is shown.
			if( CurrentContact.getInstace().isRecordingActive() )
			{
				// Remove the reference to the recording id and type of recording
				CurrentContact.getInstace().setRecordId(null);
				CurrentContact.getInstace().setRecordingChannel(null);
				new DisplayError(this, res.getString("RecordingFailureTitle"),
								 res.getString("CustomerDisconnect")).send();

				telStateMachine.getInstance().fireRecordingAborted(new RecordingEvent(this));
				new DisconnectRequest(this).send();
			}
			else
			{
				new DisplayError(this, res.getString("InfoBoxTitle"),
								 res.getString("CallOnHoldDisconnect")).send();
			}
			// Sent on every nonzero-status disconnect, whether or not a recording was running.
			new DdeSecondaryDisconnect(this).send();


			ev.setState(telEvents.TryConnect);
		}
	}


	@Override
	public void proceedingEvent(telEvents ev)
	{
		ev.setState(telEvents.ConsProceeding);
	}

	@Override
	public void failureEvent(telEvents ev)
	{
		int errCode = ev.getMessageErrorCode();
		System.out.println("*** FAILURE IN STATE_TRY_CONS : " + errCode );
		// Code 15 skips handleError entirely, so neither the contact data nor the state is
		// changed.
		if(errCode != 15)
		{
			if(!handleError( ev))
				super.errorEvent(ev);
		}
		else
			System.out.println("*** FAILURE IN STATE_TRY_CONS : " + errCode + " NOT SENDING INTERNAL USERBUSY MESSAGE !");
	}

	@Override
	public void errorEvent(telEvents ev)
	{
		int errCode = ev.getMessageErrorCode();
		System.out.println( "*** ERROR IN STATE_TRY_CONS : " + errCode );
		if(!handleError( ev))
		   super.failureEvent(ev);
	}

	protected boolean handleError( telEvents ev )
	{
		CurrentContact.getInstace().setAlarmConference( false );
		CurrentContact.getInstace().setRecordId(null);
		CurrentContact.getInstace().setRecordingChannel(null);

		int errCode = ev.getMessageErrorCode();
		// All codes but 32 fall back to Hold before the switch; code 32 ends in Connected instead.
		if(errCode != 32)
			ev.setState(telEvents.Hold);

		switch( errCode )
		{
			case 1:
				{
					new DisplayError(this,
									 res.getString("InfoBoxTitle"),
									 res.getString("NoConnect")
									 + " " +
									 res.getString("InvalidAddress")).send();
				}
				break;

			case 15:
				{
					displayCauseSpecificUserBusyMessage(ev);
				}
				break;

			case 4:
				new ResetRequest(this).send();
				break;

			case 32:
			{
				new DisplayError(this,
							 res.getString("InfoBoxTitle"),
							 res.getString("NoConnect") + " " + res.getString("ForbiddenRoute")).send();

				ev.setState(telEvents.Connected);
			}
			break;

			default:
				{
					new DisplayError(this,
									 res.getString("InfoBoxTitle"),
									 res.getString("NoConnect")).send();
				}
		}
		// Returns true for every code, including unlisted ones, which get the generic no-connect
		// message.
		return  true;
	}

	@Override
	public int  getStateType()
	{
		return  2;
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
