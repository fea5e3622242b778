/*
 * State 798, waiting for CC to confirm removal of the forwarded extension. It works like the
 * forward state: a timer of 15 runs from entry to exit, and a timeout, a failure or an error other
 * than 27 shows a dialog and sends a reset request. On confirmation it fires a session change with
 * no extension and then moves to NotReady.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.ResetRequest;
import ject.util.messageConstants;

public class CC_TryResetForwardedExtension extends ccStates implements messageConstants {

    public String stateName() {
        return "Try reset forward extension";
    }

    public String stateDebug() {
        return "TryRemoveForwardedExtension";
    }

    public int getState() {
        return 798;
    }

    public void onentry(ccEvents d) {
        d._timer = new eventTimer(15,this);
    }

    public void onexit(ccEvents d) {
        if (d._timer != null){
            d._timer.stop();
        }
    }

    public void timedOut() {
        handleError();
        System.out.println("*** timeout in Try remove forward extension");
    }

    /**
     * Unlike the forward state, listeners are told before the state changes.
     */
    public void resetForvardedExtensionEvent(ccEvents d) {
        telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this));
        d.setState(ccEvents.NotReady);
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
     * The dialog uses its own title key but the same body-text key as the forward state.
     */
    private void handleError(){
        new ject.main.messages.DisplayError(
            this,
                res.getString("TryResetForwardExtensionTimoutTitle"),
                res.getString("TryForwardExtensionTimout")
            ).send();
        new ResetRequest(this).send();
    }
    // consider this state a state with timeout
    public int getStateType() { return 2;}

}
