/*
 * Stand-in for snoozesoft.systray4j.SysTrayMenuListener of the systray4j tray library (outside
 * code, not available here): hears selections of tray menu items and clicks on the tray icon.
 */
package snoozesoft.systray4j;

public interface SysTrayMenuListener {

	void menuItemSelected(SysTrayMenuEvent e);

	void iconLeftClicked(SysTrayMenuEvent e);

	void iconLeftDoubleClicked(SysTrayMenuEvent e);
}
