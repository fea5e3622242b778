/*
 * Draws a white rounded rectangle with several shapes cut out of it on top of a grey disc, as a
 * Swing Icon whose artwork is defined in a fixed 512 by 512 coordinate space. The static paint
 * routine holds all the geometry. paintIcon renders that geometry once into a cached ARGB image
 * scaled to the requested size, and then draws the cached image on every later call. Width and
 * height are fixed at construction, so the cached image never has to be rebuilt.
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

/**
 * Implements the Icon contract. getIconWidth and getIconHeight report the constructor's size.
 * paintIcon ignores its Component argument and uses only the graphics context and the position.
 */
public class DarkgreyCircleWhiteAdressbook implements Icon {

	/**
	 * Requested pixel width. It becomes the cached image's width, and divided by 512 it is one
	 * candidate for the scale factor.
	 */
	private int width;
	private int height;

	/**
	 * Rendered artwork, created lazily by the first paintIcon call and reused afterwards; it is
	 * null until then.
	 */
	private BufferedImage image;

	/**
	 * 512 by 512 matches the path coordinates, so the scale factor works out to exactly 1 and the
	 * artwork fills the whole image.
	 */
	public DarkgreyCircleWhiteAdressbook() {
		this(512, 512);
	}

	/**
	 * No check is made here. The values become the BufferedImage size on the first paint, where a
	 * zero or negative size makes the BufferedImage constructor throw IllegalArgumentException.
	 */
	public DarkgreyCircleWhiteAdressbook(int width, int height) {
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
		// The disc is filled first so that the white shape painted afterwards lies on top of it
		// and its cut-outs reveal this grey.
		g.setPaint(new Color(146, 149, 155));
		g.fill(shape);

		// path
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(402.856, 168.804);
		((GeneralPath) shape).lineTo(402.856, 343.19702);
		((GeneralPath) shape).curveTo(402.856, 349.50702, 400.60898, 354.907, 396.116, 359.402);
		((GeneralPath) shape).curveTo(391.621, 363.89502, 386.22, 366.143, 379.91, 366.143);
		((GeneralPath) shape).lineTo(329.42902, 366.143);
		((GeneralPath) shape).lineTo(329.42902, 352.374);
		((GeneralPath) shape).curveTo(329.42902, 351.034, 328.99802, 349.936, 328.13803, 349.076);
		((GeneralPath) shape).curveTo(327.27805, 348.21597, 326.17703, 347.785, 324.83902, 347.785);
		((GeneralPath) shape).lineTo(315.66003, 347.785);
		((GeneralPath) shape).curveTo(314.32004, 347.785, 313.22205, 348.216, 312.36203, 349.076);
		((GeneralPath) shape).curveTo(311.50104, 349.93597, 311.07104, 351.034, 311.07104, 352.374);
		((GeneralPath) shape).lineTo(311.07104, 366.143);
		((GeneralPath) shape).lineTo(200.928, 366.143);
		((GeneralPath) shape).lineTo(200.928, 352.374);
		((GeneralPath) shape).curveTo(200.928, 351.034, 200.498, 349.936, 199.637, 349.076);
		((GeneralPath) shape).curveTo(198.776, 348.216, 197.676, 347.785, 196.338, 347.785);
		((GeneralPath) shape).lineTo(187.16, 347.785);
		((GeneralPath) shape).curveTo(185.82, 347.785, 184.722, 348.216, 183.86101, 349.076);
		((GeneralPath) shape).curveTo(183.00002, 349.93597, 182.57, 351.034, 182.57, 352.374);
		((GeneralPath) shape).lineTo(182.57, 366.143);
		((GeneralPath) shape).lineTo(132.08801, 366.143);
		((GeneralPath) shape).curveTo(125.778015, 366.143, 120.375015, 363.89502, 115.88201, 359.402);
		((GeneralPath) shape).curveTo(111.38601, 354.907, 109.141014, 349.506, 109.141014, 343.19702);
		((GeneralPath) shape).lineTo(109.141014, 168.804);
		((GeneralPath) shape).curveTo(109.141014, 162.493, 111.38602, 157.093, 115.88201, 152.598);
		((GeneralPath) shape).curveTo(120.375015, 148.10501, 125.778015, 145.85701, 132.08801, 145.85701);
		((GeneralPath) shape).lineTo(379.91, 145.85701);
		((GeneralPath) shape).curveTo(386.221, 145.85701, 391.621, 148.10501, 396.116, 152.598);
		((GeneralPath) shape).curveTo(400.609, 157.093, 402.856, 162.494, 402.856, 168.804);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(250.693, 304.977);
		((GeneralPath) shape).curveTo(254.22899, 300.914, 255.999, 295.82397, 255.999, 289.70398);
		((GeneralPath) shape).curveTo(255.999, 283.58597, 255.569, 277.969, 254.708, 272.852);
		((GeneralPath) shape).curveTo(253.84799, 267.73898, 252.43599, 262.813, 250.47699, 258.081);
		((GeneralPath) shape).curveTo(248.51698, 253.34799, 245.62299, 249.62, 241.801, 246.894);
		((GeneralPath) shape).curveTo(237.976, 244.16899, 233.34, 242.80699, 227.88899, 242.80699);
		((GeneralPath) shape).curveTo(227.316, 243.18999, 225.881, 244.051, 223.58699, 245.38899);
		((GeneralPath) shape).curveTo(221.29298, 246.72899, 219.49998, 247.75499, 218.20898, 248.47198);
		((GeneralPath) shape).curveTo(216.91798, 249.18898, 215.21999, 250.02698, 213.11798, 250.98198);
		((GeneralPath) shape).curveTo(211.01398, 251.93898, 208.95898, 252.63098, 206.95099, 253.06198);
		((GeneralPath) shape).curveTo(204.943, 253.49298, 202.93498, 253.70699, 200.928, 253.70699);
		((GeneralPath) shape).curveTo(198.921, 253.70699, 196.91199, 253.49199, 194.905, 253.06198);
		((GeneralPath) shape).curveTo(192.89801, 252.63197, 190.84, 251.93898, 188.738, 250.98198);
		((GeneralPath) shape).curveTo(186.634, 250.02698, 184.938, 249.18898, 183.647, 248.47198);
		((GeneralPath) shape).curveTo(182.356, 247.75499, 180.56401, 246.72798, 178.269, 245.38899);
		((GeneralPath) shape).curveTo(175.97499, 244.051, 174.54, 243.191, 173.967, 242.80699);
		((GeneralPath) shape).curveTo(168.517, 242.80699, 163.879, 244.16899, 160.056, 246.894);
		((GeneralPath) shape).curveTo(156.231, 249.619, 153.338, 253.34799, 151.379, 258.081);
		((GeneralPath) shape).curveTo(149.418, 262.813, 148.009, 267.73898, 147.148, 272.852);
		((GeneralPath) shape).curveTo(146.288, 277.968, 145.857, 283.585, 145.857, 289.70398);
		((GeneralPath) shape).curveTo(145.857, 295.82397, 147.625, 300.91498, 151.163, 304.977);
		((GeneralPath) shape).curveTo(154.69899, 309.042, 159.051, 311.073, 164.21399, 311.073);
		((GeneralPath) shape).lineTo(237.64299, 311.073);
		((GeneralPath) shape).curveTo(242.806, 311.072, 247.155, 309.042, 250.693, 304.977);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(223.946, 238.145);
		((GeneralPath) shape).curveTo(230.303, 231.78801, 233.483, 224.115, 233.483, 215.127);
		((GeneralPath) shape).curveTo(233.483, 206.14099, 230.30301, 198.469, 223.946, 192.109);
		((GeneralPath) shape).curveTo(217.587, 185.752, 209.914, 182.57199, 200.928, 182.57199);
		((GeneralPath) shape).curveTo(191.93999, 182.57199, 184.267, 185.75198, 177.90999, 192.109);
		((GeneralPath) shape).curveTo(171.551, 198.469, 168.37299, 206.14099, 168.37299, 215.127);
		((GeneralPath) shape).curveTo(168.37299, 224.115, 171.55098, 231.788, 177.90999, 238.145);
		((GeneralPath) shape).curveTo(184.26698, 244.505, 191.93999, 247.682, 200.928, 247.682);
		((GeneralPath) shape).curveTo(209.914, 247.682, 217.587, 244.505, 223.946, 238.145);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(366.143, 214.697);
		((GeneralPath) shape).lineTo(366.143, 205.518);
		((GeneralPath) shape).curveTo(366.143, 204.181, 365.712, 203.08, 364.85202, 202.22);
		((GeneralPath) shape).curveTo(363.99203, 201.36, 362.89102, 200.929, 361.55402, 200.929);
		((GeneralPath) shape).lineTo(278.94702, 200.929);
		((GeneralPath) shape).curveTo(277.60703, 200.929, 276.50903, 201.359, 275.648, 202.22);
		((GeneralPath) shape).curveTo(274.787, 203.08101, 274.35703, 204.181, 274.35703, 205.518);
		((GeneralPath) shape).lineTo(274.35703, 214.697);
		((GeneralPath) shape).curveTo(274.35703, 216.037, 274.78802, 217.13501, 275.648, 217.996);
		((GeneralPath) shape).curveTo(276.508, 218.856, 277.60703, 219.287, 278.94702, 219.287);
		((GeneralPath) shape).lineTo(361.55402, 219.287);
		((GeneralPath) shape).curveTo(362.89102, 219.287, 363.992, 218.85701, 364.85202, 217.996);
		((GeneralPath) shape).curveTo(365.712, 217.135, 366.143, 216.037, 366.143, 214.697);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(366.143, 250.837);
		((GeneralPath) shape).lineTo(366.143, 242.806);
		((GeneralPath) shape).curveTo(366.143, 241.372, 365.641, 240.153, 364.637, 239.149);
		((GeneralPath) shape).curveTo(363.633, 238.145, 362.414, 237.643, 360.97998, 237.643);
		((GeneralPath) shape).lineTo(279.52, 237.643);
		((GeneralPath) shape).curveTo(278.086, 237.643, 276.86697, 238.145, 275.86298, 239.149);
		((GeneralPath) shape).curveTo(274.85898, 240.153, 274.35696, 241.37201, 274.35696, 242.806);
		((GeneralPath) shape).lineTo(274.35696, 250.837);
		((GeneralPath) shape).curveTo(274.35696, 252.27101, 274.85898, 253.49, 275.86298, 254.494);
		((GeneralPath) shape).curveTo(276.86697, 255.498, 278.086, 256.0, 279.52, 256.0);
		((GeneralPath) shape).lineTo(360.97998, 256.0);
		((GeneralPath) shape).curveTo(362.41498, 256.0, 363.633, 255.498, 364.637, 254.494);
		((GeneralPath) shape).curveTo(365.641, 253.49, 366.143, 252.271, 366.143, 250.837);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(366.143, 288.125);
		((GeneralPath) shape).lineTo(366.143, 278.947);
		((GeneralPath) shape).curveTo(366.143, 277.60898, 365.712, 276.509, 364.85202, 275.64798);
		((GeneralPath) shape).curveTo(363.99203, 274.787, 362.89102, 274.357, 361.55402, 274.357);
		((GeneralPath) shape).lineTo(278.94702, 274.357);
		((GeneralPath) shape).curveTo(277.60703, 274.357, 276.50903, 274.787, 275.648, 275.64798);
		((GeneralPath) shape).curveTo(274.78802, 276.50797, 274.35703, 277.60898, 274.35703, 278.947);
		((GeneralPath) shape).lineTo(274.35703, 288.125);
		((GeneralPath) shape).curveTo(274.35703, 289.466, 274.78802, 290.563, 275.648, 291.424);
		((GeneralPath) shape).curveTo(276.508, 292.28503, 277.60703, 292.715, 278.94702, 292.715);
		((GeneralPath) shape).lineTo(361.55402, 292.715);
		((GeneralPath) shape).curveTo(362.89102, 292.715, 363.992, 292.284, 364.85202, 291.424);
		((GeneralPath) shape).curveTo(365.71204, 290.56403, 366.143, 289.466, 366.143, 288.125);
		((GeneralPath) shape).closePath();
		// All six subpaths form one shape filled in a single call. The five inner subpaths are the
		// upper circle, the shape beneath it and the three bars spanning x 274 to 366. Each is
		// traced in the opposite direction to the outer outline, so under GeneralPath's default
		// non-zero winding rule they become holes that show the grey disc. The outer outline also
		// rises briefly along its bottom edge, at x 182.6 to 200.9 and 311.1 to 329.4, which
		// leaves two notches.
		g.setPaint(Color.white);
		g.fill(shape);

	}

	/**
	 * Returns the icon's height.
	 * @return the icon's height
	 */
	public int getIconHeight() {
		// Reports the constructor's height, not the drawn height. When the sides are unequal, the
		// artwork covers only a square part of this area.
		return this.height;
	}

	/**
	 * Returns the icon's width.
	 * @return the icon's width
	 */
	public int getIconWidth() {
		// Same as the height: this is the requested width, which may exceed the scaled drawing.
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

		// The image is built only once. Because width and height never change, later calls just
		// draw the cached pixels.
		if (image == null) {
			// This local variable shadows the field, so the field is assigned only after painting
			// finishes. If painting throws, the field stays null and the next call tries again.
			BufferedImage image = new BufferedImage(getIconWidth(),
					getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			// get the modification regarding the scaling
			double coef = Math.min(width / 512.0, height / 512.0);

			// create a graphics context
			Graphics2D g2d = image.createGraphics();
			// The hint affects only drawing done after it is set, so it must come before paint for
			// the curved edges in the cached image to be smoothed.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling both axes by the smaller ratio keeps the disc round. For 32 by 16, coef =
			// min(0.0625, 0.03125) = 0.03125, so the 512-unit disc becomes 16 by 16 in the
			// top-left corner and the rest of the image stays transparent.
			g2d.scale(coef, coef);

			paint(g2d);
			// The graphics context is released once the pixels are in the image; only the image is
			// kept.
			g2d.dispose();
			this.image = image;
		}

		// A null observer is enough because a BufferedImage is already fully in memory and never
		// loads asynchronously.
		g.drawImage(image, x, y, null);
	}

}
