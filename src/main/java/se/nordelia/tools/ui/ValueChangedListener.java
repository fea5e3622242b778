package se.nordelia.tools.ui;

import java.util.EventListener;

/**
 * Notifies listeners of a change of the internal value.
 */
public interface ValueChangedListener extends EventListener 
{
    /**
     * Called after the value of the event's source has changed.
     */
    void valueChanged(ValueChangedEvent e);
}
