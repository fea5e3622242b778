/*
 * Shows criData records in a two-column Swing table (label and value) above Save, Update and Reset
 * buttons, which hand their work to a criHandler. Update() reloads the rows from the handler: all
 * rows when the shared showAll flag is set, otherwise only rows not handled in plugins. It then
 * builds the textAreas map and recomputes row heights, in that order, because the height pass
 * walks the map. The table views the sorter, so setData registers per-row editors by sorter row
 * index, while getValueAt and setValueAt index the raw data vector.
 */
package ject.cri;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.TableModelEvent;

import ject.ic.gui.ECTTableModel;
import ject.ic.gui.TableSorter;
import ject.lang.LangMngr;
import ject.util.JComponentCellEditor;
import ject.util.TabObserver;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAComboBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AAScrollPane;

/**
 * @description:  Building up criTable
 */

public class criTable extends AAPanel implements TabObserver, ActionListener, PropertyChangeListener {
    /**
     * Static, so it is shared by every criTable; it is flipped by a double right-click on Reset
     * and read by Update() to choose which data set to load.
     */
    private static boolean showAll = false;
    public  CriSorter sorter ;
    /**
     * Maps each value JTextArea (key) to its row index as an Integer; cleared and refilled by
     * buildTextAreaHash, read by updateRowHeights and caretUpdate.
     */
    public   Hashtable textAreas = new Hashtable();
    criTableModel myModel;
    CriJTableMultipleEditors table;
    JPanel jpanel_Buttons;
    AAButton jbutton_Send, jbutton_Cancel, jbutton_Update;
    CriRowEditorModel criRowEditorModel;
    CriTableRenderer criTableRenderer;
    JScrollPane scrollPane;
    int editingRow = -1;
    /**
     * Default row height in pixels; also the minimum for auto-sized rows, and four times it (100)
     * is their maximum.
     */
    int ROW_HEIGHT = 25;
    private boolean DEBUG = true;
    /**
     * Supplies the row data and receives the save, reset and update requests.
     */
    private criHandler criHandler_2;


    public criTable(criHandler ch) {
        criHandler_2 = ch;
        String[] cn = new String[2];
        cn[0] = LangMngr.instance().CriLabel();
        cn[1] = LangMngr.instance().CriData();
        myModel = new criTableModel(cn);    //table models
        sorter = new CriSorter(myModel);
        table = new CriJTableMultipleEditors(sorter);
        table.setFillsViewportHeight(true);
        // The model needs the sorter back because setData and isCellEditable look rows up through
        // it.
        myModel.setSorter(sorter);
        scrollPane = new AAScrollPane(table);
        criRowEditorModel = new CriRowEditorModel();
        criTableRenderer = new CriTableRenderer();
        // Per-row editors live here; setData registers them and Update() clears them.
        table.setRowEditorModel(criRowEditorModel);
        table.getColumnModel().getColumn(0).setCellRenderer(criTableRenderer);
        table.getColumnModel().getColumn(1).setCellRenderer(criTableRenderer);
        jpanel_Buttons = new AAPanel();
        jbutton_Send = new AAButton(LangMngr.instance().CriSave());
        jbutton_Cancel = new AAButton(LangMngr.instance().CriReset());
        jbutton_Update = new AAButton(LangMngr.instance().CriUpdate());

        jbutton_Send.addActionListener(this);
        jbutton_Cancel.addActionListener(this);
        jbutton_Update.addActionListener(this);
        jpanel_Buttons.add(jbutton_Send);
        jpanel_Buttons.add(jbutton_Update);
        jpanel_Buttons.add(jbutton_Cancel);
        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
        add(jpanel_Buttons, BorderLayout.SOUTH);
        // Rows start sorted by the label column.
        sorter.sortByColumn(0);
        table.setRowHeight(ROW_HEIGHT);
        // Column 1 width changes reach propertyChange, which resizes rows because wrapped text
        // changes height.
        table.getColumnModel().getColumn(1).addPropertyChangeListener(this);
        // Column 1 ends up with its own renderer instance, separate from the one column 0 uses.
        table.getColumnModel().getColumn(1).setCellRenderer(new CriTableRenderer());

        // double right-click on the reset button toggles showing all rows
        jbutton_Cancel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Needs both conditions: a single right-click or a left double-click does nothing.
                if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON3) {
                    toggleshowAll();
                }
            }
        });
    }

    /**
     * Toggles between showing all data and only data not handled in plugins.
     */
    public void toggleshowAll() {
        // The follow-up calls go through criHandler.getInstance(), not criHandler_2, and are
        // queued with invokeLater so they run on the event thread; the Thread object is only used
        // as a Runnable and is never started.
        showAll = !showAll;
        SwingUtilities.invokeLater(new Thread() {
            public void run() {
                criHandler.getInstance().stopCellEditing();
                criHandler.getInstance().Notify();
            }
        });
    }

    /**
     * @param enabled
     */
    public void setRequestEnabled(boolean enabled) {
        // All three buttons are switched together, keyed on the Update button's state, so nothing
        // changes when it already matches.
        if (jbutton_Update.isEnabled() != enabled) {
            jbutton_Update.setEnabled(enabled);
            jbutton_Send.setEnabled(enabled);
            jbutton_Cancel.setEnabled(enabled);
        }

    }

    /**
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source instanceof JButton) {
            // Ending the edit first commits the value being typed into the model through
            // setValueAt, so the handler sees it.
            stopTableEditing();
            if (source == jbutton_Send) {
                // Save passes true as the first argument and Reset passes false; both pass true as
                // the second.
                criHandler_2.doChanges(true, true);
            } else if (source == jbutton_Cancel) {
                criHandler_2.doChanges(false, true);
            } else if (event.getSource() == jbutton_Update) {
                criHandler_2.requestUpdate();
            }
        }
    }

    public void stopTableEditing() {
        // getCellEditor is only set while a cell is being edited, so the check keeps
        // stopCellEditing from running on null.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
    }

    public void Update() {
        // Clears the previous row set's editors before setData registers editors for the new rows.
        criRowEditorModel.removeAllEditors();

        if(showAll) {
            myModel.setData(criHandler_2.getData());
        }else {
            myModel.setData(criHandler_2.getDataNotHandletInPlugins());
        }
        // Must follow setData, since it reads the new rows, and precede updateRowHeights, which
        // walks the map it fills.
        buildTextAreaHash();
        updateRowHeights();
    }

    public void updateRowHeights() {
        Enumeration e = textAreas.keys();
        while (e.hasMoreElements()) {
            JTextArea textArea = (JTextArea) e.nextElement();
            // Passes allTables as true so rows are sized even while the panel is not showing.
            updateRowHeight(((Integer) textAreas.get(textArea)).intValue(), textArea, true);
        }
    }

    /**
     * @param row
     * @param textArea
     */
    public void updateRowHeight(int row, JTextArea textArea, boolean allTables) {
        // Caret-driven resizes (allTables false) are skipped while the panel is off screen.
        if (isShowing() || allTables) {
            // Preferred height plus 3, clamped to 25..100. Example: preferred 40 gives 43; 15
            // gives 18, raised to 25; 130 gives 133, cut to 100.
            int rowHeight = (int) textArea.getPreferredSize().getHeight() + 3;
            // Empty text or a single space also gets the default height, whatever the preferred
            // size.
            if (rowHeight < ROW_HEIGHT || textArea.getText().equalsIgnoreCase(" ") || textArea.getText().length() == 0) {               //if smaller then default value
                rowHeight = ROW_HEIGHT;
            } else if (rowHeight > ROW_HEIGHT * 4) {
                rowHeight = ROW_HEIGHT * 4;
            }

            // Sets the height only when it differs, sparing the table a relayout.
            if (table.getRowHeight(row) != rowHeight) {
                table.setRowHeight(row, rowHeight);
            }
            // Editable areas are coloured by text length: over 1000 characters red, 501 to 1000
            // blue, 500 or fewer black.
            if (textArea.isEditable()) {
                if (textArea.getText().length() > 1000) {
                    if (!textArea.getForeground().equals(Color.red))
                        textArea.setForeground(Color.red);
                } else if (textArea.getText().length() > 500) {
                    if (!textArea.getForeground().equals(Color.blue))
                        textArea.setForeground(Color.blue);
                } else if (textArea.getText().length() <= 500) {
                    if (!textArea.getForeground().equals(Color.black))
                        textArea.setForeground(Color.black);
                }
            }
        }
    }

    public void propertyChange(PropertyChangeEvent pe) {
        // Only width changes matter; other column property changes are ignored.
        if (pe.getPropertyName().equals("width")) {
            updateRowHeights();
        }
    }

    public void buildTextAreaHash() {               //data as HashTable
        textAreas.clear();
        // x runs over the data size and is used as a sorter row index, so the stored row matches
        // what the table shows.
        for (int x = 0; x < myModel.data.size(); x++) {

            if (sorter.getValueAt(x, 2) instanceof JScrollPane) {
                // Keys the map by the text area inside the row's scroll pane, which is the object
                // caretUpdate receives as its event source.
                textAreas.put((JTextArea) (((JScrollPane) sorter.getValueAt(x, 1)).getViewport().getComponent(0)), new Integer(x));
            }

        }
    }

    /**
     * @param state
     */
    public void setTab(int state) {
    }

    /**
     * Private inner class TableModel
     */
    class criTableModel extends ECTTableModel implements CaretListener {

        /**
         * Constructor
         */
        criTableModel(String[] cn) {
            super(cn);
        }

        /**
         * @param e
         */
        public void caretUpdate(CaretEvent e) {
            // Carets in text areas not in textAreas are ignored; known ones resize their row at
            // once.
            Object o = e.getSource();
            if (textAreas.containsKey(o)) {
                int row = ((Integer) textAreas.get(o)).intValue();
                updateRowHeight(row, (JTextArea) o,false);
            }

        }

        /**
         * @param row <b>Object for <code>criData</code></b>
         * @param col <p>first Column return label,2nd column try to return value</p>
         * @return label, checkbox state, component or recent data
         */
        public Object getValueAt(int row, int col) {
            // Type codes pick the result: "2" gives a Boolean from the recent data; "1" (unless
            // tagged CRI_REQUEST), "11" and "5" to "10" give the record's component; any other
            // type gives the recent data string.
            criData cd = (criData) data.elementAt(row);
            if (col == 0) {                                    //column
                return cd.getLabel();
            } else {
                if (cd.getDataType().equals("2")) {            //checkbox
                    // Only "0" and "false" (exact case) read as unchecked; "1", "true" or "False"
                    // all give true.
                    if (cd.getRecentData().equals("0") || cd.getRecentData().equals(  //Zero
                                                                                    "false")) {
                        return false;
                    } else {
                        return true;
                    }
                } else if ((cd.getDataType().equals("1") && !cd.getTag().equals("CRI_REQUEST")) ||
                        cd.getDataType().equals("11")) {
                    return cd.getComponent();
                } else if (cd.getDataType().equals("5") || cd.getDataType().equals("7") ||
                        cd.getDataType().equals("9") || cd.getDataType().equals("6") ||
                        cd.getDataType().equals("8") || cd.getDataType().equals("10")) {

                    return cd.getComponent();
                }
                return cd.getRecentData();                    //return the Data
            }
        }

        /**
         * @param row Row in the Parameter
         * @return data as Data type
         */
        public criData getcriDataAt(int row) {
            return (criData) data.elementAt(row);
        }

        /**
         * Method check for Editable cells
         *
         * @param row
         * @param col
         * @return false, or true
         */
        public boolean isCellEditable(int row, int col) {
            // Only the last row's label is editable, and only while no request dialog is active;
            // with 5 rows that is row 4.
            if (col == 0) {
                // edit cri_request
                if (((!criHandler.getInstance().requestDialogActive) && row == sorter.getModel().getRowCount() - 1)) {
                    return true;
                } else {
                    return false;
                }
            }
            // This local sorter shadows the field and comes from the model; getValueAt(row) with
            // one argument returns the whole record.
            TableSorter sorter = myModel.getSorter();
            Object cd = sorter.getValueAt(row);
            if (cd instanceof criData) {
                // A read-only value gets no value editor; links, toggles and read-only text areas
                // keep their component editor.
                String type = ((criData) cd).getDataType();
                // Read-only rows of types "2", "3" and "4" are locked; read-only rows of other
                // types stay editable.
                if (((criData) cd).getReadOnly().equals("1")
                        && (type.equals("2") || type.equals("3") || type.equals("4"))) {
                    return false; //cri_read_only
                }
                return true;
            } else {
                // A row that is not a criData cannot be edited.
                return false;
            }
        }

        /**
         * Sets the table data and registers a cell editor for each row.
         *
         * @param cd
         */
        public void setData(Vector cd) { //loading the table data
            data = cd;
            // The sorter is told about the new vector before the loop, because the loop reads
            // records through it by sorter index.
            sorter.tableChanged(new TableModelEvent(myModel));
            JCheckBox temp_checkbox;
            for (int x = 0; x < data.size(); x++) {


                criData temp_cri = (criData) sorter.getValueAt(x);
                if (temp_cri.getDataType().equals("2")) {
                    // The initial check state comes from getData, while getValueAt reads
                    // getRecentData.
                    if (temp_cri.getData().equals("0") || temp_cri.getData().equals(
                                                                                  "false")) {
                        temp_checkbox = new AACheckBox();
                    } else {
                        temp_checkbox = new AACheckBox();
                        temp_checkbox.setSelected(true);
                    }
                    temp_checkbox.setHorizontalAlignment(JCheckBox.CENTER);
                    criRowEditorModel.addEditorForRow(x,
                                                      new DefaultCellEditor(temp_checkbox));
                } else if (temp_cri.getDataType().equals("3")) {
                    // Type "3" gets a fixed drop-down; type "4" gets an editable one that also
                    // accepts typed text.
                    JComboBox temp_combobox = new AAComboBox(temp_cri.getList());
                    criRowEditorModel.addEditorForRow(x,
                                                      new DefaultCellEditor(temp_combobox));
                } else if (temp_cri.getDataType().equals("4")) {
                    JComboBox temp_combobox = new AAComboBox(temp_cri.getList());
                    temp_combobox.setEditable(true);
                    criRowEditorModel.addEditorForRow(x,
                                                      new DefaultCellEditor(temp_combobox));
                } else if (!temp_cri.getTag().equals("CRI_REQUEST")) {
                    // Every other row except CRI_REQUEST gets a JComponentCellEditor; CRI_REQUEST
                    // rows get no row editor.
                    criRowEditorModel.addEditorForRow(x, new JComponentCellEditor());
                }
            }
        }

        /**
         * @param value set the object properties
         * @param row Row in the Table
         * @param col Column in the Table
         */
        public void setValueAt(Object value, int row, int col) { //loaded data inside Table cell
            // The branches are checked in order: a CRI_REQUEST row with no request dialog active
            // takes the value as its new label, before any value type is considered.
            criData cd = (criData) data.elementAt(row);
            if (((!criHandler.getInstance().requestDialogActive) && cd.getTag().equalsIgnoreCase(  //is request
                                                                                                 "CRI_REQUEST"))) {
                ((criData) data.elementAt(row)).setLabel((String) value);
            } else if (value instanceof Boolean) {
                // A Boolean is stored as "true" or "false", which getValueAt reads back as the
                // same check state.
                value = value.toString();
                ((criData) data.elementAt(row)).setChangedData((String) value);
            } else if (col == 1 && value instanceof String) {
                ((criData) data.elementAt(row)).setChangedData((String) value);
            } else if (col == 1 && value instanceof JScrollPane) {
                ((criData) data.elementAt(row)).setChangedData(
                        ((JTextArea) ((JScrollPane) value).getViewport().getComponent(0)).getText(),
                        true, false, true);
            }
        }
    }
}
