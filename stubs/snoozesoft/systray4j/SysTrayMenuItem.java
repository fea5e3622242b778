/*
 * Stand-in for snoozesoft.systray4j.SysTrayMenuItem of the systray4j tray library (outside code,
 * not available here): an item of the tray menu, on an item of java.awt's PopupMenu.
 */
package snoozesoft.systray4j;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class SysTrayMenuItem {

	final MenuItem item;
	private final Vector listeners = new Vector();

	public SysTrayMenuItem(String label) {
		this(new MenuItem(label));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fireMenuItemSelected();
			}
		});
	}

	SysTrayMenuItem(MenuItem item) {
		this.item = item;
	}

	void fireMenuItemSelected() {
		SysTrayMenuEvent e = new SysTrayMenuEvent(this);
		for (int i = 0; i < listeners.size(); i++)
			((SysTrayMenuListener) listeners.elementAt(i)).menuItemSelected(e);
	}

	public void addSysTrayMenuListener(SysTrayMenuListener listener) {
		listeners.addElement(listener);
	}

	public void setLabel(String label) {
		item.setLabel(label);
	}

	public boolean isEnabled() {
		return item.isEnabled();
	}

	public void setEnabled(boolean enabled) {
		item.setEnabled(enabled);
	}
}
