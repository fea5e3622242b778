/*
 * Builds a class 3004 message with the local address and the agent id under key 16.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class LogOnRequest extends MessageWrapper {

    public LogOnRequest(Object who, String sAgentid) {
        super(who, 23, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(16, sAgentid);
        set_class(3004);
    }

    /**
     * Adds the password under key 1600 exactly as given; the one-argument form sends no key 1600.
     */
    public LogOnRequest(Object who, String agentId, String password) {
        super(who, 23, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(16, agentId);
        add(1600, password);
        set_class(3004);
    }
}
