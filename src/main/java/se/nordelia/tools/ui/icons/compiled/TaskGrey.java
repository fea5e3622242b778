/*
 * Turns a fixed 40 by 40 unit vector figure into a cached ARGB image at the constructor's size and
 * draws it as a Swing Icon. On the first paintIcon call the path is scaled uniformly to fit and
 * filled once in a single opaque colour. After that, each call only copies the stored image to the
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
import java.util.LinkedList;

import javax.swing.Icon;

public class TaskGrey implements Icon {
    
    private int width;
    private int height;
    
    private BufferedImage image;

    public TaskGrey() {
        this(40, 40);
    }
    
    /**
     * Sizes are not checked here. Zero or negative values make the BufferedImage constructor throw
     * on the first paint.
     */
    public TaskGrey(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Uses the same outline and two cut-outs as TaskBlue's path, with coordinates that differ by
     * at most a few thousandths of a unit. The inner subpaths wind opposite to the outer one, so
     * the non-zero rule leaves them unfilled.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null; 
        float origAlpha = 1.0f;
        
        LinkedList theStack = new LinkedList();
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(40.00000,9.23600);
        ((GeneralPath)shape).lineTo(40.00000,27.69400);
        ((GeneralPath)shape).curveTo(40.00000,28.24700,39.85000,28.75700,39.56800,29.25700);
        ((GeneralPath)shape).curveTo(39.29100,29.73200,38.90000,30.11700,38.39400,30.39000);
        ((GeneralPath)shape).lineTo(21.470001,39.614998);
        ((GeneralPath)shape).curveTo(21.01600,39.87800,20.52700,40.00000,20.00000,40.00000);
        ((GeneralPath)shape).curveTo(19.47200,40.00000,18.98200,39.87800,18.53500,39.61100);
        ((GeneralPath)shape).lineTo(1.60400,30.38900);
        ((GeneralPath)shape).curveTo(1.11400,30.11700,0.72099996,29.730999,0.42999995,29.25600);
        ((GeneralPath)shape).curveTo(0.14000,28.75600,0.00000,28.24600,0.00000,27.69300);
        ((GeneralPath)shape).lineTo(0.00000,9.23600);
        ((GeneralPath)shape).curveTo(0.00000,8.59200,0.19300,8.00700,0.55000,7.47900);
        ((GeneralPath)shape).curveTo(0.92000,6.95000,1.40800,6.58000,2.02900,6.34600);
        ((GeneralPath)shape).lineTo(18.94500,0.1960001);
        ((GeneralPath)shape).curveTo(19.29600,0.06100,19.64800,0.00000,20.00000,0.00000);
        ((GeneralPath)shape).curveTo(20.35200,0.00000,20.70400,0.06100,21.05500,0.19500);
        ((GeneralPath)shape).lineTo(37.97300,6.3450003);
        ((GeneralPath)shape).curveTo(38.59200,6.5790005,39.06900,6.9490004,39.45200,7.47900);
        ((GeneralPath)shape).curveTo(39.80900,8.00600,40.00000,8.59200,40.00000,9.23600);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(20.00000,15.27600);
        ((GeneralPath)shape).lineTo(36.79100,9.18000);
        ((GeneralPath)shape).lineTo(20.00000,3.08300);
        ((GeneralPath)shape).lineTo(3.22200,9.18100);
        ((GeneralPath)shape).lineTo(20.00000,15.27600);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(21.53500,36.08900);
        ((GeneralPath)shape).lineTo(36.91800,27.69300);
        ((GeneralPath)shape).lineTo(36.91800,12.40200);
        ((GeneralPath)shape).lineTo(21.53500,18.00600);
        ((GeneralPath)shape).lineTo(21.53500,36.08900);
        ((GeneralPath)shape).closePath();
        // Packed 0xRRGGBB value with alpha forced to 255, the only visible difference from
        // TaskBlue.
        g.setPaint(new Color(14869476));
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
        // The null check makes rendering a one-time cost, which stays correct because the size
        // fields never change.
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio keeps the square proportions. For example, a 20 by 30 icon
            // gives min(0.5, 0.75) = 0.5, so the figure is 20 by 20 pixels and the bottom 10 rows
            // stay transparent.
            double coef = Math.min(this.width/40d, this.height/40d);
            Graphics2D g2d = image.createGraphics();      
            // Antialiasing smooths the diagonal and curved edges, which would otherwise look
            // jagged at small sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        g.drawImage(image, x, y, null);  
    }

}
