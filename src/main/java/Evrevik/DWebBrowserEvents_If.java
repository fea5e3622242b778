/*
 * Declares a second set of event callbacks in which URLs, flags and headers arrive as plain String
 * and int values rather than as COMVariant. Boolean arrays such as Cancel and Processed let a
 * handler pass a decision back through their element.
 */
package Evrevik;

import com.pelririo.COMVariant;
import com.pelririo.GUID;

public interface DWebBrowserEvents_If  {
  public static final GUID IID = new GUID("{EAB22AC2-30C1-11CF-A7EB-0000C05BAE0B}");
  /**
   * PostData is an array of COMVariant, so a handler can replace element 0; in NewWindow it is a
   * single value that cannot be written back.
   */
  public void BeforeNavigate(String URL, int Flags, String TargetFrameName, COMVariant[] PostData, String Headers, boolean[] Cancel) ;
  public void NavigateComplete(String URL) ;
  public void StatusTextChange(String Text) ;
  public void ProgressChange(int Progress, int ProgressMax) ;
  public void DownloadComplete() ;
  public void CommandStateChange(int Command, boolean Enable) ;
  public void DownloadBegin() ;
  public void NewWindow(String URL, int Flags, String TargetFrameName, COMVariant PostData, String Headers, boolean[] Processed) ;
  public void TitleChange(String Text) ;
  public void FrameBeforeNavigate(String URL, int Flags, String TargetFrameName, COMVariant[] PostData, String Headers, boolean[] Cancel) ;
  public void FrameNavigateComplete(String URL) ;
  public void FrameNewWindow(String URL, int Flags, String TargetFrameName, COMVariant PostData, String Headers, boolean[] Processed) ;
  /**
   * Quit gets a Cancel array whose element the handler can set, unlike the parameterless window
   * callbacks after it.
   */
  public void Quit(boolean[] Cancel) ;
  public void WindowMove() ;
  public void WindowResize() ;
  public void WindowActivate() ;
  public void PropertyChange(String Property) ;
};
