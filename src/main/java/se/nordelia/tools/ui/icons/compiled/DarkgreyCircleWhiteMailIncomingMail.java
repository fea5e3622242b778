/*
 * Paints an opaque disc that fills a 512 by 512 design square, lays a white filled path over it,
 * and serves the result as a Swing Icon. The constructor fixes the reported size. The first
 * paintIcon call renders the design once into an ARGB image scaled to fit that size, and later
 * calls only copy that cached image to the requested position. Width and height are assigned only
 * in the constructor, so the cached image never goes out of step with the reported size.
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

public class DarkgreyCircleWhiteMailIncomingMail implements Icon {
	private int width;
	private int height;
	/**
	 * Cached rendering at width by height pixels; it stays null until the first paintIcon call and
	 * is reused from then on.
	 */
	private BufferedImage image;

	public DarkgreyCircleWhiteMailIncomingMail() {
		this(512, 512);
	}

	/**
	 * Sizes are stored without checks, so a zero or negative value only fails later, when
	 * paintIcon allocates the image and BufferedImage rejects it.
	 */
	public DarkgreyCircleWhiteMailIncomingMail(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Works purely in design units from 0 to 512 on both axes, so the caller must install any
	 * scaling on g first. Being static, it reads and writes no instance state.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Shape> shapes = new LinkedList<Shape>();

		// The disc touches all four edges of the square, so the corners stay unpainted and remain
		// transparent in the ARGB image.
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// Color(int) uses only the low 24 bits as RGB and sets alpha to 255, so the disc is fully
		// opaque.
		g.setPaint(new Color(9606555));
		g.fill(shape);

		// Two closed subpaths filled in one call: the upper spans x 119.6 to 392.4 and y 148.9 to
		// 285.2, and the lower spans y 218.0 to 363.1.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(392.364, 173.208);
		((GeneralPath)shape).curveTo(392.364, 181.224, 389.877, 188.88399, 384.906, 196.189);
		((GeneralPath)shape).curveTo(379.93402, 203.49399, 373.74402, 209.733, 366.33902, 214.90799);
		((GeneralPath)shape).curveTo(328.18903, 241.38899, 304.44702, 257.879, 295.11304, 264.37);
		((GeneralPath)shape).curveTo(294.09705, 265.082, 291.94104, 266.63, 288.64505, 269.013);
		((GeneralPath)shape).curveTo(285.34705, 271.398, 282.60706, 273.326, 280.42706, 274.795);
		((GeneralPath)shape).curveTo(278.24307, 276.268, 275.60706, 277.915, 272.51306, 279.742);
		((GeneralPath)shape).curveTo(269.41608, 281.568, 266.50006, 282.937, 263.76105, 283.85);
		((GeneralPath)shape).curveTo(261.02304, 284.764, 258.48505, 285.22, 256.15204, 285.22);
		((GeneralPath)shape).lineTo(256.0, 285.22);
		((GeneralPath)shape).lineTo(255.847, 285.22);
		((GeneralPath)shape).curveTo(253.513, 285.22, 250.977, 284.764, 248.238, 283.85);
		((GeneralPath)shape).curveTo(245.49901, 282.937, 242.58, 281.568, 239.487, 279.742);
		((GeneralPath)shape).curveTo(236.39, 277.915, 233.754, 276.267, 231.573, 274.795);
		((GeneralPath)shape).curveTo(229.39, 273.32602, 226.65, 271.398, 223.355, 269.013);
		((GeneralPath)shape).curveTo(220.05699, 266.63, 217.9, 265.082, 216.887, 264.37);
		((GeneralPath)shape).curveTo(207.653, 257.879, 194.36299, 248.618, 177.013, 236.596);
		((GeneralPath)shape).curveTo(159.663, 224.573, 149.262, 217.34299, 145.814, 214.90799);
		((GeneralPath)shape).curveTo(139.522, 210.646, 133.586, 204.78699, 128.00699, 197.32999);
		((GeneralPath)shape).curveTo(122.42599, 189.87299, 119.63599, 182.94798, 119.63599, 176.55598);
		((GeneralPath)shape).curveTo(119.63599, 168.64299, 121.73999, 162.04799, 125.95199, 156.77199);
		((GeneralPath)shape).curveTo(130.161, 151.49799, 136.17299, 148.85799, 143.98698, 148.85799);
		((GeneralPath)shape).lineTo(368.013, 148.85799);
		((GeneralPath)shape).curveTo(374.607, 148.85799, 380.314, 151.24298, 385.134, 156.01099);
		((GeneralPath)shape).curveTo(389.953, 160.780, 392.364, 166.512, 392.364, 173.208);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(392.364, 217.952);
		((GeneralPath)shape).lineTo(392.364, 338.792);
		((GeneralPath)shape).curveTo(392.364, 345.488, 389.97803, 351.219, 385.211, 355.98898);
		((GeneralPath)shape).curveTo(380.44, 360.758, 374.71, 363.14197, 368.014, 363.14197);
		((GeneralPath)shape).lineTo(143.987, 363.14197);
		((GeneralPath)shape).curveTo(137.291, 363.14197, 131.557, 360.75696, 126.79, 355.98895);
		((GeneralPath)shape).curveTo(122.019, 351.21796, 119.637, 345.48795, 119.637, 338.79196);
		((GeneralPath)shape).lineTo(119.637, 217.95197);
		((GeneralPath)shape).curveTo(124.1, 222.92497, 129.225, 227.33797, 135.008, 231.19197);
		((GeneralPath)shape).curveTo(171.737, 256.15097, 196.95, 273.65396, 210.647, 283.69897);
		((GeneralPath)shape).curveTo(216.431, 287.95996, 221.123, 291.28397, 224.725, 293.66696);
		((GeneralPath)shape).curveTo(228.32501, 296.05295, 233.119, 298.48697, 239.10701, 300.97296);
		((GeneralPath)shape).curveTo(245.09201, 303.45996, 250.67401, 304.70197, 255.848, 304.70197);
		((GeneralPath)shape).lineTo(256.0, 304.70197);
		((GeneralPath)shape).lineTo(256.152, 304.70197);
		((GeneralPath)shape).curveTo(261.32602, 304.70197, 266.905, 303.46097, 272.892, 300.97296);
		((GeneralPath)shape).curveTo(278.878, 298.48798, 283.672, 296.05295, 287.275, 293.66696);
		((GeneralPath)shape).curveTo(290.876, 291.28397, 295.57, 287.95996, 301.353, 283.69897);
		((GeneralPath)shape).curveTo(318.6, 271.21896, 343.864, 253.71698, 377.14398, 231.19197);
		((GeneralPath)shape).curveTo(382.929, 227.236, 388.0, 222.822, 392.364, 217.952);
		((GeneralPath)shape).closePath();
		g.setPaint(Color.WHITE);
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		// Returns the constructor value rather than the drawn extent; when the sides differ, part
		// of this area stays transparent.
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
			// The smaller ratio keeps the square design in proportion: for 64 by 32, coef =
			// min(0.125, 0.0625) = 0.0625, which draws 32 by 32 in the top-left corner and leaves
			// a transparent 32-pixel strip on the right.
			double coef = Math.min(width / 512.0, height / 512.0);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Must come before paint, which uses 512-unit coordinates; without it, a smaller image
			// would show only the design's top-left part.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();

		}
		// A null observer is enough because a BufferedImage has no pending loading to report.
		g.drawImage(image, x, y, null);
	}

}
