/*
 * Keeps retrying a call transfer while the call shows as connected (code 787, type 2); the blind
 * transfer state enters it when the far party connects. onentry starts a 15-unit timer and a
 * 500-unit timer and sends the first TransferRequest. Each timedOut2 callback sends another
 * request, while timedOut sends a ResetRequest instead. The loop ends when a transfer event moves
 * to Idle or a disconnect moves to Hold or Connected, and onexit stops both timers.
 */
package ject.sm;

import ject.event.TelephonyEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.ResetRequest;
import ject.main.messages.TransferRequest;
import ject.util.BufferTracer;
import ject.util.iniFile;
import ject.util.messageConstants;

public class tel_retrytransfer extends telStates implements messageConstants {

    public String stateName() {
        return res.getString("StateConnected");
    }

    public String stateDebug() {
        return "ReTryTransfer";
    }

    public int getState() {
        return 787;
    }

    public int getStateType() {
        return 2;
    }

    public void onentry(telEvents evt) {
        evt._timer = new eventTimer(15, this);
        evt._timer2 = new eventTimer2(500, this, true);

        new TransferRequest(this).send();
    }

    public void onexit(telEvents evt) {
        // Relies on onentry having run first, since both timers it created are stopped here
        // without null checks.
        evt._timer.stop();
        evt._timer2.stop();
    }

    public void disconnectEvent(telEvents evt) {
        System.out.println("*** disconnect in tel_retrytansfer, status = " + evt.getStatus());
        // Status 0 shows the part B message and holds the call. Any other status shows the part A
        // message, sends DdeSecondaryDisconnect and returns to Connected.
        if (evt.getStatus() == 0) {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureBecausePartBDisconnected")).send();
            evt.setState(telEvents.Hold);
        } else {
            new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("TransferFailureBecausePartADisconnected")).send();
            new DdeSecondaryDisconnect(this).send();
            // return to the Connected :
            evt.setState(telEvents.Connected);
        }
    }

    public void connectEvent(telEvents evt) {
        System.out.println("*** connectEvent in tel_retrytransfer, this should never happend...");
    }

    public void transferReq(telEvents evt) {
        evt.sendMessage();
    }

    public void transferEvent(telEvents evt) {
        // Listeners are notified of the transfer before the state moves to Idle.
        telStateMachine.getInstance().fireConnectionTransfered(new TelephonyEvent(this, evt.getMessage()));

        evt.setState(telEvents.Idle);
    }

    /**
     * Failures and errors are only logged, so the state and both timers stay active and the next
     * timer callback retries.
     */
    public void failureEvent(telEvents evt) {
        System.out.println("*** failureEvent recieved and ignored in state tel_reTryTransfer, errorcode : " + evt.getMessageErrorCode());
    }

    public void errorEvent(telEvents evt) {
        System.out.println("*** errorEvent recieved and ignored in state tel_reTryTransfer, errorcode : " + evt.getMessageErrorCode());
    }

    public void timedOut() {
        System.out.println("*** timeout in retrytransfer, sending reset request...");
        // A pending trace file is marked only when the ini settings enable auto reports; the reset
        // request is sent either way.
        if (iniFile.getInstance().createAutoReports())
            BufferTracer.markPendingTrace("Timeout in state tel_retrytransfer, send this file to Vendra.", "Auto_Generated_File_Customer_Disconnect");
        new ResetRequest(this).send();
    }

    public void timedOut2(eventTimer2 evt) {
        System.out.println("*** 500 ms gone... sending new transfer request...");
        if (iniFile.getInstance().createAutoReports())
            BufferTracer.markPendingTrace("500ms elapsed in state tel_retrytransfer, send this file to Vendra.", "Auto_Generated_File_500_ms_Customer_Disconnect");
        new TransferRequest(this).send();
    }
}
