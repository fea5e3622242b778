/*
 * Declares one callback method per event that an event handler implements, along with a GUID
 * constant IID that every implementer inherits. Events carry text, integers, booleans, dispatch
 * pointers or COMVariant values. Array parameters such as Cancel, ppDisp, CX and CY let a handler
 * hand a value back through the array element, because Java cannot pass a primitive or a reference
 * by reference.
 */
package Evrevik;

import com.pelririo.COMIDispatch;
import com.pelririo.COMVariant;
import com.pelririo.GUID;

public interface DWebBrowserEvents2_If  {
  /**
   * A single shared constant, built once when the interface is initialized, so every implementer
   * sees the same GUID instance.
   */
  public static final GUID IID = new GUID("{34A715A0-6587-11D0-924A-0020AFC7AC4D}");
  public void StatusTextChange(String Text) ;
  public void ProgressChange(int Progress, int ProgressMax) ;
  public void CommandStateChange(int Command, boolean Enable) ;
  public void DownloadBegin() ;
  public void DownloadComplete() ;
  public void TitleChange(String Text) ;
  public void PropertyChange(String szProperty) ;
  /**
   * URL, Flags and the other navigation details arrive as COMVariant, so a handler must read them
   * through the variant's accessors rather than as Java strings or ints.
   */
  public void BeforeNavigate2(COMIDispatch pDisp, COMVariant URL, COMVariant Flags, COMVariant TargetFrameName, COMVariant PostData, COMVariant Headers, boolean[] Cancel) ;
  /**
   * ppDisp is an array so that a handler can write a dispatch object into element 0 for the caller
   * to read back, next to the Cancel flag.
   */
  public void NewWindow2(COMIDispatch[] ppDisp, boolean[] Cancel) ;
  public void NavigateComplete2(COMIDispatch pDisp, COMVariant URL) ;
  public void DocumentComplete(COMIDispatch pDisp, COMVariant URL) ;
  public void OnQuit() ;
  public void OnVisible(boolean Visible) ;
  public void OnToolBar(boolean ToolBar) ;
  public void OnMenuBar(boolean MenuBar) ;
  public void OnStatusBar(boolean StatusBar) ;
  public void OnFullScreen(boolean FullScreen) ;
  public void OnTheaterMode(boolean TheaterMode) ;
  public void WindowSetResizable(boolean Resizable) ;
  public void WindowSetLeft(int Left) ;
  public void WindowSetTop(int Top) ;
  public void WindowSetWidth(int Width) ;
  public void WindowSetHeight(int Height) ;
  public void WindowClosing(boolean IsChildWindow, boolean[] Cancel) ;
  /**
   * CX and CY are arrays so that a handler can both read and overwrite the two sizes in place.
   */
  public void ClientToHostWindow(int[] CX, int[] CY) ;
  public void SetSecureLockIcon(int SecureLockIcon) ;
  public void FileDownload(boolean[] Cancel) ;
};
