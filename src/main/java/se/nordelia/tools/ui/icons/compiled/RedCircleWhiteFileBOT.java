/*
 * Renders a fixed vector drawing, a red disk with a white shape on it, as a Swing Icon of a
 * requested pixel size. The static paint method defines the picture in a 512 by 512 coordinate
 * space. On its first call, paintIcon creates an ARGB image of the icon's size, scales a
 * Graphics2D so that space fits the image, and runs paint into it. Later calls only copy that
 * cached image, so the size given at construction is the one the icon keeps.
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

public class RedCircleWhiteFileBOT implements Icon {
	private int width;
	private int height;
	/**
	 * Cached rendering, null until the first paintIcon call; this class never clears it, so it
	 * always matches the width and height fixed in the constructor.
	 */
	private BufferedImage image;

	public RedCircleWhiteFileBOT() {
		// 512 matches the drawing's own coordinate space, so the default icon renders at scale 1.
		this(512, 512);
	}
	
	public RedCircleWhiteFileBOT(int width, int height) {
		this.width = width;
		this.height = height;
	}
	/**
	 * Draws in 512 by 512 user units and relies on the caller's transform for sizing; the order of
	 * fills matters because later fills cover earlier ones.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		List<Shape> shapesStack = new LinkedList<Shape>();
		g.setPaint(new Color(217,37,77));
		// The disk spans the whole 512 box, so the corners of the square ARGB image stay
		// transparent.
		shape = new Ellipse2D.Double(0.0d, 0.0d, 512.0d, 512.0d);
		g.fill(shape);
		// All white parts are subpaths of this one path, filled together under GeneralPath's
		// default non-zero winding rule. The outer outline runs clockwise on screen (right, down,
		// left, up). The three rounded bars inside it run the other way, so their winding sums to
		// zero and they stay holes through which the red disk shows. The last subpath sits in the
		// outline's cut-away corner and also runs clockwise, so it is filled.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(296.48d, 212.214d);
		((GeneralPath)shape).lineTo(389.068d, 212.214d);
		((GeneralPath)shape).lineTo(389.068d, 391.945d);
		((GeneralPath)shape).curveTo(389.068d, 396.482d, 387.479d, 400.341d, 384.302d, 403.519d);
		((GeneralPath)shape).curveTo(381.125d, 406.695d, 377.266d, 408.286d, 372.73d, 408.286d);
		((GeneralPath)shape).lineTo(143.98d, 408.286d);
		((GeneralPath)shape).curveTo(139.44d, 408.286d, 135.582d, 406.695d, 132.406d, 403.519d);
		((GeneralPath)shape).curveTo(129.228d, 400.341d, 127.64d, 396.48299999999995d, 127.64d, 391.945d);
		((GeneralPath)shape).lineTo(127.64d, 119.625d);
		((GeneralPath)shape).curveTo(127.64d, 115.088d, 129.227d, 111.22900000000001d, 132.406d, 108.051d);
		((GeneralPath)shape).curveTo(135.582d, 104.876d, 139.44d, 103.285d, 143.98d, 103.285d);
		((GeneralPath)shape).lineTo(280.14100000000002d, 103.285d);
		((GeneralPath)shape).lineTo(280.14100000000002d, 195.87400000000002d);
		((GeneralPath)shape).curveTo(280.14100000000002d, 200.41400000000002d, 281.72900000000004d, 204.272d, 284.907d, 207.448d);
		((GeneralPath)shape).curveTo(288.081d, 210.62699999999998d, 291.94d, 212.214d, 296.48d, 212.214d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(323.713d, 250.339d);
		((GeneralPath)shape).lineTo(323.713d, 239.446d);
		((GeneralPath)shape).curveTo(323.713d, 237.858d, 323.2d, 236.55199999999996d, 322.18d, 235.531d);
		((GeneralPath)shape).curveTo(321.159d, 234.51d, 319.854d, 234.0d, 318.266d, 234.0d);
		((GeneralPath)shape).lineTo(198.444d, 234.0d);
		((GeneralPath)shape).curveTo(196.854d, 234.0d, 195.551d, 234.51d, 194.529d, 235.53200000000004d);
		((GeneralPath)shape).curveTo(193.50800000000004d, 236.554d, 192.999d, 237.85899999999998d, 192.999d, 239.447d);
		((GeneralPath)shape).lineTo(192.999d, 250.33999999999997d);
		((GeneralPath)shape).curveTo(192.999d, 251.93d, 193.50900000000001d, 253.233d, 194.529d, 254.255d);
		((GeneralPath)shape).curveTo(195.55d, 255.27700000000002d, 196.854d, 255.786d, 198.444d, 255.786d);
		((GeneralPath)shape).lineTo(318.266d, 255.786d);
		((GeneralPath)shape).curveTo(319.854d, 255.786d, 321.159d, 255.276d, 322.18d, 254.255d);
		((GeneralPath)shape).curveTo(323.2d, 253.234d, 323.713d, 251.93d, 323.713d, 250.339d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(323.713d, 293.91d);
		((GeneralPath)shape).lineTo(323.713d, 283.017d);
		((GeneralPath)shape).curveTo(323.713d, 281.429d, 323.2d, 280.12299999999993d, 322.18d, 279.10300000000007d);
		((GeneralPath)shape).curveTo(321.159d, 278.082d, 319.854d, 277.572d, 318.266d, 277.572d);
		((GeneralPath)shape).lineTo(198.444d, 277.572d);
		((GeneralPath)shape).curveTo(196.854d, 277.572d, 195.551d, 278.082d, 194.529d, 279.10299999999995d);
		((GeneralPath)shape).curveTo(193.508d, 280.12399999999997d, 192.999d, 281.428d, 192.999d, 283.017d);
		((GeneralPath)shape).lineTo(192.999d, 293.91d);
		((GeneralPath)shape).curveTo(192.999d, 295.501d, 193.509d, 296.805d, 194.529d, 297.825d);
		((GeneralPath)shape).curveTo(195.55d, 298.846d, 196.854d, 299.35699999999997d, 198.444d, 299.35699999999997d);
		((GeneralPath)shape).lineTo(318.266d, 299.35699999999997d);
		((GeneralPath)shape).curveTo(319.854d, 299.35699999999997d, 321.159d, 298.84499999999997d, 322.18d, 297.825d);
		((GeneralPath)shape).curveTo(323.2d, 296.80400000000003d, 323.713d, 295.50100000000003d, 323.713d, 293.91d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(323.713d, 337.482d);
		((GeneralPath)shape).lineTo(323.713d, 326.587d);
		((GeneralPath)shape).curveTo(323.713d, 325.0d, 323.2d, 323.69199999999995d, 322.18d, 322.673d);
		((GeneralPath)shape).curveTo(321.159d, 321.652d, 319.854d, 321.142d, 318.266d, 321.142d);
		((GeneralPath)shape).lineTo(198.444d, 321.142d);
		((GeneralPath)shape).curveTo(196.854d, 321.142d, 195.551d, 321.652d, 194.529d, 322.67300000000006d);
		((GeneralPath)shape).curveTo(193.508d, 323.69400000000007d, 192.999d, 325.0d, 192.999d, 326.58699999999993d);
		((GeneralPath)shape).lineTo(192.999d, 337.482d);
		((GeneralPath)shape).curveTo(192.999d, 339.07200000000006d, 193.509d, 340.375d, 194.529d, 341.39599999999996d);
		((GeneralPath)shape).curveTo(195.55d, 342.41700000000003d, 196.854d, 342.927d, 198.444d, 342.927d);
		((GeneralPath)shape).lineTo(318.266d, 342.927d);
		((GeneralPath)shape).curveTo(319.854d, 342.927d, 321.159d, 342.41600000000005d, 322.18d, 341.396d);
		((GeneralPath)shape).curveTo(323.2d, 340.375d, 323.713d, 339.072d, 323.713d, 337.482d);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(377.495d, 184.301d);
		((GeneralPath)shape).curveTo(379.082d, 185.89100000000002d, 380.671d, 187.934d, 382.262d, 190.428d);
		((GeneralPath)shape).lineTo(301.926d, 190.428d);
		((GeneralPath)shape).lineTo(301.926d, 110.09399999999999d);
		((GeneralPath)shape).curveTo(304.421d, 111.684d, 306.464d, 113.27199999999999d, 308.053d, 114.86d);
		((GeneralPath)shape).lineTo(377.495d, 184.301d);
		((GeneralPath)shape).closePath();
		// White is set only after the disk is filled, so the disk keeps the red paint.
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
		// Renders only once; later calls reuse the image whatever component or graphics is passed
		// in.
		if (image == null) {
			// BufferedImage throws IllegalArgumentException here if width or height is zero or
			// negative.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Uniform scale that fits the 512 square inside the icon. For 64 by 32 it is
			// min(0.125, 0.0625) = 0.0625, giving a 32 by 32 drawing at the left with transparent
			// pixels to its right.
			double coef = Math.min((double)width / (double)512, (double)height / (double)512);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The scale must be set before paint runs so the 512-unit coordinates land inside the
			// image.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// A null observer suffices because a BufferedImage is fully loaded; the drawing is not
		// centred, so x and y mark its top-left corner.
		g.drawImage(image, x, y, null);
	}

}
