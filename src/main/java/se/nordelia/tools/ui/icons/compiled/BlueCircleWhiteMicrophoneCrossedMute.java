/*
 * Draws a fixed vector picture into a Swing Icon: a blue disc with one white compound shape on it.
 * The shape is a stand and base, an arc, and an upper body crossed by a diagonal bar. The static
 * paint method works in a 512 by 512 design space. paintIcon scales that space to the requested
 * size, renders it once into a cached ARGB image, and afterwards only copies the cached pixels.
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

public class BlueCircleWhiteMicrophoneCrossedMute implements Icon {
	
	/**
	 * Pixel size given to the constructor; it also sets the size of the cached image, so the two
	 * always match.
	 */
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon call; after that it holds the rendered pixels and is never
	 * rebuilt.
	 */
	private BufferedImage image;

	public BlueCircleWhiteMicrophoneCrossedMute() {
		this(512, 512);
	}

	/**
	 * Sizes are not validated; a zero or negative value makes the BufferedImage constructor throw
	 * IllegalArgumentException on the first paint.
	 */
	public BlueCircleWhiteMicrophoneCrossedMute(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * The caller must scale g beforehand, because every coordinate here is in the 512 unit design
	 * space; the disc is filled first so the white path covers it.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformStack = new LinkedList<AffineTransform>();
		// The disc spans the full 512 square; the area outside it stays transparent in the ARGB
		// image.
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		g.setPaint(new Color(0x236F99));
		g.fill(shape);
		// Holds three closed subpaths. The first runs a rounded diagonal bar from about (128,
		// 374.55) to (384, 161.16). It also carries the right arc, the stem at x 244.1 to 267.9
		// and the base from x 184.9 to 327.1 at y 386.4 to 410.1. The second is the left arc piece
		// ending at (175.791, 276.93). The third is the upper rounded body from y 101.88, cut by a
		// straight edge from (311.757, 140.967) to (196.723, 256).
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(382.147, 165.419);
		((GeneralPath) shape).lineTo(315.276, 232.289);
		((GeneralPath) shape).lineTo(315.276, 256.0);
		((GeneralPath) shape).curveTo(315.276, 272.301, 309.468, 286.257,
				297.864, 297.863);
		((GeneralPath) shape).curveTo(286.25302, 309.47202, 272.30103,
				315.275, 256.0, 315.275);
		((GeneralPath) shape).curveTo(249.207, 315.275, 242.477, 314.103,
				235.809, 311.75598);
		((GeneralPath) shape).lineTo(218.02501, 329.53897);
		((GeneralPath) shape).curveTo(230.00201, 335.83597, 242.662,
				338.98297, 256.0, 338.98297);
		((GeneralPath) shape).curveTo(278.846, 338.98297, 298.388, 330.86597,
				314.627, 314.62497);
		((GeneralPath) shape).curveTo(330.864, 298.38995, 338.98602, 278.847,
				338.98602, 255.99797);
		((GeneralPath) shape).lineTo(338.98602, 232.28697);
		((GeneralPath) shape).curveTo(338.98602, 229.07697, 340.15802,
				226.29897, 342.50504, 223.95197);
		((GeneralPath) shape).curveTo(344.85202, 221.60597, 347.62903,
				220.43097, 350.84305, 220.43097);
		((GeneralPath) shape).curveTo(354.05106, 220.43097, 356.83005,
				221.60597, 359.17804, 223.95197);
		((GeneralPath) shape).curveTo(361.52304, 226.29897, 362.69803,
				229.07697, 362.69803, 232.28697);
		((GeneralPath) shape).lineTo(362.69803, 256.0);
		((GeneralPath) shape).curveTo(362.69803, 283.294, 353.59103,
				307.032, 335.37604, 327.223);
		((GeneralPath) shape).curveTo(317.15903, 347.414, 294.65103,
				358.994, 267.85605, 361.957);
		((GeneralPath) shape).lineTo(267.85605, 386.408);
		((GeneralPath) shape).lineTo(315.27805, 386.408);
		((GeneralPath) shape).curveTo(318.48804, 386.408, 321.26404, 387.58,
				323.61404, 389.92798);
		((GeneralPath) shape).curveTo(325.95804, 392.274, 327.13306,
				395.05, 327.13306, 398.26398);
		((GeneralPath) shape).curveTo(327.13306, 401.473, 325.95807,
				404.25198, 323.61404, 406.59998);
		((GeneralPath) shape).curveTo(321.26404, 408.94397, 318.48804,
				410.11996, 315.27805, 410.11996);
		((GeneralPath) shape).lineTo(196.723, 410.11996);
		((GeneralPath) shape).curveTo(193.51001, 410.11996, 190.731,
				408.94397, 188.388, 406.59998);
		((GeneralPath) shape).curveTo(186.04, 404.25198, 184.868,
				401.47296, 184.868, 398.26398);
		((GeneralPath) shape).curveTo(184.868, 395.05, 186.04, 392.274,
				188.388, 389.92798);
		((GeneralPath) shape).curveTo(190.732, 387.58, 193.511, 386.408,
				196.723, 386.408);
		((GeneralPath) shape).lineTo(244.14401, 386.408);
		((GeneralPath) shape).lineTo(244.14401, 361.957);
		((GeneralPath) shape).curveTo(228.70502, 360.352, 214.197, 355.352,
				200.61401, 346.951);
		((GeneralPath) shape).lineTo(153.56302, 394.00098);
		((GeneralPath) shape).curveTo(152.32703, 395.23398, 150.90501,
				395.85498, 149.30103, 395.85498);
		((GeneralPath) shape).curveTo(147.69603, 395.85498, 146.27502, 395.236,
				145.04202, 394.00098);
		((GeneralPath) shape).lineTo(129.85202, 378.813);
		((GeneralPath) shape).curveTo(128.61603, 377.582, 128.00002,
				376.15997, 128.00002, 374.55);
		((GeneralPath) shape).curveTo(128.00002, 372.947, 128.61601,
				371.52798, 129.85202, 370.28998);
		((GeneralPath) shape).lineTo(358.435, 141.70598);
		((GeneralPath) shape).curveTo(359.669, 140.47298, 361.09, 139.85397,
				362.698, 139.85397);
		((GeneralPath) shape).curveTo(364.302, 139.85397, 365.723, 140.47197,
				366.96, 141.70598);
		((GeneralPath) shape).lineTo(382.149, 156.89497);
		((GeneralPath) shape).curveTo(383.37997, 158.13097, 384.00198,
				159.55298, 384.00198, 161.15598);
		((GeneralPath) shape)
				.curveTo(384.0, 162.764, 383.38, 164.186, 382.147, 165.419);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(175.791, 276.93);
		((GeneralPath) shape).lineTo(157.08301, 295.641);
		((GeneralPath) shape).curveTo(151.895, 282.923, 149.302,
				269.70798, 149.302, 256.0);
		((GeneralPath) shape).lineTo(149.302, 232.289);
		((GeneralPath) shape).curveTo(149.302, 229.079, 150.475,
				226.301, 152.823, 223.954);
		((GeneralPath) shape)
				.curveTo(155.168, 221.608, 157.946, 220.433, 161.159,
						220.433);
		((GeneralPath) shape)
				.curveTo(164.368, 220.433, 167.147, 221.608, 169.494, 223.954);
		((GeneralPath) shape).curveTo(171.839, 226.301, 173.014, 229.079,
				173.014, 232.289);
		((GeneralPath) shape).lineTo(173.014, 256.0);
		((GeneralPath) shape)
				.curveTo(173.013, 262.548, 173.939, 269.521, 175.791,
						276.93);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(311.757, 140.967);
		((GeneralPath) shape).lineTo(196.723, 256.0);
		((GeneralPath) shape).lineTo(196.723, 161.157);
		((GeneralPath) shape)
				.curveTo(196.723, 144.856, 202.526, 130.903, 214.136, 119.294);
		((GeneralPath) shape)
				.curveTo(225.742, 107.687996, 239.699,
						101.881996, 256.0, 101.881996);
		((GeneralPath) shape).curveTo(268.596, 101.881996, 279.986, 105.52599,
				290.176, 112.811);
		((GeneralPath) shape)
				.curveTo(300.363, 120.099, 307.557, 129.482, 311.757, 140.967);
		((GeneralPath) shape).closePath();
		// One fill covers all three subpaths at once; the paint colour changes only after the disc
		// has already been filled.
		g.setPaint(Color.WHITE);
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		return this.height;
	}

	@Override
	public int getIconWidth() {
		return this.width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Rendering happens only on the first call; every later call goes straight to drawImage.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);
			// Takes the smaller ratio so the picture is not stretched. For example, 48 by 96 gives
			// min(0.09375, 0.1875) = 0.09375, so a 48 by 48 drawing sits at the top of the image
			// and the lower half stays transparent.
			double coef = Math.min((double) this.width / (double) 512,
					(double) this.height / (double) 512);
			Graphics2D g2d = image.createGraphics();
			// Must be set before paint, otherwise curves and the diagonal bar edges are rendered
			// without smoothing.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			// Frees the rendering context; the image it drew into stays cached in the field.
			g2d.dispose();
		}
		// The image is fully built in memory, so a null observer is enough here.
		g.drawImage(image, x, y, null);
	}

}
