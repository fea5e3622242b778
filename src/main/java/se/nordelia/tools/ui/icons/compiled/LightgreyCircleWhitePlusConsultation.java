/*
 * Draws a round badge with a plus sign as a Swing icon: first a filled circle covering the whole
 * 512 by 512 design space, then a white cross on top of it. The constructors only record the
 * requested size, and nothing is drawn until paintIcon first runs. That first call renders the
 * static paint routine once into a cached ARGB image scaled to fit the size, and every later call
 * reuses that image.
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

public class LightgreyCircleWhitePlusConsultation implements Icon {

    /**
     * Requested pixel size reported to Swing and also the size of the cached image, so both must
     * be positive by the first paintIcon, since BufferedImage rejects zero or negative dimensions.
     */
    private int width;
    private int height;
    /**
     * Null until the first paintIcon; after that it holds the finished rendering, and nothing in
     * this class rebuilds it.
     */
    private BufferedImage image;

    public LightgreyCircleWhitePlusConsultation() {
        // The default keeps the design's own 512 units per side, which gives a scale factor of
        // exactly 1.
        this(512, 512);
    }

    public LightgreyCircleWhitePlusConsultation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws in the fixed 512-unit coordinate space; the caller scales the Graphics2D beforehand,
     * so the coordinates here do not depend on icon size.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;

        java.util.List<Shape> shapes = new LinkedList<Shape>();

        shape = new Ellipse2D.Double(0, 0, 512, 512);
        // Color(int) takes the low 24 bits as RGB and sets alpha to 255, so the disc is opaque.
        g.setPaint(new Color(14408925));
        g.fill(shape);

        // Cross outline centred on 256: each arm is about 82 units wide (215.07 to 296.93) and
        // reaches from 105.93 to 406.07, and each corner is rounded by a pair of curves spanning
        // about 20 units.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(406.071, 235.536);
        ((GeneralPath) shape).lineTo(406.071, 276.464);
        ((GeneralPath) shape).curveTo(406.071, 282.15, 404.08102, 286.983, 400.10202, 290.96);
        ((GeneralPath) shape).curveTo(396.122, 294.94, 391.28903, 296.929, 385.60803, 296.929);
        ((GeneralPath) shape).lineTo(296.92804, 296.929);
        ((GeneralPath) shape).lineTo(296.92804, 385.60797);
        ((GeneralPath) shape).curveTo(296.92804, 391.29398, 294.93604, 396.12698, 290.95905, 400.10297);
        ((GeneralPath) shape).curveTo(286.97903, 404.08298, 282.14606, 406.07196, 276.46506, 406.07196);
        ((GeneralPath) shape).lineTo(235.53506, 406.07196);
        ((GeneralPath) shape).curveTo(229.84906, 406.07196, 225.01607, 404.08395, 221.04007, 400.10297);
        ((GeneralPath) shape).curveTo(217.06007, 396.12598, 215.07108, 391.29297, 215.07108, 385.60797);
        ((GeneralPath) shape).lineTo(215.07108, 296.92896);
        ((GeneralPath) shape).lineTo(126.392075, 296.92896);
        ((GeneralPath) shape).curveTo(120.70608, 296.92896, 115.87308, 294.94095, 111.89607, 290.95996);
        ((GeneralPath) shape).curveTo(107.91607, 286.98196, 105.92707, 282.14896, 105.92707, 276.46396);
        ((GeneralPath) shape).lineTo(105.92707, 235.53595);
        ((GeneralPath) shape).curveTo(105.92707, 229.85295, 107.91507, 225.01994, 111.89607, 221.03995);
        ((GeneralPath) shape).curveTo(115.87307, 217.06294, 120.70607, 215.07095, 126.392075, 215.07095);
        ((GeneralPath) shape).lineTo(215.07108, 215.07095);
        ((GeneralPath) shape).lineTo(215.07108, 126.39195);
        ((GeneralPath) shape).curveTo(215.07108, 120.70995, 217.05908, 115.87695, 221.04007, 111.89695);
        ((GeneralPath) shape).curveTo(225.01707, 107.91995, 229.85007, 105.92795, 235.53506, 105.92795);
        ((GeneralPath) shape).lineTo(276.46506, 105.92795);
        ((GeneralPath) shape).curveTo(282.14706, 105.92795, 286.97906, 107.919945, 290.95905, 111.89695);
        ((GeneralPath) shape).curveTo(294.93604, 115.87695, 296.92804, 120.709946, 296.92804, 126.39195);
        ((GeneralPath) shape).lineTo(296.92804, 215.07095);
        ((GeneralPath) shape).lineTo(385.60803, 215.07095);
        ((GeneralPath) shape).curveTo(391.29004, 215.07095, 396.12204, 217.06296, 400.10202, 221.03995);
        ((GeneralPath) shape).curveTo(404.081, 225.021, 406.071, 229.854, 406.071, 235.536);
        ((GeneralPath) shape).closePath();
        // Painted after the circle so that the white cross covers it.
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
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // The smaller ratio keeps the design's aspect ratio. For a 32 by 24 icon, 32/512 =
            // 0.0625 and 24/512 = 0.046875, so the design is drawn 24 by 24 in the top-left corner
            // and the remaining strip stays transparent.
            double coef = Math.min((double) width / (double) 512, (double) height / (double) 512);
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // A null observer is enough here because a BufferedImage is already fully loaded.
        g.drawImage(image, x, y, null);
    }

}
