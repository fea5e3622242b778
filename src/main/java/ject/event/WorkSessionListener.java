/*
 * Callback interface for a work session's lifecycle: change, start, end, after-work start and end,
 * and remote number change, each taking a WorkSessionEvent.
 */
package ject.event;

import java.util.EventListener;

public interface WorkSessionListener extends EventListener {

    public void sessionChanged(WorkSessionEvent e);

    public void sessionStarted(WorkSessionEvent e);

    public void sessionEnded(WorkSessionEvent e);

    public void sessionAfterWork(WorkSessionEvent e);

    public void sessionAfterWorkEnded(WorkSessionEvent e);
    
    public void sessionRemoteNumberChanged(WorkSessionEvent e);
}
