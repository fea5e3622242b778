/*
 * Draws a round badge holding a pair of larger rounded bars, as a Swing Icon. paint lays out the
 * picture in a fixed 512 by 512 design space: one disc fill, then one fill for both bars.
 * paintIcon renders that picture once, into a cached ARGB image scaled to the size given at
 * construction, and afterwards only copies the cache. Width and height never change after
 * construction, so the cache never needs rebuilding.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class DarkgreyCircleWhitePauseBusyGrey implements Icon {

    /**
     * Pixel size of the icon and of its cached image. The BufferedImage constructor rejects zero
     * or negative values on the first paint.
     */
    private int width;
    private int height;

    /**
     * Filled lazily by paintIcon and kept for all later calls.
     */
    private BufferedImage image;

    public DarkgreyCircleWhitePauseBusyGrey()
    {
        // 512 matches the design space, giving a scale factor of exactly 1.
        this(512, 512);
    }

    public DarkgreyCircleWhitePauseBusyGrey(int width, int height)
    {
        this.width  = width;
        this.height = height;
    }

    /**
     * Coordinates run from 0 to 512; the caller applies scaling on g before calling.
     */
    private static void paint(Graphics2D g)
    {
        Shape shape = null;
        float origAlpha = 1.0f;
        new LinkedList();

        // Dark circle
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512);
        // The disc covers the full design square, so only the four corners outside the circle stay
        // transparent.
        g.setPaint(new Color(0x92959b));
        g.fill(shape);
        
        // Pause grey
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(236.041, 130.781);
        ((GeneralPath) shape).lineTo(236.041, 355.831);
        ((GeneralPath) shape).curveTo(236.041, 358.599, 235.027, 360.998,
                                      233.004, 363.022);
        ((GeneralPath) shape).curveTo(230.979, 365.045, 228.581, 366.059,
                                      225.811, 366.059);
        ((GeneralPath) shape).lineTo(143.975, 366.059);
        ((GeneralPath) shape).curveTo(141.203, 366.059, 138.806, 365.04498,
                                      136.783, 363.022);
        ((GeneralPath) shape).curveTo(134.757, 360.99802, 133.746, 358.598,
                                      133.746, 355.831);
        ((GeneralPath) shape).lineTo(133.746, 130.78099);
        ((GeneralPath) shape).curveTo(133.746, 128.01099, 134.757, 125.61399,
                                      136.783, 123.58899);
        ((GeneralPath) shape).curveTo(138.806, 121.566986, 141.203, 120.55199,
                                      143.975, 120.55199);
        ((GeneralPath) shape).lineTo(225.811, 120.55199);
        ((GeneralPath) shape).curveTo(228.58101, 120.55199, 230.978,
                                      121.566986, 233.004, 123.58899);
        ((GeneralPath) shape).curveTo(235.027, 125.614, 236.041, 128.011,
                                      236.041, 130.781);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(379.254, 130.781);
        ((GeneralPath) shape).lineTo(379.254, 355.831);
        ((GeneralPath) shape).curveTo(379.254, 358.599, 378.24, 360.998,
                                      376.217, 363.022);
        ((GeneralPath) shape).curveTo(374.194, 365.045, 371.793, 366.059,
                                      369.026, 366.059);
        ((GeneralPath) shape).lineTo(287.188, 366.059);
        ((GeneralPath) shape).curveTo(284.417, 366.059, 282.02, 365.04498,
                                      279.99698, 363.022);
        ((GeneralPath) shape).curveTo(277.972, 360.99802, 276.96097,
                                      358.598, 276.96097, 355.831);
        ((GeneralPath) shape).lineTo(276.96097, 130.78099);
        ((GeneralPath) shape).curveTo(276.96097, 128.01099, 277.97195,
                                      125.61399, 279.99698, 123.58899);
        ((GeneralPath) shape).curveTo(282.02, 121.566986, 284.417,
                                      120.55199, 287.188, 120.55199);
        ((GeneralPath) shape).lineTo(369.026, 120.55199);
        ((GeneralPath) shape).curveTo(371.794, 120.55199, 374.194,
                                      121.566986, 376.217, 123.58899);
        ((GeneralPath) shape).curveTo(378.24, 125.614, 379.254, 128.011,
                                      379.254, 130.781);
        ((GeneralPath) shape).closePath();
        // Both bars go into one GeneralPath, each a rectangle with curved corners. The left bar
        // spans x 133.7 to 236.0 and the right bar 277.0 to 379.3, over y 120.6 to 366.1. Both are
        // filled with Color.WHITE.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    }

    public int getIconHeight()
    {
        return height;
    }

    public int getIconWidth()
    {
        return width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // Rendering happens only on the first call; every call ends with the drawImage below.
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef1 = (double)this.width / (double)512;
            double coef2 = (double)this.height / (double)512;
            // The smaller factor keeps the picture undistorted. For 100 by 200, coef1 is about
            // 0.195 and coef2 about 0.391, so coef is about 0.195. The picture covers the top 100
            // by 100 pixels and the rest stays transparent.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing softens the edges of the disc and of the rounded bar corners at reduced
            // sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // The cached image is already fully drawn in memory, so no ImageObserver is needed and
        // null is passed.
        g.drawImage(image, x, y, null);
    }
}
