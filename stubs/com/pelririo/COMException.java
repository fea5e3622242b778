/*
 * Stand-in for com.pelririo.COMException of the Windows COM bridge (outside code, not available
 * here): a failed COM call with its HRESULT.
 */
package com.pelririo;

public class COMException extends Exception {

	private final COMHResult hresult;

	public COMException(String message, COMHResult hresult, COMExcepInfo excepInfo) {
		super(message);
		this.hresult = hresult;
	}

	public COMException(COMHResult hresult) {
		this(String.valueOf(hresult), hresult, null);
	}

	/** The native call itself could not be made. */
	public static COMException CoroutineInvokeError(Coroutine coroutine) {
		return new COMException(coroutine.lastError(), COMHResult.CoroutineError(), null);
	}

	public COMHResult hresult() {
		return hresult;
	}
}
