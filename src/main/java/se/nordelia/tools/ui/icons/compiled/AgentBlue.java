/*
 * Draws a single filled vector picture as a Swing icon, 33 by 40 pixels by default. The static
 * paint method traces a two-part path on a grid 40 units wide. paintIcon scales that grid to the
 * icon, shifts it so the drawn part starts near x = 0, renders once into a cached ARGB image, and
 * copies the image on each later call.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class AgentBlue implements Icon {

    private int width;
    private int height;
    /**
     * Null until the first paintIcon, then sized and drawn once and reused.
     */
    private BufferedImage image;

    public AgentBlue() {
        // Both scale ratios are 1 at this size, so design units equal pixels.
        this(33, 40);
    }

    public AgentBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Expects scale and offset to be applied already. The lower subpath spans y 18.357 to 39.715
     * and the upper closed curve y 0.285 to 20. Both run clockwise on screen, so under the default
     * non-zero winding rule their overlap band has winding count 2 and stays filled.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();

        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(36.429, 32.912);
        ((GeneralPath) shape).curveTo(36.429, 34.777, 35.894, 36.377, 34.825, 37.712997);
        ((GeneralPath) shape).curveTo(33.755, 39.046997, 32.468002, 39.714996, 30.962002, 39.714996);
        ((GeneralPath) shape).lineTo(9.039, 39.714996);
        ((GeneralPath) shape).curveTo(7.5329995, 39.714996, 6.245, 39.046997, 5.1759996, 37.712997);
        ((GeneralPath) shape).curveTo(4.1059995, 36.377, 3.5719995, 34.776997, 3.5719995, 32.912);
        ((GeneralPath) shape).curveTo(3.5719995, 31.456999, 3.6449995, 30.084, 3.7899995, 28.793);
        ((GeneralPath) shape).curveTo(3.9349995, 27.5, 4.2049994, 26.199, 4.5989995, 24.890999);
        ((GeneralPath) shape).curveTo(4.9929996, 23.581999, 5.4929996, 22.460999, 6.0999994, 21.528);
        ((GeneralPath) shape).curveTo(6.7069993, 20.595, 7.511999, 19.834, 8.513, 19.243);
        ((GeneralPath) shape).curveTo(9.514, 18.652, 10.664999, 18.357, 11.966, 18.357);
        ((GeneralPath) shape).curveTo(14.208, 20.548, 16.885, 21.643, 20.001, 21.643);
        ((GeneralPath) shape).curveTo(23.115, 21.643, 25.793, 20.548, 28.035, 18.357);
        ((GeneralPath) shape).curveTo(29.336, 18.357, 30.487, 18.652, 31.487999, 19.243);
        ((GeneralPath) shape).curveTo(32.489, 19.834, 33.293, 20.596, 33.901, 21.528);
        ((GeneralPath) shape).curveTo(34.507, 22.462, 35.008, 23.583, 35.402, 24.890999);
        ((GeneralPath) shape).curveTo(35.796, 26.198997, 36.065, 27.499998, 36.211, 28.793);
        ((GeneralPath) shape).curveTo(36.355, 30.084, 36.429, 31.457, 36.429, 32.912);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(26.969, 3.174);
        ((GeneralPath) shape).curveTo(28.895, 5.099, 29.858, 7.422, 29.858, 10.143);
        ((GeneralPath) shape).curveTo(29.858, 12.863999, 28.895, 15.187, 26.969, 17.112999);
        ((GeneralPath) shape).curveTo(25.044, 19.037998, 22.721, 20.0, 20.0, 20.0);
        ((GeneralPath) shape).curveTo(17.279, 20.0, 14.955999, 19.038, 13.031, 17.112999);
        ((GeneralPath) shape).curveTo(11.106, 15.186999, 10.143, 12.863998, 10.143, 10.143);
        ((GeneralPath) shape).curveTo(10.143, 7.422001, 11.106, 5.0989995, 13.031, 3.1739998);
        ((GeneralPath) shape).curveTo(14.956, 1.248, 17.279, 0.285, 20.0, 0.285);
        ((GeneralPath) shape).curveTo(22.721, 0.285, 25.044, 1.248, 26.969, 3.174);
        ((GeneralPath) shape).closePath();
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
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // One uniform factor fits the 33 by 40 drawn area. Example: 66 by 40 gives min(2.0,
            // 1.0) = 1.0, so the picture stays 33 pixels wide at the left and the rest of the
            // image is transparent.
            double coef = Math.min((double) width / (double) 33, (double) height / (double) 40);
            Graphics2D g2d = (Graphics2D) image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            // The path is drawn on a 40-unit-wide design grid; centre it in the 33-unit width.
            g2d.translate(-(40d - 33d) / 2, 0);
            paint(g2d);
            g2d.dispose();
        }
        // Later calls skip rendering and only copy the cached pixels to x, y.
        g.drawImage(image,x,y, null);
    }

}
