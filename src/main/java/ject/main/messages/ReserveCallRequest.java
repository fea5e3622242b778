/*
 * Builds a class 3004 message whose local address is supplied by the caller instead of read from
 * the ini file.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class ReserveCallRequest extends MessageWrapper {

    public ReserveCallRequest(Object who, int inputId, String sLocaladdr) {
        super(who, 16033, -1);
        add(1, sLocaladdr);
        add(3500, inputId);
        // The fixed string "wnr|ready|busy" is always sent under key 17009.
        add(17009, "wnr|ready|busy")
        ;
        set_class(3004);

    }
}
