/*
 * Call-control state for after-call work. Entering copies the session's client, work time and
 * expected duration from the current message into static fields and notifies listeners. It also
 * places any server-initiated call held by cc_ready, and disables ready until a one-shot
 * java.util.Timer re-enables it after the configured delay. Agent state requests pass only when
 * the required CRIs validate; they then move to the matching Try state and send the message.
 * Server events move straight to Ready, NotReady, BusyWithCall, an init state, or WaitingForCall
 * on a notification.
 */
package ject.sm;

import java.util.Timer;
import java.util.TimerTask;

import ject.cri.criHandler;
import ject.event.RecordingEvent;
import ject.event.WorkSessionEvent;
import ject.exception.PhoneNumberInvalidException;
import ject.ic.gui.DialDialog;
import ject.ic.gui.MainFrame;
import ject.stat.StatHandler;
import ject.util.CallCreatorImpl;
import ject.util.CurrentContact;
import ject.util.ErrorMessage;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_worknotready extends ccStates
implements messageConstants
{
	/**
	 * The static fields keep the latest session data across instances; -1 means not known.
	 */
	static String latestClientName = "";
	static int latestWnrTime = -1;
	static int latestClientID = -1;
	static int latestExpectedTime = -1;
	/**
	 * Read by getAllowedRequestsConstant; onentry clears it and the ready timer sets it again.
	 */
	static boolean setReadyAvailable = true;
	/**
	 * Kept so that a new entry can cancel a ready timer that has not fired yet.
	 */
	private static Timer readyTimer;

	public cc_worknotready()
	{
		super();
	}

	@Override
	public String stateName()
	{
		return res.getString("StateWorkNotReady");
	}

	@Override
	public String stateDebug()
	{
		return "WorkNotReady";
	}

	@Override
	public int getState()
	{
		return 8;
	}

	@Override
	public void setNotReadyReq(ccEvents s)
	{
		// If the CRIs fail validation, the request is dropped and the state does not change; the
		// two request methods below follow the same rule.
		if(criHandler.getInstance().validateRequierdCris())
		{
			s.setState(ccEvents.TrySetNotReady);
			s.sendMessage();
		}
	}

	@Override
	public void setWorkNotReadyReq(ccEvents s)
	{
		if(criHandler.getInstance().validateRequierdCris())
		{
			s.setState(ccEvents.TrySetWorkNotReady);
			s.sendMessage();
		}
	}

	@Override
	public void setReadyReq(ccEvents s)
	{
		if(criHandler.getInstance().validateRequierdCris())
		{
			s.setState(ccEvents.TrySetReady);
			s.sendMessage();
		}
	}

	@Override
	public void readyEvent(ccEvents s)
	{
		s.setState(ccEvents.Ready);
	}

	@Override
	public void notReadyEvent(ccEvents s)
	{
		s.setState(ccEvents.NotReady);
	}

	@Override
	public void incomingEvent(ccEvents s)
	{
		s.setState(ccEvents.BusyWithCall);
	}

	@Override
	public void callbackRequest(ccEvents s)
	{
	  s.setState(ccEvents.InitOutgoing);
	}

	@Override
  public void emailRequest(ccEvents s)
  {
    s.setState(ccEvents.initEmail);
  }

  @Override
  public void chatRequest(ccEvents s)
  {
    s.setState(ccEvents.initChat);
  }

  @Override
  public void BTRequest(ccEvents s)
  {
    s.setState(ccEvents.initBT);
  }

  @Override
  public void makeServerInitiatedCallEvent(ccEvents s) {
        super.makeServerInitiatedCallEvent(s);
  }

	@Override
	public void workNotReadyEvent(ccEvents s)
	{
		message msg = s.getMessage();

		msg.get(2);
		msg.get(21);

		s.setState(ccEvents.WorkNotReady);
	}

	@Override
	public void notificationEvent(ccEvents s)
	{
		message msg = s.getMessage();

		// called address
		msg.get(7);
		String calledAddress = msg.get_string();

		// client id
		msg.get(2);
		int clientId = msg.get_int();

		// client name
		msg.get(21);
		String clientName = msg.get_string();

		// expected call time
		msg.get(70);
		int expectedCallDuration = msg.get_int();

		// wnr time
		int WNRTime = -1;
		// Work time is optional in the notification, so -1 is passed on when it is absent; the
		// request ID below works the same way.
		if(msg.get(74))
		{
			WNRTime = msg.get_int();
		}

		// requestID
		int requestID = -1;
		if(msg.get(17))
			requestID = msg.get_int();

		s.setState(ccEvents.WaitingForCall);

		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedCallDuration, WNRTime, clientId, clientName, calledAddress, requestID));
	}

	@Override
  public void errorEvent(ccEvents s)
      {

		// Code 27 also gets the base handling, and processing still continues below.
		if(s.getMessageErrorCode()==27)
		  super.errorEvent(s);

 		message msg = s.getMessage();

 		int errorCode  = s.getMessageErrorCode();
 		int requestType = -1;

 		if(msg.get(14))
        	requestType = msg.get_int();

        // A failed transfer (error 4 on request type 19) leaves the state unchanged. Any other
        // error reverts to the old state unless that state was busy, initoutgoing or outgoing
        // call.
        if(errorCode==4 &&
        		requestType==19)
        {
        	System.out.println("*** Error recieved in wnr state, regarding failed transfer... ignored");
        }

        else
        {
        	if(!(s.getOldState() instanceof cc_busywithcall) &&
        			!(s.getOldState() instanceof cc_initoutgoing) &&
        			!(s.getOldState() instanceof cc_outgoingcall))
        		s.setOldState();
        }
      }

	@Override
	public void allowedReq(message msg)
	{
		msg.add(800, 26);
		msg.add(800, 27);
		msg.add(800, 25);
		msg.add(800, 14);
	}

	@Override
	public int getAllowedRequestsConstant()
	{
		// Starts from a base value, adds the ready bit 16 when ready is allowed and bit 32 when a
		// phone is configured; e.g. both give 268435468 + 48 = 268435516.
		int constant = 268435468;
		if(setReadyAvailable)
			constant += 16;
		if(!iniFile.getInstance().isNoPhone())
			constant += 32;
		return constant;
	}

	@Override
	public void onentry(ccEvents s)
	{
	    // Ready stays unavailable until the timer below fires, even when this state is entered
	    // again.
	    setReadyAvailable = false;
        telStateMachine.getInstance().fireRecordingUnmuted(new RecordingEvent(this));
        telStateMachine.getInstance().fireRecordingCompleted(new RecordingEvent(this));
        telStateMachine.getInstance().setDisableRecordingMessage(-1);

		message msg = s.getMessage();

		// client id
		if(msg.get(2))
		{
			latestClientID = msg.get_int();

			// client name
			updateLatestClientName(msg);

			updateLatestLatestWnrTime(msg);

			// expected call time
			if(msg.get(70))
				latestExpectedTime = msg.get_int();

			telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, latestClientID, latestClientName, latestWnrTime, latestExpectedTime));
			if(tel_incoming.cameFromSMTO==false)
			{
				tel_incoming.cameFromSMTO=false;
				telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this, latestClientID, latestClientName, latestWnrTime, latestExpectedTime));
			}

		}

		// A call the server requested before this state was reached is placed now. The flag is
		// cleared both on success and on an invalid number, so the call is tried only once.
		if(cc_ready.receivedServerInitiatedCall)
		{
			System.out.println("we received makecall before this... make a call pls");
			CallCreatorImpl cc = new CallCreatorImpl(1);
			try
			{				
				cc.makeCall(cc_ready.serverInitiatedRemoteNumber);
			}
			catch (PhoneNumberInvalidException e)
			{
				ErrorMessage.instance.showError(12);
				cc_ready.receivedServerInitiatedCall = false;
			}
			cc_ready.receivedServerInitiatedCall = false;
			
		}
		

		// re-enable the ready button after the configured delay
		if (readyTimer != null)
			readyTimer.cancel();
		// Any earlier ready timer is cancelled first, so only the latest entry's delay counts.
		final Timer t = new Timer();
		readyTimer = t;
		t.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
			    try
			    {
			        setReadyAvailable = true;
			        System.out.println("Enabling ready button");
			        MainFrame.getInstance().setReadyButton.setEnabled(true);
			    }
			    finally
			    {
			        // Cancelling in finally ends the timer thread after its single run, even if
			        // enabling the button throws.
			        t.cancel();
			    }
			}
		}, iniFile.getInstance().getReadyDelay());
		
		    
	}

	private void updateLatestLatestWnrTime(message msg)
	{
		// Reset first, so that a message without the field cannot carry over a previous session's
		// time.
		latestWnrTime = -1;
		if(msg.get(74))
		{
			latestWnrTime = msg.get_int();

			// When the dial dialog flag is set and the server sent -1, the time from cc_notready
			// is used instead.
			if(DialDialog.goToBusyAfterWNr && latestWnrTime == -1)
				latestWnrTime = cc_notready.latestWnrTime;

		}
		else
		{
			System.out.println("Didnt get WNR_TIME_FT in wnr so im tracing whole message");
			msg.print(System.out);
		}

	}

	private void updateLatestClientName(message msg)
	{
		if(msg.get(21))
		{
			latestClientName = msg.get_string();
		}
		else
		{
			latestClientName = StatHandler.getInstance().getClientNameFromId(latestClientID);
		}

		// A name that matches cc_notready's default task name, ignoring case, is shown as empty.
		if(latestClientName.equalsIgnoreCase(cc_notready.defaultTaskName))
		{
			latestClientName = "";
		}

	}

	@Override
	public void onexit(ccEvents s)
	{
		if (s._timer != null)
		{
			s._timer.stop();
			s._timer = null;
		}
		// Leaving this state always clears the current contact, whatever the next state is.
		CurrentContact.getInstace().reset();
	}

	protected void stopClock(ccEvents s)
	{
	}

	public void stopWorkNotReadyTimer(ccEvents s)
	{
	}

	@Override
	public void timedOut()
	{
	}

	@Override
	public void tryChangeState(ccEvents s)
	{
		super.tryChangeState(s);
	}
}
