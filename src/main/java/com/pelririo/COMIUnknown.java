/*
 * Wraps a native COM interface pointer, held as a long in ifPtr, and calls it through Coroutine
 * objects that either dispatch to a slot of the pointer's vtable (0, 1 and 2 follow the IUnknown
 * order QueryInterface, AddRef, Release) or name a native function. Each call adds arguments in
 * order, runs invoke(), treats a nonzero invoke result as a call failure, and then reads the
 * HRESULT through answerAsInteger(). Output pointers come back through 4-byte buffers that are
 * read again by parameter index. Many checks run only while COMHResult.b is false, so that static
 * flag changes the control flow throughout.
 */
package com.pelririo;

public class COMIUnknown
{
	/**
	 * Raw interface pointer, with 0 meaning nothing is attached; the creation, query, attach and
	 * unmarshal methods write it, and AddRef, Release and the vtable calls dispatch through it.
	 */
	public long ifPtr;
	public long error;
	/**
	 * Set only by releaseOnCG; finalize calls Release only when this is true and ifPtr is nonzero,
	 * so copies made by the constructors do not release on collection.
	 */
	public boolean releaseOnGC;
	
	public static boolean enabled;
	public static boolean a;
	public static boolean toggle;

	public long ifPtr()
	{
		return ifPtr;
	}
	
	public void setIfPtr(long l)
	{
		ifPtr = l;
	}

	public COMIUnknown()
	{
		releaseOnGC = false;
		ifPtr = 0;
	}

	public COMIUnknown(int i)
	{
		releaseOnGC = false;
		// The int is widened with its sign, so a negative argument gives a negative pointer value.
		ifPtr = i;
	}

	/**
	 * Shares the other wrapper's pointer without calling AddRef, so both wrappers rely on one
	 * native reference.
	 */
	public COMIUnknown(COMIUnknown other)
	{
		releaseOnGC = false;
		ifPtr = other.ifPtr();
	}

	/**
	 * Returns this so it can be chained, as in new COMIUnknown(p).releaseOnCG().
	 */
	public COMIUnknown releaseOnCG()
	{
		releaseOnGC = true;
		return this;
	}

	protected void finalize()
	{
		if (!COMHResult.b & releaseOnGC & ifPtr != 0L)
			Release();
	}
	
	public String IID()
	{
		// QueryInterface(COMIUnknown), CoCreateInstance and the marshalling methods build a GUID
		// from this string, so it decides which interface they request.
		return transform("");
	}
	
	public int AddRef()
	{
		if(!COMHResult.b)
			if(ifPtr == 0)
				return -1;
		
		// Vtable slot 1 is AddRef; when invoke succeeds, the answer is the new reference count,
		// and a call failure gives -1.
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr, 1);
		int i = coroutine.invoke();
		if(!COMHResult.b)
		{
			if(0 != i)
				return -1;
			i = coroutine.answerAsInteger();
		}
		
		return i;
	}

	public int Release()
	{
		if(!COMHResult.b)
			if(ifPtr == 0)
				return -1;
		
		// Vtable slot 2 is Release; a null pointer or a failed invoke gives -1, otherwise the
		// remaining count is returned.
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr, 2);
		int i = coroutine.invoke();
		if(!COMHResult.b)
		{
			if(0 != i)
				return -1;
			i = coroutine.answerAsInteger();
		}
		
		return i;
	}
	
	public COMHResult QueryInterface(COMIUnknown outUnknown)
		throws COMException
	{
		// 0x8000FFFF is E_UNEXPECTED; this overload throws it, while the GUID overload returns it.
		if(ifPtr == 0)
			throw new COMException(new COMHResult(0x8000FFFFL));
		
		// The interface requested is the one named by the target wrapper's IID, and the target
		// receives the resulting pointer.
		GUID guid = new GUID(outUnknown.IID());
		COMHResult result = new COMHResult();
		
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr, 0);
		coroutine.addArg(guid.bytes(), 16);
		
		byte[] ab = new byte[4];
		// A 4-byte out buffer receives the interface pointer; parameterAt(2) reads it back after
		// the call.
		ExternalObject externalobject = new ExternalObject(ab, 4);
		coroutine.addArg(externalobject.getValue());
		
		int i = coroutine.invoke();
		if(!COMHResult.b)
		{
			if(0 != i)
				throw new COMException(COMHResult.CoroutineError());
			// Marks a successful invoke, so the i != 9 test below does not return early; for
			// example, invoke returns 0, i becomes 9, and the HRESULT is then read.
			i = 9;
		}

		Coroutine coroutine1 = new Coroutine();
		coroutine1.addArg(0);
		coroutine1.addArg(1213455);
		
		if(!COMHResult.b)
			coroutine1.addArg(9);
		
		if(i != 9)
			return new COMHResult();

		COMHResult _result;
		_result = new COMHResult(coroutine1.registerobject(7654567));
		if(COMHResult.b)
			return new COMHResult();
		
		if(!COMHResult.b)
			if(0 == coroutine.answerAsInteger())
			{
				// get data
				ExternalObject externalobject2 = coroutine.parameterAt(2);
				// The 4 returned bytes are read as a DWORD; a negative signed read is moved into
				// 0..0xFFFFFFFF, so -1 becomes 4294967295.
				byte abyte1[] = externalobject2.valueAsByteArray(4);
				externalobject2.free();
				
				long ll2 = Coroutine.getDWORDAtOffset(abyte1, 0);
				if(!COMHResult.b)
					if(ll2 < 0)
						ll2 += 0x100000000L;
				
				outUnknown.setIfPtr(ll2);
				// An HRESULT of 0 means success, so the pointer has already been stored in
				// outUnknown.
				result.setValue(0L);
				
				if(!COMHResult.b)
					if(!result.success())
						throw new COMException(result);
				
				return result;
			}
		
		// A failing HRESULT arrives as a negative int and is stored unsigned; for example,
		// -2147467262 becomes 0x80004002 (E_NOINTERFACE) before success() is checked.
		int j = coroutine.answerAsInteger();

		if(!COMHResult.b)
		{
			if(j < 0)
				result.setValue(0x100000000L + j);
			else
				result.setValue(j);
		}
		else
			result.setValue(j);
		
		if(!COMHResult.b)
			if(!result.success())
			{
				throw new COMException(result);
			}
		
		return result;
	}
	
	/**
	 * Same vtable call as the other overload, but the caller supplies the GUID and the pointer is
	 * written into obj.
	 */
	public COMHResult QueryInterface(GUID pGUIID, COMIUnknown obj)
		throws COMException
	{
		if (ifPtr == 0)
			return new COMHResult(0x8000FFFFL);
			
		COMHResult _result;
		_result = new COMHResult();
		
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr, 0);
		coroutine.addArg(pGUIID.bytes(), 16);
		
		byte abyte0[] = new byte[4];
		ExternalObject externalobject = new ExternalObject(abyte0, 4);
		coroutine.addArg(externalobject.getValue());
		
		int i = coroutine.invoke();
		if(!COMHResult.b)
			if(0 != i)
				throw new COMException(COMHResult.CoroutineError());
			
		if(!COMHResult.b)
		{
			if(0 == coroutine.answerAsInteger())
			{
				ExternalObject externalobject2 = coroutine.parameterAt(2);
				byte abyte1[] = externalobject2.valueAsByteArray(4);
				externalobject2.free();

				long l2 = Coroutine.getDWORDAtOffset(abyte1, 0);
				if(!COMHResult.b)
					if(l2 < 0)
						l2 += 0x100000000L;
					
				obj.setIfPtr(l2);
				_result.setValue(0L);
				
				return _result;
			}
			// Replaces the invoke status with the HRESULT, so the unsigned mapping below works on
			// the real result.
			i = coroutine.answerAsInteger();
		}

		if(!COMHResult.b)
		{
			if(i < 0)
				_result.setValue(0x100000000L + i);
			else
				_result.setValue(i);
		}
		else
			_result.setValue(i);
		
		if(!COMHResult.b)
			if(!_result.success())
				throw new COMException(_result);
		
		return _result;
	}

	/*
	 * gets the active com object
	 */
	public COMHResult AttachToActiveObject(GUID guid)
		throws COMException
	{
		// Passes the 16-byte GUID through native memory, a null reserved argument and a 4-byte out
		// buffer; parameter 2 holds the resulting pointer.
		byte abyte0[] = guid.bytes();
		
		Coroutine coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		coroutine.addArg((new ExternalObject(abyte0, 16)).getValue());
		coroutine.addArgNull();
		coroutine.addArg(new byte[4]);
		
		if(!COMHResult.b)
			if(0 != coroutine.invoke())
				throw new COMException(COMHResult.CoroutineError());
		
		if(!COMHResult.b)
				if(0 == coroutine.answerAsInteger())
					setIfPtr(coroutine.intFromParameterAt(2));
				else
				{
					COMHResult _result = new COMHResult(coroutine.answerAsInteger());
					if(!COMHResult.b)
						if(!_result.success())
							throw new COMException(_result);
		
					return _result;
				}
		
		// Also reached when the answer was 0 and the pointer was stored.
		return new COMHResult(0L);
	}
	
	public COMHResult AttachToActiveObject(String s)
		throws COMException
	{
		// Converts the ProgID to a class GUID first; a null or invalid GUID ends in E_UNEXPECTED.
		GUID guid = COMClassObject.CLSIDFromProgID(s);
		
		if(COMHResult.b || guid != null)
			if(guid.isValid())
				return AttachToActiveObject(guid);
		
		throw new COMException(new COMHResult(0x8000FFFFL));
	}
	
	public COMHResult CoSetProxyBlanket(COMAuthInfo authinfo)
		throws COMException
	{
		if(ifPtr == 0L)
			return new COMHResult(0x8000FFFFL);
			
		Coroutine coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		// The pointer is passed as a 32-bit int, matching the 4-byte pointer buffers used
		// elsewhere.
		coroutine.addArg((int)ifPtr);
		coroutine.addArg(10);
		coroutine.addArg(0);
		coroutine.addArg(0);
		coroutine.addArg(authinfo.getAuthenticationLevel());
		coroutine.addArg(authinfo.getImpersonationLevel());
		coroutine.addArg(authinfo.asWinNTAuthIdentity());
		coroutine.addArg(0);
		
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		
		if(!COMHResult.b)
			if(!_result.success())
				throw new COMException(_result);
		
		return _result;
	}

	public COMHResult CoCreateInstance(GUID guid, int i)
		throws COMException
	{
		// No server name and no auth info, so the server-info argument below is 0.
		return CoCreateInstance(guid, i, null, null);
	}
	
	public COMHResult CoCreateInstance(GUID guid, int i, String s, COMAuthInfo authinfo)
		throws COMException
	{		
		byte abyte1[] = new byte[4];
		Coroutine coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		coroutine.addArg(guid.bytes());
		coroutine.addArg(0);
		coroutine.addArg(i);
		
		// A server-info block is built only when a server name is given and i equals 16; otherwise
		// a 0 is passed in its place.
		if(!COMHResult.b && ((s == null) || (i != 16)))
			coroutine.addArg(0);
		else
		{
			// 16-byte block: offsets 0 and 12 are zero, offset 4 points to the UTF-16 server name
			// in native memory, and offset 8 holds the auth-info parameter or 0.
			byte abyte2[] = new byte[16];
			byte abyte3[] = Coroutine.UnicodeStringToByteArray(s);
			
			Coroutine.setDWORDAtOffset(abyte2, 0, 0);
			Coroutine.setDWORDAtOffset(abyte2, 0, 12);
			ExternalObject externalobject = new ExternalObject(abyte3, abyte3.length);
			Coroutine.setDWORDAtOffset(abyte2, externalobject.getValue(), 4);
			
			if(!COMHResult.b)
				if(authinfo != null)
					Coroutine.setDWORDAtOffset(abyte2, authinfo.asCoroutineParameter(), 8);
				else
					Coroutine.setDWORDAtOffset(abyte2, 0, 8);
				
			coroutine.addArg(abyte2);
		}
		
		// The requested interface is this wrapper's own IID; an invalid one raises 0x80070057
		// (E_INVALIDARG).
		GUID _guid = new GUID(IID());
		int valid = _guid.isValid() ? 1 : 0;
		
		if(!COMHResult.b)
		{
			if(valid == 0)
				throw new COMException(new COMHResult(0x80070057L));
			// Passes an entry count of 1, then reuses valid as the 12-byte size of that single
			// entry.
			coroutine.addArg(1);
			valid = 12;
		}
					
		// one MULTI_QI entry: IID pointer, interface pointer, HRESULT
		byte abyte0[] = new byte[valid];
		// The GUID bytes are copied to native memory and their address goes at offset 0; the zeros
		// at 4 and 8 receive the pointer and the HRESULT.
		ExternalObject externalobject1 = new ExternalObject(_guid.bytes(), _guid.bytes().length);
		Coroutine.setDWORDAtOffset(abyte0, externalobject1.getValue(), 0);
		
		Coroutine.setDWORDAtOffset(abyte0, 0, 4);
		Coroutine.setDWORDAtOffset(abyte0, 0, 8);
		
		coroutine.addArg(abyte0);
		
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		// On success, the interface pointer is read from offset 4 of the 12-byte entry returned as
		// parameter 5.
		if(!COMHResult.b)
			if(!_result.success())
				throw new COMException(_result);
			else
				ifPtr = Coroutine.getDWORDAtOffset(coroutine.byteArrayFromParameterAt(5, 12), 4);
				
		return _result;
	}	

	/**
	 * Creates one object and fills every wrapper in the array, each requesting its own IID through
	 * its own 12-byte entry.
	 */
	public static COMHResult CoCreateInstanceMulti(GUID guid, int i, String s, COMAuthInfo authinfo, COMIUnknown acomiunknown[])
		throws COMException
	{
		// A null or empty array raises 0x80070057 (E_INVALIDARG).
		if((!COMHResult.b && null == acomiunknown) || acomiunknown.length == 0)
			throw new COMException(new COMHResult(0x80070057L));
		
		byte abyte1[] = new byte[4];
		Coroutine coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		coroutine.addArg(guid.bytes());
		coroutine.addArg(0);
		coroutine.addArg(i);

		if(!COMHResult.b && ((s == null) || (i != 16)))
			coroutine.addArg(0);
		else
		{
			byte abyte2[] = new byte[16];
			byte abyte3[] = Coroutine.UnicodeStringToByteArray(s);
			
			Coroutine.setDWORDAtOffset(abyte2, 0, 0);
			Coroutine.setDWORDAtOffset(abyte2, 0, 12);
			ExternalObject externalobject1 = new ExternalObject(abyte3, abyte3.length);
			Coroutine.setDWORDAtOffset(abyte2, externalobject1.getValue(), 4);
			
			if(!COMHResult.b)
				if(authinfo != null)
					Coroutine.setDWORDAtOffset(abyte2, authinfo.asCoroutineParameter(), 8);
				else
					Coroutine.setDWORDAtOffset(abyte2, 0, 8);
				
			coroutine.addArg(abyte2);
		}
		
		coroutine.addArg(acomiunknown.length);

		// 12 bytes per wrapper; with 3 wrappers the buffer is 36 bytes, and entry 2 sits at
		// offsets 24, 28 and 32.
		byte abyte0[] = new byte[12 * acomiunknown.length];
		ExternalObject aexternalobject[] = new ExternalObject[acomiunknown.length];
		int i1 = 0;

		while(i1 < acomiunknown.length) 
		{
			GUID guid1 = new GUID(acomiunknown[i1].IID());
			
			if(!COMHResult.b)
			{
				if(!guid1.isValid())
				{
					throw new COMException(new COMHResult(0x80070057L));
				}
			
				aexternalobject[i1] = new ExternalObject(guid1.bytes(), guid1.bytes().length);
				Coroutine.setDWORDAtOffset(abyte0, aexternalobject[i1].getValue(), (i1 * 12));
				Coroutine.setDWORDAtOffset(abyte0, 0, (i1 * 12) + 4);
				Coroutine.setDWORDAtOffset(abyte0, 0, (i1 * 12) + 8);
			}
			i1++;
		}
		
		coroutine.addArg(abyte0);
		
		if(0 != coroutine.invoke())
			throw new COMException(COMHResult.CoroutineError());
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		// i1 is reused first as the success flag and then as the loop index.
		i1 = _result.success() ? 1 : 0;
		if(!COMHResult.b)
		{
			if(i1 == 0)
				throw new COMException(_result);
		
			// Reads all entries back after the call, so each entry's pointer and HRESULT can be
			// inspected.
			abyte0 = coroutine.byteArrayFromParameterAt(5, 12 * acomiunknown.length);
			i1 = 0;
		}
		
		// Each pass reads the HRESULT at entry offset 8; a success stores the pointer from offset
		// 4 and a failure stores 0, and the overall result is returned after the last entry
		// without throwing for single failures.
		boolean checkEnd = !COMHResult.b;
		while(true) 
		{
			COMHResult _result1;
			
			if(checkEnd && i1 >= acomiunknown.length)
			{
				if(!COMHResult.b)
					return _result;
				_result1 = _result;
			}
			else
				_result1 = new COMHResult(Coroutine.getDWORDAtOffset(abyte0, (i1 * 12) + 8));
			
			if (!COMHResult.b)
			{
				if (_result1.success())
					acomiunknown[i1].setIfPtr(Coroutine.getDWORDAtOffset(abyte0, (i1 * 12) + 4));
				else
					acomiunknown[i1].setIfPtr(0L);
			}
			else
				acomiunknown[i1].setIfPtr(0L);

			i1++;
			checkEnd = true;
		}
	}

	/**
	 * Two native calls: the first fills a 4-byte buffer that is saved in ai[0], so ai needs at
	 * least one element; the second passes that value with this wrapper's IID, its pointer, i and
	 * j. Failures are returned as HRESULTs, not thrown.
	 */
	public COMHResult CoMarshalInterfaceInStream(int i, int j, int ai[])
	{		
		Coroutine coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		coroutine.addArgNull();
		coroutine.addArg(true);
		coroutine.addArg(new byte[4]);
		
		if(0 != coroutine.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		int success = _result.success() ? 1 : 0;
		if(!COMHResult.b)
		{
			if(success == 0)
				return _result;
		
			ai[0] = coroutine.intFromParameterAt(2);
	
			coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
			coroutine.addArg(ai[0]);
			coroutine.addArg((new GUID(IID())).bytes());
			coroutine.addArg((int) ifPtr);
			coroutine.addArg(i);
			coroutine.addArgNull();
			coroutine.addArg(j);
			// Reset so that the check below compares the second invoke against 0.
			success = 0;
		}
		
		if(success != coroutine.invoke())
			return COMHResult.CoroutineError();
		
		return new COMHResult(coroutine.answerAsInteger());
	}
	
	/**
	 * Passes the fixed values 3 and 0 as i and j, and returns the same value in ai[0].
	 */
	public COMHResult CoMarshalInterThreadInterfaceInStream(int ai[])
	{
		return CoMarshalInterfaceInStream(3, 0, ai);
	}

	public COMHResult CoUnmarshalInterface(int i)
	{
		// Vtable slot 5 on the pointer i is called with a zero 64-bit value, 0 and an 8-byte out
		// buffer before the native call that reads from it.
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(i, 5);
		coroutine.addArg(0L);
		coroutine.addArg(0);
		
		if(!COMHResult.b)
		{
			coroutine.addArg(new byte[8]);
			if(0 != coroutine.invoke())
					return COMHResult.CoroutineError();
			coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		}
		
		coroutine.addArg(i);
		coroutine.addArg((new GUID(IID())).bytes());
		coroutine.addArg(new byte[4]);
		
		if(0 != coroutine.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		if(!COMHResult.b)
		{
			if(!_result.success())
				return _result;
			// On success, parameter 2 holds the interface pointer for this wrapper's IID.
			ifPtr = coroutine.intFromParameterAt(2);
		}
		
		return _result;
	}
	
	public static COMHResult CoReleaseMarshalData(int i)
	{
		// Same slot 5 step as in CoUnmarshalInterface; after a successful native call, slot 2
		// (Release) is invoked on i.
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(i, 5);
		coroutine.addArg(0L);
		coroutine.addArg(0);
		
		if(!COMHResult.b)
		{
			coroutine.addArg(new byte[8]);
			if(0 != coroutine.invoke())
					return COMHResult.CoroutineError();
			coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		}
		
		coroutine.addArg(i);
		
		if(0 != coroutine.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		int success = _result.success() ? 1 : 0;
		if(!COMHResult.b)
		{
			if(success == 0)
				return _result;
		
			coroutine = Coroutine.BuildCoroutineFromObjectPtr(i, 2);
			// Reset so that the Release invoke is compared against 0 and the earlier HRESULT is
			// returned.
			success = 0;
		}
		
		if(success != coroutine.invoke())
			return COMHResult.CoroutineError();
		
		return _result;
	}
	
	public COMHResult CoGetInterfaceAndReleaseStream(int i)
	{
		// Same call order as CoUnmarshalInterface: slot 5 on i, then the native call with i, this
		// wrapper's IID and a 4-byte out buffer.
		Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(i, 5);
		coroutine.addArg(0L);
		coroutine.addArg(0);
		
		if(!COMHResult.b)
		{
			coroutine.addArg(new byte[8]);
			if(0 != coroutine.invoke())
					return COMHResult.CoroutineError();
			coroutine = new Coroutine(COMIUnknown.transform(""), COMIUnknown.transform(""));
		}
		
		coroutine.addArg(i);
		coroutine.addArg((new GUID(IID())).bytes());
		coroutine.addArg(new byte[4]);
		
		if(0 != coroutine.invoke())
			return COMHResult.CoroutineError();
		
		COMHResult _result = new COMHResult(coroutine.answerAsInteger());
		if(!COMHResult.b)
		{
			if(!_result.success())
				return _result;
			ifPtr = coroutine.intFromParameterAt(2);
		}
		
		return _result;
	}

	public String toString()
    {
		// The pointer is appended in hexadecimal, so an ifPtr of 6699 prints as 1a2b.
		return (new StringBuffer()).append(super.toString()).append(transform("")).append(Long.toString(ifPtr(), 16)).append("").toString();
    }
	
	// XOR-decodes the obfuscated string constants
	private static String transform(String s)
	{
		char ac[];
		int i;
		
		// Each char is XORed with a key chosen by its position mod 5, so position 5 uses the same
		// key as position 0; XOR undoes itself, so applying this twice returns the input.
		ac = s.toCharArray();
		i = ac.length;

		int l = 0;
		do
		{
			char c = ac[l];
			switch(l % 5)
			{
			case 0:
				c = (char)(c ^ 0x51); break;

			case 1:
				c = (char)(c ^ 0x27); break;

			case 2:
				c = (char)(c ^ 0x66); break;

			case 3:
				c = (char)(c ^ 0x58); break;

			case 4:
				c = (char)(c ^ 0x41); break;
			}
			ac[l] = c;
			l++;
		}
		while(l < i);

		s = new String(ac);
		return s;
	}
}
