/*
 * Builds a message with no fields, tagged with class 3002.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class TelUpdateRequest extends MessageWrapper {

    public TelUpdateRequest(Object who) {
        super(who, 850, -1);
        set_class(3002);

    }
}
