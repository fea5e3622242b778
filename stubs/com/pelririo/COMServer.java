/*
 * Stand-in for com.pelririo.COMServer of the Windows COM bridge (outside code, not available
 * here): a COM server written in Java, naming the interfaces it serves with their Java and
 * skeleton classes. Plain Java; the debug output goes to System.err.
 */
package com.pelririo;

public abstract class COMServer {

	/** Set by the server: how clients are authenticated, and who hears of its events. */
	protected COMAuthInfo authInfo;
	protected COMServerEventListener listener;

	/** The interface ids served, in the order of the two class lists. */
	public abstract GUID[] getInterfaceIds();

	public abstract Class[] getJavaClasses();

	public abstract Class[] getJavaSkeletonClasses();

	public COMAuthInfo getAuthInfo() {
		return authInfo;
	}

	public COMServerEventListener getCOMServerEventListener() {
		return listener;
	}

	public static void OutputDebugString(String s) {
		System.err.println(s);
	}

	public static void OutputDebugString(Exception e) {
		e.printStackTrace();
	}
}
