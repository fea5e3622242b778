/*
 * Swaps the main frame's content between an in-call panel and a not-in-call panel according to a
 * numeric state. setState ignores repeated states, sends the state to one of the two show methods,
 * and records it. Each show method removes the other panel and adds its own at the same grid cell,
 * row 3, filling both directions. Both panels must be set before a state change shows them.
 */
package ject.ic.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;

import ject.util.messageConstants;

public class GUI_PanelHandler implements messageConstants {

    /**
     * Starts at 0, so the first setState with any non-zero value counts as a change.
     */
    protected int state;

    protected MainFrame mainframe = null;
    protected JPanel inCallPanel = null;
    protected JPanel notInCallPanel = null;
    protected JPanel currentPanel = null;

    public GUI_PanelHandler(MainFrame frame) {
        mainframe = frame;
    }

    public void setInCallPanel(JPanel inCallPanel) {
        this.inCallPanel = inCallPanel;
    }

    public void setNotInCallPanel(JPanel notInCallPanel) {
        this.notInCallPanel = notInCallPanel;
    }

    public JPanel getActivePanel() {
        return currentPanel;
    }

    /**
     * Set panels according to state.
     *
     * @param    to_state            new state; 6 and 16 show the in-call panel, 51 the not-in-call panel
     * @return   false if the state is unchanged
     */

    public boolean setState(int to_state) {

        if (to_state == state) {
            return false;
        }

        // 6 falls through to 16, so both show the in-call panel; any other value only updates
        // state and leaves the panel as it is.
        switch (to_state) {
            case 6:

            case 16:
                showInCallPanel();
                break;

            case 51:
                showNotInCallPanel();
                break;
        }

        state = to_state;

        return true;
    }

    public void showInCallPanel() {
        if (currentPanel == inCallPanel) {
            return;
        }

        // The call timers start only when switching from the not-in-call panel; the first in-call
        // display, when no panel was shown yet, does not start them.
        if (currentPanel == notInCallPanel) {
            mainframe.getContentPane().remove(notInCallPanel);
            mainframe.startTimer(); // call timer(s)
        }

        mainframe.getContentPane().add(inCallPanel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        currentPanel = inCallPanel;
        currentPanel.requestFocus();
    }

    protected void showNotInCallPanel() {
        if (currentPanel == notInCallPanel) {
            return;
        }

        if (currentPanel == inCallPanel) {
            mainframe.getContentPane().remove(inCallPanel);
        }

        mainframe.getContentPane().add(notInCallPanel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        currentPanel = notInCallPanel;
    }

    /**
     * Keeps the current width and fixes minimum and preferred height; currentPanel starts null, so
     * a panel must have been shown before this is called.
     */
    public void setHeight(int height) {
        currentPanel.setMinimumSize(new Dimension(currentPanel.getWidth(), height));
        currentPanel.setPreferredSize(new Dimension(currentPanel.getWidth(), height));
    }
}
