/*
 * Pending not-ready state, with an eventTimer running from entry to exit. A not-ready event
 * completes the change and an incoming event switches to BusyWithCall. Errors other than code 27,
 * and every failure, show an error through DisplayError and return to the previous state via
 * setOldState.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.messageConstants;

public class cc_trysetnotready extends ccStates implements messageConstants
{


    @Override
    public String stateName()
    {
        return res.getString("StateTrySetNotReady");
    }

    @Override
    public String stateDebug()
    {
        return "TrySetNotReady";
    }

    @Override
    public int getState()
    {
        return 10;
    }

    @Override
    public void onentry(ccEvents l)
    {
        l._timer = new eventTimer(30, this);
    }
    
    @Override
    public void onexit(ccEvents l)
    {
        if(l._timer != null)
        {
            l._timer.stop();
        }
    }
    
    @Override
    public void notReadyEvent(ccEvents l)
    {
        l.setState(ccEvents.NotReady);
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
    public void incomingEvent(ccEvents l)
    {
        // An incoming call moves straight to BusyWithCall instead of waiting for the not-ready
        // confirmation.
        l.setState(ccEvents.BusyWithCall);
    }
    
    @Override
    public int getStateType()
    {
        return 2;
    }

}
