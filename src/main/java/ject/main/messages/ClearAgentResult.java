/*
 * Builds a class-3000 message of type 99802 with the result XML in field 99806.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class ClearAgentResult extends MessageWrapper {

	public ClearAgentResult(Object caller, String resultXmlData) {
		super(caller,99802, -1);
		add(99806, resultXmlData);		
		set_class(3000);
	}
	
	
}
