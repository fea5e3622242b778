/*
 * Paints the same three-outline vector shape as AgentPlusDarkgrey, but in a different fill colour,
 * as a Swing icon. paint traces the outlines in design units and fills them. The first paintIcon
 * call fits that drawing into a width by height ARGB image by one uniform scale and a fixed
 * vertical shift. Every call then blits that cached image at the requested position.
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
import java.util.List;

import javax.swing.Icon;

@SuppressWarnings("all")
public class AgentPlusGrey implements Icon {

	/**
	 * Set once in the constructor; it drives both the reported icon size and the cached image's
	 * dimensions.
	 */
	private int width;
	private int height;
	/**
	 * Lazily created cache; once it is non-null the path is never drawn again.
	 */
	private BufferedImage image;

	/**
	 * With 40 by 30 both ratios in paintIcon are 1, so the path is drawn at design size after its
	 * 10-unit upward shift.
	 */
	public AgentPlusGrey() {
		this(40, 30);
	}

	/**
	 * Any int is stored as given; non-positive sizes only fail later, when BufferedImage is
	 * created on first paint.
	 */
	public AgentPlusGrey(int width, int height) {
		super();
		this.width = width;
		this.height = height;
	}

	/**
	 * Expects g to be already scaled and translated by the caller; it sets g's paint and fills one
	 * shape.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		List<Shape> clips = new LinkedList<Shape>();

		// Three disjoint closed subpaths: a figure at x 0 to 25.625, y 23.75 to 40, indented to x
		// 18.125 where the cross passes; a round figure inside x 6.25 to 21.25, y 10 to 25; and a
		// cross with 5-unit arms spanning x and y 20 to 40. Because they never overlap, the
		// non-zero winding rule fills each without holes.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(18.125, 31.875);
		((GeneralPath) shape).curveTo(18.125, 32.543, 18.363, 33.129, 18.867, 33.633);
		((GeneralPath) shape).curveTo(19.371, 34.137, 19.957, 34.375, 20.625, 34.375);
		((GeneralPath) shape).lineTo(25.625, 34.375);
		((GeneralPath) shape).lineTo(25.625, 39.023);
		((GeneralPath) shape).curveTo(24.732, 39.68, 23.631, 40f, 22.273, 40f);
		((GeneralPath) shape).lineTo(5.215, 40f);
		((GeneralPath) shape).curveTo(3.6360002, 40.0, 2.38, 39.539, 1.427, 38.641);
		((GeneralPath) shape).curveTo(0.472, 37.74, 0, 36.521, 0, 34.93);
		((GeneralPath) shape).curveTo(0, 34.256, 0.021, 33.586, 0.074, 32.926);
		((GeneralPath) shape).curveTo(0.116, 32.264, 0.199, 31.558998, 0.347, 30.784998);
		((GeneralPath) shape).curveTo(0.472, 30.032997, 0.648, 29.327997, 0.86, 28.671997);
		((GeneralPath) shape).curveTo(1.072, 28.019997, 1.347, 27.384996, 1.7, 26.761997);
		((GeneralPath) shape).curveTo(2.051, 26.152998, 2.459, 25.623997, 2.91, 25.179996);
		((GeneralPath) shape).curveTo(3.362, 24.746996, 3.9240003, 24.396996, 4.5740004, 24.140997);
		((GeneralPath) shape).curveTo(5.2360005, 23.884996, 5.9600005, 23.749996, 6.7580004, 23.749996);
		((GeneralPath) shape).curveTo(7.0090003, 23.749996, 7.2630005, 23.864996, 7.5200005, 24.081997);
		((GeneralPath) shape).curveTo(8.552, 24.880997, 9.552, 25.470997, 10.532001, 25.862997);
		((GeneralPath) shape).curveTo(11.523001, 26.268997, 12.595, 26.463997, 13.75, 26.463997);
		((GeneralPath) shape).curveTo(14.905, 26.463997, 15.979, 26.271997, 16.957, 25.862997);
		((GeneralPath) shape).curveTo(17.949001, 25.467997, 18.948, 24.880997, 19.995, 24.081997);
		((GeneralPath) shape).curveTo(20.237001, 23.864998, 20.505001, 23.749996, 20.743, 23.749996);
		((GeneralPath) shape).curveTo(22.462, 23.7499960, 23.87, 24.3749960, 24.968, 25.6249960);
		((GeneralPath) shape).lineTo(20.626, 25.6249960);
		((GeneralPath) shape).curveTo(19.958, 25.6249960, 19.372, 25.8789960, 18.868, 26.366997);
		((GeneralPath) shape).curveTo(18.364, 26.852997, 18.126, 27.444996, 18.126, 28.1249960);
		((GeneralPath) shape).lineTo(18.125, 31.875);
		((GeneralPath) shape).lineTo(18.125, 31.875);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(19.059, 22.811);
		((GeneralPath) shape).curveTo(17.582, 24.273, 15.82, 25f, 13.749, 25f);
		((GeneralPath) shape).curveTo(11.679999, 25.0, 9.917999, 24.273, 8.4539995, 22.811);
		((GeneralPath) shape).curveTo(6.977, 21.344, 6.25, 19.57, 6.25, 17.5);
		((GeneralPath) shape).curveTo(6.25, 15.43, 6.977, 13.669, 8.454, 12.203);
		((GeneralPath) shape).curveTo(9.918, 10.739, 11.68, 10f, 13.749, 10f);
		((GeneralPath) shape).curveTo(15.82, 10.0, 17.581999, 10.739, 19.059, 12.203);
		((GeneralPath) shape).curveTo(20.512, 13.669, 21.25, 15.43, 21.25, 17.5);
		((GeneralPath) shape).curveTo(21.250, 19.57, 20.512, 21.344, 19.059, 22.811);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(32.5, 27.5);
		((GeneralPath) shape).lineTo(39.375, 27.5);
		((GeneralPath) shape).curveTo(39.535, 27.500, 39.689, 27.563, 39.809, 27.682);
		((GeneralPath) shape).curveTo(39.928, 27.811, 40, 27.955, 40, 28.125);
		((GeneralPath) shape).lineTo(40, 31.875);
		((GeneralPath) shape).curveTo(40, 32.035, 39.928, 32.189, 39.809, 32.309);
		((GeneralPath) shape).curveTo(39.690, 32.429996, 39.536, 32.5, 39.375, 32.5);
		((GeneralPath) shape).lineTo(32.5, 32.5);
		((GeneralPath) shape).lineTo(32.5, 39.375);
		((GeneralPath) shape).curveTo(32.5, 39.537, 32.428, 39.689, 32.309, 39.809);
		((GeneralPath) shape).curveTo(32.189, 39.930, 32.035, 40, 31.875, 40);
		((GeneralPath) shape).lineTo(28.125, 40);
		((GeneralPath) shape).curveTo(27.965, 40.000, 27.811, 39.928, 27.691, 39.809);
		((GeneralPath) shape).curveTo(27.545, 39.690, 27.500, 39.538, 27.500, 39.375);
		((GeneralPath) shape).lineTo(27.500, 32.5);
		((GeneralPath) shape).lineTo(20.625, 32.5);
		((GeneralPath) shape).curveTo(20.465, 32.500, 20.311, 32.428, 20.191, 32.309);
		((GeneralPath) shape).curveTo(20.071, 32.189995, 20, 32.035, 20, 31.875);
		((GeneralPath) shape).lineTo(20, 28.125);
		((GeneralPath) shape).curveTo(20, 27.955, 20.072, 27.811, 20.191, 27.682);
		((GeneralPath) shape).curveTo(20.310, 27.563, 20.464, 27.500, 20.625, 27.500);
		((GeneralPath) shape).lineTo(27.500, 27.500);
		((GeneralPath) shape).lineTo(27.500, 20.625);
		((GeneralPath) shape).curveTo(27.500, 20.451, 27.547, 20.312, 27.691, 20.180);
		((GeneralPath) shape).curveTo(27.810, 20.061, 27.963, 20, 28.125, 20);
		((GeneralPath) shape).lineTo(31.875, 20);
		((GeneralPath) shape).curveTo(32.035, 20, 32.189, 20.061, 32.309, 20.180);
		((GeneralPath) shape).curveTo(32.427998, 20.312, 32.5, 20.451, 32.5, 20.625);
		((GeneralPath) shape).lineTo(32.5, 27.5);
		((GeneralPath) shape).closePath();

		// The int is taken as 24-bit RGB with alpha forced to 255, giving an opaque fill.
		g.setPaint(new Color(14869476));
		g.fill(shape);

	}

	public int getIconHeight() {
		return height;
	}

	public int getIconWidth() {
		return width;
	}

	/**
	 * Rendering happens on the first call only, so later calls cost one image copy; the component
	 * argument is ignored.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Smaller ratio keeps the aspect: at 80 by 30 the ratios are 2.0 and 1.0, so coef is
			// 1.0 and the shape takes the left 40 by 30 pixels, with the right half left
			// transparent.
			double coef = Math.min((double) width / (double) 40, (double) height / (double) 30);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scale is set before the translate below, so the translate's 10 units are multiplied
			// by coef; at coef 2 the shape moves up 20 pixels.
			g2d.scale(coef, coef);
			// The path spans y 10 to 40, so shift it up onto the 30 unit high grid.
			g2d.translate(0, -10);
			paint(g2d);
			g2d.dispose();
		}

		// Always copies the image at its stored size; a larger target area is not filled.
		g.drawImage(image, x, y, null);
	}

}
