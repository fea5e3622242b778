/*
 * Draws a fixed vector picture, designed in a 512 by 512 space, as a Swing Icon of any requested
 * size. The static paint method fills a green disc, two ring paths and one white compound path in
 * that order, each fill landing over the ones before it. paintIcon renders that picture once into
 * an offscreen ARGB image scaled to the icon's width and height and caches it; later calls only
 * copy the cached image to the target Graphics.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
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

/**
 * Instances hold only their size and cached raster; all geometry lives in the static paint method,
 * so every instance draws the same picture.
 */
public class GreenCircleWhiteBOT implements Icon {

    /**
     * Icon size in pixels as passed to the constructor; it also sets the size of the cached image
     * and the scale factor in paintIcon.
     */
    private int width;
    private int height;
    /**
     * Offscreen rendering built on the first paintIcon call; null until then.
     */
    private BufferedImage image;

    /**
     * Uses the design size, so paintIcon scales by exactly 1 and the picture fills the whole
     * image.
     */
    public GreenCircleWhiteBOT() {
        this(512,512);
    }

    /**
     * No check is made here; a width or height of zero or less only fails later, when paintIcon
     * creates the BufferedImage, which rejects non-positive sizes.
     */
    public GreenCircleWhiteBOT(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws in the 512-unit design space and leaves any scaling to the caller; the paint it sets
     * is still set when it returns. Each shape is filled with whatever paint is current, so the
     * order of the setPaint calls decides the colours.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AlphaComposite> alphas = new LinkedList<AlphaComposite>();

        // _0
        shape = new Ellipse2D.Double(0.00000, 0.00000, 512.00000, 512.00000);
        // This green stays the current paint through the two ring fills below, since setPaint is
        // next called only before the white shape.
        g.setPaint(new Color(0x1a835b));
        g.fill(shape);


        // _1
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256.00000, 25.51200);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
        ((GeneralPath) shape).curveTo(480.39800, 194.69100, 486.48700, 224.87400, 486.48700, 256.00000);
        ((GeneralPath) shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
        ((GeneralPath) shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
        ((GeneralPath) shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
        ((GeneralPath) shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
        ((GeneralPath) shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
        ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath) shape).curveTo(31.60400, 317.31100, 25.51200, 287.12700, 25.51200, 256.00000);
        ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
        ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
        ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
        ((GeneralPath) shape).curveTo(194.69100, 31.60300, 224.87400, 25.51200, 256.00000, 25.51200);
        ((GeneralPath) shape).moveTo(256.00000, 0.00000);
        ((GeneralPath) shape).curveTo(114.61600, 0.00000, 0.00000, 114.61500, 0.00000, 256.00000);
        ((GeneralPath) shape).curveTo(0.00000, 397.38500, 114.61500, 512.00000, 256.00000, 512.00000);
        ((GeneralPath) shape).curveTo(397.38500, 512.00000, 512.00000, 397.38500, 512.00000, 256.00000);
        ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath) shape).lineTo(256.00000, 0.00000);
        ((GeneralPath) shape).closePath();
        // The path has an inner circle of radius about 230.5, traced from the top toward the
        // right, and an outer circle of radius 256 traced from the top toward the left. With
        // GeneralPath's default non-zero winding rule the opposite directions cancel inside the
        // inner circle, so this fills a ring, still in green, on top of the disc.
        g.fill(shape);


        // _2
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256.00000, 25.51200);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.38098, 166.29199);
        ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.485, 224.874, 486.485, 256.0);
        ((GeneralPath) shape).curveTo(486.485, 287.126, 480.395, 317.311, 468.38098, 345.70898);
        ((GeneralPath) shape).curveTo(456.77698, 373.15198, 440.15198, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.79898, 440.15598, 373.15198, 456.779, 345.70898, 468.38098);
        ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.485, 255.99998, 486.485);
        ((GeneralPath) shape).curveTo(224.874, 486.485, 194.69098, 480.392, 166.29199, 468.38098);
        ((GeneralPath) shape).curveTo(138.84999, 456.77698, 114.19699, 440.15198, 93.02099, 418.97998);
        ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath) shape).curveTo(31.60400, 317.31100, 25.51200, 287.12700, 25.51200, 256.00000);
        ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
        ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
        ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
        ((GeneralPath) shape).curveTo(194.69100, 31.60300, 224.87400, 25.51200, 256.00000, 25.51200);
        ((GeneralPath) shape).moveTo(256.00000, 0.00000);
        ((GeneralPath) shape).curveTo(114.61600, 0.00000, 0.00000, 114.61500, 0.00000, 256.00000);
        ((GeneralPath) shape).curveTo(0.00000, 397.38500, 114.61500, 512.00000, 256.00000, 512.00000);
        ((GeneralPath) shape).curveTo(397.38500, 512.00000, 512.00000, 397.38500, 512.00000, 256.00000);
        ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath) shape).lineTo(256.00000, 0.00000);
        ((GeneralPath) shape).closePath();
        // Same ring as the previous shape, differing by a few thousandths of a unit at some
        // points, filled again in green.
        g.fill(shape);


        // _3
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(292.46300, 214.32900);
        ((GeneralPath) shape).lineTo(381.00000, 214.32900);
        ((GeneralPath) shape).lineTo(381.00000, 386.21000);
        ((GeneralPath) shape).curveTo(381.0, 390.546, 379.478, 394.23798, 376.445, 397.271);
        ((GeneralPath) shape).curveTo(373.40200, 400.31300, 369.71100, 401.83500, 365.37600, 401.83500);
        ((GeneralPath) shape).lineTo(146.62600, 401.83500);
        ((GeneralPath) shape).curveTo(142.287, 401.835, 138.595, 400.313, 135.56001, 397.271);
        ((GeneralPath) shape).curveTo(132.52202, 394.23898, 131.001, 390.546, 131.001, 386.21);
        ((GeneralPath) shape).lineTo(131.00100, 125.79100);
        ((GeneralPath) shape).curveTo(131.001, 121.449, 132.52101, 117.758, 135.56001, 114.719);
        ((GeneralPath) shape).curveTo(138.59502, 111.684, 142.28702, 110.165, 146.626, 110.165);
        ((GeneralPath) shape).lineTo(276.83700, 110.16500);
        ((GeneralPath) shape).lineTo(276.83700, 198.70300);
        ((GeneralPath) shape).curveTo(276.837, 203.048, 278.348, 206.738, 281.393, 209.77501);
        ((GeneralPath) shape).curveTo(284.43200, 212.81400, 288.11200, 214.32900, 292.46300, 214.32900);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(318.50200, 250.79100);
        ((GeneralPath) shape).lineTo(318.50200, 240.37200);
        ((GeneralPath) shape).curveTo(318.502, 238.851, 318.01202, 237.60599, 317.035, 236.631);
        ((GeneralPath) shape).curveTo(316.05900, 235.65300, 314.80900, 235.16600, 313.28900, 235.16600);
        ((GeneralPath) shape).lineTo(198.70700, 235.16600);
        ((GeneralPath) shape).curveTo(197.18900, 235.16600, 195.94100, 235.65300, 194.96500, 236.63200);
        ((GeneralPath) shape).curveTo(193.987, 237.60901, 193.50099, 238.853, 193.50099, 240.373);
        ((GeneralPath) shape).lineTo(193.50099, 250.792);
        ((GeneralPath) shape).curveTo(193.50099, 252.31001, 193.98799, 253.557, 194.965, 254.53401);
        ((GeneralPath) shape).curveTo(195.941, 255.51201, 197.19, 255.99802, 198.707, 255.99802);
        ((GeneralPath) shape).lineTo(313.289, 255.99802);
        ((GeneralPath) shape).curveTo(314.81, 255.99802, 316.06, 255.51102, 317.035, 254.53401);
        ((GeneralPath) shape).curveTo(318.01200, 253.55800, 318.50200, 252.31000, 318.50200, 250.79100);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(318.50200, 292.46000);
        ((GeneralPath) shape).lineTo(318.502, 282.03598);
        ((GeneralPath) shape).curveTo(318.502, 280.52597, 318.01202, 279.275, 317.035, 278.301);
        ((GeneralPath) shape).curveTo(316.05900, 277.32400, 314.81000, 276.83700, 313.28900, 276.83700);
        ((GeneralPath) shape).lineTo(198.70700, 276.83700);
        ((GeneralPath) shape).curveTo(197.18900, 276.83700, 195.94100, 277.32400, 194.96500, 278.30100);
        ((GeneralPath) shape).curveTo(193.987, 279.276, 193.50099, 280.527, 193.50099, 282.03598);
        ((GeneralPath) shape).lineTo(193.50099, 292.46);
        ((GeneralPath) shape).curveTo(193.50099, 293.973, 193.98799, 295.22098, 194.965, 296.19598);
        ((GeneralPath) shape).curveTo(195.941, 297.17297, 197.19, 297.662, 198.707, 297.662);
        ((GeneralPath) shape).lineTo(313.28900, 297.66200);
        ((GeneralPath) shape).curveTo(314.81, 297.662, 316.06, 297.17297, 317.035, 296.19598);
        ((GeneralPath) shape).curveTo(318.01200, 295.22100, 318.50200, 293.97300, 318.50200, 292.46000);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(318.50200, 334.12400);
        ((GeneralPath) shape).lineTo(318.502, 323.70898);
        ((GeneralPath) shape).curveTo(318.502, 322.188, 318.01202, 320.938, 317.035, 319.96298);
        ((GeneralPath) shape).curveTo(316.05900, 318.98600, 314.81000, 318.49800, 313.28900, 318.49800);
        ((GeneralPath) shape).lineTo(198.70700, 318.49800);
        ((GeneralPath) shape).curveTo(197.189, 318.498, 195.941, 318.986, 194.965, 319.96298);
        ((GeneralPath) shape).curveTo(193.98799, 320.93997, 193.50099, 322.189, 193.50099, 323.70898);
        ((GeneralPath) shape).lineTo(193.50099, 334.124);
        ((GeneralPath) shape).curveTo(193.50099, 335.646, 193.98799, 336.89398, 194.965, 337.871);
        ((GeneralPath) shape).curveTo(195.94100, 338.84800, 197.19000, 339.33500, 198.70700, 339.33500);
        ((GeneralPath) shape).lineTo(313.28900, 339.33500);
        ((GeneralPath) shape).curveTo(314.81, 339.335, 316.06, 338.84598, 317.035, 337.871);
        ((GeneralPath) shape).curveTo(318.01200, 336.89400, 318.50200, 335.64600, 318.50200, 334.12400);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(369.93000, 187.63800);
        ((GeneralPath) shape).curveTo(371.451, 189.161, 372.97098, 191.115, 374.494, 193.497);
        ((GeneralPath) shape).lineTo(297.66300, 193.49700);
        ((GeneralPath) shape).lineTo(297.66300, 116.67300);
        ((GeneralPath) shape).curveTo(300.05798, 118.196, 302.011, 119.712, 303.522, 121.232994);
        ((GeneralPath) shape).lineTo(369.93000, 187.63800);
        ((GeneralPath) shape).closePath();
        // The body outline with its cut corner winds one way and the three horizontal bars wind
        // the other way (by a shoelace sum the outline's signed area is positive and each bar's
        // negative), so under the non-zero rule the bars become holes through which the green
        // shows. The small triangle in the cut corner is a separate piece, also filled white.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Reports the size given to the constructor, not the size of the drawn picture, which can
        // be smaller on one axis; see paintIcon.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is built once and reused; because width and height never change after
        // construction, the cached raster always matches the icon size.
        if (image == null) {
            // ARGB keeps the pixels outside the disc transparent, so only the drawn shapes cover
            // whatever lies under the icon.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

            double coef1 = (double) width / (double) 512;
            double coef2 = (double) height / (double) 512;
            // Taking the smaller factor scales both axes equally so the circle is not stretched.
            // For a 64 by 32 icon, coef1 is 0.125 and coef2 is 0.0625, so coef is 0.0625 and the
            // picture becomes 32 by 32 in the top-left corner, leaving the right half transparent.
            double coef = Math.min(coef1, coef2);

            Graphics2D g2d = image.createGraphics();
            // The hint must be set before paint runs, since it affects only later fills; it
            // smooths the curved edges against the transparent background.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling before paint maps the 512-unit coordinates to pixels, so paint needs no size
            // parameter.
            g2d.scale(coef, coef);
            paint(g2d);
            // The Graphics from createGraphics is released once the picture is drawn; the image
            // keeps the pixels.
            g2d.dispose();
        }

        // Each call, including the first, copies the cached image with its top-left corner at x,
        // y; a null observer is enough because a BufferedImage is already fully loaded.
        g.drawImage(image, x, y, null);
    }

}
