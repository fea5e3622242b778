/*
 * Renders a fixed vector picture of two filled shapes as a Swing icon of a chosen size. One shape
 * is an outlined bubble with three round dots inside it, and a larger shape overlaps it at the
 * lower left. The constructors only record the size. The first paintIcon call rasterises the
 * artwork once into a cached ARGB image, scaling it evenly from its 37-unit design box and
 * shifting it up so the paths fit. Every call, the first included, then copies that image to the
 * requested position. The static paint routine holds all the geometry and fills in whatever
 * coordinate system it is given, so the caller must set up the transform before calling it.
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

/**
 * Each instance keeps its own cached image, so the picture is rasterised once per instance at that
 * instance's size. Two instances of the same size each render separately.
 */
public class IVRDarkgrey implements Icon {
	/**
	 * Requested pixel size, set only by the constructors and returned by getIconWidth and
	 * getIconHeight. It fixes both the cache image size and the scale factor. A zero or negative
	 * value makes the BufferedImage constructor throw on the first paintIcon call.
	 */
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon call, then holds the rendered picture that every later call
	 * reuses. Nothing clears it, and width and height cannot change after construction, so the
	 * cached pixels always match the reported size.
	 */
	private BufferedImage image;
	
	public IVRDarkgrey() {
		// The 37x37 default matches the design box, so paintIcon's scale factor comes out as
		// exactly 1.0 and the artwork is drawn at its native size.
		this(37, 37);
	}
	
	/**
	 * Width and height are stored without checks. A non-square size keeps the artwork's aspect
	 * ratio, because paintIcon scales by the smaller of the two ratios and leaves the rest of the
	 * image transparent.
	 */
	public IVRDarkgrey(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Draws the icon in its native 37x37 coordinate space.
	 */
	private static void paint(Graphics2D g) {
		// One variable is reused for each path in turn; each path is filled before the variable is
		// reassigned, so the earlier path is no longer needed.
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<Shape> clips = new LinkedList<Shape>();
		// Speech bubble with three dots
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(36.813, 12.188);
		((GeneralPath) shape).curveTo(36.813, 13.698999, 36.293, 15.094, 35.25, 16.375);
		((GeneralPath) shape).curveTo(34.207, 17.655, 32.793, 18.668, 31.005001, 19.408);
		((GeneralPath) shape).curveTo(29.219002, 20.153002, 27.262001, 20.521002, 25.147001, 20.521002);
		((GeneralPath) shape).curveTo(24.539001, 20.521002, 23.911001, 20.486002, 23.258001, 20.417002);
		((GeneralPath) shape).curveTo(21.538002, 21.936, 19.542002, 22.984001, 17.268002, 23.570002);
		((GeneralPath) shape).curveTo(16.844002, 23.689001, 16.348001, 23.783, 15.785002, 23.855001);
		((GeneralPath) shape).lineTo(15.72, 23.855001);
		((GeneralPath) shape).curveTo(15.589001, 23.855001, 15.471001, 23.810001, 15.367001, 23.717001);
		((GeneralPath) shape).curveTo(15.264001, 23.625002, 15.196001, 23.504002, 15.159, 23.361);
		((GeneralPath) shape).lineTo(15.159, 23.347);
		((GeneralPath) shape).curveTo(15.134001, 23.312, 15.1310005, 23.256, 15.153001, 23.189);
		((GeneralPath) shape).curveTo(15.174001, 23.119, 15.183001, 23.075998, 15.179001, 23.057999);
		((GeneralPath) shape).curveTo(15.174001, 23.040998, 15.196001, 23.001999, 15.239001, 22.936998);
		((GeneralPath) shape).curveTo(15.281001, 22.870998, 15.307001, 22.831999, 15.316001, 22.821999);
		((GeneralPath) shape).curveTo(15.323001, 22.805998, 15.3550005, 22.769, 15.408001, 22.708998);
		((GeneralPath) shape).curveTo(15.458001, 22.645998, 15.493001, 22.610998, 15.512001, 22.595997);
		((GeneralPath) shape).curveTo(15.572001, 22.525997, 15.706001, 22.370996, 15.914001, 22.140997);
		((GeneralPath) shape).curveTo(16.123001, 21.911997, 16.273, 21.749996, 16.365002, 21.648996);
		((GeneralPath) shape).curveTo(16.456001, 21.546997, 16.591002, 21.377996, 16.768002, 21.136997);
		((GeneralPath) shape).curveTo(16.946001, 20.888998, 17.087002, 20.669998, 17.189001, 20.471996);
		((GeneralPath) shape).curveTo(17.294, 20.270996, 17.412, 20.015997, 17.542002, 19.701996);
		((GeneralPath) shape).curveTo(17.672, 19.388996, 17.783, 19.062996, 17.882002, 18.712996);
		((GeneralPath) shape).curveTo(16.517002, 17.940996, 15.444002, 16.984995, 14.658002, 15.846995);
		((GeneralPath) shape).curveTo(13.8740015, 14.710996, 13.479002, 13.490995, 13.479002, 12.187996);
		((GeneralPath) shape).curveTo(13.479002, 11.059996, 13.788002, 9.980996, 14.404002, 8.951996);
		((GeneralPath) shape).curveTo(15.020002, 7.924996, 15.849002, 7.035996, 16.891003, 6.2889957);
		((GeneralPath) shape).curveTo(17.932003, 5.542996, 19.174004, 4.949996, 20.616003, 4.511996);
		((GeneralPath) shape).curveTo(22.054003, 4.0729957, 23.566004, 3.8549957, 25.146004, 3.8549957);
		((GeneralPath) shape).curveTo(26.724003, 3.8549957, 28.236004, 4.0729957, 29.675003, 4.511996);
		((GeneralPath) shape).curveTo(31.117002, 4.949996, 32.359, 5.542996, 33.404003, 6.2889957);
		((GeneralPath) shape).curveTo(34.443005, 7.0359955, 35.275, 7.923996, 35.888004, 8.951996);
		((GeneralPath) shape).curveTo(36.507, 9.981, 36.813, 11.06, 36.813, 12.188);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(30.111, 6.426);
		((GeneralPath) shape).curveTo(28.57, 5.823, 26.917, 5.521, 25.144001, 5.521);
		((GeneralPath) shape).curveTo(23.373001, 5.521, 21.720001, 5.824, 20.178001, 6.4259996);
		((GeneralPath) shape).curveTo(18.635002, 7.0299997, 17.412, 7.845, 16.504002, 8.868);
		((GeneralPath) shape).curveTo(15.5980015, 9.892, 15.146002, 11.0, 15.146002, 12.188);
		((GeneralPath) shape).curveTo(15.146002, 13.160999, 15.454001, 14.087999, 16.075003, 14.967999);
		((GeneralPath) shape).curveTo(16.698002, 15.848999, 17.573002, 16.611, 18.700003, 17.254);
		((GeneralPath) shape).lineTo(19.831003, 17.904);
		((GeneralPath) shape).lineTo(19.479004, 19.154999);
		((GeneralPath) shape).curveTo(19.271004, 19.946, 18.966003, 20.689999, 18.568005, 21.394999);
		((GeneralPath) shape).curveTo(19.887005, 20.847998, 21.082005, 20.105999, 22.151005, 19.168);
		((GeneralPath) shape).lineTo(22.711004, 18.675);
		((GeneralPath) shape).lineTo(23.452003, 18.75);
		((GeneralPath) shape).curveTo(24.052004, 18.819, 24.614004, 18.857, 25.145004, 18.857);
		((GeneralPath) shape).curveTo(26.916004, 18.857, 28.569004, 18.554, 30.112003, 17.948);
		((GeneralPath) shape).curveTo(31.651003, 17.347, 32.880005, 16.532, 33.785004, 15.507999);
		((GeneralPath) shape).curveTo(34.692005, 14.485, 35.145004, 13.376999, 35.145004, 12.186999);
		((GeneralPath) shape).curveTo(35.145004, 10.999, 34.692005, 9.891999, 33.785004, 8.867);
		((GeneralPath) shape).curveTo(32.88, 7.845, 31.652, 7.03, 30.111, 6.426);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(21.323, 11.011);
		((GeneralPath) shape).curveTo(21.648, 11.3359995, 21.81, 11.729, 21.81, 12.188);
		((GeneralPath) shape).curveTo(21.81, 12.649, 21.647999, 13.040999, 21.323, 13.367);
		((GeneralPath) shape).curveTo(20.999, 13.691999, 20.605, 13.855, 20.145, 13.855);
		((GeneralPath) shape).curveTo(19.683, 13.855, 19.293001, 13.691, 18.965, 13.367);
		((GeneralPath) shape).curveTo(18.641, 13.04, 18.477, 12.648999, 18.477, 12.188);
		((GeneralPath) shape).curveTo(18.477, 11.729, 18.640999, 11.335, 18.965, 11.011);
		((GeneralPath) shape).curveTo(19.293, 10.684, 19.683, 10.523, 20.145, 10.523);
		((GeneralPath) shape).curveTo(20.605, 10.522, 20.999, 10.684, 21.323, 11.011);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(26.323, 11.011);
		((GeneralPath) shape).curveTo(26.648, 11.3359995, 26.812, 11.729, 26.812, 12.188);
		((GeneralPath) shape).curveTo(26.812, 12.649, 26.648, 13.040999, 26.323, 13.367);
		((GeneralPath) shape).curveTo(25.998, 13.691999, 25.605, 13.855, 25.144, 13.855);
		((GeneralPath) shape).curveTo(24.682999, 13.855, 24.290998, 13.691, 23.966, 13.367);
		((GeneralPath) shape).curveTo(23.64, 13.04, 23.477999, 12.648999, 23.477999, 12.188);
		((GeneralPath) shape).curveTo(23.477999, 11.729, 23.64, 11.335, 23.966, 11.011);
		((GeneralPath) shape).curveTo(24.291, 10.684, 24.682999, 10.523, 25.144, 10.523);
		((GeneralPath) shape).curveTo(25.605, 10.523, 25.998, 10.684, 26.323, 11.011);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(31.323, 11.011);
		((GeneralPath) shape).curveTo(31.65, 11.3359995, 31.81, 11.729, 31.81, 12.188);
		((GeneralPath) shape).curveTo(31.81, 12.649, 31.65, 13.040999, 31.323, 13.367);
		((GeneralPath) shape).curveTo(30.999, 13.691999, 30.605, 13.855, 30.144, 13.855);
		((GeneralPath) shape).curveTo(29.686998, 13.855, 29.289999, 13.691, 28.966, 13.367);
		((GeneralPath) shape).curveTo(28.64, 13.04, 28.477999, 12.648999, 28.477999, 12.188);
		((GeneralPath) shape).curveTo(28.477999, 11.729, 28.64, 11.335, 28.966, 11.011);
		((GeneralPath) shape).curveTo(29.289999, 10.684, 29.687, 10.523, 30.144, 10.523);
		((GeneralPath) shape).curveTo(30.605, 10.522, 30.999, 10.684, 31.323, 11.011);
		((GeneralPath) shape).closePath();
		// The int constructor takes a packed RGB value and makes the colour fully opaque. This
		// paint is never replaced afterwards, so the second shape is filled in the same colour.
		g.setPaint(new Color(5068890));
		// The bubble's inner outline runs in the opposite direction to its outer outline, so under
		// GeneralPath's default non-zero winding rule it cuts a hole and leaves only a ring. The
		// three dots run the same way as the outer outline, so they are filled again inside that
		// hole. Reversing the inner subpath would fill the bubble solid.
		g.fill(shape);
		// Telephone handset
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(30.0, 33.695);
		((GeneralPath) shape).curveTo(30.0, 34.078, 29.934, 34.579, 29.79, 35.195);
		((GeneralPath) shape).curveTo(29.644001, 35.812, 29.498001, 36.301, 29.335001, 36.657);
		((GeneralPath) shape).curveTo(29.038, 37.364002, 28.178001, 38.121002, 26.741001, 38.915);
		((GeneralPath) shape).curveTo(25.402, 39.643, 24.082, 40.0, 22.773, 40.0);
		((GeneralPath) shape).curveTo(22.390001, 40.0, 22.019001, 39.975, 21.648, 39.921);
		((GeneralPath) shape).curveTo(21.277, 39.878002, 20.868, 39.79, 20.42, 39.654003);
		((GeneralPath) shape).curveTo(19.975, 39.531002, 19.64, 39.423004, 19.42, 39.351);
		((GeneralPath) shape).curveTo(19.199, 39.269, 18.805, 39.123, 18.236, 38.913002);
		((GeneralPath) shape).curveTo(17.666, 38.702003, 17.322, 38.567, 17.193, 38.530003);
		((GeneralPath) shape).curveTo(15.801001, 38.032, 14.558001, 37.444004, 13.462001, 36.754);
		((GeneralPath) shape).curveTo(11.659, 35.636, 9.784, 34.107002, 7.837001, 32.153);
		((GeneralPath) shape).curveTo(5.890001, 30.212, 4.359001, 28.337, 3.236001, 26.528);
		((GeneralPath) shape).curveTo(2.557001, 25.438, 1.963001, 24.2, 1.466001, 22.801);
		((GeneralPath) shape).curveTo(1.424, 22.68, 1.3, 22.33, 1.085, 21.755);
		((GeneralPath) shape).curveTo(0.87500006, 21.192, 0.72900003, 20.802, 0.6470001, 20.574999);
		((GeneralPath) shape).curveTo(0.5710001, 20.359, 0.46800005, 20.020998, 0.3380001, 19.577);
		((GeneralPath) shape).curveTo(0.214, 19.129, 0.12, 18.72, 0.073, 18.35);
		((GeneralPath) shape).curveTo(0.026, 17.986, 0.0, 17.608, 0.0, 17.225);
		((GeneralPath) shape).curveTo(0.0, 15.918, 0.364, 14.597, 1.086, 13.264);
		((GeneralPath) shape).curveTo(1.879, 11.828, 2.636, 10.957, 3.343, 10.661);
		((GeneralPath) shape).curveTo(3.702, 10.503, 4.1879997, 10.3550005, 4.804, 10.217);
		((GeneralPath) shape).curveTo(5.422, 10.072, 5.921, 10.0, 6.309, 10.0);
		((GeneralPath) shape).curveTo(6.505, 10.0, 6.653, 10.019, 6.754, 10.062);
		((GeneralPath) shape).curveTo(7.012, 10.148001, 7.385, 10.689, 7.8830004, 11.683001);
		((GeneralPath) shape).curveTo(8.041, 11.951, 8.251, 12.339001, 8.524, 12.837001);
		((GeneralPath) shape).curveTo(8.792, 13.329, 9.041, 13.780001, 9.27, 14.187001);
		((GeneralPath) shape).curveTo(9.495001, 14.588001, 9.715, 14.970001, 9.931001, 15.329001);
		((GeneralPath) shape).curveTo(9.974001, 15.381001, 10.095, 15.562001, 10.301001, 15.859001);
		((GeneralPath) shape).curveTo(10.507001, 16.155, 10.662001, 16.412, 10.7630005, 16.618002);
		((GeneralPath) shape).curveTo(10.858001, 16.823002, 10.911, 17.026001, 10.911, 17.224003);
		((GeneralPath) shape).curveTo(10.911, 17.505003, 10.708, 17.861002, 10.301001, 18.288002);
		((GeneralPath) shape).curveTo(9.9, 18.711, 9.46, 19.106, 8.981, 19.46);
		((GeneralPath) shape).curveTo(8.508, 19.814, 8.068, 20.192999, 7.6619997, 20.595999);
		((GeneralPath) shape).curveTo(7.2549996, 20.987, 7.0519996, 21.313, 7.0519996, 21.571);
		((GeneralPath) shape).curveTo(7.0519996, 21.693998, 7.0899997, 21.862, 7.1619997, 22.046999);
		((GeneralPath) shape).curveTo(7.233, 22.244, 7.2929997, 22.39, 7.3409996, 22.484999);
		((GeneralPath) shape).curveTo(7.3889995, 22.588999, 7.4889994, 22.752998, 7.6369996, 23.001999);
		((GeneralPath) shape).curveTo(7.7909994, 23.24, 7.8689995, 23.380999, 7.884, 23.397999);
		((GeneralPath) shape).curveTo(8.965, 25.350998, 10.198, 27.019, 11.591, 28.405998);
		((GeneralPath) shape).curveTo(12.983, 29.802998, 14.651999, 31.037998, 16.598999, 32.12);
		((GeneralPath) shape).curveTo(16.626999, 32.128998, 16.761, 32.211998, 17.005, 32.358997);
		((GeneralPath) shape).curveTo(17.244, 32.506996, 17.415998, 32.614998, 17.516998, 32.656);
		((GeneralPath) shape).curveTo(17.612999, 32.711, 17.758999, 32.768997, 17.950998, 32.844997);
		((GeneralPath) shape).curveTo(18.145998, 32.912, 18.301998, 32.947, 18.430998, 32.947);
		((GeneralPath) shape).curveTo(18.688997, 32.947, 19.013998, 32.743, 19.410997, 32.347);
		((GeneralPath) shape).curveTo(19.806997, 31.939, 20.184998, 31.499, 20.539997, 31.015);
		((GeneralPath) shape).curveTo(20.893997, 30.540998, 21.281998, 30.102999, 21.711998, 29.695);
		((GeneralPath) shape).curveTo(22.140999, 29.299, 22.492998, 29.095, 22.774998, 29.095);
		((GeneralPath) shape).curveTo(22.971998, 29.095, 23.175997, 29.137999, 23.381998, 29.243);
		((GeneralPath) shape).curveTo(23.586998, 29.338, 23.842999, 29.489, 24.139997, 29.694);
		((GeneralPath) shape).curveTo(24.436996, 29.899, 24.612997, 30.032, 24.669998, 30.069);
		((GeneralPath) shape).curveTo(25.026, 30.28, 25.406998, 30.506, 25.811998, 30.735);
		((GeneralPath) shape).curveTo(26.217999, 30.955, 26.665998, 31.209002, 27.162998, 31.475);
		((GeneralPath) shape).curveTo(27.660997, 31.744, 28.043999, 31.963001, 28.322998, 32.118);
		((GeneralPath) shape).curveTo(29.305998, 32.615, 29.850998, 32.993, 29.938997, 33.241);
		((GeneralPath) shape).curveTo(29.977, 33.348, 30.0, 33.495, 30.0, 33.695);
		((GeneralPath) shape).closePath();
		// The handset is filled after the bubble, so it sits on top where the two overlap. Its
		// path reaches y = 40; paintIcon shifts the drawing up so that it fits the 37-unit box.
		g.fill(shape);
	}

	
	/* (non-Javadoc)
	 * @see javax.swing.Icon#getIconHeight()
	 */
	@Override
	public int getIconHeight() { return height; }
	
	/* (non-Javadoc)
	 * @see javax.swing.Icon#getIconWidth()
	 */
	@Override
	public int getIconWidth() { return width; }
	
	/* (non-Javadoc)
	 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
	 */
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The vector work happens only on the first call; later calls just copy the cached pixels.
		if ( image == null ) {
			// ARGB keeps every pixel the artwork does not cover transparent, so uncovered areas
			// show whatever lies beneath the icon.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			
			// Scale the 37x37 artwork to the requested size
			double coef = Math.min(width / 37.0, height / 37.0);
			// Example: a 74x37 icon gives coef = min(2.0, 1.0) = 1.0, so the artwork stays 37
			// pixels tall and wide and fills only the left half of the image; 74x74 gives 2.0.
			// Dividing by 37.0 keeps the ratio fractional, so an 18-pixel icon gets about 0.486
			// rather than 0 from integer division.
			Graphics2D g2d = image.createGraphics();
			// Antialiasing smooths the curved edges. The pixels are computed here once, so the
			// hints on the Graphics later passed to paintIcon do not affect how the shapes are
			// rasterised.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The scale is applied before the translation, so the -3.855 shift is in artwork units
			// and becomes 3.855 × coef pixels, e.g. 7.71 pixels at coef 2. The lowest point, y =
			// 40, then lands at 36.145 units, inside the 37-unit box, and the topmost point, y =
			// 3.855, lands at 0.
			g2d.scale(coef, coef);
			// The paths span y 3.855 to 40, so shift them up onto the 37-unit grid.
			g2d.translate(0, -3.855);
			// paint fills in whatever coordinate system g2d has at this point, which is why the
			// scale and shift must be set before this call rather than after it.
			paint(g2d);
			// Disposing releases the image's Graphics; the image itself stays in the field for
			// reuse.
			g2d.dispose();
		}
		// The Component argument is not used. A null observer is enough because a BufferedImage is
		// fully available, so drawImage completes at once. The image is drawn at its own pixel
		// size, with only the transform already on g applied to it.
		g.drawImage(image, x, y, null);
	}
}
