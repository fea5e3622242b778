/*
 * Draws a single-colour vector icon on a 40 by 40 design grid, scaled to the constructor's size.
 * One path holds three subpaths: an outer square with rounded corners and a cut-off bottom-right
 * corner, an inner outline from 3.335 to 36.67 with a notch at the bottom right, and a small
 * corner triangle. The fill uses the non-zero winding rule: the outer outline runs one way and the
 * other two subpaths run the opposite way, so the area inside the inner outline and the triangle
 * stay empty. paintIcon rasterizes the path once into a cached image and copies that image on
 * later calls.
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

public class CRIBlue implements Icon {
    private int width;
    private int height;

    /**
     * Built on the first paintIcon call and kept afterwards, since the size cannot change after
     * construction.
     */
    private BufferedImage image;

    /**
     * 40 by 40 matches the design grid, so the scale factor is 1.
     */
    public CRIBlue(){
        this(40,40);
    }

    public CRIBlue(int width, int height){
        this.width = width;
        this.height = height;
    }

    /**
     * Coordinates are in design units from 0 to 40; the caller's transform supplies the scaling.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<Object> favoriteProperties = new java.util.LinkedList<Object>();
        
		
		
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(40.0,2.5);
		((GeneralPath) shape).lineTo(40.0,29.17);
		((GeneralPath) shape).curveTo(40.0,29.857,39.831,30.625,39.482,31.455);
		((GeneralPath) shape).curveTo(39.133,32.295,38.712997,32.956,38.232,33.437);
		((GeneralPath) shape).lineTo(33.436996,38.232002);
		((GeneralPath) shape).curveTo(32.955997,38.713,32.293995,39.133003,31.454996,39.482002);
		((GeneralPath) shape).curveTo(30.625,39.831,29.856,40.0,29.17,40.0);
		((GeneralPath) shape).lineTo(2.5,40.0);
		((GeneralPath) shape).curveTo(1.803,40.0,1.214,39.759,0.72800004,39.268);
		((GeneralPath) shape).curveTo(0.241,38.786,0.0,38.196,0.0,37.5);
		((GeneralPath) shape).lineTo(0.0,2.5);
		((GeneralPath) shape).curveTo(0.0,1.804,0.241,1.214,0.728,0.72800004);
		((GeneralPath) shape).curveTo(1.214,0.241,1.803,0.0,2.5,0.0);
		((GeneralPath) shape).lineTo(37.5,0.0);
		((GeneralPath) shape).curveTo(38.196,0.0,38.786,0.241,39.268,0.728);
		((GeneralPath) shape).curveTo(39.759,1.214,40.0,1.804,40.0,2.5);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(29.17,26.67);
		((GeneralPath) shape).lineTo(36.67,26.67);
		((GeneralPath) shape).lineTo(36.67,3.335);
		((GeneralPath) shape).lineTo(3.335,3.335);
		((GeneralPath) shape).lineTo(3.335,36.67);
		((GeneralPath) shape).lineTo(26.67,36.67);
		((GeneralPath) shape).lineTo(26.67,29.169998);
		((GeneralPath) shape).curveTo(26.67,28.473999,26.911,27.883999,27.393,27.392998);
		((GeneralPath) shape).curveTo(27.884,26.911,28.474,26.67,29.17,26.67);
		((GeneralPath) shape).closePath();
		((GeneralPath) shape).moveTo(36.455,30.0);
		((GeneralPath) shape).lineTo(30.0,30.0);
		((GeneralPath) shape).lineTo(30.0,36.455);
		((GeneralPath) shape).curveTo(30.505,36.286003,30.859,36.094,31.064,35.889);
		((GeneralPath) shape).lineTo(35.888,31.065);
		((GeneralPath) shape).curveTo(36.094,30.859,36.286,30.505,36.455,30.0);
		((GeneralPath) shape).closePath();
		// Color(int) takes a packed 0xRRGGBB value with alpha 255; fill applies it to all three
		// subpaths at once under the path's default non-zero winding rule.
		g.setPaint(new Color(2453653));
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
	    // With unequal sizes the smaller ratio keeps the design square: 60 by 40 gives min(1.5,
	    // 1.0) = 1.0, so a 40 pixel square is drawn at the left and the 20 pixel strip on the
	    // right stays transparent.
	    if(image==null){
    	    image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    	    double coef = Math.min(((double)width)/40, ((double)height)/40);
    	    Graphics2D g2d = image.createGraphics();
    	    g2d.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
    	    // The antialiasing hint and the scale both have to be in place before paint runs, or
    	    // the cached raster keeps the unsmoothed or unscaled result for the life of the
    	    // instance.
    	    g2d.scale(coef, coef);
    	    paint(g2d);
    	    g2d.dispose();
    	}
	    g.drawImage(image, x, y, null);
	}
}
