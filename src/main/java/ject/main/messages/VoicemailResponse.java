/*
 * Builds a MessageWrapper constructed from 17601 and -1, holding the local address under key 1,
 * with class 3004.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class VoicemailResponse extends MessageWrapper {

    public VoicemailResponse (Object caller) {
        super(caller,  17601, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class( 3004 );
    }
}
