/*
 * Draws a fixed vector picture in 512-unit space, a coloured disc with one white closed curve over
 * it, and exposes it as a Swing Icon at whatever pixel size was requested. paint holds the drawing
 * steps and knows nothing about the target size. paintIcon does the sizing: on first use it
 * allocates an ARGB image of width by height, scales its graphics by the smaller of width/512 and
 * height/512, and runs paint into it. The result stays in the image field, and every later call
 * just copies those pixels to the caller's Graphics at the given position.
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

public class LightgreyCircleWhitePhoneIncomingCall implements Icon {

    /**
     * Requested pixel size, reported to Swing and used for the cached image; the constructors are
     * the only place it is set.
     */
    private int width;
    private int height;
    /**
     * Cached rendering, created on the first paintIcon call and never rebuilt afterwards.
     */
    private BufferedImage image;

    public LightgreyCircleWhitePhoneIncomingCall() {
        // 512 by 512 matches the design space, so no scaling happens at this size.
        this(512, 512);
    }

    public LightgreyCircleWhitePhoneIncomingCall(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Uses design units where the disc occupies 0 to 512 on both axes; the caller supplies any
     * scaling through g. The disc is filled first and the white shape second, so the white shape
     * wins wherever they overlap.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
    
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // The int constructor packs red, green and blue into one value and forces full opacity.
        g.setPaint(new Color(14408925));
        g.fill(shape);
    
        // A single closed path of cubic Bézier segments that starts and ends at the same point;
        // its points stay inside the disc, about x 125 to 406 and y 96 to 407.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(405.775, 349.81);
        ((GeneralPath) shape).curveTo(405.447, 353.578, 404.31598, 358.43,402.392, 364.378);
        ((GeneralPath) shape).curveTo(400.465, 370.324, 398.58, 374.97598,396.743, 378.32498);
        ((GeneralPath) shape).curveTo(393.203, 385.046, 384.044, 391.69098,369.271, 398.266);
        ((GeneralPath) shape).curveTo(355.537, 404.23398, 342.25, 406.654,329.417, 405.529);
        ((GeneralPath) shape).curveTo(325.651, 405.201, 321.97598, 404.633,318.392, 403.826);
        ((GeneralPath) shape).curveTo(314.806, 403.02, 310.876, 401.79797,306.592, 400.15598);
        ((GeneralPath) shape).curveTo(302.308, 398.51596, 299.117, 397.218,297.023, 396.25998);
        ((GeneralPath) shape).curveTo(294.924, 395.30597, 291.183, 393.533,285.78702, 390.95297);
        ((GeneralPath) shape).curveTo(280.39102, 388.37198, 277.083, 386.81598,275.863, 386.28897);
        ((GeneralPath) shape).curveTo(262.62, 380.21097, 250.923, 373.35098,240.76901, 365.71597);
        ((GeneralPath) shape).curveTo(224.01701, 353.14597, 206.92502, 336.46698,189.49101, 315.67996);
        ((GeneralPath) shape).curveTo(172.05301, 294.89795, 158.6, 275.16498,149.13501, 256.48395);
        ((GeneralPath) shape).curveTo(143.37901, 245.15495, 138.658, 232.44595,134.975, 218.34595);
        ((GeneralPath) shape).curveTo(134.66501, 217.05295, 133.711, 213.52695,132.10701, 207.76294);
        ((GeneralPath) shape).curveTo(130.503, 202.00294, 129.41, 198.00694,128.835, 195.77594);
        ((GeneralPath) shape).curveTo(128.25401, 193.54694, 127.533005, 190.17995,126.66301, 185.67494);
        ((GeneralPath) shape).curveTo(125.79201, 181.16994, 125.27001, 177.08694,125.100006, 173.41495);
        ((GeneralPath) shape).curveTo(124.92801, 169.74594, 125.009, 166.02695,125.340004, 162.26195);
        ((GeneralPath) shape).curveTo(126.464005, 149.42896, 131.157, 136.76695,139.421, 124.27795);
        ((GeneralPath) shape).curveTo(148.464, 110.87495, 156.60101, 103.01195,163.836, 100.69495);
        ((GeneralPath) shape).curveTo(167.454, 99.46595, 172.363, 98.419945,178.553, 97.556946);
        ((GeneralPath) shape).curveTo(184.74399, 96.69495, 189.721, 96.42595,193.48799, 96.754944);
        ((GeneralPath) shape).curveTo(195.43999, 96.92694, 196.887, 97.264946,197.827, 97.76894);
        ((GeneralPath) shape).curveTo(200.265, 98.82594, 203.49399, 104.45194,207.523, 114.64394);
        ((GeneralPath) shape).curveTo(208.825, 117.42895, 210.586, 121.376945,212.81099, 126.490944);
        ((GeneralPath) shape).curveTo(215.03099, 131.60794, 217.08598, 136.24695,218.971, 140.42094);
        ((GeneralPath) shape).curveTo(220.853, 144.59195, 222.68799, 148.51294,224.474, 152.18294);
        ((GeneralPath) shape).curveTo(224.846, 152.77693, 225.913, 154.62694,227.681, 157.73193);
        ((GeneralPath) shape).curveTo(229.444, 160.83994, 230.726, 163.44994,231.529, 165.55394);
        ((GeneralPath) shape).curveTo(232.324, 167.66293, 232.641, 169.69594,232.47101, 171.64793);
        ((GeneralPath) shape).curveTo(232.225, 174.43793, 229.93301, 177.74893,225.59001, 181.58594);
        ((GeneralPath) shape).curveTo(221.25002, 185.42294, 216.58601, 188.88194,211.60901, 191.95694);
        ((GeneralPath) shape).curveTo(206.62901, 195.03694, 201.98201, 198.35493,197.66501, 201.91093);
        ((GeneralPath) shape).curveTo(193.348, 205.46994, 191.08, 208.50194,190.86002, 211.01393);
        ((GeneralPath) shape).curveTo(190.75002, 212.26894, 190.95802, 213.86794,191.49202, 215.81393);
        ((GeneralPath) shape).curveTo(192.02402, 217.75793, 192.49002, 219.24193,192.89502, 220.25793);
        ((GeneralPath) shape).curveTo(193.29802, 221.27893, 194.12602, 223.03694,195.38402, 225.53694);
        ((GeneralPath) shape).curveTo(196.64001, 228.03795, 197.32602, 229.43294,197.44302, 229.72295);
        ((GeneralPath) shape).curveTo(206.36803, 249.76495, 217.06802, 267.21695,229.54303, 282.08395);
        ((GeneralPath) shape).curveTo(242.01503, 296.95395, 257.33902, 310.52194,275.52304, 322.79596);
        ((GeneralPath) shape).curveTo(275.79004, 322.96396, 277.04303, 323.87897,279.28903, 325.55197);
        ((GeneralPath) shape).curveTo(281.53003, 327.22397, 283.12003, 328.34897,284.05502, 328.92096);
        ((GeneralPath) shape).curveTo(284.98703, 329.49695, 286.368, 330.21295,288.19003, 331.07495);
        ((GeneralPath) shape).curveTo(290.00803, 331.93695, 291.54703, 332.42496,292.80704, 332.53397);
        ((GeneralPath) shape).curveTo(295.31705, 332.75397, 298.69803, 331.04797,302.95203, 327.41196);
        ((GeneralPath) shape).curveTo(307.20502, 323.77997, 311.282, 319.78094,315.17902, 315.41196);
        ((GeneralPath) shape).curveTo(319.075, 311.04697, 323.29102, 307.05695,327.825, 303.44696);
        ((GeneralPath) shape).curveTo(332.358, 299.83997, 336.01602, 298.15598,338.807, 298.40195);
        ((GeneralPath) shape).curveTo(340.759, 298.57294, 342.703, 299.23495,344.643, 300.38693);
        ((GeneralPath) shape).curveTo(346.579, 301.53995, 348.922, 303.25992,351.677, 305.53394);
        ((GeneralPath) shape).curveTo(354.427, 307.81494, 356.065, 309.18594,356.587, 309.65494);
        ((GeneralPath) shape).curveTo(359.889, 312.05093, 363.43402, 314.54395,367.212, 317.12292);
        ((GeneralPath) shape).curveTo(370.991, 319.70193, 375.20502, 322.53394,379.858, 325.60892);
        ((GeneralPath) shape).curveTo(384.505, 328.68692, 388.089, 331.10992,390.606, 332.87592);
        ((GeneralPath) shape).curveTo(399.942, 338.6159, 404.91898, 342.77393,405.537, 345.3579);
        ((GeneralPath) shape).curveTo(405.868, 346.374, 405.948, 347.857,405.775, 349.81);
        ((GeneralPath) shape).closePath();
        // Filled after the disc, so overlapping pixels become white.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    
    }

    @Override
    public int getIconHeight() {
        // Returns the requested height, not the drawn one; the drawing is square and, for a
        // non-square size, leaves part of this area empty.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is created only once; later size changes are not possible because width and
        // height have no setters.
        if (image == null) {
            // Pixels of a fresh ARGB image are fully transparent, so everything outside the scaled
            // disc stays see-through. A width or height of zero or less makes the BufferedImage
            // constructor throw IllegalArgumentException here, on the first paint.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio keeps the disc round and fully visible. For 100 by 200 the
            // ratios are about 0.195 and 0.391, so coef is about 0.195: the disc is 100 pixels
            // wide at the top, and the lower 100 rows stay transparent.
            double coef = Math.min(width / 512.0, height / 512.0);

            Graphics2D g2d = image.createGraphics();
            // Antialiasing must be set before paint runs, since the smoothed result is stored once
            // in the cached image.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            // Scaling the image's graphics lets paint keep drawing in 512-unit coordinates.
            g2d.scale(coef, coef);
            paint(g2d);
            // Disposes only the drawing context; image keeps what was painted.
            g2d.dispose();
        }
        // The image is fully in memory, so a null ImageObserver suffices; x and y give its
        // top-left corner.
        g.drawImage(image, x, y, null);
    }

}
