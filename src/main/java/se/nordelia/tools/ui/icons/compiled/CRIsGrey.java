/*
 * Draws a grey icon of two overlapping outlined squares, the second offset 10 units right and down
 * from the first, with white blocks layered on top. paint builds and fills every shape on a 40×40
 * unit grid. paintIcon scales that grid to the requested size, renders it once into a cached ARGB
 * image and copies that image on each later call.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class CRIsGrey implements Icon {

	private int width;
	private int height;
	/**
	 * Rendered picture, created on the first paintIcon call and then reused, so the size used is
	 * the one set at construction.
	 */
	private BufferedImage image;

	public CRIsGrey() {
		this(40, 40);
	}

	/**
	 * Width and height are in pixels; the drawing itself always spans 40×40 units and is scaled in
	 * paintIcon to fit inside this box.
	 */
	public CRIsGrey(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills the shapes in a fixed order: two grey outlines, then white rectangles. Later fills
	 * paint over earlier ones, so reordering the steps changes the picture.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		final LinkedList<Graphics2D> gc = new LinkedList();

		// The outer boundary and the inner opening run in opposite directions, so under
		// GeneralPath's default non-zero winding rule the opening stays unfilled and only a
		// 2.5-unit-wide frame is painted.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(30.0, 1.875);
		((GeneralPath) shape).lineTo(30.0, 21.875);
		((GeneralPath) shape).curveTo(30.0, 22.396, 29.87, 22.969, 29.609, 23.594);
		((GeneralPath) shape).curveTo(29.347, 24.219, 29.036, 24.714, 28.671, 25.078);
		((GeneralPath) shape).lineTo(25.077, 28.671999);
		((GeneralPath) shape).curveTo(24.713, 29.036, 24.218, 29.349998, 23.593, 29.609999);
		((GeneralPath) shape).curveTo(22.968, 29.871, 22.396, 30.0, 21.875, 30.0);
		((GeneralPath) shape).lineTo(1.875, 30.0);
		((GeneralPath) shape).curveTo(1.354, 30.0, 0.911, 29.816, 0.54700005, 29.453);
		((GeneralPath) shape).curveTo(0.182, 29.089, 0.0, 28.646, 0.0, 28.125);
		((GeneralPath) shape).lineTo(0.0, 1.875);
		((GeneralPath) shape).curveTo(0.0, 1.354, 0.182, 0.912, 0.547, 0.54700005);
		((GeneralPath) shape).curveTo(0.911, 0.183, 1.354, 0.0, 1.875, 0.0);
		((GeneralPath) shape).lineTo(28.125, 0.0);
		((GeneralPath) shape).curveTo(28.646, 0.0, 29.089, 0.183, 29.453, 0.547);
		((GeneralPath) shape).curveTo(29.816, 0.912, 30.0, 1.354, 30.0, 1.875);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(21.875, 20.0);
		((GeneralPath) shape).lineTo(27.5, 20.0);
		((GeneralPath) shape).lineTo(27.5, 2.5);
		((GeneralPath) shape).lineTo(2.5, 2.5);
		((GeneralPath) shape).lineTo(2.5, 27.5);
		((GeneralPath) shape).lineTo(20.0, 27.5);
		((GeneralPath) shape).lineTo(20.0, 21.875);
		((GeneralPath) shape).curveTo(20.0, 21.354, 20.183, 20.911, 20.547, 20.547);
		((GeneralPath) shape).curveTo(20.911, 20.183, 21.354, 20.0, 21.875, 20.0);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(27.344, 22.5);
		((GeneralPath) shape).lineTo(22.5, 22.5);
		((GeneralPath) shape).lineTo(22.5, 27.344);
		((GeneralPath) shape).curveTo(22.878, 27.214, 23.145, 27.071, 23.301, 26.914);
		((GeneralPath) shape).lineTo(26.914001, 23.300999);
		((GeneralPath) shape).curveTo(27.07, 23.145, 27.214, 22.878, 27.344, 22.5);
		((GeneralPath) shape).closePath();
		// The second outline fill reuses this grey because no other paint is set between the two
		// fills.
		g.setPaint(new Color(0xe2e3e4));
		g.fill(shape);

		// Same geometry as the first outline with every coordinate shifted by +10, giving a square
		// spanning 10..40 on both axes.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(40.0, 11.875);
		((GeneralPath) shape).lineTo(40.0, 31.875);
		((GeneralPath) shape).curveTo(40.0, 32.396, 39.87, 32.969, 39.609, 33.594);
		((GeneralPath) shape).curveTo(39.347, 34.219, 39.036, 34.714, 38.671, 35.078003);
		((GeneralPath) shape).lineTo(35.077, 38.672005);
		((GeneralPath) shape).curveTo(34.713, 39.036003, 34.218, 39.350006, 33.593, 39.610004);
		((GeneralPath) shape).curveTo(32.968, 39.871, 32.396, 40.0, 31.875, 40.0);
		((GeneralPath) shape).lineTo(11.875, 40.0);
		((GeneralPath) shape).curveTo(11.354, 40.0, 10.911, 39.816, 10.547, 39.453);
		((GeneralPath) shape).curveTo(10.182, 39.089, 10.0, 38.646, 10.0, 38.125);
		((GeneralPath) shape).lineTo(10.0, 11.875);
		((GeneralPath) shape).curveTo(10.0, 11.354, 10.182, 10.912, 10.547, 10.547);
		((GeneralPath) shape).curveTo(10.911, 10.183, 11.354, 10.0, 11.875, 10.0);
		((GeneralPath) shape).lineTo(38.125, 10.0);
		((GeneralPath) shape).curveTo(38.646, 10.0, 39.089, 10.183, 39.453, 10.547);
		((GeneralPath) shape).curveTo(39.816, 10.912, 40.0, 11.354, 40.0, 11.875);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(31.875, 30.0);
		((GeneralPath) shape).lineTo(37.5, 30.0);
		((GeneralPath) shape).lineTo(37.5, 12.5);
		((GeneralPath) shape).lineTo(12.5, 12.5);
		((GeneralPath) shape).lineTo(12.5, 37.5);
		((GeneralPath) shape).lineTo(30.0, 37.5);
		((GeneralPath) shape).lineTo(30.0, 31.875);
		((GeneralPath) shape).curveTo(30.0, 31.354, 30.184, 30.911, 30.547, 30.547);
		((GeneralPath) shape).curveTo(30.911, 30.184, 31.354, 30.0, 31.875, 30.0);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(37.344, 32.5);
		((GeneralPath) shape).lineTo(32.5, 32.5);
		((GeneralPath) shape).lineTo(32.5, 37.344);
		((GeneralPath) shape).curveTo(32.878, 37.214, 33.145, 37.071003, 33.301, 36.914);
		((GeneralPath) shape).lineTo(36.913998, 33.301003);
		((GeneralPath) shape).curveTo(37.07, 33.145, 37.214, 32.878, 37.344, 32.5);
		((GeneralPath) shape).closePath();
		g.fill(shape);

		// Opaque white, painted after both outlines, covers the parts of the first outline that
		// lie inside the second outline's opening. For example, this rectangle spans x
		// 25.958..34.541 and hides the first frame's right edge band at x 27.5..30. The image
		// background stays transparent elsewhere.
		shape = new Rectangle2D.Double(25.95800018310547,
			12.5,
			8.583000183105469,
			15.125);
		g.setPaint(Color.white);
		g.fill(shape);

		shape = new Rectangle2D.Double(12.5,
			22.16699981689453,
			14.375,
			10.833000183105469);
		g.fill(shape);

		shape = new Rectangle2D.Double(19.16699981689453,
			18.625,
			9.375,
			6.5);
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
		// The cache is built only once, so later size changes would not reach the picture.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The smaller of the two ratios keeps the aspect ratio. For a 20×40 icon, coef is
			// min(0.5, 1.0) = 0.5, so the drawing fills the top 20×20 pixels and the rest stays
			// transparent.
			double coef1 = (double) width / (double) 40;
			double coef2 = (double) height / (double) 40;
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = (Graphics2D) image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// A BufferedImage is already fully loaded, so no ImageObserver is needed.
		g.drawImage(image, x, y, null);
	}
	

}
