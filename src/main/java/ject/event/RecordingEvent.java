package ject.event;

import java.util.EventObject;

/**
 * Carries only its source; the kind of recording change is given by the listener method called.
 */
public class RecordingEvent extends EventObject {

    public RecordingEvent(Object source) {
        super(source);
    }

}
