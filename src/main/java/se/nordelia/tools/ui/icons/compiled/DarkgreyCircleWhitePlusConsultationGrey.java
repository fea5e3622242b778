/*
 * Paints a white plus sign on a filled disc as a Swing icon, drawing a 512-unit design into an
 * ARGB image once and reusing it. On its first call, paintIcon sizes and scales the image, and the
 * static paint routine fills the disc and then the plus. Every call copies the cached result at
 * the given position.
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

public class DarkgreyCircleWhitePlusConsultationGrey implements Icon {
   private int width;
   private int height;
   /**
    * Built lazily at the first paint; its size is fixed by the width and height set at
    * construction.
    */
   private BufferedImage image;

   public DarkgreyCircleWhitePlusConsultationGrey() {
     this(512, 512);
   }

   public DarkgreyCircleWhitePlusConsultationGrey(int width, int height) {
     this.width = width;
     this.height = height;
   }

   /**
    * Fills in painter's order, background first. It applies no transform of its own, so all
    * coordinates are absolute design units.
    */
   private static void paint(Graphics2D g) {
     Shape shape = null;
     float origAlpha = 1.0f;
     LinkedList transformations = new LinkedList();

     // Grey background circle
     shape = new Ellipse2D.Double(000.000d,000.000d,512.000d,512.000d);
     g.setPaint(new Color(9606555));
     g.fill(shape);

     // White plus sign
     shape = new GeneralPath();
     ((GeneralPath) shape).moveTo(406.071d, 235.536d);
     ((GeneralPath) shape).lineTo(406.071d, 276.464d);
     ((GeneralPath) shape).curveTo(406.071d, 282.15d, 404.08102d, 286.983d, 400.10202d, 290.96d);
     ((GeneralPath) shape).curveTo(396.122d, 294.94d, 391.28903d, 296.929d, 385.60803d, 296.929d);
     ((GeneralPath) shape).lineTo(296.92804d, 296.929d);
     ((GeneralPath) shape).lineTo(296.92804d, 385.60797d);
     ((GeneralPath) shape).curveTo(296.92804d, 391.29398d, 294.93604d, 396.12698d, 290.95905d, 400.10297d);
     ((GeneralPath) shape).curveTo(286.97903d, 404.08298d, 282.14606d, 406.07196d, 276.46506d, 406.07196d);
     ((GeneralPath) shape).lineTo(235.53506d, 406.07196d);
     ((GeneralPath) shape).curveTo(229.84906d, 406.07196d, 225.01607d, 404.08395d, 221.04007d, 400.10297d);
     ((GeneralPath) shape).curveTo(217.06007d, 396.12598d, 215.07108d, 391.29297d, 215.07108d, 385.60797d);
     ((GeneralPath) shape).lineTo(215.07108d, 296.92896d);
     ((GeneralPath) shape).lineTo(126.392075d, 296.92896d);
     ((GeneralPath) shape).curveTo(120.70608d, 296.92896d, 115.87308d, 294.94095d, 111.89607d, 290.95996d);
     ((GeneralPath) shape).curveTo(107.91607d, 286.98196d, 105.92707d, 282.14896d, 105.92707d, 276.46396d);
     ((GeneralPath) shape).lineTo(105.92707d, 235.53595d);
     ((GeneralPath) shape).curveTo(105.92707d, 229.85295d, 107.91507d, 225.01994d, 111.89607d, 221.03995d);
     ((GeneralPath) shape).curveTo(115.87307d, 217.06294d, 120.70607d, 215.07095d, 126.392075d, 215.07095d);
     ((GeneralPath) shape).lineTo(215.07108d, 215.07095d);
     ((GeneralPath) shape).lineTo(215.07108d, 126.39195d);
     ((GeneralPath) shape).curveTo(215.07108d, 120.70995d, 217.05908d, 115.87695d, 221.04007d, 111.89695d);
     ((GeneralPath) shape).curveTo(225.01707d, 107.91995d, 229.85007d, 105.92795d, 235.53506d, 105.92795d);
     ((GeneralPath) shape).lineTo(276.46506d, 105.92795d);
     ((GeneralPath) shape).curveTo(282.14706d, 105.92795d, 286.97906d, 107.919945d, 290.95905d, 111.89695d);
     ((GeneralPath) shape).curveTo(294.93604d, 115.87695d, 296.92804d, 120.709946d, 296.92804d, 126.39195d);
     ((GeneralPath) shape).lineTo(296.92804d, 215.07095d);
     ((GeneralPath) shape).lineTo(385.60803d, 215.07095d);
     ((GeneralPath) shape).curveTo(391.29004d, 215.07095d, 396.12204d, 217.06296d, 400.10202d, 221.03995d);
     ((GeneralPath) shape).curveTo(404.081d, 225.021d, 406.071d, 229.854d, 406.071d, 235.536d);
     ((GeneralPath) shape).closePath();
     // The plus is a single closed outline. Each arm is about 81.86 units wide (296.928 minus
     // 215.071) and spans 105.927 to 406.071, which centers both arms on 256, the disc's center.
     // Each outer corner is rounded by a curve of about 20.5 units.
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
       // Example: a 20 by 20 icon gives 20/512 = 0.0390625 on both axes, so the plus arms come out
       // about 3.2 pixels wide.
       double coef1 = (double) width / (double) 512;
       double coef2 = (double) height / (double) 512;
       double coef = Math.min(coef1, coef2);
       // The image's own Graphics draws off-screen, so the antialiasing and scale set here never
       // touch the Graphics that Swing passes in.
       Graphics2D g2d = image.createGraphics();
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
       g2d.scale(coef, coef);
       paint(g2d);
       g2d.dispose();
     }
     // Copies the cached pixels unscaled. The image's size already equals the icon's reported
     // size, so layout and painting agree.
     g.drawImage(image, x, y, null);
   }
}
