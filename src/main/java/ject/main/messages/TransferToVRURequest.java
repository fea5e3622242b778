/*
 * Builds a MessageWrapper constructed from 83 and -1, holding the local address under key 1, with
 * class 3002.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class TransferToVRURequest extends MessageWrapper  {

    public TransferToVRURequest (Object caller) {
        super(caller, 83, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class( 3002 );
    }
}
