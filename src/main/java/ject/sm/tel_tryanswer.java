/*
 * Waits for an answer request to be confirmed (code 5, type 2) under a 30-unit timer started in
 * onentry and stopped in onexit. A connect event moves to Connected and fires a session-started
 * event. A disconnect returns to Idle and passes -1 to setDisableRecordingMessage. Every failure
 * or error code shows the same busy dialog and sends a ResetRequest, and
 * getAllowedRequestsConstant returns 0.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.ResetRequest;
import ject.util.message;
import ject.util.messageConstants;

public class tel_tryanswer extends telStates implements messageConstants {


    public String stateName() {
        return "Try_Answer";
    }

    public String stateDebug() {
        return "TryAnswer";
    }

    public int getState() {
        return 5;
    }

    public int getStateType() {
        return 2;
    }

    public void onentry(telEvents evt) {
        evt._timer = new eventTimer(30, this);
    }

    public void onexit(telEvents evt) {
        evt._timer.stop();
    }


    public void disconnectEvent(telEvents evt) {
        evt.setState(telEvents.Idle);
        telStateMachine.getInstance().setDisableRecordingMessage(-1);
    }


    public void connectEvent(telEvents evt) {
        evt.setState(telEvents.Connected);
        telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this));
    }


    public void failureEvent(telEvents evt) {

        if (!handleError(evt)) {
            super.failureEvent(evt);
        }
    }

    public void errorEvent(telEvents evt) {

        if (!handleError(evt)) {
            super.errorEvent(evt);
        }
    }

    /**
     * Each branch, including the default, shows the same dialog, sends a reset and returns true,
     * so the inherited failure and error handlers are not called from this state. Only the default
     * branch also logs the code.
     */
    protected boolean handleError(telEvents evt) {

        if (evt.getMessageErrorCode() == 4) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TelephonyErrorHandlerSetsBusy")).send();
            new ResetRequest(this).send();
            return true;
        } else if (evt.getMessageErrorCode() == 3) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TelephonyErrorHandlerSetsBusy")).send();
            new ResetRequest(this).send();
            return true;
        } else {
            System.out.println("*** handleError i tel_tryaswer, errorcode : " + evt.getMessageErrorCode());
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TelephonyErrorHandlerSetsBusy")).send();
            new ResetRequest(this).send();
            return true;
        }
    }

    public void allowedReq(message m) {
        m.add(800, 14);
    }

    public int getAllowedRequestsConstant() {
        int RequestConstant = 0;
        return RequestConstant;
    }
}
