/*
 * Email rejection request (REJECT_EMAIL) that registers stack level 8, like callback rejection,
 * but has a shorter 2500 ms timeout.
 */
package ject.integration;

class RejectEmailRequestObject extends RequestObject {

	protected RejectEmailRequestObject (AsupInterface requester) {
		super (requester);
		super.addccStackLevel (8);
	}

	@Override
	public int getTimoutdelay () {
		return 2500;
	}
	@Override
	public int getRequestConstant() {
		return IntergrationConstants.REJECT_EMAIL;
	}
}
