/*
 * Keeps one lazily created instance of a COM interface table and offers static helpers to register
 * an interface pointer for a cookie, revoke a cookie, or fetch an interface by cookie into a given
 * wrapper. Each helper first calls GetGIT so the instance exists, then calls the matching instance
 * method, which invokes vtable slot 3, 4 or 5 and returns the HRESULT. The instance methods report
 * failure as a result, while RevokeInterface, GetInterface and the int-returning RegisterInterface
 * throw COMException.
 */
package com.pelririo;

public class COMIGlobalInterfaceTable extends COMIUnknown 
{ 
	/**
	 * Set by the first GetGIT call that obtains a class object, and reused by later calls.
	 */
	private static COMIGlobalInterfaceTable instance = null;
	public String IID() { return decodeString(""); }
	public static String CLSID() { return decodeString(""); }
	
	public static COMIGlobalInterfaceTable GetGIT()
	{		
		if(instance == null){
			
			COMClassObject cc = new COMClassObject();
			// Gets the class object for the table's class identifier with context value 1, then
			// asks it to create an instance into the new wrapper.
			boolean success = cc.CoGetClassObject(new GUID(CLSID()), 1).success();
			if(success){
				
				instance = new COMIGlobalInterfaceTable();
				success = cc.CreateInstance(instance).success();
				if(success){
										
					// The class object is released only after creation succeeds.
					cc.Release();					
				}else{
					return null;
				}
				
			}else{
				return null;
			}
		}
		
		return instance;
	}

	/**
	 * Result-returning form: the cookie comes back in pdwCookie[0], so the caller must pass an
	 * array of at least one element.
	 */
	public static COMHResult RegisterInterface(COMIUnknown pUnk, int[] pdwCookie)
	{
		GetGIT();
		return instance.RegisterInterfaceInGlobal(pUnk, pdwCookie);		
	}

	public static int RegisterInterface(COMIUnknown pUnk) throws COMException
	{
		GetGIT();
		int[] pdwCookie = new int[1];
		COMHResult res = instance.RegisterInterfaceInGlobal(pUnk, pdwCookie);
				
		if(!res.success())
			throw new COMException(decodeString(""), res, null);
		
		return pdwCookie[0];
	}
	
	public static void RevokeInterface(int dwCookie) throws COMException
	{
		GetGIT();
		COMHResult r = instance.RevokeInterfaceFromGlobal(dwCookie);
		if(!r.success())
			throw new COMException(decodeString(""), r, null);		
	}
	
	public static COMHResult GetInterface(int dwCookie, COMIUnknown retIf) throws COMException
	{
		GetGIT();
		COMHResult r = instance.GetInterfaceFromGlobal(dwCookie, retIf);
		if(!r.success())
			throw new COMException(decodeString(""), r, null);
	
		return r;
	}
	
	
	
	public COMHResult RegisterInterfaceInGlobal(COMIUnknown pUnk, int[] pdwCookie)
	{
		long ptr = ifPtr;
		// Without an interface pointer no call is made, and the result carries 0x8000FFFF, the
		// standard E_UNEXPECTED HRESULT.
		if(ptr == 0) return new COMHResult(0x8000FFFFL);

		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ptr, 3); // IGlobalInterfaceTable.RegisterInterfaceInGlobal
		
		// The arguments are the pointer cast to an int, the 16 GUID bytes of its interface
		// identifier, and a 4-byte out slot for the cookie, which is read at index 3.
		co.addArg((int)pUnk.ifPtr());
		co.addArg(new GUID(pUnk.IID()).bytes());
		co.addArg(new byte[4]); // pdwCookie
		
		if(0 != co.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			return result;
		
		// The cookie is written only on success, so after a failure pdwCookie keeps whatever it
		// held before.
		pdwCookie[0] = co.intFromParameterAt(3); 
		
		return result;
	}
	
	public COMHResult RevokeInterfaceFromGlobal(int dwCookie)
	{
		long ptr = ifPtr;
		if(ptr == 0) return new COMHResult(0x8000FFFFL);
		
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ptr, 4); // IGlobalInterfaceTable.RevokeInterfaceFromGlobal
		co.addArg(dwCookie);

		if(0 != co.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult result = new COMHResult(co.answerAsInteger());

		return result;
	}

	public COMHResult GetInterfaceFromGlobal(int dwCookie, COMIUnknown ret)
	{
		long ptr = ifPtr;
		if(ptr == 0) return new COMHResult(0x8000FFFFL);
		
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ptr, 5); // IGlobalInterfaceTable.GetInterfaceFromGlobal

		co.addArg(dwCookie);
		// The IID of ret picks which interface is fetched, so ret must already be of the wanted
		// type.
		co.addArg(new GUID(ret.IID()).bytes());
		co.addArg(new byte[4]); // ret

		if(0 != co.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult result = new COMHResult(co.answerAsInteger());		
		if(!result.success())
			return result;
		
		// On success the returned pointer goes into ret; on failure ret is left untouched.
		ret.setIfPtr( co.intFromParameterAt(3) );
		
		return result;		
	}

	// xors each character with a repeating five-value key
	private static String decodeString(String s) 
	{
		char[] chars = s.toCharArray();
		int i = 0;
		do {
			int key;
			switch(i % 5) {
				case 0: key = 116; break;
				case 1: key = 103; break;
				case 2: key = 52; break;
				case 3: key = 17; break;
				default: key = 75; break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		} while(i < chars.length);
		return new String(chars);
	}
}
