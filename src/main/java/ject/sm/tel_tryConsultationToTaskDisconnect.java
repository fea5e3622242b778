/*
 * Waits in a connected-type state (code 801) for a consultation-to-task call to finish
 * disconnecting. Completion goes to Idle, a disconnect with status 0 goes to Hold, and any other
 * status goes to TryDisconnect. Failures and errors are only logged and leave the state unchanged.
 */
package ject.sm;

import ject.util.messageConstants;

public class tel_tryConsultationToTaskDisconnect extends telStates implements messageConstants {
    public String stateName() {
        return "Try_Consultation_To_Task_Disconnect";
    }

    public String stateDebug() {
        return "Try_Consultation_To_Task_Disconnect";
    }

    public int getStateType() {
        return 2;
    }

    public int getState() {
        return 801;
    }

    public void completeTransferToTaskEvent(telEvents evt) {
        System.out.println("completeTransferToTaskEvent in tel_tryConsultationToTaskDisconnect");
        evt.setState(telEvents.Idle);
    }

    public void disconnectEvent(telEvents evt) {
        if (evt.getStatus() == 0) {
            evt.setState(telEvents.Hold);
        } else {
            evt.setState(telEvents.TryDisconnect);
        }
    }

    public void failureEvent(telEvents evt) {
        int errorCode = evt.getMessageErrorCode();
        System.out.println("failureEvent in state " + stateDebug() + " errorCode " + errorCode);
    }

    public void errorEvent(telEvents evt) {
        int errorCode = evt.getMessageErrorCode();
        System.out.println("errorEvent in state " + stateDebug() + " errorCode " + errorCode);
    }

    public int getAllowedRequestsConstant() {
        // Returned whatever the recording status, unlike tel_tryConsultionToTask, which returns 0
        // while recording is active.
        int RequestConstant = 524288;
        return RequestConstant;
    }

}
