package se.nordelia.clearagent.friends.gui;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ject.resource.language.ResourceManager;

import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * <p/>
 * This class shows the state text and icon in the cell
 */
public class FriendsTableRenderer extends DefaultTableCellRenderer {

    // ResourceBundle
    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    // texts to show
    private String readyText = res.getString("FriendsReady"); // ready
    private String wnrText = res.getString("FriendsWorkNotReady"); // work not ready
    private String adminText = res.getString("FriendsWorkAdmin"); // administration
    private String callText = res.getString("FriendsInCall"); // in call
    private String busyText = res.getString("FriendsBusy"); // busy
    private String updateText = res.getString("StateUpdatingStatus"); // updating status

    /**
     * Overrides method getTableCellRendererComponent
     * Replaces the value text with text descriping the state
     * (instead of the state index) and adds a coresponding
     * icon in the cell
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        // The super call applies selection colours and focus; text and icon are replaced
        // afterwards.
        super.getTableCellRendererComponent(table,
                value,
                isSelected,
                hasFocus,
                row,
                column);
        // A left padding of 5 pixels keeps the icon off the cell edge.
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

        // If value is null or not an Integer, the cast throws and state stays 3, so the cell shows
        // busy instead of failing.
        int state = 3; // busy, in case the value is not a state

        try {
            state = ((Integer) value).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (state) {
            case 2:

                setText(readyText);
                setIcon(IconsHolder.greenDot);
                break;

            case 3:

                setText(busyText);
                setIcon(IconsHolder.redDot);
                break;

            case 6:

                setText(callText);
                setIcon(IconsHolder.blueDot);
                break;

            case 8:

                setText(wnrText);
                setIcon(IconsHolder.yellowDot);
                break;

            // States 8 and 50 share the yellow icon and differ only in text.
            case 50:

                setText(adminText);
                setIcon(IconsHolder.yellowDot);
                break;

            // Any state value not listed above is shown with the updating text and a black dot.
            default:

                setText(updateText);
                setIcon(IconsHolder.blackDot);
                break;
        }
        // One renderer instance is reused for every cell, so every branch must set both text and
        // icon, or values would leak between cells.
        return this;
    }
}
