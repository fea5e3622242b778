/*
 * Builds a type-9002 message with class 30011 and no fields.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisableRejectEmailRequest extends MessageWrapper {

    public DisableRejectEmailRequest(Object caller) {
        super(caller, 9002, -1);
        set_class(30011);
    }
}
