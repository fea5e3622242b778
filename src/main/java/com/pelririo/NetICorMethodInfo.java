/*
 * Wraps a COM interface pointer for method metadata and answers queries by calling numbered vtable
 * slots through Coroutine. The boolean predicates all hand their slot to the inherited _Is helper.
 * The return type, parameter list and invocation each build their own Coroutine, add output
 * buffers, invoke, and check two failures in turn: a nonzero invoke status, then an unsuccessful
 * HRESULT. Values read back are wrapped in NetICorType, NetICorParameterInfo or COMVariant
 * objects.
 */
package com.pelririo;

public class NetICorMethodInfo extends NetICorObject {

    public String IID() {
        return decode("");
    }


    public NetICorMethodInfo() {}


    /**
     * Each predicate passes its own vtable offset, 24 here and rising by one up to 36 for
     * IsConstructor. It returns whether the four-byte flag written by the call is nonzero.
     */
    public boolean IsPublic () throws COMException {
        return _Is(24, decode(""));
    }

    public boolean IsPrivate () throws COMException {
        return _Is(25, decode(""));
    }

    public boolean IsFamily () throws COMException {
        return _Is(26, decode(""));
    }

    public boolean IsAssembly () throws COMException {
        return _Is(27, decode(""));
    }

    public boolean IsFamilyAndAssembly () throws COMException {
        return _Is(28, decode(""));
    }

    public boolean IsFamilyOrAssembly () throws COMException {
        return _Is(29, decode(""));
    }

    public boolean IsStatic () throws COMException {
        return _Is(30, decode(""));
    }

    public boolean IsFinal () throws COMException {
        return _Is(31, decode(""));
    }

    public boolean IsVirtual () throws COMException {
        return _Is(32, decode(""));
    }

    public boolean IsHideBySig () throws COMException {
        return _Is(33, decode(""));
    }

    public boolean IsAbstract () throws COMException {
        return _Is(34, decode(""));
    }

    public boolean IsSpecialName () throws COMException {
        return _Is(35, decode(""));
    }

    public boolean IsConstructor () throws COMException {
        return _Is(36, decode(""));
    }

    public NetICorType GetReturnType () throws COMException {
        return fetchReturnType();
    }
    /**
     * Slot 38 writes an interface pointer into the four-byte buffer. That pointer is queried into
     * a fresh NetICorType, and the raw reference is then released, so the returned wrapper keeps
     * only the reference it got from QueryInterface.
     */
    private NetICorType fetchReturnType () throws COMException {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), 38);
        coroutine.addArg(new byte[4]);
        if (0 != coroutine.invoke()) throw new COMException(decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(decode(""), hr, null);
        COMIUnknown unk = new COMIUnknown(coroutine.intFromParameterAt(1));
        NetICorType type = new NetICorType();
        unk.QueryInterface(type);
        unk.Release();
        return type;
    }

    public NetICorParameterInfo[] GetParameters () throws COMException, Exception {
        return fetchParameters();
    }
    /**
     * Slot 18 returns a safe array of IUnknown pointers. Each element is queried into a new
     * NetICorParameterInfo in the same order, so index i of the result matches element i of the
     * array.
     */
    private NetICorParameterInfo[] fetchParameters () throws COMException, Exception {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), 18);
        coroutine.addArg(new byte[4]);
        if (0 != coroutine.invoke()) throw new COMException(decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(decode(""), hr, null);
        COMSafeArray safearray = new COMSafeArray(coroutine.intFromParameterAt(1));
        COMIUnknown[] piunk = (COMIUnknown[])safearray.AsArray();
        NetICorParameterInfo[] pinfos = new NetICorParameterInfo[0];
        int i = 0;
        // A method with no parameters yields a zero-length array, not null.
        if (piunk.length == 0) return pinfos;
        pinfos = new NetICorParameterInfo[piunk.length];
        for (; i < piunk.length; i++) {
            pinfos[i] = new NetICorParameterInfo();
            piunk[i].QueryInterface(pinfos[i]);
        }
        safearray.Destroy();
        return pinfos;
    }

    public COMVariant Invoke (COMVariant vtThis, COMSafeArray lparms) throws COMException, Exception {
        return invokeMember(vtThis, lparms);
    }
    /**
     * Slot 37 takes the target object as a variant passed by value, the pointer of the argument
     * safe array, and a 16-byte buffer that receives the result variant.
     */
    private COMVariant invokeMember (COMVariant vtThis, COMSafeArray lparms) throws COMException, Exception {      
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), 37);
        coroutine.addArgByValue(vtThis.body());
        coroutine.addArg(lparms.asPtr());
        coroutine.addArg(new byte[16]);
        if (0 != coroutine.invoke()) throw new COMException(decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(decode(""), hr, null);
        int ptrRetVal = coroutine.intFromParameterAt(5);
        // The 16 result bytes are read from parameter position 6 and become the body of the
        // returned COMVariant.
        byte[] bodyVt = coroutine.byteArrayFromParameterAt(6, 16);
        COMVariant vtRetVal = new COMVariant();
        vtRetVal.setBody(bodyVt);
        return vtRetVal;
    }


    // XORs every character with a repeating five-value key
    private static String decode(String input) {
        final int[] K = new int[] {
            0x45, 0x7, 0x79, 0x25, 0x62
        };
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // The index wraps through the key, so character 7 is combined with K[2]. Running the
            // method again on its output gives back the input.
            c[i] ^= K[i%K.length];
        }
        return new String(c);
    }

}
