/*
 * Renders a vector drawing of two upright rounded bars beneath three outlined shapes, all inside a
 * circular ring, and paints it as a Swing icon. The static paint method draws everything in a 512
 * by 512 unit space using a single colour. paintIcon scales that space to the icon's pixel size,
 * renders into an ARGB image on its first call, and reuses that image afterwards. Each drawing
 * call only copies the cached image to the target Graphics at the given position.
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

/**
 * Each instance owns its own cached raster, so icons of different sizes need separate instances.
 */
public class GreyPauseGreyREC implements Icon {

    /**
     * These fields fix the reported icon size and the raster size; they are only assigned in the
     * constructor, so the cached image never goes stale.
     */
    private int width;
    private int height;
    /**
     * Stays null until paintIcon first runs; after that, it is the only thing drawn.
     */
    private BufferedImage image;

    public GreyPauseGreyREC() {
        // A 512 by 512 default matches the design grid, so no scaling is applied.
        this(512, 512);
    }
  
    public GreyPauseGreyREC(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Emits four filled paths in order, all with one paint, in design units that the caller's
     * scale converts to pixels.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        new LinkedList<>();
        // The two bars are separate closed subpaths, x 162.56 to 240.43 and x 271.58 to 349.44,
        // both spanning y 252.56 to 439.44 with small rounded corners. The gap between them, x
        // 240.43 to 271.58, is left unpainted because no subpath covers it.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(240.43, 260.354);
        ((GeneralPath)shape).lineTo(240.43, 431.649);
        ((GeneralPath)shape).curveTo(240.43, 433.762, 239.66599, 435.57397, 238.11499, 
            437.129);
        ((GeneralPath)shape).curveTo(236.562, 438.678, 234.74998, 439.44, 232.63899, 
            439.44);
        ((GeneralPath)shape).lineTo(170.349, 439.44);
        ((GeneralPath)shape).curveTo(168.237, 439.44, 166.426, 438.678, 164.874, 437.129);
        ((GeneralPath)shape).curveTo(163.31999, 435.573, 162.55899, 433.762, 162.55899, 
            431.649);
        ((GeneralPath)shape).lineTo(162.55899, 260.354);
        ((GeneralPath)shape).curveTo(162.55899, 258.238, 163.31999, 256.42902, 164.874, 
            254.873);
        ((GeneralPath)shape).curveTo(166.42499, 253.325, 168.237, 252.561, 170.349, 
            252.561);
        ((GeneralPath)shape).lineTo(232.639, 252.561);
        ((GeneralPath)shape).curveTo(234.74901, 252.561, 236.56001, 253.32501, 238.115, 
            254.873);
        ((GeneralPath)shape).curveTo(239.668, 256.429, 240.43, 258.237, 240.43, 260.354);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(349.439, 260.354);
        ((GeneralPath)shape).lineTo(349.439, 431.649);
        ((GeneralPath)shape).curveTo(349.439, 433.762, 348.677, 435.57397, 347.13098, 
            437.129);
        ((GeneralPath)shape).curveTo(345.572, 438.678, 343.76398, 439.44, 341.646, 439.44);
        ((GeneralPath)shape).lineTo(279.353, 439.44);
        ((GeneralPath)shape).curveTo(277.262, 439.44, 275.447, 438.678, 273.895, 437.129);
        ((GeneralPath)shape).curveTo(272.323, 435.573, 271.582, 433.762, 271.582, 
            431.649);
        ((GeneralPath)shape).lineTo(271.582, 260.354);
        ((GeneralPath)shape).curveTo(271.582, 258.238, 272.322, 256.42902, 273.895, 
            254.873);
        ((GeneralPath)shape).curveTo(275.447, 253.325, 277.262, 252.561, 279.353, 
            252.561);
        ((GeneralPath)shape).lineTo(341.646, 252.561);
        ((GeneralPath)shape).curveTo(343.764, 252.561, 345.573, 253.32501, 347.13098, 
            254.873);
        ((GeneralPath)shape).curveTo(348.678, 256.429, 349.439, 258.237, 349.439, 
            260.354);
        ((GeneralPath)shape).closePath();
        // Color(int) treats the argument as packed RGB with opaque alpha; no later step changes
        // the paint, so every following fill uses this same colour.
        g.setPaint(new Color(14869476));
        g.fill(shape);

        // The outer outline is traced clockwise on screen and the inner rectangle, x 178.55 to
        // about 199.9 and y 110.36 to 144.21, is traced the opposite way. The non-zero winding
        // rule therefore leaves that inner area as an unfilled hole.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(163.0, 95.729);
        ((GeneralPath)shape).lineTo(188.004, 95.729);
        ((GeneralPath)shape).curveTo(206.453, 95.729, 215.44699, 106.548, 215.44699, 
            127.591995);
        ((GeneralPath)shape).curveTo(215.44699, 140.09099, 211.937, 149.236, 202.027, 
            154.728);
        ((GeneralPath)shape).lineTo(218.801, 204.273);
        ((GeneralPath)shape).lineTo(202.334, 204.273);
        ((GeneralPath)shape).lineTo(187.847, 157.941);
        ((GeneralPath)shape).lineTo(178.551, 157.941);
        ((GeneralPath)shape).lineTo(178.551, 204.273);
        ((GeneralPath)shape).lineTo(163.0, 204.273);
        ((GeneralPath)shape).lineTo(163.0, 95.729);
        ((GeneralPath)shape).lineTo(163.0, 95.729);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(178.553, 144.208);
        ((GeneralPath)shape).lineTo(187.39099, 144.208);
        ((GeneralPath)shape).curveTo(198.217, 144.208, 199.89699, 138.10799, 199.89699, 
            127.28299);
        ((GeneralPath)shape).curveTo(199.89699, 116.30699, 198.066, 110.35699, 186.633, 
            110.35699);
        ((GeneralPath)shape).lineTo(178.553, 110.35699);
        ((GeneralPath)shape).lineTo(178.553, 144.208);
        ((GeneralPath)shape).closePath();
        // This fill happens before the next path is built, because the shape variable is
        // reassigned to a new path each time.
        g.fill(shape);

        // Made only of straight segments with no inner subpath, so it fills solid. It spans x
        // 235.57 to 281.91 and y 95.73 to 204.28, matching the height of the previous outline.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(235.571, 95.729);
        ((GeneralPath)shape).lineTo(281.912, 95.729);
        ((GeneralPath)shape).lineTo(281.912, 110.357994);
        ((GeneralPath)shape).lineTo(251.12299, 110.357994);
        ((GeneralPath)shape).lineTo(251.12299, 142.22899);
        ((GeneralPath)shape).lineTo(277.951, 142.22899);
        ((GeneralPath)shape).lineTo(277.951, 156.857);
        ((GeneralPath)shape).lineTo(251.12299, 156.857);
        ((GeneralPath)shape).lineTo(251.12299, 188.728);
        ((GeneralPath)shape).lineTo(281.912, 188.728);
        ((GeneralPath)shape).lineTo(281.912, 204.276);
        ((GeneralPath)shape).lineTo(235.57098, 204.276);
        ((GeneralPath)shape).lineTo(235.57098, 95.729);
        ((GeneralPath)shape).lineTo(235.571, 95.729);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // A single closed outline of curves and lines spanning x 298.69 to 349.0 and y 94.8 to
        // 205.2. The opening on its right, between y 126.83 and 173.32, comes from the outline
        // stepping inward to x 333.45 rather than from a separate subpath.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(348.999, 180.022);
        ((GeneralPath)shape).curveTo(348.999, 193.453, 338.177, 205.189, 324.301, 
            205.189);
        ((GeneralPath)shape).curveTo(312.405, 205.189, 298.689, 199.397, 298.689, 
            179.577);
        ((GeneralPath)shape).lineTo(298.689, 119.813995);
        ((GeneralPath)shape).curveTo(298.689, 105.634995, 308.904, 94.814995, 324.0, 
            94.814995);
        ((GeneralPath)shape).curveTo(338.329, 94.814995, 349.001, 105.633995, 349.001, 
            120.729);
        ((GeneralPath)shape).lineTo(349.001, 126.828995);
        ((GeneralPath)shape).lineTo(333.453, 126.828995);
        ((GeneralPath)shape).lineTo(333.453, 121.644);
        ((GeneralPath)shape).curveTo(333.453, 115.544, 329.792, 110.36, 323.838, 110.36);
        ((GeneralPath)shape).curveTo(316.06403, 110.36, 314.234, 115.701004, 314.234, 
            123.017);
        ((GeneralPath)shape).lineTo(314.234, 178.511);
        ((GeneralPath)shape).curveTo(314.234, 184.75, 316.678, 189.643, 323.687, 
            189.643);
        ((GeneralPath)shape).curveTo(327.962, 189.643, 333.454, 187.199, 333.454, 
            178.662);
        ((GeneralPath)shape).lineTo(333.454, 173.31801);
        ((GeneralPath)shape).lineTo(349.0, 173.31801);
        ((GeneralPath)shape).lineTo(348.999, 180.022);
        ((GeneralPath)shape).lineTo(348.999, 180.022);
        ((GeneralPath)shape).closePath();
        // The three upper shapes share the band y 95 to 205, above the bars that start at 252.56,
        // so no fill overlaps another.
        g.fill(shape);

        // The ring is built the same way as the hole in the upper-left shape. The inner loop of
        // radius 230.487 runs clockwise and the outer loop of radius 256 runs the other way, so
        // only the band between them is filled.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(256.0, 25.512);
        ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 
            43.614998);
        ((GeneralPath)shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 
            93.020996);
        ((GeneralPath)shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 
            166.29199);
        ((GeneralPath)shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 
            256.0);
        ((GeneralPath)shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 
            345.70898);
        ((GeneralPath)shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 
            418.97998);
        ((GeneralPath)shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 
            468.383);
        ((GeneralPath)shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 
            486.487);
        ((GeneralPath)shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 
            468.383);
        ((GeneralPath)shape).curveTo(138.84999, 456.779, 114.19699, 440.154, 93.02099, 
            418.97998);
        ((GeneralPath)shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 
            345.70898);
        ((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256.0);
        ((GeneralPath)shape).curveTo(25.512, 224.87299, 31.604, 194.69101, 43.615997, 
            166.29199);
        ((GeneralPath)shape).curveTo(55.223, 138.84999, 71.84599, 114.19699, 93.021996, 
            93.02099);
        ((GeneralPath)shape).curveTo(114.198, 71.84399, 138.84999, 55.22199, 166.293, 
            43.61499);
        ((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256.0, 25.512);
        ((GeneralPath)shape).moveTo(256.0, 0.0);
        ((GeneralPath)shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
        ((GeneralPath)shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
        ((GeneralPath)shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
        ((GeneralPath)shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath)shape).lineTo(256.0, 0.0);
        ((GeneralPath)shape).closePath();
        // This is the last fill, so the ring is drawn over anything that reaches it; the bars and
        // the upper shapes all stay within the inner radius.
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
      // Create the image for the current resolution.
      if (image == null) {
        // Zero or negative sizes make the BufferedImage constructor throw
        // IllegalArgumentException; the new ARGB raster starts transparent, so areas outside the
        // ring stay see-through.
        image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        // The smaller ratio keeps shapes undistorted. For 24 by 64, min(0.046875, 0.125) =
        // 0.046875, so the 512-unit design maps to 24 by 24 at the top and the lower 40 rows stay
        // transparent.
        double coef = Math.min(this.width / 512.0, this.height / 512.0);
        Graphics2D g2d = image.createGraphics();
        // Antialiasing must be on before paint is called, because the hint only affects fills made
        // afterwards.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.scale(coef, coef);
        paint(g2d);
        // Only the temporary Graphics2D is released; the image itself is kept as the cache.
        g2d.dispose();
      }
      // The Component argument is not used; only the cached raster is copied at (x, y).
      g.drawImage(image, x, y, null);
    }
}
