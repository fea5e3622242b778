/*
 * Renders a vector emblem into a cached ARGB image and paints that image as a Swing icon. The
 * static paint method draws everything in a fixed 512 by 512 coordinate space: a filled disc, a
 * ring over its edge in the same colour, then a white page outline with three bars cut out of it
 * and a separate corner triangle. The first paintIcon call builds the image by scaling that space
 * to fit the icon size. Later calls only copy the cached image to the given position.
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
 * Red circle icon with a white document symbol, drawn on a 512x512 canvas
 * and scaled to the requested size.
 */
public class RedCircleWhiteBOT implements Icon {
    
    /**
     * Icon width in pixels, fixed at construction. It is both the reported width and the width of
     * the cached image.
     */
    private int width;
    
    /**
     * Icon height in pixels, fixed at construction like the width.
     */
    private int height;
    
    /**
     * Rendered artwork, created lazily by the first paintIcon call and reused afterwards. Nothing
     * resets it, which stays consistent because width and height never change after construction.
     */
    private BufferedImage image;
    
    
    /**
     * Creates the icon at the artwork's native size, so the scale factor in paintIcon is exactly
     * 1.
     */
    public RedCircleWhiteBOT() {
        this(512, 512);
    }
    
    /**
     * The sizes are stored without checks. A zero or negative value only fails later, when
     * paintIcon creates the BufferedImage, which rejects non-positive sizes with an
     * IllegalArgumentException.
     */
    public RedCircleWhiteBOT(int width, int height) {
        this.width  = width;
        this.height = height;
    }
    
    
    /**
     * Draws the artwork in 512-unit coordinates onto g, which the caller must already have scaled.
     * It sets the paint itself but changes no other graphics state.
     */
    private static void paint(Graphics2D g) {
        Shape       shape   = null;
        float       origAlpha = 1.0f;
        
        LinkedList<Shape>   currentShapes = new LinkedList<Shape>();
        
        // Background disc inscribed in the 512 square, touching all four edges of the canvas.
        shape = new Ellipse2D.Double(0.0, 0.0, 512, 512);
        g.setPaint(new Color(14230861));
        g.fill(shape);
        // Ring between the edge circle of radius 256 and an inner circle of radius about 230.5.
        // The inner contour runs the opposite way to the outer one, so GeneralPath's default
        // non-zero winding rule leaves the centre unfilled. The paint is not changed, so the ring
        // is filled in the disc's colour.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256, 25.512);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
        ((GeneralPath) shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256);
        ((GeneralPath) shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
        ((GeneralPath) shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
        ((GeneralPath) shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
        ((GeneralPath) shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
        ((GeneralPath) shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
        ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256);
        ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
        ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
        ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
        ((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256, 25.512);
        ((GeneralPath) shape).moveTo(256, 0);
        ((GeneralPath) shape).curveTo(114.616, 0, 0, 114.615, 0, 256);
        ((GeneralPath) shape).curveTo(0, 397.385, 114.615, 512, 256, 512);
        ((GeneralPath) shape).curveTo(397.385, 512, 512, 397.385, 512, 256);
        ((GeneralPath) shape).curveTo(512, 114.61499, 397.385, 0, 256, 0);
        ((GeneralPath) shape).lineTo(256, 0);
        ((GeneralPath) shape).closePath();
        g.fill(shape);
        // A second ring with nearly the same coordinates, again filled in the disc colour because
        // the paint is still unchanged.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(256, 25.512);
        ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.38098, 166.29199);
        ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.485, 224.874, 486.485, 256);
        ((GeneralPath) shape).curveTo(486.485, 287.126, 480.395, 317.311, 468.38098, 345.70898);
        ((GeneralPath) shape).curveTo(456.77698, 373.15198, 440.15198, 397.805, 418.97998, 418.97998);
        ((GeneralPath) shape).curveTo(397.79898, 440.15598, 373.15198, 456.779, 345.70898, 468.38098);
        ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.485, 255.99998, 486.485);
        ((GeneralPath) shape).curveTo(224.874, 486.485, 194.69098, 480.392, 166.29199, 468.38098);
        ((GeneralPath) shape).curveTo(138.84999, 456.77698, 114.19699, 440.15198, 93.02099, 418.97998);
        ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256);
        ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
        ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
        ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
        ((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256, 25.512);
        ((GeneralPath) shape).moveTo(256, 0);
        ((GeneralPath) shape).curveTo(114.616, 0, 0, 114.615, 0, 256);
        ((GeneralPath) shape).curveTo(0, 397.385, 114.615, 512, 256, 512);
        ((GeneralPath) shape).curveTo(397.385, 512, 512, 397.385, 512, 256);
        ((GeneralPath) shape).curveTo(512, 114.61499, 397.385, 0, 256, 0);
        ((GeneralPath) shape).lineTo(256, 0);
        ((GeneralPath) shape).closePath();
        g.fill(shape);
        // Page glyph built as one path with several subpaths. The outline runs clockwise on screen
        // and leaves a notch at its top-right corner, where x exceeds about 277 and y is below
        // about 214. The three bar subpaths run the other way, so the non-zero winding rule cuts
        // them out of the page as holes. Reversing their point order would fill them instead.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(292.459, 214.333);
        ((GeneralPath) shape).lineTo(381, 214.333);
        ((GeneralPath) shape).lineTo(381, 386.208);
        ((GeneralPath) shape).curveTo(381, 390.547, 379.479, 394.237, 376.441, 397.276);
        ((GeneralPath) shape).curveTo(373.40402, 400.313, 369.712, 401.834, 365.376, 401.834);
        ((GeneralPath) shape).lineTo(146.626, 401.834);
        ((GeneralPath) shape).curveTo(142.285, 401.834, 138.59401, 400.31302, 135.55801, 397.276);
        ((GeneralPath) shape).curveTo(132.51901, 394.237, 131.001, 390.547, 131.001, 386.208);
        ((GeneralPath) shape).lineTo(131.001, 125.792);
        ((GeneralPath) shape).curveTo(131.001, 121.453, 132.51901, 117.763, 135.55801, 114.724);
        ((GeneralPath) shape).curveTo(138.59401, 111.687996, 142.28502, 110.166, 146.626, 110.166);
        ((GeneralPath) shape).lineTo(276.83398, 110.166);
        ((GeneralPath) shape).lineTo(276.83398, 198.70801);
        ((GeneralPath) shape).curveTo(276.83398, 203.05, 278.353, 206.73901, 281.392, 209.776);
        ((GeneralPath) shape).curveTo(284.427, 212.815, 288.117, 214.333, 292.459, 214.333);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(318.501, 250.792);
        ((GeneralPath) shape).lineTo(318.501, 240.375);
        ((GeneralPath) shape).curveTo(318.501, 238.856, 318.012, 237.607, 317.035, 236.631);
        ((GeneralPath) shape).curveTo(316.059, 235.65399, 314.81, 235.16699, 313.292, 235.16699);
        ((GeneralPath) shape).lineTo(198.708, 235.16699);
        ((GeneralPath) shape).curveTo(197.18799, 235.16699, 195.941, 235.655, 194.96399, 236.63199);
        ((GeneralPath) shape).curveTo(193.986, 237.60999, 193.49998, 238.857, 193.49998, 240.37599);
        ((GeneralPath) shape).lineTo(193.49998, 250.793);
        ((GeneralPath) shape).curveTo(193.49998, 252.314, 193.98698, 253.56, 194.96399, 254.537);
        ((GeneralPath) shape).curveTo(195.93999, 255.515, 197.18799, 256.001, 198.708, 256.001);
        ((GeneralPath) shape).lineTo(313.291, 256.001);
        ((GeneralPath) shape).curveTo(314.81, 256.001, 316.059, 255.513, 317.034, 254.537);
        ((GeneralPath) shape).curveTo(318.012, 253.56, 318.501, 252.313, 318.501, 250.792);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(318.501, 292.458);
        ((GeneralPath) shape).lineTo(318.501, 282.042);
        ((GeneralPath) shape).curveTo(318.501, 280.52298, 318.012, 279.274, 317.035, 278.29898);
        ((GeneralPath) shape).curveTo(316.059, 277.322, 314.811, 276.835, 313.292, 276.835);
        ((GeneralPath) shape).lineTo(198.708, 276.835);
        ((GeneralPath) shape).curveTo(197.18799, 276.835, 195.941, 277.322, 194.96399, 278.29898);
        ((GeneralPath) shape).curveTo(193.986, 279.275, 193.49998, 280.524, 193.49998, 282.042);
        ((GeneralPath) shape).lineTo(193.49998, 292.458);
        ((GeneralPath) shape).curveTo(193.49998, 293.979, 193.98698, 295.22702, 194.96399, 296.20102);
        ((GeneralPath) shape).curveTo(195.93999, 297.178, 197.18799, 297.66803, 198.708, 297.66803);
        ((GeneralPath) shape).lineTo(313.291, 297.66803);
        ((GeneralPath) shape).curveTo(314.81, 297.66803, 316.059, 297.17804, 317.034, 296.20102);
        ((GeneralPath) shape).curveTo(318.012, 295.227, 318.501, 293.979, 318.501, 292.458);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(318.501, 334.126);
        ((GeneralPath) shape).lineTo(318.501, 323.708);
        ((GeneralPath) shape).curveTo(318.501, 322.189, 318.012, 320.939, 317.035, 319.965);
        ((GeneralPath) shape).curveTo(316.059, 318.988, 314.811, 318.5, 313.292, 318.5);
        ((GeneralPath) shape).lineTo(198.708, 318.5);
        ((GeneralPath) shape).curveTo(197.18799, 318.5, 195.941, 318.988, 194.96399, 319.965);
        ((GeneralPath) shape).curveTo(193.98698, 320.942, 193.49998, 322.19, 193.49998, 323.708);
        ((GeneralPath) shape).lineTo(193.49998, 334.126);
        ((GeneralPath) shape).curveTo(193.49998, 335.647, 193.98698, 336.893, 194.96399, 337.86902);
        ((GeneralPath) shape).curveTo(195.93999, 338.846, 197.18799, 339.333, 198.708, 339.333);
        ((GeneralPath) shape).lineTo(313.291, 339.333);
        ((GeneralPath) shape).curveTo(314.81, 339.333, 316.059, 338.844, 317.034, 337.86902);
        ((GeneralPath) shape).curveTo(318.012, 336.893, 318.501, 335.646, 318.501, 334.126);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(369.934, 187.64);
        ((GeneralPath) shape).curveTo(371.452, 189.161, 372.97, 191.114, 374.492, 193.499);
        ((GeneralPath) shape).lineTo(297.668, 193.499);
        ((GeneralPath) shape).lineTo(297.668, 116.675995);
        ((GeneralPath) shape).curveTo(300.054, 118.197, 302.008, 119.715, 303.526, 121.23399);
        ((GeneralPath) shape).lineTo(369.934, 187.64);
        ((GeneralPath) shape).closePath();
        // The last subpath is the triangle from (297.7, 116.7) to (374.5, 193.5). It turns the
        // same way as the outline, so it is filled. It sits inside the notch with a gap of about
        // 21 units on both inner sides, since 297.668 − 276.834 and 214.333 − 193.499 are each
        // 20.834.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    }
    
    /**
     * Reports the height given to the constructor, not the 512-unit artwork size.
     */
    @Override
    public int getIconHeight() {
        return height;
    }
    
    /**
     * Reports the width given to the constructor.
     */
    @Override
    public int getIconWidth() {
        return width;
    }
    
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is built only once. Every later paint is a plain image copy, so scaling and
        // path filling are not repeated on repaints.
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // Uniform scale that fits the 512 square into the icon without distortion. For a 32 by
            // 24 icon, coef = min(0.0625, 0.046875) = 0.046875, so the artwork is 24 by 24 pixels
            // in the top-left corner and the remaining columns stay transparent.
            final double coef = Math.min((double) width / (double) 512, (double) height / (double) 512);
            
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the curved and rounded edges, which matters most at small icon
            // sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling before paint maps the fixed coordinates straight to image pixels. The
            // transform applies only to the image's own graphics, not to the caller's g.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the graphics context created for the image. The image keeps the pixels
            // already drawn.
            g2d.dispose();
        }
        // Copies the cached image with its top-left corner at (x, y). No observer is needed
        // because a BufferedImage is already fully loaded.
        g.drawImage(image, x, y, null);
    }
    
}
