/*
 * Draws a disc in one fixed colour with a black rounded plus sign centred on it, and serves it as
 * a Swing icon. The static paint routine works in 512-unit artwork space but first shrinks it by
 * 0.002, so the native picture is about one unit across. paintIcon then scales it up to the width
 * and height given in the constructor. It renders once into a cached bitmap, and every later call
 * copies that bitmap to the requested position.
 */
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

public class WhiteCircleBlackPlusExpand implements Icon {

	private int width;
	private int height;
	/**
	 * Stays null until the first paintIcon call, which fills it at the current width and height;
	 * later calls reuse it without redrawing.
	 */
	private BufferedImage image;

	public WhiteCircleBlackPlusExpand() {
		// The native artwork is 512 × 0.002 ≈ 1 unit wide, so the 1 by 1 default gives an icon of
		// about one pixel.
		this(1, 1);
	}

	public WhiteCircleBlackPlusExpand(int width, int height) {
		this.width = width;
		this.height = height;
	}

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		// Each push saves the current transform so a later pop can restore it; without the
		// restore, the second shift would be added on top of the first.
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		transformations.push(g.getTransform());
		// Shrinks the 512-unit artwork by 0.002. After paintIcon's scale by 16 for a 16 by 16
		// icon, the disc is 512 × 0.002 × 16 ≈ 16.4 pixels wide.
		g.transform(new AffineTransform(0.002f, 0.0f, 0.0f, 0.002f, 0.0f, 0.0f));
		transformations.push(g.getTransform());
		// Shifts the artwork about 6 units up and left; at 16 by 16 that is about 0.19 pixels, so
		// the disc spans roughly -0.19 to 16.19.
		g.transform(new AffineTransform(1.0f, 0.0f, 0.0f, 1.0f, -6.000008f, -5.999991f));
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		// Color(int) takes a packed RGB value and makes it fully opaque.
		g.setPaint(new Color(16514043));
		g.fill(shape);
		// Back to the scaled but unshifted transform, so the plus applies the same shift afresh
		// rather than twice.
		g.setTransform(transformations.pop());
		transformations.push(g.getTransform());
		g.transform(new AffineTransform(1.0f, 0.0f, 0.0f, 1.0f, -6.000008f, -5.999991f));
		// The plus spans about 105.9 to 406.1 on both axes, so its centre is 256, the same as the
		// disc's, and it sits centred on the disc.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(406.071, 235.536);
		((GeneralPath)shape).lineTo(406.071, 276.464);
		((GeneralPath)shape).curveTo(406.071, 282.15, 404.08102, 286.983, 400.10202, 290.96);
		((GeneralPath)shape).curveTo(396.122, 294.94, 391.28903, 296.929, 385.60803, 296.929);
		((GeneralPath)shape).lineTo(296.92804, 296.929);
		((GeneralPath)shape).lineTo(296.92804, 385.60797);
		((GeneralPath)shape).curveTo(296.92804, 391.29398, 294.93604, 396.12698, 290.95905, 400.10297);
		((GeneralPath)shape).curveTo(286.97903, 404.08298, 282.14606, 406.07196, 276.46506, 406.07196);
		((GeneralPath)shape).lineTo(235.53506, 406.07196);
		((GeneralPath)shape).curveTo(229.84906, 406.07196, 225.01607, 404.08395, 221.04007, 400.10297);
		((GeneralPath)shape).curveTo(217.06007, 396.12598, 215.07108, 391.29297, 215.07108, 385.60797);
		((GeneralPath)shape).lineTo(215.07108, 296.92896);
		((GeneralPath)shape).lineTo(126.392075, 296.92896);
		((GeneralPath)shape).curveTo(120.70608, 296.92896, 115.87308, 294.94095, 111.89607, 290.95996);
		((GeneralPath)shape).curveTo(107.91607, 286.98196, 105.92707, 282.14896, 105.92707, 276.46396);
		((GeneralPath)shape).lineTo(105.92707, 235.53595);
		((GeneralPath)shape).curveTo(105.92707, 229.85295, 107.91507, 225.01994, 111.89607, 221.03995);
		((GeneralPath)shape).curveTo(115.87307, 217.06294, 120.70607, 215.07095, 126.392075, 215.07095);
		((GeneralPath)shape).lineTo(215.07108, 215.07095);
		((GeneralPath)shape).lineTo(215.07108, 126.39195);
		((GeneralPath)shape).curveTo(215.07108, 120.70995, 217.05908, 115.87695, 221.04007, 111.89695);
		((GeneralPath)shape).curveTo(225.01707, 107.91995, 229.85007, 105.92795, 235.53506, 105.92795);
		((GeneralPath)shape).lineTo(276.46506, 105.92795);
		((GeneralPath)shape).curveTo(282.14706, 105.92795, 286.97906, 107.919945, 290.95905, 111.89695);
		((GeneralPath)shape).curveTo(294.93604, 115.87695, 296.92804, 120.709946, 296.92804, 126.39195);
		((GeneralPath)shape).lineTo(296.92804, 215.07095);
		((GeneralPath)shape).lineTo(385.60803, 215.07095);
		((GeneralPath)shape).curveTo(391.29004, 215.07095, 396.12204, 217.06296, 400.10202, 221.03995);
		((GeneralPath)shape).curveTo(404.081, 225.021, 406.071, 229.854, 406.071, 235.536);
		((GeneralPath)shape).closePath();
		g.setPaint(Color.BLACK);
		g.fill(shape);
		// The first pop undoes the shift and the second undoes the 0.002 scale, leaving g as
		// paintIcon set it.
		g.setTransform(transformations.pop());
		g.setTransform(transformations.pop());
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
			// Dividing by a 1 by 1 native size makes coef the smaller requested side. For example,
			// 24 by 16 gives 16, and the right-hand 8 or so columns of the new ARGB image stay
			// transparent.
			double coef = Math.min(width / 1.0, height / 1.0);
	
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
			g2d.scale(coef, coef);
	
			paint(g2d);
	
			g2d.dispose();
		}
		// Copies the cached bitmap unscaled, with its top-left corner at (x, y).
		g.drawImage(image, x, y, null);
	}

}
