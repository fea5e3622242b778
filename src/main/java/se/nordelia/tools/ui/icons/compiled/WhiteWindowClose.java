/*
 * Draws one white cross-shaped outline with rounded arm ends as a Swing icon. paint shifts the
 * path so its bounding box starts at the origin. paintIcon scales the 102 by 102 native size to
 * the constructor's size and renders once into a cached bitmap that later calls copy.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class WhiteWindowClose implements Icon {

	private int width;
	private int height;
	private BufferedImage image;

	public WhiteWindowClose() {
		// Native size: the outline's bounds are about 101.0 by 101.0 units, which fits inside 102.
		this(102, 102);
	}

	public WhiteWindowClose(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		// One closed subpath centred on (75.728, 100.374). Its diagonal arms meet at the inner
		// corners (75.728, 74.236) above the centre, (75.728, 126.508) below it, and (49.592,
		// 100.374) and (101.864, 100.374) to the sides.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(124.856, 129.655);
		((GeneralPath)shape).lineTo(105.013, 149.5);
		((GeneralPath)shape).curveTo(104.115, 150.396, 103.046, 150.873, 101.866, 150.873);
		((GeneralPath)shape).curveTo(100.686, 150.873, 99.617, 150.396, 98.72, 149.5);
		((GeneralPath)shape).lineTo(75.728, 126.507996);
		((GeneralPath)shape).lineTo(52.707, 149.5);
		((GeneralPath)shape).curveTo(51.811, 150.396, 50.771, 150.873, 49.591, 150.873);
		((GeneralPath)shape).curveTo(48.408, 150.873, 47.369, 150.396, 46.474, 149.5);
		((GeneralPath)shape).lineTo(26.571, 129.655);
		((GeneralPath)shape).curveTo(25.675999, 128.7, 25.227, 127.69, 25.227, 126.507996);
		((GeneralPath)shape).curveTo(25.227, 125.328995, 25.675999, 124.258995, 26.571, 123.362);
		((GeneralPath)shape).lineTo(49.592, 100.374);
		((GeneralPath)shape).lineTo(26.571, 77.381);
		((GeneralPath)shape).curveTo(25.675999, 76.45599, 25.227, 75.418, 25.227, 74.235);
		((GeneralPath)shape).curveTo(25.227, 73.054, 25.675999, 72.014, 26.571, 71.118004);
		((GeneralPath)shape).lineTo(46.474, 51.244003);
		((GeneralPath)shape).curveTo(47.369, 50.321003, 48.407997, 49.871002, 49.591, 49.871002);
		((GeneralPath)shape).curveTo(50.771, 49.871002, 51.812, 50.320004, 52.707, 51.244003);
		((GeneralPath)shape).lineTo(75.728, 74.23601);
		((GeneralPath)shape).lineTo(98.72, 51.245);
		((GeneralPath)shape).curveTo(99.616005, 50.322, 100.685, 49.871998, 101.866, 49.871998);
		((GeneralPath)shape).curveTo(103.047, 49.871998, 104.115, 50.321, 105.013, 51.245);
		((GeneralPath)shape).lineTo(124.857, 71.119);
		((GeneralPath)shape).curveTo(125.752, 72.01501, 126.231, 73.055, 126.231, 74.236);
		((GeneralPath)shape).curveTo(126.231, 75.418, 125.75201, 76.457, 124.857, 77.382);
		((GeneralPath)shape).lineTo(101.864, 100.37401);
		((GeneralPath)shape).lineTo(124.856995, 123.36201);
		((GeneralPath)shape).curveTo(125.75199, 124.25801, 126.230995, 125.32901, 126.230995, 126.50801);
		((GeneralPath)shape).curveTo(126.23, 127.69, 125.751, 128.7, 124.856, 129.655);
		((GeneralPath)shape).closePath();
		// Moves the bounding-box corner (25.227, 49.871) to the origin, with the offset computed
		// from the finished path. This must come before fill, because the transform applies when
		// the shape is drawn, not when it is built.
		g.translate(-shape.getBounds2D().getX(), -shape.getBounds2D().getY());
		g.setPaint(Color.WHITE);
		// With the shift applied, the outline covers 0 to about 101.0 on each axis in native
		// units.
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (image == null) {
			// A width or height of zero or less makes BufferedImage throw IllegalArgumentException
			// on this first paint.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Both native sides are 102, so coef is the smaller requested side over 102. For 51 by
			// 80 that gives 0.5, and a cross about 50.5 pixels across at the top of the image.
			double coef = Math.min(width / 102.0, height / 102.0);
	
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
			g2d.scale(coef, coef);
	
			paint(g2d);
	
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}

}
