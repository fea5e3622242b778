/*
 * Draws a fixed vector picture into a Swing Icon: a blue disc with a white three-by-three grid of
 * rounded rectangles on top. The static paint method always works in a 512 by 512 design space.
 * paintIcon scales that space to the requested size and renders it once into a cached ARGB image.
 * Every later call just copies that image to the given position, so the geometry is computed a
 * single time per instance.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class BlueCircleWhiteDialOutgoingCall implements Icon {
	
	/**
	 * Requested pixel size of the icon; set only by the constructors and reported unchanged by
	 * getIconWidth and getIconHeight, so the cached image always has exactly this size.
	 */
	private int width;
	private int height;
	/**
	 * Stays null until the first paintIcon call renders into it; after that it is reused and never
	 * redrawn, even if the target component or graphics change.
	 */
	private BufferedImage image;

	/**
	 * At 512 by 512 the scale factor in paintIcon is exactly 1, so design coordinates map one to
	 * one onto pixels.
	 */
	public BlueCircleWhiteDialOutgoingCall() {
		this(512, 512);
	}

	/**
	 * Neither value is checked; a zero or negative size reaches the BufferedImage constructor on
	 * the first paintIcon call, which throws IllegalArgumentException there.
	 */
	public BlueCircleWhiteDialOutgoingCall(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills shapes given in the fixed 512 unit space, so the caller must already have applied any
	 * scaling to g; the disc is filled before the path so the white shapes end up on top of it.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformStack = new LinkedList<AffineTransform>();
		// The disc's bounding box is the whole 512 square, so scaled down it touches all four
		// edges of the icon; the corners outside it are never painted and stay transparent in the
		// ARGB image.
		shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
		g.setPaint(new Color(0x236F99));
		g.fill(shape);
		// Builds nine closed subpaths, one rounded rectangle each, laid out in three columns (x
		// 111.5 to 194.355, 215.065 to 297.92, 318.63 to 401.5) and three rows (y 142.065 to
		// 204.21, 224.935 to 287.079, 307.79 to 369.92). Each is 82.855 units wide and about 62.1
		// tall, with gaps of about 20.7 units between neighbours. Each starts on its right edge,
		// runs down, along the bottom, up the left side and across the top, and bends every corner
		// with a cubic curve of roughly 15.5 units.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(194.355, 157.605);
		((GeneralPath) shape).lineTo(194.355, 188.685);
		((GeneralPath) shape)
				.curveTo(194.355, 192.994, 192.838, 196.664, 189.825, 199.679);
		((GeneralPath) shape)
				.curveTo(186.80699, 202.71, 183.137, 204.21, 178.815, 204.21);
		((GeneralPath) shape).lineTo(127.04, 204.21);
		((GeneralPath) shape).curveTo(122.716, 204.21, 119.046, 202.71, 116.03,
				199.679);
		((GeneralPath) shape).curveTo(113.013, 196.664, 111.5, 192.994, 111.5,
				188.685);
		((GeneralPath) shape).lineTo(111.5, 157.605);
		((GeneralPath) shape)
				.curveTo(111.5, 153.29799, 113.015, 149.627, 116.03, 146.596);
		((GeneralPath) shape)
				.curveTo(119.046, 143.581, 122.715996, 142.06499, 127.04,
						142.06499);
		((GeneralPath) shape).lineTo(178.814, 142.06499);
		((GeneralPath) shape)
				.curveTo(183.136, 142.06499, 186.806, 143.58199, 189.82399,
						146.596);
		((GeneralPath) shape)
				.curveTo(192.838, 149.627, 194.355, 153.298, 194.355, 157.605);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(194.355, 240.46);
		((GeneralPath) shape).lineTo(194.355, 271.539);
		((GeneralPath) shape)
				.curveTo(194.355, 275.85, 192.838, 279.519, 189.825, 282.549);
		((GeneralPath) shape)
				.curveTo(186.80699, 285.55103, 183.137, 287.079, 178.815, 287.079);
		((GeneralPath) shape).lineTo(127.04, 287.079);
		((GeneralPath) shape)
				.curveTo(122.716, 287.079, 119.046, 285.551, 116.03, 282.549);
		((GeneralPath) shape)
				.curveTo(113.013, 279.52002, 111.5, 275.85, 111.5, 271.539);
		((GeneralPath) shape).lineTo(111.5, 240.46);
		((GeneralPath) shape)
				.curveTo(111.5, 236.153, 113.015, 232.48201, 116.03, 229.466);
		((GeneralPath) shape).curveTo(119.046, 226.437, 122.715996, 224.935,
				127.04, 224.935);
		((GeneralPath) shape).lineTo(178.814, 224.935);
		((GeneralPath) shape).curveTo(183.136, 224.935, 186.806, 226.437,
				189.82399, 229.466);
		((GeneralPath) shape)
				.curveTo(192.838, 232.482, 194.355, 236.153, 194.355, 240.46);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(194.355, 323.329);
		((GeneralPath) shape).lineTo(194.355, 354.38);
		((GeneralPath) shape)
				.curveTo(194.355, 358.719, 192.838, 362.389, 189.825, 365.389);
		((GeneralPath) shape)
				.curveTo(186.80699, 368.42, 183.137, 369.92, 178.815, 369.92);
		((GeneralPath) shape).lineTo(127.04, 369.92);
		((GeneralPath) shape)
				.curveTo(122.716, 369.92, 119.046, 368.42, 116.03, 365.389);
		((GeneralPath) shape)
				.curveTo(113.013, 362.389, 111.5, 358.719, 111.5, 354.38);
		((GeneralPath) shape).lineTo(111.5, 323.329);
		((GeneralPath) shape)
				.curveTo(111.5, 318.993, 113.015, 315.351, 116.03, 312.321);
		((GeneralPath) shape).curveTo(119.046, 309.29202, 122.715996, 307.79,
				127.04, 307.79);
		((GeneralPath) shape).lineTo(178.814, 307.79);
		((GeneralPath) shape).curveTo(183.136, 307.79, 186.806, 309.29202,
				189.82399, 312.321);
		((GeneralPath) shape)
				.curveTo(192.838, 315.354, 194.355, 318.993, 194.355, 323.329);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(297.92, 157.605);
		((GeneralPath) shape).lineTo(297.92, 188.685);
		((GeneralPath) shape)
				.curveTo(297.92, 192.994, 296.418, 196.664, 293.389, 199.679);
		((GeneralPath) shape)
				.curveTo(290.387, 202.71, 286.717, 204.21, 282.38, 204.21);
		((GeneralPath) shape).lineTo(230.60501, 204.21);
		((GeneralPath) shape)
				.curveTo(226.296, 204.21, 222.626, 202.71, 219.59601, 199.679);
		((GeneralPath) shape)
				.curveTo(216.57901, 196.664, 215.065, 192.994, 215.065, 188.685);
		((GeneralPath) shape).lineTo(215.065, 157.605);
		((GeneralPath) shape)
				.curveTo(215.065, 153.29799, 216.58101, 149.627, 219.59601,
						146.596);
		((GeneralPath) shape).curveTo(222.62502, 143.581, 226.296,
				142.06499, 230.60501, 142.06499);
		((GeneralPath) shape).lineTo(282.38, 142.06499);
		((GeneralPath) shape).curveTo(286.717, 142.06499, 290.387, 143.58199,
				293.389, 146.596);
		((GeneralPath) shape)
				.curveTo(296.418, 149.627, 297.92, 153.298, 297.92, 157.605);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(297.92, 240.46);
		((GeneralPath) shape).lineTo(297.92, 271.539);
		((GeneralPath) shape)
				.curveTo(297.92, 275.85, 296.418, 279.519, 293.389, 282.549);
		((GeneralPath) shape)
				.curveTo(290.387, 285.55103, 286.717, 287.079, 282.38, 287.079);
		((GeneralPath) shape).lineTo(230.60501, 287.079);
		((GeneralPath) shape)
				.curveTo(226.296, 287.079, 222.626, 285.551, 219.59601, 282.549);
		((GeneralPath) shape)
				.curveTo(216.57901, 279.52002, 215.065, 275.85, 215.065, 271.539);
		((GeneralPath) shape).lineTo(215.065, 240.46);
		((GeneralPath) shape)
				.curveTo(215.065, 236.153, 216.58101, 232.48201, 219.59601,
						229.466);
		((GeneralPath) shape).curveTo(222.62502, 226.437, 226.296,
				224.935, 230.60501, 224.935);
		((GeneralPath) shape).lineTo(282.38, 224.935);
		((GeneralPath) shape).curveTo(286.717, 224.935, 290.387, 226.437,
				293.389, 229.466);
		((GeneralPath) shape)
				.curveTo(296.418, 232.482, 297.92, 236.153, 297.92, 240.46);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(297.92, 323.329);
		((GeneralPath) shape).lineTo(297.92, 354.38);
		((GeneralPath) shape)
				.curveTo(297.92, 358.719, 296.418, 362.389, 293.389, 365.389);
		((GeneralPath) shape)
				.curveTo(290.387, 368.42, 286.717, 369.92, 282.38, 369.92);
		((GeneralPath) shape).lineTo(230.60501, 369.92);
		((GeneralPath) shape)
				.curveTo(226.296, 369.92, 222.626, 368.42, 219.59601, 365.389);
		((GeneralPath) shape)
				.curveTo(216.57901, 362.389, 215.065, 358.719, 215.065, 354.38);
		((GeneralPath) shape).lineTo(215.065, 323.329);
		((GeneralPath) shape)
				.curveTo(215.065, 318.993, 216.58101, 315.351, 219.59601,
						312.321);
		((GeneralPath) shape).curveTo(222.62502, 309.29202, 226.296,
				307.79, 230.60501, 307.79);
		((GeneralPath) shape).lineTo(282.38, 307.79);
		((GeneralPath) shape).curveTo(286.717, 307.79, 290.387, 309.29202,
				293.389, 312.321);
		((GeneralPath) shape)
				.curveTo(296.418, 315.354, 297.92, 318.993, 297.92, 323.329);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(401.5, 157.605);
		((GeneralPath) shape).lineTo(401.5, 188.685);
		((GeneralPath) shape)
				.curveTo(401.5, 192.994, 399.997, 196.664, 396.969, 199.679);
		((GeneralPath) shape)
				.curveTo(393.938, 202.71, 390.268, 204.21, 385.96, 204.21);
		((GeneralPath) shape).lineTo(334.16998, 204.21);
		((GeneralPath) shape).curveTo(329.86, 204.21, 326.19098, 202.71,
				323.15997, 199.679);
		((GeneralPath) shape).curveTo(320.15796, 196.664, 318.62997,
				192.994, 318.62997, 188.685);
		((GeneralPath) shape).lineTo(318.62997, 157.605);
		((GeneralPath) shape).curveTo(318.62997, 153.29799, 320.158,
				149.627, 323.15997, 146.596);
		((GeneralPath) shape).curveTo(326.18896, 143.581, 329.86,
				142.06499, 334.16998, 142.06499);
		((GeneralPath) shape).lineTo(385.96, 142.06499);
		((GeneralPath) shape).curveTo(390.268, 142.06499, 393.938, 143.58199,
				396.969, 146.596);
		((GeneralPath) shape)
				.curveTo(399.997, 149.627, 401.5, 153.298, 401.5, 157.605);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(401.5, 240.46);
		((GeneralPath) shape).lineTo(401.5, 271.539);
		((GeneralPath) shape)
				.curveTo(401.5, 275.85, 399.997, 279.519, 396.969, 282.549);
		((GeneralPath) shape)
				.curveTo(393.938, 285.55103, 390.268, 287.079, 385.96, 287.079);
		((GeneralPath) shape).lineTo(334.16998, 287.079);
		((GeneralPath) shape).curveTo(329.86, 287.079, 326.19098, 285.551,
				323.15997, 282.549);
		((GeneralPath) shape).curveTo(320.15796, 279.52002, 318.62997,
				275.85, 318.62997, 271.539);
		((GeneralPath) shape).lineTo(318.62997, 240.46);
		((GeneralPath) shape).curveTo(318.62997, 236.153, 320.158,
				232.48201, 323.15997, 229.466);
		((GeneralPath) shape).curveTo(326.18896, 226.437, 329.86,
				224.935, 334.16998, 224.935);
		((GeneralPath) shape).lineTo(385.96, 224.935);
		((GeneralPath) shape).curveTo(390.268, 224.935, 393.938, 226.437,
				396.969, 229.466);
		((GeneralPath) shape)
				.curveTo(399.997, 232.482, 401.5, 236.153, 401.5, 240.46);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(401.5, 323.329);
		((GeneralPath) shape).lineTo(401.5, 354.38);
		((GeneralPath) shape)
				.curveTo(401.5, 358.719, 399.997, 362.389, 396.969, 365.389);
		((GeneralPath) shape)
				.curveTo(393.938, 368.42, 390.268, 369.92, 385.96, 369.92);
		((GeneralPath) shape).lineTo(334.16998, 369.92);
		((GeneralPath) shape).curveTo(329.86, 369.92, 326.19098, 368.42,
				323.15997, 365.389);
		((GeneralPath) shape).curveTo(320.15796, 362.389, 318.62997,
				358.719, 318.62997, 354.38);
		((GeneralPath) shape).lineTo(318.62997, 323.329);
		((GeneralPath) shape).curveTo(318.62997, 318.993, 320.158,
				315.351, 323.15997, 312.321);
		((GeneralPath) shape).curveTo(326.18896, 309.29202, 329.86,
				307.79, 334.16998, 307.79);
		((GeneralPath) shape).lineTo(385.96, 307.79);
		((GeneralPath) shape).curveTo(390.268, 307.79, 393.938, 309.29202,
				396.969, 312.321);
		((GeneralPath) shape)
				.curveTo(399.997, 315.354, 401.5, 318.993, 401.5, 323.329);
		((GeneralPath) shape).closePath();
		// All nine rectangles are filled by one fill call on the finished path; switching to white
		// only after the blue fill keeps the disc colour unaffected.
		g.setPaint(Color.WHITE);
		g.fill(shape);
	}

	@Override
	public int getIconHeight() {
		// Reports the constructor height, not the height of the drawn disc; for a non-square size
		// the disc fills only the smaller dimension.
		return this.height;
	}

	@Override
	public int getIconWidth() {
		// Like the height, this is the full image width, which can be larger than the painted disc
		// when width and height differ.
		return this.width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The icon is rendered only on the first call; later calls skip this whole block and reuse
		// the stored pixels.
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);
			// Uses the smaller of the two ratios so the round picture keeps its aspect ratio. For
			// example, 64 by 32 gives min(0.125, 0.0625) = 0.0625, so the disc is 32 by 32 in the
			// top-left corner and the remaining strip stays transparent.
			double coef = Math.min((double) this.width / (double) 512,
					(double) this.height / (double) 512);
			Graphics2D g2d = image.createGraphics();
			// Antialiasing has to be set before paint runs, or the curved disc and rounded corners
			// are drawn with jagged edges at small sizes.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			// The scale applies to everything paint draws afterwards, turning the 512 unit
			// coordinates into pixels of the cached image.
			g2d.scale(coef, coef);
			paint(g2d);
			// Releases only the graphics context used for rendering; the image itself stays in the
			// field for later calls.
			g2d.dispose();
		}
		// The cached image is already fully in memory, so no image observer is needed and the null
		// argument is enough.
		g.drawImage(image, x, y, null);
	}

}
