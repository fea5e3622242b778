package ject.disp;

import ject.util.message;

/* interface EventHandler
 * EventHandler is implemented by classes receiving
 * messages through the EventProcessor
 */

public interface EventHandler {
	//	Handles event
	public boolean handleEvent(message msg);
	
	
}
