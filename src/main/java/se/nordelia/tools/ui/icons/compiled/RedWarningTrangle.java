/*
 * Draws a filled warning triangle as a Swing icon by tracing one vector path, scaling it to the
 * requested size and caching the result as a bitmap. The static paint method works in a fixed 256
 * by 233 design space. On the first call, paintIcon renders it into an ARGB image at the scale
 * that fits, then copies that image on every later call. The size is fixed at construction, so the
 * cached image is never rebuilt.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class RedWarningTrangle implements Icon {
    
    private int width;
    private int height;
    
    /**
     * Null until the first paintIcon call, then reused for the icon's lifetime.
     */
    private BufferedImage image;
    
    public RedWarningTrangle() {
        // The default matches the 256 by 233 design space, so the scale factor works out to
        // exactly 1.
        this(256,233);
    }
    
    public RedWarningTrangle(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Expects the caller to have applied any scale already. It restores the transform before
     * returning, so only the paint colour on g is left changed.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
        transformations.push(g.getTransform());
        // This offset is concatenated onto the caller's scale, so it is in path units and is
        // scaled with the path. The apex at y -214.2741 lands at 0.4518 before scaling, and the
        // triangle, about 250.5 wide, is centred in the 256-unit width.
        g.transform(new AffineTransform(1.0f, 0.0f, 0.0f, 1.0f, 3.0063f, 214.7259f));
        g.setPaint(new Color(14230861));
        // Three subpaths make one shape: a small rounded rectangle, a tapered bar above it, and
        // the rounded triangle outline. The two inner ones are traced in the opposite direction to
        // the outline, so GeneralPath's default non-zero winding rule leaves them as transparent
        // holes.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(142.82227f, -22.460938f);
        ((GeneralPath) shape).lineTo(142.82227f, -48.990887f);
        ((GeneralPath) shape).quadTo(142.82227f, -50.94401f, 141.52019f, -52.246094f);
        ((GeneralPath) shape).quadTo(140.21811f, -53.54818f, 138.42773f, -53.54818f);
        ((GeneralPath) shape).lineTo(111.572266f, -53.54818f);
        ((GeneralPath) shape).quadTo(109.781906f, -53.54818f, 108.47982f, -52.246094f);
        ((GeneralPath) shape).quadTo(107.177734f, -50.94401f, 107.177734f, -48.990887f);
        ((GeneralPath) shape).lineTo(107.177734f, -22.460938f);
        ((GeneralPath) shape).quadTo(107.177734f, -20.507812f, 108.47982f, -19.16504f);
        ((GeneralPath) shape).quadTo(109.781906f, -17.822266f, 111.572266f, -17.822266f);
        ((GeneralPath) shape).lineTo(138.42773f, -17.822266f);
        ((GeneralPath) shape).quadTo(140.21811f, -17.822266f, 141.52019f, -19.16504f);
        ((GeneralPath) shape).quadTo(142.82227f, -20.507812f, 142.82227f, -22.460938f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(142.57812f, -74.625656f);
        ((GeneralPath) shape).lineTo(145.10092f, -138.67188f);
        ((GeneralPath) shape).quadTo(145.10092f, -140.38086f, 143.71745f, -141.35742f);
        ((GeneralPath) shape).quadTo(141.8457f, -142.82227f, 140.38086f, -142.82227f);
        ((GeneralPath) shape).lineTo(109.61914f, -142.82227f);
        ((GeneralPath) shape).quadTo(108.1543f, -142.82227f, 106.282555f, -141.35742f);
        ((GeneralPath) shape).quadTo(104.89909f, -140.38086f, 104.89909f, -138.42773f);
        ((GeneralPath) shape).lineTo(107.25912f, -74.625656f);
        ((GeneralPath) shape).quadTo(107.25912f, -73.24219f, 108.68327f, -72.34701f);
        ((GeneralPath) shape).quadTo(110.10742f, -71.45183f, 112.06055f, -71.45183f);
        ((GeneralPath) shape).lineTo(137.85808f, -71.45183f);
        ((GeneralPath) shape).quadTo(139.8112f, -71.45183f, 141.11328f, -72.34701f);
        ((GeneralPath) shape).quadTo(142.41537f, -73.24219f, 142.57812f, -74.625656f);
        ((GeneralPath) shape).closePath();
        ((GeneralPath) shape).moveTo(140.625f, -204.91537f);
        ((GeneralPath) shape).lineTo(247.80273f, -8.544922f);
        ((GeneralPath) shape).quadTo(252.68556f, 0.24414062f, 247.47722f, 9.033203f);
        ((GeneralPath) shape).quadTo(245.11719f, 13.102214f, 241.00749f, 15.46224f);
        ((GeneralPath) shape).quadTo(236.8978f, 17.822266f, 232.17773f, 17.822266f);
        ((GeneralPath) shape).lineTo(17.822266f, 17.822266f);
        ((GeneralPath) shape).quadTo(13.102214f, 17.822266f, 8.992514f, 15.46224f);
        ((GeneralPath) shape).quadTo(4.8828125f, 13.102214f, 2.5227866f, 9.033203f);
        ((GeneralPath) shape).quadTo(-2.6855469f, 0.24414062f, 2.1972656f, -8.544922f);
        ((GeneralPath) shape).lineTo(109.375f, -204.91537f);
        ((GeneralPath) shape).quadTo(111.73503f, -209.22852f, 115.92611f, -211.75131f);
        ((GeneralPath) shape).quadTo(120.11719f, -214.2741f, 125.0f, -214.2741f);
        ((GeneralPath) shape).quadTo(129.88281f, -214.2741f, 134.0739f, -211.75131f);
        ((GeneralPath) shape).quadTo(138.26498f, -209.22852f, 140.625f, -204.91537f);
        ((GeneralPath) shape).closePath();
        // After the offset, the path spans about x 0.3 to 255.7 and y 0.45 to 232.5 in design
        // units, just inside the 256 by 233 box, so nothing is clipped at scale 1.
        g.fill(shape);
        // Puts back the transform saved at entry, so the offset does not carry over into later
        // drawing on the same context.
        g.setTransform(transformations.pop());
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
            // A width or height of zero or less makes the BufferedImage constructor throw
            // IllegalArgumentException on the first paint.
            image = new BufferedImage(getIconWidth(),getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            
            // The smaller ratio keeps the aspect ratio. For a 128 by 128 icon, min(0.5, 0.549) is
            // 0.5, so the triangle is 128 wide and about 116.5 tall, and the strip left at the
            // bottom stays transparent.
            double coef = Math.min(width/256.0, height/233.0);
            
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.scale(coef, coef);
            paint(g2d);
            g2d.dispose();
        }
        
        // The image is copied at its natural size, and the null observer works because a
        // BufferedImage is already fully loaded.
        g.drawImage(image, x, y, null);
    }
}
