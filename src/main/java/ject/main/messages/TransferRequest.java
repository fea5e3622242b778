/*
 * Builds a message carrying the local address under key 1, tagged with class 3002.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class TransferRequest extends MessageWrapper {

    public TransferRequest(Object who) {
        super(who, 19, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3002);
    }

}
