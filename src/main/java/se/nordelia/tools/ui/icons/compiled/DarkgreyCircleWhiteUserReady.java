/*
 * Draws a fixed vector picture (a filled disc with one white silhouette shape) once into a cached
 * ARGB image, then copies that image on later paints. The shapes use a 512 by 512 unit space.
 * paintIcon scales them uniformly by the smaller size ratio and calls the static paint method only
 * while no image exists. The width and height fixed at construction are both the reported size and
 * the image size.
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
         * Icon with a white user silhouette on a grey circle 
         */
public class DarkgreyCircleWhiteUserReady implements Icon {

    /**
     * Reported as the icon width and used when the image is created; set only by the constructor.
     */
    private int width;
    private int height;
    /**
     * Created on the first paintIcon call and kept for the life of the instance, so rendering
     * happens at most once.
     */
    private BufferedImage image;

    public DarkgreyCircleWhiteUserReady() {
        // The default matches the 512-unit design space, so no scaling takes place.
        this(512, 512);
    }

    /**
     * No size checks; a zero or negative size is only rejected on the first paint, when the
     * BufferedImage constructor throws IllegalArgumentException.
     */
    public DarkgreyCircleWhiteUserReady(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Expects the caller to have applied any scaling; the disc is filled first so the white shape
     * lands on top of it.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Composite> composites = new LinkedList<Composite>();
            
        //Shape #1
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // A packed RGB integer with no alpha part, so the disc is fully opaque.
        g.setPaint(new Color(9606555));
        g.fill(shape);
            
        //Shape #2
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(368.904, 335.759);
        ((GeneralPath)shape).curveTo(368.904, 348.559, 365.232, 359.576, 357.888, 368.738);
        ((GeneralPath)shape).curveTo(350.542, 377.898, 341.676, 382.501, 331.323, 382.501);
        ((GeneralPath)shape).lineTo(180.658, 382.501);
        ((GeneralPath)shape).curveTo(170.315, 382.501, 161.45201, 377.89902, 154.11101, 368.738);
        ((GeneralPath)shape).curveTo(146.761, 359.57602, 143.078, 348.558, 143.078, 335.759);
        ((GeneralPath)shape).curveTo(143.078, 325.73502, 143.585, 316.309, 144.584, 307.441);
        ((GeneralPath)shape).curveTo(145.573, 298.54202, 147.427, 289.61102, 150.142, 280.612);
        ((GeneralPath)shape).curveTo(152.84799, 271.613, 156.288, 263.906, 160.463, 257.487);
        ((GeneralPath)shape).curveTo(164.629, 251.087, 170.172, 245.86, 177.053, 241.791);
        ((GeneralPath)shape).curveTo(183.935, 237.739, 191.84, 235.703, 200.771, 235.703);
        ((GeneralPath)shape).curveTo(216.18599, 250.774, 234.595, 258.283, 256.0, 258.283);
        ((GeneralPath)shape).curveTo(277.404, 258.283, 295.826, 250.775, 311.213, 235.70299);
        ((GeneralPath)shape).curveTo(320.174, 235.70299, 328.084, 237.73898, 334.96503, 241.79099);
        ((GeneralPath)shape).curveTo(341.84702, 245.861, 347.36902, 251.08699, 351.53702, 257.487);
        ((GeneralPath)shape).curveTo(355.704, 263.907, 359.143, 271.613, 361.859, 280.612);
        ((GeneralPath)shape).curveTo(364.571, 289.612, 366.422, 298.542, 367.418, 307.441);
        ((GeneralPath)shape).curveTo(368.406, 316.308, 368.904, 325.734, 368.904, 335.759);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(303.902, 131.349);
        ((GeneralPath)shape).curveTo(317.133, 144.581, 323.74902, 160.544, 323.74902, 179.25);
        ((GeneralPath)shape).curveTo(323.74902, 197.95801, 317.13403, 213.918, 303.90204, 227.15201);
        ((GeneralPath)shape).curveTo(290.67004, 240.384, 274.68903, 247.001, 256.00003, 247.001);
        ((GeneralPath)shape).curveTo(237.29202, 247.001, 221.33203, 240.38501, 208.09903, 227.15201);
        ((GeneralPath)shape).curveTo(194.86603, 213.919, 188.25003, 197.95901, 188.25003, 179.25);
        ((GeneralPath)shape).curveTo(188.25003, 160.543, 194.86603, 144.581, 208.09903, 131.349);
        ((GeneralPath)shape).curveTo(221.33102, 118.118, 237.29303, 111.501, 256.00003, 111.501);
        ((GeneralPath)shape).curveTo(274.689, 111.501, 290.67, 118.118, 303.902, 131.349);
        ((GeneralPath)shape).closePath();
        // One GeneralPath holds two closed subpaths, a wide rounded lower shape and a
        // near-circular one centred around (256, 179), so this single fill paints both in white.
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
        if (image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // For 16 by 16, the factor is 16/512 = 0.03125. For 48 by 16, the factor is also
            // 0.03125, so the picture covers a 16 by 16 square at the left of the image and the
            // rest stays transparent.
            double coef = Math.min(width / 512.0, height / 512.0);
            Graphics2D g2d = image.createGraphics();
            // Must come before paint runs, because the hint only applies to drawing done after it
            // is set.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // The component argument is not used, and no observer is needed for an already rendered
        // BufferedImage.
        g.drawImage(image, x, y, null);
    }
}
