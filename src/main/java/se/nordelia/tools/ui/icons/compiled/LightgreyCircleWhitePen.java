/*
 * Fills a circle of color 0xdbdcdd across a 512 by 512 design square, fills four white closed
 * subpaths from a single path on top of it, and keeps the result in a bitmap. The bitmap is built
 * and scaled to the icon's size the first time paintIcon runs, and every call then copies it to
 * the given position.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class LightgreyCircleWhitePen implements javax.swing.Icon {

	private int width;
	private int height;
	
	/**
	 * Null until the first paintIcon; afterwards it always matches width and height, because only
	 * the constructors set those fields.
	 */
	private BufferedImage image;
	
	public LightgreyCircleWhitePen() {
		this(512, 512);
	}

	public LightgreyCircleWhitePen(int width, int height) {
		this.width = width;
		this.height = height;
	}	

	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		Deque<AlphaComposite> alphaStack = new LinkedList<AlphaComposite>();

		shape = new Ellipse2D.Double(0 /* 0.0 */, 0 /* 0.0 */, 512 /* 512.0 */, 512 /* 512.0 */);
		g.setPaint(new Color(0xdbdcdd));
		g.fill(shape);

		// All four subpaths are filled together by one call. GeneralPath uses the non-zero winding
		// rule by default, so a subpath lying inside another leaves a hole only if it is traced in
		// the opposite direction.
		shape = new GeneralPath();

		// --- fill:#ffffff

		((GeneralPath )shape).moveTo(279.64, 161.041);
		((GeneralPath )shape).lineTo(350.959, 232.36);
		((GeneralPath )shape).lineTo(208.319, 375.);
		((GeneralPath )shape).lineTo(137., 375.);
		((GeneralPath )shape).lineTo(137., 303.68);
		((GeneralPath )shape).lineTo(279.64, 161.041);
		((GeneralPath )shape).closePath();
		((GeneralPath )shape).moveTo(199.233, 353.056);
		((GeneralPath )shape).lineTo(214.834, 337.454);
		((GeneralPath )shape).lineTo(174.545, 297.166);
		((GeneralPath )shape).lineTo(158.943, 312.768);
		((GeneralPath )shape).lineTo(158.943, 331.112);
		((GeneralPath )shape).lineTo(180.889, 331.112);
		((GeneralPath )shape).lineTo(180.889, 353.056);
		((GeneralPath )shape).lineTo(199.233, 353.056);
		((GeneralPath )shape).closePath();
		((GeneralPath )shape).moveTo(288.896, 193.958);
		((GeneralPath )shape).curveTo(288.896, 191.445, 287.637, 190.187, 285.125, 190.187);
		((GeneralPath )shape).curveTo(283.981, 190.187, 283.01, 190.589, 282.211, 191.387);
		((GeneralPath )shape).lineTo(189.29, 284.308);
		((GeneralPath )shape).curveTo(188.488, 285.11, 188.09, 286.08, 188.09, 287.222);
		((GeneralPath )shape).curveTo(188.09, 289.738, 189.346, 290.993, 191.861, 290.993);
		((GeneralPath )shape).curveTo(193.003, 290.993, 193.974, 290.595, 194.776, 289.793);
		((GeneralPath )shape).lineTo(287.696, 196.873);
		((GeneralPath )shape).curveTo(288.495, 196.074, 288.896, 195.102, 288.896, 193.958);
		((GeneralPath )shape).closePath();
		((GeneralPath )shape).moveTo(396.734, 177.5);
		((GeneralPath )shape).curveTo(396.734, 183.559, 394.618, 188.703, 390.391, 192.93);
		((GeneralPath )shape).lineTo(361.931, 221.389);
		((GeneralPath )shape).lineTo(290.611, 150.07);
		((GeneralPath )shape).lineTo(319.071, 121.782);
		((GeneralPath )shape).curveTo(323.185, 117.44, 328.329, 115.267, 334.501, 115.267);
		((GeneralPath )shape).curveTo(340.558, 115.267, 345.757, 117.439, 350.102, 121.782);
		((GeneralPath )shape).lineTo(390.392, 161.899);
		((GeneralPath )shape).curveTo(394.618, 166.355, 396.734, 171.558, 396.734, 177.5);
		((GeneralPath )shape).closePath();
		// The fourth subpath, spanning about x 290.6 to 396.7, runs parallel to the first
		// subpath's upper-right edge. The points 279.64, 161.041 and 290.611, 150.07 differ by
		// 10.971 on each axis, which leaves a gap of about 15.5 units between the two.
		g.setPaint(Color.WHITE );
		g.fill(shape);

	}
	
	@Override
	public int getIconHeight() {
		return this.height;
	}

	@Override
	public int getIconWidth() {
		return this.width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (this.image == null) {
			this.image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// For a 100 by 200 request the ratios are about 0.195 and 0.391. The smaller one is
			// used, so the design becomes a 100 by 100 square at the top of the image and the
			// lower part stays transparent.
			double coef = Math.min((double)this.width/(double)512, (double)this.height/(double)512);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		g.drawImage(this.image, x, y, null);
	}
	
}
