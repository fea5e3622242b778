/*
 * Callback interface that receives a UserEvent on log-on and on log-off.
 */
package ject.event;

import java.util.EventListener;

public interface UserListener extends EventListener {

    public void userLoggedOn(UserEvent e);

    public void userLoggedOff(UserEvent e);

}
