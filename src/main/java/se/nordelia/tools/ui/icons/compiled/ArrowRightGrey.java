/*
 * Swing icon that fills a right-pointing chevron in dark grey. The first paintIcon call renders it
 * into a cached ARGB bitmap of the constructed size, and later calls copy that bitmap. The outline
 * sits on a 40-unit grid but spans about 26 units horizontally, so it is shifted left before
 * filling.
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

public class ArrowRightGrey implements Icon {
private int width;
private int height;
private BufferedImage image;

  public ArrowRightGrey() {
    // This default equals the 26 by 40 grid paintIcon divides by, so the scale is 1.
    this(26,40);
  }

  public ArrowRightGrey(int width, int height) {
    this.width = width;
    this.height = height;
  }

  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();

    // The tip sits at (32.854, 20) and the back edges near x 7.146, so the shape is about 25.7
    // units wide and spans the full 0 to 40 height.
    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(32.382,21.117);
    ((GeneralPath)shape).lineTo(13.97,39.527);
    ((GeneralPath)shape).curveTo(13.656,39.843,13.284,40.0,12.854,40.0);
    ((GeneralPath)shape).curveTo(12.424,40.0,12.052,39.843,11.737,39.527);
    ((GeneralPath)shape).lineTo(7.6180005,35.408);
    ((GeneralPath)shape).curveTo(7.3040004,35.095,7.1470003,34.722,7.1470003,34.293);
    ((GeneralPath)shape).curveTo(7.1470003,33.864,7.3040004,33.489998,7.6180005,33.176);
    ((GeneralPath)shape).lineTo(20.795,20.0);
    ((GeneralPath)shape).lineTo(7.618,6.823);
    ((GeneralPath)shape).curveTo(7.304,6.509,7.146,6.137,7.146,5.707);
    ((GeneralPath)shape).curveTo(7.146,5.2769995,7.304,4.905,7.618,4.59);
    ((GeneralPath)shape).lineTo(11.7369995,0.4710002);
    ((GeneralPath)shape).curveTo(12.051,0.157,12.423,0.0,12.854,0.0);
    ((GeneralPath)shape).curveTo(13.285,0.0,13.656,0.157,13.97,0.471);
    ((GeneralPath)shape).lineTo(32.382,18.883001);
    ((GeneralPath)shape).curveTo(32.695,19.197,32.854,19.570002,32.854,20.000002);
    ((GeneralPath)shape).curveTo(32.854,20.430002,32.695,20.803,32.382,21.117);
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
    // Only the first call renders; the size cannot change afterwards, so the cache never needs
    // rebuilding.
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Example: 26 by 20 gives min(1.0, 0.5) = 0.5, so the chevron is 13 by 20 pixels at the
      // left, with the right half of the image left transparent.
      double coef = Math.min((double)width / (double)26, (double)height / (double)40);
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // After this scale, the -7 unit translation in design units maps x 7.146 to 32.854 onto
      // 0.146 to 25.854, which fits the 26-unit width.
      g2d.scale(coef, coef);
      // The path is drawn on a 40-unit-wide design grid; centre it in the 26-unit width.
      g2d.translate(-(40d - 26d) / 2, 0);

      paint(g2d);
      // Only the drawing context is released; the cached image keeps its pixels.
      g2d.dispose();
    }
    g.drawImage(image, x, y, null);
  }
  
}
