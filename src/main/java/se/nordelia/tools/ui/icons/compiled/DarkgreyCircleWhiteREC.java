/*
 * Draws a fixed vector picture (a filled disc with three white letter shapes on it) once into a
 * cached ARGB image, then copies that image on every later paint. The shapes are defined in a 512
 * by 512 unit space. paintIcon scales them by the smaller of the two size ratios, so proportions
 * are kept, and runs the static paint method only on the first call. The width and height fixed at
 * construction serve as both the reported icon size and the size of the cached image.
 */
package se.nordelia.tools.ui.icons.compiled;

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
         * Icon with white "REC" lettering on a grey circle 
         */
public class DarkgreyCircleWhiteREC implements Icon {

    /**
     * Reported by getIconWidth and used as the image width; it is set only by the constructor, so
     * the cached image always matches it.
     */
    private int width;
    private int height;
    /**
     * Stays null until the first paintIcon call and is never rebuilt after that, so the shapes are
     * rendered at most once per instance.
     */
    private BufferedImage image;

    public DarkgreyCircleWhiteREC() {
        // The default size equals the 512-unit design space, so the scale factor is exactly 1.
        this(512, 512);
    }

    /**
     * Sizes are not checked here; a zero or negative value only fails on the first paint, when the
     * BufferedImage constructor throws IllegalArgumentException.
     */
    public DarkgreyCircleWhiteREC(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Works in design units and relies on the caller's transform for scaling; shapes are filled in
     * order, so each later shape covers the earlier ones where they overlap.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Composite> composites = new LinkedList<Composite>();
            
        //Shape #1
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // The disc colour is a packed RGB integer with no alpha part, so the disc is fully opaque.
        g.setPaint(new Color(9606555));
        g.fill(shape);
            
        //Shape #2
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(117.444, 195.577);
        ((GeneralPath)shape).curveTo(125.561, 193.916, 137.186, 192.994, 148.256, 192.994);
        ((GeneralPath)shape).curveTo(165.414, 192.994, 176.484, 196.13, 184.233, 203.141);
        ((GeneralPath)shape).curveTo(190.505, 208.677, 194.011, 217.16301, 194.011, 226.75601);
        ((GeneralPath)shape).curveTo(194.011, 243.17702, 183.67801, 254.06302, 170.57901, 258.49002);
        ((GeneralPath)shape).lineTo(170.57901, 259.045);
        ((GeneralPath)shape).curveTo(180.173, 262.36502, 185.89201, 271.221, 188.84401, 284.13702);
        ((GeneralPath)shape).curveTo(192.90302, 301.47903, 195.85501, 313.471, 198.438, 318.26804);
        ((GeneralPath)shape).lineTo(181.834, 318.26804);
        ((GeneralPath)shape).curveTo(179.805, 314.76202, 177.037, 304.06104, 173.53, 288.56503);
        ((GeneralPath)shape).curveTo(169.841, 271.40802, 163.19699, 264.94904, 148.624, 264.39502);
        ((GeneralPath)shape).lineTo(133.495, 264.39502);
        ((GeneralPath)shape).lineTo(133.495, 318.268);
        ((GeneralPath)shape).lineTo(117.44199, 318.268);
        ((GeneralPath)shape).lineTo(117.44199, 195.578);
        ((GeneralPath)shape).lineTo(117.444, 195.578);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(133.496, 252.217);
        ((GeneralPath)shape).lineTo(149.916, 252.217);
        ((GeneralPath)shape).curveTo(167.074, 252.217, 177.959, 242.808, 177.959, 228.601);
        ((GeneralPath)shape).curveTo(177.959, 212.55, 166.335, 205.538, 149.36, 205.354);
        ((GeneralPath)shape).curveTo(141.61101, 205.354, 136.077, 206.09201, 133.495, 206.83101);
        ((GeneralPath)shape).lineTo(133.496, 252.217);
        ((GeneralPath)shape).lineTo(133.496, 252.217);
        ((GeneralPath)shape).closePath();
        // This white paint stays current for the two shapes that follow, which is why they are
        // filled without setting it again; changing it recolours all three letters.
        g.setPaint(Color.WHITE);
        g.fill(shape);
            
        //Shape #3
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(281.094, 259.967);
        ((GeneralPath)shape).lineTo(232.756, 259.967);
        ((GeneralPath)shape).lineTo(232.756, 304.80103);
        ((GeneralPath)shape).lineTo(286.63, 304.80103);
        ((GeneralPath)shape).lineTo(286.63, 318.26804);
        ((GeneralPath)shape).lineTo(216.705, 318.26804);
        ((GeneralPath)shape).lineTo(216.705, 193.916);
        ((GeneralPath)shape).lineTo(283.862, 193.916);
        ((GeneralPath)shape).lineTo(283.862, 207.384);
        ((GeneralPath)shape).lineTo(232.757, 207.384);
        ((GeneralPath)shape).lineTo(232.757, 246.683);
        ((GeneralPath)shape).lineTo(281.095, 246.683);
        ((GeneralPath)shape).lineTo(281.094, 259.967);
        ((GeneralPath)shape).lineTo(281.094, 259.967);
        ((GeneralPath)shape).closePath();
        g.fill(shape);
            
        //Shape #4
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(394.372, 314.209);
        ((GeneralPath)shape).curveTo(388.471, 317.16, 376.661, 320.113, 361.532, 320.113);
        ((GeneralPath)shape).curveTo(326.47702, 320.113, 300.09402, 297.97202, 300.09402, 257.199);
        ((GeneralPath)shape).curveTo(300.09402, 218.27, 326.47702, 191.886, 365.036, 191.886);
        ((GeneralPath)shape).curveTo(380.534, 191.886, 390.311, 195.207, 394.557, 197.422);
        ((GeneralPath)shape).lineTo(390.682, 210.522);
        ((GeneralPath)shape).curveTo(384.592, 207.569, 375.922, 205.35501, 365.59, 205.35501);
        ((GeneralPath)shape).curveTo(336.44, 205.35501, 317.067, 223.99, 317.067, 256.647);
        ((GeneralPath)shape).curveTo(317.067, 287.088, 334.594, 306.647, 364.852, 306.647);
        ((GeneralPath)shape).curveTo(374.63098, 306.647, 384.59198, 304.617, 391.051, 301.479);
        ((GeneralPath)shape).lineTo(394.372, 314.209);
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
            // The same factor on both axes keeps the circle round. For 32 by 32 it is 32/512 =
            // 0.0625. For 64 by 32 it is min(0.125, 0.0625) = 0.0625, so the picture fills a 32 by
            // 32 square at the image's top-left and the rest stays transparent, because a new ARGB
            // image starts with zero alpha.
            double coef = Math.min(width / 512.0, height / 512.0);
            Graphics2D g2d = image.createGraphics();
            // The hint must be set before painting because it affects only later fill calls;
            // without it, curved edges look jagged at small sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling the context before painting draws the shapes at the target size instead of
            // stretching a bitmap afterwards.
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // Draws with no image observer, which works because a BufferedImage is already fully
        // loaded; the component argument is not used.
        g.drawImage(image, x, y, null);
    }
}
