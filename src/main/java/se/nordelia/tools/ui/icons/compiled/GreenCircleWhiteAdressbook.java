/*
 * Renders a fixed vector picture as a Swing icon: a filled disc with one multi-part white shape on
 * top, all laid out in a 512 by 512 design space. The static paint routine holds the drawing.
 * paintIcon runs it once, scaled to the requested size, into a cached ARGB image, and every later
 * call just copies that image to the target graphics. Width and height are set only at
 * construction, so the cache built by the first paintIcon call stays valid for the life of the
 * object.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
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

/**
 * The reported size is the constructor's width and height, while the drawing itself is scaled to
 * fit the smaller of the two.
 */
public class GreenCircleWhiteAdressbook implements Icon {
	/**
	 * Width and height are the pixel size reported to Swing and the size of the cached image;
	 * nothing changes them after construction.
	 */
	private int width;
	private int height;
	/**
	 * Rendered picture, null until the first paintIcon call creates it, then reused.
	 */
	private BufferedImage image;
	
	/**
	 * The default size equals the design space, so the scale factor is exactly 1 and shapes land
	 * on their literal coordinates.
	 */
	public GreenCircleWhiteAdressbook() {
		this(512, 512);
	}
	
	/**
	 * There is no range check here; a zero or negative size is accepted but makes the
	 * BufferedImage constructor throw IllegalArgumentException on the first paintIcon call.
	 */
	public GreenCircleWhiteAdressbook(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Draws in 512-unit design coordinates on whatever transform the caller has set and keeps no
	 * state, so one routine serves every size. The disc is filled first and the white shape
	 * second, so the white shape lies on top.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		Deque<AlphaComposite> composites = new LinkedList();
		
		// The disc touches all four edges of the design square; the image corners outside it are
		// never painted and stay transparent.
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		g.setPaint(new Color(0x30835A));
		g.fill(shape);
		
		// One GeneralPath collects five closed subpaths so a single fill paints them together: an
		// outer outline spanning about x 109 to 403 and y 146 to 366, with rounded corners and two
		// notches rising from its bottom edge, then four smaller outlines inside it. The outer
		// outline runs clockwise on screen, while each inner one starts on its right side moving
		// upward and so runs the other way; under GeneralPath's default non-zero winding rule the
		// inner regions become holes through which the disc shows.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(402.855, 168.804);
		((GeneralPath)shape).lineTo(402.855, 343.19702);
		((GeneralPath)shape).curveTo(402.855, 349.50702,	400.609, 354.907, 396.116, 359.402);
		((GeneralPath)shape).curveTo(391.621, 363.894, 386.22, 366.142, 379.91, 366.142);
		((GeneralPath)shape).lineTo(329.43, 366.142);
		((GeneralPath)shape).lineTo(329.43, 352.373);
		((GeneralPath)shape).curveTo(329.43, 351.033, 328.998, 349.935, 328.139, 349.07498);
		((GeneralPath)shape).curveTo(327.278, 348.215, 326.178, 347.784, 324.83902, 347.784);
		((GeneralPath)shape).lineTo(315.66003, 347.784);
		((GeneralPath)shape).curveTo(314.32004, 347.784, 313.22205, 348.215, 312.36102, 349.07498);
		((GeneralPath)shape).curveTo(311.50104, 349.934, 311.071, 351.033, 311.071, 352.373);
		((GeneralPath)shape).lineTo(311.071, 366.142);
		((GeneralPath)shape).lineTo(200.928, 366.142);
		((GeneralPath)shape).lineTo(200.928, 352.373);
		((GeneralPath)shape).curveTo(200.928, 351.033, 200.498, 349.935, 199.637, 349.07498);
		((GeneralPath)shape).curveTo(198.776, 348.215, 197.676, 347.784, 196.338, 347.784);
		((GeneralPath)shape).lineTo(187.16, 347.784);
		((GeneralPath)shape).curveTo(185.82, 347.784, 184.722, 348.215, 183.86101, 349.07498);
		((GeneralPath)shape).curveTo(183.00002, 349.934, 182.57, 351.033, 182.57, 352.373);
		((GeneralPath)shape).lineTo(182.57, 366.142);
		((GeneralPath)shape).lineTo(132.08801, 366.142);
		((GeneralPath)shape).curveTo(125.778015, 366.142, 120.375015, 363.894, 115.88201, 359.402);
		((GeneralPath)shape).curveTo(111.38601, 354.907, 109.141014, 349.506, 109.141014, 343.19702);
		((GeneralPath)shape).lineTo(109.141014, 168.804);
		((GeneralPath)shape).curveTo(109.141014, 162.493, 111.38602, 157.093, 115.88201, 152.598);
		((GeneralPath)shape).curveTo(120.375015, 148.10501, 125.778015, 145.85701, 132.08801, 145.85701);
		((GeneralPath)shape).lineTo(379.91, 145.85701);
		((GeneralPath)shape).curveTo(386.221, 145.85701, 391.621, 148.10501, 396.116, 152.598);
		((GeneralPath)shape).curveTo(400.609, 157.093, 402.855, 162.494, 402.855, 168.804);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(250.693, 304.977);
		((GeneralPath)shape).curveTo(254.22899, 300.914, 255.999, 295.82498, 255.999, 289.705);
		((GeneralPath)shape).curveTo(255.999, 283.58698, 255.569, 277.97, 254.708, 272.852);
		((GeneralPath)shape).curveTo(253.84799, 267.73898, 252.43599, 262.813, 250.47699, 258.081);
		((GeneralPath)shape).curveTo(248.51698, 253.34799, 245.62299, 249.62, 241.801, 246.894);
		((GeneralPath)shape).curveTo(237.976, 244.16899, 233.34, 242.80699, 227.88899, 242.80699);
		((GeneralPath)shape).curveTo(227.316, 243.18999, 225.881, 244.051, 223.58699, 245.38899);
		((GeneralPath)shape).curveTo(221.29298, 246.72899, 219.49998, 247.75499, 218.20898, 248.47198);
		((GeneralPath)shape).curveTo(216.91798, 249.18898, 215.21999, 250.02698, 213.11798, 250.98198);
		((GeneralPath)shape).curveTo(211.01398, 251.93898, 208.95898, 252.63098, 206.95099, 253.06198);
		((GeneralPath)shape).curveTo(204.943, 253.49298, 202.93498, 253.70699, 200.928, 253.70699);
		((GeneralPath)shape).curveTo(198.92099, 253.70699, 196.91199, 253.49199, 194.905, 253.06198);
		((GeneralPath)shape).curveTo(192.898, 252.63199, 190.84, 251.93898, 188.738, 250.98198);
		((GeneralPath)shape).curveTo(186.634, 250.02698, 184.938, 249.18898, 183.647, 248.47198);
		((GeneralPath)shape).curveTo(182.356, 247.75499, 180.56401, 246.72798, 178.269, 245.38899);
		((GeneralPath)shape).curveTo(175.97499, 244.051, 174.54, 243.191, 173.967, 242.80699);
		((GeneralPath)shape).curveTo(168.517, 242.80699, 163.879, 244.16899, 160.056, 246.894);
		((GeneralPath)shape).curveTo(156.231, 249.619, 153.338, 253.34799, 151.379, 258.081);
		((GeneralPath)shape).curveTo(149.418, 262.81198, 148.009, 267.738, 147.148, 272.852);
		((GeneralPath)shape).curveTo(146.288, 277.968, 145.857, 283.585, 145.857, 289.705);
		((GeneralPath)shape).curveTo(145.857, 295.82498, 147.625, 300.916, 151.163, 304.977);
		((GeneralPath)shape).curveTo(154.69899, 309.042, 159.051, 311.07397, 164.21399, 311.07397);
		((GeneralPath)shape).lineTo(237.64299, 311.07397);
		((GeneralPath)shape).curveTo(242.806, 311.072, 247.155, 309.042, 250.693, 304.977);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(223.946, 238.145);
		((GeneralPath)shape).curveTo(230.303, 231.78801, 233.483, 224.115, 233.483, 215.127);
		((GeneralPath)shape).curveTo(233.483, 206.14099, 230.30301, 198.469, 223.946, 192.109);
		((GeneralPath)shape).curveTo(217.587, 185.752, 209.914, 182.57199, 200.928, 182.57199);
		((GeneralPath)shape).curveTo(191.93999, 182.57199, 184.267, 185.75198, 177.90999, 192.109);
		((GeneralPath)shape).curveTo(171.551, 198.469, 168.37299, 206.14099, 168.37299, 215.127);
		((GeneralPath)shape).curveTo(168.37299, 224.115, 171.55098, 231.788, 177.90999, 238.145);
		((GeneralPath)shape).curveTo(184.26698, 244.505, 191.93999, 247.682, 200.928, 247.682);
		((GeneralPath)shape).curveTo(209.914, 247.682, 217.587, 244.505, 223.946, 238.145);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(366.143, 214.697);
		((GeneralPath)shape).lineTo(366.143, 205.518);
		((GeneralPath)shape).curveTo(366.143, 204.181, 365.712, 203.08, 364.85202, 202.22);
		((GeneralPath)shape).curveTo(363.993, 201.36, 362.89102, 200.929, 361.55502, 200.929);
		((GeneralPath)shape).lineTo(278.94803, 200.929);
		((GeneralPath)shape).curveTo(277.60803, 200.929, 276.51004, 201.359, 275.64902, 202.22);
		((GeneralPath)shape).curveTo(274.78802, 203.081, 274.35803, 204.181, 274.35803, 205.518);
		((GeneralPath)shape).lineTo(274.35803, 214.697);
		((GeneralPath)shape).curveTo(274.35803, 216.037, 274.78903, 217.13501, 275.64902, 217.996);
		((GeneralPath)shape).curveTo(276.50803, 218.856, 277.60803, 219.287, 278.94803, 219.287);
		((GeneralPath)shape).lineTo(361.55502, 219.287);
		((GeneralPath)shape).curveTo(362.89102, 219.287, 363.993, 218.85701, 364.85202, 217.996);
		((GeneralPath)shape).curveTo(365.712, 217.135, 366.143, 216.037, 366.143, 214.697);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(366.143, 250.837);
		((GeneralPath)shape).lineTo(366.143, 242.806);
		((GeneralPath)shape).curveTo(366.143, 241.372, 365.641, 240.153, 364.637, 239.149);
		((GeneralPath)shape).curveTo(363.633, 238.145, 362.414, 237.643, 360.981, 237.643);
		((GeneralPath)shape).lineTo(279.52, 237.643);
		((GeneralPath)shape).curveTo(278.086, 237.643, 276.86798, 238.145, 275.86398, 239.149);
		((GeneralPath)shape).curveTo(274.86, 240.153, 274.35797, 241.37201, 274.35797, 242.806);
		((GeneralPath)shape).lineTo(274.35797, 250.837);
		((GeneralPath)shape).curveTo(274.35797, 252.27101, 274.86, 253.49, 275.86398, 254.494);
		((GeneralPath)shape).curveTo(276.86798, 255.498, 278.086, 256.0, 279.52, 256.0);
		((GeneralPath)shape).lineTo(360.981, 256.0);
		((GeneralPath)shape).curveTo(362.416, 256.0, 363.633, 255.498, 364.637, 254.494);
		((GeneralPath)shape).curveTo(365.641, 253.49, 366.143, 252.271, 366.143, 250.837);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(366.143, 288.125);
		((GeneralPath)shape).lineTo(366.143, 278.947);
		((GeneralPath)shape).curveTo(366.143, 277.60898, 365.712, 276.509, 364.85202, 275.64798);
		((GeneralPath)shape).curveTo(363.993, 274.787, 362.89102, 274.357, 361.55502, 274.357);
		((GeneralPath)shape).lineTo(278.94803, 274.357);
		((GeneralPath)shape).curveTo(277.60803, 274.357, 276.51004, 274.787, 275.64902, 275.64798);
		((GeneralPath)shape).curveTo(274.78903, 276.507, 274.35803, 277.60898, 274.35803, 278.947);
		((GeneralPath)shape).lineTo(274.35803, 288.125);
		((GeneralPath)shape).curveTo(274.35803, 289.466, 274.78903, 290.563, 275.64902, 291.424);
		((GeneralPath)shape).curveTo(276.50803, 292.285, 277.60803, 292.715, 278.94803, 292.715);
		((GeneralPath)shape).lineTo(361.55502, 292.715);
		((GeneralPath)shape).curveTo(362.89102, 292.715, 363.993, 292.284, 364.85202, 291.424);
		((GeneralPath)shape).curveTo(365.712, 290.564, 366.143, 289.466, 366.143, 288.125);
		((GeneralPath)shape).closePath();
		
		// Reversing the point order of any inner subpath would turn its hole into a filled area,
		// since the fill relies on opposite winding to cut it out.
		g.setPaint(Color.WHITE);
		g.fill(shape);
		
	}

	/**
	 * Returns the constructor's height, not the drawn height; for a non-square size the picture
	 * covers only a square of the smaller side.
	 */
	public int getIconHeight() {
		return height;
	}

	public int getIconWidth() {
		return width;
	}

	/**
	 * The Component argument is not used; the result depends only on this icon's size and the x, y
	 * offset.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Rendering happens only on the first call; later calls go straight to copying the cached
		// image.
		if ( image == null ) {
			// A new ARGB image starts with every pixel fully transparent, which keeps the area
			// outside the disc see-through when copied.
			image = new BufferedImage(getIconWidth(),getIconHeight(),BufferedImage.TYPE_INT_ARGB);
			// A uniform scale fits the 512-unit design into both dimensions without distortion.
			// Example: 64 by 32 gives min(0.125, 0.0625) = 0.0625, so the picture is 32 by 32 in
			// the top-left corner and the right half stays transparent. Dividing by 512.0 keeps
			// this floating point, whereas integer division would give 0 below 512.
			final double coef = Math.min(width / 512.0 , height / 512.0);
		
			Graphics2D g2d = image.createGraphics();
			// The hint must be set before paint runs because it affects only later drawing;
			// without it, curved edges come out stepped at small sizes.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling the graphics transform lets paint keep its literal design coordinates.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// A null observer suffices because a BufferedImage is already fully loaded.
		g.drawImage(image, x, y, null);
	}
}
