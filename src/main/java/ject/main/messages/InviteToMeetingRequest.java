package ject.main.messages;

import ject.main.MessageWrapper;
import ject.util.iniFile;

public class InviteToMeetingRequest extends MessageWrapper {

    /**
     * Requests that the agent "agentToInvite" is invited to a meeting.
     * @param who With this object you can define which object made this messageWrapper
     * @param agentToInvite The agent you want to start a meeting with
     * @param messageToAgent The message sent along with the invitation.
     */
    public InviteToMeetingRequest(Object who, int agentToInvite, String messageToAgent) {
        // The local address is read through iniFile.getInstance() instead of Admin.ectIni. The
        // agent id goes under tag 31 and the text under tag 51.
        super(who, 13800, -1);
        add(1, iniFile.getInstance().getLocalAddress());
        add(31, agentToInvite);
        add(51, messageToAgent);
        set_class(3002);
    }
}
