/*
 * Paints a filled circle with two white arrows over it, one pointing right and one pointing left.
 * Their shafts overlap between x 139 and 373, so together they form a double-headed arrow. On the
 * first paintIcon, the figure is drawn into a cached ARGB image, with the 512 by 512 design square
 * scaled uniformly to fit the constructor size. Later calls only copy that image to the given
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

public class LightgreyCircleWhiteArrowAlternate implements Icon {

	/**
	 * Width and height are the box size reported to Swing and the size of the cached image. Both
	 * must be positive, or the first paintIcon fails when BufferedImage rejects the size.
	 */
	private int width;
	private int height;
	/**
	 * Built once on the first paintIcon and never rebuilt, since the size is fixed at
	 * construction.
	 */
	private BufferedImage image;

	public LightgreyCircleWhiteArrowAlternate() {
		// 512 equals the design square, so the scale factor is exactly 1.
		this(512, 512);
	}

	public LightgreyCircleWhiteArrowAlternate(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws in 512-unit design coordinates, where the circle touches all four edges of the square.
	 * Fill order matters: circle first, arrows on top.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;

		// _0
		java.util.List<Shape> _0 = new LinkedList<Shape>();

		// _0_0
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// Color(int) reads the value as packed RGB with full opacity.
		g.setPaint(new Color(14408925));
		g.fill(shape);

		// _0_1
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		g.fill(shape);

		// _0_2
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(455.354, 255.628);
		((GeneralPath) shape).curveTo(455.354, 257.003, 454.739, 258.18402, 453.515, 259.163);
		((GeneralPath) shape).lineTo(382.911, 311.27698);
		((GeneralPath) shape).curveTo(380.95, 312.654, 378.806, 312.947, 376.475, 312.16098);
		((GeneralPath) shape).curveTo(374.14502, 311.27698, 372.982, 309.85498, 372.982, 307.88998);
		((GeneralPath) shape).lineTo(372.982, 274.91098);
		((GeneralPath) shape).lineTo(143.53, 274.91098);
		((GeneralPath) shape).curveTo(141.812, 274.91098, 140.40399, 274.472, 139.301, 273.58698);
		((GeneralPath) shape).curveTo(138.19699, 272.70398, 137.646, 271.57498, 137.646, 270.19998);
		((GeneralPath) shape).lineTo(137.646, 241.93298);
		((GeneralPath) shape).curveTo(137.646, 240.55998, 138.19699, 239.43098, 139.301, 238.54799);
		((GeneralPath) shape).curveTo(140.40399, 237.665, 141.812, 237.22299, 143.53, 237.22299);
		((GeneralPath) shape).lineTo(372.986, 237.22299);
		((GeneralPath) shape).lineTo(372.986, 204.245);
		((GeneralPath) shape).curveTo(372.986, 202.183, 374.14798, 200.763, 376.478, 199.97499);
		((GeneralPath) shape).curveTo(378.805, 199.191, 380.953, 199.43599, 382.914, 200.71098);
		((GeneralPath) shape).lineTo(453.518, 252.23898);
		((GeneralPath) shape).curveTo(454.738, 253.225, 455.354, 254.354, 455.354, 255.628);
		((GeneralPath) shape).closePath();

		// Both arrows are filled with this white; the left arrow's fill relies on the paint still
		// being set.
		g.setPaint(Color.WHITE);
		g.fill(shape);

		// _0_3
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(56.646, 256.26);
		((GeneralPath) shape).curveTo(56.648, 254.88501, 57.264, 253.70601, 58.491, 252.727);
		((GeneralPath) shape).lineTo(129.17, 200.716);
		((GeneralPath) shape).curveTo(131.134, 199.343, 133.278, 199.05301, 135.608, 199.843);
		((GeneralPath) shape).curveTo(137.936, 200.729, 139.097, 202.154, 139.094, 204.117);
		((GeneralPath) shape).lineTo(139.04599, 237.09601);
		((GeneralPath) shape).lineTo(368.497, 237.434);
		((GeneralPath) shape).curveTo(370.216, 237.436, 371.62302, 237.878, 372.725, 238.764);
		((GeneralPath) shape).curveTo(373.829, 239.649, 374.377, 240.77802, 374.374, 242.15302);
		((GeneralPath) shape).lineTo(374.332, 270.42);
		((GeneralPath) shape).curveTo(374.33, 271.793, 373.778, 272.92203, 372.673, 273.803);
		((GeneralPath) shape).curveTo(371.569, 274.68402, 370.16, 275.12402, 368.443, 275.122);
		((GeneralPath) shape).lineTo(138.98799, 274.784);
		((GeneralPath) shape).lineTo(138.939, 307.762);
		((GeneralPath) shape).curveTo(138.93599, 309.82498, 137.77199, 311.242, 135.441, 312.026);
		((GeneralPath) shape).curveTo(133.11299, 312.807, 130.965, 312.559, 129.006, 311.282);
		((GeneralPath) shape).lineTo(58.477997, 259.64902);
		((GeneralPath) shape).curveTo(57.258, 258.664, 56.645, 257.533, 56.646, 256.26);
		((GeneralPath) shape).closePath();

		// Filled after the right arrow, so the left arrow covers it where the shafts overlap. Both
		// are the same white, so the overlap shows no seam.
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
			double coef1 = (double) width / (double) 512;
			double coef2 = (double) height / (double) 512;
			// For a 64 by 32 icon, coef1 is 0.125 and coef2 is 0.0625, so coef is 0.0625. The
			// circle is then 32 pixels wide at the left, and the right half of the image stays
			// transparent.
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// No translate is needed because the design square already starts at the origin.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// A null observer is enough because the BufferedImage is complete once drawn.
		g.drawImage(image, x, y, null);
	}
}
