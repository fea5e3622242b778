/*
 * A Swing icon showing a blue jigsaw piece with a white-outlined plus sign and a white rectangle,
 * described as vector paths on a 40 by 39 unit design grid. On first paint, paintIcon renders
 * those paths once into an ARGB bitmap of the requested size, scaling the grid to fit, and keeps
 * the bitmap for every later paint. The static paint method draws in design units and relies on
 * its caller to apply the scale. Because the size is fixed at construction, the cached bitmap
 * always matches the size the icon reports.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * Each instance owns its own cached bitmap, so two icons of the same size render the artwork
 * separately.
 */
public class PuzzlesBlue implements Icon {

	/**
	 * Set only in the constructor; these values are both the reported icon size and the bitmap
	 * size, which is why the cache never needs rebuilding.
	 */
	private int width, height;
	/**
	 * Stays null until the first paintIcon call, then holds the rendered artwork for all later
	 * calls.
	 */
	private BufferedImage image;

	public PuzzlesBlue() {
		// The default size equals the design grid, so the scale factor in paintIcon comes out as
		// exactly 1.0.
		this(40, 39);
	}

	/**
	 * No bounds check is made here; a zero or negative size only fails at first paint, when the
	 * BufferedImage constructor throws IllegalArgumentException.
	 */
	public PuzzlesBlue(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * The fill and draw order is significant: the piece comes first, then the plus is filled over
	 * it, then outlined in white, and the white box is painted last, on top of both.
	 */
	private static void paint(Graphics2D g) {

		// INITIALIZE
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<Graphics2D> levels = new LinkedList<Graphics2D>();

		// PUZZLE
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(34.93, 23.049);
		((GeneralPath)shape).curveTo(34.93, 24.184, 34.618, 25.127, 33.995, 25.884);
		((GeneralPath)shape).curveTo(33.367, 26.637, 32.508, 27.017, 31.404, 27.017);
		((GeneralPath)shape).curveTo(30.829, 27.017, 30.287, 26.895, 29.776, 26.649);
		((GeneralPath)shape).curveTo(29.265, 26.405, 28.852, 26.139, 28.533, 25.852);
		((GeneralPath)shape).curveTo(28.222, 25.565, 27.824, 25.299, 27.351, 25.055);
		((GeneralPath)shape).curveTo(26.874, 24.809, 26.376, 24.687, 25.861, 24.687);
		((GeneralPath)shape).curveTo(24.32, 24.687, 23.551, 25.555, 23.551, 27.29);
		((GeneralPath)shape).curveTo(23.551, 27.836, 23.663, 28.642, 23.888, 29.704);
		((GeneralPath)shape).curveTo(24.111, 30.766, 24.214, 31.57, 24.202, 32.116);
		((GeneralPath)shape).lineTo(24.202, 32.222);
		((GeneralPath)shape).curveTo(23.891, 32.222, 23.663, 32.231, 23.509, 32.244);
		((GeneralPath)shape).curveTo(23.033, 32.285, 22.351, 32.366, 21.463, 32.485);
		((GeneralPath)shape).curveTo(20.575, 32.601, 19.767, 32.695, 19.038, 32.768);
		((GeneralPath)shape).curveTo(18.313, 32.837, 17.624, 32.872, 16.98, 32.872);
		((GeneralPath)shape).curveTo(16.126, 32.872, 15.406, 32.686, 14.818, 32.315);
		((GeneralPath)shape).curveTo(14.231, 31.946, 13.937, 31.361, 13.937, 30.563);
		((GeneralPath)shape).curveTo(13.937, 30.045, 14.059, 29.547, 14.305, 29.072);
		((GeneralPath)shape).curveTo(14.55, 28.597, 14.815, 28.202, 15.103, 27.886);
		((GeneralPath)shape).curveTo(15.389, 27.567, 15.655, 27.158, 15.899, 26.647);
		((GeneralPath)shape).curveTo(16.145, 26.137, 16.267, 25.595, 16.267, 25.024);
		((GeneralPath)shape).curveTo(16.267, 23.916, 15.889, 23.051, 15.134, 22.428);
		((GeneralPath)shape).curveTo(14.38, 21.806, 13.433, 21.493, 12.3, 21.493);
		((GeneralPath)shape).curveTo(11.125, 21.493, 10.126, 21.812, 9.299, 22.448);
		((GeneralPath)shape).curveTo(8.473, 23.086, 8.062, 23.977, 8.062, 25.125);
		((GeneralPath)shape).curveTo(8.062, 25.727, 8.165, 26.308, 8.375, 26.867);
		((GeneralPath)shape).curveTo(8.584, 27.428, 8.819, 27.879, 9.077, 28.221);
		((GeneralPath)shape).curveTo(9.337, 28.565, 9.571, 28.935, 9.782, 29.334);
		((GeneralPath)shape).curveTo(9.991, 29.73, 10.096, 30.083, 10.096, 30.394);
		((GeneralPath)shape).curveTo(10.096, 31.024, 9.774, 31.647, 9.13, 32.262);
		((GeneralPath)shape).curveTo(8.613, 32.754, 7.794, 33.0, 6.676, 33.0);
		((GeneralPath)shape).curveTo(5.345, 33.0, 3.633, 32.831, 1.532, 32.496);
		((GeneralPath)shape).curveTo(1.407, 32.467, 1.214, 32.437, 0.956, 32.409);
		((GeneralPath)shape).curveTo(0.696, 32.384, 0.504, 32.355, 0.378, 32.328);
		((GeneralPath)shape).lineTo(0.104, 32.285);
		((GeneralPath)shape).curveTo(0.09, 32.285, 0.072, 32.273, 0.041, 32.264);
		((GeneralPath)shape).curveTo(0.012, 32.265, 0.0, 32.257, 0.0, 32.244);
		((GeneralPath)shape).lineTo(0.0, 10.748);
		((GeneralPath)shape).curveTo(0.026, 10.762, 0.15, 10.788, 0.366, 10.82);
		((GeneralPath)shape).curveTo(0.584, 10.857, 0.822, 10.892, 1.082, 10.926);
		((GeneralPath)shape).curveTo(1.34, 10.961, 1.49, 10.986, 1.532, 10.999);
		((GeneralPath)shape).curveTo(3.633, 11.335, 5.345, 11.503, 6.676, 11.503);
		((GeneralPath)shape).curveTo(7.794, 11.503, 8.613, 11.258, 9.131, 10.768);
		((GeneralPath)shape).curveTo(9.775, 10.152, 10.097, 9.53, 10.097, 8.9);
		((GeneralPath)shape).curveTo(10.097, 8.593, 9.992, 8.239, 9.783, 7.839);
		((GeneralPath)shape).curveTo(9.573, 7.44, 9.338, 7.069, 9.078, 6.726);
		((GeneralPath)shape).curveTo(8.819, 6.386, 8.584, 5.935, 8.375, 5.373);
		((GeneralPath)shape).curveTo(8.165, 4.814, 8.062, 4.233, 8.062, 3.632);
		((GeneralPath)shape).curveTo(8.062, 2.485, 8.473, 1.591, 9.299, 0.955);
		((GeneralPath)shape).curveTo(10.126, 0.318, 11.131, 0.0, 12.322, 0.0);
		((GeneralPath)shape).curveTo(13.442, 0.0, 14.38, 0.312, 15.135, 0.934);
		((GeneralPath)shape).curveTo(15.89, 1.557, 16.268, 2.422, 16.268, 3.527);
		((GeneralPath)shape).curveTo(16.268, 4.102, 16.146, 4.644, 15.9, 5.153);
		((GeneralPath)shape).curveTo(15.655, 5.663, 15.389, 6.077, 15.104, 6.392);
		((GeneralPath)shape).curveTo(14.816, 6.708, 14.551, 7.102, 14.306, 7.579);
		((GeneralPath)shape).curveTo(14.06, 8.054, 13.938, 8.551, 13.938, 9.068);
		((GeneralPath)shape).curveTo(13.938, 9.866, 14.232, 10.45, 14.819, 10.819);
		((GeneralPath)shape).curveTo(15.407, 11.192, 16.127, 11.377, 16.981, 11.377);
		((GeneralPath)shape).curveTo(17.877, 11.377, 19.136, 11.27, 20.76, 11.062);
		((GeneralPath)shape).curveTo(22.383, 10.851, 23.523, 10.733, 24.185, 10.708);
		((GeneralPath)shape).lineTo(24.185, 10.748);
		((GeneralPath)shape).curveTo(24.166, 10.776, 24.143, 10.9, 24.108, 11.115);
		((GeneralPath)shape).curveTo(24.073, 11.332, 24.038, 11.57, 24.003, 11.829);
		((GeneralPath)shape).curveTo(23.968, 12.088, 23.944, 12.238, 23.929, 12.28);
		((GeneralPath)shape).curveTo(23.594, 14.379, 23.426, 16.093, 23.426, 17.42);
		((GeneralPath)shape).curveTo(23.426, 18.545, 23.67, 19.361, 24.16, 19.88);
		((GeneralPath)shape).curveTo(24.776, 20.523, 25.399, 20.845, 26.029, 20.845);
		((GeneralPath)shape).curveTo(26.337, 20.845, 26.69, 20.741, 27.089, 20.53);
		((GeneralPath)shape).curveTo(27.488, 20.321, 27.86, 20.087, 28.202, 19.828);
		((GeneralPath)shape).curveTo(28.544, 19.569, 28.996, 19.334, 29.556, 19.126);
		((GeneralPath)shape).curveTo(30.112, 18.914, 30.695, 18.804, 31.297, 18.804);
		((GeneralPath)shape).curveTo(32.444, 18.804, 33.337, 19.226, 33.975, 20.048);
		((GeneralPath)shape).curveTo(34.611, 20.872, 34.93, 21.873, 34.93, 23.049);
		((GeneralPath)shape).closePath();
		// This paint stays current on the Graphics2D until it is changed, so the plus below is
		// filled in the same blue without setting it again.
		g.setPaint(new Color(0x257095));
		g.fill(shape);

		// PLUS
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(39.0, 25.817);
		((GeneralPath)shape).lineTo(39.0, 28.676);
		((GeneralPath)shape).curveTo(39.0, 29.085, 38.862, 29.413, 38.575, 29.70);
		((GeneralPath)shape).curveTo(38.304, 29.969, 37.96, 30.11, 37.569, 30.11);
		((GeneralPath)shape).lineTo(31.356, 30.11);
		((GeneralPath)shape).lineTo(31.356, 36.322);
		((GeneralPath)shape).curveTo(31.356, 36.714, 31.222, 37.053, 30.946, 37.329);
		((GeneralPath)shape).curveTo(30.659, 37.616, 30.331, 37.749, 29.921, 37.749);
		((GeneralPath)shape).lineTo(27.067, 37.749);
		((GeneralPath)shape).curveTo(26.671, 37.749, 26.329, 37.616, 26.056, 37.329);
		((GeneralPath)shape).curveTo(25.775, 37.054, 25.631, 36.714, 25.631, 36.322);
		((GeneralPath)shape).lineTo(25.631, 30.11);
		((GeneralPath)shape).lineTo(19.432, 30.11);
		((GeneralPath)shape).curveTo(19.028, 30.11, 18.694, 29.968, 18.412, 29.70);
		((GeneralPath)shape).curveTo(18.141, 29.414, 18.0, 29.086, 18.0, 28.677);
		((GeneralPath)shape).lineTo(18.0, 25.818);
		((GeneralPath)shape).curveTo(18.0, 25.422, 18.141, 25.08, 18.413, 24.807);
		((GeneralPath)shape).curveTo(18.694, 24.526, 19.028, 24.382, 19.433, 24.382);
		((GeneralPath)shape).lineTo(25.632, 24.382);
		((GeneralPath)shape).lineTo(25.632, 18.183);
		((GeneralPath)shape).curveTo(25.632, 17.784, 25.776, 17.446, 26.057, 17.168);
		((GeneralPath)shape).curveTo(26.329, 16.891, 26.672, 16.751, 27.068, 16.751);
		((GeneralPath)shape).lineTo(29.922, 16.751);
		((GeneralPath)shape).curveTo(30.332, 16.751, 30.66, 16.892, 30.947, 17.168);
		((GeneralPath)shape).curveTo(31.223, 17.446, 31.357, 17.784, 31.357, 18.183);
		((GeneralPath)shape).lineTo(31.357, 24.382);
		((GeneralPath)shape).lineTo(37.57, 24.382);
		((GeneralPath)shape).curveTo(37.961, 24.382, 38.304, 24.526, 38.576, 24.807);
		((GeneralPath)shape).curveTo(38.862, 25.079, 39.0, 25.422, 39.0, 25.817);
		((GeneralPath)shape).closePath();
		// The plus overlaps the piece, roughly x 18 to 39 and y 16.75 to 37.75, and is filled with
		// the same blue, so on its own it would merge with the piece.
		g.fill(shape);
		// The white outline is what separates the plus from the blue piece where they overlap.
		g.setPaint(Color.WHITE);
		// A width of 1.0 is in design units, so it scales with the icon; at 80 by 78 the outline
		// becomes 2 pixels wide.
		g.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
						BasicStroke.JOIN_MITER, 10.0f));
		g.draw(shape);

		// WHITE BOX
		shape = new Rectangle2D.Double(31.75, 16.5, 5.64900016784668F, 7.75F);
		// The paint is still white from the outline step, so this rectangle, about x 31.75 to 37.4
		// and y 16.5 to 24.25, fills white beside the plus's vertical bar and above its right arm,
		// covering the blue there.
		g.fill(shape);
	}

	/**
	 * Both getters return the constructor values, not sizes derived from the drawing, so the
	 * artwork may not fill the reported area.
	 */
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
		// The bitmap is rendered lazily, only once; later calls skip straight to drawing the
		// cached image.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Taking the smaller ratio keeps the aspect of the 40 by 39 grid. For example, 80 by
			// 39 gives min(2.0, 1.0) = 1.0, so the artwork stays 40 by 39 in the top-left and the
			// rest remains transparent. At 20 by 20 it gives min(0.5, 0.513) = 0.5.
			double coef = Math.min((double) width / (double) 40.0, (double) height / (double) 39.0);
			Graphics2D g2d = image.createGraphics();
			// Antialiasing has to be set before paint runs, since it only affects drawing done
			// afterwards.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling the Graphics2D lets paint keep its fixed design coordinates while output
			// lands at the requested pixel size.
			g2d.scale(coef, coef);
			paint(g2d);
			// Only the drawing context is released; the image keeps its pixels for reuse.
			g2d.dispose();
		}
		// A BufferedImage is fully available in memory, so no image observer is needed. The bitmap
		// is drawn unscaled at x, y on the caller's graphics.
		g.drawImage(image, x, y, null);
	}
}
