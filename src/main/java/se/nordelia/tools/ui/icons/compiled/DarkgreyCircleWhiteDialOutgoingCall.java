/*
 * Draws a Swing Icon of a filled disc carrying a white three-by-three grid of rounded keys, at any
 * requested pixel size. The static paint method describes the picture in a fixed 512x512
 * coordinate space. On the first paintIcon call it is rendered into a cached ARGB bitmap the size
 * of the icon, scaled equally on both axes so it fits. That call and every later one copy the
 * bitmap to the given position. getIconWidth and getIconHeight report the size passed to the
 * constructor, which is also the bitmap's size.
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
 * Each instance holds its own cached bitmap, so the design is rendered once per instance rather
 * than once per size.
 */
public class DarkgreyCircleWhiteDialOutgoingCall implements Icon {

    /**
     * Pixel width, set only by the constructors; it sizes the cached bitmap and feeds the
     * horizontal scale ratio, and is not validated here.
     */
    private int width;
    /**
     * Pixel height, with the same rules as width; it feeds the vertical scale ratio.
     */
    private int height;
    /**
     * Null until the first paintIcon call renders into it; later calls reuse it unchanged.
     */
    private BufferedImage image;

    /**
     * Creates the icon at its default size of 512x512.
     */
    public DarkgreyCircleWhiteDialOutgoingCall() {
        // The default size makes both scale ratios in paintIcon equal 512/512 = 1.0, so the design
        // is drawn at its native coordinates.
        this(512, 512);
    }

    /**
     * Creates the icon with the given dimension.
     * 
     * @param width
     *            the width of the icon.
     * @param height
     *            the height of the icon.
     */
    public DarkgreyCircleWhiteDialOutgoingCall(int width, int height) {
        // Nothing is drawn here; rendering waits for the first paintIcon call, so a bad size only
        // shows up then.
        this.width = width;
        this.height = height;
    }

    /**
     * Paints the icon in its 512x512 design space.
     */
    private static void paint(Graphics2D g) {
        // The one shape variable is reassigned for each figure and filled right after it is built.
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<Shape> shapeStack = new LinkedList<Shape>();

        // The disc spans the whole design square and touches all four edges, so after scaling its
        // diameter equals the smaller of the icon's two dimensions.
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // Color(int) reads the low 24 bits as RGB and sets alpha to 255, so the disc is opaque and
        // hides the transparent bitmap beneath it.
        g.setPaint(new Color(0x92959b));
        g.fill(shape);

        // One path holds nine closed rounded rectangles in three columns (x 111.5 to 194.355,
        // 215.065 to 297.92, 318.63 to 401.5) and three rows (y 142.065 to 204.21, 224.935 to
        // 287.079, 307.79 to 369.92). Each is about 82.9 wide and 62.1 tall with gaps of about
        // 20.7, and its corners are cubic curves spanning about 15.5 units. The grid is centred on
        // the disc: (111.5 + 401.5) / 2 = 256 across and (142.065 + 369.92) / 2 ≈ 256 down.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(194.355, 157.605);
        ((GeneralPath) shape).lineTo(194.355, 188.685);
        ((GeneralPath) shape).curveTo(194.355, 192.994, 192.838,
                196.664, 189.82399, 199.679);
        ((GeneralPath) shape).curveTo(186.80699, 202.71, 183.137, 204.21, 178.81499,
                204.21);
        ((GeneralPath) shape).lineTo(127.04, 204.21);
        ((GeneralPath) shape).curveTo(122.716, 204.21, 119.046, 202.71,
                116.031, 199.679);
        ((GeneralPath) shape).curveTo(113.014, 196.664, 111.5, 192.994, 111.5,
                188.685);
        ((GeneralPath) shape).lineTo(111.5, 157.605);
        ((GeneralPath) shape).curveTo(111.5, 153.29799, 113.015, 149.627,
                116.031, 146.596);
        ((GeneralPath) shape).curveTo(119.046, 143.581, 122.715996, 142.06499,
                127.04, 142.06499);
        ((GeneralPath) shape).lineTo(178.815, 142.06499);
        ((GeneralPath) shape).curveTo(183.13701, 142.06499, 186.807, 143.58199,
                189.824, 146.596);
        ((GeneralPath) shape).curveTo(192.838, 149.627, 194.355, 153.298,
                194.355, 157.605);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(194.355, 240.46);
        ((GeneralPath) shape).lineTo(194.355, 271.539);
        ((GeneralPath) shape).curveTo(194.355, 275.849, 192.838,
                279.519, 189.82399, 282.549);
        ((GeneralPath) shape).curveTo(186.80699, 285.55103, 183.137, 287.079, 178.81499,
                287.079);
        ((GeneralPath) shape).lineTo(127.04, 287.079);
        ((GeneralPath) shape).curveTo(122.716, 287.079, 119.046, 285.551,
                116.031, 282.549);
        ((GeneralPath) shape).curveTo(113.014, 279.52002, 111.5, 275.849, 111.5,
                271.539);
        ((GeneralPath) shape).lineTo(111.5, 240.46);
        ((GeneralPath) shape).curveTo(111.5, 236.153, 113.015, 232.48201,
                116.031, 229.466);
        ((GeneralPath) shape).curveTo(119.046, 226.437, 122.715996, 224.935,
                127.04, 224.935);
        ((GeneralPath) shape).lineTo(178.815, 224.935);
        ((GeneralPath) shape).curveTo(183.13701, 224.935, 186.807, 226.437,
                189.824, 229.466);
        ((GeneralPath) shape).curveTo(192.838, 232.482, 194.355, 236.153,
                194.355, 240.46);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(194.355, 323.329);
        ((GeneralPath) shape).lineTo(194.355, 354.38);
        ((GeneralPath) shape).curveTo(194.355, 358.719, 192.838,
                362.389, 189.82399, 365.389);
        ((GeneralPath) shape).curveTo(186.80699, 368.42, 183.137, 369.92, 178.81499,
                369.92);
        ((GeneralPath) shape).lineTo(127.04, 369.92);
        ((GeneralPath) shape).curveTo(122.716, 369.92, 119.046, 368.42,
                116.031, 365.389);
        ((GeneralPath) shape).curveTo(113.014, 362.389, 111.5, 358.719, 111.5,
                354.38);
        ((GeneralPath) shape).lineTo(111.5, 323.329);
        ((GeneralPath) shape).curveTo(111.5, 318.993, 113.015, 315.35202,
                116.031, 312.321);
        ((GeneralPath) shape).curveTo(119.046, 309.29202, 122.715996, 307.79,
                127.04, 307.79);
        ((GeneralPath) shape).lineTo(178.815, 307.79);
        ((GeneralPath) shape).curveTo(183.13701, 307.79, 186.807, 309.29202,
                189.824, 312.321);
        ((GeneralPath) shape).curveTo(192.838, 315.353, 194.355, 318.993,
                194.355, 323.329);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(297.92, 157.605);
        ((GeneralPath) shape).lineTo(297.92, 188.685);
        ((GeneralPath) shape).curveTo(297.92, 192.994, 296.418, 196.664,
                293.389, 199.679);
        ((GeneralPath) shape).curveTo(290.387, 202.71, 286.717, 204.21, 282.38,
                204.21);
        ((GeneralPath) shape).lineTo(230.60501, 204.21);
        ((GeneralPath) shape).curveTo(226.296, 204.21, 222.626, 202.71,
                219.59601, 199.679);
        ((GeneralPath) shape).curveTo(216.57901, 196.664, 215.065, 192.994, 215.065,
                188.685);
        ((GeneralPath) shape).lineTo(215.065, 157.605);
        ((GeneralPath) shape).curveTo(215.065, 153.29799, 216.58, 149.627,
                219.59601, 146.596);
        ((GeneralPath) shape).curveTo(222.62502, 143.581, 226.296, 142.06499,
                230.60501, 142.06499);
        ((GeneralPath) shape).lineTo(282.38, 142.06499);
        ((GeneralPath) shape).curveTo(286.717, 142.06499, 290.387, 143.58199,
                293.389, 146.596);
        ((GeneralPath) shape).curveTo(296.418, 149.627, 297.92, 153.298, 297.92,
                157.605);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(297.92, 240.46);
        ((GeneralPath) shape).lineTo(297.92, 271.539);
        ((GeneralPath) shape).curveTo(297.92, 275.849, 296.418,
                279.519, 293.389, 282.549);
        ((GeneralPath) shape).curveTo(290.387, 285.55103, 286.717, 287.079, 282.38,
                287.079);
        ((GeneralPath) shape).lineTo(230.60501, 287.079);
        ((GeneralPath) shape).curveTo(226.296, 287.079, 222.626, 285.551,
                219.59601, 282.549);
        ((GeneralPath) shape).curveTo(216.57901, 279.52002, 215.065, 275.849, 215.065,
                271.539);
        ((GeneralPath) shape).lineTo(215.065, 240.46);
        ((GeneralPath) shape).curveTo(215.065, 236.153, 216.58, 232.48201,
                219.59601, 229.466);
        ((GeneralPath) shape).curveTo(222.62502, 226.437, 226.296, 224.935,
                230.60501, 224.935);
        ((GeneralPath) shape).lineTo(282.38, 224.935);
        ((GeneralPath) shape).curveTo(286.717, 224.935, 290.387, 226.437,
                293.389, 229.466);
        ((GeneralPath) shape).curveTo(296.418, 232.482, 297.92, 236.153, 297.92,
                240.46);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(297.92, 323.329);
        ((GeneralPath) shape).lineTo(297.92, 354.38);
        ((GeneralPath) shape).curveTo(297.92, 358.719, 296.418,
                362.389, 293.389, 365.389);
        ((GeneralPath) shape).curveTo(290.387, 368.42, 286.717, 369.92, 282.38,
                369.92);
        ((GeneralPath) shape).lineTo(230.60501, 369.92);
        ((GeneralPath) shape).curveTo(226.296, 369.92, 222.626, 368.42,
                219.59601, 365.389);
        ((GeneralPath) shape).curveTo(216.57901, 362.389, 215.065, 358.719, 215.065,
                354.38);
        ((GeneralPath) shape).lineTo(215.065, 323.329);
        ((GeneralPath) shape).curveTo(215.065, 318.993, 216.58, 315.35202,
                219.59601, 312.321);
        ((GeneralPath) shape).curveTo(222.62502, 309.29202, 226.296, 307.79,
                230.60501, 307.79);
        ((GeneralPath) shape).lineTo(282.38, 307.79);
        ((GeneralPath) shape).curveTo(286.717, 307.79, 290.387, 309.29202,
                293.389, 312.321);
        ((GeneralPath) shape).curveTo(296.418, 315.353, 297.92, 318.993, 297.92,
                323.329);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(401.5, 157.605);
        ((GeneralPath) shape).lineTo(401.5, 188.685);
        ((GeneralPath) shape).curveTo(401.5, 192.994, 399.998,
                196.664, 396.969, 199.679);
        ((GeneralPath) shape).curveTo(393.938, 202.71, 390.268, 204.21, 385.96,
                204.21);
        ((GeneralPath) shape).lineTo(334.16998, 204.21);
        ((GeneralPath) shape).curveTo(329.861, 204.21, 326.19098,
                202.71, 323.16098, 199.679);
        ((GeneralPath) shape).curveTo(320.15897, 196.664, 318.62997, 192.994,
                318.62997, 188.685);
        ((GeneralPath) shape).lineTo(318.62997, 157.605);
        ((GeneralPath) shape).curveTo(318.62997, 153.29799, 320.15897,
                149.627, 323.16098, 146.596);
        ((GeneralPath) shape).curveTo(326.18997, 143.581, 329.861, 142.06499, 334.16998,
                142.06499);
        ((GeneralPath) shape).lineTo(385.96, 142.06499);
        ((GeneralPath) shape).curveTo(390.268, 142.06499, 393.938, 143.58199,
                396.969, 146.596);
        ((GeneralPath) shape).curveTo(399.998, 149.627, 401.5, 153.298, 401.5,
                157.605);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(401.5, 240.46);
        ((GeneralPath) shape).lineTo(401.5, 271.539);
        ((GeneralPath) shape).curveTo(401.5, 275.849, 399.998,
                279.519, 396.969, 282.549);
        ((GeneralPath) shape).curveTo(393.938, 285.55103, 390.268, 287.079, 385.96,
                287.079);
        ((GeneralPath) shape).lineTo(334.16998, 287.079);
        ((GeneralPath) shape).curveTo(329.861, 287.079, 326.19098,
                285.551, 323.16098, 282.549);
        ((GeneralPath) shape).curveTo(320.15897, 279.52002, 318.62997, 275.849,
                318.62997, 271.539);
        ((GeneralPath) shape).lineTo(318.62997, 240.46);
        ((GeneralPath) shape).curveTo(318.62997, 236.153, 320.15897,
                232.48201, 323.16098, 229.466);
        ((GeneralPath) shape).curveTo(326.18997, 226.437, 329.861, 224.935, 334.16998,
                224.935);
        ((GeneralPath) shape).lineTo(385.96, 224.935);
        ((GeneralPath) shape).curveTo(390.268, 224.935, 393.938, 226.437,
                396.969, 229.466);
        ((GeneralPath) shape).curveTo(399.998, 232.482, 401.5, 236.153, 401.5,
                240.46);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(401.5, 323.329);
        ((GeneralPath) shape).lineTo(401.5, 354.38);
        ((GeneralPath) shape).curveTo(401.5, 358.719, 399.998,
                362.389, 396.969, 365.389);
        ((GeneralPath) shape).curveTo(393.938, 368.42, 390.268, 369.92, 385.96,
                369.92);
        ((GeneralPath) shape).lineTo(334.16998, 369.92);
        ((GeneralPath) shape).curveTo(329.861, 369.92, 326.19098,
                368.42, 323.16098, 365.389);
        ((GeneralPath) shape).curveTo(320.15897, 362.389, 318.62997, 358.719,
                318.62997, 354.38);
        ((GeneralPath) shape).lineTo(318.62997, 323.329);
        ((GeneralPath) shape).curveTo(318.62997, 318.993, 320.15897,
                315.35202, 323.16098, 312.321);
        ((GeneralPath) shape).curveTo(326.18997, 309.29202, 329.861, 307.79, 334.16998,
                307.79);
        ((GeneralPath) shape).lineTo(385.96, 307.79);
        ((GeneralPath) shape).curveTo(390.268, 307.79, 393.938, 309.29202,
                396.969, 312.321);
        ((GeneralPath) shape).curveTo(399.998, 315.353, 401.5, 318.993, 401.5,
                323.329);
        ((GeneralPath) shape).closePath();
        // The keys are filled after the disc so they sit on top of it; since the nine sub-paths
        // never overlap, the path's winding rule does not change which pixels turn white.
        g.setPaint(Color.WHITE);
        // A single fill covers all nine keys because they share one paint.
        g.fill(shape);
    }

    /**
     * @see javax.swing.Icon#getIconHeight()
     */
    public int getIconHeight() {
        // Reports the constructor's height, which is the bitmap's height; for a non-square size
        // part of this area stays transparent.
        return height;
    }

    /**
     * @see javax.swing.Icon#getIconWidth()
     */
    public int getIconWidth() {
        // Reports the constructor's width, which matches the bitmap's width.
        return width;
    }

    /**
     * @see javax.swing.Icon#paintIcon(Component, Graphics, int, int)
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {

        // The bitmap is built on the first call only; afterwards every call just copies it,
        // whatever the component or target graphics.
        if (image == null) {
            // An ARGB image starts fully transparent, so pixels outside the disc stay see-through;
            // a width or height of zero or less makes this constructor throw
            // IllegalArgumentException.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef1 = (double) width / (double) 512;
            double coef2 = (double) height / (double) 512;
            // Taking the smaller ratio scales both axes equally, so the disc stays round and fits.
            // For 64x32, coef1 = 64/512 = 0.125 and coef2 = 32/512 = 0.0625, so coef is 0.0625:
            // the design becomes a 32x32 disc at the left of the bitmap, and the right half stays
            // transparent.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the curved edges, which matters most at small scales where the
            // design shrinks many times.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale must be set before paint runs, since paint only works in 512-unit design
            // coordinates.
            g2d.scale(coef, coef);
            paint(g2d);
            // Only the graphics context is released; the bitmap stays cached in image.
            g2d.dispose();
        }

        // Draws the cached bitmap with its top-left at (x, y); a null observer is enough because a
        // BufferedImage is already fully loaded.
        g.drawImage(image, x, y, null);
    }

}
