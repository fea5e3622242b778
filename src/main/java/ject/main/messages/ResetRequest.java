/*
 * Builds a message carrying the local address under key 1, tagged with class 3003.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class ResetRequest extends MessageWrapper {

    public ResetRequest(Object who) {
        super(who, 58, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3003);
    }

}
