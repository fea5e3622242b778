/*
 * Builds a message with no fields, tagged with class 3001.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class ShutDownMessage extends MessageWrapper {

    public ShutDownMessage(Object who) {
        super(who, 67, -1);
        set_class(3001);
    }

}
