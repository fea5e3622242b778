/*
 * Callback interface with four notifications, each taking a SystemEvent: error, failure, network
 * down and network up.
 */
package ject.event;

import java.util.EventListener;

public interface SystemListener extends EventListener {

    public void systemError(SystemEvent e);
    
    public void systemFailure(SystemEvent e);

    public void networkDown(SystemEvent e);
    
    public void networkUp(SystemEvent e);
   
}
