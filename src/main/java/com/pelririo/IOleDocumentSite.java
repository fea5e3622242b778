/*
 * Supplies a callback object whose ActivateMe_Impl returns the value of a COMHResult built from
 * zero, whatever its arguments, and a builder that registers that method in a COMVTable.
 */
package com.pelririo;

public class IOleDocumentSite extends JCallback {
	public IOleDocumentSite() {
		super();
	}
	
	public static GUID IID() {
		return new GUID ("");
	}
	
	public int ActivateMe_Impl(int pThis, int pViewToActivate) {
		COMHResult hr = new COMHResult (0L);
		return ((int) hr.value());
	}

	/**
	 * Builds virtual methods table.
	 */
	public static COMVTable VTable() {
		try {
			IOleDocumentSite doc = new IOleDocumentSite();
			COMVTable t = new COMVTable();
			t.addMethod (doc, "ActivateMe_Impl", 2);
			return t;
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
