/*
 * Draws a dark grey document-page silhouette for a 35×40 icon box. It has a folded top-right
 * corner and three horizontal bars cut out of the page. paint builds one multi-part path and fills
 * it in a single step. paintIcon scales the drawing into the requested size, renders it once into
 * a cached ARGB image and copies that image on later calls.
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

public class CallbackStatusDarkgrey implements Icon {

	private int width;
	private int height;
	/**
	 * Rendered picture, created lazily on the first paintIcon call and kept for all later calls.
	 */
	private BufferedImage image;

	public CallbackStatusDarkgrey() {
		// The default size matches the 35×40 unit drawing area, so the scale factor is exactly 1.
		this(35, 40);
	}

	public CallbackStatusDarkgrey(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * The whole picture is one GeneralPath filled once, so every part gets the same colour. The
	 * translate must come before the fill, because a Graphics2D transform applies at drawing time
	 * rather than when the path is built.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		final LinkedList<Graphics2D> gc = new LinkedList();

		// The first subpath, the page with its top-right notch, runs clockwise on screen and each
		// bar subpath runs the other way, so the non-zero winding rule leaves the bars as holes.
		// The final triangle lies inside the notch, outside the page, so it fills as a separate
		// flap.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(25.003, 14.294);
		((GeneralPath) shape).lineTo(37.145, 14.294);
		((GeneralPath) shape).lineTo(37.145, 37.857);
		((GeneralPath) shape).curveTo(37.145, 38.458, 36.941, 38.961, 36.514, 39.389);
		((GeneralPath) shape).curveTo(36.106, 39.797, 35.602, 40.0, 35.002, 40.0);
		((GeneralPath) shape).lineTo(4.999, 40.0);
		((GeneralPath) shape).curveTo(4.399, 40.0, 3.896, 39.797, 3.4780002, 39.39);
		((GeneralPath) shape).curveTo(3.0600002, 38.961998, 2.8560002, 38.458, 2.8560002, 37.857998);
		((GeneralPath) shape).lineTo(2.8560002, 2.143);
		((GeneralPath) shape).curveTo(2.8560002, 1.553, 3.0600002, 1.0499998, 3.4780002, 0.63199985);
		((GeneralPath) shape).curveTo(3.896, 0.214, 4.399, 0.0, 4.999, 0.0);
		((GeneralPath) shape).lineTo(22.86, 0.0);
		((GeneralPath) shape).lineTo(22.86, 12.15);
		((GeneralPath) shape).curveTo(22.86, 12.74, 23.067001, 13.2439995, 23.483, 13.662);
		((GeneralPath) shape).curveTo(23.9, 14.08, 24.405, 14.294, 25.003, 14.294);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(28.573, 19.287);
		((GeneralPath) shape).lineTo(28.573, 17.862001);
		((GeneralPath) shape).curveTo(28.573, 17.658, 28.506, 17.479002, 28.372, 17.345001);
		((GeneralPath) shape).curveTo(28.237999, 17.210001, 28.069, 17.144001, 27.86, 17.144001);
		((GeneralPath) shape).lineTo(12.146, 17.144001);
		((GeneralPath) shape).curveTo(11.931, 17.144001, 11.763, 17.210001, 11.628, 17.345001);
		((GeneralPath) shape).curveTo(11.495, 17.479002, 11.428, 17.658, 11.428, 17.862001);
		((GeneralPath) shape).lineTo(11.428, 19.287);
		((GeneralPath) shape).curveTo(11.428, 19.502, 11.495001, 19.67, 11.628, 19.805);
		((GeneralPath) shape).curveTo(11.7630005, 19.939001, 11.931001, 20.005001, 12.146, 20.005001);
		((GeneralPath) shape).lineTo(27.86, 20.005001);
		((GeneralPath) shape).curveTo(28.069, 20.005001, 28.238, 19.939001, 28.372, 19.805);
		((GeneralPath) shape).curveTo(28.506, 19.67, 28.573, 19.502, 28.573, 19.287);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(28.573, 25.012);
		((GeneralPath) shape).lineTo(28.573, 23.574999);
		((GeneralPath) shape).curveTo(28.573, 23.370998, 28.506, 23.202, 28.372, 23.067999);
		((GeneralPath) shape).curveTo(28.237999, 22.932999, 28.069, 22.866, 27.86, 22.866);
		((GeneralPath) shape).lineTo(12.146, 22.866);
		((GeneralPath) shape).curveTo(11.931, 22.866, 11.763, 22.932999, 11.628, 23.067999);
		((GeneralPath) shape).curveTo(11.495, 23.202, 11.428, 23.370998, 11.428, 23.574999);
		((GeneralPath) shape).lineTo(11.428, 25.012);
		((GeneralPath) shape).curveTo(11.428, 25.216, 11.495001, 25.386, 11.628, 25.519999);
		((GeneralPath) shape).curveTo(11.7630005, 25.654999, 11.931001, 25.721998, 12.146, 25.721998);
		((GeneralPath) shape).lineTo(27.86, 25.721998);
		((GeneralPath) shape).curveTo(28.069, 25.721998, 28.238, 25.654999, 28.372, 25.519999);
		((GeneralPath) shape).curveTo(28.506, 25.386, 28.573, 25.216, 28.573, 25.012);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(28.573, 30.721);
		((GeneralPath) shape).lineTo(28.573, 29.286001);
		((GeneralPath) shape).curveTo(28.573, 29.083002, 28.506, 28.913002, 28.372, 28.779001);
		((GeneralPath) shape).curveTo(28.237999, 28.644001, 28.069, 28.578001, 27.86, 28.578001);
		((GeneralPath) shape).lineTo(12.146, 28.578001);
		((GeneralPath) shape).curveTo(11.931, 28.578001, 11.763, 28.644001, 11.628, 28.779001);
		((GeneralPath) shape).curveTo(11.495, 28.913002, 11.428, 29.083002, 11.428, 29.286001);
		((GeneralPath) shape).lineTo(11.428, 30.721);
		((GeneralPath) shape).curveTo(11.428, 30.926, 11.495001, 31.094, 11.628, 31.228);
		((GeneralPath) shape).curveTo(11.7630005, 31.362001, 11.931001, 31.429, 12.146, 31.429);
		((GeneralPath) shape).lineTo(27.86, 31.429);
		((GeneralPath) shape).curveTo(28.069, 31.429, 28.238, 31.362001, 28.372, 31.228);
		((GeneralPath) shape).curveTo(28.505999, 31.094, 28.573, 30.926, 28.573, 30.721);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(35.634, 10.629);
		((GeneralPath) shape).curveTo(35.837997, 10.833, 36.042, 11.101, 36.246, 11.433);
		((GeneralPath) shape).lineTo(25.714, 11.433);
		((GeneralPath) shape).lineTo(25.714, 0.899);
		((GeneralPath) shape).curveTo(26.047, 1.1029999, 26.309, 1.316, 26.52, 1.52);
		((GeneralPath) shape).lineTo(35.634, 10.629);
		((GeneralPath) shape).closePath();
		// The outline's left edge lies at x 2.856; shifting it to 0 brings the right edge at
		// x 37.145 inside the 35-unit width.
		g.translate(-2.8560002, 0);
		// A single opaque colour; there is no alpha handling beyond the transparent image
		// background.
		g.setPaint(new Color(0x4d585a));
		// The translate happens inside the scale set by paintIcon, so the shift is 2.856 units
		// rather than 2.856 pixels. At the default coef of 1 the right edge lands at 37.145 -
		// 2.856 = 34.289, inside the 35-pixel width.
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
		// The check runs on each call, but the image is built only the first time.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			double coef1 = (double) width / (double) 35;
			double coef2 = (double) height / (double) 40;
			// The smaller ratio preserves proportions. For a 70×40 icon, coef1 = 2 and coef2 = 1,
			// so coef = 1: the page is drawn at 35×40 and the remaining width stays transparent.
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = (Graphics2D) image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling is applied before paint so that paint's translate and path coordinates are
			// all in drawing units.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// The null observer is enough here because a BufferedImage needs no asynchronous loading.
		g.drawImage(image, x, y, null);
	}
	

}
