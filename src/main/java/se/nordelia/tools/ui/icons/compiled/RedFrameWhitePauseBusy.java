/*
 * Draws two red rounded bars inside a red circular ring as a Swing icon of a chosen pixel size.
 * The static paint method describes the artwork in a 511 by 512 coordinate space. paintIcon scales
 * it to the icon size, renders it once into a cached ARGB image, and copies that image at each
 * call. The size set in the constructor never changes, so the cache stays valid.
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

import javax.swing.Icon;

public class RedFrameWhitePauseBusy implements Icon {

	private int height;
	private int width;
	/**
	 * Cached rendering, null until the first paintIcon call builds it.
	 */
	private BufferedImage image;
	
	/**
	 * 511 by 512 matches the divisors used in paintIcon, so the default scale factor is exactly 1
	 * on both axes.
	 */
	public RedFrameWhitePauseBusy() {
		this(511, 512);
	}
	
	/**
	 * Sizes are not checked; zero or negative values make image creation throw
	 * IllegalArgumentException at the first paintIcon call.
	 */
	public RedFrameWhitePauseBusy(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills the bars and then the ring in the same red, changing the paint of g; since the shapes
	 * do not overlap, their order does not affect the result.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Object> savedHints = new java.util.LinkedList<Object>();
		
		
		// Two closed subpaths, each a rectangle with corners rounded to about 9.25 units. The left
		// bar spans x 145 to 237.5 and the right bar x 274.5 to 367, both over y 145 to 367,
		// leaving a gap of about 37 units between them.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(237.503,154.254);
		((GeneralPath)shape).lineTo(237.503,357.76);
		((GeneralPath)shape).curveTo(237.503,360.252,236.58101,362.422,234.753,364.264);
		((GeneralPath)shape).curveTo(232.923,366.08002,230.755,367.0,228.24901,367.0);
		((GeneralPath)shape).lineTo(154.25201,367.0);
		((GeneralPath)shape).curveTo(151.74402,367.0,149.57701,366.08,147.74901,364.264);
		((GeneralPath)shape).curveTo(145.91801,362.422,144.99901,360.252,144.99901,357.76);
		((GeneralPath)shape).lineTo(144.99901,154.254);
		((GeneralPath)shape).curveTo(144.99901,151.747,145.91801,149.58,147.74901,147.75);
		((GeneralPath)shape).curveTo(149.57701,145.922,151.74501,145.0,154.25201,145.0);
		((GeneralPath)shape).lineTo(228.24902,145.0);
		((GeneralPath)shape).curveTo(230.75502,145.0,232.92203,145.922,234.75302,147.75);
		((GeneralPath)shape).curveTo(236.583,149.58,237.503,151.747,237.503,154.254);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(367.0,154.254);
		((GeneralPath)shape).lineTo(367.0,357.76);
		((GeneralPath)shape).curveTo(367.0,360.252,366.08,362.422,364.262,364.264);
		((GeneralPath)shape).curveTo(362.422,366.08002,360.25198,367.0,357.75998,367.0);
		((GeneralPath)shape).lineTo(283.74997,367.0);
		((GeneralPath)shape).curveTo(281.25397,367.0,279.08597,366.08,277.24796,364.264);
		((GeneralPath)shape).curveTo(275.40796,362.422,274.50995,360.252,274.50995,357.76);
		((GeneralPath)shape).lineTo(274.50995,154.254);
		((GeneralPath)shape).curveTo(274.50995,151.747,275.40796,149.58,277.24796,147.75);
		((GeneralPath)shape).curveTo(279.08597,145.922,281.25397,145.0,283.74997,145.0);
		((GeneralPath)shape).lineTo(357.75998,145.0);
		((GeneralPath)shape).curveTo(360.25198,145.0,362.42197,145.922,364.262,147.75);
		((GeneralPath)shape).curveTo(366.08,149.58,367.0,151.747,367.0,154.254);
		((GeneralPath)shape).closePath();
		g.setPaint(new Color (0xd9254d));
		g.fill(shape);

		// The ring is centred at (255,256). Its inner subpath, of radius 230.488, runs clockwise
		// on screen and its outer one, of radius 256, counterclockwise. The default non-zero
		// winding rule therefore leaves the inside of the inner circle unfilled, and the bars show
		// through it.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(255.0,25.512);
		((GeneralPath)shape).curveTo(286.127,25.512,316.311,31.602999,344.70898,43.614998);
		((GeneralPath)shape).curveTo(372.15198,55.222,396.805,71.845,417.97998,93.020996);
		((GeneralPath)shape).curveTo(439.15497,114.19699,455.779,138.849,467.38498,166.29199);
		((GeneralPath)shape).curveTo(479.39798,194.691,485.48798,224.874,485.48798,256.0);
		((GeneralPath)shape).curveTo(485.48798,287.126,479.39798,317.311,467.38498,345.70898);
		((GeneralPath)shape).curveTo(455.779,373.15198,439.15598,397.805,417.97998,418.97998);
		((GeneralPath)shape).curveTo(396.80298,440.15598,372.15198,456.779,344.70898,468.38498);
		((GeneralPath)shape).curveTo(316.31097,480.39798,286.12698,486.48898,254.99998,486.48898);
		((GeneralPath)shape).curveTo(223.874,486.48898,193.69098,480.39798,165.29199,468.38498);
		((GeneralPath)shape).curveTo(137.84999,456.779,113.19699,440.15598,92.02099,418.97998);
		((GeneralPath)shape).curveTo(70.844986,397.804,54.22199,373.15198,42.61499,345.70898);
		((GeneralPath)shape).curveTo(30.604,317.311,24.512,287.127,24.512,256.0);
		((GeneralPath)shape).curveTo(24.512,224.87299,30.604,194.69101,42.615997,166.29199);
		((GeneralPath)shape).curveTo(54.223,138.84999,70.84599,114.19699,92.021996,93.02099);
		((GeneralPath)shape).curveTo(113.198,71.84399,137.84999,55.22199,165.293,43.61499);
		((GeneralPath)shape).curveTo(193.691,31.603,223.874,25.512,255.0,25.512);
		((GeneralPath)shape).moveTo(255.0,0.0);
		((GeneralPath)shape).curveTo(113.616,0.0,-1.0,114.615,-1.0,256.0);
		((GeneralPath)shape).curveTo(-1.0,397.385,113.615,512.0,255.0,512.0);
		((GeneralPath)shape).curveTo(396.385,512.0,511.0,397.385,511.0,256.0);
		((GeneralPath)shape).curveTo(511.0,114.61499,396.385,0.0,255.0,0.0);
		((GeneralPath)shape).lineTo(255.0,0.0);
		((GeneralPath)shape).closePath();
		// No setPaint here, so the ring reuses the red set before the bar fill.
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

		if(image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			// Width is divided by 511 and height by 512 to match this artwork's space. For a 255
			// by 256 icon the factors are about 0.499 and 0.5, and the smaller, 255/511, is used
			// on both axes.
			double coef1 = (double)width / (double)511;		
			double coef2 = (double)height / (double)512;		
			double coef = Math.min(coef1, coef2);
			
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
					RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef,coef);
			// The scale set just above must be in place before the paths are filled.
			this.paint(g2d);
			g2d.dispose();
		}
		// c is not used; the cached image is drawn with its top left corner at (x, y).
		g.drawImage(image, x, y, null);
	}
}
