/*
 * Paints a filled circle with a single white double-headed horizontal arrow over it. On the first
 * paintIcon, the figure is drawn into a cached ARGB image sized by the constructor, with the 512
 * by 512 design square scaled uniformly to fit. Later calls only copy that image to the given
 * position.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class LightgreyCircleWhiteArrowAlternateGrey implements Icon {

	/**
	 * Width and height are the box size reported to Swing and the size of the cached image. Both
	 * must be positive, or the first paintIcon fails when BufferedImage rejects the size.
	 */
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon, then reused without being redrawn.
	 */
	private BufferedImage image;

	public LightgreyCircleWhiteArrowAlternateGrey() {
		this(512, 512);
	}

	public LightgreyCircleWhiteArrowAlternateGrey(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Two fills in order: the circle first, so the arrow lies on top. In the reverse order the
	 * circle would hide the arrow.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;

		// _0
		java.util.List<Shape> _0 = new LinkedList<Shape>();

		// _0_0
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// Packed RGB read as fully opaque, the same value used for the circle in
		// LightgreyCircleWhiteArrowAlternate.
		g.setPaint(new Color(14408925));
		g.fill(shape);

		// _0_1
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(433.5, 257.387);
		((GeneralPath) shape).curveTo(433.5, 260.968, 432.189, 264.065, 429.576, 266.67798);
		((GeneralPath) shape).lineTo(376.719, 319.53497);
		((GeneralPath) shape).curveTo(374.104, 322.15097, 371.00598, 323.45798, 367.42798, 323.45798);
		((GeneralPath) shape).curveTo(363.848, 323.45798, 360.74997, 322.15097, 358.13696, 319.53497);
		((GeneralPath) shape).curveTo(355.51996, 316.92197, 354.21295, 313.82397, 354.21295, 310.24298);
		((GeneralPath) shape).lineTo(354.21295, 283.81497);
		((GeneralPath) shape).lineTo(142.785, 283.81497);
		((GeneralPath) shape).lineTo(142.785, 310.24298);
		((GeneralPath) shape).curveTo(142.785, 313.82397, 141.475, 316.92197, 138.862, 319.53497);
		((GeneralPath) shape).curveTo(136.245, 322.15097, 133.149, 323.45798, 129.57, 323.45798);
		((GeneralPath) shape).curveTo(125.989006, 323.45798, 122.892006, 322.15097, 120.27901, 319.53497);
		((GeneralPath) shape).lineTo(67.42201, 266.67798);
		((GeneralPath) shape).curveTo(64.806015, 264.06497, 63.499012, 260.968, 63.499012, 257.38696);
		((GeneralPath) shape).curveTo(63.499012, 253.80896, 64.806015, 250.71196, 67.42201, 248.09497);
		((GeneralPath) shape).lineTo(120.27901, 195.23798);
		((GeneralPath) shape).curveTo(122.892006, 192.62497, 125.989006, 191.31497, 129.57, 191.31497);
		((GeneralPath) shape).curveTo(133.14801, 191.31497, 136.24501, 192.62497, 138.862, 195.23798);
		((GeneralPath) shape).curveTo(141.475, 197.85498, 142.785, 200.95198, 142.785, 204.52997);
		((GeneralPath) shape).lineTo(142.785, 230.95897);
		((GeneralPath) shape).lineTo(354.213, 230.95897);
		((GeneralPath) shape).lineTo(354.213, 204.52997);
		((GeneralPath) shape).curveTo(354.213, 200.95197, 355.52002, 197.85497, 358.13702, 195.23798);
		((GeneralPath) shape).curveTo(360.75003, 192.62497, 363.84802, 191.31497, 367.42804, 191.31497);
		((GeneralPath) shape).curveTo(371.00604, 191.31497, 374.10403, 192.62497, 376.71906, 195.23798);
		((GeneralPath) shape).lineTo(429.57605, 248.09497);
		((GeneralPath) shape).curveTo(432.189, 250.712, 433.5, 253.809, 433.5, 257.387);
		((GeneralPath) shape).closePath();

		// The arrow runs from a tip at x 63.5 to a tip at x 433.5, with its shaft between y 230.96
		// and 283.81, all inside the circle.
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
		// Draws only on the first call; afterwards only the cached image is copied.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			double coef1 = (double) width / (double) 512;
			double coef2 = (double) height / (double) 512;
			// Same fit rule as the other icons. For a 48 by 48 icon, both ratios are 0.09375, so
			// the whole 512-unit square shrinks to exactly 48 pixels.
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// No translate is needed, since the design square begins at the origin.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}
}
