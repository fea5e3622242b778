package ject.ic.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

import ject.cri.criHandler;
import ject.history.HistoryHandler;
import ject.info.InfoHandler;
import ject.lang.LangMngr;
import ject.main.messages.DisplayError;
import ject.stat.StatHandler;

import se.nordelia.clearagent.friends.FriendsHandler;

/**
 * Used for managing extra windows.
 */
public class ExtraWindowManager implements WindowListener{


    /**
     * Static, so every manager shares one stat handler; setStatHandler replaces it for all of
     * them. EmailDialog looks up clients through it.
     */
    public static StatHandler stat_handler;
    protected criHandler cri_handler;
    protected FriendsHandler friends_handler;
    protected InfoHandler infoHandler;
    protected HistoryHandler historyHandler;

    /**
     * Holds the InfoWindows created here. Hidden ones stay in the list and are shown again instead
     * of being recreated.
     */
    Vector windows = new Vector();

    private MainFrame mainframe;


    /**
     * Constructor, Creates an ExtraWindowManager.
     */
    ExtraWindowManager(MainFrame mainframe) {
        this.mainframe=mainframe;
    }

    /**
     * This method is there to satisfy the java.awt.event.WindowListener interface.
     */
    public void windowActivated(WindowEvent e) {
    }

    /**
     * Exits the application when the main frame is closed.
     */
    public void windowClosed(WindowEvent e) {

        // Only closing the main frame exits the application. Closing other watched windows does
        // nothing.
        if(e.getSource() instanceof MainFrame){
            System.out.println("********************************** Extrawindow manager exit !!!!!!!!!!!");
            MainMenu.instance.menuItemExitAction();
        }

    }

    /**
     * This method is there to satisfy the java.awt.event.WindowListener interface.
     */
    public void windowClosing(WindowEvent e) {
    }

    /**
     * This method is there to satisfy the java.awt.event.WindowListener interface.
     */
    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * This method is there to satisfy the java.awt.event.WindowListener interface.
     */
    public void windowDeiconified(WindowEvent e) {
    }

    /**
     * This method is there to satisfy the java.awt.event.WindowListener interface.
     */
    public void windowIconified(WindowEvent e) {
    }

    /**
     * This method is there to satisfy the java.awt.event.WindowListener interface.
     */
    public void windowOpened(WindowEvent e) {
    }

    /** @return criHandler */
    public criHandler getCRIHandler() {
        return cri_handler;
    }

    public void setCRIHandler(criHandler cri_handler) {
        this.cri_handler = cri_handler;
    }

    public StatHandler getStatHandler() {
        return stat_handler;
    }

    public void setStatHandler(StatHandler stat_handler) {
        ExtraWindowManager.stat_handler = stat_handler;
    }

    public FriendsHandler getFriendsHandler() {
        return friends_handler;
    }

    public void setFriendsHandler(FriendsHandler friends_handler) {
        this.friends_handler = friends_handler;
    }

    public InfoHandler getInfoHandler() {
        return infoHandler;
    }

    public void setInfoHandler(InfoHandler infoHandler) {
        this.infoHandler = infoHandler;
    }

    public HistoryHandler getHistoryHandler(){
        return historyHandler;
    }

    public void setHistoryHandler(HistoryHandler historyHandler){
        this.historyHandler=historyHandler;
    }

    /**
     * Displays an info window, reusing a hidden one if there is any.
     *
     */
    public void showWindow() {

        // The first hidden window found is reshown, and no new one is created.
        Enumeration e = windows.elements();
        while (e.hasMoreElements()) {
            InfoWindows iw = (InfoWindows) e.nextElement();
            if (!iw.isVisible()) {
                iw.setVisible(true);
                return;
            }
        }

        // Three or more windows with none hidden gives an error instead of a new window.
        if (windows.size() >= 3) {
            new DisplayError(this, LangMngr.instance().InfoBoxTitle(), LangMngr.instance().MaxAllowedInfoWindows()).send();
            return;
        }

        // A new window is created while fewer than three exist.
        if (windows.size() < 3) {
            InfoWindows ifws = new InfoWindows(this,mainframe);
            windows.addElement(ifws);

            ifws.setVisible(true);
        }
    }

    /**
     * Hides every window in the list, not just infowin. They stay in the list for later reuse.
     */
    public void closeWindow(InfoWindows infowin) {

        Enumeration e = windows.elements();
        while (e.hasMoreElements()) {
            InfoWindows iw = (InfoWindows) e.nextElement();
            iw.setVisible(false);
        }
    }

    /**
     * friends_handler must have been set before this is called. Emptying the list makes the next
     * showWindow create a fresh window.
     */
    public void closeAllWindows() {
        Enumeration e = windows.elements();
        while (e.hasMoreElements()) {
            InfoWindows iw = (InfoWindows) e.nextElement();
            iw.setVisible(false);
        }
        friends_handler.clearFriends();
        windows.removeAllElements();
    }
}
