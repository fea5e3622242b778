/*
 * Builds a message carrying the local address under key 1, tagged with class 3002.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class OnHoldRequest extends MessageWrapper {

    public OnHoldRequest(Object who) {
        super(who, 63, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3002);
    }
}
