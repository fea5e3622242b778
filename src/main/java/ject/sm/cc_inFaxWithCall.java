/*
 * State for a fax handled while a call is active (state code 766, the value cc_inFax tests on
 * entry). faxSent and faxRejected both return to BusyWithCall and notify the CC side; a rejection
 * first shows an info dialog. Entry does nothing. The allowed-request constant never adds the
 * outgoing-call 32.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.messageConstants;

public class cc_inFaxWithCall extends ccStates implements messageConstants {
    public cc_inFaxWithCall() {
    }

    public String stateName() {
        return res.getString("StateInFaxWithCall");
    }

    public String stateDebug() {
        return "InFaxWithCall";
    }

    public int getState() {
        return 766;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void faxSent(ccEvents evt) {
        evt.setState(ccEvents.BusyWithCall);
        evt.sendMessageToCC();
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }

    public void faxRejected(ccEvents evt) {
        new DisplayError(this,
                res.getString("InfoBoxTitle"),
                res.getString("FaxRejected")).send();
        evt.setState(ccEvents.BusyWithCall);
        evt.sendMessageToCC();
    }

    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        // Only code 27 is passed to the base handler.
        if (err_code == 27)
            super.errorEvent(evt);
    }

    //the following allows for the expilicit insertion of a requested state
    public long getLongAllowedRequestsConstant()
    {
        long allowedRequests;
        // Same long base as cc_inFax, 3298534883328, with no optional addition.
        allowedRequests = 1099511627776L + 2199023255552L;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
    }
}
