/*
 * Implements Swing's Icon by painting a translucent circular ring around the letters R, E and C
 * into an offscreen ARGB image. The drawing is laid out on a 512 by 512 unit grid. paintIcon
 * builds the image on first use and reuses it afterwards. The static paint method sets one
 * composite and one colour, then fills four shapes in turn with that shared state. paintIcon
 * scales its Graphics2D so the grid fits the requested size before calling it.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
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

public class Red80FrameRedREC implements Icon {
	
	/**
	 * Null until the first successful paintIcon; afterwards it is reused as is, matching the width
	 * and height fixed at construction.
	 */
	private BufferedImage image;
	private int width;
	private int height;
	
	public Red80FrameRedREC() {
		// The default size equals the 512 by 512 grid, giving a scale of exactly 1.0.
		this(512, 512);
	}

	public Red80FrameRedREC(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	@Override
	public int getIconHeight() {
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}
	
	
    /**
     * Every shape is filled and none is outlined. All four share the composite and paint set
     * before the first fill.
     */
    private static void paint(Graphics2D g) {
	Shape shape = null;
	float origAlpha = 1.0f;
	new LinkedList<>();
	
	// Everything is drawn at 80% opacity
	g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8f * origAlpha));
	
	// Letter R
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
	
	// The colour is packed RGB with alpha ignored, so it is opaque. Only the 0.8 composite makes
	// the result translucent: pixels painted over the empty image end with alpha 0.8. This paint
	// stays set for E, C and the frame.
	g.setPaint(new Color(14230861));
	// The R has two subpaths. The outer outline runs clockwise on screen and the inner bowl runs
	// counter-clockwise, so under GeneralPath's default non-zero winding rule the bowl is left
	// unfilled.
	g.fill(shape);
	
	// Letter E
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
	((GeneralPath) shape).lineTo(292.049, 332.543);
	((GeneralPath) shape).lineTo(226.69101, 332.543);
	((GeneralPath) shape).lineTo(226.69101, 179.461);
	((GeneralPath) shape).lineTo(226.691, 179.461);
	((GeneralPath) shape).closePath();
	
	g.fill(shape);
	
	// Letter C
	shape = new GeneralPath();
	((GeneralPath) shape).moveTo(386.649, 298.354);
	((GeneralPath) shape).curveTo(386.649, 317.27402, 371.37997, 333.832, 351.81897, 333.832);
	((GeneralPath) shape).curveTo(335.04797, 333.832, 315.69998, 325.662, 315.69998, 297.713);
	((GeneralPath) shape).lineTo(315.69998, 213.43501);
	((GeneralPath) shape).curveTo(315.69998, 193.44002, 330.10098, 178.17502, 351.38797, 178.17502);
	((GeneralPath) shape).curveTo(371.597, 178.17502, 386.65097, 193.44002, 386.65097, 214.72502);
	((GeneralPath) shape).lineTo(386.65097, 223.32503);
	((GeneralPath) shape).lineTo(364.71796, 223.32503);
	((GeneralPath) shape).lineTo(364.71796, 216.01503);
	((GeneralPath) shape).curveTo(364.71796, 207.41403, 359.55795, 200.10503, 351.17294, 200.10503);
	((GeneralPath) shape).curveTo(340.20795, 200.10503, 337.62793, 207.62903, 337.62793, 217.95003);
	((GeneralPath) shape).lineTo(337.62793, 296.20905);
	((GeneralPath) shape).curveTo(337.62793, 305.02203, 341.06693, 311.90103, 350.95792, 311.90103);
	((GeneralPath) shape).curveTo(356.9779, 311.90103, 364.71793, 308.46304, 364.71793, 296.42203);
	((GeneralPath) shape).lineTo(364.71793, 288.89902);
	((GeneralPath) shape).lineTo(386.65094, 288.89902);
	((GeneralPath) shape).lineTo(386.649, 298.354);
	((GeneralPath) shape).lineTo(386.649, 298.354);
	((GeneralPath) shape).closePath();
	
	g.fill(shape);
	
	// Circular frame
	shape = new GeneralPath();
	((GeneralPath) shape).moveTo(256.0, 25.512);
	((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
	((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
	((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
	((GeneralPath) shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256.0);
	((GeneralPath) shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
	((GeneralPath) shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
	((GeneralPath) shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
	((GeneralPath) shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
	((GeneralPath) shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
	((GeneralPath) shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
	((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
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
	
	// The frame holds two circles. The inner one has a radius of about 230.5 (256 - 25.512) and is
	// traced clockwise; the outer one has radius 256 and is traced counter-clockwise. Their
	// windings cancel inside the inner circle, so only a ring about 25.5 units wide is filled and
	// the letters stay uncovered.
	g.fill(shape);
    }

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		
		if (image == null)
		{
			// A zero or negative width or height makes this constructor throw
			// IllegalArgumentException; image then stays null.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The smaller ratio keeps the circle round. For example, 100 by 50 gives min(0.195,
			// 0.098) = about 0.098, so the ring is about 50 pixels across at the left and the rest
			// of the image stays transparent.
			double coef = Math.min((double)width/(double)512, (double)height/(double)512);
			final Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			
			paint(g2d);
			
			g2d.dispose();
		
		}
		
		// The cached image is already fully rendered, so no ImageObserver is needed.
		g.drawImage(image, x , y, null);
		
	}

}
