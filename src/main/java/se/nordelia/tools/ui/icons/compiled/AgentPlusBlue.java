/*
 * Paints a fixed vector figure filled in blue (0x257095) as a Swing Icon: a rounded lower shape, a
 * circle above it and a plus sign at the lower right. The path is laid out on design coordinates x
 * 0 to 40 and y 10 to 40; paintIcon shifts that range onto a 40x30 grid, scales it uniformly to
 * the configured size, rasterises it once into a cached ARGB image and then copies that image on
 * every call.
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
public class AgentPlusBlue implements Icon {

	/**
	 * Icon and cached image size in pixels; must be positive because the BufferedImage made on
	 * first paint rejects zero or negative dimensions.
	 */
	private int width;
	private int height;
	/**
	 * Built on the first paintIcon call and reused afterwards, so the path is filled once per
	 * instance.
	 */
	private BufferedImage image;

	/**
	 * 40x30 is the design grid's size, so the default scale factor in paintIcon is exactly 1.
	 */
	public AgentPlusBlue() {
		this(40,30);
	}

	public AgentPlusBlue(int iconWidth, int iconHeight) {
		this.width = iconWidth;
		this.height = iconHeight;
	}


	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<Object> savedTransforms = new LinkedList<Object>();
		// Three closed subpaths follow: the lower shape, a circle of radius 7.5 centred at (13.75,
		// 17.5), and the plus sign, centred at (30, 30), 20 units across with 5-unit-wide arms.
		// The lower shape's right side steps in around the plus: it runs at x 18.125 beside the
		// plus's left arm (which starts at x 20) and stops at x 25.625 beside its bottom arm (x
		// 27.5 to 32.5), leaving a 1.875-unit gap on both sides.
		shape = new GeneralPath();
			((GeneralPath)shape).moveTo(18.125,31.875);
			((GeneralPath)shape).curveTo(18.125,32.543,18.363,33.129,18.867,33.633);
			((GeneralPath)shape).curveTo(19.371,34.136997,19.957,34.375,20.625,34.375);
			((GeneralPath)shape).lineTo(25.625,34.375);
			((GeneralPath)shape).lineTo(25.625,39.023);
			((GeneralPath)shape).curveTo(24.732,39.68,23.631,40.0,22.273,40.0);
			((GeneralPath)shape).lineTo(5.215,40.0);
			((GeneralPath)shape).curveTo(3.6360002,40.0,2.38,39.539,1.427,38.641);
			((GeneralPath)shape).curveTo(0.472,37.74,0.0,36.521,0.0,34.93);
			((GeneralPath)shape).curveTo(0.0,34.256,0.021,33.586,0.074,32.926);
			((GeneralPath)shape).curveTo(0.116,32.264,0.199,31.558998,0.347,30.784998);
			((GeneralPath)shape).curveTo(0.472,30.032997,0.648,29.327997,0.86,28.671997);
			((GeneralPath)shape).curveTo(1.072,28.019997,1.347,27.384996,1.7,26.761997);
			((GeneralPath)shape).curveTo(2.051,26.151997,2.459,25.623997,2.91,25.179996);
			((GeneralPath)shape).curveTo(3.362,24.746996,3.9240003,24.396996,4.5740004,24.140997);
			((GeneralPath)shape).curveTo(5.2360005,23.884996,5.9600005,23.749996,6.7580004,23.749996);
			((GeneralPath)shape).curveTo(7.0090003,23.749996,7.2630005,23.864996,7.5200005,24.081997);
			((GeneralPath)shape).curveTo(8.552,24.880997,9.552,25.469997,10.532001,25.862997);
			((GeneralPath)shape).curveTo(11.523001,26.269997,12.595,26.463997,13.75,26.463997);
			((GeneralPath)shape).curveTo(14.905,26.463997,15.979,26.270996,16.957,25.862997);
			((GeneralPath)shape).curveTo(17.949001,25.468998,18.948,24.880997,19.995,24.081997);
			((GeneralPath)shape).curveTo(20.237001,23.864998,20.505001,23.749996,20.743,23.749996);
			((GeneralPath)shape).curveTo(22.462,23.749996,23.87,24.374996,24.968,25.624996);
			((GeneralPath)shape).lineTo(20.626,25.624996);
			((GeneralPath)shape).curveTo(19.958,25.624996,19.372,25.878996,18.868,26.366997);
			((GeneralPath)shape).curveTo(18.364,26.853996,18.126,27.444996,18.126,28.124996);
			((GeneralPath)shape).lineTo(18.126,31.875);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(19.059,22.81);
			((GeneralPath)shape).curveTo(17.582,24.274,15.82,25.0,13.749,25.0);
			((GeneralPath)shape).curveTo(11.679999,25.0,9.917999,24.274,8.4539995,22.81);
			((GeneralPath)shape).curveTo(6.977,21.344,6.25,19.57,6.25,17.5);
			((GeneralPath)shape).curveTo(6.25,15.43,6.977,13.669,8.454,12.203);
			((GeneralPath)shape).curveTo(9.918,10.739,11.68,10.0,13.749,10.0);
			((GeneralPath)shape).curveTo(15.82,10.0,17.581999,10.739,19.059,12.203);
			((GeneralPath)shape).curveTo(20.512,13.669,21.25,15.43,21.25,17.5);
			((GeneralPath)shape).curveTo(21.25,19.57,20.512,21.344,19.059,22.81);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(32.5,27.5);
			((GeneralPath)shape).lineTo(39.375,27.5);
			((GeneralPath)shape).curveTo(39.535,27.5,39.689,27.563,39.809,27.682);
			((GeneralPath)shape).curveTo(39.928,27.811,40.0,27.955,40.0,28.125);
			((GeneralPath)shape).lineTo(40.0,31.875);
			((GeneralPath)shape).curveTo(40.0,32.035,39.928,32.189,39.809,32.309);
			((GeneralPath)shape).curveTo(39.689995,32.428997,39.535,32.5,39.375,32.5);
			((GeneralPath)shape).lineTo(32.5,32.5);
			((GeneralPath)shape).lineTo(32.5,39.375);
			((GeneralPath)shape).curveTo(32.5,39.537,32.428,39.689,32.309,39.809);
			((GeneralPath)shape).curveTo(32.189995,39.928997,32.035,40.0,31.875,40.0);
			((GeneralPath)shape).lineTo(28.125,40.0);
			((GeneralPath)shape).curveTo(27.965,40.0,27.811,39.928,27.691,39.809);
			((GeneralPath)shape).curveTo(27.546,39.69,27.5,39.538,27.5,39.375);
			((GeneralPath)shape).lineTo(27.5,32.5);
			((GeneralPath)shape).lineTo(20.625,32.5);
			((GeneralPath)shape).curveTo(20.465,32.5,20.311,32.428,20.191,32.309);
			((GeneralPath)shape).curveTo(20.071,32.189995,20.0,32.035,20.0,31.875);
			((GeneralPath)shape).lineTo(20.0,28.125);
			((GeneralPath)shape).curveTo(20.0,27.955,20.072,27.811,20.191,27.682);
			((GeneralPath)shape).curveTo(20.31,27.563,20.464,27.5,20.625,27.5);
			((GeneralPath)shape).lineTo(27.5,27.5);
			((GeneralPath)shape).lineTo(27.5,20.625);
			((GeneralPath)shape).curveTo(27.5,20.451,27.547,20.312,27.691,20.18);
			((GeneralPath)shape).curveTo(27.81,20.061,27.964,20.0,28.125,20.0);
			((GeneralPath)shape).lineTo(31.875,20.0);
			((GeneralPath)shape).curveTo(32.035,20.0,32.189,20.061,32.309,20.18);
			((GeneralPath)shape).curveTo(32.427998,20.312,32.5,20.451,32.5,20.625);
			((GeneralPath)shape).lineTo(32.5,27.5);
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
			// Uniform scale from the smaller ratio: for 20x30, coef1 = 0.5 and coef2 = 1, so coef
			// = 0.5 and the figure fills 20x15 at the top of the image, with the lower half left
			// transparent.
			double coef1 = (double) width / (double) 40;
			double coef2 = (double) height / (double) 30;
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scale is applied before the translate, so the -10 is in design units: the circle top
			// at y 10 maps to 0 and the lowest point at y 40 maps to 30 before scaling.
			g2d.scale(coef, coef);
			// The path spans y 10 to 40, so shift it up onto the 30 unit high grid.
			g2d.translate(0, -10);
			paint(g2d);	
			g2d.dispose();
		}
		// Only the cached image is drawn here; the Component argument is not used.
		g.drawImage(image, x, y, null);
	}

}
