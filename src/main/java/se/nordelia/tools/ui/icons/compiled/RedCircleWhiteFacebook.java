/*
 * Renders a white "f" on a red disc with a red outer ring as a Swing Icon, drawn from fixed
 * coordinates in a 512-unit square. paintIcon rasterizes the artwork once into a
 * transparent-backed image, fitting it to the smaller of the two sides with a uniform scale, and
 * then reuses that image on every later paint. The size comes from the constructor and does not
 * change.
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

public class RedCircleWhiteFacebook implements Icon {

	/**
	 * Reported icon width and cached image width; it must be positive for the first paintIcon call
	 * to succeed.
	 */
	private int width;
	private int height;
	/**
	 * Created on the first paintIcon call and never replaced, so the icon's look is fixed from
	 * then on.
	 */
	private BufferedImage image;

	public RedCircleWhiteFacebook() {
		this(512, 512);
	}

	/**
	 * Non-square sizes leave part of the image empty, because the artwork is scaled uniformly.
	 */
	public RedCircleWhiteFacebook(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Paints purely in the 512-unit space, using only g's current transform for sizing; the red
	 * paint it sets carries over the three red fills until the glyph's white.
	 */
	private static void paint(Graphics2D g) {

		Shape shape = null;
		float origAlpha = 1.0f;

		java.util.List<Object> allGraphicElements = new LinkedList<Object>();

		// red background disc
		shape = new Ellipse2D.Double(0, 0, 512, 512);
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
		// The inner circle runs clockwise and the outer one counter-clockwise, so with the
		// non-zero winding rule only a 25.512-unit band inside the disc edge is filled.
		g.fill(shape);
		// Second pass of the ring, whose inner points sit at 486.485 rather than 486.487, drawn in
		// the same red.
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
		// white "f" glyph
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(325.5, 122.178);
		((GeneralPath) shape).lineTo(325.5, 165.264);
		((GeneralPath) shape).lineTo(299.879, 165.264);
		((GeneralPath) shape).curveTo(290.521, 165.264, 284.208, 167.22801,
				280.94, 171.136);
		((GeneralPath) shape).curveTo(277.689, 175.05301, 276.055, 180.935,
				276.055, 188.76001);
		((GeneralPath) shape).lineTo(276.055, 219.604);
		((GeneralPath) shape).lineTo(323.865, 219.604);
		((GeneralPath) shape).lineTo(317.50598, 267.904);
		((GeneralPath) shape).lineTo(276.05597, 267.904);
		((GeneralPath) shape).lineTo(276.05597, 391.776);
		((GeneralPath) shape).lineTo(226.11197, 391.776);
		((GeneralPath) shape).lineTo(226.11197, 267.903);
		((GeneralPath) shape).lineTo(184.5, 267.903);
		((GeneralPath) shape).lineTo(184.5, 219.60301);
		((GeneralPath) shape).lineTo(226.111, 219.60301);
		((GeneralPath) shape).lineTo(226.111, 184.035);
		((GeneralPath) shape).curveTo(226.111, 163.798, 231.775, 148.10501,
				243.088, 136.952);
		((GeneralPath) shape).curveTo(254.40799, 125.800995, 269.467, 120.224,
				288.296, 120.224);
		((GeneralPath) shape).curveTo(304.286, 120.225, 316.688, 120.873, 325.5,
				122.178);
		((GeneralPath) shape).closePath();
		// The glyph is a stem from x 226.1 to 276.1 down to y 391.776, crossed by a bar from x
		// 184.5 to y 219.6–267.9; the bar's right end slants because its top reaches 323.865 and
		// its bottom 317.506. Filling it after the red layers keeps it visible.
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
		// Only the first call renders; later calls only copy the cached pixels.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);

			// Uniform scale keeps the disc round: a 48 by 96 icon gets min(0.09375, 0.1875) =
			// 0.09375, so the artwork is 48 pixels square at the top of the image.
			double coef = Math.min(width / 512.0, height / 512.0);

			Graphics2D g2d = image.createGraphics();
			// Antialiasing smooths the curved edges, which matters at small sizes where the ring
			// is under two pixels wide.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g2d.scale(coef, coef);
			paint(g2d);
			// Frees the graphics context only; the rendered image stays in the field.
			g2d.dispose();
		}
		// The component argument goes unused, and a null observer works because the image is
		// already fully in memory.
		g.drawImage(image, x, y, null);
	}

}
