/*
 * Loads a fixed set of image files, found next to this class's package, into public static icons
 * when the class is first initialized, then prints a timing message. Every icon field is final and
 * built once, so all users share the same instances. Each field goes through getResource, and any
 * one missing file stops the whole class from initializing.
 */
package ject.resource;

import java.net.URL;

import javax.swing.ImageIcon;

public class ResourceHolder {
	
	/**
	 * Class.getResource resolves a name without a leading slash against this class's package, so
	 * "play.gif" is looked up as ject/resource/play.gif on the classpath; it returns null when
	 * nothing is found.
	 */
	static public URL getResource(String name) {
		return ResourceHolder.class.getResource(name);
	}

	/**
	 * A null URL from getResource makes ImageIcon(URL) throw, and that turns into a failed class
	 * initialization instead of an empty icon.
	 */
	public static final ImageIcon logo = new ImageIcon(ResourceHolder.getResource("Clear_agent_symbol.png"));
	public static final ImageIcon playIcon = new ImageIcon(ResourceHolder.getResource("play.gif"));
	public static final ImageIcon reconnectIconNonAnim = new ImageIcon(ResourceHolder.getResource("reconnect2.gif"));
	public static final ImageIcon clearitLogo = new ImageIcon(ResourceHolder.getResource("clear_agent_logo.png"));
   
	public static final ImageIcon trendUp = new ImageIcon(ResourceHolder.getResource("up.png"));
	public static final ImageIcon trendDown = new ImageIcon(ResourceHolder.getResource("down.png"));
	public static final ImageIcon trendEqueal = new ImageIcon(ResourceHolder.getResource("eq.png"));
   
	public static final ImageIcon blank = new ImageIcon(ResourceHolder.getResource("blank.gif"));
	public static final ImageIcon queueUp = new ImageIcon(ResourceHolder.getResource("trend_up.png"));
	public static final ImageIcon queueUp2 = new ImageIcon(ResourceHolder.getResource("trend_up2.png"));
	public static final ImageIcon queue = new ImageIcon(ResourceHolder.getResource("trend_eq.png"));
	public static final ImageIcon queueDown = new ImageIcon(ResourceHolder.getResource("trend_down.png"));		
	public static final ImageIcon queueDown2 = new ImageIcon(ResourceHolder.getResource("trend_down2.png"));
	
	public static final ImageIcon check = new ImageIcon(ResourceHolder.getResource("check.gif"));
	public static final ImageIcon uncheck = new ImageIcon(ResourceHolder.getResource("uncheck.gif"));
	public static final ImageIcon check_gray = new ImageIcon(ResourceHolder.getResource("check_gray.gif"));
   
	
	/**
	 * Not final, so the value can be changed after the class has loaded.
	 */
	public static long time = System.currentTimeMillis();

   static {
      // Runs after every static field above has been set, since static initializers run in textual
      // order; it prints the milliseconds since time was set.
      System.out.println("Loaded images ["+(System.currentTimeMillis()-time)+"ms]");
   }
}
