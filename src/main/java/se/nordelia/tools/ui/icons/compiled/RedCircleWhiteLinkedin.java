/*
 * Renders a fixed vector drawing as a Swing Icon of a requested pixel size: a red disk carrying a
 * white rounded square with shapes cut out of it. The static paint method defines the picture in a
 * 512 by 512 coordinate space through a sequence of fills whose order decides what stays visible.
 * On its first call, paintIcon creates an ARGB image of the icon's size, scales a Graphics2D so
 * that space fits the image, runs paint and caches the result. Later calls only copy the cached
 * image, so the size fixed by the constructor never changes.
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
import java.util.List;

import javax.swing.Icon;

public class RedCircleWhiteLinkedin implements Icon {
	private int width;
	private int height;
	/**
	 * Cached rendering, null until the first paintIcon call; nothing here resets it, so it always
	 * reflects the constructor's width and height.
	 */
	private BufferedImage image;

	public RedCircleWhiteLinkedin() {
		// 512 equals the drawing's coordinate space, so the default icon renders unscaled.
		this(512, 512);
	}
	
	/**
	 * No validation here; a non-positive size surfaces only later, when paintIcon allocates the
	 * image.
	 */
	public RedCircleWhiteLinkedin(int width, int height) {
		this.width = width;
		this.height = height;
	}
	/**
	 * Draws in 512 by 512 user units and depends on the caller's transform for sizing; each fill
	 * covers what earlier fills left.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		List<Shape> shapesStack = new LinkedList<Shape>();
		g.setPaint(new Color(217,37,77));
		// The disk fills the whole 512 box, leaving only the image corners transparent.
		shape = new Ellipse2D.Double(0.0d, 0.0d, 512.0d, 512.0d);
		g.fill(shape);
		// First band. An inner circle of radius about 230.5 (256 - 25.512) is traced clockwise on
		// screen, and the outer circle of radius 256 is traced counter-clockwise. Under
		// GeneralPath's default non-zero winding rule their windings cancel inside the inner
		// circle, so only the band between radii 230.5 and 256 is filled. The inner subpath has no
		// closePath; fill closes it implicitly before the next moveTo.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0d, 25.512d);
		((GeneralPath)shape).curveTo(287.127d, 25.512d, 317.311d, 31.602999999999998d, 345.70899999999995d, 43.614999999999995d);
		((GeneralPath)shape).curveTo(373.15198d, 55.22199999999999d, 397.8049999999999d, 71.845d, 418.97999999999996d, 93.02099999999999d);
		((GeneralPath)shape).curveTo(440.155d, 114.197d, 456.77899999999994d, 138.84899999999996d, 468.38299999999987d, 166.29199999999997d);
		((GeneralPath)shape).curveTo(480.39799999999985d, 194.691d, 486.48699999999997d, 224.874d, 486.48699999999997d, 256.0d);
		((GeneralPath)shape).curveTo(486.48699999999997d, 287.126d, 480.3969999999999d, 317.311d, 468.38299999999987d, 345.70899999999995d);
		((GeneralPath)shape).curveTo(456.779d, 373.15198d, 440.1539999999999d, 397.8049999999999d, 418.97999999999996d, 418.97999999999996d);
		((GeneralPath)shape).curveTo(397.80096d, 440.156d, 373.15198d, 456.77899999999994d, 345.70899999999995d, 468.3829999999999d);
		((GeneralPath)shape).curveTo(317.31099999999987d, 480.3979999999999d, 287.127d, 486.487d, 256.0d, 486.487d);
		((GeneralPath)shape).curveTo(224.87399999999997d, 486.487d, 194.69099999999997d, 480.396d, 166.29199999999997d, 468.38299999999987d);
		((GeneralPath)shape).curveTo(138.84999999999997d, 456.77899999999994d, 114.19699d, 440.1539999999999d, 93.02099999999994d, 418.97999999999996d);
		((GeneralPath)shape).curveTo(71.84499999999991d, 397.8039999999999d, 55.22199999999992d, 373.15198d, 43.61499999999987d, 345.70899999999995d);
		((GeneralPath)shape).curveTo(31.603999999999878d, 317.311d, 25.511999999999873d, 287.127d, 25.511999999999873d, 256.0d);
		((GeneralPath)shape).curveTo(25.511999999999873d, 224.87299d, 31.603999999999878d, 194.691d, 43.615997d, 166.29199999999997d);
		((GeneralPath)shape).curveTo(55.22299999999996d, 138.85d, 71.84599999999995d, 114.19699d, 93.021996d, 93.02099999999999d);
		((GeneralPath)shape).curveTo(114.19799999999992d, 71.84399d, 138.84999999999997d, 55.22199999999998d, 166.29299999999992d, 43.61499999999999d);
		((GeneralPath)shape).curveTo(194.69099999999992d, 31.602999999999995d, 224.874d, 25.511999999999993d, 256.0d, 25.511999999999993d);
		((GeneralPath)shape).moveTo(256.0d, 0.0d);
		((GeneralPath)shape).curveTo(114.61599999999999d, 0.0d, 0.0d, 114.61499999999998d, 0.0d, 256.0d);
		((GeneralPath)shape).curveTo(0.0d, 397.38500000000005d, 114.61499999999998d, 512.0d, 256.0d, 512.0d);
		((GeneralPath)shape).curveTo(397.38500000000005d, 512.0d, 512.0d, 397.38500000000005d, 512.0d, 256.0d);
		((GeneralPath)shape).curveTo(512.0d, 114.61500000000007d, 397.38499999999993d, 0.0d, 256.0d, 0.0d);
		((GeneralPath)shape).lineTo(256.0d, 0.0d);
		((GeneralPath)shape).closePath();
		// No setPaint occurs since the disk, so this band is filled with the same red and lands on
		// the disk in its own colour.
		g.fill(shape);
		// Second band with the same outer circle; its inner circle reaches x 486.485 on the right
		// instead of 486.487, and it is also filled in the current red.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0d, 25.512d);
		((GeneralPath)shape).curveTo(287.127d, 25.512d, 317.311d, 31.602999999999998d, 345.70899999999995d, 43.614999999999995d);
		((GeneralPath)shape).curveTo(373.15198d, 55.22199999999999d, 397.8049999999999d, 71.845d, 418.97999999999996d, 93.02099999999999d);
		((GeneralPath)shape).curveTo(440.15499999999997d, 114.197d, 456.77899999999994d, 138.84899999999996d, 468.38099999999997d, 166.29199999999997d);
		((GeneralPath)shape).curveTo(480.39799999999997d, 194.691d, 486.485d, 224.874d, 486.485d, 256.0d);
		((GeneralPath)shape).curveTo(486.485d, 287.126d, 480.39499999999987d, 317.311d, 468.38099999999997d, 345.70899999999995d);
		((GeneralPath)shape).curveTo(456.77699999999993d, 373.15198d, 440.1519999999999d, 397.8049999999999d, 418.97999999999996d, 418.97999999999996d);
		((GeneralPath)shape).curveTo(397.79899999999986d, 440.156d, 373.15198d, 456.77899999999994d, 345.70899999999995d, 468.38099999999997d);
		((GeneralPath)shape).curveTo(317.31099999999987d, 480.3979999999999d, 287.127d, 486.485d, 255.99999999999994d, 486.485d);
		((GeneralPath)shape).curveTo(224.87399999999997d, 486.485d, 194.69099999999997d, 480.392d, 166.29199999999997d, 468.38099999999997d);
		((GeneralPath)shape).curveTo(138.84999999999997d, 456.77699999999993d, 114.19699d, 440.1519999999999d, 93.02099999999994d, 418.97999999999996d);
		((GeneralPath)shape).curveTo(71.84499999999991d, 397.8039999999999d, 55.22199999999992d, 373.15198d, 43.61499999999987d, 345.70899999999995d);
		((GeneralPath)shape).curveTo(31.603999999999878d, 317.311d, 25.511999999999873d, 287.127d, 25.511999999999873d, 256.0d);
		((GeneralPath)shape).curveTo(25.511999999999873d, 224.87299d, 31.603999999999878d, 194.691d, 43.615997d, 166.29199999999997d);
		((GeneralPath)shape).curveTo(55.22299999999996d, 138.85d, 71.84599999999995d, 114.19699d, 93.021996d, 93.02099999999999d);
		((GeneralPath)shape).curveTo(114.19799999999992d, 71.84399d, 138.84999999999997d, 55.22199999999998d, 166.29299999999992d, 43.61499999999999d);
		((GeneralPath)shape).curveTo(194.69099999999992d, 31.602999999999995d, 224.874d, 25.511999999999993d, 256.0d, 25.511999999999993d);
		((GeneralPath)shape).moveTo(256.0d, 0.0d);
		((GeneralPath)shape).curveTo(114.61599999999999d, 0.0d, 0.0d, 114.61499999999998d, 0.0d, 256.0d);
		((GeneralPath)shape).curveTo(0.0d, 397.38500000000005d, 114.61499999999998d, 512.0d, 256.0d, 512.0d);
		((GeneralPath)shape).curveTo(397.38500000000005d, 512.0d, 512.0d, 397.38500000000005d, 512.0d, 256.0d);
		((GeneralPath)shape).curveTo(512.0d, 114.61500000000007d, 397.38499999999993d, 0.0d, 256.0d, 0.0d);
		((GeneralPath)shape).lineTo(256.0d, 0.0d);
		((GeneralPath)shape).closePath();
		g.fill(shape);
		// White rounded square spanning 131 to 381 on both axes with corner curves about 47 units
		// deep, traced clockwise on screen. The three subpaths after it run counter-clockwise: a
		// small circle of radius about 21 centred near (188.5, 192.5), an upright bar from x 169.6
		// to 207.2 and y 227.4 to 340.3, and a shape bounded by x 227.8 to 342.4 and y 224.75 to
		// 340.3 with a curved top. With the default non-zero rule their winding cancels the
		// square's, so they become holes that show the red disk.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(381.0d, 177.875d);
		((GeneralPath)shape).lineTo(381.0d, 334.125d);
		((GeneralPath)shape).curveTo(381.0d, 347.039d, 376.416d, 358.07899999999995d, 367.246d, 367.24599999999987d);
		((GeneralPath)shape).curveTo(358.077d, 376.41499999999985d, 347.03599999999994d, 380.99999999999994d, 334.12399999999997d, 380.99999999999994d);
		((GeneralPath)shape).lineTo(177.875d, 380.99999999999994d);
		((GeneralPath)shape).curveTo(164.96099999999998d, 380.99999999999994d, 153.92099999999996d, 376.4149999999999d, 144.75199999999995d, 367.24599999999987d);
		((GeneralPath)shape).curveTo(135.58199999999994d, 358.07899999999995d, 130.99999999999997d, 347.03899999999993d, 130.99999999999997d, 334.125d);
		((GeneralPath)shape).lineTo(130.99999999999997d, 177.875d);
		((GeneralPath)shape).curveTo(130.99999999999997d, 164.964d, 135.58199999999996d, 153.92399999999998d, 144.75199999999998d, 144.752d);
		((GeneralPath)shape).curveTo(153.9199999999999d, 135.585d, 164.96099999999998d, 131.0d, 177.87499999999997d, 131.0d);
		((GeneralPath)shape).lineTo(334.12399999999997d, 131.0d);
		((GeneralPath)shape).curveTo(347.036d, 131.0d, 358.07699999999994d, 135.58399999999997d, 367.246d, 144.75199999999998d);
		((GeneralPath)shape).curveTo(376.41599999999994d, 153.92299999999997d, 380.99999999999994d, 164.964d, 380.99999999999994d, 177.875d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(209.613d, 192.524d);
		((GeneralPath)shape).curveTo(209.504d, 186.882d, 207.54999999999998d, 182.215d, 203.75299999999996d, 178.526d);
		((GeneralPath)shape).curveTo(199.95399999999995d, 174.838d, 194.90699999999995d, 172.992d, 188.61699999999996d, 172.992d);
		((GeneralPath)shape).curveTo(182.324d, 172.992d, 177.19699999999995d, 174.839d, 173.23599999999996d, 178.526d);
		((GeneralPath)shape).curveTo(169.27299999999997d, 182.215d, 167.29599999999996d, 186.882d, 167.29599999999996d, 192.524d);
		((GeneralPath)shape).curveTo(167.29599999999996d, 198.058d, 169.22099999999995d, 202.697d, 173.07299999999995d, 206.44d);
		((GeneralPath)shape).curveTo(176.92499999999995d, 210.183d, 181.94499999999994d, 212.05500000000004d, 188.12899999999996d, 212.05500000000004d);
		((GeneralPath)shape).lineTo(188.29199999999997d, 212.05500000000004d);
		((GeneralPath)shape).curveTo(194.69199999999992d, 212.05500000000004d, 199.84799999999993d, 210.18299999999994d, 203.75299999999993d, 206.44d);
		((GeneralPath)shape).curveTo(207.65999999999994d, 202.69699999999992d, 209.61299999999997d, 198.05799999999994d, 209.61299999999997d, 192.52399999999994d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(169.574d, 340.312d);
		((GeneralPath)shape).lineTo(207.17199999999997d, 340.312d);
		((GeneralPath)shape).lineTo(207.17199999999997d, 227.354d);
		((GeneralPath)shape).lineTo(169.574d, 227.354d);
		((GeneralPath)shape).lineTo(169.574d, 340.312d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(304.828d, 340.312d);
		((GeneralPath)shape).lineTo(342.426d, 340.312d);
		((GeneralPath)shape).lineTo(342.426d, 275.53d);
		((GeneralPath)shape).curveTo(342.426d, 258.821d, 338.462d, 246.17999999999998d, 330.547d, 237.60799999999998d);
		((GeneralPath)shape).curveTo(322.62099999999987d, 229.03799999999998d, 312.15298d, 224.75d, 299.12999999999994d, 224.75d);
		((GeneralPath)shape).curveTo(284.375d, 224.75d, 273.03299999999996d, 231.098d, 265.116d, 243.793d);
		((GeneralPath)shape).lineTo(265.439d, 243.793d);
		((GeneralPath)shape).lineTo(265.439d, 227.354d);
		((GeneralPath)shape).lineTo(227.84299999999996d, 227.354d);
		((GeneralPath)shape).curveTo(228.16699999999994d, 234.51499999999996d, 228.16699999999994d, 272.16899999999987d, 227.84299999999996d, 340.311d);
		((GeneralPath)shape).lineTo(265.439d, 340.311d);
		((GeneralPath)shape).lineTo(265.439d, 277.15799999999996d);
		((GeneralPath)shape).curveTo(265.439d, 273.03499999999997d, 265.819d, 269.99799999999993d, 266.581d, 268.046d);
		((GeneralPath)shape).curveTo(268.20599999999996d, 264.24700000000007d, 270.64799999999997d, 261.019d, 273.90399999999994d, 258.358d);
		((GeneralPath)shape).curveTo(277.15699999999993d, 255.70100000000002d, 281.173d, 254.37199999999993d, 285.946999999999d, 254.37199999999993d);
		((GeneralPath)shape).curveTo(298.536d, 254.37199999999996d, 304.82799999999986d, 262.8930000000001d, 304.82799999999986d, 279.926d);
		((GeneralPath)shape).lineTo(304.82799999999986d, 340.31199999999995d);
		((GeneralPath)shape).closePath();
		// White is set only now, after both bands, so those keep the disk's red.
		g.setPaint(Color.WHITE);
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
		// Renders once; any later call reuses the image whatever component or graphics is passed.
		if (image == null) {
			// BufferedImage rejects a zero or negative width or height with
			// IllegalArgumentException.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Uniform fit of the 512 square: for 100 by 200 the scale is min(0.195, 0.39) = 0.195,
			// so the drawing is about 100 by 100 at the top and the rest of the image stays
			// transparent.
			double coef = Math.min((double)width / (double)512, (double)height / (double)512);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling before paint maps the 512-unit coordinates onto the image's pixels.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// A null observer suffices for a fully loaded BufferedImage; x and y place the image's
		// top-left corner, and the drawing is not centred.
		g.drawImage(image, x, y, null);
	}

}
