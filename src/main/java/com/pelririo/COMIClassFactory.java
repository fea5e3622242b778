/*
 * Wraps a native class-factory interface pointer inherited from COMIUnknown. CoGetClassObject gets
 * that pointer through COMClassObject and must run before CreateInstance or LockServer, which call
 * vtable slots 3 and 4 through Coroutine. A non-zero invoke result becomes a COMException carrying
 * CoroutineError, and with flag false a failed status is thrown as a COMException.
 */
package com.pelririo;

public class COMIClassFactory extends COMIUnknown
{

	/**
	 * Values are distinct bits, so they can be ORed into the context argument of CoGetClassObject.
	 */
	public static final int INPROC_SERVER = 1;
	public static final int INPROC_HANDLER = 2;
	public static final int LOCAL_SERVER = 4;
	public static final int REMOTE_SERVER = 16;

	public COMIClassFactory()
	{
	}

	public String IID()
	{
		return decode("");
	}

	/**
	 * Passes a zero outer object, the target's IID bytes and a four-byte output slot. On success
	 * the new interface pointer is read from parameter 3 and stored into the argument, so the
	 * caller supplies an unbound wrapper whose IID picks the interface.
	 */
	public COMHResult CreateInstance(COMIUnknown comiunknown)
		throws COMException
	{
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);
		coroutine.addArg(0);
		coroutine.addArg((new GUID(comiunknown.IID())).bytes());
		coroutine.addArg(new byte[4]);
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		COMHResult comhresult = new COMHResult(coroutine.answerAsInteger());
		if(!COMHResult.flag){
    		if(!comhresult.success())
      			throw new COMException(comhresult);
      		comiunknown.setIfPtr(coroutine.intFromParameterAt(3));
      		return comhresult;
    		}      	
		return comhresult;
	
	}

	/**
	 * Calls slot 4 with the boolean as its only argument and returns the status, throwing if it
	 * failed while flag is false.
	 */
	public COMHResult LockServer(boolean flag)
		throws COMException
	{
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4);
		coroutine.addArg(flag);
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		COMHResult comhresult = new COMHResult(coroutine.answerAsInteger());
		if(!COMHResult.flag){
  		if(!comhresult.success())
  			throw new COMException(comhresult);
  		}
		return comhresult;
	}

	/**
	 * Checks success whatever the flag is, and only then wraps the returned pointer in a new
	 * factory.
	 */
	public static COMIClassFactory CoGetClassObject(GUID guid, int i, String s, COMAuthInfo comauthinfo)
		throws COMException
	{
		COMClassObject comclassobject = new COMClassObject();
		COMHResult comhresult = comclassobject.CoGetClassObject(guid, i, s, comauthinfo);
		if(!comhresult.success())
			throw new COMException(comhresult);
		COMIClassFactory comiclassfactory = new COMIClassFactory();
		comiclassfactory.setIfPtr(comclassobject.getPtr());
		return comiclassfactory;
	}

	/**
	 * Passes null for the server name and the authentication info.
	 */
	public static COMIClassFactory CoGetClassObject(GUID guid, int i)
		throws COMException
	{
		return CoGetClassObject(guid, i, null, null);
	}

	private static String decode(String s)
	{
			char ac[] = s.toCharArray();
			int i = ac.length;
			for(int j = 0; true;)
			{
				if(j >= i)
					return new String(ac);
				ac[j] = (char)(ac[j] ^ (j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 127 : 23 : 125 : 90 : 9));
				j++;
			}
	}
}
