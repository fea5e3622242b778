/*
 * Draws a fixed vector design into a bitmap once and copies that bitmap to the target on every
 * paint call. The static paint method works in a 512 by 512 design space: it fills a full-size
 * circle in the RGB color 0xdbdcdd, then fills two white vertical bars with rounded corners on
 * top. paintIcon scales that space evenly to the requested size, renders it only on its first
 * call, and reuses the stored image after that.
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

public class LightgreyCircleWhitePauseBusy implements javax.swing.Icon {

	private int width;
	private int height;
	
	/**
	 * Created by the first paintIcon call and reused afterwards; while it is null, the icon has
	 * not been rendered yet.
	 */
	private BufferedImage image;
	
	public LightgreyCircleWhitePauseBusy() {
		this(512, 512);
	}

	public LightgreyCircleWhitePauseBusy(int width, int height) {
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

		// Both bars go into one path and are filled by one call. They span x about 145.5 to 238
		// and 275 to 367.5, and y about 132.3 to 354.3, with curved corners.
		shape = new GeneralPath();

		// --- fill:#ffffff

		((GeneralPath )shape).moveTo(238.003, 141.559);
		((GeneralPath )shape).lineTo(238.003, 345.064);
		((GeneralPath )shape).curveTo(238.003, 347.556, 237.081, 349.726, 235.253, 351.568);
		((GeneralPath )shape).curveTo(233.423, 353.384, 231.255, 354.304, 228.749, 354.304);
		((GeneralPath )shape).lineTo(154.752, 354.304);
		((GeneralPath )shape).curveTo(152.244, 354.304, 150.077, 353.384, 148.249, 351.568);
		((GeneralPath )shape).curveTo(146.418, 349.726, 145.499, 347.556, 145.499, 345.064);
		((GeneralPath )shape).lineTo(145.499, 141.559);
		((GeneralPath )shape).curveTo(145.499, 139.052, 146.418, 136.885, 148.249, 135.055);
		((GeneralPath )shape).curveTo(150.077, 133.227, 152.245, 132.305, 154.752, 132.305);
		((GeneralPath )shape).lineTo(228.749, 132.305);
		((GeneralPath )shape).curveTo(231.255, 132.305, 233.422, 133.227, 235.253, 135.055);
		((GeneralPath )shape).curveTo(237.082, 136.885, 238.003, 139.052, 238.003, 141.559);
		((GeneralPath )shape).closePath();
		((GeneralPath )shape).moveTo(367.5, 141.559);
		((GeneralPath )shape).lineTo(367.5, 345.064);
		((GeneralPath )shape).curveTo(367.5, 347.556, 366.579, 349.726, 364.762, 351.568);
		((GeneralPath )shape).curveTo(362.922, 353.384, 360.751, 354.304, 358.259, 354.304);
		((GeneralPath )shape).lineTo(284.249, 354.304);
		((GeneralPath )shape).curveTo(281.754, 354.304, 279.586, 353.384, 277.747, 351.568);
		((GeneralPath )shape).curveTo(275.908, 349.726, 275.01, 347.556, 275.01, 345.064);
		((GeneralPath )shape).lineTo(275.01, 141.559);
		((GeneralPath )shape).curveTo(275.01, 139.052, 275.908, 136.885, 277.747, 135.055);
		((GeneralPath )shape).curveTo(279.586, 133.227, 281.754, 132.305, 284.249, 132.305);
		((GeneralPath )shape).lineTo(358.259, 132.305);
		((GeneralPath )shape).curveTo(360.752, 132.305, 362.922, 133.227, 364.762, 135.055);
		((GeneralPath )shape).curveTo(366.579, 136.885, 367.5, 139.052, 367.5, 141.559);
		((GeneralPath )shape).closePath();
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
			// BufferedImage rejects a width or height of zero or less, so such a size fails here
			// on the first paint rather than in the constructor.
			this.image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Taking the smaller ratio keeps the circle round. For a 64 by 32 request the ratios
			// are 0.125 and 0.0625, so 0.0625 is used and the design fills a 32 by 32 square at
			// the top left, with the rest of the ARGB image left transparent.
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
