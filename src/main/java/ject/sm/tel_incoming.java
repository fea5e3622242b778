package ject.sm;

import ject.cri.criHandler;
import ject.event.WorkSessionEvent;
import ject.main.messages.AnswerRequest;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Incoming State
 * * 
 */
public class tel_incoming extends telStates 
		implements messageConstants
{
	public String stateName() 	{ return res.getString("StateIncoming");}
	public String stateDebug() 	{ return "Incoming"; }
	public int getState()		{ return 4; }
	
	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents)
	{
		pEvents.setState(telEvents.Idle);
		new DisplayError(this,res.getString("InfoBoxTitle"), res.getString("CustomerDisconnect")).send();
		System.out.println("SMTO in tel_incoming");
		// This is static, so it is shared by all instances. It is set on disconnect here and reset
		// on every entry.
		cameFromSMTO = true; 
		criHandler.getInstance().removeAllCriData();
		criHandler.getInstance().Notify();
	}
	/** Connect event. */
	public void connectEvent(telEvents pEvents)
	{
		pEvents.setState(telEvents.Connected);
		telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this));
	}
	/** Answer request. */
	public void answerReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.TryAnswer );
		// For a remote extension nothing is sent and the lts auto answer flag is left as it was.
		if(iniFile.getInstance().isRemoteExtension())
		{
			System.out.println("Remote extension is used NOT sending ANSWER REQUEST over socket.");
		}
		else
		{
			// an lts auto answer call is not answered over the socket
			if(!CurrentContact.getInstace().isLtsAutoAnswer())
			{
			    pEvents.sendMessage();
			}
			
			// Resetting after the check makes the flag apply to one answer only.
			CurrentContact.getInstace().setLtsAutoAnswer(false);//reset it !			
		}			
	}
	/** One step transfer request. */
	public void oneStepTransferReq(telEvents pEvents)
	{
		pEvents.setState( telEvents.IncomingTimedout );
	}
		
	public void onentry(telEvents pEvents){
		cameFromSMTO = false;
		// Code 794 sends an answer at entry. With zero delay and auto answer on, no second
		// AnswerRequest is sent below.
		if (pEvents.cc_.getState().getState()==794)
			new AnswerRequest(this).send();
		// start timer to autoanswer
		int delar = iniFile.getInstance().getAnswerDelay();
		// A nonzero delay holds the answer back until timedOut.
		if(delar != 0)
		{
			pEvents._timer = new eventTimer(delar,this,true);	
			allowed = false;
		}
		else if(iniFile.getInstance().checkAutoAnswer() && pEvents.cc_.getState().getState()!=794)
		{	
			allowed = true;
			new AnswerRequest(this).send();
		}
	}	

	// Whether answer is currently allowed.
	boolean allowed = false;

	/** Auto answer time elapsed. */
	public void timedOut()
	{
		if(iniFile.getInstance().checkAutoAnswer())
		{
			new AnswerRequest(this).send();
		}
		else
			allowed = true;
	}
	
	public static boolean cameFromSMTO = false;
	
	public void allowedReq(message pmsg)
	{
		// without answer delay answer is always allowed
		if(iniFile.getInstance().getAnswerDelay() == 0)
			allowed = true;
		// Once granted, the permission holds for the rest of this call. With zero delay it is
		// granted on each call.
		if (allowed)
		{
			pmsg.add( 800, 15 );
		}
	}
	
	public int getAllowedRequestsConstant(){
        
        return 134217728 ;
    }
	
}
