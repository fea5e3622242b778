/*
 * Draws a fixed vector picture into a cached, scaled bitmap and exposes it through the Swing Icon
 * interface. The static paint method fills five paths in a 512 by 512 design space: the first four
 * in one color and the last, an outer ring, in a second color. On its first call, paintIcon
 * creates the bitmap, scales the design space to the icon size, runs paint once and disposes the
 * drawing context. On every call it copies the bitmap to the given Graphics at (x, y).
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

public class RedPauseRedREC implements Icon {

	private int width;
	private int height;
	/**
	 * Stays null until paintIcon first runs and is reused afterwards; this holds because width and
	 * height are assigned only in a constructor.
	 */
	private BufferedImage image;
	
	public RedPauseRedREC() {
		this(512,512);
	}

	public RedPauseRedREC(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Expects g already scaled so that 512 design units span the bitmap. A paint set before a fill
	 * stays in effect until the next setPaint, which is how the middle three paths inherit the
	 * first color.
	 */
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float origAlpha = 1.0f;
		java.util.List<Object> savedHints = new LinkedList<Object>();

		// Two rounded rectangles in one path, x 182.1 to 243.7 and x 268.3 to 329.9, both running
		// from y 282.1 to 429.9 with corner curves of about 6 units.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(243.682,288.234);
		((GeneralPath)shape).lineTo(243.682,423.763);
		((GeneralPath)shape).curveTo(243.682,425.433,243.08301,426.863,241.85,428.09702);
		((GeneralPath)shape).curveTo(240.61401,429.33002,239.18701,429.927,237.517,429.927);
		((GeneralPath)shape).lineTo(188.235,429.927);
		((GeneralPath)shape).curveTo(186.563,429.927,185.137,429.33002,183.903,428.09702);
		((GeneralPath)shape).curveTo(182.667,426.863,182.071,425.433,182.071,423.763);
		((GeneralPath)shape).lineTo(182.071,288.234);
		((GeneralPath)shape).curveTo(182.071,286.564,182.66699,285.138,183.903,283.9);
		((GeneralPath)shape).curveTo(185.137,282.671,186.564,282.072,188.235,282.072);
		((GeneralPath)shape).lineTo(237.517,282.072);
		((GeneralPath)shape).curveTo(239.187,282.072,240.614,282.671,241.85,283.9);
		((GeneralPath)shape).curveTo(243.085,285.139,243.682,286.564,243.682,288.234);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(329.928,288.234);
		((GeneralPath)shape).lineTo(329.928,423.763);
		((GeneralPath)shape).curveTo(329.928,425.433,329.33102,426.863,328.103,428.09702);
		((GeneralPath)shape).curveTo(326.86398,429.33002,325.439,429.927,323.761,429.927);
		((GeneralPath)shape).lineTo(274.47598,429.927);
		((GeneralPath)shape).curveTo(272.82297,429.927,271.39398,429.33002,270.159,428.09702);
		((GeneralPath)shape).curveTo(268.908,426.863,268.33,425.433,268.33,423.763);
		((GeneralPath)shape).lineTo(268.33,288.234);
		((GeneralPath)shape).curveTo(268.33,286.564,268.908,285.138,270.159,283.9);
		((GeneralPath)shape).curveTo(271.39398,282.671,272.823,282.072,274.47598,282.072);
		((GeneralPath)shape).lineTo(323.761,282.072);
		((GeneralPath)shape).curveTo(325.439,282.072,326.86398,282.671,328.103,283.9);
		((GeneralPath)shape).curveTo(329.331,285.139,329.928,286.564,329.928,288.234);
		((GeneralPath)shape).closePath();
		g.setPaint(new Color(14869476));
		g.fill(shape);

		// The outer loop runs right, down, left, up, while the inner subpath (x 161.5 to about
		// 187.5, y 118.6 to 159.9) runs right, up, left, down. The opposite directions make the
		// non-zero winding rule leave the inner region unfilled as a hole.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(142.5,100.757);
		((GeneralPath)shape).lineTo(173.01,100.757);
		((GeneralPath)shape).curveTo(195.523,100.757,206.51799,113.978004,206.51799,139.647);
		((GeneralPath)shape).curveTo(206.51799,154.908,202.22699,166.076,190.13599,172.76901);
		((GeneralPath)shape).lineTo(210.594,233.24501);
		((GeneralPath)shape).lineTo(190.504,233.24501);
		((GeneralPath)shape).lineTo(172.834,176.68301);
		((GeneralPath)shape).lineTo(161.476,176.68301);
		((GeneralPath)shape).lineTo(161.476,233.24501);
		((GeneralPath)shape).lineTo(142.5,233.24501);
		((GeneralPath)shape).lineTo(142.5,100.757);
		((GeneralPath)shape).lineTo(142.5,100.757);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(161.477,159.927);
		((GeneralPath)shape).lineTo(172.27701,159.927);
		((GeneralPath)shape).curveTo(185.48502,159.927,187.526,152.48601,187.526,139.278);
		((GeneralPath)shape).curveTo(187.526,125.88,185.295,118.609,171.339,118.609);
		((GeneralPath)shape).lineTo(161.478,118.609);
		((GeneralPath)shape).lineTo(161.478,159.927);
		((GeneralPath)shape).closePath();
		// No setPaint comes between this fill and the first one, so it uses the same color.
		g.fill(shape);

		// Straight-edged polygon spanning x 231.1 to 287.6 and y 100.8 to 233.2. It has two
		// notches cut in from the right edge to x 250.0, one from y 118.6 to 157.5 and one from
		// 175.4 to 214.3.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(231.066,100.757);
		((GeneralPath)shape).lineTo(287.637,100.757);
		((GeneralPath)shape).lineTo(287.637,118.61);
		((GeneralPath)shape).lineTo(250.04099,118.61);
		((GeneralPath)shape).lineTo(250.04099,157.507);
		((GeneralPath)shape).lineTo(282.79498,157.507);
		((GeneralPath)shape).lineTo(282.79498,175.358);
		((GeneralPath)shape).lineTo(250.04099,175.358);
		((GeneralPath)shape).lineTo(250.04099,214.256);
		((GeneralPath)shape).lineTo(287.637,214.256);
		((GeneralPath)shape).lineTo(287.637,233.247);
		((GeneralPath)shape).lineTo(231.066,233.247);
		((GeneralPath)shape).lineTo(231.066,100.757);
		((GeneralPath)shape).lineTo(231.066,100.757);
		((GeneralPath)shape).closePath();
		g.fill(shape);

		// Closed outline spanning x 308.1 to 369.5 and y 99.6 to 234.4. Its right side is cut away
		// between y 138.7 and 195.5, where the path steps in to x 350.5 and runs back along the
		// inner edge at x 327.1.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(369.499,203.648);
		((GeneralPath)shape).curveTo(369.499,220.022,356.274,234.361,339.35498,234.361);
		((GeneralPath)shape).curveTo(324.857,234.361,308.097,227.288,308.097,203.103);
		((GeneralPath)shape).lineTo(308.097,130.16699);
		((GeneralPath)shape).curveTo(308.097,112.84499,320.554,99.64299,338.973,99.64299);
		((GeneralPath)shape).curveTo(356.465,99.64299,369.499,112.844986,369.499,131.28299);
		((GeneralPath)shape).lineTo(369.499,138.72398);
		((GeneralPath)shape).lineTo(350.508,138.72398);
		((GeneralPath)shape).lineTo(350.508,132.39798);
		((GeneralPath)shape).curveTo(350.508,124.95698,346.046,118.63098,338.771,118.63098);
		((GeneralPath)shape).curveTo(329.315,118.63098,327.08398,125.13298,327.08398,134.07098);
		((GeneralPath)shape).lineTo(327.08398,201.79698);
		((GeneralPath)shape).curveTo(327.08398,209.41698,330.04898,215.37099,338.619,215.37099);
		((GeneralPath)shape).curveTo(343.815,215.37099,350.508,212.40599,350.508,201.98698);
		((GeneralPath)shape).lineTo(350.508,195.46199);
		((GeneralPath)shape).lineTo(369.5,195.46199);
		((GeneralPath)shape).lineTo(369.499,203.648);
		((GeneralPath)shape).lineTo(369.499,203.648);
		((GeneralPath)shape).closePath();
		g.fill(shape);

		// Ring from radius 256 down to 230.487. The inner loop runs clockwise on screen and the
		// outer loop counter-clockwise, so non-zero winding leaves the inside empty. Because the
		// ring is filled last, reversing one loop would flood the whole disc and cover every path
		// drawn before it.
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0,25.512);
		((GeneralPath)shape).curveTo(287.127,25.512,317.311,31.602999,345.70898,43.614998);
		((GeneralPath)shape).curveTo(373.15198,55.222,397.805,71.845,418.97998,93.020996);
		((GeneralPath)shape).curveTo(440.15497,114.197,456.779,138.849,468.383,166.29199);
		((GeneralPath)shape).curveTo(480.398,194.691,486.487,224.874,486.487,256.0);
		((GeneralPath)shape).curveTo(486.487,287.126,480.397,317.311,468.383,345.70898);
		((GeneralPath)shape).curveTo(456.779,373.15198,440.154,397.805,418.97998,418.97998);
		((GeneralPath)shape).curveTo(397.80096,440.15598,373.15198,456.779,345.70898,468.383);
		((GeneralPath)shape).curveTo(317.31097,480.398,287.12698,486.487,255.99998,486.487);
		((GeneralPath)shape).curveTo(224.874,486.487,194.69098,480.396,166.29199,468.383);
		((GeneralPath)shape).curveTo(138.84999,456.779,114.19699,440.154,93.02099,418.97998);
		((GeneralPath)shape).curveTo(71.844986,397.804,55.22199,373.15198,43.61499,345.70898);
		((GeneralPath)shape).curveTo(31.604,317.311,25.512,287.127,25.512,256.0);
		((GeneralPath)shape).curveTo(25.512,224.87299,31.604,194.69101,43.615997,166.29199);
		((GeneralPath)shape).curveTo(55.223,138.84999,71.84599,114.19699,93.021996,93.02099);
		((GeneralPath)shape).curveTo(114.198,71.84399,138.84999,55.22199,166.293,43.61499);
		((GeneralPath)shape).curveTo(194.691,31.603,224.874,25.512,256.0,25.512);
		((GeneralPath)shape).moveTo(256.0,0.0);
		((GeneralPath)shape).curveTo(114.616,0.0,0.0,114.615,0.0,256.0);
		((GeneralPath)shape).curveTo(0.0,397.385,114.615,512.0,256.0,512.0);
		((GeneralPath)shape).curveTo(397.385,512.0,512.0,397.385,512.0,256.0);
		((GeneralPath)shape).curveTo(512.0,114.61499,397.385,0.0,256.0,0.0);
		((GeneralPath)shape).lineTo(256.0,0.0);
		((GeneralPath)shape).closePath();
		// This is the only color change after the first one, and it applies to the ring alone
		// because the ring is the final fill.
		g.setPaint(new Color(14230861));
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
		// The bitmap is built once, on the first paint, and then reused; because width and height
		// have no setters here, it always matches the reported size.
		if (image == null) {
			// BufferedImage throws IllegalArgumentException here if the width or height is zero or
			// less. The new ARGB image starts fully transparent, so pixels the paths leave
			// uncovered show whatever lies beneath.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// Uniform fit scale. For a 100 by 40 icon, coef = min(100/512, 40/512) = 0.078125, so
			// the design shrinks to 40 by 40 at the left edge and the right 60 columns stay
			// transparent.
			double coef = Math.min((double)width / (double)512, (double)height / (double)512);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
					             RenderingHints.VALUE_ANTIALIAS_ON);
			// Scaling the context instead of the coordinates lets paint keep its fixed 512-unit
			// numbers, and the antialiasing hint set just before smooths the edges after the
			// shrink.
			g2d.scale(coef, coef);
			paint(g2d);
			g2d.dispose();
		}
		// Copies the cached pixels without scaling, so the drawn area is exactly width by height;
		// a null observer suffices because a BufferedImage has nothing left to load.
		g.drawImage(image, x, y, null);
	}
}
