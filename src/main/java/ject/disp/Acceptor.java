package ject.disp;

import ject.util.message;

/** 
 * Acceptor exposes a method for sending 
 * messages into an Eventhandling framework
 *
 */
public interface Acceptor {
	//send message
	public void send(message m);
}
