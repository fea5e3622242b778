/*
 * Builds a class 3002 message with the local address, plus optional extras. One overload adds a
 * recording id under key 18000 and another adds an auto mode under key 27103. The no-argument
 * overload adds neither.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class RecordCallRequest extends MessageWrapper {

    public RecordCallRequest(Object who, String id) {
        super(who, 2601, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(18000, id);
        set_class(3002);
    }

    public RecordCallRequest(Object who) {
        super(who, 2601, -1);
        add(1, Admin.ectIni.getLocalAddress());
        set_class(3002);
    }

    public RecordCallRequest(Object who, int autoMode) {
        super(who, 2601, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(27103, autoMode);
        set_class(3002);
    }
}
