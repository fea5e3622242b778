package ject.event;

import java.util.EventListener;

public interface ShutdownListener extends EventListener {

    /**
     * Called before the program exits; listeners close their resources here.
     */
    public void shuttingDown(ShutdownEvent e);

}
