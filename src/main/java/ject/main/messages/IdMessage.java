/*
 * Builds a class 3003 message with key 0 set. The first constructor fixes key 0 at 5 and also
 * sends the local address and the socket compression setting. The second constructor uses the
 * caller's process type and sends no address.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class IdMessage extends MessageWrapper {

    public IdMessage(Object who) {
        super(who, 0, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(0, 5);
        add(99906, Admin.ectIni.getSocketCompressionOn());
        set_class(3003);
    }

    /**
     * Only key 0 is added here, so keys 1 and 99906 are absent from this form.
     */
    public IdMessage(Object who, int process_type) {
        super(who, 0, -1);
        add(0, process_type);
        set_class(3003);
    }
}
