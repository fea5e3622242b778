package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

/**
 * Request for updating callbacks. Just tell the core module to send us an update of all callbacks.
 */
public class CallbackStatusRequest extends MessageWrapper {
	/**
	 * Recipient is 1, not -1, and no message class is set.
	 */
	public CallbackStatusRequest(Object caller) {
		super(caller,9940,1);
		add(1, Admin.ectIni.getLocalAddress()); 
	}
}
