/*
 * Builds a message carrying only the local address under key 1, tagged with class 3004.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class EndBackofficeTask extends MessageWrapper {

    public EndBackofficeTask(Object who) {
        super(who, 14002, -1);
        add(1, Admin.ectIni.getLocalAddress());

        set_class(3004);

    }
}
