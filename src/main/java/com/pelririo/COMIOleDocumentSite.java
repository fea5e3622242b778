/*
 * Provides one callback, ActivateMe_Impl, which native code reaches through the single-entry
 * COMVTable returned by VTable(). Both IID() and the table entry's name come from the private XOR
 * decode.
 */
package com.pelririo;

/**
 * Container callback object from where the Server component object can ask to be activated in place.
 */
public class COMIOleDocumentSite extends JCallback {
	public static GUID IID() {
        return new GUID(decode(""));
    }
	
	
	 public static COMVTable VTable()
	    {
	        try
	        {
	           COMIOleDocumentSite ioledocumentsite = new COMIOleDocumentSite();
	            COMVTable comvtable = new COMVTable();
	            // The count 2 matches the two parameters of ActivateMe_Impl. If an exception
	            // occurs here, it is printed and null is returned instead of a table.
	            comvtable.addMethod(ioledocumentsite, decode(""), 2);
	            return comvtable;
	        }
	        catch(Exception exception)
	        {
	            exception.printStackTrace();
	        }
	        return null;
	    }

	
	
	  public int ActivateMe_Impl(int pViewToActivate, int phViewObj)
	    {
	        // Returns the int value of a COMHResult built from 0, without reading either argument.
	        return (int)(new COMHResult((long)0)).value();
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
	            // Chooses the key by index modulo 5: index 3 uses 23, index 4 uses the default 38,
	            // and index 5 wraps back to 37.
	            switch(i % 5)
	            {
	            default:
	                l = 38;
	                break;

	            case 0: // '\0'
	                l = 37;
	                break;

	            case 1: // '\001'
	                l = 81;
	                break;

	            case 2: // '\002'
	                l = 9;
	                break;

	            case 3: // '\003'
	                l = 23;
	                break;
	            }
	            ac[i] = (char)(ac[i] ^ l);
	            i++;
	        } while(i < j);
	        return new String(ac);
	    }
	
}
