/*
 * Draws each cell of the CRI table from the criData object behind its row. Selection and the
 * read-only flag choose the background, and the required flag chooses a bold or plain font.
 * Depending on the value's type and the row's data type, the cell is drawn as a check box, as a
 * combo box, as the value itself when it is a component, or else as this label.
 */
package ject.cri;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import ject.ic.gui.TableSorter;

import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAComboBox;
import se.nordelia.tools.ui.ClearITLookAndFeel;

class CriTableRenderer extends DefaultTableCellRenderer{

	Color color;
	Color criRequestColor = Color.lightGray;
	JCheckBox jcheckbox;
   
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused, int row, int column){
		super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
		Border padding = BorderFactory.createEmptyBorder( 5, 10, 5, 10);
		// The superclass call has just reset the border, so the padding is wrapped around a fresh
		// border on each call and does not build up.
		this.setBorder( BorderFactory.createCompoundBorder(this.getBorder(), padding) );
		// The value must not be null, or this throws.
		String temp_string = value.toString();
		
		JCheckBox checkbox = new AACheckBox();
		// The table's model must be a TableSorter, or the cast throws ClassCastException.
		TableSorter tablesorter = (TableSorter)table.getModel();
		criData cri = (criData)tablesorter.getValueAt(row);
		
		setForeground(Color.black);
		
		if(isSelected){
			setBackground(ClearITLookAndFeel.grey);
		}else if(cri.getReadOnly().equals("1") && !cri.getTag().equals("CRI_REQUEST")){
			setBackground(ClearITLookAndFeel.lightGrey );
		}else{
			setBackground(ClearITLookAndFeel.white);
		}
		
		if (cri.getRequired().equals("1"))
			setFont(ClearITLookAndFeel.poppins13Bold);
		else
			setFont(ClearITLookAndFeel.poppins12);
		
		//Set the background of the checkboxes
		if (isSelected)
			checkbox.setBackground(table.getSelectionBackground());
		else {
			checkbox.setBackground(Color.white);
		}

		//Set CheckBoxes alignement to centered.		
		checkbox.setHorizontalAlignment(JCheckBox.CENTER);
		
		// A Boolean whose row does not have data type "2" matches neither test below and is drawn
		// as plain text by the final return. For example, true with type "2" gives a ticked check
		// box.
		if (value instanceof Boolean) {
			//Set checkboxes visible only for cris with boolean as DataType.
			if ((temp_string.equals("1") || temp_string.equals("true")) && cri.getDataType().equals("2")) {
				checkbox.setSelected(true); //Set checkboxes to be selected if true but only if the DataType of the cri is boolean 2.				
				return checkbox;
			}
			if ((temp_string.equals("0") || temp_string.equals("false")) && cri.getDataType().equals("2")) {
				checkbox.setSelected(false); //Set checkboxes to be unselected if false but only if the DataType of the cri is boolean 2.				
				return checkbox;
			}
		}	
		else if(cri.getDataType().equalsIgnoreCase("4") && !temp_string.equalsIgnoreCase(cri.getLabel())){
			Vector temp = new Vector();
			temp.add(value);
			JComboBox test = new AAComboBox(temp);
			test.setEditable(true);
			return test;
		}	
		else if(cri.getDataType().equalsIgnoreCase("3") && !temp_string.equalsIgnoreCase(cri.getLabel())){
			Vector temp = new Vector();
			temp.add(value);
			JComboBox test = new AAComboBox(temp);			
			return test;
		}
		else if (value instanceof JScrollPane || value instanceof JButton || value instanceof JToggleButton) {
				return (JComponent)value;
		}
		return this;							
	}
   
   
}
