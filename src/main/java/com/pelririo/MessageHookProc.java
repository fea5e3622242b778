package com.pelririo;

/**
 * Used by <code>CallbackWindow</code> as destination point for processing messages.
 */
public interface MessageHookProc {
	/**
	 * Processes message, returns <b>false</b> to prevent from executing 
	 * Windows WindowProc.
	 */
	boolean ProcessMessage (int handle, int message, int wparam, int lparam, int lResult);
	
	/**
	 * Returns identifier of message to monitor. Alternatively, you
	 * can return zero to obtain all messages that comes to the window.
	 */
	int GetMsgId();
}
