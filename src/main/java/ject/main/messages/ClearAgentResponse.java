/*
 * Builds a class-3000 message of type 99801 with the response XML in field 99807.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class ClearAgentResponse extends MessageWrapper {

	public ClearAgentResponse(Object caller, String responseXmlData) {
		super(caller,99801, -1);
		add(99807, responseXmlData);		
		set_class(3000);
	}
	
	
}
