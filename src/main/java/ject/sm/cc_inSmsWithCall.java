/*
 * State for an SMS handled while a call is active (state code 769, the value cc_inSms tests on
 * entry). smsSent and smsRejected return to BusyWithCall and notify the CC side; a rejection first
 * shows an info dialog. Entry does nothing, and the constant never includes the optional 32.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.messageConstants;

public class cc_inSmsWithCall extends ccStates implements messageConstants {
    public cc_inSmsWithCall() {
    }

    public String stateName() {
        return res.getString("StateInSmsWithCall");
    }

    public String stateDebug() {
        return "InSmsWithCall";
    }

    public int getState() {
        return 769;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void smsSent(ccEvents evt) {
        evt.setState(ccEvents.BusyWithCall);
        evt.sendMessageToCC();
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }

    public void smsRejected(ccEvents evt) {
        new DisplayError(this,
                res.getString("InfoBoxTitle"),
                res.getString("SmsRejected")).send();
        evt.setState(ccEvents.BusyWithCall);
        evt.sendMessageToCC();
    }

    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        // Only code 27 reaches the base handler.
        if (err_code == 27)
            super.errorEvent(evt);
    }

    //the following allows for the expilicit insertion of a requested state
    public long getLongAllowedRequestsConstant()
    {
        long allowedRequests;
        // Same base as cc_inSms, 26388279066624, with no optional addition.
        allowedRequests = 8796093022208L + 17592186044416L;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
    }
}
