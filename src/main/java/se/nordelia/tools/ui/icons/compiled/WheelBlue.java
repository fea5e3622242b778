/*
 * Draws a blue toothed outline with a round hole as a Swing Icon of a chosen pixel size. The
 * static paint method holds the outline as fixed coordinates on a 40 by 40 grid and fills it in
 * one colour. paintIcon scales that grid to the requested size, renders it once into an off-screen
 * image and reuses that image on every later call. getIconWidth and getIconHeight report the
 * constructor's size, which is also the size of the cached image.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * Icon showing a blue cog wheel, drawn from vector paths.
 */
@SuppressWarnings("serial")
public class WheelBlue implements Icon {
	/**
	 * Requested icon size in pixels, fixed after construction; it is both what Swing layout is
	 * told and the size of the cached image.
	 */
	private int width;
	private int height;
	
	/**
	 * Off-screen rendering, null until the first paintIcon call; since width and height are set
	 * only in the constructors, it never needs rebuilding.
	 */
	private BufferedImage image;
	
	/**
	 * Constructs and initializes this class using the default size of this
	 * icon.
	 */
	public WheelBlue() {
		// 40 by 40 is the drawing grid's size, so paintIcon computes a scale of exactly 1 at the
		// default.
		this(40, 40);
	}
	
	/**
	 * Constructs and initializes this class with the specified size.
	 * 
	 * @param width the width of the resulting icon to return
	 * @param height the height of the resulting icon to return
	 */
	public WheelBlue(int width, int height) {
		// Nothing is validated; zero or negative sizes are accepted here but make the first
		// paintIcon call throw, since BufferedImage rejects non-positive dimensions.
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Paints the icon to the specified Graphics2D.
	 * 
	 * @param g the Graphics2D to paint to
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		
		{
			// The first subpath traces the toothed outer edge across roughly 0 to 40 in both x and
			// y; the second is a circle of radius about 6.7 around (20, 20). The outer edge runs
			// clockwise on screen and the circle counterclockwise, so under GeneralPath's default
			// non-zero winding rule the circle cancels and stays unfilled; reversing the direction
			// of either one would fill the hole.
			shape = new GeneralPath();
			((GeneralPath) shape).moveTo(40.001, 17.167);
			((GeneralPath) shape).lineTo(40.001, 22.949);
			((GeneralPath) shape).curveTo(40.001, 23.147, 39.923, 23.358, 39.801, 23.538);
			((GeneralPath) shape).curveTo(39.649998, 23.733, 39.488, 23.849, 39.261997, 23.886);
			((GeneralPath) shape).lineTo(34.451996, 24.611);
			((GeneralPath) shape).curveTo(34.135994, 25.549, 33.786995, 26.347, 33.437996, 26.976);
			((GeneralPath) shape).curveTo(34.057995, 27.853, 34.963997, 29.046, 36.212997, 30.573);
			((GeneralPath) shape).curveTo(36.401997, 30.784, 36.483997, 31.002, 36.483997, 31.227);
			((GeneralPath) shape).curveTo(36.483997, 31.449, 36.405, 31.654999, 36.249996, 31.824);
			((GeneralPath) shape).curveTo(35.780994, 32.465, 34.921997, 33.402, 33.670998, 34.639);
			((GeneralPath) shape).curveTo(32.421997, 35.869, 31.601997, 36.487, 31.213997, 36.487);
			((GeneralPath) shape).curveTo(31.015997, 36.487, 30.782997, 36.409, 30.546997, 36.253);
			((GeneralPath) shape).lineTo(26.952997, 33.440);
			((GeneralPath) shape).curveTo(26.175997, 33.841, 25.391996, 34.170998, 24.573997, 34.427998);
			((GeneralPath) shape).curveTo(24.298998, 36.796997, 24.058998, 38.402996, 23.827997, 39.267998);
			((GeneralPath) shape).curveTo(23.709, 39.764, 23.396, 40.000, 22.891, 40.000);
			((GeneralPath) shape).lineTo(17.109001, 40.000);
			((GeneralPath) shape).curveTo(16.858002, 40.000, 16.659, 39.924, 16.466002, 39.773);
			((GeneralPath) shape).curveTo(16.288002, 39.640, 16.191002, 39.451, 16.172000, 39.218998);
			((GeneralPath) shape).lineTo(15.4470005, 34.425);
			((GeneralPath) shape).curveTo(14.590, 34.151, 13.808001, 33.828, 13.103001, 33.464);
			((GeneralPath) shape).lineTo(9.431001, 36.250);
			((GeneralPath) shape).curveTo(9.255001, 36.406, 9.040001, 36.484, 8.770000, 36.484);
			((GeneralPath) shape).curveTo(8.534, 36.484, 8.318001, 36.395, 8.124001, 36.201);
			((GeneralPath) shape).curveTo(5.936001, 34.219, 4.509001, 32.761, 3.8260007, 31.821);
			((GeneralPath) shape).curveTo(3.7080007, 31.651999, 3.6490006, 31.446000, 3.6490006, 31.223999);
			((GeneralPath) shape).curveTo(3.6490006, 31.015, 3.7100008, 30.817999, 3.8470006, 30.623999);
			((GeneralPath) shape).curveTo(4.1180005, 30.255999, 4.5500007, 29.685, 5.1750007, 28.887000);
			((GeneralPath) shape).curveTo(5.8000007, 28.104, 6.2690005, 27.495998, 6.581001, 27.050999);
			((GeneralPath) shape).curveTo(6.112001, 26.189999, 5.7600007, 25.329998, 5.509001, 24.473);
			((GeneralPath) shape).lineTo(0.760000, 23.771);
			((GeneralPath) shape).curveTo(0.528000, 23.748, 0.350000, 23.632, 0.213000, 23.455);
			((GeneralPath) shape).curveTo(0.061000004, 23.264, -0.001000002, 23.066, -0.001000002, 22.834000);
			((GeneralPath) shape).lineTo(-0.001000002, 17.053000);
			((GeneralPath) shape).curveTo(-0.001000002, 16.854000, 0.060999997, 16.643, 0.213000, 16.463999);
			((GeneralPath) shape).curveTo(0.350000, 16.269, 0.509000, 16.152998, 0.702000, 16.114998);
			((GeneralPath) shape).lineTo(5.546000, 15.3899975);
			((GeneralPath) shape).curveTo(5.783000, 14.589997, 6.131000, 13.789997, 6.5620003, 12.989998);
			((GeneralPath) shape).curveTo(5.8620005, 12.009998, 4.941000, 10.801998, 3.7720003, 9.395998);
			((GeneralPath) shape).curveTo(3.596000, 9.198, 3.515000, 8.985, 3.515000, 8.772);
			((GeneralPath) shape).curveTo(3.515000, 8.611, 3.594000, 8.400001, 3.750000, 8.183001);
			((GeneralPath) shape).curveTo(4.199000, 7.5580006, 5.058000, 6.6210003, 6.310000, 5.3730006);
			((GeneralPath) shape).curveTo(7.576000, 4.140000, 8.396000, 3.516000, 8.771000, 3.516000);
			((GeneralPath) shape).curveTo(9.003000, 3.516, 9.221000, 3.611, 9.453000, 3.772000);
			((GeneralPath) shape).lineTo(13.048000, 6.5629997);
			((GeneralPath) shape).curveTo(13.810000, 6.1699996, 14.593000, 5.838000, 15.412001, 5.568000);
			((GeneralPath) shape).curveTo(15.686001, 3.2199998, 15.940001, 1.6009998, 16.173000, 0.724000);
			((GeneralPath) shape).curveTo(16.289000, 0.237, 16.603000, 0.000000, 17.108000, 0.000000);
			((GeneralPath) shape).lineTo(22.890000, 0);
			((GeneralPath) shape).curveTo(23.126999, 0, 23.355000, 0.077000, 23.519000, 0.217000);
			((GeneralPath) shape).curveTo(23.710000, 0.371, 23.823000, 0.564, 23.828000, 0.781000);
			((GeneralPath) shape).lineTo(24.566000, 5.5680003);
			((GeneralPath) shape).curveTo(25.394000, 5.8580003, 26.175000, 6.1720004, 26.910000, 6.5420003);
			((GeneralPath) shape).lineTo(30.590000, 3.7500002);
			((GeneralPath) shape).curveTo(30.745000, 3.5940003, 30.973000, 3.5160003, 31.214000, 3.5160003);
			((GeneralPath) shape).curveTo(31.446001, 3.5160003, 31.675001, 3.6110003, 31.875000, 3.7720003);
			((GeneralPath) shape).curveTo(34.105000, 5.8410006, 35.546000, 7.3230004, 36.173000, 8.204000);
			((GeneralPath) shape).curveTo(36.289000, 8.342, 36.364002, 8.536000, 36.364002, 8.772);
			((GeneralPath) shape).curveTo(36.364002, 8.985001, 36.287003, 9.181001, 36.135002, 9.375);
			((GeneralPath) shape).curveTo(35.894000, 9.745, 35.433002, 10.314, 34.807003, 11.1119995);
			((GeneralPath) shape).curveTo(34.183002, 11.896000, 33.713000, 12.516999, 33.401005, 12.948000);
			((GeneralPath) shape).curveTo(33.867004, 13.809999, 34.217003, 14.667000, 34.489006, 15.490000);
			((GeneralPath) shape).lineTo(39.254005, 16.229000);
			((GeneralPath) shape).curveTo(39.458004, 16.267, 39.650005, 16.368000, 39.801006, 16.545000);
			((GeneralPath) shape).curveTo(39.923000, 16.737, 40.001000, 16.935000, 40.001000, 17.167);
			((GeneralPath) shape).closePath();
			((GeneralPath) shape).moveTo(24.723, 24.709);
			((GeneralPath) shape).curveTo(26.015999, 23.416, 26.675999, 21.838, 26.675999, 20.001);
			((GeneralPath) shape).curveTo(26.675999, 18.164, 26.015999, 16.584000, 24.723000, 15.292999);
			((GeneralPath) shape).curveTo(23.403000, 13.985999, 21.837000, 13.338999, 20.000000, 13.338999);
			((GeneralPath) shape).curveTo(18.162000, 13.338999, 16.583000, 13.984999, 15.291000, 15.292999);
			((GeneralPath) shape).curveTo(13.984000, 16.585000, 13.338000, 18.164999, 13.338000, 20.001);
			((GeneralPath) shape).curveTo(13.338000, 21.838000, 13.984000, 23.417000, 15.291000, 24.709);
			((GeneralPath) shape).curveTo(16.583000, 26.015999, 18.162000, 26.661999, 20.000000, 26.661999);
			((GeneralPath) shape).curveTo(21.837000, 26.662000, 23.402000, 26.016000, 24.723000, 24.709);
			((GeneralPath) shape).closePath();
			// Opaque blue fills both subpaths in one call; the on-screen size comes entirely from
			// the transform the caller set on g.
			g.setPaint(new Color(37, 112, 149));
			g.fill(shape);
		};
		
	}
	
	/**
	 * Returns the icon's height.
	 * 
	 * @return an int specifying the fixed height of the icon.
	 */
	@Override
	public int getIconHeight() {
		// Reports the requested height, not the drawn extent, which can be smaller when the sides
		// differ.
		return height;
	}
	
	/**
	 * Returns the icon's width.
	 * 
	 * @return an int specifying the fixed width of the icon.
	 */
	@Override
	public int getIconWidth() {
		// The requested width; with a taller-than-wide size the wheel spans this full width and
		// leaves space below.
		return width;
	}
	
	/**
	 * Draw the icon at the specified location. Icon implementations may use the
	 * Component argument to get properties useful for painting, e.g. the
	 * foreground or background color.
	 */
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Built once on first use and then reused, so the paths are filled only once per instance.
		if (image == null) {
			// ARGB keeps uncovered pixels, including the centre hole, fully transparent.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Both sides divide by 40 because the grid is square, and the smaller ratio keeps the
			// wheel round. For 30 by 20 the ratios are 0.75 and 0.5, so coef is 0.5 and the wheel
			// is drawn 20 pixels across at the left, leaving 10 transparent columns on the right.
			double coef = (double) Math.min(width / 40.000, height / 40.000);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// No translate follows because the outline already starts at about the origin; points
			// at x -0.001 and 40.001 lie a hair outside the image and are clipped.
			g2d.scale(coef, coef);
			// Must run after scale, since paint uses grid coordinates and relies on g's transform
			// for size.
			paint(g2d);
			// Releases the image's graphics context; the pixels remain in image.
			g2d.dispose();
		}
		// Copies the cached pixels unscaled at x, y; the null observer is enough for an in-memory
		// BufferedImage.
		g.drawImage(image, x, y, null);
	}
}
