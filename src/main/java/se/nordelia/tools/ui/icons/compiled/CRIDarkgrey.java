/*
 * Draws a single-colour vector icon on a 40 by 40 design grid, scaled to the constructor's size.
 * The path has three subpaths: an outer square with rounded corners and a cut-off bottom-right
 * corner, an inner outline from 3.335 to 36.67 with a notch at the bottom right, and a small
 * corner triangle. The outer outline runs opposite to the other two, so under the non-zero winding
 * rule the inside of the inner outline and the triangle stay unfilled. The first paintIcon call
 * rasterizes this into a cached image, and every call, including the first, copies that image to
 * the target.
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

import javax.swing.Icon;

public class CRIDarkgrey implements Icon {
    private int width;
    private int height;

    /**
     * Null until the first paintIcon call and reused afterwards, so each instance draws its path
     * only once.
     */
    private BufferedImage image;

    /**
     * 40 by 40 matches the design grid, so paintIcon scales by exactly 1.
     */
    public CRIDarkgrey(){
        this(40,40);
    }

    public CRIDarkgrey(int width, int height){
        this.width = width;
        this.height = height;
    }

    /**
     * Coordinates are in design units from 0 to 40; scaling comes from the Graphics2D it is given.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<Object> favoriteProperties = new java.util.LinkedList<Object>();
        
		
		
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(40.0,2.5);
		((GeneralPath) shape).lineTo(40.0,29.17);
		((GeneralPath) shape).curveTo(40.0,29.858,39.831,30.625,39.482,31.455);
		((GeneralPath) shape).curveTo(39.132,32.295,38.711998,32.956,38.232,33.437);
		((GeneralPath) shape).lineTo(33.436996,38.232002);
		((GeneralPath) shape).curveTo(32.955997,38.712,32.292995,39.132004,31.454996,39.482002);
		((GeneralPath) shape).curveTo(30.625,39.831,29.855,40.0,29.17,40.0);
		((GeneralPath) shape).lineTo(2.5,40.0);
		((GeneralPath) shape).curveTo(1.803,40.0,1.214,39.759,0.72800004,39.268);
		((GeneralPath) shape).curveTo(0.241,38.786,0.0,38.195,0.0,37.5);
		((GeneralPath) shape).lineTo(0.0,2.5);
		((GeneralPath) shape).curveTo(0.0,1.804,0.241,1.214,0.728,0.72800004);
		((GeneralPath) shape).curveTo(1.214,0.241,1.803,0.0,2.5,0.0);
		((GeneralPath) shape).lineTo(37.5,0.0);
		((GeneralPath) shape).curveTo(38.195,0.0,38.786,0.241,39.268,0.728);
		((GeneralPath) shape).curveTo(39.759,1.214,40.0,1.804,40.0,2.5);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(29.17,26.67);
		((GeneralPath) shape).lineTo(36.67,26.67);
		((GeneralPath) shape).lineTo(36.67,3.335);
		((GeneralPath) shape).lineTo(3.335,3.335);
		((GeneralPath) shape).lineTo(3.335,36.67);
		((GeneralPath) shape).lineTo(26.67,36.67);
		((GeneralPath) shape).lineTo(26.67,29.169998);
		((GeneralPath) shape).curveTo(26.67,28.474998,26.911,27.883999,27.393,27.392998);
		((GeneralPath) shape).curveTo(27.884,26.911,28.475,26.67,29.17,26.67);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(36.455,30.0);
		((GeneralPath) shape).lineTo(30.0,30.0);
		((GeneralPath) shape).lineTo(30.0,36.455);
		((GeneralPath) shape).curveTo(30.505,36.286003,30.859,36.094,31.064,35.889);
		((GeneralPath) shape).lineTo(35.888,31.065);
		((GeneralPath) shape).curveTo(36.094,30.859,36.286,30.505,36.455,30.0);
		((GeneralPath) shape).closePath();
		// Color(int) takes a packed 0xRRGGBB value with alpha 255; one fill covers all three
		// subpaths, and the winding directions decide which parts stay empty.
		g.setPaint(new Color(5068890));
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
	    // For a 20 by 20 icon the scale factor is min(0.5, 0.5) = 0.5, so the 40 unit design fills
	    // the whole raster. A zero or negative size makes the BufferedImage constructor throw
	    // IllegalArgumentException here.
	    if(image==null){
    	    image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    	    double coef = Math.min(((double)width)/40, ((double)height)/40);
    	    Graphics2D g2d = image.createGraphics();
    	    g2d.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
    	    // The scale has to be applied before paint, because paint itself issues only raw 40
    	    // unit coordinates.
    	    g2d.scale(coef, coef);
    	    paint(g2d);
    	    g2d.dispose();
    	}
	    g.drawImage(image, x, y, null);
	}
}
