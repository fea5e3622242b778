/*
 * Draws white letter shapes and an outer ring over a coloured disc as a Swing icon of a chosen
 * size. The static paint method holds all artwork in a 512 by 512 design space and fills the
 * layers in a fixed order: the disc, then three letters in white, then a ring in the disc colour.
 * paintIcon renders that once into a cached ARGB image scaled to fit, and afterwards only copies
 * the cached image. Width and height change only in the constructors, so the cache stays valid.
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

public class RedCircleWhiteREC implements Icon {

	private int width;
	private int height;
	
	/**
	 * Cached rendering, null until the first paintIcon call; once built it is reused unchanged for
	 * every later paint.
	 */
	private BufferedImage image;

	public RedCircleWhiteREC() {
		// Default size matches the design space, giving a scale factor of exactly 1 in paintIcon.
		this(512, 512);
	}
	
	/**
	 * No range check here; a zero or negative size only surfaces when paintIcon creates the
	 * BufferedImage, which then throws IllegalArgumentException.
	 */
	public RedCircleWhiteREC(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Expects g already scaled from design units to pixels. Each fill uses the paint left by the
	 * most recent setPaint, so inserting a fill between them changes its colour.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		
		// Background disc covering the whole design square; drawn first so every later shape
		// paints over it.
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		g.setPaint(new Color(14230861));
		g.fill(shape);
		
		// Letter "R"
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(124.352, 179.461);

		((GeneralPath) shape).lineTo(159.611, 179.461);

		((GeneralPath) shape).curveTo(185.62599, 179.461, 198.31, 194.726, 198.31, 224.396);

		((GeneralPath) shape).curveTo(198.31, 242.025, 193.36499, 254.92499, 179.39099, 262.665);

		((GeneralPath) shape).lineTo(203.04, 332.539);

		((GeneralPath) shape).lineTo(179.821, 332.539);

		((GeneralPath) shape).lineTo(159.396, 267.18);

		((GeneralPath) shape).lineTo(146.28099, 267.18);

		((GeneralPath) shape).lineTo(146.28099, 332.539);

		((GeneralPath) shape).lineTo(124.35099, 332.539);

		((GeneralPath) shape).lineTo(124.352, 179.461);

		((GeneralPath) shape).lineTo(124.352, 179.461);

		((GeneralPath) shape).closePath();

		((GeneralPath) shape).moveTo(146.282, 247.83);

		((GeneralPath) shape).lineTo(158.752, 247.83);

		((GeneralPath) shape).curveTo(174.017, 247.83, 176.382, 239.229, 176.382, 223.965);

		((GeneralPath) shape).curveTo(176.382, 208.486, 173.802, 200.101, 157.677, 200.101);

		((GeneralPath) shape).lineTo(146.282, 200.101);

		((GeneralPath) shape).lineTo(146.282, 247.83);

		((GeneralPath) shape).closePath();
		// The R path holds two subpaths, the outline and the inner bowl, traced in opposite
		// directions. Under the default non-zero winding rule the bowl therefore stays unfilled
		// and the disc shows through it.
		g.setPaint(Color.WHITE);
		g.fill(shape);
		
		// Letter "E"
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(226.691, 179.461);

		((GeneralPath) shape).lineTo(292.049, 179.461);

		((GeneralPath) shape).lineTo(292.049, 200.101);

		((GeneralPath) shape).lineTo(248.621, 200.101);

		((GeneralPath) shape).lineTo(248.621, 245.036);

		((GeneralPath) shape).lineTo(286.459, 245.036);

		((GeneralPath) shape).lineTo(286.459, 265.675);

		((GeneralPath) shape).lineTo(248.62102, 265.675);

		((GeneralPath) shape).lineTo(248.62102, 310.61);

		((GeneralPath) shape).lineTo(292.049, 310.61);

		((GeneralPath) shape).lineTo(292.049, 332.542);

		((GeneralPath) shape).lineTo(226.69101, 332.542);

		((GeneralPath) shape).lineTo(226.69101, 179.461);

		((GeneralPath) shape).lineTo(226.691, 179.461);

		((GeneralPath) shape).closePath();
		// No setPaint before this fill: the E uses the white still set for the R.
		g.fill(shape);
		
		// Letter "C"
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(386.649, 298.354);

		((GeneralPath) shape).curveTo(386.649, 317.27402, 371.38098, 333.831, 351.81897, 333.831);

		((GeneralPath) shape).curveTo(335.04797, 333.831, 315.69998, 325.66098, 315.69998, 297.712);

		((GeneralPath) shape).lineTo(315.69998, 213.434);

		((GeneralPath) shape).curveTo(315.69998, 193.43901, 330.102, 178.17401, 351.38797, 178.17401);

		((GeneralPath) shape).curveTo(371.597, 178.17401, 386.64996, 193.43901, 386.64996, 214.72401);

		((GeneralPath) shape).lineTo(386.64996, 223.32402);

		((GeneralPath) shape).lineTo(364.71796, 223.32402);

		((GeneralPath) shape).lineTo(364.71796, 216.01402);

		((GeneralPath) shape).curveTo(364.71796, 207.41302, 359.55795, 200.10402, 351.17294, 200.10402);

		((GeneralPath) shape).curveTo(340.20795, 200.10402, 337.62793, 207.62802, 337.62793, 217.94902);

		((GeneralPath) shape).lineTo(337.62793, 296.208);

		((GeneralPath) shape).curveTo(337.62793, 305.021, 341.06693, 311.901, 350.95792, 311.901);

		((GeneralPath) shape).curveTo(356.9779, 311.901, 364.71793, 308.462, 364.71793, 296.422);

		((GeneralPath) shape).lineTo(364.71793, 288.899);

		((GeneralPath) shape).lineTo(386.64993, 288.899);

		((GeneralPath) shape).lineTo(386.64993, 298.354);

		((GeneralPath) shape).lineTo(386.649, 298.354);

		((GeneralPath) shape).closePath();
		// The C is white for the same reason, relying on the earlier setPaint.
		g.fill(shape);
		
		// Outer ring
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(255.0, 25.512);

		((GeneralPath) shape).curveTo(286.127, 25.512, 316.311, 31.602999, 344.70898, 43.614998);

		((GeneralPath) shape).curveTo(372.15198, 55.222, 396.805, 71.845, 417.97998, 93.020996);

		((GeneralPath) shape).curveTo(439.15497, 114.197, 455.779, 138.849, 467.38397, 166.29199);

		((GeneralPath) shape).curveTo(479.39798, 194.691, 485.48798, 224.874, 485.48798, 256.0);

		((GeneralPath) shape).curveTo(485.48798, 287.126, 479.39798, 317.311, 467.38397, 345.70898);

		((GeneralPath) shape).curveTo(455.77896, 373.15198, 439.15497, 397.805, 417.97998, 418.97998);

		((GeneralPath) shape).curveTo(396.80197, 440.15598, 372.15198, 456.779, 344.70898, 468.38397);

		((GeneralPath) shape).curveTo(316.31097, 480.39798, 286.12698, 486.48798, 254.99998, 486.48798);

		((GeneralPath) shape).curveTo(223.874, 486.48798, 193.69098, 480.39697, 165.29199, 468.38397);

		((GeneralPath) shape).curveTo(137.84999, 456.77896, 113.19699, 440.15497, 92.02099, 418.97998);

		((GeneralPath) shape).curveTo(70.844986, 397.805, 54.22199, 373.15198, 42.61499, 345.70898);

		((GeneralPath) shape).curveTo(30.604, 317.311, 24.512, 287.127, 24.512, 256.0);

		((GeneralPath) shape).curveTo(24.512, 224.87299, 30.604, 194.69101, 42.615997, 166.29199);

		((GeneralPath) shape).curveTo(54.223, 138.84999, 70.84599, 114.19699, 92.021996, 93.02099);

		((GeneralPath) shape).curveTo(113.198, 71.84399, 137.84999, 55.22199, 165.293, 43.61499);

		((GeneralPath) shape).curveTo(193.691, 31.603, 223.874, 25.512, 255.0, 25.512);

		((GeneralPath) shape).moveTo(255.0, 0.0);

		((GeneralPath) shape).curveTo(113.616, 0.0, -1.0, 114.615, -1.0, 256.0);

		((GeneralPath) shape).curveTo(-1.0, 397.385, 113.615, 512.0, 255.0, 512.0);

		((GeneralPath) shape).curveTo(396.385, 512.0, 511.0, 397.385, 511.0, 256.0);

		((GeneralPath) shape).curveTo(511.0, 114.61499, 396.385, 0.0, 255.0, 0.0);

		((GeneralPath) shape).lineTo(255.0, 0.0);

		((GeneralPath) shape).closePath();
		// The ring joins an inner circle of radius about 230 with an outer one of about 256,
		// traced in opposite directions, so only the band between them is filled. The paint is
		// switched back to the disc colour for it.
		g.setPaint(new Color(14230861));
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
		// Render once into a cached image, scaled from the 512x512 design size
		if (this.image == null) {
			// A new TYPE_INT_ARGB image starts fully transparent, so areas the scaled artwork
			// leaves uncovered remain see-through.
			this.image = new BufferedImage(this.getIconWidth(), this.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Uniform scale from the smaller ratio. For 100 by 200, coef = min(0.1953125,
			// 0.390625) = 0.1953125, so the artwork becomes 100 by 100 at the top and the lower
			// half stays transparent.
			double coef = Math.min((double) this.width / (double) 512, (double) this.height / (double) 512);
			Graphics2D g2d = this.image.createGraphics();
			// Antialiasing keeps the scaled curves and letter edges smooth.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Must precede paint so that the 512-unit coordinates map into the image's pixel size.
			g2d.scale(coef, coef);
			paint(g2d);
			// Frees the graphics context only; the rendered image is kept in the field.
			g2d.dispose();
		}
		// Copies the cached image unscaled with its top-left corner at (x, y); a null observer is
		// enough because a BufferedImage is already fully loaded.
		g.drawImage(this.image,x,y,null);
	}
}
