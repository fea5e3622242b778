/*
 * Renders a vector emblem into a cached off-screen image the first time Swing paints it, then
 * reuses that image. The static paint routine works in a 512 by 512 coordinate space: it fills a
 * green ring twice, then fills a closed shape of straight and curved edges inside the ring.
 * paintIcon scales that space to the requested size before calling paint.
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
 * Swing Icon with a fixed size chosen at construction and lazily cached pixels.
 */
public class GreenFrameGreenFacebook implements Icon {

 /**
  * Used both as the size reported to Swing and as the size of the cached image.
  */
 private int width;
 private int height;
 /**
  * Stays null until paintIcon first runs.
  */
 private BufferedImage image;

 public GreenFrameGreenFacebook() {
  // Default size equals the design space, so no scaling is applied.
  this(512, 512);
 }

 public GreenFrameGreenFacebook(int width, int height) {
  this.width = width;
  this.height = height;
 }

 /**
  * All coordinates are in design units, and the transform is supplied by paintIcon. Only the first
  * fill sets a colour; the later fills inherit it.
  */
 private static void paint(Graphics2D g) {
  Shape shape = null;
  float origAlpha = 1.0f;
  new LinkedList<>();

  // The inner circle (radius about 230.5) and the outer circle (radius 256) run in opposite
  // directions, so the non-zero winding rule leaves the middle unfilled and produces a ring.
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

  // This colour stays in effect for the remaining fills.
  g.setPaint(new Color(0x1a835b));
  g.fill(shape);

  // Same ring again, with near-identical coordinates and the same colour.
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

  // Closed outline spanning roughly x 185.5 to 326.5 and y 120 to 392, made mostly of straight
  // segments with a few curves. Its farthest corner is about 151 units from the centre, well
  // inside the ring's hole.
  shape = new GeneralPath();
  ((GeneralPath) shape).moveTo(326.5, 122.178);
  ((GeneralPath) shape).lineTo(326.5, 165.264);
  ((GeneralPath) shape).lineTo(300.879, 165.264);
  ((GeneralPath) shape).curveTo(291.522, 165.264, 285.208, 167.22801, 281.94, 171.136);
  ((GeneralPath) shape).curveTo(278.69, 175.05301, 277.055, 180.935, 277.055, 188.76001);
  ((GeneralPath) shape).lineTo(277.055, 219.604);
  ((GeneralPath) shape).lineTo(324.866, 219.604);
  ((GeneralPath) shape).lineTo(318.507, 267.904);
  ((GeneralPath) shape).lineTo(277.05798, 267.904);
  ((GeneralPath) shape).lineTo(277.05798, 391.775);
  ((GeneralPath) shape).lineTo(227.11298, 391.775);
  ((GeneralPath) shape).lineTo(227.11298, 267.902);
  ((GeneralPath) shape).lineTo(185.5, 267.902);
  ((GeneralPath) shape).lineTo(185.5, 219.60301);
  ((GeneralPath) shape).lineTo(227.111, 219.60301);
  ((GeneralPath) shape).lineTo(227.111, 184.035);
  ((GeneralPath) shape).curveTo(227.111, 163.798, 232.775, 148.10501, 244.088, 136.952);
  ((GeneralPath) shape).curveTo(255.40799, 125.800995, 270.467, 120.224, 289.296, 120.224);
  ((GeneralPath) shape).curveTo(305.286, 120.225, 317.688, 120.873, 326.5, 122.178);
  ((GeneralPath) shape).closePath();

  // Filled in the green set earlier.
  g.fill(shape);

 }

 @Override
 public int getIconHeight() {
  // Constructor value, which can exceed the drawn extent when width and height differ.
  return height;
 }

 @Override
 public int getIconWidth() {
  return width;
 }

 @Override
 public void paintIcon(Component c, Graphics g, int x, int y) {
  // Rendering happens once, and the cached image is never rebuilt.
  if (image == null) {
   image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
   // The minimum ratio preserves the aspect. For example, 100 by 200 gives min(0.195, 0.391) =
   // 0.195, so the emblem is about 100 by 100 at the top of the image.
   double coef = Math.min(width / 512.0, height / 512.0);
   Graphics2D g2d = image.createGraphics();
   // Antialiasing smooths the curves at small scales.
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   // Must come before paint so that the 512-unit coordinates land inside the image.
   g2d.scale(coef, coef);
   paint(g2d);
   // Disposes of the temporary context; the cached image remains usable.
   g2d.dispose();
  }
  // Copies the cache at (x, y) unscaled and ignores the component argument.
  g.drawImage(image, x, y, null);
 }

}
