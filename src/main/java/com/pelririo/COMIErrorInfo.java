/*
 * Wraps a COM error information object. The public constructor creates one through a native call,
 * sets source, description and help file for each argument that is not null, then queries this
 * object's interface from it. GetSource, GetDescription and GetHelpFile read those strings back as
 * BSTRs through vtable slots 4 to 6. SetErrorInfo passes the held pointer to a native function,
 * while the static GetErrorInfo receives a pointer from one; both calls take zero as the first
 * argument. toString falls back to the base text if the description cannot be read.
 */
package com.pelririo;

public class COMIErrorInfo extends COMIUnknown 
{ 
	public final String IID() { return decodeString(""); }
	
	public COMIErrorInfo(String ident, String desc, String helpFile) throws COMException 
	{ 
		super();
		
		Coroutine co = new Coroutine(decodeString(""), decodeString(""));
		// Out parameter that receives the created object's pointer; a Coroutine built without an
		// object pointer puts it at index 0, where it is read below.
		co.addArg(new byte[4]); //lpErrInfo
		
		if(co.invoke() != 0) 
			throw COMException.CoroutineInvokeError(co);

		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException(decodeString(""), result, null);
		
		int ppv = co.intFromParameterAt(0);
		
		// Each setter runs only for a non-null argument, so a null leaves that field as the
		// created object has it.
		if(ident != null)
		{
			co = Coroutine.BuildCoroutineFromObjectPtr(ppv, 4); // SetSource
			// The BSTR is detached from its wrapper and passed to the call as a raw value.
			co.addArg(new COMBSTR(ident).detach());
			
			if(co.invoke() != 0) 
				throw COMException.CoroutineInvokeError(co);

			result = new COMHResult(co.answerAsInteger());
			
			if(!result.success())
				throw new COMException(decodeString(""), result, null);
		}
				
		if(desc != null)
		{
			co = Coroutine.BuildCoroutineFromObjectPtr(ppv, 5); // SetDescription
			co.addArg(new COMBSTR(desc).detach());
			
			if(co.invoke() != 0) 
				throw COMException.CoroutineInvokeError(co);

			result = new COMHResult(co.answerAsInteger());
			
			if(!result.success())
				throw new COMException(decodeString(""), result, null);		
		}
		
		if(helpFile != null)
		{
			co = Coroutine.BuildCoroutineFromObjectPtr(ppv, 6); // SetHelpFile
			co.addArg(new COMBSTR(helpFile).detach());
			
			if(co.invoke() != 0) 
				throw COMException.CoroutineInvokeError(co);

			result = new COMHResult(co.answerAsInteger());
			
			if(!result.success())
				throw new COMException(decodeString(""), result, null);		
		}
		
		// The raw pointer is wrapped and given an extra reference, then queried for this class's
		// interface, which fills in this object's own pointer; that extra reference is released
		// once the query succeeds.
		COMIUnknown unk = new COMIUnknown();
		unk.setIfPtr(ppv);
		unk.AddRef();
		result = unk.QueryInterface(this);
		
		if(!result.success())
			throw new COMException(decodeString(""), result, null);
		
		unk.Release();
	}
	
 
	/**
	 * Lets GetErrorInfo build an instance without the native creation and setter calls that the
	 * public constructor makes.
	 */
	private COMIErrorInfo(String NoArgument) throws COMException { } // for private use
	
	public String GetSource() throws COMException {
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4); // GetSource
		COMHResult result = new COMHResult(co.answerAsInteger());
		
		co.addArg(new byte[4]);
		
		if(0 != co.invoke())
			throw COMException.CoroutineInvokeError(co);

		result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException(decodeString(""), result, null);
				 
		// A null BSTR pointer gives null rather than an empty string.
		int ptr = co.intFromParameterAt(1);
		if(ptr == 0) return null;
		
		COMBSTR bst = COMBSTR.fromPtr( ptr );
		
		String str = bst.asString();
		// The text is read into a Java String before detach is called on the wrapper.
		bst.detach(); 		
		
		return str;
	}
	
	
	public String GetDescription() throws COMException {
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5); // GetDescription
		COMHResult result = new COMHResult(co.answerAsInteger());
		
		co.addArg(new byte[4]);
		
		if(0 != co.invoke())
			throw COMException.CoroutineInvokeError(co);

		result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException(decodeString(""), result, null);

		int ptr = co.intFromParameterAt(1);
		if(ptr == 0) return null;
		
		COMBSTR bst = COMBSTR.fromPtr( ptr );
		
		String str = bst.asString();
		bst.detach(); 		
		
		return str;	
	}
	
	 
	public String GetHelpFile() throws COMException {
		Coroutine co = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6); // GetHelpFile
		COMHResult result = new COMHResult(co.answerAsInteger());
		
		co.addArg(new byte[4]);
		
		if(0 != co.invoke())
			throw COMException.CoroutineInvokeError(co);

		result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException(decodeString(""), result, null);

		int ptr = co.intFromParameterAt(1);
		if(ptr == 0) return null;
		
		COMBSTR bst = COMBSTR.fromPtr( ptr );
		
		String str = bst.asString();
		bst.detach(); 		
		
		return str;	
	}
	
	public COMHResult SetErrorInfo() {
		// With no interface pointer, no native call is made and a result of 0 is returned.
		if(ifPtr == 0) return new COMHResult(0L);
		
		Coroutine co = new Coroutine(decodeString(""), decodeString(""));

		// The first argument is zero and the second is the held pointer cast to an int.
		co.addArg(0);
		co.addArg((int)ifPtr);
		
		if(co.invoke() != 0) 
			return COMHResult.CoroutineError();
		
		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			return result;
		
		return result;
	}

	public static COMIErrorInfo GetErrorInfo() throws COMException {
		Coroutine co = new Coroutine(decodeString(""), decodeString(""));

		co.addArg(0);
		co.addArg(new byte[4]); //out param
		
		if(co.invoke() != 0) 
			throw COMException.CoroutineInvokeError(co);
		
		COMHResult result = new COMHResult(co.answerAsInteger());
		
		if(!result.success())
			throw new COMException(decodeString(""), result, null);
		 
		// A zero pointer gives null instead of a wrapper around nothing.
		int retInt = co.intFromParameterAt(1);
		if(retInt == 0) return null;
		
		COMIErrorInfo errorInfo = new COMIErrorInfo("");
		errorInfo.setIfPtr( retInt );
		
		return errorInfo;
	}
	
	public String toString() {
		// Any exception while reading the description, including a COMException, falls back to the
		// inherited text.
		try {
			return GetDescription();
		} catch(Exception ignored) {
			return super.toString();
		}
	}

	// xors each character with a repeating five-value key
	private static String decodeString(String s) 
	{
		char[] chars = s.toCharArray();
		int i = 0;
		do {
			int key;
			switch(i % 5) {
				case 0: key = 89; break;
				case 1: key = 74; break;
				case 2: key = 120; break;
				case 3: key = 71; break;
				default: key = 91; break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		} while(i < chars.length);
		return new String(chars);
	}
}
