/*
 * Call-control state entered while a monitor start is pending. Entering arms a one-shot 30-second
 * eventTimer, which leaving stops. A monitor-start event moves the machine to NotLoggedOn, and a
 * timeout only logs. A failure or error runs the base handling and then shuts the whole
 * application down through ECTmain.
 */
package ject.sm;

import ject.main.ECTmain;
import ject.util.Log;
import ject.util.messageConstants;

/**
 * This class implements the cc monitor starting state.
 *
 */
public class cc_trystartmonitor extends ccStates implements
    messageConstants {
    public cc_trystartmonitor() {
      super();
    }

    @Override
	public String stateName() {
        return res.getString("StateTryStartMonitor");
    }

    @Override
	public String stateDebug() {
      return "TryStartMonitor";
    }

    @Override
	public int getState() {
      return 13;
    }

    @Override
	public void onentry(ccEvents s) {
      // eventTimer reads 30 as seconds, so it fires once after 30000 ms; it is stored on s so that
      // onexit can stop it.
      s._timer = new eventTimer(30, this);
    }

    @Override
	public void onexit(ccEvents s) {
      if (s._timer != null)
        s._timer.stop();
    }

    @Override
	public void timedOut() {
      Log.logStr(this,"timedOut", "Try Monitor Start");
    }

    @Override
	public void monitorStartEvent(ccEvents s) {
      s.setState(ccEvents.NotLoggedOn);
    }

    @Override
	public void failureEvent(ccEvents s) {
    	System.out.println("*** failure in cc_trystartmonitor");
      super.failureEvent(s);
      ECTmain ectMain = ECTmain.getInstance();
      ectMain.shutDown();
    }

    @Override
	public void errorEvent(ccEvents s) {
    	System.out.println("*** error in cc_trystartmonitor");
      super.errorEvent(s);
      ECTmain ectMain = ECTmain.getInstance();
      ectMain.shutDown();
    }

    /**
     * Returns the state type
     */
    @Override
	public int getStateType(){
      return 3;
    }
  }
