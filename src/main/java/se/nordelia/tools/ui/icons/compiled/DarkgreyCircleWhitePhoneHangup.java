/*
 * Draws a fixed vector picture as a Swing Icon: a filled disc covering the 512 by 512 design
 * square, with one closed white path over it. The static paint method draws in that 512-unit
 * space, and paintIcon sets the scale from the constructor's width and height before calling it.
 * The picture is rendered once into a cached ARGB image, which each paintIcon call then copies to
 * the requested position.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.AlphaComposite;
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

@SuppressWarnings("all")
public class DarkgreyCircleWhitePhoneHangup implements Icon {
  private int width;
  
  private int height;
  
  /**
   * Cached rendering, created on the first paintIcon call and kept for the life of the icon, since
   * width and height are set only in the constructors.
   */
  private BufferedImage image;
  
  public DarkgreyCircleWhitePhoneHangup() {
    // 512 by 512 matches the design square, so coef is 1 and no scaling takes place.
    this(512, 512);
  }
  
  /**
   * Sizes are stored unchecked; zero or negative values make BufferedImage throw
   * IllegalArgumentException in the first paintIcon call.
   */
  public DarkgreyCircleWhitePhoneHangup(final int width, final int height) {
    this.width = width;
    this.height = height;
  }
  
  /**
   * Works only in design coordinates and keeps no state, so the caller's scale transform alone
   * decides the output size. The disc must be filled before the white path, which would otherwise
   * be painted over.
   */
  private static void paint(final Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    final LinkedList<AlphaComposite> alphaComposites = new LinkedList<AlphaComposite>();
    // Bounds equal to the full design square make the disc touch every edge of the scaled square.
    shape = new Ellipse2D.Double(0, 0, 512, 512);
    g.setPaint(new Color(9606555));
    g.fill(shape);
    // A single closed white outline of cubic curves, wide and shallow, reaching from about x 75 to
    // 442 and y 158 to 309. It starts and ends at (92.48, 298.811).
    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(92.48, 298.811);
    ((GeneralPath)shape).curveTo(89.86, 296.085, 86.94701, 292.04, 83.733, 286.68);
    ((GeneralPath)shape).curveTo(80.523, 281.317, 78.259, 276.837, 76.946, 273.24698);
    ((GeneralPath)shape).curveTo(74.21400, 266.15997, 75.233, 254.89098, 79.998, 239.43898);
    ((GeneralPath)shape).curveTo(84.541, 225.16998, 91.458, 213.57198, 100.747, 204.64697);
    ((GeneralPath)shape).curveTo(103.473, 202.02797, 106.316, 199.63097, 109.283005, 197.46397);
    ((GeneralPath)shape).curveTo(112.24901, 195.29297, 115.756004, 193.13698, 119.809006, 190.99097);
    ((GeneralPath)shape).curveTo(123.86301, 188.84396, 126.938, 187.29396, 129.03801, 186.34596);
    ((GeneralPath)shape).curveTo(131.13802, 185.39397, 134.934, 183.74097, 140.42801, 181.37396);
    ((GeneralPath)shape).curveTo(145.921, 179.00597, 149.268, 177.53996, 150.468, 176.96896);
    ((GeneralPath)shape).curveTo(163.759, 170.99297, 176.62, 166.69496, 189.05, 164.07297);
    ((GeneralPath)shape).curveTo(209.537, 159.72597, 233.343, 157.82497, 260.467, 158.36797);
    ((GeneralPath)shape).curveTo(287.592, 158.90697, 311.303, 161.75597, 331.6, 166.91696);
    ((GeneralPath)shape).curveTo(343.919, 170.03496, 356.596, 174.83997, 369.638, 181.34296);
    ((GeneralPath)shape).curveTo(370.816, 181.96095, 374.099, 183.55995, 379.494, 186.14496);
    ((GeneralPath)shape).curveTo(384.88898, 188.72595, 388.616, 190.53195, 390.676, 191.56596);
    ((GeneralPath)shape).curveTo(392.737, 192.59596, 395.746, 194.26697, 399.712, 196.57396);
    ((GeneralPath)shape).curveTo(403.678, 198.88196, 407.09702, 201.17596, 409.974, 203.46295);
    ((GeneralPath)shape).curveTo(412.851, 205.74695, 415.598, 208.25494, 418.216, 210.98096);
    ((GeneralPath)shape).curveTo(427.141, 220.26996, 433.59, 232.13396, 437.56, 246.57396);
    ((GeneralPath)shape).curveTo(441.706, 262.20297, 442.274, 273.50397, 439.26, 280.47498);
    ((GeneralPath)shape).curveTo(437.806, 284.00897, 435.364, 288.395, 431.94202, 293.623);
    ((GeneralPath)shape).curveTo(428.519, 298.852, 425.44702, 302.779, 422.721, 305.39798);
    ((GeneralPath)shape).curveTo(421.308, 306.75397, 420.101, 307.623, 419.103, 307.99997);
    ((GeneralPath)shape).curveTo(416.704, 309.14096, 410.342, 307.87097, 400.01498, 304.20197);
    ((GeneralPath)shape).curveTo(397.06198, 303.34897, 392.929, 302.07898, 387.615, 300.38995);
    ((GeneralPath)shape).curveTo(382.302, 298.69495, 377.455, 297.19095, 373.072, 295.86496);
    ((GeneralPath)shape).curveTo(368.692, 294.53796, 364.53198, 293.34195, 360.593, 292.27295);
    ((GeneralPath)shape).curveTo(359.90198, 292.16095, 357.806, 291.74796, 354.304, 291.03595);
    ((GeneralPath)shape).curveTo(350.804, 290.31995, 347.994, 289.56796, 345.882, 288.78894);
    ((GeneralPath)shape).curveTo(343.771, 287.99994, 342.029, 286.90195, 340.672, 285.48993);
    ((GeneralPath)shape).curveTo(338.733, 283.46893, 337.746, 279.56393, 337.714, 273.76892);
    ((GeneralPath)shape).curveTo(337.679, 267.9739, 338.142, 262.18692, 339.10098, 256.41492);
    ((GeneralPath)shape).curveTo(340.05798, 250.63892, 340.616, 244.95592, 340.77798, 239.36592);
    ((GeneralPath)shape).curveTo(340.938, 233.77292, 340.146, 230.06992, 338.399, 228.25192);
    ((GeneralPath)shape).curveTo(337.526, 227.34392, 336.185, 226.44893, 334.36798, 225.57193);
    ((GeneralPath)shape).curveTo(332.555, 224.69293, 331.13098, 224.06793, 330.097, 223.70393);
    ((GeneralPath)shape).curveTo(329.064, 223.33594, 327.19397, 222.80293, 324.48398, 222.10593);
    ((GeneralPath)shape).curveTo(321.774, 221.40692, 320.27298, 221.00592, 319.977, 220.90292);
    ((GeneralPath)shape).curveTo(299.011, 214.43993, 278.83, 211.01793, 259.425, 210.63292);
    ((GeneralPath)shape).curveTo(240.021, 210.24292, 219.71999, 212.85793, 198.51299, 218.47992);
    ((GeneralPath)shape).curveTo(198.21399, 218.56992, 196.69798, 218.91193, 193.96199, 219.50291);
    ((GeneralPath)shape).curveTo(191.228, 220.09091, 189.33499, 220.54791, 188.28899, 220.87592);
    ((GeneralPath)shape).curveTo(187.24298, 221.19792, 185.79498, 221.76692, 183.94699, 222.57191);
    ((GeneralPath)shape).curveTo(182.09799, 223.37491, 180.721, 224.21492, 179.81, 225.08891);
    ((GeneralPath)shape).curveTo(177.995, 226.83492, 177.054, 230.5039, 176.995, 236.0989);
    ((GeneralPath)shape).curveTo(176.93199, 241.69191, 177.262, 247.39291, 177.98799, 253.2019);
    ((GeneralPath)shape).curveTo(178.715, 259.0079, 178.94499, 264.8089, 178.68098, 270.5979);
    ((GeneralPath)shape).curveTo(178.41599, 276.3839, 177.27698, 280.2459, 175.25598, 282.1879);
    ((GeneralPath)shape).curveTo(173.84198, 283.5449, 172.06499, 284.5749, 169.92097, 285.2759);
    ((GeneralPath)shape).curveTo(167.77797, 285.9729, 164.94098, 286.60992, 161.41597, 287.1879);
    ((GeneralPath)shape).curveTo(157.88898, 287.7579, 155.77797, 288.08688, 155.08298, 288.1749);
    ((GeneralPath)shape).curveTo(151.10397, 289.0819, 146.89598, 290.11288, 142.46898, 291.2639);
    ((GeneralPath)shape).curveTo(138.03998, 292.41287, 133.13599, 293.72488, 127.75898, 295.20288);
    ((GeneralPath)shape).curveTo(122.38298, 296.6789, 118.19998, 297.78488, 115.21598, 298.51688);
    ((GeneralPath)shape).curveTo(104.75198, 301.7729, 98.34498, 302.78687, 95.99298, 301.54987);
    ((GeneralPath)shape).curveTo(95.007, 301.141, 93.838, 300.225, 92.48, 298.811);
    ((GeneralPath)shape).closePath();
    // White is set after the disc's fill so the outline contrasts with the disc.
    g.setPaint(Color.WHITE);
    g.fill(shape);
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
  public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
    // Only the first call renders; the cache is reused for any later component or position.
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Choosing the smaller ratio keeps the circle round. For 100 by 200, coef is min(0.1953125,
      // 0.390625) = 0.1953125, so the disc is 100 pixels across at the top of the image and the
      // lower 100 rows stay transparent.
      final double coef = Math.min((width / 512.0), (height / 512.0));
      final Graphics2D g2d = image.createGraphics();
      // Antialiasing is set on the image's graphics, so smooth curve edges do not depend on the
      // hints in the caller's graphics.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The scale must be in place before paint runs, since paint draws in fixed 512-unit
      // coordinates.
      g2d.scale(coef, coef);
      paint(g2d);
      g2d.dispose();
    }
    // A null observer is enough for a BufferedImage, which needs no asynchronous loading.
    g.drawImage(image, x, y, null);
  }
}
