/*
 * Wraps a fixed vector image as a Swing Icon. The static paint method defines the shapes in a 512
 * by 512 space, and the first paintIcon call rasterizes them into a cached ARGB bitmap scaled to
 * fit the icon. Later calls only copy that bitmap, which stays valid because width and height
 * never change after construction.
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

public class RedCircleWhiteUserBusy implements Icon {

    private int width;
    private int height;

    /**
     * Null until paintIcon first runs, then reused on every call.
     */
    private java.awt.image.BufferedImage image;
        
    public RedCircleWhiteUserBusy() {
    	this(512, 512);
    }

    /**
     * Both values must be positive before the first paint, because BufferedImage throws
     * IllegalArgumentException for a zero or negative size.
     */
    public RedCircleWhiteUserBusy(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Paints the image.
     * 
     * @param g the graphics context in which to paint 
     */
    @SuppressWarnings("unused")
    private static void paint(Graphics2D g) {
    	
        Shape shape = null;
        float origAlpha = 1.0f;

        java.util.List<Float> componentAlphasStack = new LinkedList<Float>();
// Full-square disc; Color(int) makes the packed RGB value opaque.
shape = new Ellipse2D.Double(0.0,0.0,512.0,512.0);
g.setPaint(new Color(14230861));
g.fill(shape);
// One path holding two closed subpaths, filled together in a single call. The lower shape spans x
// 143 to 369, and its top edge dips to y 258 at the centre. Above it is a round outline centred on
// (256, 179.25) with radius about 67.75, whose lowest point at y 247 stays clear of that dip.
shape =new GeneralPath();
((GeneralPath)shape).moveTo(368.904,335.759);
((GeneralPath)shape).curveTo(368.904,348.559,365.232,359.576,357.887,368.738);
((GeneralPath)shape).curveTo(350.53998,377.898,341.67398,382.501,331.323,382.501);
((GeneralPath)shape).lineTo(180.658,382.501);
((GeneralPath)shape).curveTo(170.315,382.501,161.45201,377.898,154.11101,368.738);
((GeneralPath)shape).curveTo(146.761,359.57602,143.078,348.556,143.078,335.759);
((GeneralPath)shape).curveTo(143.078,325.737,143.585,316.309,144.584,307.44202);
((GeneralPath)shape).curveTo(145.573,298.544,147.427,289.61203,150.142,280.61203);
((GeneralPath)shape).curveTo(152.84799,271.61502,156.288,263.90802,160.463,257.48703);
((GeneralPath)shape).curveTo(164.629,251.08904,170.172,245.86203,177.053,241.79303);
((GeneralPath)shape).curveTo(183.935,237.74103,191.84,235.70503,200.771,235.70503);
((GeneralPath)shape).curveTo(216.18599,250.77603,234.595,258.28503,256.0,258.28503);
((GeneralPath)shape).curveTo(277.404,258.28503,295.826,250.77704,311.213,235.70503);
((GeneralPath)shape).curveTo(320.174,235.70503,328.084,237.74103,334.96503,241.79303);
((GeneralPath)shape).curveTo(341.84802,245.86304,347.36902,251.08904,351.53702,257.48703);
((GeneralPath)shape).curveTo(355.704,263.90903,359.14102,271.61502,361.859,280.61203);
((GeneralPath)shape).curveTo(364.57,289.61203,366.422,298.54404,367.418,307.44202);
((GeneralPath)shape).curveTo(368.406,316.309,368.904,325.734,368.904,335.759);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(303.902,131.349);
((GeneralPath)shape).curveTo(317.131,144.581,323.74902,160.544,323.74902,179.25);
((GeneralPath)shape).curveTo(323.74902,197.95801,317.13403,213.918,303.90204,227.15201);
((GeneralPath)shape).curveTo(290.67004,240.384,274.68903,247.001,256.00003,247.001);
((GeneralPath)shape).curveTo(237.29202,247.001,221.33203,240.38501,208.09903,227.15201);
((GeneralPath)shape).curveTo(194.86603,213.919,188.25003,197.95901,188.25003,179.25);
((GeneralPath)shape).curveTo(188.25003,160.543,194.86603,144.581,208.09903,131.349);
((GeneralPath)shape).curveTo(221.33102,118.118,237.29303,111.501,256.00003,111.501);
((GeneralPath)shape).curveTo(274.689,111.501,290.67,118.118,303.902,131.349);
((GeneralPath)shape).closePath();
// White is set after the disc fill, so both subpaths are drawn over the disc.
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
    	if (image==null) {
    		image = new BufferedImage(getIconWidth(),getIconHeight(),BufferedImage.TYPE_INT_ARGB);
    		// For example, a 48 by 48 icon gives 48/512 = 0.09375 on both axes, so the disc fills
    		// exactly 48 pixels.
    		double coef = Math.min(width/512.0, height/512.0);
    		Graphics2D g2d = image.createGraphics();
            // Set before paint so that every curved edge is smoothed.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
    	}
        g.drawImage(image, x, y, null);
    }  
    
    
}
