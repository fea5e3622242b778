/*
 * Builds a class-3003 message of type 6106 to recipient 1, with the local address in field 1.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class CompleteTransferToTask extends MessageWrapper {
	public CompleteTransferToTask(Object caller) {
		super(caller,6106,1);
		add(1,Admin.ectIni.getLocalAddress());				
		set_class(3003);
	}
}
