/*
 * Wraps a native type-library builder interface: the static CreateTypeLib call returns a wrapper
 * that holds an interface pointer, and the instance setters and CreateTypeInfo each call through
 * that pointer. Every call builds a Coroutine, adds its arguments in order, invokes it, and turns
 * a nonzero invoke status or a failed HRESULT into a COMException. All methods take their
 * exception texts from unscramble. GuidGen stands apart and returns a fresh GUID read back from a
 * 16-byte buffer.
 */
package com.pelririo;

public class COMICreateTypeLib extends COMIUnknown {

	public COMICreateTypeLib() {
		super();
	}

	/**
	 * The identifier text is passed through unscramble on each call rather than stored.
	 */
	public final String IID() {
		return unscramble("");
	}

	/**
	 * Calls a native function with the value 1, the name and a four-byte buffer, then reads
	 * parameter 2 as the new interface pointer; the wrapper is built only when both checks below
	 * pass.
	 */
	public static COMICreateTypeLib CreateTypeLib(String s) throws COMException {
		Coroutine coroutine = new Coroutine(unscramble(""),
				unscramble(""));
		coroutine.addArg(1);
		coroutine.addArgUnicodeString(s);
		coroutine.addArg(new byte[4]);
		// A nonzero invoke status means the native call itself failed, so the message uses
		// lastError with an empty HRESULT; HRESULT failures are checked separately afterwards.
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(), new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		int success = result.success() ? 1 : 0;
		// When the flag b is false, a failed HRESULT throws here, and a successful one resets
		// success to 0 so the next test rejects a zero pointer.
		if (!COMHResult.b) {
			if (success == 0) {
				throw new COMException(unscramble(""), result,
						null);
			}
			success = 0;
		}
		// a null interface pointer means no type library was created
		if (success == coroutine.intFromParameterAt(2)) {
			throw new COMException(unscramble(""), new COMHResult(),
					null);
		}
		COMICreateTypeLib typeLib = new COMICreateTypeLib();
		typeLib.setIfPtr(coroutine.intFromParameterAt(2));
		return typeLib;
	}

	public static GUID GuidGen() throws COMException {
		Coroutine coroutine = new Coroutine(
				unscramble(""),
				unscramble(""));
		// Sixteen-byte buffer that is read back from parameter 0 after a successful call to build
		// the GUID.
		coroutine.addArg(new byte[16]);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("")
					+ coroutine.lastError(), new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""),
					result, null);
		}
		return new GUID(coroutine.byteArrayFromParameterAt(0, 16));
	}

	public void SaveAllChanges() throws COMException {
		// Same invoke-then-HRESULT pattern as each instance method here; only the number passed
		// with the pointer and the arguments differ.
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 12);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(),
					new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""),
					result, null);
		}
	}

	public void SetDocString(String s) throws COMException {
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 7);
		coroutine.addArgUnicodeString(s);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(), new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""),
					result, null);
		}
	}

	public void SetGuid(GUID guid) throws COMException {
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
		// The GUID goes in as its raw bytes.
		coroutine.addArg(guid.bytes());
		if (0 != coroutine.invoke()) {
			throw new COMException(
					unscramble("") + coroutine.lastError(), new COMHResult(),
					null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(
					unscramble(""),
					result, null);
		}
	}

	public void SetLcid(int lcid) throws COMException {
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 10);
		coroutine.addArg(lcid);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(), new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""), result, null);
		}
	}

	public void SetName(String s) throws COMException {
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4);
		coroutine.addArgUnicodeString(s);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(), new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""), result, null);
		}
	}

	public void SetVersion(int majorVersion, int minorVersion) throws COMException {
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
		// Both versions are narrowed to short, so out-of-range values wrap: 70000 becomes 4464.
		coroutine.addArg((short) majorVersion);
		coroutine.addArg((short) minorVersion);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(),
					new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""),
					result, null);
		}
	}

	public COMICreateTypeInfo CreateTypeInfo(String s, int typeKind)
			throws COMException {
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);
		coroutine.addArgUnicodeString(s);
		coroutine.addArg(typeKind);
		// Four-byte buffer; after the call, parameter 3 is read as an int to give the new
		// COMICreateTypeInfo its pointer.
		coroutine.addArg(new byte[4]);
		if (0 != coroutine.invoke()) {
			throw new COMException(unscramble("") + coroutine.lastError(),
					new COMHResult(), null);
		}
		COMHResult result = new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) {
			throw new COMException(unscramble(""),
					result, null);
		}
		COMICreateTypeInfo typeInfo = new COMICreateTypeInfo();
		typeInfo.setIfPtr(coroutine.intFromParameterAt(3));
		return typeInfo;
	}

	// XORs each character with a key cycling through five values
	private static String unscramble(String string) {
		char[] charArray = string.toCharArray();
		int length = charArray.length;
		int index = 0;
		do {
			int key;
			// The key repeats every five characters: index 7 gives 7 % 5 = 2 and takes the same
			// key as index 2.
			switch (index % 5) {
				case 0: {
					key = 104;
					break;
				}
				case 1: {
					key = 33;
					break;
				}
				case 2: {
					key = 93;
					break;
				}
				case 3: {
					key = 25;
					break;
				}
				default: {
					key = 76;
				}
			}
			// XOR is its own inverse, so running the same key sequence over the result again
			// restores the input.
			charArray[index] = (char) (charArray[index] ^ key);
			index++;
		} while (index < length);
		return new String(charArray);
	}

}
