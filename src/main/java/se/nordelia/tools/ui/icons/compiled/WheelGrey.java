/*
 * Fills a ring-shaped path with teeth on its rim and a circular opening at its centre in one light
 * solid colour, and hands the result to Swing through the Icon interface. The pixel size is fixed
 * when the object is built, and paint describes the shape in a 40-by-40 unit space. paintIcon fits
 * that space into the pixel size with one uniform scale. The shape is drawn into a private ARGB
 * image on the first paintIcon call, and each later call only blits that stored image, so the
 * first call must come after construction with the final size.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * The path is the same as in WheelDarkgrey above up to rounding near the third decimal place; only
 * the colour passed to setPaint really differs.
 */
public class WheelGrey implements Icon {
  /**
   * This size never changes after construction, so the lazily built image stays matched to it.
   */
  private int width;
  private int height;
  /**
   * Starts as null; paintIcon fills it in on first use and keeps it for the life of the object.
   */
  private BufferedImage image;

  public WheelGrey() {
    // A 40-pixel square equals the path's unit space, giving a scale of 1 with no resampling.
    this(40, 40);
  }

  /**
   * Any int is accepted, but a width or height of zero or less makes new BufferedImage throw
   * IllegalArgumentException when the icon is first painted.
   */
  public WheelGrey(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * This method is static and touches no fields; the geometry is fixed and only the transform on g
   * decides how large it appears.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    LinkedList<Float> transformations = new LinkedList<Float>();

    // The rim subpath goes clockwise on screen: it starts at the right edge (x 40) moving down,
    // crosses the bottom (y 40) leftward, climbs the left edge (x near 0), then returns along the
    // top (y 0). This bounds it to roughly 0 to 40 in both directions, which matches the 40 used
    // in paintIcon.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(40.001, 17.167);
    ((GeneralPath) shape).lineTo(40.001, 22.949);
    ((GeneralPath) shape).curveTo(40.001, 23.147, 39.923, 23.358, 39.801, 23.538);
    ((GeneralPath) shape).curveTo(39.649998, 23.733, 39.488, 23.849, 39.261997, 23.886);
    ((GeneralPath) shape).lineTo(34.451996, 24.611);
    ((GeneralPath) shape).curveTo(34.135994, 25.549, 33.786995, 26.347, 33.437996, 26.976);
    ((GeneralPath) shape).curveTo(34.057995, 27.853, 34.963997, 29.046, 36.212997, 30.573);
    ((GeneralPath) shape).curveTo(36.401997, 30.784, 36.483997, 31.002, 36.483997, 31.227);
    ((GeneralPath) shape).curveTo(36.483997, 31.449, 36.405, 31.654999, 36.249996, 31.824);
    ((GeneralPath) shape).curveTo(35.780994, 32.465, 34.921997, 33.402, 33.670998, 34.639);
    ((GeneralPath) shape).curveTo(32.421997, 35.869, 31.601997, 36.487, 31.213997, 36.487);
    ((GeneralPath) shape).curveTo(31.015997, 36.487, 30.782997, 36.409, 30.546997, 36.253);
    ((GeneralPath) shape).lineTo(26.952997, 33.44);
    ((GeneralPath) shape).curveTo(26.175997, 33.841, 25.391996, 34.170998, 24.573997, 34.427998);
    ((GeneralPath) shape).curveTo(24.298998, 36.796997, 24.058998, 38.402996, 23.827997, 39.267998);
    ((GeneralPath) shape).curveTo(23.709, 39.764, 23.396, 40.0, 22.891, 40.0);
    ((GeneralPath) shape).lineTo(17.109001, 40.0);
    ((GeneralPath) shape).curveTo(16.858002, 40.0, 16.659, 39.924, 16.466002, 39.773);
    ((GeneralPath) shape).curveTo(16.288002, 39.64, 16.191002, 39.451, 16.172, 39.218998);
    ((GeneralPath) shape).lineTo(15.4470005, 34.425);
    ((GeneralPath) shape).curveTo(14.59, 34.151, 13.808001, 33.828, 13.103001, 33.464);
    ((GeneralPath) shape).lineTo(9.431001, 36.25);
    ((GeneralPath) shape).curveTo(9.255001, 36.406, 9.040001, 36.484, 8.77, 36.484);
    ((GeneralPath) shape).curveTo(8.534, 36.484, 8.318001, 36.395, 8.124001, 36.201);
    ((GeneralPath) shape).curveTo(5.936001, 34.219, 4.509001, 32.761, 3.8260007, 31.821);
    ((GeneralPath) shape).curveTo(3.7080007, 31.651999, 3.6490006, 31.446, 3.6490006, 31.223999);
    ((GeneralPath) shape).curveTo(3.6490006, 31.015, 3.7100008, 30.817999, 3.8470006, 30.623999);
    ((GeneralPath) shape).curveTo(4.1180005, 30.255999, 4.5500007, 29.685, 5.1750007, 28.887);
    ((GeneralPath) shape).curveTo(5.8000007, 28.104, 6.2690005, 27.495998, 6.581001, 27.050999);
    ((GeneralPath) shape).curveTo(6.112001, 26.189999, 5.7600007, 25.329998, 5.509001, 24.473);
    ((GeneralPath) shape).lineTo(0.76, 23.771);
    ((GeneralPath) shape).curveTo(0.528, 23.748, 0.35, 23.632, 0.213, 23.455);
    ((GeneralPath) shape).curveTo(0.061000004, 23.264, -0.001000002, 23.066, -0.001000002, 22.834);
    ((GeneralPath) shape).lineTo(-0.001000002, 17.053);
    ((GeneralPath) shape).curveTo(-0.001000002, 16.854, 0.060999997, 16.643, 0.213, 16.463999);
    ((GeneralPath) shape).curveTo(0.35, 16.269, 0.509, 16.152998, 0.702, 16.114998);
    ((GeneralPath) shape).lineTo(5.546, 15.3899975);
    ((GeneralPath) shape).curveTo(5.783, 14.589997, 6.131, 13.789997, 6.5620003, 12.989998);
    ((GeneralPath) shape).curveTo(5.8620005, 12.009998, 4.941, 10.801998, 3.7720003, 9.395998);
    ((GeneralPath) shape).curveTo(3.596, 9.198, 3.515, 8.985, 3.515, 8.772);
    ((GeneralPath) shape).curveTo(3.515, 8.611, 3.594, 8.400001, 3.75, 8.183001);
    ((GeneralPath) shape).curveTo(4.199, 7.5580006, 5.058, 6.6210003, 6.31, 5.3730006);
    ((GeneralPath) shape).curveTo(7.576, 4.14, 8.396, 3.516, 8.771, 3.516);
    ((GeneralPath) shape).curveTo(9.003, 3.516, 9.221, 3.611, 9.453, 3.772);
    ((GeneralPath) shape).lineTo(13.048, 6.5629997);
    ((GeneralPath) shape).curveTo(13.81, 6.1699996, 14.593, 5.838, 15.412001, 5.568);
    ((GeneralPath) shape).curveTo(15.686001, 3.2199998, 15.940001, 1.6009998, 16.173, 0.724);
    ((GeneralPath) shape).curveTo(16.289, 0.237, 16.603, 0.0, 17.108, 0.0);
    ((GeneralPath) shape).lineTo(22.89, 0.0);
    ((GeneralPath) shape).curveTo(23.126999, 0.0, 23.355, 0.077, 23.519, 0.217);
    ((GeneralPath) shape).curveTo(23.71, 0.371, 23.823, 0.564, 23.828, 0.781);
    ((GeneralPath) shape).lineTo(24.566, 5.5680003);
    ((GeneralPath) shape).curveTo(25.394, 5.8580003, 26.175, 6.1720004, 26.91, 6.5420003);
    ((GeneralPath) shape).lineTo(30.59, 3.7500002);
    ((GeneralPath) shape).curveTo(30.745, 3.5940003, 30.973, 3.5160003, 31.214, 3.5160003);
    ((GeneralPath) shape).curveTo(31.446001, 3.5160003, 31.675001, 3.6110003, 31.875, 3.7720003);
    ((GeneralPath) shape).curveTo(34.105, 5.8410006, 35.546, 7.3230004, 36.173, 8.204);
    ((GeneralPath) shape).curveTo(36.289, 8.342, 36.364002, 8.536, 36.364002, 8.772);
    ((GeneralPath) shape).curveTo(36.364002, 8.985001, 36.287003, 9.181001, 36.135002, 9.375);
    ((GeneralPath) shape).curveTo(35.894, 9.745, 35.433002, 10.314, 34.807003, 11.1119995);
    ((GeneralPath) shape).curveTo(34.183002, 11.896, 33.713, 12.516999, 33.401005, 12.948);
    ((GeneralPath) shape).curveTo(33.867004, 13.809999, 34.217003, 14.667, 34.489006, 15.49);
    ((GeneralPath) shape).lineTo(39.254005, 16.229);
    ((GeneralPath) shape).curveTo(39.458004, 16.267, 39.650005, 16.368, 39.801006, 16.545);
    ((GeneralPath) shape).curveTo(39.923, 16.737, 40.001, 16.935, 40.001, 17.167);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(24.723, 24.709);
    ((GeneralPath) shape).curveTo(26.015999, 23.416, 26.675999, 21.838, 26.675999, 20.001);
    ((GeneralPath) shape).curveTo(26.675999, 18.164, 26.015999, 16.584, 24.723, 15.292999);
    ((GeneralPath) shape).curveTo(23.403, 13.985999, 21.837, 13.338999, 20.0, 13.338999);
    ((GeneralPath) shape).curveTo(18.162, 13.338999, 16.583, 13.984999, 15.291, 15.292999);
    ((GeneralPath) shape).curveTo(13.984, 16.585, 13.338, 18.164999, 13.338, 20.001);
    ((GeneralPath) shape).curveTo(13.338, 21.838, 13.984, 23.417, 15.291, 24.709);
    ((GeneralPath) shape).curveTo(16.583, 26.015999, 18.162, 26.661999, 20.0, 26.661999);
    ((GeneralPath) shape).curveTo(21.837, 26.662, 23.402, 26.016, 24.723, 24.709);
    ((GeneralPath) shape).closePath();
    // The int is taken as packed RGB with the high byte ignored, so alpha is 255 and the shape is
    // opaque.
    g.setPaint(new Color(14869476));
    // The inner subpath, centred on (20, 20) with a radius near 6.67, winds counter-clockwise
    // against the clockwise rim. With the default non-zero rule, its winding number is zero, so
    // that disc is not filled and shows through.
    g.fill(shape);
  }

  /**
   * Returns the constructed height, not the height of the drawn shape, which can be smaller when
   * the size is not square.
   */
  public int getIconHeight() {
    return height;
  }

  public int getIconWidth() {
    return width;
  }

  /**
   * The Component parameter is unused, because nothing here depends on the target component.
   */
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // The rendering happens once per instance; afterwards only the copy on the last line runs.
    if (image == null) {
      // A transparent background is needed so that the corners and the central hole let the
      // underlying component show.
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Taking the smaller ratio keeps the aspect fixed. A 30-by-60 icon gives factors 0.75 and
      // 1.5, so it scales by 0.75 and draws a 30-by-30 ring at the top, with the lower 30 rows
      // left transparent. A 80-by-80 icon gives 2.
      double coef = Math.min((double) width / (double) 40, (double) height / (double) 40);
      Graphics2D g2d = (Graphics2D) image.createGraphics();
      // The hint must be set before fill to affect it; without it the curves render with jagged
      // edges.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The scale is set ahead of paint so that the 40-unit coordinates land on the pixel grid of
      // the image.
      g2d.scale(coef, coef);
      paint(g2d);
      // Disposes only the drawing context; the rendered pixels remain in the cached image.
      g2d.dispose();
    }
    // No observer is needed since the BufferedImage is already fully available; it is copied at
    // its own pixel size with its top-left corner at (x, y).
    g.drawImage(image, x, y, null);
  }
}
