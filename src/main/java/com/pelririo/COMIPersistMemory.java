/*
 * Wraps a COM memory-persistence interface pointer through Coroutine calls on slots 3 to 8, with
 * the same error mapping: a nonzero invoke status gives CoroutineError, otherwise the answer is
 * wrapped. Load hands over a raw address and a byte count, and GetSizeMax is the one method
 * returning data, as a long in a one-element array filled only on success.
 */
package com.pelririo;

// Referenced classes of package com.pelririo:
//            COMIUnknown, COMHResult, Coroutine

public class COMIPersistMemory extends COMIUnknown {

    public COMIPersistMemory() {
    }

    public final String IID() {
        return unscramble("");
    }

    public COMHResult GetClassId() {
        // No buffer is passed, so only the result code returns, not the class identifier.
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

    public COMHResult Load(int ptr, int size) {
        // ptr and size go through unchanged as two int arguments, address first.
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
        coroutine.addArg(ptr);
        coroutine.addArg(size);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult Save() {
        // Unlike COMIPersistFile's Save, this one sends no arguments to slot 6.
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    public COMHResult GetSizeMax(long sizeMax[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 7);
        // Eight-byte placeholder so the answer can be read back as a long from argument 1.
        coroutine.addArg(new byte[8]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                sizeMax[0] = coroutine.longFromParameterAt(1);
            }
            return result;
        }
    }

    public COMHResult InitNew() {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 8);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    // Decodes an XOR-scrambled string literal.
    private static String unscramble(String s) {
        char ac[] = s.toCharArray();
        int k = ac.length;
	    
	int n = 0;
	do {
	    
            // Index 2 uses XOR 106, and index 12 (12 mod 5 = 2) uses it too.
            switch(n % 5) {
        default:
            ac[n] = (char)(ac[n] ^ 21);
            break;

        case 0: 
            ac[n] = (char)(ac[n] ^ 6);
            break;

        case 1: 
            ac[n] = (char)(ac[n] ^ 95);
            break;

        case 2: 
            ac[n] = (char)(ac[n] ^ 106);
            break;

        case 3: 
            ac[n] = (char)(ac[n] ^ 118);
            break;
        }
	    n++;
	} while(n < k);
    return new String(ac);
}
}
