/*
 * Callback interface through which each StateChangeEvent is delivered to its listeners.
 */
package ject.event;

import java.util.EventListener;

public interface StateChangeListener extends EventListener {

    public void stateChanged(StateChangeEvent event);

 
}
