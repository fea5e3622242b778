/*
 * Paints the same 40x40 outline with its round hole as a Swing icon, only in a lighter fill
 * colour. paintIcon scales the path to the requested size, renders it once into a cached image and
 * copies that image on each later call.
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

public class GrouptypeGrey implements Icon{

private int width;
private int height;
private BufferedImage image;

public GrouptypeGrey() {
 this(40,40);
}

/**
 * Both values must be positive by the first paint, because BufferedImage throws for a zero or
 * negative size.
 */
public GrouptypeGrey(int width, int height) {
 this.width = width;
 this.height = height;
}

/**
 * Expects the context to be scaled already, since every coordinate lies between 0 and 40 on both
 * axes.
 */
private static void paint(Graphics2D g) {
Shape shape = null;
float origAlpha = 1.0f;
java.util.List<Object> transformations = new LinkedList<Object>();

shape = new GeneralPath();
((GeneralPath)shape).moveTo(40,23.657);
((GeneralPath)shape).curveTo(40,24.595,39.678,25.385,39.023,26.029);
((GeneralPath)shape).lineTo(26.059,39.023);
((GeneralPath)shape).curveTo(25.373,39.680,24.570,40,23.654,40);
((GeneralPath)shape).curveTo(22.720,40,21.931,39.680,21.282999,39.023);
((GeneralPath)shape).lineTo(2.402,20.119);
((GeneralPath)shape).curveTo(1.734,19.470,1.167,18.578,0.7,17.455);
((GeneralPath)shape).curveTo(0.233,16.327,0,15.296,0,14.361);
((GeneralPath)shape).lineTo(0,3.380);
((GeneralPath)shape).curveTo(0,2.4640002,0.334,1.6750001,1.001,1.0020001);
((GeneralPath)shape).curveTo(1.674,0.334,2.463,0,3.379,0);
((GeneralPath)shape).lineTo(14.361,0);
((GeneralPath)shape).curveTo(15.295,0,16.326,0.234,17.454,0.701);
((GeneralPath)shape).curveTo(18.577,1.168,19.475,1.735,20.142,2.4029999);
((GeneralPath)shape).lineTo(39.023003,21.253);
((GeneralPath)shape).curveTo(39.678,21.939,40,22.74,40,23.657);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(10.839,10.839);
((GeneralPath)shape).curveTo(11.500,10.178,11.83,9.380,11.83,8.452);
((GeneralPath)shape).curveTo(11.830,7.51799960,11.499,6.7209997,10.839,6.059);
((GeneralPath)shape).curveTo(10.177,5.398,9.380,5.072,8.451,5.072);
((GeneralPath)shape).curveTo(7.516000300,5.072,6.719000300,5.3980002,6.057,6.059);
((GeneralPath)shape).curveTo(5.397,6.720,5.071,7.518,5.071,8.452);
((GeneralPath)shape).curveTo(5.0710,9.381,5.39700030,10.177999500,6.057,10.840);
((GeneralPath)shape).curveTo(6.719000300,11.501,7.516000300,11.831,8.451,11.831);
((GeneralPath)shape).curveTo(9.379,11.831,10.177,11.500,10.839,10.839);
((GeneralPath)shape).closePath();
// The int constructor reads RGB from the low 24 bits and makes the colour fully opaque.
g.setPaint(new Color(14869476));
g.fill(shape);

}

public int getIconHeight() {
 return this.height;
}

public int getIconWidth() {
 return this.width;
}

public void paintIcon(Component c, Graphics g, int x, int y) {

 // Render once into a cached image, scaled from the 40x40 design size
 if (image == null) {
  // The image is allocated at the full icon size even when uniform scaling leaves part of it
  // empty.
  image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
  double coef1 = (double) this.width / (double) 40;
  double coef2 = (double) this.height / (double) 40;
  double coef = Math.min(coef1, coef2);
  Graphics2D g2d = image.createGraphics();
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
  RenderingHints.VALUE_ANTIALIAS_ON);
  // This maps design units to pixels, so 40 units become the smaller of width and height.
  g2d.scale(coef, coef);
  paint(g2d);
  g2d.dispose();
 }
 // The image's top-left corner goes at (x, y), so a non-square icon shows the shape flush left or
 // top, not centred.
 g.drawImage(image, x, y, null);
 
}

}
