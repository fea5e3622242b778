/*
 * Draws a fixed vector picture in one light grey colour as a Swing Icon whose pixel size is chosen
 * when the object is built. The static paint method fills two GeneralPath outlines given in a
 * 37-unit design space. On its first call, paintIcon runs paint into an off-screen ARGB image,
 * scaling by the smaller of width/37 and height/37 and shifting the shapes up. Every later call
 * only copies that image to the target Graphics. The size fields and the cached image are the only
 * state, and nothing resets the cache, so the first paintIcon call fixes the rendered picture for
 * the object's lifetime.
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

/**
 * Each instance owns its own raster, so sharing one instance among several components reuses a
 * single rendering instead of redrawing the paths.
 */
public class IVRGrey  implements Icon
{
    /**
     * Pixel width reported to Swing and used for the cached raster; only the constructors set it,
     * so it never changes after creation.
     */
    private int width;
    /**
     * Pixel height, kept under the same rules as the width.
     */
    private int height;

    /**
     * Lazily created raster of width by height pixels; it stays null until the first paintIcon
     * call and is then reused unchanged.
     */
    private BufferedImage image;

    /**
     * The default size equals the 37-unit design grid, so the scale factor works out to exactly 1
     * and the shapes are drawn at their native coordinates.
     */
    public IVRGrey()
    {
        this(37, 37);
    }

    /**
     * Stores the requested size without checks; a zero or negative value is accepted here but
     * makes the BufferedImage constructor throw IllegalArgumentException on the first paintIcon
     * call.
     */
    public IVRGrey(
            int width,
            int height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills the shapes in design units onto whatever transform the caller has set. It sets the
     * paint itself but leaves antialiasing, scale and translation to paintIcon. On an
     * untransformed Graphics2D the shapes would come out at 37-unit size and 3.855 units lower
     * than in the icon.
     */
    private static void paint(Graphics2D g) {


        Shape shape = null;
        float origAlpha = 1.0f;

        java.util.List<AffineTransform> transformations = new LinkedList<AffineTransform>();

        // The first outline is one path made of five closed subpaths, each started by moveTo and
        // ended by closePath; they are filled together in one call, so the GeneralPath winding
        // rule decides how overlapping contours combine.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(36.813, 12.188);
        ((GeneralPath)shape).curveTo(36.813, 13.699, 36.293, 15.094, 35.25, 16.375);
        ((GeneralPath)shape).curveTo(34.207, 17.655, 32.793, 18.668, 31.005, 19.408);
        ((GeneralPath)shape).curveTo(29.219, 20.153, 27.262, 20.521, 25.147, 20.521);
        ((GeneralPath)shape).curveTo(24.539, 20.521, 23.911, 20.486, 23.258, 20.417);
        ((GeneralPath)shape).curveTo(21.538, 21.936, 19.542, 22.984, 17.268, 23.570);
        ((GeneralPath)shape).curveTo(16.844, 23.689, 16.348, 23.783, 15.785, 23.855);
        ((GeneralPath)shape).lineTo(15.72, 23.855);
        ((GeneralPath)shape).curveTo(15.589, 23.855, 15.471, 23.810, 15.367, 23.717);
        ((GeneralPath)shape).curveTo(15.264, 23.625, 15.196, 23.504, 15.159, 23.361);
        ((GeneralPath)shape).lineTo(15.159, 23.347);
        ((GeneralPath)shape).curveTo(15.134, 23.312, 15.131, 23.256, 15.153, 23.189);
        ((GeneralPath)shape).curveTo(15.174, 23.119, 15.183, 23.076, 15.179, 23.058);
        ((GeneralPath)shape).curveTo(15.174, 23.041, 15.196, 23.002, 15.239, 22.937);
        ((GeneralPath)shape).curveTo(15.281, 22.871, 15.307, 22.832, 15.316, 22.822);
        ((GeneralPath)shape).curveTo(15.323, 22.806, 15.355, 22.769, 15.408, 22.709);
        ((GeneralPath)shape).curveTo(15.458, 22.646, 15.493, 22.611, 15.512, 22.596);
        ((GeneralPath)shape).curveTo(15.572, 22.526, 15.706, 22.371, 15.914, 22.141);
        ((GeneralPath)shape).curveTo(16.123, 21.912, 16.273, 21.750, 16.365, 21.649);
        ((GeneralPath)shape).curveTo(16.456, 21.547, 16.591, 21.378, 16.768, 21.137);
        ((GeneralPath)shape).curveTo(16.946, 20.889, 17.087, 20.670, 17.189, 20.472);
        ((GeneralPath)shape).curveTo(17.294, 20.271, 17.412, 20.016, 17.542, 19.702);
        ((GeneralPath)shape).curveTo(17.672, 19.389, 17.783, 19.063, 17.882, 18.713);
        ((GeneralPath)shape).curveTo(16.517, 17.941, 15.444, 16.985, 14.658, 15.847);
        ((GeneralPath)shape).curveTo(13.874, 14.711, 13.479, 13.490999999999998, 13.479, 12.188);
        ((GeneralPath)shape).curveTo(13.479, 11.06, 13.788, 9.981, 14.404, 8.952);
        ((GeneralPath)shape).curveTo(15.02, 7.925, 15.849, 7.036, 16.891, 6.289);
        ((GeneralPath)shape).curveTo(17.932, 5.543, 19.174000000000003, 4.950000000000001, 20.616, 4.512);
        ((GeneralPath)shape).curveTo(22.054, 4.073, 23.566, 3.855, 25.146, 3.855);
        ((GeneralPath)shape).curveTo(26.724, 3.855, 28.236, 4.073, 29.675, 4.512);
        ((GeneralPath)shape).curveTo(31.117, 4.95, 32.359, 5.543, 33.404, 6.289);
        ((GeneralPath)shape).curveTo(34.443, 7.036, 35.275, 7.924, 35.888, 8.952);
        ((GeneralPath)shape).curveTo(36.507, 9.981, 36.813, 11.06, 36.813, 12.188);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(30.111, 6.426);
        ((GeneralPath)shape).curveTo(28.57, 5.823, 26.917, 5.521, 25.144, 5.521);
        ((GeneralPath)shape).curveTo(23.373, 5.521, 21.72, 5.824, 20.178, 6.426);
        ((GeneralPath)shape).curveTo(18.635, 7.029999999999999, 17.412, 7.845, 16.504, 8.868);
        ((GeneralPath)shape).curveTo(15.598, 9.892, 15.146, 11, 15.146, 12.188);
        ((GeneralPath)shape).curveTo(15.146, 13.160999999999998, 15.454, 14.088, 16.075, 14.968);
        ((GeneralPath)shape).curveTo(16.698, 15.849, 17.573, 16.611, 18.7, 17.254);
        ((GeneralPath)shape).lineTo(19.831, 17.904);
        ((GeneralPath)shape).lineTo(19.479, 19.155);
        ((GeneralPath)shape).curveTo(19.271, 19.946, 18.966, 20.689999999999998, 18.568, 21.395);
        ((GeneralPath)shape).curveTo(19.887, 20.848, 21.082, 20.106, 22.151, 19.168);
        ((GeneralPath)shape).lineTo(22.711, 18.675);
        ((GeneralPath)shape).lineTo(23.452, 18.75);
        ((GeneralPath)shape).curveTo(24.052, 18.819, 24.614, 18.857, 25.145, 18.857);
        ((GeneralPath)shape).curveTo(26.916, 18.857, 28.569, 18.554, 30.112, 17.948);
        ((GeneralPath)shape).curveTo(31.651, 17.347, 32.88, 16.532, 33.785, 15.508);
        ((GeneralPath)shape).curveTo(34.692, 14.485, 35.145, 13.377, 35.145, 12.187);
        ((GeneralPath)shape).curveTo(35.145, 10.999, 34.692, 9.892, 33.785, 8.867);
        ((GeneralPath)shape).curveTo(32.88, 7.844999999999999, 31.652, 7.03, 30.111, 6.426);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(21.323, 11.011);
        ((GeneralPath)shape).curveTo(21.648, 11.336, 21.81, 11.729, 21.81, 12.188);
        ((GeneralPath)shape).curveTo(21.81, 12.649, 21.648, 13.041, 21.323, 13.367);
        ((GeneralPath)shape).curveTo(20.999, 13.692, 20.605, 13.855, 20.145, 13.855);
        ((GeneralPath)shape).curveTo(19.683, 13.855, 19.293, 13.691, 18.965, 13.367);
        ((GeneralPath)shape).curveTo(18.641, 13.04, 18.477, 12.649, 18.477, 12.188);
        ((GeneralPath)shape).curveTo(18.477, 11.729, 18.641, 11.335, 18.965, 11.011);
        ((GeneralPath)shape).curveTo(19.293, 10.684, 19.683, 10.523, 20.145, 10.523);
        ((GeneralPath)shape).curveTo(20.605, 10.522, 20.999, 10.684, 21.323, 11.011);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(26.323, 11.011);
        ((GeneralPath)shape).curveTo(26.648, 11.336, 26.812, 11.729, 26.812, 12.188);
        ((GeneralPath)shape).curveTo(26.812, 12.649, 26.648, 13.041, 26.323, 13.367);
        ((GeneralPath)shape).curveTo(25.998, 13.692, 25.605, 13.855, 25.144, 13.855);
        ((GeneralPath)shape).curveTo(24.682999999999996, 13.855, 24.290999999999997, 13.691, 23.966, 13.367);
        ((GeneralPath)shape).curveTo(23.64, 13.04, 23.478, 12.649, 23.478, 12.188);
        ((GeneralPath)shape).curveTo(23.478, 11.729, 23.64, 11.335, 23.966, 11.011);
        ((GeneralPath)shape).curveTo(24.291, 10.684, 24.682999999999996, 10.523, 25.144, 10.523);
        ((GeneralPath)shape).curveTo(25.605, 10.523, 25.998, 10.684, 26.323, 11.011);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(31.323, 11.011);
        ((GeneralPath)shape).curveTo(31.65, 11.336, 31.81, 11.729, 31.81, 12.188);
        ((GeneralPath)shape).curveTo(31.81, 12.649, 31.65, 13.041, 31.323, 13.367);
        ((GeneralPath)shape).curveTo(30.999, 13.692, 30.605, 13.855, 30.144, 13.855);
        ((GeneralPath)shape).curveTo(29.687, 13.855, 29.29, 13.691, 28.966, 13.367);
        ((GeneralPath)shape).curveTo(28.64, 13.04, 28.478, 12.649, 28.478, 12.188);
        ((GeneralPath)shape).curveTo(28.478, 11.729, 28.64, 11.335, 28.966, 11.011);
        ((GeneralPath)shape).curveTo(29.29, 10.684, 29.687, 10.523, 30.144, 10.523);
        ((GeneralPath)shape).curveTo(30.605, 10.522, 30.999, 10.684, 31.323, 11.011);
        ((GeneralPath)shape).closePath();
        // Opaque colour with red 0xe2, green 0xe3 and blue 0xe4; the Color(int) constructor
        // ignores the top byte, so alpha is 255.
        g.setPaint(new Color(0xe2e3e4));
        // Fills all five subpaths of the first outline at once in the grey just set.
        g.fill(shape);

        // The second outline replaces the first in the same local variable; it is a single closed
        // contour spanning roughly x 0 to 30 and y 10 to 40.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(30.0, 33.695);
        ((GeneralPath)shape).curveTo(30.0, 34.078, 29.934, 34.579, 29.79, 35.195);
        ((GeneralPath)shape).curveTo(29.644000000000002, 35.812, 29.498, 36.301, 29.335, 36.657);
        ((GeneralPath)shape).curveTo(29.038, 37.364000000000004, 28.178, 38.121, 26.741, 38.915);
        ((GeneralPath)shape).curveTo(25.402, 39.643, 24.082, 40.0, 22.773, 40.0);
        ((GeneralPath)shape).curveTo(22.39, 40.0, 22.019, 39.975, 21.648, 39.921);
        ((GeneralPath)shape).curveTo(21.277, 39.878, 20.868, 39.79, 20.42, 39.654);
        ((GeneralPath)shape).curveTo(19.975, 39.531, 19.64, 39.423, 19.42, 39.351);
        ((GeneralPath)shape).curveTo(19.199, 39.269, 18.805, 39.123, 18.236, 38.913);
        ((GeneralPath)shape).curveTo(17.666, 38.702, 17.322, 38.567, 17.193, 38.53);
        ((GeneralPath)shape).curveTo(15.801, 38.032, 14.558, 37.444, 13.462, 36.754);
        ((GeneralPath)shape).curveTo(11.659, 35.636, 9.784, 34.107, 7.837, 32.153);
        ((GeneralPath)shape).curveTo(5.89, 30.212, 4.359, 28.337, 3.236, 26.528);
        ((GeneralPath)shape).curveTo(2.557, 25.438, 1.963, 24.2, 1.466, 22.801);
        ((GeneralPath)shape).curveTo(1.424, 22.68, 1.3, 22.33, 1.085, 21.755);
        ((GeneralPath)shape).curveTo(0.875, 21.192, 0.729, 20.802, 0.647, 20.575);
        ((GeneralPath)shape).curveTo(0.5710000000000001, 20.359, 0.468, 20.021, 0.3380000000000001, 19.577);
        ((GeneralPath)shape).curveTo(0.214, 19.129, 0.12, 18.72, 0.073, 18.35);
        ((GeneralPath)shape).curveTo(0.026, 17.986, 0.0, 17.608, 0.0, 17.225);
        ((GeneralPath)shape).curveTo(0.0, 15.918, 0.364, 14.597, 1.086, 13.264);
        ((GeneralPath)shape).curveTo(1.8789999999999998, 11.828, 2.636, 10.957, 3.343, 10.661);
        ((GeneralPath)shape).curveTo(3.702, 10.503, 4.187999999999999, 10.355, 4.804, 10.217);
        ((GeneralPath)shape).curveTo(5.422, 10.072, 5.921, 10.0, 6.309, 10.0);
        ((GeneralPath)shape).curveTo(6.505, 10.0, 6.653, 10.019, 6.754, 10.062);
        ((GeneralPath)shape).curveTo(7.012, 10.148, 7.385, 10.689, 7.883, 11.683);
        ((GeneralPath)shape).curveTo(8.041, 11.951, 8.251, 12.339, 8.524, 12.837);
        ((GeneralPath)shape).curveTo(8.792, 13.329, 9.041, 13.78, 9.27, 14.187);
        ((GeneralPath)shape).curveTo(9.495000000000001, 14.588, 9.715, 14.97, 9.931, 15.329);
        ((GeneralPath)shape).curveTo(9.974, 15.381, 10.095, 15.562000000000001, 10.301, 15.859);
        ((GeneralPath)shape).curveTo(10.507, 16.155, 10.662, 16.412, 10.763, 16.618);
        ((GeneralPath)shape).curveTo(10.858, 16.823, 10.911, 17.026, 10.911, 17.224);
        ((GeneralPath)shape).curveTo(10.911, 17.505, 10.708, 17.861, 10.301, 18.288);
        ((GeneralPath)shape).curveTo(9.9, 18.711, 9.46, 19.106, 8.981, 19.46);
        ((GeneralPath)shape).curveTo(8.508, 19.814, 8.068, 20.193, 7.662, 20.596);
        ((GeneralPath)shape).curveTo(7.254999999999999, 20.987, 7.0520000000000005, 21.313, 7.0520000000000005, 21.571);
        ((GeneralPath)shape).curveTo(7.0520000000000005, 21.694, 7.09, 21.861999999999995, 7.162, 22.047);
        ((GeneralPath)shape).curveTo(7.2330000000000005, 22.244, 7.293, 22.39, 7.341, 22.485);
        ((GeneralPath)shape).curveTo(7.389, 22.589, 7.489, 22.753, 7.637, 23.002000000000002);
        ((GeneralPath)shape).curveTo(7.791, 23.240000000000002, 7.869, 23.381, 7.884, 23.398);
        ((GeneralPath)shape).curveTo(8.965, 25.350999999999996, 10.198, 27.019, 11.591, 28.406);
        ((GeneralPath)shape).curveTo(12.983, 29.803, 14.652, 31.037999999999997, 16.599, 32.12);
        ((GeneralPath)shape).curveTo(16.627, 32.129, 16.761, 32.212, 17.005, 32.359);
        ((GeneralPath)shape).curveTo(17.244, 32.507, 17.416, 32.615, 17.517, 32.656);
        ((GeneralPath)shape).curveTo(17.613, 32.711, 17.759, 32.769, 17.951, 32.845);
        ((GeneralPath)shape).curveTo(18.146, 32.912, 18.301999999999996, 32.947, 18.431, 32.947);
        ((GeneralPath)shape).curveTo(18.688999999999997, 32.947, 19.014, 32.743, 19.411, 32.347);
        ((GeneralPath)shape).curveTo(19.807000000000002, 31.939, 20.185, 31.499, 20.54, 31.015);
        ((GeneralPath)shape).curveTo(20.894, 30.541, 21.282, 30.103, 21.712, 29.695);
        ((GeneralPath)shape).curveTo(22.141, 29.299, 22.493, 29.095, 22.775, 29.095);
        ((GeneralPath)shape).curveTo(22.971999999999998, 29.095, 23.176, 29.138, 23.382, 29.243);
        ((GeneralPath)shape).curveTo(23.587, 29.338, 23.843, 29.489, 24.14, 29.694);
        ((GeneralPath)shape).curveTo(24.437, 29.899, 24.613, 30.032, 24.67, 30.069);
        ((GeneralPath)shape).curveTo(25.026, 30.28, 25.407, 30.506, 25.812, 30.735);
        ((GeneralPath)shape).curveTo(26.218, 30.955, 26.666, 31.209, 27.163, 31.475);
        ((GeneralPath)shape).curveTo(27.661, 31.744, 28.044, 31.963, 28.323, 32.118);
        ((GeneralPath)shape).curveTo(29.306, 32.615, 29.851, 32.993, 29.939, 33.241);
        ((GeneralPath)shape).curveTo(29.977, 33.348, 30.0, 33.495, 30.0, 33.695);
        ((GeneralPath)shape).closePath();

        // No setPaint comes before this fill, so it reuses the grey set for the first shape and
        // both outlines end up the same colour.
        g.fill(shape);

    }

    /**
     * Reports the constructor's height, not the height of the drawn shapes, which can be smaller
     * when the requested size is not square.
     */
    @Override
    public int getIconHeight() {
        return this.height;
    }

    /**
     * Reports the constructor's width; as with the height, the painted area can be narrower when
     * the aspect ratio differs from square.
     */
    @Override
    public int getIconWidth() {
        return this.width;
    }

    /**
     * Renders on first use and afterwards only blits. The Component argument is not consulted, and
     * x, y place the cached image's top-left corner.
     */
    @Override
    public void paintIcon(
            Component c,
            Graphics g,
            int x, int y)
    {
        // The vector work runs once per instance; later calls skip straight to drawImage.
        if (image == null)
        {
            // A new ARGB image starts fully transparent, so areas the paths do not cover let the
            // caller's background show through.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Per-axis factors that map the 37-unit design grid onto the pixel size.
            double coef1 = (double)this.width / (double)37;
            double coef2 = (double)this.height/ (double)37;
            // Taking the smaller factor keeps the shapes undistorted and inside both bounds. For a
            // 74 by 50 icon, coef1 is 2 and coef2 is about 1.351, so coef is about 1.351 and the
            // drawing fills roughly the left 50 by 50 pixels, leaving the right side transparent.
            double coef = Math.min(coef1, coef2);
            // Graphics of the cached raster, separate from the caller's g, so the hints and
            // transforms set next never affect the caller's drawing.
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the curved edges; because the result is cached, the smoothing
            // is computed only once.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale is applied before the translate, so the translation below is given in
            // design units and is itself scaled; at coef 2 the upward shift becomes 7.71 pixels.
            g2d.scale(coef, coef);
            // The paths span y 3.855 to 40, so shift them up onto the 37-unit grid.
            g2d.translate(0, -3.855);
            // Draws both outlines through the scale and shift set above, in design coordinates.
            paint(g2d);
            // Releases the raster's Graphics only after drawing is complete; the image keeps the
            // pixels.
            g2d.dispose();
        }
        // A null observer is enough because a BufferedImage is already fully loaded, so drawImage
        // draws it at once.
        g.drawImage(image, x, y, null);

    }
}
