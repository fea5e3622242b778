/*
 * Paints a fixed 40 by 40 unit vector glyph as a Swing Icon, filled with 0x4D585A. Rendering
 * happens once, lazily: the first paintIcon scales the path into a cached ARGB image of the size
 * given at construction, and later calls just blit that image at the requested position. No state
 * passes between paint and the instance except through the Graphics2D transform.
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

@SuppressWarnings("all")
public class SearchDarkgrey implements Icon {

	private int width;
	private int height;
	/**
	 * Filled on the first paintIcon and reused afterwards; nothing resets it, so the first
	 * rendering is final.
	 */
	private BufferedImage image;


	/**
	 * The default size equals the path's coordinate range, so the glyph renders unscaled.
	 */
	public SearchDarkgrey() {
		this(40, 40);
	}

	/**
	 * No validation happens here; a width or height of zero or less surfaces later as an
	 * IllegalArgumentException from BufferedImage during the first paintIcon.
	 */
	public SearchDarkgrey(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Object> savedHints = new java.util.LinkedList<Object>();


		// Two subpaths: the outer one traces the rim and the diagonal bar, the inner one a circle
		// wound the opposite way, so the non-zero winding rule leaves a hole.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(40.0,36.918);
		((GeneralPath)shape).curveTo(40.0,37.77,39.689,38.479,39.098,39.098);
		((GeneralPath)shape).curveTo(38.479,39.689,37.77,40.0,36.917,40.0);
		((GeneralPath)shape).curveTo(36.057,40.0,35.346,39.689,34.764,39.098);
		((GeneralPath)shape).lineTo(26.522,30.862);
		((GeneralPath)shape).curveTo(23.649,32.854,20.451,33.836,16.918,33.836);
		((GeneralPath)shape).curveTo(14.629999,33.836,12.441999,33.400997,10.351999,32.505997);
		((GeneralPath)shape).curveTo(8.261999,31.636997,6.4489994,30.430996,4.9419994,28.908997);
		((GeneralPath)shape).curveTo(3.42,27.391,2.226,25.588,1.33,23.5);
		((GeneralPath)shape).curveTo(0.448,21.406,0.0,19.218,0.0,16.917);
		((GeneralPath)shape).curveTo(0.0,14.63,0.448,12.441,1.33,10.351);
		((GeneralPath)shape).curveTo(2.226,8.261,3.42,6.449,4.941,4.942);
		((GeneralPath)shape).curveTo(6.448,3.421,8.261,2.227,10.351,1.3309999);
		((GeneralPath)shape).curveTo(12.441,0.448,14.629,0.0,16.917,0.0);
		((GeneralPath)shape).curveTo(19.218,0.0,21.406,0.448,23.499,1.33);
		((GeneralPath)shape).curveTo(25.587,2.226,27.387001,3.42,28.906,4.941);
		((GeneralPath)shape).curveTo(30.427,6.448,31.632,8.26,32.507,10.35);
		((GeneralPath)shape).curveTo(33.401,12.440001,33.86,14.629,33.86,16.916);
		((GeneralPath)shape).curveTo(33.86,20.449001,32.854,23.646,30.862001,26.52);
		((GeneralPath)shape).lineTo(39.106003,34.764);
		((GeneralPath)shape).curveTo(39.691,35.354,40.0,36.088,40.0,36.918);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(24.531,24.532);
		((GeneralPath)shape).curveTo(26.638,22.423,27.693,19.885,27.693,16.917);
		((GeneralPath)shape).curveTo(27.693,13.962999,26.638,11.424999,24.531,9.316);
		((GeneralPath)shape).curveTo(22.422,7.207,19.884,6.152,16.917,6.152);
		((GeneralPath)shape).curveTo(13.962999,6.152,11.424,7.206,9.316,9.316);
		((GeneralPath)shape).curveTo(7.207,11.424,6.153,13.962999,6.153,16.917);
		((GeneralPath)shape).curveTo(6.153,19.885,7.207,22.423,9.316,24.532);
		((GeneralPath)shape).curveTo(11.424,26.638,13.962999,27.692999,16.917,27.692999);
		((GeneralPath)shape).curveTo(19.884,27.693,22.422,26.641,24.531,24.532);
		((GeneralPath)shape).closePath();
		g.setPaint(new Color(0x4D585A));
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
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// One factor for both axes avoids distortion; a 60 by 30 icon gets min(1.5, 0.75) =
			// 0.75, so the glyph occupies 30 by 30 at the left.
			double coef = Math.min((double) width / (double) 40, (double) height / (double) 40);
			Graphics2D g2d = image.createGraphics();
			// Set before painting because the cached image is never redrawn, so its edge quality
			// is fixed here.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}

}
