/*
 * Draws a fixed vector picture as a Swing Icon: a filled disc covering the whole 512 by 512 design
 * square, with three closed white paths on top of it. The static paint method always works in that
 * 512-unit space, and paintIcon supplies the size by scaling the Graphics2D before calling it. The
 * first paintIcon call renders into a cached ARGB image sized from the constructor's width and
 * height, and every call copies that image to the given position. Width and height are set only in
 * the constructors, so the cache never needs rebuilding.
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
public class DarkgreyCircleWhitePhoneArrowsCallback implements Icon {
  /**
   * Requested icon width in pixels; it sizes the cached image and, together with height, sets the
   * drawing scale.
   */
  private int width;
  
  private int height;
  
  /**
   * Rendered picture, null until the first paintIcon call fills it; it keeps the size and scale in
   * effect at that moment.
   */
  private BufferedImage image;
  
  public DarkgreyCircleWhitePhoneArrowsCallback() {
    // Defaults to the design's native 512 by 512 size, which gives a scale of exactly 1.
    this(512, 512);
  }
  
  /**
   * No check is made here, so a zero or negative width or height is accepted. It fails later, in
   * the first paintIcon call, when the BufferedImage constructor rejects it with an
   * IllegalArgumentException.
   */
  public DarkgreyCircleWhitePhoneArrowsCallback(final int width, final int height) {
    this.width = width;
    this.height = height;
  }
  
  /**
   * Paints in design coordinates from 0 to 512 on both axes and relies on the caller's transform
   * for the final size, so the same shape data serves any icon size. Layer order matters: the disc
   * is filled first and each white path over it, so reordering the fills would hide the white
   * shapes.
   */
  private static void paint(final Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    final LinkedList<AlphaComposite> alphaComposites = new LinkedList<AlphaComposite>();
    // The ellipse's bounds equal the whole design square, so at scale coef the disc touches all
    // four edges of a square whose side is 512 times coef.
    shape = new Ellipse2D.Double(0, 0, 512, 512);
    g.setPaint(new Color(9606555));
    g.fill(shape);
    // First white path: a closed outline of cubic curves that starts and ends at (405.775,
    // 349.810) and spans roughly x 125 to 406 and y 96 to 406 of the design square.
    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(405.775, 349.810);
    ((GeneralPath)shape).curveTo(405.447, 353.578, 404.31598, 358.43, 402.392, 364.378);
    ((GeneralPath)shape).curveTo(400.465, 370.324, 398.58, 374.97598, 396.743, 378.32498);
    ((GeneralPath)shape).curveTo(393.203, 385.046, 384.044, 391.69098, 369.271, 398.266);
    ((GeneralPath)shape).curveTo(355.537, 404.23398, 342.25, 406.654, 329.417, 405.529);
    ((GeneralPath)shape).curveTo(325.651, 405.201, 321.97598, 404.633, 318.392, 403.826);
    ((GeneralPath)shape).curveTo(314.806, 403.02, 310.876, 401.79797, 306.592, 400.15598);
    ((GeneralPath)shape).curveTo(302.308, 398.51596, 299.117, 397.218, 297.023, 396.25998);
    ((GeneralPath)shape).curveTo(294.924, 395.30597, 291.183, 393.533, 285.78702, 390.95297);
    ((GeneralPath)shape).curveTo(280.39102, 388.37198, 277.083, 386.81598, 275.863, 386.28897);
    ((GeneralPath)shape).curveTo(262.62, 380.21097, 250.923, 373.35098, 240.76901, 365.71597);
    ((GeneralPath)shape).curveTo(224.01701, 353.14597, 206.92502, 336.46698, 189.49101, 315.67996);
    ((GeneralPath)shape).curveTo(172.05301, 294.89795, 158.6, 275.16498, 149.13501, 256.48395);
    ((GeneralPath)shape).curveTo(143.37901, 245.15495, 138.658, 232.44595, 134.975, 218.34595);
    ((GeneralPath)shape).curveTo(134.66501, 217.05295, 133.711, 213.52695, 132.10701, 207.76294);
    ((GeneralPath)shape).curveTo(130.503, 202.00294, 129.41, 198.00694, 128.835, 195.77594);
    ((GeneralPath)shape).curveTo(128.25401, 193.54694, 127.533005, 190.17995, 126.66301, 185.67494);
    ((GeneralPath)shape).curveTo(125.79201, 181.16994, 125.27001, 177.08694, 125.100006, 173.41495);
    ((GeneralPath)shape).curveTo(124.92801, 169.74594, 125.009, 166.02695, 125.340004, 162.26195);
    ((GeneralPath)shape).curveTo(126.464005, 149.42896, 131.157, 136.76695, 139.421, 124.27795);
    ((GeneralPath)shape).curveTo(148.464, 110.87495, 156.60101, 103.01195, 163.836, 100.69495);
    ((GeneralPath)shape).curveTo(167.454, 99.46595, 172.363, 98.419945, 178.553, 97.556946);
    ((GeneralPath)shape).curveTo(184.74399, 96.69495, 189.721, 96.42595, 193.48799, 96.754944);
    ((GeneralPath)shape).curveTo(195.43999, 96.92694, 196.887, 97.264946, 197.827, 97.76894);
    ((GeneralPath)shape).curveTo(200.265, 98.82594, 203.49399, 104.45194, 207.523, 114.64394);
    ((GeneralPath)shape).curveTo(208.825, 117.42895, 210.586, 121.376945, 212.81099, 126.490944);
    ((GeneralPath)shape).curveTo(215.03099, 131.60794, 217.08598, 136.24695, 218.971, 140.42094);
    ((GeneralPath)shape).curveTo(220.853, 144.59195, 222.68799, 148.51294, 224.474, 152.18294);
    ((GeneralPath)shape).curveTo(224.846, 152.77693, 225.913, 154.62694, 227.681, 157.73193);
    ((GeneralPath)shape).curveTo(229.444, 160.83994, 230.726, 163.44994, 231.529, 165.55394);
    ((GeneralPath)shape).curveTo(232.324, 167.66293, 232.641, 169.69594, 232.47101, 171.64793);
    ((GeneralPath)shape).curveTo(232.225, 174.43793, 229.93301, 177.74893, 225.59001, 181.58594);
    ((GeneralPath)shape).curveTo(221.25002, 185.42294, 216.58601, 188.88194, 211.60901, 191.95694);
    ((GeneralPath)shape).curveTo(206.62901, 195.03694, 201.98201, 198.35493, 197.66501, 201.91093);
    ((GeneralPath)shape).curveTo(193.348, 205.46994, 191.08, 208.50194, 190.86002, 211.01393);
    ((GeneralPath)shape).curveTo(190.75002, 212.26894, 190.95802, 213.86794, 191.49202, 215.81393);
    ((GeneralPath)shape).curveTo(192.02402, 217.75793, 192.49002, 219.24193, 192.89502, 220.25793);
    ((GeneralPath)shape).curveTo(193.29802, 221.27893, 194.12602, 223.03694, 195.38402, 225.53694);
    ((GeneralPath)shape).curveTo(196.64001, 228.03795, 197.32602, 229.43294, 197.44302, 229.72295);
    ((GeneralPath)shape).curveTo(206.36803, 249.76495, 217.06802, 267.21695, 229.54303, 282.08395);
    ((GeneralPath)shape).curveTo(242.01503, 296.95395, 257.33902, 310.52194, 275.52304, 322.79596);
    ((GeneralPath)shape).curveTo(275.79004, 322.96396, 277.04303, 323.87897, 279.28903, 325.55197);
    ((GeneralPath)shape).curveTo(281.53003, 327.22397, 283.12003, 328.34897, 284.05502, 328.92096);
    ((GeneralPath)shape).curveTo(284.98703, 329.49695, 286.368, 330.21295, 288.19003, 331.07495);
    ((GeneralPath)shape).curveTo(290.00803, 331.93695, 291.54703, 332.42496, 292.80704, 332.53397);
    ((GeneralPath)shape).curveTo(295.31705, 332.75397, 298.69803, 331.04797, 302.95203, 327.41196);
    ((GeneralPath)shape).curveTo(307.20502, 323.77997, 311.282, 319.78094, 315.17902, 315.41196);
    ((GeneralPath)shape).curveTo(319.075, 311.04697, 323.29102, 307.05695, 327.825, 303.44696);
    ((GeneralPath)shape).curveTo(332.358, 299.83997, 336.01602, 298.15598, 338.807, 298.40195);
    ((GeneralPath)shape).curveTo(340.759, 298.57294, 342.703, 299.23495, 344.643, 300.38693);
    ((GeneralPath)shape).curveTo(346.579, 301.53995, 348.922, 303.25992, 351.677, 305.53394);
    ((GeneralPath)shape).curveTo(354.427, 307.81494, 356.065, 309.18594, 356.587, 309.65494);
    ((GeneralPath)shape).curveTo(359.889, 312.05093, 363.43402, 314.54395, 367.212, 317.12292);
    ((GeneralPath)shape).curveTo(370.991, 319.70193, 375.20502, 322.53394, 379.858, 325.60892);
    ((GeneralPath)shape).curveTo(384.505, 328.68692, 388.089, 331.10992, 390.606, 332.87592);
    ((GeneralPath)shape).curveTo(399.942, 338.61590, 404.91898, 342.77393, 405.537, 345.3579);
    ((GeneralPath)shape).curveTo(405.868, 346.37400, 405.948, 347.85700, 405.775, 349.81);
    ((GeneralPath)shape).closePath();
    // The white paint set here stays in effect for the two later fills, which set no paint of
    // their own.
    g.setPaint(Color.WHITE);
    g.fill(shape);
    // Second white path, near the top right of the disc, built from straight segments joined by
    // short curves. Its start point (356.041, 119.275) is repeated as the last point before
    // closing.
    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(356.041, 119.275);
    ((GeneralPath)shape).curveTo(357.08, 120.663, 357.47998, 122.189, 357.241, 123.852005);
    ((GeneralPath)shape).lineTo(350.936, 167.74701);
    ((GeneralPath)shape).curveTo(350.646, 169.449, 349.832, 170.80, 348.496, 171.80101);
    ((GeneralPath)shape).curveTo(347.184, 172.783, 345.673, 173.17300, 343.957, 172.973);
    ((GeneralPath)shape).lineTo(338.90, 172.24600);
    ((GeneralPath)shape).curveTo(337.192, 172.0, 335.828, 171.197, 334.80798, 169.834);
    ((GeneralPath)shape).curveTo(333.788, 168.472, 333.40, 166.937, 333.645, 165.229);
    ((GeneralPath)shape).lineTo(336.48398, 145.473);
    ((GeneralPath)shape).lineTo(309.33997, 165.798);
    ((GeneralPath)shape).curveTo(308.00296, 166.79901, 306.55597, 167.131, 304.99896, 166.793);
    ((GeneralPath)shape).curveTo(303.44095, 166.454, 302.15396, 165.605, 301.13397, 164.24100);
    ((GeneralPath)shape).lineTo(297.43896, 159.306);
    ((GeneralPath)shape).curveTo(296.41797, 157.944, 295.96396, 156.468, 296.07898, 154.879);
    ((GeneralPath)shape).curveTo(296.192, 153.289, 296.91797, 151.994, 298.25397, 150.993);
    ((GeneralPath)shape).lineTo(325.39798, 130.66699);
    ((GeneralPath)shape).lineTo(305.61398, 127.79199);
    ((GeneralPath)shape).curveTo(303.943, 127.59799, 302.59, 126.80599, 301.551, 125.41899);
    ((GeneralPath)shape).curveTo(300.511, 124.03099, 300.133, 122.50799, 300.417, 120.85199);
    ((GeneralPath)shape).lineTo(301.14398, 115.79499);
    ((GeneralPath)shape).curveTo(301.38898, 114.08699, 302.179, 112.732994, 303.51697, 111.73199);
    ((GeneralPath)shape).curveTo(304.87897, 110.71199, 306.41397, 110.32499, 308.12198, 110.568985);
    ((GeneralPath)shape).lineTo(352.01697, 116.873985);
    ((GeneralPath)shape).curveTo(353.641, 117.061, 354.981, 117.861, 356.041, 119.275);
    ((GeneralPath)shape).closePath();
    // Filled in white because the paint set for the first path is still active.
    g.fill(shape);
    // Third white path, below the second at about x 357 to 418 and y 189 to 251, also closed back
    // to its start point.
    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(358.608, 242.866);
    ((GeneralPath)shape).curveTo(357.556, 241.487, 357.143, 239.965, 357.367, 238.301);
    ((GeneralPath)shape).lineTo(363.282, 194.35100);
    ((GeneralPath)shape).curveTo(363.556, 192.647, 364.359, 191.288, 365.686, 190.277);
    ((GeneralPath)shape).curveTo(366.989, 189.28299, 368.497, 188.87900, 370.214, 189.064);
    ((GeneralPath)shape).lineTo(375.27698, 189.746);
    ((GeneralPath)shape).curveTo(376.98697, 189.97600, 378.35898, 190.76800, 379.38998, 192.121);
    ((GeneralPath)shape).curveTo(380.421, 193.474, 380.82397, 195.00600, 380.594, 196.716);
    ((GeneralPath)shape).lineTo(377.931, 216.496);
    ((GeneralPath)shape).lineTo(404.893, 195.932);
    ((GeneralPath)shape).curveTo(406.221, 194.91800, 407.664, 194.57501, 409.224, 194.899);
    ((GeneralPath)shape).curveTo(410.785, 195.223, 412.079, 196.061, 413.113, 197.41501);
    ((GeneralPath)shape).lineTo(416.851, 202.31801);
    ((GeneralPath)shape).curveTo(417.884, 203.67001, 418.351, 205.143, 418.251, 206.733);
    ((GeneralPath)shape).curveTo(418.151, 208.323, 417.43802, 209.625, 416.11002, 210.638);
    ((GeneralPath)shape).lineTo(389.148, 231.204);
    ((GeneralPath)shape).lineTo(408.957, 233.90399);
    ((GeneralPath)shape).curveTo(410.63, 234.083, 411.99, 234.86299, 413.042, 236.23999);
    ((GeneralPath)shape).curveTo(414.094, 237.61899, 414.485, 239.13799, 414.216, 240.79799);
    ((GeneralPath)shape).lineTo(413.534, 245.861);
    ((GeneralPath)shape).curveTo(413.305, 247.56999, 412.526, 248.931, 411.197, 249.94499);
    ((GeneralPath)shape).curveTo(409.844, 250.978, 408.31198, 251.379, 406.602, 251.148);
    ((GeneralPath)shape).lineTo(362.654, 245.234);
    ((GeneralPath)shape).curveTo(361.028, 245.058, 359.681, 244.271, 358.608, 242.866);
    ((GeneralPath)shape).closePath();
    g.fill(shape);
  }
  
  /**
   * Reports the size given to the constructor, not the drawn area, so layouts reserve the full
   * width by height box even when the picture fills only part of it.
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
  public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
    // Rendering happens once, and later calls go straight to drawing the cached image, whatever
    // component or position they pass.
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Taking the smaller of the two ratios keeps the picture round and inside the image. For 64
      // by 32, coef is min(0.125, 0.0625) = 0.0625, so the 512-unit disc becomes 32 by 32 pixels
      // in the image's top-left corner and the other 32 columns stay transparent.
      final double coef = Math.min((width / 512.0), (height / 512.0));
      final Graphics2D g2d = image.createGraphics();
      // The hint is set on the image's own graphics before painting, so curve edges are smoothed
      // regardless of the hints on the target graphics.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Must come before paint, because paint uses fixed 512-unit coordinates. Without it, a
      // smaller image would show only the top-left part of the design.
      g2d.scale(coef, coef);
      paint(g2d);
      // Releases the image's graphics context; the target g passed in is left untouched.
      g2d.dispose();
    }
    // A null observer is enough because a BufferedImage is already fully loaded, so drawImage has
    // nothing to report asynchronously.
    g.drawImage(image, x, y, null);
  }
}
