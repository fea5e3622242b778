/*
 * Builds a class-3002 message of type 900 with the local address from Admin.ectIni in field 1.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class AlternateRequest extends MessageWrapper {
    public AlternateRequest(Object caller) {
        super(caller,900,-1);
        add(1,Admin.ectIni.getLocalAddress()); 
        set_class(3002);
    }
}
