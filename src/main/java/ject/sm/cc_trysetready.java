/*
 * Pending ready state. Entry fires a session-changed event without task data and starts an
 * eventTimer, and when the timer expires timedOut sends a ResetRequest. A ready event completes
 * the change and an incoming event moves to BusyWithCall. Errors other than code 27, as well as
 * failures, show a DisplayError and return to the previous state.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayError;
import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class cc_trysetready extends ccStates implements messageConstants
{

    @Override
    public String stateName()
    {
        return res.getString("StateTrySetReady");
    }

    @Override
    public String stateDebug()
    {
        return "TrySetReady";
        
    }

    @Override
    public int getState()
    {
        return 9;
    }

    @Override
    public void onentry(ccEvents l)
    {
        telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this));
        l._timer = new eventTimer(30, this);
    }

    @Override
    public void timedOut()
    {
         (new ResetRequest(this)).send();
    }
    
    @Override
    public void onexit(ccEvents l)
    {
        if(l._timer != null)
        {
            l._timer.stop();
            // The field is also cleared here, so l._timer no longer holds this stopped timer after
            // exit.
            l._timer = null;
        }
    }

    @Override
    public void readyEvent(ccEvents l)
    {
        
        l.setState(ccEvents.Ready);
    }

    @Override
    public void incomingEvent(ccEvents l)
    {
        l.setState(ccEvents.BusyWithCall);
    }
    
    @Override
    public void errorEvent(ccEvents l)
    {
        if(l.getMessageErrorCode() == 27) {
             super.errorEvent(l);
        } else {
            new DisplayError(this,"Error",res.getString("IncorrectMessage")).send();
            l.setOldState();
        }
    }
    
    @Override
    public void failureEvent(ccEvents l)
    {
        
        new DisplayError(this,"Failure",res.getString("IncorrectMessage")).send();
        l.setOldState();
    }
    @Override
    public int getStateType()
    {
        return 2;
    }

}
