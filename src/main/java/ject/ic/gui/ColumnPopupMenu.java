package ject.ic.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.StringTokenizer;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import se.nordelia.tools.ui.AntiAliasing.AACheckBoxMenuItem;

/**
 * Adds a popup to a table header with one check box per column. Unchecking a box collapses its
 * column to zero width, and checking it restores the widths saved when the box was made. Popup
 * items are matched to columns by index, and items for disabled columns cannot be toggled.
 * getSettings and setSettings turn the hidden columns into a semicolon-separated string and back.
 * update rebuilds the items for a changed table and keeps those settings.
 */
public class ColumnPopupMenu extends JPopupMenu implements MouseListener {
    JTable table; // the table that owns this popup menu
    
    public ColumnPopupMenu(JTable theTable) {
        this(theTable,new int[]{});
    }
    
    /**
     * Every item starts checked; each entry of disabledCols is an item index, and an index out of
     * range only prints a stack trace.
     */
    public ColumnPopupMenu(JTable theTable,int[] disabledCols) {
        super();
        table = theTable;
        int columns = theTable.getColumnCount();
        TableColumnModel theColumnModel = theTable.getColumnModel();
        for (int column = 0; column < columns; column++) {
            String columnName = theTable.getColumnName(column);
            add(new ColumnCheckBox(columnName,theColumnModel.getColumn(column)));
        }     
        for(int i=0;i<disabledCols.length;i++) {
        	int d = disabledCols[i];
        	setItemEnabled(d, false);
        }
        JTableHeader th = theTable.getTableHeader();
        th.addMouseListener(this);
    }
    
    /**
     * Settings are taken before removeAll, and all items are checked first, so the old columns get
     * their widths back before the new items read them. If the count of enabled columns changes,
     * setSettings drops the saved settings and all columns stay visible.
     */
    public void update(JTable theTable,int[] disabledCols) {
    	String settings = getSettings();
    	setItemVisible(true);
    	removeAll();
        TableColumnModel theColumnModel = theTable.getColumnModel();
        int columns = theTable.getColumnCount();
        for (int column = 0; column < columns; column++) {
            String columnName = theTable.getColumnName(column);
            add(new ColumnCheckBox(columnName,theColumnModel.getColumn(column)));
        }     
        for(int i=0;i<disabledCols.length;i++) {
        	int d = disabledCols[i];
        	setItemEnabled(d, false);
        }
        setSettings(settings);
    }
    
    public void setItemEnabled(int itemNr, boolean enabled) {
    	try {
    		getComponent(itemNr).setEnabled(enabled);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * doClick is used instead of setSelected so the item's action listener runs and the column
     * width actually changes.
     */
    public void setItemVisible(int itemNr, boolean visible) {
    	try {
    		ColumnCheckBox item = (ColumnCheckBox)getComponent(itemNr);
    		if (item.isSelected() != visible) {
    			item.doClick();
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}    	
    }
    
    public void setItemVisible(boolean visible) {
    	Object[] components = getComponents();
    	for(int i=0;i<components.length;i++) {
    		setItemVisible(i,visible);
    	}
    }
    
    /**
     * The string is the enabled count followed by the unchecked indices minus the disabled count,
     * which assumes disabled items come first. With five items, item 0 disabled and items 2 and 4
     * unchecked, the result is "4;1;3". An empty menu gives "0".
     */
    public synchronized String getSettings() {
    	
    	StringBuffer settings = new StringBuffer("");
    	Object[] component = getComponents();
    	int enabledColumns = getEnabledColumns();
    	int disabledColumns = component.length-enabledColumns;
    	if (component.length>0) {
    		// First item is number of columns
    		settings.append(enabledColumns);
        	for(int i=0;i<component.length;i++) {
        		ColumnCheckBox item = (ColumnCheckBox)component[i];
        		if (!item.isSelected()) {
        			settings.append(";");
        			settings.append(i-disabledColumns);
        		}
        	}
        	return settings.toString();
    	} else {
    		return "0";
    	}     	
    }
    
    /**
     * All columns are shown first. The listed indices are hidden only when the leading count
     * equals the current enabled count, so "4;1;3" with one disabled column hides items 2 and 4.
     * The first token is parsed outside the try, so a non-numeric count throws to the caller,
     * while a bad index is only printed.
     */
    public synchronized void setSettings(String settings) {
    	setItemVisible(true);
    	int enabledColumns = getEnabledColumns();
    	int disabledColumns = table.getColumnCount() - enabledColumns;
    	// First item is number of columns
    	StringTokenizer tok = new StringTokenizer(settings, ";");
    	if (tok.countTokens()>0) {
    		String numberOfColumnsString = (String)tok.nextElement();
    		int numberOfColumns = Integer.parseInt(numberOfColumnsString);
    		if (numberOfColumns == enabledColumns) {
    			while (tok.hasMoreElements()) {
    				String hiddenColumnString = (String)tok.nextElement();
    				try {
    					int hiddenColumn = Integer.parseInt(hiddenColumnString);
    					Object column = getComponent(hiddenColumn + disabledColumns);
    					ColumnCheckBox item = (ColumnCheckBox)column;
    					if (item.isSelected()) {
    						item.doClick();
    					}    					
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    			}
    		}
    	}
    	
    }
    
    /**
     * Casts every item to ColumnCheckBox, so the menu must hold only those.
     */
    private int getEnabledColumns() {
    	int enabled = 0;
    	Object[] component = getComponents();
    	if (component.length>0) {
        	for(int i = 0;i < component.length;i++) {
        		ColumnCheckBox item = (ColumnCheckBox)component[i];
        		if (item.isEnabled()) {
        			enabled++;
        		}        			
        	}
    	}
    	return enabled;
    }
    
    /**
     * Only detaches the header listener; the menu itself is not hidden.
     */
    public void dispose() {
        JTableHeader th = table.getTableHeader();
        th.removeMouseListener(this);    	
    }
    
    /**
     * Keeps the column's min, preferred and max widths from when it was built, so showing a column
     * restores those values and not any later resizing.
     */
    class ColumnCheckBox extends AACheckBoxMenuItem implements ActionListener {
        int minColumnWidth = 0;
        int prefferedColumnWidth = 0;
        int maxColumnWidth = 0;
        
        TableColumn tableColumn;
        
        public ColumnCheckBox(String columnName, TableColumn tc) {
            super(columnName,true);
            tableColumn = tc;
            minColumnWidth = tc.getMinWidth();
            prefferedColumnWidth = tc.getPreferredWidth();
            maxColumnWidth = tc.getMaxWidth();
            addActionListener(this);            
        }
        
        /**
         * Setting max to zero before preferred keeps the preferred width inside the limits, so the
         * column collapses fully while staying in the model.
         */
        public void setColumnVisible(boolean value) {
            if (value) {
                tableColumn.setMinWidth(minColumnWidth);
                tableColumn.setMaxWidth(maxColumnWidth);
                tableColumn.setPreferredWidth(prefferedColumnWidth);                
            } else {
                tableColumn.setMinWidth(0);
                tableColumn.setMaxWidth(0);
                tableColumn.setPreferredWidth(0);
            }            
        }

		public void actionPerformed(ActionEvent e) {
	        ColumnCheckBox source = (ColumnCheckBox)e.getSource();
	        boolean value = source.isSelected();
	        setColumnVisible(value);
		}
    }
    
    /**
     * This runs on both press and release because platforms raise the popup trigger on different
     * mouse events.
     */
    public void maybeShowPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            show(e.getComponent(),e.getX(),e.getY());
        }                  
    }
    
    public void mouseClicked(MouseEvent e){
    	
    }
    public void mousePressed(MouseEvent e){
    	maybeShowPopup(e);
    }
    public void mouseReleased(MouseEvent e){
    	maybeShowPopup(e);
    }
    public void mouseEntered(MouseEvent e){
    	
    }
    public void mouseExited(MouseEvent e) {
    	
    }    
}
