/*
 * State for a voicemail (state code 792) from which the agent can call back. Entering the state
 * switches the separate telephony state machine to TryConnect. makeCallback reads the number from
 * field 7 of the current message and sends a ConnectRequest through the event, without changing
 * this state itself. Ready, not-ready and work-not-ready events move to the matching states.
 */
package ject.sm;

import ject.main.messages.ConnectRequest;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inVoicemail extends ccStates implements messageConstants {
    public cc_inVoicemail() {
    }

    public String stateName() {
        return res.getString("StateInitVoicemail");
    }

    public String stateDebug() {
        return "InVoicemail";
    }

    public int getState() {
        return 792;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void makeCallback(ccEvents evt) {
        message msg = evt.getMessage();
        msg.get(7);
        String dialedNumber = msg.get_string();

        // No setState here; any state change after the callback depends on later events.
        evt.sendRequest(new ConnectRequest(this, dialedNumber));

    }

    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }


      public void errorEvent(ccEvents evt) {
          int err_code = evt.getMessageErrorCode();
          if (err_code == 27)
              super.errorEvent(evt);
      }

      /**
       * Empty, so no entries are added for this state.
       */
      public void allowedReq(message m)
      {}

      public int getAllowedRequestsConstant()
      {
          int allowedRequests;
          allowedRequests = 268435456;
          return allowedRequests;
      }

    public void onentry(ccEvents evt) {
        System.out.println("***** onentry cc_invoicemail....");
        System.out.println("***** setting telstate to try_connect...");
        // Runs on every entry, whatever the previous state was.
        telStateMachine.getInstance().setState(telEvents.TryConnect);

        System.out.println("**** done setting telstate !!!!");


    }
}
