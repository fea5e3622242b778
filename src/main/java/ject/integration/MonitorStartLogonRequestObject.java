/*
 * Logon variant that reports LOGON_REQUEST like the plain logon request and registers levels 3 and
 * 32, then pushes level 35 allowing state 13; its timeout is longer, at 7500 ms.
 */
package ject.integration;

class MonitorStartLogonRequestObject extends RequestObject {

	protected MonitorStartLogonRequestObject (AsupInterface requester) {
		super (requester);
		super.addccStackLevel (3);
		super.addccStackLevel (32);
		StackLevel startLevel = new StackLevel (35);
		startLevel.addAllowedState (13);
		super.ccStates.push (startLevel);
	}

	@Override
	public int getTimoutdelay () {
		return 7500;
	}
	@Override
	public int getRequestConstant() {
		return IntergrationConstants.LOGON_REQUEST;
	}

	@Override
	public void failure() {
		super.failure();
	}
}
