/*
 * Renders a fixed vector drawing as a Swing Icon: a green disc filling a 512 by 512 design square,
 * with a white three by three grid of rounded rectangles on top. paint draws only in those
 * 512-unit coordinates. On its first call, paintIcon scales that drawing into a cached ARGB bitmap
 * of the requested size; on every call it copies the bitmap to the target. The icon's size is
 * fixed at construction, and once the bitmap exists the vectors are never redrawn.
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
 * Holds only its own size and the cached bitmap. paint is static and reads no instance state, so
 * every instance produces the same picture and differs only in the size it is rasterised at.
 */
public class GreenCircleWhiteDialOutgoingCall implements Icon {

    /**
     * Reported by getIconWidth, used as the bitmap width, and one input to the scale factor in
     * paintIcon.
     */
    private int width;
    /**
     * Reported by getIconHeight, used as the bitmap height, and the other input to the scale
     * factor.
     */
    private int height;
    /**
     * Null until the first successful paintIcon call; once assigned it is never replaced, so a
     * later size change would have no effect on what is drawn.
     */
    private BufferedImage image;

    /**
     * The default size equals the 512-unit design space, so paintIcon's scale factor is exactly 1
     * and one unit maps to one pixel.
     */
    public GreenCircleWhiteDialOutgoingCall() {
        this(512, 512);
    }

    /**
     * Both values are stored without checks. A zero or negative size only fails later, when
     * paintIcon creates the BufferedImage, which throws IllegalArgumentException for non-positive
     * dimensions.
     */
    public GreenCircleWhiteDialOutgoingCall( int width, int height ) {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws the picture onto g in fixed 512 by 512 user-space units and leaves g's paint set to
     * white; callers scale g beforehand to get any other size. The disc is filled before the grid
     * so the grid lands on top, and swapping the two fills would hide the grid under the disc.
     */
    private static void paint( Graphics2D g ) {
                Shape shape = null;
                float origAlpha = 1.0f;
                          
                        LinkedList<Shape> clips = new LinkedList<Shape>();
                              // _0_0
                    // _0_0_0
                    shape = new Ellipse2D.Double(0, 0, 512, 512);
                    // Color(int) reads the value as packed 0xRRGGBB with alpha set to 255, so the
                    // disc is opaque. Corners of the square outside the ellipse stay transparent
                    // in the ARGB bitmap.
                    g.setPaint(new Color(0x30835a));
                    g.fill(shape);
                    // _0_0_1
                    shape = new GeneralPath();
                    ((GeneralPath)shape).moveTo(194.355, 157.605);
                    ((GeneralPath)shape).lineTo(194.355, 188.685);
                    ((GeneralPath)shape).curveTo(194.355, 192.994, 192.838, 196.664, 189.824, 199.679);
                    ((GeneralPath)shape).curveTo(186.807, 202.71, 183.137, 204.21, 178.815, 204.21);
                    ((GeneralPath)shape).lineTo(127.04, 204.21);
                    ((GeneralPath)shape).curveTo(122.716, 204.21, 119.046, 202.71, 116.031, 199.679);
                    ((GeneralPath)shape).curveTo(113.014, 196.664, 111.5, 192.994, 111.5, 188.685);
                    ((GeneralPath)shape).lineTo(111.5, 157.605);
                    ((GeneralPath)shape).curveTo(111.5, 153.298, 113.015, 149.627, 116.031, 146.596);
                    ((GeneralPath)shape).curveTo(119.046, 143.581, 122.716, 142.065, 127.04, 142.065);
                    ((GeneralPath)shape).lineTo(178.815, 142.065);
                    ((GeneralPath)shape).curveTo(183.137, 142.065, 186.807, 143.582, 189.824, 146.596);
                    ((GeneralPath)shape).curveTo(192.838, 149.627, 194.355, 153.298, 194.355, 157.605);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(194.355, 240.46);
                    ((GeneralPath)shape).lineTo(194.355, 271.539);
                    ((GeneralPath)shape).curveTo(194.355, 275.85, 192.838, 279.519, 189.824, 282.549);
                    ((GeneralPath)shape).curveTo(186.807, 285.551, 183.137, 287.079, 178.815, 287.079);
                    ((GeneralPath)shape).lineTo(127.04, 287.079);
                    ((GeneralPath)shape).curveTo(122.716, 287.079, 119.046, 285.551, 116.031, 282.549);
                    ((GeneralPath)shape).curveTo(113.014, 279.52, 111.5, 275.85, 111.5, 271.539);
                    ((GeneralPath)shape).lineTo(111.5, 240.46);
                    ((GeneralPath)shape).curveTo(111.5, 236.153, 113.015, 232.482, 116.031, 229.466);
                    ((GeneralPath)shape).curveTo(119.046, 226.437, 122.716, 224.935, 127.04, 224.935);
                    ((GeneralPath)shape).lineTo(178.815, 224.935);
                    ((GeneralPath)shape).curveTo(183.137, 224.935, 186.807, 226.437, 189.824, 229.466);
                    ((GeneralPath)shape).curveTo(192.838, 232.482, 194.355, 236.153, 194.355, 240.46);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(194.355, 323.329);
                    ((GeneralPath)shape).lineTo(194.355, 354.38);
                    ((GeneralPath)shape).curveTo(194.355, 358.719, 192.838, 362.389, 189.824, 365.389);
                    ((GeneralPath)shape).curveTo(186.807, 368.42, 183.137, 369.92, 178.815, 369.92);
                    ((GeneralPath)shape).lineTo(127.04, 369.92);
                    ((GeneralPath)shape).curveTo(122.716, 369.92, 119.046, 368.42, 116.031, 365.389);
                    ((GeneralPath)shape).curveTo(113.014, 362.389, 111.5, 358.719, 111.5, 354.38);
                    ((GeneralPath)shape).lineTo(111.5, 323.329);
                    ((GeneralPath)shape).curveTo(111.5, 318.993, 113.015, 315.351, 116.031, 312.321);
                    ((GeneralPath)shape).curveTo(119.046, 309.292, 122.716, 307.79, 127.04, 307.79);
                    ((GeneralPath)shape).lineTo(178.815, 307.79);
                    ((GeneralPath)shape).curveTo(183.137, 307.79, 186.807, 309.292, 189.824, 312.321);
                    ((GeneralPath)shape).curveTo(192.838, 315.353, 194.355, 318.993, 194.355, 323.329);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(297.92, 157.605);
                    ((GeneralPath)shape).lineTo(297.92, 188.685);
                    ((GeneralPath)shape).curveTo(297.92, 192.994, 296.418, 196.664, 293.389, 199.679);
                    ((GeneralPath)shape).curveTo(290.387, 202.71, 286.717, 204.21, 282.38, 204.21);
                    ((GeneralPath)shape).lineTo(230.605, 204.21);
                    ((GeneralPath)shape).curveTo(226.296, 204.21, 222.626, 202.71, 219.596, 199.679);
                    ((GeneralPath)shape).curveTo(216.579, 196.664, 215.065, 192.994, 215.065, 188.685);
                    ((GeneralPath)shape).lineTo(215.065, 157.605);
                    ((GeneralPath)shape).curveTo(215.065, 153.298, 216.58, 149.627, 219.596, 146.596);
                    ((GeneralPath)shape).curveTo(222.625, 143.581, 226.296, 142.065, 230.605, 142.065);
                    ((GeneralPath)shape).lineTo(282.38, 142.065);
                    ((GeneralPath)shape).curveTo(286.717, 142.065, 290.387, 143.582, 293.389, 146.596);
                    ((GeneralPath)shape).curveTo(296.418, 149.627, 297.92, 153.298, 297.92, 157.605);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(297.92, 240.46);
                    ((GeneralPath)shape).lineTo(297.92, 271.539);
                    ((GeneralPath)shape).curveTo(297.92, 275.85, 296.418, 279.519, 293.389, 282.549);
                    ((GeneralPath)shape).curveTo(290.387, 285.551, 286.717, 287.079, 282.38, 287.079);
                    ((GeneralPath)shape).lineTo(230.605, 287.079);
                    ((GeneralPath)shape).curveTo(226.296, 287.079, 222.626, 285.551, 219.596, 282.549);
                    ((GeneralPath)shape).curveTo(216.579, 279.52, 215.065, 275.85, 215.065, 271.539);
                    ((GeneralPath)shape).lineTo(215.065, 240.46);
                    ((GeneralPath)shape).curveTo(215.065, 236.153, 216.58, 232.482, 219.596, 229.466);
                    ((GeneralPath)shape).curveTo(222.625, 226.437, 226.296, 224.935, 230.605, 224.935);
                    ((GeneralPath)shape).lineTo(282.38, 224.935);
                    ((GeneralPath)shape).curveTo(286.717, 224.935, 290.387, 226.437, 293.389, 229.466);
                    ((GeneralPath)shape).curveTo(296.418, 232.482, 297.92, 236.153, 297.92, 240.46);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(297.92, 323.329);
                    ((GeneralPath)shape).lineTo(297.92, 354.38);
                    ((GeneralPath)shape).curveTo(297.92, 358.719, 296.418, 362.389, 293.389, 365.389);
                    ((GeneralPath)shape).curveTo(290.387, 368.42, 286.717, 369.92, 282.38, 369.92);
                    ((GeneralPath)shape).lineTo(230.605, 369.92);
                    ((GeneralPath)shape).curveTo(226.296, 369.92, 222.626, 368.42, 219.596, 365.389);
                    ((GeneralPath)shape).curveTo(216.579, 362.389, 215.065, 358.719, 215.065, 354.38);
                    ((GeneralPath)shape).lineTo(215.065, 323.329);
                    ((GeneralPath)shape).curveTo(215.065, 318.993, 216.58, 315.351, 219.596, 312.321);
                    ((GeneralPath)shape).curveTo(222.625, 309.292, 226.296, 307.79, 230.605, 307.79);
                    ((GeneralPath)shape).lineTo(282.38, 307.79);
                    ((GeneralPath)shape).curveTo(286.717, 307.79, 290.387, 309.292, 293.389, 312.321);
                    ((GeneralPath)shape).curveTo(296.418, 315.353, 297.92, 318.993, 297.92, 323.329);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(401.5, 157.605);
                    ((GeneralPath)shape).lineTo(401.5, 188.685);
                    ((GeneralPath)shape).curveTo(401.5, 192.994, 399.998, 196.664, 396.969, 199.679);
                    ((GeneralPath)shape).curveTo(393.938, 202.71, 390.268, 204.21, 385.96, 204.21);
                    ((GeneralPath)shape).lineTo(334.17, 204.21);
                    ((GeneralPath)shape).curveTo(329.861, 204.21, 326.191, 202.71, 323.161, 199.679);
                    ((GeneralPath)shape).curveTo(320.159, 196.664, 318.63, 192.994, 318.63, 188.685);
                    ((GeneralPath)shape).lineTo(318.63, 157.605);
                    ((GeneralPath)shape).curveTo(318.63, 153.298, 320.159, 149.627, 323.161, 146.596);
                    ((GeneralPath)shape).curveTo(326.189, 143.581, 329.861, 142.065, 334.17, 142.065);
                    ((GeneralPath)shape).lineTo(385.96, 142.065);
                    ((GeneralPath)shape).curveTo(390.268, 142.065, 393.938, 143.582, 396.969, 146.596);
                    ((GeneralPath)shape).curveTo(399.998, 149.627, 401.5, 153.298, 401.5, 157.605);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(401.5, 240.46);
                    ((GeneralPath)shape).lineTo(401.5, 271.539);
                    ((GeneralPath)shape).curveTo(401.5, 275.85, 399.998, 279.519, 396.969, 282.549);
                    ((GeneralPath)shape).curveTo(393.938, 285.551, 390.268, 287.079, 385.96, 287.079);
                    ((GeneralPath)shape).lineTo(334.17, 287.079);
                    ((GeneralPath)shape).curveTo(329.861, 287.079, 326.191, 285.551, 323.161, 282.549);
                    ((GeneralPath)shape).curveTo(320.159, 279.52, 318.63, 275.85, 318.63, 271.539);
                    ((GeneralPath)shape).lineTo(318.63, 240.46);
                    ((GeneralPath)shape).curveTo(318.63, 236.153, 320.159, 232.482, 323.161, 229.466);
                    ((GeneralPath)shape).curveTo(326.189, 226.437, 329.861, 224.935, 334.17, 224.935);
                    ((GeneralPath)shape).lineTo(385.96, 224.935);
                    ((GeneralPath)shape).curveTo(390.268, 224.935, 393.938, 226.437, 396.969, 229.466);
                    ((GeneralPath)shape).curveTo(399.998, 232.482, 401.5, 236.153, 401.5, 240.46);
                    ((GeneralPath)shape).closePath();
                    ((GeneralPath)shape).moveTo(401.5, 323.329);
                    ((GeneralPath)shape).lineTo(401.5, 354.38);
                    ((GeneralPath)shape).curveTo(401.5, 358.719, 399.998, 362.389, 396.969, 365.389);
                    ((GeneralPath)shape).curveTo(393.938, 368.42, 390.268, 369.92, 385.96, 369.92);
                    ((GeneralPath)shape).lineTo(334.17, 369.92);
                    ((GeneralPath)shape).curveTo(329.861, 369.92, 326.191, 368.42, 323.161, 365.389);
                    ((GeneralPath)shape).curveTo(320.159, 362.389, 318.63, 358.719, 318.63, 354.38);
                    ((GeneralPath)shape).lineTo(318.63, 323.329);
                    ((GeneralPath)shape).curveTo(318.63, 318.993, 320.159, 315.351, 323.161, 312.321);
                    ((GeneralPath)shape).curveTo(326.189, 309.292, 329.861, 307.79, 334.17, 307.79);
                    ((GeneralPath)shape).lineTo(385.96, 307.79);
                    ((GeneralPath)shape).curveTo(390.268, 307.79, 393.938, 309.292, 396.969, 312.321);
                    ((GeneralPath)shape).curveTo(399.998, 315.353, 401.5, 318.993, 401.5, 323.329);
                    ((GeneralPath)shape).closePath();
                    // The path above holds nine closed rounded rectangles, each about 82.9 units
                    // wide and 62.1 tall, with corner curves 15.54 units deep. Columns start at x
                    // 111.5, 215.065 and 318.63 and rows start at y 142.065, 224.935 and 307.79,
                    // leaving gaps of about 20.7. The grid spans x 111.5 to 401.5 and y 142.065 to
                    // 369.92, which puts its centre near the disc centre (256, 256).
                    g.setPaint(Color.WHITE);
                    // The nine subpaths do not overlap, so the default non-zero winding rule fills
                    // each one solid, with no holes, in this single fill.
                    g.fill(shape);
                  }

    /**
     * Returns the constructor height, not the drawing's extent. With a non-square size the drawing
     * covers only a square of side min(width, height), and the rest of the bitmap stays
     * transparent.
     */
    @Override
    public int getIconHeight() {
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public void paintIcon( Component c, Graphics g, int x, int y ) {
        // The null check makes rasterising a one-time cost; if image creation throws, image stays
        // null and the next call tries again.
        if ( image == null ) {
            // A new TYPE_INT_ARGB image starts fully transparent, so any pixel the drawing does
            // not cover stays see-through when the bitmap is drawn.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio keeps the aspect ratio and fits the whole 512-unit square
            // inside the bitmap. For a 64 by 32 icon, coef = min(64/512, 32/512) = min(0.125,
            // 0.0625) = 0.0625, so the disc comes out 32 pixels across in the left half. Dividing
            // by 512.0 forces floating-point division; integer division would give 0 for any size
            // under 512.
            double coef = Math.min( width/512.0, height/512.0 );
            Graphics2D g2d = image.createGraphics();
            // The hint must be set before paint runs because it only affects later fills; it
            // smooths the disc edge and the rounded corners.
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            // Scaling the graphics rather than the coordinates lets paint keep its fixed 512-unit
            // numbers; the transform applies to every fill that follows.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the Graphics2D's resources; the pixels already written remain in image.
            g2d.dispose();
        }
        // Draws the cached bitmap at its own pixel size with its top-left at (x, y). A
        // BufferedImage is already fully loaded, so no ImageObserver is needed and null is passed.
        g.drawImage( image, x, y, null );
    }
}
