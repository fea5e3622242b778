/*
 * Renders a fixed vector pictogram as a Swing Icon. The pictogram is a rounded outline with two
 * tabs along its top edge, cut through by two slim slots and a grid of rectangular holes in four
 * columns and three rows, all in one flat colour. Construction records only the wanted pixel size.
 * The first paintIcon call rasterises the static paint routine into an ARGB BufferedImage through
 * a scaled, antialiased context and keeps it in the image field. Every later call copies that
 * bitmap, so the shape is drawn once per instance.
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
 * Width and height are set once in the constructor and never reassigned, so the icon size reported
 * to Swing always matches the cached bitmap.
 */
public class ScheduleGrey implements Icon
{
  private int width;
  private int height;
  /**
   * Null means the shape has not been rendered yet; after the first paintIcon call it holds the
   * bitmap for the life of the instance.
   */
  private BufferedImage image;

  public ScheduleGrey()
  {
    // The default 38 by 40 size gives a scale factor of exactly 1 in paintIcon.
    this(38, 40);
  }

  /**
   * No range check happens here. A non-positive size surfaces on the first paint, when
   * BufferedImage rejects it with IllegalArgumentException.
   */
  public ScheduleGrey(int width, int height)
  {
    this.width = width;
    this.height = height;
  }


  /**
   * Draws in design units under whatever transform g already carries. Scaling and offset are the
   * caller's job, as paintIcon does before calling this.
   */
  private static void paint(Graphics2D g) {
    Shape shape = null;
    float origAlpha = 1.0f;
    new LinkedList<Shape>();

    // One GeneralPath accumulates the outline plus fourteen inner subpaths, so one fill paints the
    // lot. The outline runs clockwise on screen and the slots and grid cells run the other way, so
    // under the default non-zero winding rule they become holes. Flipping the order of any inner
    // subpath's points would make it solid.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(38.572, 8.571);
    ((GeneralPath) shape).lineTo(38.572, 37.141);
    ((GeneralPath) shape).curveTo(38.572, 37.916, 38.287, 38.585, 37.722, 39.153);
    ((GeneralPath) shape).curveTo(37.156, 39.718, 36.486, 40.0, 35.713, 40.0);
    ((GeneralPath) shape).lineTo(4.285, 40.0);
    ((GeneralPath) shape).curveTo(3.511, 40.0, 2.842, 39.718, 2.2759998, 39.152);
    ((GeneralPath) shape).curveTo(1.7109997, 38.586, 1.4279997, 37.917, 1.4279997, 37.14);
    ((GeneralPath) shape).lineTo(1.4279997, 8.571);
    ((GeneralPath) shape).curveTo(1.4279997, 7.7980003, 1.7109997, 7.1280003, 2.2759998, 6.5620003);
    ((GeneralPath) shape).curveTo(2.8419998, 5.997, 3.5109997, 5.7130003, 4.285, 5.7130003);
    ((GeneralPath) shape).lineTo(7.142, 5.7130003);
    ((GeneralPath) shape).lineTo(7.142, 3.57);
    ((GeneralPath) shape).curveTo(7.142, 2.589, 7.492, 1.7479999, 8.191, 1.049);
    ((GeneralPath) shape).curveTo(8.891, 0.35, 9.732, 0.0, 10.713, 0.0);
    ((GeneralPath) shape).lineTo(12.143001, 0.0);
    ((GeneralPath) shape).curveTo(13.125001, 0.0, 13.965, 0.35, 14.665001, 1.049);
    ((GeneralPath) shape).curveTo(15.365001, 1.748, 15.713001, 2.589, 15.713001, 3.57);
    ((GeneralPath) shape).lineTo(15.713001, 5.7139997);
    ((GeneralPath) shape).lineTo(24.285, 5.7139997);
    ((GeneralPath) shape).lineTo(24.285, 3.57);
    ((GeneralPath) shape).curveTo(24.285, 2.589, 24.635, 1.7479999, 25.336, 1.049);
    ((GeneralPath) shape).curveTo(26.035, 0.35, 26.875, 0.0, 27.857, 0.0);
    ((GeneralPath) shape).lineTo(29.285, 0.0);
    ((GeneralPath) shape).curveTo(30.267, 0.0, 31.109, 0.35, 31.806, 1.049);
    ((GeneralPath) shape).curveTo(32.504, 1.748, 32.857, 2.589, 32.857, 3.57);
    ((GeneralPath) shape).lineTo(32.857, 5.7139997);
    ((GeneralPath) shape).lineTo(35.711, 5.7139997);
    ((GeneralPath) shape).curveTo(36.482998, 5.7139997, 37.153, 5.9969997, 37.722, 6.5629997);
    ((GeneralPath) shape).curveTo(38.287, 7.128, 38.572, 7.798, 38.572, 8.571);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(4.285, 20.713);
    ((GeneralPath) shape).lineTo(10.712999, 20.713);
    ((GeneralPath) shape).lineTo(10.712999, 14.285);
    ((GeneralPath) shape).lineTo(4.285, 14.285);
    ((GeneralPath) shape).lineTo(4.285, 20.713);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(4.285, 29.286);
    ((GeneralPath) shape).lineTo(10.712999, 29.286);
    ((GeneralPath) shape).lineTo(10.712999, 22.141998);
    ((GeneralPath) shape).lineTo(4.285, 22.141998);
    ((GeneralPath) shape).lineTo(4.285, 29.286);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(4.285, 37.143);
    ((GeneralPath) shape).lineTo(10.712999, 37.143);
    ((GeneralPath) shape).lineTo(10.712999, 30.714);
    ((GeneralPath) shape).lineTo(4.285, 30.714);
    ((GeneralPath) shape).lineTo(4.285, 37.143);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(12.857, 10.0);
    ((GeneralPath) shape).lineTo(12.857, 3.57);
    ((GeneralPath) shape).curveTo(12.857, 3.378, 12.786, 3.21, 12.645, 3.069);
    ((GeneralPath) shape).curveTo(12.503, 2.926, 12.336, 2.856, 12.144, 2.856);
    ((GeneralPath) shape).lineTo(10.714, 2.856);
    ((GeneralPath) shape).curveTo(10.521, 2.856, 10.354, 2.9259999, 10.212999, 3.069);
    ((GeneralPath) shape).curveTo(10.07, 3.21, 10.0, 3.378, 10.0, 3.57);
    ((GeneralPath) shape).lineTo(10.0, 10.0);
    ((GeneralPath) shape).curveTo(10.0, 10.193, 10.07, 10.36, 10.212, 10.502);
    ((GeneralPath) shape).curveTo(10.353, 10.644, 10.521, 10.713, 10.713, 10.713);
    ((GeneralPath) shape).lineTo(12.143001, 10.713);
    ((GeneralPath) shape).curveTo(12.335001, 10.713, 12.503, 10.644, 12.644001, 10.502);
    ((GeneralPath) shape).curveTo(12.785002, 10.36, 12.857, 10.193, 12.857, 10.0);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(12.143, 20.713);
    ((GeneralPath) shape).lineTo(19.286, 20.713);
    ((GeneralPath) shape).lineTo(19.286, 14.285);
    ((GeneralPath) shape).lineTo(12.143, 14.285);
    ((GeneralPath) shape).lineTo(12.143, 20.713);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(12.143, 29.286);
    ((GeneralPath) shape).lineTo(19.286, 29.286);
    ((GeneralPath) shape).lineTo(19.286, 22.141998);
    ((GeneralPath) shape).lineTo(12.143, 22.141998);
    ((GeneralPath) shape).lineTo(12.143, 29.286);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(12.143, 37.143);
    ((GeneralPath) shape).lineTo(19.286, 37.143);
    ((GeneralPath) shape).lineTo(19.286, 30.714);
    ((GeneralPath) shape).lineTo(12.143, 30.714);
    ((GeneralPath) shape).lineTo(12.143, 37.143);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(20.714, 20.713);
    ((GeneralPath) shape).lineTo(27.858002, 20.713);
    ((GeneralPath) shape).lineTo(27.858002, 14.285);
    ((GeneralPath) shape).lineTo(20.714, 14.285);
    ((GeneralPath) shape).lineTo(20.714, 20.713);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(20.714, 29.286);
    ((GeneralPath) shape).lineTo(27.858002, 29.286);
    ((GeneralPath) shape).lineTo(27.858002, 22.141998);
    ((GeneralPath) shape).lineTo(20.714, 22.141998);
    ((GeneralPath) shape).lineTo(20.714, 29.286);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(20.714, 37.143);
    ((GeneralPath) shape).lineTo(27.858002, 37.143);
    ((GeneralPath) shape).lineTo(27.858002, 30.714);
    ((GeneralPath) shape).lineTo(20.714, 30.714);
    ((GeneralPath) shape).lineTo(20.714, 37.143);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(30.0, 10.0);
    ((GeneralPath) shape).lineTo(30.0, 3.57);
    ((GeneralPath) shape).curveTo(30.0, 3.378, 29.928, 3.21, 29.789, 3.069);
    ((GeneralPath) shape).curveTo(29.646, 2.926, 29.477999, 2.856, 29.285, 2.856);
    ((GeneralPath) shape).lineTo(27.857, 2.856);
    ((GeneralPath) shape).curveTo(27.662, 2.856, 27.496, 2.9259999, 27.353, 3.069);
    ((GeneralPath) shape).curveTo(27.211, 3.21, 27.142, 3.378, 27.142, 3.57);
    ((GeneralPath) shape).lineTo(27.142, 10.0);
    ((GeneralPath) shape).curveTo(27.142, 10.193, 27.211, 10.36, 27.353, 10.502);
    ((GeneralPath) shape).curveTo(27.496, 10.644, 27.662, 10.713, 27.857, 10.713);
    ((GeneralPath) shape).lineTo(29.285, 10.713);
    ((GeneralPath) shape).curveTo(29.478, 10.713, 29.646, 10.644, 29.789, 10.502);
    ((GeneralPath) shape).curveTo(29.928, 10.36, 30.0, 10.193, 30.0, 10.0);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(29.285, 20.713);
    ((GeneralPath) shape).lineTo(35.713, 20.713);
    ((GeneralPath) shape).lineTo(35.713, 14.285);
    ((GeneralPath) shape).lineTo(29.285002, 14.285);
    ((GeneralPath) shape).lineTo(29.285002, 20.713);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(29.285, 29.286);
    ((GeneralPath) shape).lineTo(35.713, 29.286);
    ((GeneralPath) shape).lineTo(35.713, 22.141998);
    ((GeneralPath) shape).lineTo(29.285002, 22.141998);
    ((GeneralPath) shape).lineTo(29.285002, 29.286);
    ((GeneralPath) shape).closePath();
    ((GeneralPath) shape).moveTo(29.285, 37.143);
    ((GeneralPath) shape).lineTo(35.713, 37.143);
    ((GeneralPath) shape).lineTo(35.713, 30.714);
    ((GeneralPath) shape).lineTo(29.285002, 30.714);
    ((GeneralPath) shape).lineTo(29.285002, 37.143);
    ((GeneralPath) shape).closePath();
    // The int is read as packed RGB in its low 24 bits, giving an opaque colour.
    g.setPaint(new Color(14869476));
    // Only a fill is done, with no outline stroke; smooth edges rely on the antialiasing enabled
    // in paintIcon.
    g.fill(shape);
  }

  /**
   * This is the stored constructor value, which can exceed the drawn height when the aspect ratio
   * differs from 38 by 40.
   */
  public int getIconHeight()
  {
    return height;
  }

  public int getIconWidth()
  {
    return width;
  }

  /**
   * The component parameter is ignored; the result depends only on the instance's size and the x
   * and y given.
   */
  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    // Because the size is fixed at construction, the one rendering here never goes stale.
    if (image == null)
    {
      // An ARGB image begins fully transparent, so pixels inside the holes and outside the outline
      // stay see-through when drawn.
      image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
      // Takes the tighter of the two ratios so the drawing keeps its proportions and fits on both
      // axes. At 38 by 80, min(1.0, 2.0) = 1.0, leaving the lower 40 pixels empty. At 57 by 40,
      // min(1.5, 1.0) = 1.0, so the drawing stays 38 pixels wide.
      double coef = Math.min((double)width / (double)38, (double)height / (double)40);
      Graphics2D g2d = image.createGraphics();
      // Antialiasing must be switched on before the fill, since a rendering hint affects only
      // drawing done after it is set.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // The translate after this scale is therefore measured in design units. Its one-unit shift
      // becomes coef pixels, such as 2 pixels at coef 2.0.
      g2d.scale(coef, coef);
      // The path is drawn on a 40-unit-wide design grid; centre it in the 38-unit width.
      g2d.translate(-(40d - 38d) / 2, 0);
      paint(g2d);
      // Frees the context created from the image; the rendered pixels remain in the bitmap.
      g2d.dispose();
    }
    // A null observer is enough, because a BufferedImage already holds all its pixels and needs no
    // asynchronous loading.
    g.drawImage(image, x, y, null);
  }

}
