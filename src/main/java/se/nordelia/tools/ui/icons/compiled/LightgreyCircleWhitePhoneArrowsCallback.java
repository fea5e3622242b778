/*
 * Paints three white shapes over a filled circle of color 0xdbdcdd in a fixed 512 by 512 design
 * space and caches the result in a bitmap sized to the icon. The large curved outline spans
 * roughly x 125 to 406 and y 96 to 406, and two smaller rounded-corner shapes sit toward its upper
 * right. paintIcon builds the bitmap on its first call by scaling the design evenly to fit, and
 * every later call only copies that bitmap to the requested position.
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

public class LightgreyCircleWhitePhoneArrowsCallback implements javax.swing.Icon {

	/**
	 * The reported size of the icon. The design is scaled by the smaller of width/512 and
	 * height/512, so a non-square size leaves transparent space on one side.
	 */
	private int width;
	private int height;
	
	/**
	 * Holds the rendered pixels after the first paintIcon call. Until then it is null, which is
	 * the only signal used to decide whether to render.
	 */
	private BufferedImage image;
	
	public LightgreyCircleWhitePhoneArrowsCallback() {
		this(512, 512);
	}

	public LightgreyCircleWhitePhoneArrowsCallback(int width, int height) {
		this.width = width;
		this.height = height;
	}	

	/**
	 * Static and free of instance state, so every instance draws the same picture; the caller
	 * supplies the scaling and rendering hints.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		Deque<AlphaComposite> alphaStack = new LinkedList<AlphaComposite>();

		// The circle covers the whole design square and touches its edges at their midpoints; the
		// four corner regions outside it stay transparent.
		shape = new Ellipse2D.Double(0 /* 0.0 */, 0 /* 0.0 */, 512 /* 512.0 */, 512 /* 512.0 */);
		g.setPaint(new Color(0xdbdcdd));
		g.fill(shape);

		// Each of the three shapes gets its own GeneralPath and is filled as soon as it is
		// complete, so the winding rule of one shape never affects another.
		shape = new GeneralPath();

		// --- fill:#ffffff

		((GeneralPath )shape).moveTo(405.775, 349.81);
		((GeneralPath )shape).curveTo(405.447, 353.579, 404.316, 358.43, 402.392, 364.378);
		((GeneralPath )shape).curveTo(400.464, 370.324, 398.579, 374.976, 396.743, 378.325);
		((GeneralPath )shape).curveTo(393.203, 385.046, 384.044, 391.691, 369.271, 398.265);
		((GeneralPath )shape).curveTo(355.537, 404.234, 342.25, 406.654, 329.417, 405.529);
		((GeneralPath )shape).curveTo(325.65, 405.201, 321.977, 404.633, 318.393, 403.826);
		((GeneralPath )shape).curveTo(314.807, 403.019, 310.876, 401.798, 306.592, 400.156);
		((GeneralPath )shape).curveTo(302.309, 398.515, 299.117, 397.218, 297.024, 396.26);
		((GeneralPath )shape).curveTo(294.924, 395.306, 291.184, 393.533, 285.788, 390.953);
		((GeneralPath )shape).curveTo(280.392, 388.372, 277.084, 386.816, 275.864, 386.289);
		((GeneralPath )shape).curveTo(262.621, 380.211, 250.924, 373.351, 240.77, 365.716);
		((GeneralPath )shape).curveTo(224.018, 353.146, 206.926, 336.467, 189.492, 315.68);
		((GeneralPath )shape).curveTo(172.054, 294.899, 158.601, 275.165, 149.136, 256.484);
		((GeneralPath )shape).curveTo(143.38, 245.155, 138.659, 232.446, 134.976, 218.346);
		((GeneralPath )shape).curveTo(134.666, 217.053, 133.712, 213.527, 132.108, 207.763);
		((GeneralPath )shape).curveTo(130.504, 202.003, 129.411, 198.007, 128.836, 195.776);
		((GeneralPath )shape).curveTo(128.255, 193.547, 127.534, 190.18, 126.664, 185.675);
		((GeneralPath )shape).curveTo(125.793, 181.17, 125.271, 177.087, 125.101, 173.415);
		((GeneralPath )shape).curveTo(124.929, 169.746, 125.01, 166.027, 125.341, 162.262);
		((GeneralPath )shape).curveTo(126.465, 149.429, 131.158, 136.767, 139.422, 124.278);
		((GeneralPath )shape).curveTo(148.465, 110.875, 156.602, 103.012, 163.837, 100.695);
		((GeneralPath )shape).curveTo(167.455, 99.466, 172.364, 98.42, 178.554, 97.557);
		((GeneralPath )shape).curveTo(184.745, 96.695, 189.722, 96.426, 193.489, 96.755);
		((GeneralPath )shape).curveTo(195.441, 96.927, 196.888, 97.265, 197.828, 97.769);
		((GeneralPath )shape).curveTo(200.266, 98.826, 203.495, 104.452, 207.524, 114.644);
		((GeneralPath )shape).curveTo(208.826, 117.429, 210.587, 121.377, 212.812, 126.491);
		((GeneralPath )shape).curveTo(215.032, 131.608, 217.087, 136.247, 218.972, 140.421);
		((GeneralPath )shape).curveTo(220.854, 144.592, 222.689, 148.513, 224.475, 152.183);
		((GeneralPath )shape).curveTo(224.847, 152.777, 225.914, 154.627, 227.682, 157.732);
		((GeneralPath )shape).curveTo(229.445, 160.84, 230.727, 163.45, 231.53, 165.554);
		((GeneralPath )shape).curveTo(232.325, 167.663, 232.642, 169.696, 232.472, 171.648);
		((GeneralPath )shape).curveTo(232.226, 174.438, 229.934, 177.749, 225.591, 181.586);
		((GeneralPath )shape).curveTo(221.251, 185.423, 216.587, 188.882, 211.61, 191.957);
		((GeneralPath )shape).curveTo(206.63, 195.037, 201.983, 198.355, 197.666, 201.911);
		((GeneralPath )shape).curveTo(193.349, 205.47, 191.081, 208.502, 190.861, 211.014);
		((GeneralPath )shape).curveTo(190.751, 212.269, 190.959, 213.868, 191.493, 215.814);
		((GeneralPath )shape).curveTo(192.025, 217.758, 192.491, 219.242, 192.896, 220.258);
		((GeneralPath )shape).curveTo(193.299, 221.279, 194.127, 223.037, 195.385, 225.537);
		((GeneralPath )shape).curveTo(196.641, 228.038, 197.327, 229.433, 197.444, 229.723);
		((GeneralPath )shape).curveTo(206.369, 249.765, 217.069, 267.217, 229.544, 282.084);
		((GeneralPath )shape).curveTo(242.016, 296.954, 257.34, 310.522, 275.524, 322.796);
		((GeneralPath )shape).curveTo(275.791, 322.964, 277.044, 323.879, 279.29, 325.552);
		((GeneralPath )shape).curveTo(281.531, 327.224, 283.121, 328.349, 284.056, 328.921);
		((GeneralPath )shape).curveTo(284.988, 329.497, 286.369, 330.213, 288.191, 331.075);
		((GeneralPath )shape).curveTo(290.009, 331.936, 291.548, 332.425, 292.808, 332.534);
		((GeneralPath )shape).curveTo(295.318, 332.754, 298.7, 331.048, 302.954, 327.412);
		((GeneralPath )shape).curveTo(307.207, 323.78, 311.284, 319.781, 315.182, 315.412);
		((GeneralPath )shape).curveTo(319.078, 311.047, 323.293, 307.057, 327.828, 303.447);
		((GeneralPath )shape).curveTo(332.36, 299.84, 336.018, 298.156, 338.809, 298.402);
		((GeneralPath )shape).curveTo(340.761, 298.573, 342.705, 299.235, 344.645, 300.386);
		((GeneralPath )shape).curveTo(346.582, 301.539, 348.924, 303.259, 351.679, 305.533);
		((GeneralPath )shape).curveTo(354.429, 307.813, 356.067, 309.184, 356.589, 309.654);
		((GeneralPath )shape).curveTo(359.891, 312.05, 363.436, 314.543, 367.214, 317.122);
		((GeneralPath )shape).curveTo(370.993, 319.701, 375.207, 322.533, 379.86, 325.608);
		((GeneralPath )shape).curveTo(384.507, 328.685, 388.091, 331.109, 390.608, 332.875);
		((GeneralPath )shape).curveTo(399.944, 338.615, 404.921, 342.772, 405.54, 345.356);
		((GeneralPath )shape).curveTo(405.868, 346.374, 405.948, 347.857, 405.775, 349.81);
		((GeneralPath )shape).closePath();
		// Every later fill in this method also uses white, because a Graphics2D keeps its paint
		// until it is changed.
		g.setPaint(Color.WHITE );
		g.fill(shape);

		// A corner piece whose rounded tip is near 356, 119. One arm runs down to about y 172, the
		// other runs left to about x 301, and a diagonal stem between 336.5, 145.5 and 325.4,
		// 130.7 reaches down and left to about x 296.
		shape = new GeneralPath();

		// --- fill:#ffffff

		((GeneralPath )shape).moveTo(356.041, 119.275);
		((GeneralPath )shape).curveTo(357.08, 120.663, 357.48, 122.189, 357.241, 123.852);
		((GeneralPath )shape).lineTo(350.935, 167.747);
		((GeneralPath )shape).curveTo(350.646, 169.449, 349.831, 170.8, 348.496, 171.801);
		((GeneralPath )shape).curveTo(347.183, 172.783, 345.673, 173.173, 343.957, 172.973);
		((GeneralPath )shape).lineTo(338.9, 172.246);
		((GeneralPath )shape).curveTo(337.191, 172.0, 335.828, 171.197, 334.808, 169.834);
		((GeneralPath )shape).curveTo(333.787, 168.472, 333.4, 166.937, 333.644, 165.229);
		((GeneralPath )shape).lineTo(336.484, 145.473);
		((GeneralPath )shape).lineTo(309.339, 165.798);
		((GeneralPath )shape).curveTo(308.002, 166.799, 306.556, 167.131, 304.998, 166.793);
		((GeneralPath )shape).curveTo(303.44, 166.454, 302.153, 165.605, 301.133, 164.241);
		((GeneralPath )shape).lineTo(297.439, 159.306);
		((GeneralPath )shape).curveTo(296.418, 157.944, 295.963, 156.468, 296.079, 154.879);
		((GeneralPath )shape).curveTo(296.191, 153.289, 296.918, 151.994, 298.254, 150.993);
		((GeneralPath )shape).lineTo(325.399, 130.667);
		((GeneralPath )shape).lineTo(305.614, 127.792);
		((GeneralPath )shape).curveTo(303.944, 127.598, 302.591, 126.806, 301.551, 125.419);
		((GeneralPath )shape).curveTo(300.511, 124.031, 300.133, 122.508, 300.417, 120.852);
		((GeneralPath )shape).lineTo(301.145, 115.795);
		((GeneralPath )shape).curveTo(301.389, 114.087, 302.18, 112.733, 303.518, 111.732);
		((GeneralPath )shape).curveTo(304.879, 110.712, 306.414, 110.325, 308.122, 110.569);
		((GeneralPath )shape).lineTo(352.018, 116.874);
		((GeneralPath )shape).curveTo(353.641, 117.061, 354.98, 117.861, 356.041, 119.275);
		((GeneralPath )shape).closePath();

		// No setPaint comes before this fill, so its color depends on the white set above; adding
		// a different paint before it would recolor both remaining shapes.
		g.fill(shape);

		// Counterpart of the previous shape, with its rounded corner near 358.6, 242.9 at the
		// lower left. Its arms reach up to about y 189 and right to about x 414, and its stem
		// heads up and right to about x 418.
		shape = new GeneralPath();

		// --- fill:#ffffff

		((GeneralPath )shape).moveTo(358.607, 242.866);
		((GeneralPath )shape).curveTo(357.556, 241.487, 357.142, 239.965, 357.367, 238.301);
		((GeneralPath )shape).lineTo(363.282, 194.351);
		((GeneralPath )shape).curveTo(363.556, 192.647, 364.359, 191.288, 365.685, 190.277);
		((GeneralPath )shape).curveTo(366.989, 189.283, 368.497, 188.879, 370.213, 189.064);
		((GeneralPath )shape).lineTo(375.276, 189.746);
		((GeneralPath )shape).curveTo(376.985, 189.976, 378.358, 190.768, 379.389, 192.121);
		((GeneralPath )shape).curveTo(380.419, 193.474, 380.823, 195.006, 380.592, 196.716);
		((GeneralPath )shape).lineTo(377.93, 216.496);
		((GeneralPath )shape).lineTo(404.891, 195.932);
		((GeneralPath )shape).curveTo(406.219, 194.918, 407.662, 194.575, 409.223, 194.899);
		((GeneralPath )shape).curveTo(410.784, 195.223, 412.077, 196.061, 413.112, 197.415);
		((GeneralPath )shape).lineTo(416.85, 202.318);
		((GeneralPath )shape).curveTo(417.882, 203.67, 418.35, 205.143, 418.249, 206.733);
		((GeneralPath )shape).curveTo(418.148, 208.323, 417.436, 209.625, 416.107, 210.638);
		((GeneralPath )shape).lineTo(389.146, 231.204);
		((GeneralPath )shape).lineTo(408.955, 233.904);
		((GeneralPath )shape).curveTo(410.628, 234.083, 411.988, 234.863, 413.04, 236.24);
		((GeneralPath )shape).curveTo(414.092, 237.619, 414.482, 239.138, 414.214, 240.798);
		((GeneralPath )shape).lineTo(413.532, 245.861);
		((GeneralPath )shape).curveTo(413.303, 247.57, 412.523, 248.931, 411.195, 249.945);
		((GeneralPath )shape).curveTo(409.841, 250.978, 408.31, 251.379, 406.599, 251.148);
		((GeneralPath )shape).lineTo(362.652, 245.234);
		((GeneralPath )shape).curveTo(361.027, 245.058, 359.682, 244.271, 358.607, 242.866);
		((GeneralPath )shape).closePath();

		// Last fill, so this shape lies above the circle and is drawn after the other white
		// shapes.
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
		// Rendering happens once per instance. Later calls skip straight to copying the bitmap, so
		// the cost of building the paths is paid only on the first paint.
		if (this.image == null) {
			this.image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// At the default 512 by 512 the factor is 1. A 24 by 24 request gives 24/512 =
			// 0.046875, so the circle's 512-unit diameter becomes 24 pixels.
			double coef = Math.min((double)this.width/(double)512, (double)this.height/(double)512);
			Graphics2D g2d = image.createGraphics();
			// Antialiasing must be set before paint runs; without it the circle and the curved
			// outlines come out with stair-stepped edges.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling the graphics instead of the coordinates lets paint keep its fixed 512-unit
			// numbers for any icon size.
			g2d.scale(coef, coef);
			paint(g2d);
			// Releases the bitmap's graphics context; the image itself stays in the field for
			// reuse.
			g2d.dispose();
		}
		// The bitmap is drawn at x, y at its stored size with no further scaling; a null observer
		// works because a BufferedImage has no pending loading.
		g.drawImage(this.image, x, y, null);
	}
	
}
