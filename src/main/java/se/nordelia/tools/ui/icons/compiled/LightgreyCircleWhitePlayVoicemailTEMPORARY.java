/*
 * Draws a fixed vector picture in 512-unit space and serves it as a Swing Icon at any pixel size.
 * The picture is a coloured disc plus one white shape made of three closed subpaths. The white
 * shape is defined around its own origin and moved into place by a temporary translation, which
 * paint saves and restores through a stack of transforms. paintIcon renders all of this once into
 * a cached ARGB image, scaled by the smaller of width/512 and height/512; later calls just copy
 * those pixels.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class LightgreyCircleWhitePlayVoicemailTEMPORARY implements Icon {

    private int width;
    private int height;
    /**
     * Null until the first paintIcon call renders into it, then reused for every paint.
     */
    private BufferedImage image;

    public LightgreyCircleWhitePlayVoicemailTEMPORARY() {
        this(512, 512);
    }

    public LightgreyCircleWhitePlayVoicemailTEMPORARY(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        // Used as a stack: push saves the current transform before the translation and pop
        // restores it. getTransform returns a copy, so later changes to g do not alter the saved
        // value.
        LinkedList<AffineTransform> transformations = new LinkedList<AffineTransform>();
    
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        g.setPaint(new Color(14408925));
        g.fill(shape);
    
        //
        // marker (flattened): layer 1
        //
        transformations.push(g.getTransform());
    
        //
        // _0: _g3710
        //
            g.transform(new AffineTransform(1f,0f,0f,1f,148.0002f,353.501f));
            // By now g carries the caller's scale plus a translation by (148.0002, 353.501), which
            // moves the negative-y path coordinates below into the disc.
            g.setPaint(Color.WHITE);
        // Three closed subpaths, filled under GeneralPath's default non-zero winding rule. The
        // outer ring and the inner pointed shape run in one direction, the middle ring in the
        // other. A point inside all three sums to +1 and is filled; one between the pointed shape
        // and the middle ring sums to 0 and shows the disc; one in the band between the rings sums
        // to +1. The result is a white ring around a separate white inner shape.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(165.20183,-89.31478);
        ((GeneralPath)shape).quadTo(165.20183,-84.14714,160.72592,-81.62435);
        ((GeneralPath)shape).lineTo(84.79818,-36.946617);
        ((GeneralPath)shape).quadTo(82.76367,-35.725914,80.322266,-35.725914);
        ((GeneralPath)shape).quadTo(78.125,-35.725914,75.927734,-36.865234);
        ((GeneralPath)shape).quadTo(71.45183,-39.469402,71.45183,-44.677734);
        ((GeneralPath)shape).lineTo(71.45183,-133.95183);
        ((GeneralPath)shape).quadTo(71.45183,-139.07878,75.927734,-141.76433);
        ((GeneralPath)shape).quadTo(80.48503,-144.28711,84.79818,-141.60156);
        ((GeneralPath)shape).lineTo(160.72592,-96.92383);
        ((GeneralPath)shape).quadTo(165.20183,-94.48242,165.20183,-89.31478);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(183.0241,-89.27409);
        ((GeneralPath)shape).quadTo(183.0241,-109.944664,172.85156,-127.36003);
        ((GeneralPath)shape).quadTo(162.67905,-144.77539,145.22299,-154.98862);
        ((GeneralPath)shape).quadTo(127.76693,-165.20183,107.13705,-165.20183);
        ((GeneralPath)shape).quadTo(86.507164,-165.20183,69.05111,-154.98862);
        ((GeneralPath)shape).quadTo(51.595055,-144.77539,41.422527,-127.36003);
        ((GeneralPath)shape).quadTo(31.25,-109.944664,31.25,-89.27409);
        ((GeneralPath)shape).quadTo(31.25,-68.603516,41.422527,-51.188152);
        ((GeneralPath)shape).quadTo(51.595055,-33.77279,69.05111,-23.600262);
        ((GeneralPath)shape).quadTo(86.507164,-13.427734,107.13705,-13.427734);
        ((GeneralPath)shape).quadTo(127.76693,-13.427734,145.22299,-23.600262);
        ((GeneralPath)shape).quadTo(162.67905,-33.77279,172.85156,-51.188152);
        ((GeneralPath)shape).quadTo(183.0241,-68.603516,183.0241,-89.27409);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(214.2741,-89.27409);
        ((GeneralPath)shape).quadTo(214.2741,-60.139977,199.91049,-35.52246);
        ((GeneralPath)shape).quadTo(185.54688,-10.904948,160.92937,3.458659);
        ((GeneralPath)shape).quadTo(136.31186,17.822266,107.13705,17.822266);
        ((GeneralPath)shape).quadTo(77.96224,17.822266,53.344727,3.458659);
        ((GeneralPath)shape).quadTo(28.727215,-10.904948,14.363607,-35.52246);
        ((GeneralPath)shape).quadTo(0.0, -60.139977,0.0, -89.27409);
        ((GeneralPath)shape).quadTo(0.0, -118.4082,14.363607,-143.0664);
        ((GeneralPath)shape).quadTo(28.727215,-167.72461,53.344727,-182.08823);
        ((GeneralPath)shape).quadTo(77.96224,-196.45183,107.13705,-196.45183);
        ((GeneralPath)shape).quadTo(136.31186,-196.45183,160.92937,-182.08823);
        ((GeneralPath)shape).quadTo(185.54688,-167.72461,199.91049,-143.0664);
        ((GeneralPath)shape).quadTo(214.2741,-118.4082,214.2741,-89.27409);
        ((GeneralPath)shape).closePath();
        // The outer subpath spans x 0 to 214.274 and y -196.452 to 17.822, so its centre (107.137,
        // -89.274) plus the translation lands at about (255.1, 264.2) in disc units, close to the
        // disc's centre at 256.
        g.fill(shape);
    
        // Brings back the transform saved before the translation, leaving g with only the scale
        // from paintIcon; without this, anything drawn afterwards on g would be shifted too.
        g.setTransform(transformations.pop());
    
        //
        // end marker: layer 1
        //
    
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
            // A new ARGB image is fully transparent, so pixels the scaled disc does not cover stay
            // see-through. Zero or negative sizes make this constructor throw
            // IllegalArgumentException on the first paint.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // For 256 by 512 the ratios are 0.5 and 1.0, so coef is 0.5: a 256-pixel disc at the
            // top, with the rest left transparent.
            double coef = Math.min(width / 512.0, height / 512.0);

            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the drawing context after the single render; the cached pixels remain.
            g2d.dispose();
        }
        // The cached image is complete, so no observer is needed; every call after the first only
        // does this copy.
        g.drawImage(image, x, y, null);
    }

}
