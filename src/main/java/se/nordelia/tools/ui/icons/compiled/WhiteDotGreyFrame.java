/*
 * Renders a white circle ringed by an 11-unit stroke and laid over a slightly larger base disc, as
 * a Swing icon. The 512 by 512 native drawing is scaled to the size given at construction. It is
 * painted once into a cached bitmap that every later paintIcon call copies.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class WhiteDotGreyFrame implements Icon {

	private int width;
	private int height;
	private BufferedImage image;

	public WhiteDotGreyFrame() {
		this(512, 512);
	}

	public WhiteDotGreyFrame(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		// This disc reaches radius 253 from (256, 256). The ring stroked at the end covers radii
		// of about 244.5 to 255.5 and hides its edge.
		shape = new Ellipse2D.Double(3.0, 3.0, 506.0, 506.0);
		g.setPaint(new Color(14408925));
		g.fill(shape);
		// A circle of radius about 250 built from four cubic arcs; it is both the white fill and
		// the path the ring follows.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0, 5.965);
		((GeneralPath)shape).curveTo(394.094, 5.965, 506.035, 117.91, 506.035, 256.0);
		((GeneralPath)shape).curveTo(506.035, 394.094, 394.094, 506.035, 256.0, 506.035);
		((GeneralPath)shape).curveTo(117.91, 506.035, 5.965, 394.094, 5.965, 256.0);
		((GeneralPath)shape).curveTo(5.965, 117.91, 117.91, 5.965, 256.0, 5.965);
		((GeneralPath)shape).closePath();
		g.setPaint(Color.WHITE);
		g.fill(shape);
		g.setPaint(new Color(14869476));
		// Cap 0 is CAP_BUTT and join 0 is JOIN_MITER. Width 11 is centred on the path, half inside
		// the white fill and half outside it.
		g.setStroke(new BasicStroke(11.0f,
		0, 0, 10.0f));
		g.draw(shape);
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
			// BufferedImage rejects a width or height of zero or less with
			// IllegalArgumentException, so a bad size fails here on the first paint, not in the
			// constructor.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Uses the smaller of the two ratios, so the circle stays round; a 64 by 40 request
			// gives coef = 40/512 ≈ 0.078.
			double coef = Math.min(width / 512.0, height / 512.0);
	
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
			g2d.scale(coef, coef);
	
			paint(g2d);
	
			g2d.dispose();
		}
		g.drawImage(image, x, y, null);
	}

}
