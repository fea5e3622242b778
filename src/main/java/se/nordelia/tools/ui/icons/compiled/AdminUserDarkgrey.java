/*
 * Paints a solid-coloured vector figure as a Swing icon, using a 40 by 40 coordinate grid.
 * paintIcon lazily draws the path once into an ARGB bitmap of the construction-time size. The path
 * is scaled uniformly to fit that size. The bitmap is then copied at the given x and y on that
 * call and on every later one. The size reported to layout comes from the same two fields, so it
 * always equals the bitmap's size.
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

public class AdminUserDarkgrey implements Icon {
	
	private int width;
	private int height;
	/**
	 * Holds the rendered bitmap once the first paint has happened. It is never invalidated, which
	 * is consistent because the size fields only change in the constructors.
	 */
	private BufferedImage image;
	
	public AdminUserDarkgrey() {
		// A 40 by 40 icon maps one design unit to one pixel, because coef becomes 40/40 = 1.
		this(40, 40);
	}
	
	public AdminUserDarkgrey(int width, int height) {
		// Values are not validated here. Non-positive sizes only surface on the first paint, as an
		// IllegalArgumentException from BufferedImage.
		this.width = width;
		this.height = height;
	}
	
	
	/**
	 * Traces three closed subpaths in 40-unit design coordinates into a single GeneralPath and
	 * fills them together. Because this method has no scaling of its own, it depends on the
	 * transform already set on g by paintIcon.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<Object> deferredWorkList = new LinkedList<>();
		
		
		// Base icon
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(12.231,1.584);
		((GeneralPath) shape).curveTo(14.703,0.528,17.29,0.0,20.0,0.0);
		((GeneralPath) shape).curveTo(22.705,0.0,25.301,0.528,27.770,1.584);
		((GeneralPath) shape).curveTo(30.238,2.6399999,32.371002,4.063,34.15,5.846);
		((GeneralPath) shape).curveTo(35.938,7.6340003,37.356003,9.7630005,38.412003,12.231001);
		((GeneralPath) shape).curveTo(39.468,14.704,40.0,17.29,40.0,20.0);
		((GeneralPath) shape).curveTo(40.0,22.693,39.479,25.275,38.429,27.743);
		((GeneralPath) shape).curveTo(37.379,30.22,35.964,32.344,34.176003,34.132);
		((GeneralPath) shape).curveTo(32.387,35.911,30.263002,37.341,27.786003,38.403);
		((GeneralPath) shape).curveTo(25.318,39.464,22.726,40.0,20.0,40.0);
		((GeneralPath) shape).curveTo(17.279,40.0,14.682,39.468,12.209,38.411);
		((GeneralPath) shape).curveTo(9.740999,37.354,7.6159997,35.934,5.838,34.14);
		((GeneralPath) shape).curveTo(4.06,32.346,2.6399999,30.222,1.5839996,27.759998);
		((GeneralPath) shape).curveTo(0.528,25.298,0.0,22.705,0.0,20.0);
		((GeneralPath) shape).curveTo(0.0,17.29,0.528,14.704,1.584,12.231);
		((GeneralPath) shape).curveTo(2.64,9.763,4.063,7.634,5.846,5.846);
		((GeneralPath) shape).curveTo(7.635,4.063,9.763,2.64,12.231,1.584);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(33.819,30.156);
		((GeneralPath) shape).curveTo(36.03,27.106,37.144,23.718,37.144,20.0);
		((GeneralPath) shape).curveTo(37.144,17.679,36.686,15.462999,35.781002,13.346001);
		((GeneralPath) shape).curveTo(34.876003,11.234001,33.657,9.412001,32.118004,7.877001);
		((GeneralPath) shape).curveTo(30.587004,6.347001,28.762005,5.1240005,26.649004,4.218001);
		((GeneralPath) shape).curveTo(24.536003,3.3120012,22.317,2.856,20.0,2.856);
		((GeneralPath) shape).curveTo(17.678,2.856,15.462999,3.313,13.346001,4.219);
		((GeneralPath) shape).curveTo(11.234001,5.125,9.412001,6.347,7.877001,7.878);
		((GeneralPath) shape).curveTo(6.3460007,9.413,5.1240005,11.233999,4.218001,13.347);
		((GeneralPath) shape).curveTo(3.313,15.463,2.856,17.679,2.856,20.0);
		((GeneralPath) shape).curveTo(2.856,23.718,3.965,27.105999,6.185,30.156);
		((GeneralPath) shape).curveTo(7.166,25.286,9.440001,22.855,13.012,22.855);
		((GeneralPath) shape).curveTo(14.962,24.762,17.289,25.710999,20.0,25.710999);
		((GeneralPath) shape).curveTo(22.705,25.710999,25.037,24.762,26.987999,22.855);
		((GeneralPath) shape).curveTo(30.556,22.855,32.839,25.286,33.819,30.156);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(26.059,21.771);
		((GeneralPath) shape).curveTo(27.735,20.105,28.568,18.082,28.568,15.716);
		((GeneralPath) shape).curveTo(28.568,13.346,27.735,11.327999,26.059,9.653);
		((GeneralPath) shape).curveTo(24.384,7.981,22.37,7.144,20.0,7.144);
		((GeneralPath) shape).curveTo(17.634,7.144,15.6119995,7.981,13.941,9.653);
		((GeneralPath) shape).curveTo(12.266,11.328,11.4279995,13.346,11.4279995,15.716);
		((GeneralPath) shape).curveTo(11.4279995,18.081,12.266,20.105,13.941,21.771);
		((GeneralPath) shape).curveTo(15.6119995,23.447,17.634,24.289,20.0,24.289);
		((GeneralPath) shape).curveTo(22.37,24.288,24.384,23.446,26.059,21.771);
		((GeneralPath) shape).closePath();
		// The single-int Color constructor treats the value as RGB with alpha fixed at 255, so
		// nothing under the figure shows through it.
		g.setPaint(new Color(5068890));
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
			// Taking the minimum of both ratios avoids distortion. For a 40 by 100 icon, coef =
			// min(1.0, 2.5) = 1.0, so the figure stays 40 by 40 at the top and the lower 60 pixels
			// remain transparent.
			double coef = Math.min(width/40d, height/40d);
			
			Graphics2D g2d = image.createGraphics();
			// The hint must be in place before fill so the curves are smoothed into partially
			// transparent edge pixels.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			// Frees the bitmap's graphics context once drawing is done; the cached image itself is
			// kept.
			g2d.dispose();
		}
		
		
		// No image observer is needed, because the in-memory BufferedImage is always complete when
		// drawn.
		g.drawImage(image, x, y, null);
	}

}
