/*
 * Builds a message carrying the local address under key 1, tagged with class 3001.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class Heartbeat extends MessageWrapper {

    public Heartbeat(Object who) {
        super(who, 80, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3001);
    }
}
