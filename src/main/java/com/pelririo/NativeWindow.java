/*
 * Calls native window, message, event, handle and thread functions through Coroutine. Each method
 * builds a new Coroutine from two decoded names, pushes arguments with addArg in the order the
 * native function takes them, calls invoke, then reads the result with answerAsInteger,
 * answerAsBoolean or a parameter reader. Most methods read that result only when invoke returns
 * zero and otherwise return a fallback such as 0, -1, false, null or 0x7FFF. The handle field lets
 * the instance PostMessage target one window.
 */
package com.pelririo;

import java.awt.Rectangle;

public class NativeWindow extends JCallback {
    public NativeWindow() {
        super();
    }

    /**
     * Window handle used as the target by the three-argument PostMessage.
     */
    private int handle;

    /**
     * The flag is pushed as 1 or 0 after the window handle, and the answer is read without looking
     * at the invoke status.
     */
    private static boolean invokeWithFlag (int hwnd, boolean flag) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (hwnd);
        co.addArg ((flag) ? 1 : 0);
        co.invoke();
        return co.answerAsBoolean();
    }

    public static boolean PostMessage (int hWnd, int uMsg, int wParam, int lParam) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (hWnd);
        co.addArg (uMsg);
        co.addArg (wParam);
        co.addArg (lParam);
        // False comes back both when invoke fails and when the native call answers false, so
        // callers cannot tell these apart.
        boolean result = false;
        if (0 == co.invoke())
            result = co.answerAsBoolean();
        return result;
    }

    public boolean PostMessage (int uMsg, int wParam, int lParam) {
        return PostMessage (handle, uMsg, wParam, lParam);
    }
    
    /**
     * Creates new invisible or visible window without any window procedure.
     */
    public static int CreateNativeWindow (String windowName, String tag, int width, int height, Rectangle r) {
        // Twelve arguments are pushed in order: a leading 0, the name, the tag, the width
        // parameter, the four fields of r, the height parameter in the slot marked parent, then
        // three zeros; r must not be null.
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (0);
        co.addArg (windowName);
        co.addArg (tag);
        co.addArg (width);
        co.addArg (r.x); //x
        co.addArg (r.y); //y
        co.addArg (r.width); //w
        co.addArg (r.height); //h
        co.addArg (height); //parent
        co.addArg (0); //menu
        co.addArg (0); //instance
        co.addArg (0); //params
        int hWndNew = 0;
        // A failed invoke prints the error and yields -1, while a successful call returns the
        // native answer, which may itself be 0.
        if (0 != co.invoke()) {
            System.out.println (decode("") + co.lastError());
            return -1;
        }
        
        hWndNew = co.answerAsInteger();
        return hWndNew;
    }
    
    /**
     * Registers new user message.
     */
    public static int RegisterWindowMessage (String msgName) {
        // This value is returned unchanged when invoke fails, so callers receive 0x7FFF instead of
        // an error.
        int msgId = 0x7FFF;
        Coroutine co = new Coroutine (
                decode(""), decode(""));
        co.addArg (msgName);
        if (0 != co.invoke()) {
            return msgId;
        }
        msgId = co.answerAsInteger();
        return msgId;
    }
    
    public static Rectangle GetWindowRect (int handle) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (handle);
        // The 16-byte buffer receives four ints that are read back as left, top, right and bottom;
        // for example 10, 20, 110, 70 becomes Rectangle(10, 20, 100, 50).
        co.addArg (new byte[16]);
        if (0 != co.invoke()) return null;
        if (!co.answerAsBoolean()) return null;
        
        int [] coords = co.intArrayFromParameterAt (1, 4);
        return new Rectangle (coords[0], coords[1], coords[2]-coords[0], coords[3]-coords[1]);
    }
    
    /**
     * Returns ID of thread which created the specified window
     */
    public static int GetWindowThreadId (int handle) {
        Coroutine co = new Coroutine (
                decode(""),
                decode(""));
        
        co.addArg (handle);
        // Zero is passed as the second argument, and 0 is returned if invoke fails.
        co.addArg (0);
        int result = 0;
        if (0 == co.invoke())
            result = co.answerAsInteger();
        return result;    
    }
    
    /**
     * Returns ID of process which created the specified window
     */
    public static int GetWindowProcessId (int handle) {
        Coroutine co = new Coroutine (
                decode(""),
                decode(""));
        
        co.addArg (handle);
        // The 4-byte buffer receives the process id, which is read back from parameter 1 while the
        // call's own answer is ignored.
        co.addArg (new byte[4]);
        int result = 0;
        if (0 == co.invoke())
            result = co.intFromParameterAt (1);
        return result;    
    }
    
    /**
     * Returns process ID of JVM.
     */
    public static int GetCurrentProcessId() {
        Coroutine co = new Coroutine (
                decode("") ,
                decode(""));
        // Zero stands for failure here and in GetCurrentThreadId.
        int result = 0;
        
        if (0 == co.invoke())
            result = co.answerAsInteger();
        return result;
    }
    
    /**
     * Returns ID of the current thread.
     */
    public static int GetCurrentThreadId() {
        Coroutine co = new Coroutine (
                decode(""),
                decode(""));
        int result = 0;
        if (0 == co.invoke())
            result = co.answerAsInteger();
        return result;
    }
    
    /**
     * Finds window by caption and returns handle.
     */
    public static int FindWindow (String caption) {
        Coroutine co = new Coroutine (
                decode(""),
                decode(""));
        co.addArg (0);
        co.addArg (caption);
        int hWnd = 0;

        if (0 == co.invoke())
            hWnd = co.answerAsInteger();
        return hWnd;
    }
    
    /**
     * Waits for the object with the given handle.
     * @param handle value that has superclass HANDLE
     * @param milliseconds time to wait or INFINITE to wait until object got free
     */
    public static int Wait (int handle, int milliseconds) throws java.lang.SecurityException {
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (handle);
        co.addArg (milliseconds);
        // A nonzero invoke status is returned as is, so both that status and the native answer
        // come back through the same int.
        int lastError = co.invoke();
        if (0 != lastError)
            return lastError;
        return co.answerAsInteger();
    }

    public static int CreateEvent (String colName, boolean initialState) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        // Four arguments are pushed: a null security slot, the manual-reset flag set to false, the
        // initial state, and either the name or a null slot.
        co.addArgNull(); //security
        co.addArg (false); //manual reset
        co.addArg (initialState); //initial state
        if (colName != null)
            co.addArg (colName);
        else 
            co.addArgNull();
        co.invoke();
        // The answer is returned as the event handle.
        return co.answerAsInteger();
    }
    
    public static boolean SetEvent (int handle) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (handle);
        co.invoke();
        return co.answerAsBoolean();
    }
    
    public static boolean CloseHandle (int handle) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        co.addArg (handle);
        co.invoke();
        return co.answerAsBoolean();
    }
    
    public boolean SetThreadPriority (int priorityScale) {
        // The first call yields a thread handle, which the second call receives together with
        // priorityScale; false is returned if either invoke fails.
        Coroutine co = new Coroutine (decode(""), decode(""));
        int hThread2 = 0;
        if (0 == co.invoke())
            hThread2 = co.answerAsInteger();
        else
            return false;
        co = new Coroutine (decode(""), decode(""));
        co.addArg (hThread2);
        co.addArg (priorityScale);
        boolean result = false;
        if (0 == co.invoke())
            result = co.answerAsBoolean();
        return result;
    }
    /**
     * Gets the thread's priority level.
     */
    public int GetThreadPriority (int hThread) {
        Coroutine co = new Coroutine (decode(""), decode(""));
        int hThread3 = 0;
        if (0 == co.invoke())
            hThread3 = co.answerAsInteger();
        else
            return -1;

        // The second call targets the hThread argument, and -1 is returned if either invoke fails.
        co = new Coroutine (decode(""), decode(""));
        co.addArg (hThread);
        int result = 0;
        if (0 == co.invoke())
            result = co.answerAsInteger();
        else
            return -1;
        return result;
    }
    
    // XOR-decodes an obfuscated string literal
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int length = chars.length;
        int i = 0;
        // The key is chosen by i % 5 on a copy of the characters; for example index 6 gives 1 and
        // is XORed with 107.
        do {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ 12);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 107);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 42);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 2);
                    break;
                default:
                    chars[i] = (char) (chars[i] ^ 105);
            }
            i++;
        } while (i < length);
        return new String(chars);
    }
}
