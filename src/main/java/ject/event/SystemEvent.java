package ject.event;

import java.util.EventObject;

/**
 * Network and system error notifications. The code is the error or failure code of the message
 * that caused the event, or -1 when the event has none (network up and down).
 */
public class SystemEvent extends EventObject {

    private int code = -1;

    public SystemEvent(Object source) {
        super(source);
    }

    public SystemEvent(Object source, int code) {
        super(source);
        this.code = code;
    }

}
