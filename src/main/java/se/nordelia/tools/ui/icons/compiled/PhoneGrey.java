/*
 * Renders a phone-shaped glyph as a Swing icon by filling one vector path in a single solid colour
 * onto an off-screen ARGB image, then copying that image to the target graphics. The path lives in
 * a 24 by 40 unit native area. paintIcon scales it uniformly to the requested size and draws it
 * only on the first call. Later calls reuse the cached image. The static paint method holds all
 * the geometry and expects its caller to have installed scaling and translation first.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * Size is fixed at construction because no member changes width or height, so the cached image
 * keeps matching getIconWidth and getIconHeight.
 */
public class PhoneGrey implements Icon {

    private int width;
    private int height;

    /**
     * Null until the first paintIcon call, then shared by every later paint of this instance.
     */
    private BufferedImage image;

    /**
     * The default equals the native 24 by 40 area, so the scale factor is exactly 1.
     */
    public PhoneGrey() {
        this(24, 40);
    }

    /**
     * Both sizes must be positive: the first paintIcon passes them to the BufferedImage
     * constructor, which throws IllegalArgumentException for zero or negative values.
     */
    public PhoneGrey(int width, int height) {
        this.width = width;
        this.height = height;
    }

    
    /**
     * Paints the transcoded SVG image on the specified graphics context. You
     * can install a custom transformation on the graphics context to scale the 
     * image.
     * 
     * @param g Graphics context.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.LinkedList<AffineTransform> transformations = new java.util.LinkedList<>();

        // _0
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
        // Color(int) reads the value as packed RGB with alpha forced to 255, so the glyph is
        // opaque while everything outside the path stays transparent in the ARGB image.
        g.setPaint(new Color(14869476));
        // The outer rounded rectangle is traced in one rotational direction, and the inner
        // rectangle, the small slot and the circle are traced in the opposite one. Under the
        // path's default non-zero winding rule, those three regions stay unfilled as see-through
        // cutouts.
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
        if(image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef1 = (double) width / (double) 24;
            double coef2 = (double) height / (double) 40;
            // The smaller factor keeps the aspect ratio. For example, PhoneGrey(48, 40) gives
            // coef1 = 2 and coef2 = 1, so coef = 1 and the glyph fills only the left 24 by 40
            // pixels, leaving the rest transparent.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scale is installed before the translate, so the shift below is in path units and is
            // itself multiplied by coef.
            g2d.scale(coef, coef);
            // The path spans x 8 to 32, so shift it left onto the 24-wide native area.
            g2d.translate(-8, 0);
            paint(g2d);
            g2d.dispose();
        }
        // A null observer suffices because a BufferedImage is already fully in memory and reports
        // no asynchronous loading progress.
        g.drawImage(image, x, y, null);
    }

}
