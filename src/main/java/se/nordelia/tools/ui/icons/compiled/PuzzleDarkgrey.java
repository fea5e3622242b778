/*
 * Turns a fixed puzzle-piece outline into a Swing icon whose pixels are rendered once and then
 * reused. The size comes from the constructors. paintIcon derives an even scale from that size
 * against the 35 by 33 design space, then lets the static paint method fill the path in a single
 * colour. The only state between paint calls is the cached image. Once that image exists it is
 * simply copied, so the first call fixes what every later call shows.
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
 * Dark grey puzzle-piece icon drawn from vector paths and cached as an image on first paint.
 */
public class PuzzleDarkgrey implements Icon {

    /**
     * Pixel width handed to Swing and to the BufferedImage; assigned only in the constructor.
     */
    private int width;
    private int height;
    /**
     * Null until paintIcon first runs, then holds the scaled, antialiased rendering for all later
     * calls.
     */
    private BufferedImage image;

    /**
     * Uses the 35 by 33 design size, giving a scale of exactly 1.0 in paintIcon.
     */
    public PuzzleDarkgrey() {
        this(35, 33);
    }

    /**
     * Accepts any values as given; non-positive ones surface only when paintIcon builds the image,
     * where the BufferedImage constructor rejects them with IllegalArgumentException.
     */
    public PuzzleDarkgrey(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws in unscaled design units, from about 0 to 34.93 across and 0 to 33 down, and expects
     * the caller to have set the transform that maps those units to pixels.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();

        // Traces the piece as one contour of cubic curves with a few line segments, beginning and
        // ending at (34.93, 23.049); closePath closes it so the fill covers a single enclosed
        // area.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(34.93, 23.049);
        ((GeneralPath) shape).curveTo(34.93, 24.184, 34.618, 25.126999, 33.995, 25.883999);
        ((GeneralPath) shape).curveTo(33.367, 26.637, 32.508, 27.018, 31.404, 27.018);
        ((GeneralPath) shape).curveTo(30.828999, 27.018, 30.286999, 26.895, 29.775, 26.649);
        ((GeneralPath) shape).curveTo(29.265, 26.405, 28.851, 26.139, 28.532999, 25.852);
        ((GeneralPath) shape).curveTo(28.221998, 25.564999, 27.824, 25.299, 27.351, 25.054998);
        ((GeneralPath) shape).curveTo(26.873, 24.808998, 26.375, 24.687998, 25.861, 24.687998);
        ((GeneralPath) shape).curveTo(24.32, 24.687998, 23.55, 25.554998, 23.55, 27.290998);
        ((GeneralPath) shape).curveTo(23.55, 27.836998, 23.661999, 28.644, 23.887999, 29.704998);
        ((GeneralPath) shape).curveTo(24.110998, 30.766998, 24.213, 31.570997, 24.200998, 32.116997);
        ((GeneralPath) shape).lineTo(24.200998, 32.222996);
        ((GeneralPath) shape).curveTo(23.888998, 32.222996, 23.661999, 32.230995, 23.507998, 32.243996);
        ((GeneralPath) shape).curveTo(23.031998, 32.284996, 22.350998, 32.365997, 21.461998, 32.483997);
        ((GeneralPath) shape).curveTo(20.573997, 32.600998, 19.766998, 32.694996, 19.036999, 32.767);
        ((GeneralPath) shape).curveTo(18.311998, 32.836, 17.623, 32.871, 16.978998, 32.871);
        ((GeneralPath) shape).curveTo(16.124998, 32.871, 15.404998, 32.684, 14.8169985, 32.313);
        ((GeneralPath) shape).curveTo(14.229999, 31.944, 13.935999, 31.36, 13.935999, 30.560999);
        ((GeneralPath) shape).curveTo(13.935999, 30.043, 14.057999, 29.544998, 14.303999, 29.071);
        ((GeneralPath) shape).curveTo(14.548999, 28.595999, 14.813999, 28.200998, 15.101999, 27.883999);
        ((GeneralPath) shape).curveTo(15.388, 27.564999, 15.653999, 27.155998, 15.897999, 26.644999);
        ((GeneralPath) shape).curveTo(16.144, 26.134998, 16.265999, 25.593998, 16.265999, 25.022);
        ((GeneralPath) shape).curveTo(16.265999, 23.914999, 15.887999, 23.049, 15.132998, 22.425999);
        ((GeneralPath) shape).curveTo(14.378999, 21.804998, 13.431998, 21.491, 12.298998, 21.491);
        ((GeneralPath) shape).curveTo(11.123998, 21.491, 10.124998, 21.81, 9.297998, 22.446);
        ((GeneralPath) shape).curveTo(8.471998, 23.084, 8.060999, 23.973999, 8.060999, 25.123);
        ((GeneralPath) shape).curveTo(8.060999, 25.724998, 8.163999, 26.307, 8.373999, 26.865);
        ((GeneralPath) shape).curveTo(8.582998, 27.426, 8.817999, 27.876999, 9.075998, 28.219);
        ((GeneralPath) shape).curveTo(9.335999, 28.563, 9.569999, 28.934, 9.780998, 29.332);
        ((GeneralPath) shape).curveTo(9.989998, 29.728, 10.094998, 30.081001, 10.094998, 30.393002);
        ((GeneralPath) shape).curveTo(10.094998, 31.022001, 9.772999, 31.645002, 9.128999, 32.260002);
        ((GeneralPath) shape).curveTo(8.613, 32.754, 7.794, 33.0, 6.676, 33.0);
        ((GeneralPath) shape).curveTo(5.3450003, 33.0, 3.6330001, 32.831, 1.5320001, 32.496);
        ((GeneralPath) shape).curveTo(1.4070001, 32.467, 1.2140001, 32.437, 0.9560001, 32.408997);
        ((GeneralPath) shape).curveTo(0.6960001, 32.383995, 0.50400007, 32.354996, 0.37800008, 32.327995);
        ((GeneralPath) shape).lineTo(0.10400009, 32.284996);
        ((GeneralPath) shape).curveTo(0.09000009, 32.284996, 0.07200009, 32.272995, 0.04100009, 32.263996);
        ((GeneralPath) shape).curveTo(0.012, 32.266, 0.0, 32.257, 0.0, 32.244);
        ((GeneralPath) shape).lineTo(0.0, 10.748);
        ((GeneralPath) shape).curveTo(0.026, 10.762, 0.15, 10.788, 0.366, 10.82);
        ((GeneralPath) shape).curveTo(0.584, 10.856999, 0.822, 10.891999, 1.082, 10.926);
        ((GeneralPath) shape).curveTo(1.34, 10.9609995, 1.49, 10.986, 1.5320001, 10.999);
        ((GeneralPath) shape).curveTo(3.6330001, 11.335, 5.3450003, 11.502999, 6.676, 11.502999);
        ((GeneralPath) shape).curveTo(7.794, 11.502999, 8.613, 11.257999, 9.1310005, 10.768);
        ((GeneralPath) shape).curveTo(9.775001, 10.151999, 10.097, 9.53, 10.097, 8.9);
        ((GeneralPath) shape).curveTo(10.097, 8.592999, 9.992001, 8.238999, 9.783, 7.8389997);
        ((GeneralPath) shape).curveTo(9.573, 7.4399996, 9.338, 7.069, 9.078, 6.726);
        ((GeneralPath) shape).curveTo(8.819, 6.3859997, 8.584, 5.935, 8.375, 5.3729997);
        ((GeneralPath) shape).curveTo(8.165, 4.8139997, 8.062, 4.233, 8.062, 3.6319995);
        ((GeneralPath) shape).curveTo(8.062, 2.4849997, 8.473001, 1.5909996, 9.299, 0.95499945);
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
        ((GeneralPath) shape).curveTo(22.382998, 10.851, 23.523998, 10.733, 24.185999, 10.708);
        ((GeneralPath) shape).lineTo(24.185999, 10.748);
        ((GeneralPath) shape).curveTo(24.165998, 10.776, 24.143, 10.900001, 24.108, 11.115);
        ((GeneralPath) shape).curveTo(24.074, 11.332, 24.039, 11.57, 24.004, 11.8289995);
        ((GeneralPath) shape).curveTo(23.969, 12.087999, 23.944, 12.238, 23.931, 12.28);
        ((GeneralPath) shape).curveTo(23.595, 14.379, 23.427, 16.093, 23.427, 17.42);
        ((GeneralPath) shape).curveTo(23.427, 18.545, 23.671, 19.361, 24.161, 19.880001);
        ((GeneralPath) shape).curveTo(24.776, 20.524, 25.399, 20.846, 26.029999, 20.846);
        ((GeneralPath) shape).curveTo(26.338, 20.846, 26.689999, 20.742, 27.089998, 20.53);
        ((GeneralPath) shape).curveTo(27.488998, 20.322, 27.860998, 20.088001, 28.203, 19.829);
        ((GeneralPath) shape).curveTo(28.544998, 19.57, 28.997, 19.335001, 29.557, 19.127);
        ((GeneralPath) shape).curveTo(30.112, 18.915, 30.696, 18.805, 31.296999, 18.805);
        ((GeneralPath) shape).curveTo(32.443, 18.805, 33.336998, 19.227001, 33.975, 20.049);
        ((GeneralPath) shape).curveTo(34.611, 20.872, 34.93, 21.873, 34.93, 23.049);
        ((GeneralPath) shape).closePath();
        // The integer is taken as a packed 0xRRGGBB value, and this constructor always yields an
        // opaque colour.
        g.setPaint(new Color(5068890));
        // Fills with GeneralPath's default non-zero winding rule; one closed contour means the
        // whole interior is painted.
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Reports the constructed height even when uniform scaling leaves the drawn shape shorter
        // than this.
        return height;
    }

    @Override
    public int getIconWidth() {
        // Reports the constructed width; the drawn shape can be narrower when the height ratio is
        // the smaller one.
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // First call only: later calls reuse the existing image, so the arguments passed
        // afterwards never cause a re-render.
        if (null == image) {
            image = new BufferedImage(getIconWidth(), getIconHeight(),
                    BufferedImage.TYPE_INT_ARGB);
            // Picks the tighter of the two ratios so nothing is clipped and proportions are kept.
            // Example: 35 by 66 gives min(1.0, 2.0) = 1.0, so the shape stays at 35 by 33 in the
            // top half and the lower half stays transparent, because a fresh ARGB image starts
            // with all pixels zero.
            double coef = Math.min((double) width / (double) 35, (double) height / (double) 33);
            Graphics2D g2d = image.createGraphics();
            // Set before any drawing, since rendering hints only apply to operations that follow
            // them.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Applied before paint so its design-space coordinates are multiplied by coef when
            // filled.
            g2d.scale(coef, coef);
            paint(g2d);
            // Frees the image's graphics context once the shape is drawn; the image keeps its
            // pixels.
            g2d.dispose();
        }
        // Draws the cached image at (x, y); a null observer is fine here because a BufferedImage
        // is already fully available.
        g.drawImage(image, x, y, null);
    }
}
