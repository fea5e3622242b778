/*
 * Draws a Swing icon: a solid colored disc with a white figure on top, laid out on a fixed 512 by
 * 512 design grid. The first paintIcon call renders the drawing once into an ARGB image of the
 * icon's size, scaled uniformly to fit. Each later call just copies that cached image to the
 * requested position. The image field is the only state shared between calls, and width and height
 * are set only in the constructors, so the cached image always matches the reported size.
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
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class PurpleCircleWhiteUsersConference implements Icon {

	/**
	 * Reported width in pixels; it also sets the size of the cached image.
	 */
	private int width;
	private int height;
	/**
	 * Stays null until the first paintIcon call; after that it is reused and never rebuilt.
	 */
	private BufferedImage image;

	public PurpleCircleWhiteUsersConference() {
		// 512 matches the design grid, so the scale factor is exactly 1 and the drawing appears at
		// its native size.
		this(512, 512);
	}

	/**
	 * Sizes are not checked here; a zero or negative value only fails at the first paint, when the
	 * BufferedImage constructor rejects it with IllegalArgumentException.
	 */
	public PurpleCircleWhiteUsersConference(int width, int height) {
		super();
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws in 512 by 512 design units and assumes the caller has already applied any scaling to
	 * the graphics context.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		Deque<Object> transformations = new LinkedList<Object>();

		// The disc fills the whole design square, so the four corners outside it stay transparent
		// in the ARGB image.
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		// The int is a packed RGB value, and the false argument makes the color fully opaque.
		g.setPaint(new Color(8475508, false));
		g.fill(shape);

		// One GeneralPath holds six closed outlines, each begun by moveTo, and a single fill
		// paints them all with the default non-zero winding rule. Three of the outlines are
		// near-circles made of eight cubic segments, centered at about (162, 152), (256, 215) and
		// (350, 152).
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(196.514, 257.023);
		((GeneralPath) shape).curveTo(178.87701, 257.56802, 164.448, 264.535, 153.23601, 277.92603);
		((GeneralPath) shape).lineTo(131.35, 277.92603);
		((GeneralPath) shape).curveTo(122.422005, 277.92603, 114.91, 275.72202, 108.813, 271.312);
		((GeneralPath) shape).curveTo(102.714005, 266.902, 99.66701, 260.453, 99.66701, 251.95801);
		((GeneralPath) shape).curveTo(99.66701, 213.52501, 106.41701, 194.306, 119.91701, 194.306);
		((GeneralPath) shape).curveTo(120.57201, 194.306, 122.94001, 195.45, 127.02201, 197.736);
		((GeneralPath) shape).curveTo(131.10501, 200.023, 136.41301, 202.338, 142.94601, 204.678);
		((GeneralPath) shape).curveTo(149.47902, 207.01999, 155.95502, 208.189, 162.38101, 208.189);
		((GeneralPath) shape).curveTo(169.67401, 208.189, 176.91602, 206.939, 184.10202, 204.433);
		((GeneralPath) shape).curveTo(183.55602, 208.462, 183.28502, 212.056, 183.28502, 215.212);
		((GeneralPath) shape).curveTo(183.286, 230.348, 187.696, 244.284, 196.514, 257.023);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(191.941, 122.938);
		((GeneralPath) shape).curveTo(200.108, 131.104, 204.191, 140.959, 204.191, 152.49901);
		((GeneralPath) shape).curveTo(204.191, 164.04102, 200.108, 173.89401, 191.941, 182.06001);
		((GeneralPath) shape).curveTo(183.776, 190.22601, 173.92099, 194.30801, 162.381, 194.30801);
		((GeneralPath) shape).curveTo(150.83899, 194.30801, 140.985, 190.225, 132.81999, 182.06001);
		((GeneralPath) shape).curveTo(124.65399, 173.89401, 120.57199, 164.04102, 120.57199, 152.49901);
		((GeneralPath) shape).curveTo(120.57199, 140.95901, 124.65499, 131.104, 132.81999, 122.938);
		((GeneralPath) shape).curveTo(140.986, 114.772, 150.83899, 110.689, 162.381, 110.689);
		((GeneralPath) shape).curveTo(173.922, 110.689, 183.776, 114.772, 191.941, 122.938);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(371.43, 361.059);
		((GeneralPath) shape).curveTo(371.43, 374.12198, 367.45398, 384.44, 359.50598, 392.00598);
		((GeneralPath) shape).curveTo(351.559, 399.56998, 340.99597, 403.36, 327.822, 403.36);
		((GeneralPath) shape).lineTo(185.08199, 403.36);
		((GeneralPath) shape).curveTo(171.90698, 403.36, 161.34598, 399.57397, 153.39899, 392.00598);
		((GeneralPath) shape).curveTo(145.44998, 384.43997, 141.47699, 374.12198, 141.47699, 361.059);
		((GeneralPath) shape).curveTo(141.47699, 355.288, 141.665, 349.655, 142.04799, 344.155);
		((GeneralPath) shape).curveTo(142.428, 338.66, 143.19199, 332.721, 144.33499, 326.352);
		((GeneralPath) shape).curveTo(145.478, 319.985, 146.92, 314.081, 148.663, 308.632);
		((GeneralPath) shape).curveTo(150.403, 303.192, 152.746, 297.87997, 155.685, 292.707);
		((GeneralPath) shape).curveTo(158.625, 287.539, 161.998, 283.128, 165.811, 279.478);
		((GeneralPath) shape).curveTo(169.621, 275.832, 174.27501, 272.919, 179.774, 270.742);
		((GeneralPath) shape).curveTo(185.271, 268.564, 191.341, 267.474, 197.98401, 267.474);
		((GeneralPath) shape).curveTo(199.072, 267.474, 201.414, 268.646, 205.00601, 270.986);
		((GeneralPath) shape).curveTo(208.6, 273.32898, 212.572, 275.94098, 216.92902, 278.826);
		((GeneralPath) shape).curveTo(221.28302, 281.71298, 227.10802, 284.326, 234.40402, 286.66498);
		((GeneralPath) shape).curveTo(241.69702, 289.00797, 249.04602, 290.17798, 256.45102, 290.17798);
		((GeneralPath) shape).curveTo(263.85303, 290.17798, 271.20303, 289.00797, 278.49902, 286.66498);
		((GeneralPath) shape).curveTo(285.79202, 284.326, 291.618, 281.71298, 295.97504, 278.826);
		((GeneralPath) shape).curveTo(300.32904, 275.94098, 304.30304, 273.32898, 307.89804, 270.986);
		((GeneralPath) shape).curveTo(311.49103, 268.646, 313.83203, 267.474, 314.91904, 267.474);
		((GeneralPath) shape).curveTo(321.56003, 267.474, 327.63104, 268.564, 333.12903, 270.742);
		((GeneralPath) shape).curveTo(338.627, 272.922, 343.28104, 275.832, 347.09402, 279.478);
		((GeneralPath) shape).curveTo(350.90503, 283.125, 354.282, 287.539, 357.21802, 292.707);
		((GeneralPath) shape).curveTo(360.16, 297.88, 362.49902, 303.189, 364.242, 308.632);
		((GeneralPath) shape).curveTo(365.98102, 314.078, 367.426, 319.985, 368.569, 326.352);
		((GeneralPath) shape).curveTo(369.712, 332.72098, 370.47, 338.66, 370.853, 344.155);
		((GeneralPath) shape).curveTo(371.238, 349.652, 371.43, 355.287, 371.43, 361.059);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(300.794, 170.872);
		((GeneralPath) shape).curveTo(313.043, 183.12099, 319.167, 197.902, 319.167, 215.21399);
		((GeneralPath) shape).curveTo(319.167, 232.525, 313.043, 247.30598, 300.794, 259.555);
		((GeneralPath) shape).curveTo(288.545, 271.80298, 273.764, 277.93, 256.453, 277.93);
		((GeneralPath) shape).curveTo(239.141, 277.93, 224.362, 271.80298, 212.113, 259.555);
		((GeneralPath) shape).curveTo(199.863, 247.305, 193.74, 232.525, 193.74, 215.21399);
		((GeneralPath) shape).curveTo(193.74, 197.902, 199.863, 183.12099, 212.113, 170.872);
		((GeneralPath) shape).curveTo(224.362, 158.623, 239.142, 152.499, 256.453, 152.499);
		((GeneralPath) shape).curveTo(273.764, 152.499, 288.545, 158.623, 300.794, 170.872);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(380.084, 122.938);
		((GeneralPath) shape).curveTo(388.251, 131.104, 392.333, 140.959, 392.333, 152.49901);
		((GeneralPath) shape).curveTo(392.333, 164.04102, 388.251, 173.89401, 380.084, 182.06001);
		((GeneralPath) shape).curveTo(371.919, 190.22601, 362.06403, 194.30801, 350.523, 194.30801);
		((GeneralPath) shape).curveTo(338.982, 194.30801, 329.127, 190.225, 320.961, 182.06001);
		((GeneralPath) shape).curveTo(312.79498, 173.89401, 308.713, 164.04102, 308.713, 152.49901);
		((GeneralPath) shape).curveTo(308.713, 140.95901, 312.795, 131.104, 320.961, 122.938);
		((GeneralPath) shape).curveTo(329.126, 114.772, 338.982, 110.689, 350.523, 110.689);
		((GeneralPath) shape).curveTo(362.06403, 110.689, 371.919, 114.772, 380.084, 122.938);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(413.236, 251.959);
		((GeneralPath) shape).curveTo(413.236, 260.453, 410.189, 266.902, 404.09, 271.313);
		((GeneralPath) shape).curveTo(397.991, 275.72498, 390.481, 277.92798, 381.554, 277.92798);
		((GeneralPath) shape).lineTo(359.67, 277.92798);
		((GeneralPath) shape).curveTo(348.45502, 264.53397, 334.027, 257.56897, 316.393, 257.024);
		((GeneralPath) shape).curveTo(325.209, 244.28499, 329.622, 230.34999, 329.622, 215.21298);
		((GeneralPath) shape).curveTo(329.622, 212.05598, 329.35, 208.46298, 328.807, 204.43398);
		((GeneralPath) shape).curveTo(335.99402, 206.93997, 343.234, 208.18997, 350.529, 208.18997);
		((GeneralPath) shape).curveTo(356.95398, 208.18997, 363.429, 207.02097, 369.965, 204.67897);
		((GeneralPath) shape).curveTo(376.498, 202.33897, 381.805, 200.02397, 385.88998, 197.73697);
		((GeneralPath) shape).curveTo(389.972, 195.45097, 392.339, 194.30698, 392.994, 194.30698);
		((GeneralPath) shape).curveTo(406.484, 194.308, 413.236, 213.526, 413.236, 251.959);
		((GeneralPath) shape).closePath();
		// The white fill comes after the disc so it covers it; reversing the two fills would hide
		// the outlines.
		g.setPaint(Color.WHITE);
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		// Returns the constructor value, which is also the height of the cached image.
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The Component argument is ignored, so every component that paints this instance gets the
		// same cached image.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Using the smaller ratio keeps the aspect ratio. For example, at 64 by 32 the ratios
			// are 0.125 and 0.0625, so coef is 0.0625 and the drawing fills a 32 by 32 square at
			// the left, leaving the rest of the width transparent.
			double coef = Math.min(width / 512.0, height / 512.0);
			Graphics2D g2d = image.createGraphics();
			// Antialiasing is set on the image's own graphics because the curves are rasterized
			// here once, not on the caller's graphics.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The scale must be applied before paint, which works only in design units; without it
			// a small icon would show just the top-left corner of the drawing.
			g2d.scale(coef, coef);
			paint(g2d);
			// Disposing releases the image's graphics context, but the rendered pixels remain in
			// the image.
			g2d.dispose();
		}
		// A null observer is enough because a BufferedImage is already fully loaded.
		g.drawImage(image, x, y, null);
	}
}
