/*
 * Stand-in for com.pelririo.COMBSTR of the Windows COM bridge (outside code, not available here):
 * a COM string (BSTR). Plain Java: the string lies in a memory block of the ExternalObject
 * stand-in in BSTR form (byte length, UTF-16 characters, zero character); the pointer is that of
 * the first character.
 */
package com.pelririo;

public class COMBSTR {

	private int ptr;
	private boolean owned;
	private boolean freeOnGC;

	/** Allocates a BSTR holding s. */
	public COMBSTR(String s) {
		byte[] chars = Coroutine.UnicodeStringToByteArray(s);
		byte[] block = new byte[4 + chars.length];
		Coroutine.setDWORDAtOffset(block, chars.length - 2, 0);
		System.arraycopy(chars, 0, block, 4, chars.length);
		ptr = ExternalObject.allocate(block) + 4;
		owned = true;
	}

	private COMBSTR(int ptr) {
		this.ptr = ptr;
	}

	/** Wraps a BSTR that someone else allocated. */
	public static COMBSTR fromPtr(int ptr) {
		return new COMBSTR(ptr);
	}

	public String asString() {
		return Coroutine.BSTRFromPtr(ptr);
	}

	public int asPtr() {
		return ptr;
	}

	public int asCoroutineParameter() {
		return ptr;
	}

	/** Hands the string over to the callee, which frees it; returns the pointer. */
	public int detach() {
		owned = false;
		return ptr;
	}

	/** Leaves the string to whoever holds the pointer. */
	public void giveUp() {
		owned = false;
		ptr = 0;
	}

	public void free() {
		if (ptr != 0)
			ExternalObject.release(ptr - 4);
		ptr = 0;
	}

	/** The string is freed when this object is collected. */
	public COMBSTR freeOnGC() {
		freeOnGC = true;
		return this;
	}

	protected void finalize() {
		if (freeOnGC || owned)
			free();
	}
}
