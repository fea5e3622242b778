/*
 * Builds a class 3004 message with the local address; its arguments are the same as those of
 * LogOffRequest.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class HangUpRequest extends MessageWrapper {

    public HangUpRequest(Object who) {
        super(who, 24, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3004);
    }
}
