/*
 * Renders a toothed ring shape with a round hole in the middle, filled with one solid colour, and
 * serves it to Swing as an Icon. The constructors fix the pixel size, the static paint method
 * draws the path in a 40-by-40 unit space, and paintIcon scales that space to fit the size. The
 * first paintIcon call renders the shape once into a cached ARGB image. Every later call only
 * copies that image to the requested position, so the size chosen at construction is the one that
 * is ever drawn.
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
 * Apart from the fill colour and tiny differences in coordinate rounding, this class draws the
 * same path as WheelGrey below.
 */
public class WheelDarkgrey implements Icon {
  /**
   * Width and height are assigned only in the constructor and are never changed afterwards, so the
   * cached image never has to be rebuilt.
   */
  private int width;
  private int height;
  /**
   * Holds the rendering at width by height pixels; it stays null until the first paintIcon call
   * creates it.
   */
  private BufferedImage image;

  public WheelDarkgrey() {
    // Matches the 40-unit drawing space, so the scale factor in paintIcon comes out as exactly 1.
    this(40, 40);
  }

  /**
   * Sizes are not checked here, but a zero or negative value makes the BufferedImage constructor
   * throw IllegalArgumentException on the first paintIcon.
   */
  public WheelDarkgrey(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Works only in unscaled 40-unit coordinates and reads no instance state, so the transform
   * already set on g alone decides the pixel size.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    LinkedList<Float> transformations = new LinkedList<Float>();

    // The first subpath traces the outer rim clockwise on screen. It runs down the right edge at x
    // 40, left along the bottom at y 40, up the left edge near x 0, and back across the top at y
    // 0. Because its extent is about 0 to 40 on both axes, paintIcon divides by 40.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(40.001, 17.167);
    ((GeneralPath) shape).lineTo(40.001, 22.949);
    ((GeneralPath) shape).curveTo(40.001, 23.146, 39.923, 23.356998, 39.801, 23.538);
    ((GeneralPath) shape).curveTo(39.650997, 23.732, 39.488, 23.85, 39.261997, 23.886);
    ((GeneralPath) shape).lineTo(34.451996, 24.612);
    ((GeneralPath) shape).curveTo(34.135994, 25.55, 33.786995, 26.348, 33.436996, 26.977);
    ((GeneralPath) shape).curveTo(34.057995, 27.854, 34.962997, 29.046, 36.211998, 30.574);
    ((GeneralPath) shape).curveTo(36.400997, 30.785, 36.482998, 31.003, 36.482998, 31.227);
    ((GeneralPath) shape).curveTo(36.482998, 31.449999, 36.402996, 31.654999, 36.248997, 31.824999);
    ((GeneralPath) shape).curveTo(35.779995, 32.466, 34.920998, 33.403, 33.67, 34.639);
    ((GeneralPath) shape).curveTo(32.420998, 35.869, 31.600998, 36.487, 31.212997, 36.487);
    ((GeneralPath) shape).curveTo(31.014997, 36.487, 30.781998, 36.41, 30.545998, 36.253998);
    ((GeneralPath) shape).lineTo(26.951998, 33.440998);
    ((GeneralPath) shape).curveTo(26.174997, 33.842, 25.390997, 34.171997, 24.572998, 34.428997);
    ((GeneralPath) shape).curveTo(24.297998, 36.797997, 24.056997, 38.403996, 23.826998, 39.268997);
    ((GeneralPath) shape).curveTo(23.709, 39.764, 23.396, 40.0, 22.891, 40.0);
    ((GeneralPath) shape).lineTo(17.109001, 40.0);
    ((GeneralPath) shape).curveTo(16.858002, 40.0, 16.659, 39.924, 16.466002, 39.773);
    ((GeneralPath) shape).curveTo(16.288002, 39.64, 16.191002, 39.451, 16.172, 39.218);
    ((GeneralPath) shape).lineTo(15.4470005, 34.424);
    ((GeneralPath) shape).curveTo(14.59, 34.15, 13.808001, 33.827, 13.103001, 33.463);
    ((GeneralPath) shape).lineTo(9.431, 36.25);
    ((GeneralPath) shape).curveTo(9.255, 36.406, 9.04, 36.484, 8.7699995, 36.484);
    ((GeneralPath) shape).curveTo(8.533999, 36.484, 8.318, 36.394, 8.124, 36.201);
    ((GeneralPath) shape).curveTo(5.936, 34.219, 4.509, 32.761, 3.8259997, 31.82);
    ((GeneralPath) shape).curveTo(3.7079997, 31.652, 3.6489997, 31.445, 3.6489997, 31.223999);
    ((GeneralPath) shape).curveTo(3.6489997, 31.015, 3.7099998, 30.817999, 3.8469996, 30.623);
    ((GeneralPath) shape).curveTo(4.1179996, 30.255, 4.5499997, 29.685, 5.1749997, 28.886);
    ((GeneralPath) shape).curveTo(5.7999997, 28.103, 6.2689996, 27.494999, 6.581, 27.05);
    ((GeneralPath) shape).curveTo(6.112, 26.189, 5.7599998, 25.328999, 5.509, 24.472);
    ((GeneralPath) shape).lineTo(0.76, 23.771);
    ((GeneralPath) shape).curveTo(0.528, 23.748, 0.35, 23.631, 0.213, 23.455);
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
    ((GeneralPath) shape).lineTo(22.890999, 0.0);
    ((GeneralPath) shape).curveTo(23.126999, 0.0, 23.355999, 0.077, 23.519999, 0.217);
    ((GeneralPath) shape).curveTo(23.71, 0.371, 23.824, 0.564, 23.828999, 0.781);
    ((GeneralPath) shape).lineTo(24.567, 5.5680003);
    ((GeneralPath) shape).curveTo(25.394999, 5.8580003, 26.175, 6.1720004, 26.911, 6.5420003);
    ((GeneralPath) shape).lineTo(30.591, 3.7500002);
    ((GeneralPath) shape).curveTo(30.746, 3.5940003, 30.973999, 3.5160003, 31.215, 3.5160003);
    ((GeneralPath) shape).curveTo(31.446001, 3.5160003, 31.676, 3.6110003, 31.876, 3.7720003);
    ((GeneralPath) shape).curveTo(34.106, 5.8410006, 35.547, 7.3230004, 36.174, 8.204);
    ((GeneralPath) shape).curveTo(36.29, 8.342, 36.364, 8.536, 36.364, 8.772);
    ((GeneralPath) shape).curveTo(36.364, 8.985001, 36.288, 9.181001, 36.135, 9.375);
    ((GeneralPath) shape).curveTo(35.894997, 9.745, 35.434, 10.314, 34.807, 11.1119995);
    ((GeneralPath) shape).curveTo(34.184, 11.896, 33.712997, 12.516999, 33.401, 12.948);
    ((GeneralPath) shape).curveTo(33.868, 13.809999, 34.217003, 14.667, 34.49, 15.49);
    ((GeneralPath) shape).lineTo(39.255, 16.229);
    ((GeneralPath) shape).curveTo(39.459, 16.267, 39.651, 16.368, 39.802002, 16.545);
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
    // Color(int) reads the value as packed RGB and ignores bits 24 to 31, so the fill is fully
    // opaque.
    g.setPaint(new Color(5068890));
    // The second subpath circles the centre (20, 20) with a radius of about 6.67, running
    // counter-clockwise, which is opposite to the rim. Under GeneralPath's default non-zero
    // winding rule its area therefore sums to zero, and it is left unfilled as a hole.
    g.fill(shape);
  }

  /**
   * Reports the constructor size even when the drawn shape covers only part of it, which happens
   * when the size is not square.
   */
  public int getIconHeight() {
    return height;
  }

  public int getIconWidth() {
    return width;
  }

  /**
   * The component argument is ignored; the output depends only on the stored size and on x and y.
   */
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // The shape is rendered only once; later calls go straight to drawImage.
    if (image == null) {
      // The ARGB type leaves the pixels outside the shape, and inside the hole, transparent over
      // the background.
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Using one factor for both axes keeps the ring round. For 60 by 30 the factors are 1.5 and
      // 0.75, and min picks 0.75, so the shape fills 30 by 30 at the top-left and the right 30
      // columns stay empty. A size of 20 by 20 gives 0.5.
      double coef = Math.min((double) width / (double) 40, (double) height / (double) 40);
      Graphics2D g2d = (Graphics2D) image.createGraphics();
      // Antialiasing has to be on before the fill for the curved edges to be smoothed.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The scale must be applied before paint, because paint draws in 40-unit space and would
      // otherwise be clipped or undersized.
      g2d.scale(coef, coef);
      paint(g2d);
      // Releases the graphics context; the pixels stay in the image.
      g2d.dispose();
    }
    // A null observer is enough because a BufferedImage is already complete. The image is drawn at
    // its own size with its top-left corner at (x, y).
    g.drawImage(image, x, y, null);
  }
}
