/*
 * Stand-in for snoozesoft.systray4j.SubMenu of the systray4j tray library (outside code, not
 * available here): a submenu of the tray menu, on java.awt's Menu. Items are added at the end.
 */
package snoozesoft.systray4j;

import java.awt.Menu;
import java.util.Vector;

public class SubMenu extends SysTrayMenuItem {

	public SubMenu(String label) {
		super(new Menu(label));
	}

	public void addItem(SysTrayMenuItem menuItem) {
		((Menu) item).add(menuItem.item);
	}

	public void addSeparator() {
		((Menu) item).addSeparator();
	}

	/**
	 * Replaces the items by those of the vector (SysTrayMenuItems), in its order. A java.awt item
	 * sits in one menu only and Menu.add takes it out of the other, so an item that another menu
	 * already holds stays there and is left out of this one.
	 */
	public void setItems(Vector items) {
		((Menu) item).removeAll();
		for (int i = 0; i < items.size(); i++) {
			SysTrayMenuItem menuItem = (SysTrayMenuItem) items.elementAt(i);
			if (menuItem.item.getParent() == null)
				addItem(menuItem);
		}
	}
}
