/*
 * Paints a filled background rectangle with a white rounded bar near its lower edge and exposes it
 * as a Swing Icon through a bitmap built on first use. The design space is 154 by 155 units;
 * paintIcon scales it uniformly to the icon size once and reuses the result.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

import javax.swing.Icon;

public class GreenBackgroundMinimize implements Icon {

	private int width;
	private int height;
	private java.awt.image.BufferedImage image;

	public GreenBackgroundMinimize() {
		// The default size matches the design space, so coef is 1.
		this(154, 155);
	}

	public GreenBackgroundMinimize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(java.awt.Graphics2D g) {
		java.awt.Shape shape = null;
		float origAlpha = 1.0f;
		java.util.LinkedList<java.awt.geom.AffineTransform> transformations = new java.util.LinkedList<java.awt.geom.AffineTransform>();

		shape = new java.awt.geom.Rectangle2D.Double(0.0, 0.0, 153.4550018310547,
				154.7429962158203);
		// Packed 0xRRGGBB with full opacity; the same value fills the background of
		// GreenBackgroundWindowClose.
		g.setPaint(new java.awt.Color(1737563));
		g.fill(shape);

		// The bar spans x 26.727 to 126.728 and y 123.084 to 151.659, about 100 by 28.6 units.
		// Each corner is rounded by two curves with a radius of about 8.9.
		shape = new java.awt.geom.GeneralPath();
		((java.awt.geom.GeneralPath) shape).moveTo(126.728, 132.014);
		((java.awt.geom.GeneralPath) shape).lineTo(126.728, 142.729);
		((java.awt.geom.GeneralPath) shape).curveTo(126.728, 145.184, 125.853,
				147.28801, 124.104996, 149.03601);
		((java.awt.geom.GeneralPath) shape).curveTo(122.356995, 150.78401, 120.254,
				151.65901, 117.798996, 151.65901);
		((java.awt.geom.GeneralPath) shape).lineTo(35.656, 151.65901);
		((java.awt.geom.GeneralPath) shape).curveTo(33.199997, 151.65901, 31.097998,
				150.78401, 29.349998, 149.03601);
		((java.awt.geom.GeneralPath) shape).curveTo(27.600998, 147.28801, 26.727,
				145.184, 26.727, 142.729);
		((java.awt.geom.GeneralPath) shape).lineTo(26.727, 132.014);
		((java.awt.geom.GeneralPath) shape).curveTo(26.727, 129.559, 27.601, 127.45701,
				29.349998, 125.70701);
		((java.awt.geom.GeneralPath) shape).curveTo(31.098999, 123.95901, 33.201,
				123.08401, 35.656, 123.08401);
		((java.awt.geom.GeneralPath) shape).lineTo(117.798996, 123.08401);
		((java.awt.geom.GeneralPath) shape).curveTo(120.254, 123.08401, 122.356995,
				123.95901, 124.104996, 125.70701);
		((java.awt.geom.GeneralPath) shape).curveTo(125.853, 127.458, 126.728,
				129.559, 126.728, 132.014);
		((java.awt.geom.GeneralPath) shape).closePath();
		g.setPaint(Color.WHITE);
		g.fill(shape);

	}

	public int getIconHeight() {
		return this.height;
	}

	public int getIconWidth() {
		return this.width;
	}

	public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) {
		if (this.image == null) {
			this.image = new java.awt.image.BufferedImage(this.getIconWidth(),
					this.getIconHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);
			// Width and height are divided by different design sizes. For a 16 by 16 icon, coef =
			// min(16/154, 16/155) = 16/155 ≈ 0.1032, so the bar is about 10.3 pixels wide.
			double coef = Math.min((double) this.width / (double) 154, (double) this.height / (double) 155);
			java.awt.Graphics2D g2d = this.image.createGraphics();
			g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
					java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		g.drawImage(this.image, x, y, null);
	}

}
