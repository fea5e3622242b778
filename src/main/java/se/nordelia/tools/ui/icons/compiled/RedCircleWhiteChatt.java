/*
 * Draws a red disc with a red outer ring and a white speech bubble as a Swing Icon, from fixed
 * path coordinates in a 512 by 512 design space. The static paint routine only knows that space,
 * and paintIcon scales it by the smaller of width/512 and height/512. The scaled result goes into
 * an ARGB image that is rendered on the first paintIcon call, and every later call just copies
 * that image. The constructors set the size, and getIconWidth and getIconHeight report it
 * unchanged.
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

public class RedCircleWhiteChatt implements Icon {

	/**
	 * Pixel width of both the reported icon and the cached image, and also an input to the scale
	 * factor; a value of 0 or less makes the first paintIcon throw when the BufferedImage is
	 * created.
	 */
	private int width;
	/**
	 * Pixel height, used like width; the class never changes either value after construction, so
	 * the cached image stays correct.
	 */
	private int height;
	/**
	 * Stays null until the first paintIcon call renders into it, and is reused unchanged after
	 * that.
	 */
	private BufferedImage image;

	/**
	 * Uses the artwork's native size, so the scale factor comes out as exactly 1.
	 */
	public RedCircleWhiteChatt() {
		this(512, 512);
	}

	/**
	 * Width and height need not match; the artwork keeps its aspect ratio and is fitted to the
	 * smaller side.
	 */
	public RedCircleWhiteChatt(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws in 512-unit coordinates under whatever transform g already has, so the caller must
	 * apply any scaling first; it leaves the paint set to white.
	 */
	private static void paint(Graphics2D g) {

		Shape shape = null;
		float origAlpha = 1.0f;

		java.util.List<Object> allGraphicElements = new LinkedList<Object>();

		// red background disc
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		// This paint stays in effect for the disc and both ring fills that follow, so those must
		// come before the switch to white.
		g.setPaint(new Color(14230861));
		g.fill(shape);
		// outer ring, drawn in the same red
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(256.0, 25.512);
		((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999,
				345.70898, 43.614998);
		((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845,
				418.97998, 93.020996);
		((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849,
				468.383, 166.29199);
		((GeneralPath) shape).curveTo(480.398, 194.691, 486.487, 224.874,
				486.487, 256.0);
		((GeneralPath) shape).curveTo(486.487, 287.126, 480.397, 317.311,
				468.383, 345.70898);
		((GeneralPath) shape).curveTo(456.779, 373.15198, 440.154, 397.805,
				418.97998, 418.97998);
		((GeneralPath) shape).curveTo(397.80096, 440.15598, 373.15198, 456.779,
				345.70898, 468.383);
		((GeneralPath) shape).curveTo(317.31097, 480.398, 287.12698, 486.487,
				255.99998, 486.487);
		((GeneralPath) shape).curveTo(224.874, 486.487, 194.69098, 480.396,
				166.29199, 468.383);
		((GeneralPath) shape).curveTo(138.84999, 456.779, 114.19699, 440.154,
				93.02099, 418.97998);
		((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198,
				43.61499, 345.70898);
		((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512,
				256.0);
		((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101,
				43.615997, 166.29199);
		((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699,
				93.021996, 93.02099);
		((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199,
				166.293, 43.61499);
		((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0,
				25.512);
		((GeneralPath) shape).moveTo(256.0, 0.0);
		((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512., 256.0,
				512.0);
		((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0,
				256.0);
		((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0,
				0.0);
		((GeneralPath) shape).lineTo(256.0, 0.0);
		((GeneralPath) shape).closePath();
		// Both circles are centred on (256, 256): the inner one (radius 256 − 25.512 = 230.488)
		// runs clockwise on screen and the outer one (radius 256) runs the other way. Under
		// GeneralPath's default non-zero winding rule only the band between them is filled, which
		// is about 1.6 pixels wide on a 32-pixel icon.
		g.fill(shape);
		// Rebuilds the same ring with its right and bottom inner points at 486.485 instead of
		// 486.487, and fills it in the same red over the first ring.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(256.0, 25.512);
		((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999,
				345.70898, 43.614998);
		((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845,
				418.97998, 93.020996);
		((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849,
				468.38098, 166.29199);
		((GeneralPath) shape).curveTo(480.39798, 194.691, 486.485, 224.874,
				486.485, 256.0);
		((GeneralPath) shape).curveTo(486.485, 287.126, 480.395, 317.311,
				468.38098, 345.70898);
		((GeneralPath) shape).curveTo(456.77698, 373.15198, 440.15198, 397.805,
				418.97998, 418.97998);
		((GeneralPath) shape).curveTo(397.79898, 440.15598, 373.15198, 456.779,
				345.70898, 468.38098);
		((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698,
				486.485, 255.99998, 486.485);
		((GeneralPath) shape).curveTo(224.874, 486.485, 194.69098, 480.392,
				166.29199, 468.38098);
		((GeneralPath) shape).curveTo(138.84999, 456.77698, 114.19699, 440.15198,
				93.02099, 418.97998);
		((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198,
				43.61499, 345.70898);
		((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512,
				256.0);
		((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101,
				43.615997, 166.29199);
		((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699,
				93.021996, 93.02099);
		((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199,
				166.293, 43.61499);
		((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0,
				25.512);
		((GeneralPath) shape).moveTo(256.0, 0.0);
		((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512., 256.0,
				512.0);
		((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0,
				256.0);
		((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0,
				0.0);
		((GeneralPath) shape).lineTo(256.0, 0.0);
		((GeneralPath) shape).closePath();
		g.fill(shape);
		// white chat bubble
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(374.65, 181.951);
		((GeneralPath) shape).curveTo(386.882, 196.988, 392.998, 213.37201,
				392.998, 231.10901);
		((GeneralPath) shape).curveTo(392.998, 248.84601, 386.883, 265.233,
				374.65, 280.267);
		((GeneralPath) shape).curveTo(362.418, 295.304, 345.801, 307.178,
				324.804, 315.893);
		((GeneralPath) shape).curveTo(303.80298, 324.609, 280.86798, 328.966,
				255.99698, 328.966);
		((GeneralPath) shape).curveTo(248.86098, 328.966, 241.47198, 328.56,
				233.82698, 327.742);
		((GeneralPath) shape).curveTo(213.64398, 345.579, 190.19698, 357.914,
				163.49197, 364.745);
		((GeneralPath) shape).curveTo(158.49597, 366.171, 152.68597, 367.292,
				146.06097, 368.108);
		((GeneralPath) shape).curveTo(144.32698, 368.311, 142.77397, 367.853,
				141.39798, 366.732);
		((GeneralPath) shape).curveTo(140.02197, 365.609, 139.12798, 364.132,
				138.72198, 362.298);
		((GeneralPath) shape).lineTo(138.72198, 362.145);
		((GeneralPath) shape).curveTo(138.41599, 361.737, 138.38899, 361.124,
				138.64499, 360.31);
		((GeneralPath) shape).curveTo(138.898, 359.494, 139.00099, 358.984,
				138.95099, 358.781);
		((GeneralPath) shape).curveTo(138.89899, 358.57602, 139.12799,
				358.09302, 139.63899, 357.329);
		((GeneralPath) shape).curveTo(140.148, 356.564, 140.454, 356.105,
				140.556, 355.953);
		((GeneralPath) shape).curveTo(140.657, 355.8, 141.015, 355.365,
				141.626, 354.653);
		((GeneralPath) shape).curveTo(142.238, 353.93903, 142.64401, 353.48,
				142.84901, 353.277);
		((GeneralPath) shape).curveTo(143.56102, 352.46002, 145.14302, 350.702,
				147.58902, 348.002);
		((GeneralPath) shape).curveTo(150.03502, 345.30002, 151.79402, 343.362,
				152.86401, 342.191);
		((GeneralPath) shape).curveTo(153.93402, 341.018, 155.51302, 339.004,
				157.60402, 336.152);
		((GeneralPath) shape).curveTo(159.69202, 333.297, 161.35002, 330.698,
				162.57301, 328.354);
		((GeneralPath) shape).curveTo(163.796, 326.01, 165.17201, 323.002,
				166.70102, 319.333);
		((GeneralPath) shape).curveTo(168.23003, 315.663, 169.55402, 311.79102,
				170.67603, 307.713);
		((GeneralPath) shape).curveTo(154.67203, 298.64102, 142.05702,
				287.42902, 132.83302, 274.074);
		((GeneralPath) shape).curveTo(123.606026, 260.721, 118.996025, 246.399,
				118.996025, 231.108);
		((GeneralPath) shape).curveTo(118.996025, 217.858, 122.61302, 205.19101,
				129.85202, 193.112);
		((GeneralPath) shape).curveTo(137.08902, 181.033, 146.82402, 170.612,
				159.05702, 161.843);
		((GeneralPath) shape).curveTo(171.28902, 153.077, 185.86502, 146.12,
				202.78702, 140.972);
		((GeneralPath) shape).curveTo(219.70602, 135.826, 237.44302, 133.25,
				255.99602, 133.25);
		((GeneralPath) shape).curveTo(280.867, 133.25, 303.802, 137.608,
				324.803, 146.323);
		((GeneralPath) shape).curveTo(345.802, 155.04, 362.418, 166.916,
				374.65, 181.951);
		((GeneralPath) shape).closePath();
		// The bubble body spans about x 119–393 and y 133–329, and its tail curls down-left to
		// about (138.7, 362.3). It is filled last so it sits on top of the red layers.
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
		// Later calls skip straight to drawImage, so the paths are built only on the first paint.
		if (image == null) {
			// TYPE_INT_ARGB keeps an alpha channel, so the corners outside the disc stay
			// transparent when the image is drawn.
			image = new BufferedImage(getIconWidth(), getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);

			// For a 64 by 32 icon this gives min(0.125, 0.0625) = 0.0625: a 32 by 32 drawing in
			// the top-left of the image, with the rest transparent.
			double coef = Math.min(width / 512.0, height / 512.0);

			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			// Scaling has to happen before paint runs, because paint works only in 512-unit
			// coordinates.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// Passes no ImageObserver, which works because the BufferedImage is fully rendered in
		// memory; the Component argument is ignored.
		g.drawImage(image, x, y, null);
	}

}
