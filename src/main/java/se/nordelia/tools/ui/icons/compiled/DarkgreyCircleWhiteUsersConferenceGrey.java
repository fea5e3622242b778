/*
 * Draws a fixed vector picture into a cached bitmap and hands it to Swing as an Icon. The picture
 * is defined in a 512 by 512 design space: a filled disc, then six closed white outlines filled
 * together as one path. The first paintIcon call rasterises the design once, scaled uniformly to
 * fit the requested size, and every later call only copies that bitmap to the given position.
 * Width and height are set only by the constructors, so the cached image always matches what
 * getIconWidth and getIconHeight report.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;

import javax.swing.Icon;

/**
 * Swing Icon whose reported size comes from the constructor, not from the 512-unit design space.
 */
public class DarkgreyCircleWhiteUsersConferenceGrey implements Icon {

	private int width;
	private int height;
	/**
	 * Created on the first paintIcon and reused after that; it is null until then and is never
	 * rebuilt or cleared.
	 */
	private java.awt.image.BufferedImage image;

	/**
	 * The default size equals the design space, so the scale factor is exactly 1 and the picture
	 * is drawn at its native size.
	 */
	public DarkgreyCircleWhiteUsersConferenceGrey() {
		this(512, 512);
	}

	/**
	 * Any sizes are accepted here. A zero or negative value only fails later, when the first
	 * paintIcon builds the BufferedImage and that constructor throws IllegalArgumentException.
	 */
	public DarkgreyCircleWhiteUsersConferenceGrey(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Paints in design units on whatever transform the caller set. It is static and keeps no
	 * state, so repeated calls draw the same picture. Order matters: the disc is drawn first so
	 * the white outlines land on top of it.
	 */
	private static void paint(java.awt.Graphics2D g) {
		java.awt.Shape shape = null;
		float origAlpha = 1.0f;
		java.util.LinkedList<java.awt.geom.AffineTransform> transformations = new java.util.LinkedList<java.awt.geom.AffineTransform>();

		// The disc touches all four edges of the 512 square; the corners outside it are never
		// painted and stay transparent in the ARGB image.
		shape = new java.awt.geom.Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// Color(int) reads the value as packed 0xRRGGBB with full opacity.
		g.setPaint(new java.awt.Color(9606555));
		g.fill(shape);

		// All six subpaths share one GeneralPath, so a single fill paints them together. Three are
		// near-circular eight-curve outlines; for example, the first spans x 120.572 to 204.191
		// around centre (162.381, 152.499), a radius of about 41.8. The left and right pairs
		// mirror each other about x ≈ 256.45: the centres 162.381 and 350.524 average to 256.45,
		// as do the start points 196.514 and 316.392.
		shape = new java.awt.geom.GeneralPath();
		((java.awt.geom.GeneralPath) shape).moveTo(196.514, 257.023);
		((java.awt.geom.GeneralPath) shape).curveTo(178.87701, 257.569, 164.448, 264.53500, 153.23601, 277.928);
		((java.awt.geom.GeneralPath) shape).lineTo(131.35, 277.928);
		((java.awt.geom.GeneralPath) shape).curveTo(122.422005, 277.928, 114.91, 275.72202, 108.813, 271.31302);
		((java.awt.geom.GeneralPath) shape).curveTo(102.714005, 266.903, 99.66701, 260.45303, 99.66701, 251.95901);
		((java.awt.geom.GeneralPath) shape).curveTo(99.66701, 213.52602, 106.41701, 194.307, 119.91701, 194.307);
		((java.awt.geom.GeneralPath) shape).curveTo(120.57201, 194.307, 122.94001, 195.451, 127.02201, 197.737);
		((java.awt.geom.GeneralPath) shape).curveTo(131.10501, 200.024, 136.41301, 202.339, 142.94601, 204.679);
		((java.awt.geom.GeneralPath) shape).curveTo(149.47902, 207.021, 155.95502, 208.19, 162.38101, 208.19);
		((java.awt.geom.GeneralPath) shape).curveTo(169.67401, 208.19, 176.91602, 206.94, 184.10202, 204.434);
		((java.awt.geom.GeneralPath) shape).curveTo(183.55602, 208.46301, 183.28502, 212.057, 183.28502, 215.21301);
		((java.awt.geom.GeneralPath) shape).curveTo(183.286, 230.348, 187.696, 244.284, 196.514, 257.023);
		((java.awt.geom.GeneralPath) shape).closePath();
		((java.awt.geom.GeneralPath) shape).moveTo(191.941, 122.938);
		((java.awt.geom.GeneralPath) shape).curveTo(200.108, 131.104, 204.191, 140.959, 204.191, 152.49901);
		((java.awt.geom.GeneralPath) shape).curveTo(204.191, 164.04102, 200.108, 173.89401, 191.941, 182.06001);
		((java.awt.geom.GeneralPath) shape).curveTo(183.776, 190.22601, 173.92099, 194.30801, 162.381, 194.30801);
		((java.awt.geom.GeneralPath) shape).curveTo(150.83899, 194.30801, 140.985, 190.225, 132.81999, 182.06001);
		((java.awt.geom.GeneralPath) shape).curveTo(124.65399, 173.89401, 120.57199, 164.04102, 120.57199, 152.49901);
		((java.awt.geom.GeneralPath) shape).curveTo(120.57199, 140.95901, 124.65499, 131.104, 132.81999, 122.938);
		((java.awt.geom.GeneralPath) shape).curveTo(140.986, 114.772, 150.83899, 110.689, 162.381, 110.689);
		((java.awt.geom.GeneralPath) shape).curveTo(173.922, 110.689, 183.776, 114.772, 191.941, 122.938);
		((java.awt.geom.GeneralPath) shape).closePath();
		((java.awt.geom.GeneralPath) shape).moveTo(371.429, 361.058);
		((java.awt.geom.GeneralPath) shape).curveTo(371.429, 374.122, 367.45398, 384.43802, 359.50598, 392.006);
		((java.awt.geom.GeneralPath) shape).curveTo(351.55798, 399.571, 340.99597, 403.358, 327.82297, 403.358);
		((java.awt.geom.GeneralPath) shape).lineTo(185.082, 403.358);
		((java.awt.geom.GeneralPath) shape).curveTo(171.907, 403.358, 161.34601, 399.572, 153.399, 392.006);
		((java.awt.geom.GeneralPath) shape).curveTo(145.45, 384.43802, 141.477, 374.122, 141.477, 361.058);
		((java.awt.geom.GeneralPath) shape).curveTo(141.477, 355.28702, 141.66501, 349.653, 142.048, 344.153);
		((java.awt.geom.GeneralPath) shape).curveTo(142.42801, 338.65802, 143.192, 332.721, 144.335, 326.35202);
		((java.awt.geom.GeneralPath) shape).curveTo(145.47801, 319.98303, 146.92001, 314.079, 148.66301, 308.63202);
		((java.awt.geom.GeneralPath) shape).curveTo(150.40302, 303.19003, 152.746, 297.88, 155.68501, 292.70703);
		((java.awt.geom.GeneralPath) shape).curveTo(158.62502, 287.53903, 161.99802, 283.12802, 165.81102, 279.47803);
		((java.awt.geom.GeneralPath) shape).curveTo(169.62102, 275.83203, 174.27502, 272.92102, 179.77402, 270.74203);
		((java.awt.geom.GeneralPath) shape).curveTo(185.27101, 268.56403, 191.34102, 267.47403, 197.98401, 267.47403);
		((java.awt.geom.GeneralPath) shape).curveTo(199.072, 267.47403, 201.414, 268.64603, 205.00601, 270.98602);
		((java.awt.geom.GeneralPath) shape).curveTo(208.6, 273.329, 212.572, 275.941, 216.92902, 278.82602);
		((java.awt.geom.GeneralPath) shape).curveTo(221.28302, 281.713, 227.10802, 284.32602, 234.40402, 286.665);
		((java.awt.geom.GeneralPath) shape).curveTo(241.69702, 289.008, 249.04602, 290.178, 256.45102, 290.178);
		((java.awt.geom.GeneralPath) shape).curveTo(263.854, 290.178, 271.20303, 289.008, 278.49902, 286.665);
		((java.awt.geom.GeneralPath) shape).curveTo(285.79202, 284.32602, 291.618, 281.713, 295.97403, 278.82602);
		((java.awt.geom.GeneralPath) shape).curveTo(300.32803, 275.941, 304.30304, 273.329, 307.89703, 270.98602);
		((java.awt.geom.GeneralPath) shape).curveTo(311.48904, 268.64603, 313.83005, 267.47403, 314.91803, 267.47403);
		((java.awt.geom.GeneralPath) shape).curveTo(321.55902, 267.47403, 327.63004, 268.56403, 333.12802, 270.74203);
		((java.awt.geom.GeneralPath) shape).curveTo(338.626, 272.92203, 343.28003, 275.83203, 347.09302, 279.47803);
		((java.awt.geom.GeneralPath) shape).curveTo(350.902, 283.127, 354.27902, 287.53903, 357.217, 292.70703);
		((java.awt.geom.GeneralPath) shape).curveTo(360.159, 297.88004, 362.49802, 303.18903, 364.241, 308.63202);
		((java.awt.geom.GeneralPath) shape).curveTo(365.98, 314.07803, 367.425, 319.98303, 368.568, 326.35202);
		((java.awt.geom.GeneralPath) shape).curveTo(369.71100, 332.721, 370.47100, 338.65802, 370.854, 344.153);
		((java.awt.geom.GeneralPath) shape).curveTo(371.238, 349.652, 371.429, 355.287, 371.429, 361.058);
		((java.awt.geom.GeneralPath) shape).closePath();
		((java.awt.geom.GeneralPath) shape).moveTo(300.794, 170.872);
		((java.awt.geom.GeneralPath) shape).curveTo(313.043, 183.12099, 319.167, 197.902, 319.167, 215.21399);
		((java.awt.geom.GeneralPath) shape).curveTo(319.167, 232.525, 313.043, 247.30598, 300.794, 259.554);
		((java.awt.geom.GeneralPath) shape).curveTo(288.545, 271.80298, 273.764, 277.929, 256.453, 277.929);
		((java.awt.geom.GeneralPath) shape).curveTo(239.141, 277.929, 224.362, 271.80298, 212.113, 259.554);
		((java.awt.geom.GeneralPath) shape).curveTo(199.863, 247.305, 193.74, 232.525, 193.74, 215.21399);
		((java.awt.geom.GeneralPath) shape).curveTo(193.74, 197.902, 199.863, 183.12099, 212.113, 170.872);
		((java.awt.geom.GeneralPath) shape).curveTo(224.362, 158.623, 239.142, 152.499, 256.453, 152.499);
		((java.awt.geom.GeneralPath) shape).curveTo(273.764, 152.499, 288.545, 158.623, 300.794, 170.872);
		((java.awt.geom.GeneralPath) shape).closePath();
		((java.awt.geom.GeneralPath) shape).moveTo(380.084, 122.938);
		((java.awt.geom.GeneralPath) shape).curveTo(388.251, 131.104, 392.333, 140.959, 392.333, 152.49901);
		((java.awt.geom.GeneralPath) shape).curveTo(392.333, 164.04102, 388.251, 173.89401, 380.084, 182.06001);
		((java.awt.geom.GeneralPath) shape).curveTo(371.919, 190.22601, 362.06403, 194.30801, 350.52402, 194.30801);
		((java.awt.geom.GeneralPath) shape).curveTo(338.98203, 194.30801, 329.12802, 190.225, 320.963, 182.06001);
		((java.awt.geom.GeneralPath) shape).curveTo(312.797, 173.89401, 308.71503, 164.04102, 308.71503, 152.49901);
		((java.awt.geom.GeneralPath) shape).curveTo(308.71503, 140.95901, 312.79703, 131.104, 320.963, 122.938);
		((java.awt.geom.GeneralPath) shape).curveTo(329.12802, 114.772, 338.98203, 110.689, 350.52402, 110.689);
		((java.awt.geom.GeneralPath) shape).curveTo(362.06400, 110.68900, 371.919, 114.77200, 380.084, 122.938);
		((java.awt.geom.GeneralPath) shape).closePath();
		((java.awt.geom.GeneralPath) shape).moveTo(413.237, 251.959);
		((java.awt.geom.GeneralPath) shape).curveTo(413.237, 260.453, 410.189, 266.903, 404.091, 271.313);
		((java.awt.geom.GeneralPath) shape).curveTo(397.992, 275.722, 390.48, 277.92798, 381.555, 277.92798);
		((java.awt.geom.GeneralPath) shape).lineTo(359.67, 277.92798);
		((java.awt.geom.GeneralPath) shape).curveTo(348.45502, 264.53397, 334.028, 257.56897, 316.39203, 257.02298);
		((java.awt.geom.GeneralPath) shape).curveTo(325.209, 244.28297, 329.62003, 230.34798, 329.62003, 215.21298);
		((java.awt.geom.GeneralPath) shape).curveTo(329.62003, 212.05598, 329.34802, 208.46298, 328.80402, 204.43398);
		((java.awt.geom.GeneralPath) shape).curveTo(335.99002, 206.93997, 343.23102, 208.18997, 350.526, 208.18997);
		((java.awt.geom.GeneralPath) shape).curveTo(356.95, 208.18997, 363.427, 207.02097, 369.961, 204.67897);
		((java.awt.geom.GeneralPath) shape).curveTo(376.494, 202.33897, 381.801, 200.02397, 385.886, 197.73697);
		((java.awt.geom.GeneralPath) shape).curveTo(389.968, 195.45097, 392.335, 194.30698, 392.99, 194.30698);
		((java.awt.geom.GeneralPath) shape).curveTo(406.485, 194.308, 413.237, 213.526, 413.237, 251.959);
		((java.awt.geom.GeneralPath) shape).closePath();
		// White is set only after the path is complete, and this paint stays in effect until the
		// graphics object is disposed.
		g.setPaint(Color.WHITE);
		g.fill(shape);

	}

	public int getIconHeight() {
		return this.height;
	}

	public int getIconWidth() {
		return this.width;
	}

	/**
	 * The Component argument is not used; x and y give the top-left corner on the target Graphics.
	 * The rendering cost is paid once per instance, on the first call.
	 */
	public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) {
		if (this.image == null) {
			this.image = new java.awt.image.BufferedImage(this.getIconWidth(), this.getIconHeight(),
					java.awt.image.BufferedImage.TYPE_INT_ARGB);
			// Uniform scale that fits the 512 design square inside the icon without distortion.
			// For a 32 by 24 icon, coef = min(32/512, 24/512) = min(0.0625, 0.046875) = 0.046875,
			// so the picture is 24 pixels square in the top-left corner and the 8 columns on the
			// right stay transparent.
			double coef = Math.min((double) this.width / (double) 512, (double) this.height / (double) 512);
			java.awt.Graphics2D g2d = this.image.createGraphics();
			// Antialiasing must be switched on before painting, because it only affects shapes
			// drawn afterwards; without it the curved edges come out stair-stepped at small sizes.
			g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
					java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling the graphics instead of the coordinates lets paint keep working in 512-unit
			// design space.
			g2d.scale(coef, coef);
			paint(g2d);
			// Releases the image's graphics resources; the finished pixels stay in the image.
			g2d.dispose();
		}
		// A fully built BufferedImage needs no ImageObserver, so null is passed.
		g.drawImage(this.image, x, y, null);
	}

}
