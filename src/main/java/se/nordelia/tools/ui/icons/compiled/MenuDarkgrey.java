/*
 * Draws a fixed vector menu icon of three horizontal bars, each with a slot and a round hole cut
 * out, into a cached ARGB image and copies that image wherever Swing asks. The path coordinates
 * belong to a 40x32 design grid, and paintIcon scales them uniformly to the requested size on
 * first use, then reuses that one image. The static paint routine holds no state, while each
 * instance carries only its size and the lazily built image.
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

public class MenuDarkgrey implements Icon  {

	private int width;
	private int height;
	
	/**
	 * Filled by the first paintIcon call and reused after that; since width and height never
	 * change after construction, the cached pixels always match the reported size.
	 */
	private BufferedImage image;
	
	public MenuDarkgrey() {
		this(40, 32);
	}
	
	
	/**
	 * Sizes are stored as given; a zero or negative value makes the BufferedImage constructor
	 * throw IllegalArgumentException on the first paint, not here.
	 */
	public MenuDarkgrey(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	
	private static void paint(Graphics2D g) {
		Shape shape = null;
		float effectAlpha = 1f;
		java.util.List<Shape> fillShapeVector = new LinkedList<Shape>();
			
			// One path holds nine subpaths: three bars, three slots and three circles. The bars
			// run clockwise on screen while the slots and circles run the other way, so under
			// GeneralPath's default non-zero winding rule the slots and circles become transparent
			// holes when the single fill below runs.
			shape = new GeneralPath();
			((GeneralPath)shape).moveTo(40.0, 4.283);
			((GeneralPath)shape).lineTo(40.0, 12.854);
			((GeneralPath)shape).lineTo(0.0, 12.854);
			((GeneralPath)shape).lineTo(0.0, 4.283);
			((GeneralPath)shape).lineTo(40.0, 4.283);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(40.0, 15.716);
			((GeneralPath)shape).lineTo(40.0, 24.287998);
			((GeneralPath)shape).lineTo(0.0, 24.287998);
			((GeneralPath)shape).lineTo(0.0, 15.715999);
			((GeneralPath)shape).lineTo(40.0, 15.715999);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(40.0, 27.145);
			((GeneralPath)shape).lineTo(40.0, 35.711);
			((GeneralPath)shape).lineTo(0.0, 35.711);
			((GeneralPath)shape).lineTo(0.0, 27.144999);
			((GeneralPath)shape).lineTo(40.0, 27.144999);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(2.855, 10.0);
			((GeneralPath)shape).lineTo(25.712, 10.0);
			((GeneralPath)shape).lineTo(25.712, 7.145);
			((GeneralPath)shape).lineTo(2.855, 7.145);
			((GeneralPath)shape).lineTo(2.855, 10.0);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(2.855, 21.434);
			((GeneralPath)shape).lineTo(25.712, 21.434);
			((GeneralPath)shape).lineTo(25.712, 18.572);
			((GeneralPath)shape).lineTo(2.855, 18.572);
			((GeneralPath)shape).lineTo(2.855, 21.434);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(2.855, 32.855);
			((GeneralPath)shape).lineTo(25.712, 32.855);
			((GeneralPath)shape).lineTo(25.712, 30.0);
			((GeneralPath)shape).lineTo(2.855, 30.0);
			((GeneralPath)shape).lineTo(2.855, 32.855);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(37.232, 10.091);
			((GeneralPath)shape).curveTo(37.649998, 9.671, 37.855, 9.164, 37.855, 8.572);
			((GeneralPath)shape).curveTo(37.855, 7.9739995, 37.649998, 7.4669995, 37.232, 7.0529995);
			((GeneralPath)shape).curveTo(36.809998, 6.6369996, 36.313, 6.4269996, 35.711, 6.4269996);
			((GeneralPath)shape).curveTo(35.118, 6.4269996, 34.612, 6.6369996, 34.192997, 7.0529995);
			((GeneralPath)shape).curveTo(33.781998, 7.4669995, 33.565998, 7.9729996, 33.565998, 8.572);
			((GeneralPath)shape).curveTo(33.565998, 9.164, 33.781998, 9.671, 34.192997, 10.091);
			((GeneralPath)shape).curveTo(34.611996, 10.506, 35.117996, 10.716, 35.711, 10.716);
			((GeneralPath)shape).curveTo(36.313, 10.717, 36.811, 10.506, 37.232, 10.091);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(37.232, 21.519);
			((GeneralPath)shape).curveTo(37.65, 21.1, 37.855, 20.593, 37.855, 20.0);
			((GeneralPath)shape).curveTo(37.855, 19.407, 37.649998, 18.901001, 37.232, 18.48);
			((GeneralPath)shape).curveTo(36.809998, 18.064999, 36.313, 17.855, 35.711, 17.855);
			((GeneralPath)shape).curveTo(35.118, 17.855, 34.612, 18.064999, 34.192997, 18.48);
			((GeneralPath)shape).curveTo(33.781998, 18.9, 33.565998, 19.407, 33.565998, 20.0);
			((GeneralPath)shape).curveTo(33.565998, 20.593, 33.781998, 21.1, 34.192997, 21.519001);
			((GeneralPath)shape).curveTo(34.611996, 21.94, 35.117996, 22.145, 35.711, 22.145);
			((GeneralPath)shape).curveTo(36.313, 22.145, 36.811, 21.939, 37.232, 21.519);
			((GeneralPath)shape).closePath();
			((GeneralPath)shape).moveTo(37.232, 32.941);
			((GeneralPath)shape).curveTo(37.649998, 32.534, 37.855, 32.024002, 37.855, 31.431002);
			((GeneralPath)shape).curveTo(37.855, 30.829002, 37.649998, 30.324001, 37.232, 29.912003);
			((GeneralPath)shape).curveTo(36.809998, 29.493002, 36.313, 29.286003, 35.711, 29.286003);
			((GeneralPath)shape).curveTo(35.118, 29.286003, 34.612, 29.493004, 34.192997, 29.912003);
			((GeneralPath)shape).curveTo(33.781998, 30.323002, 33.565998, 30.829002, 33.565998, 31.431004);
			((GeneralPath)shape).curveTo(33.565998, 32.024002, 33.781998, 32.534004, 34.192997, 32.941);
			((GeneralPath)shape).curveTo(34.611996, 33.363003, 35.117996, 33.566, 35.711, 33.566);
			((GeneralPath)shape).curveTo(36.313, 33.566, 36.811, 33.363, 37.232, 32.941);
			((GeneralPath)shape).closePath();
			// Color(int) ignores any alpha bits, so the whole shape is painted fully opaque in one
			// fill.
			g.setPaint(new Color(0x4d585a));
			g.fill(shape);
			
	}
			
	
	@Override
	public int getIconHeight() {
		// Reports the constructed height even when the artwork covers less of it because the
		// aspect ratio differs.
		return this.height;
	}

	
	@Override
	public int getIconWidth() {
			// Reports the constructed width, independent of how much of it the scaled artwork
			// actually covers.
			return this.width;
	}

	
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		if (image == null) {
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

			// scale from the original 40x32 design size, keeping the aspect ratio
			double coef1 = this.width / 40.0;
			double coef2 = this.height / 32.0;
			// Taking the smaller factor keeps the art inside the image: for 80x32, coef1 is 2 and
			// coef2 is 1, so the icon draws at 40x32 on the left and the rest stays transparent.
			double coef = Math.min(coef1, coef2);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// The translate that follows is applied in this scaled space, so the shift stays 4.283
			// design units at every size.
			g2d.scale(coef, coef);
			// The artwork spans y 4.283 to 35.711, so shift it up onto the 32-unit grid.
			g2d.translate(0, -4.283);

			paint(g2d);
			g2d.dispose();
		}
		// Later calls skip straight here and copy the cached pixels to x,y; the Component argument
		// is not used.
		g.drawImage(image, x, y, null);
	}
	
	
}
