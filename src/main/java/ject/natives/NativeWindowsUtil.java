/*
 * Raises, pins and unpins the application's Swing windows in the Windows z-order through a native
 * library's SetWindowPos and window-lookup entry points. Windows go into two lists: popup
 * components, which nativePopup, oldNativePopup and threadPopup bring forward, and on-top frames,
 * which setWindowAlwaysOnTop and checkAlwaysOnTop keep topmost. The constructor must run first,
 * because it stores the shared instance, records whether the OS is Windows and loads the library;
 * the setWindow helpers skip native calls when that flag is false. In focus-thread mode a shared
 * FocusFixer, created from focusGained, takes over popups; otherwise NT systems use Window.toFront
 * and other systems toggle the topmost flag.
 */
package ject.natives;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import ject.cri.CriFrame;
import ject.ic.gui.InfoWindows;
import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.main.ECTmain;

public class NativeWindowsUtil implements ComponentListener, FocusListener
{
  /**
   * Only panel sources count. A new FocusFixer for the focused panel replaces the shared one when
   * none exists or the old one is no longer alive, so a live fixer is never replaced.
   * initFocusThread registers this listener on the main frame's two call panels.
   */
  @Override
public void focusGained(FocusEvent focusEvent)
  {
    Object source = focusEvent.getSource();
    if (source instanceof JPanel)
    {
      JPanel focusedPanel = (JPanel)source;
      if ( focusFixer != null )
      {
        if ( !focusFixer.isAlive() )
        {
          System.out.println("Creating new focus thread");
          focusFixer = new FocusFixer(focusedPanel);
        }
      }
      else
      {
        System.out.println("Focusthread never created... doing so now....");
        focusFixer = new FocusFixer(focusedPanel);
      }
    }
  }

  @Override
public void focusLost(FocusEvent focusEvent)
  {}


  @Override
public void componentResized(ComponentEvent componentEvent)
  {}
  @Override
public void componentMoved(ComponentEvent componentEvent)
  {}
  @Override
public void componentShown(ComponentEvent componentEvent)
  {}

  /**
   * Undoes a forced popup once the window hides. Dialogs go through reversePopup and frames
   * through reversControlledFramePopup. The listener is removed so that a later force call starts
   * without it.
   */
  @Override
public void componentHidden(ComponentEvent componentEvent)
  {
    if ( componentEvent.getSource() instanceof JDialog)
    {
      JDialog dialog = (JDialog)componentEvent.getSource();

      reversePopup(dialog);
      dialog.removeComponentListener(this);
    }
    else if ( componentEvent.getSource() instanceof JFrame )
    {
      JFrame frame = (JFrame)componentEvent.getSource();
       frame.removeComponentListener(this);
      reversControlledFramePopup(frame);
    }
  }

  /**
   * Native entry points from the winTop library; window handles are passed as int. SetWindowPos
   * takes the handle, an insert-after handle or one of the HWND_ values, the position, the size
   * and the SWP_ flags.
   */
  public static native int SetWindowPos(int hWnd, int hWndInsertAfter, int x, int y, int cx, int cy, int wFlags);
  /**
   * Looks up a window handle from the title bytes and the screen position; getHwnd treats any
   * result below 1 as no window.
   */
  public static native int getWindowHwnd(byte[] title, int x, int y);


  /**
   * Returns the most recently constructed instance, or null before any construction.
   */
  public static NativeWindowsUtil getInstance()
  {
    return instance;
  }

  /**
   * Insert-after values and flags for SetWindowPos. Every call here passes SWP_NOMOVE |
   * SWP_NOSIZE, so only the z-order changes and the zero x, y, cx and cy arguments are ignored.
   */
  int HWND_BOTTOM = 1;
  int HWND_NOTOPMOST = -2;
  int HWND_TOP = 0;
  int HWND_TOPMOST = -1;
  int SWP_DRAWFRAME = 0x0020;
  int SWP_FRAMECHANGED = 0x0020;
  int SWP_HIDEWINDOW = 0x0080;
  int SWP_NOACTIVATE = 0x0010;
  int SWP_NOCOPYBITS = 0x0100;
  int SWP_NOMOVE = 0x0002;
  int SWP_NOSIZE = 0x0001;
  int SWP_NOREDRAW = 0x0008;
  int SWP_NOZORDER = 0x0004;
  int SWP_SHOWWINDOW = 0x0040;

  private static NativeWindowsUtil instance;
  /**
   * Components raised by the popup methods; duplicates are refused on add.
   */
  private Vector popupVector = new Vector();
  /**
   * Holds only JFrames, although any component passed to addComponentToOnTopVector is pinned once.
   */
  private Vector onTopVector = new Vector();
  /**
   * Set only by initFocusThread; routes nativePopup to the focus thread.
   */
  private boolean useFocusThread = false;
  private boolean isWindows = false;
  /**
   * Static and shared across instances; focusGained replaces it when it is absent or dead.
   */
  public static FocusFixer focusFixer = null;

  /**
   * Registers itself as the shared instance before anything can fail. On Windows, a failure to
   * load the library prints an error, waits three seconds and exits the process with status 0. On
   * other systems no library is loaded.
   */
  public NativeWindowsUtil()
  {
    instance = this;
    isWindows = ECTmain.isWindows();
    if (isWindows)
    {
      try
      {
        System.loadLibrary("winTop");
        System.out.println("Loaded winTop.dll");
      }
      catch (Exception | UnsatisfiedLinkError ex)
      {
        System.out.println("******** Error loading winTop.dll");
        try {
          Thread.currentThread().sleep(3000);
        }
        catch (InterruptedException ex1) {
        }
        System.exit(0);
      }
    }
    else
    {
      System.out.println("System does not support dlls, not trying to load winTop.dll..");
    }
  }

  /**
   * On NT nothing is registered, so nativePopup keeps its direct path. Otherwise focus-thread mode
   * is switched on and this object listens on both call panels of the main frame, which must
   * already exist.
   */
  public void initFocusThread()
  {
    if (isOsWindowsNT())
    {
       System.out.println("Os is Windows NT , not initiating Focus thread...");
    }
    else
    {
      useFocusThread = true;
      System.out.println("Initiating focusthread.");
      MainFrame.getInstance().notInCallPanel.addFocusListener(this);
      MainFrame.getInstance().inCallPanel.addFocusListener(this);
    }
  }

  /**
   * Empties both lists and unpins only the main frame; other windows pinned earlier keep their
   * native topmost state.
   */
  public void reset()
  {
    System.out.println("*** native windows util. reset");
    popupVector.clear();
    onTopVector.clear();
    setWindowAlwaysOnTop(MainFrame.getInstance() , false);
  }

  public void addComponentToPopupVector(Component c)
  {
    if ( !popupVector.contains(c))
      popupVector.add(c);
  }

  /**
   * Pins the component topmost at once but records only JFrames. A dialog passed here is therefore
   * pinned, yet it is ignored by checkAlwaysOnTop and isAlwaysOnTop.
   */
  public void addComponentToOnTopVector(Component c)
  {
    if ( !onTopVector.contains(c))
    {
      setWindowAlwaysOnTop(c, true);
      if ( c instanceof JFrame )
      {
         JFrame frame = (JFrame)c;
         onTopVector.add(c);

      }
    }
  }

  public void removeComponentFromOnTopVector(Component c)
  {
    if ( onTopVector.contains(c))
    {
      onTopVector.remove(c);
    }
  }

  public void removeComponentFromPopupVector(Component c)
  {
    if ( popupVector.contains(c))
    {
      popupVector.remove(c);
    }
  }

  private boolean isAlwaysOnTop(Component c)
  {
    if ( onTopVector.contains(c))
    {
      return true;
    }
    return false;
  }

  private boolean isPopup(Component c)
  {
    if ( popupVector.contains(c))
      return true;
    return false;
  }

  /**
   * Re-applies topmost only to a registered frame; other components are left as they are.
   */
  public void checkAlwaysOnTop(Component c)
  {
    if ( onTopVector.contains(c))
      setWindowAlwaysOnTop(c, true);
  }

  /**
   * Re-applies the topmost flag to every registered frame, in insertion order.
   */
  public void checkAlwaysOnTop()
  {
    for (int i = 0; i < onTopVector.size(); i++)
    {
      Component c = (Component)onTopVector.elementAt(i);
      setWindowAlwaysOnTop(c, true);
    }
  }

 /**
  * Does nothing when no popups are registered. In focus-thread mode a live FocusFixer is
  * interrupted to do the work, a dead one falls back to oldNativePopup and a missing one only
  * logs, and the method returns in each case. Otherwise every other popup is raised first, then
  * the CRI frame, the info windows and the main frame, in that order.
  */
 public void nativePopup()
 {

   if (popupVector.size() > 0)
   {
   if ( useFocusThread )
   {
     if ( focusFixer != null )
     {
       if ( focusFixer.isAlive())
       {
         System.out.println("Popup using focus thread");
         focusFixer.interrupt();
       }
       else
       {
         System.out.println("The focus thread is dead, using old native popup");
         oldNativePopup();
       }
     }
     else
     {
       System.out.println("************************************************ NATIVEPOPUP FOCUSFIXER == NULL");
     }
     return;
   }

    for (int i = 0; i < popupVector.size(); i++)
    {
      Component c = (Component)popupVector.elementAt(i);
      // The three fixed windows are skipped here and raised one by one after the loop.
      if ( (c != MainFrame.getInstance()) && (c != CriFrame.getInstance()) && (c != InfoWindows.getInstance()) )
      {

        if ( c instanceof JFrame )
        {
          JFrame frame = (JFrame)c;
          // Iconified frames are restored to normal before being raised.
          if ( frame.getState() == JFrame.ICONIFIED)
          {
            frame.setState(JFrame.NORMAL);
          }
        }
       // On NT only showing windows get toFront. Elsewhere setWindowOnTopFixer raises the window
       // by toggling topmost.
       if (isOsWindowsNT())
       {
         if ( c instanceof Window )
         {
           Window w = (Window)c;
           if ( w.isShowing())
           {
             w.toFront();
           }
         }
       }
       else
       {
        setWindowOnTopFixer(c);
       }
      }
    }
    nativePopup(CriFrame.getInstance());
    nativePopup(InfoWindows.getInstance());
    nativePopup(MainFrame.getInstance());
  }
 }
 /**
  * Uses the same ordering as the direct path of nativePopup, without the size check or the
  * focus-thread branch; nativePopup calls it when the focus thread has died.
  */
 private void oldNativePopup()
 {
   for (int i = 0; i < popupVector.size(); i++)
   {
     Component c = (Component)popupVector.elementAt(i);
     if ( (c != MainFrame.getInstance()) && (c != CriFrame.getInstance()) && (c != InfoWindows.getInstance()) )
     {

       if ( c instanceof JFrame )
       {
         JFrame frame = (JFrame)c;
         if ( frame.getState() == JFrame.ICONIFIED)
         {
           frame.setState(JFrame.NORMAL);
         }
       }
      if (isOsWindowsNT())
      {
        if ( c instanceof Window )
        {
          Window w = (Window)c;
          if ( w.isShowing())
          {
            w.toFront();
          }
        }
      }
      else
      {
       setWindowOnTopFixer(c);
      }
     }
   }
   nativePopup(CriFrame.getInstance());
   nativePopup(InfoWindows.getInstance());
   nativePopup(MainFrame.getInstance());
 }


  /**
   * Hands the window to the live FocusFixer and returns true. When the fixer is missing or dead it
   * returns false and does nothing else.
   */
  public boolean useThreadToPopupWindow(Window window)
  {
      if ( focusFixer != null )
      {
        if ( focusFixer.isAlive())
        {
          focusFixer.popupWindow(window);
          return true;
        }
        else
        {
          System.out.println("************ could not force popupup using thread.... thraed not alive !!!!!!!!!!!!!!");
        }

      }

      return false;
  }

  /**
   * Raises popups with plain Swing calls and no native topmost toggle. The loop skips the three
   * fixed windows, which are then handled in the order CRI frame, info windows, main frame. Each
   * call passes true, so only registered components are touched.
   */
  public void threadPopup(){
    if (popupVector.size() > 0)
    {
    for (int i = 0; i < popupVector.size(); i++)
    {
      Component c = (Component)popupVector.elementAt(i);
      if ( (c != MainFrame.getInstance()) && (c != CriFrame.getInstance()) && (c != InfoWindows.getInstance()) )
      {
        threadPopup(c , true);
      }
    }
    threadPopup(CriFrame.getInstance() , true);
    threadPopup(InfoWindows.getInstance() , true);
    threadPopup(MainFrame.getInstance() , true);

    }
  }


  public void threadPopup(Window window)
  {
    window.toFront();
  }

  /**
   * With checkPopupVector false the popup list is ignored. Only JFrames are restored and brought
   * forward, and only while showing. When the main frame was just de-iconified, focus goes to its
   * active panel and the frame is repainted.
   */
  public void threadPopup(Component c, boolean checkPopupVector)
  {
    boolean repaint = false;
      if( isPopup(c) || !checkPopupVector)
      {
        if ( c instanceof JFrame )
        {
          JFrame frame = (JFrame)c;
          if ( frame.getState() == JFrame.ICONIFIED)
          {
            frame.setState(JFrame.NORMAL);
            repaint = true;
          }
          boolean isShowing = frame.isShowing();
          if ( isShowing)
          {

            frame.toFront();
          }
        }


        if ( c instanceof MainFrame )
        {
          if ( repaint)
          {
            MainFrame.getInstance().panelHandler.getActivePanel().requestFocus();
            System.out.println("Repainting Mainframe");
            MainFrame.getInstance().repaint();
          }
        }

      }
  }

  /**
   * Components that are not registered as popups are left alone. On NT the main frame gets toFront
   * only when it lacks focus or is not showing, so a focused, showing main frame is not raised
   * again; other windows are raised only while showing.
   */
  public void nativePopup(Component c)
  {
    boolean repaint = false;

      if(isPopup(c))
      {

        if ( c instanceof JFrame )
        {
          JFrame frame = (JFrame)c;
          if ( frame.getState() == JFrame.ICONIFIED)
          {
            frame.setState(JFrame.NORMAL);
            repaint = true;
          }
        }

        if (isOsWindowsNT())
        {
          if ( c instanceof Window )
          {
            Window w = (Window)c;
            if ( (c == MainFrame.getInstance()))
            {
              {
                if (!w.hasFocus() || !w.isShowing())
                w.toFront();
              }
            }
            else
            {
              if ( w.isShowing())
              {
                w.toFront();
              }
            }
          }
        }
        else
        {
          setWindowOnTopFixer(c);
        }
      }

    if ( c instanceof MainFrame )
    {
      if ( repaint)
      {
        System.out.println("Repainting Mainframe");
        MainFrame.getInstance().repaint();
      }
    }
  }

  /**
   * Pins the logon dialog topmost on every OS, and on NT also calls toFront. The dialog is added
   * to neither list, so nothing here unpins it later.
   */
  public void popupLogonDialog(LogOnDialog dialog)
  {
    setWindowAlwaysOnTop( dialog , true);
    if (isOsWindowsNT())
    {
      dialog.toFront();
    }
  }

  /**
   * Pins the component topmost regardless of the lists, after restoring an iconified frame. On NT
   * any window is brought forward. Elsewhere a live FocusFixer raises it, a non-window component
   * or a dead fixer only logs, and a missing fixer does nothing further.
   */
  public void forcePopup(Component c )
  {
    if ( c instanceof JFrame )
    {
      JFrame frame = (JFrame)c;
      if ( frame.getState() == JFrame.ICONIFIED)
      {
        frame.setState(JFrame.NORMAL);
      }
    }
    setWindowAlwaysOnTop( c , true);

    if (isOsWindowsNT())
    {
      if ( c instanceof Window )
      {
        Window w = (Window)c;
        w.toFront();
      }
    }
    else
    {
      if ( focusFixer != null )
      {
        if ( focusFixer.isAlive())
        {
          if (c instanceof Window) {
            Window window = (Window) c;
            focusFixer.popupWindow(window);
          }
          else
          {
            System.out.println("********************** COMPONENT NOW OF WINDOW TYPE.. CANT POPUP !!!");
          }
        }
        else
        {
          System.out.println("************ could not force popupup using thread.... thraed not alioce !!!!!!!!!!!!!!");
        }
      }
    }
  }

  /**
   * Restores and shows the frame. For a frame not in the on-top list it then pins it and attaches
   * this listener once, checked by identity, so that componentHidden can unpin it; a registered
   * frame is re-pinned through checkAlwaysOnTop instead. The raise uses toFront on NT and the
   * focus thread elsewhere.
   */
  public void forceControlledFramePopup(JFrame frame)
  {
    checkAlwaysOnTop(frame);
    if ( frame.getState() == JFrame.ICONIFIED)
    {
      frame.setState(JFrame.NORMAL);
    }
    if ( !frame.isVisible())
    {
      frame.setVisible(true);
    }
    if ( !onTopVector.contains(frame))
    {
      setWindowAlwaysOnTop( frame , true);
      ComponentListener[] listeners = frame.getComponentListeners();
      boolean hasListener = false;
      for (int i = 0; i < listeners.length; i++)
      {
        ComponentListener listener = listeners[i];
        if ( listener == this)
          hasListener = true;
      }
      if ( !hasListener )
      {
        frame.addComponentListener(this);
      }
    }
    if (isOsWindowsNT())
    {
      frame.toFront();
    }
    else
    {
      useThreadToPopupWindow(frame);
    }
  }

  /**
   * Frames in the on-top list stay pinned; any other frame loses topmost.
   */
  public void reversControlledFramePopup(JFrame frame)
  {
    if ( !onTopVector.contains(frame))
    {
      setWindowAlwaysOnTop(frame, false);
    }
  }

  /**
   * Case-insensitive substring test on os.name. For example, "Windows NT" lowercases to "windows
   * nt" and matches, and so does any name containing "nt".
   */
  public boolean isOsWindowsNT()
  {
    String osName = System.getProperty("os.name");
    if (osName.toLowerCase().indexOf("nt") != -1)
      return true;

    return false;
  }

  /**
   * Pins the dialog topmost and listens for it hiding, at which point reversePopup may unpin it.
   * Unlike forceControlledFramePopup, it adds the listener without checking for an existing one.
   */
  public void forceDialogPopup(JDialog dialog)
  {
    setWindowAlwaysOnTop( dialog , true);
    dialog.addComponentListener(this);
    if (isOsWindowsNT())
    {
      dialog.toFront();
    }
    else
    {
      useThreadToPopupWindow(dialog);
    }
  }

  /**
   * The dialog stays topmost while the main frame is in the on-top list; otherwise it is unpinned.
   */
  public void reversePopup(Dialog dialog)
  {
    if ( !isAlwaysOnTop(MainFrame.getInstance()) )
    {
      setWindowAlwaysOnTop( dialog , false);
    }
  }

  /**
   * Finds the native window by title and top-left screen position for JFrames and JDialogs. Any
   * other component is looked up with the title "Unknown" at (-1, -1). The title bytes use the
   * platform default charset, and a lookup result of 0 or less maps to 0.
   */
  public int getHwnd(Component c)
  {
    String title = "Unknown";
    int x = -1;
    int y = -1;
    if ( c instanceof JFrame )
    {
      JFrame frame = (JFrame)c;
      title = frame.getTitle();
      x = frame.getX();
      y = frame.getY();
    }
    else if (c instanceof JDialog)
    {
      JDialog dialog = (JDialog)c;
      title = dialog.getTitle();
      x = dialog.getX();
      y = dialog.getY();
    }
    byte[] titleByte = title.getBytes();
    int hwnd = getWindowHwnd( titleByte , x, y);
    if ( hwnd < 1 )
      return 0;
    return hwnd;
  }

  /**
   * Resolves the handle first; unlike the setWindow helpers, it does not check isWindows.
   */
  public int SetWindowPos(Component c, int hWndInsertAfter, int x, int y, int cx, int cy, int wFlags)
  {
    return SetWindowPos( getHwnd(c) , hWndInsertAfter, x, y, cx, cy, wFlags);
  }

  /**
   * HWND_TOPMOST pins the window above non-topmost windows and HWND_NOTOPMOST removes the pin;
   * position and size stay unchanged.
   */
  public void setWindowAlwaysOnTop(Component c , boolean alwaysOnTop)
  {

    if ( isWindows )
    {
      int windowHWND = getHwnd(c);
      long time = System.currentTimeMillis();
      if (alwaysOnTop)
        SetWindowPos(windowHWND, HWND_TOPMOST, 0, 0, 0, 0, SWP_NOMOVE | SWP_NOSIZE);
      else
        SetWindowPos(windowHWND, HWND_NOTOPMOST, 0, 0, 0, 0, SWP_NOMOVE | SWP_NOSIZE);

      long time2 = System.currentTimeMillis();
      long diff = time2 - time;
    }
  }

  /**
   * Moves the window to the top of its current band with HWND_TOP, without changing its topmost
   * status.
   */
  public void setWindowOnTop(Component c )
  {
    if ( isWindows )
    {
      int windowHWND = getHwnd(c);
      SetWindowPos(windowHWND, HWND_TOP, 0, 0, 0, 0, SWP_NOMOVE | SWP_NOSIZE);
    }
  }


  /**
   * Components in the on-top list are skipped, so that the second call does not remove a pin they
   * are meant to keep.
   */
  public void setWindowOnTopFixer(Component c )
  {
    if ( isWindows )
    {
      int windowHWND = getHwnd(c);
      // Toggling topmost on and off raises the window without keeping it pinned
      if (!isAlwaysOnTop(c))
      {
        setWindowAlwaysOnTop(c, true);
        setWindowAlwaysOnTop(c, false);
      }

    }
  }

  /**
   * HWND_BOTTOM sends the window to the bottom of the z-order and also drops any topmost status.
   */
  public void setWindowatBottom(Component c)
  {
    if (isWindows)
    {
      int windowHWND = getHwnd(c);
      SetWindowPos(windowHWND, HWND_BOTTOM, 0, 0, 0, 0, SWP_NOMOVE | SWP_NOSIZE);
    }
  }


  /**
   * Passes the second window's handle as insert-after, which places c directly behind c2. If the
   * lookup for c2 fails, 0 is passed, and 0 is the same value as HWND_TOP.
   */
  public void setWindowBelowWindow2(Component c , Component c2)
  {
    if ( isWindows )
    {
      int windowHWND = getHwnd(c);
      int windowHWND2 = getHwnd(c2);
      SetWindowPos(windowHWND, windowHWND2, 0, 0, 0, 0, SWP_NOMOVE | SWP_NOSIZE);
    }
  }
}
