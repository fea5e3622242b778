/*
 * Draws a fixed vector picture: a filled disc the size of a 512 by 512 design square, with one
 * white path of six closed subpaths laid over it. The picture is drawn only once, into an ARGB
 * image scaled uniformly to fit the requested width and height. Every later paintIcon call just
 * copies that cached image to the given position. The static paint method holds all the drawing,
 * and paintIcon owns the scaling and the caching around it.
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

/**
 * Swing Icon with a size fixed at construction. There are no setters, so the cached image built
 * from that size never goes stale.
 */
public class GreenCircleWhiteUsersConference implements Icon {

    /**
     * Reported as the icon's size and used as the pixel size of the cached image.
     */
    private int width;
    private int height;

    /**
     * Null until the first paintIcon call, then kept for the life of the object.
     */
    private BufferedImage image;

    /**
     * Uses the native 512 by 512 design size, so the drawing scale works out to exactly 1.
     */
    public GreenCircleWhiteUsersConference() {
        this(512, 512);
    }

    /**
     * Accepts any values without checks; a zero or negative size only fails later, when paintIcon
     * creates the image.
     */
    public GreenCircleWhiteUsersConference(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws in fixed 512-unit design coordinates and keeps no state. The caller must set any scale
     * on the graphics before calling, because nothing here reads the icon's size.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;

        java.util.List<Shape> shapeStack = new LinkedList<>();

        // The disc touches all four edges of the design square, so only the corners outside it
        // stay transparent in the ARGB image.
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // The single-int Color constructor treats the value as RGB and makes it fully opaque.
        g.setPaint(new Color(0x1a835b));
        g.fill(shape);

        // All six subpaths go into one GeneralPath and are filled by a single call after the last
        // closePath. Three of them are round outlines, each built from eight curve segments, and
        // three are larger outlines with straight bottom edges. Any overlap between them is filled
        // under GeneralPath's default non-zero winding rule.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(196.514, 257.023);
        ((GeneralPath) shape).curveTo(178.87701, 257.56802, 164.448, 264.535,
                153.23601, 277.927);
        ((GeneralPath) shape).lineTo(131.35, 277.927);
        ((GeneralPath) shape).curveTo(122.422005, 277.927, 114.91,
                275.72202, 108.813, 271.312);
        ((GeneralPath) shape).curveTo(102.714005, 266.902, 99.66701,
                260.453, 99.66701, 251.95801);
        ((GeneralPath) shape).curveTo(99.66701, 213.52501, 106.41701,
                194.306, 119.91701, 194.306);
        ((GeneralPath) shape).curveTo(120.57201, 194.306, 122.94001, 195.45,
                127.02201, 197.736);
        ((GeneralPath) shape).curveTo(131.10501, 200.023, 136.41301,
                202.338, 142.94601, 204.678);
        ((GeneralPath) shape).curveTo(149.47902, 207.01999, 155.95502,
                208.189, 162.38101, 208.189);
        ((GeneralPath) shape).curveTo(169.67401, 208.189, 176.91602,
                206.939, 184.10202, 204.433);
        ((GeneralPath) shape).curveTo(183.55602, 208.462, 183.28502,
                212.056, 183.28502, 215.212);
        ((GeneralPath) shape).curveTo(183.286, 230.348, 187.696, 244.284, 196.514,
                257.023);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(191.941, 122.938);
        ((GeneralPath) shape).curveTo(200.108, 131.104, 204.191, 140.959,
                204.191, 152.49901);
        ((GeneralPath) shape).curveTo(204.191, 164.04102, 200.108, 173.89401,
                191.941, 182.06001);
        ((GeneralPath) shape).curveTo(183.776, 190.22601, 173.92099, 194.30801,
                162.381, 194.30801);
        ((GeneralPath) shape).curveTo(150.83899, 194.30801, 140.985, 190.225,
                132.81999, 182.06001);
        ((GeneralPath) shape).curveTo(124.65399, 173.89401, 120.57199,
                164.04102, 120.57199, 152.49901);
        ((GeneralPath) shape).curveTo(120.57199, 140.95901, 124.65499,
                131.104, 132.81999, 122.938);
        ((GeneralPath) shape).curveTo(140.986, 114.772, 150.83899, 110.689,
                162.381, 110.689);
        ((GeneralPath) shape).curveTo(173.922, 110.689, 183.776, 114.772,
                191.941, 122.938);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(371.43, 361.058);
        ((GeneralPath) shape).curveTo(371.43, 374.122, 367.45398, 384.43903,
                359.50598, 392.006);
        ((GeneralPath) shape).curveTo(351.559, 399.571, 340.99597, 403.359,
                327.822, 403.359);
        ((GeneralPath) shape).lineTo(185.08199, 403.359);
        ((GeneralPath) shape).curveTo(171.90698, 403.359, 161.34598, 399.573,
                153.39899, 392.006);
        ((GeneralPath) shape).curveTo(145.44998, 384.43903, 141.47699,
                374.122, 141.47699, 361.058);
        ((GeneralPath) shape).curveTo(141.47699, 355.28702, 141.665,
                349.65402, 142.04799, 344.15402);
        ((GeneralPath) shape).curveTo(142.428, 338.65903, 143.19199,
                332.721, 144.33499, 326.35202);
        ((GeneralPath) shape).curveTo(145.478, 319.984, 146.92, 314.08002,
                148.663, 308.63202);
        ((GeneralPath) shape).curveTo(150.403, 303.191, 152.746,
                297.88, 155.685, 292.70703);
        ((GeneralPath) shape).curveTo(158.625, 287.53903, 161.998,
                283.12802, 165.811, 279.47803);
        ((GeneralPath) shape).curveTo(169.621, 275.83203, 174.27501,
                272.92, 179.774, 270.74203);
        ((GeneralPath) shape).curveTo(185.271, 268.56403, 191.341,
                267.47403, 197.98401, 267.47403);
        ((GeneralPath) shape).curveTo(199.072, 267.47403, 201.414,
                268.64603, 205.00601, 270.98602);
        ((GeneralPath) shape).curveTo(208.6, 273.329, 212.572, 275.941,
                216.92902, 278.82602);
        ((GeneralPath) shape).curveTo(221.28302, 281.713, 227.10802,
                284.32602, 234.40402, 286.665);
        ((GeneralPath) shape).curveTo(241.69702, 289.008, 249.04602,
                290.178, 256.45102, 290.178);
        ((GeneralPath) shape).curveTo(263.85303, 290.178, 271.20303,
                289.008, 278.49902, 286.665);
        ((GeneralPath) shape).curveTo(285.79202, 284.32602, 291.618,
                281.713, 295.97504, 278.82602);
        ((GeneralPath) shape).curveTo(300.32904, 275.941, 304.30304,
                273.329, 307.89703, 270.98602);
        ((GeneralPath) shape).curveTo(311.49002, 268.64603, 313.83102,
                267.47403, 314.91803, 267.47403);
        ((GeneralPath) shape).curveTo(321.55902, 267.47403, 327.63004,
                268.56403, 333.12802, 270.74203);
        ((GeneralPath) shape).curveTo(338.626, 272.92203, 343.28003,
                275.83203, 347.09302, 279.47803);
        ((GeneralPath) shape).curveTo(350.903, 283.12604, 354.28003,
                287.53903, 357.217, 292.70703);
        ((GeneralPath) shape).curveTo(360.159, 297.88004, 362.49802,
                303.18903, 364.241, 308.63202);
        ((GeneralPath) shape).curveTo(365.98, 314.07803, 367.425, 319.984,
                368.568, 326.35202);
        ((GeneralPath) shape).curveTo(369.711, 332.721, 370.47, 338.65903,
                370.853, 344.15402);
        ((GeneralPath) shape).curveTo(371.238, 349.652, 371.43, 355.287,
                371.43, 361.058);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(300.794, 170.872);
        ((GeneralPath) shape).curveTo(313.043, 183.12099, 319.167,
                197.902, 319.167, 215.21399);
        ((GeneralPath) shape).curveTo(319.167, 232.525, 313.043, 247.30598,
                300.794, 259.555);
        ((GeneralPath) shape).curveTo(288.545, 271.80298, 273.764,
                277.93, 256.453, 277.93);
        ((GeneralPath) shape).curveTo(239.141, 277.93, 224.362,
                271.80298, 212.113, 259.555);
        ((GeneralPath) shape).curveTo(199.863, 247.305, 193.74,
                232.525, 193.74, 215.21399);
        ((GeneralPath) shape).curveTo(193.74, 197.902, 199.863,
                183.12099, 212.113, 170.872);
        ((GeneralPath) shape).curveTo(224.362, 158.623, 239.142,
                152.499, 256.453, 152.499);
        ((GeneralPath) shape).curveTo(273.764, 152.499, 288.545,
                158.623, 300.794, 170.872);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(380.084, 122.938);
        ((GeneralPath) shape).curveTo(388.251, 131.104, 392.333,
                140.959, 392.333, 152.49901);
        ((GeneralPath) shape).curveTo(392.333, 164.04102, 388.251,
                173.89401, 380.084, 182.06001);
        ((GeneralPath) shape).curveTo(371.919, 190.22601, 362.06403,
                194.30801, 350.523, 194.30801);
        ((GeneralPath) shape).curveTo(338.982, 194.30801, 329.127,
                190.225, 320.962, 182.06001);
        ((GeneralPath) shape).curveTo(312.79602, 173.89401, 308.71402,
                164.04102, 308.71402, 152.49901);
        ((GeneralPath) shape).curveTo(308.71402, 140.95901, 312.79602,
                131.104, 320.962, 122.938);
        ((GeneralPath) shape).curveTo(329.127, 114.772, 338.982,
                110.689, 350.523, 110.689);
        ((GeneralPath) shape).curveTo(362.06403, 110.689, 371.919,
                114.772, 380.084, 122.938);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(413.236, 251.959);
        ((GeneralPath) shape).curveTo(413.236, 260.453, 410.189,
                266.902, 404.09, 271.313);
        ((GeneralPath) shape).curveTo(397.991, 275.72397, 390.48,
                277.92798, 381.554, 277.92798);
        ((GeneralPath) shape).lineTo(359.67, 277.92798);
        ((GeneralPath) shape).curveTo(348.45502, 264.53397, 334.027,
                257.56897, 316.393, 257.024);
        ((GeneralPath) shape).curveTo(325.209, 244.28398, 329.621,
                230.34898, 329.621, 215.21298);
        ((GeneralPath) shape).curveTo(329.621, 212.05598, 329.349,
                208.46298, 328.806, 204.43398);
        ((GeneralPath) shape).curveTo(335.992, 206.93997, 343.232,
                208.18997, 350.527, 208.18997);
        ((GeneralPath) shape).curveTo(356.952, 208.18997, 363.428,
                207.02097, 369.963, 204.67897);
        ((GeneralPath) shape).curveTo(376.496, 202.33897, 381.803,
                200.02397, 385.888, 197.73697);
        ((GeneralPath) shape).curveTo(389.97, 195.45097, 392.337,
                194.30698, 392.992, 194.30698);
        ((GeneralPath) shape).curveTo(406.484, 194.308, 413.236,
                213.526, 413.236, 251.959);
        ((GeneralPath) shape).closePath();
        // This fill comes after the disc fill, so the white shapes paint over the disc; reversing
        // the order would hide them.
        g.setPaint(Color.WHITE);
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // Returns the height given at construction, which is also the cached image's pixel height.
        return height;
    }

    @Override
    public int getIconWidth() {
        // Returns the width given at construction, which is also the cached image's pixel width.
        return width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is built on the first call only. Later calls reuse it whatever component or
        // graphics they are given, which is valid because width and height never change.
        if (image == null) {
            // BufferedImage throws IllegalArgumentException when either size is zero or negative,
            // so a bad size from the constructor surfaces here. The ARGB type keeps everything
            // outside the disc transparent.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Takes the smaller of the two ratios so the whole 512 design square fits without
            // distortion. For example, a 64 by 32 icon gives min(0.125, 0.0625) = 0.0625. The disc
            // is then 32 pixels across in the left part of the image, and the remaining 32 columns
            // stay transparent.
            double coef = Math.min((double) width / (double) 512, (double) height / (double) 512);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the curve edges, which would otherwise look jagged once the
            // drawing is scaled down.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale has to be applied before paint runs, because paint draws only in design
            // units. Without it, a small icon would show just the top-left corner of the drawing.
            g2d.scale(coef, coef);
            paint(g2d);
            // Frees the graphics context created for the image; the image itself keeps the drawn
            // pixels.
            g2d.dispose();
        }
        // Copies the cached pixels with their top-left corner at x, y. The component argument is
        // never used. A null image observer is enough here, because a BufferedImage is complete
        // once drawn.
        g.drawImage(image, x, y, null);
    }
}
