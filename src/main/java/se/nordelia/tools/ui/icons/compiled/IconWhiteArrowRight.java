/*
 * Paints a white figure into a Swing icon: a tall curved band and a right-pointing arrow. On the
 * first call, paintIcon draws the vector paths once into a cached ARGB image at the size given to
 * the constructor. It scales the 233 by 340 design box uniformly and shifts the path coordinates
 * to the image origin. Every call then copies that image to the requested position. The static
 * paint method holds only drawing commands, so it depends on paintIcon setting up the transform
 * first.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * Keeps no drawing state besides the cached image, so each instance paints at one fixed size for
 * its whole life.
 */
public class IconWhiteArrowRight implements Icon {

	/**
	 * Width and height are the box size reported to Swing and the size of the cached image. Both
	 * must be positive, or the first paintIcon fails when BufferedImage rejects the size.
	 */
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon, then reused by every later call. Width and height never
	 * change after construction, so the cached image never falls out of date.
	 */
	private BufferedImage image;

	public IconWhiteArrowRight() {
		// The default size equals the design box, so the scale factor in paintIcon is exactly 1
		// and the paths are drawn at their native size.
		this(233, 340);
	}

	/**
	 * Any size is accepted here. A zero or negative width or height is only caught later, when
	 * paintIcon creates the image.
	 */
	public IconWhiteArrowRight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws in path units and expects the caller's transform to map them into the image. Both
	 * shapes are filled with white, which is set once before the first fill, so inserting another
	 * paint change between the two fills would recolour the arrow.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;

		// _0
		java.util.List<Shape> _0 = new LinkedList<Shape>();

		// _0_0
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(626.666, 558.602);
		((GeneralPath) shape).curveTo(626.32104, 559.52, 625.517, 560.612, 624.254, 561.91797);
		((GeneralPath) shape).curveTo(621.82605, 564.402, 618.19305, 567.20294, 613.34, 570.33295);
		((GeneralPath) shape).curveTo(608.51605, 573.449, 604.45105, 575.6749, 601.17804, 576.996);
		((GeneralPath) shape).curveTo(594.731, 579.725, 584.33405, 579.121, 569.96, 575.21497);
		((GeneralPath) shape).curveTo(556.67804, 571.45294, 545.793, 565.43695, 537.292, 557.15094);
		((GeneralPath) shape).curveTo(534.79297, 554.7249, 532.496, 552.1829, 530.428, 549.51196);
		((GeneralPath) shape).curveTo(528.332, 546.84094, 526.23596, 543.68195, 524.139, 540.01996);
		((GeneralPath) shape).curveTo(522.042, 536.34393, 520.51996, 533.55896, 519.587, 531.649);
		((GeneralPath) shape).curveTo(518.65295, 529.753, 517.00195, 526.307, 514.66095, 521.325);
		((GeneralPath) shape).curveTo(512.30695, 516.327, 510.86996, 513.29803, 510.29596, 512.206);
		((GeneralPath) shape).curveTo(504.37997, 500.159, 500.04297, 488.44098, 497.25797, 477.068);
		((GeneralPath) shape).curveTo(492.63397, 458.32898, 490.16397, 436.473, 489.83395, 411.473);
		((GeneralPath) shape).curveTo(489.50296, 386.473, 491.41296, 364.561, 495.53397, 345.706);
		((GeneralPath) shape).curveTo(498.04697, 334.276, 502.08197, 322.458, 507.68198, 310.253);
		((GeneralPath) shape).curveTo(508.21298, 309.147, 509.57797, 306.06, 511.80298, 301.034);
		((GeneralPath) shape).curveTo(514.029, 295.98, 515.579, 292.49, 516.47, 290.566);
		((GeneralPath) shape).curveTo(517.331, 288.642, 518.782, 285.81302, 520.792, 282.094);
		((GeneralPath) shape).curveTo(522.78796, 278.374, 524.798, 275.158, 526.823, 272.43);
		((GeneralPath) shape).curveTo(528.847, 269.716, 531.058, 267.117, 533.5, 264.604);
		((GeneralPath) shape).curveTo(541.785, 256.118, 552.512, 249.81401, 565.694, 245.72101);
		((GeneralPath) shape).curveTo(579.95294, 241.42801, 590.349, 240.56601, 596.85394, 243.12201);
		((GeneralPath) shape).curveTo(600.1569, 244.35701, 604.26294, 246.48201, 609.18896, 249.46901);
		((GeneralPath) shape).curveTo(614.11395, 252.47002, 617.819, 255.169, 620.318, 257.61102);
		((GeneralPath) shape).curveTo(621.61, 258.86002, 622.443, 259.95203, 622.816, 260.85602);
		((GeneralPath) shape).curveTo(623.936, 263.03903, 622.95996, 268.92603, 619.901, 278.54703);
		((GeneralPath) shape).curveTo(619.198, 281.28903, 618.164, 285.13803, 616.756, 290.07703);
		((GeneralPath) shape).curveTo(615.349, 295.03104, 614.113, 299.54004, 613.037, 303.60403);
		((GeneralPath) shape).curveTo(611.945, 307.68204, 610.954, 311.56003, 610.093, 315.22104);
		((GeneralPath) shape).curveTo(610.02203, 315.86703, 609.705, 317.79105, 609.146, 321.03705);
		((GeneralPath) shape).curveTo(608.6, 324.28204, 607.997, 326.89606, 607.336, 328.86304);
		((GeneralPath) shape).curveTo(606.676, 330.84503, 605.728, 332.46704, 604.464, 333.76004);
		((GeneralPath) shape).curveTo(602.654, 335.61203, 599.094, 336.64603, 593.76697, 336.83304);
		((GeneralPath) shape).curveTo(588.43896, 337.04904, 583.08295, 336.79004, 577.74194, 336.08603);
		((GeneralPath) shape).curveTo(572.3859, 335.38202, 567.12994, 335.05203, 561.98895, 335.06604);
		((GeneralPath) shape).curveTo(556.8339, 335.08005, 553.44495, 335.92804, 551.82294, 337.59305);
		((GeneralPath) shape).curveTo(551.01794, 338.42606, 550.22797, 339.68906, 549.48193, 341.38403);
		((GeneralPath) shape).curveTo(548.7199, 343.07904, 548.2039, 344.41403, 547.88794, 345.37604);
		((GeneralPath) shape).curveTo(547.57196, 346.33804, 547.1409, 348.07605, 546.5949, 350.58905);
		((GeneralPath) shape).curveTo(546.02094, 353.10205, 545.7049, 354.49405, 545.6179, 354.78104);
		((GeneralPath) shape).curveTo(540.3059, 374.28104, 537.7489, 392.97803, 537.9929, 410.84204);
		((GeneralPath) shape).curveTo(538.2229, 428.73404, 541.2529, 447.34406, 547.06793, 466.71503);
		((GeneralPath) shape).curveTo(547.1549, 466.97302, 547.51294, 468.36502, 548.14496, 470.864);
		((GeneralPath) shape).curveTo(548.777, 473.363, 549.23694, 475.099, 549.582, 476.048);
		((GeneralPath) shape).curveTo(549.912, 476.996, 550.472, 478.31702, 551.27594, 479.997);
		((GeneralPath) shape).curveTo(552.0659, 481.677, 552.8839, 482.91202, 553.7169, 483.73);
		((GeneralPath) shape).curveTo(555.3819, 485.353, 558.7849, 486.099, 563.9409, 485.984);
		((GeneralPath) shape).curveTo(569.1099, 485.87, 574.3369, 485.396, 579.6649, 484.548);
		((GeneralPath) shape).curveTo(584.99194, 483.715, 590.31995, 483.314, 595.6609, 483.385);
		((GeneralPath) shape).curveTo(600.9889, 483.45602, 604.5929, 484.39, 606.4449, 486.185);
		((GeneralPath) shape).curveTo(607.7379, 487.449, 608.7279, 489.057, 609.44586, 491.01);
		((GeneralPath) shape).curveTo(610.14984, 492.948, 610.8249, 495.562, 611.4709, 498.77902);
		((GeneralPath) shape).curveTo(612.0879, 502.02402, 612.4609, 503.94904, 612.5619, 504.58002);
		((GeneralPath) shape).curveTo(613.5099, 508.22803, 614.6009, 512.062, 615.7789, 516.111);
		((GeneralPath) shape).curveTo(616.98486, 520.16003, 618.3349, 524.64, 619.8569, 529.53705);
		((GeneralPath) shape).curveTo(621.37885, 534.4341, 622.5279, 538.267, 623.30286, 540.98206);
		((GeneralPath) shape).curveTo(626.608, 550.517, 627.743, 556.39, 626.666, 558.602);
		((GeneralPath) shape).closePath();

		g.setPaint(Color.WHITE);
		g.fill(shape);

		// _1_0
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(721.812, 406.649);
		((GeneralPath) shape).curveTo(721.812, 407.711, 721.32404, 408.62997, 720.375, 409.40598);
		((GeneralPath) shape).lineTo(665.277, 450.07297);
		((GeneralPath) shape).curveTo(663.74097, 451.13498, 662.07495, 451.36395, 660.25195, 450.76096);
		((GeneralPath) shape).curveTo(658.428, 450.07297, 657.53796, 448.95096, 657.53796, 447.41495);
		((GeneralPath) shape).lineTo(657.53796, 421.68295);
		((GeneralPath) shape).lineTo(606.977, 421.68295);
		((GeneralPath) shape).curveTo(605.64197, 421.68295, 604.537, 421.33795, 603.674, 420.64896);
		((GeneralPath) shape).curveTo(602.827, 419.97397, 602.382, 419.08496, 602.382, 418.00696);
		((GeneralPath) shape).lineTo(602.382, 395.94995);
		((GeneralPath) shape).curveTo(602.382, 394.88794, 602.827, 393.99796, 603.674, 393.30795);
		((GeneralPath) shape).curveTo(604.536, 392.61896, 605.642, 392.27396, 606.977, 392.27396);
		((GeneralPath) shape).lineTo(657.53796, 392.27396);
		((GeneralPath) shape).lineTo(657.53796, 366.54196);
		((GeneralPath) shape).curveTo(657.53796, 364.93396, 658.428, 363.82797, 660.25195, 363.21097);
		((GeneralPath) shape).curveTo(662.07495, 362.60696, 663.74097, 362.79398, 665.277, 363.78497);
		((GeneralPath) shape).lineTo(720.375, 403.99197);
		((GeneralPath) shape).curveTo(721.324, 404.768, 721.812, 405.643, 721.812, 406.649);
		((GeneralPath) shape).closePath();

		// No setPaint here: the arrow is filled with the white set before the curved band above.
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		// Returns the constructor height, not the height actually drawn. When the aspect ratio
		// differs from 233 by 340, part of the box stays transparent.
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Draws only on the first call; later calls go straight to drawImage.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			double coef1 = (double) width / (double) 233;
			double coef2 = (double) height / (double) 340;
			// Taking the smaller ratio keeps the aspect ratio. For a 100 by 100 icon, coef1 is
			// about 0.429 and coef2 about 0.294, so coef is 0.294. The design then becomes roughly
			// 68 by 100 pixels, and the right side of the image stays transparent.
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			// Set before any fill so the curves get smoothed edges; a hint set after paint would
			// not affect the cached image.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling comes before the translate, so the translate below is in path units. With
			// the order swapped, the shift would be 489.503 device pixels, moving the drawing off
			// any image narrower than that.
			g2d.scale(coef, coef);
			// The paths span x 489.503 to 721.812 and y 240.566 to 579.725;
			// move them to the image origin.
			g2d.translate(-489.503, -240.566);
			paint(g2d);
			// Releases only the graphics context; the drawn pixels stay in image.
			g2d.dispose();
		}
		// A null observer is enough because a BufferedImage is complete as soon as it exists.
		g.drawImage(image, x, y, null);
	}
}
