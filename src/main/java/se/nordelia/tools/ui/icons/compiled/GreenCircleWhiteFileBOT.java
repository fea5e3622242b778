/*
 * Draws a white document sheet with a folded corner and three text bars on a filled circle, and
 * serves it as a Swing Icon of any size. The shapes live in a fixed 512 by 512 space inside the
 * static paint method. The first paintIcon call renders them, scaled to fit, into a cached bitmap,
 * and every later call only copies that bitmap to the target graphics.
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

public class GreenCircleWhiteFileBOT implements Icon {

	/**
	 * Reported icon size and the cached bitmap's size; only the constructors set them, so a bitmap
	 * built from them never needs rebuilding.
	 */
	private int width;
	private int height;

	private BufferedImage image;

	public GreenCircleWhiteFileBOT() {
		this(512, 512);
	}

	/**
	 * Sizes are not checked here; a zero or negative value fails only on first paint, when the
	 * BufferedImage constructor rejects it.
	 */
	public GreenCircleWhiteFileBOT(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Draws in 512-unit coordinates and relies on the caller having set any scaling on g first;
	 * the circle's paint is replaced by white before the sheet is filled.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;

		float origAlpha = 1.0f;

		new LinkedList<>();

		// Green background circle
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		g.setPaint(new Color(0x30835A));
		g.fill(shape);

		// White document with text lines and folded corner
		GeneralPath path = new GeneralPath();
		// Sheet outline: a rounded rectangle from about x 128 to 389 and y 103 to 408, with its
		// top-right corner cut away to leave room for the fold.
		path.moveTo(296.48, 212.214);
		path.lineTo(389.068, 212.214);
		path.lineTo(389.068, 391.94598);
		path.curveTo(389.068, 396.48297, 387.479, 400.34198, 384.302, 403.52);
		path.curveTo(381.125, 406.69498, 377.266, 408.28598, 372.73, 408.28598);
		path.lineTo(143.98, 408.28598);
		path.curveTo(139.44, 408.28598, 135.581, 406.69498, 132.40599, 403.52);
		path.curveTo(129.228, 400.34198, 127.63999, 396.483, 127.63999, 391.94598);
		path.lineTo(127.63999, 119.625);
		path.curveTo(127.63999, 115.088, 129.22699, 111.229004, 132.40599, 108.051);
		path.curveTo(135.581, 104.876, 139.43999, 103.285, 143.98, 103.285);
		path.lineTo(280.141, 103.285);
		path.lineTo(280.141, 195.874);
		path.curveTo(280.141, 200.41399, 281.729, 204.27199, 284.90698, 207.448);
		path.curveTo(288.081, 210.627, 291.94, 212.214, 296.48, 212.214);
		path.closePath();
		// Each text bar is traced opposite to the sheet outline, so under GeneralPath's default
		// non-zero winding rule it becomes a hole showing the circle; the bars are about 22 units
		// tall and start 43.57 units apart (234, 277.572, 321.143).
		path.moveTo(323.713, 250.339);
		path.lineTo(323.713, 239.446);
		path.curveTo(323.713, 237.858, 323.20102, 236.552, 322.18002, 235.531);
		path.curveTo(321.15903, 234.51001, 319.854, 234.0, 318.266, 234.0);
		path.lineTo(198.444, 234.0);
		path.curveTo(196.854, 234.0, 195.551, 234.51, 194.529, 235.532);
		path.curveTo(193.50702, 236.554, 192.998, 237.859, 192.998, 239.44699);
		path.lineTo(192.998, 250.34);
		path.curveTo(192.998, 251.93, 193.508, 253.233, 194.529, 254.25499);
		path.curveTo(195.55002, 255.27698, 196.854, 255.786, 198.444, 255.786);
		path.lineTo(318.266, 255.786);
		path.curveTo(319.854, 255.786, 321.159, 255.276, 322.18, 254.25499);
		path.curveTo(323.201, 253.23398, 323.713, 251.93, 323.713, 250.339);
		path.closePath();
		path.moveTo(323.713, 293.91);
		path.lineTo(323.713, 283.018);
		path.curveTo(323.713, 281.42902, 323.20102, 280.124, 322.18002, 279.103);
		path.curveTo(321.15903, 278.082, 319.85403, 277.572, 318.26602, 277.572);
		path.lineTo(198.444, 277.572);
		path.curveTo(196.854, 277.572, 195.551, 278.082, 194.529, 279.103);
		path.curveTo(193.50702, 280.124, 192.998, 281.429, 192.998, 283.018);
		path.lineTo(192.998, 293.91);
		path.curveTo(192.998, 295.501, 193.508, 296.80402, 194.529, 297.825);
		path.curveTo(195.55002, 298.846, 196.854, 299.35703, 198.444, 299.35703);
		path.lineTo(318.266, 299.35703);
		path.curveTo(319.854, 299.35703, 321.159, 298.84604, 322.18, 297.825);
		path.curveTo(323.201, 296.804, 323.713, 295.501, 323.713, 293.91);
		path.closePath();
		path.moveTo(323.713, 337.482);
		path.lineTo(323.713, 326.58798);
		path.curveTo(323.713, 325.00098, 323.20102, 323.69397, 322.18002, 322.67398);
		path.curveTo(321.15903, 321.65298, 319.85403, 321.14297, 318.26602, 321.14297);
		path.lineTo(198.444, 321.14297);
		path.curveTo(196.854, 321.14297, 195.551, 321.65298, 194.529, 322.67398);
		path.curveTo(193.50801, 323.69498, 192.998, 325.00098, 192.998, 326.58798);
		path.lineTo(192.998, 337.482);
		path.curveTo(192.998, 339.072, 193.508, 340.375, 194.529, 341.397);
		path.curveTo(195.55, 342.418, 196.854, 342.928, 198.444, 342.928);
		path.lineTo(318.266, 342.928);
		path.curveTo(319.854, 342.928, 321.159, 342.41702, 322.18, 341.397);
		path.curveTo(323.201, 340.375, 323.713, 339.072, 323.713, 337.482);
		path.closePath();
		// The fold triangle sits in the cut-away corner, apart from the outline, so it fills as
		// its own white piece whatever its direction.
		path.moveTo(377.496, 184.301);
		path.curveTo(379.083, 185.89099, 380.671, 187.93399, 382.262, 190.428);
		path.lineTo(301.926, 190.428);
		path.lineTo(301.926, 110.093994);
		path.curveTo(304.421, 111.68399, 306.464, 113.271996, 308.053, 114.85999);
		path.lineTo(377.496, 184.301);
		path.closePath();
		shape = path;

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
		final Graphics2D g2d;

		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			double coef1 = (double)width / (double)512.0;
			double coef2 = (double)height / (double)512.0;
			// The smaller factor keeps the circle round: for a 64 by 32 icon the factors are 0.125
			// and 0.0625, so the drawing becomes 32 by 32 at the top left and the rest of the ARGB
			// bitmap stays transparent.
			double coef = Math.min(coef1, coef2);

			g2d = image.createGraphics();
			// Antialiasing must be set before paint runs, because the cached bitmap keeps the
			// edges of this first rendering.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			
			paint(g2d);

			g2d.dispose();
		}

		// A null observer suffices because a BufferedImage is already fully available.
		g.drawImage(image, x, y, null);
	}
}
