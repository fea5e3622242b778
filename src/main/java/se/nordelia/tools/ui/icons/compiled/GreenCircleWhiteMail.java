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

import javax.swing.Icon;

/**
 * A white envelope on a green circle with a green ring, drawn from vector
 * shapes on a 512 x 512 canvas and scaled to the icon size.
 */
public class GreenCircleWhiteMail implements Icon {

	/** The width of this icon. */
	private int width;

	/** The height of this icon. */
	private int height;

	/** The base image. */
	private BufferedImage image;

	/**
	 * Creates a new icon with the default size of 512 x 512.
	 */
	public GreenCircleWhiteMail() {
		// At 512 x 512 the scale factor is 1, so the shapes are drawn at their own coordinates.
		this(512, 512);
	}

	/**
	 * Creates a new icon.
	 *
	 * @param width  the width of the icon
	 * @param height the height of the icon
	 */
	public GreenCircleWhiteMail(int width, int height) {
		// Sizes are not checked here. A width or height below 1 only fails when the icon is first
		// painted, because the image cannot be created then.
		this.width = width;
		this.height = height;
	}

	/** Paints the image on the specified graphics context. */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.LinkedList<Object> transformations = new java.util.LinkedList<>();

		// _0
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// The disc is filled first, and every later fill paints over it. The envelope must come
		// after this step or the disc would hide it.
		g.setPaint(new Color(26, 131, 91));
		g.fill(shape);

		// _1
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(392.364, 173.208);
		((GeneralPath) shape).curveTo(392.364, 181.224, 389.877, 188.88399, 384.906, 196.18799);
		((GeneralPath) shape).curveTo(379.933, 203.49399, 373.74402, 209.732, 366.33902, 214.90799);
		((GeneralPath) shape).curveTo(328.19003, 241.38799, 304.44702, 257.879, 295.11304, 264.37);
		((GeneralPath) shape).curveTo(294.09705, 265.082, 291.94104, 266.63, 288.64404, 269.014);
		((GeneralPath) shape).curveTo(285.34705, 271.39902, 282.60706, 273.327, 280.42703, 274.795);
		((GeneralPath) shape).curveTo(278.24203, 276.268, 275.60703, 277.915, 272.51303, 279.742);
		((GeneralPath) shape).curveTo(269.41504, 281.568, 266.49902, 282.937, 263.76102, 283.849);
		((GeneralPath) shape).curveTo(261.023, 284.763, 258.484, 285.22, 256.15103, 285.22);
		((GeneralPath) shape).lineTo(256.0, 285.22);
		((GeneralPath) shape).lineTo(255.847, 285.22);
		((GeneralPath) shape).curveTo(253.513, 285.22, 250.977, 284.763, 248.238, 283.849);
		((GeneralPath) shape).curveTo(245.49901, 282.937, 242.58, 281.568, 239.487, 279.742);
		((GeneralPath) shape).curveTo(236.39, 277.915, 233.754, 276.267, 231.573, 274.795);
		((GeneralPath) shape).curveTo(229.39, 273.32602, 226.65, 271.39902, 223.355, 269.014);
		((GeneralPath) shape).curveTo(220.05699, 266.63, 217.9, 265.082, 216.887, 264.37);
		((GeneralPath) shape).curveTo(207.653, 257.879, 194.36299, 248.618, 177.013, 236.596);
		((GeneralPath) shape).curveTo(159.663, 224.57399, 149.262, 217.34299, 145.814, 214.90799);
		((GeneralPath) shape).curveTo(139.522, 210.64499, 133.586, 204.78699, 128.00699, 197.32999);
		((GeneralPath) shape).curveTo(122.42599, 189.87299, 119.63599, 182.94699, 119.63599, 176.55598);
		((GeneralPath) shape).curveTo(119.63599, 168.64299, 121.73999, 162.04799, 125.95199, 156.77199);
		((GeneralPath) shape).curveTo(130.161, 151.499, 136.17299, 148.85799, 143.98698, 148.85799);
		((GeneralPath) shape).lineTo(368.013, 148.85799);
		((GeneralPath) shape).curveTo(374.608, 148.85799, 380.315, 151.24399, 385.134, 156.01099);
		((GeneralPath) shape).curveTo(389.953, 160.779, 392.364, 166.512, 392.364, 173.208);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(392.364, 217.952);
		((GeneralPath) shape).lineTo(392.364, 338.792);
		((GeneralPath) shape).curveTo(392.364, 345.488, 389.97803, 351.219, 385.211, 355.98798);
		((GeneralPath) shape).curveTo(380.44, 360.75797, 374.71, 363.14197, 368.014, 363.14197);
		((GeneralPath) shape).lineTo(143.987, 363.14197);
		((GeneralPath) shape).curveTo(137.291, 363.14197, 131.557, 360.75598, 126.79, 355.98798);

		((GeneralPath) shape).curveTo(122.019, 351.21698, 119.637, 345.48798, 119.637, 338.792);
		((GeneralPath) shape).lineTo(119.637, 217.952);
		((GeneralPath) shape).curveTo(124.1, 222.925, 129.225, 227.338, 135.008, 231.191);
		((GeneralPath) shape).curveTo(171.737, 256.15, 196.95, 273.654, 210.647, 283.699);
		((GeneralPath) shape).curveTo(216.431, 287.96, 221.123, 291.284, 224.725, 293.667);
		((GeneralPath) shape).curveTo(228.32501, 296.05298, 233.119, 298.486, 239.10701, 300.973);
		((GeneralPath) shape).curveTo(245.09201, 303.46, 250.67401, 304.702, 255.848, 304.702);
		((GeneralPath) shape).lineTo(256.0, 304.702);
		((GeneralPath) shape).lineTo(256.152, 304.702);
		((GeneralPath) shape).curveTo(261.32602, 304.702, 266.90402, 303.461, 272.893, 300.973);
		((GeneralPath) shape).curveTo(278.878, 298.48898, 283.672, 296.05298, 287.276, 293.667);
		((GeneralPath) shape).curveTo(290.877, 291.284, 295.571, 287.96, 301.353, 283.699);
		((GeneralPath) shape).curveTo(318.6, 271.219, 343.865, 253.71701, 377.14398, 231.19101);
		((GeneralPath) shape).curveTo(382.929, 227.235, 388.0, 222.821, 392.364, 217.952);
		((GeneralPath) shape).closePath();
		// The envelope's two subpaths do not overlap. The green disc shows through the gap between
		// them as the flap line.
		g.setPaint(Color.WHITE);
		g.fill(shape);

		// _2
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(256.0, 25.512);
		((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
		((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
		((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.38397, 166.29199);
		((GeneralPath) shape).curveTo(480.39798, 194.691, 486.48798, 224.874, 486.48798, 256.0);
		((GeneralPath) shape).curveTo(486.48798, 287.126, 480.39798, 317.311, 468.38397, 345.70898);
		((GeneralPath) shape).curveTo(456.77896, 373.15198, 440.15497, 397.805, 418.97998, 418.97998);
		((GeneralPath) shape).curveTo(397.80197, 440.15598, 373.15198, 456.779, 345.70898, 468.38397);
		((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.48798, 255.99998, 486.48798);
		((GeneralPath) shape).curveTo(224.874, 486.48798, 194.69098, 480.39697, 166.29199, 468.38397);
		((GeneralPath) shape).curveTo(138.84999, 456.77896, 114.19699, 440.15497, 93.02099, 418.97998);
		((GeneralPath) shape).curveTo(71.844986, 397.805, 55.22199, 373.15198, 43.61499, 345.70898);
		((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
		((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
		((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
		((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
		((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
		((GeneralPath) shape).moveTo(256.0, 0.0);
		((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
		((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
		((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
		((GeneralPath) shape).lineTo(256.0, 0.0);
		((GeneralPath) shape).closePath();
		// The outer subpath runs counter-clockwise and the inner one clockwise. Under the path's
		// default non-zero winding rule, the inner circle is therefore a hole, and only a ring
		// 25.512 units wide is filled.
		g.setPaint(new Color(26, 131, 91));
		g.fill(shape);
	}

	/**
	 * Returns the height of this icon.
	 *
	 * @return The height of this icon.
	 */
	@Override
	public int getIconHeight() {
		return height;
	}

	/**
	 * Returns the width of this icon.
	 *
	 * @return The width of this icon.
	 */
	@Override
	public int getIconWidth() {
		return width;
	}

	/**
	 * Paints the icon, rendering and caching the scaled image on first use.
	 *
	 * @param c the component for which the icon is painted
	 * @param g the graphics context for the painting
	 * @param x the X of the location where the icon should be painted
	 * @param y the Y of the location where the icon should be painted
	 */
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		//Use anti aliasing
		if (image == null) {
			// The image is built once at the constructor's size and reused by every later call.
			// Width and height never change after construction, so the cache always matches them.
			// ARGB leaves the pixels outside the circle transparent.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The smaller factor keeps the drawing square so it always fits. For 64 x 32 the
			// factors are 0.125 and 0.0625. The result is a 32 x 32 drawing at the top-left, with
			// the right half of the image left transparent.
			double coef1 = width / 512.0;
			double coef2 = height / 512.0;
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			// The hint goes on the offscreen image's own graphics, because hints on the caller's
			// context do not reach the cached pixels.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling before painting lets every shape keep its 512-unit coordinates.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}

		// The cached image is drawn unscaled at x, y. A BufferedImage is already fully loaded, so
		// no image observer is needed.
		g.drawImage(image, x, y, null);
	}
}
