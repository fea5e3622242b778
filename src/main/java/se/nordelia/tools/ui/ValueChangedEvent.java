package se.nordelia.tools.ui;

import java.util.EventObject;

/**
 * Notifies listener of a change of the value (as the meaning of value is context dependant).
 */
public class ValueChangedEvent extends EventObject
{
    /**
     * The source is the object whose value changed.
     */
    public ValueChangedEvent (Object source)
    {
        super(source);
    }
}
