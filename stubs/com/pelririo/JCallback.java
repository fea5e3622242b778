/*
 * Stand-in for com.pelririo.JCallback of the Windows COM bridge (outside code, not available
 * here): base of Java objects that native code calls back (event sinks, vtable entries). Plain
 * Java: it keeps the object and data the callbacks work on and the method to call; no native
 * entry point can be made here, so asWin32Callback gives none (0).
 */
package com.pelririo;

public class JCallback {

	/** Calling convention of Windows API callbacks. */
	public static final int CC_stdcall = 1;

	private Object thisObject;
	private Object privateData;
	private String method;

	public Object getThis() {
		return thisObject;
	}

	public void setThis(Object o) {
		thisObject = o;
	}

	public Object getPrivateData() {
		return privateData;
	}

	public void setPrivateData(Object o) {
		privateData = o;
	}

	/** The method of this object that the callback calls, with its number of arguments. */
	public void setCallback(String method, int argCount) {
		setCallback(method, argCount, CC_stdcall);
	}

	public void setCallback(String method, int argCount, int convention) {
		this.method = method;
	}

	/** Native address of the callback to the method set; 0, none can be made without native code. */
	public int asWin32Callback() {
		return 0;
	}

	/** Drops the callback. */
	public void release() {
		method = null;
	}
}
