package ject.event;

import java.util.EventListener;

/**
 * Task statistics and friends (agent status) messages wrapped in a MulticastEvent.
 */
public interface MulticastListener extends EventListener {

    public void updateTasks(MulticastEvent e);

    public void addFriends(MulticastEvent e);

    public void updateFriends(MulticastEvent e);

}
