/*
 * Logon request (LOGON_REQUEST) that registers stack levels 3 and then 32 with RequestObject, with
 * a 5000 ms timeout.
 */
package ject.integration;

class LogonRequestObject extends RequestObject {

	protected LogonRequestObject (AsupInterface requester) {
		super (requester);
		super.addccStackLevel (3);
		super.addccStackLevel (32);
	}

	@Override
	public int getTimoutdelay () {
		return 5000;
	}
	@Override
	public int getRequestConstant() {
		return IntergrationConstants.LOGON_REQUEST;
	}
}
