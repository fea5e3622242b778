/*
 * Swing icon that fills a right-pointing arrow with a curved tail in a very light grey. The
 * outline lives in fixed design units. The first paintIcon call scales it into a private ARGB
 * image of the constructed size with antialiasing, and each call then copies that image to the
 * target position. No shown code resets the image or changes the size, so the first rendering is
 * reused for the icon's lifetime.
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

public class AllaKopplingarGrey implements Icon {
private int width;
private int height;
/**
 * Lazily built bitmap, null before the first paint and reused after it.
 */
private BufferedImage image;

  public AllaKopplingarGrey() {
    // The default matches the 40 by 36 grid that paintIcon divides by, so the outline is drawn at
    // its native size.
    this(40,36);
  }

  /**
   * Nothing is checked here; a non-positive width or height only surfaces when the first paintIcon
   * creates the BufferedImage, which throws IllegalArgumentException.
   */
  public AllaKopplingarGrey(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Static and stateless: it traces one closed outline and fills it with a solid colour on
   * whatever context it receives, leaving that context's paint changed.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();

    shape = new GeneralPath();
    ((GeneralPath)shape).moveTo(39.596,15.097);
    ((GeneralPath)shape).curveTo(39.596,15.474,39.458,15.812,39.183002,16.086);
    ((GeneralPath)shape).lineTo(27.993004,27.282001);
    ((GeneralPath)shape).curveTo(27.719004,27.556002,27.388004,27.695002,27.012003,27.695002);
    ((GeneralPath)shape).curveTo(26.625004,27.695002,26.297003,27.556002,26.023003,27.282001);
    ((GeneralPath)shape).curveTo(25.748003,27.007002,25.611002,26.673002,25.611002,26.296001);
    ((GeneralPath)shape).lineTo(25.611002,20.699001);
    ((GeneralPath)shape).lineTo(20.709002,20.699001);
    ((GeneralPath)shape).curveTo(19.274002,20.699001,17.992,20.738,16.864002,20.834002);
    ((GeneralPath)shape).curveTo(15.7350025,20.922,14.609002,21.075,13.497002,21.300001);
    ((GeneralPath)shape).curveTo(12.385001,21.525002,11.411001,21.844002,10.5910015,22.236002);
    ((GeneralPath)shape).curveTo(9.769001,22.631002,9.000002,23.131002,8.283001,23.757002);
    ((GeneralPath)shape).curveTo(7.566001,24.374002,6.984001,25.103003,6.538001,25.956001);
    ((GeneralPath)shape).curveTo(6.079001,26.809002,5.722001,27.826002,5.466001,28.990002);
    ((GeneralPath)shape).curveTo(5.222001,30.153002,5.0880013,31.482002,5.0880013,32.952003);
    ((GeneralPath)shape).curveTo(5.0880013,33.744003,5.123001,34.658005,5.1920013,35.65);
    ((GeneralPath)shape).curveTo(5.1920013,35.723003,5.221001,35.895,5.2560015,36.163002);
    ((GeneralPath)shape).curveTo(5.2900014,36.407,5.3080015,36.609,5.3080015,36.744003);
    ((GeneralPath)shape).curveTo(5.3080015,36.953003,5.2420015,37.127003,5.1200013,37.290005);
    ((GeneralPath)shape).curveTo(5.0000014,37.431004,4.8280015,37.500004,4.6070013,37.500004);
    ((GeneralPath)shape).curveTo(4.3700013,37.500004,4.1650014,37.367004,3.9930012,37.125004);
    ((GeneralPath)shape).curveTo(3.8900013,36.990005,3.8030012,36.847004,3.7050014,36.646004);
    ((GeneralPath)shape).curveTo(3.6180015,36.470005,3.5170014,36.237003,3.4130013,35.996002);
    ((GeneralPath)shape).curveTo(3.3080013,35.754,3.2250013,35.558002,3.1880014,35.455);
    ((GeneralPath)shape).curveTo(1.3280014,31.313002,0.40400147,28.028002,0.40400147,25.604002);
    ((GeneralPath)shape).curveTo(0.40400147,22.700003,0.79600143,20.272003,1.5660014,18.311);
    ((GeneralPath)shape).curveTo(3.9250014,12.445001,10.313002,9.505001,20.708002,9.505001);
    ((GeneralPath)shape).lineTo(25.610003,9.505001);
    ((GeneralPath)shape).lineTo(25.610003,3.901);
    ((GeneralPath)shape).curveTo(25.610003,3.525,25.747002,3.198,26.022003,2.912);
    ((GeneralPath)shape).curveTo(26.296,2.638,26.624,2.5,27.011,2.5);
    ((GeneralPath)shape).curveTo(27.387,2.5,27.718,2.638,27.992,2.912);
    ((GeneralPath)shape).lineTo(39.182,14.12);
    ((GeneralPath)shape).curveTo(39.458,14.394,39.596,14.72,39.596,15.097);
    ((GeneralPath)shape).closePath();

    // The colour is opaque because Color(int) ignores the top byte.
    g.setPaint(new Color(0xE2E3E4));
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
      // Example: a 20 by 36 request gives min(0.5, 1.0) = 0.5, so the arrow occupies 20 by 17.5
      // pixels in the upper part of the image and the rest stays transparent.
      double coef = Math.min((double)width / (double)40, (double)height / (double)36);
      Graphics2D g2d = image.createGraphics();
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The upward shift that follows is in design units because it comes after scaling, moving
      // the outline by 2.5 × coef pixels.
      g2d.scale(coef, coef);
      // The path spans y 2.5 to 37.5, so shift it up onto the 36-unit grid.
      g2d.translate(0, -2.5);

      paint(g2d);
      g2d.dispose();
    }
    // The cached image is already complete, so no image observer is needed.
    g.drawImage(image, x, y, null);
  }
  
}
