/*
 * Wraps a COM interface pointer as an enumerator type that adds nothing to its base except its own
 * interface identifier, which IID returns after passing a string through decodeString.
 */
package com.pelririo;

public class COMIEnumConnections extends COMIUnknown 
{ 
	public COMIEnumConnections() { super();	} 
	
	public final String IID() { return decodeString(""); }

	// xors each character with a repeating five-value key
	private static String decodeString(String s) 
	{
		char[] chars = s.toCharArray();
		int i = 0;
		do {
			int key;
			switch(i % 5) {
				case 0: key = 80; break;
				case 1: key = 108; break;
				case 2: key = 126; break;
				case 3: key = 6; break;
				default: key = 119; break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		} while(i < chars.length);
		return new String(chars);
	}
}
