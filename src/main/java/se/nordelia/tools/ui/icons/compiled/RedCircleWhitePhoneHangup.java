/*
 * Draws a white filled outline over a coloured disc as a Swing icon of a chosen size. The artwork
 * is fixed in a 512 by 512 design space inside the static paint method. paintIcon rasterises it
 * once into a cached ARGB image, scaled uniformly to fit the requested size, and on every later
 * call only copies that image to the caller's graphics. Width and height are set only by the
 * constructors, so the cached image never needs rebuilding.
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

public class RedCircleWhitePhoneHangup implements Icon {

	private int width;
	private int height;
	
	/**
	 * Cached rendering, null until the first paintIcon call; built at the constructor's width and
	 * height and reused for every later paint.
	 */
	private BufferedImage image;

	public RedCircleWhitePhoneHangup() {
		// Default size equals the 512 by 512 design space, so the scale factor in paintIcon is 1
		// and the artwork is drawn at its native coordinates.
		this(512, 512);
	}
	
	/**
	 * Sizes are stored unchecked; a zero or negative value only fails later, when the
	 * BufferedImage constructor in paintIcon throws IllegalArgumentException.
	 */
	public RedCircleWhitePhoneHangup(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws in design coordinates from 0 to 512 on both axes, so the caller must apply any scaling
	 * to g beforehand, as paintIcon does. Leaves the paint set to white on return.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
		
		// The disc fills the whole design square, so at scale 1 it touches all four edges of a 512
		// by 512 image.
		shape = new Ellipse2D.Double(0, 0, 512, 512);
		g.setPaint(new Color(14230861));
		g.fill(shape);
		
		// One closed path of cubic curves that starts and ends at (114.612, 290.463). It is filled
		// after the disc so it sits on top; swapping the two fills would hide it under the disc.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(114.612, 290.463);

		((GeneralPath) shape).curveTo(112.326996, 288.09003, 109.785995, 284.56302, 106.979996, 279.88);

		((GeneralPath) shape).curveTo(104.17899, 275.208, 102.203995, 271.289, 101.058, 268.16602);

		((GeneralPath) shape).curveTo(98.673, 261.97702, 99.562996, 252.14502, 103.72, 238.66402);

		((GeneralPath) shape).curveTo(107.684, 226.21301, 113.72, 216.09502, 121.825, 208.30502);

		((GeneralPath) shape).curveTo(124.202995, 206.01602, 126.684, 203.92802, 129.272, 202.03702);

		((GeneralPath) shape).curveTo(131.86, 200.14102, 134.919, 198.26202, 138.45801, 196.39001);

		((GeneralPath) shape).curveTo(141.99501, 194.514, 144.679, 193.16101, 146.511, 192.33301);

		((GeneralPath) shape).curveTo(148.344, 191.50201, 151.656, 190.06401, 156.449, 187.996);

		((GeneralPath) shape).curveTo(161.241, 185.93001, 164.16301, 184.651, 165.209, 184.151);

		((GeneralPath) shape).curveTo(176.806, 178.94, 188.028, 175.188, 198.875, 172.898);

		((GeneralPath) shape).curveTo(216.75, 169.10599, 237.525, 167.448, 261.186, 167.92099);

		((GeneralPath) shape).curveTo(284.855, 168.39198, 305.547, 170.87898, 323.259, 175.37999);

		((GeneralPath) shape).curveTo(334.009, 178.10199, 345.069, 182.29199, 356.45, 187.96799);

		((GeneralPath) shape).curveTo(357.476, 188.50699, 360.342, 189.9, 365.048, 192.15799);

		((GeneralPath) shape).curveTo(369.75702, 194.411, 373.01, 195.984, 374.807, 196.887);

		((GeneralPath) shape).curveTo(376.60602, 197.786, 379.23, 199.24199, 382.689, 201.26);

		((GeneralPath) shape).curveTo(386.15, 203.269, 389.137, 205.27399, 391.64398, 207.271);

		((GeneralPath) shape).curveTo(394.15598, 209.263, 396.55298, 211.44699, 398.83597, 213.828);

		((GeneralPath) shape).curveTo(406.62097, 221.931, 412.24896, 232.28601, 415.71497, 244.886);

		((GeneralPath) shape).curveTo(419.33597, 258.522, 419.82996, 268.385, 417.19797, 274.466);

		((GeneralPath) shape).curveTo(415.92798, 277.547, 413.79898, 281.375, 410.81296, 285.945);

		((GeneralPath) shape).curveTo(407.82797, 290.502, 405.14896, 293.924, 402.76495, 296.213);

		((GeneralPath) shape).curveTo(401.53296, 297.397, 400.47696, 298.152, 399.60995, 298.49103);

		((GeneralPath) shape).curveTo(397.51495, 299.48203, 391.96695, 298.37402, 382.95197, 295.17502);

		((GeneralPath) shape).curveTo(380.37695, 294.424, 376.77197, 293.31903, 372.13898, 291.85);

		((GeneralPath) shape).curveTo(367.49597, 290.367, 363.26898, 289.051, 359.44598, 287.897);

		((GeneralPath) shape).curveTo(355.62497, 286.741, 351.99197, 285.704, 348.555, 284.764);

		((GeneralPath) shape).curveTo(347.955, 284.67102, 346.12198, 284.307, 343.069, 283.678);

		((GeneralPath) shape).curveTo(340.017, 283.05502, 337.563, 282.39902, 335.722, 281.729);

		((GeneralPath) shape).curveTo(333.87997, 281.034, 332.36298, 280.081, 331.17297, 278.84);

		((GeneralPath) shape).curveTo(329.47897, 277.08, 328.62097, 273.682, 328.58997, 268.61398);

		((GeneralPath) shape).curveTo(328.56497, 263.56598, 328.96396, 258.508, 329.80795, 253.47398);

		((GeneralPath) shape).curveTo(330.63495, 248.43599, 331.12695, 243.47798, 331.26395, 238.60098);

		((GeneralPath) shape).curveTo(331.40295, 233.71799, 330.72195, 230.49098, 329.19495, 228.89899);

		((GeneralPath) shape).curveTo(328.43094, 228.10999, 327.26596, 227.32799, 325.67395, 226.56299);

		((GeneralPath) shape).curveTo(324.09396, 225.79599, 322.84695, 225.25198, 321.94495, 224.93399);

		((GeneralPath) shape).curveTo(321.04294, 224.61299, 319.41394, 224.14899, 317.05093, 223.53699);

		((GeneralPath) shape).curveTo(314.68393, 222.93199, 313.36993, 222.57698, 313.11295, 222.49298);

		((GeneralPath) shape).curveTo(294.81793, 216.85197, 277.21494, 213.86798, 260.27493, 213.53098);

		((GeneralPath) shape).curveTo(243.35094, 213.18797, 225.63693, 215.46898, 207.13394, 220.37898);

		((GeneralPath) shape).curveTo(206.87195, 220.45798, 205.54994, 220.75499, 203.16194, 221.27098);

		((GeneralPath) shape).curveTo(200.77295, 221.78398, 199.12294, 222.18398, 198.21094, 222.46698);

		((GeneralPath) shape).curveTo(197.29893, 222.75198, 196.03494, 223.24599, 194.42294, 223.94798);

		((GeneralPath) shape).curveTo(192.81094, 224.64798, 191.60895, 225.38199, 190.81294, 226.14699);

		((GeneralPath) shape).curveTo(189.22995, 227.66899, 188.40894, 230.87099, 188.35594, 235.747);

		((GeneralPath) shape).curveTo(188.30194, 240.62999, 188.58994, 245.60199, 189.22394, 250.674);

		((GeneralPath) shape).curveTo(189.85693, 255.74199, 190.05894, 260.796, 189.82794, 265.858);

		((GeneralPath) shape).curveTo(189.59694, 270.897, 188.60194, 274.274, 186.83894, 275.971);

		((GeneralPath) shape).curveTo(185.60695, 277.153, 184.05695, 278.048, 182.18494, 278.66702);

		((GeneralPath) shape).curveTo(180.31393, 279.27103, 177.83894, 279.82703, 174.76393, 280.33502);

		((GeneralPath) shape).curveTo(171.68593, 280.83102, 169.84492, 281.114, 169.23793, 281.191);

		((GeneralPath) shape).curveTo(165.76694, 281.987, 162.09393, 282.88602, 158.23293, 283.888);

		((GeneralPath) shape).curveTo(154.36693, 284.888, 150.08893, 286.032, 145.39693, 287.324);

		((GeneralPath) shape).curveTo(140.70692, 288.614, 137.05493, 289.572, 134.45293, 290.211);

		((GeneralPath) shape).curveTo(125.32293, 293.055, 119.731926, 293.938, 117.679924, 292.868);

		((GeneralPath) shape).curveTo(116.818, 292.5, 115.798, 291.705, 114.612, 290.463);

		((GeneralPath) shape).closePath();
		g.setPaint(Color.WHITE);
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
		// Render once into a cached image, scaled from the 512x512 design size
		if (this.image == null) {
			// TYPE_INT_ARGB starts fully transparent, so any part of the image the scaled artwork
			// does not cover stays see-through.
			this.image = new BufferedImage(this.getIconWidth(), this.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The smaller ratio keeps the disc round and fully inside the image. For 64 by 32,
			// coef = min(0.125, 0.0625) = 0.0625, so the 512 square becomes 32 by 32 in the
			// top-left corner and the right half stays transparent.
			double coef = Math.min((double) this.width / (double) 512, (double) this.height / (double) 512);
			Graphics2D g2d = this.image.createGraphics();
			// Antialiasing smooths the curved edges, which would otherwise look jagged after
			// scaling down.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling must be set before paint runs so that its fixed 512-unit coordinates land
			// inside the image.
			g2d.scale(coef, coef);
			paint(g2d);
			// Releases the image's graphics context; the image itself stays cached.
			g2d.dispose();
		}
		// The cached image is already at final size, so it is drawn unscaled with its top-left
		// corner at (x, y). A null observer suffices because a BufferedImage is fully loaded.
		g.drawImage(this.image,x,y,null);
	}
}
