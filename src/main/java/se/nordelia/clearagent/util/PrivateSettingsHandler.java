/*
 * Stores and restores a window's location, size and visibility as one semicolon-separated private
 * setting.
 */
package se.nordelia.clearagent.util;

import java.awt.Point;
import java.awt.Window;
import java.util.StringTokenizer;

import ject.admin.Admin;

public class PrivateSettingsHandler {
  
  /**
   * Loads position, size and visibility from private settings.
   */
  public static void loadSizeAndLocationForFrame(Window window, String settingName){
    // This overload also applies the stored visibility flag.
    loadSizeAndLocationForFrame(window, settingName, true);
  }
  
  public static void loadSizeAndLocationForFrame(Window window, String settingName, boolean useSetVisibleFlag){
    
    String sData = Admin.getPrivateSetting(settingName);
    
    // An empty setting leaves the window untouched.
    if(sData.length() == 0)
      return;
    
    StringTokenizer tok = new StringTokenizer(sData, ";");
    // Five fields are required even when the visibility flag will be ignored.
    if(tok.countTokens() < 5){
      // Something is wrong with this value...
      System.out.println("loadSettings, wrong number of elements in setting '" + settingName + "'");
      return;
    }
    
    // A non-numeric field makes parseInt throw NumberFormatException, and this method does not
    // catch it.
    int x = Integer.parseInt(tok.nextToken());
    int y = Integer.parseInt(tok.nextToken());
    int w = Integer.parseInt(tok.nextToken());
    int h = Integer.parseInt(tok.nextToken());
    
    
    window.setSize(w, h);
    
    // The stored coordinates are passed through Misc.getRealPositionOnCurrentMonitor before the
    // window is moved.
    Point realPositionOnCurrentMonitor = Misc.getRealPositionOnCurrentMonitor(x, y);
    window.setLocation(realPositionOnCurrentMonitor.x, realPositionOnCurrentMonitor.y);
    
    if(useSetVisibleFlag){
      int vis = Integer.parseInt(tok.nextToken());
      // Only 1 shows the window; 0 does not hide one that is already visible.
      if(vis == 1)
        window.setVisible(true);
    }
  }
  
  
  
  /**
   * Saves position, size and visibility.
   */
  public static void saveSizeAndLocationForFrame(Window window, String settingName){
      
    // Builds, for example, "100;200;800;600;1" for a visible 800x600 window at (100,200), the
    // layout the loader parses.
    String sData = Integer.toString(window.getLocation().x);
    sData += ";" + window.getLocation().y;
    sData += ";" + window.getSize().width;
    sData += ";" + window.getSize().height;

    if(window.isVisible())
      sData += ";1";
    else
      sData += ";0";        
    
    Admin.setPrivateSetting(settingName, sData);
    
  }
}
