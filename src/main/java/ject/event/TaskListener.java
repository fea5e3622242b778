/*
 * Callback interface that receives a TaskEvent through updatetasks.
 */
package ject.event;

import java.util.EventListener;

public interface TaskListener extends EventListener {

    public void updatetasks(TaskEvent e);

}
