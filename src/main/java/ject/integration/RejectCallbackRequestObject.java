/*
 * Callback rejection request (REJECT_CALLBACK_REQUEST) that registers stack level 8 with
 * RequestObject and times out after 5000 ms.
 */
package ject.integration;

class RejectCallbackRequestObject extends RequestObject {

	protected RejectCallbackRequestObject (AsupInterface requester) {
		super (requester);

		super.addccStackLevel (8);

	}

	@Override
	public int getTimoutdelay () {
		return 5000;
	}
	@Override
	public int getRequestConstant() {
		return IntergrationConstants.REJECT_CALLBACK_REQUEST;
	}
}
