/*
 * Fills one vector outline and serves it as a Swing icon that is rasterised once and then reused.
 * The constructors fix the icon size. The first paintIcon call creates an ARGB image of that size
 * and scales its graphics context so the 268-unit-square drawing fits. It then has paint fill the
 * outline with the outline's corner moved to the origin. Every call copies the cached image to the
 * requested position.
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

import javax.swing.Icon;

public class TrendUp implements Icon {
    private int width;
    private int height;
    private BufferedImage image;

    /**
     * This default is the outline's own extent, so the scale factor in paintIcon comes out as
     * exactly 1.
     */
    public TrendUp() {
        this(268,268);
    }

    /**
     * Sizes are stored unchecked. A zero or negative value only fails later, when the
     * BufferedImage constructor throws on the first paintIcon call.
     */
    public TrendUp(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * The outline lies far from the origin, spanning roughly x 116.5 to 384 and y 129.4 to 397.4,
     * a box close to 268 units each way.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
float origAlpha = 1.0f;
java.util.LinkedList<float[]> transformations = new java.util.LinkedList<float[]>();
shape = new GeneralPath();
((GeneralPath)shape).moveTo(377.214,135.67);
((GeneralPath)shape).curveTo(373.00198,131.479,368.09598,129.39,362.49298,129.40399);
((GeneralPath)shape).lineTo(320.00497,129.53099);
((GeneralPath)shape).lineTo(151.01598,129.91798);
((GeneralPath)shape).curveTo(145.41397,129.93098,140.51797,132.04298,136.31598,136.26398);
((GeneralPath)shape).curveTo(132.12498,140.47398,130.03598,145.38098,130.04898,150.98297);
((GeneralPath)shape).lineTo(130.14899,193.44296);
((GeneralPath)shape).curveTo(130.16098,199.04497,132.27399,203.94096,136.48499,208.13297);
((GeneralPath)shape).curveTo(140.69499,212.32396,145.60298,214.41296,151.20398,214.39996);
((GeneralPath)shape).lineTo(239.42798,214.19296);
((GeneralPath)shape).lineTo(122.547,331.626);
((GeneralPath)shape).curveTo(118.51199,335.68,116.519,340.682,116.532,346.596);
((GeneralPath)shape).curveTo(116.547,352.517,118.567,357.506,122.616,361.538);
((GeneralPath)shape).lineTo(152.57199,391.35098);
((GeneralPath)shape).curveTo(156.59799,395.35898,161.59499,397.35498,167.54199,397.366);
((GeneralPath)shape).curveTo(173.433,397.328,178.39299,395.279,182.428,391.22598);
((GeneralPath)shape).lineTo(299.311,273.792);
((GeneralPath)shape).lineTo(299.518,362.018);
((GeneralPath)shape).curveTo(299.559,367.966,301.608,372.92902,305.63,376.933);
((GeneralPath)shape).curveTo(309.712,380.996,314.683,383.02002,320.574,382.975);
((GeneralPath)shape).lineTo(363.061,382.904);
((GeneralPath)shape).curveTo(368.66202,382.891,373.558,380.77798,377.75,376.567);
((GeneralPath)shape).curveTo(381.951,372.34598,384.039,367.43997,384.026,361.839);
((GeneralPath)shape).lineTo(383.648,192.87498);
((GeneralPath)shape).lineTo(383.548,150.35898);
((GeneralPath)shape).curveTo(383.535,144.758,381.424,139.861,377.214,135.67);
((GeneralPath)shape).closePath();
g.setPaint(new Color(14821711));
// This shift comes after the caller's scale, so it moves the outline in drawing units and its
// corner lands on pixel (0,0) at any size. Without it, most of the outline would fall outside the
// image.
g.translate(-shape.getBounds2D().getX(), -shape.getBounds2D().getY());
g.fill(shape);
        
    }

    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (image==null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(),
                                      BufferedImage.TYPE_INT_ARGB);
            // The smaller factor keeps the outline square. For a 134 by 200 icon the factors are
            // 0.5 and about 0.75, so coef is 0.5 and the outline fills the top 134 by 134 pixels
            // while the rest stays transparent.
            double coef1 = (double)width / (double)268;
            double coef2 = (double)height / (double)268;
            double coef = Math.min(coef1, coef2);
    
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                 RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
        
            paint(g2d);
            g2d.dispose();
        }
        g.drawImage(image, x, y, null);
    }
}
