/*
 * Draws two opposite-pointing white arrows on a grey disc with a light edge, as a Swing Icon
 * defined in a 512 by 512 coordinate space. The static paint routine holds the geometry. paintIcon
 * renders it once into a cached ARGB image scaled to the requested size, then draws that image on
 * each call.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class DarkgreyCircleWhiteArrowAlternate implements Icon {

	private int width;
	private int height;

	/**
	 * Lazily rendered artwork. It stays null until the first paintIcon call and is never cleared.
	 */
	private BufferedImage image;

	public DarkgreyCircleWhiteArrowAlternate() {
		// The default size equals the path coordinate space, which gives a scale factor of 1.
		this(512, 512);
	}

	/**
	 * No validation is done; a zero or negative size fails only when paintIcon creates the image.
	 */
	public DarkgreyCircleWhiteArrowAlternate(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Paint the icon using the specified {@link Graphics2D}.
	 * @param g the graphics context on which paint
	 */
	private static void paint(Graphics2D g) {

		// shape variable
		Shape shape = null;
		// store the original alpha value
		float origAlpha = 1.0f;
		// obsolete rotation transform
		@SuppressWarnings("unused") LinkedList<AffineTransform> transforms = new LinkedList<AffineTransform>();

		// path
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		// The light disc goes down first. The grey disc painted next covers all of it except a
		// thin crescent along the upper-left edge.
		g.setPaint(new Color(219, 220, 221));
		g.fill(shape);

		// path
		shape = new Ellipse2D.Double(1, 1, 512, 512);
		// Offset by one unit, this disc spans 1 to 513, one unit past the 512-unit space. At scale
		// 1 that part falls outside the image and is clipped.
		g.setPaint(new Color(146, 149, 155));
		g.fill(shape);

		// path
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(455.354, 255.628);
		((GeneralPath) shape).curveTo(455.354, 257.003, 454.739, 258.183, 453.515, 259.163);
		((GeneralPath) shape).lineTo(382.91202, 311.27798);
		((GeneralPath) shape).curveTo(380.95102, 312.654, 378.80603, 312.947, 376.476, 312.16098);
		((GeneralPath) shape).curveTo(374.14603, 311.27798, 372.983, 309.85498, 372.983, 307.891);
		((GeneralPath) shape).lineTo(372.983, 274.912);
		((GeneralPath) shape).lineTo(143.53, 274.912);
		((GeneralPath) shape).curveTo(141.812, 274.912, 140.40399, 274.472, 139.301, 273.58798);
		((GeneralPath) shape).curveTo(138.19699, 272.705, 137.646, 271.576, 137.646, 270.201);
		((GeneralPath) shape).lineTo(137.646, 241.93399);
		((GeneralPath) shape).curveTo(137.646, 240.56099, 138.19699, 239.43199, 139.301, 238.549);
		((GeneralPath) shape).curveTo(140.40399, 237.666, 141.812, 237.224, 143.53, 237.224);
		((GeneralPath) shape).lineTo(372.986, 237.224);
		((GeneralPath) shape).lineTo(372.986, 204.246);
		((GeneralPath) shape).curveTo(372.986, 202.184, 374.14798, 200.764, 376.478, 199.976);
		((GeneralPath) shape).curveTo(378.805, 199.192, 380.953, 199.437, 382.914, 200.71199);
		((GeneralPath) shape).lineTo(453.518, 252.23999);
		((GeneralPath) shape).curveTo(454.738, 253.225, 455.354, 254.354, 455.354, 255.628);
		((GeneralPath) shape).closePath();
		// This is the right-pointing arrow, with a shaft from x 137.6 to 373 and a head ending at
		// x 455.4.
		g.setPaint(Color.white);
		g.fill(shape);

		// path
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(56.646, 256.26);
		((GeneralPath) shape).curveTo(56.648, 254.88501, 57.264, 253.70601, 58.49, 252.727);
		((GeneralPath) shape).lineTo(129.169, 200.716);
		((GeneralPath) shape).curveTo(131.13301, 199.343, 133.278, 199.05301, 135.60701, 199.843);
		((GeneralPath) shape).curveTo(137.93501, 200.729, 139.09601, 202.154, 139.09302, 204.117);
		((GeneralPath) shape).lineTo(139.04501, 237.09601);
		((GeneralPath) shape).lineTo(368.497, 237.434);
		((GeneralPath) shape).curveTo(370.215, 237.436, 371.62302, 237.878, 372.724, 238.764);
		((GeneralPath) shape).curveTo(373.828, 239.649, 374.376, 240.77802, 374.374, 242.15302);
		((GeneralPath) shape).lineTo(374.332, 270.42);
		((GeneralPath) shape).curveTo(374.33, 271.793, 373.778, 272.92203, 372.672, 273.803);
		((GeneralPath) shape).curveTo(371.568, 274.68402, 370.16, 275.12402, 368.442, 275.122);
		((GeneralPath) shape).lineTo(138.98698, 274.784);
		((GeneralPath) shape).lineTo(138.93799, 307.762);
		((GeneralPath) shape).curveTo(138.93498, 309.824, 137.77098, 311.242, 135.43999, 312.026);
		((GeneralPath) shape).curveTo(133.11198, 312.807, 130.96399, 312.559, 129.00499, 311.281);
		((GeneralPath) shape).lineTo(58.47699, 259.648);
		((GeneralPath) shape).curveTo(57.258, 258.664, 56.645, 257.533, 56.646, 256.26);
		((GeneralPath) shape).closePath();
		// No setPaint precedes this fill, so the left-pointing arrow, with its tip at x 56.6,
		// relies on the white paint set above. Inserting a fill with another paint before it would
		// change this arrow's color. Where the two shafts overlap, the same white is painted
		// twice, so the overlap does not show.
		g.fill(shape);

	}

	/**
	 * Returns the icon's height.
	 * @return the icon's height
	 */
	public int getIconHeight() {
		return this.height;
	}

	/**
	 * Returns the icon's width.
	 * @return the icon's width
	 */
	public int getIconWidth() {
		return this.width;
	}

    /**
	 * Writes icon to the specified graphics context.
	 * @param c component
	 * @param g graphics context
	 * @param x x
	 * @param y y
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {

		// Built only once. Width and height are fixed, so the cached image never goes stale.
		if (image == null) {
			BufferedImage image = new BufferedImage(getIconWidth(),
					getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			// get the modification regarding the scaling
			double coef = Math.min(width / 512.0, height / 512.0);

			// create a graphics context
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The smaller ratio is used for both axes. For 64 by 48, coef = min(0.125, 0.09375) =
			// 0.09375, giving a 48 by 48 drawing at the top-left.
			g2d.scale(coef, coef);

			paint(g2d);
			g2d.dispose();
			this.image = image;
		}

		g.drawImage(image, x, y, null);
	}

}
