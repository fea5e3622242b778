/*
 * Draws one white bar with rounded ends as a Swing icon. paint moves the bar's top-left corner to
 * the origin. paintIcon scales the 101 by 29 native size to the constructor's size, rendering once
 * into a cached bitmap that later calls copy.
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

public class WhiteWindowMinimize implements Icon {

	private int width;
	private int height;
	private BufferedImage image;

	public WhiteWindowMinimize() {
		// The bar measures 126.728 − 26.727 ≈ 100.0 by 151.658 − 123.085 ≈ 28.6 units, which fits
		// the 101 by 29 native size.
		this(101, 29);
	}

	public WhiteWindowMinimize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(126.728, 132.014);
		((GeneralPath)shape).lineTo(126.728, 142.729);
		((GeneralPath)shape).curveTo(126.728, 145.184, 125.853, 147.287, 124.104996, 149.03601);
		((GeneralPath)shape).curveTo(122.356995, 150.78401, 120.254, 151.658, 117.798996, 151.658);
		((GeneralPath)shape).lineTo(35.656, 151.658);
		((GeneralPath)shape).curveTo(33.199997, 151.658, 31.097998, 150.78401, 29.349998, 149.03601);
		((GeneralPath)shape).curveTo(27.600998, 147.28702, 26.727, 145.184, 26.727, 142.729);
		((GeneralPath)shape).lineTo(26.727, 132.014);
		((GeneralPath)shape).curveTo(26.727, 129.559, 27.601, 127.45701, 29.349998, 125.70801);
		((GeneralPath)shape).curveTo(31.098999, 123.96001, 33.201, 123.08501, 35.656, 123.08501);
		((GeneralPath)shape).lineTo(117.798996, 123.08501);
		((GeneralPath)shape).curveTo(120.254, 123.08501, 122.356995, 123.96001, 124.104996, 125.70801);
		((GeneralPath)shape).curveTo(125.853, 127.458, 126.728, 129.559, 126.728, 132.014);
		((GeneralPath)shape).closePath();
		// A fixed shift to the bar's top-left corner. paintIcon has already scaled, so the shift
		// is in native units: at 202 by 58, coef is 2 and the corner (26.727, 123.085) lands on
		// pixel (0, 0).
		g.translate(-26.727, -123.085);
		g.setPaint(Color.WHITE);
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
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Each requested side is divided by its own native side and the smaller ratio wins.
			// For 50 by 50, coef = min(0.495, 1.724) = 0.495, and the bar is about 49.5 by 14.1
			// pixels at the top.
			double coef = Math.min(width / 101.0, height / 29.0);
	
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
			g2d.scale(coef, coef);
	
			paint(g2d);
	
			g2d.dispose();
		}
		// Later calls skip rendering and only copy the cached bitmap, with its top-left corner at
		// (x, y).
		g.drawImage(image, x, y, null);
	}

}
