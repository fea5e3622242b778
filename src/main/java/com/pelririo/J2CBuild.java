/*
 * Reports a version string through GetVersion, which runs a literal through decode.
 */
package com.pelririo;

public class J2CBuild {
	public J2CBuild() {
	}
	
	public static String GetVersion() {
		return decode("");
	}
	
	// XOR-decodes an obfuscated string literal
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		int length = chars.length;
		int i = 0;
		// The method works on the char array returned by toCharArray, so the argument string is
		// left unchanged; the key is chosen by i % 5, so index 7 gives 2 and is XORed with 51.
		do {
			switch (i % 5) {
				case 0:
					chars[i] = (char) (chars[i] ^ 11);
					break;
				case 1:
					chars[i] = (char) (chars[i] ^ 20);
					break;
				case 2:
					chars[i] = (char) (chars[i] ^ 51);
					break;
				case 3:
					chars[i] = (char) (chars[i] ^ 50);
					break;
				default:
					chars[i] = (char) (chars[i] ^ 100);
			}
			i++;
		} while (i < length);
		return new String(chars);
	}
}
