/*
 * Acts as the state used while the network is down. On entry it stops the ccEvents timer. The
 * agent requests, error events and failure events handled here all go to
 * showNetworkDownInformation, and none of them changes state. networkUpEvent is the only handler
 * shown that leaves the state, returning to the state saved in oldState.
 */
package ject.sm;

import ject.util.message;
import ject.util.messageConstants;

public class cc_networkDown extends ccStates implements messageConstants {

	public String stateName() {
		return res.getString("StateNetworkDown");
	} 
	
	public String stateDebug() {
		return "Networkdown";
	}
	
	public int getState() {
		return 790;
	}
	
	//	CC messages	
	
	public void onentry(ccEvents l) {					
		// The timer may be null, so it is stopped only when it exists.
		if (l._timer != null)
			l._timer.stop();
		
		System.out.println("*** onentry cc_networkdown !");
	}

	public void setReadyReq(ccEvents l) {
		showNetworkDownInformation(l);	
	}

	public void setWorkNotReadyReq(ccEvents l) {
		showNetworkDownInformation(l);	
	}

	public void setNotReadyReq(ccEvents l) {
		showNetworkDownInformation(l);	
	}

	public void logOffReq(ccEvents l) {
		showNetworkDownInformation(l);	
	}

	public void connectReq(ccEvents l) {
		showNetworkDownInformation(l);	
	}
	
	public void errorEvent(ccEvents l) {
		showNetworkDownInformation(l);	
	}

	public void failureEvent(ccEvents l) {
		showNetworkDownInformation(l);	
	}

	/**
	 * No allowed requests are added while the network is down.
	 */
	public void allowedReq(message msg) {
	}
	
	private void showNetworkDownInformation(ccEvents l)
	{		
	}
	
	public void networkUpEvent(ccEvents l) {
		System.out.println("*** networkUpEvent cc_networkDown");
		// This relies on oldState holding the state that was active before the network went down.
		l.setState(l.oldState);
	}

}
