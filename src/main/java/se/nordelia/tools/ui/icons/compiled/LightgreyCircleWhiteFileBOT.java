/*
 * Draws a white document sheet with a folded corner and three text bars on top of a filled disc,
 * for use as a Swing icon. The static paint routine describes the artwork in a fixed 512 by 512
 * design space. On its first call, paintIcon renders that artwork once into an offscreen ARGB
 * image scaled to the size given at construction. Later calls only copy the cached image. The size
 * is set only by the constructors, so the cache cannot go stale.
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

public class LightgreyCircleWhiteFileBOT implements Icon {

  /**
   * Icon size in pixels, returned as-is by the getters and used to size the cached image; both
   * must be positive, because BufferedImage throws IllegalArgumentException on a zero or negative
   * dimension, and that surfaces on the first paint rather than here.
   */
  private int width;
  private int height;
  /**
   * Null until the first paintIcon call, then holds the rendered artwork for every later call.
   */
  private BufferedImage image;

  public LightgreyCircleWhiteFileBOT() {
    this(512,512);
  }

  public LightgreyCircleWhiteFileBOT(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Works purely in design coordinates and relies on the caller to have scaled g; the last paint
   * set here is left on g.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<>();

    // The disc spans the whole 512 square, so on a square icon it touches all four edges; the
    // colour is a packed RGB int, and with hasalpha false its top byte is ignored, so the disc is
    // opaque.
    shape = new Ellipse2D.Double(0, 0, 512, 512);
    g.setPaint(new Color(14408925, false));
    g.fill(shape);

    // One path holds the sheet outline with a notch at its top right, three rounded bars and a
    // folded-corner triangle inside the notch; the bars run opposite to the outline, so under
    // GeneralPath's default non-zero winding rule they become holes showing the disc, while the
    // triangle runs the same way as the outline and is filled.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(296.48,212.214);
    ((GeneralPath) shape).lineTo(389.068,212.214);
    ((GeneralPath) shape).lineTo(389.068,391.945);
    ((GeneralPath) shape).curveTo(389.068,396.482,387.479,400.341,384.302,403.519);
    ((GeneralPath) shape).curveTo(381.125,406.695,377.266,408.286,372.73,408.286);
    ((GeneralPath) shape).lineTo(143.98,408.286);
    ((GeneralPath) shape).curveTo(139.44,408.286,135.582,406.695,132.40599,403.519);
    ((GeneralPath) shape).curveTo(129.228,400.341,127.63999,396.48203,127.63999,391.945);
    ((GeneralPath) shape).lineTo(127.63999,119.625);
    ((GeneralPath) shape).curveTo(127.63999,115.088,129.22699,111.229004,132.40599,108.051);
    ((GeneralPath) shape).curveTo(135.58199,104.876,139.43999,103.285,143.98,103.285);
    ((GeneralPath) shape).lineTo(280.141,103.285);
    ((GeneralPath) shape).lineTo(280.141,195.874);
    ((GeneralPath) shape).curveTo(280.141,200.41399,281.729,204.27199,284.90698,207.448);
    ((GeneralPath) shape).curveTo(288.081,210.627,291.94,212.214,296.48,212.214);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(323.713,250.339);
    ((GeneralPath) shape).lineTo(323.713,239.446);
    ((GeneralPath) shape).curveTo(323.713,237.858,323.2,236.552,322.18002,235.531);
    ((GeneralPath) shape).curveTo(321.15903,234.51001,319.85403,234.0,318.26602,234.0);
    ((GeneralPath) shape).lineTo(198.444,234.0);
    ((GeneralPath) shape).curveTo(196.854,234.0,195.551,234.51,194.529,235.532);
    ((GeneralPath) shape).curveTo(193.50801,236.554,192.99901,237.859,192.99901,239.44699);
    ((GeneralPath) shape).lineTo(192.99901,250.34);
    ((GeneralPath) shape).curveTo(192.99901,251.93,193.509,253.233,194.529,254.25499);
    ((GeneralPath) shape).curveTo(195.55,255.277,196.854,255.786,198.444,255.786);
    ((GeneralPath) shape).lineTo(318.266,255.786);
    ((GeneralPath) shape).curveTo(319.854,255.786,321.159,255.276,322.18,254.25499);
    ((GeneralPath) shape).curveTo(323.2,253.234,323.713,251.93,323.713,250.339);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(323.713,293.91);
    ((GeneralPath) shape).lineTo(323.713,283.017);
    ((GeneralPath) shape).curveTo(323.713,281.429,323.2,280.123,322.18002,279.103);
    ((GeneralPath) shape).curveTo(321.15903,278.082,319.85403,277.572,318.26602,277.572);
    ((GeneralPath) shape).lineTo(198.444,277.572);
    ((GeneralPath) shape).curveTo(196.854,277.572,195.551,278.082,194.529,279.103);
    ((GeneralPath) shape).curveTo(193.50801,280.124,192.99901,281.428,192.99901,283.017);
    ((GeneralPath) shape).lineTo(192.99901,293.91);
    ((GeneralPath) shape).curveTo(192.99901,295.501,193.509,296.805,194.529,297.825);
    ((GeneralPath) shape).curveTo(195.55,298.846,196.854,299.35703,198.444,299.35703);
    ((GeneralPath) shape).lineTo(318.266,299.35703);
    ((GeneralPath) shape).curveTo(319.854,299.35703,321.159,298.84503,322.18,297.825);
    ((GeneralPath) shape).curveTo(323.2,296.804,323.713,295.501,323.713,293.91);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(323.713,337.482);
    ((GeneralPath) shape).lineTo(323.713,326.587);
    ((GeneralPath) shape).curveTo(323.713,325.0,323.2,323.69202,322.18002,322.673);
    ((GeneralPath) shape).curveTo(321.15903,321.652,319.85403,321.142,318.26602,321.142);
    ((GeneralPath) shape).lineTo(198.444,321.142);
    ((GeneralPath) shape).curveTo(196.854,321.142,195.551,321.652,194.529,322.673);
    ((GeneralPath) shape).curveTo(193.50801,323.694,192.99901,325.0,192.99901,326.587);
    ((GeneralPath) shape).lineTo(192.99901,337.482);
    ((GeneralPath) shape).curveTo(192.99901,339.072,193.509,340.375,194.529,341.396);
    ((GeneralPath) shape).curveTo(195.55,342.417,196.854,342.927,198.444,342.927);
    ((GeneralPath) shape).lineTo(318.266,342.927);
    ((GeneralPath) shape).curveTo(319.854,342.927,321.159,342.41602,322.18,341.396);
    ((GeneralPath) shape).curveTo(323.2,340.375,323.713,339.072,323.713,337.482);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(377.495,184.301);
    ((GeneralPath) shape).curveTo(379.082,185.89099,380.671,187.93399,382.262,190.428);
    ((GeneralPath) shape).lineTo(301.926,190.428);
    ((GeneralPath) shape).lineTo(301.926,110.093994);
    ((GeneralPath) shape).curveTo(304.421,111.68399,306.464,113.271996,308.053,114.85999);
    ((GeneralPath) shape).lineTo(377.495,184.301);
    ((GeneralPath) shape).closePath();
    // Filled after the disc so the white shape lies on top of it.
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
    if (image == null) {
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // The smaller ratio keeps the aspect and fits both sides; for 32 by 24 the ratios are 0.0625
      // and 0.046875, so the disc is 24 pixels wide at the left of the image, and the right 8
      // columns stay transparent because a new ARGB image starts fully transparent.
      double coef = Math.min(width/512.0, height/512.0);
      Graphics2D g2d = image.createGraphics();
      // Both the hint and the scale must be set before paint runs, because they affect only
      // drawing done after them.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.scale(coef, coef);
      paint(g2d);
      // Frees the offscreen context; the finished pixels stay in image.
      g2d.dispose();
    }
    // A null observer suffices because a BufferedImage is already fully loaded.
    g.drawImage(image, x, y, null);
  }

}
