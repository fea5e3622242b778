package se.nordelia.clearagent.util;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Base64;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import ject.resource.ResourceHolder;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * Static helpers shared by the windows: placing windows on the monitors, the window settings,
 * table renderers, client type icons and string encodings.
 */
public class Misc {

  /**
   * Gives the stored position unchanged when it lies on one of the monitors. Otherwise (a monitor
   * was removed, or the resolution got smaller) the position is moved inside the primary
   * monitor.
   */
  public static Point getRealPositionOnCurrentMonitor(int x, int y) {
    Point p = new Point(x, y);
    if (GraphicsEnvironment.isHeadless())
      return p;
    GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
    for (GraphicsDevice device : env.getScreenDevices()) {
      if (device.getDefaultConfiguration().getBounds().contains(p))
        return p;
    }
    Rectangle primary = env.getDefaultScreenDevice().getDefaultConfiguration().getBounds();
    int realX = Math.max(primary.x, Math.min(x, primary.x + primary.width - 1));
    int realY = Math.max(primary.y, Math.min(y, primary.y + primary.height - 1));
    return new Point(realX, realY);
  }

  /**
   * Keeps only the digits and plus signs, e.g. "+46 (8) 123-45" gives "+46812345".
   */
  public static String onlyDigitsAndPlus(String value) {
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder();
    for (char c : value.toCharArray()) {
      if (Character.isDigit(c) || c == '+')
        sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Encodes a value for a URL as JavaScript's encodeURIComponent does: UTF-8, a space as %20, and
   * the characters - _ . ! ~ * ' ( ) left as they are.
   */
  public static String encodeURIComponent(String value) {
    if (value == null)
      return null;
    try {
      return URLEncoder.encode(value, "UTF-8")
          .replace("+", "%20")
          .replace("%21", "!")
          .replace("%27", "'")
          .replace("%28", "(")
          .replace("%29", ")")
          .replace("%7E", "~");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Base64 of the UTF-8 bytes of the value.
   */
  public static String stringToBase64(String value) {
    if (value == null)
      return null;
    try {
      return Base64.getEncoder().encodeToString(value.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Centres the window over the frame (over the screen when the frame is null or hidden) and
   * shows it.
   */
  public static void showCenteredRelativeToFrame(Window window, Component frame) {
    setLocationRelativeToFrame(window, frame);
    window.setVisible(true);
  }

  /**
   * Centres the window over the frame (over the screen when the frame is null or hidden) without
   * showing it.
   */
  public static void setLocationRelativeToFrame(Window window, Component frame) {
    if (frame != null && frame.isShowing())
      window.setLocationRelativeTo(frame);
    else
      window.setLocationRelativeTo(null);
  }

  /**
   * Centres the window on the mouse pointer, kept inside the pointer's monitor, and shows it.
   */
  public static void showCenteredRelativeToCursor(Window window) {
    PointerInfo pointer = GraphicsEnvironment.isHeadless() ? null : MouseInfo.getPointerInfo();
    if (pointer == null) {
      window.setLocationRelativeTo(null);
    } else {
      Point p = pointer.getLocation();
      GraphicsConfiguration gc = pointer.getDevice().getDefaultConfiguration();
      Rectangle screen = gc.getBounds();
      int x = p.x - window.getWidth() / 2;
      int y = p.y - window.getHeight() / 2;
      x = Math.max(screen.x, Math.min(x, screen.x + screen.width - window.getWidth()));
      y = Math.max(screen.y, Math.min(y, screen.y + screen.height - window.getHeight()));
      window.setLocation(x, y);
    }
    window.setVisible(true);
  }

  public static void setRendererForAllColumns(JTable table, TableCellRenderer renderer) {
    for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
      table.getColumnModel().getColumn(i).setCellRenderer(renderer);
    }
  }

  /**
   * The coloured dot of a client type, as the client tables show it: none for 0, a blank icon
   * for an unknown type.
   */
  public static Icon getIconFromClientType(int clientType) {
    switch (clientType) {
      case 0:
        return null;
      case 1:
        return IconsHolder.blueDot;
      case 2:
        return IconsHolder.blackDot;
      case 3:
        return IconsHolder.whiteDotGreyFrame;
      case 4:
        return IconsHolder.purpleDot;
      case 5:
        return IconsHolder.pinkDot;
      case 6:
        return IconsHolder.redDot;
      case 7:
      case 8:
        return IconsHolder.yellowDot;
      case 9:
        return IconsHolder.lightBlueDot;
      case 10:
        return IconsHolder.brownRing;
      default:
        return ResourceHolder.blank;
    }
  }

  /**
   * Stores position, size and visibility of the window under the setting name.
   */
  public static void saveSettings(String settingName, Window window) {
    PrivateSettingsHandler.saveSizeAndLocationForFrame(window, settingName);
  }

  /**
   * Restores position and size stored by saveSettings; the window is not shown.
   */
  public static void setPositionFromSettings(String settingName, Window window) {
    PrivateSettingsHandler.loadSizeAndLocationForFrame(window, settingName, false);
  }
}
