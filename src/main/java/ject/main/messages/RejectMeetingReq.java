/*
 * Builds a class 3002 message carrying the local address, the conference id under key 13804 and
 * the initiator id under key 15027.
 */
package ject.main.messages;

import ject.main.MessageWrapper;
import ject.util.iniFile;

public class RejectMeetingReq extends MessageWrapper {

    public RejectMeetingReq(Object who, String conferenceId, String initiatorId) {
        super(who, 13808, -1);
        add(1, iniFile.getInstance().getLocalAddress());

        add(13804, conferenceId);
        add(15027, initiatorId);

        set_class(3002);

    }
}
