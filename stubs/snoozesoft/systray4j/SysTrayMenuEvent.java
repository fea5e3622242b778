/*
 * Stand-in for snoozesoft.systray4j.SysTrayMenuEvent of the systray4j tray library (outside code,
 * not available here): its source is the menu item selected or the icon clicked.
 */
package snoozesoft.systray4j;

import java.util.EventObject;

public class SysTrayMenuEvent extends EventObject {

	public SysTrayMenuEvent(Object source) {
		super(source);
	}
}
