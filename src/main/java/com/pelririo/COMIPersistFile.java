/*
 * Wraps a COM file-persistence interface pointer, issuing each call through a Coroutine built from
 * ifPtr() and a slot number from 3 to 8. File names go out as Unicode strings; a nonzero invoke
 * status maps to CoroutineError, otherwise the answer becomes the COMHResult. GetCurrentFile alone
 * returns data, through a one-element String array filled only on success; the STGM_ constants
 * supply mode bits of the kind Load takes as dwMode.
 */
package com.pelririo;

// Referenced classes of package com.pelririo:
//            COMIUnknown, COMHResult, Coroutine

public class COMIPersistFile extends COMIUnknown {

    public COMIPersistFile() {
    }

    public final String IID() {
        return unscramble("");
    }

    public COMHResult GetClassId() {
        // No output buffer is passed, so only the result code comes back, not the class
        // identifier.
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult isDirty() {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult Load(String fileName, int dwMode) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
        coroutine.addArgUnicodeString(fileName);
        coroutine.addArg(dwMode);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult Save(String fileName, boolean remember) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
        coroutine.addArgUnicodeString(fileName);
        coroutine.addArg(remember);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult SaveCompleted(String fileName) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 7);
        coroutine.addArgUnicodeString(fileName);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult GetCurrentFile(String fileName[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 8);
        // Placeholder for the returned string, read back as Unicode from argument 1.
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                fileName[0] = coroutine.UnicodeStringFromParameterAt(1);
            }
            return result;
        }
    }

    /**
     * DIRECT, READ and FAILIFTHERE are 0, so ORing them in changes nothing; they stand for the
     * behaviour you get with those bits clear.
     */
    public static int STGM_DIRECT = 0;
    public static int STGM_TRANSACTED = 65536;
    public static int STGM_SIMPLE = 0x8000000;
    /**
     * Access modes 0, 1 and 2 occupy the low bits and share modes the values 16 through 64; pick
     * one of each and OR them, e.g. READWRITE | SHARE_EXCLUSIVE = 2 | 16 = 18. Share modes overlap
     * as bit patterns, since DENY_READ is 48 = 32 | 16, so two of them should not be ORed
     * together.
     */
    public static int STGM_READ = 0;
    public static int STGM_WRITE = 1;
    public static int STGM_READWRITE = 2;
    public static int STGM_SHARE_DENY_NONE = 64;
    public static int STGM_SHARE_DENY_READ = 48;
    public static int STGM_SHARE_DENY_WRITE = 32;
    public static int STGM_SHARE_EXCLUSIVE = 16;
    public static int STGM_PRIORITY = 0x40000;
    public static int STGM_DELETEONRELEASE = 0x4000000;
    public static int STGM_NOSCRATCH = 0x100000;
    public static int STGM_CREATE = 4096;
    public static int STGM_CONVERT = 0x20000;
    public static int STGM_FAILIFTHERE = 0;
    public static int STGM_NOSNAPSHOT = 0x200000;

    // Decodes an XOR-scrambled string literal.
    private static String unscramble(String s) {
        char ac[] = s.toCharArray();
        int k = ac.length;
	int n = 0;
	do {
            // Index 3 uses XOR 83; index 8 gives 8 mod 5 = 3, so it uses 83 as well.
            switch(n % 5) {
        default:
            ac[n] = (char)(ac[n] ^ 9);
            break;

        case 0: 
            ac[n] = (char)(ac[n] ^ 30);
            break;

        case 1: 
            ac[n] = (char)(ac[n] ^ 88);
            break;

        case 2: 
            ac[n] = (char)(ac[n] ^ 95);
            break;

        case 3: 
            ac[n] = (char)(ac[n] ^ 83);
            break;
        }
	    n++;
	} while(n < k);
    return new String(ac);
}
}
