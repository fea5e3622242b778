/*
 * Builds a message carrying the local address under key 1, tagged with class 3004.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class SmsReject extends MessageWrapper {

    public SmsReject(Object who) {
        super(who, 12071, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3004);
    }
}
