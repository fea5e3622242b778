/*
 * Shows friends in a JTable whose TableRowSorter wraps a FriendsTableModel, with a combo box of
 * Filter objects below it. Picking a filter in the combo box installs that filter's RowFilter on
 * the sorter. The panel observes FilterHolder, rebuilding the combo box while trying to keep the
 * selected filter by name, and FriendsHandler, refreshing the rows while trying to keep the
 * selected row. A double-click or Enter on a row goes to friendClicked, which asks FriendsHandler
 * to call the friend; selection changes go to friendSelected, an empty hook for subclasses.
 * loadSelectedFilter and saveSelectedFilter keep the chosen filter's name in Admin private
 * settings.
 */
package se.nordelia.clearagent.friends.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import ject.admin.Admin;
import ject.friends.friendsData;
import ject.util.Observer;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.filter.Filter;
import se.nordelia.clearagent.friends.filter.FilterHolder;
import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAComboBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;

/**
 * Panel that is showing the list of friends, the filtercombobox and table.
 *
 */
public class FriendsPanel extends AAPanel {

    private boolean DEBUG = false;
    private JTable table;
    private JScrollPane tableScrollPane;
    private TableRowSorter<FriendsTableModel> sorter;
    private JComboBox filterComboBox = new AAComboBox<>();
    private FriendsTableListSelectionListener selectionListener = new FriendsTableListSelectionListener();
    private FilterUpdateListener filterListener = new FilterUpdateListener();
    private FriendsUpdateListener friendsUpdateListener = new FriendsUpdateListener();
    /**
     * Renderer used only for column 1.
     */
    private FriendsTableRenderer statusRenderer = new FriendsTableRenderer();
    /**
     * Renderer applied to every column by initComponents before column 1 is given statusRenderer.
     */
    private CellPaddingLeftRenderer tableRenderer = new CellPaddingLeftRenderer();

    /**
     * Constructor creates the layout and all components
     */
    public FriendsPanel() {

        initComponents();

        initLayout();
    }

    /**
     * Init all components and attach listeners to everyone that needed.
     */
    private void initComponents() {
        // The sorter and the table share this model. Friend objects are later fetched from it by
        // model row index.
        FriendsTableModel model = new FriendsTableModel();
        sorter = new TableRowSorter<>(model);
        table = new AATable(model);
        // Runs before the sorter and renderers are attached, on the table's default column model.
        hideIdColumn();
        table.setRowSorter(sorter);
        table.setFillsViewportHeight(true);
        // Column 1 must be set after this call, or the shared renderer would replace
        // statusRenderer.
        Misc.setRendererForAllColumns(table, tableRenderer);
        table.getColumnModel().getColumn(1).setCellRenderer(statusRenderer);
        tableScrollPane = new JScrollPane(table);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Rows are re-sorted whenever the model reports changed data.
        sorter.setSortsOnUpdates(true);
        filterComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Filter filter = (Filter) filterComboBox.getSelectedItem();
                if (filter != null) {
                    setFilter(filter);
                } else {
                    System.out.println("Filter is null. This could be a problem.");
                }
            }
        });
        table.addKeyListener(new FriendsTableKeyListener());
        table.getSelectionModel().addListSelectionListener(selectionListener);
        // Attaches this panel's observers, so filter changes refresh the combo box and friend
        // changes refresh the table.
        FilterHolder.getInstance().Attach(filterListener);
        FriendsHandler.getInstance().Attach(friendsUpdateListener);
        addMouseClickedListener();
        new FriendsPopupMenu(this);
    }

    /**
     * Init the layout to a BorderLayout and add the components
     */
    private void initLayout() {
        this.setLayout(new BorderLayout());
        this.add(tableScrollPane, BorderLayout.CENTER);
        this.add(filterComboBox, BorderLayout.SOUTH);
    }

    /**
     * Hides the handler id column by shrinking it to zero width.
     */
    private void hideIdColumn() {
        TableColumnModel columnModel = table.getColumnModel();
        // The minimum is set to 0 first because a preferred width below the minimum would be
        // raised to it.
        columnModel.getColumn(4).setMinWidth(0);
        columnModel.getColumn(4).setPreferredWidth(0);
        columnModel.getColumn(4).setMaxWidth(0);
    }

    /**
     * Update the list of filters that is shown in the filterComboBox
     */
    private void updateFilters() {
        // The selection is read before the model is replaced, because a DefaultComboBoxModel built
        // from a non-empty Vector starts with its first element selected.
        Filter currentFilter = (Filter) filterComboBox.getSelectedItem();
        Vector<Filter> filters = FilterHolder.getInstance().getFilters(true);
        filterComboBox.setModel(new DefaultComboBoxModel<>(filters));
        if (currentFilter != null) {
            Filter newSelectedFilter = (Filter) filterComboBox.getModel().getSelectedItem();
            // Filters are compared and looked up by name, so a filter that was rebuilt under the
            // same name stays selected.
            if (newSelectedFilter == null || !newSelectedFilter.getName().equals(currentFilter.getName())) {
                Filter filter = FilterHolder.getInstance().getFilterUsingName(currentFilter.getName());
                if (filter != null) {
                    filterComboBox.setSelectedItem(filter);
                } else {
                    System.out.println(
                            "Unable to set the filter to " + currentFilter.getName() + ", the filter might have "
                            + "been removed or deactivated, setting selected filter to \"No filter\"");
                    // Index 0 is the entry the log text calls "No filter".
                    filterComboBox.setSelectedIndex(0);
                }
            }
        }
    }

    public void loadSelectedFilter(String settingsName) {
        // Reads the name stored under settingsName. A name that is missing or unknown to
        // FilterHolder falls back to index 0.
        String userLastActiveFilter = Admin.getPrivateSetting(settingsName);
        System.out.println("Loaded selected filter setting '" + settingsName + "' = '" + userLastActiveFilter + "'");
        Filter filter = FilterHolder.getInstance().getFilterUsingName(userLastActiveFilter);
        if (filter != null) {
            filterComboBox.setSelectedItem(filter);
        } else {
            System.out.println("Unable to set the filter loaded from private settings '" + settingsName
                    + "', filter name '" + userLastActiveFilter + "' is not found."
                    + "setting selected filter to \"No filter\"");
            filterComboBox.setSelectedIndex(0);
        }
    }

    public void saveSelectedFilter(String settingsName) {
        Filter currentFilter = (Filter) filterComboBox.getSelectedItem();
        String selectedFilter = currentFilter.getName();
        // Only the filter's name is stored, which is what loadSelectedFilter matches on.
        Admin.setPrivateSetting(settingsName, selectedFilter);
    }

    /**
     * Set's the filter on the sorter
     *
     * @param filter
     */
    private void setFilter(Filter filter) {
        sorter.setRowFilter(filter.getRowFilter());
    }

    /**
     * The selection listener is detached during the refresh so that the refresh itself does not
     * call friendSelected.
     */
    public void updateFriends() {
        int selectedRowBeforeUpdate = table.getSelectedRow();
        table.getSelectionModel().removeListSelectionListener(selectionListener);
        // A TableModelEvent built from just the model tells the table that all rows may have
        // changed.
        table.tableChanged(new TableModelEvent(table.getModel()));
        if (selectedRowBeforeUpdate != -1
                && selectedRowBeforeUpdate != table.getSelectedRow()) {
            // The same view row index is selected again. After re-sorting, that row can hold a
            // different friend.
            table.getSelectionModel().setSelectionInterval(selectedRowBeforeUpdate, selectedRowBeforeUpdate);
        }
        table.getSelectionModel().addListSelectionListener(selectionListener);
    }

    private void addMouseClickedListener() {
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent mouseEvent) {
                int rowIndex = FriendsPanel.this.table.rowAtPoint(mouseEvent.getPoint());
                if (mouseEvent.getClickCount() == 2 && rowIndex != -1) {
                    // View rows are converted to model rows because the sorter reorders rows and
                    // the filter hides some. For example, if the filter hides model rows 0 and 1,
                    // view row 0 is model row 2.
                    int rowIndexInModel = table.convertRowIndexToModel(rowIndex);
                    friendsData clickedFriend = sorter.getModel().getValueAt(rowIndexInModel);
                    friendClicked(clickedFriend);
                }
            }
        });
    }

    /**
     * Friend has been selected, override to catch this event if it's useful
     *
     * @param friendSelected
     */
    public void friendSelected(friendsData friendSelected) {
    }

    /**
     * When a friend have been clicked on, this method will be called Used to
     * call the selected friend.
     *
     * @param friendToCall
     */
    public void friendClicked(friendsData friendToCall) {
        FriendsHandler.getInstance().callFriend(friendToCall);
    }

    /**
     * Returns the FriendsUpdateListener if someone wants to "attach" this panel
     * to somewhere.
     *
     * @return friendsUpdateListener
     */
    public Observer getFriendsUpdateLister() {
        return friendsUpdateListener;
    }

    public friendsData getSelectedFriend() {
        // Returns null when no row is selected.
        int selectedRow = table.getSelectedRow();
        if (selectedRow > -1) {
            int rowIndexInModel = table.convertRowIndexToModel(selectedRow);
            return sorter.getModel().getValueAt(rowIndexInModel);
        }
        return null;
    }

    public JTable getTable() {
        return this.table;
    }

    /**
     * Inner class to listen for filter updates
     */
    class FilterUpdateListener implements Observer {

        @Override
        public void Update() {
            updateFilters();
        }
    }

    class FriendsUpdateListener implements Observer {

        @Override
        public void Update() {
            updateFriends();
        }
    }

    class FriendsTableListSelectionListener implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent e) {
            friendsData selectedFriend = getSelectedFriend();
            if (selectedFriend != null) {
                friendSelected(selectedFriend);
            }
        }
    }

    class FriendsTableKeyListener extends KeyAdapter {

        @Override
        public void keyPressed(KeyEvent e) {
            // The event is consumed only when a friend is selected, which stops JTable's own Enter
            // action of moving the selection down a row.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                friendsData selectedFriend = getSelectedFriend();
                if (selectedFriend != null) {
                    friendClicked(selectedFriend);
                    e.consume();
                }
            }
        }
    } ;
}
