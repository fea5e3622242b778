/*
 * Waits for a blind transfer to complete while the call is still shown as connected (code 788,
 * type 2), with a 30-unit timer between onentry and onexit. A transfer event ends in Idle, and a
 * connect event hands over to ReTryTransfer, which keeps resending transfer requests. A disconnect
 * with status 0 shows the part B message and goes to Hold. Any other status shows the part A
 * message, sends DdeSecondaryDisconnect and goes to Alerting. Other codes go to the inherited
 * handlers.
 */
package ject.sm;

import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class tel_tryblindtransfer extends telStates implements messageConstants {

    public String stateName() {
        return res.getString("StateConnected");
    }

    public String stateDebug() {
        return "TryBlindTransfer";
    }

    public int getState() {
        return 788;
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
        System.out.println("*** disconnect in tel_tryblindtansfer, status = " + evt.getStatus());
        if (evt.getStatus() == 0) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureBecausePartBDisconnected")).send();
            evt.setState(telEvents.Hold);
        } else {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureBecausePartADisconnected")).send();
            new DdeSecondaryDisconnect(this).send();
            // Unlike tel_retrytransfer, which returns to Connected in this case, this state falls
            // back to Alerting.
            evt.setState(telEvents.Alerting);
        }
    }

    public void connectEvent(telEvents evt) {
        System.out.println("*** connectevent in tel_tryblindtransfer");
        // The transfer is not finished yet, so control passes to the retry state, whose onentry
        // sends a new TransferRequest.
        evt.setState(telEvents.ReTryTransfer);
    }

    public void transferEvent(telEvents evt) {
        evt.setState(telEvents.Idle);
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

    protected boolean handleError(telEvents evt) {

        // Codes 1, 2 and 4 show the same dialog, keep the current state and wait for the reset.
        // Code 3 goes straight to Idle with no dialog, and any other code returns false.
        if (evt.getMessageErrorCode() == 2) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureSetsHold")).send();
            new ResetRequest(this).send();
            return true;
        }
        if (evt.getMessageErrorCode() == 1) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureSetsHold")).send();
            new ResetRequest(this).send();
            return true;
        }
        if (evt.getMessageErrorCode() == 4) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureSetsHold")).send();
            new ResetRequest(this).send();
            return true;
        }
        if (evt.getMessageErrorCode() == 3) {
            evt.setState(telEvents.Idle);
            return true;
        }
        return false;
    }
}
