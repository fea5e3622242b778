/*
 * Draws a round badge carrying three white letter-like outlines as a Swing icon. The static paint
 * routine fills a circle over the 512 by 512 design space, then fills three white paths laid out
 * from left to right. Construction only stores the target size. The first paintIcon call renders
 * the routine once into a cached ARGB image scaled to fit, and every call then draws that image at
 * the given position.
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

public class LightgreyCircleWhiteREC implements Icon {

    private int width;
    private int height;
    private BufferedImage image;

    public LightgreyCircleWhiteREC() {
        this(512, 512);
    }

    /**
     * Sizes are stored as given; a non-square size still leaves the design square, sized by the
     * shorter side.
     */
    public LightgreyCircleWhiteREC(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * All coordinates assume an unscaled 512-unit square, and the white paint set before the first
     * outline stays in effect for the two fills after it.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;

        java.util.List<Shape> shapes = new LinkedList<Shape>();

        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(14408925));
        g.fill(shape);

        // The leftmost outline spans x 117 to 198 and is built from two subpaths. The outer
        // contour runs clockwise on screen, while the inner one (x 133 to 178, y 205 to 252) runs
        // the other way. Under GeneralPath's default non-zero winding rule the inner area
        // therefore stays unfilled and the circle shows through.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(117.444, 195.577);
        ((GeneralPath) shape).curveTo(125.561, 193.916, 137.186, 192.994, 148.256, 192.994);
        ((GeneralPath) shape).curveTo(165.414, 192.994, 176.484, 196.13, 184.233, 203.141);
        ((GeneralPath) shape).curveTo(190.505, 208.677, 194.011, 217.16301, 194.011, 226.75601);
        ((GeneralPath) shape).curveTo(194.011, 243.17702, 183.67801, 254.06302, 170.57901, 258.49002);
        ((GeneralPath) shape).lineTo(170.57901, 259.045);
        ((GeneralPath) shape).curveTo(180.173, 262.36502, 185.89201, 271.221, 188.84401, 284.13702);
        ((GeneralPath) shape).curveTo(192.90302, 301.47903, 195.85501, 313.471, 198.438, 318.26804);
        ((GeneralPath) shape).lineTo(181.834, 318.26804);
        ((GeneralPath) shape).curveTo(179.805, 314.76202, 177.037, 304.06104, 173.53, 288.56503);
        ((GeneralPath) shape).curveTo(169.841, 271.40802, 163.19699, 264.94904, 148.624, 264.39502);
        ((GeneralPath) shape).lineTo(133.495, 264.39502);
        ((GeneralPath) shape).lineTo(133.495, 318.268);
        ((GeneralPath) shape).lineTo(117.44199, 318.268);
        ((GeneralPath) shape).lineTo(117.44199, 195.578);
        ((GeneralPath) shape).lineTo(117.444, 195.578);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(133.496, 252.217);
        ((GeneralPath) shape).lineTo(149.916, 252.217);
        ((GeneralPath) shape).curveTo(167.074, 252.217, 177.959, 242.808, 177.959, 228.601);
        ((GeneralPath) shape).curveTo(177.959, 212.55, 166.335, 205.538, 149.36, 205.354);
        ((GeneralPath) shape).curveTo(141.61101, 205.354, 136.077, 206.09201, 133.495, 206.83101);
        ((GeneralPath) shape).lineTo(133.496, 252.217);
        ((GeneralPath) shape).lineTo(133.496, 252.217);
        ((GeneralPath) shape).closePath();
        g.setPaint(Color.WHITE);
        g.fill(shape);
        // Middle outline made of straight segments only: a vertical bar from x 216.7 to 232.8 with
        // three arms to its right, ending at 283.9 on top, 281.1 in the middle and 286.6 at the
        // bottom.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(281.094, 259.967);
        ((GeneralPath) shape).lineTo(232.756, 259.967);
        ((GeneralPath) shape).lineTo(232.756, 304.80103);
        ((GeneralPath) shape).lineTo(286.63, 304.80103);
        ((GeneralPath) shape).lineTo(286.63, 318.26804);
        ((GeneralPath) shape).lineTo(216.705, 318.26804);
        ((GeneralPath) shape).lineTo(216.705, 193.916);
        ((GeneralPath) shape).lineTo(283.862, 193.916);
        ((GeneralPath) shape).lineTo(283.862, 207.384);
        ((GeneralPath) shape).lineTo(232.757, 207.384);
        ((GeneralPath) shape).lineTo(232.757, 246.683);
        ((GeneralPath) shape).lineTo(281.095, 246.683);
        ((GeneralPath) shape).lineTo(281.094, 259.967);
        ((GeneralPath) shape).lineTo(281.094, 259.967);
        ((GeneralPath) shape).closePath();
        // There is no setPaint here because the white set for the first outline still applies.
        g.fill(shape);
        // Rightmost outline: an open ring between x 300 and 394.6. Its two ends, near y 197 to 210
        // and y 301 to 314, are closed by short straight cuts, which leaves the gap on the right
        // side.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(394.372, 314.209);
        ((GeneralPath) shape).curveTo(388.471, 317.16, 376.661, 320.113, 361.532, 320.113);
        ((GeneralPath) shape).curveTo(326.47702, 320.113, 300.09402, 297.97202, 300.09402, 257.199);
        ((GeneralPath) shape).curveTo(300.09402, 218.27, 326.47702, 191.886, 365.036, 191.886);
        ((GeneralPath) shape).curveTo(380.534, 191.886, 390.311, 195.207, 394.557, 197.422);
        ((GeneralPath) shape).lineTo(390.682, 210.522);
        ((GeneralPath) shape).curveTo(384.592, 207.569, 375.922, 205.35501, 365.59, 205.35501);
        ((GeneralPath) shape).curveTo(336.44, 205.35501, 317.067, 223.99, 317.067, 256.647);
        ((GeneralPath) shape).curveTo(317.067, 287.088, 334.594, 306.647, 364.852, 306.647);
        ((GeneralPath) shape).curveTo(374.63098, 306.647, 384.59198, 304.617, 391.051, 301.479);
        ((GeneralPath) shape).lineTo(394.372, 314.209);
        ((GeneralPath) shape).closePath();
        g.fill(shape);

    }

    @Override
    public int getIconHeight() {
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Renders only on the first call; later calls with a different Graphics or component reuse
        // the same pixels, so the image is bound to the width and height held at that moment.
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef = Math.min((double) width / (double) 512, (double) height / (double) 512);
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling before paint maps the 512-unit design onto the image. With the default 512
            // by 512 size the factor is 1, and for a 48 by 48 icon it is 48/512 = 0.09375.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the image's graphics context; the image keeps its pixels and can still be
            // drawn.
            g2d.dispose();
        }
        g.drawImage(image, x, y, null);
    }

}
