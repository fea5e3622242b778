/*
 * Renders a one-colour vector shape, a tag outline with a round hole near its top-left corner, and
 * paints it as a Swing icon. The static paint method works in a 40 by 40 unit space. paintIcon
 * scales that space to the icon size, renders it into an ARGB image on first use, and copies the
 * cached image on every call.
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

public class GrouptypeBlue implements Icon {

    private int width;
    private int height;
    private BufferedImage image;

    public GrouptypeBlue() {
        // The default 40 by 40 equals the design grid, so the scale factor is 1.
        this(40, 40);
    }
  
    public GrouptypeBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        new LinkedList<>();
        // The outer outline runs clockwise on screen from (40, 23.657), while the inner loop
        // centred near (8.45, 8.45), with a radius of about 3.38, runs the other way. Under the
        // non-zero winding rule, this leaves the inner loop as a hole.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(40.0, 23.657);
        ((GeneralPath)shape).curveTo(40.0, 24.595, 39.678, 25.385, 39.023, 26.029);
        ((GeneralPath)shape).lineTo(26.059, 39.023);
        ((GeneralPath)shape).curveTo(25.373, 39.679, 24.57, 40.0, 23.654, 40.0);
        ((GeneralPath)shape).curveTo(22.72, 40.0, 21.931, 39.679, 21.282999, 39.023);
        ((GeneralPath)shape).lineTo(2.402, 20.119);
        ((GeneralPath)shape).curveTo(1.734, 19.47, 1.167, 18.578, 0.7, 17.455);
        ((GeneralPath)shape).curveTo(0.233, 16.327, 0.0, 15.296, 0.0, 14.361);
        ((GeneralPath)shape).lineTo(0.0, 3.38);
        ((GeneralPath)shape).curveTo(0.0, 2.4640002, 0.334, 1.6750001, 1.001, 1.0020001);
        ((GeneralPath)shape).curveTo(1.674, 0.334, 2.463, 0.0, 3.379, 0.0);
        ((GeneralPath)shape).lineTo(14.361, 0.0);
        ((GeneralPath)shape).curveTo(15.295, 0.0, 16.326, 0.234, 17.454, 0.701);
        ((GeneralPath)shape).curveTo(18.577, 1.168, 19.475, 1.735, 20.142, 
            2.4029999);
        ((GeneralPath)shape).lineTo(39.023003, 21.253);
        ((GeneralPath)shape).curveTo(39.678, 21.939, 40.0, 22.74, 40.0, 23.657);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(10.839, 10.839);
        ((GeneralPath)shape).curveTo(11.5, 10.178, 11.83, 9.38, 11.83, 8.452);
        ((GeneralPath)shape).curveTo(11.83, 7.5179996, 11.499, 6.7209997, 10.839, 
            6.059);
        ((GeneralPath)shape).curveTo(10.177, 5.398, 9.38, 5.072, 8.451, 5.072);
        ((GeneralPath)shape).curveTo(7.5160003, 5.072, 6.7190003, 5.3980002, 6.057, 
            6.059);
        ((GeneralPath)shape).curveTo(5.397, 6.72, 5.071, 7.518, 5.071, 8.452);
        ((GeneralPath)shape).curveTo(5.071, 9.381, 5.3970003, 10.1779995, 6.057, 10.84);
        ((GeneralPath)shape).curveTo(6.7190003, 11.501, 7.5160003, 11.831, 8.451, 
            11.831);
        ((GeneralPath)shape).curveTo(9.379, 11.831, 10.177, 11.5, 10.839, 10.839);
        ((GeneralPath)shape).closePath();
        // Color(int) reads the value as packed RGB with opaque alpha.
        g.setPaint(new Color(2453653));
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
      // Create the image for the current resolution.
      if (image == null) {
        image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        // The divisor is 40 here because the design grid is 40 units. For a 16 by 16 icon, the
        // factor is 0.4, so the hole's centre lands near pixel (3.4, 3.4).
        double coef = Math.min(this.width / 40.0, this.height / 40.0);
        Graphics2D g2d = image.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.scale(coef, coef);
        paint(g2d);
        g2d.dispose();
      }
      // Unlike the first render, this copy happens on every call; a zero or negative size would
      // already have made the BufferedImage constructor throw IllegalArgumentException.
      g.drawImage(image, x, y, null);
    }
}
