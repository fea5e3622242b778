/*
 * Wraps a COM object pointer and calls its methods by table slot: each wrapper builds a Coroutine
 * from ifPtr() and one slot number, pushes arguments in order, and invokes it. A nonzero invoke
 * status becomes COMHResult.CoroutineError(); otherwise the answer integer is wrapped as the
 * COMHResult. Outputs come back through one-element arrays: a zeroed byte buffer is passed as a
 * placeholder, and after a successful call the value is read from that argument's 1-based
 * position. While COMHResult.b is set, no output array is written.
 */
package com.pelririo;

import java.awt.Rectangle;

// Referenced classes of package com.pelririo:
//            COMIUnknown, COMHResult, Coroutine, GUID, 
//            COMIEnumOleVerb

public class COMIOleObject extends COMIUnknown {

    public COMIOleObject() {
    }

    public final String IID() {
        return unscramble("");
    }

    public COMHResult SetClientSite(int ptr) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);
        coroutine.addArg(ptr);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult GetClientSite(int clientSite[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4);
        // Zeroed four-byte placeholder that the call fills; it is argument 1, so it is read back
        // with intFromParameterAt(1).
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            // If the call fails, clientSite is left untouched; the caller must supply an array of
            // length at least 1.
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                clientSite[0] = coroutine.intFromParameterAt(1);
            }
            return result;
        }
    }

    public COMHResult SetHostNames(String containerApp, String containerObj) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
        coroutine.addArgUnicodeString(containerApp);
        coroutine.addArgUnicodeString(containerObj);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    /**
     * optSave passes straight through as the only argument to slot 6.
     */
    public COMHResult Close(int optSave) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
        coroutine.addArg(optSave);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    /**
     * Argument order is optVerb, pMsg, pActiveSite, a fixed 0, hwnd, then the rectangle as four
     * ints; rect must be non-null or the field reads throw.
     */
    public COMHResult DoVerb(int optVerb, int pMsg, int pActiveSite, int hwnd, Rectangle rect) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 11);
        coroutine.addArg(optVerb);
        coroutine.addArg(pMsg);
        coroutine.addArg(pActiveSite);
        coroutine.addArg(0);
        coroutine.addArg(hwnd);
        // The Rectangle becomes left, top, right, bottom: x=10, y=20, width=100, height=50 gives
        // {10, 20, 110, 70}.
        int bounds[] = new int[4];
        bounds[0] = rect.x;
        bounds[1] = rect.y;
        bounds[2] = rect.x + rect.width;
        bounds[3] = rect.y + rect.height;
        coroutine.addArg(bounds);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b && !result.success())
                return result;
            return result;
        }
    }

    public COMHResult EnumVerbs(COMIEnumOleVerb enumVerb[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 12);
        // The placeholder receives the enumerator's pointer, which is wrapped in a new
        // COMIEnumOleVerb only on success.
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                enumVerb[0] = new COMIEnumOleVerb();
                enumVerb[0].setIfPtr(coroutine.intFromParameterAt(1));
            }
            return result;
        }
    }

    /**
     * Update and IsUpToDate send no arguments; their outcome is carried only by the result code.
     */
    public COMHResult Update() {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 13);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult IsUpToDate() {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 14);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult GetUserClassID(GUID classId[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 15);
        // Sixteen bytes, the size of a GUID; on success all sixteen are copied into a new GUID.
        coroutine.addArg(new byte[16]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                classId[0] = new GUID(coroutine.byteArrayFromParameterAt(1, 16));
            }
            return result;
        }
    }

    public COMHResult GetUserType(int optForm, String userType[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 16);
        coroutine.addArg(optForm);
        // The placeholder is the second argument, after optForm, so the string is read from
        // position 2.
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                userType[0] = coroutine.UnicodeStringFromParameterAt(2);
            }
            return result;
        }
    }

    public COMHResult SetExtent(int dwDrawAspect, int width, int height) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 17);
        coroutine.addArg(dwDrawAspect);
        // Width and height travel as one two-int array, not as separate arguments.
        int size[] = new int[2];
        size[0] = width;
        size[1] = height;
        coroutine.addArg(size);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult GetExtent(int dwDrawAspect, int width[], int height[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 18);
        coroutine.addArg(dwDrawAspect);
        // Eight bytes hold two ints; intArrayFromParameterAt(2, 2) reads both, width first and
        // height second.
        coroutine.addArg(new byte[8]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                int extent[] = coroutine.intArrayFromParameterAt(2, 2);
                width[0] = extent[0];
                height[0] = extent[1];
            }
            return result;
        }
    }

    public COMHResult Advise(int pAdvSink, int connection[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 19);
        coroutine.addArg(pAdvSink);
        // Receives the connection number that Unadvise later takes as dwConnection.
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                connection[0] = coroutine.intFromParameterAt(2);
            }
            return result;
        }
    }

    /**
     * dwConnection should be a value earlier returned through Advise's connection array.
     */
    public COMHResult Unadvise(int dwConnection) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 20);
        coroutine.addArg(dwConnection);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult GetMiscStatus(int dwAspect, int status[]) {
        // status[0] is written only on success; its bits can be tested against the OLEMISC_ masks
        // below.
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 22);
        coroutine.addArg(dwAspect);
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                status[0] = coroutine.intFromParameterAt(2);
            }
            return result;
        }
    }

    /**
     * Verb numbers for DoVerb's optVerb: the primary verb is 0 and the standard verbs run from -1
     * down to -7.
     */
    public static int OLEIVERB_PRIMARY = 0;
    public static int OLEIVERB_SHOW = -1;
    public static int OLEIVERB_OPEN = -2;
    public static int OLEIVERB_HIDE = -3;
    public static int OLEIVERB_UIACTIVATE = -4;
    public static int OLEIVERB_INPLACEACTIVATE = -5;
    public static int OLEIVERB_DISCARDUNDOSTATE = -6;
    public static int OLEIVERB_PROPERTIES = -7;
    /**
     * Each OLEMISC_ value is a distinct single bit, 1024 (bit 10) through 262144 (bit 18), so
     * several can be ORed together and tested with AND; for example ALWAYSRUN | NOUIACTIVATE is
     * 2048 + 16384 = 18432.
     */
    public static int OLEMISC_INVISIBLEATRUNTIME = 1024;
    public static int OLEMISC_ALWAYSRUN = 2048;
    public static int OLEMISC_ACTSLIKEBUTTON = 4096;
    public static int OLEMISC_ACTSLIKELABEL = 8192;
    public static int OLEMISC_NOUIACTIVATE = 16384;
    public static int OLEMISC_ALIGNABLE = 32768;
    public static int OLEMISC_SIMPLEFRAME = 65536;
    public static int OLEMISC_SETCLIENTSITEFIRST = 131072;
    public static int OLEMISC_IMEMODE = 262144;

    // Decodes an XOR-scrambled string literal.
    private static String unscramble(String s) {
        char ac[] = s.toCharArray();
        int k = ac.length;
	int n = 0;
	do {
	    // The key depends only on the index mod 5: index 6 gives 1 and so XOR 52, while index 9
	    // falls to default and XOR 81. XOR undoes itself, so running this twice gives back the
	    // input.
	    switch(n % 5) {
	    default:
		ac[n] = (char)(ac[n] ^ 81);
		break;
	    case 0:
		ac[n] = (char)(ac[n] ^ 10);
		break;
	    case 1:
		ac[n] = (char)(ac[n] ^ 52);
		break;
	    case 2:
		ac[n] = (char)(ac[n] ^ 64);
		break;
	    case 3:
		ac[n] = (char)(ac[n] ^ 94);
		break;
	    }
	    n++;
	} while(n < k);
       return new String(ac);
    }
}
