/*
 * Implements callbacks that native code reaches through the COMVTable that VTable() builds. Each
 * _Impl method takes int arguments and returns an int status: 0 for the entries that accept the
 * call, and the failure code 0x80004001 for those that do no work. VTable() creates a fresh
 * COMIOleControlSite and registers seven entries on it. IID() builds a GUID from a string passed
 * through the private XOR decode.
 */
package com.pelririo;

/**
 * 
 *  Container callback object which allows the control to interact with the
 *  container's view.
 */
public class COMIOleControlSite extends JCallback {
	
	public static GUID IID() {
        return new GUID(decode(""));
    }
    /*
    *  COM interface implementation
    */
   
     public int OnControlInfoChanged_impl_Impl(int param)
     {
         return 0;
     }
     
     public int LockInPlaceActive_Impl(int param1, int param2)
     {
         return 0;
     }
     
     public int GetExtendedControl_Impl(int param1, int ppDisp)
     {
         // Writes 0 into the int slot at address ppDisp, so the caller's out value is cleared even
         // though the call reports failure.
         new Coroutine().intAtPut(ppDisp, 0);
         return 0x80004001;
     }
     
     public int TransformCoords_Impl(int param1, int param2, int param3, int param4)
     {
         return 0x80004001;
     }
     
     public int TranslateAccelerator_Impl(int param1, int param2, int param3)
     {
         return 0x80004001;
     }
     
     public int OnFocus_Impl(int param1, int param2)
     {
         return 0;
     }
     
     public int ShowPropertyFrame_Impl(int param)
     {
         return 0x80004001;
     }
 
     /**
      * Builds a new table on every call. On any exception it prints the stack trace and returns
      * null, so callers must check for null.
      */
     public static COMVTable VTable()
     {
         try{
     		
    		 COMIOleControlSite IOleControlSite= new COMIOleControlSite();
    	    COMVTable vTable=new COMVTable();
    	       
    	    // The counts passed here (1, 2, 2, 4, 3, 2, 1) match the parameter counts of the seven
    	    // _Impl methods in the order they are declared. Keep the two in step when adding or
    	    // moving an entry.
    	    vTable.addMethod(IOleControlSite, 
    	      decode(""), 1);
    	       
    	    vTable.addMethod(IOleControlSite,  
    	      decode(""), 2);
    	       
    	    vTable.addMethod(IOleControlSite, 
    	      decode(""), 2);
    	      
    	    vTable.addMethod(IOleControlSite, 
    	      decode(""), 4);
    	      
    	    vTable.addMethod(IOleControlSite, 
    	      decode(""), 3);
    	       
    	    vTable.addMethod(IOleControlSite, 
    	     decode(""), 2);
    	      
    	    vTable.addMethod(IOleControlSite, 
    	      decode(""), 1);
    		
    		   
    		 return vTable;
    	     }
    	 catch(Exception e)
    	 { 
    		 e.printStackTrace(); 
    	 }
         return null;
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
            // Chooses the XOR key from the character index modulo 5. For example, index 7 gives 7
            // % 5 = 2 and key 109, and index 4 falls to the default key 72.
            switch(i % 5)
            {
            default:
                l = 72;
                break;

            case 0: // '\0'
                l = 20;
                break;

            case 1: // '\001'
                l = 116;
                break;

            case 2: // '\002'
                l = 109;
                break;

            case 3: // '\003'
                l = 118;
                break;
            }
            ac[i] = (char)(ac[i] ^ l);
            i++;
        } while(i < j);
        return new String(ac);
    }
    
	
}
