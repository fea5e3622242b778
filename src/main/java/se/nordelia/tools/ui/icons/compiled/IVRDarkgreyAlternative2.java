/*
 * Draws a fixed vector picture as a Swing icon: three nested curved arcs and a three-by-three grid
 * of rounded rectangles, all filled in one color. The constructors only record the requested size.
 * On its first call, paintIcon renders the paths once into an ARGB image, scaled uniformly to fit
 * that size. Every later call draws that cached image at the requested position. The width, height
 * and image fields are the only state the methods share, and the size is never changed after
 * construction, so the cache never has to be rebuilt.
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
 * Vector icon drawn from path data.
 */
public class IVRDarkgreyAlternative2 implements Icon {

  /**
   * Requested pixel size, set only by the constructor. It is reported through getIconWidth and
   * getIconHeight, and it sets both the cached image's dimensions and the scale factor in
   * paintIcon.
   */
  private int width;
  private int height;
  /**
   * Null until the first paintIcon call, then reused as is on every later call. Nothing resets it,
   * so the picture is rasterized exactly once per instance.
   */
  private BufferedImage image;

  /**
   * Creates the icon at its default size of 35x27.
   */
  public IVRDarkgreyAlternative2() {
    // The default 35x27 equals the divisors in paintIcon, so the scale factor comes out at exactly
    // 1.0 and the paths draw at their native size.
    this(35, 27);
  }

  /**
   * Creates the icon at the given size.
   * 
   * @param width
   *          The width of the icon.
   * @param height
   *          The height of the icon.
   */
  public IVRDarkgreyAlternative2(int width, int height) {
    // No range check is made here; a zero or negative size fails only later, when paintIcon builds
    // the BufferedImage, which throws IllegalArgumentException for non-positive dimensions.
    this.width = width;
    this.height = height;
  }

  /**
   * Fills every path in its own coordinate space, which spans roughly x 3.362 to 37.949 and y 6.5
   * to 33.5. The caller must first set up scaling and translation on the context, as paintIcon
   * does, or the picture lands offset from the origin.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    LinkedList<Shape> clip = new LinkedList<Shape>();
    // Innermost and smallest arc, bounded by about x 21.229 to 25.651 and y 15.193 to 24.807. Each
    // arc is one closed outline, so a single fill covers its band.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(23.85, 24.35);
    ((GeneralPath) shape).curveTo(25.047, 23.143, 25.651001, 21.704, 25.651001, 19.996);
    ((GeneralPath) shape).curveTo(25.651001, 18.302, 25.047, 16.847, 23.85, 15.652);
    ((GeneralPath) shape).curveTo(23.544, 15.344001, 23.186, 15.193001, 22.768, 15.193001);
    ((GeneralPath) shape).curveTo(22.354, 15.193001, 21.997, 15.345001, 21.684, 15.652);
    ((GeneralPath) shape).curveTo(21.391, 15.951, 21.229, 16.319, 21.229, 16.735);
    ((GeneralPath) shape).curveTo(21.229, 17.153, 21.391, 17.51, 21.684, 17.809);
    ((GeneralPath) shape).curveTo(22.276001, 18.432, 22.58, 19.16, 22.58, 19.997);
    ((GeneralPath) shape).curveTo(22.58, 20.848, 22.276, 21.578, 21.684, 22.163);
    ((GeneralPath) shape).curveTo(21.391, 22.475, 21.229, 22.828001, 21.229, 23.248001);
    ((GeneralPath) shape).curveTo(21.229, 23.686, 21.391, 24.039001, 21.684, 24.352001);
    ((GeneralPath) shape).curveTo(21.997, 24.645, 22.354, 24.807001, 22.768, 24.807001);
    ((GeneralPath) shape).curveTo(23.148, 24.805, 23.52, 24.643, 23.85, 24.35);
    ((GeneralPath) shape).closePath();
    // The int constructor of Color reads the value as packed RGB and forces full opacity. The
    // paint stays set on the context, so all three fills after this one reuse the same color
    // without setting it again.
    g.setPaint(new Color(5068890));
    g.fill(shape);

    // Middle arc, larger and further right, bounded by about x 25.581 to 31.797 and y 10.84 to
    // 29.148.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(28.191, 28.693);
    ((GeneralPath) shape).curveTo(30.589, 26.293001, 31.797, 23.394001, 31.797, 19.995);
    ((GeneralPath) shape).curveTo(31.797, 16.596, 30.589, 13.698001, 28.191002, 11.299001);
    ((GeneralPath) shape).curveTo(27.896, 11.0, 27.527, 10.84, 27.109, 10.84);
    ((GeneralPath) shape).curveTo(26.690998, 10.84, 26.338, 11.001, 26.025, 11.299);
    ((GeneralPath) shape).curveTo(25.732, 11.61, 25.581, 11.966, 25.581, 12.382);
    ((GeneralPath) shape).curveTo(25.581, 12.8, 25.731998, 13.156, 26.025, 13.464);
    ((GeneralPath) shape).curveTo(27.83, 15.296, 28.726, 17.468, 28.726, 19.996);
    ((GeneralPath) shape).curveTo(28.726, 22.532, 27.83, 24.704, 26.025, 26.537);
    ((GeneralPath) shape).curveTo(25.732, 26.831001, 25.581, 27.191, 25.581, 27.603);
    ((GeneralPath) shape).curveTo(25.581, 28.021, 25.731998, 28.390001, 26.025, 28.693);
    ((GeneralPath) shape).curveTo(26.316, 28.998001, 26.687, 29.148, 27.109, 29.148);
    ((GeneralPath) shape).curveTo(27.548, 29.148, 27.9, 28.997, 28.191, 28.693);
    ((GeneralPath) shape).closePath();
    g.fill(shape);

    // Outermost arc. Its right edge (37.949) sets the picture's right bound, and its top and
    // bottom (6.5 and 33.5) set the full vertical range. That range gives the -6.5 translation and
    // the 27-unit height used in paintIcon.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(32.546, 33.046);
    ((GeneralPath) shape).curveTo(34.282, 31.293001, 35.63, 29.309002, 36.553, 27.063002);
    ((GeneralPath) shape).curveTo(37.491, 24.809002, 37.949, 22.473001, 37.949, 19.997002);
    ((GeneralPath) shape).curveTo(37.949, 17.534002, 37.491, 15.177002, 36.553, 12.943002);
    ((GeneralPath) shape).curveTo(35.63, 10.694002, 34.282, 8.707002, 32.546, 6.960002);
    ((GeneralPath) shape).curveTo(32.232, 6.648, 31.881, 6.5, 31.462, 6.5);
    ((GeneralPath) shape).curveTo(31.044, 6.5, 30.691, 6.648, 30.381, 6.958);
    ((GeneralPath) shape).curveTo(30.068, 7.2530003, 29.925001, 7.623, 29.925001, 8.041);
    ((GeneralPath) shape).curveTo(29.925001, 8.456, 30.071001, 8.815001, 30.381, 9.124001);
    ((GeneralPath) shape).curveTo(31.823, 10.570001, 32.93, 12.237, 33.709, 14.111);
    ((GeneralPath) shape).curveTo(34.486, 15.988, 34.864998, 17.946, 34.864998, 19.994999);
    ((GeneralPath) shape).curveTo(34.864998, 22.053, 34.485996, 24.012, 33.709, 25.885998);
    ((GeneralPath) shape).curveTo(32.93, 27.749998, 31.823, 29.416998, 30.381, 30.879997);
    ((GeneralPath) shape).curveTo(30.068, 31.183998, 29.925001, 31.542997, 29.925001, 31.960997);
    ((GeneralPath) shape).curveTo(29.925001, 32.372997, 30.071001, 32.732, 30.381, 33.045);
    ((GeneralPath) shape).curveTo(30.67, 33.339996, 31.029001, 33.5, 31.462, 33.5);
    ((GeneralPath) shape).curveTo(31.9, 33.5, 32.254, 33.34, 32.546, 33.046);
    ((GeneralPath) shape).closePath();
    g.fill(shape);

    // One path holding nine separate closed subpaths: rounded rectangles in columns starting at x
    // 3.362, 8.816 and 14.271, and rows starting at y 14.0, 18.363 and 22.729. Each is about 4.364
    // by 3.272 units. The subpaths do not overlap, so the default winding rule fills each one
    // fully. The leftmost edge, 3.362, is the -3.362 translation in paintIcon.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(7.726, 14.818);
    ((GeneralPath) shape).lineTo(7.726, 16.454);
    ((GeneralPath) shape).curveTo(7.726, 16.682001, 7.647, 16.874, 7.488, 17.034);
    ((GeneralPath) shape).curveTo(7.329, 17.194, 7.1349998, 17.272001, 6.907, 17.272001);
    ((GeneralPath) shape).lineTo(4.181, 17.272001);
    ((GeneralPath) shape).curveTo(3.9540002, 17.272001, 3.7600002, 17.193, 3.6010003, 17.034);
    ((GeneralPath) shape).curveTo(3.4420004, 16.875, 3.3620002, 16.682001, 3.3620002, 16.454);
    ((GeneralPath) shape).lineTo(3.3620002, 14.818001);
    ((GeneralPath) shape).curveTo(3.3620002, 14.590001, 3.4420002, 14.397001, 3.6010003, 14.238001);
    ((GeneralPath) shape).curveTo(3.76, 14.079, 3.954, 14.0, 4.181, 14.0);
    ((GeneralPath) shape).lineTo(6.908, 14.0);
    ((GeneralPath) shape).curveTo(7.136, 14.0, 7.329, 14.079, 7.489, 14.239);
    ((GeneralPath) shape).curveTo(7.647, 14.397, 7.726, 14.59, 7.726, 14.818);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(7.726, 19.182);
    ((GeneralPath) shape).lineTo(7.726, 20.82);
    ((GeneralPath) shape).curveTo(7.726, 21.046999, 7.647, 21.24, 7.488, 21.397999);
    ((GeneralPath) shape).curveTo(7.329, 21.557999, 7.1349998, 21.637999, 6.907, 21.637999);
    ((GeneralPath) shape).lineTo(4.181, 21.637999);
    ((GeneralPath) shape).curveTo(3.9540002, 21.637999, 3.7600002, 21.557999, 3.6010003, 21.397999);
    ((GeneralPath) shape).curveTo(3.4420004, 21.239998, 3.3620002, 21.044998, 3.3620002, 20.82);
    ((GeneralPath) shape).lineTo(3.3620002, 19.182);
    ((GeneralPath) shape).curveTo(3.3620002, 18.956, 3.4420002, 18.761, 3.6010003, 18.604);
    ((GeneralPath) shape).curveTo(3.7600002, 18.444, 3.9540002, 18.363, 4.181, 18.363);
    ((GeneralPath) shape).lineTo(6.908, 18.363);
    ((GeneralPath) shape).curveTo(7.136, 18.363, 7.329, 18.444, 7.489, 18.604);
    ((GeneralPath) shape).curveTo(7.647, 18.761, 7.726, 18.956, 7.726, 19.182);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(7.726, 23.547);
    ((GeneralPath) shape).lineTo(7.726, 25.186);
    ((GeneralPath) shape).curveTo(7.726, 25.413, 7.647, 25.604, 7.488, 25.764);
    ((GeneralPath) shape).curveTo(7.329, 25.923, 7.135, 26.0, 6.907, 26.0);
    ((GeneralPath) shape).lineTo(4.181, 26.0);
    ((GeneralPath) shape).curveTo(3.9540002, 26.0, 3.7600002, 25.923, 3.6010003, 25.764);
    ((GeneralPath) shape).curveTo(3.4420004, 25.604, 3.3620002, 25.411, 3.3620002, 25.186);
    ((GeneralPath) shape).lineTo(3.3620002, 23.547);
    ((GeneralPath) shape).curveTo(3.3620002, 23.318, 3.4420002, 23.126001, 3.6010003, 22.967001);
    ((GeneralPath) shape).curveTo(3.7600002, 22.809, 3.9540002, 22.729, 4.181, 22.729);
    ((GeneralPath) shape).lineTo(6.908, 22.729);
    ((GeneralPath) shape).curveTo(7.136, 22.729, 7.329, 22.809, 7.489, 22.967001);
    ((GeneralPath) shape).curveTo(7.647, 23.126, 7.726, 23.318, 7.726, 23.547);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(13.183, 14.818);
    ((GeneralPath) shape).lineTo(13.183, 16.454);
    ((GeneralPath) shape).curveTo(13.183, 16.682001, 13.101, 16.874, 12.943, 17.034);
    ((GeneralPath) shape).curveTo(12.785, 17.194, 12.591, 17.272001, 12.363, 17.272001);
    ((GeneralPath) shape).lineTo(9.635, 17.272001);
    ((GeneralPath) shape).curveTo(9.408, 17.272001, 9.214001, 17.193, 9.055, 17.034);
    ((GeneralPath) shape).curveTo(8.896, 16.875, 8.816, 16.682001, 8.816, 16.454);
    ((GeneralPath) shape).lineTo(8.816, 14.818001);
    ((GeneralPath) shape).curveTo(8.816, 14.590001, 8.896, 14.397001, 9.055, 14.238001);
    ((GeneralPath) shape).curveTo(9.214, 14.079, 9.408, 14.0, 9.635, 14.0);
    ((GeneralPath) shape).lineTo(12.363, 14.0);
    ((GeneralPath) shape).curveTo(12.591, 14.0, 12.784, 14.079, 12.943, 14.239);
    ((GeneralPath) shape).curveTo(13.101, 14.397, 13.183, 14.59, 13.183, 14.818);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(13.183, 19.182);
    ((GeneralPath) shape).lineTo(13.183, 20.82);
    ((GeneralPath) shape).curveTo(13.183, 21.046999, 13.101, 21.24, 12.943, 21.397999);
    ((GeneralPath) shape).curveTo(12.785, 21.557999, 12.591, 21.637999, 12.363, 21.637999);
    ((GeneralPath) shape).lineTo(9.635, 21.637999);
    ((GeneralPath) shape).curveTo(9.408, 21.637999, 9.214001, 21.557999, 9.055, 21.397999);
    ((GeneralPath) shape).curveTo(8.896, 21.239998, 8.816, 21.044998, 8.816, 20.82);
    ((GeneralPath) shape).lineTo(8.816, 19.182);
    ((GeneralPath) shape).curveTo(8.816, 18.956, 8.896, 18.761, 9.055, 18.604);
    ((GeneralPath) shape).curveTo(9.214001, 18.444, 9.408, 18.363, 9.635, 18.363);
    ((GeneralPath) shape).lineTo(12.363, 18.363);
    ((GeneralPath) shape).curveTo(12.591, 18.363, 12.784, 18.444, 12.943, 18.604);
    ((GeneralPath) shape).curveTo(13.101, 18.761, 13.183, 18.956, 13.183, 19.182);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(13.183, 23.547);
    ((GeneralPath) shape).lineTo(13.183, 25.186);
    ((GeneralPath) shape).curveTo(13.183, 25.413, 13.101, 25.604, 12.943, 25.764);
    ((GeneralPath) shape).curveTo(12.784, 25.923, 12.591, 26.0, 12.363, 26.0);
    ((GeneralPath) shape).lineTo(9.635, 26.0);
    ((GeneralPath) shape).curveTo(9.408, 26.0, 9.214001, 25.923, 9.055, 25.764);
    ((GeneralPath) shape).curveTo(8.896, 25.604, 8.816, 25.411, 8.816, 25.186);
    ((GeneralPath) shape).lineTo(8.816, 23.547);
    ((GeneralPath) shape).curveTo(8.816, 23.318, 8.896, 23.126001, 9.055, 22.967001);
    ((GeneralPath) shape).curveTo(9.214001, 22.809, 9.408, 22.729, 9.635, 22.729);
    ((GeneralPath) shape).lineTo(12.363, 22.729);
    ((GeneralPath) shape).curveTo(12.591, 22.729, 12.784, 22.809, 12.943, 22.967001);
    ((GeneralPath) shape).curveTo(13.101, 23.126, 13.183, 23.318, 13.183, 23.547);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(18.638, 14.818);
    ((GeneralPath) shape).lineTo(18.638, 16.454);
    ((GeneralPath) shape).curveTo(18.638, 16.682001, 18.557001, 16.874, 18.398, 17.034);
    ((GeneralPath) shape).curveTo(18.239, 17.194, 18.044, 17.272001, 17.818, 17.272001);
    ((GeneralPath) shape).lineTo(15.089001, 17.272001);
    ((GeneralPath) shape).curveTo(14.864, 17.272001, 14.669001, 17.193, 14.512001, 17.034);
    ((GeneralPath) shape).curveTo(14.351001, 16.874, 14.271001, 16.682001, 14.271001, 16.454);
    ((GeneralPath) shape).lineTo(14.271001, 14.818001);
    ((GeneralPath) shape).curveTo(14.271001, 14.590001, 14.351001, 14.397001, 14.512001, 14.238001);
    ((GeneralPath) shape).curveTo(14.669, 14.079, 14.864, 14.0, 15.089, 14.0);
    ((GeneralPath) shape).lineTo(17.818, 14.0);
    ((GeneralPath) shape).curveTo(18.044, 14.0, 18.239, 14.079, 18.398, 14.239);
    ((GeneralPath) shape).curveTo(18.557, 14.397, 18.638, 14.59, 18.638, 14.818);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(18.638, 19.182);
    ((GeneralPath) shape).lineTo(18.638, 20.82);
    ((GeneralPath) shape).curveTo(18.638, 21.046999, 18.557001, 21.24, 18.398, 21.397999);
    ((GeneralPath) shape).curveTo(18.239, 21.557999, 18.044, 21.637999, 17.818, 21.637999);
    ((GeneralPath) shape).lineTo(15.089001, 21.637999);
    ((GeneralPath) shape).curveTo(14.864, 21.637999, 14.669001, 21.557999, 14.512001, 21.397999);
    ((GeneralPath) shape).curveTo(14.351001, 21.239998, 14.271001, 21.044998, 14.271001, 20.82);
    ((GeneralPath) shape).lineTo(14.271001, 19.182);
    ((GeneralPath) shape).curveTo(14.271001, 18.956, 14.351001, 18.761, 14.512001, 18.604);
    ((GeneralPath) shape).curveTo(14.669001, 18.444, 14.864001, 18.363, 15.089001, 18.363);
    ((GeneralPath) shape).lineTo(17.818, 18.363);
    ((GeneralPath) shape).curveTo(18.044, 18.363, 18.239, 18.444, 18.398, 18.604);
    ((GeneralPath) shape).curveTo(18.557, 18.761, 18.638, 18.956, 18.638, 19.182);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(18.638, 23.547);
    ((GeneralPath) shape).lineTo(18.638, 25.186);
    ((GeneralPath) shape).curveTo(18.638, 25.413, 18.557001, 25.604, 18.398, 25.764);
    ((GeneralPath) shape).curveTo(18.239, 25.923, 18.044, 26.0, 17.818, 26.0);
    ((GeneralPath) shape).lineTo(15.089001, 26.0);
    ((GeneralPath) shape).curveTo(14.864, 26.0, 14.669001, 25.923, 14.512001, 25.764);
    ((GeneralPath) shape).curveTo(14.351001, 25.604, 14.271001, 25.411, 14.271001, 25.186);
    ((GeneralPath) shape).lineTo(14.271001, 23.547);
    ((GeneralPath) shape).curveTo(14.271001, 23.318, 14.351001, 23.126001, 14.512001, 22.967001);
    ((GeneralPath) shape).curveTo(14.669001, 22.809, 14.864001, 22.729, 15.089001, 22.729);
    ((GeneralPath) shape).lineTo(17.818, 22.729);
    ((GeneralPath) shape).curveTo(18.044, 22.729, 18.239, 22.809, 18.398, 22.967001);
    ((GeneralPath) shape).curveTo(18.557, 23.126, 18.638, 23.318, 18.638, 23.547);
    ((GeneralPath) shape).closePath();
    // A single fill paints all nine rectangles at once, because they share one path object.
    g.fill(shape);
  }

  /**
   * @see javax.swing.Icon#getIconHeight()
   */
  @Override
  public int getIconHeight() {
    // Returns the size given at construction, not the size of the drawn content. When the
    // requested aspect ratio differs from 35:27, part of the reported area stays transparent.
    return height;
  }

  /**
   * @see javax.swing.Icon#getIconWidth()
   */
  @Override
  public int getIconWidth() {
    // Same rule as the height: the requested width, regardless of how much of it the scaled
    // picture covers.
    return width;
  }

  /**
   * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
   */
  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // The icon is rendered once into a cached image, which is then drawn at the given position.
    if (image == null) {
      // A TYPE_INT_ARGB image starts with every pixel fully transparent, so only the filled shapes
      // become visible and the rest lets the background show through.
      image = new BufferedImage(this.getIconWidth(), this.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Taking the smaller ratio keeps the aspect ratio and keeps the whole picture inside the
      // image. For example, 70x27 gives min(2.0, 1.0) = 1.0, so the picture draws at native size
      // and the right half stays empty. For 70x54 it gives 2.0 and the picture fills the image.
      double coef = Math.min(this.width / 35.0, this.height / 27.0);
      Graphics2D g2d = image.createGraphics();
      // Antialiasing is applied once here and baked into the cached pixels, so the curved edges
      // stay smooth however often the image is drawn.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Graphics2D concatenates transforms, so the translate on the next line acts on path
      // coordinates before this scale.
      g2d.scale(coef, coef);
      // Moves the path's top-left corner (3.362, 6.5) to the origin. At coef 1.0, the far corner
      // (37.949, 33.5) maps to about (34.587, 27), inside the 35x27 image.
      g2d.translate(-3.362, -6.5);
      // All drawing goes into the offscreen image, not the caller's context. Any transform or clip
      // already on that context affects only the final drawImage.
      paint(g2d);
      // Releases the graphics context created above; the image keeps the rendered pixels.
      g2d.dispose();
    }
    // A null observer is enough because a BufferedImage is always fully available. The caller's
    // Graphics still applies its own transform, so that transform resizes the bitmap rather than
    // re-rendering the vector shapes.
    g.drawImage(image, x, y, null);
  }
}
