/*
 * Draws a speech bubble holding three round dots, framed by a circular ring, as a Swing icon
 * scaled from a fixed 512 by 512 design space. The first paintIcon call creates an ARGB buffer of
 * the requested size and scales its graphics so the design square fits the smaller dimension. The
 * static paint routine then fills each shape in turn. Later calls only copy the cached buffer to
 * the given position. All shapes share one fill colour, set before the first fill and never
 * changed, and the icon keeps its construction-time dimensions because nothing alters them.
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
 * Icon with caller-chosen pixel dimensions whose artwork is always laid out in 512 design units;
 * paintIcon reconciles the two.
 */
public class GreenFrameGreenSms implements Icon {

    /**
     * Pixel width reported through getIconWidth and used for the buffer. BufferedImage throws
     * IllegalArgumentException if it is zero or negative when the buffer is created.
     */
    private int width;
    /**
     * Pixel height, with the same positivity requirement as the width.
     */
    private int height;
    /**
     * Cached rendering. Null means the artwork has not been drawn yet; once set, it is reused for
     * every later paint.
     */
    private BufferedImage image;

    /**
     * Defaults to the design size, giving a scale factor of exactly 1.
     */
    public GreenFrameGreenSms() {
        this(512, 512);
    }

    /**
     * Only stores the size; no drawing or allocation happens until paintIcon is first called.
     */
    public GreenFrameGreenSms(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills three shapes in 512-unit design coordinates and relies on the caller to have scaled g.
     * The paint must be set before the first fill, and the later fills inherit it.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> clip = new LinkedList<Shape>();

        // Ring between an outer circle of radius 256 and an inner circle of radius about 230.49
        // (256 minus 25.512), both centred on (256, 256). The inner subpath runs clockwise on
        // screen and the outer one anticlockwise. With GeneralPath's default non-zero winding
        // rule, the inner disc therefore gets winding zero and stays empty.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256.0, 25.512);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.382, 166.29199);
        ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.486, 224.874, 486.486, 256.0);
        ((GeneralPath) shape).curveTo(486.486, 287.126, 480.396, 317.311, 468.382, 345.70898);
        ((GeneralPath) shape).curveTo(456.77798, 373.15198, 440.15298, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.8, 440.15598, 373.15198, 456.779, 345.70898, 468.382);
        ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.486, 255.99998, 486.486);
        ((GeneralPath) shape).curveTo(224.874, 486.486, 194.69098, 480.39398, 166.29199, 468.382);
        ((GeneralPath) shape).curveTo(138.84999, 456.77798, 114.19699, 440.15298, 93.02099, 418.97998);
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
        // This colour stays in force for every later fill in this method.
        g.setPaint(new Color(0x1a835b));
        g.fill(shape);

        // Second ring whose points differ from the first by at most a few thousandths of a unit.
        // It is filled with the same paint, so it covers the same pixels again.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256.0, 25.512);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.37997, 166.29199);
        ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.48398, 224.874, 486.48398, 256.0);
        ((GeneralPath) shape).curveTo(486.48398, 287.126, 480.39297, 317.311, 468.37997, 345.70898);
        ((GeneralPath) shape).curveTo(456.77597, 373.15198, 440.15097, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.79797, 440.15598, 373.15198, 456.779, 345.70898, 468.37997);
        ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.48398, 255.99998, 486.48398);
        ((GeneralPath) shape).curveTo(224.874, 486.48398, 194.69098, 480.38998, 166.29199, 468.37997);
        ((GeneralPath) shape).curveTo(138.84999, 456.77597, 114.19699, 440.15097, 93.02099, 418.97998);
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

        // Speech bubble built as one path of five closed subpaths, so their directions decide what
        // is filled under the non-zero winding rule. The outer bubble spans x 119 to 393 and y
        // 138.571 to 334.286, has a tail reaching down-left to about (139, 373), and runs
        // clockwise on screen. The second subpath, an inset copy from x 138.571 to 373.43 with its
        // own tail, runs anticlockwise. It cancels the interior and leaves an outline about 19.57
        // units thick.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(393.0, 236.429);
        ((GeneralPath) shape).curveTo(393.0, 254.16501, 386.884, 270.552, 374.651, 285.587);
        ((GeneralPath) shape).curveTo(362.42, 300.624, 345.802, 312.497, 324.80402, 321.213);
        ((GeneralPath) shape).curveTo(303.80402, 329.93002, 280.868, 334.286, 255.99802, 334.286);
        ((GeneralPath) shape).curveTo(248.86201, 334.286, 241.47302, 333.88, 233.82701, 333.062);
        ((GeneralPath) shape).curveTo(213.64401, 350.898, 190.197, 363.234, 163.492, 370.06403);
        ((GeneralPath) shape).curveTo(158.49701, 371.49103, 152.686, 372.61102, 146.061, 373.42703);
        ((GeneralPath) shape).lineTo(145.296, 373.42703);
        ((GeneralPath) shape).curveTo(143.768, 373.42703, 142.391, 372.89203, 141.168, 371.82303);
        ((GeneralPath) shape).curveTo(139.944, 370.75302, 139.128, 369.34903, 138.722, 367.61902);
        ((GeneralPath) shape).lineTo(138.722, 367.466);
        ((GeneralPath) shape).curveTo(138.416, 367.059, 138.39, 366.445, 138.645, 365.631);
        ((GeneralPath) shape).curveTo(138.899, 364.815, 139.001, 364.30502, 138.95201, 364.10202);
        ((GeneralPath) shape).curveTo(138.89902, 363.89703, 139.12901, 363.41403, 139.64001, 362.65103);
        ((GeneralPath) shape).curveTo(140.14902, 361.88504, 140.45401, 361.42603, 140.55801, 361.27402);
        ((GeneralPath) shape).curveTo(140.65802, 361.122, 141.016, 360.686, 141.62802, 359.975);
        ((GeneralPath) shape).curveTo(142.23901, 359.26, 142.64603, 358.801, 142.85103, 358.598);
        ((GeneralPath) shape).curveTo(143.56303, 357.78198, 145.14503, 356.024, 147.59103, 353.324);
        ((GeneralPath) shape).curveTo(150.03703, 350.622, 151.79604, 348.684, 152.86603, 347.512);
        ((GeneralPath) shape).curveTo(153.93604, 346.339, 155.51503, 344.32498, 157.60503, 341.473);
        ((GeneralPath) shape).curveTo(159.69302, 338.619, 161.35103, 336.02, 162.57503, 333.675);
        ((GeneralPath) shape).curveTo(163.79803, 331.331, 165.17503, 328.323, 166.70303, 324.654);
        ((GeneralPath) shape).curveTo(168.23204, 320.98398, 169.55603, 317.111, 170.67903, 313.033);
        ((GeneralPath) shape).curveTo(154.67503, 303.96298, 142.06003, 292.75, 132.83603, 279.39398);
        ((GeneralPath) shape).curveTo(123.611, 266.042, 119.0, 251.719, 119.0, 236.429);
        ((GeneralPath) shape).curveTo(119.0, 223.179, 122.617, 210.512, 129.856, 198.433);
        ((GeneralPath) shape).curveTo(137.09201, 186.354, 146.828, 175.933, 159.06, 167.164);
        ((GeneralPath) shape).curveTo(171.291, 158.398, 185.868, 151.44101, 202.789, 146.293);
        ((GeneralPath) shape).curveTo(219.709, 141.147, 237.445, 138.571, 255.999, 138.571);
        ((GeneralPath) shape).curveTo(274.551, 138.571, 292.287, 141.147, 309.20898, 146.293);
        ((GeneralPath) shape).curveTo(326.128, 151.441, 340.70697, 158.398, 352.938, 167.164);
        ((GeneralPath) shape).curveTo(365.16998, 175.933, 374.905, 186.353, 382.142, 198.433);
        ((GeneralPath) shape).curveTo(389.381, 210.512, 393.0, 223.179, 393.0, 236.429);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(314.332, 168.77);
        ((GeneralPath) shape).curveTo(296.236, 161.68701, 276.795, 158.143, 256.0, 158.143);
        ((GeneralPath) shape).curveTo(235.20499, 158.143, 215.761, 161.68701, 197.668, 168.77);
        ((GeneralPath) shape).curveTo(179.573, 175.856, 165.2, 185.41301, 154.55, 197.43901);
        ((GeneralPath) shape).curveTo(143.897, 209.46802, 138.571, 222.46501, 138.571, 236.42902);
        ((GeneralPath) shape).curveTo(138.571, 247.84702, 142.215, 258.72803, 149.504, 269.074);
        ((GeneralPath) shape).curveTo(156.791, 279.422, 167.062, 288.366, 180.314, 295.90802);
        ((GeneralPath) shape).lineTo(193.61699, 303.55402);
        ((GeneralPath) shape).lineTo(189.48799, 318.23203);
        ((GeneralPath) shape).curveTo(187.04199, 327.50903, 183.47198, 336.27502, 178.78499, 344.532);
        ((GeneralPath) shape).curveTo(194.27899, 338.109, 208.29599, 329.394, 220.83398, 318.38602);
        ((GeneralPath) shape).lineTo(227.40799, 312.575);
        ((GeneralPath) shape).lineTo(236.124, 313.492);
        ((GeneralPath) shape).curveTo(243.157, 314.309, 249.782, 314.716, 256.001, 314.716);
        ((GeneralPath) shape).curveTo(276.79602, 314.716, 296.238, 311.17502, 314.333, 304.089);
        ((GeneralPath) shape).curveTo(332.426, 297.00598, 346.799, 287.44897, 357.45102, 275.41998);
        ((GeneralPath) shape).curveTo(368.1, 263.39398, 373.43002, 250.39699, 373.43002, 236.42998);
        ((GeneralPath) shape).curveTo(373.43002, 222.46597, 368.10202, 209.46898, 357.45102, 197.43997);
        ((GeneralPath) shape).curveTo(346.798, 185.412, 332.425, 175.855, 314.332, 168.77);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(211.123, 222.591);
        ((GeneralPath) shape).curveTo(214.946, 226.414, 216.857, 231.028, 216.857, 236.429);
        ((GeneralPath) shape).curveTo(216.857, 241.83301, 214.946, 246.444, 211.123, 250.267);
        ((GeneralPath) shape).curveTo(207.301, 254.089, 202.687, 256.0, 197.286, 256.0);
        ((GeneralPath) shape).curveTo(191.88199, 256.0, 187.26999, 254.089, 183.448, 250.267);
        ((GeneralPath) shape).curveTo(179.62599, 246.444, 177.714, 241.833, 177.714, 236.429);
        ((GeneralPath) shape).curveTo(177.714, 231.028, 179.626, 226.414, 183.448, 222.591);
        ((GeneralPath) shape).curveTo(187.27, 218.769, 191.882, 216.858, 197.286, 216.858);
        ((GeneralPath) shape).curveTo(202.688, 216.857, 207.301, 218.769, 211.123, 222.591);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(269.838, 222.591);
        ((GeneralPath) shape).curveTo(273.66, 226.414, 275.57, 231.028, 275.57, 236.429);
        ((GeneralPath) shape).curveTo(275.57, 241.83301, 273.66, 246.444, 269.838, 250.267);
        ((GeneralPath) shape).curveTo(266.016, 254.089, 261.4, 256.0, 256.0, 256.0);
        ((GeneralPath) shape).curveTo(250.596, 256.0, 245.985, 254.089, 242.162, 250.267);
        ((GeneralPath) shape).curveTo(238.34, 246.444, 236.429, 241.833, 236.429, 236.429);
        ((GeneralPath) shape).curveTo(236.429, 231.028, 238.34, 226.414, 242.162, 222.591);
        ((GeneralPath) shape).curveTo(245.985, 218.769, 250.59601, 216.858, 256.0, 216.858);
        ((GeneralPath) shape).curveTo(261.4, 216.857, 266.016, 218.769, 269.838, 222.591);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(328.552, 222.591);
        ((GeneralPath) shape).curveTo(332.374, 226.414, 334.286, 231.028, 334.286, 236.429);
        ((GeneralPath) shape).curveTo(334.286, 241.83301, 332.37402, 246.444, 328.552, 250.267);
        ((GeneralPath) shape).curveTo(324.731, 254.089, 320.116, 256.0, 314.714, 256.0);
        ((GeneralPath) shape).curveTo(309.31097, 256.0, 304.69897, 254.089, 300.87698, 250.267);
        ((GeneralPath) shape).curveTo(297.055, 246.444, 295.14297, 241.833, 295.14297, 236.429);
        ((GeneralPath) shape).curveTo(295.14297, 231.028, 297.05496, 226.414, 300.87698, 222.591);
        ((GeneralPath) shape).curveTo(304.69897, 218.769, 309.31097, 216.858, 314.714, 216.858);
        ((GeneralPath) shape).curveTo(320.116, 216.857, 324.729, 218.769, 328.552, 222.591);
        ((GeneralPath) shape).closePath();

        // Fills all five subpaths in one call with the paint set earlier. The last three subpaths
        // are circles of radius 19.571, centred at y 236.429 and x 197.286, 256 and 314.714, which
        // puts them 58.714 apart. Each lies inside the cancelled interior, where the winding is
        // zero, so its own winding of one makes the dot filled.
        g.fill(shape);

    }

    /**
     * Returns the construction-time height, which also matches the buffer height, so Swing lays
     * out exactly the painted area.
     */
    @Override
    public int getIconHeight() {
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Renders lazily on the first call and, on every call, draws the cached buffer with its
     * top-left corner at (x, y); the component argument is not consulted.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Only the first call enters this branch, because image is assigned here and never
        // cleared.
        if (image == null) {
            // TYPE_INT_ARGB starts fully transparent, so the areas outside the shapes, including
            // any margin left by uneven scaling, show whatever lies behind the icon.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Scale that fits the 512-unit square into the smaller dimension. For a 48 by 64 icon,
            // coef = min(0.09375, 0.125) = 0.09375, so the artwork is 48 pixels square at the
            // top-left with 16 transparent rows below. At 32 by 32, coef is 0.0625 and the
            // 25.512-unit ring becomes about 1.6 pixels wide.
            double coef = Math.min((double)width/(double)512, (double)height/(double)512);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing keeps the ring, the dots and the bubble outline readable at small
            // sizes, where each spans only a pixel or two.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Must be applied before paint, which works purely in design units.
            g2d.scale(coef, coef);
            paint(g2d);
            // Frees only the graphics context; the pixels stay in the buffer.
            g2d.dispose();
        }
        // No image observer is needed, because a BufferedImage has nothing left to load.
        g.drawImage(image, x, y, null);
    }
}
