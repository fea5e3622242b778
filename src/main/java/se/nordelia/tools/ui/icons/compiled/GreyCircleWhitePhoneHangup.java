/*
 * Draws a fixed vector picture, a filled circle with one white shape across its middle, into a
 * Swing icon of any pixel size. The size comes from the constructor. The first paintIcon call
 * renders the picture once into a transparent ARGB image, scaled so the 512-unit drawing fits.
 * Every later call just copies that cached image to the target graphics at the requested position.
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

/**
 * Grey circle with a white hang-up phone handset, drawn from vector shapes.
 */
public class GreyCircleWhitePhoneHangup implements Icon {

  /**
   * Icon width, set only by the constructor; it gives the cache image's width and one of the two
   * scale ratios.
   */
  private int width;
  /**
   * Icon height, set only by the constructor; paired with width, the smaller ratio to 512 decides
   * the scale.
   */
  private int height;

  /**
   * Null until first painted; after that it holds the rendered picture and is reused for every
   * call.
   */
  private BufferedImage image;

  /**
   * 512 by 512 matches the drawing's coordinate space, so rendering happens at scale 1.0.
   */
  public GreyCircleWhitePhoneHangup() {
    this(512, 512);
  }

  /**
   * Sizes are stored unchecked; a width or height of zero or less makes the first paintIcon throw
   * when it creates the BufferedImage.
   */
  public GreyCircleWhitePhoneHangup(int width, int height) {
    this.width = width;
    this.height = height;
  }

  // Draws the icon in a 512x512 coordinate space.
  private static void paint(Graphics2D g) {
    // Paint routine for the hang-up icon's 512x512 coordinate space.
    Shape shape = null;
    float origAlpha = 1.0f;
    LinkedList<AffineTransform>
        transformations = new LinkedList<AffineTransform>();
    // A disc filling the full 512x512 square is drawn before the white shape so that the shape
    // ends up on top.
    shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
    // This packed RGB integer differs from the one in the arrow icon; Color(int) ignores the top
    // byte and makes the colour opaque.
    g.setPaint(new Color(9803161));
    g.fill(shape);
    // White shape: a single closed outline of cubic Bézier segments, spanning about x 99 to 420
    // and y 167 to 299, which begins and ends at (114.612, 290.463).
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(114.612, 290.463);
    ((GeneralPath) shape)
        .curveTo(112.326, 288.09003, 109.784996, 284.562, 106.979996, 279.88);
    ((GeneralPath) shape)
        .curveTo(104.17899, 275.208, 102.202995, 271.289, 101.058, 268.16602);
    ((GeneralPath) shape)
        .curveTo(98.673, 261.976, 99.562996, 252.14502, 103.72, 238.66402);
    ((GeneralPath) shape)
        .curveTo(107.684, 226.21301, 113.72, 216.09502, 121.825, 208.30502);
    ((GeneralPath) shape)
        .curveTo(124.202995, 206.01602, 126.685, 203.92802, 129.273, 202.03702);
    ((GeneralPath) shape)
        .curveTo(131.861, 200.14102, 134.92, 198.26202, 138.458, 196.39001);
    ((GeneralPath) shape)
        .curveTo(141.995, 194.514, 144.67899, 193.16101, 146.51099, 192.33301);
    ((GeneralPath) shape)
        .curveTo(148.34398, 191.50201, 151.65599, 190.06401, 156.44899, 187.996);
    ((GeneralPath) shape)
        .curveTo(161.241, 185.93001, 164.163, 184.651, 165.20898, 184.151);
    ((GeneralPath) shape)
        .curveTo(176.80598, 178.94, 188.02899, 175.188, 198.87498, 172.898);
    ((GeneralPath) shape)
        .curveTo(216.74998, 169.10599, 237.52599, 167.448, 261.18597, 167.92099);
    ((GeneralPath) shape)
        .curveTo(284.85498, 168.39198, 305.54697, 170.87898, 323.25897, 175.37999);
    ((GeneralPath) shape)
        .curveTo(334.00897, 178.10199, 345.06897, 182.29199, 356.451, 187.96799);
    ((GeneralPath) shape)
        .curveTo(357.477, 188.50699, 360.34198, 189.9, 365.04797, 192.15799);
    ((GeneralPath) shape)
        .curveTo(369.757, 194.411, 373.00998, 195.984, 374.80698, 196.887);
    ((GeneralPath) shape)
        .curveTo(376.606, 197.786, 379.22998, 199.24199, 382.68896, 201.26);
    ((GeneralPath) shape)
        .curveTo(386.14996, 203.269, 389.13696, 205.27399, 391.64395, 207.271);
    ((GeneralPath) shape)
        .curveTo(394.15594, 209.263, 396.55295, 211.44699, 398.83594, 213.828);
    ((GeneralPath) shape)
        .curveTo(406.62195, 221.931, 412.24994, 232.28601, 415.71494, 244.886);
    ((GeneralPath) shape)
        .curveTo(419.33594, 258.522, 419.83093, 268.385, 417.19894, 274.466);
    ((GeneralPath) shape)
        .curveTo(415.92896, 277.547, 413.79895, 281.375, 410.81393, 285.945);
    ((GeneralPath) shape)
        .curveTo(407.82895, 290.502, 405.14993, 293.92502, 402.76593, 296.213);
    ((GeneralPath) shape)
        .curveTo(401.53394, 297.397, 400.47794, 298.153, 399.61093, 298.49103);
    ((GeneralPath) shape)
        .curveTo(397.51593, 299.48303, 391.96793, 298.37402, 382.95294, 295.17502);
    ((GeneralPath) shape)
        .curveTo(380.37793, 294.424, 376.77295, 293.31903, 372.13895, 291.84903);
    ((GeneralPath) shape)
        .curveTo(367.49695, 290.36603, 363.26895, 289.05103, 359.44595, 287.89703);
    ((GeneralPath) shape)
        .curveTo(355.62494, 286.74002, 351.99194, 285.70303, 348.55496, 284.76404);
    ((GeneralPath) shape)
        .curveTo(347.95596, 284.67105, 346.12296, 284.30603, 343.06897, 283.67804);
    ((GeneralPath) shape)
        .curveTo(340.01697, 283.05405, 337.56296, 282.39905, 335.722, 281.72903);
    ((GeneralPath) shape)
        .curveTo(333.87997, 281.03302, 332.36298, 280.08005, 331.17297, 278.84003);
    ((GeneralPath) shape)
        .curveTo(329.47897, 277.08002, 328.62198, 273.68103, 328.58997, 268.614);
    ((GeneralPath) shape)
        .curveTo(328.56497, 263.566, 328.96396, 258.50803, 329.80795, 253.47401);
    ((GeneralPath) shape).curveTo(
        330.63495,
        248.43602,
        331.12695,
        243.47801,
        331.26395,
        238.60101);
    ((GeneralPath) shape)
        .curveTo(331.40295, 233.71802, 330.72195, 230.49101, 329.19495, 228.89902);
    ((GeneralPath) shape)
        .curveTo(328.43094, 228.11002, 327.26596, 227.32802, 325.67294, 226.56302);
    ((GeneralPath) shape)
        .curveTo(324.09296, 225.79602, 322.84595, 225.25201, 321.94495, 224.93402);
    ((GeneralPath) shape)
        .curveTo(321.04294, 224.61302, 319.41394, 224.14902, 317.05093, 223.53702);
    ((GeneralPath) shape)
        .curveTo(314.68393, 222.93202, 313.37094, 222.57701, 313.11295, 222.49301);
    ((GeneralPath) shape)
        .curveTo(294.81793, 216.852, 277.21396, 213.86801, 260.27493, 213.531);
    ((GeneralPath) shape).curveTo(
        243.35094,
        213.188,
        225.63693,
        215.47,
        207.13394,
        220.37901);
    ((GeneralPath) shape).curveTo(
        206.87195,
        220.45801,
        205.54994,
        220.75502,
        203.16194,
        221.27101);
    ((GeneralPath) shape).curveTo(
        200.77394,
        221.78401,
        199.12294,
        222.184,
        198.21094,
        222.46701);
    ((GeneralPath) shape).curveTo(
        197.29893,
        222.75201,
        196.03494,
        223.24602,
        194.42294,
        223.94801);
    ((GeneralPath) shape).curveTo(
        192.81094,
        224.64801,
        191.60895,
        225.38202,
        190.81294,
        226.14702);
    ((GeneralPath) shape).curveTo(
        189.22995,
        227.66902,
        188.40894,
        230.87102,
        188.35594,
        235.74702);
    ((GeneralPath) shape)
        .curveTo(188.30194, 240.63002, 188.58994, 245.60202, 189.22394, 250.67403);
    ((GeneralPath) shape).curveTo(
        189.85693,
        255.74202,
        190.05894,
        260.79602,
        189.82794,
        265.85703);
    ((GeneralPath) shape).curveTo(
        189.59694,
        270.89703,
        188.60294,
        274.273,
        186.83894,
        275.97104);
    ((GeneralPath) shape).curveTo(
        185.60695,
        277.15204,
        184.05695,
        278.04803,
        182.18494,
        278.66705);
    ((GeneralPath) shape).curveTo(
        180.31393,
        279.27106,
        177.83894,
        279.82706,
        174.76393,
        280.33505);
    ((GeneralPath) shape).curveTo(
        171.68593,
        280.83105,
        169.84492,
        281.11404,
        169.23793,
        281.19205);
    ((GeneralPath) shape).curveTo(
        165.76694,
        281.98706,
        162.09393,
        282.88705,
        158.23293,
        283.88806);
    ((GeneralPath) shape).curveTo(
        154.36693,
        284.88806,
        150.08893,
        286.03207,
        145.39693,
        287.32407);
    ((GeneralPath) shape).curveTo(
        140.70593,
        288.61407,
        137.05493,
        289.57205,
        134.45193,
        290.21106);
    ((GeneralPath) shape).curveTo(
        125.32294,
        293.05405,
        119.73193,
        293.93707,
        117.67893,
        292.86807);
    ((GeneralPath) shape)
        .curveTo(116.818, 292.5, 115.798, 291.705, 114.612, 290.463);
    ((GeneralPath) shape).closePath();
    // The paint must change after the disc fill; otherwise the shape would be filled in the disc
    // colour and vanish into it.
    g.setPaint(Color.WHITE);
    // Fills the path's interior using GeneralPath's default non-zero winding rule.
    g.fill(shape);
  }

  @Override
  public int getIconHeight() {
    // The size passed at construction, not the drawing's 512 units.
    return height;
  }

  @Override
  public int getIconWidth() {
    // Matches the width of the cached image, so the copied image covers exactly the reported area.
    return width;
  }

  /**
   * Renders at most once per instance; the component argument is unused.
   */
  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // Render once into a cached image scaled to the icon size.
    if (image == null) {
      // New ARGB pixels are fully transparent, so only the disc and the shape become visible.
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Example: 48x96 gives min(0.09375, 0.1875) = 0.09375, a 48-pixel disc at the top with the
      // lower 48 rows left transparent.
      double coef = Math.min(width / 512.0, height / 512.0);

      // Drawing goes into the offscreen image, not the caller's graphics, so the caller's
      // transform and paint are not changed.
      Graphics2D g2d = image.createGraphics();
      // Smooths curved edges, which would otherwise look jagged after heavy downscaling.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Must precede paint, which uses fixed 512-unit coordinates.
      g2d.scale(coef, coef);
      paint(g2d);
      // Frees the offscreen graphics context once rendering is done; the image keeps its pixels.
      g2d.dispose();
    }

    // BufferedImage data is fully in memory, so no ImageObserver is needed.
    g.drawImage(image, x, y, null);
  }

}
