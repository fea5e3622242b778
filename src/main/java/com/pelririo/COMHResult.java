/*
 * Holds a COM status code as an unsigned 32-bit value in a long, together with named codes and
 * facility numbers. Constructors either normalise a raw long or assemble severity, facility and
 * code bits, and the getters split those bits apart again. success and is test the stored value,
 * and toString adds system message text fetched by getErrorDescription through native Coroutine
 * calls. Most methods branch on the shared static flag; the behaviour described assumes it is
 * false, the Java default for a static boolean.
 */
package com.pelririo;

import java.io.Serializable;

public class COMHResult implements Serializable
{
	/**
	 * Unsigned 32-bit code, kept in the range 0 to 0xFFFFFFFF when built by the long constructor
	 * with flag false.
	 */
	private long value;

	public static final long  E_UNEXPECTED = 0x8000FFFFL;
	public static final long  E_NOTIMPL = 0x80004001L;
	public static final long  E_NOERROR = 0L;
	public static final long  E_NOINTERFACE = 0x80004002L;
	public static final long  E_OUTOFMEMORY = 0x8007000EL;
	public static final long  E_FAIL = 0x80004005L;
	public static final long  E_POINTER = 0x80004003L;
	public static final long  E_NOCONNECTION = 0x80040200L;
	public static final long  E_CANNOTCONNECT = 0x80040202L;
	public static final long  E_ADVISELIMIT = 0x80040201L;
	public static final long  S_FALSE = 1L;
	public static final long  S_OK = 0L;
	public static final long  E_CLASSNOTREG = 0x80040154L;
	public static final long  E_NOAGGREGATION = 0x80040110L;
	public static final long  E_IIDNOTREG = 0x80040155L;
	public static final long  E_SERVER_START_TIMEOUT = 0x8000401EL;
	public static final long  E_SERVER_EXEC_FAILURE = 0x80080005L;
	public static final long  E_UNAVAILABLE = 0x800401E3L;
	public static final long  E_INVALIDARG = 0x80070057L;
	public static final long  E_ACCESSDENIED = 0x80070005L;
	public static final long  E_FIELDNOTFOUND = 0x80028017L;
	public static final long  E_NOTALLINTERFACES = 0x80012L;
	public static final long  E_CLASSSTRING = 0x800401F3L;
	public static final long  CLASS_E_NOTLICENSED = 0x80040112L;
	public static final long  E_APPNOTFOUND = 0x800401F5L;
	public static final long  E_IIDSTRING = 0x800401F4L;
	public static final long  E_CALL_REJECTED = 0x80010001L;
	public static final long  E_NOT_INPLACEACTIVE = 0x80040010L;
	public static final long  CO_E_NOTINITIALIZED = 0x800401f0L;
	public static final long  E_COROUTINEERROR = 0x80770001L;
	public static final long  DISP_E_EXCEPTION = 0x80020009L;
	public static final long  DISP_E_UNKNOWNNAME = 0x80020006L;
	public static final long  DISP_E_UNKNOWNLCID = 0x8002000CL;
	public static final long  DISP_E_PARAMNOTOPTIONAL = 0x8002000FL;
	public static final long  DISP_E_TYPEMISMATCH = 0x80020005L;
	public static final long  DISP_E_PARAMNOTFOUND = 0x80020004L;
	public static final long  DISP_E_OVERFLOW = 0x8002000AL;
	public static final long  DISP_E_NONAMEDARGS = 0x80020007L;
	public static final long  DISP_E_MEMBERNOTFOUND = 0x80020003L;
	public static final long  DISP_E_BADVARTYPE = 0x80020008L;
	public static final long  DISP_E_BADPARAMCOUNT = 0x8002000EL;
	public static final long  DISP_E_BADINDEX = 0x8002000BL;
	public static final long  DISP_E_UNKNOWNINTERFACE = 0x80020001L;
	public static final long  RPC_E_DISCONNECTED = 0x80010108L;
	public static final long  RPC_S_SERVER_UNAVAILABLE = 0x800706BAL;
	public static final long  RPC_E_BUSY = 0x800700AAL;
	public static final long  RPC_E_TOO_LATE = 0x80010119L;
	public static final long  TYPE_E_LIBNOTREGISTERED = 0x8002801DL;
	public static final long  TYPE_E_INVDATAREAD = 0x80028018L;
	public static final long  TYPE_E_INVALIDID = 0x800288CFL;
	public static final long  TYPE_E_REGISTRYACCESS = 0x8002801CL;
	public static final long  TYPE_E_UNKNOWNLCID = 0x8002802EL;

	public static final int FACILITY_WINDOWS = 8;
	public static final int FACILITY_STORAGE = 3;
	public static final int FACILITY_RPC = 1;
	public static final int FACILITY_SSPI = 9;
	public static final int FACILITY_WIN32 = 7;
	public static final int FACILITY_CONTROL = 10;
	public static final int FACILITY_NULL = 0;
	public static final int FACILITY_INTERNET = 12;
	public static final int FACILITY_ITF = 4;
	public static final int FACILITY_DISPATCH = 2;
	public static final int FACILITY_CERT = 11;

	public static final int FACILITY_URT = 0x13;

	/**
	 * Shared by every instance and read by COMIClassFactory and COMIClassFactory2; when true, sign
	 * normalisation, the inverted success and equality tests and several error checks are
	 * bypassed.
	 */
	public static boolean flag;
	public static boolean b;

	/**
	 * With flag false, a negative int code sign-extended to long gets 2^32 added: -2147467259
	 * becomes 2147500037, which is 0x80004005 (E_FAIL). A non-negative value is stored unchanged;
	 * with flag true every value is stored as given.
	 */
	public COMHResult(long l)
	{
		if(!flag){
			if(l >= 0L)
			{
				value = l;
				return;
			}
			// negative values are taken as an unsigned 32-bit code
			value = 0x100000000L + l;
		}
		if(!flag)return;
		value = l;
	}

	public COMHResult()
	{
		value = 0L;
	}

	/**
	 * Severity goes to bit 31, facility to bits 16 and up, and the code to the low bits; k is not
	 * masked, so a value above 0xFFFF spills into the facility bits. Example (1, 7, 5): 0x80000000
	 * | 0x70000 | 5 = 0x80070005, equal to E_ACCESSDENIED.
	 */
	public COMHResult(int i, int j, int k)
	{
		value = (long)i << 31 | (long)j << 16 | (long)k;
	}

	/**
	 * The 0x40000 term is 4 << 16, so the facility is always FACILITY_ITF; (1, 0x200) gives
	 * 0x80040200, equal to E_NOCONNECTION.
	 */
	public COMHResult(int i, int j)
	{
		value = (long)i << 31 | 0x40000L | (long)j;
	}

	public static COMHResult FromWin32ErrorCode(int i)
	{
		return new COMHResult(1, 7, i);
	}

	public static COMHResult CoroutineError()
	{
		return new COMHResult(0x80770001L);
	}

	public static COMHResult Ok()
	{
		return new COMHResult();
	}

	public void setValue(long l)
	{
		value = l;
	}

	public long getValue()
	{
		return value;
	}

	/**
	 * Masks bits 16 to 30, leaving out the severity bit: 0x80070005 gives 7, FACILITY_WIN32.
	 */
	public int getFacility()
	{
		return (int)((value & 0x7fff0000L) >> 16);
	}

	/**
	 * Low 16 bits only: 0x80070005 gives 5.
	 */
	public int getErrorCode()
	{
		return (int)(value & 65535L);
	}

	public long value()
	{
		return value;
	}

	/**
	 * Success means bit 31 is clear: S_FALSE (1) reports true and E_FAIL reports false, so a
	 * non-zero code can still count as success.
	 */
	public boolean success()
	{
		long severity = value & 0x80000000L;
		int i = severity < 0L ? -1 : severity == 0L ? 0 : 1;
		if(!flag){
			i = i == 0 ? 1 : 0;
		}
		return (i & 1) != 0;
	}

	/**
	 * Uses a fixed hex-only form for the coroutine error code. Otherwise any exception from the
	 * description lookup is swallowed, and a null description falls back to the hex form.
	 */
	public String toString()
	{
		if(getValue() == 0x80770001L)
		{
			return new StringBuffer().append(decode("")).append(Long.toString(getValue(), 16)).append(decode("")).toString();
		}
        String errDesc = null;
		try
		{		    
			errDesc = getErrorDescription();
		}
		catch(Exception exception) { }
        if(!flag){
		if(errDesc == null){
		return new StringBuffer().append(decode("")).append(Long.toString(getValue(), 16)).toString();
		}
		errDesc = new StringBuffer().append(decode("")).append(Long.toString(getValue(), 16)).append(decode("")).append(errDesc).append("").toString();
        }
		return errDesc;
	}

	public boolean isDispatchException()
	{
		return is(0x80020009L);
	}

	/**
	 * Compares for exact equality with the normalised value, so callers must pass the positive
	 * long form (0x80020009L), not a sign-extended int.
	 */
	public boolean is(long l)
	{
		int i = value < l ? -1 : value == l ? 0 : 1;
		if(!flag){
			i = i == 0 ? 1 : 0;
		}
		return (i & 1) != 0;
	}

	// Asks the system for the message text of this code and frees the buffer it allocates
	public String getErrorDescription()throws COMException
	{        
		// Only i and i1 reach the call, combined as 256 | 4096 = 4352 in the first argument.
		int i = 256;
		int j = 512;
		int k = 1024;
		int l = 2048;
		int i1 = 4096;
		Coroutine coroutine = new Coroutine(decode(""), decode(""));
		coroutine.addArg(i | i1);
		coroutine.addArg(0);
		// Narrowing to int keeps the same 32 bits, so the native side sees the original code.
		coroutine.addArg((int)value);
		coroutine.addArg(0);
		// Four-byte output slot; the native call writes a buffer pointer here, read back from
		// parameter 4 and kept in k1 for the later release.
		coroutine.addArg(new byte[4]);
		coroutine.addArg(0);
		coroutine.addArg(0);
		int j1 = coroutine.invoke();
		if(!flag){
  		if(j1 != 0)
  		{
  			throw COMException.CoroutineInvokeError(coroutine);
  		}
			j1 = coroutine.intFromParameterAt(4);
		}
		int k1 = j1;
		j1 = coroutine.answerAsInteger();
		if(!flag){
		// A zero answer means no text was produced. OS error 317 is tolerated and yields a fixed
		// string for facility 0x13 (FACILITY_URT) or null otherwise, while any other error becomes
		// a COMException built the same way as FromWin32ErrorCode.
		if(j1 == 0){
			int l1 = coroutine.lastOsError();
			if(l1 != 317){
				throw new COMException(new StringBuffer().append(decode("")).append(l1).toString(), new COMHResult(1, 7, l1), null);
			}
			if(this.getFacility() == 0x13) {
				return decode("");
			}
			return null;
		}
		coroutine = new Coroutine();
		j1 = k1;
		}
		// The text must be copied out of the buffer before the second call below releases it.
		String s = Coroutine.StringFromPtr(j1);
		coroutine = new Coroutine(decode(""), decode(""));
		coroutine.addArg(k1);
    if(!flag){
		if(coroutine.invoke() == 0){
			// Line breaks become spaces and the ends are trimmed, so the message fits on one line
			// in toString.
			s = s.replace('\n', ' ').replace('\r', ' ').trim();
		}
		else{
			throw COMException.CoroutineInvokeError(coroutine);
		}
    }
		return s;
	}

	// XORs each character with a key picked by its position modulo 5
	private static String decode(String s)
	{
			char ac[] = s.toCharArray();
			int i = ac.length;
			for(int j = 0; true;)
			{
				if(j >= i)
					return new String(ac);
				// Position modulo 5 picks keys 15, 106, 23, 47, 69; position 7 is XORed with 23.
				// Applying it twice restores the input.
				ac[j] = (char)(ac[j] ^ (j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 69 : 47 : 23 : 106 : 15));
				j++;
			}
	}
}
