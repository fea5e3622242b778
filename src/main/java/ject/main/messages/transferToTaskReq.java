/*
 * Builds a MessageWrapper constructed from 6100 and 1, holding the local address under key 1 and
 * the task id under key 2, with class 3002.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class transferToTaskReq extends MessageWrapper {
    public transferToTaskReq (Object caller, int taskID) {
        super(caller, 6100, 1);
        add(1, Admin.ectIni.getLocalAddress());
        add(2, taskID);
        set_class( 3002 );
    }
}
