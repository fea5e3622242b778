/*
 * Builds a class-3002 message of type 79 with the local address and the DTMF sequence in field 39.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class DTMFsequence extends MessageWrapper {
    public DTMFsequence(Object caller, String dtmfSeq) {
        super(caller, 79,-1);
        add(1, Admin.ectIni.getLocalAddress());
        add(39, dtmfSeq);        
        set_class(3002);
    }
}
