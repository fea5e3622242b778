/*
 * Supplies a Swing Icon showing a filled disc with two white rounded bars side by side. paint
 * draws them in a 512-unit space. paintIcon scales that space down to the constructor's size once,
 * stores the result in an ARGB image, and reuses the image on every later call.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class RedCircleWhitePauseBusy implements Icon {
    private int width;
    private int height;
    /**
     * Stays null until the first paintIcon call, then holds the only rendered copy for this
     * instance.
     */
    private BufferedImage image;

    public RedCircleWhitePauseBusy() {
        this(512, 512);
    }
    
    /**
     * A square size keeps the drawing filling the image; with unequal sides the shorter side sets
     * the scale.
     */
    public RedCircleWhitePauseBusy(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Works only in fixed 512-unit coordinates and relies on the caller for scaling.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<AffineTransform> transformations = new LinkedList<AffineTransform>();
        
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(0xd9, 0x25, 0x4d));
        g.fill(shape);
        
        // Two closed rounded rectangles, each 222 units tall from y 145 to 367 with corners of
        // about 9.25 units. The left one spans x 145 to 237.503 and the right one x 274.51 to 367.
        // This leaves a 37-unit gap and centres the pair on (256, 256).
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(237.503,154.254);
        ((GeneralPath)shape).lineTo(237.503,357.76);
        ((GeneralPath)shape).curveTo(237.503,360.252,236.58101,362.422,234.753,364.264);
        ((GeneralPath)shape).curveTo(232.923,366.08002,230.755,367,228.24901,367);
        ((GeneralPath)shape).lineTo(154.25201,367);
        ((GeneralPath)shape).curveTo(151.74402,367,149.57701,366.08,147.74901,364.264);
        ((GeneralPath)shape).curveTo(145.91801,362.42200,144.99901,360.252,144.99901,357.76);
        ((GeneralPath)shape).lineTo(144.99901,154.254);
        ((GeneralPath)shape).curveTo(144.99901,151.747,145.91801,149.58,147.74901,147.75);
        ((GeneralPath)shape).curveTo(149.57701,145.922,151.74501,145,154.25201,145);
        ((GeneralPath)shape).lineTo(228.24902,145);
        ((GeneralPath)shape).curveTo(230.75502,145,232.92203,145.922,234.75302,147.75);
        ((GeneralPath)shape).curveTo(236.583,149.58,237.503,151.747,237.503,154.254);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(367,154.254);
        ((GeneralPath)shape).lineTo(367,357.76);
        ((GeneralPath)shape).curveTo(367,360.252,366.08,362.422,364.262,364.264);
        ((GeneralPath)shape).curveTo(362.42200,366.08002,360.25198,367,357.75998,367);
        ((GeneralPath)shape).lineTo(283.74997,367);
        ((GeneralPath)shape).curveTo(281.25397,367,279.08597,366.08,277.24796,364.264);
        ((GeneralPath)shape).curveTo(275.40796,362.422,274.50995,360.252,274.50995,357.76);
        ((GeneralPath)shape).lineTo(274.50995,154.254);
        ((GeneralPath)shape).curveTo(274.50995,151.747,275.40796,149.58,277.24796,147.75);
        ((GeneralPath)shape).curveTo(279.08597,145.922,281.25397,145,283.74997,145);
        ((GeneralPath)shape).lineTo(357.75998,145);
        ((GeneralPath)shape).curveTo(360.25198,145,362.42197,145.922,364.262,147.75);
        ((GeneralPath)shape).curveTo(366.08,149.58,367,151.747,367,154.254);
        ((GeneralPath)shape).closePath();
        // Both bars are filled with one call; since they are disjoint, the winding rule makes no
        // difference.
        g.setPaint(Color.WHITE);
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
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // For 24 by 24 the scale is 24 / 512 = 0.046875, so each bar is about 4.3 pixels wide
            // with a gap of about 1.7 pixels.
            double coef = Math.min((double)width / 512, (double)height / 512); // 512 = icon original size
            
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Applied before paint so the drawing's coordinates map into the image's pixel range.
            g2d.scale(coef, coef);
            
            paint(g2d);
            
            g2d.dispose();
        }
        
        // Draws the cached image at x, y without further scaling.
        g.drawImage(image, x, y, null);
    }
}
