/*
 * Models the agent handling a BT session during a call (state code 784), offering two allowed
 * requests under key 800. Ready, not-ready and work-not-ready events move the shared ccEvents
 * object to the matching state. BTTerminated returns the agent to BusyWithCall and notifies the CC
 * side. A transfer-to-task request is refused with an error dialog and leaves the state as it is.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inBTWithCall extends ccStates implements messageConstants {
    public cc_inBTWithCall() {
    }

    public String stateName() {
        return res.getString("StateInBTWithCall");
    }

    public String stateDebug() {
        return "InBTWithCall";
    }

    public int getState() {
        return 784;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void BTTerminated(ccEvents evt) {
        evt.setState(ccEvents.BusyWithCall);
        evt.sendMessageToCC();
    }

    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void workNotReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.WorkNotReady);
    }

    public void onentry(ccEvents evt) {
    }

    /**
     * Only error code 27 goes on to the base handler; the print below runs for every code, 27
     * included.
     */
    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        if (err_code == 27)
            super.errorEvent(evt);
        System.out.println("*** Error recieved and IGNORED in state cc_inBT.");
    }

    public void allowedReq(message m) {
        m.add(800, 14004);
        m.add(800, 14002);
    }

    //the following allows for the expilicit insertion of a requested state
    public int getAllowedRequestsConstant()
    {
        int allowedRequests;
        allowedRequests = 268435648;
        return allowedRequests;
    }
    
    public void transferToTaskReq(ccEvents evt) {
        System.out.println("transferToTask in cc_inBTWithCall");
        // No setState follows the dialog, so the agent remains in this state after the refusal.
        new DisplayError(this,
                res.getString("TransferToTaskFailureMustEndCallTitle"),
                res.getString("TransferToTaskFailureMustEndCall")).send();
    }
}
