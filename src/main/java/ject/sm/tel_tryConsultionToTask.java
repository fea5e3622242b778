/*
 * Waits for a consultation-to-task request to be answered (code 799, type 2). onentry fires an
 * auto-save event and starts a 30-unit timer that onexit stops. A consultation-to-task event leads
 * to consultationToTaskConnected and a proceeding event leads to ConsProceeding, while disconnects
 * go to Hold or Connected depending on the status. Errors 33, 34 and 35 show a specific dialog and
 * return to Connected. Other errors fall through to the inherited handler, and failure events are
 * only logged.
 */
package ject.sm;

import ject.event.CRIEvent;
import ject.util.CurrentContact;
import ject.util.SocketHandler;
import ject.util.messageConstants;

public class tel_tryConsultionToTask extends telStates implements messageConstants {
    public String stateName() {
        return "Try_ConsultToTask";
    }

    public String stateDebug() {
        return "Try_ConsultToTask";
    }

    public int getStateType() {
        return 2;
    }

    public int getState() {
        return 799;
    }

    public void onentry(telEvents evt) {
        SocketHandler.INSTANCE.fireAutoSave(new CRIEvent(this));
        evt._timer = new eventTimer(30, this);
    }

    public void onexit(telEvents evt) {
        evt._timer.stop();
    }

    public void consultationToTaskEvent(telEvents evt) {
        System.out.println("consultationToTaskEvent in tel_tryConsultionToTask");
        evt.setState(telEvents.consultationToTaskConnected);
    }

    public void disconnectEvent(telEvents evt) {
        System.out.println("disconnectEvent in state " + stateDebug() + ", connection status " + evt.getStatus());
        // Status 0 goes to Hold without a dialog; any other status shows the CallOnHoldDisconnect
        // dialog and returns to Connected.
        if (evt.getStatus() == 0) {
            evt.setState(telEvents.Hold);
        } else {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("CallOnHoldDisconnect")).send();
            evt.setState(telEvents.Connected);
        }
    }

    public void proceedingEvent(telEvents evt) {
        evt.setState(telEvents.ConsProceeding);
    }

    public void failureEvent(telEvents evt) {
        // Unlike errorEvent, this handler never calls handleError, so failures leave the state
        // unchanged.
        int errorCode = evt.getMessageErrorCode();
        System.out.println("failureEvent in state " + stateDebug() + " errorCode " + errorCode);
    }

    public void errorEvent(telEvents evt) {
        int errorCode = evt.getMessageErrorCode();
        System.out.println("errorEvent in state " + stateDebug() + " errorCode " + errorCode);
        if (!handleError(evt))
            super.errorEvent(evt);
    }

    /**
     * Returns true only for codes 33, 34 and 35, each of which sets Connected; a false result lets
     * errorEvent call the inherited handler.
     */
    protected boolean handleError(telEvents evt) {
        if (evt.getMessageErrorCode() == 33) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TaskConsultQueueFull")).send();
            evt.setState(telEvents.Connected);
            return true;
        }
        if (evt.getMessageErrorCode() == 35) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TaskConsultInactiveClient")).send();
            evt.setState(telEvents.Connected);
            return true;
        }
        if (evt.getMessageErrorCode() == 34) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TaskConsultClientClosed")).send();
            evt.setState(telEvents.Connected);
            return true;
        }
        return false;
    }

    public int getAllowedRequestsConstant() {
        // While recording is active no requests are allowed; otherwise this returns the same
        // constant as tel_tryConsultationToTaskDisconnect.
        if (CurrentContact.getInstace().isRecordingActive()) {
            return 0;
        } else {
            int RequestConstant = 524288;
            return RequestConstant;
        }
    }
}
