/*
 * Draws a fixed vector figure into a Swing Icon at a size the caller picks. The constructors fix
 * that size. The first paintIcon call scales the path to fit, moves its top-left corner to the
 * origin and fills it into an ARGB image stored in a field. Every later call only copies that
 * cached image to the requested position, so each instance builds and fills the path once.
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

public class SoundGrey implements Icon {
    
    private int width;
    private int height;
    
    /**
     * Raster of the scaled figure, created lazily. It is null until the first paintIcon and then
     * reused, because width and height are never reassigned after construction.
     */
    private BufferedImage image;

    /**
     * Defaults to the path's own extent rounded up: x runs from 21.378 to 490.621 (469.243 units)
     * and y from about 55.498 to 456.499 (401.001 units). The result is 470 by 402, so the figure
     * is drawn at scale 1.
     */
    public SoundGrey() {
        this(470, 402);
    }
    
    /**
     * Sizes are not checked here. A width or height of zero or below only fails on the first
     * paint, when the BufferedImage constructor throws.
     */
    public SoundGrey(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Builds one GeneralPath at raw coordinates, from about x 21 to 491 and y 55 to 457, and fills
     * it in a single colour. The caller must already have set any scale and offset on g.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null; 
        float origAlpha = 1.0f;
        
        LinkedList theStack = new LinkedList();
        // The first subpath is a closed outline spanning x 21 to 238. The three after it are
        // closed curved bands that start further right, near x 277, 305 and 334, and reach out to
        // x 346, 418 and 491, each taller than the one before.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(237.953,102.59400);
        ((GeneralPath)shape).lineTo(237.953,409.40900);
        ((GeneralPath)shape).curveTo(237.953,414.29700,236.16400,418.52600,232.59300,422.09600);
        ((GeneralPath)shape).curveTo(229.02000,425.67000,224.79300,427.45502,219.90500,427.45502);
        ((GeneralPath)shape).curveTo(215.01399,427.45502,210.78300,425.67000,207.21500,422.09600);
        ((GeneralPath)shape).lineTo(113.30800,328.19000);
        ((GeneralPath)shape).lineTo(39.42500,328.19000);
        ((GeneralPath)shape).curveTo(34.53400,328.19000,30.303999,326.40900,26.73600,322.83600);
        ((GeneralPath)shape).curveTo(23.16200,319.26900,21.37800,315.03700,21.37800,310.14300);
        ((GeneralPath)shape).lineTo(21.37800,201.85500);
        ((GeneralPath)shape).curveTo(21.37800,196.97,23.16200,192.73999,26.73600,189.16699);
        ((GeneralPath)shape).curveTo(30.30500,185.59600,34.53400,183.80800,39.42500,183.80800);
        ((GeneralPath)shape).lineTo(113.30800,183.80800);
        ((GeneralPath)shape).lineTo(207.21500,89.90400);
        ((GeneralPath)shape).curveTo(210.78299,86.33300,215.01399,84.54500,219.90500,84.54500);
        ((GeneralPath)shape).curveTo(224.79199,84.54500,229.02000,86.33400,232.59300,89.90400);
        ((GeneralPath)shape).curveTo(236.16400,93.47800,237.953,97.70800,237.953,102.59400);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(334.25600,215.95700);
        ((GeneralPath)shape).curveTo(342.24002,228.36500,346.24002,241.71500,346.24002,256.00000);
        ((GeneralPath)shape).curveTo(346.24002,270.28700,342.24002,283.589,334.25600,295.90400);
        ((GeneralPath)shape).curveTo(326.26202,308.21698,315.68600,317.00900,302.53100,322.268);
        ((GeneralPath)shape).curveTo(300.64700,323.21402,298.29900,323.68100,295.48000,323.68100);
        ((GeneralPath)shape).curveTo(290.58502,323.68100,286.36102,321.94000,282.78702,318.46600);
        ((GeneralPath)shape).curveTo(279.21402,314.98800,277.43300,310.709,277.43300,305.633);
        ((GeneralPath)shape).curveTo(277.43300,301.686,278.56302,298.347,280.81403,295.619);
        ((GeneralPath)shape).curveTo(283.07202,292.89600,285.79404,290.542,288.99402,288.568);
        ((GeneralPath)shape).curveTo(292.18600,286.594,295.38602,284.43900,298.58502,282.087);
        ((GeneralPath)shape).curveTo(301.777,279.73700,304.506,276.35202,306.764,271.93500);
        ((GeneralPath)shape).curveTo(309.014,267.51400,310.143,262.205,310.143,256.00000);
        ((GeneralPath)shape).curveTo(310.143,249.794,309.014,244.486,306.764,240.06800);
        ((GeneralPath)shape).curveTo(304.506,235.65100,301.778,232.26799,298.58502,229.91599);
        ((GeneralPath)shape).curveTo(295.38602,227.56699,292.187,225.40399,288.99402,223.43098);
        ((GeneralPath)shape).curveTo(285.795,221.45699,283.07202,219.10799,280.81403,216.38098);
        ((GeneralPath)shape).curveTo(278.56302,213.65698,277.433,210.31798,277.433,206.36899);
        ((GeneralPath)shape).curveTo(277.433,201.29199,279.21402,197.01898,282.78702,193.538);
        ((GeneralPath)shape).curveTo(286.36102,190.06000,290.58603,188.31999,295.48,188.31999);
        ((GeneralPath)shape).curveTo(298.298,188.31999,300.64700,188.793,302.531,189.73099);
        ((GeneralPath)shape).curveTo(315.68600,194.80500,326.262,203.54800,334.256,215.95700);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(394.464,176.335);
        ((GeneralPath)shape).curveTo(410.43900,200.68301,418.43100,227.23601,418.43100,256.00000);
        ((GeneralPath)shape).curveTo(418.43100,284.763,410.43900,311.31702,394.464,335.66400);
        ((GeneralPath)shape).curveTo(378.482,360.017,357.331,377.73102,331.01498,388.82);
        ((GeneralPath)shape).curveTo(328.56400,389.765,326.21597,390.232,323.964,390.232);
        ((GeneralPath)shape).curveTo(318.88800,390.232,314.56198,388.44400,310.98600,384.873);
        ((GeneralPath)shape).curveTo(307.41498,381.304,305.63300,377.072,305.63300,372.18500);
        ((GeneralPath)shape).curveTo(305.63300,364.852,309.296,359.30900,316.63098,355.54300);
        ((GeneralPath)shape).curveTo(327.158,350.093,334.29797,345.95898,338.06400,343.14200);
        ((GeneralPath)shape).curveTo(351.97000,332.989,362.82898,320.251,370.63300,304.928);
        ((GeneralPath)shape).curveTo(378.432,289.60700,382.33600,273.29700,382.33600,256.00100);
        ((GeneralPath)shape).curveTo(382.33600,238.70801,378.432,222.39700,370.63300,207.074);
        ((GeneralPath)shape).curveTo(362.828,191.75400,351.97000,179.016,338.06400,168.86401);
        ((GeneralPath)shape).curveTo(334.298,166.044,327.15900,161.90901,316.63098,156.45601);
        ((GeneralPath)shape).curveTo(309.296,152.69601,305.63300,147.15001,305.63300,139.81801);
        ((GeneralPath)shape).curveTo(305.63300,134.932,307.414,130.70201,310.98600,127.129005);
        ((GeneralPath)shape).curveTo(314.561,123.559006,318.78700,121.769005,323.679,121.769005);
        ((GeneralPath)shape).curveTo(326.119,121.769005,328.56300,122.243004,331.01398,123.18101);
        ((GeneralPath)shape).curveTo(357.331,134.273,378.481,151.993,394.464,176.335);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(454.81100,136.85600);
        ((GeneralPath)shape).curveTo(478.68500,173.04700,490.62100,212.76100,490.62100,256.00000);
        ((GeneralPath)shape).curveTo(490.62100,299.23900,478.68500,338.956,454.81100,375.141);
        ((GeneralPath)shape).curveTo(430.932,411.339,399.161,437.982,359.49200,455.089);
        ((GeneralPath)shape).curveTo(357.048,456.029,354.60300,456.499,352.16602,456.499);
        ((GeneralPath)shape).curveTo(347.27103,456.499,343.03900,454.71000,339.471,451.14200);
        ((GeneralPath)shape).curveTo(335.9,447.56800,334.11400,443.338,334.11400,438.45200);
        ((GeneralPath)shape).curveTo(334.11400,431.68600,337.78200,426.14200,345.11603,421.81400);
        ((GeneralPath)shape).curveTo(346.42804,421.07000,348.53802,420.079,351.459,418.85400);
        ((GeneralPath)shape).curveTo(354.36902,417.635,356.488,416.644,357.80402,415.89);
        ((GeneralPath)shape).curveTo(366.44803,411.195,374.16000,406.402,380.92603,401.514);
        ((GeneralPath)shape).curveTo(404.05002,384.407,422.09802,363.066,435.07202,337.49600);
        ((GeneralPath)shape).curveTo(448.04102,311.933,454.528,284.76300,454.528,255.999);
        ((GeneralPath)shape).curveTo(454.528,227.23499,448.04102,200.06999,435.07202,174.50198);
        ((GeneralPath)shape).curveTo(422.09702,148.93599,404.05002,127.595985,380.92603,110.486984);
        ((GeneralPath)shape).curveTo(374.16003,105.60098,366.44702,100.805984,357.80402,96.10398);
        ((GeneralPath)shape).curveTo(356.489,95.35598,354.36902,94.36998,351.459,93.14298);
        ((GeneralPath)shape).curveTo(348.53802,91.92398,346.428,90.93698,345.11603,90.18298);
        ((GeneralPath)shape).curveTo(337.782,85.860985,334.114,80.31298,334.114,73.54498);
        ((GeneralPath)shape).curveTo(334.114,68.65798,335.90002,64.428986,339.471,60.854984);
        ((GeneralPath)shape).curveTo(343.03900,57.286983,347.27200,55.497986,352.16602,55.497986);
        ((GeneralPath)shape).curveTo(354.604,55.497986,357.048,55.967987,359.49200,56.906986);
        ((GeneralPath)shape).curveTo(399.16,74.02000,430.932,100.66800,454.81100,136.85600);
        ((GeneralPath)shape).closePath();
        // Color(int) reads the value as packed 0xRRGGBB with alpha fixed at 255, so the fill is
        // fully opaque.
        g.setPaint(new Color(5068890));
        g.fill(shape);
    }


    @Override
    public int getIconHeight() {
        // Returns the constructor height, not the painted figure's height. The figure comes out
        // smaller on one axis whenever the requested proportions differ from 470:402.
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Rendering happens only on the first call. The size fields never change, so the cached
        // image cannot go stale.
        if (image == null) {
            // TYPE_INT_ARGB pixels start fully transparent, so any area the scaled figure does not
            // reach stays see-through when the icon is drawn.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio keeps the figure's proportions and makes it fit both axes.
            // For example, a 94 by 120 icon gives min(94/470, 120/402) = min(0.2, 0.2985) = 0.2,
            // so the figure is about 94 by 80 pixels and the bottom 40 rows stay transparent.
            double coef = Math.min(this.width/470d, this.height/402d);
            Graphics2D g2d = image.createGraphics();      
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
            // Scale is set before the translate, so the translate is in unscaled path units and
            // removes the path's own offset at any coef. If the order were reversed, the offset
            // would have to be multiplied by coef.
            g2d.scale(coef, coef);
            // Moves the top-left corner of the path's extent to the origin of the bitmap.
            g2d.translate(-21.378, -55.497986);
            // Paints at raw path coordinates; the transform set above maps them into the image.
            paint(g2d);
            // Releases the image's graphics context once rendering is done; the image itself stays
            // cached.
            g2d.dispose();
        }
        // A null observer is enough here, since a BufferedImage is already fully loaded and
        // drawImage has no progress to report.
        g.drawImage(image, x, y, null);  
    }

}
