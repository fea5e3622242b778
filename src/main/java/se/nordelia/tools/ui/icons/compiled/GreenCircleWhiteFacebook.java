/*
 * Renders a fixed vector drawing as a Swing Icon: a green disc in a 512 by 512 design square, two
 * thin rings at its rim filled in that same green, and one white outline on top. paint works in
 * those 512-unit coordinates. paintIcon scales the drawing into a cached ARGB bitmap of the
 * constructor's size on first use, then copies that bitmap on every call. This follows the same
 * caching and scaling scheme as GreenCircleWhiteDialOutgoingCall.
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

public class GreenCircleWhiteFacebook implements Icon {

    private int width;
    private int height;
    /**
     * Built on the first successful paintIcon call and never replaced after that.
     */
    private BufferedImage image;

    public GreenCircleWhiteFacebook() {
        this(512, 512);
    }
    
    /**
     * Stored unchecked; a non-positive value surfaces as an IllegalArgumentException from the
     * BufferedImage constructor in paintIcon.
     */
    public GreenCircleWhiteFacebook( int width, int height ) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIconHeight() {
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Fills in order: disc, ring, ring, then the white outline, so the outline ends on top. g is
     * left with white paint.
     */
    private static void paint( Graphics2D g ) {
                Shape shape = null;
                float origAlpha = 1.0f;
                          
                        LinkedList<Shape> clips = new LinkedList<Shape>();
                              // _0_0
                    // _0_0_0
                    shape = new Ellipse2D.Double(0, 0, 512, 512);
                    // The green set here stays active through both ring fills below, because no
                    // setPaint comes before them.
                    g.setPaint(new Color(0x1a835b));
                    g.fill(shape);
                    // _0_0_1
                    shape = new GeneralPath();
                    ((GeneralPath)shape).moveTo(256, 25.512);
                    ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.603, 345.709, 43.615);
                    ((GeneralPath)shape).curveTo(373.152, 55.222, 397.805, 71.845, 418.98, 93.021);
                    ((GeneralPath)shape).curveTo(440.155, 114.197, 456.779, 138.849, 468.383, 166.292);
                    ((GeneralPath)shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256);
                    ((GeneralPath)shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.709);
                    ((GeneralPath)shape).curveTo(456.779, 373.152, 440.154, 397.805, 418.98, 418.98);
                    ((GeneralPath)shape).curveTo(397.801, 440.156, 373.152, 456.779, 345.709, 468.383);
                    ((GeneralPath)shape).curveTo(317.311, 480.398, 287.127, 486.487, 256, 486.487);
                    ((GeneralPath)shape).curveTo(224.874, 486.487, 194.691, 480.396, 166.292, 468.383);
                    ((GeneralPath)shape).curveTo(138.85, 456.779, 114.197, 440.154, 93.021, 418.98);
                    ((GeneralPath)shape).curveTo(71.845, 397.804, 55.222, 373.152, 43.615, 345.709);
                    ((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256);
                    ((GeneralPath)shape).curveTo(25.512, 224.873, 31.604, 194.691, 43.616, 166.292);
                    ((GeneralPath)shape).curveTo(55.223, 138.85, 71.846, 114.197, 93.022, 93.021);
                    ((GeneralPath)shape).curveTo(114.198, 71.844, 138.85, 55.222, 166.293, 43.615);
                    ((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256, 25.512);
                    ((GeneralPath)shape).moveTo(256, 0);
                    ((GeneralPath)shape).curveTo(114.616, 0, 0, 114.615, 0, 256);
                    ((GeneralPath)shape).curveTo(0, 397.385, 114.615, 512, 256, 512);
                    ((GeneralPath)shape).curveTo(397.385, 512, 512, 397.385, 512, 256);
                    ((GeneralPath)shape).curveTo(512, 114.615, 397.385, 0, 256, 0);
                    ((GeneralPath)shape).lineTo(256, 0);
                    ((GeneralPath)shape).closePath();
                    // The path has two subpaths: an inner circle of radius 256 - 25.512 = 230.488
                    // traced clockwise on screen, and the outer 256-radius circle traced the other
                    // way. Under GeneralPath's default non-zero winding rule, the opposite
                    // directions cancel inside the inner circle, so only the band between radii
                    // 230.488 and 256 is filled. The inner subpath has no closePath, but fill
                    // closes open subpaths implicitly.
                    g.fill(shape);
                              // _0_0_0
                    shape = new GeneralPath();
                    ((GeneralPath)shape).moveTo(256, 25.512);
                    ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.603, 345.709, 43.615);
                    ((GeneralPath)shape).curveTo(373.152, 55.222, 397.805, 71.845, 418.98, 93.021);
                    ((GeneralPath)shape).curveTo(440.155, 114.197, 456.779, 138.849, 468.381, 166.292);
                    ((GeneralPath)shape).curveTo(480.398, 194.691, 486.485, 224.874, 486.485, 256);
                    ((GeneralPath)shape).curveTo(486.485, 287.126, 480.395, 317.311, 468.381, 345.709);
                    ((GeneralPath)shape).curveTo(456.777, 373.152, 440.152, 397.805, 418.98, 418.98);
                    ((GeneralPath)shape).curveTo(397.799, 440.156, 373.152, 456.779, 345.709, 468.381);
                    ((GeneralPath)shape).curveTo(317.311, 480.398, 287.127, 486.485, 256, 486.485);
                    ((GeneralPath)shape).curveTo(224.874, 486.485, 194.691, 480.392, 166.292, 468.381);
                    ((GeneralPath)shape).curveTo(138.85, 456.777, 114.197, 440.152, 93.021, 418.98);
                    ((GeneralPath)shape).curveTo(71.845, 397.804, 55.222, 373.152, 43.615, 345.709);
                    ((GeneralPath)shape).curveTo(31.604, 317.311, 25.512, 287.127, 25.512, 256);
                    ((GeneralPath)shape).curveTo(25.512, 224.873, 31.604, 194.691, 43.616, 166.292);
                    ((GeneralPath)shape).curveTo(55.223, 138.85, 71.846, 114.197, 93.022, 93.021);
                    ((GeneralPath)shape).curveTo(114.198, 71.844, 138.85, 55.222, 166.293, 43.615);
                    ((GeneralPath)shape).curveTo(194.691, 31.603, 224.874, 25.512, 256, 25.512);
                    ((GeneralPath)shape).moveTo(256, 0);
                    ((GeneralPath)shape).curveTo(114.616, 0, 0, 114.615, 0, 256);
                    ((GeneralPath)shape).curveTo(0, 397.385, 114.615, 512, 256, 512);
                    ((GeneralPath)shape).curveTo(397.385, 512, 512, 397.385, 512, 256);
                    ((GeneralPath)shape).curveTo(512, 114.615, 397.385, 0, 256, 0);
                    ((GeneralPath)shape).lineTo(256, 0);
                    ((GeneralPath)shape).closePath();
                    // Repeats the same ring, with a few right and bottom coordinates differing by
                    // thousandths (486.485 against 486.487), still in the disc green. Putting a
                    // setPaint before either ring fill would make the band show as a separate
                    // colour.
                    g.fill(shape);
                              // _0_0_1
                    // _0_0_1_0
                    shape = new GeneralPath();
                    ((GeneralPath)shape).moveTo(325.5, 122.178);
                    ((GeneralPath)shape).lineTo(325.5, 165.264);
                    ((GeneralPath)shape).lineTo(299.879, 165.264);
                    ((GeneralPath)shape).curveTo(290.521, 165.264, 284.208, 167.228, 280.94, 171.136);
                    ((GeneralPath)shape).curveTo(277.689, 175.053, 276.055, 180.935, 276.055, 188.76);
                    ((GeneralPath)shape).lineTo(276.055, 219.604);
                    ((GeneralPath)shape).lineTo(323.865, 219.604);
                    ((GeneralPath)shape).lineTo(317.506, 267.904);
                    ((GeneralPath)shape).lineTo(276.056, 267.904);
                    ((GeneralPath)shape).lineTo(276.056, 391.776);
                    ((GeneralPath)shape).lineTo(226.112, 391.776);
                    ((GeneralPath)shape).lineTo(226.112, 267.903);
                    ((GeneralPath)shape).lineTo(184.5, 267.903);
                    ((GeneralPath)shape).lineTo(184.5, 219.603);
                    ((GeneralPath)shape).lineTo(226.111, 219.603);
                    ((GeneralPath)shape).lineTo(226.111, 184.035);
                    ((GeneralPath)shape).curveTo(226.111, 163.798, 231.775, 148.105, 243.088, 136.952);
                    ((GeneralPath)shape).curveTo(254.408, 125.801, 269.467, 120.224, 288.296, 120.224);
                    ((GeneralPath)shape).curveTo(304.286, 120.225, 316.688, 120.873, 325.5, 122.178);
                    ((GeneralPath)shape).closePath();
                    // The path above is one closed outline of straight and curved edges. It has a
                    // vertical stem from x 226.1 to 276.1 running down to y 391.8, and a crossbar
                    // between y 219.6 and 267.9 spanning x 184.5 to about 323.9 with a slanted
                    // right end. Its curved top reaches x 325.5 between y 122.2 and 165.3.
                    g.setPaint(Color.WHITE);
                    // Filled last so it sits above the disc and both rings.
                    g.fill(shape);
                  }

    @Override
    public void paintIcon( Component c, Graphics g, int x, int y ) {
        // One-time build, as in the dial icon; if BufferedImage creation throws, image stays null
        // and the next call retries.
        if ( image == null ) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);;
            // The smaller ratio keeps the drawing square. For a 100 by 200 icon, coef =
            // min(0.1953125, 0.390625) = 0.1953125, so the disc becomes 100 pixels across at the
            // top and the lower 100 rows stay transparent.
            double coef = Math.min( width/512.0, height/512.0 );
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            // Antialiasing and the scale are both set before paint, because each only applies to
            // fills made after it.
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        // Copies the cached bitmap at its pixel size with its top-left at (x, y); a null observer
        // works because a BufferedImage has nothing left to load.
        g.drawImage( image, x, y, null );
    }
}
