/*
 * Wraps a native connection point interface pointer. Each native call builds a Coroutine on a
 * vtable slot of ifPtr(), adds argument buffers, invokes it, checks the HRESULT and reads back
 * out-parameters. Slots 3, 5 and 6 back GetConnectionInterface, the Advise overloads and Unadvise.
 * GetConnectionPointContainer and EnumConnections return null without any native call.
 */
package com.pelririo;

public class COMIConnectionPoint extends COMIUnknown {
	public final String IID() {return decode(""); }
	
	public GUID GetConnectionInterface() throws COMException {
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3); 
		// This empty 16-byte argument is the out buffer that is read back as parameterAt(1) once
		// the HRESULT succeeds.
		answer.addArg(new byte[16]);
		// There are two separate failures: a nonzero invoke status means the call itself failed,
		// and otherwise a failing HRESULT is thrown as a COMException.
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		if (!hr.success()) throw new COMException("",hr,null);
		byte riid[] = answer.parameterAt(1).valueAsByteArray(16);
		return new GUID(riid);
		}
	public COMIConnectionPointContainer GetConnectionPointContainer() { return null; }
	/**
	 * pUnk is a raw native sink pointer. The 4-byte buffer receives the cookie, read back as
	 * parameter 2, that Unadvise needs later.
	 */
	public int Advise(int pUnk) throws COMException {
		boolean a = COMHResult.b;
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5); 
		answer.addArg(pUnk);
		answer.addArg(new byte[4]);
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		int pdwCookie = hr.success()?1:0;
		if(!a) {
			if(pdwCookie == 0) throw new COMException("",hr,null);
			pdwCookie = answer.intFromParameterAt(2);
		}
		return pdwCookie;
	}
	/**
	 * Same call as the int overload, using the sink's native pointer.
	 */
	public int Advise(COMStdDispatch sink) throws COMException {
		boolean a = COMHResult.b;
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5); 
		answer.addArg(sink.asNativePtr());
		answer.addArg(new byte[4]);
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		int pdwCookie = hr.success()?1:0;
		if(!a) {
			if(pdwCookie == 0) throw new COMException("",hr,null);
			pdwCookie = answer.intFromParameterAt(2);
		}
		return pdwCookie;
	}
	public int Advise(COMStdUnknown sink) throws COMException {
		boolean a = COMHResult.b;
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5); 
		answer.addArg(sink.asNativePtr());
		answer.addArg(new byte[4]);
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		int pdwCookie = hr.success()?1:0;
		if(!a) {
			if(pdwCookie == 0) throw new COMException("",hr,null);
			pdwCookie = answer.intFromParameterAt(2);
		}
		return pdwCookie;
	}
	/**
	 * The cookie should be one returned by Advise on this same connection point.
	 */
	public void Unadvise(int cookie) throws COMException {
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6); 
		answer.addArg(cookie);
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		if (!hr.success()) throw new COMException("",hr,null);
		}
	public COMIEnumConnections EnumConnections() { return null; }

	private static String decode(String str)
		{
			// Uses the same index-mod-5 XOR scheme as the other wrappers, with its own key
			// characters.
			char obfStr[] = str.toCharArray();
			int ls = obfStr.length, i = 0;
			do {
					int key = 0;
					switch(i%5) {
					  case 4:
						key = 'A';
						break;
					  case 0:
						key = 'D';
						break;
					  case 1:
						key = 'C';
						break;
					  case 2:
						key = 'k';
						break;
					  case 3:
						key = 19;
						break;
					  default:
						key = 'A';
					}
					char obfChar = obfStr[i];
					obfStr[i] = (char)(obfChar ^ key);
			} while(++i < ls);
			return new String(obfStr);
		}
	}
