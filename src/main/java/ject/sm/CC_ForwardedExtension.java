/*
 * State 797, entered once a forward-extension request has succeeded. A reset request moves to
 * TryResetForwardedExtension and sends the current message to CC. An error event reaches the base
 * handler only for code 27; other errors and all failure events are ignored here.
 */
package ject.sm;

import ject.util.messageConstants;

public class CC_ForwardedExtension extends ccStates implements messageConstants {

    public String stateName() {
        return res.getString("StateForwardExtension");
    }

    public String stateDebug() {
        return "ForwardedExtension";
    }

    public int getState() {
        return 797;
    }

    public void resetForvardedExtensionReq(ccEvents d) {
        d.setState(ccEvents.TryResetForwardedExtension);
        d.sendMessageToCC();
    }

    public void errorEvent(ccEvents d) {
        // INVALID_ROUTE_EC
        if (d.getMessageErrorCode() == 27){
            super.errorEvent(d);
        }
    }

    public void failureEvent(ccEvents d) {
    }

    public long getLongAllowedRequestsConstant() {
        return 137438953472L;
    }
}
