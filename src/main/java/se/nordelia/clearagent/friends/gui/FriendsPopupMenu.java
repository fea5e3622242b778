package se.nordelia.clearagent.friends.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

import ject.friends.InviteAgentToMeetingDialog;
import ject.friends.MassMessageWindow;
import ject.friends.friendsData;
import ject.main.MessageWrapper;
import ject.main.messages.TransferToAgentRequest;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.sm.telStates;
import ject.util.UserSession;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAMenuItem;

/**
 * Handles all popup events related to the friends list.
 * Listens for menu items selected
 * Listens for mouse events on the table cel
 */
public class FriendsPopupMenu extends JPopupMenu {

    /**
     * Shared across all popup menus so that at most one mass message window stays open; opening
     * another one disposes the previous one first.
     */
    public static MassMessageWindow mmw = null;
    // ResourceBundle
    private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    // View
    private JMenuItem sendMessageMenuItem;
    private JMenuItem sendMessageMenuItemSpecific;
    private JMenuItem inviteToMeetingMenuItem;
    private JMenuItem transferToPrivateQueue;
    private JSeparator popupMenuSeparator;
    private FriendsPanel friendsPanel;
    private int selectedFriendState = -1;

    /**
     * Public constructor
     *
     * @param panel A FriendsPanel, holds this popupMenu
     */
    public FriendsPopupMenu(FriendsPanel panel) {
        sendMessageMenuItem = new AAMenuItem(res.getString("MassMessageMenuItem"));
        sendMessageMenuItemSpecific = new AAMenuItem(res.getString("MassMessageMenuItemSpecific"));
        inviteToMeetingMenuItem = new AAMenuItem(res.getString("MeetingInviteToMeeting"));

        friendsPanel = panel;

        PopupMenuItemListener pmil = new PopupMenuItemListener();

        sendMessageMenuItem.addMouseListener(pmil);
        sendMessageMenuItemSpecific.addMouseListener(pmil);
        // Created without text. Its text is set for the clicked friend each time the popup opens.
        transferToPrivateQueue = new AAMenuItem();
        transferToPrivateQueue.addMouseListener(pmil);
        popupMenuSeparator = new JSeparator();
        inviteToMeetingMenuItem.addMouseListener(pmil);

        add(sendMessageMenuItem);
        add(sendMessageMenuItemSpecific);

        add(popupMenuSeparator);

        add(transferToPrivateQueue);

        add(inviteToMeetingMenuItem);

        PopupListener ms = new PopupListener(this);

        // Popup triggers come from the table itself, so clicks on empty table space also reach
        // maybeShowPopup, with rowAtPoint returning -1.
        friendsPanel.getTable().addMouseListener(ms);
    }

    /**
     * Checks if we are trying to transfer to ourselves.
     *
     * @param selectedFriend A friendsData containing info about the selected friend in the friendsList.
     * @return True if the friends phone equals the local CTI address of this agent, false otherwise.
     */
    private boolean isSelectedYourself(friendsData selectedFriend) {
        String selectedFriendPhone = selectedFriend.getPhone();
        String localAddress = iniFile.getInstance().getLocalAddress();

        // Case is ignored when comparing the phone with the local address.
        return selectedFriendPhone.equalsIgnoreCase(localAddress);
    }

    /**
     * Toggles visibility of the inviteToMeetingMenuItem. Makes it visible ONLY if we're in call state AND
     * the other agent is in call aswell.
     */
    private void toggleInviteToMeetingItem() {
        telStates slave1 = telStateMachine.getInstance().getState();
        int state1 = slave1.getState();

        // Both own-line state values 6 and 11 allow the invite. The friend must be in state 6,
        // which the table renderer shows as in call.
        if (state1 == 6
                || state1 == 11) {
            updateSelectedFriendState();
            inviteToMeetingMenuItem.setVisible(this.selectedFriendState == 6);
        } else {
            inviteToMeetingMenuItem.setVisible(false);
        }
    }

    private void updateSelectedFriendState() {
        friendsData selectedFriend = friendsPanel.getSelectedFriend();
        // Caches the selected friend's state for toggleInviteToMeetingItem. A friend must be
        // selected when this runs.
        this.selectedFriendState = selectedFriend.getState();
    }

    /**
     * Handles mouse events on the FriendsTable cells.
     */
    private class PopupListener extends MouseAdapter {
        JPopupMenu popup;

        PopupListener(JPopupMenu popupMenu) {
            popup = popupMenu;
        }

        /**
         * Both press and release are checked because which of them counts as the popup trigger
         * differs between platforms.
         */
        public void mousePressed(MouseEvent e) {
            maybeShowPopup(e);
        }

        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                int selectedRow = friendsPanel.getTable().rowAtPoint(e.getPoint());
                if (selectedRow == -1) { // nothing was selected
                    System.out.println("No agent is selected, will therefore not display popup menu!");
                    sendMessageMenuItem.setEnabled(false);
                    transferToPrivateQueue.setEnabled(false);
                } else {    // something was selected
                    // Selecting the row under the pointer first makes getSelectedFriend return the
                    // clicked agent rather than an earlier selection.
                    friendsPanel.getTable().setRowSelectionInterval(selectedRow, selectedRow);
                    sendMessageMenuItem.setEnabled(true);
                    friendsData selectedFriend = friendsPanel.getSelectedFriend();
                    if (selectedFriend != null) {
                        // If we clicked on ourselves, we can't transfer to that agent
                        // This is detected by comparing the agent's phone with our own local address

                        if (isSelectedYourself(selectedFriend)) {
                            // Do nothing, function will return
                            return;
                        }

                        toggleInviteToMeetingItem();
                        String specificText = selectedFriend.getName();
                        sendMessageMenuItemSpecific.setText(res.getString("MassMessageMenuItemSpecific") +
                                specificText);
                        // The resource text is used as a MessageFormat pattern with the friend's
                        // name as its argument. The specific message item above simply appends the
                        // name.
                        transferToPrivateQueue.setText(MessageFormat.format(res.getString("TransferToPrivateQueue"),
                                specificText));
                    }
                }

                // boolean to determine if we should display the "send message" items
                // at the end of the execution
                boolean showSendMsgItems = true;

                // Toggle visibility of message items
                if (!UserSession.canSendMessage()) {
                    // Without message rights, both message items and the separator are hidden. The
                    // transfer check below then decides alone whether the popup opens.
                    sendMessageMenuItem.setVisible(false);
                    sendMessageMenuItemSpecific.setVisible(false);
                    popupMenuSeparator.setVisible(false);
                    showSendMsgItems = false;
                }

                // The transfer item is only enabled when the current state allows one of the checked requests
                boolean showTransferItem = true;
                long allowedReq = telStateMachine.getInstance().getCurrentState().getAllowedRequests();
                // When the message items are hidden, the separator is already hidden above; it is
                // cleared here only for the case where they are still shown.
                if ((allowedReq & 0x3700000L) != 0L)
                {
                    transferToPrivateQueue.setEnabled(true);
                    popupMenuSeparator.setVisible(showSendMsgItems);
                } else {
                    transferToPrivateQueue.setEnabled(false);
                    showTransferItem = false;
                    if (showSendMsgItems) {
                        popupMenuSeparator.setVisible(false);
                    }
                }

                // The popup opens only if at least one of the two item groups applies. A click
                // outside any row can still open it.
                if (showSendMsgItems || showTransferItem) {
                    popup.show(e.getComponent(), e.getX(), e.getY());
                }

            }
        }
    }

    /**
     * Listens for menu items selected and invokes corresponding function.
     */
    private class PopupMenuItemListener extends MouseAdapter {
        public void mousePressed(MouseEvent e) {
            if (e.getSource() == sendMessageMenuItem) {
                if (mmw != null)
                    mmw.dispose();
                mmw = new MassMessageWindow();
                mmw.setVisible(true);
            } else if (e.getSource() == sendMessageMenuItemSpecific) {
                // The previous window is disposed before the selection is checked, so it closes
                // even when no friend is selected.
                if (mmw != null)
                    mmw.dispose();
                friendsData selectedFriend = friendsPanel.getSelectedFriend();
                if (selectedFriend != null) {
                    mmw = new MassMessageWindow(selectedFriend.getPhone());
                    mmw.setVisible(true);
                }
            } else if (e.getSource() == transferToPrivateQueue) {
                friendsData selectedFriend = friendsPanel.getSelectedFriend();

                if (selectedFriend != null) {
                    // Fire the transfer to private queue message to the selected agent
                    MessageWrapper msg = new TransferToAgentRequest(this, selectedFriend.getId());
                    msg.send();
                }
            } else if (e.getSource() == inviteToMeetingMenuItem) {
                System.out.println("Open meeting invitation dialog");
                new InviteAgentToMeetingDialog(friendsPanel.getSelectedFriend());
            } else {
                System.out.println("Unknown menu item has triggered an action.");
            }
        }
    }
}
