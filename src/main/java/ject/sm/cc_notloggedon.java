/*
 * Handles the not-logged-on state of the state machine. On entry it looks at the state it came
 * from and then does one of three things: resends a stored logon request, logs on automatically
 * with the id and password from iniFile, or opens the logon dialog. A logon request moves to
 * TryLogOn and sends the message. Error events are either only logged or return to the previous
 * state.
 */
package ject.sm;

import ject.ic.gui.MainFrame;
import ject.main.messages.LogOnRequest;
import ject.util.SocketConnector;
import ject.util.UserSession;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_notloggedon extends ccStates implements messageConstants
{

    @Override
    public String stateName()
    {
        return res.getString("StateNotLoggedOn");
    }

    @Override
    public String stateDebug()
    {
        return "NotLoggedOn";
    }
    
    @Override
    public int getState()
    {
        return 35;
    }

    @Override
    public void onentry(ccEvents l)
    {
        // Coming from TryStartMonitor covers startup. A visible SocketConnector takes priority,
        // then a configured user id. The dialog opens only when neither applies, and then only
        // while the socket is up.
        if(l.oldState == ccEvents.TryStartMonitor)
        {
            String uid = iniFile.getInstance().getLogOnId();
            if(SocketConnector.getInstance().isVisible())
            {
                LogOnRequest logonRequest = SocketConnector.getInstance().getLogonMessage();
                // A null stored logon message means there is nothing to resend, so startup is
                // marked complete instead.
                if(logonRequest == null)
                {
                    SocketConnector.getInstance().startupComplete();
                }
                else logonRequest.send();
            }
            else if(uid.compareTo(" ") != 0)
            {
                // In both password branches the user session id is set before the LogOnRequest is
                // sent.
                if(iniFile.getInstance().isAutoLogOnPasswordSet())
                {
                    String password = iniFile.getInstance().getLogOnPassword();
                    System.out.println("** autologon password is set");
                    UserSession.setUserId(uid);
                    (new LogOnRequest(this, uid, password)).send();
                }
                else
                {
                    // No auto logon password: the user id doubles as password
                    UserSession.setUserId(uid);
                    (new LogOnRequest(this, uid, uid)).send();
                }
            }
            else
            {
                if(SocketConnector.getInstance().isSocketUp())
                {
                    MainFrame.getInstance().logonDialog.centerAndPopup();
                }
            }
        }
        else if(l.oldState == ccEvents.TryLogOn)
        {
            // After TryLogOn only the visible SocketConnector case acts; otherwise entry does
            // nothing except update oldState.
            System.out.println("*************** l.oldState == l.TryLogOn");
            if(SocketConnector.getInstance().isVisible())
            {
                LogOnRequest logonRequest = SocketConnector.getInstance().getLogonMessage();
                if(logonRequest == null)
                    SocketConnector.getInstance().startupComplete();
                else
                    logonRequest.send();
            }
        }

        // oldState is read by the branches above and only then replaced with this state, so later
        // handlers see NotLoggedOn as the previous state.
        l.oldState = this;
    }

    @Override
    public void logOnReq(ccEvents l)
    {
        l.setState(ccEvents.TryLogOn);
        l.sendMessage();
    }

    @Override
    public void errorEvent(ccEvents l)
    {
        // Error code 27 is only logged. Any other code returns to the previous state, unless that
        // state is a cc_initoutgoing, in which case nothing happens.
        if(l.getMessageErrorCode() == 27)
        {
            System.out.println("Recieved ERROR_LCC_DOWN in state cc_notloggeon, already logged out...");
        }
        else if (!(l.getOldState() instanceof cc_initoutgoing))
            l.setOldState();

    }

    @Override
    public void allowedReq(message msg)
    {
        msg.add(800, 23);
    }

    @Override
    public int getAllowedRequestsConstant()
    {
        return 1;
    }

}
