/*
 * Draws a light grey disc with a white right-pointing arrow over it, defined in a fixed 512 by 512
 * space, as a Swing icon. The static paint routine holds the geometry. paintIcon scales that
 * geometry by the smaller of width/512 and height/512, renders it once into a cached transparent
 * image, and copies that image on every later call.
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

public class LightgreyCircleWhiteArrowRight implements Icon
{
    /**
     * These set both the cached image's size and the scale, and nothing changes them after
     * construction, so the cache never goes stale.
     */
    private int width, height;
    /**
     * Stays null until the first paintIcon call, then is reused.
     */
    private BufferedImage image;

    public LightgreyCircleWhiteArrowRight()
    {
        // The default matches the drawing space, so the scale is exactly 1.
        this(512, 512);
    }

    public LightgreyCircleWhiteArrowRight( int width, int height )
    {
        this.width = width;
        this.height = height;
    }

    private static void paint( Graphics2D g )
    {
        Shape shape = null;
        float origAlpha = 1.0f;
        List<Shape> clips = new LinkedList<Shape>();

        shape = new Ellipse2D.Double( 0, 0, 512, 512 );
        g.setPaint( new Color( 0xDBDCDD ) );
        g.fill( shape );

        shape = new Ellipse2D.Double( 0, 0, 512, 512 );
        g.fill( shape );

        // One closed outline: a shaft from x 97.146 to 332.48 between y 237.163 and 274.851 widens
        // into a head whose tip sits at x 414.854, y 255.567.
        shape = new GeneralPath();
        ( (GeneralPath) shape ).moveTo( 414.854, 255.567 );
        ( (GeneralPath) shape ).curveTo( 414.854, 256.94202, 414.239, 258.122, 413.015, 259.102 );
        ( (GeneralPath) shape ).lineTo( 342.41202, 311.21698 );
        ( (GeneralPath) shape ).curveTo( 340.45102, 312.593, 338.30603, 312.886, 335.976, 312.09998 );
        ( (GeneralPath) shape ).curveTo( 333.64603, 311.21698, 332.483, 309.79398, 332.483, 307.83 );
        ( (GeneralPath) shape ).lineTo( 332.483, 274.85098 );
        ( (GeneralPath) shape ).lineTo( 103.03, 274.85098 );
        ( (GeneralPath) shape ).curveTo( 101.312, 274.85098, 99.904, 274.41098, 98.800995, 273.52698 );
        ( (GeneralPath) shape ).curveTo( 97.697, 272.64398, 97.145996, 271.51498, 97.145996, 270.13998 );
        ( (GeneralPath) shape ).lineTo( 97.145996, 241.87299 );
        ( (GeneralPath) shape ).curveTo( 97.145996, 240.49998, 97.697, 239.37099, 98.800995, 238.48799 );
        ( (GeneralPath) shape ).curveTo( 99.90399, 237.605, 101.312, 237.163, 103.03, 237.163 );
        ( (GeneralPath) shape ).lineTo( 332.486, 237.163 );
        ( (GeneralPath) shape ).lineTo( 332.486, 204.185 );
        ( (GeneralPath) shape ).curveTo( 332.486, 202.123, 333.64798, 200.703, 335.978, 199.915 );
        ( (GeneralPath) shape ).curveTo( 338.305, 199.131, 340.453, 199.37599, 342.414, 200.65099 );
        ( (GeneralPath) shape ).lineTo( 413.018, 252.17899 );
        ( (GeneralPath) shape ).curveTo( 414.238, 253.164, 414.854, 254.294, 414.854, 255.567 );
        ( (GeneralPath) shape ).closePath();
        // This is filled after the disc so the white shape ends up on top of it.
        g.setPaint( Color.WHITE );
        g.fill( shape );
    }

    public int getIconHeight()
    {
        return height;
    }

    public int getIconWidth()
    {
        return width;
    }

    public void paintIcon( Component c, Graphics g, int x, int y )
    {
        if( image == null )
        {
            image = new BufferedImage( getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB );
            // Example: a 32 by 24 icon gives 0.0625 and 0.046875. The minimum keeps the circle
            // round, so it is drawn 24 by 24 at the top-left and the 8 columns on the right stay
            // transparent.
            double coef1 = (double) width / (double) 512;
            double coef2 = (double) height / (double) 512;
            double coef = Math.min( coef1, coef2 );
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
            g2d.scale( coef, coef );
            paint( g2d );
            g2d.dispose();
        }
        g.drawImage( image, x, y, null );
    }
}
