/*
 * Wraps a COM interface pointer for parameter metadata and adds only its own IID. The IID is
 * declared final so subclasses cannot change it, and every other call is inherited from
 * NetICorObject.
 */
package com.pelririo;

public class NetICorParameterInfo extends NetICorObject {

    public final String IID() {
        return decode("");
    }

    public NetICorParameterInfo() {}


    // XORs every character with a repeating five-value key
    private static String decode(String input) {
        final int[] K = new int[] {
            0x12, 0x21, 0x3e, 0x1, 0x19
        };
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            c[i] ^= K[i%K.length];
        }
        return new String(c);
    }

}
