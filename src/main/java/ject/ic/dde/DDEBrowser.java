/*
 * Drives a web browser over DDE through Jddeml. displayURL asks NETSCAPE, then IEXPLORE, to answer
 * WWW_Activate; on the first reply it lists that browser's windows and opens the URL in a new
 * window. If neither answers, startBrowser looks up the .html handler command in the registry and
 * launches it, and displayURL retries once; a second failure ends the JVM. The remaining helpers
 * each send one DDE request, poke or execute (open in a given window, exit, window size or style)
 * and return the Jddeml result code.
 */
package ject.ic.dde;

import com.pelririo.Coroutine;
import com.pelririo.Jddeml;
import com.pelririo.Win32PlatformFunction;

public class DDEBrowser
{
 /**
  * Set by the constructor, so getInstance returns null until a DDEBrowser is built and the latest
  * one afterwards.
  */
 private static DDEBrowser instance;

	public DDEBrowser()
	{
		instance = this;
		// Loading the classes up front only reports a failure; construction still completes.
		try {
			Class.forName("com.pelririo.Coroutine");
			Class.forName("com.pelririo.Jddeml");
		} catch(Exception e) {
			// Well impossible to run then...
			System.out.println("Unable to locate com.pelririo.Coroutine/com.pelririo.Jddeml");
		}
	}

 public static DDEBrowser getInstance()
 {
  return instance;
 }

public static void displayURL(String url)
{
    Jddeml jdde               = new Jddeml();
    boolean alreadyTriedToStartBrowser = false;
    String browser            = null;

    // Runs at most twice: once before and once after launching a browser, since the second failure
    // exits.
    while (true)
    {
        
        // Array order sets preference; the first service that replies is the one used.
        String browsers[] = new String[] {"NETSCAPE", "IEXPLORE"};
        
        browser = null;
        for (int j = 0; browsers.length > j  ; j++)
        {
            StringBuffer buf   = new StringBuffer(5);
            
            // Inserting the int -1 makes the argument text "-1".
            buf.insert(0, -1);
            int rc =
            jdde.ddeRequest(browsers[j], "WWW_Activate", buf.toString(), 3000);
            // A return of -1 is taken as the native library being absent and stops the process
            // with status 0.
            if ( rc == -1 ) {
                System.out.println("Jddeml internal error: unable to locate jdde.dll");
                System.exit(0);
            }
            
            // A positive code is a failure; only its low 16 bits are shown, so 0x1234ABCD prints
            // "abcd" and the next browser is tried.
            if ( rc > 0 ) {
                rc &= 0xFFFF;
                System.out.println("WWW_Activate(" + browsers[j] + ") error =0x"+ Integer.toString( rc, 16 ));
            }
            else if (jdde.Data() != null && jdde.Data().length >= 4){
                int serviceWindowID =
                com.pelririo.Coroutine.getDWORDAtOffset(jdde.Data(), 0);
                System.out.println("WindowId="+serviceWindowID+" activated ("+ browsers[j] + ")");
                browser            = browsers[j];
                break;
            } 
        }
        if (browser != null)
        {
            System.out.println("*** browser = " + browser);
            // enumerateWindows only prints and opens its own Jddeml; the openInNewWindowURL result
            // is not checked.
            enumerateWindows(browser);
            openInNewWindowURL(jdde, browser, url);
            break;
        }
        // Short-circuit means startBrowser runs only on the first pass; a null from it or any
        // second pass exits.
        if (alreadyTriedToStartBrowser || null == startBrowser())
        {
            System.out.println("Error: Unable to communicate to browser");
            System.exit(0);
        }
        alreadyTriedToStartBrowser = true;
    }
}

private static int openURL(Jddeml jdde, String browser,String url, int windowID)
{
    // Argument is the quoted URL, an empty field, then the window id; url a and id 7 give
    // "a",,7&gt.
    String string                = ("\""+url+"\",," +windowID +"&gt");
    System.out.println("**** openURL : " + browser + " " + string);
    int returnInt                =
    (jdde.ddeRequest(browser, "WWW_OpenURL", string, 3000));
    return returnInt;
}	

private static int openInNewWindowURL(Jddeml jdde, String browser, String url)
{
    // Same format as openURL with the window field fixed at 0, so url x gives "x",,0&gt.
    String string                = ("\""+url+"\",,0&gt");
    System.out.println("**** openURL : " + browser + " " + string);
    int returnInt                =
    (jdde.ddeRequest(browser, "WWW_OpenURL", string, 3000));
    return returnInt;
}

/**
 * Three exit variants send WWW_Exit as a poke, a request and an execute; only the execute form
 * quotes the argument.
 */
private static int exitBrowser(Jddeml jdde, String browser)
{
    System.out.println("**** exitBrowser : " + browser);
    int returnInt                =
    (jdde.ddePoke(browser, "WWW_Exit", "0", null, 0, 3000));
    
    return returnInt;
}

private static int requestExitBrowser(Jddeml jdde, String browser)
{
    System.out.println("**** requestExitBrowser : " + browser);
    int returnInt                =
    (jdde.ddeRequest(browser, "WWW_Exit", "0", 3000));
    
    return returnInt;
}

private static int executeExitBrowser(Jddeml jdde, String browser)
{
    System.out.println("**** executeExitBrowser : " + browser);
    int returnInt                =
    (jdde.ddeExecute(browser, "WWW_Exit", "\"0\"", 3000));
    
    return returnInt;
}

private static int setBrowserSizeAndPosition(Jddeml jdde, String browser,
int windowID, int xPos, int yPos, int width, int height)
{
    // Window id, flag 0x00000001, x, y, width and height; id 7 at (10,20) sized 800x600 gives
    // "7,0x00000001,10,20,800,600".
    String string                = windowID+ ",0x00000001," +xPos+ "," +yPos+
    "," +width+ "," +height;
    
    System.out.println("**** setBrowserSizeAndPosition : " + string);
    
    int returnInt                =
    (jdde.ddePoke(browser, "WWW_WindowChange", string, null, 0, 3000));
    
    return returnInt;
}

private static int setBrowserStyleMaximize(Jddeml jdde, String browser, int windowID)
{
    // The style helpers differ only in the single flag sent after the window id: 0x2, 0x4, 0x8 or
    // 0x10.
    String string                = windowID+ ",0x00000002";
    System. out.println("**** setBrowserStyleMaximize : "+ string);
    
    int returnInt                =
    (jdde.ddePoke(browser, "WWW_WindowChange", string, null, 0, 3000));
    
    return returnInt;
}	

private static int setBrowserStyleNormalize(Jddeml jdde, String browser, int windowID)
{
    String string                = windowID+ ",0x00000004";
    
    System.out.println("**** setBrowserStyleNormalize : " + string);
    
    int returnInt                =
    (jdde.ddePoke(browser, "WWW_WindowChange", string, null, 0, 3000));
    
    return returnInt;
}	

private static int setBrowserStyleMinimize(Jddeml jdde, String browser, int windowID)
{
    String string                = windowID+ ",0x00000008";
    
    System.out.println("**** setBrowserStyleMinimize : " + string);
    
    int returnInt                =
    (jdde.ddePoke(browser, "WWW_WindowChange", string, null, 0, 3000));
    
    return returnInt;
}

private static int setBrowserStyleClose(Jddeml jdde, String browser, int windowID)
{
    String string                = windowID+ ",0x00000010";
    
    System.out.println("**** setBrowserStyleClose : " + string);
    
    int returnInt                =
    (jdde.ddePoke(browser, "WWW_WindowChange", string, null, 0, 3000));
    
    return returnInt;
}	

public static void enumerateWindows(String browser)
{
   	int serviceWindowID= -1;
    Jddeml jdde        = new Jddeml();
	    // list open windows	
    int rc = jdde.ddeRequest (browser, "WWW_ListWindows", " ", 3000);
    // Masking before the second test means a code whose low word is zero, such as 0x10000, is
    // treated as success.
    if ( rc > 0 )
        rc &= 0xFFFF;
    if ( rc > 0 ) {
        System.out.println("Error in WWW_ListWindows=0x" + Integer.toString( rc, 16 ));
        return;
    }
    if (jdde.Data() == null) {
        System.out.println("No windows!");
        return;
    }

    int max;
    // Counts ids until a zero id or the end of data; 12 bytes holding 5, 9, 0 give max 2.
    for (max=0; jdde.Data().length>max*4; max++) {
        int id = com.pelririo.Coroutine.getDWORDAtOffset(jdde.Data(), max*4);
        if ( 0 == id )
            break;
    }

    // A second pass copies the counted ids into an array before any further request replaces
    // jdde's data.
    int ids[] = new int[max];
    int i; for (i=0; i<max; i++) {
        int id = com.pelririo.Coroutine.getDWORDAtOffset(jdde.Data(), i*4);
        ids[i] = id;
    }

    System.out.println("We have got " + max + " active windows");
    for (i=0; i<max; i++) {
        serviceWindowID = ids[i];
        // Hex id with a "0x0" prefix, so id 255 becomes "0x0ff".
        String args =
        "0x0" + Integer.toString( serviceWindowID, 16);
    
        System.out.println("Active id:"+serviceWindowID);
            
            
        // get window info
        rc = jdde.ddeRequest( browser, "WWW_GetWindowInfo", args, 1000 );
        if ( rc > 0 )
            rc &= 0xFFFF;
        // The first failing window ends the whole listing.
        if ( rc > 0 ) {
            System.out.println("Error in WWW_GetWindowInfo(" + args + ")=0x" + Integer.toString( rc, 16 ));
            return;
        }
        if ( jdde.Data( ) != null ) {
            // new String(byte[], 0) maps each byte to one char with a zero high byte.
            System.out.println(" Info for window "+args+" - "+
            ( new String( jdde.Data(), 0 )));
        }
        else {
            System.out.println("No data");
        }
    }
}

public static String startBrowser()
{
        // One-element arrays act as out-parameters for the opened key handle and the value type.
        int[] pszPath            = new int[1];
        int[] dwType             = new int[1];

            /* Get handlers for .html extension (doesn't have to be .html - can be .htm or.php, etc...) */

                int status       =
                Win32PlatformFunction.RegOpenKey (Win32PlatformFunction.HKEY_CLASSES_ROOT,
                ".html",
                Win32PlatformFunction.KEY_ACCESS_READ,
                pszPath);
            
                // A non-zero status means the key could not be opened; null makes displayURL give
                // up.
                if (status != 0)
                    return null; // Failed
            
                byte[] val = Win32PlatformFunction.RegQueryValue(pszPath[0], "", dwType);
                Win32PlatformFunction.RegCloseKey(pszPath[0]);
            
                if (val == null)
                    return null;

                // trim strips every char at or below space, including a trailing NUL, before the
                // class key path is built; class "htmlfile" gives "htmlfile\shell\open\command".
                String clazz = new String(val, 0).trim() + "\\shell\\open\\command";
       
                
            status = Win32PlatformFunction.RegOpenKey
                (
                Win32PlatformFunction.HKEY_CLASSES_ROOT,
                clazz,
                Win32PlatformFunction.KEY_ACCESS_READ,
                pszPath
                );
                if (status != 0)
                    return null; // Failed
            
                val = Win32PlatformFunction.RegQueryValue(pszPath[0], "", dwType);

                Win32PlatformFunction.RegCloseKey(pszPath[0]);
            
                if (val == null)
                    return null;
            
                // Environment variables in the command are expanded before it is launched.
                String command = Win32PlatformFunction.ExpandEnvironmentStrings(new String(val, 0));
                
                if(command == null)
                    return null;

                // Everything from the last "%1" on is cut, so "C:\b.exe %1" becomes "C:\b.exe "
                // and the browser starts with no document.
                int off = command.lastIndexOf("%1");
                
                if(off != -1)
                    command =command.substring(0, off);
                
                System.out.println("Launching " + command + "...");
                
                int rc           =
                Win32PlatformFunction.CreateProcess(command, true);
                // Any non-zero code from CreateProcess counts as failure.
                if (0 != rc)
                    return null;
                try{
                	// The fixed pause gives the new browser time to register before displayURL
                	// retries WWW_Activate; an interruption is only printed.
                	Thread.sleep(7000);
                }
                catch (Exception e)
                {
	                System.out.println("Error : " +e);
                }
                System.out.println("* Returning : " + command);
                return command;
}

}
