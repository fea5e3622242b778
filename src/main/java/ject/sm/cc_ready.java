/*
 * Ready state, waiting for the server to offer work or for the agent to start a contact.
 * Notification events read the contact and task fields from the message, fire a session-changed
 * event and move to WaitingForCall or WaitingForCallback. The callback, voicemail, email, fax,
 * SMS, chat and BT request methods each move to their init state. On entry the static flag
 * isOutgoingAllowedFromReady is refreshed from the entering message, and
 * getAllowedRequestsConstant adds 32 when it is set.
 */
package ject.sm;

import java.util.Objects;

import ject.event.WorkSessionEvent;
import ject.ic.gui.MainFrame;
import ject.main.messages.RecordCallRequest;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_ready extends ccStates implements messageConstants
{

    public static boolean receivedServerInitiatedCall = false;
    public static String serverInitiatedRemoteNumber;

    /**
     * Shared by all instances and refreshed on every entry by setOutgoingAllowed.
     */
    static boolean isOutgoingAllowedFromReady = false;

    @Override
    public String stateName()
    {
        return res.getString("StateReady");
    }

    @Override
    public String stateDebug()
    {
        return "Ready";
    }

    @Override
    public int getState()
    {
        return 2;
    }

    @Override
    public void setNotReadyReq(ccEvents l)
    {
        l.setState(ccEvents.TrySetNotReady);
        l.sendMessage();
    }

    @Override
    public void setWorkNotReadyReq(ccEvents l)
    {
        l.setState(ccEvents.TrySetWorkNotReady);
        l.sendMessage();
    }

    @Override
    public void workNotReadyEvent(ccEvents l)
    {
        l.setState(ccEvents.WorkNotReady);
    }

    @Override
    public void notificationEvent(ccEvents l)
    {
        message msg = l.getMessage();

        // Fields 7, 2, 21 and 70 are read without checking that they are present, while wt (field
        // 74) and the call id (field 17) default to -1 when absent.
        msg.get(7);
        String pn = msg.get_string();
        msg.get(2);
        int clientId = msg.get_int();
        msg.get(21);
        String na = msg.get_string();
        msg.get(70);
        int et = msg.get_int();

        int wt = -1;
        if (msg.get(74)) {
            wt = msg.get_int();
        }

        int callId = -1;
        if (msg.get(17)) {
            callId = msg.get_int();
        }

        telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, et, wt, clientId, na, pn, callId));
        l.setState(ccEvents.WaitingForCall);
    }

    @Override
    public void callbackNotificationEvent(ccEvents l)
    {
        message msg = l.getMessage();

        msg.get(7);
        String pn = msg.get_string();
        msg.get(2);
        int clientId = msg.get_int();
        msg.get(21);
        String na = msg.get_string();
        msg.get(70);
        int et = msg.get_int();

        int wt = -1;
        if (msg.get(74)) {
            wt = msg.get_int();
        }

        // get_int is read only when field 27103 is present. A value of 1 stores a
        // RecordCallRequest as the pending request on CurrentContact.
        if (msg.get(27103) && msg.get_int() == 1) {
            CurrentContact.getInstace().setPendingRequest(
                    new RecordCallRequest(this));
        }

        int sccid = -1;
        if (msg.get(17)) {
            sccid = msg.get_int();
        }

        telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, et, wt, clientId, na, pn, sccid));
        l.setState(ccEvents.WaitingForCallback);
    }

    @Override
    public void incomingEvent(ccEvents l)
    {
        l.setState(ccEvents.BusyWithCall);
    }

    /**
     * A ready event while already ready is ignored.
     */
    @Override
    public void readyEvent(ccEvents l)
    {
    }

    @Override
    public void notReadyEvent(ccEvents l)
    {
        l.setState(ccEvents.NotReady);
    }

    @Override
    public void errorEvent(ccEvents l)
    {
        // Code 27 goes to the base handler; any other error drops the agent to NotReady.
        if (l.getMessageErrorCode() == 27) {
            super.errorEvent(l);
        } else
        {
            l.setState(ccEvents.NotReady);
        }
    }

    @Override
    public void callbackRequest(ccEvents l)
    {
        l.setState(ccEvents.InitOutgoing);
    }

    @Override
    public void voicemailRequest(ccEvents l)
    {
        System.out.println("******' voicemail Request");
        l.setState(ccEvents.initVoicemail);
    }

    @Override
    public void emailRequest(ccEvents l)
    {
        l.setState(ccEvents.initEmail);
    }

    @Override
    public void faxRequest(ccEvents l)
    {
        l.setState(ccEvents.initFax);
    }

    @Override
    public void smsRequest(ccEvents l)
    {
        l.setState(ccEvents.initSms);
    }

    /**
     * Handles a server initiated call: remembers the remote number, flags that
     * such a call was received and puts the agent on the given task.
     *
     * @param l
     */
    @Override
    public void makeServerInitiatedCallEvent(ccEvents l)
    {
        message makeServerCallMessage = l.getMessage();

        MainFrame mfInstance = MainFrame.getInstance();

        makeServerCallMessage.get(2);
        int tid = makeServerCallMessage.get_int();
        makeServerCallMessage.get(7);
        serverInitiatedRemoteNumber = makeServerCallMessage.get_string();

        // The number and flag are static, so they stay readable after this handler returns.
        // doSetOnTask is called last, with the task id read from field 2.
        receivedServerInitiatedCall = true;
        mfInstance.doSetOnTask(tid);
    }

    @Override
    public void chatRequest(ccEvents evt)
    {
        evt.setState(ccEvents.initChat);
    }

    @Override
    public void BTRequest(ccEvents evt)
    {
        evt.setState(ccEvents.initBT);
    }

    @Override
    public void allowedReq(message msg)
    {
        msg.add(800, 26);
        msg.add(800, 27);
    }

    @Override
    public int getAllowedRequestsConstant()
    {
        // The result is 268435468, or 268435500 when outgoing calls from ready are allowed.
        int allowedActions = 0;
        if(isOutgoingAllowedFromReady)
            allowedActions += 32;

        allowedActions = allowedActions + 4 + 268435456 + 8;

        return allowedActions;
    }

    @Override
    public void onentry(ccEvents l)
    {

        setOutgoingAllowed(l);

    }

    /**
     * The flag becomes true only when field 35020 reads exactly "1". An absent field, any other
     * text, a null string or any exception while reading leaves it false.
     */
    private void setOutgoingAllowed(ccEvents evt)
    {
        try
        {
            message msg = evt.getMessage();
            msg.get(35020);
            String allowed = msg.get_string();
                    
            if(Objects.equals(allowed, "1"))
            {
                isOutgoingAllowedFromReady = true;
                return;
            }
        }
        catch(Exception exc)
        {
            isOutgoingAllowedFromReady = false;
            return;
        }
        isOutgoingAllowedFromReady = false;
    }
}
