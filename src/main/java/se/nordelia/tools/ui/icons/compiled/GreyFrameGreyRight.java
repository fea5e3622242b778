/*
 * Draws a fixed vector picture as a Swing Icon of any requested size: a light grey ring, a
 * C-shaped band inside it, and a right-pointing arrow. The picture is defined once in a 512x512
 * coordinate space by paint. On its first call, paintIcon scales that space to fit the icon's
 * width and height and renders it into an offscreen ARGB image. Every call then copies that cached
 * image. The size is set only at construction, so the cached image always matches getIconWidth and
 * getIconHeight.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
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

public class GreyFrameGreyRight implements Icon
{
	/**
	 * Pixel size reported to Swing and used as the size of the offscreen image. Only the
	 * constructors assign it.
	 */
	private int width;
	private int height;
	/**
	 * Rendering cache. It stays null until the first paintIcon call and is reused for every paint
	 * after that.
	 */
	private BufferedImage image;

	/**
	 * Uses the drawing's native size, so the scale factor in paintIcon works out to exactly 1.0.
	 */
	public GreyFrameGreyRight() {
	    this(512, 512);
	}

	/**
	 * Sizes are not checked here, and non-square sizes are accepted. A zero or negative size fails
	 * only at the first paint, when the BufferedImage constructor throws IllegalArgumentException.
	 */
	public GreyFrameGreyRight(int width, int height) {
	    this.width = width;
	    this.height = height;
	}

	// Draws the icon in its native 512x512 coordinate space.
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AlphaComposite> alphaStack = new LinkedList<>();

		// Two circles go in one path: an inner one of radius about 230.5 and an outer one of
		// radius 256, both centred at 256,256. They run in opposite directions, so under
		// GeneralPath's default non-zero winding rule the inner disc stays empty. Only a ring
		// about 25.5 units wide is filled.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256, 25.512);
		((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
		((GeneralPath)shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
		((GeneralPath)shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.38397, 166.29199);
		((GeneralPath)shape).curveTo(480.39798, 194.691, 486.48798, 224.874, 486.48798, 256); 
		((GeneralPath)shape).curveTo(486.48798, 287.126, 480.39798, 317.311, 468.38397, 345.70898); 
		((GeneralPath)shape).curveTo(456.77896, 373.15198, 440.15497, 397.805, 418.97998, 418.97998); 
		((GeneralPath)shape).curveTo(397.80197, 440.15598, 373.15198, 456.779, 345.70898, 468.38397); 
		((GeneralPath)shape).curveTo(317.31097, 480.39798, 287.12698, 486.48798, 255.99998, 486.48798); 
		((GeneralPath)shape).curveTo(224.874, 486.48798, 194.69098, 480.39697, 166.29199, 468.38397); 
		((GeneralPath)shape).curveTo(138.84999, 456.77896, 114.19699, 440.15497, 93.02099, 418.97998); 
		((GeneralPath)shape).curveTo(71.844986, 397.805, 55.22199, 373.15198, 43.61499, 345.70898); 
		((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256);
		((GeneralPath)shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
		((GeneralPath)shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
		((GeneralPath)shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
		((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256, 25.512);
		((GeneralPath)shape).moveTo(256, 0);
		((GeneralPath)shape).curveTo(114.616, 0, 0, 114.615, 0, 256);
		((GeneralPath)shape).curveTo(0, 397.385, 114.615, 512, 256, 512);
		((GeneralPath)shape).curveTo(397.385, 512, 512, 397.385, 512, 256);
		((GeneralPath)shape).curveTo(512, 114.61499, 397.385, 0, 256, 0);
		((GeneralPath)shape).lineTo(256, 0);
		((GeneralPath)shape).closePath();
		// Built from a packed RGB int, so the colour is fully opaque.
		g.setPaint(new Color(0xe2e3e4));
		g.fill(shape);
		
		// A single closed curve chain forming a C-shaped band left of centre, spanning roughly x
		// 143.5 to 281 and y 86 to 424. At y 256 its outer edge is near x 143.5 and its inner edge
		// near x 191.7, so the opening faces right, toward where the arrow is drawn.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(280.341, 403.267);
		((GeneralPath)shape).curveTo(279.982, 404.187, 279.177, 405.279, 277.913, 406.585);
		((GeneralPath)shape).curveTo(275.501, 409.069, 271.852, 411.86798, 267.01498, 414.99698);
		((GeneralPath)shape).curveTo(262.175, 418.11398, 258.12598, 420.34097, 254.85298, 421.66296);
		((GeneralPath)shape).curveTo(248.40398, 424.38995, 237.99399, 423.78796, 223.63399, 419.88196);
		((GeneralPath)shape).curveTo(210.33699, 416.11795, 199.452, 410.10297, 190.94998, 401.81595);
		((GeneralPath)shape).curveTo(188.46599, 399.38995, 186.17097, 396.84695, 184.08698, 394.17694);
		((GeneralPath)shape).curveTo(181.99098, 391.50693, 179.89598, 388.34695, 177.79797, 384.68695);
		((GeneralPath)shape).curveTo(175.70198, 381.00894, 174.19298, 378.22394, 173.26097, 376.31396);
		((GeneralPath)shape).curveTo(172.31396, 374.41898, 170.67497, 370.97195, 168.31998, 365.98996);
		((GeneralPath)shape).curveTo(165.97998, 360.99197, 164.52898, 357.96295, 163.96997, 356.87296);
		((GeneralPath)shape).curveTo(158.05397, 344.82394, 153.70197, 333.10696, 150.91698, 321.73395);
		((GeneralPath)shape).curveTo(146.29198, 302.99594, 143.82298, 281.13995, 143.50697, 256.13794);
		((GeneralPath)shape).curveTo(143.17697, 231.13895, 145.08698, 209.22495, 149.20798, 190.37094);
		((GeneralPath)shape).curveTo(151.72198, 178.94095, 155.74098, 167.12395, 161.34097, 154.91594);
		((GeneralPath)shape).curveTo(161.88797, 153.81194, 163.25298, 150.72394, 165.47797, 145.69794);
		((GeneralPath)shape).curveTo(167.68896, 140.64294, 169.23996, 137.15494, 170.12996, 135.22894);
		((GeneralPath)shape).curveTo(171.00496, 133.30695, 172.45596, 130.47694, 174.46596, 126.765945);
		((GeneralPath)shape).curveTo(176.46196, 123.03795, 178.47395, 119.81595, 180.49896, 117.101944);
		((GeneralPath)shape).curveTo(182.50696, 114.37294, 184.73296, 111.77494, 187.17496, 109.27494);
		((GeneralPath)shape).curveTo(195.45996, 100.77494, 206.18695, 94.47794, 219.35495, 90.39194);
		((GeneralPath)shape).curveTo(233.62794, 86.09894, 244.02495, 85.22294, 250.52895, 87.785934);
		((GeneralPath)shape).curveTo(253.81795, 89.02793, 257.92496, 91.13893, 262.86496, 94.12593);
		((GeneralPath)shape).curveTo(267.77496, 97.12693, 271.47995, 99.83393, 273.97797, 102.27493);
		((GeneralPath)shape).curveTo(275.27097, 103.53093, 276.10297, 104.61493, 276.49197, 105.520935);
		((GeneralPath)shape).curveTo(277.597, 107.69594, 276.62097, 113.589935, 273.576, 123.21094);
		((GeneralPath)shape).curveTo(272.85898, 125.96094, 271.82397, 129.80194, 270.418, 134.74194);
		((GeneralPath)shape).curveTo(269.023, 139.69594, 267.791, 144.20494, 266.713, 148.26895);
		((GeneralPath)shape).curveTo(265.62302, 152.34795, 264.631, 156.22395, 263.77002, 159.88695);
		((GeneralPath)shape).curveTo(263.69803, 160.53294, 263.381, 162.45595, 262.82303, 165.70094);
		((GeneralPath)shape).curveTo(262.278, 168.94695, 261.65903, 171.56094, 260.99902, 173.52794);
		((GeneralPath)shape).curveTo(260.35303, 175.50894, 259.39203, 177.13194, 258.12802, 178.42393);
		((GeneralPath)shape).curveTo(256.31903, 180.27693, 252.75702, 181.31093, 247.44202, 181.49693);
		((GeneralPath)shape).curveTo(242.10202, 181.71294, 236.76001, 181.45393, 231.41902, 180.74994);
		((GeneralPath)shape).curveTo(226.06403, 180.04694, 220.80801, 179.71594, 215.65102, 179.73094);
		((GeneralPath)shape).curveTo(210.51001, 179.74394, 207.12201, 180.59193, 205.49902, 182.25793);
		((GeneralPath)shape).curveTo(204.68103, 183.08893, 203.90503, 184.35294, 203.15903, 186.04893);
		((GeneralPath)shape).curveTo(202.39903, 187.74094, 201.86603, 189.07794, 201.55003, 190.03894);
		((GeneralPath)shape).curveTo(201.24904, 191.00194, 200.82004, 192.73894, 200.25703, 195.25394);
		((GeneralPath)shape).curveTo(199.68303, 197.76494, 199.36803, 199.15694, 199.28003, 199.44493);
		((GeneralPath)shape).curveTo(193.96703, 218.94592, 191.42802, 237.64194, 191.67104, 255.50594);
		((GeneralPath)shape).curveTo(191.90004, 273.39694, 194.91704, 292.00793, 200.74504, 311.37894);
		((GeneralPath)shape).curveTo(200.83304, 311.63693, 201.19205, 313.02893, 201.80804, 315.52893);
		((GeneralPath)shape).curveTo(202.44104, 318.02893, 202.91504, 319.76294, 203.24605, 320.71292);
		((GeneralPath)shape).curveTo(203.59004, 321.6599, 204.15005, 322.9829, 204.93904, 324.6599);
		((GeneralPath)shape).curveTo(205.74605, 326.34192, 206.54803, 327.5759, 207.38004, 328.39392);
		((GeneralPath)shape).curveTo(209.04604, 330.0169, 212.46404, 330.76492, 217.60504, 330.64792);
		((GeneralPath)shape).curveTo(222.77504, 330.5349, 228.00104, 330.0599, 233.34305, 329.2119);
		((GeneralPath)shape).curveTo(238.65605, 328.3799, 243.99706, 327.9779, 249.33905, 328.04993);
		((GeneralPath)shape).curveTo(254.66505, 328.11993, 258.27106, 329.05594, 260.11005, 330.85092);
		((GeneralPath)shape).curveTo(261.40103, 332.11493, 262.40506, 333.7199, 263.12405, 335.67493);
		((GeneralPath)shape).curveTo(263.81305, 337.6129, 264.50305, 340.22592, 265.13406, 343.44293);
		((GeneralPath)shape).curveTo(265.76706, 346.68893, 266.14008, 348.61295, 266.23907, 349.24393);
		((GeneralPath)shape).curveTo(267.18808, 352.89194, 268.26407, 356.72592, 269.45807, 360.77493);
		((GeneralPath)shape).curveTo(270.64706, 364.82394, 271.99905, 369.30392, 273.53406, 374.20294);
		((GeneralPath)shape).curveTo(275.05707, 379.09793, 276.20605, 382.93195, 276.96606, 385.64594);
		((GeneralPath)shape).curveTo(280.282, 395.183, 281.417, 401.056, 280.341, 403.267);
		((GeneralPath)shape).closePath();
		// This colour is one step lighter than the ring's in each channel. It stays set for the
		// rest of the method.
		g.setPaint(new Color(0xe3e4e5));
		g.fill(shape);
		
		// No paint is set after the one above, so every later fill uses colour 0xe3e4e5.
		// A right-pointing arrow: the shaft spans x 256 to 311 and y 238.6 to 268, and the head
		// reaches x 375.5 around y 253.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(375.474, 253.016);
		((GeneralPath)shape).curveTo(375.474, 254.07901, 374.984, 254.99701, 374.036, 255.77301);
		((GeneralPath)shape).lineTo(318.95203, 296.441);
		((GeneralPath)shape).curveTo(317.41702, 297.504, 315.73703, 297.732, 313.92703, 297.129);
		((GeneralPath)shape).curveTo(312.10504, 296.441, 311.19803, 295.32, 311.19803, 293.783);
		((GeneralPath)shape).lineTo(311.19803, 268.05);
		((GeneralPath)shape).lineTo(260.653, 268.05);
		((GeneralPath)shape).curveTo(259.303, 268.05, 258.212, 267.706, 257.35, 267.017);
		((GeneralPath)shape).curveTo(256.487, 266.341, 256.057, 265.453, 256.057, 264.376);
		((GeneralPath)shape).lineTo(256.057, 242.317);
		((GeneralPath)shape).curveTo(256.057, 241.255, 256.487, 240.365, 257.35, 239.676);
		((GeneralPath)shape).curveTo(258.211, 238.986, 259.303, 238.642, 260.653, 238.642);
		((GeneralPath)shape).lineTo(311.198, 238.642);
		((GeneralPath)shape).lineTo(311.198, 212.909);
		((GeneralPath)shape).curveTo(311.198, 211.3, 312.104, 210.196, 313.927, 209.577);
		((GeneralPath)shape).curveTo(315.738, 208.97499, 317.417, 209.162, 318.952, 210.152);
		((GeneralPath)shape).lineTo(374.036, 250.359);
		((GeneralPath)shape).curveTo(374.983, 251.135, 375.474, 252.011, 375.474, 253.016);
		((GeneralPath)shape).closePath();
		// The arrow is filled last, so it paints over anything beneath it. It uses the colour set
		// for the C-shaped band.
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
	    // The drawing is rendered only once per instance. Later calls skip straight to copying the
	    // image, and the fixed size keeps the cache valid.
	    if (image == null) {
	        image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
	        // The casts to double avoid integer division. With a width of 64, int arithmetic would
	        // give 64 / 512 = 0 and shrink the drawing to nothing, while double division gives
	        // 0.125.
	        double coef1 = (double)this.width / (double)512;
	        double coef2 = (double)this.height / (double)512;
	        // Taking the smaller factor keeps the drawing's aspect ratio. For a 64x32 icon the
	        // factors are 0.125 and 0.0625, so 0.0625 is used. The picture comes out 32x32 in the
	        // top-left corner, and the rest of the image stays transparent.
	        double coef = Math.min(coef1, coef2);
	        Graphics2D g2d = image.createGraphics();
	        // Antialiasing and scaling must be set before paint runs, because they affect only
	        // fills made afterwards. Without the scale, the 512-space coordinates would be drawn
	        // as raw pixels and clipped to the image.
	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.scale(coef, coef);
	        paint(g2d);
	        // Releases the Graphics2D created for the image. The image itself is kept as the
	        // cache.
	        g2d.dispose();
	    }
	    // The cached image is copied at x,y without further scaling, and the component argument is
	    // not used. A null observer is enough because a BufferedImage is already fully available.
	    g.drawImage(image, x, y, null);
	}

}
