/*
 * Draws a single-colour outline figure into a cached ARGB image, then copies that image to
 * wherever Swing asks for the icon. The static paint routine works in a fixed 40 by 40 coordinate
 * space. The first paintIcon call builds the image at the size given to the constructor, scaling
 * that space to fit it. Every later call only copies the stored image. The constructor's width and
 * height set both the size the icon reports and the size of the image.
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

public class CRIGREY implements Icon {

    private int width;
    private int height;

    /**
     * Rendered on the first paintIcon call and reused after that; it stays valid because width and
     * height are written only in the constructor.
     */
    private BufferedImage image;

    public CRIGREY() {
        // The default size equals the 40 by 40 drawing space, so the figure is drawn at scale 1.
        this(40, 40);
    }

    /**Creates a new icon with the specified dimensions.*/
    public CRIGREY(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills one GeneralPath made of three subpaths: a rounded square with a cut bottom-right
     * corner, an inner square with a notch, and a small triangle in that corner. Under the default
     * non-zero winding rule the second and third subpaths run opposite to the outer one. They are
     * therefore left unfilled, so the result is a notched frame with a small triangular hole in
     * its corner, not a solid block.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.LinkedList<Object> savePoints = new java.util.LinkedList<>();
    
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(40, 2.5);
        ((GeneralPath)shape).lineTo(40, 29.17);
        ((GeneralPath)shape).curveTo(40, 29.858, 39.831, 30.625, 39.482, 31.455);
        ((GeneralPath)shape).curveTo(39.132, 32.295, 38.711998, 32.956, 38.232, 33.437);
        ((GeneralPath)shape).lineTo(33.436996, 38.232002);
        ((GeneralPath)shape).curveTo(32.955997, 38.712, 32.292995, 39.132004, 31.454996, 39.482002);
        ((GeneralPath)shape).curveTo(30.625, 39.831, 29.855, 40, 29.17, 40);
        ((GeneralPath)shape).lineTo(2.5, 40);
        ((GeneralPath)shape).curveTo(1.803, 40, 1.214, 39.759, 0.72800004, 39.268);
        ((GeneralPath)shape).curveTo(0.241, 38.786, 0, 38.195, 0, 37.5);
        ((GeneralPath)shape).lineTo(0, 2.5);
        ((GeneralPath)shape).curveTo(0, 1.804, 0.241, 1.214, 0.728, 0.72800004);
        ((GeneralPath)shape).curveTo(1.214, 0.241, 1.803, 0, 2.5, 0);
        ((GeneralPath)shape).lineTo(37.5, 0);
        ((GeneralPath)shape).curveTo(38.195, 0, 38.786, 0.241, 39.268, 0.728);
        ((GeneralPath)shape).curveTo(39.759, 1.214, 40, 1.804, 40, 2.5);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(29.17, 26.67);
        ((GeneralPath)shape).lineTo(36.67, 26.67);
        ((GeneralPath)shape).lineTo(36.67, 3.335);
        ((GeneralPath)shape).lineTo(3.335, 3.335);
        ((GeneralPath)shape).lineTo(3.335, 36.67);
        ((GeneralPath)shape).lineTo(26.67, 36.67);
        ((GeneralPath)shape).lineTo(26.67, 29.169998);
        ((GeneralPath)shape).curveTo(26.67, 28.474998, 26.911, 27.883999, 27.393, 27.392998);
        ((GeneralPath)shape).curveTo(27.884, 26.911, 28.475, 26.67, 29.17, 26.67);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(36.455, 30);
        ((GeneralPath)shape).lineTo(30, 30);
        ((GeneralPath)shape).lineTo(30, 36.455);
        ((GeneralPath)shape).curveTo(30.505, 36.286003, 30.859, 36.094, 31.064, 35.889);
        ((GeneralPath)shape).lineTo(35.888, 31.065);
        ((GeneralPath)shape).curveTo(36.094, 30.859, 36.286, 30.505, 36.455, 30);
        ((GeneralPath)shape).closePath();
        
        // Color(int) reads the low 24 bits as red, green and blue and always makes the colour
        // fully opaque.
        g.setPaint(new Color(14869476));
        
        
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
    	// The figure is rendered into its own Graphics, so the transform or clip of g has no
    	// effect on the stored image.
    	if(image == null) {
    		// A width or height of zero or less makes this constructor throw
    		// IllegalArgumentException, so the icon must be constructed with positive sizes.
    		image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    		// Taking the smaller ratio keeps the figure square instead of stretched. For a 20 by
    		// 30 icon, coef is min(0.5, 0.75) = 0.5, so the figure fills the top-left 20 by 20
    		// pixels and the bottom 10 rows stay transparent.
    		double coef = Math.min(((double)this.width/(double)40), ((double)this.height/(double)40));
            Graphics2D g2d = image.createGraphics();
            // Set before painting so the curved corners and the diagonal edges get blended edge
            // pixels.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling must come before paint because every path coordinate is in 40-unit space.
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
    	}
    	// A BufferedImage is already fully loaded, so no ImageObserver is needed; the component c
    	// is not consulted.
    	g.drawImage(image, x, y, null);
    }

}
