/*
 * Builds a message carrying the local address from Admin.ectIni under key 1, tagged with class
 * 3002.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class DisconnectRequest extends MessageWrapper {

    public DisconnectRequest(Object who) {
        super(who, 16, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3002);
    }
}
