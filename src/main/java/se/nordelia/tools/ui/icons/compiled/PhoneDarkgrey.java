/*
 * Renders a single-colour vector glyph once into a cached bitmap and serves it as a Swing icon.
 * The static paint routine fills one compound outline in native coordinates spanning x 8 to 32 and
 * y 0 to 40. That outline is a rounded rectangle holding a rectangular cutout, a small slot and a
 * circle. On the first call, paintIcon scales and shifts the outline into a 24-by-40 frame and
 * draws it into an ARGB image. Each call then copies that image to the caller's graphics at the
 * given position.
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

/**
 * The size is fixed once constructed, so the bitmap created on the first paint stays consistent
 * with the reported width and height.
 */
public class PhoneDarkgrey implements Icon {
    
    /**
     * Pixel size given to Swing and used for the bitmap; the drawing keeps a 24:40 ratio inside
     * it.
     */
    private int width;
    private int height;

    /**
     * Null before the first paintIcon call, then the same bitmap is drawn on every later call.
     */
    private BufferedImage image; // optimize: only create the image once
    
    public PhoneDarkgrey() {
        // This default equals the native 24-by-40 frame, so the scale factor is exactly 1.0.
        this(24, 40);
    }
    
    /**
     * The values are not validated; a zero or negative size fails only on the first paint, when
     * BufferedImage throws IllegalArgumentException.
     */
    public PhoneDarkgrey(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Draws in raw path coordinates and relies on the caller having already set the scale and
     * shift.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> shapeStack = new LinkedList<Shape>();
        
        // Four subpaths in one GeneralPath use the default non-zero winding rule. The outer
        // outline is traced clockwise on screen, and the inner rectangle, slot and circle
        // counter-clockwise, so those three stay unfilled. Tracing any of them the other way would
        // fill it in.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(31.998, 4.001);
        ((GeneralPath) shape).lineTo(31.998, 36.003998);
        ((GeneralPath) shape).curveTo(31.998, 37.079998, 31.602999, 38.017998, 30.814, 38.816998);
        ((GeneralPath) shape).curveTo(30.021, 39.605, 29.083, 40.0, 28.002, 40.0);
        ((GeneralPath) shape).lineTo(11.998, 40.0);
        ((GeneralPath) shape).curveTo(10.917, 40.0, 9.979, 39.605, 9.185, 38.816);
        ((GeneralPath) shape).curveTo(8.396001, 38.017002, 8.001, 37.08, 8.001, 36.003002);
        ((GeneralPath) shape).lineTo(8.001, 4.001);
        ((GeneralPath) shape).curveTo(8.001, 2.915, 8.396001, 1.9779999, 9.185, 1.188);
        ((GeneralPath) shape).curveTo(9.979, 0.395, 10.917, 0.0, 11.998, 0.0);
        ((GeneralPath) shape).lineTo(28.001999, 0.0);
        ((GeneralPath) shape).curveTo(29.082998, 0.0, 30.022, 0.395, 30.814999, 1.188);
        ((GeneralPath) shape).curveTo(31.604, 1.978, 31.998, 2.915, 31.998, 4.001);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(29.001, 31.004);
        ((GeneralPath) shape).lineTo(29.001, 9.001);
        ((GeneralPath) shape).curveTo(29.001, 8.7300005, 28.901999, 8.495001, 28.705, 8.298);
        ((GeneralPath) shape).curveTo(28.503, 8.101001, 28.267, 8.002001, 28.002, 8.002001);
        ((GeneralPath) shape).lineTo(11.998, 8.002001);
        ((GeneralPath) shape).curveTo(11.731, 8.002001, 11.497, 8.101001, 11.295, 8.298);
        ((GeneralPath) shape).curveTo(11.098001, 8.495, 10.999001, 8.7300005, 10.999001, 9.001);
        ((GeneralPath) shape).lineTo(10.999001, 31.004002);
        ((GeneralPath) shape).curveTo(10.999001, 31.275002, 11.098001, 31.510002, 11.295, 31.707);
        ((GeneralPath) shape).curveTo(11.497, 31.904001, 11.732, 31.998001, 11.998, 31.998001);
        ((GeneralPath) shape).lineTo(28.001999, 31.998001);
        ((GeneralPath) shape).curveTo(28.269999, 31.998001, 28.502998, 31.904001, 28.704998, 31.707);
        ((GeneralPath) shape).curveTo(28.902, 31.51, 29.001, 31.275, 29.001, 31.004);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(23.002, 4.498);
        ((GeneralPath) shape).curveTo(23.002, 4.165, 22.833, 4.001, 22.5, 4.001);
        ((GeneralPath) shape).lineTo(17.5, 4.001);
        ((GeneralPath) shape).curveTo(17.167, 4.001, 16.998, 4.165, 16.998, 4.498);
        ((GeneralPath) shape).curveTo(16.998, 4.8310003, 17.167, 5.0, 17.5, 5.0);
        ((GeneralPath) shape).lineTo(22.5, 5.0);
        ((GeneralPath) shape).curveTo(22.833, 5.0, 23.002, 4.831, 23.002, 4.498);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(21.764, 37.768);
        ((GeneralPath) shape).curveTo(22.253, 37.274002, 22.5, 36.686, 22.5, 36.004);
        ((GeneralPath) shape).curveTo(22.5, 35.313004, 22.253, 34.725002, 21.764, 34.231003);
        ((GeneralPath) shape).curveTo(21.276, 33.748, 20.688, 33.504, 20.0, 33.504);
        ((GeneralPath) shape).curveTo(19.313, 33.504, 18.726, 33.746002, 18.236, 34.231003);
        ((GeneralPath) shape).curveTo(17.747, 34.725002, 17.5, 35.313004, 17.5, 36.004);
        ((GeneralPath) shape).curveTo(17.5, 36.686, 17.747, 37.274002, 18.236, 37.768);
        ((GeneralPath) shape).curveTo(18.725, 38.252003, 19.313, 38.504, 20.0, 38.504);
        ((GeneralPath) shape).curveTo(20.688, 38.504, 21.273, 38.252, 21.764, 37.768);
        ((GeneralPath) shape).closePath();
        // Color(int) unpacks the value as 0xRRGGBB and sets alpha to fully opaque; one fill
        // applies it to the whole outline.
        g.setPaint(new Color(5068890));
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Returns the constructor value; when it is not in 24:40 proportion, the uniform scale
        // leaves transparent space at the right or bottom.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Example: for 24x80 the scale is min(1.0, 2.0) = 1.0, so the glyph fills the top 40 rows and
     * the lower 40 stay transparent. For 36x60 the scale is 1.5, and the translate moves the path
     * left by 12 pixels.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // optimized: only created once, keep image around
        if (image == null) {
            // important: specify TYPE_INT_ARGB to be able to scale without losing alpha
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // scale native coordinates to fit 
            double coef = Math.min(width/24.0, height/40.0);
            
            // prepare a graphics object we can paint into
            Graphics2D g2d = image.createGraphics();
            // The hint is set before painting because it applies only to drawing that follows it.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The order matters: with the scale applied first, the later translate is measured in
            // native units, so -8 becomes -8 times the scale in pixels. Translating first would
            // shift by a fixed 8 pixels and misalign the glyph whenever the scale differs from
            // 1.0.
            g2d.scale(coef, coef);
            // The path spans x 8 to 32, so shift it left onto the 24-wide native area.
            g2d.translate(-8, 0);
            
            // paint into this graphics object
            paint(g2d);
            // Disposes only of the graphics context; the cached image remains usable for later
            // calls.
            g2d.dispose();
        }

        // our quick and dirty graphics object serves base coordinates (0, 0)
        // in pixels, which is why we choose destination (x, y) in pixels
        g.drawImage(image, x, y, null);
    }

}
