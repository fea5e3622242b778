/*
 * Draws a fixed vector picture into a Swing icon of a chosen pixel size. The static paint method
 * traces its paths on a 40 by 40 unit grid. On first use, paintIcon renders that drawing once into
 * a cached ARGB image, scaled to fit the icon size, and then copies the image to the requested
 * position on every call. Width and height are fixed at construction, so the cache never goes
 * stale. The scaling and antialiasing apply only to the cache's own graphics, not to the caller's.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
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

public class AdminUsersPlusBlue implements Icon {

    /**
     * Pixel size reported to Swing layout and used for the cache image; set only by the
     * constructors.
     */
    private int width;
    private int height;
    /**
     * Null until the first paintIcon call builds it; reused unchanged afterwards.
     */
    private BufferedImage image;

    public AdminUsersPlusBlue() {
        // Matches the 40-unit design grid, so the scale factor is exactly 1.
        this(40, 40);
    }

    /**
     * No range check here; a zero or negative size only fails later, when paintIcon creates the
     * BufferedImage.
     */
    public AdminUsersPlusBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Works purely in design units and applies no transform, so the caller must scale the
     * Graphics2D first. Order matters: the plus is filled after the first path so it covers it
     * where they overlap, and its white outline comes last so it lies on top of that fill.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();

        // One path of three closed subpaths, filled under GeneralPath's default non-zero winding
        // rule. The outer ring spans the whole 0 to 40 grid and runs clockwise on screen. The
        // second runs the other way and so cuts a hole. The third lies within that hole and also
        // runs counter-clockwise, so its winding count is 1 - 1 - 1 = -1, which is non-zero, and
        // it is filled again.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(12.231, 1.584);
        ((GeneralPath) shape).curveTo(14.703, 0.528, 17.29, 0.0, 20.0, 0.0);
        ((GeneralPath) shape).curveTo(22.705, 0.0, 25.301, 0.528, 27.77, 1.584);
        ((GeneralPath) shape).curveTo(30.239, 2.6399999, 32.372, 4.063, 34.151, 5.846);
        ((GeneralPath) shape).curveTo(35.938, 7.6340003, 37.356003, 9.7630005, 38.413002, 12.231001);
        ((GeneralPath) shape).curveTo(39.468, 14.704, 40.0, 17.29, 40.0, 20.0);
        ((GeneralPath) shape).curveTo(40.0, 22.693, 39.479, 25.275, 38.43, 27.743);
        ((GeneralPath) shape).curveTo(37.379, 30.221, 35.964, 32.344, 34.176, 34.132);
        ((GeneralPath) shape).curveTo(32.386997, 35.911, 30.263998, 37.341, 27.786, 38.403);
        ((GeneralPath) shape).curveTo(25.318, 39.464, 22.727, 40.0, 20.0, 40.0);
        ((GeneralPath) shape).curveTo(17.279, 40.0, 14.682, 39.468, 12.209, 38.411);
        ((GeneralPath) shape).curveTo(9.740999, 37.353, 7.6159997, 35.933, 5.838, 34.14);
        ((GeneralPath) shape).curveTo(4.06, 32.346, 2.64, 30.223, 1.584, 27.76);
        ((GeneralPath) shape).curveTo(0.528, 25.298, 0.0, 22.705, 0.0, 20.0);
        ((GeneralPath) shape).curveTo(0.0, 17.29, 0.528, 14.704, 1.584, 12.231);
        ((GeneralPath) shape).curveTo(2.64, 9.763, 4.063, 7.634, 5.846, 5.846);
        ((GeneralPath) shape).curveTo(7.635, 4.063, 9.763, 2.64, 12.231, 1.584);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(33.818, 30.156);
        ((GeneralPath) shape).curveTo(36.029, 27.105, 37.144, 23.718, 37.144, 20.0);
        ((GeneralPath) shape).curveTo(37.144, 17.679, 36.685, 15.462999, 35.781002, 13.346001);
        ((GeneralPath) shape).curveTo(34.876003, 11.234001, 33.657, 9.412001, 32.118004, 7.877001);
        ((GeneralPath) shape).curveTo(30.587004, 6.347001, 28.762005, 5.1240005, 26.648005, 4.218001);
        ((GeneralPath) shape).curveTo(24.536, 3.312, 22.316, 2.856, 20.0, 2.856);
        ((GeneralPath) shape).curveTo(17.678, 2.856, 15.462999, 3.313, 13.346001, 4.219);
        ((GeneralPath) shape).curveTo(11.234001, 5.125, 9.412001, 6.347, 7.877001, 7.878);
        ((GeneralPath) shape).curveTo(6.3460007, 9.413, 5.1240005, 11.233999, 4.218001, 13.347);
        ((GeneralPath) shape).curveTo(3.313, 15.463, 2.856, 17.679, 2.856, 20.0);
        ((GeneralPath) shape).curveTo(2.856, 23.718, 3.965, 27.105, 6.185, 30.156);
        ((GeneralPath) shape).curveTo(7.166, 25.286, 9.440001, 22.855, 13.012, 22.855);
        ((GeneralPath) shape).curveTo(14.962, 24.761, 17.289, 25.71, 20.0, 25.71);
        ((GeneralPath) shape).curveTo(22.705, 25.71, 25.037, 24.761, 26.987999, 22.855);
        ((GeneralPath) shape).curveTo(30.557, 22.855, 32.839, 25.286, 33.818, 30.156);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(26.059, 21.771);
        ((GeneralPath) shape).curveTo(27.735, 20.104, 28.569, 18.082, 28.569, 15.715);
        ((GeneralPath) shape).curveTo(28.569, 13.345, 27.735, 11.327, 26.059, 9.652);
        ((GeneralPath) shape).curveTo(24.384, 7.981, 22.37, 7.144, 20.0, 7.144);
        ((GeneralPath) shape).curveTo(17.634, 7.144, 15.6119995, 7.981, 13.941, 9.653);
        ((GeneralPath) shape).curveTo(12.266, 11.328, 11.4279995, 13.346, 11.4279995, 15.716);
        ((GeneralPath) shape).curveTo(11.4279995, 18.081, 12.266, 20.105, 13.941, 21.772);
        ((GeneralPath) shape).curveTo(15.6119995, 23.448, 17.634, 24.289999, 20.0, 24.289999);
        ((GeneralPath) shape).curveTo(22.37, 24.288, 24.384, 23.445, 26.059, 21.771);
        ((GeneralPath) shape).closePath();
        // The int is a packed 0xRRGGBB value drawn fully opaque; this paint stays in effect for
        // the next fill too.
        g.setPaint(new Color(2453653));
        g.fill(shape);

        // Closed outline of a plus sign spanning 19 to 39 units on both axes, with small rounded
        // arm ends; it overlaps the lower right of the first path.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(31.5, 26.5);
        ((GeneralPath) shape).lineTo(38.375, 26.5);
        ((GeneralPath) shape).curveTo(38.535, 26.5, 38.689, 26.563, 38.809, 26.682);
        ((GeneralPath) shape).curveTo(38.928, 26.811, 39.0, 26.955, 39.0, 27.125);
        ((GeneralPath) shape).lineTo(39.0, 30.875);
        ((GeneralPath) shape).curveTo(39.0, 31.035, 38.928, 31.189, 38.809, 31.309);
        ((GeneralPath) shape).curveTo(38.69, 31.43, 38.536, 31.5, 38.375, 31.5);
        ((GeneralPath) shape).lineTo(31.5, 31.5);
        ((GeneralPath) shape).lineTo(31.5, 38.375);
        ((GeneralPath) shape).curveTo(31.5, 38.537, 31.428, 38.689, 31.309, 38.809);
        ((GeneralPath) shape).curveTo(31.189, 38.93, 31.035, 39.0, 30.875, 39.0);
        ((GeneralPath) shape).lineTo(27.125, 39.0);
        ((GeneralPath) shape).curveTo(26.965, 39.0, 26.811, 38.928, 26.691, 38.809);
        ((GeneralPath) shape).curveTo(26.545, 38.69, 26.5, 38.538, 26.5, 38.375);
        ((GeneralPath) shape).lineTo(26.5, 31.5);
        ((GeneralPath) shape).lineTo(19.625, 31.5);
        ((GeneralPath) shape).curveTo(19.465, 31.5, 19.311, 31.428, 19.191, 31.309);
        ((GeneralPath) shape).curveTo(19.07, 31.189, 19.0, 31.035, 19.0, 30.875);
        ((GeneralPath) shape).lineTo(19.0, 27.125);
        ((GeneralPath) shape).curveTo(19.0, 26.955, 19.072, 26.811, 19.191, 26.682);
        ((GeneralPath) shape).curveTo(19.31, 26.563, 19.463, 26.5, 19.625, 26.5);
        ((GeneralPath) shape).lineTo(26.5, 26.5);
        ((GeneralPath) shape).lineTo(26.5, 19.625);
        ((GeneralPath) shape).curveTo(26.5, 19.451, 26.547, 19.312, 26.691, 19.18);
        ((GeneralPath) shape).curveTo(26.81, 19.061, 26.963, 19.0, 27.125, 19.0);
        ((GeneralPath) shape).lineTo(30.875, 19.0);
        ((GeneralPath) shape).curveTo(31.035, 19.0, 31.189, 19.061, 31.309, 19.18);
        ((GeneralPath) shape).curveTo(31.428, 19.313, 31.5, 19.451, 31.5, 19.625);
        ((GeneralPath) shape).lineTo(31.5, 26.5);
        ((GeneralPath) shape).closePath();
        // Uses the paint still set from the first fill, since nothing has changed it.
        g.fill(shape);
        g.setPaint(Color.WHITE);
        // One design unit wide, so it scales with the icon: at 20 by 20 pixels the outline is half
        // a pixel. The stroke straddles the path by 0.5 units, reaching 39.5 at most, still inside
        // the grid.
        g.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f));
        g.draw(shape);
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
        // Lazy build: the first call pays for rendering and later calls only copy pixels. Because
        // paint is static and the size never changes, the result does not depend on which
        // component asks.
        if (image == null) {
            // TYPE_INT_ARGB leaves everything outside the paths transparent, so the background
            // shows through.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // One uniform factor fits the grid into the smaller side. Example: 20 by 30 gives
            // min(0.5, 0.75) = 0.5, so the picture is 20 by 20 at the top left and the bottom 10
            // rows stay transparent; nothing centres it.
            double coef = Math.min((double) width / (double) 40, (double) height / (double) 40);
            Graphics2D g2d = (Graphics2D) image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            // Must come before paint, whose coordinates are in design units; without it, a larger
            // icon would show the picture at 40 by 40 pixels in its corner, and a smaller one
            // would be clipped.
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // A null observer suffices because a BufferedImage is already fully loaded; x and y place
        // its top-left corner.
        g.drawImage(image,x,y, null);
    }

}
