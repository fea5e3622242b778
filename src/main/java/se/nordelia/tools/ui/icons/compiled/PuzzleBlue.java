/*
 * Paints one filled puzzle-piece outline as a Swing icon, rasterising it once into an ARGB image
 * that later paint calls reuse. The constructors fix the icon size. On its first call, paintIcon
 * scales the 35 by 33 path evenly to fit that size and asks the private static paint method for
 * the geometry and fill colour. The cached image is the only state kept between calls. Because it
 * is never rebuilt, the image always has the size set at construction.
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
 * Blue puzzle-piece icon drawn from vector paths and cached as an image on first paint.
 */
public class PuzzleBlue implements Icon {

    /**
     * Icon width in pixels, reported to Swing and used as the width of the cached image; only the
     * constructor assigns it, so it stays fixed for the life of the icon.
     */
    private int width;
    private int height;
    /**
     * Rendered copy of the shape; null until the first paintIcon call, after which every call just
     * draws it.
     */
    private BufferedImage image;

    /**
     * Defaults to 35 by 33, the same reference size paintIcon divides by, so the scale factor is
     * exactly 1.0 and the path is drawn in its own coordinates.
     */
    public PuzzleBlue() {
        this(35, 33);
    }

    /**
     * Stores the requested size without checking it; a zero or negative value only fails later,
     * when paintIcon creates the BufferedImage, which throws IllegalArgumentException for
     * non-positive dimensions.
     */
    public PuzzleBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Builds the outline in the path's own units and fills it on the given graphics, relying on
     * the caller to have applied any scaling first. The coordinates run from 0 to 34.93
     * horizontally and 0 to 33 vertically, which is why paintIcon treats 35 by 33 as the unscaled
     * size.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();

        // One closed contour made of cubic curves and a few straight segments, starting and ending
        // at (34.93, 23.049); closePath marks it closed so fill treats it as a single region.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(34.93, 23.049);
        ((GeneralPath) shape).curveTo(34.93, 24.184, 34.618, 25.126999, 33.995, 25.883999);
        ((GeneralPath) shape).curveTo(33.367, 26.637, 32.508, 27.016998, 31.404, 27.016998);
        ((GeneralPath) shape).curveTo(30.828999, 27.016998, 30.286999, 26.894999, 29.776, 26.648998);
        ((GeneralPath) shape).curveTo(29.265, 26.404999, 28.852, 26.138998, 28.532999, 25.851997);
        ((GeneralPath) shape).curveTo(28.221998, 25.564997, 27.824, 25.298998, 27.351, 25.054996);
        ((GeneralPath) shape).curveTo(26.874, 24.808996, 26.376, 24.686996, 25.861, 24.686996);
        ((GeneralPath) shape).curveTo(24.32, 24.686996, 23.551, 25.554996, 23.551, 27.289997);
        ((GeneralPath) shape).curveTo(23.551, 27.835997, 23.663, 28.641996, 23.888, 29.703997);
        ((GeneralPath) shape).curveTo(24.111, 30.765997, 24.214, 31.569996, 24.202, 32.115997);
        ((GeneralPath) shape).lineTo(24.202, 32.221996);
        ((GeneralPath) shape).curveTo(23.890999, 32.221996, 23.663, 32.230995, 23.508999, 32.243996);
        ((GeneralPath) shape).curveTo(23.032999, 32.284996, 22.350998, 32.365997, 21.463, 32.484997);
        ((GeneralPath) shape).curveTo(20.574999, 32.600998, 19.767, 32.694996, 19.038, 32.767998);
        ((GeneralPath) shape).curveTo(18.313, 32.836998, 17.624, 32.871998, 16.98, 32.871998);
        ((GeneralPath) shape).curveTo(16.126, 32.871998, 15.405999, 32.685997, 14.818, 32.315);
        ((GeneralPath) shape).curveTo(14.231, 31.946, 13.937, 31.360998, 13.937, 30.562998);
        ((GeneralPath) shape).curveTo(13.937, 30.044998, 14.059, 29.546997, 14.305, 29.071999);
        ((GeneralPath) shape).curveTo(14.55, 28.596998, 14.815001, 28.201998, 15.103001, 27.885998);
        ((GeneralPath) shape).curveTo(15.389001, 27.566998, 15.655001, 27.157997, 15.899, 26.646997);
        ((GeneralPath) shape).curveTo(16.145, 26.136997, 16.267, 25.594997, 16.267, 25.023998);
        ((GeneralPath) shape).curveTo(16.267, 23.915998, 15.889, 23.050999, 15.134, 22.427998);
        ((GeneralPath) shape).curveTo(14.38, 21.805998, 13.433, 21.492998, 12.299999, 21.492998);
        ((GeneralPath) shape).curveTo(11.124999, 21.492998, 10.125999, 21.811998, 9.299, 22.447998);
        ((GeneralPath) shape).curveTo(8.473, 23.085999, 8.062, 23.976997, 8.062, 25.124998);
        ((GeneralPath) shape).curveTo(8.062, 25.726997, 8.165, 26.307999, 8.375, 26.866999);
        ((GeneralPath) shape).curveTo(8.584, 27.428, 8.819, 27.878998, 9.077, 28.220999);
        ((GeneralPath) shape).curveTo(9.337, 28.564999, 9.571, 28.935, 9.782, 29.334);
        ((GeneralPath) shape).curveTo(9.990999, 29.73, 10.096, 30.083, 10.096, 30.394);
        ((GeneralPath) shape).curveTo(10.096, 31.023998, 9.774, 31.647, 9.13, 32.262);
        ((GeneralPath) shape).curveTo(8.613, 32.754, 7.794, 33.0, 6.676, 33.0);
        ((GeneralPath) shape).curveTo(5.3450003, 33.0, 3.6330001, 32.831, 1.5320001, 32.496);
        ((GeneralPath) shape).curveTo(1.4070001, 32.467, 1.2140001, 32.437, 0.9560001, 32.408997);
        ((GeneralPath) shape).curveTo(0.6960001, 32.383995, 0.50400007, 32.354996, 0.37800008, 32.327995);
        ((GeneralPath) shape).lineTo(0.10400009, 32.284996);
        ((GeneralPath) shape).curveTo(0.09000009, 32.284996, 0.07200009, 32.272995, 0.04100009, 32.263996);
        ((GeneralPath) shape).curveTo(0.012, 32.265, 0.0, 32.257, 0.0, 32.244);
        ((GeneralPath) shape).lineTo(0.0, 10.748);
        ((GeneralPath) shape).curveTo(0.026, 10.762, 0.15, 10.788, 0.366, 10.82);
        ((GeneralPath) shape).curveTo(0.584, 10.856999, 0.822, 10.891999, 1.082, 10.926);
        ((GeneralPath) shape).curveTo(1.34, 10.9609995, 1.49, 10.986, 1.5320001, 10.999);
        ((GeneralPath) shape).curveTo(3.6330001, 11.335, 5.3450003, 11.502999, 6.676, 11.502999);
        ((GeneralPath) shape).curveTo(7.794, 11.502999, 8.613, 11.257999, 9.1310005, 10.768);
        ((GeneralPath) shape).curveTo(9.775001, 10.151999, 10.097, 9.53, 10.097, 8.9);
        ((GeneralPath) shape).curveTo(10.097, 8.592999, 9.992001, 8.238999, 9.783, 7.8389997);
        ((GeneralPath) shape).curveTo(9.573, 7.4399996, 9.338, 7.069, 9.078, 6.726);
        ((GeneralPath) shape).curveTo(8.819, 6.386, 8.584, 5.935, 8.375, 5.373);
        ((GeneralPath) shape).curveTo(8.165, 4.814, 8.062, 4.2330003, 8.062, 3.632);
        ((GeneralPath) shape).curveTo(8.062, 2.4850001, 8.473001, 1.5910001, 9.299, 0.9549999);
        ((GeneralPath) shape).curveTo(10.126, 0.318, 11.131, 0.0, 12.322, 0.0);
        ((GeneralPath) shape).curveTo(13.441999, 0.0, 14.379999, 0.312, 15.134999, 0.934);
        ((GeneralPath) shape).curveTo(15.889999, 1.557, 16.268, 2.422, 16.268, 3.527);
        ((GeneralPath) shape).curveTo(16.268, 4.1019998, 16.146, 4.644, 15.9, 5.153);
        ((GeneralPath) shape).curveTo(15.655, 5.663, 15.389, 6.0769997, 15.104, 6.3919997);
        ((GeneralPath) shape).curveTo(14.816, 6.7079997, 14.551001, 7.1019998, 14.306, 7.5789995);
        ((GeneralPath) shape).curveTo(14.059999, 8.054, 13.938, 8.551, 13.938, 9.068);
        ((GeneralPath) shape).curveTo(13.938, 9.866, 14.231999, 10.45, 14.818999, 10.819);
        ((GeneralPath) shape).curveTo(15.407, 11.192, 16.126999, 11.377, 16.980999, 11.377);
        ((GeneralPath) shape).curveTo(17.876999, 11.377, 19.136, 11.2699995, 20.759998, 11.062);
        ((GeneralPath) shape).curveTo(22.382998, 10.851, 23.522999, 10.733, 24.184998, 10.708);
        ((GeneralPath) shape).lineTo(24.184998, 10.748);
        ((GeneralPath) shape).curveTo(24.165998, 10.776, 24.142998, 10.900001, 24.107998, 11.115);
        ((GeneralPath) shape).curveTo(24.072998, 11.332, 24.037998, 11.57, 24.002998, 11.8289995);
        ((GeneralPath) shape).curveTo(23.967999, 12.087999, 23.943998, 12.238, 23.928999, 12.28);
        ((GeneralPath) shape).curveTo(23.594, 14.379, 23.425999, 16.093, 23.425999, 17.42);
        ((GeneralPath) shape).curveTo(23.425999, 18.545, 23.669998, 19.361, 24.159998, 19.880001);
        ((GeneralPath) shape).curveTo(24.775997, 20.523, 25.398998, 20.845001, 26.028997, 20.845001);
        ((GeneralPath) shape).curveTo(26.336998, 20.845001, 26.689997, 20.741001, 27.088997, 20.53);
        ((GeneralPath) shape).curveTo(27.487997, 20.321001, 27.859997, 20.087, 28.201998, 19.828001);
        ((GeneralPath) shape).curveTo(28.543999, 19.569002, 28.995998, 19.334002, 29.555998, 19.126001);
        ((GeneralPath) shape).curveTo(30.111998, 18.914001, 30.694998, 18.804, 31.296997, 18.804);
        ((GeneralPath) shape).curveTo(32.443996, 18.804, 33.336998, 19.226002, 33.975, 20.048);
        ((GeneralPath) shape).curveTo(34.611, 20.872, 34.93, 21.873, 34.93, 23.049);
        ((GeneralPath) shape).closePath();
        // Color(int) reads the value as packed RGB in the low 24 bits and makes the colour fully
        // opaque.
        g.setPaint(new Color(2453653));
        // GeneralPath defaults to the non-zero winding rule; with a single contour this simply
        // paints the enclosed interior.
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Returns the requested height, not the height of the drawn shape, which can be smaller
        // when the aspect ratio differs from 35 by 33.
        return height;
    }

    @Override
    public int getIconWidth() {
        // Returns the requested width; as with the height, the shape may fill less than this along
        // one axis.
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Renders only on first use; every later call goes straight to drawImage, so nothing about
        // the component or graphics passed in later changes the cached pixels.
        if (null == image) {
            image = new BufferedImage(getIconWidth(), getIconHeight(),
                    BufferedImage.TYPE_INT_ARGB);
            // Uses the smaller of the two axis ratios so the whole shape fits without distortion.
            // Example: a 70 by 50 icon gives min(2.0, 1.515...) = 1.515..., so the shape is about
            // 53 by 50 pixels and the right-hand 17 or so columns stay transparent, since a new
            // ARGB image starts with every pixel zero.
            double coef = Math.min((double) width / (double) 35, (double) height / (double) 33);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the curved edges; the hint is set before paint runs because it
            // only affects drawing done after it.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling here lets paint's fixed path coordinates land directly on the image's
            // pixels.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the image's graphics context; the pixels already drawn stay in the image.
            g2d.dispose();
        }
        // Copies the cached image with its top-left corner at (x, y); a null observer is enough
        // because a BufferedImage has no pending loading to report.
        g.drawImage(image, x, y, null);
    }
}
