/*
 * Waits for an alternate request to be confirmed (code 39, type 2), guarded by a 30-unit timer
 * started in onentry and stopped in onexit. An unhold event completes the alternate into
 * Alternated and notifies listeners. A disconnect goes to Hold on status 0; with any other status
 * it shows a dialog, sends DdeSecondaryDisconnect and returns to Connected. Error code 4 sends a
 * reset and keeps the state.
 */
package ject.sm;

import ject.event.TelephonyEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class tel_tryalternate extends telStates implements messageConstants {

    public String stateName() {
        return "Try_Alternate";
    }

    public String stateDebug() {
        return "TryAlternate";
    }

    public int getState() {
        return 39;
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

        // Status 0 goes to Hold without a dialog; every other status shows the
        // CallOnHoldDisconnect dialog before returning to Connected.
        if (evt.getStatus() == 0) {
            evt.setState(telEvents.Hold);
        } else {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("CallOnHoldDisconnect")).send();
            new DdeSecondaryDisconnect(this).send();
            evt.setState(telEvents.Connected);
        }
    }

    public void unholdEvent(telEvents evt) {
        // The state is set before listeners are notified of the alternated connection.
        evt.setState(telEvents.Alternated);
        telStateMachine.getInstance().fireConnectionAlternated(new TelephonyEvent(this, evt.getMessage()));
    }

    public void holdEvent(telEvents evt) {
        System.out.println("tel_tryalternate: Hold event sent from LTS!");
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
     * Only code 4 is handled, by sending a ResetRequest without changing state; any other code
     * goes to the inherited handler.
     */
    protected boolean handleError(telEvents evt) {

        if (evt.getMessageErrorCode() == 4) {
            new ResetRequest(this).send();
            return true;
        }
        return false;
    }

    public int getAllowedRequestsConstant() {
        int RequestConstant = 524288;
        return RequestConstant;
    }
}
