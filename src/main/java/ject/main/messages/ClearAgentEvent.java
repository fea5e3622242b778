/*
 * Builds a class-3000 message of type 99800 with the event type; the XML goes in field 99805 only
 * when it is not blank.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class ClearAgentEvent extends MessageWrapper {

	public ClearAgentEvent(Object caller, int eventType, String eventXmlData) {
		super(caller,99800, -1);
		add(99804, eventType);		
		if(eventXmlData.trim().length() > 0)
			add(99805, eventXmlData); 
		set_class(3000);
	}
	
	
}
