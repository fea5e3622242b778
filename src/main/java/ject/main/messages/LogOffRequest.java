/*
 * Builds a class 3004 message with the local address; its arguments are the same as those of
 * HangUpRequest.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class LogOffRequest extends MessageWrapper {

    public LogOffRequest(Object who) {
        super(who, 24, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3004);
    }
}
