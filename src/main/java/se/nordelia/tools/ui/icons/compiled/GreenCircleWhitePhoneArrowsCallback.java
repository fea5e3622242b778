/*
 * Draws a filled circle with three white vector shapes on top and serves it as a Swing icon of any
 * requested pixel size. The constructor only records the size. The first paintIcon call renders
 * the fixed 512-unit drawing once into an offscreen ARGB image, scaled to fit that size. Every
 * call, including the first, copies that image to the target at x,y. The static paint method holds
 * the geometry and relies on its fills running in order, with each shape covering the ones before
 * it.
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
 * Green circle with a white phone handset and two arrows, drawn from vector
 * shapes and cached as an image on first paint.
 */
public class GreenCircleWhitePhoneArrowsCallback implements Icon {

    /**
     * Requested width in pixels. Together with height it sets both the cached image size and the
     * scale factor, and it is assigned only by the constructor.
     */
    private int width;
    private int height;
    /**
     * Offscreen raster, null until the first paintIcon call and reused by every later one. Width
     * and height never change after construction, so nothing here ever needs to rebuild it.
     */
    private BufferedImage image;

    /**
     * The default size equals the native 512-unit drawing space, so coef in paintIcon comes out as
     * exactly 1.0 and the paths are rasterized unscaled.
     */
    public GreenCircleWhitePhoneArrowsCallback() {
        this(512, 512);
    }

    /**
     * Both getters report the constructor's size as given, even when the scaled drawing fills only
     * part of it, as it does for non-square sizes.
     */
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
        // The null check rasterizes the vector paths once per instance. Later calls skip straight
        // to the pixel copy.
        if(image == null) {
            // TYPE_INT_ARGB keeps an alpha channel, so pixels outside the circle stay fully
            // transparent and the background under the icon shows through. BufferedImage throws
            // IllegalArgumentException for a width or height of zero or less, so an invalid size
            // fails here on the first paint.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio scales the whole 512x512 drawing uniformly so it fits
            // without distortion. For example, 64x32 gives min(0.125, 0.0625) = 0.0625, so the
            // circle is 32 pixels wide at the image's top-left and the right half stays
            // transparent. A 48x48 icon gives 0.09375.
            double coef = Math.min((double)width/(double)512.0, (double)height/(double)512.0);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing must be on before any fill, or the circle and curve edges come out
            // stair-stepped, which shows most at small icon sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale has to be applied before paint runs, because paint uses only native
            // coordinates and the transform affects only later drawing. Scaling is about the
            // origin, so the drawing stays anchored at the top-left rather than centred.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the context made by createGraphics. The pixels already drawn stay in image.
            g2d.dispose();
        }
        // The cached image is copied at its own size with no further scaling. No image observer is
        // needed because a BufferedImage is already fully in memory.
        g.drawImage(image, x, y, null);
    }
    
    /**
     * Stores the size without checks, so a zero or negative value only shows up as an exception at
     * the first paintIcon.
     */
    public GreenCircleWhitePhoneArrowsCallback(int width, int height) {
        this.width  = width;
        this.height = height;
    }

    /**
     *  Paints the icon in its native 512x512 coordinate space.
     *
     * @param g Graphics2D context
     */
    private static void paint(Graphics2D g) {
        // One Shape variable is reused for each figure and filled right after it is built. The
        // fill order below is therefore also the layer order: circle first, then the handset and
        // the two arrows over it.
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<Shape> shapeStack = new LinkedList<Shape>();

        // background circle
        shape = new Ellipse2D.Double(0d,0d,512d,512d);
        // This Color constructor gives an opaque colour. The ellipse bounds span the full 0 to 512
        // square, so the circle touches all four edges of native space and only the corners stay
        // transparent.
        g.setPaint(new Color(26, 131, 91));
        g.fill(shape);

        // phone handset
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(405.775d, 349.81d);
        ((GeneralPath) shape).curveTo(405.447d, 353.578d, 404.31598d, 358.43d, 402.392d, 364.378d);
        ((GeneralPath) shape).curveTo(400.465d, 370.324d, 398.58d, 374.97598d, 396.743d, 378.32498d);
        ((GeneralPath) shape).curveTo(393.203d, 385.046d, 384.044d, 391.69098d, 369.271d, 398.266d);
        ((GeneralPath) shape).curveTo(355.537d, 404.23398d, 342.25d, 406.654d, 329.417d, 405.529d);
        ((GeneralPath) shape).curveTo(325.651d, 405.201d, 321.97598d, 404.633d, 318.392d, 403.826d);
        ((GeneralPath) shape).curveTo(314.806d, 403.02d, 310.876d, 401.79797d, 306.592d, 400.15598d);
        ((GeneralPath) shape).curveTo(302.308d, 398.51596d, 299.117d, 397.218d, 297.023d, 396.25998d);
        ((GeneralPath) shape).curveTo(294.924d, 395.30597d, 291.183d, 393.533d, 285.78702d, 390.95297d);
        ((GeneralPath) shape).curveTo(280.39102d, 388.37198d, 277.083d, 386.81598d, 275.863d, 386.28897d);
        ((GeneralPath) shape).curveTo(262.62d, 380.21097d, 250.923d, 373.35098d, 240.76901d, 365.71597d);
        ((GeneralPath) shape).curveTo(224.01701d, 353.14597d, 206.92502d, 336.46698d, 189.49101d, 315.67996d);
        ((GeneralPath) shape).curveTo(172.05301d, 294.89795d, 158.6d, 275.16498d, 149.13501d, 256.48395d);
        ((GeneralPath) shape).curveTo(143.37901d, 245.15495d, 138.658d, 232.44595d, 134.975d, 218.34595d);
        ((GeneralPath) shape).curveTo(134.66501d, 217.05295d, 133.711d, 213.52695d, 132.10701d, 207.76294d);
        ((GeneralPath) shape).curveTo(130.503d, 202.00294d, 129.41d, 198.00694d, 128.835d, 195.77594d);
        ((GeneralPath) shape).curveTo(128.25401d, 193.54694d, 127.533005d, 190.17995d, 126.66301d, 185.67494d);
        ((GeneralPath) shape).curveTo(125.79201d, 181.16994d, 125.27001d, 177.08694d, 125.100006d, 173.41495d);
        ((GeneralPath) shape).curveTo(124.92801d, 169.74594d, 125.009d, 166.02695d, 125.340004d, 162.26195d);
        ((GeneralPath) shape).curveTo(126.464005d, 149.42896d, 131.157d, 136.76695d, 139.421d, 124.27795d);
        ((GeneralPath) shape).curveTo(148.464d, 110.87495d, 156.60101d, 103.01195d, 163.836d, 100.69495d);
        ((GeneralPath) shape).curveTo(167.454d, 99.46595d, 172.363d, 98.419945d, 178.553d, 97.556946d);
        ((GeneralPath) shape).curveTo(184.74399d, 96.69495d, 189.721d, 96.42595d, 193.48799d, 96.754944d);
        ((GeneralPath) shape).curveTo(195.43999d, 96.92694d, 196.887d, 97.264946d, 197.827d, 97.76894d);
        ((GeneralPath) shape).curveTo(200.265d, 98.82594d, 203.49399d, 104.45194d, 207.523d, 114.64394d);
        ((GeneralPath) shape).curveTo(208.825d, 117.42895d, 210.586d, 121.376945d, 212.81099d, 126.490944d);
        ((GeneralPath) shape).curveTo(215.03099d, 131.60794d, 217.08598d, 136.24695d, 218.971d, 140.42094d);
        ((GeneralPath) shape).curveTo(220.853d, 144.59195d, 222.68799d, 148.51294d, 224.474d, 152.18294d);
        ((GeneralPath) shape).curveTo(224.846d, 152.77693d, 225.913d, 154.62694d, 227.681d, 157.73193d);
        ((GeneralPath) shape).curveTo(229.444d, 160.83994d, 230.726d, 163.44994d, 231.529d, 165.55394d);
        ((GeneralPath) shape).curveTo(232.324d, 167.66293d, 232.641d, 169.69594d, 232.47101d, 171.64793d);
        ((GeneralPath) shape).curveTo(232.225d, 174.43793d, 229.93301d, 177.74893d, 225.59001d, 181.58594d);
        ((GeneralPath) shape).curveTo(221.25002d, 185.42294d, 216.58601d, 188.88194d, 211.60901d, 191.95694d);
        ((GeneralPath) shape).curveTo(206.62901d, 195.03694d, 201.98201d, 198.35493d, 197.66501d, 201.91093d);
        ((GeneralPath) shape).curveTo(193.348d, 205.46994d, 191.08d, 208.50194d, 190.86002d, 211.01393d);
        ((GeneralPath) shape).curveTo(190.75002d, 212.26894d, 190.95802d, 213.86794d, 191.49202d, 215.81393d);
        ((GeneralPath) shape).curveTo(192.02402d, 217.75793d, 192.49002d, 219.24193d, 192.89502d, 220.25793d);
        ((GeneralPath) shape).curveTo(193.29802d, 221.27893d, 194.12602d, 223.03694d, 195.38402d, 225.53694d);
        ((GeneralPath) shape).curveTo(196.64001d, 228.03795d, 197.32602d, 229.43294d, 197.44302d, 229.72295d);
        ((GeneralPath) shape).curveTo(206.36803d, 249.76495d, 217.06802d, 267.21695d, 229.54303d, 282.08395d);
        ((GeneralPath) shape).curveTo(242.01503d, 296.95395d, 257.33902d, 310.52194d, 275.52304d, 322.79596d);
        ((GeneralPath) shape).curveTo(275.79004d, 322.96396d, 277.04303d, 323.87897d, 279.28903d, 325.55197d);
        ((GeneralPath) shape).curveTo(281.53003d, 327.22397d, 283.12003d, 328.34897d, 284.05502d, 328.92096d);
        ((GeneralPath) shape).curveTo(284.98703d, 329.49695d, 286.368d, 330.21295d, 288.19003d, 331.07495d);
        ((GeneralPath) shape).curveTo(290.00803d, 331.93695d, 291.54703d, 332.42496d, 292.80704d, 332.53397d);
        ((GeneralPath) shape).curveTo(295.31705d, 332.75397d, 298.69803d, 331.04797d, 302.95203d, 327.41196d);
        ((GeneralPath) shape).curveTo(307.20502d, 323.77997d, 311.282d, 319.78094d, 315.17902d, 315.41196d);
        ((GeneralPath) shape).curveTo(319.075d, 311.04697d, 323.29102d, 307.05695d, 327.825d, 303.44696d);
        ((GeneralPath) shape).curveTo(332.358d, 299.83997d, 336.01602d, 298.15598d, 338.807d, 298.40195d);
        ((GeneralPath) shape).curveTo(340.759d, 298.57294d, 342.703d, 299.23495d, 344.643d, 300.38693d);
        ((GeneralPath) shape).curveTo(346.579d, 301.53995d, 348.922d, 303.25992d, 351.677d, 305.53394d);
        ((GeneralPath) shape).curveTo(354.427d, 307.81494d, 356.065d, 309.18594d, 356.587d, 309.65494d);
        ((GeneralPath) shape).curveTo(359.889d, 312.05093d, 363.43402d, 314.54395d, 367.212d, 317.12292d);
        ((GeneralPath) shape).curveTo(370.991d, 319.70193d, 375.20502d, 322.53394d, 379.858d, 325.60892d);
        ((GeneralPath) shape).curveTo(384.505d, 328.68692d, 388.089d, 331.10992d, 390.606d, 332.87592d);
        ((GeneralPath) shape).curveTo(399.942d, 338.6159d, 404.91898d, 342.77393d, 405.537d, 345.3579d);
        ((GeneralPath) shape).curveTo(405.868d, 346.374d, 405.948d, 347.857d, 405.775d, 349.81d);
        ((GeneralPath) shape).closePath();
        // White is set once here and never reset. Both arrow fills below inherit it, so adding
        // another colour change before them would recolour the arrows as well.
        g.setPaint(Color.WHITE);
        // The handset is filled after the circle so it lies on top. GeneralPath's default non-zero
        // winding rule decides which points count as inside the closed outline.
        g.fill(shape);

        // upper arrow
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(356.041d, 119.275d);
        ((GeneralPath) shape).curveTo(357.08d, 120.663d, 357.47998d, 122.189d, 357.241d, 123.852005d);
        ((GeneralPath) shape).lineTo(350.936d, 167.74701d);
        ((GeneralPath) shape).curveTo(350.646d, 169.449d, 349.832d, 170.8d, 348.496d, 171.80101d);
        ((GeneralPath) shape).curveTo(347.184d, 172.783d, 345.673d, 173.173d, 343.957d, 172.973d);
        ((GeneralPath) shape).lineTo(338.9d, 172.246d);
        ((GeneralPath) shape).curveTo(337.192d, 172.0d, 335.828d, 171.197d, 334.80798d, 169.834d);
        ((GeneralPath) shape).curveTo(333.788d, 168.472d, 333.4d, 166.937d, 333.645d, 165.229d);
        ((GeneralPath) shape).lineTo(336.48398d, 145.473d);
        ((GeneralPath) shape).lineTo(309.33997d, 165.798d);
        ((GeneralPath) shape).curveTo(308.00296d, 166.79901d, 306.55597d, 167.131d, 304.99896d, 166.793d);
        ((GeneralPath) shape).curveTo(303.44095d, 166.454d, 302.15396d, 165.605d, 301.13397d, 164.241d);
        ((GeneralPath) shape).lineTo(297.43896d, 159.306d);
        ((GeneralPath) shape).curveTo(296.41797d, 157.944d, 295.96396d, 156.468d, 296.07898d, 154.879d);
        ((GeneralPath) shape).curveTo(296.192d, 153.289d, 296.91797d, 151.994d, 298.25397d, 150.993d);
        ((GeneralPath) shape).lineTo(325.39798d, 130.66699d);
        ((GeneralPath) shape).lineTo(305.61398d, 127.79199d);
        ((GeneralPath) shape).curveTo(303.943d, 127.59799d, 302.59d, 126.80599d, 301.551d, 125.41899d);
        ((GeneralPath) shape).curveTo(300.511d, 124.03099d, 300.133d, 122.50799d, 300.417d, 120.85199d);
        ((GeneralPath) shape).lineTo(301.14398d, 115.79499d);
        ((GeneralPath) shape).curveTo(301.38898d, 114.08699d, 302.179d, 112.732994d, 303.51697d, 111.73199d);
        ((GeneralPath) shape).curveTo(304.87897d, 110.71199d, 306.41397d, 110.32499d, 308.12198d, 110.568985d);
        ((GeneralPath) shape).lineTo(352.01697d, 116.873985d);
        ((GeneralPath) shape).curveTo(353.641d, 117.061d, 354.981d, 117.861d, 356.041d, 119.275d);
        ((GeneralPath) shape).closePath();
        // The upper arrow is still painted white from the handset step. Its outline mixes straight
        // edges with short curved corners and spans roughly x 296 to 357 and y 110 to 173 in
        // native units.
        g.fill(shape);

        // lower arrow
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(358.608d, 242.866d);
        ((GeneralPath) shape).curveTo(357.556d, 241.487d, 357.143d, 239.965d, 357.367d, 238.301d);
        ((GeneralPath) shape).lineTo(363.282d, 194.351d);
        ((GeneralPath) shape).curveTo(363.556d, 192.647d, 364.359d, 191.288d, 365.686d, 190.277d);
        ((GeneralPath) shape).curveTo(366.989d, 189.28299d, 368.497d, 188.879d, 370.214d, 189.064d);
        ((GeneralPath) shape).lineTo(375.27698d, 189.746d);
        ((GeneralPath) shape).curveTo(376.98697d, 189.976d, 378.35898d, 190.768d, 379.38998d, 192.121d);
        ((GeneralPath) shape).curveTo(380.421d, 193.474d, 380.82397d, 195.006d, 380.594d, 196.716d);
        ((GeneralPath) shape).lineTo(377.931d, 216.496d);
        ((GeneralPath) shape).lineTo(404.893d, 195.932d);
        ((GeneralPath) shape).curveTo(406.221d, 194.918d, 407.664d, 194.57501d, 409.224d, 194.899d);
        ((GeneralPath) shape).curveTo(410.785d, 195.223d, 412.079d, 196.061d, 413.113d, 197.41501d);
        ((GeneralPath) shape).lineTo(416.851d, 202.31801d);
        ((GeneralPath) shape).curveTo(417.884d, 203.67001d, 418.351d, 205.143d, 418.251d, 206.733d);
        ((GeneralPath) shape).curveTo(418.151d, 208.323d, 417.43802d, 209.625d, 416.11002d, 210.638d);
        ((GeneralPath) shape).lineTo(389.148d, 231.204d);
        ((GeneralPath) shape).lineTo(408.957d, 233.90399d);
        ((GeneralPath) shape).curveTo(410.63d, 234.083d, 411.99d, 234.86299d, 413.042d, 236.23999d);
        ((GeneralPath) shape).curveTo(414.094d, 237.61899d, 414.485d, 239.13799d, 414.216d, 240.79799d);
        ((GeneralPath) shape).lineTo(413.534d, 245.861d);
        ((GeneralPath) shape).curveTo(413.305d, 247.56999d, 412.526d, 248.931d, 411.197d, 249.94499d);
        ((GeneralPath) shape).curveTo(409.844d, 250.978d, 408.31198d, 251.379d, 406.602d, 251.148d);
        ((GeneralPath) shape).lineTo(362.654d, 245.234d);
        ((GeneralPath) shape).curveTo(361.028d, 245.058d, 359.681d, 244.271d, 358.608d, 242.866d);
        ((GeneralPath) shape).closePath();
        // The lower arrow is the last fill, again white, and spans roughly x 357 to 418 and y 189
        // to 251. Its y range starts below the upper arrow's, so the two do not overlap.
        g.fill(shape);
    }

}
