/*
 * Draws a fixed vector picture laid out in 512-unit space and serves it as a Swing Icon of any
 * requested pixel size. The picture is a disc filled with one colour, with a single white closed
 * curve on top. paintIcon renders lazily: on its first call it creates an ARGB image of the icon's
 * size, scales the 512-unit drawing to fit the smaller of the two dimensions, runs paint into it
 * once and keeps the result in the image field. Later calls only copy that cached image to the
 * target Graphics at the given position, which works because width and height are set only in the
 * constructors.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class LightgreyCircleWhitePhoneHangup implements Icon {

    /**
     * Pixel size reported to Swing and used for the cached image; it need not be square or 512,
     * because paintIcon fits the drawing by the smaller ratio.
     */
    private int width;
    private int height;
    /**
     * Rendered picture, null until the first paintIcon call builds it; after that it is reused
     * unchanged for every paint.
     */
    private BufferedImage image;

    public LightgreyCircleWhitePhoneHangup() {
        // The default size equals the drawing's own coordinate space, so the scale factor in
        // paintIcon comes out as exactly 1.
        this(512, 512);
    }

    public LightgreyCircleWhitePhoneHangup(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Works in fixed design units where the disc spans 0 to 512 on both axes; any scaling must
     * already be set on g. Shapes are filled in order, so the later white shape covers the disc
     * where they overlap.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
    
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // Color(int) reads the value as packed red, green and blue with alpha forced to fully
        // opaque, so the disc hides nothing beneath it in the image.
        g.setPaint(new Color(14408925));
        g.fill(shape);
    
        // One closed outline of cubic Bézier segments that starts and ends at the same point; its
        // points stay inside the disc, roughly x 76 to 443 and y 158 to 309.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(93.48, 298.811);
        ((GeneralPath) shape).curveTo(90.86, 296.085, 87.94701, 292.04, 84.733, 286.68);
        ((GeneralPath) shape).curveTo(81.523, 281.317, 79.259, 276.837,77.946, 273.24698);
        ((GeneralPath) shape).curveTo(75.214, 266.15997, 76.233, 254.89098, 80.998, 239.43898);
        ((GeneralPath) shape).curveTo(85.541, 225.16998, 92.458, 213.57198,101.747, 204.64697);
        ((GeneralPath) shape).curveTo(104.473, 202.02797, 107.316, 199.63097,110.283005, 197.46397);
        ((GeneralPath) shape).curveTo(113.24901, 195.29297, 116.756004, 193.13698,120.809006, 190.99097);
        ((GeneralPath) shape).curveTo(124.86301, 188.84396, 127.938, 187.29396,130.03801, 186.34596);
        ((GeneralPath) shape).curveTo(132.13802, 185.39397, 135.934, 183.74097,141.42801, 181.37396);
        ((GeneralPath) shape).curveTo(146.921, 179.00597, 150.268, 177.53996,151.468, 176.96896);
        ((GeneralPath) shape).curveTo(164.759, 170.99297, 177.62, 166.69496,190.05, 164.07297);
        ((GeneralPath) shape).curveTo(210.537, 159.72597, 234.343, 157.82497,261.467, 158.36797);
        ((GeneralPath) shape).curveTo(288.592, 158.90697, 312.303, 161.75597,332.6, 166.91696);
        ((GeneralPath) shape).curveTo(344.919, 170.03496, 357.596, 174.83997,370.638, 181.34296);
        ((GeneralPath) shape).curveTo(371.816, 181.96095, 375.099, 183.55995,380.494, 186.14496);
        ((GeneralPath) shape).curveTo(385.88898, 188.72595, 389.616, 190.53195,391.676, 191.56596);
        ((GeneralPath) shape).curveTo(393.737, 192.59596, 396.746, 194.26697,400.712, 196.57396);
        ((GeneralPath) shape).curveTo(404.678, 198.88196, 408.09702, 201.17596,410.974, 203.46295);
        ((GeneralPath) shape).curveTo(413.851, 205.74695, 416.598, 208.25494,419.216, 210.98096);
        ((GeneralPath) shape).curveTo(428.141, 220.26996, 434.59, 232.13396,438.56, 246.57396);
        ((GeneralPath) shape).curveTo(442.706, 262.20297, 443.274, 273.50397,440.26, 280.47498);
        ((GeneralPath) shape).curveTo(438.806, 284.00897, 436.364, 288.395,432.94202, 293.623);
        ((GeneralPath) shape).curveTo(429.519, 298.852, 426.44702, 302.779,423.721, 305.39798);
        ((GeneralPath) shape).curveTo(422.308, 306.75397, 421.101, 307.623,420.103, 307.99997);
        ((GeneralPath) shape).curveTo(417.704, 309.14096, 411.342, 307.87097,401.01498, 304.20197);
        ((GeneralPath) shape).curveTo(398.06198, 303.34897, 393.929, 302.07898,388.615, 300.38995);
        ((GeneralPath) shape).curveTo(383.302, 298.69495, 378.455, 297.19095,374.072, 295.86496);
        ((GeneralPath) shape).curveTo(369.692, 294.53796, 365.53198, 293.34195,361.593, 292.27295);
        ((GeneralPath) shape).curveTo(360.90198, 292.16095, 358.806, 291.74796,355.304, 291.03595);
        ((GeneralPath) shape).curveTo(351.804, 290.31995, 348.994, 289.56796,346.882, 288.78894);
        ((GeneralPath) shape).curveTo(344.771, 287.99994, 343.029, 286.90195,341.672, 285.48993);
        ((GeneralPath) shape).curveTo(339.733, 283.46893, 338.746, 279.56393,338.714, 273.76892);
        ((GeneralPath) shape).curveTo(338.679, 267.9739, 339.142, 262.18692,340.10098, 256.41492);
        ((GeneralPath) shape).curveTo(341.05798, 250.63892, 341.616, 244.95592,341.77798, 239.36592);
        ((GeneralPath) shape).curveTo(341.938, 233.77292, 341.146, 230.06992,339.399, 228.25192);
        ((GeneralPath) shape).curveTo(338.526, 227.34392, 337.185, 226.44893,335.36798, 225.57193);
        ((GeneralPath) shape).curveTo(333.555, 224.69293, 332.13098, 224.06793,331.097, 223.70393);
        ((GeneralPath) shape).curveTo(330.064, 223.33594, 328.19397, 222.80293,325.48398, 222.10593);
        ((GeneralPath) shape).curveTo(322.774, 221.40692, 321.27298, 221.00592,320.977, 220.90292);
        ((GeneralPath) shape).curveTo(300.011, 214.43993, 279.83, 211.01793,260.425, 210.63292);
        ((GeneralPath) shape).curveTo(241.021, 210.24292, 220.71999, 212.85793,199.51299, 218.47992);
        ((GeneralPath) shape).curveTo(199.21399, 218.56992, 197.69798, 218.91193,194.96199, 219.50291);
        ((GeneralPath) shape).curveTo(192.228, 220.09091, 190.33499, 220.54791,189.28899, 220.87592);
        ((GeneralPath) shape).curveTo(188.24298, 221.19792, 186.79498, 221.76692,184.94699, 222.57191);
        ((GeneralPath) shape).curveTo(183.09799, 223.37491, 181.721, 224.21492,180.81, 225.08891);
        ((GeneralPath) shape).curveTo(178.995, 226.83492, 178.054, 230.5039,177.995, 236.0989);
        ((GeneralPath) shape).curveTo(177.93199, 241.69191, 178.262, 247.39291,178.98799, 253.2019);
        ((GeneralPath) shape).curveTo(179.715, 259.0079, 179.94499, 264.8089,179.68098, 270.5979);
        ((GeneralPath) shape).curveTo(179.41599, 276.3839, 178.27698, 280.2459,176.25598, 282.1879);
        ((GeneralPath) shape).curveTo(174.84198, 283.5449, 173.06499, 284.5749,170.92097, 285.2759);
        ((GeneralPath) shape).curveTo(168.77797, 285.9729, 165.94098, 286.60992,162.41597, 287.1879);
        ((GeneralPath) shape).curveTo(158.88898, 287.7579, 156.77797, 288.08688,156.08298, 288.1749);
        ((GeneralPath) shape).curveTo(152.10397, 289.0819, 147.89598, 290.11288,143.46898, 291.2639);
        ((GeneralPath) shape).curveTo(139.03998, 292.41287, 134.13599, 293.72488,128.75897, 295.20288);
        ((GeneralPath) shape).curveTo(123.38297, 296.6789, 119.199974, 297.78488,116.21597, 298.51688);
        ((GeneralPath) shape).curveTo(105.751976, 301.7729, 99.34497, 302.78687,96.99297, 301.54987);
        ((GeneralPath) shape).curveTo(96.007, 301.141, 94.838, 300.225,93.48, 298.811);
        ((GeneralPath) shape).closePath();
        // Filled after the disc, so pixels covered by both end up white.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    
    }

    @Override
    public int getIconHeight() {
        // Returns the constructor value, not the drawn height: with a non-square size, the drawing
        // only fills a square in the top-left corner of this area.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Built only once; since width and height never change after construction, the cached
        // image always matches the reported size.
        if (image == null) {
            // A new ARGB image starts fully transparent, so the corners outside the disc stay
            // see-through. A width or height of zero or less makes this constructor throw
            // IllegalArgumentException on the first paint, not at construction.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // A uniform scale by the smaller ratio keeps the disc round. For 64 by 32 the ratios
            // are 0.125 and 0.0625, so coef is 0.0625 and the disc is drawn 32 pixels wide at the
            // left, leaving the right half transparent.
            double coef = Math.min(width / 512.0, height / 512.0);

            Graphics2D g2d = image.createGraphics();
            // Set before drawing because the image is rendered only once; the smoothed edges are
            // stored in the cached pixels.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            // The scale goes on the image's own graphics before paint runs, so paint can keep
            // using 512-unit coordinates.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the graphics context; the pixels it drew stay in image.
            g2d.dispose();
        }
        // The BufferedImage is already complete in memory, so no ImageObserver is passed; x and y
        // place its top-left corner.
        g.drawImage(image, x, y, null);
    }

}
