/*
 * Paints a fixed red vector drawing as a Swing icon from a bitmap that is rendered once and then
 * cached. The static paint method fills three GeneralPath shapes laid out in a 512 by 512 design
 * space: two nearly identical circular rings, then one closed outline inside them. On its first
 * call, paintIcon creates a transparent ARGB image at the size given to the constructor. It scales
 * the design space uniformly to fit that image, paints into it, and draws the same image on every
 * later call.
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

public class RedFrameRedFacebook implements Icon {

	private int width;
	private int height;

	/**
	 * Null until the first paintIcon call; from then on it is reused unchanged.
	 */
	private BufferedImage image;

	/**
	 * The default size equals the design space, so the drawing is rendered at scale 1.
	 */
	public RedFrameRedFacebook() {
		this(512, 512);
	}

	/**
	 * The sizes are not checked here; zero or negative values make the BufferedImage constructor
	 * throw IllegalArgumentException when paintIcon first runs.
	 */
	public RedFrameRedFacebook(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Works in design units from 0 to 512 on both axes, so the caller must put any scaling on g
	 * first, as paintIcon does.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;

		float origAlpha = 1.0f;

		LinkedList<Shape> shapeStack = new LinkedList<Shape>();

		// _0 [path] () [#d9254d] [] [1.0] 
		shape = new GeneralPath();

		((GeneralPath) shape).moveTo(256.0, 25.512);
		((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
		((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
		((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
		((GeneralPath) shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256.0);
		((GeneralPath) shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
		((GeneralPath) shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
		((GeneralPath) shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
		((GeneralPath) shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
		((GeneralPath) shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
		((GeneralPath) shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
		((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
		((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
		((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
		((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
		((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
		((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
		((GeneralPath) shape).moveTo(256.0, 0.0);
		((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
		((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
		((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
		((GeneralPath) shape).lineTo(256.0, 0.0);
		((GeneralPath) shape).closePath();
		// The outer circle, radius 256, runs counter-clockwise on screen and the inner one, radius
		// about 230.5, runs clockwise; under GeneralPath's default non-zero winding rule they
		// cancel inside, so only the band between them is filled.
		g.setPaint(new Color(0xD9254D));
		g.fill(shape);

		// _1 [path] () [#d9254d] [] [1.0] 
		shape = new GeneralPath();

		((GeneralPath) shape).moveTo(256.0, 25.512);
		((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
		((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
		((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.38098, 166.29199);
		((GeneralPath) shape).curveTo(480.39798, 194.691, 486.485, 224.874, 486.485, 256.0);
		((GeneralPath) shape).curveTo(486.485, 287.126, 480.395, 317.311, 468.38098, 345.70898);
		((GeneralPath) shape).curveTo(456.77698, 373.15198, 440.15198, 397.805, 418.97998, 418.97998);
		((GeneralPath) shape).curveTo(397.79898, 440.15598, 373.15198, 456.779, 345.70898, 468.38098);
		((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.485, 255.99998, 486.485);
		((GeneralPath) shape).curveTo(224.874, 486.485, 194.69098, 480.392, 166.29199, 468.38098);
		((GeneralPath) shape).curveTo(138.84999, 456.77698, 114.19699, 440.15198, 93.02099, 418.97998);
		((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
		((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
		((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
		((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
		((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
		((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
		((GeneralPath) shape).moveTo(256.0, 0.0);
		((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
		((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
		((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
		((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
		((GeneralPath) shape).lineTo(256.0, 0.0);
		((GeneralPath) shape).closePath();
		// This ring repeats the first except for a few coordinates on the right and bottom
		// (486.485 instead of 486.487) and is filled over it in the same color.
		g.setPaint(new Color(0xD9254D));
		g.fill(shape);

		// _2 [path] () [#d9254d] [] [1.0] 
		shape = new GeneralPath();

		((GeneralPath) shape).moveTo(326.5, 122.178);
		((GeneralPath) shape).lineTo(326.5, 165.264);
		((GeneralPath) shape).lineTo(300.879, 165.264);
		((GeneralPath) shape).curveTo(291.521, 165.264, 285.208, 167.22801, 281.94, 171.136);
		((GeneralPath) shape).curveTo(278.689, 175.05301, 277.055, 180.935, 277.055, 188.76001);
		((GeneralPath) shape).lineTo(277.055, 219.604);
		((GeneralPath) shape).lineTo(324.865, 219.604);
		((GeneralPath) shape).lineTo(318.50598, 267.904);
		((GeneralPath) shape).lineTo(277.05597, 267.904);
		((GeneralPath) shape).lineTo(277.05597, 391.776);
		((GeneralPath) shape).lineTo(227.11197, 391.776);
		((GeneralPath) shape).lineTo(227.11197, 267.903);
		((GeneralPath) shape).lineTo(185.5, 267.903);
		((GeneralPath) shape).lineTo(185.5, 219.60301);
		((GeneralPath) shape).lineTo(227.111, 219.60301);
		((GeneralPath) shape).lineTo(227.111, 184.035);
		((GeneralPath) shape).curveTo(227.111, 163.798, 232.775, 148.10501, 244.088, 136.952);
		((GeneralPath) shape).curveTo(255.40799, 125.800995, 270.467, 120.224, 289.296, 120.224);
		((GeneralPath) shape).curveTo(305.286, 120.225, 317.688, 120.873, 326.5, 122.178);
		((GeneralPath) shape).closePath();
		// No paint is set for this shape, so it takes the red still on g from the ring above; its
		// single closed subpath fills solid.
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		// Returns the constructor height, not the height of the scaled drawing.
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Rendering happens only once, so later calls with another component or device still draw
		// the same pixels.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			double coef1 = (double) width / (double) 512;
			double coef2 = (double) height / (double) 512;
			// The smaller factor keeps the whole drawing inside the image without distortion; for
			// example, width 64 and height 32 give 0.125 and 0.0625, so coef is 0.0625 and a 32 by
			// 32 drawing sits at the top left while the rest stays transparent.
			double coef = Math.min(coef1, coef2);

			Graphics2D g2d = image.createGraphics();
			// Set before scaling and painting so curved edges are blended at the final pixel size.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}

		// Draws the cached image unscaled with its corner at x, y; the observer can be null
		// because a BufferedImage is already fully loaded.
		g.drawImage(image, x, y, null);
	}

}
