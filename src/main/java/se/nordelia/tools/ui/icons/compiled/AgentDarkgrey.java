/*
 * Draws a fixed two-part vector figure filled in dark grey as a Swing Icon. paintIcon rasterises
 * the path once into a cached ARGB image at the constructor's width and height, scaled uniformly
 * from a 33x40 design grid, and copies that image on every later call; getIconWidth and
 * getIconHeight report the same fixed size.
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
import java.util.LinkedList;

import javax.swing.Icon;

@SuppressWarnings("serial")
public class AgentDarkgrey implements Icon {

	/**
	 * Pixel size of the icon and of the cached image; both must be positive, since the
	 * BufferedImage constructor rejects zero or negative sizes on the first paint.
	 */
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon call fills it; each later call only copies it.
	 */
	private BufferedImage image;

	public AgentDarkgrey() {
		this(33,40);
	}

	public AgentDarkgrey(int iconWidth, int iconHeight) {
		this.width = iconWidth;
		this.height = iconHeight;
	}


	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<Object> savedTransforms = new LinkedList<Object>();
		// Two closed subpaths: a lower shape spanning x 3.57 to 36.43 and y 18.36 to 39.71, and a
		// near-circle centred at (20, 10.14) with radius about 9.86; the lower shape's top dips to
		// y 21.644 under the circle's bottom at y 20.
		shape = new GeneralPath();
			((GeneralPath)shape).moveTo(36.43,32.912);
			((GeneralPath)shape).curveTo(36.43,34.777,35.895,36.377,34.826,37.712997);
			((GeneralPath)shape).curveTo(33.756,39.046997,32.469,39.714996,30.963001,39.714996);
			((GeneralPath)shape).lineTo(9.039,39.714996);
			((GeneralPath)shape).curveTo(7.5329995,39.714996,6.245,39.046997,5.1759996,37.712997);
			((GeneralPath)shape).curveTo(4.1059995,36.377,3.5719995,34.776997,3.5719995,32.912);
			((GeneralPath)shape).curveTo(3.5719995,31.456999,3.6449995,30.084,3.7899995,28.793);
			((GeneralPath)shape).curveTo(3.9349995,27.5,4.2049994,26.199,4.5989995,24.890999);
			((GeneralPath)shape).curveTo(4.9929996,23.582998,5.4929996,22.460999,6.0999994,21.528);
			((GeneralPath)shape).curveTo(6.7069993,20.596,7.511999,19.835,8.513,19.244);
			((GeneralPath)shape).curveTo(9.514,18.653,10.664999,18.358,11.966,18.358);
			((GeneralPath)shape).curveTo(14.208,20.549,16.885,21.644,20.001,21.644);
			((GeneralPath)shape).curveTo(23.115,21.644,25.793,20.549,28.035,18.358);
			((GeneralPath)shape).curveTo(29.336,18.358,30.486,18.653,31.487999,19.244);
			((GeneralPath)shape).curveTo(32.488,19.835,33.293,20.597,33.899998,21.528);
			((GeneralPath)shape).curveTo(34.505997,22.463,35.006996,23.584,35.401997,24.890999);
			((GeneralPath)shape).curveTo(35.795998,26.199999,36.063995,27.499998,36.211,28.793);
			((GeneralPath)shape).curveTo(36.355,30.084,36.43,31.457,36.43,32.912);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(26.969,3.174);
			((GeneralPath)shape).curveTo(28.895,5.099,29.858,7.422,29.858,10.143);
			((GeneralPath)shape).curveTo(29.858,12.863999,28.895,15.187,26.969,17.112999);
			((GeneralPath)shape).curveTo(25.044,19.038,22.721,20.0,20.0,20.0);
			((GeneralPath)shape).curveTo(17.279,20.0,14.955999,19.038,13.031,17.112999);
			((GeneralPath)shape).curveTo(11.106,15.186999,10.143,12.863998,10.143,10.143);
			((GeneralPath)shape).curveTo(10.143,7.422001,11.106,5.0989995,13.031,3.1739998);
			((GeneralPath)shape).curveTo(14.956,1.248,17.279,0.285,20.0,0.285);
			((GeneralPath)shape).curveTo(22.721,0.285,25.044,1.248,26.969,3.174);
			((GeneralPath)shape).closePath();
        g.setPaint(new Color(0x4d585a));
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
			// One factor for both axes keeps the proportions: for 66x40, coef1 = 2 and coef2 = 1,
			// so coef = 1 and the figure stays 33x40 at the image's top-left with the rest
			// transparent.
			double coef1 = (double) width / (double) 33;
			double coef2 = (double) height / (double) 40;
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Because the scale is set first, the -3.5 shift is in design units: x 3.57 to 36.43
			// becomes 0.07 to 32.93, then is multiplied by coef.
			g2d.scale(coef, coef);
			// The path is drawn on a 40-unit-wide design grid; centre it in the 33-unit width.
			g2d.translate(-(40d - 33d) / 2, 0);
			paint(g2d);	
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}

}
