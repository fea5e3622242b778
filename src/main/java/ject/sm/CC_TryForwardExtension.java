/*
 * State 796, waiting for CC to confirm a forward-extension request. Entry starts a timer of 15
 * stored on the ccEvents object, and exit stops it. Confirmation moves to ForwardedExtension and
 * tells listeners which extension the session now uses. A timeout, a failure or any error code
 * other than 27 shows an error dialog and sends a reset request, while code 27 goes to the base
 * errorEvent.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.ResetRequest;
import ject.util.message;
import ject.util.messageConstants;

public class CC_TryForwardExtension extends ccStates implements messageConstants {

    public String stateName() {
        return "Try forward extension";
    }

    public String stateDebug() {
        return "TryForwardExtension";
    }

    public int getState() {
        return 796;
    }

    public void onentry(ccEvents d) {
        d._timer = new eventTimer(15,this);
    }

    public void onexit(ccEvents d) {
        // The null check covers an exit when no timer was set.
        if (d._timer != null){
            d._timer.stop();
        }
    }

    public void timedOut() {
        System.out.println("*** timeout in try forward connection");
        handleError();
    }

    public void forwardExtensionEvent(ccEvents d) {
        message msg_ = d.getMessage();
        String extension = "unknown";
        // The extension is read only when field 15 is present; without it the event carries
        // "unknown".
        if (msg_.get(15)){
            extension = msg_.get_string();
        }
        // The state changes before listeners hear of it.
        d.setState(ccEvents.ForwardedExtension);
        telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this,extension));
    }

    public void errorEvent(ccEvents d) {
        // INVALID_ROUTE_EC
        if (d.getMessageErrorCode() == 27){
            super.errorEvent(d);
        }
        else{
            handleError();
        }
    }

    public void failureEvent(ccEvents d) {
        handleError();
    }

    /**
     * Shared by the timeout, failure and unhandled-error paths, so the dialog shows the timeout
     * texts whatever the cause.
     */
    private void handleError(){
        new ject.main.messages.DisplayError(
            this,
                res.getString("TryForwardExtensionTimoutTitle"),
                res.getString("TryForwardExtensionTimout")
            ).send();
        new ResetRequest(this).send();
    }
    // consider this state a state with timeout
    public int getStateType() { return 2;}
}
