/*
 * Draws a fixed vector picture into an off-screen image the first time Swing paints the icon, then
 * copies that cached image on every later paint. The picture is defined in artwork units about 40
 * wide by 36 tall. paintIcon scales it uniformly to the requested pixel size and shifts it so its
 * top edge lands at zero. It then hands the transformed Graphics2D to the static paint routine,
 * which fills and strokes shapes in a fixed order so later shapes cover earlier ones. Width and
 * height are set at construction and the cache is never rebuilt, so the first render is reused for
 * the object's lifetime.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * Each instance owns one cached bitmap, so icons of different sizes need separate instances. A
 * single instance shared by many components reuses the same bitmap for all of them.
 */
public class MenuWheelDarkgrey implements Icon {

  /**
   * Pixel width reported to Swing layout and used as the width of the cached image. It is not
   * validated, so zero or negative values only fail later, when paintIcon builds the
   * BufferedImage, which rejects non-positive dimensions.
   */
  private 	  int width;
  private 	  int height;
  
  /**
   * Filled lazily by the first paintIcon call and reused afterwards; null means nothing has been
   * rendered yet.
   */
  private BufferedImage image;
  
  // 'Full size'
  public MenuWheelDarkgrey() {
    // 40 by 36 matches the artwork grid, so the scale factor in paintIcon is exactly 1 and shapes
    // land at their raw coordinates.
    this(40, 36);
  }
  
  /**
   * Any aspect ratio is accepted. paintIcon keeps the artwork's proportions and leaves the unused
   * strip of the image transparent rather than stretching the picture.
   */
  public MenuWheelDarkgrey(int width, int height) {
    this.width = width;
    this.height = height;
  }
  
  /**
   * Expects a Graphics2D already scaled and translated into artwork units, so stroke widths and
   * rectangle sizes scale along with the shapes. It changes the paint and stroke of g, which does
   * not leak to callers because paintIcon passes the cached image's own Graphics, not the
   * caller's.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();
    
    // First of three horizontal bands. Each is one GeneralPath built from an outer rectangle, a
    // smaller rectangular subpath inside it on the left, and a closed curved subpath inside it on
    // the right, all filled by a single fill call.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(40.0, 15.716);
    ((GeneralPath) shape).lineTo(0.0, 15.716);
    ((GeneralPath) shape).lineTo(0.0, 24.287998);
    ((GeneralPath) shape).lineTo(40.0, 24.287998);
    ((GeneralPath) shape).lineTo(40.0, 15.716);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(25.712, 21.434);
    ((GeneralPath) shape).lineTo(2.855, 21.434);
    ((GeneralPath) shape).lineTo(2.855, 18.572);
    ((GeneralPath) shape).lineTo(25.712, 18.572);
    ((GeneralPath) shape).lineTo(25.712, 21.434);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(37.232, 21.519);
    ((GeneralPath) shape).curveTo(36.809998, 21.939999, 36.313, 22.144999, 35.711, 22.144999);
    ((GeneralPath) shape).curveTo(35.118, 22.144999, 34.612, 21.939999, 34.192997, 21.519);
    ((GeneralPath) shape).curveTo(33.782, 21.1, 33.566, 20.593, 33.566, 20.0);
    ((GeneralPath) shape).curveTo(33.566, 19.407, 33.782, 18.901001, 34.193, 18.48);
    ((GeneralPath) shape).curveTo(34.612, 18.064999, 35.118, 17.855, 35.711002, 17.855);
    ((GeneralPath) shape).curveTo(36.314003, 17.855, 36.811, 18.064999, 37.232002, 18.48);
    ((GeneralPath) shape).curveTo(37.65, 18.9, 37.855003, 19.407, 37.855003, 20.0);
    ((GeneralPath) shape).curveTo(37.855003, 20.593, 37.65, 21.1, 37.232, 21.519);
    ((GeneralPath) shape).closePath();
    // This colour stays set for the next two bands too, since nothing changes the paint before
    // their fills.
    g.setPaint(new Color(5068890));
    g.fill(shape);
    
    // Unlike the other bands, the right edge here is made of curves that stop short of x 40
    // between about y 27.1 and 35.7, which is where the compound path drawn next sits.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(39.293, 27.145);
    ((GeneralPath) shape).lineTo(0.0, 27.145);
    ((GeneralPath) shape).lineTo(0.0, 35.711);
    ((GeneralPath) shape).lineTo(38.345, 35.711);
    ((GeneralPath) shape).curveTo(38.271, 34.435997, 38.626, 33.141, 39.394, 32.142);
    ((GeneralPath) shape).curveTo(39.405003, 32.019997, 39.442, 31.901999, 39.460003, 31.780998);
    ((GeneralPath) shape).curveTo(39.417004, 31.530998, 39.4, 31.276999, 39.391003, 31.023998);
    ((GeneralPath) shape).curveTo(38.906, 29.805, 38.871, 28.389, 39.293, 27.145);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(25.712, 32.855);
    ((GeneralPath) shape).lineTo(2.855, 32.855);
    ((GeneralPath) shape).lineTo(2.855, 30.0);
    ((GeneralPath) shape).lineTo(25.712, 30.0);
    ((GeneralPath) shape).lineTo(25.712, 32.855);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(37.232, 32.941);
    ((GeneralPath) shape).curveTo(36.809998, 33.363003, 36.313, 33.566, 35.711, 33.566);
    ((GeneralPath) shape).curveTo(35.118, 33.566, 34.612, 33.363003, 34.192997, 32.941);
    ((GeneralPath) shape).curveTo(33.781998, 32.534, 33.565998, 32.024002, 33.565998, 31.431002);
    ((GeneralPath) shape).curveTo(33.565998, 30.829002, 33.781998, 30.324001, 34.192997, 29.912003);
    ((GeneralPath) shape).curveTo(34.611996, 29.493002, 35.117996, 29.286003, 35.711, 29.286003);
    ((GeneralPath) shape).curveTo(36.314, 29.286003, 36.810997, 29.493004, 37.232, 29.912003);
    ((GeneralPath) shape).curveTo(37.649998, 30.323002, 37.855, 30.829002, 37.855, 31.431004);
    ((GeneralPath) shape).curveTo(37.855, 32.024, 37.65, 32.534, 37.232, 32.941);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    
    // Third band, spanning y 4.283 to 12.854. It is the topmost shape, so it sets the upper edge
    // that paintIcon's translation moves to y 0.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(40.0, 4.283);
    ((GeneralPath) shape).lineTo(0.0, 4.283);
    ((GeneralPath) shape).lineTo(0.0, 12.854);
    ((GeneralPath) shape).lineTo(40.0, 12.854);
    ((GeneralPath) shape).lineTo(40.0, 4.283);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(25.712, 10.0);
    ((GeneralPath) shape).lineTo(2.855, 10.0);
    ((GeneralPath) shape).lineTo(2.855, 7.145);
    ((GeneralPath) shape).lineTo(25.712, 7.145);
    ((GeneralPath) shape).lineTo(25.712, 10.0);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(37.232, 10.091);
    ((GeneralPath) shape).curveTo(36.809998, 10.506, 36.313, 10.716, 35.711, 10.716);
    ((GeneralPath) shape).curveTo(35.118, 10.716, 34.612, 10.506, 34.192997, 10.091);
    ((GeneralPath) shape).curveTo(33.781998, 9.671, 33.565998, 9.164, 33.565998, 8.572);
    ((GeneralPath) shape).curveTo(33.565998, 7.9739995, 33.781998, 7.4669995, 34.192997, 7.0529995);
    ((GeneralPath) shape).curveTo(34.611996, 6.6369996, 35.117996, 6.4269996, 35.711, 6.4269996);
    ((GeneralPath) shape).curveTo(36.314, 6.4269996, 36.810997, 6.6369996, 37.232, 7.0529995);
    ((GeneralPath) shape).curveTo(37.649998, 7.4669995, 37.855, 7.9729996, 37.855, 8.572);
    ((GeneralPath) shape).curveTo(37.855, 9.165, 37.65, 9.671, 37.232, 10.091);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    
    // Drawn after the bands so it lies over the second band's right end. Its outer edge spans
    // roughly x 24.4 to 40 and y 24.4 to 40, with a closed curved subpath centred near (32.2,
    // 32.2) inside it.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(40.0, 31.079);
    ((GeneralPath) shape).lineTo(40.0, 33.337);
    ((GeneralPath) shape).curveTo(40.0, 33.420002, 39.97, 33.499, 39.911, 33.575);
    ((GeneralPath) shape).curveTo(39.863, 33.649002, 39.788998, 33.695, 39.711998, 33.703);
    ((GeneralPath) shape).lineTo(37.831997, 33.989998);
    ((GeneralPath) shape).curveTo(37.707996, 34.356, 37.572, 34.663998, 37.435997, 34.918);
    ((GeneralPath) shape).curveTo(37.677998, 35.257, 38.032997, 35.726997, 38.520996, 36.321);
    ((GeneralPath) shape).curveTo(38.592995, 36.401, 38.625996, 36.489, 38.625996, 36.568);
    ((GeneralPath) shape).curveTo(38.625996, 36.66, 38.593994, 36.736, 38.533997, 36.809002);
    ((GeneralPath) shape).curveTo(38.35, 37.056004, 38.014996, 37.422, 37.526997, 37.908);
    ((GeneralPath) shape).curveTo(37.038998, 38.385002, 36.717995, 38.628002, 36.566998, 38.628002);
    ((GeneralPath) shape).curveTo(36.489, 38.628002, 36.399998, 38.599003, 36.305996, 38.537003);
    ((GeneralPath) shape).lineTo(34.902996, 37.438004);
    ((GeneralPath) shape).curveTo(34.600998, 37.590004, 34.293995, 37.725002, 33.974995, 37.820004);
    ((GeneralPath) shape).curveTo(33.866993, 38.749004, 33.770996, 39.376003, 33.681995, 39.712);
    ((GeneralPath) shape).curveTo(33.636, 39.907, 33.514, 40.0, 33.316, 40.0);
    ((GeneralPath) shape).lineTo(31.058002, 40.0);
    ((GeneralPath) shape).curveTo(30.963003, 40.0, 30.877003, 39.971, 30.811003, 39.91);
    ((GeneralPath) shape).curveTo(30.737003, 39.861, 30.695004, 39.785, 30.692003, 39.694);
    ((GeneralPath) shape).lineTo(30.414003, 37.82);
    ((GeneralPath) shape).curveTo(30.079004, 37.713, 29.773003, 37.59, 29.499002, 37.451);
    ((GeneralPath) shape).lineTo(28.064003, 38.535);
    ((GeneralPath) shape).curveTo(27.990004, 38.596, 27.912003, 38.627, 27.795004, 38.627);
    ((GeneralPath) shape).curveTo(27.703005, 38.627, 27.623003, 38.594997, 27.548004, 38.518997);
    ((GeneralPath) shape).curveTo(26.693005, 37.743996, 26.141005, 37.176, 25.868004, 36.809998);
    ((GeneralPath) shape).curveTo(25.822004, 36.736996, 25.805004, 36.659996, 25.805004, 36.568996);
    ((GeneralPath) shape).curveTo(25.805004, 36.491997, 25.823004, 36.413998, 25.871004, 36.337997);
    ((GeneralPath) shape).curveTo(25.987003, 36.197998, 26.146004, 35.971996, 26.391005, 35.656998);
    ((GeneralPath) shape).curveTo(26.635004, 35.348, 26.818005, 35.116997, 26.940004, 34.94);
    ((GeneralPath) shape).curveTo(26.757004, 34.600998, 26.628004, 34.265, 26.526005, 33.939);
    ((GeneralPath) shape).lineTo(24.675005, 33.665);
    ((GeneralPath) shape).curveTo(24.584005, 33.652, 24.510004, 33.607002, 24.462006, 33.535);
    ((GeneralPath) shape).curveTo(24.400005, 33.467, 24.373005, 33.389, 24.373005, 33.299);
    ((GeneralPath) shape).lineTo(24.373005, 31.043);
    ((GeneralPath) shape).curveTo(24.373005, 30.958, 24.400005, 30.877998, 24.462006, 30.804998);
    ((GeneralPath) shape).curveTo(24.510006, 30.728998, 24.572006, 30.690998, 24.648006, 30.675);
    ((GeneralPath) shape).lineTo(26.541006, 30.389);
    ((GeneralPath) shape).curveTo(26.635006, 30.08, 26.769007, 29.765, 26.938005, 29.456);
    ((GeneralPath) shape).curveTo(26.665005, 29.064999, 26.299006, 28.599998, 25.841005, 28.05);
    ((GeneralPath) shape).curveTo(25.779005, 27.967, 25.747005, 27.887, 25.747005, 27.809);
    ((GeneralPath) shape).curveTo(25.747005, 27.738, 25.778006, 27.659, 25.839005, 27.571);
    ((GeneralPath) shape).curveTo(26.018005, 27.327, 26.354004, 26.967, 26.842005, 26.480999);
    ((GeneralPath) shape).curveTo(27.332005, 25.994999, 27.653006, 25.751999, 27.794004, 25.751999);
    ((GeneralPath) shape).curveTo(27.886003, 25.751999, 27.977005, 25.786, 28.066004, 25.855999);
    ((GeneralPath) shape).lineTo(29.470003, 26.940998);
    ((GeneralPath) shape).curveTo(29.771004, 26.786999, 30.076004, 26.654999, 30.387003, 26.554998);
    ((GeneralPath) shape).curveTo(30.503002, 25.631998, 30.599003, 25.002998, 30.691004, 24.664999);
    ((GeneralPath) shape).curveTo(30.736004, 24.47, 30.859003, 24.376999, 31.055004, 24.376999);
    ((GeneralPath) shape).lineTo(33.314003, 24.376999);
    ((GeneralPath) shape).curveTo(33.407, 24.376999, 33.495003, 24.407, 33.561005, 24.467);
    ((GeneralPath) shape).curveTo(33.633003, 24.525, 33.677006, 24.595, 33.680004, 24.682999);
    ((GeneralPath) shape).lineTo(33.967003, 26.554998);
    ((GeneralPath) shape).curveTo(34.293003, 26.664999, 34.598003, 26.787998, 34.882004, 26.929998);
    ((GeneralPath) shape).lineTo(36.321003, 25.842);
    ((GeneralPath) shape).curveTo(36.382004, 25.780998, 36.460003, 25.751, 36.564003, 25.751);
    ((GeneralPath) shape).curveTo(36.654003, 25.751, 36.734, 25.785, 36.822002, 25.855);
    ((GeneralPath) shape).curveTo(37.695004, 26.661999, 38.257004, 27.234, 38.502003, 27.581999);
    ((GeneralPath) shape).curveTo(38.547, 27.640999, 38.565002, 27.714998, 38.565002, 27.808998);
    ((GeneralPath) shape).curveTo(38.565002, 27.886997, 38.545002, 27.963999, 38.487003, 28.038998);
    ((GeneralPath) shape).curveTo(38.383003, 28.180998, 38.214005, 28.405998, 37.968002, 28.714998);
    ((GeneralPath) shape).curveTo(37.725002, 29.026999, 37.54, 29.262999, 37.418003, 29.432);
    ((GeneralPath) shape).curveTo(37.600002, 29.775, 37.735004, 30.104, 37.842003, 30.431);
    ((GeneralPath) shape).lineTo(39.695004, 30.714);
    ((GeneralPath) shape).curveTo(39.786003, 30.726, 39.860004, 30.771, 39.908005, 30.843);
    ((GeneralPath) shape).curveTo(39.97, 30.911, 40.0, 30.994, 40.0, 31.079);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(34.03, 34.03);
    ((GeneralPath) shape).curveTo(34.537, 33.518997, 34.794, 32.906, 34.794, 32.188);
    ((GeneralPath) shape).curveTo(34.794, 31.471, 34.537, 30.855999, 34.03, 30.346);
    ((GeneralPath) shape).curveTo(33.517, 29.839, 32.905, 29.582, 32.187, 29.582);
    ((GeneralPath) shape).curveTo(31.469002, 29.582, 30.847, 29.838001, 30.353, 30.346);
    ((GeneralPath) shape).curveTo(29.837, 30.859001, 29.59, 31.471, 29.59, 32.188);
    ((GeneralPath) shape).curveTo(29.59, 32.906, 29.837, 33.52, 30.353, 34.03);
    ((GeneralPath) shape).curveTo(30.847, 34.538, 31.469, 34.794, 32.187, 34.794);
    ((GeneralPath) shape).curveTo(32.905, 34.794, 33.518, 34.538, 34.03, 34.03);
    ((GeneralPath) shape).closePath();
    // Filled with the colour still set from the first band, then outlined in white.
    g.fill(shape);
    // White also carries over to the three rectangles below, which is why they have no setPaint of
    // their own.
    g.setPaint(Color.WHITE);
    // The stroke is 1 unit wide in artwork space: 1 pixel at the default size, half a pixel at
    // coef 0.5, softened by antialiasing. Because a stroke is centred on the outline, half its
    // width falls outside the path onto neighbouring shapes.
    g.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f));
    g.draw(shape);
    
    // The three white rectangles are filled after the outline, so they cover whatever lies beneath
    // them along the right-hand edge, between about x 37.4 and 40.
    shape = new Rectangle2D.Double(38.229000091552734, 26.333999633789062, 1.7710000276565552, 1.6660000085830688);
    g.fill(shape);
    
    shape = new Rectangle2D.Double(37.4379997253418, 33.625, 1.375, 1.937999963760376);
    g.fill(shape);
    
    shape = new Rectangle2D.Double(38.03099822998047, 28.0, 1.968999981880188, 2.687999963760376);
    g.fill(shape);
    
    // Switching back to the band colour must come after the white fills so this rectangle stays on
    // top. It spans x 27.172 to 34.672 and y 22.891 to 24.297, reaching slightly into the first
    // band's bottom edge.
    shape = new Rectangle2D.Double(27.172000885009766, 22.891000747680664, 7.5, 1.406000018119812);
    g.setPaint(new Color(5068890));
    g.fill(shape);
    
  }

  /**
   * Returns the constructor value, not the artwork's natural size. Swing uses it for layout, and
   * paintIcon uses it to size the cached image.
   */
  public int getIconHeight() {
    return height;
  }

  public int getIconWidth() {
    return width;
  }

  /**
   * Only the first call renders; later calls just copy the cached image to (x, y). The component
   * argument is never read, so the picture does not follow the component's state.
   */
  public void paintIcon(Component c, Graphics g, int x, int y) {
    if (image == null) {
      // A TYPE_INT_ARGB image starts fully transparent, so any area the scaled artwork does not
      // cover shows the background underneath.
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Uniform scale taken from the tighter axis so nothing is clipped. For a 20x20 icon, 20/40 =
      // 0.5 and 20/36 ≈ 0.556, so coef is 0.5 and the artwork covers 20 by about 17.9 pixels,
      // leaving a transparent strip at the bottom.
      double coef = Math.min(
        (double)this.width / (double)40,
        (double)this.height / (double)36);
      
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The scale is applied before the translate, so the translate below is in artwork units and
      // moves the picture up by 4.283 × coef pixels.
      g2d.scale(coef, coef);
      // The artwork spans y 4.283 to 40, so shift it up onto the 36-unit grid.
      g2d.translate(0, -4.283);
      
      paint(g2d);
      // Releases the image's Graphics; the image keeps the pixels already drawn.
      g2d.dispose();
    }
    // A null observer is enough because a BufferedImage is fully loaded and never reports loading
    // progress.
    g.drawImage(image, x, y, null);
  }

}
