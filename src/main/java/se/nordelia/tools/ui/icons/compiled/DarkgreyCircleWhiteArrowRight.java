package se.nordelia.tools.ui.icons.compiled;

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

/**
 * A single right-pointing arrow on the same two-circle background as the other arrow icon. It is
 * cached and scaled the same way.
 */
public class DarkgreyCircleWhiteArrowRight implements Icon {

	private int width;
	private int height;

	private BufferedImage image;

	public DarkgreyCircleWhiteArrowRight() {
		this(512, 512);
	}

	public DarkgreyCircleWhiteArrowRight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Paint the icon using the specified {@link Graphics2D}.
	 * @param g the graphics context on which paint
	 */
	private static void paint(Graphics2D g) {

		// shape variable
		Shape shape = null;
		// store the original alpha value
		float origAlpha = 1.0f;
		// obsolete rotation transform
		@SuppressWarnings("unused") LinkedList<AffineTransform> transforms = new LinkedList<AffineTransform>();

		// path
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		g.setPaint(new Color(219, 220, 221));
		g.fill(shape);

		// path
		shape = new Ellipse2D.Double(1, 1, 512, 512);
		// Offset one unit right and down over the lighter circle, leaving a thin light rim on the
		// upper-left. Its far edge passes 512 and is clipped in a square icon.
		g.setPaint(new Color(146, 149, 155));
		g.fill(shape);

		// path
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(414.854, 255.567);
		((GeneralPath) shape).curveTo(414.854, 256.94202, 414.239, 258.122, 413.015, 259.102);
		((GeneralPath) shape).lineTo(342.41202, 311.21698);
		((GeneralPath) shape).curveTo(340.45102, 312.593, 338.30603, 312.886, 335.976, 312.09998);
		((GeneralPath) shape).curveTo(333.64603, 311.21698, 332.483, 309.79398, 332.483, 307.83);
		((GeneralPath) shape).lineTo(332.483, 274.85098);
		((GeneralPath) shape).lineTo(103.03, 274.85098);
		((GeneralPath) shape).curveTo(101.312, 274.85098, 99.904, 274.41098, 98.800995, 273.52698);
		((GeneralPath) shape).curveTo(97.697, 272.64398, 97.145996, 271.51498, 97.145996, 270.13998);
		((GeneralPath) shape).lineTo(97.145996, 241.87299);
		((GeneralPath) shape).curveTo(97.145996, 240.49998, 97.697, 239.37099, 98.800995, 238.48799);
		((GeneralPath) shape).curveTo(99.90399, 237.605, 101.312, 237.163, 103.03, 237.163);
		((GeneralPath) shape).lineTo(332.486, 237.163);
		((GeneralPath) shape).lineTo(332.486, 204.185);
		((GeneralPath) shape).curveTo(332.486, 202.123, 333.64798, 200.703, 335.978, 199.915);
		((GeneralPath) shape).curveTo(338.305, 199.131, 340.453, 199.37599, 342.414, 200.65099);
		((GeneralPath) shape).lineTo(413.018, 252.17899);
		((GeneralPath) shape).curveTo(414.238, 253.164, 414.854, 254.294, 414.854, 255.567);
		((GeneralPath) shape).closePath();
		// The white arrow is filled last so that it sits on top of both circles.
		g.setPaint(Color.white);
		g.fill(shape);

	}

	/**
	 * Returns the icon's height.
	 * @return the icon's height
	 */
	public int getIconHeight() {
		return this.height;
	}

	/**
	 * Returns the icon's width.
	 * @return the icon's width
	 */
	public int getIconWidth() {
		return this.width;
	}

    /**
	 * Writes icon to the specified graphics context.
	 * @param c component
	 * @param g graphics context
	 * @param x x
	 * @param y y
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {

		if (image == null) {
			BufferedImage image = new BufferedImage(getIconWidth(),
					getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			// get the modification regarding the scaling
			double coef = Math.min(width / 512.0, height / 512.0);

			// create a graphics context
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Uniform scale by the smaller of width/512 and height/512. A 64 by 64 icon gets
			// 0.125.
			g2d.scale(coef, coef);

			paint(g2d);
			g2d.dispose();
			// Assigned only after painting and dispose have finished.
			this.image = image;
		}

		g.drawImage(image, x, y, null);
	}

}
