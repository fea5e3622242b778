/*
 * Builds a message with no fields, tagged with class 3001.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class ShutDownAck extends MessageWrapper {

    public ShutDownAck(Object who) {
        super(who, 68, -1);
        set_class(3001);
    }

}
