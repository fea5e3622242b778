/*
 * Draws a fixed vector picture (a filled disc with a thick outline and three white letter shapes)
 * once into a cached ARGB image, then reuses that image on later paints. The shapes are defined in
 * a 506 by 506 unit space. paint first shifts the context so the outlined circle sits exactly
 * inside that space. paintIcon scales by the smaller size ratio before calling paint, so
 * proportions are kept. The width and height given at construction serve as both the icon size and
 * the image size.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/** 
         * Icon with white "REC" lettering on a grey circle with a red outline 
         */
public class DarkgreyCircleWhiteRECRedLine implements Icon {

    /**
     * Returned by getIconWidth and used as the image width; it is only assigned in the
     * constructor.
     */
    private int width;
    private int height;
    /**
     * Null until the first paintIcon call and never replaced after that, so later size or paint
     * changes would not show on an instance that has already painted.
     */
    private BufferedImage image;

    public DarkgreyCircleWhiteRECRedLine() {
        // The default 506 is the 461-unit circle plus half of the 45-unit outline on each side:
        // 461 + 22.5 + 22.5 = 506.
        this(506, 506);
    }

    /**
     * Sizes are not validated; non-positive values fail on the first paint, when the BufferedImage
     * constructor throws IllegalArgumentException.
     */
    public DarkgreyCircleWhiteRECRedLine(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Composite> composites = new LinkedList<Composite>();
        // Shifts the drawing so that the outer edge of the 45-unit outline lies within 0..506.
        g.translate(22.5 - 27.209014892578125, 22.5 - 25.0);
                    
        //Shape #1
        shape = new Ellipse2D.Double(27.209014892578125, 25.0, 461.0, 461.0);
        // After the shift, the circle's box runs from 27.209 - 4.709 = 22.5 to 22.5 + 461 = 483.5
        // horizontally, and from 25 - 2.5 = 22.5 to 483.5 vertically; the outline then reaches
        // 22.5 further out, to exactly 0 and 506.
        g.setPaint(new Color(9606555));
        g.fill(shape);
        // The fill comes before the outline because the stroke is centred on the circle's edge, so
        // its inner 22.5 units overlap the fill; in the reverse order, the grey would cover the
        // inner half of the outline. This colour is a packed RGB integer and is opaque.
        g.setPaint(new Color(15073280));
        // Width 45, with butt caps and miter joins (both given as 0) and a miter limit of 10. The
        // stroke stays set on the context, but the letters are filled rather than drawn, so it
        // does not change them.
        g.setStroke(new BasicStroke(45.0f, 0, 0, 10.0f));
        g.draw(shape);    
                    
        //Shape #2
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(118.767, 196.155);
        ((GeneralPath)shape).curveTo(126.809, 194.507, 138.317, 193.599, 149.283, 193.599);
        ((GeneralPath)shape).curveTo(166.27701, 193.599, 177.242, 196.704, 184.919, 203.649);
        ((GeneralPath)shape).curveTo(191.13, 209.128, 194.602, 217.537, 194.602, 227.038);
        ((GeneralPath)shape).curveTo(194.602, 243.299, 184.369, 254.081, 171.397, 258.47);
        ((GeneralPath)shape).lineTo(171.397, 259.011);
        ((GeneralPath)shape).curveTo(180.897, 262.30798, 186.559, 271.08298, 189.481, 283.87198);
        ((GeneralPath)shape).curveTo(193.503, 301.042, 196.425, 312.92297, 198.99, 317.66898);
        ((GeneralPath)shape).lineTo(182.53801, 317.66898);
        ((GeneralPath)shape).curveTo(180.531, 314.19598, 177.79102, 303.606, 174.32, 288.25198);
        ((GeneralPath)shape).curveTo(170.664, 271.258, 164.08601, 264.856, 149.649, 264.314);
        ((GeneralPath)shape).lineTo(134.662, 264.314);
        ((GeneralPath)shape).lineTo(134.662, 317.668);
        ((GeneralPath)shape).lineTo(118.767, 317.668);
        ((GeneralPath)shape).lineTo(118.767, 196.155);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(134.662, 252.257);
        ((GeneralPath)shape).lineTo(150.932, 252.257);
        ((GeneralPath)shape).curveTo(167.92601, 252.257, 178.703, 242.932, 178.703, 228.86101);
        ((GeneralPath)shape).curveTo(178.703, 212.966, 167.19301, 206.022, 150.383, 205.84001);
        ((GeneralPath)shape).curveTo(142.706, 205.84001, 137.22699, 206.572, 134.663, 207.30402);
        ((GeneralPath)shape).lineTo(134.663, 252.257);
        ((GeneralPath)shape).closePath();
        // This white stays the current paint for the next two fills, so the same colour covers all
        // three letters.
        g.setPaint(Color.WHITE);
        g.fill(shape);    
                    
        //Shape #3
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(280.847, 259.934);
        ((GeneralPath)shape).lineTo(232.97899, 259.934);
        ((GeneralPath)shape).lineTo(232.97899, 304.33798);
        ((GeneralPath)shape).lineTo(286.34198, 304.33798);
        ((GeneralPath)shape).lineTo(286.34198, 317.66797);
        ((GeneralPath)shape).lineTo(217.07599, 317.66797);
        ((GeneralPath)shape).lineTo(217.07599, 194.507);
        ((GeneralPath)shape).lineTo(283.58798, 194.507);
        ((GeneralPath)shape).lineTo(283.58798, 207.853);
        ((GeneralPath)shape).lineTo(232.97897, 207.853);
        ((GeneralPath)shape).lineTo(232.97897, 246.76999);
        ((GeneralPath)shape).lineTo(280.847, 246.76999);
        ((GeneralPath)shape).lineTo(280.847, 259.934);
        ((GeneralPath)shape).closePath();
        g.fill(shape);    
                    
        //Shape #4
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(393.051, 313.654);
        ((GeneralPath)shape).curveTo(387.205, 316.569, 375.51498, 319.5, 360.529, 319.5);
        ((GeneralPath)shape).curveTo(325.80798, 319.5, 299.673, 297.569, 299.673, 257.194);
        ((GeneralPath)shape).curveTo(299.673, 218.627, 325.809, 192.5, 364.001, 192.5);
        ((GeneralPath)shape).curveTo(379.355, 192.5, 389.039, 195.789, 393.243, 197.979);
        ((GeneralPath)shape).lineTo(389.40402, 210.959);
        ((GeneralPath)shape).curveTo(383.368, 208.028, 374.78403, 205.839, 364.54303, 205.839);
        ((GeneralPath)shape).curveTo(335.66803, 205.839, 316.49203, 224.298, 316.49203, 256.638);
        ((GeneralPath)shape).curveTo(316.49203, 286.787, 333.85104, 306.154, 363.81003, 306.154);
        ((GeneralPath)shape).curveTo(373.49402, 306.154, 383.36804, 304.147, 389.77103, 301.042);
        ((GeneralPath)shape).lineTo(393.051, 313.654);
        ((GeneralPath)shape).closePath();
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
            // The divisor is 506 here, not 512, to match this design space; for a 24 by 24 icon
            // the factor is 24/506, about 0.047.
            double coef = Math.min(width / 506.0, height / 506.0);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing is set before paint runs because it only affects later drawing,
            // including the curved edges of the outline.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // The Component argument is ignored; the cached image is drawn at x, y with no observer,
        // which is enough for an image that is already fully rendered.
        g.drawImage(image, x, y, null);
    }
}
