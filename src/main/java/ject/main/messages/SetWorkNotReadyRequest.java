/*
 * Builds a class 3004 message carrying the local address under key 1 and the client id under key
 * 2.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class SetWorkNotReadyRequest extends MessageWrapper {

    public SetWorkNotReadyRequest(Object who, int clientId) {
        super(who, 27, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(2, clientId);

        set_class(3004);

    }

}
