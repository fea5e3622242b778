/*
 * Paints a blue dial pad of nine rounded keys inside a blue ring, drawn in a 512-unit square, and
 * serves it as a Swing Icon at a size fixed by the constructor. paintIcon holds the only call to
 * the static paint method. It runs that method once, on the first paint, through an antialiased
 * Graphics2D scaled so the square fits the icon, and keeps the result in a transparent image.
 * Every later paintIcon call only copies that cached image to the requested position. The
 * component argument has no effect on the output.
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

public class BlueFrameBlueDialOutgoingCall implements Icon {

	private int width;
	private int height;
	/**
	 * Stays null until the first paintIcon call renders into it, and is then reused for every
	 * later call. Width and height are never reassigned, so it never needs rebuilding.
	 */
	private BufferedImage image;

	
	/**
	 * Creates an icon.
	 */
	public BlueFrameBlueDialOutgoingCall() {

		// At 512 by 512 the scale factor in paintIcon is exactly 1, so the drawing's coordinates
		// map one to one onto pixels.
		this(512, 512);

	}

	/**
	 * Creates an icon.
	 */
	public BlueFrameBlueDialOutgoingCall(int width, int height) {

		// The values are stored without checks. A width or height of zero or less only surfaces at
		// the first paintIcon call, where the BufferedImage constructor throws
		// IllegalArgumentException.
		this.width  = width;
		this.height = height;

	}

	
	/**
	 * Fills two figures in order, the dial pad and then the ring, both in one colour. It expects
	 * the caller to have set any scaling first, because every coordinate lies between 0 and 512.
	 */
	private static void paint(Graphics2D g) {

		// Each figure gets a fresh GeneralPath assigned to this variable, so subpaths from the
		// dial pad never carry over into the ring.
		Shape shape = null;
		float origAlpha = 1.0f;
		
		LinkedList<Object> vBrushOld = new LinkedList<Object>();

		// Blue dialpad
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(194.355,157.605);
		((GeneralPath)shape).lineTo(194.355,188.685);
		((GeneralPath)shape).curveTo(194.355,192.994,192.838,196.664,189.825,199.679);
		((GeneralPath)shape).curveTo(186.80699,202.71,183.137,204.21,178.815,204.21);
		((GeneralPath)shape).lineTo(127.04,204.21);
		((GeneralPath)shape).curveTo(122.716,204.21,119.046,202.71,116.03,199.679);
		((GeneralPath)shape).curveTo(113.013,196.664,111.5,192.994,111.5,188.685);
		((GeneralPath)shape).lineTo(111.5,157.605);
		((GeneralPath)shape).curveTo(111.5,153.29799,113.015,149.627,116.03,146.596);
		((GeneralPath)shape).curveTo(119.046,143.581,122.715996,142.06499,127.04,142.06499);
		((GeneralPath)shape).lineTo(178.814,142.06499);
		((GeneralPath)shape).curveTo(183.136,142.06499,186.806,143.58199,189.82399,146.596);
		((GeneralPath)shape).curveTo(192.838,149.627,194.355,153.298,194.355,157.605);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(194.355,240.46);
		((GeneralPath)shape).lineTo(194.355,271.539);
		((GeneralPath)shape).curveTo(194.355,275.85,192.838,279.519,189.825,282.549);
		((GeneralPath)shape).curveTo(186.80699,285.55103,183.137,287.079,178.815,287.079);
		((GeneralPath)shape).lineTo(127.04,287.079);
		((GeneralPath)shape).curveTo(122.716,287.079,119.046,285.551,116.03,282.549);
		((GeneralPath)shape).curveTo(113.013,279.52002,111.5,275.85,111.5,271.539);
		((GeneralPath)shape).lineTo(111.5,240.46);
		((GeneralPath)shape).curveTo(111.5,236.153,113.015,232.48201,116.03,229.466);
		((GeneralPath)shape).curveTo(119.046,226.437,122.715996,224.935,127.04,224.935);
		((GeneralPath)shape).lineTo(178.814,224.935);
		((GeneralPath)shape).curveTo(183.136,224.935,186.806,226.437,189.82399,229.466);
		((GeneralPath)shape).curveTo(192.838,232.482,194.355,236.153,194.355,240.46);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(194.355,323.329);
		((GeneralPath)shape).lineTo(194.355,354.38);
		((GeneralPath)shape).curveTo(194.355,358.719,192.838,362.389,189.825,365.389);
		((GeneralPath)shape).curveTo(186.80699,368.42,183.137,369.92,178.815,369.92);
		((GeneralPath)shape).lineTo(127.04,369.92);
		((GeneralPath)shape).curveTo(122.716,369.92,119.046,368.42,116.03,365.389);
		((GeneralPath)shape).curveTo(113.013,362.389,111.5,358.719,111.5,354.38);
		((GeneralPath)shape).lineTo(111.5,323.329);
		((GeneralPath)shape).curveTo(111.5,318.993,113.015,315.351,116.03,312.32);
		((GeneralPath)shape).curveTo(119.046,309.292,122.715996,307.79,127.04,307.79);
		((GeneralPath)shape).lineTo(178.814,307.79);
		((GeneralPath)shape).curveTo(183.136,307.79,186.806,309.29202,189.82399,312.32);
		((GeneralPath)shape).curveTo(192.838,315.354,194.355,318.993,194.355,323.329);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(297.92,157.605);
		((GeneralPath)shape).lineTo(297.92,188.685);
		((GeneralPath)shape).curveTo(297.92,192.994,296.418,196.664,293.389,199.679);
		((GeneralPath)shape).curveTo(290.387,202.71,286.717,204.21,282.38,204.21);
		((GeneralPath)shape).lineTo(230.60501,204.21);
		((GeneralPath)shape).curveTo(226.296,204.21,222.626,202.71,219.59601,199.679);
		((GeneralPath)shape).curveTo(216.57901,196.664,215.065,192.994,215.065,188.685);
		((GeneralPath)shape).lineTo(215.065,157.605);
		((GeneralPath)shape).curveTo(215.065,153.29799,216.58101,149.627,219.59601,146.596);
		((GeneralPath)shape).curveTo(222.62502,143.581,226.296,142.06499,230.60501,142.06499);
		((GeneralPath)shape).lineTo(282.38,142.06499);
		((GeneralPath)shape).curveTo(286.717,142.06499,290.387,143.58199,293.389,146.596);
		((GeneralPath)shape).curveTo(296.418,149.627,297.92,153.298,297.92,157.605);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(297.92,240.46);
		((GeneralPath)shape).lineTo(297.92,271.539);
		((GeneralPath)shape).curveTo(297.92,275.85,296.418,279.519,293.389,282.549);
		((GeneralPath)shape).curveTo(290.387,285.55103,286.717,287.079,282.38,287.079);
		((GeneralPath)shape).lineTo(230.60501,287.079);
		((GeneralPath)shape).curveTo(226.296,287.079,222.626,285.551,219.59601,282.549);
		((GeneralPath)shape).curveTo(216.57901,279.52002,215.065,275.85,215.065,271.539);
		((GeneralPath)shape).lineTo(215.065,240.46);
		((GeneralPath)shape).curveTo(215.065,236.153,216.58101,232.48201,219.59601,229.466);
		((GeneralPath)shape).curveTo(222.62502,226.437,226.296,224.935,230.60501,224.935);
		((GeneralPath)shape).lineTo(282.38,224.935);
		((GeneralPath)shape).curveTo(286.717,224.935,290.387,226.437,293.389,229.466);
		((GeneralPath)shape).curveTo(296.418,232.482,297.92,236.153,297.92,240.46);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(297.92,323.329);
		((GeneralPath)shape).lineTo(297.92,354.38);
		((GeneralPath)shape).curveTo(297.92,358.719,296.418,362.389,293.389,365.389);
		((GeneralPath)shape).curveTo(290.387,368.42,286.717,369.92,282.38,369.92);
		((GeneralPath)shape).lineTo(230.60501,369.92);
		((GeneralPath)shape).curveTo(226.296,369.92,222.626,368.42,219.59601,365.389);
		((GeneralPath)shape).curveTo(216.57901,362.389,215.065,358.719,215.065,354.38);
		((GeneralPath)shape).lineTo(215.065,323.329);
		((GeneralPath)shape).curveTo(215.065,318.993,216.58101,315.351,219.59601,312.32);
		((GeneralPath)shape).curveTo(222.62502,309.292,226.296,307.79,230.60501,307.79);
		((GeneralPath)shape).lineTo(282.38,307.79);
		((GeneralPath)shape).curveTo(286.717,307.79,290.387,309.29202,293.389,312.32);
		((GeneralPath)shape).curveTo(296.418,315.354,297.92,318.993,297.92,323.329);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(401.5,157.605);
		((GeneralPath)shape).lineTo(401.5,188.685);
		((GeneralPath)shape).curveTo(401.5,192.994,399.997,196.664,396.969,199.679);
		((GeneralPath)shape).curveTo(393.938,202.71,390.268,204.21,385.96,204.21);
		((GeneralPath)shape).lineTo(334.16998,204.21);
		((GeneralPath)shape).curveTo(329.86,204.21,326.19098,202.71,323.15997,199.679);
		((GeneralPath)shape).curveTo(320.15796,196.664,318.62997,192.994,318.62997,188.685);
		((GeneralPath)shape).lineTo(318.62997,157.605);
		((GeneralPath)shape).curveTo(318.62997,153.29799,320.158,149.627,323.15997,146.596);
		((GeneralPath)shape).curveTo(326.18896,143.581,329.86,142.06499,334.16998,142.06499);
		((GeneralPath)shape).lineTo(385.96,142.06499);
		((GeneralPath)shape).curveTo(390.268,142.06499,393.938,143.58199,396.969,146.596);
		((GeneralPath)shape).curveTo(399.997,149.627,401.5,153.298,401.5,157.605);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(401.5,240.46);
		((GeneralPath)shape).lineTo(401.5,271.539);
		((GeneralPath)shape).curveTo(401.5,275.85,399.997,279.519,396.969,282.549);
		((GeneralPath)shape).curveTo(393.938,285.55103,390.268,287.079,385.96,287.079);
		((GeneralPath)shape).lineTo(334.16998,287.079);
		((GeneralPath)shape).curveTo(329.86,287.079,326.19098,285.551,323.15997,282.549);
		((GeneralPath)shape).curveTo(320.15796,279.52002,318.62997,275.85,318.62997,271.539);
		((GeneralPath)shape).lineTo(318.62997,240.46);
		((GeneralPath)shape).curveTo(318.62997,236.153,320.158,232.48201,323.15997,229.466);
		((GeneralPath)shape).curveTo(326.18896,226.437,329.86,224.935,334.16998,224.935);
		((GeneralPath)shape).lineTo(385.96,224.935);
		((GeneralPath)shape).curveTo(390.268,224.935,393.938,226.437,396.969,229.466);
		((GeneralPath)shape).curveTo(399.997,232.482,401.5,236.153,401.5,240.46);
		((GeneralPath)shape).closePath();
		((GeneralPath)shape).moveTo(401.5,323.329);
		((GeneralPath)shape).lineTo(401.5,354.38);
		((GeneralPath)shape).curveTo(401.5,358.719,399.997,362.389,396.969,365.389);
		((GeneralPath)shape).curveTo(393.938,368.42,390.268,369.92,385.96,369.92);
		((GeneralPath)shape).lineTo(334.16998,369.92);
		((GeneralPath)shape).curveTo(329.86,369.92,326.19098,368.42,323.15997,365.389);
		((GeneralPath)shape).curveTo(320.15796,362.389,318.62997,358.719,318.62997,354.38);
		((GeneralPath)shape).lineTo(318.62997,323.329);
		((GeneralPath)shape).curveTo(318.62997,318.993,320.158,315.351,323.15997,312.32);
		((GeneralPath)shape).curveTo(326.18896,309.292,329.86,307.79,334.16998,307.79);
		((GeneralPath)shape).lineTo(385.96,307.79);
		((GeneralPath)shape).curveTo(390.268,307.79,393.938,309.29202,396.969,312.32);
		((GeneralPath)shape).curveTo(399.997,315.354,401.5,318.993,401.5,323.329);
		((GeneralPath)shape).closePath();
		// The nine keys are subpaths of one path, each a rectangle 82.855 wide and 62.145 tall
		// with curved corners. Their columns start at x 111.5, 215.065 and 318.63 (a step of
		// 103.565) and their rows at y 142.065, 224.935 and 307.79. The grid therefore spans x
		// 111.5 to 401.5 and y 142.065 to 369.92, centred near (256, 256).
		g.setPaint(new Color(35, 111, 153));
		// One fill paints all nine keys at once. They do not overlap, so the winding rule has no
		// effect on them.
		g.fill(shape);
		
		// Blue frame
		shape = new GeneralPath();
		((GeneralPath)shape).moveTo(256.0,25.512);
		((GeneralPath)shape).curveTo(287.127,25.512,317.311,31.602999,345.70898,43.614998);
		((GeneralPath)shape).curveTo(373.15198,55.222,397.805,71.845,418.97998,93.020996);
		((GeneralPath)shape).curveTo(440.15497,114.19699,456.779,138.849,468.38498,166.29199);
		((GeneralPath)shape).curveTo(480.39798,194.691,486.48798,224.874,486.48798,256.0);
		((GeneralPath)shape).curveTo(486.48798,287.126,480.39798,317.311,468.38498,345.70898);
		((GeneralPath)shape).curveTo(456.779,373.15198,440.15598,397.805,418.97998,418.97998);
		((GeneralPath)shape).curveTo(397.80298,440.15598,373.15198,456.779,345.70898,468.38498);
		((GeneralPath)shape).curveTo(317.31097,480.39798,287.12698,486.48898,255.99998,486.48898);
		((GeneralPath)shape).curveTo(224.874,486.48898,194.69098,480.39798,166.29199,468.38498);
		((GeneralPath)shape).curveTo(138.84999,456.779,114.19699,440.15598,93.02099,418.97998);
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
		// The ring is two subpaths: an inner circle of radius 230.488 (256 − 25.512) traced
		// clockwise on screen, and an outer circle of radius 256 traced counter-clockwise. Under
		// GeneralPath's default non-zero winding rule their opposite directions cancel inside the
		// inner circle, which leaves a band 25.512 units wide. Reversing either subpath would fill
		// the whole disc over the keys drawn before it. The farthest key corner sits about 185
		// units from the centre, well inside the band. No setPaint comes before this fill, so it
		// reuses the keys' colour.
		g.fill(shape);

	}

	
	@Override
	public int getIconHeight() {
		// This is the size chosen at construction, not the drawing's 512 units. The drawing is
		// scaled into it when rendered.
		return height;
	}
	

	@Override
	public int getIconWidth() {
		return width;
	}
	
	 
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		
		// Rendering happens only on this first pass. Later calls skip straight to copying the
		// stored image.
		if (image == null) {
	
			// Create image.
			image = new BufferedImage(getIconWidth(), getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);

			// Render icon.
			double coef = Math.min((double)width/512,
					(double)height/512);

			
			// This context draws into the cached image, not into the caller's g. That keeps the
			// scale and hint below from leaking into the caller's graphics state.
			Graphics2D g2d = image.createGraphics();
			
			// At small sizes, the ring's curves and the rounded key corners would show
			// stair-stepped edges without antialiasing.
			g2d.setRenderingHint(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			
			// The scale must be applied before paint runs, so that every path coordinate shrinks
			// with it. For a 24 by 24 icon, coef is 24/512 = 0.046875, and the ring's 512-unit
			// width becomes 24 pixels. For a 48 by 24 icon, coef is also 0.046875, so the drawing
			// fills the left 24 by 24 and the rest stays transparent.
			g2d.scale(coef, coef);
			
			
			paint(g2d);
			
			// Only this internally created context is released; the caller's g stays open.
			g2d.dispose();
			
		}
		// The image is already in memory, so no observer is needed. The cached pixels are copied
		// at (x, y) unchanged on every call.
		g.drawImage(image, x, y, null);
	}
	

}
