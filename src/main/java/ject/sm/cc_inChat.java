/*
 * Models the agent handling a chat without a call (state code 771). Entering the state sends a
 * CCUpdateRequest filled by allowedReq. chatTerminated moves on to WorkNotReady and notifies the
 * CC side. Both the allowed-request list and the integer constant depend on the
 * allowOutgoingCallInEmailChatBt setting read from iniFile.
 */
package ject.sm;

import ject.main.MessageWrapper;
import ject.main.messages.CCUpdateRequest;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inChat extends ccStates implements messageConstants {
    public cc_inChat() {
    }

    public String stateName() {
        return res.getString("StateInChat");
    }

    public String stateDebug() {
        return "InChat";
    }

    public int getState() {
        return 771;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void chatTerminated(ccEvents evt) {
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();
    }

    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }

    /**
     * Any error code other than 27 is dropped without a response.
     */
    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        if (err_code == 27)
            super.errorEvent(evt);
    }

    public void allowedReq(message m)
    {
        m.add(800, 13004);
        m.add(800, 13002);

        // Entry 14 is added whenever the setting is on, even when isNoPhone holds, unlike the
        // extra 32 in the constant below.
        if (iniFile.getInstance().allowOutgoingCallInEmailChatBt())
        {
            m.add(800, 14);
        }

    }

    //the following allows for the expilicit insertion of a requested state
    public int getAllowedRequestsConstant()
    {
        int allowedRequests;
        allowedRequests = 268436224;
        // The base value has no 32 bit, so adding 32 acts as setting that bit: 268436224 becomes
        // 268436256.
        if (iniFile.getInstance().allowOutgoingCallInEmailChatBt() &&
            !iniFile.getInstance().isNoPhone())
            allowedRequests = allowedRequests + 32;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
        MessageWrapper mess = new CCUpdateRequest(this);
        // The message is filled before send, so the update carries this state's allowed requests.
        allowedReq(mess);
        mess.send();
    }
}
