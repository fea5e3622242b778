/*
 * Stand-in for snoozesoft.systray4j.SysTrayMenuIcon of the systray4j tray library (outside code,
 * not available here): an image for the tray icon, with the listeners that hear clicks on the
 * icon while it is shown.
 */
package snoozesoft.systray4j;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Vector;

public class SysTrayMenuIcon {

	final Image image;
	final Vector listeners = new Vector();

	public SysTrayMenuIcon(URL url) {
		image = Toolkit.getDefaultToolkit().createImage(url);
	}

	public void addSysTrayMenuListener(SysTrayMenuListener listener) {
		listeners.addElement(listener);
	}
}
