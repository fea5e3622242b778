/*
 * Swing icon that fills one closed vector outline, a right-pointing arrow whose tail curves down
 * to the lower left, in a single dark grey. The outline is given in fixed design units. On the
 * first paintIcon call it is scaled to the requested size and rendered once into an offscreen ARGB
 * image, and every later call draws that cached image. Width and height are set only by a
 * constructor, so the cache stays valid for the icon's whole lifetime.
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

public class AlaConnectionsArrowDarkgrey implements Icon {
private int width;
private int height;
/**
 * Rendered bitmap, null until the first paintIcon call and then reused by every later call,
 * whatever the component or position.
 */
private BufferedImage image;

  public AlaConnectionsArrowDarkgrey() {
    // 40 by 35 is the design grid itself, so the default instance gets a scale factor of exactly
    // 1.
    this(40,35);
  }

  public AlaConnectionsArrowDarkgrey(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Builds the outline in design units and fills it with one solid colour. It changes the paint of
   * the graphics it is given without restoring it, and it is only ever handed the throwaway
   * context of the offscreen image.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();

    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(39.596,15.097);
    ((GeneralPath)shape).curveTo(39.596,15.474,39.458,15.812,39.184002,16.086);
    ((GeneralPath)shape).lineTo(27.994003,27.282001);
    ((GeneralPath)shape).curveTo(27.720003,27.556002,27.390003,27.695002,27.013002,27.695002);
    ((GeneralPath)shape).curveTo(26.626003,27.695002,26.298002,27.556002,26.025002,27.282001);
    ((GeneralPath)shape).curveTo(25.750002,27.007002,25.613,26.673002,25.613,26.296001);
    ((GeneralPath)shape).lineTo(25.613,20.699001);
    ((GeneralPath)shape).lineTo(20.711,20.699001);
    ((GeneralPath)shape).curveTo(19.276001,20.699001,17.994,20.738,16.866001,20.834002);
    ((GeneralPath)shape).curveTo(15.737001,20.922,14.611001,21.075,13.499001,21.300001);
    ((GeneralPath)shape).curveTo(12.387001,21.526001,11.413,21.844002,10.593,22.237001);
    ((GeneralPath)shape).curveTo(9.769,22.631,9.0,23.131,8.283,23.757);
    ((GeneralPath)shape).curveTo(7.566,24.374,6.984,25.104,6.538,25.956);
    ((GeneralPath)shape).curveTo(6.079,26.809,5.722,27.826,5.466,28.99);
    ((GeneralPath)shape).curveTo(5.222,30.152,5.0880003,31.482,5.0880003,32.952);
    ((GeneralPath)shape).curveTo(5.0880003,33.744,5.123,34.658,5.1920004,35.65);
    ((GeneralPath)shape).curveTo(5.1920004,35.722,5.221,35.894,5.2560005,36.163002);
    ((GeneralPath)shape).curveTo(5.2900004,36.407,5.3080006,36.609,5.3080006,36.744003);
    ((GeneralPath)shape).curveTo(5.3080006,36.953003,5.2420006,37.127003,5.1200004,37.290005);
    ((GeneralPath)shape).curveTo(5.0,37.432,4.828,37.5,4.607,37.5);
    ((GeneralPath)shape).curveTo(4.37,37.5,4.165,37.367,3.9929998,37.125);
    ((GeneralPath)shape).curveTo(3.8899999,36.99,3.8029997,36.848,3.705,36.646);
    ((GeneralPath)shape).curveTo(3.618,36.47,3.517,36.236,3.4129999,35.996);
    ((GeneralPath)shape).curveTo(3.3079998,35.753998,3.225,35.558,3.188,35.454998);
    ((GeneralPath)shape).curveTo(1.328,31.311998,0.40400004,28.026999,0.40400004,25.602997);
    ((GeneralPath)shape).curveTo(0.40400004,22.699997,0.796,20.270996,1.566,18.310997);
    ((GeneralPath)shape).curveTo(3.925,12.444997,10.313,9.504997,20.708,9.504997);
    ((GeneralPath)shape).lineTo(25.609001,9.504997);
    ((GeneralPath)shape).lineTo(25.609001,3.901);
    ((GeneralPath)shape).curveTo(25.609001,3.525,25.747002,3.198,26.021002,2.912);
    ((GeneralPath)shape).curveTo(26.295002,2.638,26.624002,2.5,27.011002,2.5);
    ((GeneralPath)shape).curveTo(27.386002,2.5,27.717001,2.638,27.991001,2.912);
    ((GeneralPath)shape).lineTo(39.182,14.12);
    ((GeneralPath)shape).curveTo(39.458,14.394,39.596,14.72,39.596,15.097);
    ((GeneralPath)shape).closePath();

    // Color(int) reads the low 24 bits as RGB and makes the colour fully opaque.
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
      // Scaling uniformly by the tighter axis keeps the aspect ratio: for 20 by 35, min(0.5, 1.0)
      // = 0.5, so the arrow covers 20 by 17.5 pixels at the top left and the rest stays
      // transparent.
      double coef = Math.min((double)width / (double)40, (double)height / (double)35);
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Because scaling comes first, the shift that follows is in design units and moves the
      // outline up by 2.5 × coef pixels.
      g2d.scale(coef, coef);
      // The path spans y 2.5 to 37.5, so shift it up onto the 35-unit grid.
      g2d.translate(0, -2.5);

      paint(g2d);
      g2d.dispose();
    }
    // A null observer is enough here because a BufferedImage is already fully available when
    // drawn.
    g.drawImage(image, x, y, null);
  }
  
}
