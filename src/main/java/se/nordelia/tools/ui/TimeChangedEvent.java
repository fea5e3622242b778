/*
 * An event carrying only its source; JTimeLabel passes itself.
 */
package se.nordelia.tools.ui;

import java.util.EventObject;

public class TimeChangedEvent extends EventObject {
    public TimeChangedEvent(Object source) {
        super(source);
    }
}
