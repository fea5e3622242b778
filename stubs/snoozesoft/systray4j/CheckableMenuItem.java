/*
 * Stand-in for snoozesoft.systray4j.CheckableMenuItem of the systray4j tray library (outside code,
 * not available here): a tray menu item with a check mark, on java.awt's CheckboxMenuItem.
 */
package snoozesoft.systray4j;

import java.awt.CheckboxMenuItem;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class CheckableMenuItem extends SysTrayMenuItem {

	public CheckableMenuItem(String label) {
		super(new CheckboxMenuItem(label));
		((CheckboxMenuItem) item).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				fireMenuItemSelected();
			}
		});
	}

	public void setState(boolean checked) {
		((CheckboxMenuItem) item).setState(checked);
	}
}
