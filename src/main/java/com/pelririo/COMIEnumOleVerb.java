/*
 * Wraps a native OLE verb enumerator. Each method calls one vtable slot of the held interface
 * pointer through a Coroutine, and a failed invoke or a failing HRESULT becomes a COMException.
 * Next copies the returned records into COMOleVerb objects, and Clone wraps the new pointer in a
 * fresh instance of this class.
 */
package com.pelririo;

public class COMIEnumOleVerb extends COMIUnknown 
{ 
	public COMIEnumOleVerb() { super();	} 
	
	public final String IID() { return decodeString(""); }
	
	public COMOleVerb[] Next(int celt) throws COMException 
	{ 
		if(celt <= 0) return null;
		
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3); // Next
		co.addArg(celt);										// celt
		// Each fetched record takes 16 bytes, read back below as four ints, so celt 3 reserves 48
		// bytes.
		co.addArg(new byte[celt * 16]); 	// rgelt
		co.addArg(new byte[4]);	  				  	// pceltFetched
			
		if(co.invoke() != 0) 
			throw COMException.CoroutineInvokeError(co);

		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException("", result, null);
				 
		// The third added argument, pceltFetched, sits at index 3 because the object pointer comes
		// first; Clone likewise reads its first added argument at index 1.
		int fetched = co.intFromParameterAt(3);
		// A successful call that fetched nothing returns null, as does a celt of zero or less,
		// rather than an empty array.
		if(fetched <= 0) return null;
		
		COMOleVerb[] rgelt = new COMOleVerb[fetched];
		int[] ip = co.intArrayFromParameterAt(2, fetched * 4);
		
		// Record i starts at int i*4. Its second int is a pointer to the verb name string, and
		// ints 0, 2 and 3 go to the constructor in that order, so for i = 1 the name comes from
		// int 5 and the rest from ints 4, 6 and 7.
		for(int i = 0; i < fetched; i++)
			rgelt[i] = new COMOleVerb(Coroutine.UnicodeStringFromPtr(ip[i * 4 + 1]), ip[i * 4], ip[i * 4 + 2], ip[i * 4 + 3]);
		 
		return rgelt;
	}

	
	public void Skip(int celt) throws COMException 
	{ 
		if(celt <= 0) return;
		
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4); // Skip
		co.addArg(celt);
			
		if(co.invoke() != 0) 
			throw COMException.CoroutineInvokeError(co);

		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException("", result, null);
	}
	
	
	public void Reset() throws COMException 
	{ 		
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5); // Reset
			
		if(co.invoke() != 0) 
			throw COMException.CoroutineInvokeError(co);

		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException("", result, null);
	}


	public COMIEnumOleVerb Clone() throws COMException 
	{ 		
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6); // Clone
		co.addArg(new byte[4]);
			
		if(co.invoke() != 0) 
			throw COMException.CoroutineInvokeError(co);

		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException("", result, null);
		
		// The out parameter holds the cloned enumerator's interface pointer, which is stored in a
		// new wrapper instead of this one.
		int ppenum = co.intFromParameterAt(1);
		COMIEnumOleVerb enumerator = new COMIEnumOleVerb();
		enumerator.setIfPtr(ppenum);
		
		return enumerator;
	}	

	// xors each character with a repeating five-value key
	private static String decodeString(String s) 
	{
		char[] chars = s.toCharArray();
		int i = 0;
		do {
			int key;
			switch(i % 5) {
				case 0: key = 40; break;
				case 1: key = 88; break;
				case 2: key = 45; break;
				case 3: key = 63; break;
				default: key = 74; break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		} while(i < chars.length);
		return new String(chars);
	}
}
