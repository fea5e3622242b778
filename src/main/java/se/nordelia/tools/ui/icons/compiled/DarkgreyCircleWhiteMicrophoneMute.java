/*
 * Produces a Swing Icon by filling an opaque disc across a 512 by 512 design square and then a
 * white two-part path over it. Construction only records the size to report. On the first
 * paintIcon call the design is scaled uniformly to fit that size and rendered once into a cached
 * ARGB image, which every subsequent call simply draws at the given coordinates.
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

import javax.swing.Icon;

public class DarkgreyCircleWhiteMicrophoneMute implements Icon {
	private int width;
	private int height;
	/**
	 * Created lazily on first paint and kept for the icon's lifetime; it is valid because the size
	 * fields never change after the constructor.
	 */
	private BufferedImage image;

	public DarkgreyCircleWhiteMicrophoneMute() {
		this(512, 512);
	}

	public DarkgreyCircleWhiteMicrophoneMute(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * All coordinates are in design units from 0 to 512, so the caller must have applied scaling
	 * to g beforehand. Static, with no access to fields.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Shape> shapes = new LinkedList<Shape>();

		// Because the circle exactly fills the square, the four corners are left transparent in
		// the image.
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// Color(int) reads packed RGB and sets alpha to 255, so this fill is opaque.
		g.setPaint(new Color(9606555));
		g.fill(shape);

		// Two closed subpaths. The second is a capsule spanning x 196.9 to 315.5 and y 102.1 to
		// 315.5. It sits inside the open curve of the first without touching it, so the disc
		// colour shows between them.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(362.929, 232.519);
		((GeneralPath)shape).lineTo(362.929, 256.233);
		((GeneralPath)shape).curveTo(362.929, 283.531, 353.819, 307.274, 335.602, 327.46802);
		((GeneralPath)shape).curveTo(317.382, 347.66202, 294.87198, 359.24103, 268.072, 362.20602);
		((GeneralPath)shape).lineTo(268.072, 386.661);
		((GeneralPath)shape).lineTo(315.500, 386.661);
		((GeneralPath)shape).curveTo(318.710, 386.661, 321.489, 387.834, 323.837, 390.182);
		((GeneralPath)shape).curveTo(326.182, 392.527, 327.358, 395.305, 327.358, 398.519);
		((GeneralPath)shape).curveTo(327.358, 401.729, 326.182, 404.50803, 323.837, 406.85602);
		((GeneralPath)shape).curveTo(321.489, 409.20102, 318.71, 410.376, 315.5, 410.376);
		((GeneralPath)shape).lineTo(196.929, 410.376);
		((GeneralPath)shape).curveTo(193.716, 410.376, 190.937, 409.20102, 188.592, 406.85602);
		((GeneralPath)shape).curveTo(186.24399, 404.50803, 185.07199, 401.729, 185.07199, 398.519);
		((GeneralPath)shape).curveTo(185.07199, 395.30502, 186.24399, 392.527, 188.592, 390.182);
		((GeneralPath)shape).curveTo(190.937, 387.834, 193.71599, 386.661, 196.929, 386.661);
		((GeneralPath)shape).lineTo(244.357, 386.661);
		((GeneralPath)shape).lineTo(244.357, 362.20602);
		((GeneralPath)shape).curveTo(217.554, 359.24103, 195.04399, 347.66202, 176.827, 327.46802);
		((GeneralPath)shape).curveTo(158.607, 307.27402, 149.5, 283.53003, 149.5, 256.23303);
		((GeneralPath)shape).lineTo(149.5, 232.51903);
		((GeneralPath)shape).curveTo(149.5, 229.30902, 150.672, 226.53003, 153.02, 224.18202);
		((GeneralPath)shape).curveTo(155.365, 221.83702, 158.144, 220.66202, 161.35701, 220.66202);
		((GeneralPath)shape).curveTo(164.56702, 220.66202, 167.34702, 221.83702, 169.69402, 224.18202);
		((GeneralPath)shape).curveTo(172.03902, 226.53003, 173.21402, 229.30902, 173.21402, 232.51903);
		((GeneralPath)shape).lineTo(173.21402, 256.23303);
		((GeneralPath)shape).curveTo(173.21402, 279.08502, 181.33401, 298.63004, 197.57703, 314.87103);
		((GeneralPath)shape).curveTo(213.81703, 331.11304, 233.36302, 339.23303, 256.21402, 339.23303);
		((GeneralPath)shape).curveTo(279.062, 339.23303, 298.60803, 331.11304, 314.851, 314.87103);
		((GeneralPath)shape).curveTo(331.091, 298.63104, 339.213, 279.08502, 339.213, 256.23303);
		((GeneralPath)shape).lineTo(339.213, 232.51903);
		((GeneralPath)shape).curveTo(339.213, 229.30902, 340.38602, 226.53003, 342.734, 224.18202);
		((GeneralPath)shape).curveTo(345.079, 221.83702, 347.858, 220.66202, 351.071, 220.66202);
		((GeneralPath)shape).curveTo(354.282, 220.66202, 357.06003, 221.83702, 359.40802, 224.18202);
		((GeneralPath)shape).curveTo(361.753, 226.530, 362.929, 229.309, 362.929, 232.519);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(315.500, 161.376);
		((GeneralPath)shape).lineTo(315.500, 256.233);
		((GeneralPath)shape).curveTo(315.500, 272.537, 309.693, 286.496, 298.085, 298.104);
		((GeneralPath)shape).curveTo(286.474, 309.714, 272.518, 315.519, 256.214, 315.519);
		((GeneralPath)shape).curveTo(239.90999, 315.519, 225.952, 309.71402, 214.34299, 298.104);
		((GeneralPath)shape).curveTo(202.732, 286.496, 196.92798, 272.53702, 196.92798, 256.233);
		((GeneralPath)shape).lineTo(196.92798, 161.376);
		((GeneralPath)shape).curveTo(196.92798, 145.072, 202.73198, 131.117, 214.34299, 119.505005);
		((GeneralPath)shape).curveTo(225.95099, 107.897, 239.90999, 102.090004, 256.214, 102.090004);
		((GeneralPath)shape).curveTo(272.517, 102.090004, 286.473, 107.897, 298.085, 119.505005);
		((GeneralPath)shape).curveTo(309.694, 131.117, 315.500, 145.073, 315.500, 161.376);
		((GeneralPath)shape).closePath();
		// Applied after the disc fill so the white path paints over it.
		g.setPaint(Color.WHITE);
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		return height;
	}

	@Override
	public int getIconWidth() {
		// Returns the stored width, not the scaled drawing's width.
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Uses the smaller ratio so the design stays circular: for 100 by 200, coef =
			// min(0.1953, 0.3906) = 0.1953, giving a 100 by 100 drawing at the top with
			// transparent space below.
			double coef = Math.min(width / 512.0, height / 512.0);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Required before paint, which emits raw 512-unit coordinates and would otherwise
			// overflow a smaller image.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();

		}
		// A null observer is sufficient because the BufferedImage is fully available when drawn.
		g.drawImage(image, x, y, null);
	}

}
