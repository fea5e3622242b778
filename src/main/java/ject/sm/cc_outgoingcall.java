/*
 * Outgoing-call state. Entry fires a session-started event without task data. A callback request
 * reads the remote address from the current message and sends a ConnectRequest, and the callback
 * event moves to WorkNotReady. Ready and not-ready events switch state, and error and failure
 * events are passed on only for code 27.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.ConnectRequest;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_outgoingcall extends ccStates implements messageConstants
{

    @Override
    public String stateName()
    {
        return res.getString("StateOutgoing");
    }

    @Override
    public String stateDebug()
    {
        return "OutgoingCall";
    }

    @Override
    public int getState()
    {
        return 760;
    }

    @Override
    public void readyEvent(ccEvents l)
    {
        l.setState(ccEvents.Ready);
    }

    @Override
    public void notReadyEvent(ccEvents l)
    {
        l.setState(ccEvents.NotReady);
    }

    @Override
    public void makeCallback(ccEvents l)
    {
        message msg = l.getMessage();

        // The results of get(2) and get(7) are not checked; the string read next is the value of
        // field 7.
        msg.get(2);
        msg.get(7);

        String remoteAddress = msg.get_string();

        int callId = -1;
        // The call id is optional. When present it is stored on CurrentContact before the connect
        // request goes out; otherwise it stays -1 and nothing is stored.
        if (msg.get(17303)) {
            callId = msg.get_int();
            CurrentContact.getInstace().setCallId(callId);
        }

        l.sendRequest(new ConnectRequest(this, remoteAddress, true));
    }

    @Override
    public void callbackEvent(ccEvents l)
    {
        l.setState(ccEvents.WorkNotReady);
        l.sendMessageToCC();
    }

    @Override
    public void failureEvent(ccEvents l) {
        System.out.println("IN FAILURE EVENT IN CC_OUTGCALL");
        // Codes other than 27 are only logged, leaving the state unchanged.
        if (l.getMessageErrorCode() == 27) {
            super.failureEvent(l);
        }
    }

    @Override
    public void errorEvent(ccEvents l) {
        System.out.println("IN ERROR EVENT IN CC_OUTGCALL");
        if (l.getMessageErrorCode() == 27) {
            super.errorEvent(l);
        }
    }

    @Override
    public void allowedReq(message msg)
    {
    }

    @Override
    public int getAllowedRequestsConstant()
    {
        int allowedRequests = 268435456;
        
        return allowedRequests;
    }

    @Override
    public void onentry(ccEvents l)
    {
        telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this));
    }

    @Override
    public void onexit(ccEvents l)
    {
    }
}
