/*
 * Builds a class-3004 message of type 14002 with the local address from Admin.ectIni in field 1.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class DisconnectBTRequest extends MessageWrapper {
    public DisconnectBTRequest(Object caller) {
        super(caller,14002,-1);
        add(1,Admin.ectIni.getLocalAddress()); 
        set_class(3004);
    }
}
