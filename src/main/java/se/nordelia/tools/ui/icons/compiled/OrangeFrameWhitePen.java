/*
 * Draws a vector emblem once into a cached bitmap and serves it as a Swing icon. The static paint
 * routine fills two outlines with one solid colour in a native space about 511 by 512 units: a
 * slanted figure made of several subpaths, and a ring around it. The first paintIcon call scales
 * that routine to the requested size and renders it into an ARGB image. Every call, including the
 * first, then copies that cached image to the caller's graphics at the given position.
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
 * Width and height are set only in the constructors, so the bitmap built on the first paint always
 * matches the reported size for the life of the instance.
 */
public class OrangeFrameWhitePen implements Icon {
    
    /**
     * Requested icon size in pixels; the Icon getters report it as-is, and it also serves as the
     * bitmap size and the basis of the drawing scale.
     */
    private int width;
    private int height;

    /**
     * Null until the first paintIcon call, then holds the rendered bitmap that every later call
     * reuses.
     */
    private BufferedImage image; // optimize: only create the image once
    
    /**
     * This default matches the native drawing space, so the scale factor works out to exactly 1.0.
     */
    public OrangeFrameWhitePen() {
        this(511, 512);
    }
    
    /**
     * Values are not checked here; a zero or negative size only fails on the first paint, when
     * BufferedImage throws IllegalArgumentException.
     */
    public OrangeFrameWhitePen(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Draws in raw native coordinates, so the caller must already have set the scale on the
     * graphics object.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> shapeStack = new LinkedList<Shape>();
        
        // The subpaths share one GeneralPath under the default non-zero winding rule. The second
        // subpath is traced in the opposite direction to the first, so where they overlap it
        // cancels the fill and leaves a cutout.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(279.641, 161.041);
        ((GeneralPath) shape).lineTo(350.95898, 232.36);
        ((GeneralPath) shape).lineTo(208.319, 375.0);
        ((GeneralPath) shape).lineTo(137.0, 375.0);
        ((GeneralPath) shape).lineTo(137.0, 303.68);
        ((GeneralPath) shape).lineTo(279.641, 161.041);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(199.233, 353.057);
        ((GeneralPath) shape).lineTo(214.834, 337.454);
        ((GeneralPath) shape).lineTo(174.545, 297.16602);
        ((GeneralPath) shape).lineTo(158.943, 312.768);
        ((GeneralPath) shape).lineTo(158.943, 331.112);
        ((GeneralPath) shape).lineTo(180.88899, 331.112);
        ((GeneralPath) shape).lineTo(180.88899, 353.057);
        ((GeneralPath) shape).lineTo(199.233, 353.057);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(288.896, 193.958);
        ((GeneralPath) shape).curveTo(288.896, 191.44499, 287.636, 190.187, 285.125, 190.187);
        ((GeneralPath) shape).curveTo(283.98, 190.187, 283.01, 190.58899, 282.211, 191.387);
        ((GeneralPath) shape).lineTo(189.29001, 284.30798);
        ((GeneralPath) shape).curveTo(188.488, 285.10898, 188.09001, 286.07898, 188.09001, 287.222);
        ((GeneralPath) shape).curveTo(188.09001, 289.73798, 189.34601, 290.99298, 191.86101, 290.99298);
        ((GeneralPath) shape).curveTo(193.003, 290.99298, 193.97401, 290.59497, 194.776, 289.79297);
        ((GeneralPath) shape).lineTo(287.695, 196.87297);
        ((GeneralPath) shape).curveTo(288.495, 196.074, 288.896, 195.102, 288.896, 193.958);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(396.734, 177.5);
        ((GeneralPath) shape).curveTo(396.734, 183.559, 394.618, 188.703, 390.39, 192.93);
        ((GeneralPath) shape).lineTo(361.93002, 221.38899);
        ((GeneralPath) shape).lineTo(290.61102, 150.06999);
        ((GeneralPath) shape).lineTo(319.071, 121.78199);
        ((GeneralPath) shape).curveTo(323.18402, 117.43999, 328.329, 115.26699, 334.501, 115.26699);
        ((GeneralPath) shape).curveTo(340.558, 115.26699, 345.75702, 117.43899, 350.10202, 121.78199);
        ((GeneralPath) shape).lineTo(390.39203, 161.89899);
        ((GeneralPath) shape).curveTo(394.618, 166.355, 396.734, 171.558, 396.734, 177.5);
        ((GeneralPath) shape).closePath();
        // Color(int) reads the value as packed 0xRRGGBB and forces full opacity.
        g.setPaint(new Color(16098851));
        g.fill(shape);
        
        // Two near-circles built from Bézier arcs around (255, 256). The inner one runs clockwise
        // on screen and the outer one counter-clockwise, so non-zero winding fills only the band
        // between them. The inner loop is left open, and fill closes it implicitly.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(255.0, 25.512);
        ((GeneralPath) shape).curveTo(286.127, 25.512, 316.311, 31.602999, 344.70898, 43.614998);
        ((GeneralPath) shape).curveTo(372.15198, 55.222, 396.805, 71.845, 417.97998, 93.020996);
        ((GeneralPath) shape).curveTo(439.15497, 114.19699, 455.779, 138.849, 467.38498, 166.29199);
        ((GeneralPath) shape).curveTo(479.39798, 194.691, 485.48798, 224.874, 485.48798, 256.0);
        ((GeneralPath) shape).curveTo(485.48798, 287.126, 479.39798, 317.311, 467.38498, 345.70898);
        ((GeneralPath) shape).curveTo(455.779, 373.15198, 439.15598, 397.805, 417.97998, 418.97998);
        ((GeneralPath) shape).curveTo(396.80298, 440.15598, 372.15198, 456.779, 344.70898, 468.38498);
        ((GeneralPath) shape).curveTo(316.31097, 480.39798, 286.12698, 486.48898, 254.99998, 486.48898);
        ((GeneralPath) shape).curveTo(223.874, 486.48898, 193.69098, 480.39798, 165.29199, 468.38498);
        ((GeneralPath) shape).curveTo(137.84999, 456.779, 113.19699, 440.15598, 92.02099, 418.97998);
        ((GeneralPath) shape).curveTo(70.844986, 397.804, 54.22199, 373.15198, 42.61499, 345.70898);
        ((GeneralPath) shape).curveTo(30.604, 317.311, 24.512, 287.127, 24.512, 256.0);
        ((GeneralPath) shape).curveTo(24.512, 224.87299, 30.604, 194.69101, 42.615997, 166.29199);
        ((GeneralPath) shape).curveTo(54.223, 138.84999, 70.84599, 114.19699, 92.021996, 93.02099);
        ((GeneralPath) shape).curveTo(113.198, 71.84399, 137.84999, 55.22199, 165.293, 43.61499);
        ((GeneralPath) shape).curveTo(193.691, 31.603, 223.874, 25.512, 255.0, 25.512);
        ((GeneralPath) shape).moveTo(255.0, 0.0);
        ((GeneralPath) shape).curveTo(113.616, 0.0, -1.0, 114.615, -1.0, 256.0);
        ((GeneralPath) shape).curveTo(-1.0, 397.385, 113.615, 512.0, 255.0, 512.0);
        ((GeneralPath) shape).curveTo(396.385, 512.0, 511.0, 397.385, 511.0, 256.0);
        ((GeneralPath) shape).curveTo(511.0, 114.61499, 396.385, 0.0, 255.0, 0.0);
        ((GeneralPath) shape).lineTo(255.0, 0.0);
        ((GeneralPath) shape).closePath();
        // There is no new setPaint before this fill, so the ring reuses the colour set for the
        // first figure.
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Returns the constructor value, not the drawn extent; a size that is not in 511:512
        // proportion leaves transparent space in the bitmap.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Example: for 32x64 the scale is min(32/511, 64/512) = min(0.0626, 0.125) = 0.0626. The
     * emblem is then about 32 pixels square at the top of the bitmap, and the lower 32 rows stay
     * transparent.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // optimized: only created once, keep image around
        if (image == null) {
            // important: specify TYPE_INT_ARGB to be able to scale without losing alpha
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // scale native coordinates to fit 
            double coef = Math.min(width/511.0, height/512.0);
            
            // prepare a graphics object we can paint into
            Graphics2D g2d = image.createGraphics();
            // The hint must be set before paint runs, because rendering hints affect only later
            // drawing; it smooths the curved edges at reduced sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale is applied to the bitmap's own graphics, so the cached image already holds
            // the scaled result and later calls just copy it.
            g2d.scale(coef, coef);
            
            // paint into this graphics object
            paint(g2d);
            // Releases only the graphics context; the image stays valid and is what every call
            // draws.
            g2d.dispose();
        }

        // our quick and dirty graphics object serves base coordinates (0, 0)
        // in pixels, which is why we choose destination (x, y) in pixels
        g.drawImage(image, x, y, null);
    }

}
