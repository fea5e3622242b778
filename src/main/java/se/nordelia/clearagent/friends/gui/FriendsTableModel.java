package se.nordelia.clearagent.friends.gui;

import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

import ject.friends.friendsData;
import ject.resource.language.ResourceManager;

import se.nordelia.clearagent.friends.FriendsHandler;

/**
 * Read-only table model whose row count and values are read from FriendsHandler on every call
 * rather than cached.
 */
public class FriendsTableModel extends AbstractTableModel {

    //value in various columns
    public static final int NAME_COLUMN = 0;
    public static final int STATUS_COLUMN = 1;
    public static final int TASK_COLUMN = 2;
    public static final int PHONE_COLUMN = 3;
    public static final int ID_COLUMN = 4;
    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    //name of columns must be aligned with Value above
    String[] columnNames = {res.getString("FriendsName"),
            res.getString("FriendsState"),
            res.getString("TaskLabel"),
            res.getString("FriendsPhone"),
            "Id"};

    /**
     * No cell is editable
     */
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Get the size of the table
     *
     * @return number of rows
     */
    public int getRowCount() {
        return FriendsHandler.getInstance().getArraySize();
    }

    /**
     * Get number of columns in view
     *
     * @return number of columns
     */
    public int getColumnCount() {
        // Fixed at 5. It must match the length of columnNames and the column constants 0 to 4.
        return 5;
    }

    /**
     * Get the name of a column
     *
     * @param col column number
     * @return name of column
     */
    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * Return a friends data object
     *
     * @param row row number
     * @return friendsData
     */
    public friendsData getValueAt(int row) {
        // This overload returns the whole friendsData for a row. It is not part of the TableModel
        // interface, so callers need a FriendsTableModel reference.
        return (friendsData) FriendsHandler.getInstance().getFriendsArray().get(row);
    }

    /**
     * Return a specific value
     *
     * @param row    row number
     * @param column column number
     * @return the value of the given column for the friend in the given row
     */
    public Object getValueAt(int row, int column) {

        friendsData friend = (friendsData) FriendsHandler.getInstance().getFriendsArray().get(row);

        // The status column returns the raw state, which FriendsTableRenderer turns into a text
        // and an icon.
        if (column == NAME_COLUMN)
            return friend.getName();
        else if (column == STATUS_COLUMN)
            return friend.getState();
        else if (column == TASK_COLUMN)
            return friend.getCurrentClient();
        else if (column == PHONE_COLUMN)
            return friend.getPhone();
        else if (column == ID_COLUMN)
            return friend.getId();
        else {
            // Any column outside 0 to 4 is logged and yields null.
            System.err.println("Something went wrong friendsTable");
            return null;
        }
    }
}
