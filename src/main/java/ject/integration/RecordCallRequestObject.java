/*
 * Record-call request that calls success() and destroy() inside its own constructor, so it
 * completes as soon as it is created; its timeout is 100 ms.
 */
package ject.integration;

class RecordCallRequestObject extends RequestObject {

	protected RecordCallRequestObject (AsupInterface requester) {
		super (requester);
		System.out.println("RecordCallRequestObject returning always returning success");
		super.success();
		super.destroy ();
	}

	@Override
	public int getTimoutdelay () {
		return 100;
	}
	@Override
	public int getRequestConstant() {
		return IntergrationConstants.RECORD_CALL_REQUEST;
	}

}
