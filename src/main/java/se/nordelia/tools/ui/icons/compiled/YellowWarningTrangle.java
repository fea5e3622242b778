/*
 * Draws a warning triangle with an exclamation mark as a Swing icon. The glyph is defined in a
 * fixed 256x233 design space by paint, which draws at design scale. paintIcon scales it uniformly
 * to fit the requested size, renders it once into a cached ARGB image and copies that image on
 * every call. The size is fixed at construction, so the cached image keeps matching it.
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
 * The icon box is set at construction, and the glyph keeps its aspect ratio inside that box.
 */
public class YellowWarningTrangle implements Icon {

    /**
     * Reported to Swing layout and used as the size of the cached image.
     */
    private int width;
    private int height;

    public YellowWarningTrangle() {
        // Matches the design space, so both scale factors are 1 and no scaling happens.
        this(256, 233);
    }

    /**
     * No checks here; a zero or negative size makes the BufferedImage constructor throw
     * IllegalArgumentException on the first paint.
     */
    public YellowWarningTrangle(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Expects the caller to have applied any scaling already, because the coordinates below are in
     * design units.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
        // Saves the caller's transform so it can be restored after filling.
        transformations.push(g.getTransform());
        // The path uses mostly negative y values; this translation by about (3, 215) moves the
        // glyph down and right into the 256x233 image area.
        g.transform(new AffineTransform(1.0f,0.0f,0.0f,1.0f,3.0063f,214.7259f));
        g.setPaint(new Color(0xf8a300));
        // Builds three closed subpaths: the lower rounded rectangle, the tapered bar above it and
        // the outer triangle with rounded corners. All three are filled together at the fill call
        // below.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(142.82227, -22.460938);
        ((GeneralPath)shape).lineTo(142.82227, -48.990887);
        ((GeneralPath)shape).quadTo(142.82227, -50.94401, 141.52019, -52.246094);
        ((GeneralPath)shape).quadTo(140.21811, -53.54818, 138.42773, -53.54818);
        ((GeneralPath)shape).lineTo(111.572266, -53.54818);
        ((GeneralPath)shape).quadTo(109.781906, -53.54818, 108.47982, -52.246094);
        ((GeneralPath)shape).quadTo(107.177734, -50.94401, 107.177734, -48.990887);
        ((GeneralPath)shape).lineTo(107.177734, -22.460938);
        ((GeneralPath)shape).quadTo(107.177734, -20.507812, 108.47982, -19.16504);
        ((GeneralPath)shape).quadTo(109.781906, -17.822266, 111.572266, -17.822266);
        ((GeneralPath)shape).lineTo(138.42773, -17.822266);
        ((GeneralPath)shape).quadTo(140.21811, -17.822266, 141.52019, -19.16504);
        ((GeneralPath)shape).quadTo(142.82227, -20.507812, 142.82227, -22.460938);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(142.57812, -74.625656);
        ((GeneralPath)shape).lineTo(145.10092, -138.67188);
        ((GeneralPath)shape).quadTo(145.10092, -140.38086, 143.71745, -141.35742);
        ((GeneralPath)shape).quadTo(141.8457, -142.82227, 140.38086, -142.82227);
        ((GeneralPath)shape).lineTo(109.61914, -142.82227);
        ((GeneralPath)shape).quadTo(108.1543, -142.82227, 106.282555, -141.35742);
        ((GeneralPath)shape).quadTo(104.89909, -140.38086, 104.89909, -138.42773);
        ((GeneralPath)shape).lineTo(107.25912, -74.625656);
        ((GeneralPath)shape).quadTo(107.25912, -73.24219, 108.68327, -72.34701);
        ((GeneralPath)shape).quadTo(110.10742, -71.45183, 112.06055, -71.45183);
        ((GeneralPath)shape).lineTo(137.85808, -71.45183);
        ((GeneralPath)shape).quadTo(139.8112, -71.45183, 141.11328, -72.34701);
        ((GeneralPath)shape).quadTo(142.41537, -73.24219, 142.57812, -74.625656);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(140.625, -204.91537);
        ((GeneralPath)shape).lineTo(247.80273, -8.544922);
        ((GeneralPath)shape).quadTo(252.68556, 0.24414062, 247.47722, 9.033203);
        ((GeneralPath)shape).quadTo(245.11719, 13.102214, 241.00749, 15.46224);
        ((GeneralPath)shape).quadTo(236.8978, 17.822266, 232.17773, 17.822266);
        ((GeneralPath)shape).lineTo(17.822266, 17.822266);
        ((GeneralPath)shape).quadTo(13.102214, 17.822266, 8.992514, 15.46224);
        ((GeneralPath)shape).quadTo(4.8828125, 13.102214, 2.5227866, 9.033203);
        ((GeneralPath)shape).quadTo(-2.6855469, 0.24414062, 2.1972656, -8.544922);
        ((GeneralPath)shape).lineTo(109.375, -204.91537);
        ((GeneralPath)shape).quadTo(111.73503, -209.22852, 115.92611, -211.75131);
        ((GeneralPath)shape).quadTo(120.11719, -214.2741, 125.0, -214.2741);
        ((GeneralPath)shape).quadTo(129.88281, -214.2741, 134.0739, -211.75131);
        ((GeneralPath)shape).quadTo(138.26498, -209.22852, 140.625, -204.91537);
        ((GeneralPath)shape).closePath();
        g.fill(shape);
        // Restores the saved transform so the translation does not stay on the caller's graphics,
        // which still carries the scale set in paintIcon.
        g.setTransform(transformations.pop());
    }

    @Override
    public int getIconHeight() {
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Built lazily on the first paint and never reset.
     */
    private BufferedImage image;

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Only the first call renders the glyph; later calls just draw the cached pixels.
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef1 = (double) this.width / (double) 256;
            double coef2 = (double) this.height / (double) 233;
            // Takes the smaller factor so the glyph fits both ways. For example, at 128x233 the
            // factors are 0.5 and 1.0, so coef is 0.5. The glyph then fills 128x116.5 at the top
            // left and the rest stays transparent.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing must be on before painting so the scaled edges come out smooth.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases only the image's graphics context; the rendered pixels stay in the image.
            g2d.dispose();
        }
        // The BufferedImage is already complete, so no image observer is needed.
        g.drawImage(image, x, y, null);
    }

}
