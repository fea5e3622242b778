/*
 * Renders a fixed blue drawing into a Swing Icon: three full-width horizontal bars on a 40 by 32
 * design grid, each with a shorter rectangle and a small round shape cut out of it. paintIcon
 * renders the geometry once into a cached ARGB image, scaled to the requested size and shifted up
 * to the grid's top edge, then draws that image on every call. The static paint method uses raw
 * path coordinates and relies on paintIcon to set scale and offset first.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class MenuBlue implements Icon {

	private int width;
	private int height;
	/**
	 * Cached rendering, built on the first paintIcon call and kept from then on, since width and
	 * height cannot change afterwards.
	 */
	private BufferedImage image;

	/**
	 * The default size equals the design grid, so the scale factor is 1.
	 */
	public MenuBlue() {
		this(40, 32);
	}

	public MenuBlue(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		Deque<AffineTransform> transformations = new LinkedList<AffineTransform>();

		// The bars wind one way, while the inner rectangles and round shapes inside each bar wind
		// the other. Under GeneralPath's default non-zero rule their windings cancel to zero, so
		// those areas stay unfilled and become transparent holes. Reversing the point order of any
		// of them would fill it solid instead.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(40.000, 4.283);
		((GeneralPath) shape).lineTo(40.000, 12.854);
		((GeneralPath) shape).lineTo(0.000, 12.854);
		((GeneralPath) shape).lineTo(0.000, 4.283);
		((GeneralPath) shape).lineTo(40.000, 4.283);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(40.000, 15.716);
		((GeneralPath) shape).lineTo(40.000, 24.287998);
		((GeneralPath) shape).lineTo(0.000, 24.287998);
		((GeneralPath) shape).lineTo(0.000, 15.715999);
		((GeneralPath) shape).lineTo(40.000, 15.715999);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(40.000, 27.145);
		((GeneralPath) shape).lineTo(40.000, 35.711);
		((GeneralPath) shape).lineTo(0.000, 35.711);
		((GeneralPath) shape).lineTo(0.000, 27.144999);
		((GeneralPath) shape).lineTo(40.000, 27.144999);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(2.855, 10.000);
		((GeneralPath) shape).lineTo(25.712, 10.000);
		((GeneralPath) shape).lineTo(25.712, 7.145);
		((GeneralPath) shape).lineTo(2.855, 7.145);
		((GeneralPath) shape).lineTo(2.855, 10.000);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(2.855, 21.434);
		((GeneralPath) shape).lineTo(25.712, 21.434);
		((GeneralPath) shape).lineTo(25.712, 18.572);
		((GeneralPath) shape).lineTo(2.855, 18.572);
		((GeneralPath) shape).lineTo(2.855, 21.434);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(2.855, 32.855);
		((GeneralPath) shape).lineTo(25.712, 32.855);
		((GeneralPath) shape).lineTo(25.712, 30.000);
		((GeneralPath) shape).lineTo(2.855, 30.000);
		((GeneralPath) shape).lineTo(2.855, 32.855);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(37.232, 10.091);
		((GeneralPath) shape).curveTo(37.649998, 9.671, 37.855, 9.164, 37.855, 8.572);
		((GeneralPath) shape).curveTo(37.855, 7.9739995, 37.649998, 7.4669995, 37.232, 7.0529995);
		((GeneralPath) shape).curveTo(36.809998, 6.6369996, 36.313, 6.4269996, 35.711, 6.4269996);
		((GeneralPath) shape).curveTo(35.118, 6.4269996, 34.612, 6.6369996, 34.192997, 7.0529995);
		((GeneralPath) shape).curveTo(33.781998, 7.4669995, 33.565998, 7.9729996, 33.565998, 8.572);
		((GeneralPath) shape).curveTo(33.565998, 9.164, 33.781998, 9.671, 34.192997, 10.091);
		((GeneralPath) shape).curveTo(34.611996, 10.506, 35.117996, 10.716, 35.711, 10.716);
		((GeneralPath) shape).curveTo(36.313, 10.717, 36.811, 10.506, 37.232, 10.091);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(37.232, 21.519);
		((GeneralPath) shape).curveTo(37.65, 21.100, 37.855, 20.593, 37.855, 20.000);
		((GeneralPath) shape).curveTo(37.855, 19.407, 37.649998, 18.901001, 37.232, 18.480);
		((GeneralPath) shape).curveTo(36.809998, 18.064999, 36.313, 17.855, 35.711, 17.855);
		((GeneralPath) shape).curveTo(35.118, 17.855, 34.612, 18.064999, 34.192997, 18.480);
		((GeneralPath) shape).curveTo(33.781998, 18.900, 33.565998, 19.407, 33.565998, 20.000);
		((GeneralPath) shape).curveTo(33.565998, 20.593, 33.781998, 21.100, 34.192997, 21.519001);
		((GeneralPath) shape).curveTo(34.611996, 21.940, 35.117996, 22.145, 35.711, 22.145);
		((GeneralPath) shape).curveTo(36.313, 22.145, 36.811, 21.939, 37.232, 21.519);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(37.232, 32.941);
		((GeneralPath) shape).curveTo(37.649998, 32.534, 37.855, 32.024002, 37.855, 31.431002);
		((GeneralPath) shape).curveTo(37.855, 30.829002, 37.649998, 30.324001, 37.232, 29.912003);
		((GeneralPath) shape).curveTo(36.809998, 29.493002, 36.313, 29.286003, 35.711, 29.286003);
		((GeneralPath) shape).curveTo(35.118, 29.286003, 34.612, 29.493004, 34.192997, 29.912003);
		((GeneralPath) shape).curveTo(33.781998, 30.323002, 33.565998, 30.829002, 33.565998, 31.431004);
		((GeneralPath) shape).curveTo(33.565998, 32.024002, 33.781998, 32.534004, 34.192997, 32.941);
		((GeneralPath) shape).curveTo(34.611996, 33.363003, 35.117996, 33.566, 35.711, 33.566);
		((GeneralPath) shape).curveTo(36.313, 33.566, 36.811, 33.363, 37.232, 32.941);
		((GeneralPath) shape).closePath();
		// One fill paints all subpaths together, and the holes appear only because they share this
		// path with the bars.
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
			// The smaller ratio wins so the shape is not distorted. A 20 by 32 icon gives min(0.5,
			// 1.0) = 0.5, so the drawing is about 20 by 16 pixels in the top-left corner.
			double coef = Math.min((double) width / (double) 40, (double) height / (double) 32);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling comes before the translation, so the offset is in grid units and is scaled
			// too. A point at y is drawn at coef*(y - 4.283); at the default size, the bottom edge
			// 35.711 lands at 31.428, inside the 32-pixel image.
			g2d.scale(coef, coef);
			// The artwork spans y 4.283 to 35.711, so shift it up onto the 32-unit grid.
			g2d.translate(0, -4.283);
			paint(g2d);
			g2d.dispose();
		}
		// The cached image is drawn unchanged with its top-left at (x, y), and the Component
		// argument plays no part.
		g.drawImage(image, x, y, null);
	}

}
