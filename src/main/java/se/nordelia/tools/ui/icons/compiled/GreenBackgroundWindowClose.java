/*
 * Paints a square background with a white diagonal cross on top and serves it as a Swing Icon from
 * a bitmap rendered on the first paintIcon call. Both shapes are drawn under a small translation
 * that paint pushes before drawing and pops afterwards, which restores the caller's transform. The
 * design space is 154 by 154 units, scaled uniformly to the icon size.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

import javax.swing.Icon;

public class GreenBackgroundWindowClose implements Icon {

	private int width;
	private int height;
	private java.awt.image.BufferedImage image;

	public GreenBackgroundWindowClose() {
		// The default size equals the design square, so coef is 1.
		this(154, 154);
	}

	public GreenBackgroundWindowClose(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(java.awt.Graphics2D g) {
		java.awt.Shape shape = null;
		float origAlpha = 1.0f;
		java.util.LinkedList<java.awt.geom.AffineTransform> transformations = new java.util.LinkedList<java.awt.geom.AffineTransform>();
		// Saves the incoming transform, which already carries the icon's scale, so the pop at the
		// end can restore it.
		transformations.push(g.getTransform());
		// Shifts everything by (0.272, -0.372) design units; it is concatenated after the icon
		// scale, so it acts before scaling.
		g.transform(new java.awt.geom.AffineTransform(1.0f, 0.0f, 0.0f, 1.0f, 0.272f, -0.372f));
		// The offset cancels the translation: -0.272 + 0.272 = 0 and 0.372 - 0.372 = 0, so the
		// background covers exactly 0 to 154 on both axes.
		shape = new java.awt.geom.Rectangle2D.Double(-0.2720000147819519, 0.3720000088214874, 154.0,
				154.0);
		g.setPaint(new java.awt.Color(1737563));
		g.fill(shape);

		// One closed outline whose four arms meet at (75.728, 100.374); the extents, x 25.227 to
		// 126.231 and y 49.871 to 150.873, are centred on that point to within a thousandth of a
		// unit. The translation moves the centre to (76.0, 100.002).
		shape = new java.awt.geom.GeneralPath();
		((java.awt.geom.GeneralPath) shape).moveTo(124.856, 129.655);
		((java.awt.geom.GeneralPath) shape).lineTo(105.013, 149.5);
		((java.awt.geom.GeneralPath) shape).curveTo(104.115, 150.396, 103.046, 150.873,
				101.866, 150.873);
		((java.awt.geom.GeneralPath) shape).curveTo(100.686, 150.873, 99.617, 150.396, 98.72,
				149.5);
		((java.awt.geom.GeneralPath) shape).lineTo(75.728, 126.507996);
		((java.awt.geom.GeneralPath) shape).lineTo(52.707, 149.5);
		((java.awt.geom.GeneralPath) shape).curveTo(51.811, 150.396, 50.771, 150.873, 49.591,
				150.873);
		((java.awt.geom.GeneralPath) shape).curveTo(48.408, 150.873, 47.369, 150.396, 46.474,
				149.5);
		((java.awt.geom.GeneralPath) shape).lineTo(26.571, 129.655);
		((java.awt.geom.GeneralPath) shape).curveTo(25.675999, 128.7, 25.227,
				127.69, 25.227, 126.507996);
		((java.awt.geom.GeneralPath) shape).curveTo(25.227, 125.328995, 25.675999, 124.258995,
				26.571, 123.362);
		((java.awt.geom.GeneralPath) shape).lineTo(49.592, 100.374);
		((java.awt.geom.GeneralPath) shape).lineTo(26.571, 77.381);
		((java.awt.geom.GeneralPath) shape).curveTo(25.675999, 76.45599, 25.227, 75.418,
				25.227, 74.235);
		((java.awt.geom.GeneralPath) shape).curveTo(25.227, 73.054, 25.675999, 72.014,
				26.571, 71.118004);
		((java.awt.geom.GeneralPath) shape).lineTo(46.474, 51.244003);
		((java.awt.geom.GeneralPath) shape).curveTo(47.369, 50.321003, 48.407997,
				49.871002, 49.591, 49.871002);
		((java.awt.geom.GeneralPath) shape).curveTo(50.771, 49.871002, 51.812, 50.320004,
				52.707, 51.244003);
		((java.awt.geom.GeneralPath) shape).lineTo(75.728, 74.23601);
		((java.awt.geom.GeneralPath) shape).lineTo(98.72, 51.245);
		((java.awt.geom.GeneralPath) shape).curveTo(99.616005, 50.322, 100.685, 49.871998,
				101.866, 49.871998);
		((java.awt.geom.GeneralPath) shape).curveTo(103.047, 49.871998, 104.115, 50.321,
				105.013, 51.245);
		((java.awt.geom.GeneralPath) shape).lineTo(124.857, 71.119);
		((java.awt.geom.GeneralPath) shape).curveTo(125.752, 72.01501, 126.231, 73.055,
				126.231, 74.236);
		((java.awt.geom.GeneralPath) shape).curveTo(126.231, 75.418, 125.75201,
				76.457, 124.857, 77.382);
		((java.awt.geom.GeneralPath) shape).lineTo(101.864, 100.37401);
		((java.awt.geom.GeneralPath) shape).lineTo(124.856995, 123.36201);
		((java.awt.geom.GeneralPath) shape).curveTo(125.75199, 124.25801, 126.230995,
				125.32901, 126.230995, 126.50801);
		((java.awt.geom.GeneralPath) shape).curveTo(126.23, 127.69, 125.751, 128.7,
				124.856, 129.655);
		((java.awt.geom.GeneralPath) shape).closePath();
		g.setPaint(Color.WHITE);
		g.fill(shape);
		// Restores the transform saved before the shift. The background and the cross both get the
		// same translation, because the cross is filled before this pop.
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
			// For a 24 by 24 icon, coef = 24/154 ≈ 0.156, so the centre of the cross lands near
			// (11.8, 15.6) pixels.
			double coef = Math.min((double) this.width / (double) 154, (double) this.height / (double) 154);
			java.awt.Graphics2D g2d = this.image.createGraphics();
			g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
					java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// Copies the cached image; its size cannot drift from the reported one, because width and
		// height are set only in the constructors.
		g.drawImage(this.image, x, y, null);
	}

}
