/*
 * A callback that JTimeLabel calls synchronously for each registered listener when its time
 * changes.
 */
package se.nordelia.tools.ui;

import java.util.EventListener;

public interface TimeChangedListener extends EventListener {
    public void timeChanged(TimeChangedEvent e);
}
