/*
 * Stand-in for com.pelririo.COMClassObject of the Windows COM bridge (outside code, not available
 * here): the COM library calls that find a class by ProgID and get its class object. There is no
 * COM library to call here: every call reports that the native call could not be made
 * (COMHResult.CoroutineError), and no ProgID has a class id.
 */
package com.pelririo;

public class COMClassObject extends COMIUnknown {

	public static COMHResult CoInitialize(int threadingModel) {
		return COMHResult.CoroutineError();
	}

	public static void CoUninitialize() {
	}

	/** The class id registered for progID; null, none is registered. */
	public static GUID CLSIDFromProgID(String progID) {
		return null;
	}

	public COMHResult CoGetClassObject(GUID clsid, int clsContext) {
		return CoGetClassObject(clsid, clsContext, null, null);
	}

	public COMHResult CoGetClassObject(GUID clsid, int clsContext, String machine, COMAuthInfo authInfo) {
		return COMHResult.CoroutineError();
	}

	public COMHResult CreateInstance(COMIUnknown instance) {
		return COMHResult.CoroutineError();
	}

	public long getPtr() {
		return ifPtr();
	}
}
