/*
 * Queue item for an event. process hands its type, data string and event object to the given
 * interface's three-argument event method.
 */
package ject.integration.processing;

import ject.integration.AsupInterface;

public class EventObj extends ProcessingObj {
	private String data;
	private Object eventObject;
	
	public EventObj(int eventType, String data, Object eventObject) {
		super(eventType);
		this.data = data;
		this.eventObject = eventObject;
	}

	@Override
	public void process(AsupInterface asupInterface) {
		
		asupInterface.event(super.getType(), data, eventObject);
	}
}
