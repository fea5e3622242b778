/*
 * Copies phone numbers from a table row into the dialog's number field and dials on a
 * double-click, always reading from one fixed column. The constructor registers the listener on
 * the table's selection model, so any selection change also copies the number, not only clicks.
 * The address book flag switches clicks off, leaving only a console message.
 */
package ject.ic.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import se.nordelia.clearagent.friends.multicast.util.FriendsUtil;

/**
* class that is used to listen to mouse-actions in the tables with
* last call and last called numbers in the DialDialog.
* @see DialDialog
*/

class DialDialogMouseListener extends MouseAdapter implements ListSelectionListener {
	JTable table;
	DialDialog dialdialog;
	/**
	 * Index of the column holding the number; the dialog passes 1 for both number tables.
	 */
	int column = 0;
	boolean addAccess = false;
	
	public DialDialogMouseListener (DialDialog new_dialdialog, JTable dialTable, int col, boolean access) {
	     	dialdialog = new_dialdialog;
	     	table = dialTable;
	     	column = col;
	     	addAccess = access;
	     	
	     	table.getSelectionModel().addListSelectionListener(this);
	}

	public void valueChanged(ListSelectionEvent e) {
		int selectedRow = table.getSelectedRow();
		// -1 means no row is selected, and null cells are skipped so the field is left unchanged.
		if(selectedRow > -1 && table.getValueAt(selectedRow, column) != null) {
			String number = table.getValueAt(selectedRow, column).toString();
			dialdialog.getNumberInput().getTextField().setText(number);
		}
	}
					
	public void mouseClicked (MouseEvent mouseEvent) {
		String number;
		int rowIndex = table.rowAtPoint(mouseEvent.getPoint());

		// Clicks outside any row, on null cells or on empty cells are ignored.
		if (rowIndex > -1 && table.getValueAt(rowIndex, column) != null && !table.getValueAt(rowIndex, column).toString().isEmpty()) {
			if (!addAccess) {
					number = table.getValueAt(rowIndex, column).toString();
					boolean tableUpdating = FriendsUtil.getInstance().isDisableTimerRunning();
					// Clicks are ignored during a friends update only when the listener reads
					// column 3.
					if (column == 3 && tableUpdating) {
						System.out.println("Ignoring click in friendstable, update in progress...");
					}
					else {
						dialdialog.getNumberInput().getTextField().setText(number);
							
						// The first click of a double-click has already copied the number, so the
						// second click just dials it. makeCall then closes the dialog.
						if (mouseEvent.getClickCount() == 2) {
							dialdialog.makeCall(number); 
						} 
					}
			}
			else {
				System.out.println("Error in DialDialog, trunk prefix and trunk access code are no longer handled in ClearAgent.");
			} 
		}
	}
}
