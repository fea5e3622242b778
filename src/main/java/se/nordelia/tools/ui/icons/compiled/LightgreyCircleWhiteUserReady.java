/*
 * Draws a round badge with a white person-like figure as a Swing icon: a filled circle over the
 * 512 by 512 design space, then a single white path holding a rounded body and a round head. The
 * size is fixed at construction. The first paintIcon call renders the static drawing routine into
 * a cached ARGB image scaled to fit, and later calls draw that image again without repainting the
 * shapes.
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

public class LightgreyCircleWhiteUserReady implements Icon {

    private int width;
    private int height;
    private BufferedImage image;

    public LightgreyCircleWhiteUserReady() {
        // The default size equals the design space, so no scaling is applied.
        this(512, 512);
    }

    public LightgreyCircleWhiteUserReady(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Sets only the paint colour; antialiasing and the transform are left to the caller, which
     * must already have scaled the graphics to the target size.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;

        java.util.List<Shape> shapes = new LinkedList<Shape>();

        // The disc touches all four edges of the 512 square, so at any square icon size it reaches
        // the image borders and leaves the corners transparent.
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(14408925));
        g.fill(shape);

        // The first subpath is the lower body, spanning x 143 to 369 and y 235.7 to 382.5, and its
        // top edge dips to 258.3 at x 256 under the head. The second subpath starts with its own
        // moveTo, so it is not joined to the body. It is a near-circle centred on (256, 179.25)
        // with a radius of about 67.75, built from eight curves.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(368.904, 335.759);
        ((GeneralPath) shape).curveTo(368.904, 348.559, 365.232, 359.576, 357.888, 368.738);
        ((GeneralPath) shape).curveTo(350.54102, 377.898, 341.675, 382.501, 331.323, 382.501);
        ((GeneralPath) shape).lineTo(180.658, 382.501);
        ((GeneralPath) shape).curveTo(170.315, 382.501, 161.45201, 377.89902, 154.11101, 368.738);
        ((GeneralPath) shape).curveTo(146.761, 359.57602, 143.078, 348.557, 143.078, 335.759);
        ((GeneralPath) shape).curveTo(143.078, 325.736, 143.585, 316.309, 144.584, 307.44202);
        ((GeneralPath) shape).curveTo(145.573, 298.54303, 147.427, 289.61203, 150.142, 280.61203);
        ((GeneralPath) shape).curveTo(152.84799, 271.61404, 156.288, 263.90704, 160.463, 257.48703);
        ((GeneralPath) shape).curveTo(164.629, 251.08803, 170.172, 245.86102, 177.053, 241.79202);
        ((GeneralPath) shape).curveTo(183.935, 237.74002, 191.84, 235.70403, 200.771, 235.70403);
        ((GeneralPath) shape).curveTo(216.18599, 250.77502, 234.595, 258.28403, 256.0, 258.28403);
        ((GeneralPath) shape).curveTo(277.404, 258.28403, 295.826, 250.77603, 311.213, 235.70403);
        ((GeneralPath) shape).curveTo(320.174, 235.70403, 328.084, 237.74002, 334.96503, 241.79202);
        ((GeneralPath) shape).curveTo(341.84802, 245.86203, 347.36902, 251.08803, 351.53702, 257.48703);
        ((GeneralPath) shape).curveTo(355.704, 263.90802, 359.14203, 271.61404, 361.859, 280.61203);
        ((GeneralPath) shape).curveTo(364.57, 289.61203, 366.422, 298.54303, 367.418, 307.44202);
        ((GeneralPath) shape).curveTo(368.406, 316.308, 368.904, 325.734, 368.904, 335.759);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(303.902, 131.349);
        ((GeneralPath) shape).curveTo(317.13202, 144.581, 323.74902, 160.544, 323.74902, 179.25);
        ((GeneralPath) shape).curveTo(323.74902, 197.95801, 317.13403, 213.918, 303.90204, 227.15201);
        ((GeneralPath) shape).curveTo(290.67004, 240.384, 274.68903, 247.001, 256.00003, 247.001);
        ((GeneralPath) shape).curveTo(237.29202, 247.001, 221.33203, 240.38501, 208.09903, 227.15201);
        ((GeneralPath) shape).curveTo(194.86603, 213.919, 188.25003, 197.95901, 188.25003, 179.25);
        ((GeneralPath) shape).curveTo(188.25003, 160.543, 194.86603, 144.581, 208.09903, 131.349);
        ((GeneralPath) shape).curveTo(221.33102, 118.118, 237.29303, 111.501, 256.00003, 111.501);
        ((GeneralPath) shape).curveTo(274.689, 111.501, 290.67, 118.118, 303.902, 131.349);
        ((GeneralPath) shape).closePath();
        // A single fill covers both subpaths in white.
        g.setPaint(Color.WHITE);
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
        // Lazy build: the first call pays for the vector drawing, and later calls only copy
        // pixels.
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Example: a 64 by 64 icon gives 64/512 = 0.125, so the 512-unit disc becomes 64
            // pixels across.
            double coef = Math.min((double) width / (double) 512, (double) height / (double) 512);
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // The position comes from the caller's x and y; the component argument is not used.
        g.drawImage(image, x, y, null);
    }

}
