/*
 * Wraps a COM interface pointer for property metadata. It reports whether the property can be read
 * or written and fetches its value on a given object, prefixing error messages with the runtime
 * class name.
 */
package com.pelririo;

public class NetICorPropertyInfo extends NetICorObject {

    public final String IID() {
        return decode("");
    }

    public NetICorPropertyInfo() {}


    public boolean IsCanRead () throws COMException {
        return _Is(28, getClass().getName()+decode(""));
    }

    public boolean IsCanWrite () throws COMException {
        return _Is(29, getClass().getName()+decode(""));
    }

    public COMVariant GetValue (NetICorObject self) throws COMException {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(this.ifPtr(), 19);
        // The target object's interface pointer is packed into a variant and passed by value. A
        // zero argument and a 16-byte buffer follow, and the buffer's contents, read from
        // parameter position 3, become the returned COMVariant.
        COMVariant vtThis = new COMVariant(9, (int) self.ifPtr());
        coroutine.addArgByValue(vtThis.body());
        coroutine.addArg(0);
        coroutine.addArg(new byte[16]);
        if (0 != coroutine.invoke()) throw new COMException(getClass().getName()+decode("")+coroutine.lastError(), new COMHResult(), null);
        COMHResult hr = new COMHResult(coroutine.answerAsInteger());
        if (!hr.success()) throw new COMException(getClass().getName()+decode(""), hr, null);
        COMVariant vtReturn = new COMVariant(coroutine.byteArrayFromParameterAt(3, 16));
        return vtReturn;
    }


    // XORs every character with a repeating five-value key
    private static String decode(String input) {
        final int[] K = new int[] {
            0x65, 0x1a, 0x23, 0x45, 0x53
        };
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            c[i] ^= K[i%K.length];
        }
        return new String(c);
    }

}
