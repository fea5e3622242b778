/*
 * Renders one filled vector shape into a Swing Icon: a single closed outline built from straight
 * segments and cubic curves. Its raw coordinates lie at roughly x 90 to 430 and y 93 to 434. The
 * static paint method therefore translates by the path's bounding box before filling. paintIcon
 * scales a private image's graphics, calls paint only once, keeps the resulting bitmap and copies
 * it on each call.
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

public class TrendEq implements Icon{
	
	private int width;
	private int height;
	private BufferedImage image;
	
	public TrendEq() {
		// These defaults match the shape's extent of about 340 by 341 design units, so the scale
		// factor comes out as 1.
		this(340, 341);
	}
	
	public TrendEq(int iconWidth, int iconHeight) {
		this.width = iconWidth;
		this.height = iconHeight;
	}
	
	/**
	 * Works in design units on whatever transform the caller has already set; it adds only the
	 * bounding-box shift.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
float origAlpha = 1.0f;
java.util.List<Shape> _0 = new LinkedList<Shape>();
shape = new GeneralPath();
((GeneralPath)shape).moveTo(430.278,262.554);
((GeneralPath)shape).curveTo(430.25403,256.612,428.25302,251.66899,424.27402,247.72398);
((GeneralPath)shape).lineTo(394.087,217.82498);
((GeneralPath)shape).lineTo(274.109,98.816);
((GeneralPath)shape).curveTo(270.131,94.871,265.172,92.912,259.216,92.936005);
((GeneralPath)shape).curveTo(253.27501,92.95901,248.33301,94.961006,244.38701,98.939);
((GeneralPath)shape).lineTo(214.48901,129.086);
((GeneralPath)shape).curveTo(210.54301,133.063,208.58301,138.022,208.60802,143.964);
((GeneralPath)shape).curveTo(208.63202,149.904,210.63301,154.848,214.61102,158.793);
((GeneralPath)shape).lineTo(277.25104,220.919);
((GeneralPath)shape).lineTo(111.56703,221.60301);
((GeneralPath)shape).curveTo(105.84703,221.626,100.90503,223.76302,96.73903,227.96101);
((GeneralPath)shape).curveTo(92.57003,232.16602,90.47903,237.126,90.50203,242.84001);
((GeneralPath)shape).lineTo(90.67703,285.10303);
((GeneralPath)shape).curveTo(90.700035,290.78503,92.83103,295.72504,97.03603,299.93002);
((GeneralPath)shape).curveTo(101.23603,304.06104,106.19504,306.11102,111.91403,306.088);
((GeneralPath)shape).lineTo(277.60004,305.405);
((GeneralPath)shape).lineTo(215.47304,368.046);
((GeneralPath)shape).curveTo(211.30403,372.289,209.25204,377.25,209.27504,382.926);
((GeneralPath)shape).curveTo(209.29803,388.685,211.39104,393.62698,215.59604,397.754);
((GeneralPath)shape).lineTo(245.74203,427.693);
((GeneralPath)shape).curveTo(249.71803,431.637,254.67903,433.596,260.62003,433.573);
((GeneralPath)shape).curveTo(266.575,433.549,271.51703,431.547,275.46204,427.57098);
((GeneralPath)shape).lineTo(394.45804,307.61798);
((GeneralPath)shape).lineTo(424.39603,277.43);
((GeneralPath)shape).curveTo(428.342,273.453,430.303,268.494,430.278,262.554);
((GeneralPath)shape).closePath();
g.setPaint(new Color(16753673));
// Shifting by the negated corner of the bounding box puts the shape's top-left at the origin. For
// example, the leftmost point near x 90.48 ends up at 0.
g.translate(-shape.getBounds2D().getX(), -shape.getBounds2D().getY());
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
		if(image == null){
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The lesser ratio keeps the aspect ratio. For 100 by 50, min(0.294, 0.147) gives
			// 0.147, so the shape fits the 50-pixel height and leaves the right part of the image
			// transparent.
			double coef = (double) Math.min(width / 340.0, height / 341.0);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Because paint translates after this scale, its shift is in design units and scales
			// with the shape.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// Draws the bitmap built on the first call, unscaled, at (x, y).
		g.drawImage(image, x, y, null);
	}

}
