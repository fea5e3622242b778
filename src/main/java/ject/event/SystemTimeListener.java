/*
 * Callback interface that receives a SystemTimeEvent through unexpectedTimeChange.
 */
package ject.event;

import java.util.EventListener;

public interface SystemTimeListener extends EventListener {

    public void unexpectedTimeChange(SystemTimeEvent e);

}
