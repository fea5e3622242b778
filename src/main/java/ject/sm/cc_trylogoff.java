/*
 * Pending log-off state. Entry starts an eventTimer with 30 and exit stops it. A logged-off event,
 * an error or a failure all end in NotLoggedOn, and errors and failures are logged with their
 * code.
 */
package ject.sm;

import ject.util.Log;
import ject.util.messageConstants;

public class cc_trylogoff extends ccStates implements messageConstants
{

    @Override
    public String stateName()
    {
        return res.getString("StateTryLogOff");
    }

    @Override
    public String stateDebug()
    {
        return "TryLogOff";
    }

    @Override
    public int getState()
    {
        return 31;
    }

    @Override
    public void onentry(ccEvents l)
    {
        l._timer = new eventTimer(30, this);
    }

    @Override
    public void onexit(ccEvents l)
    {
        if (l._timer != null)
        {
            l._timer.stop();
        }
    }

    @Override
    public void loggedOffEvent(ccEvents l)
    {
        l.setState(ccEvents.NotLoggedOn);
    }

    @Override
    public void errorEvent(ccEvents l)
    {
        Log.logStr(this, "errorEvent", "Error event received. Error code: " + l.getMessageErrorCode());
        l.setState(ccEvents.NotLoggedOn);
    }
    
    @Override
    public void failureEvent(ccEvents l)
    {
        // Failures are logged under the errorEvent label and handled the same way as errors.
        Log.logStr(this, "errorEvent", "Error event received. Error code: " + l.getMessageErrorCode());
        l.setState(ccEvents.NotLoggedOn);
    }

    @Override
    public int getStateType()
    {
        return 2;
    }
}
