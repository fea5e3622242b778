/*
 * Queues messages into a bounded buffer of capacity 100 that an EventProcessor, built on the same
 * buffer, drains on its own thread. Handler registration and subscriber counts pass straight
 * through to that processor.
 */
package ject.disp;

import ject.util.Log;
import ject.util.message;

/**
 * Facilitates receiving and sending messages. EventHandlers can be bound 
 * to handle messages of certain types.
 *
 */
public class Dispatcher implements Acceptor{
	
	/**
	 * Must stay declared before eventprocessor_, which is handed this buffer when it is
	 * initialised.
	 */
	private BoundedBuffer buff_ = new BoundedBuffer(100);
	private EventProcessor eventprocessor_ = new EventProcessor(buff_);
	

	public synchronized void send(message msg) {
		Log.logMsg(this,"send","Messages in queue: " +buff_.count(),msg);
		buff_.put(msg);
	}

	public void addHandler(int Eventtype, EventHandler h){
		eventprocessor_.addHandler(Eventtype, h);
	}
	
	public void removeHandler(int Eventtype, EventHandler h){
		eventprocessor_.removeHandler(Eventtype, h);
	}
	
	public int getNumberOfSubscribers(int Eventtype){
		return eventprocessor_.getNumberOfSubscribers(Eventtype);
	}

	public int getNumberOfMessagesInQueue(){
		return buff_.count();
	}
	
}
