package ject.util;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

/**
 *	Normalize all screen elements to a 1152 wide screen.
**/
public class Metrics
{
	/**
	 * Scales a pixel size by screen width/1152, e.g. 14 becomes 12 at 1024 wide. At 800 wide or
	 * less it is enlarged another 15%: 14 becomes 9, then 10.
	 */
	public static int norm1152 (int val)
	{
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		double width = (double) dim.width;

		// Normalize to 1152 wide screens.
		int retVal = (int) ( (double) val * (double) width / (double) 1152.0);

		// If the screen is 800 wide or less, blow up all elements even more
		retVal = (width <= 800 ? (int) (retVal * 1.15) : retVal);

		return retVal;
	}

	public static Font getFont ()
	{
		return new Font("Helv", Font.BOLD, Metrics.norm1152(14));
	}

}//end of class
