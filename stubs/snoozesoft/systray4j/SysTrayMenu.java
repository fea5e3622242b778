/*
 * Stand-in for snoozesoft.systray4j.SysTrayMenu of the systray4j tray library (outside code, not
 * available here): the icon in the system tray and its menu, on java.awt.SystemTray. Where the
 * desktop has no tray the menu is built but not shown.
 */
package snoozesoft.systray4j;

import java.awt.AWTException;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class SysTrayMenu {

	private static final Vector shown = new Vector();

	private final PopupMenu popup = new PopupMenu();
	private TrayIcon trayIcon;
	private SysTrayMenuIcon icon;

	public SysTrayMenu(SysTrayMenuIcon icon) {
		this.icon = icon;
		if (!SystemTray.isSupported()) {
			System.out.println("No system tray on this desktop");
			return;
		}
		trayIcon = new TrayIcon(icon.image, null, popup);
		trayIcon.setImageAutoSize(true);
		trayIcon.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 1)
					fireIconEvent(false);
			}
		});
		// a tray icon's action is its double click
		trayIcon.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fireIconEvent(true);
			}
		});
		try {
			SystemTray.getSystemTray().add(trayIcon);
			shown.addElement(trayIcon);
		} catch (AWTException e) {
			e.printStackTrace();
		}
	}

	private void fireIconEvent(boolean doubleClick) {
		SysTrayMenuIcon current = icon;
		SysTrayMenuEvent e = new SysTrayMenuEvent(current);
		for (int i = 0; i < current.listeners.size(); i++) {
			SysTrayMenuListener l = (SysTrayMenuListener) current.listeners.elementAt(i);
			if (doubleClick)
				l.iconLeftDoubleClicked(e);
			else
				l.iconLeftClicked(e);
		}
	}

	public SysTrayMenuIcon getIcon() {
		return icon;
	}

	public void setIcon(SysTrayMenuIcon icon) {
		this.icon = icon;
		if (trayIcon != null)
			trayIcon.setImage(icon.image);
	}

	public void setToolTip(String text) {
		if (trayIcon != null)
			trayIcon.setToolTip(text);
	}

	/** Adds the item at the end of the menu. */
	public void addItem(SysTrayMenuItem menuItem) {
		popup.add(menuItem.item);
	}

	public void addSeparator() {
		popup.addSeparator();
	}

	public void removeItem(SysTrayMenuItem menuItem) {
		popup.remove(menuItem.item);
	}

	/** Takes every tray icon of the program out of the tray. */
	public static void dispose() {
		for (int i = 0; i < shown.size(); i++)
			SystemTray.getSystemTray().remove((TrayIcon) shown.elementAt(i));
		shown.removeAllElements();
	}
}
