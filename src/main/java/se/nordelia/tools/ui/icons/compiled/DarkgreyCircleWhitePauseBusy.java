/*
 * Draws a round badge with two rounded white bars as a Swing Icon. paint describes the picture in
 * a fixed 512 by 512 design space: it fills a full-size disc, then fills both bars in one call.
 * paintIcon is the only caller. On its first call it renders the picture into an ARGB image scaled
 * to the requested size; every later call copies that cached image to the target Graphics. The
 * size is set only in the constructors, so the cached image matches it for the object's whole
 * lifetime.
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

public class DarkgreyCircleWhitePauseBusy implements Icon {

    /**
     * Requested icon size in pixels, and also the size of the cached image. A zero or negative
     * value makes the BufferedImage constructor throw on the first paint.
     */
    private int width;
    private int height;

    /**
     * Stays null until the first paintIcon call, then is reused for every later paint.
     */
    private BufferedImage image;

    public DarkgreyCircleWhitePauseBusy()
    {
        // The default matches the 512-unit design space, so the scale factor is 1 and the drawing
        // fills the image exactly.
        this(512, 512);
    }

    public DarkgreyCircleWhitePauseBusy(int width, int height)
    {
        this.width  = width;
        this.height = height;
    }

    /**
     * Works in design units from 0 to 512 on both axes; any scaling must already be set on g.
     */
    private static void paint(Graphics2D g)
    {
        Shape shape = null;
        float origAlpha = 1.0f;
        new LinkedList();

        // Dark circle
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512);
        // The ellipse spans the whole 512 square, so the corners outside it are never painted and
        // stay transparent in the icon image.
        g.setPaint(new Color(0x92959b));
        g.fill(shape);
        
        // Pause
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(238.003, 141.559);
        ((GeneralPath) shape).lineTo(238.003, 345.06403);
        ((GeneralPath) shape).curveTo(238.003, 347.55603, 237.08101, 349.726,
                                      235.253, 351.56802);
        ((GeneralPath) shape).curveTo(233.423, 353.38403, 231.255, 354.30402,
                                      228.74901, 354.30402);
        ((GeneralPath) shape).lineTo(154.75201, 354.30402);
        ((GeneralPath) shape).curveTo(152.24402, 354.30402, 150.07701, 353.384,
                                      148.24901, 351.56802);
        ((GeneralPath) shape).curveTo(146.41801, 349.726, 145.49901, 347.55603,
                                      145.49901, 345.06403);
        ((GeneralPath) shape).lineTo(145.49901, 141.559);
        ((GeneralPath) shape).curveTo(145.49901, 139.052, 146.41801, 136.88501,
                                      148.24901, 135.05501);
        ((GeneralPath) shape).curveTo(150.07701, 133.227, 152.24501, 132.30501,
                                      154.75201, 132.30501);
        ((GeneralPath) shape).lineTo(228.74902, 132.30501);
        ((GeneralPath) shape).curveTo(231.25502, 132.30501, 233.42203, 133.227,
                                      235.25302, 135.05501);
        ((GeneralPath) shape).curveTo(237.082, 136.885, 238.003, 139.052,
                                      238.003, 141.559);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(367.5, 141.559);
        ((GeneralPath) shape).lineTo(367.5, 345.06403);
        ((GeneralPath) shape).curveTo(367.5, 347.55603, 366.579, 349.726,
                                      364.762, 351.56802);
        ((GeneralPath) shape).curveTo(362.922, 353.38403, 360.751, 354.30402,
                                      358.259, 354.30402);
        ((GeneralPath) shape).lineTo(284.249, 354.30402);
        ((GeneralPath) shape).curveTo(281.754, 354.30402, 279.586, 353.384,
                                      277.74698, 351.56802);
        ((GeneralPath) shape).curveTo(275.908, 349.726, 275.00998, 347.55603,
                                      275.00998, 345.06403);
        ((GeneralPath) shape).lineTo(275.00998, 141.559);
        ((GeneralPath) shape).curveTo(275.00998, 139.052, 275.908, 136.88501,
                                      277.74698, 135.05501);
        ((GeneralPath) shape).curveTo(279.58597, 133.227, 281.75397, 132.30501,
                                      284.249, 132.30501);
        ((GeneralPath) shape).lineTo(358.259, 132.30501);
        ((GeneralPath) shape).curveTo(360.752, 132.30501, 362.922, 133.227,
                                      364.762, 135.05501);
        ((GeneralPath) shape).curveTo(366.579, 136.885, 367.5, 139.052, 367.5,
                                      141.559);
        ((GeneralPath) shape).closePath();
        // Both bars are subpaths of one GeneralPath, each a rectangle with curved corners. The
        // left bar spans x 145.5 to 238.0 and the right bar 275.0 to 367.5, both over y 132.3 to
        // 354.3, so one fill paints both.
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
            // The picture is rendered only once; later calls skip straight to the drawImage below.
            if (image == null) {
                    image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
                    double coef1 = (double)this.width / (double)512;
                double coef2 = (double)this.height / (double)512;
                    // Taking the smaller factor keeps the circle round. For a 64 by 32 icon, coef1
                    // is 0.125 and coef2 is 0.0625, so coef is 0.0625: the drawing fills the left
                    // 32 by 32 and the right half stays transparent.
                    double coef = Math.min(coef1, coef2);
                    Graphics2D g2d = image.createGraphics();
                    // Antialiasing smooths the disc edge and the bar corners, which shows most
                    // when the picture is scaled down to small sizes.
                    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2d.scale(coef, coef);
                    paint(g2d);
                    // Releases the image's graphics context once the picture is complete; the
                    // image itself is kept in the field.
                    g2d.dispose();
            }
            g.drawImage(image, x, y, null);
    }
}
