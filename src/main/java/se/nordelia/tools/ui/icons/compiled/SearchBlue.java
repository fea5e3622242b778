/*
 * Draws one fixed vector glyph, laid out in a 40 by 40 unit space, as a Swing Icon filled with the
 * colour 0x257095. The first paintIcon call scales the path into an off-screen ARGB image of the
 * constructed size and caches it, and every later call only copies that image. The static paint
 * routine keeps no state, so all sizing comes from the transform set before it runs.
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
public class SearchBlue implements Icon {

	private int width;
	private int height;
	/**
	 * Null until the first paintIcon; after that it holds the rendered glyph and is never rebuilt,
	 * which is sound only because width and height cannot change.
	 */
	private BufferedImage image;


	/**
	 * 40 by 40 matches the path's own coordinates, so the scale factor works out to exactly 1.
	 */
	public SearchBlue() {
		this(40, 40);
	}

	/**
	 * Sizes are not checked; zero or negative values fail only on the first paintIcon, when the
	 * BufferedImage constructor throws IllegalArgumentException.
	 */
	public SearchBlue(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Object> savedHints = new java.util.LinkedList<Object>();


		// The outer subpath (rim plus bar) runs one way and the inner circle the other, so under
		// the default non-zero winding rule the inner disc stays unfilled.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(40.0,36.918);
		((GeneralPath)shape).curveTo(40.0,37.769,39.69,38.478,39.097,39.098);
		((GeneralPath)shape).curveTo(38.478,39.69,37.769,40.0,36.917,40.0);
		((GeneralPath)shape).curveTo(36.056,40.0,35.346,39.69,34.764,39.098);
		((GeneralPath)shape).lineTo(26.521,30.862);
		((GeneralPath)shape).curveTo(23.649,32.853,20.45,33.835,16.917,33.835);
		((GeneralPath)shape).curveTo(14.629,33.835,12.441,33.399998,10.351,32.504997);
		((GeneralPath)shape).curveTo(8.261,31.635998,6.448,30.428997,4.941,28.907997);
		((GeneralPath)shape).curveTo(3.42,27.389997,2.226,25.587997,1.3299999,23.499996);
		((GeneralPath)shape).curveTo(0.448,21.406,0.0,19.218,0.0,16.917);
		((GeneralPath)shape).curveTo(0.0,14.63,0.448,12.441,1.33,10.351);
		((GeneralPath)shape).curveTo(2.226,8.261,3.42,6.449,4.941,4.942);
		((GeneralPath)shape).curveTo(6.448,3.421,8.261,2.227,10.351,1.3309999);
		((GeneralPath)shape).curveTo(12.441,0.448,14.629,0.0,16.917,0.0);
		((GeneralPath)shape).curveTo(19.218,0.0,21.406,0.448,23.499,1.33);
		((GeneralPath)shape).curveTo(25.587,2.226,27.386002,3.42,28.906,4.941);
		((GeneralPath)shape).curveTo(30.427,6.448,31.632,8.26,32.507,10.35);
		((GeneralPath)shape).curveTo(33.4,12.440001,33.86,14.629,33.86,16.916);
		((GeneralPath)shape).curveTo(33.86,20.449001,32.853,23.647,30.862001,26.52);
		((GeneralPath)shape).lineTo(39.105003,34.764);
		((GeneralPath)shape).curveTo(39.692,35.353,40.0,36.088,40.0,36.918);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(24.531,24.532);
		((GeneralPath)shape).curveTo(26.639,22.423,27.694,19.885,27.694,16.917);
		((GeneralPath)shape).curveTo(27.694,13.962999,26.639,11.424999,24.531,9.316);
		((GeneralPath)shape).curveTo(22.422,7.207,19.884,6.152,16.917,6.152);
		((GeneralPath)shape).curveTo(13.962999,6.152,11.424,7.206,9.316,9.316);
		((GeneralPath)shape).curveTo(7.207,11.424,6.153,13.962999,6.153,16.917);
		((GeneralPath)shape).curveTo(6.153,19.885,7.207,22.423,9.316,24.532);
		((GeneralPath)shape).curveTo(11.424,26.639,13.962999,27.694,16.917,27.694);
		((GeneralPath)shape).curveTo(19.884,27.694,22.422,26.64,24.531,24.532);
		((GeneralPath)shape).closePath();
		g.setPaint(new Color(0x257095));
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
			// The smaller ratio keeps proportions: for 24 by 16 it is min(0.6, 0.4) = 0.4, giving
			// a 16 by 16 glyph at the top-left with the extra width left transparent.
			double coef = Math.min((double) width / (double) 40, (double) height / (double) 40);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}

}
