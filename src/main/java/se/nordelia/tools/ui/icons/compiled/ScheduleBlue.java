/*
 * Draws a calendar-like figure as a Swing icon: a rounded page with two raised tabs along its top
 * edge and a four by three grid of cells, built as one vector path and cached as a bitmap. The
 * static paint method traces the figure in a 38 by 40 design space and fills it once. On first
 * use, paintIcon creates an ARGB image, scales and shifts the drawing context so the figure fits,
 * paints into it, and copies the cached image to the given position on every call. The width and
 * height given at construction fix the image size for the icon's lifetime.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class ScheduleBlue implements Icon {
    
    /**
     * Reported to Swing as the icon width. Together with height, it also sets the cached image's
     * size and the scale factor in paintIcon.
     */
    private int width;
    private int height;
    
    /**
     * Null until the first paintIcon call, then kept and redrawn as is; nothing ever clears it.
     */
    private BufferedImage image;
    
    public ScheduleBlue() {
        // The default 38 by 40 equals the design space, so the scale factor is 1 and only the
        // horizontal shift changes the drawing.
        this(38,40);
    }
    
    /**
     * The values are stored without checks; they are read only when the image is first built and
     * when Swing asks for the icon size.
     */
    public ScheduleBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Changes only the paint on g and does not touch its transform, so whatever scale and shift
     * the caller applied stay in force after the call.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
        // Fifteen subpaths make the shape: the outer outline, four columns of three rectangular
        // cells, and two narrow rounded slots running from the tabs down into the body. Every
        // inner subpath runs opposite to the outline, so GeneralPath's default non-zero winding
        // rule cuts them out as holes. The columns start at x 4.285, 12.143, 20.714 and 29.285,
        // and the rows cover y 14.285 to 20.713, 22.142 to 29.286 and 30.714 to 37.142, leaving
        // gaps of about 1.4 units.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(38.572f, 8.571f);
        ((GeneralPath) shape).lineTo(38.572f, 37.141f);
        ((GeneralPath) shape).curveTo(38.572f, 37.916f, 38.287f, 38.585f, 37.722f, 39.152f);
        ((GeneralPath) shape).curveTo(37.156f, 39.718f, 36.486f, 40.0f, 35.713f, 40.0f);
        ((GeneralPath) shape).lineTo(4.285f, 40.0f);
        ((GeneralPath) shape).curveTo(3.511f, 40.0f, 2.842f, 39.718f, 2.2759998f, 39.152f);
        ((GeneralPath) shape).curveTo(1.7109997f, 38.586f, 1.4279997f, 37.917f, 1.4279997f, 37.141f);
        ((GeneralPath) shape).lineTo(1.4279997f, 8.571f);
        ((GeneralPath) shape).curveTo(1.4279997f, 7.7980003f, 1.7109997f, 7.1280003f, 2.2759998f, 6.5620003f);
        ((GeneralPath) shape).curveTo(2.8419998f, 5.997f, 3.5109997f, 5.7130003f, 4.285f, 5.7130003f);
        ((GeneralPath) shape).lineTo(7.142f, 5.7130003f);
        ((GeneralPath) shape).lineTo(7.142f, 3.57f);
        ((GeneralPath) shape).curveTo(7.142f, 2.589f, 7.492f, 1.7479999f, 8.191f, 1.049f);
        ((GeneralPath) shape).curveTo(8.891f, 0.35f, 9.732f, 0.0f, 10.713f, 0.0f);
        ((GeneralPath) shape).lineTo(12.143001f, 0.0f);
        ((GeneralPath) shape).curveTo(13.125001f, 0.0f, 13.965f, 0.35f, 14.665001f, 1.049f);
        ((GeneralPath) shape).curveTo(15.365002f, 1.748f, 15.713001f, 2.589f, 15.713001f, 3.57f);
        ((GeneralPath) shape).lineTo(15.713001f, 5.7139997f);
        ((GeneralPath) shape).lineTo(24.285f, 5.7139997f);
        ((GeneralPath) shape).lineTo(24.285f, 3.57f);
        ((GeneralPath) shape).curveTo(24.285f, 2.589f, 24.635f, 1.7479999f, 25.336f, 1.049f);
        ((GeneralPath) shape).curveTo(26.035f, 0.35f, 26.875f, 0.0f, 27.857f, 0.0f);
        ((GeneralPath) shape).lineTo(29.285f, 0.0f);
        ((GeneralPath) shape).curveTo(30.267f, 0.0f, 31.109f, 0.35f, 31.806f, 1.049f);
        ((GeneralPath) shape).curveTo(32.505f, 1.748f, 32.857f, 2.589f, 32.857f, 3.57f);
        ((GeneralPath) shape).lineTo(32.857f, 5.7139997f);
        ((GeneralPath) shape).lineTo(35.711998f, 5.7139997f);
        ((GeneralPath) shape).curveTo(36.484997f, 5.7139997f, 37.155f, 5.9969997f, 37.721996f, 6.5629997f);
        ((GeneralPath) shape).curveTo(38.287f, 7.128f, 38.572f, 7.798f, 38.572f, 8.571f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(4.285f, 20.713f);
        ((GeneralPath) shape).lineTo(10.712999f, 20.713f);
        ((GeneralPath) shape).lineTo(10.712999f, 14.285f);
        ((GeneralPath) shape).lineTo(4.285f, 14.285f);
        ((GeneralPath) shape).lineTo(4.285f, 20.713f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(4.285f, 29.286f);
        ((GeneralPath) shape).lineTo(10.712999f, 29.286f);
        ((GeneralPath) shape).lineTo(10.712999f, 22.141998f);
        ((GeneralPath) shape).lineTo(4.285f, 22.141998f);
        ((GeneralPath) shape).lineTo(4.285f, 29.286f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(4.285f, 37.142f);
        ((GeneralPath) shape).lineTo(10.712999f, 37.142f);
        ((GeneralPath) shape).lineTo(10.712999f, 30.713999f);
        ((GeneralPath) shape).lineTo(4.285f, 30.713999f);
        ((GeneralPath) shape).lineTo(4.285f, 37.142f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(12.857f, 10.0f);
        ((GeneralPath) shape).lineTo(12.857f, 3.57f);
        ((GeneralPath) shape).curveTo(12.857f, 3.378f, 12.786f, 3.21f, 12.645f, 3.069f);
        ((GeneralPath) shape).curveTo(12.503f, 2.926f, 12.336f, 2.856f, 12.144f, 2.856f);
        ((GeneralPath) shape).lineTo(10.714f, 2.856f);
        ((GeneralPath) shape).curveTo(10.521f, 2.856f, 10.354f, 2.9259999f, 10.212999f, 3.069f);
        ((GeneralPath) shape).curveTo(10.07f, 3.21f, 10.0f, 3.378f, 10.0f, 3.57f);
        ((GeneralPath) shape).lineTo(10.0f, 10.0f);
        ((GeneralPath) shape).curveTo(10.0f, 10.193f, 10.07f, 10.36f, 10.212f, 10.502f);
        ((GeneralPath) shape).curveTo(10.353f, 10.644f, 10.521f, 10.713f, 10.713f, 10.713f);
        ((GeneralPath) shape).lineTo(12.143001f, 10.713f);
        ((GeneralPath) shape).curveTo(12.335001f, 10.713f, 12.503f, 10.644f, 12.644001f, 10.502f);
        ((GeneralPath) shape).curveTo(12.785002f, 10.36f, 12.857f, 10.193f, 12.857f, 10.0f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(12.143f, 20.713f);
        ((GeneralPath) shape).lineTo(19.286f, 20.713f);
        ((GeneralPath) shape).lineTo(19.286f, 14.285f);
        ((GeneralPath) shape).lineTo(12.143f, 14.285f);
        ((GeneralPath) shape).lineTo(12.143f, 20.713f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(12.143f, 29.286f);
        ((GeneralPath) shape).lineTo(19.286f, 29.286f);
        ((GeneralPath) shape).lineTo(19.286f, 22.141998f);
        ((GeneralPath) shape).lineTo(12.143f, 22.141998f);
        ((GeneralPath) shape).lineTo(12.143f, 29.286f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(12.143f, 37.142f);
        ((GeneralPath) shape).lineTo(19.286f, 37.142f);
        ((GeneralPath) shape).lineTo(19.286f, 30.713999f);
        ((GeneralPath) shape).lineTo(12.143f, 30.713999f);
        ((GeneralPath) shape).lineTo(12.143f, 37.142f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(20.714f, 20.713f);
        ((GeneralPath) shape).lineTo(27.858002f, 20.713f);
        ((GeneralPath) shape).lineTo(27.858002f, 14.285f);
        ((GeneralPath) shape).lineTo(20.714f, 14.285f);
        ((GeneralPath) shape).lineTo(20.714f, 20.713f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(20.714f, 29.286f);
        ((GeneralPath) shape).lineTo(27.858002f, 29.286f);
        ((GeneralPath) shape).lineTo(27.858002f, 22.141998f);
        ((GeneralPath) shape).lineTo(20.714f, 22.141998f);
        ((GeneralPath) shape).lineTo(20.714f, 29.286f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(20.714f, 37.142f);
        ((GeneralPath) shape).lineTo(27.858002f, 37.142f);
        ((GeneralPath) shape).lineTo(27.858002f, 30.713999f);
        ((GeneralPath) shape).lineTo(20.714f, 30.713999f);
        ((GeneralPath) shape).lineTo(20.714f, 37.142f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(30.0f, 10.0f);
        ((GeneralPath) shape).lineTo(30.0f, 3.57f);
        ((GeneralPath) shape).curveTo(30.0f, 3.378f, 29.928f, 3.21f, 29.789f, 3.069f);
        ((GeneralPath) shape).curveTo(29.646f, 2.926f, 29.477999f, 2.856f, 29.285f, 2.856f);
        ((GeneralPath) shape).lineTo(27.857f, 2.856f);
        ((GeneralPath) shape).curveTo(27.662f, 2.856f, 27.496f, 2.9259999f, 27.353f, 3.069f);
        ((GeneralPath) shape).curveTo(27.212f, 3.21f, 27.142f, 3.378f, 27.142f, 3.57f);
        ((GeneralPath) shape).lineTo(27.142f, 10.0f);
        ((GeneralPath) shape).curveTo(27.142f, 10.193f, 27.212f, 10.36f, 27.353f, 10.502f);
        ((GeneralPath) shape).curveTo(27.496f, 10.644f, 27.662f, 10.713f, 27.857f, 10.713f);
        ((GeneralPath) shape).lineTo(29.285f, 10.713f);
        ((GeneralPath) shape).curveTo(29.478f, 10.713f, 29.646f, 10.644f, 29.789f, 10.502f);
        ((GeneralPath) shape).curveTo(29.928f, 10.36f, 30.0f, 10.193f, 30.0f, 10.0f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(29.285f, 20.713f);
        ((GeneralPath) shape).lineTo(35.713f, 20.713f);
        ((GeneralPath) shape).lineTo(35.713f, 14.285f);
        ((GeneralPath) shape).lineTo(29.285002f, 14.285f);
        ((GeneralPath) shape).lineTo(29.285002f, 20.713f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(29.285f, 29.286f);
        ((GeneralPath) shape).lineTo(35.713f, 29.286f);
        ((GeneralPath) shape).lineTo(35.713f, 22.141998f);
        ((GeneralPath) shape).lineTo(29.285002f, 22.141998f);
        ((GeneralPath) shape).lineTo(29.285002f, 29.286f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(29.285f, 37.142f);
        ((GeneralPath) shape).lineTo(35.713f, 37.142f);
        ((GeneralPath) shape).lineTo(35.713f, 30.713999f);
        ((GeneralPath) shape).lineTo(29.285002f, 30.713999f);
        ((GeneralPath) shape).lineTo(29.285002f, 37.142f);
        ((GeneralPath) shape).closePath();
        // Setting the colour after the path is built is harmless, since nothing reaches g until
        // fill.
        g.setPaint(new Color(2453653));
        // A single fill draws every subpath at once, so the cells and slots stay transparent in
        // the ARGB image and the component's background shows through them.
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Returns the constructor value, not the scaled figure's height, so Swing reserves the
        // full box even when the aspect ratios differ.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        
        if (image == null) {
            // A width or height of zero or less makes the BufferedImage constructor throw
            // IllegalArgumentException on the first paint, not at construction.
            image = new BufferedImage(getIconWidth(),getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // Using the smaller ratio keeps the aspect ratio. For 19 by 20, min(0.5, 0.5) gives
            // 0.5. For 38 by 20, min(1.0, 0.5) gives 0.5, so the figure is only about 19 wide and
            // the rest of the width stays transparent.
            double coef = Math.min(width/38.0, height/40.0);
            
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the many curved corners; without it the small cells and slots
            // show jagged edges at reduced sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale comes before the shift, so the translation below is measured in design
            // units and shrinks or grows with the figure.
            g2d.scale(coef, coef);
            // The path is drawn on a 40-unit-wide design grid; centre it in the 38-unit width.
            g2d.translate(-(40d - 38d) / 2, 0);
            // After the one-unit shift, the outline's x range of 1.428 to 38.572 becomes 0.428 to
            // 37.572, leaving equal margins inside the 38-unit width at any scale.
            paint(g2d);
            // Disposing releases the graphics context once drawing is done; the pixels stay in the
            // image for later calls.
            g2d.dispose();
        }
        
        // The cached image is copied at its natural size at the given position, and a
        // BufferedImage needs no image observer because it is already fully loaded.
        g.drawImage(image, x, y, null);
    }
}
