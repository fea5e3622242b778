/*
 * Draws a blue disc with the white letters R, E and C across its middle, laid out in a 512-unit
 * square, and serves it as a Swing Icon of the size given at construction. The first paintIcon
 * call renders the drawing into a cached transparent image, scaled evenly to fit. Every later call
 * only copies that image to the requested position.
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

public class BlueCircleWhiteRecRight implements Icon {

	private int width;
	private int height;
	/**
	 * Stays null until the first paintIcon call fills it. Width and height cannot change
	 * afterwards, so the cached image always matches the reported size.
	 */
	private BufferedImage image;

	
	/**
	 * Creates an icon.
	 */
	public BlueCircleWhiteRecRight() {

		this(512, 512);

	}

	/**
	 * Creates an icon.
	 */
	public BlueCircleWhiteRecRight(int width, int height) {

		// Nothing is checked here. A width or height of zero or less fails only later, when
		// paintIcon creates the BufferedImage and it throws IllegalArgumentException.
		this.width  = width;
		this.height = height;

	}

	
	/**
	 * Expects g to be scaled already, because all coordinates lie in the 512-unit square. Later
	 * fills paint over earlier ones, so the letters must come after the disc.
	 */
	private static void paint(Graphics2D g) {

		Shape shape = null;
		float origAlpha = 1.0f;
		
		LinkedList<Object> vBrushOld = new LinkedList<Object>();

		// Circle
		shape = new Ellipse2D.Double(0.0030059814453125,0.0,511.9939880371094,511.9939880371094);
		g.setPaint(new Color(0, 111, 151));
		g.fill(shape);
		
		// Letter R
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(124.352,179.461);
		((GeneralPath)shape).lineTo(159.611,179.461);
		((GeneralPath)shape).curveTo(185.62599,179.461,198.31,194.726,198.31,224.396);
		((GeneralPath)shape).curveTo(198.31,242.025,193.36499,254.92499,179.39099,262.665);
		((GeneralPath)shape).lineTo(203.04,332.539);
		((GeneralPath)shape).lineTo(179.821,332.539);
		((GeneralPath)shape).lineTo(159.396,267.18);
		((GeneralPath)shape).lineTo(146.28099,267.18);
		((GeneralPath)shape).lineTo(146.28099,332.539);
		((GeneralPath)shape).lineTo(124.35099,332.539);
		((GeneralPath)shape).lineTo(124.35099,179.461);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(146.282,247.83);
		((GeneralPath)shape).lineTo(158.752,247.83);
		((GeneralPath)shape).curveTo(174.017,247.83,176.382,239.229,176.382,223.965);
		((GeneralPath)shape).curveTo(176.382,208.486,173.802,200.101,157.677,200.101);
		((GeneralPath)shape).lineTo(146.282,200.101);
		((GeneralPath)shape).lineTo(146.282,247.83);
		((GeneralPath)shape).closePath();
		// The E and C fills below set no colour of their own, so they depend on this white staying
		// in effect.
		g.setPaint(Color.WHITE);
		// The R's second subpath, its bowl, runs opposite to the outer outline. Under
		// GeneralPath's default non-zero winding rule it is therefore cut out as a hole and shows
		// the disc through.
		g.fill(shape);
		
		// Letter E
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(226.691,179.461);
		((GeneralPath)shape).lineTo(292.049,179.461);
		((GeneralPath)shape).lineTo(292.049,200.101);
		((GeneralPath)shape).lineTo(248.621,200.101);
		((GeneralPath)shape).lineTo(248.621,245.036);
		((GeneralPath)shape).lineTo(286.459,245.036);
		((GeneralPath)shape).lineTo(286.459,265.675);
		((GeneralPath)shape).lineTo(248.62102,265.675);
		((GeneralPath)shape).lineTo(248.62102,310.61);
		((GeneralPath)shape).lineTo(292.049,310.61);
		((GeneralPath)shape).lineTo(292.049,332.53998);
		((GeneralPath)shape).lineTo(226.69101,332.53998);
		((GeneralPath)shape).lineTo(226.69101,179.461);
		((GeneralPath)shape).closePath();
		g.fill(shape);
		
		// Letter C
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(386.649,298.354);
		((GeneralPath)shape).curveTo(386.649,317.27402,371.383,333.829,351.81897,333.829);
		((GeneralPath)shape).curveTo(335.04898,333.829,315.69998,325.659,315.69998,297.71002);
		((GeneralPath)shape).lineTo(315.69998,213.43202);
		((GeneralPath)shape).curveTo(315.69998,193.43703,330.10397,178.17203,351.38898,178.17203);
		((GeneralPath)shape).curveTo(371.59796,178.17203,386.649,193.43703,386.649,214.72203);
		((GeneralPath)shape).lineTo(386.649,223.32204);
		((GeneralPath)shape).lineTo(364.719,223.32204);
		((GeneralPath)shape).lineTo(364.719,216.01204);
		((GeneralPath)shape).curveTo(364.719,207.41104,359.559,200.10204,351.17398,200.10204);
		((GeneralPath)shape).curveTo(340.20898,200.10204,337.62897,207.62604,337.62897,217.94704);
		((GeneralPath)shape).lineTo(337.62897,296.20605);
		((GeneralPath)shape).curveTo(337.62897,305.02005,341.06796,311.90005,350.95895,311.90005);
		((GeneralPath)shape).curveTo(356.97894,311.90005,364.71896,308.46005,364.71896,296.42105);
		((GeneralPath)shape).lineTo(364.71896,288.89606);
		((GeneralPath)shape).lineTo(386.64896,288.89606);
		((GeneralPath)shape).lineTo(386.64896,298.354);
		((GeneralPath)shape).closePath();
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
		
		if (image == null) {
	
			// Create image.
			image = new BufferedImage(getIconWidth(), getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);

			// Render icon.
			double coef = Math.min((double)width/512,
					(double)height/512);

			
			Graphics2D g2d = image.createGraphics();
			
			g2d.setRenderingHint(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			
			// The smaller ratio keeps the aspect. For a 64 by 32 icon, coef = min(0.125, 0.0625) =
			// 0.0625, so the drawing fills a 32 by 32 square at the top-left and the rest stays
			// transparent.
			g2d.scale(coef, coef);
			
			
			paint(g2d);
			
			g2d.dispose();
			
		}
		// The image is already fully in memory, so no observer is needed.
		g.drawImage(image, x, y, null);
	}
	

}
