/*
 * Draws a plus sign with rounded corners inside a circular ring, both in one fill colour, as a
 * Swing icon scaled from a fixed 512 by 512 design space to the requested pixel size. On the first
 * paintIcon call the static paint routine traces the shapes once into a cached ARGB buffer. Every
 * later call only copies that buffer to the given position. Nothing in the class changes the size
 * after construction, so the cache never has to be rebuilt.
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
 * Icon whose pixel size is chosen by the caller while its artwork is laid out on a 512-unit
 * square; paintIcon reconciles the two.
 */
public class GreenFrameGreenPlusConsultation implements Icon {

    /**
     * Pixel width reported to Swing and used as the buffer width. It must be positive when
     * paintIcon first runs, because BufferedImage rejects zero or negative sizes.
     */
    private int width;
    private int height;
    /**
     * Rendered artwork, null until the first paintIcon call and then reused for the icon's
     * lifetime.
     */
    private BufferedImage image;

    /**
     * Uses the design size itself, so the scale factor becomes 1 and design units map one-to-one
     * to pixels.
     */
    public GreenFrameGreenPlusConsultation() {
        this(512, 512);
    }

    public GreenFrameGreenPlusConsultation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills two shapes in design units, so the caller must scale g first. Both fills use the same
     * colour, because the paint set before the first fill is not changed before the second.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> clip = new LinkedList<Shape>();

        // Rounded plus sign centred on (256, 256). Each arm is about 81.9 units wide (215.07 to
        // 296.93) and reaches from 105.9 to 406.1, with curved corners at the arm tips.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(406.071, 235.536);
        ((GeneralPath) shape).lineTo(406.071, 276.464);
        ((GeneralPath) shape).curveTo(406.071, 282.151, 404.08102, 286.983, 400.101, 290.96);
        ((GeneralPath) shape).curveTo(396.122, 294.939, 391.28802, 296.93, 385.608, 296.93);
        ((GeneralPath) shape).lineTo(296.927, 296.93);
        ((GeneralPath) shape).lineTo(296.927, 385.608);
        ((GeneralPath) shape).curveTo(296.927, 391.295, 294.935, 396.128, 290.958, 400.104);
        ((GeneralPath) shape).curveTo(286.978, 404.083, 282.14502, 406.073, 276.46402, 406.073);
        ((GeneralPath) shape).lineTo(235.53403, 406.073);
        ((GeneralPath) shape).curveTo(229.84802, 406.073, 225.01503, 404.085, 221.03903, 400.104);
        ((GeneralPath) shape).curveTo(217.05904, 396.126, 215.07004, 391.293, 215.07004, 385.608);
        ((GeneralPath) shape).lineTo(215.07004, 296.92902);
        ((GeneralPath) shape).lineTo(126.39104, 296.92902);
        ((GeneralPath) shape).curveTo(120.70504, 296.92902, 115.87204, 294.94202, 111.895035, 290.96002);
        ((GeneralPath) shape).curveTo(107.91503, 286.98203, 105.92603, 282.148, 105.92603, 276.46402);
        ((GeneralPath) shape).lineTo(105.92603, 235.53601);
        ((GeneralPath) shape).curveTo(105.92603, 229.85301, 107.91403, 225.02, 111.895035, 221.04001);
        ((GeneralPath) shape).curveTo(115.87203, 217.063, 120.70503, 215.07101, 126.39104, 215.07101);
        ((GeneralPath) shape).lineTo(215.07004, 215.07101);
        ((GeneralPath) shape).lineTo(215.07004, 126.39201);
        ((GeneralPath) shape).curveTo(215.07004, 120.710014, 217.05804, 115.877014, 221.03903, 111.89701);
        ((GeneralPath) shape).curveTo(225.01604, 107.92001, 229.84903, 105.92801, 235.53403, 105.92801);
        ((GeneralPath) shape).lineTo(276.46402, 105.92801);
        ((GeneralPath) shape).curveTo(282.14603, 105.92801, 286.97803, 107.920006, 290.958, 111.89701);
        ((GeneralPath) shape).curveTo(294.935, 115.877014, 296.927, 120.71001, 296.927, 126.39201);
        ((GeneralPath) shape).lineTo(296.927, 215.07101);
        ((GeneralPath) shape).lineTo(385.608, 215.07101);
        ((GeneralPath) shape).curveTo(391.29, 215.07101, 396.122, 217.06302, 400.101, 221.04001);
        ((GeneralPath) shape).curveTo(404.081, 225.021, 406.071, 229.854, 406.071, 235.536);
        ((GeneralPath) shape).closePath();
        // This colour stays in force for this shape and the next one.
        g.setPaint(new Color(0x93dc5c));
        g.fill(shape);

        // Ring made of two circular subpaths centred on (256, 256). The inner circle, of radius
        // 230.488 (256 minus 25.512), runs clockwise on screen and the outer one, of radius 256,
        // runs anticlockwise. Under GeneralPath's default non-zero winding rule the inner disc
        // therefore cancels out, and only a band 25.512 units wide is filled.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256.0, 25.512);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.19699, 456.779, 138.849, 468.38498, 166.29199);
        ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.48798, 224.874, 486.48798, 256.0);
        ((GeneralPath) shape).curveTo(486.48798, 287.126, 480.39798, 317.311, 468.38498, 345.70898);
        ((GeneralPath) shape).curveTo(456.779, 373.15198, 440.15598, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.80298, 440.15598, 373.15198, 456.779, 345.70898, 468.38498);
        ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.48898, 255.99998, 486.48898);
        ((GeneralPath) shape).curveTo(224.874, 486.48898, 194.69098, 480.39798, 166.29199, 468.38498);
        ((GeneralPath) shape).curveTo(138.849, 456.779, 114.19699, 440.15598, 93.02099, 418.97998);
        ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath) shape).curveTo(31.603, 317.311, 25.512, 287.127, 25.512, 256.0);
        ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.602999, 194.69101, 43.614998, 166.29199);
        ((GeneralPath) shape).curveTo(55.222, 138.849, 71.845, 114.19699, 93.020996, 93.02099);
        ((GeneralPath) shape).curveTo(114.197, 71.844986, 138.849, 55.22199, 166.29199, 43.61499);
        ((GeneralPath) shape).curveTo(194.692, 31.603, 224.874, 25.512, 256.0, 25.512);
        ((GeneralPath) shape).moveTo(256.0, 0.0);
        ((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
        ((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
        ((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
        ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath) shape).lineTo(256.0, 0.0);
        ((GeneralPath) shape).closePath();

        // Reuses the paint set for the plus sign.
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
            // Uniform scale that fits the 512 square into the smaller dimension, so the artwork
            // keeps its aspect. For a 32 by 24 icon, coef = min(0.0625, 0.046875) = 0.046875,
            // which gives a 24-pixel drawing at the buffer's top-left and leaves the remaining 8
            // columns transparent.
            double coef = Math.min((double)width/(double)512, (double)height/(double)512);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the curved edges, which matters most at small scales where the
            // ring is only a pixel or two wide.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Must be applied before paint so that its 512-unit coordinates land inside the
            // buffer.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the buffer's graphics context; the image keeps its pixels.
            g2d.dispose();
        }
        // A BufferedImage is already fully loaded, so no image observer is needed; the component
        // argument is not used.
        g.drawImage(image, x, y, null);
    }
}
