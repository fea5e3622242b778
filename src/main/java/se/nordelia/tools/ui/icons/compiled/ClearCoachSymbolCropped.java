/*
 * Renders a fixed vector symbol, a disc covered by layered colored paths, as a Swing icon drawn
 * from a 140-unit design box. paintIcon builds the picture lazily. On the first call it allocates
 * an ARGB image of the icon's size, scales the design box uniformly to fit, runs the static paint
 * routine once and keeps the result. Every call then copies that cached image to (x, y). Only the
 * constructors set the size, so the cache never goes stale.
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
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class ClearCoachSymbolCropped implements Icon {
    /**
     * Icon size in pixels; it also sizes the cached image, so values of zero or less make
     * BufferedImage throw IllegalArgumentException on the first paint.
     */
    private int width;
    private int height;
    /**
     * Null until the first paintIcon, then reused unchanged for every later call.
     */
    private BufferedImage image;

    /**
     * 140x140 matches the design box, giving a scale factor of exactly 1.
     */
    public ClearCoachSymbolCropped() {
        this(140, 140);
    }

    public ClearCoachSymbolCropped(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws back to front in call order. A fill with no setPaint before it inherits the last
     * color: 0x007549, then 0xffa400, then 0x007549 again for the four small slivers, then
     * 0xffa400, and finally 0xffc570 for the last two paths. Coordinates are raw design units, so
     * the caller must apply scale and shift first.
     */
    private static void paint(Graphics2D g) {
    Shape shape = null;
            float origAlpha = 1.0f;
            Deque<AffineTransform> transformations = new LinkedList<AffineTransform>();
    // The disc spans x 12.67 to 152.67 and y 11.31 to 151.31; paintIcon shifts it to the origin
    // of the 140-unit space.
    shape = new Ellipse2D.Double(12.666999816894531, 11.307998657226562, 140.0, 140.0);
    g.setPaint(new Color(0xf1f2f1));
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(104.707, 34.97);
    ((GeneralPath) shape).lineTo(104.707, 34.97);
    ((GeneralPath) shape).curveTo(100.061005, 34.947002, 95.404, 34.991, 90.756, 34.99);
    ((GeneralPath) shape).curveTo(90.771996, 34.99, 90.786995, 34.99, 90.805, 34.99);
    ((GeneralPath) shape).curveTo(95.441, 34.991, 100.072, 34.948, 104.707, 34.97);
    ((GeneralPath) shape).closePath();
    g.setPaint(new Color(0x007549));
    g.fill(shape);
    // Its corners (41.48, 61.403) and (60.391, 80.337) reappear in the large path further down, so
    // those two fills share an edge.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(86.131, 54.556);
    ((GeneralPath) shape).lineTo(67.322, 35.659);
    ((GeneralPath) shape).curveTo(64.295, 38.638, 61.296997, 41.643, 58.291, 44.645);
    ((GeneralPath) shape).curveTo(52.688, 50.231, 47.09, 55.823, 41.48, 61.403);
    ((GeneralPath) shape).lineTo(60.391, 80.337);
    ((GeneralPath) shape).curveTo(68.921, 71.794, 77.539, 63.163, 86.131, 54.556);
    ((GeneralPath) shape).closePath();
    g.setPaint(new Color(0xffa400));
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(67.805, 35.231);
    ((GeneralPath) shape).curveTo(67.913, 35.159, 68.041, 35.101997, 68.177, 35.061);
    ((GeneralPath) shape).curveTo(68.044, 35.106, 67.918, 35.161, 67.805, 35.231);
    ((GeneralPath) shape).closePath();
    // The color has to be reset here; otherwise the following slivers would inherit 0xffa400 from
    // the previous fill.
    g.setPaint(new Color(0x007549));
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(68.696, 34.96);
    ((GeneralPath) shape).curveTo(68.569, 34.96, 68.433, 34.987, 68.298, 35.024);
    ((GeneralPath) shape).curveTo(68.462, 34.987, 68.63, 34.96, 68.781, 34.96);
    ((GeneralPath) shape).curveTo(68.753, 34.96, 68.724, 34.96, 68.696, 34.96);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(105.232, 72.315);
    ((GeneralPath) shape).curveTo(105.453, 72.094, 105.668, 71.877, 105.886, 71.653);
    ((GeneralPath) shape).curveTo(105.668, 71.876, 105.449, 72.095, 105.232, 72.315);
    ((GeneralPath) shape).lineTo(105.232, 72.315);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(67.567, 35.413);
    ((GeneralPath) shape).curveTo(67.497, 35.481, 67.429, 35.552, 67.36, 35.62);
    ((GeneralPath) shape).curveTo(67.442, 35.542, 67.543, 35.444, 67.625, 35.368);
    ((GeneralPath) shape).curveTo(67.608, 35.384, 67.584, 35.396, 67.567, 35.413);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(87.402, 107.383);
    ((GeneralPath) shape).lineTo(106.254, 126.254005);
    ((GeneralPath) shape).curveTo(111.656, 120.797005, 117.082, 115.35901, 122.509995, 109.92601);
    ((GeneralPath) shape).curveTo(122.99799, 109.43801, 123.54299, 109.00801, 124.02, 108.59801);
    ((GeneralPath) shape).curveTo(117.63699, 102.22301, 111.418, 96.00801, 105.047, 89.64901);
    ((GeneralPath) shape).curveTo(99.156, 95.57, 93.242, 101.516, 87.402, 107.383);
    ((GeneralPath) shape).closePath();
    g.setPaint(new Color(0xffa400));
    g.fill(shape);
    // Includes (106.254, 126.254) and (87.402, 107.383), the first two vertices of the previous
    // path, so the two fills meet along that segment without a gap.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(77.043, 97.008);
    ((GeneralPath) shape).lineTo(67.298, 100.324005);
    ((GeneralPath) shape).lineTo(70.601, 90.55801);
    ((GeneralPath) shape).lineTo(60.392, 80.337);
    ((GeneralPath) shape).lineTo(41.48, 61.403);
    ((GeneralPath) shape).curveTo(40.988, 61.895, 40.749, 62.419, 40.751, 63.165);
    ((GeneralPath) shape).curveTo(40.778, 75.007, 40.778, 86.844, 40.749, 98.68);
    ((GeneralPath) shape).curveTo(40.747, 99.532, 41.048, 100.082, 41.616, 100.641);
    ((GeneralPath) shape).curveTo(45.318, 104.305, 49.008003, 107.985, 52.692, 111.668);
    ((GeneralPath) shape).curveTo(57.504, 116.488, 62.309002, 121.316, 67.106, 126.147995);
    ((GeneralPath) shape).curveTo(67.687004, 126.742, 68.302, 126.992, 69.166, 126.992);
    ((GeneralPath) shape).curveTo(80.916, 126.961, 92.67, 126.965, 104.418, 126.992);
    ((GeneralPath) shape).curveTo(105.186, 126.992, 105.723, 126.781, 106.254, 126.254);
    ((GeneralPath) shape).lineTo(87.402, 107.382996);
    ((GeneralPath) shape).lineTo(77.043, 97.008);
    ((GeneralPath) shape).closePath();
    g.setPaint(new Color(0xffc570));
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(86.168, 54.591);
    ((GeneralPath) shape).curveTo(92.257996, 60.716, 98.379, 66.872, 104.504, 73.044);
    ((GeneralPath) shape).curveTo(104.742, 72.804, 104.99, 72.556, 105.232994, 72.315);
    ((GeneralPath) shape).curveTo(105.45, 72.094, 105.66899, 71.876, 105.88699, 71.653);
    ((GeneralPath) shape).curveTo(111.84, 65.684, 118.22299, 59.276, 124.01999, 53.458);
    ((GeneralPath) shape).curveTo(123.12499, 52.55, 122.24999, 51.653, 121.37199, 50.77);
    ((GeneralPath) shape).curveTo(116.277985, 45.666, 111.18399, 40.561, 106.066986, 35.485);
    ((GeneralPath) shape).curveTo(105.76598, 35.182, 105.22498, 34.973, 104.79398, 34.969);
    ((GeneralPath) shape).curveTo(104.76698, 34.969, 104.73898, 34.969, 104.707985, 34.969);
    ((GeneralPath) shape).curveTo(100.07298, 34.948, 95.441986, 34.99, 90.805984, 34.989002);
    ((GeneralPath) shape).curveTo(90.78799, 34.989002, 90.77299, 34.989002, 90.75698, 34.989002);
    ((GeneralPath) shape).curveTo(83.430984, 34.981003, 76.10998, 34.952003, 68.78298, 34.960003);
    ((GeneralPath) shape).lineTo(68.78198, 34.960003);
    ((GeneralPath) shape).curveTo(68.63098, 34.960003, 68.46298, 34.987003, 68.29898, 35.024002);
    ((GeneralPath) shape).curveTo(68.25598, 35.032, 68.21998, 35.049004, 68.17798, 35.061);
    ((GeneralPath) shape).curveTo(68.04198, 35.102, 67.91398, 35.159, 67.80598, 35.231);
    ((GeneralPath) shape).curveTo(67.78898, 35.243, 67.76498, 35.245, 67.74998, 35.256);
    ((GeneralPath) shape).curveTo(67.73698, 35.268, 67.68697, 35.311, 67.62598, 35.367);
    ((GeneralPath) shape).curveTo(67.543976, 35.443, 67.44298, 35.541, 67.36098, 35.619);
    ((GeneralPath) shape).curveTo(67.34798, 35.631, 67.33198, 35.644, 67.31998, 35.656);
    ((GeneralPath) shape).lineTo(67.322975, 35.657997);
    ((GeneralPath) shape).lineTo(86.13197, 54.553997);
    ((GeneralPath) shape).lineTo(86.168, 54.591);
    ((GeneralPath) shape).closePath();
    // Filled with 0xffc570, carried over from the previous path because no setPaint comes between.
    g.fill(shape);
      }

        public int getIconHeight() {
        return height;
        }

        public int getIconWidth() {
        return width;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
        // Only the first call renders; the Component argument plays no part.
        if (image == null) {
        this.image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        double coef1 = (double) this.width / (double) 140;
        double coef2 = (double) this.height / (double) 140;
        // Example: a 200x100 icon gives coef1 about 1.43 and coef2 about 0.71, so coef is 0.71.
        // The symbol becomes about 100x100 pixels at the left, and the remaining width stays
        // transparent because a new ARGB image starts fully zeroed.
        double coef = Math.min(coef1, coef2);
        Graphics2D g2d = this.image.createGraphics();
        // Must be set before paint so that the fills are antialiased.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.scale(coef, coef);
        // Move the symbol's top-left corner (12.667, 11.308) to the image origin.
        g2d.translate(-12.666999816894531, -11.307998657226562);
        paint(g2d);
        // Frees the drawing context; the cached image remains.
        g2d.dispose();
        }
        // A null observer is enough because a BufferedImage is already fully loaded.
        g.drawImage(this.image, x, y, null);
        }

        }
