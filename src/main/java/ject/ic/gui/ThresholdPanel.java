/*
 * Shows per-task thresholds in a table backed by a ThresholdDataHandler. Columns 1 and 3 are flags
 * drawn by ThresholdTableRenderer, and columns 2 and 4 are numbers from 1 to 10000 edited with a
 * spinner. A spinner cell is editable, and drawn enabled, only when the flag to its left is true.
 * Arrow clicks and the Enter key send the new value to the model through setValueAt, which keeps
 * it as a pending setting. saveSettings stores the pending settings, and loadSettings ends any
 * open edit and then rebuilds them from the stored ones. The model and a ThresholdWarnerPanel
 * built on the same model are both attached to StatHandler.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ject.stat.StatHandler;

import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;

//*******************************************************************************
	public class ThresholdPanel extends AAPanel
//*******************************************************************************
{
	// Constans for settings
	public static final String SETTINGS_PREFIX = "Threshold_value";				// Settingsnamn prefix. For example "Threshold_value002"
	/**
	 * ThresholdDataHandler joins saved fields with this separator, and its parsing constructor
	 * splits on the literal "|", so the two must match.
	 */
	public static final String SETTINGS_SEPARATOR = "|";							// Separator between fields from an settings string
	
	private JTable table = null;
	private JScrollPane scrollPane = new JScrollPane();
	/**
	 * The one model shared by the table, both spinner columns and the warner panel.
	 */
	private ThresholdDataHandler ttm = null;
	
	
	//*******************************************************************************
		public ThresholdPanel()
	//*******************************************************************************
	{
		// Create table model
		ttm = new ThresholdDataHandler();
		StatHandler.getInstance().Attach(ttm);
		
		// Create table and init default settings
		table = new AATable(ttm) {
			//*******************************************************************************
				public void tableChanged(TableModelEvent e) 
			//*******************************************************************************
			{
			  // The selected row is saved before super.tableChanged, because a full data change
			  // clears the JTable selection. The selection is restored only if that row still
			  // exists.
			  int row = getSelectedRow();
			  super.tableChanged(e);
			 
			  if (row > -1 && row < getRowCount())
			  {
				  setRowSelectionInterval(row, row);
			  } 
			}
			
			//*******************************************************************************
				public void editingStopped(ChangeEvent e)
			//*******************************************************************************
			{
				// Enter in the spinner arrives with a SpinnerEditor source and is validated by
				// setNewValue. Other sources, such as the panel passed in by loadSettings, go
				// straight to super.
				if ( e.getSource() instanceof ThresholdPanel.SpinnerEditor ) {
					setNewValue(e);
				} else if ( e.getSource() instanceof JSpinner ) {
					setNewValueEditor(e);
				}
				
				// JTable then reads getCellEditorValue, writes it to the model again and removes
				// the editor. When no editor is active it does nothing.
				super.editingStopped(e);
			}
		};
		table.setRowHeight(20);
		table.setFillsViewportHeight(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Columns 1 and 3 are fixed at 30 px, column 2 at 140 px and column 4 at 70 px, because
		// the minimum, maximum and preferred widths are equal.
		table.getColumnModel().getColumn(1).setPreferredWidth(30);
		table.getColumnModel().getColumn(1).setMaxWidth(30);
		table.getColumnModel().getColumn(1).setMinWidth(30);
		table.getColumnModel().getColumn(1).setCellRenderer(new ThresholdTableRenderer());
		table.getColumnModel().getColumn(2).setPreferredWidth(140);
		table.getColumnModel().getColumn(2).setMaxWidth(140);
		table.getColumnModel().getColumn(2).setMinWidth(140);
		table.getColumnModel().getColumn(2).setCellEditor( new SpinnerEditor() );
		table.getColumnModel().getColumn(2).setCellRenderer( new SpinnerRenderer() );
		table.getColumnModel().getColumn(3).setPreferredWidth(30);
		table.getColumnModel().getColumn(3).setMinWidth(30);
		table.getColumnModel().getColumn(3).setMaxWidth(30);
		table.getColumnModel().getColumn(3).setCellRenderer(new ThresholdTableRenderer());
		table.getColumnModel().getColumn(4).setPreferredWidth(70);
		table.getColumnModel().getColumn(4).setMaxWidth(70);
		table.getColumnModel().getColumn(4).setMinWidth(70);
		table.getColumnModel().getColumn(4).setCellEditor( new SpinnerEditor() );
		table.getColumnModel().getColumn(4).setCellRenderer( new SpinnerRenderer() );
		
		// Setting up a scroller
		scrollPane.getViewport().add(table);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		
		// Setting up a Thresholdwarner
		ThresholdWarnerPanel twp = new ThresholdWarnerPanel(ttm);
		// The warner panel is registered with StatHandler but not added to this panel's layout.
		StatHandler.getInstance().Attach(twp);
		
		super.setLayout(new BorderLayout());
		super.add(scrollPane, BorderLayout.CENTER);
	}
	
	//*********************************************************
		public void loadSettings()
	//*********************************************************
	{
		// Ends any open edit first, so the editor's current value is written and the editor
		// removed before the model rebuilds its pending settings.
		this.table.editingStopped( new ChangeEvent(this) );
		ttm.loadSettings();
	}
	
	//*********************************************************
		public void saveSettings()
	//*********************************************************
	{
		ttm.saveSettings();
	}
	
	//*************************************************
	//
	// Validates the text typed in the spinner editor and stores it in the model.
	// An invalid or out of range value falls back to the editor's current value.
	//
	//*************************************************
		private void setNewValue(ChangeEvent e)
	//*************************************************
	{
		// Accepts typed text from 1 to 9999. For example, "250" gives 250, while "abc", "0" or ""
		// fall back to the spinner model's last committed value. The result is then written to
		// both the spinner and the model at the editing cell.
		SpinnerEditor se = (SpinnerEditor)e.getSource();
		String text = ((JSpinner.DefaultEditor)se.spinner.getEditor()).getTextField().getText();
		
		Integer value = null;
		try
		{
			if ( text == null || text.trim().length() == 0 ){
				throw new Exception();
			}
			
			value = Integer.valueOf(text);			// number format exception?
			if ( ( value.intValue() <= 0 ) || ( value.intValue() >= 10000 )  ) {
				throw new Exception();
			}
		}
		catch ( Exception ex )
		{
			System.out.println("Could not set the value in threshold, not number or in range.");
			// Typed but uncommitted text does not change the spinner model, so this is the last
			// value set by arrows or setValue.
			value = (Integer)se.getCellEditorValue();
		}
		
		// Sets the value in cell editor
		se.spinner.setValue(value);
		
		// Save the changed value in the model/table
		ttm.setValueAt( value, this.table.getEditingRow(), this.table.getEditingColumn() );
	}
	
	//*************************************************
		private void setNewValueEditor(ChangeEvent e)
	//*************************************************
	{
		// Like setNewValue, but accepts up to the spinner maximum of 10000, and invalid text falls
		// back to 1 rather than the editor's value.
		JSpinner spinner = (JSpinner)e.getSource();
		// This reads the raw text field rather than spinner.getValue(), so any half-typed text is
		// what gets validated.
		String text = ((JSpinner.DefaultEditor)spinner.getEditor()).getTextField().getText();
		
		Integer value = null;
		try
		{
			if ( text == null || text.trim().length() == 0 ){
				throw new Exception();
			}
			
			value = Integer.valueOf(text);			// number format exception?
			if ( ( value.intValue() <= 0 ) || ( value.intValue() > 10000 )  ) {
				throw new Exception();
			}
		}
		catch ( Exception ex )
		{
			System.out.println("Could not set the value in threshold, not number or in range.");
			// E.g. text that is not a number or is outside 1..10000 makes the value 1.
			value = 1;
		}
		
		// Sets the value in cell editor
		spinner.setValue(value);
		
		// Save the changed value in the model/table
		ttm.setValueAt( value, this.table.getEditingRow(), this.table.getEditingColumn() );
	}
	
	//*******************************************************************************
		public class SpinnerEditor extends AbstractCellEditor implements TableCellEditor, ChangeListener, KeyListener
	//*******************************************************************************
	{
		/**
		 * One spinner serves every cell in its column and is reused for each edit. It is public so
		 * that setNewValue can read its text field.
		 */
		public final JSpinner spinner = new JSpinner();
 
		// Initializes the spinner.
		//************************************
			public SpinnerEditor()
		//************************************
		{
			// The model starts at 1, with a minimum of 1, a maximum of 10000 and a step of 1, so
			// arrow clicks cannot leave that range.
			spinner.setModel( new SpinnerNumberModel( 1, 1, 10000, 1 ) );
			spinner.addChangeListener(this);
			((JSpinner.DefaultEditor)spinner.getEditor()).getTextField().addKeyListener(this);
			JFormattedTextField tf = ((JSpinner.DefaultEditor)spinner.getEditor()).getTextField();
			tf.setEditable( true );
			tf.setBackground( Color.white );
		}
		//*******************************************************************************
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		//*******************************************************************************
		{
			// Returns the spinner editor.
			spinner.setValue(value);
			// Each call returns the same spinner instance, reset to the clicked cell's value.
			return spinner;
		}
		//*******************************************************************************
			@Override
			public boolean isCellEditable(EventObject evt)
		//****************************************************************************************************
		{
			// Only mouse clicks can start an edit; keyboard and programmatic requests always
			// return false. A click in column 2 checks the flag in column 1, and a click in column
			// 4 checks column 3. For example, row 0, column 4 is editable only when that row's
			// common-queue flag is true.
			if ( evt instanceof MouseEvent )
			{
				MouseEvent me = (MouseEvent)evt;
				int row = table.rowAtPoint(me.getPoint());
				int column = table.columnAtPoint(me.getPoint());
				
				// 1. Check the first value (omp) before trying to "edit" cell in column 2
				// 2. Check the second value (tq) before trying to "edit" cell in column 4
				if ( (Boolean)ttm.getValueAt( row, column-1 ) )
				{
					return true;
				}
				return false;
			}
			return false;
		}
		//*******************************************************************************
			public Object getCellEditorValue()
		//*******************************************************************************
		{
			// Returns the value from the spinner editor.
			return spinner.getValue();
		}
		//*******************************************************************************
			public void stateChanged(ChangeEvent e)
		//*******************************************************************************
		{
			((JSpinner.DefaultEditor)spinner.getEditor()).getTextField().setText(""+getCellEditorValue());
			// The value reaches the model twice: once here and once through setNewValueEditor,
			// which re-reads the text just written. The two writes cannot trigger each other
			// endlessly, because setting a spinner to its current value fires no change event.
			ttm.setValueAt( spinner.getValue(), table.getEditingRow(), table.getEditingColumn() );
			setNewValueEditor(e);
		}
		//*******************************************************************************
			public void keyPressed(KeyEvent e)
		//*******************************************************************************
		{
			// The event source is this editor, so the table routes it through setNewValue before
			// JTable ends the edit.
			if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
				table.editingStopped( new ChangeEvent(this) );
			}
		}
		//*******************************************************************************
			public void keyReleased(KeyEvent e)
		//*******************************************************************************
		{
			// Do nothing
		}
		//*******************************************************************************
			public void keyTyped(KeyEvent e)
		//****************************************************************************************************
		{
			// Do nothing
		}
	}
	
	//*******************************************************************************
		public class SpinnerRenderer implements TableCellRenderer
	//*******************************************************************************
	{
		/**
		 * One spinner is reused to draw every cell of its column, so its value and state are set
		 * again on each call.
		 */
		private final JSpinner spinner = new JSpinner();
		//**************************************
			public SpinnerRenderer()
		//**************************************
		{
		
			spinner.setModel( new SpinnerNumberModel( 1, 1, 10000, 1 ) );
			spinner.setBorder( BorderFactory.createEmptyBorder() );
		}
		//**************************************************************************
			public Component getTableCellRendererComponent(JTable table, Object value,
                     boolean isSelected, boolean hasFocus, int row, int column)
		//**************************************************************************
		{
			spinner.setValue(value);
			
			// Updates the state of this SpinnerEditor
			Object valueAt = table.getValueAt(row, column-1);
			// The spinner is drawn enabled only when the cell to the left holds Boolean true. Any
			// other value, including a non-Boolean, draws it disabled.
			if ( valueAt instanceof Boolean && ((Boolean)valueAt).booleanValue() ) {
				spinner.setEnabled( true );
			} else {
				spinner.setEnabled( false );
			}
			
			// Change color on selected rows
			if ( isSelected ) {
				// Selected rows take the table's selection colour; all other rows are drawn white.
				spinner.setBackground( table.getSelectionBackground() );
			} else {
				spinner.setBackground( Color.white );
			}
			
			return spinner;
		}
	}
}
