/*
 * Renders two rounded bars, rotated by 135 degrees in opposite directions, into a cached bitmap
 * used as a Swing Icon. paint works in a 1-unit design square by scaling its path coordinates by
 * 0.002, and paintIcon scales that square to the icon size once, on the first call.
 */
package se.nordelia.tools.ui.icons.compiled;

import javax.swing.Icon;

public class Expanded implements Icon {

	private int width;
	private int height;
	private java.awt.image.BufferedImage image;

	public Expanded() {
		// A 1 by 1 icon: coef becomes 1 and the whole picture fits into a single pixel.
		this(1, 1);
	}

	public Expanded(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(java.awt.Graphics2D g) {
		java.awt.Shape shape = null;
		float origAlpha = 1.0f;
		java.util.LinkedList<java.awt.geom.AffineTransform> transformations = new java.util.LinkedList<java.awt.geom.AffineTransform>();
		// Each push saves the current transform and each pop restores it; three pushes are matched
		// by three pops, so the caller's transform comes back unchanged.
		transformations.push(g.getTransform());
		g.transform(
				new java.awt.geom.AffineTransform(0.002f, 0.0f, 0.0f, 0.002f, 0.0f, 0.0f));
		transformations.push(g.getTransform());
		g.transform(new java.awt.geom.AffineTransform(-0.707065f, 0.707149f, -0.70715f, -0.707064f,
				842.54016f, 781.4681f));
		shape = new java.awt.geom.RoundRectangle2D.Double(50.8129997253418, 713.7039794921875, 70.0,
				250.0, 12.699999809265137, 12.699999809265137);
		// The second bar is filled without setting a new paint, so it reuses this colour.
		g.setPaint(new java.awt.Color(5068890));
		g.fill(shape);
		g.setTransform(transformations.pop());// revert
		// transformation
		transformations.push(g.getTransform());
		// Traced at a 1 by 1 size, the first bar runs from about (0.20, 0.32) to (0.55, 0.68) and
		// this one from about (0.81, 0.32) to (0.46, 0.68), so the two meet near (0.5, 0.68) in a
		// V.
		g.transform(new java.awt.geom.AffineTransform(-0.707078f, -0.707136f, 0.707137f, -0.707077f,
				-162.21179f, 814.2687f));
		shape = new java.awt.geom.RoundRectangle2D.Double(26.40999984741211, 612.8389892578125, 70.0,
				250.0, 12.699999809265137, 12.699999809265137);
		g.fill(shape);
		g.setTransform(transformations.pop());// revert
		// transformation
		g.setTransform(transformations.pop());// revert
		// transformation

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
			// For a 16 by 16 icon, coef is 16, which gives 0.032 pixels per path unit after the
			// 0.002 scale.
			double coef = Math.min((double) this.width / (double) 1, (double) this.height / (double) 1);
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
