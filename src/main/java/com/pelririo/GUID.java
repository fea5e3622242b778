package com.pelririo;

/**
 * Global Unique Identifier (GUID) for COM objects.
 */
public class GUID {
	private byte [] data;
	
	/**
	 * Creates new object.
	 */
	public GUID (String str) {
		data = parse (str);
	}
	
	/**
	 * Creates new object.
	 */
	public GUID (byte [] data) {
		this.data = data;
	}
	
	public boolean isValid() {
		return (data == null) ? false : (data.length == 16);
	}
	
	/**
	 * Constructs object from string. 
	 */
	public static GUID StringToGUID (String str) {
		return new GUID(str);
	}
	
	/**
	 * Returns bytes from data with this GUID.
	 */
	public byte [] bytes() {
		return data;
	}
	
	/**
	 * Parses string and returns guid data.
	 * @param str string representation of this GUID
	 * @return array of bytes with this GUID data
	 */
	private static byte [] parse (String str) {
		if (str.length() != 38 || str.charAt(0) != '{' || str.charAt(37) != '}') return null;
		Coroutine co = new Coroutine (decode(""), decode(""));
		co.addArgUnicodeString(str);
		co.addArg (new byte[16]);
		if (0 != co.invoke()) return null;
		if (co.answerAsInteger() != 0) return null;
		byte [] data = co.byteArrayFromParameterAt(1, 16);
		co.freeArg();
		return data;
	}
	
	/**
	 * Formats a DWORD as hex, padded to 8 characters.
	 */
	private String hexDword(int d) {
		long ld = (d < 0) ? (long) d + 4294967296L : (long) d;
		String base16 = Long.toString(ld, 16);
		return (new String(decode("")).substring (0, 8 - base16.length())) + 
				base16;
	}

	/**
	 * Formats a WORD as hex, padded to 4 characters.
	 */
	private String wordToHex(int w) {
		long lw = (w < 0) ? (long) w + 65536L : (long) w;
		String base16 = Long.toString (lw, 16);
		return (new String(decode("")).substring (0, 4 - base16.length())) +
				base16;
	}

	/**
	 * Formats a byte as hex.
	 */
	private String byteToHex(int b) {
		if (b == 0) return decode("");
		long lb = (b < 0) ? (long) b + 256L : (long) b;
		String base16 = Long.toString (lb, 16);
		if (base16.length() == 1)
			base16 = "" + base16;
		return base16;
	}
	
	public boolean isEqual (GUID g) {
		if (!isValid()) return false;
		if (!g.isValid()) return false;
		boolean f = data.length == g.bytes().length;
		for (int i = 0; f; i++) {
			f = data[i] == g.bytes() [i];
			if (true != f || i >= data.length - 1) break;
		}
		return (f);
	}
	
	/**
	 * Returns text representation.
	 */
	public String toString() {
		String text;
		
		if (data == null) 
			text = decode("");
		else {
			// build string
			text = "";
			text += hexDword (Coroutine.getDWORDAtOffset (data, 0));
			text += "";
			text += wordToHex (Coroutine.getWORDAtOffset (data, 4));
			text += "";
			text += wordToHex (Coroutine.getWORDAtOffset (data, 6));
			text += "";
			int i = 8;
			boolean stop = false;
			while (!stop) {
				if (i >= 16) {
					text += "";
					stop = true;
				}
				else {
					text += byteToHex (data[i]);
					if (i == 9)
						text += "";
				}
				i++;
			}
			text = text.toUpperCase();
		}
		return text;
	}

	/**
	 * Returns GUID for COM object by its program id.
	 */
	public static GUID CLSIDFromProgID (String progId) throws COMException {
		Coroutine co = new Coroutine (decode(""), decode(""));
		co.addArgUnicodeString (progId); //progId
		co.addArg (new byte[16]); //ClassID
		if (0 != co.invoke()) throw new COMException (COMHResult.CoroutineError());
		COMHResult hr = new COMHResult ( co.answerAsInteger() );
		if (!hr.success())
			throw new COMException (hr);
		return new GUID (co.byteArrayFromParameterAt(1, 16));
	}
	
	/**
	 * Generates and returns new GUID.
	 */
	public static GUID GuidGen() throws COMException {
		Coroutine co = new Coroutine (decode(""), decode(""));
		co.addArg (new byte [16]);
		if (0 != co.invoke())
			throw new COMException (decode("") + co.lastError(), new COMHResult(), null);
		COMHResult hr = new COMHResult (co.answerAsInteger());
		if (!hr.success())
			throw new COMException (decode(""), hr, null);
		return new GUID (co.byteArrayFromParameterAt (0, 16));
	}
	
	// XOR-decodes an obfuscated string literal
	private static String decode(String text) {
		char [] chars = text.toCharArray();
		int count = chars.length;
		int i = 0;
		do {
			switch (i % 5) {
				case 0:
					chars[i] = (char) (chars[i] ^ 70);
					break;
				case 1:
					chars[i] = (char) (chars[i] ^ 81);
					break;
				case 2:
					chars[i] = (char) (chars[i] ^ 115);
					break;
				case 3:
					chars[i] = (char) (chars[i] ^ 109);
					break;
				default:
					chars[i] = (char) (chars[i] ^ 55);
			}
			i++;
		} while (i < count);
		return new String(chars);
	}
}
