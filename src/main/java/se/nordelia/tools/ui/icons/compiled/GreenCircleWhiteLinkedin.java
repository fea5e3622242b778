/*
 * Draws a white rounded-square glyph on a filled circle with a band along the circle's rim, and
 * serves it as a Swing Icon of any size. The static paint method defines every shape in a fixed
 * 512 by 512 space. The first paintIcon call renders them, scaled to fit, into a cached bitmap,
 * and each later call only copies that bitmap to the target graphics at the requested position.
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

public class GreenCircleWhiteLinkedin implements Icon {

	/**
	 * Reported icon size and the cached bitmap's size; only the constructors set them, so the
	 * cached bitmap always matches.
	 */
	private int width;
	private int height;

	private BufferedImage image;

	public GreenCircleWhiteLinkedin() {
		this(512, 512);
	}

	/**
	 * Sizes are not checked; a zero or negative value fails only on first paint, inside the
	 * BufferedImage constructor.
	 */
	public GreenCircleWhiteLinkedin(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Draws in 512-unit coordinates and relies on the caller's scaling of g; both band fills reuse
	 * the paint set for the disc, and only the final glyph switches to white.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;

		float origAlpha = 1.0f;

		new LinkedList<>();

		// Green background circle
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		g.setPaint(new Color(0x1A835B));
		g.fill(shape);

		// Outer ring, filled with the current (green) paint
		GeneralPath path = new GeneralPath();
		// The band is two circles centred at 256,256: an inner one of radius about 230.5, traced
		// clockwise on screen, and an outer one of radius 256, traced the other way, so under the
		// default non-zero winding rule only the ring between them, about 25.5 units wide, is
		// filled.
		path.moveTo(256.0, 25.512);
		path.curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
		path.curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
		path.curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
		path.curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256.0);
		path.curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
		path.curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
		path.curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
		path.curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
		path.curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
		path.curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
		path.curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
		path.curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
		path.curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
		path.curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
		path.curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
		path.curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
		path.moveTo(256.0, 0.0);
		path.curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		path.curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
		path.curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
		path.curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
		path.lineTo(256.0, 0.0);
		path.closePath();
		shape = path;
		g.fill(shape);

		// Second outer ring, also in the current paint
		path = new GeneralPath();
		// Same band as the previous path, except the inner circle's right and bottom edges sit at
		// 486.485 instead of 486.487; it is filled in the unchanged paint.
		path.moveTo(256.0, 25.512);
		path.curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
		path.curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
		path.curveTo(440.15497, 114.197, 456.779, 138.849, 468.38098, 166.29199);
		path.curveTo(480.39798, 194.691, 486.485, 224.874, 486.485, 256.0);
		path.curveTo(486.485, 287.126, 480.395, 317.311, 468.38098, 345.70898);
		path.curveTo(456.77698, 373.15198, 440.15198, 397.805, 418.97998, 418.97998);
		path.curveTo(397.79898, 440.15598, 373.15198, 456.779, 345.70898, 468.38098);
		path.curveTo(317.31097, 480.39798, 287.12698, 486.485, 255.99998, 486.485);
		path.curveTo(224.874, 486.485, 194.69098, 480.392, 166.29199, 468.38098);
		path.curveTo(138.84999, 456.77698, 114.19699, 440.15198, 93.02099, 418.97998);
		path.curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
		path.curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
		path.curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
		path.curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
		path.curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
		path.curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
		path.moveTo(256.0, 0.0);
		path.curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		path.curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
		path.curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
		path.curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
		path.lineTo(256.0, 0.0);
		path.closePath();
		shape = path;
		g.fill(shape);

		// White LinkedIn logo
		path = new GeneralPath();
		// Glyph base: a square from 131 to 381 on both axes, 250 units wide, with corners rounded
		// by about 47 units, traced clockwise on screen.
		path.moveTo(381.0, 177.875);
		path.lineTo(381.0, 334.125);
		path.curveTo(381.0, 347.039, 376.416, 358.079, 367.246, 367.246);
		path.curveTo(358.077, 376.415, 347.036, 381.0, 334.124, 381.0);
		path.lineTo(177.875, 381.0);
		path.curveTo(164.961, 381.0, 153.921, 376.415, 144.752, 367.246);
		path.curveTo(135.582, 358.079, 131.0, 347.039, 131.0, 334.125);
		path.lineTo(131.0, 177.875);
		path.curveTo(131.0, 164.964, 135.582, 153.924, 144.752, 144.752);
		path.curveTo(153.92, 135.58499, 164.961, 131.0, 177.875, 131.0);
		path.lineTo(334.124, 131.0);
		path.curveTo(347.03598, 131.0, 358.077, 135.584, 367.246, 144.752);
		path.curveTo(376.416, 153.923, 381.0, 164.964, 381.0, 177.875);
		path.closePath();
		// This dot (radius about 21, centred near 188,192) and the two shapes after it are traced
		// counter-clockwise, opposite to the square, so the non-zero rule cuts them out and the
		// disc colour shows through.
		path.moveTo(209.613, 192.524);
		path.curveTo(209.50401, 186.882, 207.55, 182.215, 203.753, 178.526);
		path.curveTo(199.95401, 174.838, 194.90701, 172.992, 188.617, 172.992);
		path.curveTo(182.324, 172.992, 177.197, 174.839, 173.23601, 178.526);
		path.curveTo(169.27301, 182.215, 167.296, 186.882, 167.296, 192.524);
		path.curveTo(167.296, 198.058, 169.22101, 202.697, 173.073, 206.44);
		path.curveTo(176.925, 210.183, 181.94499, 212.05501, 188.129, 212.05501);
		path.lineTo(188.29199, 212.05501);
		path.curveTo(194.69199, 212.05501, 199.84799, 210.18301, 203.75299, 206.44);
		path.curveTo(207.66, 202.697, 209.613, 198.058, 209.613, 192.524);
		path.closePath();
		// Left stem: a plain rectangle, x 169.574 to 207.172 and y 227.354 to 340.312, about 37.6
		// by 113 units.
		path.moveTo(169.574, 340.312);
		path.lineTo(207.172, 340.312);
		path.lineTo(207.172, 227.354);
		path.lineTo(169.574, 227.354);
		path.lineTo(169.574, 340.312);
		path.closePath();
		// Right cut-out: two legs rising from y 340.3, joined by an arch peaking at y 224.75 whose
		// inner edge dips to about 254.4, so white remains between the legs.
		path.moveTo(304.828, 340.312);
		path.lineTo(342.426, 340.312);
		path.lineTo(342.426, 275.53);
		path.curveTo(342.426, 258.82098, 338.462, 246.18, 330.547, 237.608);
		path.curveTo(322.621, 229.038, 312.15298, 224.75, 299.13, 224.75);
		path.curveTo(284.375, 224.75, 273.03302, 231.098, 265.116, 243.793);
		path.lineTo(265.439, 243.793);
		path.lineTo(265.439, 227.354);
		path.lineTo(227.84299, 227.354);
		path.curveTo(228.16699, 234.515, 228.16699, 272.169, 227.84299, 340.311);
		path.lineTo(265.439, 340.311);
		path.lineTo(265.439, 277.15802);
		path.curveTo(265.439, 273.03503, 265.819, 269.99802, 266.581, 268.04602);
		path.curveTo(268.206, 264.247, 270.64798, 261.019, 273.904, 258.35803);
		path.curveTo(277.15698, 255.70103, 281.173, 254.37204, 285.947, 254.37204);
		path.curveTo(298.53598, 254.37204, 304.828, 262.89304, 304.828, 279.92603);
		path.lineTo(304.828, 340.312);
		path.closePath();
		shape = path;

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
		final Graphics2D g2d;

		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			double coef1 = (double)width / (double)512.0;
			double coef2 = (double)height / (double)512.0;
			// The smaller factor keeps the circle round: for a 48 by 96 icon the factors are
			// 0.09375 and 0.1875, so the drawing becomes 48 by 48 at the top and the lower half of
			// the ARGB bitmap stays transparent.
			double coef = Math.min(coef1, coef2);

			g2d = image.createGraphics();
			// Antialiasing must be on before paint runs, since the cached bitmap keeps the edges
			// of this one rendering.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			
			paint(g2d);

			g2d.dispose();
		}

		// A null observer suffices because a BufferedImage is already fully available.
		g.drawImage(image, x, y, null);
	}
}
