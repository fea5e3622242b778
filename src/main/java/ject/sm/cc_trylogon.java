/*
 * Pending log-on state, guarded by an eventTimer that starts on entry and stops on exit. A
 * logged-on event does not change state here; instead it asks MainFrame to put the agent on the
 * default busy task. A not-ready request moves on to TrySetNotReady.
 */
package ject.sm;

import ject.ic.gui.MainFrame;
import ject.main.messages.DisplayError;
import ject.util.SocketConnector;
import ject.util.messageConstants;

public class cc_trylogon extends ccStates implements messageConstants
{

    @Override
    public String stateName()
    {
        return res.getString("StateTryLogOn");
    }

    @Override
    public String stateDebug()
    {
        return "TryLogOn";
    }
    
    @Override
    public int getState()
    {
        return 32;
    }

    @Override
    public void onentry(ccEvents l)
    {
        l._timer = new eventTimer(30,this);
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
    public void errorEvent(ccEvents l)
    {
        // Code 65 during a reconnect with SocketConnector visible is only logged, and code 28
        // shows a license error. Both leave the state unchanged; all other codes go to the base
        // handler.
        if(l.getMessageErrorCode() == 65 && SocketConnector.getInstance().isVisible())
        {
            System.out.println("*********** ERROR_SYSTEM_UPDATE in state cc_trylogon while reconnecting, do not show this message ");
        }
        else if (l.getMessageErrorCode() == 28)
        {
            new DisplayError(this, res.getString("SystemError"), res.getString("NoLicenseAvailable")).send();    
        }
        else super.errorEvent(l);
        
    }

    @Override
    public void loggedOnEvent(ccEvents l)
    {
        MainFrame.getInstance().doSetOnDefaultTaskBusy();
    }

    @Override
    public void setNotReadyReq(ccEvents l)
    {
        l.setState(ccEvents.TrySetNotReady);
        l.sendMessage();
    }
    @Override
    public int getStateType()
    {
        return 2;
    }

}
