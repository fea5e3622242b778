/*
 * Draws two overlapping copies of one outline figure plus three white patches into a cached ARGB
 * image, then copies that image to the requested spot. The static paint routine works in a 40 by
 * 40 space. The first figure spans 0 to 30 on both axes, and the second is the same shape moved 10
 * units right and down. White rectangles drawn last blank out the part of the first figure that
 * lies inside the second figure's inner area. On the first call, paintIcon renders this drawing at
 * the constructor's size, scaled to fit, and stores the image; later calls only copy it.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class CRIsBlue implements Icon {

    private int width;
    private int height;

    /**
     * Built lazily by paintIcon and kept for all later calls; width and height never change after
     * construction, so the image keeps the right size.
     */
    private BufferedImage image;

    public CRIsBlue() {
        // 40 by 40 matches the drawing space exactly, giving a scale factor of 1.
        this(40, 40);
    }

    /**Creates a new icon with the specified dimensions.*/
    public CRIsBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The order of the fills is significant. Each fill paints over earlier ones, so the white
     * rectangles must come after both outlines, or the first figure's lines would show through the
     * second.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.LinkedList<Object> savePoints = new java.util.LinkedList<>();
    
        // The first figure's outer subpath is a rounded 30 by 30 square with a cut corner. Its two
        // inner subpaths run the other way round, so the non-zero winding rule leaves them empty
        // and only a notched frame with a small corner hole is filled.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(30, 1.875);
        ((GeneralPath)shape).lineTo(30, 21.875);
        ((GeneralPath)shape).curveTo(30, 22.396, 29.87, 22.969, 29.609, 23.594);
        ((GeneralPath)shape).curveTo(29.347, 24.219, 29.036, 24.714, 28.671, 25.078);
        ((GeneralPath)shape).lineTo(25.077, 28.671999);
        ((GeneralPath)shape).curveTo(24.713, 29.036, 24.218, 29.349998, 23.593, 29.609999);
        ((GeneralPath)shape).curveTo(22.968, 29.871, 22.396, 30, 21.875, 30);
        ((GeneralPath)shape).lineTo(1.875, 30);
        ((GeneralPath)shape).curveTo(1.354, 30, 0.911, 29.816, 0.54700005, 29.453);
        ((GeneralPath)shape).curveTo(0.182, 29.089, 0, 28.646, 0, 28.125);
        ((GeneralPath)shape).lineTo(0, 1.875);
        ((GeneralPath)shape).curveTo(0, 1.354, 0.182, 0.912, 0.547, 0.54700005);
        ((GeneralPath)shape).curveTo(0.911, 0.183, 1.354, 0, 1.875, 0);
        ((GeneralPath)shape).lineTo(28.125, 0);
        ((GeneralPath)shape).curveTo(28.646, 0, 29.089, 0.183, 29.453, 0.547);
        ((GeneralPath)shape).curveTo(29.816, 0.912, 30, 1.354, 30, 1.875);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(21.875, 20);
        ((GeneralPath)shape).lineTo(27.5, 20);
        ((GeneralPath)shape).lineTo(27.5, 2.5);
        ((GeneralPath)shape).lineTo(2.5, 2.5);
        ((GeneralPath)shape).lineTo(2.5, 27.5);
        ((GeneralPath)shape).lineTo(20, 27.5);
        ((GeneralPath)shape).lineTo(20, 21.875);
        ((GeneralPath)shape).curveTo(20, 21.354, 20.183, 20.911, 20.547, 20.547);
        ((GeneralPath)shape).curveTo(20.911, 20.183, 21.354, 20, 21.875, 20);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(27.344, 22.5);
        ((GeneralPath)shape).lineTo(22.5, 22.5);
        ((GeneralPath)shape).lineTo(22.5, 27.344);
        ((GeneralPath)shape).curveTo(22.878, 27.214, 23.145, 27.071, 23.301, 26.914);
        ((GeneralPath)shape).lineTo(26.914001, 23.300999);
        ((GeneralPath)shape).curveTo(27.07, 23.145, 27.214, 22.878, 27.344, 22.5);
        ((GeneralPath)shape).closePath();
        
        // The int is a packed RGB value; Color(int) ignores any alpha bits and makes the colour
        // opaque.
        g.setPaint(new Color(2453653));
        
        
        g.fill(shape);
        
        // Every coordinate of the first path is shifted by 10 on both axes, so this figure spans
        // 10 to 40 and overlaps the first one in the square from 10 to 30.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(40, 11.875);
        ((GeneralPath)shape).lineTo(40, 31.875);
        ((GeneralPath)shape).curveTo(40, 32.396, 39.87, 32.969, 39.609, 33.594);
        ((GeneralPath)shape).curveTo(39.347, 34.219, 39.036, 34.714, 38.671, 35.078003);
        ((GeneralPath)shape).lineTo(35.077, 38.672005);
        ((GeneralPath)shape).curveTo(34.713, 39.036003, 34.218, 39.350006, 33.593, 39.610004);
        ((GeneralPath)shape).curveTo(32.968, 39.871, 32.396, 40, 31.875, 40);
        ((GeneralPath)shape).lineTo(11.875, 40);
        ((GeneralPath)shape).curveTo(11.354, 40, 10.911, 39.816, 10.547, 39.453);
        ((GeneralPath)shape).curveTo(10.182, 39.089, 10, 38.646, 10, 38.125);
        ((GeneralPath)shape).lineTo(10, 11.875);
        ((GeneralPath)shape).curveTo(10, 11.354, 10.182, 10.912, 10.547, 10.547);
        ((GeneralPath)shape).curveTo(10.911, 10.183, 11.354, 10, 11.875, 10);
        ((GeneralPath)shape).lineTo(38.125, 10);
        ((GeneralPath)shape).curveTo(38.646, 10, 39.089, 10.183, 39.453, 10.547);
        ((GeneralPath)shape).curveTo(39.816, 10.912, 40, 11.354, 40, 11.875);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(31.875, 30);
        ((GeneralPath)shape).lineTo(37.5, 30);
        ((GeneralPath)shape).lineTo(37.5, 12.5);
        ((GeneralPath)shape).lineTo(12.5, 12.5);
        ((GeneralPath)shape).lineTo(12.5, 37.5);
        ((GeneralPath)shape).lineTo(30, 37.5);
        ((GeneralPath)shape).lineTo(30, 31.875);
        ((GeneralPath)shape).curveTo(30, 31.354, 30.184, 30.911, 30.547, 30.547);
        ((GeneralPath)shape).curveTo(30.911, 30.184, 31.354, 30, 31.875, 30);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(37.344, 32.5);
        ((GeneralPath)shape).lineTo(32.5, 32.5);
        ((GeneralPath)shape).lineTo(32.5, 37.344);
        ((GeneralPath)shape).curveTo(32.878, 37.214, 33.145, 37.071003, 33.301, 36.914);
        ((GeneralPath)shape).lineTo(36.913998, 33.301003);
        ((GeneralPath)shape).curveTo(37.07, 33.145, 37.214, 32.878, 37.344, 32.5);
        ((GeneralPath)shape).closePath();
        
        
        // No setPaint comes before this fill, so the second figure reuses the colour set for the
        // first.
        g.fill(shape);
        
        // Spans x 25.958 to 34.541 and y 12.5 to 27.625, covering the first figure's right edge
        // where it runs through the second figure's inner square (12.5 to 37.5).
        shape = new Rectangle2D.Double(25.95800018310547, 12.5, 8.583000183105469, 15.125);
        
        
        // White is opaque, so the covered pixels become white rather than transparent; this paint
        // stays in effect for the next two rectangles.
        g.setPaint(Color.WHITE);
        
        g.fill(shape);
        
        // Spans x 12.5 to 26.875 and y 22.167 to 33.0, covering the first figure's bottom edge
        // inside the second figure's inner square.
        shape = new Rectangle2D.Double(12.5, 22.16699981689453, 14.375, 10.833000183105469);
        
        
        g.fill(shape);
        
        // Spans x 19.167 to 28.542 and y 18.625 to 25.125, covering the solid notched corner of
        // the first figure, which the other two rectangles do not reach.
        shape = new Rectangle2D.Double(19.16699981689453, 18.625, 9.375, 6.5);
        
        
        g.fill(shape);
    }

    /**Returns the icon's height.
     * @return an int specifying the fixed height of the icon.
     */
    @Override
    public int getIconHeight() {
        return height;
    }

    /**Returns the icon's width.
     * @return an int specifying the fixed width of the icon.
     */
    @Override
    public int getIconWidth() {
        return width;
    }

    /**Draw the icon at the specified location.  Icon implementations
     * may use the Component argument to get properties useful for
     * painting, e.g. the foreground or background color.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
    	if(image == null) {
    		// Throws IllegalArgumentException when either size is zero or negative, so the icon
    		// needs positive dimensions.
    		image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    		// The smaller of the two ratios keeps the drawing square. For example, 60 by 40 gives
    		// min(1.5, 1.0) = 1.0, so the figure uses the left 40 columns and the right 20 stay
    		// transparent.
    		double coef = Math.min(((double)this.width/(double)40), ((double)this.height/(double)40));
            Graphics2D g2d = image.createGraphics();
            // Antialiasing is set before any fill so the curves and diagonal chamfers get smoothed
            // edges.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Applied before paint so the 40-unit coordinates map onto the image's pixels.
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
    	}
    	// The finished BufferedImage needs no ImageObserver, and the component argument plays no
    	// part in drawing.
    	g.drawImage(image, x, y, null);
    }

}
