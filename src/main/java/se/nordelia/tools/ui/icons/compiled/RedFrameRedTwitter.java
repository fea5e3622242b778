/*
 * Draws a red circular ring with a filled glyph inside it as a Swing icon of a chosen pixel size.
 * The static paint method defines the drawing once in a fixed 512 by 512 coordinate space.
 * paintIcon scales that space to fit the icon size, renders it into an ARGB image on its first
 * call, and after that only copies the cached image. Width and height are set once in the
 * constructor and never change, so the cached image stays valid for the life of the object.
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

public class RedFrameRedTwitter implements Icon {

	/**
	 * Width and height are the pixel size reported to Swing and the size of the cached image;
	 * nothing changes them after construction.
	 */
	private int width;
	private int height;
	/**
	 * Rendered artwork, null until the first paintIcon call builds it; every later call reuses it
	 * as is.
	 */
	private BufferedImage image;
	
	/**
	 * Uses the native 512 by 512 size of the path coordinates, so the scale factor in paintIcon is
	 * exactly 1.
	 */
	public RedFrameRedTwitter() {
		this(512, 512);
	}
	
	/**
	 * Sizes are stored without checks; a width or height of zero or less makes the BufferedImage
	 * constructor throw IllegalArgumentException at the first paintIcon call, not here.
	 */
	public RedFrameRedTwitter(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills the shapes in the 512-unit space in order, each over the last, under whatever
	 * transform the caller has set; it changes the paint of g and leaves it red.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Object> savedHints = new java.util.LinkedList<Object>();
		
		
		// The inner boundary is a circle of radius 230.488 about (256,256) that runs clockwise on
		// screen, and the outer one is a circle of radius 256 that runs counterclockwise. Under
		// the default non-zero winding rule of GeneralPath, the area inside the inner circle nets
		// to zero and stays empty, which leaves a band about 25.5 units wide.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0,25.512);
		((GeneralPath)shape).curveTo(287.127,25.512,317.311,31.602999,345.70898,43.614998);
		((GeneralPath)shape).curveTo(373.15198,55.222,397.805,71.845,418.97998,93.020996);
		((GeneralPath)shape).curveTo(440.15497,114.197,456.779,138.849,468.38397,166.29199);
		((GeneralPath)shape).curveTo(480.39798,194.691,486.48798,224.874,486.48798,256.0);
		((GeneralPath)shape).curveTo(486.48798,287.126,480.39798,317.311,468.38397,345.70898);
		((GeneralPath)shape).curveTo(456.77896,373.15198,440.15497,397.805,418.97998,418.97998);
		((GeneralPath)shape).curveTo(397.80197,440.15598,373.15198,456.779,345.70898,468.38397);
		((GeneralPath)shape).curveTo(317.31097,480.39798,287.12698,486.48798,255.99998,486.48798);
		((GeneralPath)shape).curveTo(224.874,486.48798,194.69098,480.39697,166.29199,468.38397);
		((GeneralPath)shape).curveTo(138.84999,456.77896,114.19699,440.15497,93.02099,418.97998);
		((GeneralPath)shape).curveTo(71.844986,397.805,55.22199,373.15198,43.61499,345.70898);
		((GeneralPath)shape).curveTo(31.604,317.311,25.512,287.127,25.512,256.0);
		((GeneralPath)shape).curveTo(25.512,224.87299,31.604,194.69101,43.615997,166.29199);
		((GeneralPath)shape).curveTo(55.223,138.84999,71.84599,114.19699,93.021996,93.02099);
		((GeneralPath)shape).curveTo(114.198,71.84399,138.84999,55.22199,166.293,43.61499);
		((GeneralPath)shape).curveTo(194.691,31.603,224.874,25.512,256.0,25.512);
		((GeneralPath)shape).moveTo(256.0,0.0);
		((GeneralPath)shape).curveTo(114.616,0.0,0.0,114.615,0.0,256.0);
		((GeneralPath)shape).curveTo(0.0,397.385,114.615,512.0,256.0,512.0);
		((GeneralPath)shape).curveTo(397.385,512.0,512.0,397.385,512.0,256.0);
		((GeneralPath)shape).curveTo(512.0,114.61499,397.385,0.0,256.0,0.0);
		((GeneralPath)shape).lineTo(256.0,0.0);
		((GeneralPath)shape).closePath();
		g.setPaint(new Color (0xd9254d));
		g.fill(shape);

		// This is the same ring, with coordinates that differ only in the third decimal, painted
		// over the first one in the same red.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0,25.512);
		((GeneralPath)shape).curveTo(287.127,25.512,317.311,31.602999,345.70898,43.614998);
		((GeneralPath)shape).curveTo(373.15198,55.222,397.805,71.845,418.97998,93.020996);
		((GeneralPath)shape).curveTo(440.15497,114.197,456.779,138.849,468.382,166.29199);
		((GeneralPath)shape).curveTo(480.39798,194.691,486.486,224.874,486.486,256.0);
		((GeneralPath)shape).curveTo(486.486,287.126,480.396,317.311,468.382,345.70898);
		((GeneralPath)shape).curveTo(456.77798,373.15198,440.15298,397.805,418.97998,418.97998);
		((GeneralPath)shape).curveTo(397.8,440.15598,373.15198,456.779,345.70898,468.382);
		((GeneralPath)shape).curveTo(317.31097,480.39798,287.12698,486.486,255.99998,486.486);
		((GeneralPath)shape).curveTo(224.874,486.486,194.69098,480.39398,166.29199,468.382);
		((GeneralPath)shape).curveTo(138.84999,456.77798,114.19699,440.15298,93.02099,418.97998);
		((GeneralPath)shape).curveTo(71.844986,397.804,55.22199,373.15198,43.61499,345.70898);
		((GeneralPath)shape).curveTo(31.604,317.311,25.512,287.127,25.512,256.0);
		((GeneralPath)shape).curveTo(25.512,224.87299,31.604,194.69101,43.615997,166.29199);
		((GeneralPath)shape).curveTo(55.223,138.84999,71.84599,114.19699,93.021996,93.02099);
		((GeneralPath)shape).curveTo(114.198,71.84399,138.84999,55.22199,166.293,43.61499);
		((GeneralPath)shape).curveTo(194.691,31.603,224.874,25.512,256.0,25.512);
		((GeneralPath)shape).moveTo(256.0,0.0);
		((GeneralPath)shape).curveTo(114.616,0.0,0.0,114.615,0.0,256.0);
		((GeneralPath)shape).curveTo(0.0,397.385,114.615,512.0,256.0,512.0);
		((GeneralPath)shape).curveTo(397.385,512.0,512.0,397.385,512.0,256.0);
		((GeneralPath)shape).curveTo(512.0,114.61499,397.385,0.0,256.0,0.0);
		((GeneralPath)shape).lineTo(256.0,0.0);
		((GeneralPath)shape).closePath();
		g.setPaint(new Color (0xd9254d));
		g.fill(shape);

		// The glyph outline is one closed subpath lying inside the ring's hole, between about x
		// 115 and 397 and y 141 and 371, so it does not touch the band.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(397.0,168.681);
		((GeneralPath)shape).curveTo(389.006,180.374,379.346,190.33,368.017,198.563);
		((GeneralPath)shape).curveTo(368.126,200.233,368.184,202.737,368.184,206.073);
		((GeneralPath)shape).curveTo(368.184,221.58499,365.921,237.05899,361.397,252.513);
		((GeneralPath)shape).curveTo(356.853,267.951,349.964,282.776,340.73102,296.979);
		((GeneralPath)shape).curveTo(331.47803,311.16602,320.47202,323.727,307.716,334.647);
		((GeneralPath)shape).curveTo(294.938,345.552,279.565,354.268,261.544,360.756);
		((GeneralPath)shape).curveTo(243.528,367.267,224.27101,370.52002,203.755,370.52002);
		((GeneralPath)shape).curveTo(171.42401,370.52002,141.84,361.86102,115.00001,344.57803);
		((GeneralPath)shape).curveTo(119.170006,345.04303,123.826004,345.28302,128.95401,345.28302);
		((GeneralPath)shape).curveTo(155.794,345.28302,179.712,337.05103,200.70502,320.601);
		((GeneralPath)shape).curveTo(188.18102,320.362,176.96902,316.514,167.06802,309.05902);
		((GeneralPath)shape).curveTo(157.16502,301.60703,150.36902,292.083,146.67102,280.51303);
		((GeneralPath)shape).curveTo(150.61102,281.10803,154.24503,281.40305,157.58502,281.40305);
		((GeneralPath)shape).curveTo(162.71802,281.40305,167.78403,280.75604,172.79903,279.43704);
		((GeneralPath)shape).curveTo(159.43703,276.69403,148.36902,270.04504,139.60703,259.49506);
		((GeneralPath)shape).curveTo(130.83603,248.93405,126.45103,236.67805,126.45103,222.71506);
		((GeneralPath)shape).lineTo(126.45103,222.0);
		((GeneralPath)shape).curveTo(134.56203,226.535,143.26903,228.982,152.57703,229.334);
		((GeneralPath)shape).curveTo(144.70503,224.087,138.43802,217.228,133.78403,208.76);
		((GeneralPath)shape).curveTo(129.13803,200.288,126.81103,191.109,126.81103,181.20499);
		((GeneralPath)shape).curveTo(126.81103,170.71199,129.43303,160.98398,134.68303,152.038);
		((GeneralPath)shape).curveTo(149.11703,169.81299,166.67802,184.036,187.38103,194.71399);
		((GeneralPath)shape).curveTo(208.07303,205.38599,230.23503,211.32999,253.84802,212.51498);
		((GeneralPath)shape).curveTo(252.89102,207.98198,252.42003,203.56898,252.42003,199.27498);
		((GeneralPath)shape).curveTo(252.42003,183.29298,258.05704,169.66298,269.32202,158.38898);
		((GeneralPath)shape).curveTo(280.596,147.11497,294.23303,141.47798,310.21802,141.47798);
		((GeneralPath)shape).curveTo(326.923,141.47798,340.997,147.56699,352.44,159.73299);
		((GeneralPath)shape).curveTo(365.437,157.22998,377.677,152.57498,389.118,145.77798);
		((GeneralPath)shape).curveTo(384.70502,159.49298,376.24802,170.10799,363.71503,177.62698);
		((GeneralPath)shape).curveTo(374.803,176.434,385.909,173.455,397.0,168.681);
		((GeneralPath)shape).closePath();
		// No setPaint here, so the glyph takes the red still set before the second ring fill.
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

		// Rendering happens only once, so a change to paint would not show on an instance that has
		// already been drawn.
		if(image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			// One factor for both axes keeps the artwork square: for a 32 by 24 icon coef1 is
			// 0.0625 and coef2 is 0.046875, the smaller wins, and the artwork fills 24 by 24 at
			// the top left with the rest of the image left transparent.
			double coef1 = (double)width / (double)512;		
			double coef2 = (double)height / (double)512;		
			double coef = Math.min(coef1, coef2);
			
			Graphics2D g2d = image.createGraphics();
			// Antialiasing smooths the curved edges, which matters most when coef is small.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
					RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling must come before paint, because the paths use fixed 512-unit coordinates.
			g2d.scale(coef,coef);
			this.paint(g2d);
			// Releases the image's graphics context; the pixels already drawn stay in the image.
			g2d.dispose();
		}
		// The image is fully rendered in memory, so no image observer is needed; c is not used.
		g.drawImage(image, x, y, null);
	}
}
