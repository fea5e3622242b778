/*
 * Stand-in for com.pelririo.Coroutine of the Windows COM bridge (outside code, not available
 * here): one call into a DLL function or into a slot of a COM object's vtable. Plain Java, no
 * native code: the arguments are kept, invoke() reports that the call cannot be made, and the
 * pointer helpers work on the memory blocks of the ExternalObject stand-in. The byte-array helpers
 * read and write little-endian values as on Windows.
 */
package com.pelririo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class Coroutine {

	/** Windows' ERROR_PROC_NOT_FOUND: the function to call is not there. */
	private static final int ERROR_PROC_NOT_FOUND = 127;

	private final String target;
	private final List<byte[]> args = new ArrayList<byte[]>();
	private int answer;
	private String lastError = "";
	private int lastOsError;

	public Coroutine() {
		this("", "");
	}

	public Coroutine(String library, String function) {
		target = library + "!" + function;
	}

	private Coroutine(long objectPtr, int slot) {
		target = "vtable slot " + slot + " of 0x" + Long.toHexString(objectPtr);
	}

	public static Coroutine BuildCoroutineFromObjectPtr(long objectPtr, int slot) {
		return new Coroutine(objectPtr, slot);
	}

	/**
	 * Returns 0 when the call was made. No native code is loaded here, so the call is never
	 * made: the answer stays 0 and the arguments keep what was put in.
	 */
	public int invoke() {
		lastError = "no native code to call " + target;
		lastOsError = ERROR_PROC_NOT_FOUND;
		return -1;
	}

	/** Registers an object with the native side; as invoke, it cannot be done here. */
	public int registerobject(int id) {
		return invoke();
	}

	/** Runs a COM apartment thread and returns its thread id, 0 when none was started. */
	public int RunApartment(int init) {
		invoke();
		return 0;
	}

	public String lastError() {
		return lastError;
	}

	public int lastOsError() {
		return lastOsError;
	}

	public int answerAsInteger() {
		return answer;
	}

	public boolean answerAsBoolean() {
		return answer != 0;
	}

	/** Writes a line to the bridge's debug output. */
	public void logout(String s, int level) {
		System.err.println(s);
	}

	// arguments: each is kept as the bytes the call would get

	public void addArg(int v) {
		byte[] b = new byte[4];
		setDWORDAtOffset(b, v, 0);
		args.add(b);
	}

	public void addArg(long v) {
		byte[] b = new byte[8];
		setINT64AtOffset(b, v, 0);
		args.add(b);
	}

	public void addArg(short v) {
		addArg((int) v);
	}

	public void addArg(boolean v) {
		addArg(v ? 1 : 0);
	}

	public void addArg(String s) {
		byte[] chars = s.getBytes();
		byte[] b = new byte[chars.length + 1];
		System.arraycopy(chars, 0, b, 0, chars.length);
		args.add(b);
	}

	public void addArgUnicodeString(String s) {
		args.add(UnicodeStringToByteArray(s));
	}

	public void addArg(byte[] b) {
		args.add(b);
	}

	public void addArg(byte[] b, int size) {
		byte[] copy = new byte[size];
		System.arraycopy(b, 0, copy, 0, Math.min(size, b.length));
		args.add(copy);
	}

	/** A structure passed by value rather than by pointer. */
	public void addArgByValue(byte[] b) {
		addArgByValue(b, b.length);
	}

	public void addArgByValue(byte[] b, int size) {
		addArg(b, size);
	}

	public void addArg(int[] v) {
		byte[] b = new byte[4 * v.length];
		for (int i = 0; i < v.length; i++)
			setDWORDAtOffset(b, v[i], 4 * i);
		args.add(b);
	}

	public void addArgNull() {
		addArg(0);
	}

	/** Drops the arguments. */
	public void freeArg() {
		args.clear();
	}

	// reading arguments back (out parameters)

	public ExternalObject parameterAt(int i) {
		byte[] b = args.get(i);
		return new ExternalObject(b, b.length);
	}

	public byte[] byteArrayFromParameterAt(int i, int size) {
		byte[] out = new byte[size];
		byte[] b = args.get(i);
		System.arraycopy(b, 0, out, 0, Math.min(size, b.length));
		return out;
	}

	public int intFromParameterAt(int i) {
		return getDWORDAtOffset(byteArrayFromParameterAt(i, 4), 0);
	}

	public long longFromParameterAt(int i) {
		return getINT64AtOffset(byteArrayFromParameterAt(i, 8), 0);
	}

	public int[] intArrayFromParameterAt(int i, int count) {
		byte[] b = byteArrayFromParameterAt(i, 4 * count);
		int[] out = new int[count];
		for (int n = 0; n < count; n++)
			out[n] = getDWORDAtOffset(b, 4 * n);
		return out;
	}

	/** The parameter holds a pointer to a zero-terminated 8-bit string. */
	public String StringFromParameterAt(int i) {
		return StringFromPtr(intFromParameterAt(i));
	}

	/** The parameter holds a pointer to a zero-terminated UTF-16 string. */
	public String UnicodeStringFromParameterAt(int i) {
		return UnicodeStringFromPtr(intFromParameterAt(i));
	}

	// memory behind pointers

	public static int intAt(int ptr) {
		return intFromPtr(ptr);
	}

	public static void intAtPut(int ptr, int v) {
		byte[] b = new byte[4];
		setDWORDAtOffset(b, v, 0);
		ExternalObject.write(ptr, b);
	}

	public static void shortAtPut(int ptr, int v) {
		byte[] b = new byte[2];
		setWORDAtOffset(b, (short) v, 0);
		ExternalObject.write(ptr, b);
	}

	public static void byteAtPut(int ptr, byte v) {
		ExternalObject.write(ptr, new byte[] {v});
	}

	public static void copyMemory(int dest, int src, int size) {
		ExternalObject.write(dest, ExternalObject.read(src, size));
	}

	public static byte[] byteArrayFromPtr(int ptr, int size) {
		return ExternalObject.read(ptr, size);
	}

	public static int intFromPtr(int ptr) {
		return getDWORDAtOffset(ExternalObject.read(ptr, 4), 0);
	}

	public static short shortFromPtr(int ptr) {
		return (short) getWORDAtOffset(ExternalObject.read(ptr, 2), 0);
	}

	public static byte byteFromPtr(int ptr) {
		return ExternalObject.read(ptr, 1)[0];
	}

	public static float floatFromPtr(int ptr) {
		return Float.intBitsToFloat(intFromPtr(ptr));
	}

	public static double doubleFromPtr(int ptr) {
		return Double.longBitsToDouble(getINT64AtOffset(ExternalObject.read(ptr, 8), 0));
	}

	/** Zero-terminated 8-bit string; null for a null pointer. */
	public static String StringFromPtr(int ptr) {
		if (ptr == 0)
			return null;
		byte[] b = ExternalObject.readToEnd(ptr);
		int n = 0;
		while (n < b.length && b[n] != 0)
			n++;
		return new String(b, 0, n);
	}

	/** Zero-terminated UTF-16 string; null for a null pointer. */
	public static String UnicodeStringFromPtr(int ptr) {
		if (ptr == 0)
			return null;
		byte[] b = ExternalObject.readToEnd(ptr);
		int n = 0;
		while (n + 1 < b.length && (b[n] != 0 || b[n + 1] != 0))
			n += 2;
		return utf16(b, 0, n);
	}

	/** BSTR: the byte length stands in the 4 bytes before the characters. */
	public static String BSTRFromPtr(int ptr) {
		if (ptr == 0)
			return null;
		int length = intFromPtr(ptr - 4);
		return utf16(ExternalObject.read(ptr, length), 0, length);
	}

	/** UTF-16 (little-endian) characters and a terminating zero character. */
	public static byte[] UnicodeStringToByteArray(String s) {
		try {
			byte[] chars = s.getBytes("UTF-16LE");
			byte[] b = new byte[chars.length + 2];
			System.arraycopy(chars, 0, b, 0, chars.length);
			return b;
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	static String utf16(byte[] b, int offset, int length) {
		try {
			return new String(b, offset, length, "UTF-16LE");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	// little-endian values in byte arrays

	public static int getBYTEAtOffset(byte[] b, int offset) {
		return b[offset] & 0xFF;
	}

	public static int getWORDAtOffset(byte[] b, int offset) {
		return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8;
	}

	public static int getDWORDAtOffset(byte[] b, int offset) {
		return getWORDAtOffset(b, offset) | getWORDAtOffset(b, offset + 2) << 16;
	}

	public static long getINT64AtOffset(byte[] b, int offset) {
		return (getDWORDAtOffset(b, offset) & 0xFFFFFFFFL) | (long) getDWORDAtOffset(b, offset + 4) << 32;
	}

	public static void setBYTEAtOffset(byte[] b, byte v, int offset) {
		b[offset] = v;
	}

	public static void setWORDAtOffset(byte[] b, short v, int offset) {
		b[offset] = (byte) v;
		b[offset + 1] = (byte) (v >> 8);
	}

	public static void setDWORDAtOffset(byte[] b, int v, int offset) {
		setWORDAtOffset(b, (short) v, offset);
		setWORDAtOffset(b, (short) (v >> 16), offset + 2);
	}

	public static void setINT64AtOffset(byte[] b, long v, int offset) {
		setDWORDAtOffset(b, (int) v, offset);
		setDWORDAtOffset(b, (int) (v >> 32), offset + 4);
	}
}
