package ject.natives;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens addresses in a browser: the desktop's own browser, or an internal browser window.
 */
public class BrowserControl {

    /**
     * Hands the address to the desktop's browser. Where the desktop offers none, the address is
     * only printed.
     */
    public static void displayURL(String url) {
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            System.out.println("*** No desktop browser to open " + url);
            return;
        }
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (URISyntaxException use) {
            use.printStackTrace();
        }
    }

    /**
     * Opens a new internal browser window showing the address.
     */
    public static IeBrowser displayUrlInternal(String url) {
        return new IeBrowser(url);
    }

    public static IeBrowser displayUrlInternal(String url, int xPos, int yPos, int width, int height) {
        return new IeBrowser(url, xPos, yPos, width, height);
    }
}
