/*
 * Stand-in for com.pelririo.COMDispatch2VTable of the Windows COM bridge (outside code, not
 * available here): an event sink that describes its events by dispatch id: the vtable slot of the
 * handler and the VARTYPE codes of its parameters and of its return value.
 */
package com.pelririo;

public interface COMDispatch2VTable {

	/** The vtable slot of the event with this dispatch id, -1 for none. */
	int DISPID2VTABLE(long dispId);

	/** The VARTYPE of each parameter, null for an unknown event. */
	int[] _J2CWIZPARAMVTS(int id);

	/** The VARTYPE of the return value, 0 for an unknown event. */
	int _J2CWIZRETURNVT(int id);
}
