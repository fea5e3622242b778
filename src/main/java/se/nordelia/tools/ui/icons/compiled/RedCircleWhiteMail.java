/*
 * Renders a fixed vector drawing as a Swing Icon at a pixel size chosen on construction. The
 * drawing is a filled disc with a white two-part figure on it. The static paint method draws in a
 * 512-by-512 unit space. On the first paintIcon call, paint runs once into an offscreen ARGB image
 * through a scaled, antialiased Graphics2D, and every later call only copies that image.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class RedCircleWhiteMail implements Icon {
    private int width;
    private int height;
    /**
     * Null until the first paintIcon call, and never cleared afterwards. The drawing is therefore
     * rendered once per instance, at the width and height stored by the constructor.
     */
    private BufferedImage image;

    public RedCircleWhiteMail() {
        // 512 equals the drawing's own unit space, so the default instance renders at a scale of
        // exactly 1.
        this(512, 512);
    }
    
    /**
     * Sizes are stored unchecked. A zero or negative value makes the BufferedImage constructor
     * throw IllegalArgumentException on the first paintIcon call, not here.
     */
    public RedCircleWhiteMail(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Uses absolute 512-unit coordinates and never scales itself, so any transform must already be
     * on g when this is called.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<AffineTransform> transformations = new LinkedList<AffineTransform>();
        
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(0xd9, 0x25, 0x4d));
        g.fill(shape);
        
        // The figure is two closed subpaths, both spanning x 119.636 to 392.364 around the centre
        // line x 256. The top one runs from y 148.858 down to a point at 285.22. The lower one
        // spans y 217.952 to 363.142, and its upper edge dips to 304.702 at x 256. This leaves a
        // 19.482-unit band of the disc showing between them.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(392.364,173.208);
        ((GeneralPath)shape).curveTo(392.364,181.224,389.877,188.88399,384.906,196.18799);
        ((GeneralPath)shape).curveTo(379.932,203.49399,373.74402,209.732,366.33902,214.90799);
        ((GeneralPath)shape).curveTo(328.191,241.38799,304.44702,257.879,295.11304,264.37);
        ((GeneralPath)shape).curveTo(294.09705,265.082,291.94104,266.63,288.64404,269.014);
        ((GeneralPath)shape).curveTo(285.34705,271.39902,282.60706,273.327,280.42703,274.795);
        ((GeneralPath)shape).curveTo(278.24103,276.268,275.60703,277.915,272.51303,279.742);
        ((GeneralPath)shape).curveTo(269.41403,281.568,266.49802,282.937,263.76102,283.849);
        ((GeneralPath)shape).curveTo(261.023,284.763,258.484,285.22,256.15002,285.22);
        ((GeneralPath)shape).lineTo(256,285.22);
        ((GeneralPath)shape).lineTo(255.847,285.22);
        ((GeneralPath)shape).curveTo(253.513,285.22,250.977,284.763,248.238,283.849);
        ((GeneralPath)shape).curveTo(245.49901,282.937,242.58,281.568,239.487,279.742);
        ((GeneralPath)shape).curveTo(236.39,277.915,233.754,276.267,231.573,274.795);
        ((GeneralPath)shape).curveTo(229.39,273.32602,226.65,271.39902,223.355,269.014);
        ((GeneralPath)shape).curveTo(220.05699,266.63,217.9,265.082,216.887,264.37);
        ((GeneralPath)shape).curveTo(207.653,257.879,194.36299,248.618,177.013,236.596);
        ((GeneralPath)shape).curveTo(159.663,224.57399,149.262,217.34299,145.814,214.90799);
        ((GeneralPath)shape).curveTo(139.522,210.64499,133.586,204.78699,128.00699,197.32999);
        ((GeneralPath)shape).curveTo(122.42599,189.87299,119.63599,182.94699,119.63599,176.55598);
        ((GeneralPath)shape).curveTo(119.63599,168.64299,121.73999,162.04799,125.95199,156.77199);
        ((GeneralPath)shape).curveTo(130.161,151.499,136.17299,148.85799,143.98698,148.85799);
        ((GeneralPath)shape).lineTo(368.013,148.85799);
        ((GeneralPath)shape).curveTo(374.609,148.85799,380.316,151.24399,385.134,156.01099);
        ((GeneralPath)shape).curveTo(389.953,160.779,392.364,166.512,392.364,173.208);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(392.364,217.952);
        ((GeneralPath)shape).lineTo(392.364,338.792);
        ((GeneralPath)shape).curveTo(392.364,345.488,389.97803,351.219,385.211,355.98798);
        ((GeneralPath)shape).curveTo(380.44,360.75797,374.71,363.14197,368.014,363.14197);
        ((GeneralPath)shape).lineTo(143.987,363.14197);
        ((GeneralPath)shape).curveTo(137.291,363.14197,131.557,360.75497,126.79,355.98798);
        ((GeneralPath)shape).curveTo(122.019,351.21698,119.637,345.48798,119.637,338.792);
        ((GeneralPath)shape).lineTo(119.637,217.952);
        ((GeneralPath)shape).curveTo(124.1,222.925,129.225,227.338,135.008,231.191);
        ((GeneralPath)shape).curveTo(171.737,256.15,196.95,273.654,210.647,283.699);
        ((GeneralPath)shape).curveTo(216.431,287.96,221.123,291.284,224.725,293.667);
        ((GeneralPath)shape).curveTo(228.32501,296.05298,233.119,298.486,239.10701,300.973);
        ((GeneralPath)shape).curveTo(245.09201,303.46,250.67401,304.702,255.848,304.702);
        ((GeneralPath)shape).lineTo(256,304.702);
        ((GeneralPath)shape).lineTo(256.152,304.702);
        ((GeneralPath)shape).curveTo(261.32602,304.702,266.90402,303.461,272.893,300.973);
        ((GeneralPath)shape).curveTo(278.878,298.48898,283.672,296.05298,287.276,293.667);
        ((GeneralPath)shape).curveTo(290.878,291.284,295.571,287.96,301.353,283.699);
        ((GeneralPath)shape).curveTo(318.6,271.219,343.866,253.71701,377.14398,231.19101);
        ((GeneralPath)shape).curveTo(382.929,227.23500,388,222.82100,392.364,217.952);
        ((GeneralPath)shape).closePath();
        // Both subpaths are filled in one call under GeneralPath's default non-zero winding rule.
        // Because they do not overlap, each is filled solid.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    }
    
    @Override
    public int getIconHeight() {
        return this.height;
    }

    @Override
    public int getIconWidth() {
        return this.width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (image == null) {
            // A new TYPE_INT_ARGB image starts fully transparent, so pixels outside the disc stay
            // transparent when the icon is drawn over a component.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // The smaller ratio keeps the disc round. For 64 by 32, coef is min(0.125, 0.0625) =
            // 0.0625, so the disc is 32 pixels wide at the left and the rest of the image stays
            // empty.
            double coef = Math.min((double)width / 512, (double)height / 512); // 512 = icon original size
            
            Graphics2D g2d = image.createGraphics();
            // Set before paint so that every fill is antialiased; a hint set later would not
            // affect fills already done.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            
            paint(g2d);
            
            g2d.dispose();
        }
        
        // The component argument is unused. The cached image is drawn unscaled with its top-left
        // corner at x, y; a null observer suffices because a BufferedImage is fully loaded.
        g.drawImage(image, x, y, null);
    }
}
