/*
 * Draws a fixed vector picture, a blue filled circle under one white multi-part path, and serves
 * it to Swing as an Icon. paint holds all the drawing in a 512-unit square coordinate space.
 * paintIcon scales that space to the requested size, renders into a cached ARGB image once, and on
 * later calls only copies that image to the given position. The width and height passed at
 * construction are what the icon reports and also the size of the buffer, so they must be positive
 * before the first paint, because BufferedImage rejects zero or negative dimensions.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class BlueCircleWhiteAdressbook implements Icon {

	/**
	 * Requested icon size in pixels; nothing writes these again after the constructor, so the
	 * reported size and the buffer size always agree.
	 */
	private int width;
	private int height;
	/**
	 * Null until the first paintIcon call fills it; from then on the same pixels are reused for
	 * every paint of this instance.
	 */
	private BufferedImage image;

	public BlueCircleWhiteAdressbook() {
		// Default size matches the design space, so the scale factor in paintIcon comes out as
		// exactly 1.
		this(512, 512);
	}

	/**
	 * Any aspect ratio is accepted; the picture keeps its proportions. For example, 64×32 gives a
	 * scale of min(0.125, 0.0625) = 0.0625, so the drawing fills the left 32×32 of the buffer and
	 * the remaining area stays transparent.
	 */
	public BlueCircleWhiteAdressbook(int width, int height) {
		this.width = width;
		this.height = height; 
	}
	

	/**
	 * Static and free of instance state; it assumes the caller has already scaled g so that 512
	 * units span the target area, and it draws at the origin.
	 */
	private static void paint(Graphics2D g) {
	Shape shape = null;
	float origAlpha = 1.0f;
	java.util.List<Object[]> transformGroups = new LinkedList<Object[]>();

	// The ellipse's bounding box is the whole 0..512 square, so the circle touches all four edges
	// of the design space.
	shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
	// The single-int Color constructor makes this colour fully opaque.
	g.setPaint(new Color(0x236F99));
	g.fill(shape);

	// One GeneralPath gathers six closed subpaths that are filled together in one call. The
	// no-argument constructor uses the non-zero winding rule, so whether an inner subpath shows as
	// an opening or as solid white depends on its direction relative to the outline around it.
	shape = new GeneralPath();
	((GeneralPath) shape).moveTo(402.855, 168.804);
	((GeneralPath) shape).lineTo(402.855, 343.19702);
	((GeneralPath) shape).curveTo(402.855, 349.50702, 400.609, 354.907, 396.116, 359.402);
	((GeneralPath) shape).curveTo(391.621, 363.893, 386.22, 366.14102, 379.91, 366.14102);
	((GeneralPath) shape).lineTo(329.43, 366.14102);
	((GeneralPath) shape).lineTo(329.43, 352.372);
	((GeneralPath) shape).curveTo(329.43, 351.032, 328.998, 349.93402, 328.139, 349.074);
	((GeneralPath) shape).curveTo(327.278, 348.21402, 326.178, 347.78302, 324.83902, 347.78302);
	((GeneralPath) shape).lineTo(315.66003, 347.78302);
	((GeneralPath) shape).curveTo(314.32004, 347.78302, 313.22205, 348.21402, 312.36102, 349.074);
	((GeneralPath) shape).curveTo(311.50104, 349.932, 311.07004, 351.032, 311.07004, 352.372);
	((GeneralPath) shape).lineTo(311.07004, 366.14102);
	((GeneralPath) shape).lineTo(200.928, 366.14102);
	((GeneralPath) shape).lineTo(200.928, 352.372);
	((GeneralPath) shape).curveTo(200.928, 351.032, 200.498, 349.93402, 199.637, 349.074);
	((GeneralPath) shape).curveTo(198.776, 348.21402, 197.676, 347.78302, 196.338, 347.78302);
	((GeneralPath) shape).lineTo(187.16, 347.78302);
	((GeneralPath) shape).curveTo(185.82, 347.78302, 184.722, 348.21402, 183.86101, 349.074);
	((GeneralPath) shape).curveTo(183.00002, 349.932, 182.57, 351.032, 182.57, 352.372);
	((GeneralPath) shape).lineTo(182.57, 366.14102);
	((GeneralPath) shape).lineTo(132.08801, 366.14102);
	((GeneralPath) shape).curveTo(125.778015, 366.14102, 120.375015, 363.89304, 115.88201, 359.402);
	((GeneralPath) shape).curveTo(111.38601, 354.907, 109.141014, 349.506, 109.141014, 343.19702);
	((GeneralPath) shape).lineTo(109.141014, 168.804);
	((GeneralPath) shape).curveTo(109.141014, 162.493, 111.38602, 157.093, 115.88201, 152.598);
	((GeneralPath) shape).curveTo(120.375015, 148.10501, 125.778015, 145.85701, 132.08801, 145.85701);
	((GeneralPath) shape).lineTo(379.91, 145.85701);
	((GeneralPath) shape).curveTo(386.221, 145.85701, 391.621, 148.10501, 396.116, 152.598);
	((GeneralPath) shape).curveTo(400.609, 157.093, 402.855, 162.494, 402.855, 168.804);
	((GeneralPath) shape).closePath();
	((GeneralPath) shape).moveTo(250.693, 304.977);
	((GeneralPath) shape).curveTo(254.22899, 300.914, 255.999, 295.826, 255.999, 289.706);
	((GeneralPath) shape).curveTo(255.999, 283.58798, 255.569, 277.972, 254.708, 272.852);
	((GeneralPath) shape).curveTo(253.84799, 267.73898, 252.43599, 262.813, 250.47699, 258.081);
	((GeneralPath) shape).curveTo(248.51698, 253.34799, 245.62299, 249.62, 241.801, 246.894);
	((GeneralPath) shape).curveTo(237.976, 244.16899, 233.34, 242.80699, 227.88899, 242.80699);
	((GeneralPath) shape).curveTo(227.316, 243.18999, 225.881, 244.051, 223.58699, 245.38899);
	((GeneralPath) shape).curveTo(221.29298, 246.72899, 219.49998, 247.75499, 218.20898, 248.47198);
	((GeneralPath) shape).curveTo(216.91798, 249.18898, 215.21999, 250.02698, 213.11798, 250.98198);
	((GeneralPath) shape).curveTo(211.01398, 251.93898, 208.95898, 252.63098, 206.95099, 253.06198);
	((GeneralPath) shape).curveTo(204.943, 253.49298, 202.93498, 253.70699, 200.928, 253.70699);
	((GeneralPath) shape).curveTo(198.92099, 253.70699, 196.91199, 253.49199, 194.905, 253.06198);
	((GeneralPath) shape).curveTo(192.898, 252.63199, 190.84, 251.93898, 188.738, 250.98198);
	((GeneralPath) shape).curveTo(186.634, 250.02698, 184.938, 249.18898, 183.647, 248.47198);
	((GeneralPath) shape).curveTo(182.356, 247.75499, 180.56401, 246.72798, 178.269, 245.38899);
	((GeneralPath) shape).curveTo(175.97499, 244.051, 174.54, 243.191, 173.967, 242.80699);
	((GeneralPath) shape).curveTo(168.517, 242.80699, 163.879, 244.16899, 160.056, 246.894);
	((GeneralPath) shape).curveTo(156.231, 249.619, 153.338, 253.34799, 151.379, 258.081);
	((GeneralPath) shape).curveTo(149.418, 262.81198, 148.009, 267.738, 147.148, 272.852);
	((GeneralPath) shape).curveTo(146.288, 277.968, 145.857, 283.585, 145.857, 289.706);
	((GeneralPath) shape).curveTo(145.857, 295.827, 147.625, 300.917, 151.163, 304.977);
	((GeneralPath) shape).curveTo(154.69899, 309.042, 159.051, 311.07498, 164.21399, 311.07498);
	((GeneralPath) shape).lineTo(237.64299, 311.07498);
	((GeneralPath) shape).curveTo(242.806, 311.072, 247.155, 309.042, 250.693, 304.977);
	((GeneralPath) shape).closePath();
	((GeneralPath) shape).moveTo(223.946, 238.145);
	((GeneralPath) shape).curveTo(230.303, 231.78801, 233.483, 224.115, 233.483, 215.127);
	((GeneralPath) shape).curveTo(233.483, 206.14099, 230.30301, 198.469, 223.946, 192.109);
	((GeneralPath) shape).curveTo(217.587, 185.752, 209.914, 182.57199, 200.928, 182.57199);
	((GeneralPath) shape).curveTo(191.93999, 182.57199, 184.267, 185.75198, 177.90999, 192.109);
	((GeneralPath) shape).curveTo(171.551, 198.469, 168.37299, 206.14099, 168.37299, 215.127);
	((GeneralPath) shape).curveTo(168.37299, 224.115, 171.55098, 231.788, 177.90999, 238.145);
	((GeneralPath) shape).curveTo(184.26698, 244.505, 191.93999, 247.682, 200.928, 247.682);
	((GeneralPath) shape).curveTo(209.914, 247.682, 217.587, 244.505, 223.946, 238.145);
	((GeneralPath) shape).closePath();
	((GeneralPath) shape).moveTo(366.143, 214.697);
	((GeneralPath) shape).lineTo(366.143, 205.518);
	((GeneralPath) shape).curveTo(366.143, 204.181, 365.712, 203.08, 364.85202, 202.22);
	((GeneralPath) shape).curveTo(363.99402, 201.36, 362.89102, 200.929, 361.55502, 200.929);
	((GeneralPath) shape).lineTo(278.94904, 200.929);
	((GeneralPath) shape).curveTo(277.60803, 200.929, 276.51105, 201.359, 275.64905, 202.22);
	((GeneralPath) shape).curveTo(274.78906, 203.081, 274.35806, 204.181, 274.35806, 205.518);
	((GeneralPath) shape).lineTo(274.35806, 214.697);
	((GeneralPath) shape).curveTo(274.35806, 216.037, 274.79007, 217.13501, 275.64905, 217.996);
	((GeneralPath) shape).curveTo(276.50806, 218.856, 277.60806, 219.287, 278.94904, 219.287);
	((GeneralPath) shape).lineTo(361.55505, 219.287);
	((GeneralPath) shape).curveTo(362.89105, 219.287, 363.99304, 218.85701, 364.85205, 217.996);
	((GeneralPath) shape).curveTo(365.712, 217.135, 366.143, 216.037, 366.143, 214.697);
	((GeneralPath) shape).closePath();
	((GeneralPath) shape).moveTo(366.143, 250.837);
	((GeneralPath) shape).lineTo(366.143, 242.806);
	((GeneralPath) shape).curveTo(366.143, 241.372, 365.641, 240.153, 364.637, 239.149);
	((GeneralPath) shape).curveTo(363.633, 238.145, 362.414, 237.643, 360.981, 237.643);
	((GeneralPath) shape).lineTo(279.52, 237.643);
	((GeneralPath) shape).curveTo(278.086, 237.643, 276.869, 238.145, 275.86398, 239.149);
	((GeneralPath) shape).curveTo(274.86, 240.153, 274.35797, 241.37201, 274.35797, 242.806);
	((GeneralPath) shape).lineTo(274.35797, 250.837);
	((GeneralPath) shape).curveTo(274.35797, 252.27101, 274.86, 253.49, 275.86398, 254.494);
	((GeneralPath) shape).curveTo(276.869, 255.498, 278.08698, 256.0, 279.52, 256.0);
	((GeneralPath) shape).lineTo(360.981, 256.0);
	((GeneralPath) shape).curveTo(362.417, 256.0, 363.633, 255.498, 364.637, 254.494);
	((GeneralPath) shape).curveTo(365.641, 253.49, 366.143, 252.271, 366.143, 250.837);
	((GeneralPath) shape).closePath();
	((GeneralPath) shape).moveTo(366.143, 288.125);
	((GeneralPath) shape).lineTo(366.143, 278.947);
	((GeneralPath) shape).curveTo(366.143, 277.60898, 365.712, 276.509, 364.85202, 275.64798);
	((GeneralPath) shape).curveTo(363.99402, 274.787, 362.89102, 274.357, 361.55502, 274.357);
	((GeneralPath) shape).lineTo(278.94904, 274.357);
	((GeneralPath) shape).curveTo(277.60803, 274.357, 276.51105, 274.787, 275.64905, 275.64798);
	((GeneralPath) shape).curveTo(274.79004, 276.50598, 274.35806, 277.60898, 274.35806, 278.947);
	((GeneralPath) shape).lineTo(274.35806, 288.125);
	((GeneralPath) shape).curveTo(274.35806, 289.466, 274.79007, 290.563, 275.64905, 291.424);
	((GeneralPath) shape).curveTo(276.50803, 292.28503, 277.60806, 292.715, 278.94904, 292.715);
	((GeneralPath) shape).lineTo(361.55505, 292.715);
	((GeneralPath) shape).curveTo(362.89105, 292.715, 363.99304, 292.284, 364.85205, 291.424);
	((GeneralPath) shape).curveTo(365.712, 290.564, 366.143, 289.466, 366.143, 288.125);
	((GeneralPath) shape).closePath();
	// The white fill comes after the circle so it lands on top; reversing the two fills would hide
	// the white path under the blue disc.
	g.setPaint(Color.WHITE);
	g.fill(shape);

	}

	@Override
	public int getIconHeight() {
		// Swing layout code reads this to reserve space; it is the constructor value, not the
		// 512-unit design size.
		return height;
	}

	@Override
	public int getIconWidth() {
		// Also the buffer width, so the rendered picture never extends past what is reported here.
		return width;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
        // Rendering happens only once per instance. The Component argument is never used, so the
        // picture does not change with the host component.
        if (image == null) {
                // A new ARGB buffer starts with every pixel at zero alpha, so the corners outside
                // the circle stay transparent over whatever lies beneath the icon.
                image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
                // Taking the smaller ratio keeps the circle round and fully inside the buffer. For
                // example, 128×128 gives 0.25, so the 512-unit circle becomes 128 pixels across.
                double coef = Math.min(width / 512.0, height / 512.0);
                Graphics2D g2d = image.createGraphics();
                // Hints only affect later drawing operations, so antialiasing must be on before
                // paint runs for the curved edges to be smoothed.
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                // The transform has to be in place before paint, because paint uses raw 512-unit
                // coordinates.
                g2d.scale(coef, coef);
                paint(g2d);
                // Frees only the Graphics2D; the finished pixels stay in the image for later
                // calls.
                g2d.dispose();
        }
        // x and y give the top-left corner. A BufferedImage is already fully in memory, so no
        // image observer is needed.
        g.drawImage(image, x, y, null);
	}

}
