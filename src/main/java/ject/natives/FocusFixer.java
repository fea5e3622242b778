/*
 * A daemon thread, started by its own constructor, requests focus for a panel and then waits on
 * itself until it is interrupted; popupWindow stores a window and interrupts the thread, so the
 * catch block passes that window, or no window, to threadPopup.
 */
package ject.natives;

import java.awt.Window;

import javax.swing.JPanel;

class FocusFixer extends Thread {
    JPanel focusPanel;
    Window popupWindow = null;

    public FocusFixer(JPanel panel) {
        super();
        focusPanel = panel;
        setName("focusfixer");
        setDaemon(true);
        start();
    }

    public void popupWindow(Window window) {
        this.popupWindow = window;
        interrupt();
    }

    public synchronized void run() {
        try {
            focusPanel.requestFocus();
            Thread.currentThread().wait();
        } catch (Exception e) {
            if (this.popupWindow != null)
                NativeWindowsUtil.getInstance().threadPopup(this.popupWindow);
            else
                NativeWindowsUtil.getInstance().threadPopup();
        }
    }
}
