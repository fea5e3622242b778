/*
 * Swing icon that fills a left-pointing chevron in dark grey and caches it as a bitmap on first
 * paint. The outline is drawn on a 40-unit grid, but it only spans about 26 units horizontally, so
 * paintIcon slides it left before filling. Later calls reuse the image without redrawing the path.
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

public class ArrowLeftGrey implements Icon {
private int width;
private int height;
private BufferedImage image;

  public ArrowLeftGrey() {
    // 26 by 40 matches the divisors in paintIcon, giving a scale of 1.
    this(26,40);
  }

  public ArrowLeftGrey(int width, int height) {
    this.width = width;
    this.height = height;
  }

  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();

    // The tip sits at (7.147, 20) and the open side near x 32.85, so the filled shape is about
    // 25.7 units wide and the full 40 units tall.
    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(32.382,6.821);
    ((GeneralPath)shape).lineTo(19.204,20.0);
    ((GeneralPath)shape).lineTo(32.382,33.170998);
    ((GeneralPath)shape).curveTo(32.695,33.485996,32.853,33.864,32.853,34.294);
    ((GeneralPath)shape).curveTo(32.853,34.724,32.696,35.088997,32.382,35.402);
    ((GeneralPath)shape).lineTo(28.267,39.529);
    ((GeneralPath)shape).curveTo(27.945,39.843,27.576,40.0,27.146,40.0);
    ((GeneralPath)shape).curveTo(26.716,40.0,26.344,39.843,26.031,39.529);
    ((GeneralPath)shape).lineTo(7.618,21.115);
    ((GeneralPath)shape).curveTo(7.304,20.802,7.147,20.43,7.147,20.0);
    ((GeneralPath)shape).curveTo(7.147,19.57,7.303,19.198,7.618,18.884);
    ((GeneralPath)shape).lineTo(26.031,0.471);
    ((GeneralPath)shape).curveTo(26.345,0.157,26.717,0.0,27.146,0.0);
    ((GeneralPath)shape).curveTo(27.575,0.0,27.945,0.157,28.266,0.471);
    ((GeneralPath)shape).lineTo(32.381,4.59);
    ((GeneralPath)shape).curveTo(32.694,4.9040003,32.852,5.276,32.852,5.7060003);
    ((GeneralPath)shape).curveTo(32.853,6.136,32.695,6.508,32.382,6.821);
    ((GeneralPath)shape).closePath();

    g.setPaint(new Color(0x4D585A));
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
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Example: 13 by 40 gives min(0.5, 1.0) = 0.5, producing a 13 by 20 pixel chevron at the top
      // of the image.
      double coef = Math.min((double)width / (double)26, (double)height / (double)40);
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The shift of -(40 - 26) / 2 = -7 design units follows the scaling, so it moves the
      // outline's x range 7.147 to 32.853 to 0.147 to 25.853, inside the 26-unit width.
      g2d.scale(coef, coef);
      // The path is drawn on a 40-unit-wide design grid; centre it in the 26-unit width.
      g2d.translate(-(40d - 26d) / 2, 0);

      paint(g2d);
      g2d.dispose();
    }
    // A null observer is sufficient because the BufferedImage is fully rendered before this call.
    g.drawImage(image, x, y, null);
  }
  
}
