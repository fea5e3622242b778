package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

/**
 * Stand-in artwork for the icons whose vector art is missing: a filled dot, a coloured ring with
 * a dot of the symbol's colour inside it, or a thin vertical pipe. Drawn like the other icons in
 * a 512-unit square and cached as an ARGB image on first paint.
 */
abstract class PlaceholderIcon implements Icon {

	static final int DOT = 0;
	static final int FRAME = 1;
	static final int PIPE = 2;

	private final int width;
	private final int height;
	private final int kind;
	private final Color color;
	private final Color symbolColor;
	private BufferedImage image;

	PlaceholderIcon(int width, int height, int kind, Color color, Color symbolColor) {
		this.width = width;
		this.height = height;
		this.kind = kind;
		this.color = color;
		this.symbolColor = symbolColor;
	}

	private void paint(Graphics2D g) {
		switch (kind) {
		case DOT:
			g.setPaint(color);
			g.fill(new Ellipse2D.Double(3.0, 3.0, 506.0, 506.0));
			if (symbolColor != null) {
				g.setPaint(symbolColor);
				g.fill(new Ellipse2D.Double(176.0, 176.0, 160.0, 160.0));
			}
			break;
		case FRAME:
			g.setPaint(color);
			g.setStroke(new BasicStroke(40.0f));
			g.draw(new Ellipse2D.Double(23.0, 23.0, 466.0, 466.0));
			if (symbolColor != null) {
				g.setPaint(symbolColor);
				g.fill(new Ellipse2D.Double(156.0, 156.0, 200.0, 200.0));
			}
			break;
		default:
			g.setPaint(color);
			g.fill(new Rectangle2D.Double(236.0, 0.0, 40.0, 512.0));
			break;
		}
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
