/*
 * Builds a message carrying the local address from Admin.ectIni under key 1, passing 1 rather than
 * -1 to the base constructor.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class DisconnectConsultationToTask extends MessageWrapper {

    public DisconnectConsultationToTask(Object who) {
        super(who, 6108, 1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3003);
    }
}
