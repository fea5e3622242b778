/*
 * Builds a message carrying the local address under key 1, tagged with class 3002.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class OffHoldRequest extends MessageWrapper {

    public OffHoldRequest(Object who) {
        super(who, 17, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3002);
    }
}
