package ject.cri;

import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import se.nordelia.tools.ui.AntiAliasing.AATable;

/**
 * Table whose editor can come from a CriRowEditorModel per row. Without a model, or without an
 * editor for the row, the normal column-based editor is used.
 */
public class CriJTableMultipleEditors extends AATable {

	/*			
	 * Specilaized JTable that uses row based editors. Implements row based editing, based on the requirement of the rows of the JTable.
	 */

	/*----------------------------------------------------------------------------------
	 * 	Data
	 ---------------------------------------------------------------------------------*/
	
	/*
	 * Refrence to the RowEditorModel. Use to store references to the editor and render for a specific row
	 */
	protected CriRowEditorModel rm;	
	
	/*----------------------------------------------------------------------------------
	 * 	Constructors
	 ---------------------------------------------------------------------------------*/
	public CriJTableMultipleEditors(){
		super();
		// A null model means every cell uses the base editor until setRowEditorModel is called.
		rm=null;
	}
	
	public CriJTableMultipleEditors(TableModel tm) {
		super(tm);
		rm=null;
	}
	
	public CriJTableMultipleEditors(TableModel tm, TableColumnModel cm) {
		super(tm, cm);
		rm=null;
	}
	
	public CriJTableMultipleEditors(TableModel tm, TableColumnModel cm, ListSelectionModel sm) {
		super(tm, cm, sm);
		rm=null;
	}
	
	public CriJTableMultipleEditors(int rows, int cols) {
		super(rows, cols);
		rm=null;
	}
	
	public CriJTableMultipleEditors(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		rm=null;
	}
	
	public CriJTableMultipleEditors(Object[][] rowData, Object[] colNames) {
		super(rowData, colNames);
		rm=null;
	}
	
	// Constructor that takes a refence to a CriRowEditorModel
	public CriJTableMultipleEditors(TableModel tm, CriRowEditorModel rm) {
		super(tm, null, null);
		this.rm=rm;
	}
    
	// Get the CriRowEditorModel
	public CriRowEditorModel getRowEditorModel() {
		return rm;
	}
    
	// Set the CriRowEditorModel
	public void setRowEditorModel(CriRowEditorModel rm) {
		this.rm=rm;
	}

	/*----------------------------------------------------------------------------------
	 * 	JTable Methods
	 ---------------------------------------------------------------------------------*/

	public TableCellRenderer getCellRenderer(int row, int column) {
		// Rendering is not row specific; the base renderer is always returned.
		TableCellRenderer renderer=super.getCellRenderer(row, column);	// Renderer for the components

		return renderer;						// Return base renderer
	}
	
	// Returns the row specific editor if it exists or method in base class if not
	// i.e. If there's no specific editor defined for the row it uses the one from the base class.
	public TableCellEditor getCellEditor(int row, int col) {
		// The row is passed to the model as JTable gives it, with no conversion to a model index.
		// Editors must be registered under the same row numbers.
		TableCellEditor tmpEditor=null;

		if (rm != null)
			tmpEditor=rm.getEditor(row);
		if (tmpEditor != null)
			return tmpEditor;
		return super.getCellEditor(row, col);
	}

}
