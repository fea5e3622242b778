/*
 * Chat state entered while a call is also active (state code 783). On each entry it sends the same
 * two allowed requests as the plain chat state, but it never offers entry 14 or the extra 32. When
 * the chat ends it returns to BusyWithCall rather than WorkNotReady and notifies the CC side.
 */
package ject.sm;

import ject.main.MessageWrapper;
import ject.main.messages.CCUpdateRequest;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inChatWithCall extends ccStates implements messageConstants {

    public cc_inChatWithCall() {
    }

    public String stateName() {
        return res.getString("StateInChatWithCall");
    }

    public String stateDebug() {
        return "InChatWithCall";
    }

    public int getState() {
        return 783;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void chatTerminated(ccEvents evt) {
        evt.setState(ccEvents.BusyWithCall);
        evt.sendMessageToCC();
    }

    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }


    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        // Error code 27 reaches the base handler; every other code is ignored.
        if (err_code == 27)
            super.errorEvent(evt);
    }

    public void allowedReq(message m)
    {
        m.add(800, 13004);
        m.add(800, 13002);
    }

    //the following allows for the expilicit insertion of a requested state
    public int getAllowedRequestsConstant()
    {
        int allowedRequests;
        allowedRequests = 268436224;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
        // Built and sent on every entry into this state, whatever the previous state was.
        MessageWrapper mess = new CCUpdateRequest(this);
        allowedReq(mess);
        mess.send();
    }
}
