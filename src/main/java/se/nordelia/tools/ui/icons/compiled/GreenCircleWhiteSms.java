/*
 * Draws a dark green disc, a green band along its edge, and a white speech bubble holding three
 * dots, all on a 512 by 512 design grid. The first paintIcon call renders the static paint routine
 * into a cached ARGB image, scaled uniformly to fit the size chosen at construction. Every later
 * call only copies that image to the requested position. Outlines and holes come from the subpaths
 * inside each GeneralPath together with its default non-zero winding rule, not from strokes, so
 * every mark is a filled area.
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
 * An Icon whose reported size is the constructor's width and height, independent of the 512 unit
 * drawing inside it.
 */
public class GreenCircleWhiteSms implements Icon {
    /**
     * Pixel width of the icon and of the canvas. When it exceeds the height, the drawing is sized
     * to the height and the extra space on the right stays transparent.
     */
    private int width;
    /**
     * Pixel height; together with width it decides the scale factor in paintIcon.
     */
    private int height;
    /**
     * Render cache built lazily. Once set, it is reused for the life of the instance, so the
     * vector paths are walked only once.
     */
    private BufferedImage image;
    
    /**
     * The default size equals the design grid, so the scale factor is exactly 1 and coordinates
     * map one to one onto pixels.
     */
    public GreenCircleWhiteSms() {
        this(512, 512);
    }
    
    public GreenCircleWhiteSms(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Expects the caller to have set scaling and antialiasing already. Each fill uses whatever
     * paint is current, so the order of setPaint and fill calls decides the colours.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> shapeStack = new LinkedList<Shape>();

        // Oval
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        // The disc covers the full grid, its edge touching all four sides.
        g.setPaint(new Color(0x1a835b));
        g.fill(shape);

        // Path
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(256.0, 25.512);
        ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath)shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath)shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
        ((GeneralPath)shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256.0);
        ((GeneralPath)shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
        ((GeneralPath)shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
        ((GeneralPath)shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
        ((GeneralPath)shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
        ((GeneralPath)shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
        ((GeneralPath)shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
        ((GeneralPath)shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
        ((GeneralPath)shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
        ((GeneralPath)shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
        ((GeneralPath)shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
        ((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
        ((GeneralPath)shape).moveTo(256.0, 0.0);
        ((GeneralPath)shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
        ((GeneralPath)shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
        ((GeneralPath)shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
        ((GeneralPath)shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath)shape).lineTo(256.0, 0.0);
        ((GeneralPath)shape).closePath();
        // No setPaint comes before this fill, so the band takes the disc's green. The path holds
        // an inner circle of radius 230.488, traced clockwise on screen from the top, and an outer
        // circle of radius 256, traced the other way. Under the non-zero rule their windings
        // cancel inside the inner circle, leaving a band 25.512 units wide from radius 230.488 to
        // 256.
        g.fill(shape);

        // Path
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(256.0, 25.512);
        ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath)shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath)shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.38098, 166.29199);
        ((GeneralPath)shape).curveTo(480.39798, 194.691, 486.485, 224.874, 486.485, 256.0);
        ((GeneralPath)shape).curveTo(486.485, 287.126, 480.395, 317.311, 468.38098, 345.70898);
        ((GeneralPath)shape).curveTo(456.77698, 373.15198, 440.15198, 397.805, 418.97998, 418.97998);
        ((GeneralPath)shape).curveTo(397.79898, 440.15598, 373.15198, 456.779, 345.70898, 468.38098);
        ((GeneralPath)shape).curveTo(317.31097, 480.39798, 287.12698, 486.485, 255.99998, 486.485);
        ((GeneralPath)shape).curveTo(224.874, 486.485, 194.69098, 480.392, 166.29199, 468.38098);
        ((GeneralPath)shape).curveTo(138.84999, 456.77698, 114.19699, 440.15198, 93.02099, 418.97998);
        ((GeneralPath)shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
        ((GeneralPath)shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
        ((GeneralPath)shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
        ((GeneralPath)shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
        ((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
        ((GeneralPath)shape).moveTo(256.0, 0.0);
        ((GeneralPath)shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
        ((GeneralPath)shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
        ((GeneralPath)shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
        ((GeneralPath)shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath)shape).lineTo(256.0, 0.0);
        ((GeneralPath)shape).closePath();
        // A second band with nearly the same coordinates, built the same way. It is also filled in
        // the disc's green because the paint is still unchanged.
        g.fill(shape);

        // Path
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(393.0, 236.429);
        ((GeneralPath)shape).curveTo(393.0, 254.16501, 386.884, 270.552, 374.651, 285.587);
        ((GeneralPath)shape).curveTo(362.42, 300.624, 345.803, 312.497, 324.805, 321.213);
        ((GeneralPath)shape).curveTo(303.805, 329.92902, 280.869, 334.286, 255.999, 334.286);
        ((GeneralPath)shape).curveTo(248.86299, 334.286, 241.474, 333.88, 233.82799, 333.06302);
        ((GeneralPath)shape).curveTo(213.64499, 350.89902, 190.19798, 363.234, 163.49298, 370.065);
        ((GeneralPath)shape).curveTo(158.49799, 371.491, 152.68698, 372.612, 146.06198, 373.428);
        ((GeneralPath)shape).lineTo(145.29698, 373.428);
        ((GeneralPath)shape).curveTo(143.76898, 373.428, 142.39198, 372.893, 141.16898, 371.823);
        ((GeneralPath)shape).curveTo(139.94498, 370.753, 139.12898, 369.35, 138.72298, 367.619);
        ((GeneralPath)shape).lineTo(138.72298, 367.46597);
        ((GeneralPath)shape).curveTo(138.41698, 367.05798, 138.39098, 366.44498, 138.64598, 365.63098);
        ((GeneralPath)shape).curveTo(138.89998, 364.814, 139.00198, 364.305, 138.95299, 364.102);
        ((GeneralPath)shape).curveTo(138.9, 363.897, 139.12999, 363.414, 139.64099, 362.65);
        ((GeneralPath)shape).curveTo(140.15, 361.88498, 140.45499, 361.426, 140.55899, 361.274);
        ((GeneralPath)shape).curveTo(140.659, 361.12097, 141.01698, 360.68597, 141.629, 359.974);
        ((GeneralPath)shape).curveTo(142.23999, 359.26, 142.647, 358.801, 142.852, 358.598);
        ((GeneralPath)shape).curveTo(143.56401, 357.781, 145.14601, 356.02298, 147.59201, 353.323);
        ((GeneralPath)shape).curveTo(150.03801, 350.621, 151.79701, 348.68298, 152.867, 347.512);
        ((GeneralPath)shape).curveTo(153.93701, 346.339, 155.516, 344.32498, 157.606, 341.473);
        ((GeneralPath)shape).curveTo(159.694, 338.61798, 161.352, 336.01898, 162.576, 333.675);
        ((GeneralPath)shape).curveTo(163.79901, 331.331, 165.17601, 328.323, 166.70401, 324.654);
        ((GeneralPath)shape).curveTo(168.23302, 320.98398, 169.557, 317.111, 170.68001, 313.033);
        ((GeneralPath)shape).curveTo(154.67601, 303.96298, 142.061, 292.75, 132.837, 279.395);
        ((GeneralPath)shape).curveTo(123.611, 266.042, 119.0, 251.719, 119.0, 236.429);
        ((GeneralPath)shape).curveTo(119.0, 223.179, 122.617, 210.512, 129.856, 198.433);
        ((GeneralPath)shape).curveTo(137.09201, 186.354, 146.828, 175.933, 159.06, 167.164);
        ((GeneralPath)shape).curveTo(171.291, 158.398, 185.868, 151.44101, 202.789, 146.293);
        ((GeneralPath)shape).curveTo(219.709, 141.147, 237.445, 138.571, 255.999, 138.571);
        ((GeneralPath)shape).curveTo(274.551, 138.571, 292.287, 141.147, 309.20898, 146.293);
        ((GeneralPath)shape).curveTo(326.128, 151.441, 340.70697, 158.398, 352.938, 167.164);
        ((GeneralPath)shape).curveTo(365.16998, 175.933, 374.904, 186.353, 382.142, 198.433);
        ((GeneralPath)shape).curveTo(389.381, 210.512, 393.0, 223.179, 393.0, 236.429);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(314.332, 168.77);
        ((GeneralPath)shape).curveTo(296.237, 161.68701, 276.795, 158.143, 256.0, 158.143);
        ((GeneralPath)shape).curveTo(235.20499, 158.143, 215.761, 161.68701, 197.668, 168.77);
        ((GeneralPath)shape).curveTo(179.573, 175.856, 165.2, 185.41301, 154.55, 197.43901);
        ((GeneralPath)shape).curveTo(143.897, 209.46802, 138.571, 222.46501, 138.571, 236.42902);
        ((GeneralPath)shape).curveTo(138.571, 247.84702, 142.215, 258.729, 149.504, 269.074);
        ((GeneralPath)shape).curveTo(156.791, 279.422, 167.062, 288.366, 180.314, 295.90802);
        ((GeneralPath)shape).lineTo(193.61699, 303.55402);
        ((GeneralPath)shape).lineTo(189.48799, 318.233);
        ((GeneralPath)shape).curveTo(187.04199, 327.51, 183.47198, 336.275, 178.78499, 344.532);
        ((GeneralPath)shape).curveTo(194.27899, 338.11002, 208.29599, 329.39502, 220.83398, 318.38602);
        ((GeneralPath)shape).lineTo(227.40799, 312.57602);
        ((GeneralPath)shape).lineTo(236.124, 313.493);
        ((GeneralPath)shape).curveTo(243.157, 314.31, 249.782, 314.717, 256.001, 314.717);
        ((GeneralPath)shape).curveTo(276.79602, 314.717, 296.238, 311.17603, 314.333, 304.09);
        ((GeneralPath)shape).curveTo(332.426, 297.007, 346.799, 287.45, 357.45102, 275.421);
        ((GeneralPath)shape).curveTo(368.101, 263.39398, 373.43002, 250.398, 373.43002, 236.43098);
        ((GeneralPath)shape).curveTo(373.43002, 222.46698, 368.10202, 209.46999, 357.45102, 197.44098);
        ((GeneralPath)shape).curveTo(346.798, 185.412, 332.425, 175.855, 314.332, 168.77);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(211.123, 222.591);
        ((GeneralPath)shape).curveTo(214.946, 226.414, 216.857, 231.028, 216.857, 236.429);
        ((GeneralPath)shape).curveTo(216.857, 241.83301, 214.946, 246.444, 211.123, 250.267);
        ((GeneralPath)shape).curveTo(207.301, 254.089, 202.687, 256.0, 197.286, 256.0);
        ((GeneralPath)shape).curveTo(191.88199, 256.0, 187.26999, 254.089, 183.448, 250.267);
        ((GeneralPath)shape).curveTo(179.62599, 246.444, 177.714, 241.833, 177.714, 236.429);
        ((GeneralPath)shape).curveTo(177.714, 231.028, 179.626, 226.414, 183.448, 222.591);
        ((GeneralPath)shape).curveTo(187.27, 218.769, 191.882, 216.858, 197.286, 216.858);
        ((GeneralPath)shape).curveTo(202.688, 216.857, 207.301, 218.769, 211.123, 222.591);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(269.838, 222.591);
        ((GeneralPath)shape).curveTo(273.66, 226.414, 275.571, 231.028, 275.571, 236.429);
        ((GeneralPath)shape).curveTo(275.571, 241.83301, 273.66, 246.444, 269.838, 250.267);
        ((GeneralPath)shape).curveTo(266.015, 254.089, 261.401, 256.0, 256.0, 256.0);
        ((GeneralPath)shape).curveTo(250.596, 256.0, 245.985, 254.089, 242.162, 250.267);
        ((GeneralPath)shape).curveTo(238.34, 246.444, 236.429, 241.833, 236.429, 236.429);
        ((GeneralPath)shape).curveTo(236.429, 231.028, 238.34, 226.414, 242.162, 222.591);
        ((GeneralPath)shape).curveTo(245.985, 218.769, 250.59601, 216.858, 256.0, 216.858);
        ((GeneralPath)shape).curveTo(261.401, 216.857, 266.015, 218.769, 269.838, 222.591);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(328.552, 222.591);
        ((GeneralPath)shape).curveTo(332.374, 226.414, 334.286, 231.028, 334.286, 236.429);
        ((GeneralPath)shape).curveTo(334.286, 241.83301, 332.37402, 246.444, 328.552, 250.267);
        ((GeneralPath)shape).curveTo(324.73, 254.089, 320.116, 256.0, 314.714, 256.0);
        ((GeneralPath)shape).curveTo(309.31097, 256.0, 304.69897, 254.089, 300.87698, 250.267);
        ((GeneralPath)shape).curveTo(297.054, 246.444, 295.14297, 241.833, 295.14297, 236.429);
        ((GeneralPath)shape).curveTo(295.14297, 231.028, 297.054, 226.414, 300.87698, 222.591);
        ((GeneralPath)shape).curveTo(304.69897, 218.769, 309.31097, 216.858, 314.714, 216.858);
        ((GeneralPath)shape).curveTo(320.116, 216.857, 324.729, 218.769, 328.552, 222.591);
        ((GeneralPath)shape).closePath();
        // The path just built is a speech bubble. Its outer outline spans x 119 to 393 and y
        // 138.571 to 334.286, with a tail reaching down-left to about (138.7, 373.4). An inner
        // outline, inset about 19.57 units and traced in the opposite direction, cuts a hole.
        // Three dots of radius about 19.57 sit centred at x 197.286, 256 and 314.714 on y 236.429.
        // The dots run clockwise like the outer outline, so inside the hole the winding goes from
        // 0 back to 1 and they fill solid.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    }


    /**
     * Returns the constructor height, not the 512 design height, so layout managers reserve the
     * requested pixel box.
     */
    @Override
    public int getIconHeight() {
        return height;
    }

    /**
     * Paired with getIconHeight; both are read again inside paintIcon when the cache image is
     * created.
     */
    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Builds the cached image on first use, then draws it with its top-left corner at x, y in the
     * target graphics. Repeated paints cost only one image copy.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The cache is filled only here, so the first call to arrive pays for the vector drawing.
        if ( image==null ) {
            // ARGB keeps the area outside the disc transparent, so the component's background
            // shows through the corners. A width or height of zero or less makes this constructor
            // throw IllegalArgumentException.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Dividing by the 512 design size gives a uniform factor. A 24 by 24 icon gets
            // 0.046875, so the 25.512 unit band ends up about 1.2 pixels thick.
            double coef = Math.min((double)width/(double)512, (double)height/(double)512);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing is set before any shape is filled, so curved edges blend into partial
            // alpha instead of stair steps, which matters most at small sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale must come before paint because paint always uses fixed 512 unit
            // coordinates. Without it, any smaller size would crop the drawing and any larger size
            // would leave empty space.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the graphics created for the image; the image itself stays in the field for
            // later calls.
            g2d.dispose();
        }
        // A null observer suffices because the BufferedImage is already fully in memory and needs
        // no asynchronous loading.
        g.drawImage(image, x, y, null);
    }

}//end of class GreenCircleWhiteSms
