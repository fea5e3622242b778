/*
 * Renders a vector drawing into a cached ARGB image and paints that image as a Swing icon. The
 * static paint method draws in a fixed 512 by 512 unit space, and paintIcon supplies the scale
 * that maps those units to the requested pixel size. The first paintIcon call builds the image
 * once, and every later call only copies it to the target Graphics at the given position. The
 * drawing is a closed loop above a rounded base, surrounded by a circular ring, all in one colour.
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

public class GreyFrameWhiteUserReady implements Icon {

    /**
     * Width and height set both the size reported to Swing and the pixel size of the cached image;
     * nothing changes them after construction, which is what keeps the cached image valid.
     */
    private int width;
    private int height;
    /**
     * Stays null until the first paintIcon call, then holds the rendered raster for reuse.
     */
    private BufferedImage image;

    public GreyFrameWhiteUserReady() {
        // The default size equals the design grid, so the scale factor in paintIcon comes out as
        // exactly 1.
        this(512, 512);
    }
  
    public GreyFrameWhiteUserReady(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Works only in 512-unit design coordinates, reads no instance state and relies on the
     * caller's transform for the final size.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        new LinkedList<>();
        // Holds two subpaths that do not overlap, so both are filled: a rounded base spanning x
        // 143.1 to 368.9 and y 235.7 to 382.5, and a closed loop centred on (256, 179.25) whose
        // half-width is 67.75, from x 188.25 to 323.75.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(368.904, 335.759);
        ((GeneralPath)shape).curveTo(368.904, 348.559, 365.232, 359.576, 357.887, 
            368.738);
        ((GeneralPath)shape).curveTo(350.53998, 377.898, 341.67398, 382.501, 331.323, 
            382.501);
        ((GeneralPath)shape).lineTo(180.658, 382.501);
        ((GeneralPath)shape).curveTo(170.315, 382.501, 161.45201, 377.898, 154.11101, 
            368.738);
        ((GeneralPath)shape).curveTo(146.761, 359.57602, 143.078, 348.556, 143.078, 
            335.759);
        ((GeneralPath)shape).curveTo(143.078, 325.737, 143.585, 316.309, 144.584, 
            307.44202);
        ((GeneralPath)shape).curveTo(145.573, 298.544, 147.427, 289.61203, 150.142, 
            280.61203);
        ((GeneralPath)shape).curveTo(152.84799, 271.61502, 156.288, 263.90802, 160.463, 
            257.48703);
        ((GeneralPath)shape).curveTo(164.629, 251.08904, 170.172, 245.86203, 177.053, 
            241.79303);
        ((GeneralPath)shape).curveTo(183.935, 237.74103, 191.84, 235.70503, 200.771, 
            235.70503);
        ((GeneralPath)shape).curveTo(216.18599, 250.77603, 234.595, 258.28503, 256.0, 
            258.28503);
        ((GeneralPath)shape).curveTo(277.404, 258.28503, 295.826, 250.77704, 311.213, 
            235.70503);
        ((GeneralPath)shape).curveTo(320.174, 235.70503, 328.084, 237.74103, 334.96503, 
            241.79303);
        ((GeneralPath)shape).curveTo(341.84802, 245.86304, 347.36902, 251.08904, 351.53702, 
            257.48703);
        ((GeneralPath)shape).curveTo(355.704, 263.90903, 359.14102, 271.61502, 361.859, 
            280.61203);
        ((GeneralPath)shape).curveTo(364.57, 289.61203, 366.422, 298.54404, 367.418, 
            307.44202);
        ((GeneralPath)shape).curveTo(368.406, 316.309, 368.904, 325.734, 368.904, 
            335.759);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(303.902, 131.349);
        ((GeneralPath)shape).curveTo(317.131, 144.581, 323.74902, 160.544, 323.74902, 
            179.25);
        ((GeneralPath)shape).curveTo(323.74902, 197.95801, 317.13403, 213.918, 303.90204, 
            227.15201);
        ((GeneralPath)shape).curveTo(290.67004, 240.384, 274.68903, 247.001, 256.00003, 
            247.001);
        ((GeneralPath)shape).curveTo(237.29202, 247.001, 221.33203, 240.38501, 208.09903, 
            227.15201);
        ((GeneralPath)shape).curveTo(194.86603, 213.919, 188.25003, 197.95901, 188.25003, 
            179.25);
        ((GeneralPath)shape).curveTo(188.25003, 160.543, 194.86603, 144.581, 208.09903, 
            131.349);
        ((GeneralPath)shape).curveTo(221.33102, 118.118, 237.29303, 111.501, 256.00003, 
            111.501);
        ((GeneralPath)shape).curveTo(274.689, 111.501, 290.67, 118.118, 303.902, 
            131.349);
        ((GeneralPath)shape).closePath();
        // Color(int) reads the value as packed RGB with alpha forced to opaque; this paint also
        // stays in effect for the later fill of the ring.
        g.setPaint(new Color(14869476));
        g.fill(shape);

        // The inner loop has radius 230.488 and runs clockwise on screen, while the outer loop has
        // radius 256 and runs the other way. Under GeneralPath's default non-zero winding rule,
        // the opposite directions leave the centre unfilled, so only a band about 25.5 units wide
        // is painted.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(256.0, 25.512);
        ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 
            43.614998);
        ((GeneralPath)shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 
            93.020996);
        ((GeneralPath)shape).curveTo(440.15497, 114.19699, 456.779, 138.849, 468.38498, 
            166.29199);
        ((GeneralPath)shape).curveTo(480.39798, 194.691, 486.48798, 224.874, 486.48798, 
            256.0);
        ((GeneralPath)shape).curveTo(486.48798, 287.126, 480.39798, 317.311, 468.38498, 
            345.70898);
        ((GeneralPath)shape).curveTo(456.779, 373.15198, 440.15598, 397.805, 418.97998, 
            418.97998);
        ((GeneralPath)shape).curveTo(397.80298, 440.15598, 373.15198, 456.779, 345.70898, 
            468.38498);
        ((GeneralPath)shape).curveTo(317.31097, 480.39798, 287.12698, 486.48898, 255.99998, 
            486.48898);
        ((GeneralPath)shape).curveTo(224.874, 486.48898, 194.69098, 480.39798, 166.29199, 
            468.38498);
        ((GeneralPath)shape).curveTo(138.84999, 456.779, 114.19699, 440.15598, 93.02099, 
            418.97998);
        ((GeneralPath)shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 
            345.70898);
        ((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
        ((GeneralPath)shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 
            166.29199);
        ((GeneralPath)shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 
            93.02099);
        ((GeneralPath)shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 
            43.61499);
        ((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
        ((GeneralPath)shape).moveTo(256.0, 0.0);
        ((GeneralPath)shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
        ((GeneralPath)shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
        ((GeneralPath)shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
        ((GeneralPath)shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath)shape).lineTo(256.0, 0.0);
        ((GeneralPath)shape).closePath();
        // No new paint is set, so the ring takes the colour set for the first shape.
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
      // Create the image for the current resolution.
      if (image == null) {
        // Zero or negative sizes make the BufferedImage constructor throw
        // IllegalArgumentException; a new ARGB image starts fully transparent, so any area the
        // drawing does not reach stays see-through.
        image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        // Using the smaller ratio keeps the drawing round. For 48 by 32, min(0.09375, 0.0625) =
        // 0.0625, so the design maps to 32 by 32 at the left and the remaining 16 columns stay
        // transparent.
        double coef = Math.min(this.width / 512.0, this.height / 512.0);
        Graphics2D g2d = image.createGraphics();
        // The hint has to be set before paint runs, because it only affects fills issued after it.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.scale(coef, coef);
        paint(g2d);
        g2d.dispose();
      }
      // Runs on every call; the null observer is enough because a BufferedImage has no pending
      // loading to report.
      g.drawImage(image, x, y, null);
    }
}
