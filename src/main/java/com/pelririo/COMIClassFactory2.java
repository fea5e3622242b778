/*
 * Adds the licensing methods of a class factory on top of COMIClassFactory, using vtable slots 5
 * to 7. GetLicInfo fills and returns a 12-byte structure; GetRuntimeKeyAvailable and
 * GetLicenseVerified each call it again and test the DWORD at offset 4 or offset 8. RequestLicKey
 * returns the key as a Java string, and CreateInstanceLic passes a key to bind a new instance into
 * the given wrapper.
 */
package com.pelririo;

public class COMIClassFactory2 extends COMIClassFactory
{

	public COMIClassFactory2()
	{
	}

	public String IID()
	{
		return decode("");
	}

	public byte[] GetLicInfo()
		throws COMException
	{
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
		// Buffer of three DWORDs; after the call it is copied back from parameter 1, 12 bytes
		// long.
		byte abyte0[] = new byte[12];
		Coroutine.setDWORDAtOffset(abyte0, 12, 0);
		coroutine.addArg(abyte0);
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		COMHResult comhresult = new COMHResult(coroutine.answerAsInteger());
		if(!comhresult.success())
			throw new COMException(comhresult);
		else
			return coroutine.byteArrayFromParameterAt(1, 12);
	}

	public boolean GetRuntimeKeyAvailable()
		throws COMException
	{
		// With flag false any non-zero DWORD counts as true. With flag true only bit 0 is tested,
		// so a value of 2 gives false.
		int i = Coroutine.getDWORDAtOffset(GetLicInfo(), 4);
    if(!COMHResult.flag){
       i = i != 0 ? 1 : 0;
    }
		return (i & 1) != 0;
	}

	public boolean GetLicenseVerified()
		throws COMException
	{
		int i = Coroutine.getDWORDAtOffset(GetLicInfo(), 8);
    if(!COMHResult.flag){
       i = i != 0 ? 1 : 0;
    }
		return (i & 1) != 0;
	}

	/**
	 * Calls slot 6 with a zero argument and a four-byte output slot. On success the string pointer
	 * from parameter 2 is wrapped as a BSTR, copied into a Java string and freed, so the caller
	 * holds no native memory.
	 */
	public String RequestLicKey()
		throws COMException
	{
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
		coroutine.addArg(0);
		coroutine.addArg(new byte[4]);
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		COMHResult comhresult = new COMHResult(coroutine.answerAsInteger());
		int i = comhresult.success()?1:0;
    if(!COMHResult.flag){
		 if(i==0)
			throw new COMException(comhresult);
		 else
			i = coroutine.intFromParameterAt(2);
    	}
		COMBSTR combstr = COMBSTR.fromPtr(i);
		String s = combstr.asString();
		combstr.free();
		return s;
	}

	/**
	 * Calls slot 7 with two zero arguments, the target's IID bytes, the key as a Unicode string
	 * and an output slot. With flag false a failure throws; otherwise the new interface pointer
	 * from parameter 5 is stored into the argument.
	 */
	public COMHResult CreateInstanceLic(COMIUnknown comiunknown, String s)
		throws COMException
	{
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 7);
		coroutine.addArg(0);
		coroutine.addArg(0);
		coroutine.addArg((new GUID(comiunknown.IID())).bytes());
		coroutine.addArgUnicodeString(s);
		coroutine.addArg(new byte[4]);
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		COMHResult comhresult = new COMHResult(coroutine.answerAsInteger());
		if(!COMHResult.flag){
  		if(!comhresult.success())
  			throw new COMException(comhresult);
		comiunknown.setIfPtr(coroutine.intFromParameterAt(5));
        }
		return comhresult;
	}

	private static String decode(String s)
	{
			char ac[] = s.toCharArray();
			int i = ac.length;
			for(int j = 0; true;)
			{
				if(j >= i)
					return new String(ac);
				ac[j] = (char)(ac[j] ^ (j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 96 : 104 : 103 : 85 : 55));
				j++;
			}
	}
}
