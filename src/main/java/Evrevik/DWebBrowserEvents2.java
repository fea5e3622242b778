/*
 * Bridges a COM event interface to a Java listener: native callers invoke the int-argument _Impl
 * methods, which turn raw pointers and integers into Java values, call the matching event method,
 * write any out-parameters back to native memory and return an HRESULT-style int. Each event
 * method fetches the listener from getPrivateData, casts it to DWebBrowserEvents2_If and forwards
 * the call, returning quietly when there is no listener. DISPID2VTABLE, _J2CWIZPARAMVTS,
 * _J2CWIZRETURNVT and _J2CWIZMETHODTABLE each answer for the same 27 dispatch ids, and the slot
 * numbers from DISPID2VTABLE follow the order in which VTable registers the _Impl methods.
 * GetStdDispatch ties these together by loading the type info named by the GUID and version
 * methods and building a standard dispatch over a fresh instance, the VTable and the caller's
 * listener.
 */
package Evrevik;

import com.pelririo.COMBSTR;
import com.pelririo.COMDispatch2VTable;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;
import com.pelririo.COMIUnknown;
import com.pelririo.COMStdDispatch;
import com.pelririo.COMVTable;
import com.pelririo.COMVariant;
import com.pelririo.Coroutine;
import com.pelririo.GUID;
import com.pelririo.JCallback;

import java.lang.reflect.Method;

/**
 * Extends JCallback, whose private-data slot every event method reads, and implements
 * DWebBrowserEvents2_If itself, so an instance has the same event methods as the listener it
 * forwards to.
 */
public class DWebBrowserEvents2 extends JCallback implements DWebBrowserEvents2_If,COMDispatch2VTable
{

public float _J2C_WIZ_VER(){
	return 1.9800F;
}


/**
 * Type library identity, passed as the first argument of LoadTypeInfo in GetStdDispatch; each call
 * builds a new GUID object from the same string.
 */
public static GUID _TypeLibGUID()
{
	return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
}
	

/**
 * The major and minor versions travel with the type library GUID into LoadTypeInfo; together they
 * request library version 1.1.
 */
public static int _TypeLibMajorVersion()
{
	return 1;
}


public static int _TypeLibMinorVersion()
{
	return 1;
}


/**
 * Identifies the event interface itself: GetStdDispatch passes it both to LoadTypeInfo and to
 * BuildStdDispatch.
 */
public static GUID _TypeGUID()
{
	return new GUID("{34A715A0-6587-11D0-924A-0020AFC7AC4D}");
}

/**
 * Instance form of the static _TypeGUID, returning a GUID built from the same string for code that
 * holds an object rather than the class.
 */
public GUID _TypeGUID2()
{
	return DWebBrowserEvents2._TypeGUID();
}

/**
 * Overloads that produce the int written to native memory; the COMIUnknown form casts the value
 * from ifPtr, and NewWindow2_Impl uses it for the interface the listener hands back.
 */
private int _toInt(int v){return v;}
private int _toInt(COMIUnknown v){return (int)v.ifPtr();}

/**
 * Forwards to the listener held in JCallback's private data. A null slot means no listener and the
 * event is dropped. A listener of another type fails the cast, and that ClassCastException, like
 * any exception the listener throws, is caught and discarded, so the calling _Impl method still
 * returns its normal result.
 */
public void StatusTextChange(String text)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.StatusTextChange(text);
	} catch (Exception ex) {}
}


/**
 * Same forwarding as StatusTextChange; progress and progressMax reach the listener exactly as the
 * native ints arrived, with no range check, so a progressMax of 0 is passed on too.
 */
public void ProgressChange(int progress,int progressMax)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.ProgressChange(progress,progressMax);
	} catch (Exception ex) {}
}


/**
 * enable is already a boolean here, set true by CommandStateChange_Impl for any nonzero native
 * value.
 */
public void CommandStateChange(int command,boolean enable)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.CommandStateChange(command,enable);
	} catch (Exception ex) {}
}


/**
 * No arguments, so only the null-listener check and the discarding catch apply; DownloadComplete
 * below works the same way.
 */
public void DownloadBegin()
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.DownloadBegin();
	} catch (Exception ex) {}
}


public void DownloadComplete()
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.DownloadComplete();
	} catch (Exception ex) {}
}


public void TitleChange(String titleText)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.TitleChange(titleText);
	} catch (Exception ex) {}
}


public void PropertyChange(String szProperty)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.PropertyChange(szProperty);
	} catch (Exception ex) {}
}


/**
 * The COMIDispatch and COMVariant arguments wrap native pointers set up in BeforeNavigate2_Impl.
 * cancel is a one-element array that starts false; setting cancel[0] to true makes
 * BeforeNavigate2_Impl write 1 back, and leaving it alone writes 0.
 */
public void BeforeNavigate2(COMIDispatch pDisp,COMVariant URL,COMVariant flags,COMVariant targetFrameName,COMVariant postData,COMVariant headers,boolean[] cancel)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.BeforeNavigate2(pDisp,URL,flags,targetFrameName,postData,headers,cancel);
	} catch (Exception ex) {}
}


/**
 * Both arrays are out-parameters with one element. If ppDisp[0] is not set, NewWindow2_Impl
 * writes back a null pointer.
 */
public void NewWindow2(COMIDispatch[] ppDisp,boolean[] cancel)
{
	// Because exceptions stop here, values the listener already stored in ppDisp[0] or cancel[0]
	// before throwing are still in the arrays when NewWindow2_Impl writes them back.
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.NewWindow2(ppDisp,cancel);
	} catch (Exception ex) {}
}


/**
 * pDisp and URL wrap the native pointers as received; nothing is written back after the listener
 * returns, and DocumentComplete below is the same.
 */
public void NavigateComplete2(COMIDispatch pDisp,COMVariant URL)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.NavigateComplete2(pDisp,URL);
	} catch (Exception ex) {}
}


public void DocumentComplete(COMIDispatch pDisp,COMVariant URL)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.DocumentComplete(pDisp,URL);
	} catch (Exception ex) {}
}


/**
 * OnQuit carries no data; the null check and discarding catch are all that happen here.
 */
public void OnQuit()
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnQuit();
	} catch (Exception ex) {}
}


/**
 * The boolean events from OnVisible through OnTheaterMode, and WindowSetResizable, receive a flag
 * their _Impl method derives with a nonzero test: a native 1 or -1 both arrive as true, only 0
 * arrives as false.
 */
public void OnVisible(boolean visible)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnVisible(visible);
	} catch (Exception ex) {}
}


public void OnToolBar(boolean toolBar)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnToolBar(toolBar);
	} catch (Exception ex) {}
}


public void OnMenuBar(boolean menuBar)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnMenuBar(menuBar);
	} catch (Exception ex) {}
}


public void OnStatusBar(boolean statusBar)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnStatusBar(statusBar);
	} catch (Exception ex) {}
}


public void OnFullScreen(boolean fullScreen)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnFullScreen(fullScreen);
	} catch (Exception ex) {}
}


public void OnTheaterMode(boolean theaterMode)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.OnTheaterMode(theaterMode);
	} catch (Exception ex) {}
}


public void WindowSetResizable(boolean resizable)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.WindowSetResizable(resizable);
	} catch (Exception ex) {}
}


/**
 * WindowSetLeft, WindowSetTop, WindowSetWidth and WindowSetHeight pass the native int through
 * untouched, so negative or zero values reach the listener as they are.
 */
public void WindowSetLeft(int left)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.WindowSetLeft(left);
	} catch (Exception ex) {}
}


public void WindowSetTop(int top)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.WindowSetTop(top);
	} catch (Exception ex) {}
}


public void WindowSetWidth(int width)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.WindowSetWidth(width);
	} catch (Exception ex) {}
}


public void WindowSetHeight(int Height)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.WindowSetHeight(Height);
	} catch (Exception ex) {}
}


/**
 * ispChild comes from a nonzero test; cancel behaves as in BeforeNavigate2, starting false instead
 * of from the native value.
 */
public void WindowClosing(boolean ispChild,boolean[] cancel)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.WindowClosing(ispChild,cancel);
	} catch (Exception ex) {}
}


/**
 * cX and cY are in/out parameters with one element, and they arrive with the host's values.
 */
public void ClientToHostWindow(int[] cX,int[] cY)
{
	// Exceptions from the listener end here, so numbers it already put into cX[0] or cY[0] are
	// still written back by ClientToHostWindow_Impl.
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.ClientToHostWindow(cX,cY);
	} catch (Exception ex) {}
}


/**
 * secureLockIcon is the native int unchanged; this class assigns its values no meaning.
 */
public void SetSecureLockIcon(int secureLockIcon)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.SetSecureLockIcon(secureLockIcon);
	} catch (Exception ex) {}
}


/**
 * The only out-parameter event with no inputs; cancel starts false whatever the native memory
 * holds.
 */
public void FileDownload(boolean[] cancel)
{
	DWebBrowserEvents2_If privateData;

	Object o = getPrivateData();
	if(o == null) return;
       	try {
		privateData = (DWebBrowserEvents2_If)o;
		privateData.FileDownload(cancel);
	} catch (Exception ex) {}
}


/**
 * Entry point reached from native code through the VTable slot; thisP is received but not used.
 * The BSTR is read into a String before the try block, so a failure in fromPtr, asString or giveUp
 * leaves this method as an exception instead of producing the error code below.
 */
public int StatusTextChange_Impl(int thisP, int a_b_string_)
{
	int u_hresult;

	COMBSTR b_string_ = COMBSTR.fromPtr(a_b_string_);
	String string_ = b_string_.asString();
	// giveUp follows asString, and only the String from asString is passed on; keep this order
	// when changing the conversion.
	b_string_.giveUp();

	// Nothing in this method sets hresult, so a normal return yields whatever a freshly built
	// COMHResult reports.
	COMHResult hresult = new COMHResult();
	try {
		this.StatusTextChange(string_);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in StatusTextChange_Impl: "+ex,0);
		// Fixed error code returned whenever the try block throws, after the exception text is
		// logged through Coroutine.logout; every _Impl method below uses the same code.
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Both ints are passed straight through; the copies into locals do not change them.
 */
public int ProgressChange_Impl(int thisP, int a_progress, int a_progressMax)
{
	int u_hresult;

	int progress = a_progress;
	int progressMax = a_progressMax;

	COMHResult hresult = new COMHResult();
	try {
		this.ProgressChange(progress,progressMax);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in ProgressChange_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Example: a_enable of 0 gives false, while 1 or 0xFFFF gives true.
 */
public int CommandStateChange_Impl(int thisP, int a_command, int a_enable)
{
	int u_hresult;

	int command = a_command;
	boolean enable = (a_enable != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.CommandStateChange(command,enable);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in CommandStateChange_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * The base DownloadBegin already discards listener exceptions, so this catch is reached only
 * through an override of DownloadBegin in a subclass or a failure in hresult.value().
 */
public int DownloadBegin_Impl(int thisP)
{
	int u_hresult;


	COMHResult hresult = new COMHResult();
	try {
		this.DownloadBegin();
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in DownloadBegin_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int DownloadComplete_Impl(int thisP)
{
	int u_hresult;


	COMHResult hresult = new COMHResult();
	try {
		this.DownloadComplete();
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in DownloadComplete_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Same BSTR handling as StatusTextChange_Impl: converted and given up before the try, then only
 * the String goes on.
 */
public int TitleChange_Impl(int thisP, int a_b_titleText)
{
	int u_hresult;

	COMBSTR b_titleText = COMBSTR.fromPtr(a_b_titleText);
	String titleText = b_titleText.asString();
	b_titleText.giveUp();

	COMHResult hresult = new COMHResult();
	try {
		this.TitleChange(titleText);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in TitleChange_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Same BSTR handling again; an empty BSTR simply produces whatever String asString returns for it.
 */
public int PropertyChange_Impl(int thisP, int a_b_szProperty)
{
	int u_hresult;

	COMBSTR b_szProperty = COMBSTR.fromPtr(a_b_szProperty);
	String szProperty = b_szProperty.asString();
	b_szProperty.giveUp();

	COMHResult hresult = new COMHResult();
	try {
		this.PropertyChange(szProperty);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in PropertyChange_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * The eight ints are thisP plus seven pointers. The dispatch pointer is wrapped with setIfPtr and
 * the five variants with fromPtr, each in a new wrapper. The native cancel value is never read, so
 * the listener always starts from false.
 */
public int BeforeNavigate2_Impl(int thisP, int a_pDisp, int a_URL, int a_flags, int a_targetFrameName, int a_postData, int a_headers, int a_cancel)
{
	int u_hresult;

	COMIDispatch pDisp = new COMIDispatch();
	pDisp.setIfPtr(a_pDisp);

	COMVariant URL = new COMVariant();
	URL.fromPtr(a_URL);

	COMVariant flags = new COMVariant();
	flags.fromPtr(a_flags);

	COMVariant targetFrameName = new COMVariant();
	targetFrameName.fromPtr(a_targetFrameName);

	COMVariant postData = new COMVariant();
	postData.fromPtr(a_postData);

	COMVariant headers = new COMVariant();
	headers.fromPtr(a_headers);

	boolean[] cancel = new boolean[1];

	COMHResult hresult = new COMHResult();
	try {
		// The write-back after this call runs only when it returns normally, storing cancel[0]
		// with shortAtPut as 1 for true and 0 for false.
		this.BeforeNavigate2(pDisp,URL,flags,targetFrameName,postData,headers,cancel);
		(new Coroutine()).shortAtPut(a_cancel,cancel[0] ? 1 : 0);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in BeforeNavigate2_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Writes two results after the listener returns: the interface pointer through intAtPut and then
 * cancel through shortAtPut, so if the first write throws, the second is skipped and the error
 * code is returned.
 */
public int NewWindow2_Impl(int thisP, int a_ppDisp, int a_cancel)
{
	int u_hresult;

	// This starts null. If the listener leaves it null, 0 is written back (see below).
	COMIDispatch[] ppDisp = new COMIDispatch[1];

	boolean[] cancel = new boolean[1];

	COMHResult hresult = new COMHResult();
	try {
		// ppDisp[0] is set only by the listener; the value already at a_ppDisp is not read into
		// the array.
		this.NewWindow2(ppDisp,cancel);
		(new Coroutine()).intAtPut(a_ppDisp,ppDisp[0] == null ? 0 : _toInt(ppDisp[0]));
		(new Coroutine()).shortAtPut(a_cancel,cancel[0] ? 1 : 0);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in NewWindow2_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Wraps the dispatch pointer and URL variant as BeforeNavigate2_Impl does, then forwards; there
 * are no out-parameters.
 */
public int NavigateComplete2_Impl(int thisP, int a_pDisp, int a_URL)
{
	int u_hresult;

	COMIDispatch pDisp = new COMIDispatch();
	pDisp.setIfPtr(a_pDisp);

	COMVariant URL = new COMVariant();
	URL.fromPtr(a_URL);

	COMHResult hresult = new COMHResult();
	try {
		this.NavigateComplete2(pDisp,URL);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in NavigateComplete2_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Same conversion as NavigateComplete2_Impl, with the same three-int signature registered in
 * VTable.
 */
public int DocumentComplete_Impl(int thisP, int a_pDisp, int a_URL)
{
	int u_hresult;

	COMIDispatch pDisp = new COMIDispatch();
	pDisp.setIfPtr(a_pDisp);

	COMVariant URL = new COMVariant();
	URL.fromPtr(a_URL);

	COMHResult hresult = new COMHResult();
	try {
		this.DocumentComplete(pDisp,URL);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in DocumentComplete_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * With only thisP, the try covers just the event call and reading hresult.
 */
public int OnQuit_Impl(int thisP)
{
	int u_hresult;


	COMHResult hresult = new COMHResult();
	try {
		this.OnQuit();
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnQuit_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Example: a_visible of 0 gives false; any other value, such as 1 or -1, gives true.
 */
public int OnVisible_Impl(int thisP, int a_visible)
{
	int u_hresult;

	boolean visible = (a_visible != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.OnVisible(visible);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnVisible_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int OnToolBar_Impl(int thisP, int a_toolBar)
{
	int u_hresult;

	boolean toolBar = (a_toolBar != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.OnToolBar(toolBar);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnToolBar_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int OnMenuBar_Impl(int thisP, int a_menuBar)
{
	int u_hresult;

	boolean menuBar = (a_menuBar != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.OnMenuBar(menuBar);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnMenuBar_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int OnStatusBar_Impl(int thisP, int a_statusBar)
{
	int u_hresult;

	boolean statusBar = (a_statusBar != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.OnStatusBar(statusBar);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnStatusBar_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int OnFullScreen_Impl(int thisP, int a_fullScreen)
{
	int u_hresult;

	boolean fullScreen = (a_fullScreen != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.OnFullScreen(fullScreen);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnFullScreen_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int OnTheaterMode_Impl(int thisP, int a_theaterMode)
{
	int u_hresult;

	boolean theaterMode = (a_theaterMode != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.OnTheaterMode(theaterMode);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in OnTheaterMode_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Same nonzero test as the other flag events; 0 is the only value that reaches the listener as
 * false.
 */
public int WindowSetResizable_Impl(int thisP, int a_resizable)
{
	int u_hresult;

	boolean resizable = (a_resizable != 0);

	COMHResult hresult = new COMHResult();
	try {
		this.WindowSetResizable(resizable);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in WindowSetResizable_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * The coordinate and size handlers from here to WindowSetHeight_Impl copy the int unchanged.
 */
public int WindowSetLeft_Impl(int thisP, int a_left)
{
	int u_hresult;

	int left = a_left;

	COMHResult hresult = new COMHResult();
	try {
		this.WindowSetLeft(left);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in WindowSetLeft_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int WindowSetTop_Impl(int thisP, int a_top)
{
	int u_hresult;

	int top = a_top;

	COMHResult hresult = new COMHResult();
	try {
		this.WindowSetTop(top);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in WindowSetTop_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int WindowSetWidth_Impl(int thisP, int a_width)
{
	int u_hresult;

	int width = a_width;

	COMHResult hresult = new COMHResult();
	try {
		this.WindowSetWidth(width);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in WindowSetWidth_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


public int WindowSetHeight_Impl(int thisP, int a_Height)
{
	int u_hresult;

	int Height = a_Height;

	COMHResult hresult = new COMHResult();
	try {
		this.WindowSetHeight(Height);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in WindowSetHeight_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * ispChild is an input read with a nonzero test, while a_cancel is only written, never read:
 * cancel[0] starts false and is stored back as 1 or 0 with shortAtPut.
 */
public int WindowClosing_Impl(int thisP, int a_ispChild, int a_cancel)
{
	int u_hresult;

	boolean ispChild = (a_ispChild != 0);

	boolean[] cancel = new boolean[1];

	COMHResult hresult = new COMHResult();
	try {
		this.WindowClosing(ispChild,cancel);
		(new Coroutine()).shortAtPut(a_cancel,cancel[0] ? 1 : 0);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in WindowClosing_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Unlike the cancel flags, these values are read first with Coroutine.intFromPtr. Example: if
 * native memory holds 800 and 600 and the listener adds 16 to each, 816 and 616 are written back;
 * a listener that changes nothing writes 800 and 600 back. cX is written before cY, so a failure
 * writing cX leaves cY unwritten.
 */
public int ClientToHostWindow_Impl(int thisP, int a_cX, int a_cY)
{
	int u_hresult;

	// Both start with the values already at a_cX and a_cY. Whatever the listener leaves in element 0
	// is written back as an int.
	int[] cX = new int[1];
	cX[0] = Coroutine.intFromPtr(a_cX);

	int[] cY = new int[1];
	cY[0] = Coroutine.intFromPtr(a_cY);

	COMHResult hresult = new COMHResult();
	try {
		this.ClientToHostWindow(cX,cY);
		(new Coroutine()).intAtPut(a_cX,cX[0]);
		(new Coroutine()).intAtPut(a_cY,cY[0]);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in ClientToHostWindow_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * secureLockIcon goes through untouched; there is no out-parameter.
 */
public int SetSecureLockIcon_Impl(int thisP, int a_secureLockIcon)
{
	int u_hresult;

	int secureLockIcon = a_secureLockIcon;

	COMHResult hresult = new COMHResult();
	try {
		this.SetSecureLockIcon(secureLockIcon);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in SetSecureLockIcon_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * a_cancel is never read; cancel[0] starts false and is written back as 1 or 0 only when
 * FileDownload returns normally.
 */
public int FileDownload_Impl(int thisP, int a_cancel)
{
	int u_hresult;

	boolean[] cancel = new boolean[1];

	COMHResult hresult = new COMHResult();
	try {
		this.FileDownload(cancel);
		(new Coroutine()).shortAtPut(a_cancel,cancel[0] ? 1 : 0);
		u_hresult = (int)hresult.value();
	} catch (Exception ex) {
		(new Coroutine()).logout("Exception in FileDownload_Impl: "+ex,0);
		u_hresult = -2146959355;
		
	}
	return(u_hresult);
}


/**
 * Maps a dispatch id to the zero-based position of its _Impl method in the order VTable registers
 * them. Example: 250 returns 7, and the eighth addMethod call in VTable is BeforeNavigate2_Impl.
 * The ids are not in numeric order (259 maps to 10, between 252 and 253), so any change here must
 * match VTable line for line.
 */
public int DISPID2VTABLE(long dispID)
{
	if(dispID == 102L) return 0;// StatusTextChange
	if(dispID == 108L) return 1;// ProgressChange
	if(dispID == 105L) return 2;// CommandStateChange
	if(dispID == 106L) return 3;// DownloadBegin
	if(dispID == 104L) return 4;// DownloadComplete
	if(dispID == 113L) return 5;// TitleChange
	if(dispID == 112L) return 6;// PropertyChange
	if(dispID == 250L) return 7;// BeforeNavigate2
	if(dispID == 251L) return 8;// NewWindow2
	if(dispID == 252L) return 9;// NavigateComplete2
	if(dispID == 259L) return 10;// DocumentComplete
	if(dispID == 253L) return 11;// OnQuit
	if(dispID == 254L) return 12;// OnVisible
	if(dispID == 255L) return 13;// OnToolBar
	if(dispID == 256L) return 14;// OnMenuBar
	if(dispID == 257L) return 15;// OnStatusBar
	if(dispID == 258L) return 16;// OnFullScreen
	if(dispID == 260L) return 17;// OnTheaterMode
	if(dispID == 262L) return 18;// WindowSetResizable
	if(dispID == 264L) return 19;// WindowSetLeft
	if(dispID == 265L) return 20;// WindowSetTop
	if(dispID == 266L) return 21;// WindowSetWidth
	if(dispID == 267L) return 22;// WindowSetHeight
	if(dispID == 263L) return 23;// WindowClosing
	if(dispID == 268L) return 24;// ClientToHostWindow
	if(dispID == 269L) return 25;// SetSecureLockIcon
	if(dispID == 270L) return 26;// FileDownload

	// -1 marks any id outside this interface.
	return -1;
}


/**
 * Compared with the same dispatch ids DISPID2VTABLE takes, it returns one type code per listener
 * argument, thisP excluded: BeforeNavigate2 gets seven codes for its seven arguments and the
 * no-argument events get an empty array. Each Java parameter type gets one code across all
 * entries; for example, every array parameter gets 0x001B.
 */
public int[] _J2CWIZPARAMVTS( int vTableSlot)
{ 
	if(vTableSlot == 102) return new int[] { 0x0008 };// StatusTextChange
	if(vTableSlot == 108) return new int[] { 0x0003, 0x0003 };// ProgressChange
	if(vTableSlot == 105) return new int[] { 0x0003, 0x000B };// CommandStateChange
	if(vTableSlot == 106) return new int[] {  };// DownloadBegin
	if(vTableSlot == 104) return new int[] {  };// DownloadComplete
	if(vTableSlot == 113) return new int[] { 0x0008 };// TitleChange
	if(vTableSlot == 112) return new int[] { 0x0008 };// PropertyChange
	if(vTableSlot == 250) return new int[] { 0x0009, 0x001E, 0x001E, 0x001E,
 0x001E, 0x001E, 0x001B };// BeforeNavigate2
	if(vTableSlot == 251) return new int[] { 0x001B, 0x001B };// NewWindow2
	if(vTableSlot == 252) return new int[] { 0x0009, 0x001E };// NavigateComplete2
	if(vTableSlot == 259) return new int[] { 0x0009, 0x001E };// DocumentComplete
	if(vTableSlot == 253) return new int[] {  };// OnQuit
	if(vTableSlot == 254) return new int[] { 0x000B };// OnVisible
	if(vTableSlot == 255) return new int[] { 0x000B };// OnToolBar
	if(vTableSlot == 256) return new int[] { 0x000B };// OnMenuBar
	if(vTableSlot == 257) return new int[] { 0x000B };// OnStatusBar
	if(vTableSlot == 258) return new int[] { 0x000B };// OnFullScreen
	if(vTableSlot == 260) return new int[] { 0x000B };// OnTheaterMode
	if(vTableSlot == 262) return new int[] { 0x000B };// WindowSetResizable
	if(vTableSlot == 264) return new int[] { 0x0003 };// WindowSetLeft
	if(vTableSlot == 265) return new int[] { 0x0003 };// WindowSetTop
	if(vTableSlot == 266) return new int[] { 0x0003 };// WindowSetWidth
	if(vTableSlot == 267) return new int[] { 0x0003 };// WindowSetHeight
	if(vTableSlot == 263) return new int[] { 0x000B, 0x001B };// WindowClosing
	if(vTableSlot == 268) return new int[] { 0x001B, 0x001B };// ClientToHostWindow
	if(vTableSlot == 269) return new int[] { 0x0003 };// SetSecureLockIcon
	if(vTableSlot == 270) return new int[] { 0x001B };// FileDownload

	// Unknown ids return null, not an empty array, so callers can tell them from the no-argument
	// events.
	return null;
}


/**
 * Each listed id gives 24 and any other id gives 0, so the result alone tells a known id from an
 * unknown one.
 */
public int _J2CWIZRETURNVT( int dispID)
{
	if(dispID == 102) return 24;// StatusTextChange
	if(dispID == 108) return 24;// ProgressChange
	if(dispID == 105) return 24;// CommandStateChange
	if(dispID == 106) return 24;// DownloadBegin
	if(dispID == 104) return 24;// DownloadComplete
	if(dispID == 113) return 24;// TitleChange
	if(dispID == 112) return 24;// PropertyChange
	if(dispID == 250) return 24;// BeforeNavigate2
	if(dispID == 251) return 24;// NewWindow2
	if(dispID == 252) return 24;// NavigateComplete2
	if(dispID == 259) return 24;// DocumentComplete
	if(dispID == 253) return 24;// OnQuit
	if(dispID == 254) return 24;// OnVisible
	if(dispID == 255) return 24;// OnToolBar
	if(dispID == 256) return 24;// OnMenuBar
	if(dispID == 257) return 24;// OnStatusBar
	if(dispID == 258) return 24;// OnFullScreen
	if(dispID == 260) return 24;// OnTheaterMode
	if(dispID == 262) return 24;// WindowSetResizable
	if(dispID == 264) return 24;// WindowSetLeft
	if(dispID == 265) return 24;// WindowSetTop
	if(dispID == 266) return 24;// WindowSetWidth
	if(dispID == 267) return 24;// WindowSetHeight
	if(dispID == 263) return 24;// WindowClosing
	if(dispID == 268) return 24;// ClientToHostWindow
	if(dispID == 269) return 24;// SetSecureLockIcon
	if(dispID == 270) return 24;// FileDownload

	return 0;
}

/**
 * Resolves the _Impl method for a dispatch id by reflection. Each parameter list is one int for
 * thisP plus one per native argument; for example, 250 asks for eight ints, matching the count
 * VTable gives addMethod. getDeclaredMethod only sees methods declared on the runtime class, so on
 * a subclass that does not redeclare the _Impl method the lookup throws, the trace is printed and
 * null comes back.
 */
public Method _J2CWIZMETHODTABLE(int vTableSlot)
{ 
try {
	new COMVTable();
	if(102 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("StatusTextChange_Impl",cla);  return me; }// StatusTextChange
	if(108 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("ProgressChange_Impl",cla);  return me; }// ProgressChange
	if(105 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("CommandStateChange_Impl",cla);  return me; }// CommandStateChange
	if(106 == vTableSlot) { Class cla[] = new Class[]{ int.class, }; Method me = this.getClass().getDeclaredMethod("DownloadBegin_Impl",cla);  return me; }// DownloadBegin
	if(104 == vTableSlot) { Class cla[] = new Class[]{ int.class, }; Method me = this.getClass().getDeclaredMethod("DownloadComplete_Impl",cla);  return me; }// DownloadComplete
	if(113 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("TitleChange_Impl",cla);  return me; }// TitleChange
	if(112 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("PropertyChange_Impl",cla);  return me; }// PropertyChange
	if(250 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("BeforeNavigate2_Impl",cla);  return me; }// BeforeNavigate2
	if(251 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("NewWindow2_Impl",cla);  return me; }// NewWindow2
	if(252 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("NavigateComplete2_Impl",cla);  return me; }// NavigateComplete2
	if(259 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("DocumentComplete_Impl",cla);  return me; }// DocumentComplete
	if(253 == vTableSlot) { Class cla[] = new Class[]{ int.class, }; Method me = this.getClass().getDeclaredMethod("OnQuit_Impl",cla);  return me; }// OnQuit
	if(254 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("OnVisible_Impl",cla);  return me; }// OnVisible
	if(255 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("OnToolBar_Impl",cla);  return me; }// OnToolBar
	if(256 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("OnMenuBar_Impl",cla);  return me; }// OnMenuBar
	if(257 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("OnStatusBar_Impl",cla);  return me; }// OnStatusBar
	if(258 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("OnFullScreen_Impl",cla);  return me; }// OnFullScreen
	if(260 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("OnTheaterMode_Impl",cla);  return me; }// OnTheaterMode
	if(262 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("WindowSetResizable_Impl",cla);  return me; }// WindowSetResizable
	if(264 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("WindowSetLeft_Impl",cla);  return me; }// WindowSetLeft
	if(265 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("WindowSetTop_Impl",cla);  return me; }// WindowSetTop
	if(266 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("WindowSetWidth_Impl",cla);  return me; }// WindowSetWidth
	if(267 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("WindowSetHeight_Impl",cla);  return me; }// WindowSetHeight
	if(263 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("WindowClosing_Impl",cla);  return me; }// WindowClosing
	if(268 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class, int.class }; Method me = this.getClass().getDeclaredMethod("ClientToHostWindow_Impl",cla);  return me; }// ClientToHostWindow
	if(269 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("SetSecureLockIcon_Impl",cla);  return me; }// SetSecureLockIcon
	if(270 == vTableSlot) { Class cla[] = new Class[]{ int.class, int.class }; Method me = this.getClass().getDeclaredMethod("FileDownload_Impl",cla);  return me; }// FileDownload

      // Ids with no matching branch reach this null without any exception.
      return null;

} catch(Exception e) { e.printStackTrace(); }
 // Reached only after a reflective lookup threw and its stack trace was printed.
 return null;
}




/**
 * Builds the table native callers index by the slots from DISPID2VTABLE: the first addMethod is
 * slot 0 and FileDownload_Impl is slot 26. Each count is the number of int parameters of that
 * _Impl method, thisP included, e.g. 8 for BeforeNavigate2_Impl.
 */
public static COMVTable VTable()
{
try{
	// The methods are bound to this new instance, which is separate from the instance
	// GetStdDispatch passes to BuildStdDispatch.
	DWebBrowserEvents2 jcallback = new DWebBrowserEvents2();
	COMVTable vt = new COMVTable();
	vt.addMethod(jcallback,"StatusTextChange_Impl", 2);
	vt.addMethod(jcallback,"ProgressChange_Impl", 3);
	vt.addMethod(jcallback,"CommandStateChange_Impl", 3);
	vt.addMethod(jcallback,"DownloadBegin_Impl", 1);
	vt.addMethod(jcallback,"DownloadComplete_Impl", 1);
	vt.addMethod(jcallback,"TitleChange_Impl", 2);
	vt.addMethod(jcallback,"PropertyChange_Impl", 2);
	vt.addMethod(jcallback,"BeforeNavigate2_Impl", 8);
	vt.addMethod(jcallback,"NewWindow2_Impl", 3);
	vt.addMethod(jcallback,"NavigateComplete2_Impl", 3);
	vt.addMethod(jcallback,"DocumentComplete_Impl", 3);
	vt.addMethod(jcallback,"OnQuit_Impl", 1);
	vt.addMethod(jcallback,"OnVisible_Impl", 2);
	vt.addMethod(jcallback,"OnToolBar_Impl", 2);
	vt.addMethod(jcallback,"OnMenuBar_Impl", 2);
	vt.addMethod(jcallback,"OnStatusBar_Impl", 2);
	vt.addMethod(jcallback,"OnFullScreen_Impl", 2);
	vt.addMethod(jcallback,"OnTheaterMode_Impl", 2);
	vt.addMethod(jcallback,"WindowSetResizable_Impl", 2);
	vt.addMethod(jcallback,"WindowSetLeft_Impl", 2);
	vt.addMethod(jcallback,"WindowSetTop_Impl", 2);
	vt.addMethod(jcallback,"WindowSetWidth_Impl", 2);
	vt.addMethod(jcallback,"WindowSetHeight_Impl", 2);
	vt.addMethod(jcallback,"WindowClosing_Impl", 3);
	vt.addMethod(jcallback,"ClientToHostWindow_Impl", 3);
	vt.addMethod(jcallback,"SetSecureLockIcon_Impl", 2);
	vt.addMethod(jcallback,"FileDownload_Impl", 2);
	return vt;
} catch(Exception e) {e.printStackTrace();}
	// Any exception while registering prints its trace and yields null, which GetStdDispatch
	// passes to BuildStdDispatch unchecked.
	return null;
}


/**
 * Loads the type info for the interface GUID from the type library at version 1.1, then builds a
 * dispatch over a fresh instance, a fresh VTable and the given callback. Exceptions from
 * LoadTypeInfo or BuildStdDispatch propagate to the caller instead of being caught here.
 */
public static COMStdDispatch GetStdDispatch(Object callback) throws Exception
{
	// The typeId from LoadTypeInfo goes straight into BuildStdDispatch and is not checked first.
	int typeId = COMStdDispatch.LoadTypeInfo(DWebBrowserEvents2._TypeLibGUID(),DWebBrowserEvents2._TypeGUID(),DWebBrowserEvents2._TypeLibMajorVersion(),DWebBrowserEvents2._TypeLibMinorVersion(),0);
	COMStdDispatch dispatch = new COMStdDispatch();
	dispatch.BuildStdDispatch(typeId, new DWebBrowserEvents2(), DWebBrowserEvents2.VTable(), DWebBrowserEvents2._TypeGUID(), callback);
	return dispatch;
}



/**
 * Instance route to the static GetStdDispatch; the result does not depend on this object's state.
 */
public COMStdDispatch GetStdDispatch2(Object callback) throws Exception
{
	return GetStdDispatch(callback);
}


}
