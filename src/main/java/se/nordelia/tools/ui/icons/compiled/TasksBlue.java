/*
 * Renders one filled vector outline into a Swing Icon at a requested size. The static paint method
 * builds a single GeneralPath in fixed design units, spanning x 0 to 40 and y about 7.05 to 40,
 * and fills it with one colour. On its first call, paintIcon sets up a scale and a vertical shift
 * on a private image's graphics, calls paint once and keeps the result in the image field. Every
 * later call only copies that bitmap. The constructors just record the size, so nothing is drawn
 * before the first paintIcon.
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

public class TasksBlue implements Icon{
	
	private int width;
	private int height;
	/**
	 * Created on the first paintIcon and reused after that, so its pixel size is fixed by width
	 * and height as they stand at that moment.
	 */
	private BufferedImage image;
	
	/**
	 * The default size matches the path's extent of 40 by about 33 design units, so paintIcon
	 * computes a scale factor of exactly 1.
	 */
	public TasksBlue() {
		this(40, 33);
	}
	
	/**
	 * The values are not checked here; paintIcon later passes them to the BufferedImage
	 * constructor, which throws if either is zero or negative.
	 */
	public TasksBlue(int iconWidth, int iconHeight) {
		this.width = iconWidth;
		this.height = iconHeight;
	}
	
	/**
	 * Coordinates are raw design units, so the caller must set the transform first. The outer
	 * outline comes first, then six small closed quadrilaterals that each wind the opposite way to
	 * it. Under GeneralPath's default non-zero winding rule they are therefore cut out as holes
	 * rather than filled.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
float origAlpha = 1.0f;
java.util.List<Shape> _0 = new LinkedList<Shape>();
// All seven subpaths go into this one path, so a single fill paints the whole icon.
shape = new GeneralPath();
((GeneralPath)shape).moveTo(40.0,25.883);
((GeneralPath)shape).lineTo(40.0,33.524);
((GeneralPath)shape).curveTo(40.0,33.956997,39.888,34.382,39.651,34.767998);
((GeneralPath)shape).curveTo(39.417,35.126,39.103,35.433,38.707,35.627);
((GeneralPath)shape).lineTo(30.471,39.732);
((GeneralPath)shape).curveTo(30.155,39.922,29.804,40.0,29.414,40.0);
((GeneralPath)shape).curveTo(29.025,40.0,28.673,39.922,28.365,39.732);
((GeneralPath)shape).lineTo(20.149,35.627);
((GeneralPath)shape).curveTo(20.08,35.596,20.042,35.584,20.002,35.551);
((GeneralPath)shape).curveTo(19.994001,35.584,19.955,35.595997,19.882,35.626);
((GeneralPath)shape).lineTo(11.642,39.73);
((GeneralPath)shape).curveTo(11.345,39.919,10.993,39.998,10.603001,39.998);
((GeneralPath)shape).curveTo(10.1970005,39.998,9.860001,39.920002,9.551001,39.73);
((GeneralPath)shape).lineTo(1.3100004,35.626);
((GeneralPath)shape).curveTo(0.90000045,35.43,0.58600044,35.126,0.35200042,34.767);
((GeneralPath)shape).curveTo(0.119,34.38,0.0,33.954,0.0,33.521);
((GeneralPath)shape).lineTo(0.0,25.882);
((GeneralPath)shape).curveTo(0.0,25.413,0.135,24.984,0.406,24.593);
((GeneralPath)shape).curveTo(0.662,24.202,1.013,23.894001,1.441,23.698);
((GeneralPath)shape).lineTo(9.414,20.279);
((GeneralPath)shape).lineTo(9.414,12.931999);
((GeneralPath)shape).curveTo(9.414,12.462999,9.551,12.034999,9.820999,11.643999);
((GeneralPath)shape).curveTo(10.076999,11.253999,10.4279995,10.959999,10.856999,10.761999);
((GeneralPath)shape).lineTo(19.085,7.2319994);
((GeneralPath)shape).curveTo(19.373999,7.1119995,19.683998,7.0519996,20.001999,7.0519996);
((GeneralPath)shape).curveTo(20.345999,7.0519996,20.629,7.1129994,20.932999,7.2319994);
((GeneralPath)shape).lineTo(29.147,10.764);
((GeneralPath)shape).curveTo(29.604,10.964,29.923,11.254,30.194,11.6449995);
((GeneralPath)shape).curveTo(30.467001,12.037999,30.589,12.464,30.589,12.931);
((GeneralPath)shape).lineTo(30.589,20.295);
((GeneralPath)shape).lineTo(38.56,23.713);
((GeneralPath)shape).curveTo(39.019,23.908998,39.344,24.203,39.611,24.594);
((GeneralPath)shape).curveTo(39.878,24.983,40.0,25.413,40.0,25.883);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(10.604,28.715);
((GeneralPath)shape).lineTo(18.026001,25.531);
((GeneralPath)shape).lineTo(10.604001,22.347);
((GeneralPath)shape).lineTo(3.1660008,25.531);
((GeneralPath)shape).lineTo(10.604,28.715);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(11.775,37.04);
((GeneralPath)shape).lineTo(18.83,33.522);
((GeneralPath)shape).lineTo(18.83,27.755);
((GeneralPath)shape).lineTo(11.775,30.758999);
((GeneralPath)shape).lineTo(11.775,37.04);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(20.002,16.354);
((GeneralPath)shape).lineTo(28.123001,12.877);
((GeneralPath)shape).lineTo(20.002,9.4);
((GeneralPath)shape).lineTo(11.898001,12.877);
((GeneralPath)shape).lineTo(20.002,16.354);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(21.175,23.325);
((GeneralPath)shape).lineTo(28.243,20.296001);
((GeneralPath)shape).lineTo(28.243,15.397001);
((GeneralPath)shape).lineTo(21.175,18.407001);
((GeneralPath)shape).lineTo(21.175,23.325);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(29.414,28.715);
((GeneralPath)shape).lineTo(36.841,25.531);
((GeneralPath)shape).lineTo(29.414,22.347);
((GeneralPath)shape).lineTo(21.991,25.531);
((GeneralPath)shape).lineTo(29.414,28.715);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(30.593,37.04);
((GeneralPath)shape).lineTo(37.655,33.522);
((GeneralPath)shape).lineTo(37.655,27.755);
((GeneralPath)shape).lineTo(30.592999,30.758999);
((GeneralPath)shape).lineTo(30.592999,37.04);
((GeneralPath)shape).closePath();
// The int is a packed RGB value with alpha fixed at 255, so the fill is opaque.
g.setPaint(new Color(2453653));
g.fill(shape);

	}

	@Override
	public int getIconHeight() {
		return this.height;
	}

	@Override
	public int getIconWidth() {
		return this.width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Rendering happens once; later calls go straight to drawImage, so the transform and clip
		// of the Graphics passed in never affect the cached pixels.
		if(image == null){
			// A new ARGB image starts fully transparent, so pixels the shape does not cover let
			// the background show through.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Taking the smaller ratio keeps the aspect ratio. For 80 by 33, min(2.0, 1.0) gives
			// 1.0, so the shape stays 40 pixels wide and the right half stays empty. For 20 by 20,
			// min(0.5, 0.606) gives 0.5.
			double coef = (double) Math.min(width / 40.0, height / 33.0);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling before translating makes the following shift count in design units, so the
			// shape moves up by 7.052 times coef pixels at any size, and its lowest point lands at
			// 40 - 7.052 = 32.948 units.
			g2d.scale(coef, coef);
			// The outline's top edge sits at y = 7.0519996 in the path, so shift it to the image top.
			g2d.translate(0, -7.0519996);
			paint(g2d);
			// This graphics object is local to the block, so disposing it here keeps the scale and
			// shift away from the Graphics passed in.
			g2d.dispose();
		}
		// Copies the cached bitmap unscaled with its top-left corner at (x, y). A null observer is
		// enough because a BufferedImage needs no asynchronous loading.
		g.drawImage(image, x, y, null);
	}

}
