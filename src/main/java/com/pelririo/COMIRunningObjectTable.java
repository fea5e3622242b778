/*
 * Reaches the running object table and looks up objects registered there under an item name.
 * GetRunningObjectTable fetches the table pointer through an exported function. GetObject builds
 * an item moniker with CreateItemMoniker, passes it to table slot 6, releases the moniker and
 * wraps the returned pointer in a COMIUnknown.
 */
package com.pelririo;

public class COMIRunningObjectTable extends COMIUnknown
{
	public final String IID()
	{
		return decode("");
	}

	/**
	 * Returns null rather than throwing when the invocation or its HRESULT fails; the table
	 * pointer comes from the out buffer at parameter 1.
	 */
	public static COMIRunningObjectTable GetRunningObjectTable()
	{
		final Coroutine request = new Coroutine(decode(""),decode(""));
		request.addArg(0);
		request.addArg(new byte[4]);
		int hresult=0;
		if(!COMHResult.b)
		{
			if(0!=request.invoke())
				return null;
			hresult = request.answerAsInteger();
		}
		if(hresult!=0) return null;
		final COMIRunningObjectTable rot = new COMIRunningObjectTable();
		rot.setIfPtr(request.intFromParameterAt(1));
		return rot;
	}

	/**
	 * The moniker pointer is read from parameter 2, after the item and delimiter strings; a failed
	 * invoke or HRESULT raises COMException, and with COMHResult.b set it throws before invoking.
	 */
	public static int CreateItemMoniker(String item,String delimiter) throws COMException
	{
		final Coroutine request = new Coroutine(decode(""),decode(""));
		request.addArgUnicodeString(item);
		request.addArgUnicodeString(delimiter);
		if(COMHResult.b)
			throw COMException.CoroutineInvokeError(request);
		request.addArg(new byte[4]);
		if(0!=request.invoke())
			throw COMException.CoroutineInvokeError(request);
		final COMHResult result = new COMHResult(request.answerAsInteger());
		if(!result.success())
			throw new COMException("",result,null);
		return request.intFromParameterAt(2);
	}

	public COMIUnknown GetObject(String item,String delimiter) throws COMException
	{
		final int moniker = CreateItemMoniker(item,delimiter);
		// The moniker is wrapped only so it can be released once the lookup call has run.
		final COMIUnknown moniker_object = new COMIUnknown();
		moniker_object.setIfPtr(moniker);
		final Coroutine request = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),6);
		request.addArg(moniker);
		request.addArg(new byte[4]);
		final int coroutine_result = request.invoke();
		// Release runs before the invoke result is checked, so the moniker reference is dropped
		// even when the invocation fails.
		moniker_object.Release();
		if(0!=coroutine_result) throw COMException.CoroutineInvokeError(request);
		final COMHResult result = new COMHResult(request.answerAsInteger());
		int pointer = result.success() ? 1 : 0;
		if(!COMHResult.b)
		{
			if(pointer==0)
				throw new COMException("",result,null);
			pointer = request.intFromParameterAt(2);
		}
		// A successful call that writes 0 yields null rather than an empty wrapper.
		if(pointer==0) return null;
		final COMIUnknown object = new COMIUnknown();
		object.setIfPtr(pointer);
		return object;
	}

	// XORs each character with a repeating five-value key; the first character is processed before the length is checked
	private static String decode(String encoded)
	{
		final char[] chars = encoded.toCharArray();
		int index = 0;
		do
		{
			final int key;
			switch(index%5)
			{
				case 0:
					key = 41;
					break;
				case 1:
					key = 19;
					break;
				case 2:
					key = 98;
					break;
				case 3:
					key = 97;
					break;
				default:
					key = 81;
					break;
			}
			chars[index] = (char)(chars[index]^key);
			index++;
		}
		while(index<chars.length);
		return new String(chars);
	}
}
