/*
 * Asks the user for settings whose value in the given table is a placeholder, then writes the
 * answers back to that table and, for some of them, into ect.ini. The constructor builds one row
 * per placeholder entry, lays out a two-column table with Ok and Cancel, and shows itself if there
 * is at least one row. When the dialog is modal, that call blocks until it is dismissed. Edits go
 * through the table model into IniParameter objects, which store each value back in the shared
 * settings table and enable Ok once every value is non-empty. Ok commits any open edit, rewrites
 * the file if needed and disposes the dialog; Cancel or closing the window ends the whole program.
 */
package ject.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;

public class IniFileDialog extends JDialog 
{
    JPanel panel1 = new AAPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanelButtons = new AAPanel();
    AAButton jButtonCancel = new AAButton();
    AAButton jButtonOk = new AAButton();
    JScrollPane jScrollPaneTable = new JScrollPane();
    JTable jTableData = new AATable();
    /**
     * Inner class instance that reads rows straight from data, so it shows whatever buildModel
     * collected.
     */
    IniFileTableModel model = new IniFileTableModel();
    /**
     * The caller's own table; setValue writes into it directly, so entered values are visible to
     * the caller once the constructor returns.
     */
    Hashtable settings;
    /**
     * Rows in enumeration order, shared by the table model, isValuesSet, getParameterString and
     * iniFileNeedsUpdate.
     */
    Vector data = new Vector();
    IniFileDialog instance;

    public IniFileDialog(Frame frame, String title, boolean modal, Hashtable iniFileSettings)
    {
        super(frame, title, modal);
        settings = iniFileSettings;
        try
        {
            pack();
            jbInit();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        // Must run before setModel and before the data.size check below, since both the row count
        // and whether the dialog appears depend on it.
        buildModel();
        jTableData.setModel(model);
        jTableData.addKeyListener(new IniFileDialog_jTableData_keyAdapter(this));
        jTableData.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        panel1.setLayout(borderLayout1);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addKeyListener(new IniFileDialog_jButtonCancel_keyAdapter(this));
        jButtonCancel.addActionListener(new IniFileDialog_jButtonCancel_actionAdapter(this));
        // Ok starts disabled; setValueAt enables it only when isValuesSet finds every row filled.
        jButtonOk.setEnabled(false);
        jButtonOk.setText("Ok");
        jButtonOk.addKeyListener(new IniFileDialog_jButtonOk_keyAdapter(this));
        jButtonOk.addActionListener(new IniFileDialog_jButtonOk_actionAdapter(this));
        // processWindowEvent below still exits the program on window closing, after the default
        // handling has run.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        getContentPane().add(panel1);
        panel1.add(jPanelButtons, BorderLayout.SOUTH);
        jPanelButtons.add(jButtonOk, null);
        jPanelButtons.add(jButtonCancel, null);
        panel1.add(jScrollPaneTable, BorderLayout.CENTER);
        jScrollPaneTable.getViewport().add(jTableData, null);

        // With no placeholder entries the dialog is never shown, the constructor returns at once
        // and settings stay untouched.
        if( data.size() > 0)
        {   setSize(300, 300);
            if( data.size() == 1)
               setTitle("Please define the following value");
            else
               setTitle("Please define the following values");
            //Center the window
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize = this.getSize();
            if (frameSize.height > screenSize.height)
            {   frameSize.height = screenSize.height;
            }
            if (frameSize.width > screenSize.width)
            {   frameSize.width = screenSize.width;
            }
            // The clamped size is centred on the screen; e.g. a 300 by 300 dialog on a 1920 by
            // 1080 screen lands at (810, 390).
            this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
            // Selects the Value column, the only editable one.
            jTableData.setColumnSelectionInterval( 1, 1);
            // When modal, this call blocks inside the constructor until Ok hides and disposes the
            // dialog or the program exits.
            setVisible(true);
        }
    }

    /**
     * Any close through the window frame terminates the JVM with status 0, so the only way to
     * continue is Ok.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {   System.out.println("**** window closing !!!");
            System.exit(0);
        }
    }

    /**
     * Keys are upper-cased before matching, so a lower-case ini_file_name is excluded too. Each
     * key is paired with a value by position, relying on the keys and elements enumerations of the
     * same table walking it in step. A value of "?" yields a type 0 row that is only stored back
     * in settings. A value of "*" yields a type 1 row that is also written to ect.ini. Any other
     * value gets no row.
     */
    private void buildModel()
    {
        Enumeration e = settings.keys();
        Enumeration ee = settings.elements();
        String key;
        String element;
        while (e.hasMoreElements())
        {   key = (String) e.nextElement();
            key = key.toUpperCase();
            element = (String) ee.nextElement();
            if( element.equals("?") && ( !key.equals("INI_FILE_NAME"))&& (!key.startsWith("LTS_SIM_ULJO", 0)))
            {   IniParameter parameter = new IniParameter(key, 0);
                data.add( parameter);
            }
            if( element.equals("*") && ( !key.equals("INI_FILE_NAME"))&& (!key.startsWith("LTS_SIM_ULJO", 0)))
            {   IniParameter parameter = new IniParameter(key, 1);
                data.add( parameter);
            }
        }
    }

    /**
     * Also true when there are no rows.
     */
    public boolean isValuesSet()
    {
        for(int i=0; i < data.size(); i++)
        {   IniParameter parameter = ((IniParameter)data.elementAt(i));
            if( parameter.getValue().equals(""))
                return false;
        }
        return true;
    }

    public void stopTableEditing()
    {   if( jTableData.isEditing())
            jTableData.getCellEditor().stopCellEditing();
    }

    void jButtonOk_actionPerformed(ActionEvent e)
    {
        // Commits a cell that is still being edited, which passes its text through setValueAt;
        // without this the last typed value would be missing from settings and from the file.
        stopTableEditing();
        updateIniFile();
        setVisible(false);
        dispose();
    }

    void jButtonCancel_actionPerformed(ActionEvent e)
    {
        System.exit(0);
    }

    void jTableData_keyPressed(KeyEvent e)
    {
        int edit;
        // Only Tab is handled here; other keys go on to the table unchanged.
        if( e.getKeyCode() == KeyEvent.VK_TAB)
        {
            System.out.println("*** TAB !!!!");
            stopTableEditing();
            edit = jTableData.getEditingRow();
            if( edit + 1 < data.size())
                jTableData.setEditingRow(edit + 1);
            else
                jTableData.setEditingRow(0);
        }
    }

    /**
     * Enter on the focused Ok button does the same as clicking it; setValueAt moves focus there
     * once all values are set.
     */
    void jButtonOk_keyPressed(KeyEvent e)
    {
        if( e.getKeyCode() == KeyEvent.VK_ENTER)
        { stopTableEditing();
            updateIniFile();
            setVisible(false);
            dispose();
        }
    }

    void jButtonCancel_keyPressed(KeyEvent e)
    {
        if( e.getKeyCode() == KeyEvent.VK_ENTER)
            System.exit(0);
    }

    /**
     * Runs only when some row came from "*". Each line of ect.ini in the working directory goes
     * through getParameterString, the original is renamed to ect.ini_backup, and the rebuilt text
     * is written under the old name; exceptions are only printed. Example: the line
     * "localAddress=*" for key LOCALADDRESS set to "+4612" becomes "LOCALADDRESS=+4612".
     */
    public void updateIniFile()
    {
        if(  iniFileNeedsUpdate())
        {
            FileInputStream fis;
            FileOutputStream fileNetwork;
            StringBuffer string = new StringBuffer( "");
            File file;
            String line;
            String lineSeparator = System.getProperty( "line.separator");
            try
            {	fis = new FileInputStream( "ect.ini");
              BufferedReader dis = new BufferedReader( new InputStreamReader(fis));
              line = dis.readLine();
              while(line != null)
              {	line = getParameterString( line);
                string.append( line);
                string.append(lineSeparator);
                line = dis.readLine();
              }
              fis.close();
              file = new File("ect.ini");
              file.renameTo(new File("ect.ini_backup"));
              System.out.println("**** this is the file ! : " + string);
              fileNetwork = new FileOutputStream( "ect.ini");
              // Encodes with the platform default charset, matching the InputStreamReader used for
              // reading.
              fileNetwork.write( string.toString().getBytes());
              fileNetwork.flush();
              fileNetwork.close();
            }
            catch(Exception e)
            {	System.out.println("**** error writing " + e);
            }
        }
    }

    /**
     * A line matches when its upper-cased form starts with KEY= exactly, so "localAddress = x"
     * with spaces is kept. The first matching type 1 row wins, and type 0 rows never replace a
     * line.
     */
    public String getParameterString(String string)
    {    IniParameter parameter;
         String key;
         for( int i=0; i < data.size(); i++)
         { parameter = (IniParameter)data.elementAt(i);
           key = parameter.getKey();
           if( (parameter.getType() == 1) && string.toUpperCase().startsWith(key + "="))
              return parameter.string;
         }
         return string;
    }

    /**
     * True as soon as one type 1 row exists, whatever its value.
     */
    public boolean iniFileNeedsUpdate()
    {
        IniParameter parameter;
        for( int i=0; i < data.size(); i++)
        {   parameter = (IniParameter)data.elementAt(i);
            if( parameter.getType() == 1)
            {   System.out.println("**** inifile needs update !");
                return true;
            }
        }
        System.out.println("*** the iniFile doesnt need an update !");
        return false;
    }

    /**
     * Row i is data element i; column 0 shows the upper-cased key and column 1 the entered value.
     */
    class IniFileTableModel extends AbstractTableModel
    {
        String [] columnNames = {   "Parameter", "Value" };

        public IniFileTableModel()
        {
        }

        public void setColumnSize()
        {
        }

        public int getRowCount()
        {   return data.size();
        }

        public int getColumnCount()
        { return 2;
        }

        /**
         * Only the Value column can be edited, so keys cannot be changed from the table.
         */
        public boolean isCellEditable(int row, int column)
        {
            if(column == 1)
                return true;
            return false;
        }

        public String getColumnName(int col)
        {   return columnNames [col];
        }

        public Object getValueAt(int row, int column)
        {
            IniParameter parameter = (IniParameter)data.elementAt(row);
            if( column == 0)
                return parameter.getKey();
            else
                return parameter.getValue();
        }

        /**
         * JTable calls this when an edit is committed. Each edit rechecks all rows, so clearing
         * any value disables Ok again. The focus request runs through invokeLater so that it
         * happens after the current event has been handled.
         */
        public void setValueAt(Object value, int row, int column)
        {
            IniParameter parameter = ((IniParameter)data.elementAt(row));
            String sanitizedValue = sanitizeValue(parameter, value);
            parameter.setValue(sanitizedValue);
            if( isValuesSet())
            {   jButtonOk.setEnabled(true);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        jButtonOk.requestFocusInWindow();
                    }
                });
            }
            else
                jButtonOk.setEnabled(false);
        }
    }

    /**
     * The key comparison ignores case; every other parameter keeps the entered text as it is.
     */
    private static String sanitizeValue(IniParameter parameter, Object dirtyValue) {
        // Special case for the local address.
        if(parameter.getKey().equalsIgnoreCase("localaddress")) {
            // Keep only digits and plus signs.
            return Misc.onlyDigitsAndPlus(dirtyValue.toString());
        }
        return dirtyValue.toString();
    }

    /**
     * One dialog row: type 0 for a "?" placeholder, 1 for "*". string holds the KEY=value line
     * written to the file and stays empty until a value is set.
     */
    class IniParameter
    {
        String key;
        String value ="";
        String string = "";
        int type;

        public IniParameter(String key, int type)
        {
            this.key = key;
            this.type = type;
        }

        public String getKey()
        { return key;
        }

        public String getValue()
        { return value;
        }

        public void setValue( String value)
        {
            // Besides updating this row, stores the value in the caller's settings under the
            // upper-cased key and rebuilds the KEY=value line used by getParameterString.
            this.value = value;
            System.out.println("**** " + key + " is set to " + value);
            string = key + "=" + value;
            settings.put(this.key, this.value);
        }

        public int getType()
        {   return type;
        }

        public String getUpdatedString(String newString)
        {   if( newString.toUpperCase().startsWith(key + "="))
                return string;
            else
                return newString;
        }
    }
}
