package ject.event;

import java.util.EventObject;

/**
 * Sent once to every ShutdownListener when the program is about to exit.
 */
public class ShutdownEvent extends EventObject {

    public ShutdownEvent(Object source) {
        super(source);
    }

}
