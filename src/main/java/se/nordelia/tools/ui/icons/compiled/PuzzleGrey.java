/*
 * Draws one filled puzzle-piece silhouette as a Swing icon. The shape is defined in a fixed 35 by
 * 33 coordinate space. On its first call, paintIcon renders the shape into an ARGB buffer, scaled
 * to fit the icon's width and height, and keeps that buffer. Every later call copies the cached
 * buffer to the requested position without redrawing the path. The size can only be set through
 * the constructor, so the cached buffer always matches the reported icon size.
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

public class PuzzleGrey 
	implements Icon 
{
	/**
	 * The defaults equal the path's native extent, so the no-argument icon draws at scale 1.
	 */
	private int width = 35;
	private int height = 33;
	/**
	 * Stays null until the first paintIcon call, then holds the rendered pixels for every later
	 * call.
	 */
	private BufferedImage image;
	
	/**
	 * Leaves the 35 by 33 defaults in place.
	 */
	public PuzzleGrey() {
		
	}
	
	/**
	 * The values are not checked here; a zero or negative size only fails on the first paintIcon,
	 * when the BufferedImage constructor rejects it.
	 */
	public PuzzleGrey(int width, int height) 
	{
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Builds and fills the outline in absolute native coordinates, so the caller must set any
	 * scale transform on g before calling.
	 */
	private static void paint(final Graphics2D g) 
	{
		Shape shape = null;
		float origAlpha = 1.0f;

		java.util.LinkedList<Object> composites = new LinkedList<Object>();

		// The single closed contour starts at the tip of the right-hand tab. It runs along the
		// bottom edge, which has a notch curving inward to about y 21.5 between x 8 and 16. It
		// then follows the straight left edge at x 0, crosses the top edge, whose tab reaches y 0
		// over the same x range, and comes down the right edge near x 24 back to the tab. Its
		// bounds, x 0 to 34.93 and y 0 to 33, are where the 35 and 33 divisors in paintIcon come
		// from.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(34.930000, 23.049000);
		((GeneralPath) shape).curveTo(34.930000, 24.184000, 34.618000, 25.127000, 33.995000, 25.884000);
		((GeneralPath) shape).curveTo(33.367000, 26.637000, 32.508000, 27.018000, 31.404000, 27.018000);
		((GeneralPath) shape).curveTo(30.829000, 27.018000, 30.287000, 26.895000, 29.775000, 26.649000);
		((GeneralPath) shape).curveTo(29.265000, 26.405000, 28.851000, 26.139000, 28.533000, 25.852000);
		((GeneralPath) shape).curveTo(28.222000, 25.565000, 27.824000, 25.299000, 27.351000, 25.055000);
		((GeneralPath) shape).curveTo(26.873000, 24.809000, 26.375000, 24.688000, 25.861000, 24.688000);
		((GeneralPath) shape).curveTo(24.320000, 24.688000, 23.550000, 25.555000, 23.550000, 27.291000);
		((GeneralPath) shape).curveTo(23.550000, 27.837000, 23.662000, 28.644000, 23.888000, 29.705000);
		((GeneralPath) shape).curveTo(24.111000, 30.767000, 24.213000, 31.571000, 24.201000, 32.117000);
		((GeneralPath) shape).lineTo(24.201000, 32.223000);
		((GeneralPath) shape).curveTo(23.889000, 32.223000, 23.662000, 32.231000, 23.508000, 32.244000);
		((GeneralPath) shape).curveTo(23.032000, 32.285000, 22.351000, 32.366000, 21.462000, 32.484000);
		((GeneralPath) shape).curveTo(20.574000, 32.601000, 19.766000, 32.695000, 19.037000, 32.767000);
		((GeneralPath) shape).curveTo(18.312000, 32.836000, 17.623000, 32.871000, 16.979000, 32.871000);
		((GeneralPath) shape).curveTo(16.125000, 32.871000, 15.405000, 32.684000, 14.817000, 32.313000);
		((GeneralPath) shape).curveTo(14.230000, 31.944000, 13.936000, 31.360000, 13.936000, 30.561000);
		((GeneralPath) shape).curveTo(13.936000, 30.043000, 14.058000, 29.545000, 14.304000, 29.071000);
		((GeneralPath) shape).curveTo(14.549000, 28.596000, 14.814000, 28.201000, 15.102000, 27.884000);
		((GeneralPath) shape).curveTo(15.388000, 27.565000, 15.654000, 27.156000, 15.898000, 26.645000);
		((GeneralPath) shape).curveTo(16.144000, 26.135000, 16.266000, 25.594000, 16.266000, 25.022000);
		((GeneralPath) shape).curveTo(16.266000, 23.915000, 15.888000, 23.049000, 15.133000, 22.426000);
		((GeneralPath) shape).curveTo(14.379000, 21.805000, 13.432000, 21.491000, 12.299000, 21.491000);
		((GeneralPath) shape).curveTo(11.124000, 21.491000, 10.125000, 21.810000, 9.298000, 22.446000);
		((GeneralPath) shape).curveTo(8.472000, 23.084000, 8.061000, 23.974000, 8.061000, 25.123000);
		((GeneralPath) shape).curveTo(8.061000, 25.725000, 8.164000, 26.307000, 8.374000, 26.865000);
		((GeneralPath) shape).curveTo(8.583000, 27.426000, 8.818000, 27.877000, 9.076000, 28.219000);
		((GeneralPath) shape).curveTo(9.336000, 28.563000, 9.570000, 28.934000, 9.781000, 29.332000);
		((GeneralPath) shape).curveTo(9.990000, 29.728000, 10.095000, 30.081000, 10.095000, 30.393000);
		((GeneralPath) shape).curveTo(10.095000, 31.022000, 9.773000, 31.645000, 9.129000, 32.260000);
		((GeneralPath) shape).curveTo(8.613000, 32.754000, 7.794000, 33.000000, 6.676000, 33.000000);
		((GeneralPath) shape).curveTo(5.345000, 33.000000, 3.633000, 32.831000, 1.532000, 32.496000);
		((GeneralPath) shape).curveTo(1.407000, 32.467000, 1.214000, 32.437000, 0.956000, 32.409000);
		((GeneralPath) shape).curveTo(0.696000, 32.384000, 0.504000, 32.355000, 0.378000, 32.328000);
		((GeneralPath) shape).lineTo(0.104000, 32.285000);
		((GeneralPath) shape).curveTo(0.090000, 32.285000, 0.072000, 32.273000, 0.041000, 32.264000);
		((GeneralPath) shape).curveTo(0.012000, 32.266000, 0.000000, 32.257000, 0.000000, 32.244000);
		((GeneralPath) shape).lineTo(0.000000, 10.748000);
		((GeneralPath) shape).curveTo(0.026000, 10.762000, 0.150000, 10.788000, 0.366000, 10.820000);
		((GeneralPath) shape).curveTo(0.584000, 10.857000, 0.822000, 10.892000, 1.082000, 10.926000);
		((GeneralPath) shape).curveTo(1.340000, 10.961000, 1.490000, 10.986000, 1.532000, 10.999000);
		((GeneralPath) shape).curveTo(3.633000, 11.335000, 5.345000, 11.503000, 6.676000, 11.503000);
		((GeneralPath) shape).curveTo(7.794000, 11.503000, 8.613000, 11.258000, 9.131000, 10.768000);
		((GeneralPath) shape).curveTo(9.775000, 10.152000, 10.097000, 9.530000, 10.097000, 8.900000);
		((GeneralPath) shape).curveTo(10.097000, 8.593000, 9.992000, 8.239000, 9.783000, 7.839000);
		((GeneralPath) shape).curveTo(9.573000, 7.440000, 9.338000, 7.069000, 9.078000, 6.726000);
		((GeneralPath) shape).curveTo(8.819000, 6.386000, 8.584000, 5.935000, 8.375000, 5.373000);
		((GeneralPath) shape).curveTo(8.165000, 4.814000, 8.062000, 4.233000, 8.062000, 3.632000);
		((GeneralPath) shape).curveTo(8.062000, 2.485000, 8.473000, 1.591000, 9.299000, 0.955000);
		((GeneralPath) shape).curveTo(10.126000, 0.318000, 11.131000, 0.000000, 12.322000, 0.000000);
		((GeneralPath) shape).curveTo(13.442000, 0.000000, 14.380000, 0.312000, 15.135000, 0.934000);
		((GeneralPath) shape).curveTo(15.890000, 1.557000, 16.268000, 2.422000, 16.268000, 3.527000);
		((GeneralPath) shape).curveTo(16.268000, 4.102000, 16.146000, 4.644000, 15.900000, 5.153000);
		((GeneralPath) shape).curveTo(15.655000, 5.663000, 15.389000, 6.077000, 15.104000, 6.392000);
		((GeneralPath) shape).curveTo(14.816000, 6.708000, 14.551000, 7.102000, 14.306000, 7.579000);
		((GeneralPath) shape).curveTo(14.060000, 8.054000, 13.938000, 8.551000, 13.938000, 9.068000);
		((GeneralPath) shape).curveTo(13.938000, 9.866000, 14.232000, 10.450000, 14.819000, 10.819000);
		((GeneralPath) shape).curveTo(15.407000, 11.192000, 16.127000, 11.377000, 16.981000, 11.377000);
		((GeneralPath) shape).curveTo(17.877000, 11.377000, 19.136000, 11.270000, 20.760000, 11.062000);
		((GeneralPath) shape).curveTo(22.383000, 10.851000, 23.524000, 10.733000, 24.186000, 10.708000);
		((GeneralPath) shape).lineTo(24.186000, 10.748000);
		((GeneralPath) shape).curveTo(24.166000, 10.776000, 24.143000, 10.900000, 24.108000, 11.115000);
		((GeneralPath) shape).curveTo(24.074000, 11.332000, 24.039000, 11.570000, 24.004000, 11.829000);
		((GeneralPath) shape).curveTo(23.969000, 12.088000, 23.944000, 12.238000, 23.931000, 12.280000);
		((GeneralPath) shape).curveTo(23.595000, 14.379000, 23.427000, 16.093000, 23.427000, 17.420000);
		((GeneralPath) shape).curveTo(23.427000, 18.545000, 23.671000, 19.361000, 24.161000, 19.880000);
		((GeneralPath) shape).curveTo(24.776000, 20.524000, 25.399000, 20.846000, 26.030000, 20.846000);
		((GeneralPath) shape).curveTo(26.338000, 20.846000, 26.690000, 20.742000, 27.090000, 20.530000);
		((GeneralPath) shape).curveTo(27.489000, 20.322000, 27.861000, 20.088000, 28.203000, 19.829000);
		((GeneralPath) shape).curveTo(28.545000, 19.570000, 28.997000, 19.335000, 29.557000, 19.127000);
		((GeneralPath) shape).curveTo(30.112000, 18.915000, 30.696000, 18.805000, 31.297000, 18.805000);
		((GeneralPath) shape).curveTo(32.443000, 18.805000, 33.337000, 19.227000, 33.975000, 20.049000);
		((GeneralPath) shape).curveTo(34.611000, 20.872000, 34.930000, 21.873000, 34.930000, 23.049000);
		((GeneralPath) shape).closePath();
		// The single-int Color constructor takes only the low 24 bits as RGB, so the fill is fully
		// opaque.
		g.setPaint(new Color(0xe2e3e4));
		// The shape is filled only, with no stroke, so nothing is drawn outside the path.
		g.fill(shape);

	}
	
	@Override
	public int getIconHeight() {
		// Returns the configured size, not the size of the scaled shape, which can be smaller
		// along one axis.
		return this.height;
		
	}

	@Override
	public int getIconWidth() {
		// Like the height, this is the buffer size, so callers lay out the full configured box.
		return this.width;
	}

	
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) 
	{
		// The buffer is built once and the Component argument is never used, so every call after
		// the first costs one image copy.
		if (this.image == null) 
		{
			// ARGB keeps pixels outside the shape transparent, so the icon blends over any
			// background.
			this.image = new BufferedImage( getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB );
			// Taking the smaller ratio keeps the aspect ratio. For a 70 by 33 icon the ratios are
			// 2.0 and 1.0, so coef is 1.0: the shape stays at native size in the left half and the
			// rest is transparent. For 70 by 66, coef is 2.0 and the shape fills the buffer.
			double coef = Math.min( (double)this.width / 35, (double)this.height / 33 );
			
			Graphics2D g2d = image.createGraphics();
			// The hint must be set before painting; without it the curved edges come out jagged,
			// which shows most at scaled sizes.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling before paint is what maps the fixed path coordinates onto the chosen size.
			g2d.scale( coef, coef );
			paint(g2d);
			// Only the temporary graphics context is released; the image itself stays cached.
			g2d.dispose();
		}
		// The cached image is drawn unscaled at x, y. A null observer is enough because a
		// BufferedImage is already fully loaded.
		g.drawImage(image, x, y, null);
	}	
}
