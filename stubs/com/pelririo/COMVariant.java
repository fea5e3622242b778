/*
 * Stand-in for com.pelririo.COMVariant of the Windows COM bridge (outside code, not available
 * here): a COM VARIANT. Plain Java: the 16 bytes of a VARIANT (type at 0, value at 8); strings are
 * BSTRs of the COMBSTR stand-in, pointers are addresses of the ExternalObject stand-in.
 */
package com.pelririo;

import java.util.Date;

public class COMVariant {

	static final int VT_EMPTY = 0;
	static final int VT_NULL = 1;
	static final int VT_I2 = 2;
	static final int VT_I4 = 3;
	static final int VT_R4 = 4;
	static final int VT_R8 = 5;
	static final int VT_DATE = 7;
	static final int VT_BSTR = 8;
	static final int VT_DISPATCH = 9;
	static final int VT_BOOL = 11;
	static final int VT_UNKNOWN = 13;
	static final int VT_I1 = 16;
	static final int VT_UI1 = 17;
	static final int VT_UI2 = 18;
	static final int VT_UI4 = 19;
	static final int VT_I8 = 20;
	static final int VT_INT = 22;
	static final int VT_UINT = 23;
	static final int VT_RECORD = 36;
	static final int VT_BYREF = 0x4000;

	/** Days from 1899-12-30 (day 0 of a variant date) to 1970-01-01. */
	private static final double DAYS_TO_1970 = 25569.0;
	private static final double MILLIS_PER_DAY = 86400000.0;

	private byte[] body = new byte[16];
	private boolean freeOnGC;

	public COMVariant() {
	}

	/** The 16 bytes of a VARIANT. */
	public COMVariant(byte[] body) {
		setBody(body);
	}

	/** VT_I4. */
	public COMVariant(int v) {
		this(VT_I4, v);
	}

	/** The given type with a 32-bit value (a number or a pointer). */
	public COMVariant(int vt, int v) {
		Coroutine.setWORDAtOffset(body, (short) vt, 0);
		Coroutine.setDWORDAtOffset(body, v, 8);
	}

	/** The four 32-bit words of a VARIANT passed by value. */
	public COMVariant(int word0, int word1, int word2, int word3) {
		Coroutine.setDWORDAtOffset(body, word0, 0);
		Coroutine.setDWORDAtOffset(body, word1, 4);
		Coroutine.setDWORDAtOffset(body, word2, 8);
		Coroutine.setDWORDAtOffset(body, word3, 12);
	}

	/** VT_BSTR holding a copy of s; a null string gives a null BSTR. */
	public COMVariant(String s) {
		this(VT_BSTR, s == null ? 0 : new COMBSTR(s).detach());
	}

	/** VT_BOOL: true is -1. */
	public COMVariant(boolean b) {
		this(VT_BOOL, b ? 0xFFFF : 0);
	}

	public COMVariant(COMIDispatch dispatch) {
		this(VT_DISPATCH, dispatch == null ? 0 : (int) dispatch.ifPtr());
	}

	public COMVariant(COMIUnknown unknown) {
		this(VT_UNKNOWN, unknown == null ? 0 : (int) unknown.ifPtr());
	}

	/** VT_RECORD: the record's data and its record info. */
	public COMVariant(COMIRecordInfo recordInfo, int data) {
		this(VT_RECORD, data);
		Coroutine.setDWORDAtOffset(body, (int) recordInfo.ifPtr(), 12);
	}

	public static COMVariant empty() {
		return new COMVariant();
	}

	/** Copy of the VARIANT that lies at ptr. */
	public static COMVariant newFromPtr(int ptr) {
		COMVariant v = new COMVariant();
		v.fromPtr(ptr);
		return v;
	}

	/** Takes the VARIANT that lies at ptr. */
	public void fromPtr(int ptr) {
		body = Coroutine.byteArrayFromPtr(ptr, 16);
	}

	/** Variant time: days since 1899-12-30, the time of day as the fraction. */
	public static double JavaDate2VariantTime(Date date) {
		return date.getTime() / MILLIS_PER_DAY + DAYS_TO_1970;
	}

	public static Date VariantTime2JavaDate(double days) {
		return new Date(Math.round((days - DAYS_TO_1970) * MILLIS_PER_DAY));
	}

	public byte[] body() {
		return body;
	}

	public void setBody(byte[] b) {
		body = new byte[16];
		System.arraycopy(b, 0, body, 0, Math.min(16, b.length));
	}

	int type() {
		return Coroutine.getWORDAtOffset(body, 0);
	}

	private int word() {
		return Coroutine.getDWORDAtOffset(body, 8);
	}

	/** Frees what the variant owns (its string) and leaves it empty. */
	public void free() {
		if (type() == VT_BSTR && word() != 0)
			COMBSTR.fromPtr(word()).free();
		body = new byte[16];
	}

	public COMVariant freeOnGC() {
		freeOnGC = true;
		return this;
	}

	protected void finalize() {
		if (freeOnGC)
			free();
	}

	public String asBSTR() {
		if (type() == VT_BSTR)
			return Coroutine.BSTRFromPtr(word());
		if (type() == (VT_BSTR | VT_BYREF))
			return Coroutine.BSTRFromPtr(Coroutine.intFromPtr(word()));
		Object o = asObject();
		return o == null ? null : o.toString();
	}

	public int asInteger() {
		switch (type()) {
			case VT_I2:
				return (short) word();
			case VT_I1:
				return (byte) word();
			case VT_UI1:
				return word() & 0xFF;
			case VT_BOOL:
			case VT_UI2:
				return word() & 0xFFFF;
			case VT_R4:
				return (int) Float.intBitsToFloat(word());
			case VT_R8:
			case VT_DATE:
				return (int) Double.longBitsToDouble(Coroutine.getINT64AtOffset(body, 8));
			case VT_BSTR:
				return Integer.parseInt(asBSTR().trim());
			default:
				return word();
		}
	}

	public boolean asBoolean() {
		if (type() == VT_BSTR)
			return Boolean.valueOf(asBSTR().trim()).booleanValue();
		return asInteger() != 0;
	}

	public COMIDispatch asCOMIDispatch() {
		COMIDispatch d = new COMIDispatch();
		d.setIfPtr(word());
		return d;
	}

	public COMIUnknown asCOMIUnknown() {
		return new COMIUnknown(word());
	}

	/**
	 * The value as a Java object: null for empty and null variants, numbers, Boolean, String,
	 * Date, or the interface. A variant of another type gives itself.
	 */
	public Object asObject() {
		switch (type()) {
			case VT_EMPTY:
			case VT_NULL:
				return null;
			case VT_I1:
			case VT_UI1:
			case VT_I2:
			case VT_UI2:
			case VT_I4:
			case VT_INT:
				return new Integer(asInteger());
			case VT_UI4:
			case VT_UINT:
				return new Long(word() & 0xFFFFFFFFL);
			case VT_I8:
				return new Long(Coroutine.getINT64AtOffset(body, 8));
			case VT_R4:
				return new Float(Float.intBitsToFloat(word()));
			case VT_R8:
				return new Double(Double.longBitsToDouble(Coroutine.getINT64AtOffset(body, 8)));
			case VT_DATE:
				return VariantTime2JavaDate(Double.longBitsToDouble(Coroutine.getINT64AtOffset(body, 8)));
			case VT_BOOL:
				return Boolean.valueOf(word() != 0);
			case VT_BSTR:
				return asBSTR();
			case VT_DISPATCH:
				return asCOMIDispatch();
			case VT_UNKNOWN:
				return asCOMIUnknown();
			default:
				return this;
		}
	}
}
