/*
 * Turns a 512-unit vector drawing, a disc holding a white play triangle inside a ring, into a
 * Swing icon. The icon is rendered once into a cached ARGB image and copied on every paint.
 * paintIcon scales the design space to fit the requested size and calls the static paint routine.
 * paint shifts the origin for the white figure and restores it afterward, so the scale set by
 * paintIcon is the only transform left in place.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class DarkgreyCircleWhitePlayVoicemailTEMPORARY implements Icon {
   private int width;
   private int height;
   /**
    * Null until the first paintIcon call fills it; it is kept for reuse after that.
    */
   private BufferedImage image;

   public DarkgreyCircleWhitePlayVoicemailTEMPORARY() {
     this(512, 512);
   }

   public DarkgreyCircleWhitePlayVoicemailTEMPORARY(int width, int height) {
     this.width = width;
     this.height = height;
   }

   /**
    * Expects a Graphics already scaled to design units, and must return it with that transform
    * unchanged; the save and restore around the white figure ensure this.
    */
   private static void paint(Graphics2D g) {
     Shape shape = null;
     float origAlpha = 1.0f;
     LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();

     // Grey background circle
     shape = new Ellipse2D.Double(000.000d,000.000d,512.000d,512.000d);
     g.setPaint(new Color(9606555));
     g.fill(shape);

     // White play symbol inside rings, drawn in a translated coordinate space
     transformations.push(g.getTransform());
     // The white figure's coordinates are authored around a shifted origin, with mostly negative y
     // values. This translation maps them into the disc: the outer ring's x range 0 to 214.27
     // lands at 148 to 362.27, and its y range -196.45 to 17.82 lands at 157.05 to 371.32,
     // centering it near 255, 264. The prior transform was pushed just before, so it can be
     // restored.
     g.transform(new AffineTransform(1.0f, 0f, 0f, 1.0f, 148.0002f, 353.501f));
     g.setPaint(Color.WHITE);
     shape = new GeneralPath();
     ((GeneralPath) shape).moveTo(165.20183d, -89.31478d);
     ((GeneralPath) shape).quadTo(165.20183d, -84.14714d, 160.72592d, -81.62435d);
     ((GeneralPath) shape).lineTo(84.79818d, -36.946617d);
     ((GeneralPath) shape).quadTo(82.76367d, -35.725914d, 80.322266d, -35.725914d);
     ((GeneralPath) shape).quadTo(78.125d, -35.725914d, 75.927734d, -36.865234d);
     ((GeneralPath) shape).quadTo(71.45183d, -39.469402d, 71.45183d, -44.677734d);
     ((GeneralPath) shape).lineTo(71.45183d, -133.95183d);
     ((GeneralPath) shape).quadTo(71.45183d, -139.07878d, 75.927734d, -141.76433d);
     ((GeneralPath) shape).quadTo(80.48503d, -144.28711d, 84.79818d, -141.60156d);
     ((GeneralPath) shape).lineTo(160.72592d, -96.92383d);
     ((GeneralPath) shape).quadTo(165.20183d, -94.48242d, 165.20183d, -89.31478d);
     ((GeneralPath) shape).closePath();
     ((GeneralPath) shape).moveTo(183.0241d, -89.27409d);
     ((GeneralPath) shape).quadTo(183.0241d, -109.944664d, 172.85156d, -127.36003d);
     ((GeneralPath) shape).quadTo(162.67905d, -144.77539d, 145.22299d, -154.98862d);
     ((GeneralPath) shape).quadTo(127.76693d, -165.20183d, 107.13705d, -165.20183d);
     ((GeneralPath) shape).quadTo(86.507164d, -165.20183d, 69.05111d, -154.98862d);
     ((GeneralPath) shape).quadTo(51.595055d, -144.77539d, 41.422527d, -127.36003d);
     ((GeneralPath) shape).quadTo(31.25d, -109.944664d, 31.25d, -89.27409d);
     ((GeneralPath) shape).quadTo(31.25d, -68.603516d, 41.422527d, -51.188152d);
     ((GeneralPath) shape).quadTo(51.595055d, -33.77279d, 69.05111d, -23.600262d);
     ((GeneralPath) shape).quadTo(86.507164d, -13.427734d, 107.13705d, -13.427734d);
     ((GeneralPath) shape).quadTo(127.76693d, -13.427734d, 145.22299d, -23.600262d);
     ((GeneralPath) shape).quadTo(162.67905d, -33.77279d, 172.85156d, -51.188152d);
     ((GeneralPath) shape).quadTo(183.0241d, -68.603516d, 183.0241d, -89.27409d);
     ((GeneralPath) shape).closePath();
     ((GeneralPath) shape).moveTo(214.2741d, -89.27409d);
     ((GeneralPath) shape).quadTo(214.2741d, -60.139977d, 199.91049d, -35.52246d);
     ((GeneralPath) shape).quadTo(185.54688d, -10.904948d, 160.92937d, 3.458659d);
     ((GeneralPath) shape).quadTo(136.31186d, 17.822266d, 107.13705d, 17.822266d);
     ((GeneralPath) shape).quadTo(77.96224d, 17.822266d, 53.344727d, 3.458659d);
     ((GeneralPath) shape).quadTo(28.727215d, -10.904948d, 14.363607d, -35.52246d);
     ((GeneralPath) shape).quadTo(0d, -60.139977d, 0d, -89.27409d);
     ((GeneralPath) shape).quadTo(0d, -118.4082d, 14.363607d, -143.0664d);
     ((GeneralPath) shape).quadTo(28.727215d, -167.72461d, 53.344727d, -182.08823d);
     ((GeneralPath) shape).quadTo(77.96224d, -196.45183d, 107.13705d, -196.45183d);
     ((GeneralPath) shape).quadTo(136.31186d, -196.45183d, 160.92937d, -182.08823d);
     ((GeneralPath) shape).quadTo(185.54688d, -167.72461d, 199.91049d, -143.0664d);
     ((GeneralPath) shape).quadTo(214.2741d, -118.4082d, 214.2741d, -89.27409d);
     ((GeneralPath) shape).closePath();
     // The path holds three closed subpaths: the triangle, an inner circle and an outer circle.
     // The outer circle and the triangle run in one direction and the inner circle runs the other
     // way. Under GeneralPath's default non-zero winding rule, the inner disc is therefore a hole,
     // leaving a ring, while the triangle inside it is filled.
     g.fill(shape);
     // Pops the transform saved before the translation. Push and pop must stay paired, or the
     // shift would carry into anything drawn later with this Graphics.
     g.setTransform(transformations.pop());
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
       // Same fit logic: the smaller of width/512 and height/512 wins. A 48 by 64 icon gives
       // 0.09375 and 0.125, so 0.09375 scales the design to 48 by 48 in the top rows and leaves
       // the bottom 16 rows transparent.
       double coef1 = (double) width / (double) 512;
       double coef2 = (double) height / (double) 512;
       double coef = Math.min(coef1, coef2);
       Graphics2D g2d = image.createGraphics();
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
       g2d.scale(coef, coef);
       paint(g2d);
       g2d.dispose();
     }
     // Every call after the first only draws the cached image at x, y; the component argument is
     // not consulted.
     g.drawImage(image, x, y, null);
   }
}
