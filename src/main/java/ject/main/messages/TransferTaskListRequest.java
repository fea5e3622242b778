/*
 * Builds a class 3003 message with the local address and a request id, passing 1 to the base
 * constructor.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class TransferTaskListRequest extends MessageWrapper {

    public TransferTaskListRequest(Object who) {
        super(who, 99924, 1);
        add(1, Admin.ectIni.getLocalAddress());
        // The request id is the current System.nanoTime() value as decimal text.
        String requestId = String.valueOf(System.nanoTime());
        add(100100, requestId);
        set_class(3003);
    }

}
