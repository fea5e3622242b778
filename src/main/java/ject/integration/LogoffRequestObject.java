/*
 * Logoff request (LOGOFF_REQUEST) that registers stack levels 35 and then 31 with RequestObject
 * and times out after 5000 ms.
 */
package ject.integration;

class LogoffRequestObject extends RequestObject {

	protected LogoffRequestObject (AsupInterface requester) {
		super (requester);
		super.addccStackLevel (35);
		super.addccStackLevel (31);
	}

	@Override
	public int getTimoutdelay () {
		return 5000;
	}
	@Override
	public int getRequestConstant() {
		return IntergrationConstants.LOGOFF_REQUEST;
	}
}
