/*
 * Serves a single white right-pointing arrow over two offset discs as a Swing icon, drawn in
 * 512-unit design coordinates. paintIcon scales the drawing by the smaller of width/512 and
 * height/512, renders it once into a cached ARGB image and copies that image on every call.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class GreenCircleWhiteArrowRight implements Icon {
	private int width;
	private int height;
	private BufferedImage image;
	
	public GreenCircleWhiteArrowRight() {
		this(512, 512);
	}
	
	/**
	 * A zero or negative size is not checked and makes the BufferedImage constructor throw on the
	 * first paintIcon call.
	 */
	public GreenCircleWhiteArrowRight(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		Deque<AlphaComposite> composites = new LinkedList();
		
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		g.setPaint(new Color(0xDBDCDD));
		g.fill(shape);
		
		// Offset by one unit, this disc covers all but a thin top-left crescent of the first, and
		// its far edge at 513 units is clipped along the smaller image dimension.
		shape = new Ellipse2D.Double(1, 1, 512, 512);
		g.setPaint(new Color(0x1A835B));
		g.fill(shape);
		
		// The tip is at x 414.854 and the tail at x 97.146, so the midpoint is (97.146 + 414.854)
		// / 2 = 256. The shaft lies between y 237.16 and 274.85, so the arrow is centred in the
		// design square both ways.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(414.854, 255.567);
		((GeneralPath)shape).curveTo(414.854, 256.94202, 414.239, 258.122, 413.015, 259.102);
		((GeneralPath)shape).lineTo(342.411, 311.21698);
		((GeneralPath)shape).curveTo(340.45, 312.593, 338.306, 312.886, 335.975, 312.09998);
		((GeneralPath)shape).curveTo(333.64502, 311.21698, 332.482, 309.79398, 332.482, 307.83);
		((GeneralPath)shape).lineTo(332.482, 274.85098);
		((GeneralPath)shape).lineTo(103.03, 274.85098);
		((GeneralPath)shape).curveTo(101.312, 274.85098, 99.904, 274.41098, 98.800995, 273.52698);
		((GeneralPath)shape).curveTo(97.697, 272.64398, 97.145996, 271.51498, 97.145996, 270.13998);
		((GeneralPath)shape).lineTo(97.145996, 241.87198);
		((GeneralPath)shape).curveTo(97.145996, 240.49898, 97.697, 239.36998,	98.800995, 238.48698);
		((GeneralPath)shape).curveTo(99.90399, 237.60399, 101.312, 237.16199, 103.03, 237.16199);
		((GeneralPath)shape).lineTo(332.486, 237.16199);
		((GeneralPath)shape).lineTo(332.486, 204.18399);
		((GeneralPath)shape).curveTo(332.486, 202.122,	333.64798, 200.702,
				 335.978, 199.91399);
		((GeneralPath)shape).curveTo(338.305, 199.12999,	340.453, 199.37498,
				 342.414, 200.64998);
		((GeneralPath)shape).lineTo(413.018, 252.17798);
		((GeneralPath)shape).curveTo(414.238, 253.164,	414.854, 254.294, 414.854, 255.567);
		((GeneralPath)shape).closePath();
		
		g.setPaint(Color.WHITE);
		g.fill(shape);
	}

	public int getIconHeight() {
		return height;
	}

	public int getIconWidth() {
		return width;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Only the first call renders; the size never changes afterwards, so the cache is never
		// rebuilt.
		if ( image == null ) {
			image = new BufferedImage(getIconWidth(),getIconHeight(),BufferedImage.TYPE_INT_ARGB);
			// Example: 100 by 50 gives min(0.195..., 0.0977) = 0.0977, so the arrow fills a 50 by
			// 50 square at the left and the rest stays transparent.
			final double coef = Math.min(width / 512.0 , height / 512.0);
		
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}
}
