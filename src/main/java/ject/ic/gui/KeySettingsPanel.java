/*
 * Shows the shortcut key settings from the shared key list of MainFrameKeyListener in a table, and
 * lets the user reassign a key by pressing it while a row is selected. Each table row index is
 * used directly as an index into that vector, so the model, the key handler, and the reset, update
 * and duplicate loops all act on the same KeySetting objects. Edits change each setting's pending
 * values; update() commits them and cancelUpdate() discards them. The third Global column and its
 * checkbox renderer exist only on Windows. Key capture and the Reset button are wired only when
 * key settings are enabled in the ini file.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.util.KeySetting;
import ject.util.KeySettingUtil;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;

/**
 * Window panel for short key attribute modification.
 */
public class KeySettingsPanel extends AAPanel {

    /**
     * Set in jbInit before the model is attached, because getColumnCount reads it when the table
     * builds its columns: true gives three columns, false gives two.
     */
    public boolean isOsWindows = false;

    BorderLayout borderLayout1 = new BorderLayout();

    JScrollPane jScrollPaneTable = new JScrollPane();

    JTable jTableData = new AATable();

    JPanel jPanelReset = new JPanel();

    AAButton jButtonReset = new AAButton();

    KeySettingsModel model = new KeySettingsModel();

    KeyRenderer renderer = new KeyRenderer();

    /**
     * Read once when the panel is built; when false the table is read-only, with no key listener
     * and no Reset panel in the layout.
     */
    boolean editable = iniFile.getInstance().keySettingsOn();

    public KeySettingsPanel() {
        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    void jbInit() throws Exception {
        this.isOsWindows = ECTmain.isWindows();
        this.jTableData.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.jTableData.setRowHeight(20);
        this.jTableData.setFillsViewportHeight(true);
        // The model must be installed before setColumnSize and setRenderer, since both look up
        // column 2 in the column model that the table creates from it.
        this.jTableData.setModel(model);
        model.setColumnSize();
        model.setRenderer();
        this.setLayout(borderLayout1);
        this.jButtonReset.setText("Reset");
        this.add(jScrollPaneTable, BorderLayout.CENTER);
        // Load only if active.
        if (editable) {
            this.jTableData.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    jTableData_keyPressed(e);
                }
            });
            this.jButtonReset.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonReset_actionPerformed(e);
                }
            });
            this.add(jPanelReset, BorderLayout.SOUTH);
        }
        jScrollPaneTable.getViewport().add(jTableData, null);
        jPanelReset.add(jButtonReset, null);
    }
    /**
     * Deletes setting for the same key if other setting was changed.
     * 
     * @param keyString:
     *            String representation of changed key.
     * @param original:
     *            Key setting which key was changed.
     */
    private void removeDuplicate(String keyString, KeySetting original) {
        // Settings are compared by identity, so only the edited setting is skipped; every other
        // setting whose pending key equals keyString loses its key and its Global flag. Example:
        // giving row 2 a key that row 5 already holds clears row 5 and repaints it.
        Vector keys = MainFrameKeyListener.instance.getKeys();
        for (int i = 0; i < keys.size(); i++) {
            KeySetting setting = (KeySetting) keys.elementAt(i);
            if (setting != original) {
                String updatedKeyString = setting.getUpdatedKeyString();
                if (updatedKeyString.equals(keyString)) {
                    setting.setUpdatedKeyString("");
                    setting.setUpdatedGlobal(Boolean.FALSE);
                    model.fireTableRowsUpdated(i, i);
                }
            }
        }
    }
    /**
     * Reads which key in the table is selected.
     * 
     * @return The selected key setting.
     */
    private KeySetting getSelectedSetting() {
        // The selected row is used as a vector index, which holds because the table shows the keys
        // in vector order. Callers must make sure a row is selected, since -1 would fail in
        // elementAt.
        int selectedRow = this.jTableData.getSelectedRow();
        KeySetting setting = (KeySetting) MainFrameKeyListener.instance.getKeys().elementAt(
                selectedRow);
        return setting;
    }
    /**
     * Reset all key modifications.
     * 
     * @param e
     */
    void jButtonReset_actionPerformed(ActionEvent e) {

        cancelUpdate();

        // enable the apply button in the settings dialog
        MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);

    }
    /**
     * Undo update of keys.
     */
    public void cancelUpdate() {
        Vector keys = MainFrameKeyListener.instance.getKeys();
        for (int i = 0; i < keys.size(); i++) {
            KeySetting setting = (KeySetting) keys.elementAt(i);
            setting.cancelUpdate();
        }
        this.model.fireTableDataChanged();
    }
    /**
     * Write modified values to long fields.
     */
    void update() {
        // Commits each setting's pending key and Global values; no table event is fired here.
        Vector keys = MainFrameKeyListener.instance.getKeys();
        for (int i = 0; i < keys.size(); i++) {
            KeySetting setting = (KeySetting) keys.elementAt(i);
            setting.update();
        }
    }
    /**
     * Show modifications
     */
    private void updateSelectedRow() {
        int selectedRow = this.jTableData.getSelectedRow();
        if (selectedRow != -1) {
            model.fireTableRowsUpdated(selectedRow, selectedRow);
        }
    }

    public void updateRows() {
        // Tells the table that rows 0 through the key count may have changed, so every shown key
        // and Global value is redrawn.
        model.fireTableRowsUpdated(0, MainFrameKeyListener.instance.getKeys().size());
    }
    /**
     * event to capture when a key is pressed
     * 
     * @param e:
     *            KeyEvent.
     */
    void jTableData_keyPressed(KeyEvent e) {

        // With no row selected there is no setting to change, so the key press is ignored.
        if (this.jTableData.getSelectedRow() == -1) {
            return;
        }

        // enable the apply button in the settings dialog
        MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);

        KeySetting selectedSetting = this.getSelectedSetting();
        if (KeySettingUtil.isDelete(e)) {
            selectedSetting.setUpdatedKeyString("");
            selectedSetting.setUpdatedGlobal(Boolean.FALSE);
            this.updateSelectedRow();
        }
        else {
            String keyString = KeySettingUtil.getStringforKeyEvent(e);
            // A null string means KeySettingUtil found no key text for the event, and nothing
            // changes.
            if (keyString != null) {
                selectedSetting.setUpdatedKeyString(keyString);
                // A key with neither Ctrl nor Shift cannot be Global. This matches isCellEditable,
                // which allows the Global checkbox only when one of those modifiers is present.
                if (!selectedSetting.isUpdatedCtrlDown() && !selectedSetting.isUpdatedShiftDown()) {
                    selectedSetting.setUpdatedGlobal(Boolean.FALSE);
                }
                this.updateSelectedRow();
                this.removeDuplicate(keyString, selectedSetting);
            }
        }
    }

    /**
     * inner class to handle the keys settings table model.
     */

    class KeySettingsModel extends AbstractTableModel {

        /**
         * Declared before columnNames so the bundle is already loaded when the header array is
         * built during field initialisation.
         */
        private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

        public KeySettingsModel() {
        }

        /**
         * The third header is the literal "Global", not a bundle entry; it is shown only when
         * getColumnCount returns 3.
         */
        String[] columnNames = { res.getString("SettingsCommand"),
                res.getString("SettingsKey"), "Global" };

        public void setColumnSize() {
            TableColumnModel columnModel = KeySettingsPanel.this.jTableData.getColumnModel();
            // Column 2 exists only on Windows, so the width limits (maximum 50, preferred 40) are
            // applied only there.
            if (isOsWindows) {
                columnModel.getColumn(2).setMaxWidth(50);
                columnModel.getColumn(2).setPreferredWidth(40);
            }
        }

        public void setRenderer() {
            TableColumnModel columnModel = KeySettingsPanel.this.jTableData.getColumnModel();
            if (isOsWindows) {
                columnModel.getColumn(2).setCellRenderer(KeySettingsPanel.this.renderer);
            }
        }

        public Object getValueAt(int row, int column) {
            KeySetting setting = (KeySetting) MainFrameKeyListener.instance
                    .getKeys().elementAt(row);
            if (column == 0) {
                return setting.getDescription();
            }
            else if (column == 1) {
                return setting.getUpdatedKeyString();
            }
            else {
                return setting.getUpdatedGlobal();
            }
        }

        public boolean isCellEditable(int row, int column) {
            KeySetting setting = (KeySetting) MainFrameKeyListener.instance
                    .getKeys().elementAt(row);
            // Only the Global cell can be edited through the table, and only when the pending key
            // uses Ctrl or Shift. Keys themselves are changed through jTableData_keyPressed.
            if (column == 2) {
                return (((setting.isUpdatedCtrlDown()) || (setting.isUpdatedShiftDown())) ? true
                        : false);
            }
            return false;
        }

        public int getRowCount() {
            return MainFrameKeyListener.instance.getKeys().size();
        }
        public int getColumnCount() {
            if (isOsWindows) {
                return 3;
            } else {
                return 2;
            }
        }
        public Class getColumnClass(int c) {
            // The class is taken from row 0's value, so this needs at least one key setting and
            // non-null values in that row. A Boolean in column 2 makes JTable use a checkbox
            // editor for it.
            return getValueAt(0, c).getClass();
        }
        public String getColumnName(int col) {
            return columnNames[col];
        }
        public void setValueAt(Object value, int row, int column) {
            KeySetting setting = (KeySetting) MainFrameKeyListener.instance
                    .getKeys().elementAt(row);

            MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);

            if (column == 1) {
                setting.setUpdatedKeyString((String) value);

            }
            else if (column == 2) {
                setting.setUpdatedGlobal((Boolean) value);
            }
            else {
                // shouldn't get here
                System.out.println("*** error, WindowSettingsPanel");
            }
        }
    }

    class KeyRenderer extends DefaultTableCellRenderer {
        /**
         * One checkbox is reused for every Global cell, so each call must set its selected,
         * enabled and background state again.
         */
        JCheckBox box = new AACheckBox();

        public KeyRenderer() {
            this.box.setHorizontalAlignment(SwingConstants.CENTER);
            this.box.setOpaque(true);
            this.box.setFocusPainted(false);
            this.box.setBorderPaintedFlat(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Unboxing expects value to be a non-null Boolean, which is what getValueAt returns
            // for column 2.
            boolean b = (Boolean) value;
            boolean editable = table.isCellEditable(row, column);
            this.box.setSelected(b);

            // A disabled box shows that Global cannot be changed, because the key has neither Ctrl
            // nor Shift.
            if (!editable) {
                this.box.setEnabled(false);
            }
            else {
                this.box.setEnabled(true);
            }

            if (isSelected) {
                this.box.setBackground(table.getSelectionBackground());
            }
            else {
                this.box.setBackground(Color.white);
            }
            return this.box;
        }
    }
}
