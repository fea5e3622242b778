/*
 * Renders one filled vector shape, a single closed outline of lines and curves, into a Swing Icon
 * sized at construction. The shape lies far from the origin, at roughly x 116 to 384 and y 130 to
 * 397. The static paint method therefore moves it by its own bounding box before filling.
 * paintIcon first scales a private image's graphics, then calls paint once, caches the bitmap and
 * redraws it on every call.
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

public class TrendDown implements Icon{
	
	private int width;
	private int height;
	private BufferedImage image;
	
	public TrendDown() {
		// The default size is close to the shape's extent of about 268 by 268 design units, so the
		// scale factor is 1.
		this(269, 268);
	}
	
	public TrendDown(int iconWidth, int iconHeight) {
		this.width = iconWidth;
		this.height = iconHeight;
	}
	
	/**
	 * The caller's transform must hold the scale, because the translate applied here is counted in
	 * design units after that scale.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
float origAlpha = 1.0f;
java.util.List<Shape> _0 = new LinkedList<Shape>();
shape = new GeneralPath();
((GeneralPath)shape).moveTo(378.13,390.183);
((GeneralPath)shape).curveTo(382.318,385.967,384.401,381.058,384.381,375.45502);
((GeneralPath)shape).lineTo(384.208,332.96802);
((GeneralPath)shape).lineTo(383.64102,163.97902);
((GeneralPath)shape).curveTo(383.62103,158.37701,381.50403,153.48302,377.27902,149.28603);
((GeneralPath)shape).curveTo(373.06403,145.09903,368.15604,143.01602,362.553,143.03502);
((GeneralPath)shape).lineTo(320.094,143.18102);
((GeneralPath)shape).curveTo(314.491,143.19902,309.598,145.31702,305.41,149.53302);
((GeneralPath)shape).curveTo(301.223,153.74802,299.139,158.65802,299.159,164.25902);
((GeneralPath)shape).lineTo(299.46,252.48203);
((GeneralPath)shape).lineTo(181.903,135.726);
((GeneralPath)shape).curveTo(177.845,131.69499,172.841,129.707,166.927,129.726);
((GeneralPath)shape).curveTo(161.006,129.747,156.019,131.772,151.991,135.827);
((GeneralPath)shape).lineTo(122.209,165.814);
((GeneralPath)shape).curveTo(118.206,169.845,116.215,174.844,116.21,180.79);
((GeneralPath)shape).curveTo(116.254,186.681,118.309,191.63899,122.365,195.66899);
((GeneralPath)shape).lineTo(239.923,312.426);
((GeneralPath)shape).lineTo(151.698,312.727);
((GeneralPath)shape).curveTo(145.75,312.775,140.789,314.82898,136.789,318.856);
((GeneralPath)shape).curveTo(132.731,322.942,130.712,327.91498,130.763,333.806);
((GeneralPath)shape).lineTo(130.88,376.293);
((GeneralPath)shape).curveTo(130.899,381.894,133.017,386.788,137.233,390.976);
((GeneralPath)shape).curveTo(141.45801,395.173,146.367,397.255,151.967,397.237);
((GeneralPath)shape).lineTo(320.93,396.679);
((GeneralPath)shape).lineTo(363.44598,396.533);
((GeneralPath)shape).curveTo(369.049,396.514,373.943,394.397,378.13,390.183);
((GeneralPath)shape).closePath();
g.setPaint(new Color(1737563));
// Moves the path's bounding-box corner to the origin, so the shape starts at the image's top-left
// whatever its raw coordinates are. Since the translate comes before the fill, it also applies to
// that fill.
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
			// The smaller ratio keeps the proportions. For 32 by 32, min(0.1190, 0.1194) gives
			// 0.1190, so the shape becomes about 31.9 pixels wide.
			double coef = (double) Math.min(width / 269.0, height / 268.0);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The scale is set before paint adds its own translation, so that shift is scaled too
			// and lands correctly at every size.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// Every call draws the same cached bitmap unscaled at (x, y).
		g.drawImage(image, x, y, null);
	}

}
