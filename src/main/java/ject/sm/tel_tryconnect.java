/*
 * Waits for an outgoing connection to be set up. On entry it starts a timer with 30 and, when the
 * scenario state was 3 or 8, fires session-changed and session-started events built from the
 * matching scenario's latest values. A proceeding event advances to Proceeding and a disconnect
 * goes to Idle. handleError treats every code as handled. It moves to Idle for all codes except
 * 32, and 32 returns to the state held in ev.oldState. Each code then gets its own user message or
 * a reset.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class tel_tryconnect extends telStates implements messageConstants
{
	@Override
	public String		stateName()	{return res.getString("StateConnecting");}

	@Override
	public String		stateDebug()	{return "TryConnect";}

	@Override
	public int			getState()	{return 16;}

	@Override
	public void 			onentry(telEvents ev)
	{
		ev._timer = new eventTimer(30, this);
		// The scenario state is read before any event is fired; 3 and 8 each select a different
		// source for the session data.
		int orgScenarioState = ev.cc_.getState().getState();

		telStateMachine sm = telStateMachine.getInstance();
		if (orgScenarioState == 3) // we are coming from NotReady
		{
			 // Changed is fired before started, both with the same task name, ID and time.
			 sm.fireSessionChanged(
				 new WorkSessionEvent(this,

				 cc_notready.latestTaskName,
				 cc_notready.latestTaskID,
				 cc_notready.latestWnrTime
				)
			 );
			 sm.fireSessionStarted(
				 new WorkSessionEvent(this,
				 cc_notready.latestTaskName,
				 cc_notready.latestTaskID,
				 cc_notready.latestWnrTime
				)
			 );

		}

		if(orgScenarioState == 8) // we are coming from WorkNotReady
		{
			int clientID = cc_worknotready.latestClientID;
			String taskName2 = cc_worknotready.latestClientName;
			// The WorkNotReady path passes no code, using -1 in its place.
			int wnrCode2 = -1;
			int wnrSeconds2 = cc_worknotready.latestExpectedTime;
			sm.fireSessionChanged(
				 new WorkSessionEvent(this,
				 clientID,
				 taskName2,
				 wnrCode2,
				 wnrSeconds2
				)
			 );
			 sm.fireSessionStarted(
				 new WorkSessionEvent(this,
				 clientID,
				 taskName2,
				 wnrCode2,
				 wnrSeconds2
				)
			 );

		}
	}

	@Override
	public void 		onexit(telEvents ev)
	{
		ev._timer.stop();
	}

	@Override
	public void 	proceedingEvent(telEvents ev)
	{
		ev.setState(telEvents.Proceeding);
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
		System.out.println("Telephony errorevent in tel_tryconnect:" + errCode);
		// Code 15 marks the callback as busy on the contact before the state changes.
		if (errCode == 15)
		{
			CurrentContact.getInstace().setCallBackStatusBusy(true);
		}

		// Every code except 32 drops to Idle before its message is shown; 32 restores ev.oldState
		// further down instead.
		if( errCode != 32)
		{
			ev.setState(telEvents.Idle);
		}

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
				// A busy result on an outgoing call with auto campaign enabled shows no message;
				// the state is still Idle from above.
				if (ev.cc_.itsState instanceof cc_outgoingcall && iniFile.getInstance().checkAutoCampaign())
			        break;
				displayCauseSpecificUserBusyMessage(ev);
				break;

			case 4:
				new ResetRequest(this).send();
				break;

			case 32:
				{
					new DisplayError(this,
							 res.getString("InfoBoxTitle"),
							 res.getString("NoConnect") + " " + res.getString("ForbiddenRoute")).send();

					// Reset to client oldstate after forbidden route
					ev.setState(ev.oldState);
				}
				break;
			default:
				{
					new DisplayError(this,
									 res.getString("InfoBoxTitle"),
									 res.getString("NoConnect")).send();
				}
		}
		// Every code returns true, so the superclass handlers are never called from failureEvent
		// or errorEvent.
		return  true;
	}

	@Override
	public void 		disconnectEvent(telEvents ev)
	{
		ev.setState(telEvents.Idle);
	}

	@Override
	public void allowedReq(message msg)
	{
		// 16 is the same value that getState returns for this state.
		msg.add(800, 16);
	}


	@Override
	public int getAllowedRequestsConstant()
	{   int allowed = 262144;
		return allowed;
	}

	@Override
	public int  getStateType()
	{
		return  2;
	}
}
