package ject.sm;

import ject.util.message;
import ject.util.messageConstants;

/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Incoming Timed out State
 * * 
 */
public class tel_incomingtimedout extends telStates 
		implements messageConstants
{
	
	/** Disconnect event. */
	public void disconnectEvent(telEvents pEvents) { pEvents.setState(telEvents.Idle); }
	
	/** Answer request. */
	public void answerReq(telEvents pEvents) {}

	/**
	 * Of the handlers here, only disconnect changes state. Answer requests are ignored and no
	 * requests are offered.
	 */
	public String stateName() 	{ return res.getString("StateIncoming");}
	public String stateDebug() 	{ return "IncomingTimedOut"; }
	public int getState()		{ return 757; }
	
	/**
	 * Update button for enable/disable
	 */
	public void allowedReq(message pmsg) {}
}
