/*
 * Base wrapper for these COM interface pointers, giving every subclass string conversion, hash
 * code and type lookup. The protected helpers _GetBSTR and _Is hold the shared pattern: call a
 * vtable slot with one four-byte output buffer, check the invoke status and then the HRESULT, and
 * read the buffer back. Subclasses pass their own slot numbers and member names to these helpers.
 */
package com.pelririo;

public class NetICorObject extends COMIUnknown {

    public String IID() {
        return decode("");
    }

    public NetICorObject() {}


    public String ToString () throws COMException {
        return _GetBSTR(7, decode(""));
    }

    /**
     * Falls back to Object.toString when no interface pointer is set. Any Exception from ToString
     * is returned as its text instead of escaping, so printing a wrapper does not throw one.
     */
    public String toString() {
        try {
            if (this.ifPtr() == 0) return super.toString();
            return this.ToString();
        } catch (Exception e) { return e.toString(); }
    }

    public int GetHashCode () throws COMException {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), 9);
        coroutine.addArg(new byte[4]);
        // A nonzero invoke status means the call never produced an HRESULT. The error text
        // therefore comes from the coroutine, and the COMHResult is empty.
        if (0 != coroutine.invoke()) throw new COMException(decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(decode(""), hr, null);        
        return coroutine.intFromParameterAt(1);        
    }

    public NetICorType GetType () throws COMException {
        return fetchType();
    }
    private NetICorType fetchType () throws COMException {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), 10);
        coroutine.addArg(new byte[4]);
        if (0 != coroutine.invoke()) throw new COMException(decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(decode(""), hr, null);
        NetICorType type = new NetICorType();
        // Unlike GetReturnType, the returned pointer is adopted directly with setIfPtr, without
        // QueryInterface or Release.
        type.setIfPtr(coroutine.intFromParameterAt(1));
        return type;
    }
      

    protected String _GetBSTR (int vtOffset, String asMember) throws COMException {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), vtOffset);
        coroutine.addArg(new byte[4]);
        if (0 != coroutine.invoke()) throw new COMException(asMember+decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(asMember, hr, null);
        int bstrPtr = coroutine.intFromParameterAt(1);
        // The BSTR at the returned pointer is marked freeOnGC before it is converted to a Java
        // string.
        return COMBSTR.fromPtr(bstrPtr).freeOnGC().asString();
    }

    protected boolean _Is (int vtOffset, String asMember) throws COMException {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), vtOffset);
        coroutine.addArg(new byte[4]);
        if (0 != coroutine.invoke()) throw new COMException(asMember+decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(asMember, hr, null);
        // Any nonzero value in the output buffer counts as true.
        return coroutine.intFromParameterAt(1) != 0;
    }


    // XORs every character with a repeating five-value key
    private static String decode(String input) {
        final int[] K = new int[] {
            0x6c, 0x67, 0x39, 0x56, 0x59
        };
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            c[i] ^= K[i%K.length];
        }
        return new String(c);
    }

}
