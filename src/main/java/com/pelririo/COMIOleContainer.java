/*
 * Wraps a native container object, whose only added member is the interface ID string that IID
 * returns.
 */
package com.pelririo;

public class COMIOleContainer extends COMIUnknown {


	@Override
	public String IID()
	{
		return decode("");
	}

	// Deobfuscates a string literal
	private static String decode(String s)
	{
		char []chars=s.toCharArray();

		for(int i=0;i<chars.length;i++) {

			int key;

			// Each character is XORed with a key chosen by its index mod 5.
			switch(i%5) {
				case 0: key=115; break;
				case 1: key=113; break;
				case 2: key=53; break;
				case 3: key=65; break;
				default: key=102; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}


}
