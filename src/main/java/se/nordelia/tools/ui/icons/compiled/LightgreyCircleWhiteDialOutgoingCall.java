/*
 * Renders a light grey disc covered by a white three-by-three grid of rounded rectangles as a
 * Swing icon, with all shapes defined in a fixed 512 by 512 space. The static paint method holds
 * all the geometry and knows nothing of the requested size. paintIcon hands it a Graphics2D
 * already scaled by the smaller of width/512 and height/512. The first paintIcon call renders into
 * a cached transparent image, and every call, including that first one, copies the cached image to
 * the target graphics at the given position.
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
import java.util.List;

import javax.swing.Icon;

/**
 * Layout code sizes the icon from the two getters, which report the requested size even when the
 * drawing fills less of it.
 */
public class LightgreyCircleWhiteDialOutgoingCall implements Icon
{
    /**
     * Requested icon size in pixels. It sets both the cached image's dimensions and the scale
     * factor, and nothing in this class changes it after construction.
     */
    private int width, height;
    /**
     * Raster of the whole icon, built lazily. It stays null until the first paintIcon call and is
     * never rebuilt afterwards.
     */
    private BufferedImage image;

    public LightgreyCircleWhiteDialOutgoingCall()
    {
        // Passes the drawing's native size, so coef comes out as 1.0 and the geometry is painted
        // unscaled.
        this(512, 512);
    }

    /**
     * The values are stored without checks. A zero or negative size is not rejected here but fails
     * later, when paintIcon allocates the image.
     */
    public LightgreyCircleWhiteDialOutgoingCall( int width, int height )
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Draws only in the 512-unit space, so the caller must set any scaling on g beforehand. When
     * it returns, the paint left set on g is white.
     */
    private static void paint( Graphics2D g )
    {
        Shape shape = null;
        float origAlpha = 1.0f;
        List<Shape> clips = new LinkedList<Shape>();

        // The disc spans the full 512-unit square and touches all four edges, so at scale 1 it
        // fills the 512 by 512 image and only the corners stay transparent.
        shape = new Ellipse2D.Double( 0, 0, 512, 512 );
        g.setPaint( new Color( 0xDBDCDD ) );
        g.fill( shape );

        // Builds nine closed subpaths in one GeneralPath, each a rounded rectangle with four
        // straight sides joined by curved corners. Columns run x 111.5–194.355, 215.065–297.92 and
        // 318.63–401.5. Rows run y 142.065–204.21, 224.935–287.079 and 307.79–369.92. Each cell is
        // about 82.9 wide and 62.1 high, with gaps of about 20.7. Because the subpaths do not
        // overlap, the fill rule does not change the result.
        shape = new GeneralPath();
        ( (GeneralPath) shape ).moveTo( 194.355, 157.605 );
        ( (GeneralPath) shape ).lineTo( 194.355, 188.685 );
        ( (GeneralPath) shape ).curveTo( 194.355, 192.994, 192.838, 196.664, 189.82399, 199.679 );
        ( (GeneralPath) shape ).curveTo( 186.80699, 202.71, 183.137, 204.21, 178.81499, 204.21 );
        ( (GeneralPath) shape ).lineTo( 127.04, 204.21 );
        ( (GeneralPath) shape ).curveTo( 122.716, 204.21, 119.046, 202.71, 116.031, 199.679 );
        ( (GeneralPath) shape ).curveTo( 113.014, 196.664, 111.5, 192.994, 111.5, 188.685 );
        ( (GeneralPath) shape ).lineTo( 111.5, 157.605 );
        ( (GeneralPath) shape ).curveTo( 111.5, 153.29799, 113.015, 149.627, 116.031, 146.596 );
        ( (GeneralPath) shape ).curveTo( 119.046, 143.581, 122.715996, 142.06499, 127.04, 142.06499 );
        ( (GeneralPath) shape ).lineTo( 178.815, 142.06499 );
        ( (GeneralPath) shape ).curveTo( 183.13701, 142.06499, 186.807, 143.58199, 189.824, 146.596 );
        ( (GeneralPath) shape ).curveTo( 192.838, 149.627, 194.355, 153.298, 194.355, 157.605 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 194.355, 240.46 );
        ( (GeneralPath) shape ).lineTo( 194.355, 271.539 );
        ( (GeneralPath) shape ).curveTo( 194.355, 275.85, 192.838, 279.519, 189.82399, 282.549 );
        ( (GeneralPath) shape ).curveTo( 186.80699, 285.55103, 183.137, 287.079, 178.81499, 287.079 );
        ( (GeneralPath) shape ).lineTo( 127.04, 287.079 );
        ( (GeneralPath) shape ).curveTo( 122.716, 287.079, 119.046, 285.551, 116.031, 282.549 );
        ( (GeneralPath) shape ).curveTo( 113.014, 279.52002, 111.5, 275.85, 111.5, 271.539 );
        ( (GeneralPath) shape ).lineTo( 111.5, 240.46 );
        ( (GeneralPath) shape ).curveTo( 111.5, 236.153, 113.015, 232.48201, 116.031, 229.466 );
        ( (GeneralPath) shape ).curveTo( 119.046, 226.437, 122.715996, 224.935, 127.04, 224.935 );
        ( (GeneralPath) shape ).lineTo( 178.815, 224.935 );
        ( (GeneralPath) shape ).curveTo( 183.13701, 224.935, 186.807, 226.437, 189.824, 229.466 );
        ( (GeneralPath) shape ).curveTo( 192.838, 232.482, 194.355, 236.153, 194.355, 240.46 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 194.355, 323.329 );
        ( (GeneralPath) shape ).lineTo( 194.355, 354.38 );
        ( (GeneralPath) shape ).curveTo( 194.355, 358.719, 192.838, 362.389, 189.82399, 365.389 );
        ( (GeneralPath) shape ).curveTo( 186.80699, 368.42, 183.137, 369.92, 178.81499, 369.92 );
        ( (GeneralPath) shape ).lineTo( 127.04, 369.92 );
        ( (GeneralPath) shape ).curveTo( 122.716, 369.92, 119.046, 368.42, 116.031, 365.389 );
        ( (GeneralPath) shape ).curveTo( 113.014, 362.389, 111.5, 358.719, 111.5, 354.38 );
        ( (GeneralPath) shape ).lineTo( 111.5, 323.329 );
        ( (GeneralPath) shape ).curveTo( 111.5, 318.993, 113.015, 315.351, 116.031, 312.321 );
        ( (GeneralPath) shape ).curveTo( 119.046, 309.29202, 122.715996, 307.79, 127.04, 307.79 );
        ( (GeneralPath) shape ).lineTo( 178.815, 307.79 );
        ( (GeneralPath) shape ).curveTo( 183.13701, 307.79, 186.807, 309.29202, 189.824, 312.321 );
        ( (GeneralPath) shape ).curveTo( 192.838, 315.353, 194.355, 318.993, 194.355, 323.329 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 297.92, 157.605 );
        ( (GeneralPath) shape ).lineTo( 297.92, 188.685 );
        ( (GeneralPath) shape ).curveTo( 297.92, 192.994, 296.418, 196.664, 293.389, 199.679 );
        ( (GeneralPath) shape ).curveTo( 290.387, 202.71, 286.717, 204.21, 282.38, 204.21 );
        ( (GeneralPath) shape ).lineTo( 230.60501, 204.21 );
        ( (GeneralPath) shape ).curveTo( 226.296, 204.21, 222.626, 202.71, 219.59601, 199.679 );
        ( (GeneralPath) shape ).curveTo( 216.57901, 196.664, 215.065, 192.994, 215.065, 188.685 );
        ( (GeneralPath) shape ).lineTo( 215.065, 157.605 );
        ( (GeneralPath) shape ).curveTo( 215.065, 153.29799, 216.58, 149.627, 219.59601, 146.596 );
        ( (GeneralPath) shape ).curveTo( 222.62502, 143.581, 226.296, 142.06499, 230.60501, 142.06499 );
        ( (GeneralPath) shape ).lineTo( 282.38, 142.06499 );
        ( (GeneralPath) shape ).curveTo( 286.717, 142.06499, 290.387, 143.58199, 293.389, 146.596 );
        ( (GeneralPath) shape ).curveTo( 296.418, 149.627, 297.92, 153.298, 297.92, 157.605 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 297.92, 240.46 );
        ( (GeneralPath) shape ).lineTo( 297.92, 271.539 );
        ( (GeneralPath) shape ).curveTo( 297.92, 275.85, 296.418, 279.519, 293.389, 282.549 );
        ( (GeneralPath) shape ).curveTo( 290.387, 285.55103, 286.717, 287.079, 282.38, 287.079 );
        ( (GeneralPath) shape ).lineTo( 230.60501, 287.079 );
        ( (GeneralPath) shape ).curveTo( 226.296, 287.079, 222.626, 285.551, 219.59601, 282.549 );
        ( (GeneralPath) shape ).curveTo( 216.57901, 279.52002, 215.065, 275.85, 215.065, 271.539 );
        ( (GeneralPath) shape ).lineTo( 215.065, 240.46 );
        ( (GeneralPath) shape ).curveTo( 215.065, 236.153, 216.58, 232.48201, 219.59601, 229.466 );
        ( (GeneralPath) shape ).curveTo( 222.62502, 226.437, 226.296, 224.935, 230.60501, 224.935 );
        ( (GeneralPath) shape ).lineTo( 282.38, 224.935 );
        ( (GeneralPath) shape ).curveTo( 286.717, 224.935, 290.387, 226.437, 293.389, 229.466 );
        ( (GeneralPath) shape ).curveTo( 296.418, 232.482, 297.92, 236.153, 297.92, 240.46 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 297.92, 323.329 );
        ( (GeneralPath) shape ).lineTo( 297.92, 354.38 );
        ( (GeneralPath) shape ).curveTo( 297.92, 358.719, 296.418, 362.389, 293.389, 365.389 );
        ( (GeneralPath) shape ).curveTo( 290.387, 368.42, 286.717, 369.92, 282.38, 369.92 );
        ( (GeneralPath) shape ).lineTo( 230.60501, 369.92 );
        ( (GeneralPath) shape ).curveTo( 226.296, 369.92, 222.626, 368.42, 219.59601, 365.389 );
        ( (GeneralPath) shape ).curveTo( 216.57901, 362.389, 215.065, 358.719, 215.065, 354.38 );
        ( (GeneralPath) shape ).lineTo( 215.065, 323.329 );
        ( (GeneralPath) shape ).curveTo( 215.065, 318.993, 216.58, 315.351, 219.59601, 312.321 );
        ( (GeneralPath) shape ).curveTo( 222.62502, 309.29202, 226.296, 307.79, 230.60501, 307.79 );
        ( (GeneralPath) shape ).lineTo( 282.38, 307.79 );
        ( (GeneralPath) shape ).curveTo( 286.717, 307.79, 290.387, 309.29202, 293.389, 312.321 );
        ( (GeneralPath) shape ).curveTo( 296.418, 315.353, 297.92, 318.993, 297.92, 323.329 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 401.5, 157.605 );
        ( (GeneralPath) shape ).lineTo( 401.5, 188.685 );
        ( (GeneralPath) shape ).curveTo( 401.5, 192.994, 399.998, 196.664, 396.969, 199.679 );
        ( (GeneralPath) shape ).curveTo( 393.938, 202.71, 390.268, 204.21, 385.96, 204.21 );
        ( (GeneralPath) shape ).lineTo( 334.16998, 204.21 );
        ( (GeneralPath) shape ).curveTo( 329.861, 204.21, 326.19098, 202.71, 323.16098, 199.679 );
        ( (GeneralPath) shape ).curveTo( 320.15897, 196.664, 318.62997, 192.994, 318.62997, 188.685 );
        ( (GeneralPath) shape ).lineTo( 318.62997, 157.605 );
        ( (GeneralPath) shape ).curveTo( 318.62997, 153.29799, 320.15897, 149.627, 323.16098, 146.596 );
        ( (GeneralPath) shape ).curveTo( 326.189, 143.581, 329.861, 142.06499, 334.16998, 142.06499 );
        ( (GeneralPath) shape ).lineTo( 385.96, 142.06499 );
        ( (GeneralPath) shape ).curveTo( 390.268, 142.06499, 393.938, 143.58199, 396.969, 146.596 );
        ( (GeneralPath) shape ).curveTo( 399.998, 149.627, 401.5, 153.298, 401.5, 157.605 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 401.5, 240.46 );
        ( (GeneralPath) shape ).lineTo( 401.5, 271.539 );
        ( (GeneralPath) shape ).curveTo( 401.5, 275.85, 399.998, 279.519, 396.969, 282.549 );
        ( (GeneralPath) shape ).curveTo( 393.938, 285.55103, 390.268, 287.079, 385.96, 287.079 );
        ( (GeneralPath) shape ).lineTo( 334.16998, 287.079 );
        ( (GeneralPath) shape ).curveTo( 329.861, 287.079, 326.19098, 285.551, 323.16098, 282.549 );
        ( (GeneralPath) shape ).curveTo( 320.15897, 279.52002, 318.62997, 275.85, 318.62997, 271.539 );
        ( (GeneralPath) shape ).lineTo( 318.62997, 240.46 );
        ( (GeneralPath) shape ).curveTo( 318.62997, 236.153, 320.15897, 232.48201, 323.16098, 229.466 );
        ( (GeneralPath) shape ).curveTo( 326.189, 226.437, 329.861, 224.935, 334.16998, 224.935 );
        ( (GeneralPath) shape ).lineTo( 385.96, 224.935 );
        ( (GeneralPath) shape ).curveTo( 390.268, 224.935, 393.938, 226.437, 396.969, 229.466 );
        ( (GeneralPath) shape ).curveTo( 399.998, 232.482, 401.5, 236.153, 401.5, 240.46 );
        ( (GeneralPath) shape ).closePath();
        ( (GeneralPath) shape ).moveTo( 401.5, 323.329 );
        ( (GeneralPath) shape ).lineTo( 401.5, 354.38 );
        ( (GeneralPath) shape ).curveTo( 401.5, 358.719, 399.998, 362.389, 396.969, 365.389 );
        ( (GeneralPath) shape ).curveTo( 393.938, 368.42, 390.268, 369.92, 385.96, 369.92 );
        ( (GeneralPath) shape ).lineTo( 334.16998, 369.92 );
        ( (GeneralPath) shape ).curveTo( 329.861, 369.92, 326.19098, 368.42, 323.16098, 365.389 );
        ( (GeneralPath) shape ).curveTo( 320.15897, 362.389, 318.62997, 358.719, 318.62997, 354.38 );
        ( (GeneralPath) shape ).lineTo( 318.62997, 323.329 );
        ( (GeneralPath) shape ).curveTo( 318.62997, 318.993, 320.15897, 315.351, 323.16098, 312.321 );
        ( (GeneralPath) shape ).curveTo( 326.189, 309.29202, 329.861, 307.79, 334.16998, 307.79 );
        ( (GeneralPath) shape ).lineTo( 385.96, 307.79 );
        ( (GeneralPath) shape ).curveTo( 390.268, 307.79, 393.938, 309.29202, 396.969, 312.321 );
        ( (GeneralPath) shape ).curveTo( 399.998, 315.353, 401.5, 318.993, 401.5, 323.329 );
        ( (GeneralPath) shape ).closePath();
        // The paint switches only after the disc is filled. Filling the grid first would let the
        // disc cover it.
        g.setPaint( Color.WHITE );
        // One fill call covers all nine subpaths at once.
        g.fill( shape );
    }

    public int getIconHeight()
    {
        // Returns the requested size, not the drawn size. At 100 by 50 the drawing is only 50 by
        // 50, yet the icon still reports a width of 100.
        return height;
    }

    public int getIconWidth()
    {
        return width;
    }

    /**
     * The component c is not consulted, so the output depends only on the stored size and on x and
     * y.
     */
    public void paintIcon( Component c, Graphics g, int x, int y )
    {
        // Only the first call renders. Later calls reuse the raster, so after that each paint
        // costs a single image copy.
        if( image == null )
        {
            // TYPE_INT_ARGB starts with every pixel fully transparent, so the area outside the
            // disc shows whatever lies beneath. A zero or negative size makes this constructor
            // throw IllegalArgumentException.
            image = new BufferedImage( getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB );
            // The integer sizes are cast to double first. Integer division would turn any size
            // below 512 into 0.
            double coef1 = (double) width / (double) 512;
            double coef2 = (double) height / (double) 512;
            // Taking the minimum keeps the disc round. Example: 64 by 40 gives 0.125 and 0.078125.
            // With 0.078125 the disc becomes 40 by 40 in the top-left corner, and columns 40 to 63
            // stay transparent.
            double coef = Math.min( coef1, coef2 );
            // The returned Graphics2D draws straight into image.
            Graphics2D g2d = image.createGraphics();
            // This is set before any shape is filled, so the disc rim and the rounded corners get
            // blended edge pixels rather than jagged steps.
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            // Scaling must come before paint, because paint uses raw 512-unit coordinates.
            g2d.scale( coef, coef );
            paint( g2d );
            // Frees the graphics context; the raster keeps everything already drawn.
            g2d.dispose();
        }
        // The image is drawn at its own pixel size with no further scaling. A null observer is
        // enough because a BufferedImage is already complete in memory.
        g.drawImage( image, x, y, null );
    }
}
