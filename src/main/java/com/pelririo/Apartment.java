/*
 * Runs a thread with a message loop that serves as a COM apartment of a chosen threading model.
 * start() passes a native callback and the model to RunApartment; the callback is registered for
 * ProcessMessage's four int arguments. ____run drives a Java-side loop: it initializes COM,
 * registers message ids and calls OnInitialize, then reads, routes and passes back messages until
 * a read fails or a handler returns false. Other threads send work with PostMessage(int, Object),
 * which parks the data in pending under a sequence number that the loop later removes. Subclasses
 * override the On* hooks; the defaults call notifyAll so threads waiting on the apartment wake up.
 */
package com.pelririo;

import java.util.Hashtable;

// Class to create and manage an apartment to dispatch COM invocations
// for classes with the incompatible threading model.

public class Apartment extends JCallback {

	/**
	 * Thread id that PostMessage targets. start and ____run set it from the current thread, and
	 * start then replaces it with RunApartment's result.
	 */
	public int tid = 0; // The very 1st thing the apartment will do is to assigned its NT thread ID
	/**
	 * Next key for pending, advanced only inside the synchronized PostMessage(int, Object).
	 */
	private int sequence = 0;
	/**
	 * Also the value RegisterWindowMessage falls back to when its native call fails.
	 */
	private int messageId = 32767;
	private int timerMessageId = 32766;
	/**
	 * Maps sequence Integers to posted data; it is created only by start or ____run, so posting
	 * data earlier throws NullPointerException.
	 */
	private Hashtable pending;
	private int spare = 0;
	private int timerId = 0;
	private int threadingModel = 2;
	/**
	 * Message number that the loop and OnMessage route to OnTimer.
	 */
	private int wmTimer = 275;

	public Apartment() {
		super();
		this.tid = 0;
		this.sequence = 0;
	}

	public Apartment(int threadingModel) {
		super();
		this.tid = 0;
		this.sequence = 0;
		this.threadingModel = threadingModel;
	}

	public void setThreadingModel(int threadingModel) {
		this.threadingModel = threadingModel;
	}

	public final int ProcessMessage(int uMsg, int wParam, int lParam, int hwnd) {
		// When the shared COMHResult.b flag is set, the message is echoed back without any hook
		// running.
		boolean b = COMHResult.b;
		if (b)
			return uMsg;

		int res = 0;

		switch (uMsg) {
		case 2:
			// Arguments shift by one, so wParam becomes the message. For example,
			// ProcessMessage(2, messageId, 5, 7) removes pending entry 5 and hands it to
			// OnMessage(7, data); unknown codes answer 1.
			res = OnMessage(wParam, lParam, hwnd) ? 1 : 0;
			break;
		case 0:
			res = OnInitialize() ? 1 : 0;
			break;
		case 1:
			OnClose();
			res = 1;
			break;

		default:
			res = 1;
			break;
		}

		return res;
	}

	public final boolean start() {
		try {
			tid = GetCurrentThreadId();
			// toString includes pending, which is still null on a first start, so the registered
			// names depend on that state.
			messageId = RegisterWindowMessage(this.toString());
			timerMessageId = RegisterWindowMessage(this.toString() + "");
			pending = new Hashtable();
			setCallback(decode(""), 4);
			int cb = asWin32Callback();
			Coroutine iic = new Coroutine();
			// Holds three DWORDs at offsets 0, 4 and 8: the callback address, a zero and the
			// threading model.
			byte init[] = new byte[12];

			Coroutine.setDWORDAtOffset(init, cb, 0);
			Coroutine.setDWORDAtOffset(init, 0/*X*/, 4);
			Coroutine.setDWORDAtOffset(init, threadingModel, 8);

			tid = iic.RunApartment(new ExternalObject(init, 12).value);

			// Success means the native call returned a nonzero thread id; any exception yields
			// false.
			return tid != 0;
		} catch (Exception E) {
		}
		return (false);
	}

	public final void ____run() {
		boolean b = COMHResult.b;
		// COM is initialized for this thread before the loop touches any message.
		COMClassObject.CoInitialize(threadingModel);
		waitForMessage();
		tid = GetCurrentThreadId();
		messageId = RegisterWindowMessage(this.toString());
		messageId = RegisterWindowMessage(this.toString() + "");
		pending = new Hashtable();
		if (!b && !OnInitialize())
			return;

		for (;;) {
			byte msg[] = getMessage();
			if (msg == null) {
				if (b)
					return;
				OnClose();
				COMClassObject.CoUninitialize();
				return;
			}

			// Reads the message, wParam and lParam DWORDs at offsets 4, 8 and 12 of the 28-byte
			// buffer.
			int M = Coroutine.getDWORDAtOffset(msg, 4);
			int W = Coroutine.getDWORDAtOffset(msg, 8);
			int L = Coroutine.getDWORDAtOffset(msg, 12);

			if (!b) {
				boolean keepRunning;
				if (M == messageId) {
					// Data messages are resolved here directly, by the same pending lookup that
					// OnMessage(int, int, int) uses.
					Object data = pending.remove(new Integer(W));
					keepRunning = OnMessage(L, data);
				} else if (M == wmTimer) {
					keepRunning = OnTimer();
				} else {
					keepRunning = OnMessage(M, W, L);
				}

				if (!keepRunning) {
					OnClose();
					COMClassObject.CoUninitialize();
					return;
				}
			}

			// Each message buffer goes back to native code after the Java handlers have run; with
			// COMHResult.b set, a single message passes through and then the loop ends.
			sendMessage(msg);
			if (b) {
				OnClose();
				COMClassObject.CoUninitialize();
				return;
			}
		}
	}

	private final byte[] getMessage() {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));
		byte msg[] = new byte[28];

		iic.addArg(msg);
		iic.addArg(0);
		iic.addArg(0);
		iic.addArg(0);

		// A failed invoke or a nonpositive answer returns null, which ____run treats as the end of
		// the loop.
		if ((int)0 != iic.invoke()) {
			return (null);
		}

		int ok = (int)iic.answerAsInteger();
		if (ok <= 0)
			return (null);

		return (iic.byteArrayFromParameterAt(0, 28));
	}

	private final boolean waitForMessage() {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));
		byte msg[] = new byte[28];

		iic.addArg(msg);
		iic.addArg(0);
		iic.addArg(0);
		// Unlike getMessage, this call takes five arguments, one of them 10000; ____run does not
		// use its result.
		iic.addArg(10000);
		iic.addArg(0);

		if ((int)0 != iic.invoke())
			return (false);

		int ok = (int)iic.answerAsInteger();

		return (ok != 0);
	}

	private final void sendMessage(byte msg[]) {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));

		iic.addArg(msg);
		iic.invoke();
	}

	public final boolean PostMessage(int uMsg, int wParam, int lParam) {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));

		iic.addArg(tid);
		iic.addArg(uMsg);
		iic.addArg(wParam);
		iic.addArg(lParam);

		// Returns false when the native call itself fails, otherwise its boolean answer.
		if ((int)0 != iic.invoke())
			return (false);

		boolean ok = iic.answerAsBoolean();

		return (ok);
	}

	public int GetCurrentThreadId() throws SecurityException {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));

		iic.invoke();
		int i = iic.answerAsInteger();

		return (i);
	}

	public final int RegisterWindowMessage(String text) {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));

		iic.addArg(text);

		if ((int)0 != iic.invoke())
			return (32767);

		int ok = (int)iic.answerAsInteger();
		return (ok);
	}

	public final boolean Close() {
		// Close and close behave the same; the message goes to the thread in tid.
		return (PostMessage(18/*WM_QUIT*/, 0, 0));
	}

	public final boolean close() {
		return (Close());
	}

	public final synchronized boolean PostMessage(int message, Object data) {
		// Storing the data before posting lets the loop find it as soon as the message arrives; a
		// failed post leaves the entry in pending. For example, with sequence 0 the data goes
		// under key 0, the post carries wParam 0 and lParam message, and sequence becomes 1.
		pending.put(new Integer(sequence), data);
		return (PostMessage(messageId, sequence++, message));
	}

	protected synchronized boolean OnInitialize() {
		// Returning false here would make ____run stop before its loop.
		notifyAll();
		return (true);
	}

	protected synchronized void OnClose() {
		notifyAll();
	}

	protected synchronized boolean OnTimer() {
		return (true);
	}

	protected synchronized boolean OnMessage(int message, int wParam, int lParam) {
		boolean r = true;
		if (messageId == message) {
			Object data = pending.remove(new Integer(wParam));
			return (OnMessage(lParam, data));
		}

		if (timerMessageId == message) {
			// setTimer's interval arrives as wParam and goes to setTimerPriv's first parameter.
			setTimerPriv(wParam, lParam);
			return (true);
		}
	
		if (wmTimer == message) {
			return (OnTimer());
		}

		// Only messages matching none of the three ids reach this point and wake waiters.
		notifyAll();

		return (r);
	}

	protected synchronized boolean OnMessage(int message, Object data) {
		notifyAll();
		return (true);
	}

	public String toString() {
		// Because pending is part of the text, the string changes with each posted or removed
		// item.
		return (super.toString() + decode("") + pending);
	}

	public void killTimer() throws COMException {
		Coroutine iic = new Coroutine(decode(""),
				decode(""));

		iic.addArg(0);
		iic.addArg(timerId);

		if ((int)0 != iic.invoke()) {
			// Both failures throw COMException: a failed invoke carries the coroutine error, and a
			// false answer carries the last OS error.
			throw new COMException(COMHResult.CoroutineError());
		}

		boolean ok = iic.answerAsBoolean();

		if (!ok)
			throw new COMException(COMHResult.FromWin32ErrorCode(iic
					.lastOsError()));
	}

	public boolean setTimer(int timeMS) {
		return (PostMessage(timerMessageId, timeMS, 0));
	}

	void setTimerPriv(int tid, int timeMS) {
		try {
			// A failure to kill the previous timer is ignored, so a new timer can still be set.
			killTimer();
		} catch (Exception E) {
		}

		Coroutine iic = new Coroutine(decode(""),
				decode(""));

		iic.addArg(0);
		iic.addArg(0);
		// The value passed in, which is setTimer's interval, becomes the third native argument.
		iic.addArg(tid);
		iic.addArg(0);

		if ((int)0 != iic.invoke())
			return;

		// If invoke failed, the early return keeps the previous timerId.
		timerId = iic.answerAsInteger();
	}

	// XOR-decodes a string with a fixed five-value key
	private static String decode(String in) {

		char[] inA = in.toCharArray();
		int x = inA.length;
		int i = 0;

		do {
			// The key entry depends on position modulo 5, and XOR undoes itself, so decoding twice
			// restores the input.
			inA[i] = (char)(inA[i] ^ (int)(i % 5 == 0 ? 30 : i % 5 == 1 ? 31
					: i % 5 == 2 ? 31 : i % 5 == 3 ? 116 : 72));
			i++;
		} while (i < x);

		return (new String(inA));
	}

}
