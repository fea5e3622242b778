/*
 * Draws a vector emblem into an off-screen image once and then copies that image wherever Swing
 * asks the icon to paint. The artwork is laid out in a fixed 512 by 512 coordinate space: a green
 * circular ring, then the same ring again, then a single closed outline inside the ring's hole.
 * paintIcon builds the cached image on its first call by scaling that space down or up to the
 * requested size, calling the static paint routine, and disposing of the drawing context. Every
 * later call only blits the cached image, so width and height must stay fixed once painting has
 * started.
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
 * Swing Icon whose size is fixed at construction and whose pixels are rendered lazily into a
 * private ARGB buffer.
 */
public class GreenFrameGreenChatt implements Icon {

 /**
  * Reported to Swing as the icon size and used as the size of the cached image; only the
  * constructors assign these.
  */
 private int width;
 private int height;
 /**
  * Null until the first paintIcon call, then reused for every later call.
  */
 private BufferedImage image;

 public GreenFrameGreenChatt() {
  // 512 matches the design coordinate space, so the scale factor in paintIcon comes out as exactly
  // 1.0.
  this(512, 512);
 }

 /**
  * No validation happens here; a width or height of zero or less only fails later, when
  * BufferedImage rejects it on the first paint.
  */
 public GreenFrameGreenChatt(int width, int height) {
  this.width = width;
  this.height = height;
 }

 /**
  * Expects the caller to have set up the transform, because every coordinate below is in the 512
  * by 512 design space; a single colour set before the first fill is reused by all three fills.
  */
 private static void paint(Graphics2D g) {
  Shape shape = null;
  float origAlpha = 1.0f;
  new LinkedList<>();

  // Inner circle of radius about 230.5 traced one way, then outer circle of radius 256 traced the
  // opposite way; with GeneralPath's default non-zero winding rule the opposite directions cancel
  // inside the inner circle, leaving a ring about 25.5 units wide.
  shape = new GeneralPath();
  ((GeneralPath) shape).moveTo(256.0, 25.512);
  ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
  ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
  ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.382, 166.29199);
  ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.486, 224.874, 486.486, 256.0);
  ((GeneralPath) shape).curveTo(486.486, 287.126, 480.396, 317.311, 468.382, 345.70898);
  ((GeneralPath) shape).curveTo(456.77798, 373.15198, 440.15298, 397.805, 418.97998, 418.97998);
  ((GeneralPath) shape).curveTo(397.8, 440.15598, 373.15198, 456.779, 345.70898, 468.382);
  ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.486, 255.99998, 486.486);
  ((GeneralPath) shape).curveTo(224.874, 486.486, 194.69098, 480.39398, 166.29199, 468.382);
  ((GeneralPath) shape).curveTo(138.84999, 456.77798, 114.19699, 440.15298, 93.02099, 418.97998);
  ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
  ((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
  ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
  ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
  ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
  ((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
  ((GeneralPath) shape).moveTo(256.0, 0.0);
  ((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
  ((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
  ((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
  ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
  ((GeneralPath) shape).lineTo(256.0, 0.0);
  ((GeneralPath) shape).closePath();

  // The paint stays on the Graphics2D, so the two fills below use this same colour.
  g.setPaint(new Color(0x1a835b));
  g.fill(shape);

  // Traces the same ring again with coordinates that differ only in the last digits, and fills it
  // in the colour already set.
  shape = new GeneralPath();
  ((GeneralPath) shape).moveTo(256.0, 25.512);
  ((GeneralPath) shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
  ((GeneralPath) shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
  ((GeneralPath) shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.37997, 166.29199);
  ((GeneralPath) shape).curveTo(480.39798, 194.691, 486.48398, 224.874, 486.48398, 256.0);
  ((GeneralPath) shape).curveTo(486.48398, 287.126, 480.39297, 317.311, 468.37997, 345.70898);
  ((GeneralPath) shape).curveTo(456.77597, 373.15198, 440.15097, 397.805, 418.97998, 418.97998);
  ((GeneralPath) shape).curveTo(397.79797, 440.15598, 373.15198, 456.779, 345.70898, 468.37997);
  ((GeneralPath) shape).curveTo(317.31097, 480.39798, 287.12698, 486.48398, 255.99998, 486.48398);
  ((GeneralPath) shape).curveTo(224.874, 486.48398, 194.69098, 480.38998, 166.29199, 468.37997);
  ((GeneralPath) shape).curveTo(138.84999, 456.77597, 114.19699, 440.15097, 93.02099, 418.97998);
  ((GeneralPath) shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
  ((GeneralPath) shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
  ((GeneralPath) shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 166.29199);
  ((GeneralPath) shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 93.02099);
  ((GeneralPath) shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 43.61499);
  ((GeneralPath) shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
  ((GeneralPath) shape).moveTo(256.0, 0.0);
  ((GeneralPath) shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
  ((GeneralPath) shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
  ((GeneralPath) shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
  ((GeneralPath) shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
  ((GeneralPath) shape).lineTo(256.0, 0.0);
  ((GeneralPath) shape).closePath();

  g.fill(shape);

  // Single closed outline spanning roughly x 119 to 393 and y 138 to 373, with a narrow extension
  // toward the lower left ending near (138, 367). That point lies about 162 units from the centre,
  // so the whole shape sits inside the ring's hole.
  shape = new GeneralPath();
  ((GeneralPath) shape).moveTo(374.65, 186.951);
  ((GeneralPath) shape).curveTo(386.88098, 201.988, 392.998, 218.37201, 392.998, 236.10901);
  ((GeneralPath) shape).curveTo(392.998, 253.84601, 386.883, 270.233, 374.65, 285.268);
  ((GeneralPath) shape).curveTo(362.418, 300.305, 345.8, 312.178, 324.80298, 320.893);
  ((GeneralPath) shape).curveTo(303.80197, 329.61002, 280.86697, 333.966, 255.99597, 333.966);
  ((GeneralPath) shape).curveTo(248.85997, 333.966, 241.47098, 333.561, 233.82597, 332.742);
  ((GeneralPath) shape).curveTo(213.64297, 350.579, 190.19597, 362.914, 163.49097, 369.745);
  ((GeneralPath) shape).curveTo(158.49496, 371.171, 152.68497, 372.292, 146.05997, 373.107);
  ((GeneralPath) shape).curveTo(144.32597, 373.31, 142.77296, 372.853, 141.39697, 371.732);
  ((GeneralPath) shape).curveTo(140.02097, 370.609, 139.12697, 369.13098, 138.72098, 367.297);
  ((GeneralPath) shape).lineTo(138.72098, 367.14398);
  ((GeneralPath) shape).curveTo(138.41498, 366.736, 138.38799, 366.123, 138.64398, 365.30997);
  ((GeneralPath) shape).curveTo(138.89699, 364.49396, 138.99998, 363.98398, 138.94998, 363.78098);
  ((GeneralPath) shape).curveTo(138.89798, 363.576, 139.12698, 363.093, 139.63799, 362.32898);
  ((GeneralPath) shape).curveTo(140.14699, 361.56396, 140.45299, 361.10498, 140.555, 360.95297);
  ((GeneralPath) shape).curveTo(140.65599, 360.79996, 141.01399, 360.36496, 141.625, 359.65198);
  ((GeneralPath) shape).curveTo(142.237, 358.93896, 142.643, 358.47998, 142.848, 358.27698);
  ((GeneralPath) shape).curveTo(143.56001, 357.46, 145.14201, 355.70197, 147.58801, 353.00198);
  ((GeneralPath) shape).curveTo(150.03401, 350.3, 151.79301, 348.361, 152.863, 347.19098);
  ((GeneralPath) shape).curveTo(153.93301, 346.01697, 155.51201, 344.003, 157.60301, 341.15198);
  ((GeneralPath) shape).curveTo(159.69101, 338.29697, 161.34901, 335.69797, 162.572, 333.35297);
  ((GeneralPath) shape).curveTo(163.79501, 331.00897, 165.171, 328.00098, 166.70001, 324.33197);
  ((GeneralPath) shape).curveTo(168.22902, 320.66196, 169.55301, 316.78998, 170.67502, 312.71198);
  ((GeneralPath) shape).curveTo(154.67102, 303.63998, 142.05602, 292.429, 132.83202, 279.07297);
  ((GeneralPath) shape).curveTo(123.60502, 265.71896, 118.99502, 251.39796, 118.99502, 236.10696);
  ((GeneralPath) shape).curveTo(118.99502, 222.85696, 122.612015, 210.18997, 129.85101, 198.11096);
  ((GeneralPath) shape).curveTo(137.08801, 186.03197, 146.82301, 175.61096, 159.05602, 166.84196);
  ((GeneralPath) shape).curveTo(171.28801, 158.07596, 185.86401, 151.11896, 202.78601, 145.97096);
  ((GeneralPath) shape).curveTo(219.70502, 140.82497, 237.44202, 138.24896, 255.99501, 138.24896);
  ((GeneralPath) shape).curveTo(280.866, 138.24896, 303.80103, 142.60696, 324.802, 151.32196);
  ((GeneralPath) shape).curveTo(345.802, 160.04, 362.418, 171.916, 374.65, 186.951);
  ((GeneralPath) shape).closePath();

  // Drawn in the same green as the ring because setPaint is not called again.
  g.fill(shape);

 }

 @Override
 public int getIconHeight() {
  // Returns the constructor value, not the drawn extent, which can be smaller when the aspect
  // ratio is not square.
  return height;
 }

 @Override
 public int getIconWidth() {
  return width;
 }

 @Override
 public void paintIcon(Component c, Graphics g, int x, int y) {
  // Rendering happens only once; changing width or height afterwards would not resize this cached
  // image.
  if (image == null) {
   image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
   // The smaller ratio keeps the artwork square and fully visible. For example, 64 by 32 gives
   // min(0.125, 0.0625) = 0.0625, so the emblem is 32 by 32 at the top-left and the remaining 32
   // columns stay transparent.
   double coef = Math.min(width / 512.0, height / 512.0);
   Graphics2D g2d = image.createGraphics();
   // Smooths the curved edges, which matters most when coef shrinks the artwork to a few pixels.
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   // Must come before paint so that the design coordinates map onto the image size.
   g2d.scale(coef, coef);
   paint(g2d);
   // Releases the context created above; the finished image stays in the field.
   g2d.dispose();
  }
  // Draws at the given offset without further scaling; the component argument is not used, and a
  // null observer is enough because a BufferedImage is already fully loaded.
  g.drawImage(image, x, y, null);
 }

}
