/*
 * Wraps a native record-description interface pointer kept in the inherited ifPtr field and calls
 * its methods by vtable slot. Each call follows the same path: build a Coroutine from ifPtr() and
 * a slot number, append the arguments plus any out buffer, invoke, turn a non-zero invoke result
 * or a failed HRESULT into a COMException, then read the answer back out of a numbered parameter.
 * The constructors instead call an exported function that produces the interface pointer. The
 * record methods hand out raw data pointers (RecordInit, RecordCreate, RecordCreateCopy), and
 * GetField, PutField, RecordClear and RecordDestroy take those pointers back.
 */
package com.pelririo;

public class COMIRecordInfo extends COMIUnknown
{
	public final String IID()
	{
		return decode("");
	}

	public static final int INVOKE_PROPERTYPUT    = 4;
	public static final int INVOKE_PROPERTYPUTREF = 8;

	public COMIRecordInfo()
	{
		ifPtr = 0L;
	}

	/**
	 * Adopts an interface pointer obtained elsewhere; no native call is made.
	 */
	public COMIRecordInfo(int pointer)
	{
		ifPtr = pointer;
	}

	/**
	 * Asks a native function for the interface from a type library GUID, its version, a locale and
	 * a traits GUID.
	 */
	public COMIRecordInfo(GUID typeLibrary,int versionMajor,int versionMinor,int lcid,GUID traits) throws COMException
	{
		// this() zeroes ifPtr first, so an early return or a thrown exception leaves the object
		// holding no pointer.
		this();
		final Coroutine request = new Coroutine(decode(""),decode(""));
		request.addArg(typeLibrary.bytes());
		request.addArg(versionMajor);
		request.addArg(versionMinor);
		request.addArg(lcid);
		request.addArg(traits.bytes());
		// Four-byte out slot; as the sixth argument it is parameter 5, from which the new
		// interface pointer is read.
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw new COMException(COMHResult.CoroutineError());

		final COMHResult result = new COMHResult(request.answerAsInteger());
		// When COMHResult.b is set the constructor returns before the HRESULT check and ifPtr
		// stays zero.
		if(COMHResult.b) return;
		if(!result.success())
			throw new COMException(result);

		ifPtr = request.intFromParameterAt(5);
	}

	/**
	 * Same as the five-argument constructor with the locale fixed to
	 * COMIDispatch.LOCALE_SYSTEM_DEFAULT.
	 */
	public COMIRecordInfo(GUID typeLibrary,int versionMajor,int versionMinor,GUID traits) throws COMException
	{
		this();
		final Coroutine request = new Coroutine(decode(""),decode(""));
		request.addArg(typeLibrary.bytes());
		request.addArg(versionMajor);
		request.addArg(versionMinor);
		request.addArg(COMIDispatch.LOCALE_SYSTEM_DEFAULT);
		request.addArg(traits.bytes());
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw new COMException(COMHResult.CoroutineError());

		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(COMHResult.b) return;
		if(!result.success())
			throw new COMException(result);

		ifPtr = request.intFromParameterAt(5);
	}

	/**
	 * Calls slot 8 with a 4-byte out buffer and reads the size back from parameter 1.
	 */
	public int GetSize() throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),8);
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());

		// size first holds a success flag, 1 or 0; if COMHResult.b is set that flag, for example 1
		// after a successful call, is returned instead of a byte count.
		int size = result.success() ? 1 : 0;
		if(COMHResult.b) return size;
		if(size==0)
			throw new COMException(decode(""),result,null);

		size = request.intFromParameterAt(1);
		return size;
	}

	/**
	 * Passes a 16-byte buffer to slot 6 and builds the GUID from the 16 bytes written back into
	 * parameter 1.
	 */
	public GUID GetGUID() throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),6);
		request.addArg(new byte[16]);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(!result.success())
			throw new COMException(decode(""),result,null);

		return new GUID(request.byteArrayFromParameterAt(1,16));
	}

	/**
	 * The name comes back from slot 7 as a BSTR pointer in parameter 1; it is copied into a Java
	 * String and the BSTR is freed here, so the caller receives only the String.
	 */
	public String GetName() throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),7);
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());

		int pointer = result.success() ? 1 : 0;
		if(!COMHResult.b)
		{
			if(pointer==0)
				throw new COMException(decode(""),result,null);

			pointer = request.intFromParameterAt(1);
		}

		final COMBSTR bstr = COMBSTR.fromPtr(pointer);
		final String string = bstr.asString();
		bstr.free();
		return string;
	}

	/**
	 * An empty variant's body serves as the out buffer; on success the 16 bytes left in parameter
	 * 3 become the body of a fresh COMVariant.
	 */
	public COMVariant GetField(int dataPointer,String member) throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),10);
		request.addArg(dataPointer);
		request.addArgUnicodeString(member);
		request.addArg(COMVariant.empty().body());
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(!result.success())
			throw new COMException(decode(""),result,null);

		final COMVariant value = new COMVariant(0);
		value.setBody(request.byteArrayFromParameterAt(3,16));

		return value;
	}

	/**
	 * flags go first, for example INVOKE_PROPERTYPUT (4) or INVOKE_PROPERTYPUTREF (8); a coroutine
	 * failure or a failed HRESULT both raise COMException.
	 */
	public void PutField(int flags,int dataPointer,String member,COMVariant value) throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),12);
		request.addArg(flags);
		request.addArg(dataPointer);
		request.addArgUnicodeString(member);
		request.addArg(value.body());
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(!result.success())
			throw new COMException(decode(""),result,null);
	}

	public void PutField(int dataPointer,String member,COMVariant value) throws COMException
	{
		PutField(INVOKE_PROPERTYPUT,dataPointer,member,value);
	}

	/**
	 * Slot 16 takes no extra argument and its return value is the new record pointer itself, not
	 * an HRESULT, so no success check is made; with COMHResult.b set it returns 0 without
	 * invoking.
	 */
	public int RecordCreate() throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),16);
		int recordPtr = 0;
		if(COMHResult.b) return recordPtr;
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		recordPtr = request.answerAsInteger();
		return recordPtr;
	}

	/**
	 * Hands dataPointer to slot 18; a failing HRESULT raises COMException.
	 */
	public void RecordDestroy(int dataPointer) throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),18);
		request.addArg(dataPointer);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(!result.success())
			throw new COMException(decode(""),result,null);
	}

	/**
	 * Same pattern as RecordDestroy but through slot 4.
	 */
	public void RecordClear(int dataPointer) throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),4);
		request.addArg(dataPointer);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(!result.success())
			throw new COMException(decode(""),result,null);
	}

	/**
	 * Follows the GetSize pattern: on success the pointer is read from the out buffer at parameter
	 * 1, and with COMHResult.b set the 1/0 success flag is returned instead.
	 */
	public int RecordInit() throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),3);
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());

		int pointer = result.success() ? 1 : 0;
		if(COMHResult.b) return pointer;
		if(pointer==0)
			throw new COMException(decode(""),result,null);

		pointer = request.intFromParameterAt(1);
		return pointer;
	}

	/**
	 * dataPointer takes parameter 1, so the copy's pointer is read from the out buffer at
	 * parameter 2.
	 */
	public int RecordCreateCopy(int dataPointer) throws COMException
	{
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),17);
		request.addArg(dataPointer);
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw new COMException(decode("")+request.lastError(),new COMHResult(),null);

		final COMHResult result = new COMHResult(request.answerAsInteger());

		int pointer = result.success() ? 1 : 0;
		if(COMHResult.b) return pointer;
		if(pointer==0)
			throw new COMException(decode(""),result,null);

		pointer = request.intFromParameterAt(2);
		return pointer;
	}

	/**
	 * Pairs this record description with dataPointer in a COMVariant and lets asObject do the
	 * conversion; its exceptions pass straight through.
	 */
	public Object JavaObjectFromRecord(int dataPointer) throws ClassNotFoundException,COMException,IllegalAccessException,Exception
	{
		final COMVariant data = new COMVariant(this,dataPointer);
		return data.asObject();
	}

	// XORs each character with a repeating five-value key; the first character is processed before the length is checked
	private static String decode(String encoded)
	{
		final char[] chars = encoded.toCharArray();
		int index = 0;
		do
		{
			final int key;
			// The key cycles with period five, so index 5 uses the same key as index 0.
			switch(index%5)
			{
				case 0:
					key = 52;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 19;
					break;
				default:
					key = 26;
					break;
			}
			chars[index] = (char)(chars[index]^key);
			index++;
		}
		while(index<chars.length);
		return new String(chars);
	}
}
