/*
 * Draws a white chat bubble on a green disc as a Swing icon of any requested size. The shapes are
 * defined in a fixed 512x512 coordinate space. paintIcon renders them once into a cached ARGB
 * image, scaled uniformly to fit the icon's width and height. Later calls only copy that cached
 * image to the target Graphics. Width and height are set at construction and never change
 * afterward, so the cache stays valid for the object's lifetime.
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

/**
 * Swing Icon whose reported size is the constructor's width and height, while the artwork keeps
 * its square aspect ratio.
 */
public class GreenCircleWhiteChatt implements Icon {

    private int            width;
    private int            height;
    /**
     * Created lazily on the first paintIcon call and reused afterward; null until then.
     */
    private BufferedImage  image;

    /**
     * The default size matches the native coordinate space, so the scale factor works out to
     * exactly 1.
     */
    public GreenCircleWhiteChatt() {
        this(512, 512);
    }

    /**
     * Sizes are not validated here; a zero or negative value only fails when the first paintIcon
     * call creates the BufferedImage.
     */
    public GreenCircleWhiteChatt(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /** Paints the icon in its native 512x512 coordinate space. */
    private static void paint(final Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<Object> savedHints = new LinkedList<Object>();

        // green background disc
        if (true) {
            // The disc fills the whole 512x512 square, so the corners outside it stay transparent
            // in the ARGB image.
            shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
            g.setPaint(new Color(0x1a835b));
            g.fill(shape);
        }

        // ring, filled with the current (green) paint
        if (true) {
            // The inner circle of radius about 230.5 runs clockwise on screen and the outer circle
            // of radius 256 runs counterclockwise. Under the path's default non-zero winding rule
            // the inner disc is a hole, which leaves a ring about 25.5 units wide.
            shape = new GeneralPath();
            ((GeneralPath) shape).moveTo(256.0, 25.512);
            ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
            ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
            ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
            ((GeneralPath) shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256.0);
            ((GeneralPath) shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
            ((GeneralPath) shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
            ((GeneralPath) shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
            ((GeneralPath) shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
            ((GeneralPath) shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
            ((GeneralPath) shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
            ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
            ((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
            ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
            ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
            ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
            ((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
            ((GeneralPath) shape).moveTo(256.0, 0.0);
            ((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
            ((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
            ((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
            ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
            ((GeneralPath) shape).lineTo(256.0, 0.0);
            ((GeneralPath) shape).closePath();
            // The paint is not changed after the disc, so the ring is filled with the same green
            // and blends into it.
            g.fill(shape);
        }

        if (true) {
            // Nearly the same ring as the previous block, differing only by a few thousandths at
            // the right and bottom points, and again filled with the current green paint.
            shape = new GeneralPath();
            ((GeneralPath) shape).moveTo(256.0, 25.512);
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
            ((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
            ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
            ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
            ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
            ((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
            ((GeneralPath) shape).moveTo(256.0, 0.0);
            ((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
            ((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
            ((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
            ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
            ((GeneralPath) shape).lineTo(256.0, 0.0);
            ((GeneralPath) shape).closePath();
            g.fill(shape);
        }

        // white chat bubble
        if (true) {
            // A single closed outline for the bubble: a wide rounded body spans roughly x 119 to
            // 393 and y 138 to 334. A tail leaves the lower edge, reaches toward the lower left
            // near (139, 373), and then curves back into the body.
            shape = new GeneralPath();
            ((GeneralPath) shape).moveTo(374.65, 186.951);
            ((GeneralPath) shape).curveTo(386.882, 201.988, 392.998, 218.37201, 392.998, 236.10901);
            ((GeneralPath) shape).curveTo(392.998, 253.84601, 386.883, 270.233, 374.65, 285.267);
            ((GeneralPath) shape).curveTo(362.418, 300.304, 345.801, 312.178, 324.804, 320.893);
            ((GeneralPath) shape).curveTo(303.80298, 329.609, 280.86798, 333.966, 255.99698, 333.966);
            ((GeneralPath) shape).curveTo(248.86098, 333.966, 241.47198, 333.56, 233.82698, 332.742);
            ((GeneralPath) shape).curveTo(213.64398, 350.579, 190.19698, 362.914, 163.49197, 369.745);
            ((GeneralPath) shape).curveTo(158.49597, 371.171, 152.68597, 372.292, 146.06097, 373.108);
            ((GeneralPath) shape).curveTo(144.32698, 373.311, 142.77397, 372.853, 141.39798, 371.732);
            ((GeneralPath) shape).curveTo(140.02197, 370.609, 139.12798, 369.132, 138.72198, 367.298);
            ((GeneralPath) shape).lineTo(138.72198, 367.145);
            ((GeneralPath) shape).curveTo(138.41599, 366.737, 138.38899, 366.124, 138.64499, 365.31);
            ((GeneralPath) shape).curveTo(138.898, 364.494, 139.00099, 363.984, 138.95099, 363.781);
            ((GeneralPath) shape).curveTo(138.89899, 363.57602, 139.12799, 363.09302, 139.63899, 362.329);
            ((GeneralPath) shape).curveTo(140.148, 361.564, 140.454, 361.105, 140.556, 360.953);
            ((GeneralPath) shape).curveTo(140.657, 360.8, 141.015, 360.365, 141.626, 359.653);
            ((GeneralPath) shape).curveTo(142.238, 358.93903, 142.64401, 358.48, 142.84901, 358.277);
            ((GeneralPath) shape).curveTo(143.56102, 357.46002, 145.14302, 355.702, 147.58902, 353.002);
            ((GeneralPath) shape).curveTo(150.03502, 350.30002, 151.79402, 348.362, 152.86401, 347.191);
            ((GeneralPath) shape).curveTo(153.93402, 346.018, 155.51302, 344.004, 157.60402, 341.152);
            ((GeneralPath) shape).curveTo(159.69202, 338.297, 161.35002, 335.698, 162.57301, 333.354);
            ((GeneralPath) shape).curveTo(163.796, 331.01, 165.17201, 328.002, 166.70102, 324.333);
            ((GeneralPath) shape).curveTo(168.23003, 320.663, 169.55402, 316.79102, 170.67603, 312.713);
            ((GeneralPath) shape).curveTo(154.67203, 303.64102, 142.05702, 292.42902, 132.83302, 279.074);
            ((GeneralPath) shape).curveTo(123.606026, 265.721, 118.996025, 251.399, 118.996025, 236.108);
            ((GeneralPath) shape).curveTo(118.996025, 222.858, 122.61302, 210.19101, 129.85202, 198.112);
            ((GeneralPath) shape).curveTo(137.08902, 186.033, 146.82402, 175.612, 159.05702, 166.843);
            ((GeneralPath) shape).curveTo(171.28902, 158.077, 185.86502, 151.12, 202.78702, 145.972);
            ((GeneralPath) shape).curveTo(219.70602, 140.826, 237.44302, 138.25, 255.99602, 138.25);
            ((GeneralPath) shape).curveTo(280.867, 138.25, 303.802, 142.608, 324.803, 151.323);
            ((GeneralPath) shape).curveTo(345.802, 160.04, 362.418, 171.916, 374.65, 186.951);
            ((GeneralPath) shape).closePath();
            // The bubble is filled last and in white, so it sits on top of the green shapes
            // painted before it.
            g.setPaint(Color.WHITE);
            g.fill(shape);
        }
    }

    /**
     * The value is the constructor argument, not the drawn extent, which can be smaller when width
     * and height differ.
     */
    @Override
    public int getIconHeight() { return this.height; }

    @Override
    public int getIconWidth() { return this.width; }

    /**
     * Renders the artwork into the cache once, then draws it unscaled at (x, y). The component
     * argument is not used.
     */
    @Override
    public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        if (this.image == null) {
            // The image takes the icon's full size. Any area the scaled artwork does not cover
            // stays fully transparent.
            this.image = new BufferedImage(this.getIconWidth(), this.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef1 = (double) this.width / (double) 512.0;
            double coef2 = (double) this.height / (double) 512.0;
            // Taking the smaller factor keeps the circle round and inside both bounds. For
            // example, at 64x32 the factors are 0.125 and 0.0625, so coef is 0.0625. That gives a
            // 32x32 drawing at the left edge, with the right half of the image left transparent.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = this.image.createGraphics();
            // Antialiasing is set before any fill, so the curved edges of the disc and bubble are
            // smoothed at small sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling must happen before paint, because paint works only in 512-unit coordinates.
            // Without it, a small icon would show just the top-left corner of the artwork.
            g2d.scale(coef, coef);
            paint(g2d);
            // Disposing frees the graphics context; the pixels already drawn stay in the cached
            // image.
            g2d.dispose();
        }

        // The cached image is drawn at its own size. A null observer is enough because a
        // BufferedImage is fully loaded in memory.
        g.drawImage(this.image, x, y, null);
    }
}
