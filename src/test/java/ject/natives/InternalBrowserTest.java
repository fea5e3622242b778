package ject.natives;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;

import ject.ic.gui.EmailFrame;
import ject.util.BrowserManager;
import ject.util.iniFile;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The windows that show an address in the internal (ActiveX) browser open off Windows too, and
 * show the address they were asked for.
 */
public class InternalBrowserTest {

    @BeforeClass
    public static void settings() {
        iniFile.getNewInstance(new String[0]);
    }

    @Test
    public void emailFrameShowsTheMail() throws Exception {
        String url = "http://127.0.0.1:8080/mail?mail_id=42";
        EmailFrame.getInstance().showUrl(url);
        assertTrue(settlesShowing(EmailFrame.getInstance(), url));
    }

    @Test
    public void browserManagerOpensAnInternalWindow() throws Exception {
        String url = "http://127.0.0.1:8080/manual.html";
        new BrowserManager().openBrowser("internal", url);
        IeBrowser shown = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof IeBrowser && !(f instanceof EmailFrame))
                shown = (IeBrowser) f;
        assertTrue(shown != null && settlesShowing(shown, url));
    }

    /**
     * Waits until the window is visible and shows the text, and still shows it a moment later.
     */
    private static boolean settlesShowing(IeBrowser window, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (window.isVisible() && shows(window, text)) {
                Thread.sleep(500);
                return shows(window, text);
            }
            Thread.sleep(100);
        }
        return false;
    }

    private static boolean shows(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof Label && text.equals(((Label) child).getText()))
                return true;
            if (child instanceof Container && shows((Container) child, text))
                return true;
        }
        return false;
    }
}
