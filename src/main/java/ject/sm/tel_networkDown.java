/*
 * Represents the telephony state entered when the network connection is lost (state code 790). On
 * entry it stops both timers carried by the event and may report the loss. While here, every
 * request and every failure or error event sets the state back to networkDown, so nothing proceeds
 * until networkUpEvent picks Idle or the previous state. The networkDownInformationShown flag is
 * shared by onentry, onexit, stateName and getAllowedRequestsConstant. Once the flag is set,
 * stateName returns an empty string, and onexit clears it for the next outage.
 */
package ject.sm;

import ject.util.message;
import ject.util.messageConstants;

public class tel_networkDown extends telStates implements messageConstants {

    // Set once the network down state has been reported; while set, the state name is empty.
    private boolean networkDownInformationShown = false;

    /**
     * Previous state captured in onentry; onentry compares its code with 790 to detect re-entry
     * from this same state.
     */
    private telStates oldStateWhenConnectionWasLost;

    public String stateName() {
        if (!networkDownInformationShown)
            return res.getString("StateNetworkDown");
        else
            return "";
    }

    public String stateDebug() {
        return "Networkdown";
    }

    public int getState() {
        return 790;
    }

    public void onentry(telEvents evt) {
        oldStateWhenConnectionWasLost = evt.oldState;
        // Re-entering from networkDown itself (old code 790) counts as already reported, so
        // stateName stays empty from the start.
        if (oldStateWhenConnectionWasLost.getState() == 790)
            networkDownInformationShown = true;
        System.out.println("*** onentry tel_networkDown : " + evt.oldState.getStateType());
        if (evt._timer != null)
            evt._timer.stop();
        if (evt._timer2 != null)
            evt._timer2.stop();
        // Reports only when the old state type is not 1 and either the old type is 2 or the
        // current state code is 790. For example, an old type of 2 reports, and an old type of 1
        // never does.
        if ((evt.oldState.getStateType() == 2 || evt.getState().getState() == 790) && (evt.oldState.getStateType() != 1))
            showNetworkDownInformation(evt);
    }

    public void onexit(telEvents evt) {
        networkDownInformationShown = false;
    }

    public void timedOut() {
    }

    public void timedOut2(eventTimer2 tm2) {
    }

    public void transferToEntityReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void disconnectReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void transferToVRUReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void initConferenceReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void initTransferReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void consultationReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void holdReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void unholdReq(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void allowedReq(message m) {
    }

    protected void stopClock(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void failureEvent(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    public void errorEvent(telEvents evt) {
        showNetworkDownInformation(evt);
    }

    /**
     * Keeps the state machine in the network down state and marks the information as shown.
     */
    private void showNetworkDownInformation(telEvents evt) {
        evt.setState(telEvents.networkDown);
        // Setting the flag switches stateName from the network down text to an empty string.
        if (!networkDownInformationShown) {
            networkDownInformationShown = true;
        }
    }

    public void networkUpEvent(telEvents evt) {
        System.out.println("*** networkUpEvent tel_networkDown");
        ject.ic.gui.MessageDialog.closeMessageDialog(); // Close message dialog if showing
        // A previous state of type 2 always resumes as Idle, whatever its code.
        if (evt.oldState.getStateType() == 2) {
            // Old state was a connected state type: go to Idle
            evt.setState(telEvents.Idle);

        } else {
            // The states listed below go back to Idle, all others return to the old state.
            switch (evt.oldState.getState()) {
                // Code 14 is tel_proceeding's getState value, so an outage while proceeding ends
                // in Idle. Any code not listed resumes that exact previous state object.
                case 4:
                case 14:
                case 15:
                case 51:
                    evt.setState(telEvents.Idle);
                    break;
                default:
                    evt.setState(evt.oldState);
            }
        }
        if (evt.cc_.oldState.getState() != 35) {

        }
    }

    /**
     * Calling this has a side effect: it sets the flag, so stateName returns an empty string until
     * onexit clears it.
     */
    public int getAllowedRequestsConstant() {
        networkDownInformationShown = true; // Suppresses the network down information from now on.
        int RequestConstant = 553385984;
        return RequestConstant;
    }
}
