/*
 * Embeds the ActiveX web browser control and navigates it to the URL given at construction once
 * the control has loaded, and later to any URL passed to setUrl. Before each navigation, silent
 * mode is set from the ini file's popup flag.
 */
package ject.natives;

import Evrevik.DWebBrowserEvents2;
import Evrevik.IWebBrowser2;

import com.pelririo.AXContainer;
import com.pelririo.COMException;

import java.awt.Dimension;

import ject.util.iniFile;

class IE extends AXContainer
{
    String initURL = "";
    public IE( Object sinkobj , String initURL )
    {
        // Browser events are routed through DWebBrowserEvents2 to sinkobj; IeBrowser passes itself
        // here.
        super("Shell.Explorer.2", new DWebBrowserEvents2(), sinkobj);
        this.initURL = initURL;
    }

  @Override
    protected void OnLoad()
    {
        System.out.println("Loading url : " + initURL);
        // A null or empty URL leaves the control with no navigation at all.
        if (initURL != null && initURL.length() != 0)
        {
            IWebBrowser2 wb = new IWebBrowser2(GetEmbeddedObject());
              try
            {
                boolean isBrowserPopUpEnabled = iniFile.getInstance().isBrowserPopUpEnabled();
                // Silent mode is the inverse of the popup flag: with popups enabled the browser
                // may show its dialogs, otherwise they are suppressed.
                wb.SetSilent(!isBrowserPopUpEnabled);
            }
            catch (COMException comExeption)
            {
                                System.out.println(comExeption.getMessage());
            }
          
            try
            {
                // Navigation errors are logged; a bad URL leaves the control blank.
                wb.Navigate(initURL);
            }
            catch (Exception e)
            {
                System.out.println(e);
            }
        }
    }

  @Override
   public Dimension getPreferredSize()
    {
       return new Dimension(400, 200);
    }

  @Override
   public Dimension getMinimumSize()
    {
       return new Dimension(50, 50);
    }

  public void setUrl( String url )
  {
    // Unlike OnLoad, this does not check the URL for null or empty; it passes the URL straight to
    // Navigate, and any failure is only printed.
    IWebBrowser2 wb = new IWebBrowser2(GetEmbeddedObject());
    try
    {
        boolean isBrowserPopUpEnabled = iniFile.getInstance().isBrowserPopUpEnabled();
        wb.SetSilent(isBrowserPopUpEnabled == false);
    }
    catch (COMException comExeption)
    {
                System.out.println(comExeption.getMessage());
    }
    try
    {
      wb.Navigate(url);
    }
    catch (Exception e)
    {
      System.out.println(e);
    }
  }
}
