/*
 * Draws a light green disc with a white plus sign on it, laid out on a 512 by 512 design grid. The
 * first paintIcon call renders the static paint routine into a cached ARGB image, scaled uniformly
 * to the size given at construction. Later calls only copy that image to the requested spot.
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

public class GreenCircleWhitePlusConsultation implements Icon {
    /**
     * Fixed at construction, and nothing shown changes it, so the cached image keeps matching what
     * getIconWidth and getIconHeight report.
     */
    private int width;
    private int height;
    /**
     * Null until the first paintIcon call fills it, and never rebuilt afterwards.
     */
    private BufferedImage image;
    
    public GreenCircleWhitePlusConsultation() {
        this(512, 512);
    }
    
    public GreenCircleWhitePlusConsultation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Works in design units and applies no transform itself. Shapes are filled in order, so the
     * plus lands on top of the disc.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> shapeStack = new LinkedList<Shape>();

        // Oval
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(0x93dc5c));
        g.fill(shape);

        // Path
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(406.071, 235.536);
        ((GeneralPath)shape).lineTo(406.071, 276.464);
        ((GeneralPath)shape).curveTo(406.071, 282.151, 404.08102, 286.983, 400.101, 290.96);
        ((GeneralPath)shape).curveTo(396.122, 294.939, 391.28802, 296.93, 385.608, 296.93);
        ((GeneralPath)shape).lineTo(296.927, 296.93);
        ((GeneralPath)shape).lineTo(296.927, 385.608);
        ((GeneralPath)shape).curveTo(296.927, 391.295, 294.935, 396.128, 290.958, 400.104);
        ((GeneralPath)shape).curveTo(286.978, 404.083, 282.14502, 406.073, 276.46402, 406.073);
        ((GeneralPath)shape).lineTo(235.53403, 406.073);
        ((GeneralPath)shape).curveTo(229.84802, 406.073, 225.01503, 404.085, 221.03903, 400.104);
        ((GeneralPath)shape).curveTo(217.05904, 396.126, 215.07004, 391.293, 215.07004, 385.608);
        ((GeneralPath)shape).lineTo(215.07004, 296.92902);
        ((GeneralPath)shape).lineTo(126.39104, 296.92902);
        ((GeneralPath)shape).curveTo(120.70504, 296.92902, 115.87204, 294.94202, 111.895035, 290.96002);
        ((GeneralPath)shape).curveTo(107.91503, 286.98203, 105.92603, 282.148, 105.92603, 276.46402);
        ((GeneralPath)shape).lineTo(105.92603, 235.53601);
        ((GeneralPath)shape).curveTo(105.92603, 229.85301, 107.91403, 225.02, 111.895035, 221.04001);
        ((GeneralPath)shape).curveTo(115.87203, 217.063, 120.70503, 215.07101, 126.39104, 215.07101);
        ((GeneralPath)shape).lineTo(215.07004, 215.07101);
        ((GeneralPath)shape).lineTo(215.07004, 126.39201);
        ((GeneralPath)shape).curveTo(215.07004, 120.710014, 217.05804, 115.877014, 221.03903, 111.89701);
        ((GeneralPath)shape).curveTo(225.01604, 107.92001, 229.84903, 105.92801, 235.53403, 105.92801);
        ((GeneralPath)shape).lineTo(276.46402, 105.92801);
        ((GeneralPath)shape).curveTo(282.14603, 105.92801, 286.97803, 107.920006, 290.958, 111.89701);
        ((GeneralPath)shape).curveTo(294.935, 115.877014, 296.927, 120.71001, 296.927, 126.39201);
        ((GeneralPath)shape).lineTo(296.927, 215.07101);
        ((GeneralPath)shape).lineTo(385.608, 215.07101);
        ((GeneralPath)shape).curveTo(391.29, 215.07101, 396.122, 217.06302, 400.101, 221.04001);
        ((GeneralPath)shape).curveTo(404.081, 225.021, 406.071, 229.854, 406.071, 235.536);
        ((GeneralPath)shape).closePath();
        // The plus arms run from 105.926 to 406.071 on both axes, with bars about 81.86 units wide
        // centred near 256. Each outer corner is rounded by curves about 20.46 units long.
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
        if ( image==null ) {
            // A width or height of zero or less makes this constructor throw
            // IllegalArgumentException.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio keeps the disc round. For 64 by 32, coef is min(0.125,
            // 0.0625) = 0.0625, giving a 32 pixel disc at the left of the image with the rest
            // transparent.
            double coef = Math.min((double)width/(double)512, (double)height/(double)512);
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // A null observer is enough here because the image is already fully in memory.
        g.drawImage(image, x, y, null);
    }

}//end of class GreenCircleWhitePlusConsultation
