/*
 * Pending work-not-ready state, with an eventTimer running from entry to exit. When the
 * work-not-ready event arrives with a task id, it fires session-changed and session-started events
 * for that task before moving to WorkNotReady. Errors other than code 27 and all failures show a
 * DisplayError and return to the previous state.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayError;
import ject.stat.StatHandler;
import ject.util.message;
import ject.util.messageConstants;

public class cc_trysetworknotready extends ccStates implements messageConstants
{

    @Override
    public String stateName()
    {
        return res.getString("StateTrySetWorkNotReady");
    }

    @Override
    public String stateDebug()
    {
        return "TrySetWorkNotReady";
    }
    
    @Override
    public int getState()
    {
        return 38;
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
    public void workNotReadyEvent(ccEvents l)
    {
        message m = l.getMessage();


        // Field 2 is read as a string and then parsed, so a non-numeric value makes
        // Integer.parseInt throw before the state change. Without field 21 the name is looked up
        // in StatHandler; for example, id "12" is looked up as 12.
        if (m.get(2))
        {
            String clientId = m.get_string();
            String clientName = "";

            if(m.get(21))
                clientName = m.get_string();
            else
                clientName = StatHandler.getInstance().getClientNameFromId(Integer.parseInt(clientId));

            telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, Integer.parseInt(clientId), clientName));
            telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this));
        }

       // The state changes whether or not a task id was present, so an event without field 2 still
       // completes the request but fires no session events.
       l.setState(ccEvents.WorkNotReady);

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
