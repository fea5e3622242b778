package ject.ic.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import ject.util.JECTClickable;

/**
 * The class handles the action when you double clicked on a certain table row
 *  
 */
public class jTableMouseAdapter extends MouseAdapter {
    JTable table;
    TableModel dataModel;
    JECTClickable action;
    
    public jTableMouseAdapter(JTable table, JECTClickable action) {
    	this.table = table;
    	dataModel  = table.getModel();
    	
    	// When the table uses a TableMap, the action receives the wrapped model rather than the
    	// map.
    	if (dataModel instanceof TableMap) {
    		dataModel = ((TableMap)dataModel).getModel();
    	}
    	
    	this.action = action;
    }
    
    public void mouseClicked(MouseEvent mouseEvent) {
    	
        // rowAtPoint and columnAtPoint return -1 outside the cells, and those values are passed to
        // the action as they are. A row of a sorted table is mapped to the wrapped model's row.
        int rowIndex = table.rowAtPoint(mouseEvent.getPoint());
        int colIndex = table.columnAtPoint(mouseEvent.getPoint());
        if (rowIndex >= 0 && table.getModel() instanceof TableSorter) {
        	rowIndex = ((TableSorter)table.getModel()).indexes[rowIndex];
        }
        
        if(mouseEvent.getClickCount() == 2) {
            action.action(dataModel, colIndex, rowIndex);
        }
    } 
}
