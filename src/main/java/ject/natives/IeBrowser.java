/*
 * A Swing frame holds a single IE browser component that fills the content pane, and the frame
 * also acts as that component's event sink. Three of the constructors build the browser through
 * pop, then size and show the frame. The no-argument constructor only sets the icon, so pop must
 * be called before setNewUrl, or ie is null. Of the browser events, only TitleChange does
 * anything: it shows the page title after titleString. initiated becomes true once pop has added
 * the browser.
 */
package ject.natives;

import Evrevik.DWebBrowserEvents2_If;

import com.pelririo.COMIDispatch;
import com.pelririo.COMVariant;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;

import ject.resource.ResourceHolder;

public class IeBrowser extends JFrame implements DWebBrowserEvents2_If {

    public IE ie;
    /**
     * Prefix for the frame title on each page title change; setTitleString replaces it, and the
     * new prefix takes effect at the next TitleChange.
     */
    public  String  titleString = "ClearAgent - ";
    public boolean initiated = false;

    public IeBrowser(String title, String url) {
        super (title);
        try
        {
            // A missing logo is only logged, and the frame is still built.
            setIconImage(ResourceHolder.logo.getImage());
        }
        catch (Exception e)
        {
            System.out.println("*** Can find logo image");
        }
        pop(url);
        setSize(500, 500);
        setVisible(true);
    }
    public IeBrowser(String url) {
        super();
        try
        {
            setIconImage(ResourceHolder.logo.getImage());
        }
        catch (Exception e)
        {
            System.out.println("*** Can find logo image");
        }
        pop(url);
        setSize(500, 500);
        setVisible(true);
    }
    /**
     * Positions the frame with setLocation before sizing, so it appears at xPos, yPos with the
     * given width and height instead of the 500 by 500 used by the other constructors.
     */
    public IeBrowser(String url, int xPos, int yPos, int width, int height) {
        super();
        try
        {
            setIconImage(ResourceHolder.logo.getImage());
        }
        catch (Exception e)
        {
            System.out.println("*** Can find logo image");
        }
        pop(url);
        setLocation(xPos, yPos);
        setSize(width, height);
        setVisible(true);
    }
    public IeBrowser() {
        super();
        try
        {
            setIconImage(ResourceHolder.logo.getImage());
        }
        catch (Exception e)
        {
            System.out.println("*** Can find logo image");
        }
    }

    public void setTitleString(String newTitle)
    {
        titleString = newTitle;
    }

    /**
     * Each call installs a fresh GridBagLayout; a second call adds another browser to the content
     * pane and points ie at the newest one.
     */
    public void pop(String url) {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        getContentPane().setLayout(gbl);

        // REMAINDER with both weights at 1.0 and fill BOTH makes the browser take the whole row
        // and grow with the frame in both directions.
        gbc.gridwidth = gbc.REMAINDER;
        gbc.anchor = gbc.NORTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = gbc.BOTH;

        ie = new IE(this, url);
        gbl.setConstraints(ie, gbc);
        getContentPane().add(ie);

        gbc = new GridBagConstraints();
        gbc.gridwidth = gbc.REMAINDER;
        gbc.anchor = gbc.SOUTH;

        

        initiated = true;
    }

    public void setNewUrl(String url) {
        ie.setUrl(url);
    }

    public void ProgressChange(int _Progress, int _ProgressMax) {}
    public void CommandStateChange(int _Command, boolean _Enable) {}
    public void DownloadBegin() {}
    public void DownloadComplete() {}
    /**
     * Called by the browser when the page title changes; for example, a title "Inbox" with the
     * default prefix gives "ClearAgent - Inbox".
     */
    public void TitleChange(String _Text) {
        this.setTitle(titleString + _Text);
    }
    public void PropertyChange(String _szProperty) {}
    public void NewWindow2(COMIDispatch[] _ppDisp, boolean[] _Cancel) {}
    public void NavigateComplete2(COMIDispatch _pDisp, COMVariant _URL) {}
    public void OnQuit() {}
    public void OnVisible(boolean _Visible) {}
    public void OnToolBar(boolean _ToolBar) {}
    public void OnMenuBar(boolean _MenuBar) {}
    public void OnStatusBar(boolean _StatusBar) {}
    public void OnFullScreen(boolean _FullScreen) {}
    public void OnTheaterMode(boolean _TheaterMode) {}
    public void WindowSetResizable(boolean _Resizable) {}
    public void WindowSetLeft(int _Left) {}
    public void WindowSetTop(int _Top) {}
    public void WindowSetWidth(int _Width) {}
    public void WindowSetHeight(int _Height) {}
    public void WindowClosing(boolean _IsChildWindow, boolean[] _Cancel) {}
    public void ClientToHostWindow(int[] _CX, int[] _CY) {}
    public void SetSecureLockIcon(int _SecureLockIcon) {}
    public void FileDownload(boolean[] _Cancel) {}
    public void StatusTextChange(String _Text) {}
    public void DocumentComplete(COMIDispatch _pDisp,COMVariant _URL) {}
    public void BeforeNavigate2(COMIDispatch _pDisp,COMVariant _URL,COMVariant _Flags,COMVariant _TargetFrameName,COMVariant _PostData,COMVariant _Headers,boolean[] _Cancel) {}

}
