/*
 * Paints a white microphone crossed by a diagonal bar over a filled disc, as a Swing icon. The
 * artwork is written once, as fixed coordinates in a 512 by 512 space inside the static paint
 * routine. paintIcon calls that routine only the first time it runs. It draws through a graphics
 * context scaled uniformly to the constructed size and keeps the resulting image. Every call,
 * including the first, then draws that stored image at the requested position, so the vector work
 * is not repeated.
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

public class LightgreyCircleWhiteMicrophoneCrossedMute implements Icon {

  /**
   * Pixel dimensions fixed at construction; nothing changes them afterwards, so the cached image
   * always matches what getIconWidth and getIconHeight report.
   */
  private int width;
  private int height;
  /**
   * Lazily created render cache, shared by all later paintIcon calls on this instance.
   */
  private BufferedImage image;

  /**
   * Uses the design size itself, so the scale factor becomes 1.0 and coordinates map one to one
   * onto pixels.
   */
  public LightgreyCircleWhiteMicrophoneCrossedMute() {
    this(512,512);
  }

  public LightgreyCircleWhiteMicrophoneCrossedMute(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Assumes g already carries the scale from design space to pixels; draws the background first
   * and then the white symbol, and that order decides which one is visible.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();

    // The circle is inscribed in the full design square; the integer is a packed RGB value, and
    // passing false for hasalpha makes the disc opaque whatever its top byte holds.
    shape = new Ellipse2D.Double(0, 0, 512, 512);
    g.setPaint(new Color(14408925, false));
    g.fill(shape);

    // Three subpaths share this one path and one fill call: the first joins the diagonal bar to
    // the right side of the microphone, its stand and its base; the second is the short left arm;
    // the third is the top of the capsule, cut off along a line parallel to the bar.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(382.147,165.419);
    ((GeneralPath) shape).lineTo(315.276,232.289);
    ((GeneralPath) shape).lineTo(315.276,256.0);
    ((GeneralPath) shape).curveTo(315.276,272.301,309.469,286.257,297.864,297.863);
    ((GeneralPath) shape).curveTo(286.25403,309.47202,272.30103,315.275,256.001,315.275);
    ((GeneralPath) shape).curveTo(249.20801,315.275,242.47801,314.103,235.81001,311.75598);
    ((GeneralPath) shape).lineTo(218.02602,329.53897);
    ((GeneralPath) shape).curveTo(230.00401,335.83597,242.66402,338.98297,256.002,338.98297);
    ((GeneralPath) shape).curveTo(278.84802,338.98297,298.39,330.86597,314.62903,314.62497);
    ((GeneralPath) shape).curveTo(330.86502,298.38995,338.98703,278.847,338.98703,255.99797);
    ((GeneralPath) shape).lineTo(338.98703,232.28697);
    ((GeneralPath) shape).curveTo(338.98703,229.07697,340.15903,226.29897,342.50702,223.95197);
    ((GeneralPath) shape).curveTo(344.854,221.60597,347.631,220.43097,350.84503,220.43097);
    ((GeneralPath) shape).curveTo(354.05304,220.43097,356.83102,221.60597,359.18002,223.95197);
    ((GeneralPath) shape).curveTo(361.52402,226.29897,362.69904,229.07697,362.69904,232.28697);
    ((GeneralPath) shape).lineTo(362.69904,256.0);
    ((GeneralPath) shape).curveTo(362.69904,283.294,353.59305,307.032,335.37805,327.223);
    ((GeneralPath) shape).curveTo(317.16006,347.414,294.65305,358.994,267.85706,361.957);
    ((GeneralPath) shape).lineTo(267.85706,386.408);
    ((GeneralPath) shape).lineTo(315.27905,386.408);
    ((GeneralPath) shape).curveTo(318.48904,386.408,321.26605,387.58,323.61505,389.92798);
    ((GeneralPath) shape).curveTo(325.96005,392.274,327.13504,395.05,327.13504,398.26398);
    ((GeneralPath) shape).curveTo(327.13504,401.473,325.96005,404.25198,323.61505,406.59998);
    ((GeneralPath) shape).curveTo(321.26605,408.94397,318.48904,410.11996,315.27905,410.11996);
    ((GeneralPath) shape).lineTo(196.723,410.11996);
    ((GeneralPath) shape).curveTo(193.51001,410.11996,190.731,408.94397,188.388,406.59998);
    ((GeneralPath) shape).curveTo(186.04,404.25198,184.868,401.47296,184.868,398.26398);
    ((GeneralPath) shape).curveTo(184.868,395.05,186.04,392.274,188.388,389.92798);
    ((GeneralPath) shape).curveTo(190.732,387.58,193.511,386.408,196.723,386.408);
    ((GeneralPath) shape).lineTo(244.14401,386.408);
    ((GeneralPath) shape).lineTo(244.14401,361.957);
    ((GeneralPath) shape).curveTo(228.70601,360.352,214.197,355.352,200.61401,346.951);
    ((GeneralPath) shape).lineTo(153.56302,394.00098);
    ((GeneralPath) shape).curveTo(152.32802,395.23398,150.90501,395.85498,149.30103,395.85498);
    ((GeneralPath) shape).curveTo(147.69603,395.85498,146.27502,395.236,145.04202,394.00098);
    ((GeneralPath) shape).lineTo(129.85202,378.813);
    ((GeneralPath) shape).curveTo(128.61702,377.582,128.00002,376.15997,128.00002,374.55);
    ((GeneralPath) shape).curveTo(128.00002,372.947,128.61601,371.52798,129.85202,370.28998);
    ((GeneralPath) shape).lineTo(358.435,141.70598);
    ((GeneralPath) shape).curveTo(359.669,140.47298,361.09,139.85397,362.697,139.85397);
    ((GeneralPath) shape).curveTo(364.302,139.85397,365.723,140.47197,366.96,141.70598);
    ((GeneralPath) shape).lineTo(382.14798,156.89497);
    ((GeneralPath) shape).curveTo(383.37997,158.13097,384.00098,159.55298,384.00098,161.15598);
    ((GeneralPath) shape).curveTo(384.0,162.764,383.38,164.186,382.147,165.419);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(175.791,276.93);
    ((GeneralPath) shape).lineTo(157.08301,295.641);
    ((GeneralPath) shape).curveTo(151.895,282.923,149.302,269.70798,149.302,256.0);
    ((GeneralPath) shape).lineTo(149.302,232.289);
    ((GeneralPath) shape).curveTo(149.302,229.079,150.475,226.301,152.823,223.954);
    ((GeneralPath) shape).curveTo(155.16899,221.608,157.946,220.433,161.16,220.433);
    ((GeneralPath) shape).curveTo(164.369,220.433,167.147,221.608,169.49501,223.954);
    ((GeneralPath) shape).curveTo(171.84001,226.301,173.01501,229.079,173.01501,232.289);
    ((GeneralPath) shape).lineTo(173.01501,256.0);
    ((GeneralPath) shape).curveTo(173.013,262.548,173.939,269.521,175.791,276.93);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(311.757,140.967);
    ((GeneralPath) shape).lineTo(196.723,256.0);
    ((GeneralPath) shape).lineTo(196.723,161.157);
    ((GeneralPath) shape).curveTo(196.723,144.856,202.526,130.903,214.136,119.294);
    ((GeneralPath) shape).curveTo(225.742,107.687996,239.699,101.881996,256.0,101.881996);
    ((GeneralPath) shape).curveTo(268.596,101.881996,279.986,105.52599,290.176,112.811);
    ((GeneralPath) shape).curveTo(300.363,120.099,307.557,129.482,311.757,140.967);
    ((GeneralPath) shape).closePath();
    // White is set just before the fill, so the symbol covers the disc drawn earlier.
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
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // First-call check; after it, rendering costs only one image copy per paint.
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Uniform scale taken from the tighter side; a 64 by 48 icon gives min(0.125, 0.09375) =
      // 0.09375, so the 512 design square shrinks to 48 pixels and is drawn from the image's left
      // edge, not centred.
      double coef = Math.min(width/512.0, height/512.0);
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Scaling before paint lets the hard-coded 512-unit coordinates land inside the smaller
      // image.
      g2d.scale(coef, coef);
      paint(g2d);
      // Releases the context created above; the pixels it produced remain in image.
      g2d.dispose();
    }
    // The image is drawn unscaled with its top left at x, y, so the icon covers exactly width by
    // height pixels.
    g.drawImage(image, x, y, null);
  }

}
