/*
 * Renders a fixed vector picture 512 by 512 units in size, a filled circle with a white compound
 * path on top, into a cached ARGB image on the first paintIcon call, then copies that image on
 * every later call. paintIcon scales the artwork uniformly to the constructor's size and passes
 * the transformed Graphics2D to the static paint routine. The cache is built once and never
 * rebuilt, so each instance keeps one fixed size.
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

public class OrangeCircleWhitePen implements Icon {

  private 	  int width;
  private 	  int height;
  
  private BufferedImage image;
  
  // 'Full size'
  public OrangeCircleWhitePen() {
    // Matches the artwork grid exactly, giving a scale factor of 1.
    this(512, 512);
  }
  
  public OrangeCircleWhitePen(int width, int height) {
    this.width = width;
    this.height = height;
  }
  
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();
    
    shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
    // The circle is filled first so the white path, filled afterwards, lies on top of it.
    g.setPaint(new Color(16098851));
    g.fill(shape);
    
    // All four subpaths are filled by the single white fill below. Nested subpaths are therefore
    // resolved by the path's winding rule rather than by drawing order.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(279.64, 161.041);
    ((GeneralPath) shape).lineTo(350.959, 232.36);
    ((GeneralPath) shape).lineTo(208.319, 375.0);
    ((GeneralPath) shape).lineTo(137.0, 375.0);
    ((GeneralPath) shape).lineTo(137.0, 303.68);
    ((GeneralPath) shape).lineTo(279.64, 161.041);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(199.233, 353.056);
    ((GeneralPath) shape).lineTo(214.834, 337.454);
    ((GeneralPath) shape).lineTo(174.545, 297.16602);
    ((GeneralPath) shape).lineTo(158.943, 312.768);
    ((GeneralPath) shape).lineTo(158.943, 331.112);
    ((GeneralPath) shape).lineTo(180.88899, 331.112);
    ((GeneralPath) shape).lineTo(180.88899, 353.056);
    ((GeneralPath) shape).lineTo(199.233, 353.056);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(288.896, 193.958);
    ((GeneralPath) shape).curveTo(288.896, 191.44499, 287.637, 190.187, 285.125, 190.187);
    ((GeneralPath) shape).curveTo(283.981, 190.187, 283.01, 190.58899, 282.211, 191.387);
    ((GeneralPath) shape).lineTo(189.29001, 284.30798);
    ((GeneralPath) shape).curveTo(188.488, 285.11, 188.09001, 286.08, 188.09001, 287.222);
    ((GeneralPath) shape).curveTo(188.09001, 289.73798, 189.34601, 290.99298, 191.86101, 290.99298);
    ((GeneralPath) shape).curveTo(193.003, 290.99298, 193.97401, 290.59497, 194.776, 289.79297);
    ((GeneralPath) shape).lineTo(287.69598, 196.87297);
    ((GeneralPath) shape).curveTo(288.495, 196.074, 288.896, 195.102, 288.896, 193.958);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(396.734, 177.5);
    ((GeneralPath) shape).curveTo(396.734, 183.559, 394.618, 188.703, 390.39102, 192.93);
    ((GeneralPath) shape).lineTo(361.93103, 221.38899);
    ((GeneralPath) shape).lineTo(290.61102, 150.06999);
    ((GeneralPath) shape).lineTo(319.071, 121.78199);
    ((GeneralPath) shape).curveTo(323.18503, 117.43999, 328.329, 115.26699, 334.501, 115.26699);
    ((GeneralPath) shape).curveTo(340.558, 115.26699, 345.75702, 117.43899, 350.10202, 121.78199);
    ((GeneralPath) shape).lineTo(390.39203, 161.89899);
    ((GeneralPath) shape).curveTo(394.618, 166.355, 396.734, 171.558, 396.734, 177.5);
    ((GeneralPath) shape).closePath();
    g.setPaint(Color.WHITE);
    g.fill(shape);
    
  }

  public int getIconHeight() {
    return height;
  }

  public int getIconWidth() {
    return width;
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // For a 64x32 icon the factor is min(0.125, 0.0625) = 0.0625. The circle is then drawn 32
      // pixels across at the left of the image, and the right half stays transparent.
      double coef = Math.min(
        (double)this.width / (double)512,
        (double)this.height / (double)512);
      
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // No translate is needed because the artwork already starts at (0, 0).
      g2d.scale(coef, coef);
      
      paint(g2d);
      g2d.dispose();
    }
    g.drawImage(image, x, y, null);
  }

}
