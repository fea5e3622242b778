/*
 * Draws a horizontal timer bar, measured in seconds, against min, optimal and max limits.
 * paintComponent layers a gradient that is masked beyond the current value, the value text, eleven
 * ticks and three labelled limit markers. tick() advances the value one second at a time and, at a
 * threshold, widens the scale by half the max limit. Marker polygons built while painting are kept
 * in fields and reused by getToolTipText for hit tests, so limit tooltips appear only after a
 * first paint. All positions derive from getScale, pixels per second across getBarWidth.
 */
package ject.info;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

import ject.lang.LangMngr;
import ject.util.GradientPaintExt;

/**
 * InfoBar:
 *		A component that paints a progress bar against min, optimal and max RRO limits
 */
public class InfoBar extends JComponent {

	/**
	 * The current value in seconds
	 */
	public int value = 150; //init with some legal value
	/**
	 * The RRO limit values, given in seconds.
	 */
	public int minRROValue = 50;
	public int optRROValue = 80;
	public int maxRROValue = 200;
	/**
	 * Number of times tick has widened the scale; each step adds maxRROValue/2 seconds to the
	 * range getScale divides by, and setMinOptMaxValues resets it.
	 */
	private int overflow = 0;
	/**
	 * Rebuilt by every paintArrows call and read by the pointInside checks; null before the first
	 * paint, so those checks then return false.
	 */
	private Polygon minPolygon = null;
	private Polygon optPolygon = null;
	private Polygon maxPolygon = null;

	public InfoBar () {
		super ();
		setPreferredSize (new Dimension (10000, 50));
		setMinimumSize (new Dimension (10000, 50));
		// Any non-null tip text registers the component with Swing's tooltip manager; the text
		// actually shown comes from the overridden getToolTipText(MouseEvent).
		setToolTipText ("X");
	}

	public void tick () {
		// With max 200 the first threshold is 210, matching the unwidened range 200*1.05; reaching
		// it sets overflow to 1, which makes both the range and the next threshold 310.
		if (value == maxRROValue + 10 + (maxRROValue / 2) * overflow) {
			overflow++;
			value++;
		} else
			value++;

		// Repaints only while on screen, so ticks on a hidden bar draw nothing.
		if (isShowing ())
			repaint ();
	}

	public int getValue () {
		return value;
	}

	public void setValue (int value) {
		this.value = value;
	}

	public String getToolTipText (MouseEvent e) {

		// The first test matches the gradient area paintBar fills (x 10 to width-10, y 10 to
		// height-28); otherwise the marker polygons below the bar are tried in min, opt, max
		// order.
		int x = e.getX ();
		int y = e.getY ();
		Point p = e.getPoint ();

		/**
		 * tooltip shown when mouse is pointed on the colored part of the bar
		 */
		if (x > 10 && x < getWidth () - 10 && y > 10 && y < getHeight () - 28) {
			return getTimeAsString (getValue (), true);
		} else if (pointInsideMin (p))
			return LangMngr.instance ().InfoRroMin () + " "
					+ getTimeAsString (getMinRROValue (), getDisplayHours ());
		else if (pointInsideOpt (p))
			return LangMngr.instance ().InfoRroOpt () + " "
					+ getTimeAsString (getOptRROValue (), getDisplayHours ());
		else if (pointInsideMax (p))
			return LangMngr.instance ().InfoRroMax () + " "
					+ getTimeAsString (getMaxRROValue (), getDisplayHours ());
		/**
		 * else return null to tell Swing not to show a tool tip
		 */
		else
			return null;
	}

	public void paintComponent (Graphics g) {
		super.paintComponent (g);
		Graphics2D g2 = (Graphics2D) g;

		g2.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// Value text and markers must be drawn over the bar, and paintArrows must run for the
		// tooltip polygons to exist.
		paintBar (g2);
		paintValue (g2);
		paintTicks (g2);
		paintArrows (g2);
	}

	private void paintBar (Graphics2D g2) {
		g2.setColor (Color.white);
		// Recessed white background first; the gradient then covers the full bar width.
		g2.fill3DRect (10, 10, getWidth () - 20, getHeight () - 38, false);
		g2.setColor (Color.black);
		Rectangle2D bar = new Rectangle2D.Float (10, 11, (float) getBarWidth (),
				(float) getHeight () - 39);
		g2.setPaint (getPaint ());
		g2.fill (bar);
		g2.setColor (Color.white);
		// A white box covers from the value's x position to the right end, leaving only 0..value
		// coloured; at 2 px/s and value 50, the first 100 px stay coloured.
		g2.fill3DRect ((int) (10 + (double) value * getScale ()), 10,
				(int) (getBarWidth () - (double) (value * getScale ()) + 1),
				(int) getHeight () - 38, false);
	}

	private void paintTicks (Graphics2D g2) {
		g2.setColor (Color.black);
		int width = getWidth () - 20;
		// Integer division: a width of 1005 leaves 985 px, so part is 98 and the eleventh tick
		// lands at 990, 5 px short of the bar's right end.
		int part = width / 10;
		for (int i = 0; i < 11; i++)
			g2.drawLine (part * i + 10, (int) getHeight () - 23, part * i + 10,
					(int) getHeight () - 18);
	}

	private void paintValue (Graphics2D g2) {
		g2.setColor (Color.black);
		g2.setFont (new Font ("SansSerif", Font.BOLD, 10));
		String time = getTimeAsString (getValue (), true);
		int minTextWidth = (int) g2.getFont ().getStringBounds (time,
				g2.getFontRenderContext ()).getWidth ();

		// Right-aligns the text to end at the value's position, clamped so it starts no further
		// left than x=15 while the value is small.
		int xPos = (int) (value * getScale () - minTextWidth);

		/**
		 * make sure value does not go before the first value
		 */
		if (xPos < 15)
			xPos = 15;

		g2.drawString (time, xPos, 20);
	}

	private boolean getDisplayHours () {
		// A limit over one hour (3600 s) switches every limit label to hour format and widens the
		// label boxes from 40 to 50 px.
		return getMinRROValue () > 3600 || getOptRROValue () > 3600
				|| getMaxRROValue () > 3600;
	}

	private void paintArrows (Graphics2D g2) {
		g2.setColor (Color.black);
		g2.setFont (new Font ("SansSerif", Font.BOLD, 10));

		boolean displayHours = getDisplayHours ();
		int labelWidth = displayHours ? 50 : 40;

		String min = getTimeAsString (getMinRROValue (), displayHours);
		String opt = getTimeAsString (getOptRROValue (), displayHours);
		String max = getTimeAsString (getMaxRROValue (), displayHours);
		int minTextWidth = (int) g2.getFont ().getStringBounds (min,
				g2.getFontRenderContext ()).getWidth ();
		int optTextWidth = (int) g2.getFont ().getStringBounds (opt,
				g2.getFontRenderContext ()).getWidth ();
		int maxTextWidth = (int) g2.getFont ().getStringBounds (max,
				g2.getFontRenderContext ()).getWidth ();

		// Five-point pointers above the bar span xpos+5 to xpos+15 at y 1 to 8, with their tip at
		// xpos+10.
		int[] minxp = { getMinRROXpos () + 5, getMinRROXpos () + 10,
				getMinRROXpos () + 15, getMinRROXpos () + 15,
				getMinRROXpos () + 5 };
		int[] optxp = { getOptRROXpos () + 5, getOptRROXpos () + 10,
				getOptRROXpos () + 15, getOptRROXpos () + 15,
				getOptRROXpos () + 5 };
		int[] maxxp = { getMaxRROXpos () + 5, getMaxRROXpos () + 10,
				getMaxRROXpos () + 15, getMaxRROXpos () + 15,
				getMaxRROXpos () + 5 };

		// Nine-point markers below the bar: an upward notch at xpos+10 joined to a box labelWidth
		// wide, centred on xpos+10, from height-16 to height-2; the limit text is centred in it.
		int[] minxp2 = { getMinRROXpos () + 5, getMinRROXpos () + 10,
				getMinRROXpos () + 15, getMinRROXpos () + 15,
				getMinRROXpos () + 10 + labelWidth / 2,
				getMinRROXpos () + 10 + labelWidth / 2,
				getMinRROXpos () + 10 - labelWidth / 2,
				getMinRROXpos () + 10 - labelWidth / 2, getMinRROXpos () + 5 };
		int[] optxp2 = { getOptRROXpos () + 5, getOptRROXpos () + 10,
				getOptRROXpos () + 15, getOptRROXpos () + 15,
				getOptRROXpos () + 10 + labelWidth / 2,
				getOptRROXpos () + 10 + labelWidth / 2,
				getOptRROXpos () + 10 - labelWidth / 2,
				getOptRROXpos () + 10 - labelWidth / 2, getOptRROXpos () + 5 };
		int[] maxxp2 = { getMaxRROXpos () + 5, getMaxRROXpos () + 10,
				getMaxRROXpos () + 15, getMaxRROXpos () + 15,
				getMaxRROXpos () + 10 + labelWidth / 2,
				getMaxRROXpos () + 10 + labelWidth / 2,
				getMaxRROXpos () + 10 - labelWidth / 2,
				getMaxRROXpos () + 10 - labelWidth / 2, getMaxRROXpos () + 5 };

		int[] yp = { 3, 8, 3, 1, 1 };
		int[] yp2 = { getHeight () - 23, getHeight () - 28, getHeight () - 23,
				getHeight () - 16, getHeight () - 16, getHeight () - 2,
				getHeight () - 2, getHeight () - 16, getHeight () - 16 };

		// Stored for getToolTipText; each paint replaces them, so they follow resizes and limit
		// changes.
		minPolygon = new Polygon (minxp2, yp2, 9);
		optPolygon = new Polygon (optxp2, yp2, 9);
		maxPolygon = new Polygon (maxxp2, yp2, 9);

		// Min and max markers are filled red and opt green, then each is outlined in black.
		g2.setColor (InfoHandler.RRORed);
		g2.fillPolygon (minxp, yp, 5);
		g2.fillPolygon (minxp2, yp2, 9);
		g2.setColor (Color.black);
		g2.drawPolygon (minxp, yp, 5);
		g2.drawPolygon (minxp2, yp2, 9);
		g2
				.drawString (min, getMinRROXpos () - minTextWidth / 2 + 10,
						getHeight () - 5);

		g2.setColor (InfoHandler.RROGreen);
		g2.fillPolygon (optxp, yp, 5);
		g2.fillPolygon (optxp2, yp2, 9);
		g2.setColor (Color.black);
		g2.drawPolygon (optxp, yp, 5);
		g2.drawPolygon (optxp2, yp2, 9);
		g2.drawString (opt, getOptRROXpos () - optTextWidth / 2 + 10,
				getHeight () - 5);

		g2.setColor (InfoHandler.RRORed);
		g2.fillPolygon (maxxp, yp, 5);
		g2.fillPolygon (maxxp2, yp2, 9);
		g2.setColor (Color.black);
		g2.drawPolygon (maxxp, yp, 5);
		g2.drawPolygon (maxxp2, yp2, 9);
		g2.drawString (max, getMaxRROXpos () - maxTextWidth / 2 + 10,
				getHeight () - 5);
	}

	private boolean pointInsideMin (Point p) {
		if (minPolygon != null && minPolygon.contains (p))
			return true;
		return false;
	}

	private boolean pointInsideOpt (Point p) {
		if (optPolygon != null && optPolygon.contains (p))
			return true;
		return false;
	}

	private boolean pointInsideMax (Point p) {
		if (maxPolygon != null && maxPolygon.contains (p))
			return true;
		return false;
	}

	/**
	 * Labels the eleven tick positions 0, 10, ... 100 in a 12 pt plain font along the bottom edge.
	 */
	private void paintLabels (Graphics2D g2) {
		int width = getWidth () - 20;
		int part = width / 10;
		g2
				.setFont (new Font (getFont ().getFontName (), Font.PLAIN, 12));
		for (int i = 0; i < 11; i++)
			g2.drawString (String.valueOf (10 * i), 6 + part * i,
					getHeight () - 5);
	}

	/**
	 * red-yellow-green-yellow-red
	 */
	private GradientPaintExt getPaint () {
		try {
			// The six floats are the min position, an eighth and seven eighths of the min-to-opt
			// gap, seven eighths and an eighth of the opt-to-max gap, and the remainder past max,
			// so they sum to getBarWidth()+10; the seven colours run red, red, yellow, green,
			// yellow, red, red.
			return new GradientPaintExt (10, 10, getWidth () - 10, 10,
					new float[] {
							getMinRROXpos (),
							(getOptRROXpos () - getMinRROXpos ()) / 8f,
							(getOptRROXpos () - getMinRROXpos ()) * 7 / 8f,
							(getMaxRROXpos () - getOptRROXpos ()) * 7 / 8f,
							(getMaxRROXpos () - getOptRROXpos ()) / 8f,
							getBarWidth () + 10 - getMaxRROXpos () }, new Color[] {
							InfoHandler.RRORed, InfoHandler.RRORed,
							InfoHandler.yellow, InfoHandler.RROGreen,
							InfoHandler.yellow, InfoHandler.RRORed,
							InfoHandler.RRORed });
		} catch (Exception e) {
			System.out
					.println ("**** ERROR IN GradientPaintExt getPaint () : "
							+ e);
			e.printStackTrace ();
			return null;
		}
	}

	private GradientPaint getPaintRY () {
		return new GradientPaint (10, 10, Color.red, getBarWidth () / 4 + 10,
				10, Color.yellow);
	}

	private GradientPaint getPaintYGY () {
		// The true flag makes this gradient cyclic, repeating yellow to green beyond its end
		// points.
		return new GradientPaint (getBarWidth () / 4 + 10, 10, Color.yellow,
				getBarWidth () / 2 + 10, 10, Color.green, true);
	}

	private GradientPaint getPaintYR () {
		return new GradientPaint (getBarWidth () / 4 * 3 + 10, 10,
				Color.yellow, getWidth () - 10, 10, Color.red);
	}

	private double getScale () {
		// Pixels per second: bar width over 1.05 times max plus max/2 per overflow step; a 420 px
		// bar with max 200 and overflow 0 gives 420/210 = 2 px/s.
		return (double) getBarWidth ()
				/ ((double) maxRROValue * 1.05 + (double) (maxRROValue / 2)
						* overflow);
	}

	public int getMinRROValue () {
		return minRROValue;
	}

	public void setMinRROValue (int value) {
		minRROValue = value;
	}

	public int getMinRROXpos () {
		// Clamped to at least 1, so the min marker stays right of 0 even for a zero limit.
		int returnInt = (int) ( (double) minRROValue * getScale ());
		if (returnInt > 0)
			return returnInt;
		else
			return 1;
	}

	public int getOptRROXpos () {
		return (int) ( (double) optRROValue * getScale ());
	}

	public int getMaxRROXpos () {
		return (int) ( (double) maxRROValue * getScale ());
	}

	public int getOptRROValue () {
		return optRROValue;
	}

	public void setOptRROValue (int value) {
		optRROValue = value;
	}

	public int getMaxRROValue () {
		return maxRROValue;
	}

	public void setMaxRROValue (int value) {
		maxRROValue = value;
	}

	public void setMinOptMaxValues (int min, int opt, int max) {
		System.out.println ("******setMinOptMaxValues() : " + min + " | " + opt
				+ " | " + max);
		minRROValue = min;
		optRROValue = opt;
		maxRROValue = max;
		// Resets the running value and the scale widening, so the new limits start on an unwidened
		// bar.
		value = 0;
		overflow = 0;
		repaint ();
	}

	private String getTimeAsString (int value, boolean displayHours) {
		// 3725 s gives 01:02:05 with hours and 02:05 without, because getMinutes first strips
		// whole hours.
		if (displayHours)
			return getHours (value) + ":" + getMinutes (value) + ":"
					+ getSeconds (value);
		else
			return getMinutes (value) + ":" + getSeconds (value);
	}

	private String getHours (int time) {
		String returnString = String.valueOf ( (int) (time / 3600));
		if (returnString.length () < 2)
			return "0" + returnString;
		else
			return returnString;
	}

	private int getBarWidth () {
		// Leaves a 10 px margin on each side of the component.
		return getWidth () - 20;
	}

	private String getMinutes (int time) {
		int hoursInt = (int) Math.floor ( (double) time / 3600d);
		int minutesInt = (int) Math.floor ( (double) (time - (hoursInt * 3600))
				/ 60d);

		String returnString = String.valueOf (minutesInt);
		if (returnString.length () < 2)
			return "0" + returnString;
		else
			return returnString;
	}

	private String getSeconds (int time) {
		// Seconds within the minute; single digits get a leading zero, as hours and minutes do.
		String returnString = String.valueOf (time % 60);
		if (returnString.length () < 2)
			return "0" + returnString;
		else
			return returnString;
	}

}
