/*
 * Handles the outgoing call setup state (code 14) until the far end alerts, connects or
 * disconnects, or the call fails. connectEvent picks the voicemail or the normal connected state
 * from the state reported by evt.cc_. A local disconnect request moves to TryDisconnect before the
 * message is forwarded. failureEvent and errorEvent both delegate to handleError, which maps the
 * error code to a next state and an error dialog. Because handleError returns true in every
 * branch, both handlers treat each error as handled here.
 */
package ject.sm;

import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class tel_proceeding extends telStates implements messageConstants {

    public String stateName() {
        return res.getString("StateConnecting");
    }

    public String stateDebug() {
        return "Proceeding";
    }

    public int getState() {
        return 14;
    }

    public void disconnectEvent(telEvents evt) {

        evt.setState(telEvents.Idle);
    }

    public void failureEvent(telEvents evt) {
        int Error = evt.getMessageErrorCode();

        System.out.println("*** FAILURE IN STATE_PROCEEDING : " + Error);

        // On the failure path, code 15 is only logged. The busy handling for 15 in handleError
        // runs only when that code arrives through errorEvent.
        if (Error != 15) {
            if (!handleError(evt)) {
                super.errorEvent(evt);
            }
        } else {
            System.out.println("*** FAILURE IN STATE_PROCEEDING : " + Error + " NOT SENDING INTERNAL USERBUSY MESSAGE !");
        }
    }

    public void errorEvent(telEvents evt) {
        int Error = evt.getMessageErrorCode();

        System.out.println("*** ERROR IN STATE_PROCEEDING : " + Error);

        if (!handleError(evt)) {
            super.failureEvent(evt);
        }
    }

    protected boolean handleError(telEvents evt) {
        int error = evt.getMessageErrorCode();

        switch (error) {
            case 1:
                evt.setState(telEvents.Idle);
                new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("NoConnect") + " " + res.getString("InvalidAddress")).send();
                break;

            case 4: // Got a reset -> send a new one
                // The state is left unchanged for code 4, so the call stays in proceeding while
                // the reset is pending.
                new ResetRequest(this).send();
                break;

            case 15:
                CurrentContact.getInstace().setCallBackStatusBusy(true);
                // With a progressive callback the state stays at proceeding; otherwise the call
                // drops to Idle before the busy message is shown.
                if (!CurrentContact.getInstace().isProgressiveCallback())
                    evt.setState(telEvents.Idle);
                displayCauseSpecificUserBusyMessage(evt);
                break;

            case 115:
                if (!CurrentContact.getInstace().isProgressiveCallback())
                    evt.setState(telEvents.Idle);

                // Fallback text used when m.get(7) is false; when it is true, get_string supplies
                // the number appended to the dialog text.
                String targetNumber = "Unknown number";
                message m = evt.getMessage();
                if (m.get(7)) {
                    targetNumber = m.get_string();
                }

                new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("FailedToConnectToNumber") + targetNumber).send();
                break;
            default:
                evt.setState(telEvents.Idle);
                new ject.main.messages.DisplayError(this, res.getString("InfoBoxTitle"), res.getString("NoConnect")).send();
                break;
        }
        return true;
    }

    public void connectEvent(telEvents evt) {
        // Chooses by the code reported by evt.cc_.getState(): 792 leads to connectedVoicemail, and
        // anything else leads to Connected.
        if (evt.cc_.getState().getState() == 792)
            evt.setState(telEvents.connectedVoicemail);
        else
            evt.setState(telEvents.Connected);
    }

    public void alertingEvent(telEvents evt) {
        evt.setState(telEvents.Alerting);
    }

    public void disconnectReq(telEvents evt) {
        // The state changes to TryDisconnect before the request is forwarded with sendMessage.
        evt.setState(telEvents.TryDisconnect);
        evt.sendMessage();
    }

    public void allowedReq(message m) {
        m.add(800, 16);
    }

    public int getAllowedRequestsConstant() {
        int RequestConstant = 262144;
        return RequestConstant;
    }
}
