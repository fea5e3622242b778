/*
 * Wraps an interface pointer inherited through COMIOleWindow and forwards TranslateAccelerator to
 * it through a Coroutine, returning the outcome as a COMHResult. IID() returns the decoded
 * identifier as a String, not a GUID.
 */
package com.pelririo;

/**
 * Representation of the IOleInPlaceActiveObject COM Interface.
 */
public class COMIOleInPlaceActiveObject extends COMIOleWindow {
	 public final String IID()
	    {
	        return decode("");
	    }

	    public COMIOleInPlaceActiveObject()
	    {
	    }

	    
	    
	    public COMHResult TranslateAccelerator
	    (
	    	int pMsg
	  
	    )
	    {
	    	// The call target comes from ifPtr(), which COMIOleInPlaceFrame sets with setIfPtr
	    	// before calling. pMsg is the only argument added.
	    	Coroutine coroutinepeer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
	    	coroutinepeer.addArg(pMsg);
			// A nonzero invoke() result makes the method return CoroutineError() without reading
			// the answer. Otherwise, answerAsInteger() becomes the result code.
			if(0!=coroutinepeer.invoke()) return COMHResult.CoroutineError();
	    	return new COMHResult(coroutinepeer.answerAsInteger());
	    }

	    
	    
	    
	    	    
	    // XOR each character with a five-value rotating key
	    private static String decode(String str)
	    {
	        char ac[] = str.toCharArray();
	        int j = ac.length;
	        int i = 0;
	        do
	        {
	            int l;
	            // Chooses the key by index modulo 5: index 0 uses 92, and index 6 gives 6 % 5 = 1
	            // and key 54.
	            switch(i % 5)
	            {
	            default:
	                l = 117;
	                break;

	            case 0: // '\0'
	                l = 92;
	                break;

	            case 1: // '\001'
	                l = 54;
	                break;

	            case 2: // '\002'
	                l = 127;
	                break;

	            case 3: // '\003'
	                l = 27;
	                break;
	            }
	            ac[i] = (char)(ac[i] ^ l);
	            i++;
	        } while(i < j);
	        return new String(ac);
	    }
	    
}
