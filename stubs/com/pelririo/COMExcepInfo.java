/*
 * Stand-in for com.pelririo.COMExcepInfo of the Windows COM bridge (outside code, not available
 * here): the EXCEPINFO of a failed IDispatch call. Plain Java: the 32-byte EXCEPINFO is read from
 * and written to the memory of the ExternalObject stand-in, its strings as COMBSTR stand-ins.
 */
package com.pelririo;

public class COMExcepInfo {

	private static final int SIZE = 32;

	private String description;
	private String source;
	private int helpContext;
	private int scode;

	public COMExcepInfo() {
	}

	public COMExcepInfo(String description, String source, int helpContext, int scode) {
		this.description = description;
		this.source = source;
		this.helpContext = helpContext;
		this.scode = scode;
	}

	public String getDescription() {
		return description;
	}

	/** Address of an empty EXCEPINFO for the callee to fill. */
	public int asCoroutineParameter() {
		return new ExternalObject(new byte[SIZE], SIZE).getValue();
	}

	/** Takes the fields of an EXCEPINFO that a call filled. */
	public void attachInfo(byte[] info) {
		source = bstr(Coroutine.getDWORDAtOffset(info, 4));
		description = bstr(Coroutine.getDWORDAtOffset(info, 8));
		helpContext = Coroutine.getDWORDAtOffset(info, 16);
		scode = Coroutine.getDWORDAtOffset(info, 28);
	}

	/** Writes this information as the EXCEPINFO at ptr. */
	public void setExcepInfoViaPtr(int ptr) {
		byte[] info = new byte[SIZE];
		Coroutine.setDWORDAtOffset(info, source == null ? 0 : new COMBSTR(source).detach(), 4);
		Coroutine.setDWORDAtOffset(info, description == null ? 0 : new COMBSTR(description).detach(), 8);
		Coroutine.setDWORDAtOffset(info, helpContext, 16);
		Coroutine.setDWORDAtOffset(info, scode, 28);
		ExternalObject.write(ptr, info);
	}

	private static String bstr(int ptr) {
		return ptr == 0 ? null : Coroutine.BSTRFromPtr(ptr);
	}
}
