/*
 * Draws a fixed vector picture, a filled circle with two white shapes on top, into a Swing icon of
 * any pixel size. The constructors only store a size. The first paintIcon call allocates a
 * transparent ARGB image of that size and scales a Graphics2D so the 512-unit drawing fits inside
 * it. It then has the static paint routine fill the shapes into that image. Every later paintIcon
 * call just copies the cached image to the target graphics at the given x, y position.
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
 * Grey circle with a white arrow pointing right, drawn from vector shapes.
 */
public class GreyCircleArrowRight implements Icon {

  /**
   * Width reported by getIconWidth; it sets the cache image size and half of the scale
   * calculation. It is assigned only in the constructor, so the cached image built from it never
   * goes out of date.
   */
  private int width;
  /**
   * Height counterpart of width; the smaller of width/512 and height/512 becomes the scale, so a
   * non-square icon keeps the drawing's proportions.
   */
  private int height;

  /**
   * Stays null until the first paintIcon call, which fills it once; that null check is what
   * triggers rendering.
   */
  private BufferedImage image;

  /**
   * The default size equals the drawing's own 512x512 space, so the scale factor is exactly 1.0
   * and shapes land at their literal coordinates.
   */
  public GreyCircleArrowRight() {
    this(512, 512);
  }

  /**
   * No checks here: a zero or negative size is accepted and only fails on the first paintIcon,
   * where the BufferedImage constructor throws IllegalArgumentException.
   */
  public GreyCircleArrowRight(int width, int height) {
    this.width = width;
    this.height = height;
  }

  // Draws the icon in a 512x512 coordinate space.
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    LinkedList<AffineTransform>
        transformations = new LinkedList<AffineTransform>();
    // The background disc fills the whole 512x512 square, touching every edge. It is filled first
    // so the white shapes painted later cover it.
    shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
    // Color(int) reads the low 24 bits as packed red, green and blue and makes the colour fully
    // opaque.
    g.setPaint(new Color(14869476));
    g.fill(shape);
    // First white shape: a closed figure made only of cubic Bézier segments, spanning roughly x
    // 143 to 281 and y 86 to 424. It starts and ends at (280.341, 403.267).
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(280.341, 403.267);
    ((GeneralPath) shape)
        .curveTo(279.982, 404.187, 279.177, 405.279, 277.913, 406.585);
    ((GeneralPath) shape)
        .curveTo(275.501, 409.069, 271.852, 411.86798, 267.01498, 414.99698);
    ((GeneralPath) shape)
        .curveTo(262.175, 418.11398, 258.12598, 420.34097, 254.85298, 421.66296);
    ((GeneralPath) shape)
        .curveTo(248.40398, 424.38995, 237.99399, 423.78796, 223.63399, 419.88196);
    ((GeneralPath) shape)
        .curveTo(210.33699, 416.11795, 199.452, 410.10297, 190.94998, 401.81595);
    ((GeneralPath) shape)
        .curveTo(188.46599, 399.38995, 186.17097, 396.84695, 184.08698, 394.17694);
    ((GeneralPath) shape)
        .curveTo(181.99098, 391.50693, 179.89598, 388.34695, 177.79797, 384.68695);
    ((GeneralPath) shape)
        .curveTo(175.70198, 381.00894, 174.19298, 378.22394, 173.26097, 376.31396);
    ((GeneralPath) shape)
        .curveTo(172.31396, 374.41898, 170.67497, 370.97195, 168.31998, 365.98996);
    ((GeneralPath) shape)
        .curveTo(165.97998, 360.99197, 164.52898, 357.96295, 163.96997, 356.87296);
    ((GeneralPath) shape)
        .curveTo(158.05397, 344.82394, 153.70197, 333.10696, 150.91698, 321.73395);
    ((GeneralPath) shape)
        .curveTo(146.29198, 302.99594, 143.82298, 281.13995, 143.50697, 256.13794);
    ((GeneralPath) shape)
        .curveTo(143.17697, 231.13895, 145.08698, 209.22495, 149.20798, 190.37195);
    ((GeneralPath) shape)
        .curveTo(151.72198, 178.94196, 155.74098, 167.12495, 161.34097, 154.91695);
    ((GeneralPath) shape)
        .curveTo(161.88797, 153.81294, 163.25298, 150.72495, 165.47797, 145.69894);
    ((GeneralPath) shape)
        .curveTo(167.68896, 140.64395, 169.23996, 137.15594, 170.12996, 135.22995);
    ((GeneralPath) shape)
        .curveTo(171.00496, 133.30795, 172.45596, 130.47795, 174.46596, 126.76695);
    ((GeneralPath) shape)
        .curveTo(176.46196, 123.038956, 178.47395, 119.816956, 180.49896, 117.10295);
    ((GeneralPath) shape)
        .curveTo(182.50696, 114.37395, 184.73296, 111.77595, 187.17496, 109.27595);
    ((GeneralPath) shape)
        .curveTo(195.45996, 100.77595, 206.18695, 94.47895, 219.35495, 90.392944);
    ((GeneralPath) shape)
        .curveTo(233.62794, 86.099945, 244.02495, 85.223946, 250.52895, 87.78694);
    ((GeneralPath) shape)
        .curveTo(253.81795, 89.02894, 257.92496, 91.13994, 262.86496, 94.12694);
    ((GeneralPath) shape)
        .curveTo(267.77496, 97.12794, 271.47995, 99.83494, 273.97797, 102.27594);
    ((GeneralPath) shape)
        .curveTo(275.27097, 103.53194, 276.10297, 104.61594, 276.49197, 105.52194);
    ((GeneralPath) shape)
        .curveTo(277.597, 107.696945, 276.62097, 113.59094, 273.576, 123.211945);
    ((GeneralPath) shape)
        .curveTo(272.85898, 125.961945, 271.82397, 129.80295, 270.418, 134.74295);
    ((GeneralPath) shape)
        .curveTo(269.023, 139.69695, 267.791, 144.20595, 266.713, 148.26996);
    ((GeneralPath) shape)
        .curveTo(265.62302, 152.34895, 264.631, 156.22496, 263.77002, 159.88795);
    ((GeneralPath) shape)
        .curveTo(263.69803, 160.53395, 263.381, 162.45695, 262.82303, 165.70195);
    ((GeneralPath) shape)
        .curveTo(262.278, 168.94795, 261.65903, 171.56195, 260.99902, 173.52895);
    ((GeneralPath) shape)
        .curveTo(260.35303, 175.50995, 259.39203, 177.13295, 258.12802, 178.42494);
    ((GeneralPath) shape)
        .curveTo(256.31903, 180.27794, 252.75702, 181.31194, 247.44202, 181.49794);
    ((GeneralPath) shape)
        .curveTo(242.10202, 181.71394, 236.76001, 181.45494, 231.41902, 180.75095);
    ((GeneralPath) shape)
        .curveTo(226.06403, 180.04794, 220.80801, 179.71695, 215.65102, 179.73195);
    ((GeneralPath) shape)
        .curveTo(210.51001, 179.74495, 207.12201, 180.59294, 205.49902, 182.25894);
    ((GeneralPath) shape)
        .curveTo(204.68103, 183.08994, 203.90503, 184.35394, 203.15903, 186.04994);
    ((GeneralPath) shape)
        .curveTo(202.39903, 187.74194, 201.86603, 189.07895, 201.55003, 190.03995);
    ((GeneralPath) shape)
        .curveTo(201.24904, 191.00294, 200.82004, 192.73994, 200.25703, 195.25494);
    ((GeneralPath) shape)
        .curveTo(199.68303, 197.76595, 199.36803, 199.15794, 199.28003, 199.44594);
    ((GeneralPath) shape)
        .curveTo(193.96703, 218.94693, 191.42802, 237.64294, 191.67104, 255.50594);
    ((GeneralPath) shape)
        .curveTo(191.90004, 273.39694, 194.91704, 292.00793, 200.74504, 311.37894);
    ((GeneralPath) shape)
        .curveTo(200.83304, 311.63693, 201.19205, 313.02893, 201.80804, 315.52893);
    ((GeneralPath) shape)
        .curveTo(202.44104, 318.02893, 202.91504, 319.76294, 203.24605, 320.71292);
    ((GeneralPath) shape)
        .curveTo(203.59004, 321.6599, 204.15005, 322.9829, 204.93904, 324.6599);
    ((GeneralPath) shape)
        .curveTo(205.74605, 326.34192, 206.54803, 327.5759, 207.38004, 328.39392);
    ((GeneralPath) shape)
        .curveTo(209.04604, 330.0169, 212.46404, 330.76492, 217.60504, 330.64792);
    ((GeneralPath) shape)
        .curveTo(222.77504, 330.5349, 228.00104, 330.0599, 233.34305, 329.2119);
    ((GeneralPath) shape)
        .curveTo(238.65605, 328.3799, 243.99706, 327.9779, 249.33905, 328.04993);
    ((GeneralPath) shape)
        .curveTo(254.66505, 328.11993, 258.27106, 329.05594, 260.11005, 330.85092);
    ((GeneralPath) shape)
        .curveTo(261.40103, 332.11493, 262.40506, 333.7199, 263.12405, 335.67493);
    ((GeneralPath) shape)
        .curveTo(263.81305, 337.6129, 264.50305, 340.22592, 265.13406, 343.44293);
    ((GeneralPath) shape)
        .curveTo(265.76706, 346.68893, 266.14008, 348.61295, 266.23907, 349.24393);
    ((GeneralPath) shape)
        .curveTo(267.18808, 352.89194, 268.26407, 356.72592, 269.45807, 360.77493);
    ((GeneralPath) shape)
        .curveTo(270.64706, 364.82394, 271.99905, 369.30392, 273.53406, 374.20294);
    ((GeneralPath) shape)
        .curveTo(275.05707, 379.09793, 276.20605, 382.93195, 276.96606, 385.64594);
    ((GeneralPath) shape)
        .curveTo(280.282, 395.183, 281.417, 401.056, 280.341, 403.267);
    ((GeneralPath) shape).closePath();
    // White stays the current paint after this fill, and the second shape below has no setPaint of
    // its own.
    g.setPaint(Color.WHITE);
    g.fill(shape);
    // Right-pointing arrow: a shaft from x 256 to 311 between y 238.6 and 268.05, then a head
    // widening from y 209 to 297 at x 311 and narrowing to a tip at (375.5, 253). Small curves
    // round each corner.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(375.474, 253.016);
    ((GeneralPath) shape).curveTo(375.474, 254.07901, 374.984, 254.99701, 374.036, 255.772);
    ((GeneralPath) shape)
        .lineTo(318.95203, 296.44);
    ((GeneralPath) shape)
        .curveTo(317.41702, 297.503, 315.73703, 297.731, 313.92703, 297.128);
    ((GeneralPath) shape)
        .curveTo(312.10504, 296.44, 311.19803, 295.319, 311.19803, 293.78198);
    ((GeneralPath) shape)
        .lineTo(311.19803, 268.05);
    ((GeneralPath) shape)
        .lineTo(260.653, 268.05);
    ((GeneralPath) shape)
        .curveTo(259.303, 268.05, 258.212, 267.706, 257.35, 267.017);
    ((GeneralPath) shape)
        .curveTo(256.487, 266.341, 256.057, 265.453, 256.057, 264.376);
    ((GeneralPath) shape)
        .lineTo(256.057, 242.31801);
    ((GeneralPath) shape)
        .curveTo(256.057, 241.25601, 256.487, 240.36601, 257.35, 239.677);
    ((GeneralPath) shape)
        .curveTo(258.211, 238.987, 259.303, 238.643, 260.653, 238.643);
    ((GeneralPath) shape)
        .lineTo(311.198, 238.643);
    ((GeneralPath) shape)
        .lineTo(311.198, 212.91);
    ((GeneralPath) shape)
        .curveTo(311.198, 211.30101, 312.104, 210.197, 313.927, 209.578);
    ((GeneralPath) shape)
        .curveTo(315.738, 208.976, 317.417, 209.16301, 318.952, 210.153);
    ((GeneralPath) shape).lineTo(374.036, 250.36);
    ((GeneralPath) shape)
        .curveTo(374.983, 251.135, 375.474, 252.011, 375.474, 253.016);
    ((GeneralPath) shape).closePath();
    // This fill inherits the white set before the previous fill, so a setPaint placed between the
    // two fills would recolour only the arrow.
    g.fill(shape);

  }

  @Override
  public int getIconHeight() {
    // Returns the size given at construction, not the 512-unit drawing size, so Swing layout sees
    // the scaled icon.
    return height;
  }

  @Override
  public int getIconWidth() {
    return width;
  }

  /**
   * The component argument is never read; only the graphics target and the x, y offset affect the
   * output.
   */
  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // Render once into a cached image scaled to the icon size.
    if (image == null) {
      // TYPE_INT_ARGB pixels start fully transparent, so the area outside the disc stays
      // see-through, including spare space in a non-square icon.
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Example: a 64x32 icon gives min(0.125, 0.0625) = 0.0625. The disc becomes 32x32 at the
      // left, and the right half of the image stays empty; the drawing is neither stretched nor
      // centred.
      double coef = Math.min(width / 512.0, height / 512.0);

      Graphics2D g2d = image.createGraphics();
      // Anti-aliasing smooths the disc and curve edges, which matters most at small sizes where
      // the scale shrinks each shape heavily.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Scaling must precede paint because paint uses raw 512-unit coordinates; without it, a
      // 32-pixel image would show only the top-left corner of the disc.
      g2d.scale(coef, coef);
      paint(g2d);
      // Frees the image's graphics context; the rendered pixels stay in the cached image.
      g2d.dispose();
    }

    // A null observer suffices because a BufferedImage is fully in memory, so drawImage has
    // nothing to load asynchronously.
    g.drawImage(image, x, y, null);
  }

}
