/*
 * Renders one filled vector outline, scaled to a requested size, into a Swing Icon. The static
 * paint method builds a single GeneralPath in design units, spanning x 0 to 40 and y 7.051 to 40,
 * and fills it with one colour. The first paintIcon call scales and shifts a private image's
 * graphics, calls paint once and caches the image. Later calls only draw the cached bitmap at the
 * given position. Width and height are set once by a constructor, and nothing reads them again
 * after the bitmap exists.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class TasksGREY implements Icon{
	
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon, then kept for the lifetime of the icon and redrawn as is.
	 */
	private BufferedImage image;
	
	public TasksGREY() {
		// 40 by 33 matches the path's extent in design units, which makes the computed scale
		// factor 1.
		this(40, 33);
	}
	
	/**
	 * No validation happens here; a zero or negative size makes the BufferedImage constructor in
	 * paintIcon throw on the first paint.
	 */
	public TasksGREY(int iconWidth, int iconHeight) {
		this.width = iconWidth;
		this.height = iconHeight;
	}
	
	/**
	 * The method expects the scale and shift to be on the transform already, because it works
	 * purely in design units. The first closed subpath is the outer outline. The six
	 * quadrilaterals after it run in the opposite direction, so the default non-zero winding rule
	 * leaves them unfilled as holes inside the outline.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
float origAlpha = 1.0f;
java.util.List<Shape> _0 = new LinkedList<Shape>();
shape = new GeneralPath();
((GeneralPath)shape).moveTo(40.0,25.883);
((GeneralPath)shape).lineTo(40.0,33.524);
((GeneralPath)shape).curveTo(40.0,33.957996,39.889,34.382,39.65,34.767998);
((GeneralPath)shape).curveTo(39.417,35.126,39.103,35.434,38.707,35.627);
((GeneralPath)shape).lineTo(30.471,39.732);
((GeneralPath)shape).curveTo(30.154,39.922,29.805,40.0,29.414,40.0);
((GeneralPath)shape).curveTo(29.025,40.0,28.673,39.922,28.365,39.732);
((GeneralPath)shape).lineTo(20.149,35.627);
((GeneralPath)shape).curveTo(20.08,35.596,20.042,35.584,20.002,35.551);
((GeneralPath)shape).curveTo(19.994001,35.584,19.955,35.595997,19.882,35.626);
((GeneralPath)shape).lineTo(11.642,39.73);
((GeneralPath)shape).curveTo(11.345,39.918,10.993,39.998,10.603001,39.998);
((GeneralPath)shape).curveTo(10.1970005,39.998,9.860001,39.920002,9.551001,39.73);
((GeneralPath)shape).lineTo(1.31,35.626);
((GeneralPath)shape).curveTo(0.9,35.43,0.58599997,35.126,0.35199994,34.767998);
((GeneralPath)shape).curveTo(0.119,34.38,0.0,33.954,0.0,33.521);
((GeneralPath)shape).lineTo(0.0,25.881);
((GeneralPath)shape).curveTo(0.0,25.412,0.135,24.984001,0.406,24.592001);
((GeneralPath)shape).curveTo(0.662,24.201,1.013,23.894001,1.441,23.697);
((GeneralPath)shape).lineTo(9.414,20.278);
((GeneralPath)shape).lineTo(9.414,12.931);
((GeneralPath)shape).curveTo(9.414,12.462,9.551,12.033999,9.820999,11.643);
((GeneralPath)shape).curveTo(10.076999,11.252999,10.4279995,10.959,10.856999,10.761);
((GeneralPath)shape).lineTo(19.085,7.231);
((GeneralPath)shape).curveTo(19.373999,7.111,19.683998,7.051,20.001999,7.051);
((GeneralPath)shape).curveTo(20.345999,7.051,20.629,7.112,20.933998,7.231);
((GeneralPath)shape).lineTo(29.147,10.7630005);
((GeneralPath)shape).curveTo(29.604,10.963,29.923,11.253,30.194,11.644);
((GeneralPath)shape).curveTo(30.467001,12.037,30.59,12.463,30.59,12.93);
((GeneralPath)shape).lineTo(30.59,20.294);
((GeneralPath)shape).lineTo(38.562,23.712);
((GeneralPath)shape).curveTo(39.021,23.907999,39.345,24.202,39.613,24.593);
((GeneralPath)shape).curveTo(39.878,24.982,40.0,25.413,40.0,25.883);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(10.604,28.715);
((GeneralPath)shape).lineTo(18.026001,25.531);
((GeneralPath)shape).lineTo(10.604001,22.347);
((GeneralPath)shape).lineTo(3.1660008,25.531);
((GeneralPath)shape).lineTo(10.604,28.715);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(11.775,37.04);
((GeneralPath)shape).lineTo(18.83,33.521);
((GeneralPath)shape).lineTo(18.83,27.754);
((GeneralPath)shape).lineTo(11.775,30.758);
((GeneralPath)shape).lineTo(11.775,37.04);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(20.002,16.354);
((GeneralPath)shape).lineTo(28.123001,12.877);
((GeneralPath)shape).lineTo(20.002,9.4);
((GeneralPath)shape).lineTo(11.898001,12.877);
((GeneralPath)shape).lineTo(20.002,16.354);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(21.175,23.325);
((GeneralPath)shape).lineTo(28.243,20.296001);
((GeneralPath)shape).lineTo(28.243,15.397001);
((GeneralPath)shape).lineTo(21.175,18.407001);
((GeneralPath)shape).lineTo(21.175,23.325);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(29.414,28.715);
((GeneralPath)shape).lineTo(36.841,25.531);
((GeneralPath)shape).lineTo(29.414,22.347);
((GeneralPath)shape).lineTo(21.991,25.531);
((GeneralPath)shape).lineTo(29.414,28.715);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(30.593,37.04);
((GeneralPath)shape).lineTo(37.655,33.521);
((GeneralPath)shape).lineTo(37.655,27.754);
((GeneralPath)shape).lineTo(30.592999,30.758);
((GeneralPath)shape).lineTo(30.592999,37.04);
((GeneralPath)shape).closePath();
// Color(int) reads the value as packed RGB and sets alpha to 255, so the whole shape is painted
// opaque.
g.setPaint(new Color(14869476));
g.fill(shape);

	}

	@Override
	public int getIconHeight() {
		return this.height;
	}

	@Override
	public int getIconWidth() {
		return this.width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The bitmap is built only on the first call; the Graphics passed in later has no effect
		// on its contents.
		if(image == null){
			// Pixels of a fresh ARGB image are transparent, which keeps the area around the shape
			// see-through.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Using the smaller of the two ratios keeps the shape's proportions. A 20 by 20 icon
			// gives min(0.5, 0.606) = 0.5, so the shape fills 20 by about 16.5 pixels and the
			// remaining rows stay empty.
			double coef = (double) Math.min(width / 40.0, height / 33.0);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Because the translate is applied after the scale, it counts in design units.
			// Shifting by 7 instead of the exact top of 7.051 leaves 0.051 units of space above
			// the shape. It also puts the lowest point at 40 - 7 = 33, exactly the default height.
			g2d.scale(coef, coef);
			// The outline starts at y 7 in design units, so shift it up to the top edge.
			g2d.translate(0, -7);
			paint(g2d);
			// Disposing this local graphics object frees it; its transform changes never touch the
			// Graphics supplied by the caller.
			g2d.dispose();
		}
		// Draws the cached bitmap without scaling at (x, y); a BufferedImage needs no image
		// observer.
		g.drawImage(image, x, y, null);
	}

}
