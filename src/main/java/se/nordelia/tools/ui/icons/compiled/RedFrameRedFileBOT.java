/*
 * Paints a fixed red vector drawing as a Swing icon from a bitmap that is rendered once and then
 * cached. The static paint method fills two GeneralPath shapes in a design space 511 units wide
 * and 512 high. The first is a rounded rectangle with a notched corner, three slots and a separate
 * small triangle; the second is a circular ring around them. On its first call, paintIcon renders
 * the drawing into a transparent ARGB image of the constructor's size, scaled uniformly to fit.
 * Every call, including the first, then draws that same image.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class RedFrameRedFileBOT implements Icon {

	private int width;
	private int height;

	/**
	 * Null until the first paintIcon call; from then on it is reused unchanged.
	 */
	private BufferedImage image;

	public RedFrameRedFileBOT() {
		// The default size matches the divisors in paintIcon, so the drawing is rendered at scale
		// 1.
		this(511, 512);
	}

	/**
	 * The sizes are not checked here; zero or negative values make the BufferedImage constructor
	 * throw IllegalArgumentException when paintIcon first runs.
	 */
	public RedFrameRedFileBOT(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Works in design units, so the caller must put any scaling on g first; the paint set for the
	 * first shape stays on g and is reused for the second.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;

		float origAlpha = 1.0f;

		LinkedList<Shape> shapeStack = new LinkedList<Shape>();

		// _0 [path] () [#d9254d] [] [1.0] 
		shape = new GeneralPath();

		((GeneralPath) shape).moveTo(296.48, 212.214);
		((GeneralPath) shape).lineTo(389.068, 212.214);
		((GeneralPath) shape).lineTo(389.068, 391.945);
		((GeneralPath) shape).curveTo(389.068, 396.482, 387.478, 400.341, 384.301, 403.519);
		((GeneralPath) shape).curveTo(381.124, 406.695, 377.26498, 408.286, 372.72998, 408.286);
		((GeneralPath) shape).lineTo(143.98, 408.286);
		((GeneralPath) shape).curveTo(139.44, 408.286, 135.582, 406.695, 132.40599, 403.519);
		((GeneralPath) shape).curveTo(129.228, 400.34003, 127.63999, 396.48203, 127.63999, 391.945);
		((GeneralPath) shape).lineTo(127.63999, 119.625);
		((GeneralPath) shape).curveTo(127.63999, 115.088, 129.22699, 111.229004, 132.40599, 108.051);
		((GeneralPath) shape).curveTo(135.58199, 104.876, 139.43999, 103.285, 143.98, 103.285);
		((GeneralPath) shape).lineTo(280.141, 103.285);
		((GeneralPath) shape).lineTo(280.141, 195.874);
		((GeneralPath) shape).curveTo(280.141, 200.41399, 281.729, 204.27199, 284.908, 207.448);
		((GeneralPath) shape).curveTo(288.081, 210.627, 291.939, 212.214, 296.48, 212.214);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(323.713, 250.339);
		((GeneralPath) shape).lineTo(323.713, 239.446);
		((GeneralPath) shape).curveTo(323.713, 237.858, 323.2, 236.552, 322.18002, 235.531);
		((GeneralPath) shape).curveTo(321.15903, 234.51001, 319.855, 234.0, 318.26602, 234.0);
		((GeneralPath) shape).lineTo(198.444, 234.0);
		((GeneralPath) shape).curveTo(196.854, 234.0, 195.551, 234.51, 194.529, 235.532);
		((GeneralPath) shape).curveTo(193.50801, 236.554, 192.99901, 237.859, 192.99901, 239.44699);
		((GeneralPath) shape).lineTo(192.99901, 250.34);
		((GeneralPath) shape).curveTo(192.99901, 251.93, 193.509, 253.233, 194.529, 254.25499);
		((GeneralPath) shape).curveTo(195.55, 255.277, 196.854, 255.786, 198.444, 255.786);
		((GeneralPath) shape).lineTo(318.266, 255.786);
		((GeneralPath) shape).curveTo(319.854, 255.786, 321.16, 255.276, 322.18, 254.25499);
		((GeneralPath) shape).curveTo(323.19998, 253.23398, 323.713, 251.93, 323.713, 250.339);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(323.713, 293.91);
		((GeneralPath) shape).lineTo(323.713, 283.017);
		((GeneralPath) shape).curveTo(323.713, 281.429, 323.2, 280.122, 322.18002, 279.103);
		((GeneralPath) shape).curveTo(321.15903, 278.082, 319.855, 277.572, 318.26602, 277.572);
		((GeneralPath) shape).lineTo(198.444, 277.572);
		((GeneralPath) shape).curveTo(196.854, 277.572, 195.551, 278.082, 194.529, 279.103);
		((GeneralPath) shape).curveTo(193.50801, 280.124, 192.99901, 281.427, 192.99901, 283.017);
		((GeneralPath) shape).lineTo(192.99901, 293.91);
		((GeneralPath) shape).curveTo(192.99901, 295.501, 193.509, 296.805, 194.529, 297.825);
		((GeneralPath) shape).curveTo(195.55, 298.846, 196.854, 299.35703, 198.444, 299.35703);
		((GeneralPath) shape).lineTo(318.266, 299.35703);
		((GeneralPath) shape).curveTo(319.854, 299.35703, 321.16, 298.84503, 322.18, 297.825);
		((GeneralPath) shape).curveTo(323.19998, 296.805, 323.713, 295.501, 323.713, 293.91);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(323.713, 337.482);
		((GeneralPath) shape).lineTo(323.713, 326.586);
		((GeneralPath) shape).curveTo(323.713, 324.999, 323.2, 323.69, 322.18002, 322.672);
		((GeneralPath) shape).curveTo(321.15903, 321.651, 319.855, 321.142, 318.26602, 321.142);
		((GeneralPath) shape).lineTo(198.444, 321.142);
		((GeneralPath) shape).curveTo(196.854, 321.142, 195.551, 321.652, 194.529, 322.672);
		((GeneralPath) shape).curveTo(193.50801, 323.693, 192.99901, 324.999, 192.99901, 326.586);
		((GeneralPath) shape).lineTo(192.99901, 337.482);
		((GeneralPath) shape).curveTo(192.99901, 339.072, 193.509, 340.375, 194.529, 341.396);
		((GeneralPath) shape).curveTo(195.55, 342.417, 196.854, 342.926, 198.444, 342.926);
		((GeneralPath) shape).lineTo(318.266, 342.926);
		((GeneralPath) shape).curveTo(319.854, 342.926, 321.16, 342.415, 322.18, 341.396);
		((GeneralPath) shape).curveTo(323.2, 340.375, 323.713, 339.072, 323.713, 337.482);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(377.495, 184.301);
		((GeneralPath) shape).curveTo(379.082, 185.89099, 380.671, 187.93399, 382.262, 190.428);
		((GeneralPath) shape).lineTo(301.926, 190.428);
		((GeneralPath) shape).lineTo(301.926, 110.093994);
		((GeneralPath) shape).curveTo(304.421, 111.68399, 306.464, 113.271996, 308.053, 114.85999);
		((GeneralPath) shape).lineTo(377.495, 184.301);
		((GeneralPath) shape).closePath();
		// The rectangle outline runs clockwise on screen, and each of the three rounded bars runs
		// the opposite way, so the default non-zero winding rule leaves them unfilled as slots.
		// The triangle lies in the notch above the cut corner, outside the rectangle, and runs
		// clockwise, so it is filled as a separate piece.
		g.setPaint(new Color(0xD9254D));
		g.fill(shape);

		// _1 [path] () [#d9254d] [] [1.0] 
		shape = new GeneralPath();

		((GeneralPath) shape).moveTo(255.0, 25.512);
		((GeneralPath) shape).curveTo(286.127, 25.512, 316.311, 31.602999, 344.70898, 43.614998);
		((GeneralPath) shape).curveTo(372.15198, 55.222, 396.805, 71.845, 417.97998, 93.020996);
		((GeneralPath) shape).curveTo(439.15497, 114.197, 455.779, 138.849, 467.383, 166.29199);
		((GeneralPath) shape).curveTo(479.398, 194.691, 485.487, 224.874, 485.487, 256.0);
		((GeneralPath) shape).curveTo(485.487, 287.126, 479.397, 317.311, 467.383, 345.70898);
		((GeneralPath) shape).curveTo(455.779, 373.15198, 439.154, 397.805, 417.97998, 418.97998);
		((GeneralPath) shape).curveTo(396.80096, 440.15598, 372.15198, 456.779, 344.70898, 468.383);
		((GeneralPath) shape).curveTo(316.31097, 480.398, 286.12698, 486.487, 254.99998, 486.487);
		((GeneralPath) shape).curveTo(223.874, 486.487, 193.69098, 480.396, 165.29199, 468.383);
		((GeneralPath) shape).curveTo(137.849, 456.779, 113.19699, 440.154, 92.02099, 418.97998);
		((GeneralPath) shape).curveTo(70.844986, 397.804, 54.22199, 373.15198, 42.61499, 345.70898);
		((GeneralPath) shape).curveTo(30.603, 317.311, 24.512, 287.127, 24.512, 256.0);
		((GeneralPath) shape).curveTo(24.512, 224.87299, 30.602999, 194.69101, 42.614998, 166.29199);
		((GeneralPath) shape).curveTo(54.222, 138.849, 70.845, 114.19699, 92.020996, 93.02099);
		((GeneralPath) shape).curveTo(113.197, 71.844986, 137.849, 55.22199, 165.29199, 43.61499);
		((GeneralPath) shape).curveTo(193.692, 31.603, 223.874, 25.512, 255.0, 25.512);
		((GeneralPath) shape).moveTo(255.0, 0.0);
		((GeneralPath) shape).curveTo(113.616, 0.0, -1.0, 114.615, -1.0, 256.0);
		((GeneralPath) shape).curveTo(-1.0, 397.385, 113.615, 512.0, 255.0, 512.0);
		((GeneralPath) shape).curveTo(396.385, 512.0, 511.0, 397.385, 511.0, 256.0);
		((GeneralPath) shape).curveTo(511.0, 114.61499, 396.385, 0.0, 255.0, 0.0);
		((GeneralPath) shape).lineTo(255.0, 0.0);
		((GeneralPath) shape).closePath();
		// The ring is centered at x 255, y 256, with an outer circle of radius 256 running
		// counter-clockwise and an inner circle of radius about 230.5 running clockwise. Only the
		// band between them is filled, in the red still set from the first shape.
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		// Returns the constructor height, not the height of the scaled drawing.
		return height;
	}

	@Override
	public int getIconWidth() {
		// Returns the constructor width, which may differ from the width the scaled drawing
		// actually covers.
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Rendering happens only once, so later calls with another component or device still draw
		// the same pixels.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			double coef1 = (double) width / (double) 511;
			double coef2 = (double) height / (double) 512;
			// Each axis is divided by its own design extent, 511 and 512, and the smaller factor
			// keeps the drawing undistorted. For example, width 511 and height 256 give 1.0 and
			// 0.5, so coef is 0.5 and the drawing covers about the left half of the image, leaving
			// the rest transparent.
			double coef = Math.min(coef1, coef2);

			Graphics2D g2d = image.createGraphics();
			// Set before scaling and painting so curved edges are blended at the final pixel size.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			// Releases the graphics context once the drawing is done; the pixels stay in the image
			// for reuse.
			g2d.dispose();
		}

		// Draws the cached image unscaled with its corner at x, y; the observer can be null
		// because a BufferedImage is already fully loaded.
		g.drawImage(image, x, y, null);
	}

}
