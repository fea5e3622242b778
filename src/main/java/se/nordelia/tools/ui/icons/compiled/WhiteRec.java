/*
 * Draws three white filled outlines side by side as a Swing icon on a transparent background. The
 * outlines are defined in absolute coordinates, and paint moves them to the origin before filling.
 * paintIcon scales the 263 by 156 native size to the constructor's size. It renders once into a
 * cached bitmap that each later call copies.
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
import java.util.LinkedList;

import javax.swing.Icon;

public class WhiteRec implements Icon {

	private int width;
	private int height;
	private BufferedImage image;

	public WhiteRec() {
		// The outlines span x from 464.351 to 726.648 and y from 344.172 to 499.829, about 262.3
		// by 155.7 units, so after the shift they fit 263 by 156.
		this(263, 156);
	}

	public WhiteRec(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		// The glyph coordinates start near (464, 344); move them to the image origin.
		g.translate(-464.0, -344.0);
		// The first outline has an outer boundary and a second closed subpath inside it. The inner
		// subpath runs the opposite way round, so under GeneralPath's default non-zero winding
		// rule it stays unfilled as a hole.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(464.352, 345.461);
		((GeneralPath)shape).lineTo(499.611, 345.461);
		((GeneralPath)shape).curveTo(525.626, 345.461, 538.31, 360.726, 538.31, 390.396);
		((GeneralPath)shape).curveTo(538.31, 408.025, 533.365, 420.925, 519.391, 428.665);
		((GeneralPath)shape).lineTo(543.04, 498.539);
		((GeneralPath)shape).lineTo(519.821, 498.539);
		((GeneralPath)shape).lineTo(499.396, 433.18);
		((GeneralPath)shape).lineTo(486.281, 433.18);
		((GeneralPath)shape).lineTo(486.281, 498.539);
		((GeneralPath)shape).lineTo(464.351, 498.539);
		((GeneralPath)shape).lineTo(464.351, 345.461);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(486.282, 413.83);
		((GeneralPath)shape).lineTo(498.752, 413.83);
		((GeneralPath)shape).curveTo(514.017, 413.83, 516.382, 405.22897, 516.382, 389.965);
		((GeneralPath)shape).curveTo(516.382, 374.486, 513.802, 366.10098, 497.67703, 366.10098);
		((GeneralPath)shape).lineTo(486.28204, 366.10098);
		((GeneralPath)shape).lineTo(486.28204, 413.83);
		((GeneralPath)shape).closePath();
		// The paint is set once here, and the two later fills reuse it; changing the paint between
		// the fills would change their colour.
		g.setPaint(Color.WHITE);
		g.fill(shape);
		// The second outline is a single closed polygon made only of straight segments.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(566.691, 345.461);
		((GeneralPath)shape).lineTo(632.04895, 345.461);
		((GeneralPath)shape).lineTo(632.04895, 366.101);
		((GeneralPath)shape).lineTo(588.621, 366.101);
		((GeneralPath)shape).lineTo(588.621, 411.036);
		((GeneralPath)shape).lineTo(626.459, 411.036);
		((GeneralPath)shape).lineTo(626.459, 431.67502);
		((GeneralPath)shape).lineTo(588.621, 431.67502);
		((GeneralPath)shape).lineTo(588.621, 476.61002);
		((GeneralPath)shape).lineTo(632.04895, 476.61002);
		((GeneralPath)shape).lineTo(632.04895, 498.54);
		((GeneralPath)shape).lineTo(566.6909, 498.54);
		((GeneralPath)shape).lineTo(566.6909, 345.461);
		((GeneralPath)shape).closePath();
		g.fill(shape);
		// The third outline's top, at y 344.172, is the lowest y of all three, which is why the
		// shift is 344 rather than 345.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(726.648, 464.354);
		((GeneralPath)shape).curveTo(726.648, 483.27402, 711.382, 499.829, 691.818, 499.829);
		((GeneralPath)shape).curveTo(675.048, 499.829, 655.699, 491.659, 655.699, 463.71002);
		((GeneralPath)shape).lineTo(655.699, 379.432);
		((GeneralPath)shape).curveTo(655.699, 359.437, 670.10297, 344.172, 691.388, 344.172);
		((GeneralPath)shape).curveTo(711.597, 344.172, 726.648, 359.437, 726.648, 380.722);
		((GeneralPath)shape).lineTo(726.648, 389.322);
		((GeneralPath)shape).lineTo(704.718, 389.322);
		((GeneralPath)shape).lineTo(704.718, 382.012);
		((GeneralPath)shape).curveTo(704.718, 373.41098, 699.55804, 366.102, 691.17303, 366.102);
		((GeneralPath)shape).curveTo(680.208, 366.102, 677.62805, 373.62598, 677.62805, 383.947);
		((GeneralPath)shape).lineTo(677.62805, 462.206);
		((GeneralPath)shape).curveTo(677.62805, 471.02, 681.0671, 477.9, 690.95807, 477.9);
		((GeneralPath)shape).curveTo(696.9781, 477.9, 704.7181, 474.46, 704.7181, 462.421);
		((GeneralPath)shape).lineTo(704.7181, 454.896);
		((GeneralPath)shape).lineTo(726.6481, 454.896);
		((GeneralPath)shape).lineTo(726.6481, 464.354);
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
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The native sides differ, so a square request is limited by width. For 100 by 100,
			// coef = min(0.380, 0.641) = 0.380, and the outlines are drawn about 100 by 59 pixels
			// at the top.
			double coef = Math.min(width / 263.0, height / 156.0);
	
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
			// Scaling comes before paint, so paint's translate is measured in native units and
			// lands the outlines at the image origin after scaling.
			g2d.scale(coef, coef);
	
			paint(g2d);
	
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}

}
