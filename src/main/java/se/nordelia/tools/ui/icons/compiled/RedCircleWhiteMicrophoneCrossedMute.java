/*
 * Provides a Swing Icon that draws a filled disc carrying a white figure made of three separate
 * pieces. The figure is defined in fixed 512-unit coordinates by the static paint method.
 * paintIcon renders it once into a cached transparent image scaled to the constructor's size, and
 * from then on only copies that image to the requested position.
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

public class RedCircleWhiteMicrophoneCrossedMute implements Icon {
    private int width;
    private int height;
    /**
     * Filled lazily by paintIcon and kept for the life of the instance. Painting the same instance
     * at a new size is therefore not possible; a new instance is needed.
     */
    private BufferedImage image;

    public RedCircleWhiteMicrophoneCrossedMute() {
        // The default size matches the 512-unit drawing, so no scaling takes place.
        this(512, 512);
    }
    
    /**
     * No validation happens here; an invalid size only fails when the image is first created.
     */
    public RedCircleWhiteMicrophoneCrossedMute(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * Draws straight onto g in 512-unit coordinates, and expects the caller to have applied
     * scaling and rendering hints first.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<AffineTransform> transformations = new LinkedList<AffineTransform>();
        
        // The disc's bounding box is the whole 512 square.
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(0xd9, 0x25, 0x4d));
        g.fill(shape);
        
        // Three closed subpaths make up the figure. The first is a rounded diagonal bar lying
        // between the lines x+y≈500.1 and x+y≈547.6, about 33.5 units thick. It joins the lower
        // right of a capsule, a right arm, a stem from x 244.144 to 267.855, and a base reaching y
        // 410.119. The second is a left arm from x 149.302 to 175.791, and the third is the
        // capsule top starting at y 101.882. Both of these are cut along x+y≈452.7, so a band of
        // disc as wide as the bar separates them from it.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(382.147,165.419);
        ((GeneralPath)shape).lineTo(315.276,232.289);
        ((GeneralPath)shape).lineTo(315.276,256);
        ((GeneralPath)shape).curveTo(315.276,272.301,309.469,286.257,297.864,297.863);
        ((GeneralPath)shape).curveTo(286.25302,309.473,272.30103,315.276,256,315.276);
        ((GeneralPath)shape).curveTo(249.207,315.276,242.477,314.103,235.809,311.757);
        ((GeneralPath)shape).lineTo(218.02501,329.53998);
        ((GeneralPath)shape).curveTo(230.00201,335.83698,242.662,338.985,256,338.985);
        ((GeneralPath)shape).curveTo(278.846,338.985,298.388,330.86697,314.627,314.62598);
        ((GeneralPath)shape).curveTo(330.864,298.38998,338.98602,278.847,338.98602,255.99898);
        ((GeneralPath)shape).lineTo(338.98602,232.28798);
        ((GeneralPath)shape).curveTo(338.98602,229.07797,340.15802,226.29997,342.50504,223.95297);
        ((GeneralPath)shape).curveTo(344.85202,221.60698,347.62903,220.43198,350.84305,220.43198);
        ((GeneralPath)shape).curveTo(354.05106,220.43198,356.83005,221.60698,359.17804,223.95297);
        ((GeneralPath)shape).curveTo(361.52203,226.29997,362.69705,229.07797,362.69705,232.28798);
        ((GeneralPath)shape).lineTo(362.69705,256);
        ((GeneralPath)shape).curveTo(362.69705,283.294,353.59006,307.032,335.37506,327.223);
        ((GeneralPath)shape).curveTo(317.15805,347.414,294.65106,358.99298,267.85507,361.957);
        ((GeneralPath)shape).lineTo(267.85507,386.408);
        ((GeneralPath)shape).lineTo(315.27707,386.408);
        ((GeneralPath)shape).curveTo(318.48706,386.408,321.26407,387.58,323.61307,389.92798);
        ((GeneralPath)shape).curveTo(325.95706,392.27298,327.13208,395.05,327.13208,398.26297);
        ((GeneralPath)shape).curveTo(327.13208,401.47296,325.9571,404.25198,323.61307,406.59897);
        ((GeneralPath)shape).curveTo(321.26407,408.94397,318.48706,410.11896,315.27707,410.11896);
        ((GeneralPath)shape).lineTo(196.723,410.11896);
        ((GeneralPath)shape).curveTo(193.51001,410.11896,190.731,408.94397,188.388,406.59897);
        ((GeneralPath)shape).curveTo(186.04,404.25198,184.868,401.47296,184.868,398.26297);
        ((GeneralPath)shape).curveTo(184.868,395.04996,186.04,392.27298,188.388,389.92798);
        ((GeneralPath)shape).curveTo(190.732,387.58,193.511,386.408,196.723,386.408);
        ((GeneralPath)shape).lineTo(244.14401,386.408);
        ((GeneralPath)shape).lineTo(244.14401,361.957);
        ((GeneralPath)shape).curveTo(228.70502,360.352,214.197,355.352,200.61401,346.951);
        ((GeneralPath)shape).lineTo(153.56302,394.00098);
        ((GeneralPath)shape).curveTo(152.32703,395.235,150.90501,395.85498,149.30103,395.85498);
        ((GeneralPath)shape).curveTo(147.69603,395.85498,146.27502,395.236,145.04202,394.00098);
        ((GeneralPath)shape).lineTo(129.85202,378.813);
        ((GeneralPath)shape).curveTo(128.61603,377.581,128.00002,376.159,128.00002,374.55);
        ((GeneralPath)shape).curveTo(128.00002,372.947,128.61601,371.52798,129.85202,370.28998);
        ((GeneralPath)shape).lineTo(358.435,141.70598);
        ((GeneralPath)shape).curveTo(359.669,140.47298,361.09,139.85397,362.697,139.85397);
        ((GeneralPath)shape).curveTo(364.302,139.85397,365.723,140.47197,366.95898,141.70598);
        ((GeneralPath)shape).lineTo(382.14798,156.89497);
        ((GeneralPath)shape).curveTo(383.37997,158.13097,384.00098,159.55298,384.00098,161.15598);
        ((GeneralPath)shape).curveTo(384.0,162.764,383.38,164.186,382.147,165.419);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(175.791,276.93);
        ((GeneralPath)shape).lineTo(157.08301,295.63998);
        ((GeneralPath)shape).curveTo(151.895,282.92297,149.302,269.70798,149.302,255.99998);
        ((GeneralPath)shape).lineTo(149.302,232.28899);
        ((GeneralPath)shape).curveTo(149.302,229.07898,150.475,226.30098,152.823,223.95398);
        ((GeneralPath)shape).curveTo(155.168,221.60799,157.946,220.43298,161.159,220.43298);
        ((GeneralPath)shape).curveTo(164.368,220.43298,167.147,221.60799,169.494,223.95398);
        ((GeneralPath)shape).curveTo(171.839,226.30098,173.014,229.07898,173.014,232.28899);
        ((GeneralPath)shape).lineTo(173.014,256);
        ((GeneralPath)shape).curveTo(173.013,262.548,173.93900,269.52200,175.791,276.93);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(311.757,140.967);
        ((GeneralPath)shape).lineTo(196.723,256);
        ((GeneralPath)shape).lineTo(196.723,161.157);
        ((GeneralPath)shape).curveTo(196.723,144.856,202.526,130.903,214.136,119.294);
        ((GeneralPath)shape).curveTo(225.742,107.687996,239.699,101.881996,256,101.881996);
        ((GeneralPath)shape).curveTo(268.596,101.881996,279.987,105.52599,290.176,112.811);
        ((GeneralPath)shape).curveTo(300.363,120.099,307.557,129.482,311.757,140.967);
        ((GeneralPath)shape).closePath();
        // A single fill covers all three subpaths with the non-zero winding rule. Because the cut
        // edges keep the pieces apart, none of them overlap.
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
            // The image is exactly width by height pixels and begins transparent. Any part not
            // covered after scaling, such as a side strip on a non-square icon, stays see-through.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // For a 48 by 48 icon coef is 48 / 512 = 0.09375, so the 33.5-unit bar becomes about
            // 3.1 pixels thick.
            double coef = Math.min((double)width / 512, (double)height / 512); // 512 = icon original size
            
            Graphics2D g2d = image.createGraphics();
            // Antialiasing matters most for the diagonal edges of the bar and the cuts, which
            // would otherwise show stepped pixels.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale has to be applied before paint runs, or the 512-unit figure would be drawn
            // at full size and clipped to the image bounds.
            g2d.scale(coef, coef);
            
            paint(g2d);
            
            // The Graphics2D was created here and is disposed here. The image itself stays cached
            // in the field.
            g2d.dispose();
        }
        
        // Only the cached pixels are copied on this and every later call; the component argument
        // is not consulted.
        g.drawImage(image, x, y, null);
    }
}
