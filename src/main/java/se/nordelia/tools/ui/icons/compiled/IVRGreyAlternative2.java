/*
 * Supplies a Swing icon whose picture is a fixed vector drawing, filled in one light grey: a
 * three-by-three grid of small rounded rectangles, with three nested bands to its right that bulge
 * rightward and grow wider each time. The constructors only record the requested size, and nothing
 * is drawn until the first paintIcon call. That call renders the static paint routine once into an
 * ARGB image, scaled to fit the size, and keeps the image in a field. Each later paintIcon call
 * copies that cached image to the given position, so the vector work happens once per instance.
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
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * Holds the requested size and, after the first paint, the rendered image. The size fields are set
 * only by the constructors, so the cached image never has to be rebuilt for a different size.
 */
public class IVRGreyAlternative2 implements Icon {
	  /** Stores the icon width. */
    private int width;
    
    /** Stores the icon height. */
    private int height;
    
    /** Stores the image. */
    private BufferedImage image;
    
    /**
     * Creates a new icon with the default size (35 x 27).
     */
    public IVRGreyAlternative2() {
        // 35 x 27 is the drawing's bounding box in path units: the paths run from x 3.362 to
        // 37.949 (about 34.6 wide) and from y 6.5 to 33.5 (exactly 27 high). At this size both
        // scale ratios in paintIcon come out as 1.0.
        this(35, 27);
    }
    
    /**
     * Creates a new icon with the specified size.
     * 
     * @param width  the icon width (in pixels).
     * @param height the icon height (in pixels).
     */
    public IVRGreyAlternative2(int width, int height) {
        // No check is made here. A width or height of zero or less only shows up at the first
        // paintIcon, where creating the BufferedImage throws IllegalArgumentException.
        this.width = width;
        this.height = height;
    }
    
    /** 
     * Paints the icon.
     * @param g2d the graphics to paint on.
     */
    private static void paint(Graphics2D g2d) {
        // Fills four paths in raw path coordinates and applies no transform of its own, so the
        // caller must first map the box from x 3.362..37.949 and y 6.5..33.5 onto the target. The
        // paint is set once and reused for every fill.
        Shape shape = null;
        float origAlpha = 1.0f;
         
        Deque<Object[]> stack = new LinkedList<Object[]>();
          
        // Innermost band, a closed outline with rounded ends, spanning x about 21.2 to 25.7 and y
        // about 15.2 to 24.8, centred near y 20.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(23.849, 24.349);
        ((GeneralPath)shape).curveTo(25.047, 23.142, 25.651001, 21.704, 25.651001, 19.996);
        ((GeneralPath)shape).curveTo(25.651001, 18.302, 25.047, 16.847, 23.849, 15.652);
        ((GeneralPath)shape).curveTo(23.544, 15.344001, 23.185001, 15.193001, 22.767, 15.193001);
        ((GeneralPath)shape).curveTo(22.354, 15.193001, 21.996, 15.345001, 21.684, 15.652);
        ((GeneralPath)shape).curveTo(21.39, 15.951, 21.229, 16.319, 21.229, 16.735);
        ((GeneralPath)shape).curveTo(21.229, 17.153, 21.39, 17.51, 21.684, 17.809);
        ((GeneralPath)shape).curveTo(22.275, 18.432, 22.579, 19.16, 22.579, 19.997);
        ((GeneralPath)shape).curveTo(22.579, 20.847, 22.275, 21.578, 21.684, 22.163);
        ((GeneralPath)shape).curveTo(21.39, 22.474, 21.229, 22.828001, 21.229, 23.248001);
        ((GeneralPath)shape).curveTo(21.229, 23.686, 21.39, 24.039001, 21.684, 24.351002);
        ((GeneralPath)shape).curveTo(21.996, 24.645002, 22.354, 24.806002, 22.767, 24.806002);
        ((GeneralPath)shape).curveTo(23.149, 24.804, 23.519, 24.643, 23.849, 24.349);
        ((GeneralPath)shape).closePath();
        // This is the only setPaint in the method, and the three later fills inherit it. A
        // setPaint added before any later fill would also recolour every fill after it.
        g2d.setPaint(new Color(0xe2e3e4));
        g2d.fill(shape);
         
        // Middle band, the same outline one step further out, reaching x 31.8 and spanning y about
        // 10.8 to 29.1.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(28.192, 28.693);
        ((GeneralPath)shape).curveTo(30.59, 26.293001, 31.798, 23.394001, 31.798, 19.995);
        ((GeneralPath)shape).curveTo(31.798, 16.596, 30.59, 13.698001, 28.192001, 11.299001);
        ((GeneralPath)shape).curveTo(27.896, 11.0, 27.528, 10.84, 27.109, 10.84);
        ((GeneralPath)shape).curveTo(26.691, 10.84, 26.338, 11.001, 26.026, 11.299);
        ((GeneralPath)shape).curveTo(25.731998, 11.61, 25.581, 11.966, 25.581, 12.382);
        ((GeneralPath)shape).curveTo(25.581, 12.8, 25.731998, 13.156, 26.026, 13.464);
        ((GeneralPath)shape).curveTo(27.83, 15.296, 28.726, 17.468, 28.726, 19.996);
        ((GeneralPath)shape).curveTo(28.726, 22.532, 27.83, 24.704, 26.026, 26.537);
        ((GeneralPath)shape).curveTo(25.731998, 26.831001, 25.581, 27.192001, 25.581, 27.604);
        ((GeneralPath)shape).curveTo(25.581, 28.022, 25.731998, 28.39, 26.026, 28.694);
        ((GeneralPath)shape).curveTo(26.317, 28.998001, 26.686998, 29.149, 27.109, 29.149);
        ((GeneralPath)shape).curveTo(27.548, 29.148, 27.901, 28.997, 28.192, 28.693);
        ((GeneralPath)shape).closePath();
        g2d.fill(shape);
         
        // Outermost band, reaching x 37.949, the drawing's right edge. It touches y 6.5 and y
        // 33.5, which fix the 27-unit height.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(32.546, 33.046);
        ((GeneralPath)shape).curveTo(34.282, 31.293001, 35.63, 29.309002, 36.553, 27.062);
        ((GeneralPath)shape).curveTo(37.491, 24.809, 37.949, 22.472, 37.949, 19.996);
        ((GeneralPath)shape).curveTo(37.949, 17.533, 37.491, 15.176001, 36.553, 12.942);
        ((GeneralPath)shape).curveTo(35.63, 10.693001, 34.282, 8.706, 32.546, 6.9590006);
        ((GeneralPath)shape).curveTo(32.233, 6.648, 31.881, 6.5, 31.462, 6.5);
        ((GeneralPath)shape).curveTo(31.044, 6.5, 30.691, 6.648, 30.381, 6.958);
        ((GeneralPath)shape).curveTo(30.069, 7.2530003, 29.925001, 7.623, 29.925001, 8.041);
        ((GeneralPath)shape).curveTo(29.925001, 8.456, 30.070002, 8.815001, 30.381, 9.124001);
        ((GeneralPath)shape).curveTo(31.823, 10.570001, 32.93, 12.237, 33.709, 14.111);
        ((GeneralPath)shape).curveTo(34.487, 15.988, 34.864998, 17.946, 34.864998, 19.994999);
        ((GeneralPath)shape).curveTo(34.864998, 22.053, 34.487, 24.012, 33.709, 25.885998);
        ((GeneralPath)shape).curveTo(32.93, 27.749998, 31.823, 29.416998, 30.381, 30.879997);
        ((GeneralPath)shape).curveTo(30.069, 31.183998, 29.925001, 31.542997, 29.925001, 31.960997);
        ((GeneralPath)shape).curveTo(29.925001, 32.372997, 30.070002, 32.732998, 30.381, 33.045);
        ((GeneralPath)shape).curveTo(30.67, 33.34, 31.03, 33.5, 31.462, 33.5);
        ((GeneralPath)shape).curveTo(31.901, 33.5, 32.254, 33.34, 32.546, 33.046);
        ((GeneralPath)shape).closePath();
        g2d.fill(shape);
         
        // Nine closed subpaths, one rounded rectangle each, go into a single GeneralPath so that
        // one fill draws the whole grid. Columns start at x 3.362, 8.816 and 14.271, and rows
        // start at y 14.0, 18.363 and 22.729. Each cell is about 4.36 wide and 3.27 high, leaving
        // roughly 1.09 units between neighbours; for example, 8.816 - 7.726 = 1.09. The first
        // cell's left edge, 3.362, is the drawing's minimum x, which paintIcon shifts to zero.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(7.726, 14.818);
        ((GeneralPath)shape).lineTo(7.726, 16.454);
        ((GeneralPath)shape).curveTo(7.726, 16.682001, 7.647, 16.874, 7.488, 17.034);
        ((GeneralPath)shape).curveTo(7.329, 17.194, 7.1349998, 17.272001, 6.907, 17.272001);
        ((GeneralPath)shape).lineTo(4.181, 17.272001);
        ((GeneralPath)shape).curveTo(3.9540002, 17.272001, 3.7600002, 17.193, 3.6010003, 17.034);
        ((GeneralPath)shape).curveTo(3.4420004, 16.875, 3.3620002, 16.682001, 3.3620002, 16.454);
        ((GeneralPath)shape).lineTo(3.3620002, 14.818001);
        ((GeneralPath)shape).curveTo(3.3620002, 14.590001, 3.4420002, 14.397001, 3.6010003, 14.238001);
        ((GeneralPath)shape).curveTo(3.76, 14.079, 3.954, 14.0, 4.181, 14.0);
        ((GeneralPath)shape).lineTo(6.908, 14.0);
        ((GeneralPath)shape).curveTo(7.136, 14.0, 7.329, 14.079, 7.489, 14.239);
        ((GeneralPath)shape).curveTo(7.647, 14.397, 7.726, 14.59, 7.726, 14.818);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(7.726, 19.182);
        ((GeneralPath)shape).lineTo(7.726, 20.82);
        ((GeneralPath)shape).curveTo(7.726, 21.046999, 7.647, 21.24, 7.488, 21.397999);
        ((GeneralPath)shape).curveTo(7.329, 21.557999, 7.1349998, 21.637999, 6.907, 21.637999);
        ((GeneralPath)shape).lineTo(4.181, 21.637999);
        ((GeneralPath)shape).curveTo(3.9540002, 21.637999, 3.7600002, 21.557999, 3.6010003, 21.397999);
        ((GeneralPath)shape).curveTo(3.4420004, 21.239998, 3.3620002, 21.046, 3.3620002, 20.82);
        ((GeneralPath)shape).lineTo(3.3620002, 19.182);
        ((GeneralPath)shape).curveTo(3.3620002, 18.956, 3.4420002, 18.761, 3.6010003, 18.604);
        ((GeneralPath)shape).curveTo(3.7600002, 18.444, 3.9540002, 18.363, 4.181, 18.363);
        ((GeneralPath)shape).lineTo(6.908, 18.363);
        ((GeneralPath)shape).curveTo(7.136, 18.363, 7.329, 18.444, 7.489, 18.604);
        ((GeneralPath)shape).curveTo(7.647, 18.761, 7.726, 18.956, 7.726, 19.182);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(7.726, 23.547);
        ((GeneralPath)shape).lineTo(7.726, 25.185001);
        ((GeneralPath)shape).curveTo(7.726, 25.412, 7.647, 25.603, 7.488, 25.763);
        ((GeneralPath)shape).curveTo(7.329, 25.923, 7.135, 26.0, 6.907, 26.0);
        ((GeneralPath)shape).lineTo(4.181, 26.0);
        ((GeneralPath)shape).curveTo(3.9540002, 26.0, 3.7600002, 25.923, 3.6010003, 25.763);
        ((GeneralPath)shape).curveTo(3.4420004, 25.603, 3.3620002, 25.411001, 3.3620002, 25.185001);
        ((GeneralPath)shape).lineTo(3.3620002, 23.547);
        ((GeneralPath)shape).curveTo(3.3620002, 23.318, 3.4420002, 23.126001, 3.6010003, 22.967001);
        ((GeneralPath)shape).curveTo(3.7600002, 22.809, 3.9540002, 22.729, 4.181, 22.729);
        ((GeneralPath)shape).lineTo(6.908, 22.729);
        ((GeneralPath)shape).curveTo(7.136, 22.729, 7.329, 22.809, 7.489, 22.967001);
        ((GeneralPath)shape).curveTo(7.647, 23.126, 7.726, 23.318, 7.726, 23.547);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(13.183, 14.818);
        ((GeneralPath)shape).lineTo(13.183, 16.454);
        ((GeneralPath)shape).curveTo(13.183, 16.682001, 13.101, 16.874, 12.943, 17.034);
        ((GeneralPath)shape).curveTo(12.785, 17.194, 12.591, 17.272001, 12.363, 17.272001);
        ((GeneralPath)shape).lineTo(9.635, 17.272001);
        ((GeneralPath)shape).curveTo(9.408, 17.272001, 9.214001, 17.193, 9.055, 17.034);
        ((GeneralPath)shape).curveTo(8.896, 16.875, 8.816, 16.682001, 8.816, 16.454);
        ((GeneralPath)shape).lineTo(8.816, 14.818001);
        ((GeneralPath)shape).curveTo(8.816, 14.590001, 8.896, 14.397001, 9.055, 14.238001);
        ((GeneralPath)shape).curveTo(9.214, 14.079, 9.408, 14.0, 9.635, 14.0);
        ((GeneralPath)shape).lineTo(12.363, 14.0);
        ((GeneralPath)shape).curveTo(12.591, 14.0, 12.784, 14.079, 12.943, 14.239);
        ((GeneralPath)shape).curveTo(13.101, 14.397, 13.183, 14.59, 13.183, 14.818);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(13.183, 19.182);
        ((GeneralPath)shape).lineTo(13.183, 20.82);
        ((GeneralPath)shape).curveTo(13.183, 21.046999, 13.101, 21.24, 12.943, 21.397999);
        ((GeneralPath)shape).curveTo(12.785, 21.557999, 12.591, 21.637999, 12.363, 21.637999);
        ((GeneralPath)shape).lineTo(9.635, 21.637999);
        ((GeneralPath)shape).curveTo(9.408, 21.637999, 9.214001, 21.557999, 9.055, 21.397999);
        ((GeneralPath)shape).curveTo(8.896, 21.239998, 8.816, 21.046, 8.816, 20.82);
        ((GeneralPath)shape).lineTo(8.816, 19.182);
        ((GeneralPath)shape).curveTo(8.816, 18.956, 8.896, 18.761, 9.055, 18.604);
        ((GeneralPath)shape).curveTo(9.214001, 18.444, 9.408, 18.363, 9.635, 18.363);
        ((GeneralPath)shape).lineTo(12.363, 18.363);
        ((GeneralPath)shape).curveTo(12.591, 18.363, 12.784, 18.444, 12.943, 18.604);
        ((GeneralPath)shape).curveTo(13.101, 18.761, 13.183, 18.956, 13.183, 19.182);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(13.183, 23.547);
        ((GeneralPath)shape).lineTo(13.183, 25.185001);
        ((GeneralPath)shape).curveTo(13.183, 25.412, 13.101, 25.603, 12.943, 25.763);
        ((GeneralPath)shape).curveTo(12.784, 25.923, 12.591, 26.0, 12.363, 26.0);
        ((GeneralPath)shape).lineTo(9.635, 26.0);
        ((GeneralPath)shape).curveTo(9.408, 26.0, 9.214001, 25.923, 9.055, 25.763);
        ((GeneralPath)shape).curveTo(8.896, 25.603, 8.816, 25.411001, 8.816, 25.185001);
        ((GeneralPath)shape).lineTo(8.816, 23.547);
        ((GeneralPath)shape).curveTo(8.816, 23.318, 8.896, 23.126001, 9.055, 22.967001);
        ((GeneralPath)shape).curveTo(9.214001, 22.809, 9.408, 22.729, 9.635, 22.729);
        ((GeneralPath)shape).lineTo(12.363, 22.729);
        ((GeneralPath)shape).curveTo(12.591, 22.729, 12.784, 22.809, 12.943, 22.967001);
        ((GeneralPath)shape).curveTo(13.101, 23.126, 13.183, 23.318, 13.183, 23.547);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(18.638, 14.818);
        ((GeneralPath)shape).lineTo(18.638, 16.454);
        ((GeneralPath)shape).curveTo(18.638, 16.682001, 18.557001, 16.874, 18.398, 17.034);
        ((GeneralPath)shape).curveTo(18.239, 17.194, 18.044, 17.272001, 17.818, 17.272001);
        ((GeneralPath)shape).lineTo(15.089001, 17.272001);
        ((GeneralPath)shape).curveTo(14.864, 17.272001, 14.669001, 17.193, 14.512001, 17.034);
        ((GeneralPath)shape).curveTo(14.351001, 16.874, 14.271001, 16.682001, 14.271001, 16.454);
        ((GeneralPath)shape).lineTo(14.271001, 14.818001);
        ((GeneralPath)shape).curveTo(14.271001, 14.590001, 14.351001, 14.397001, 14.512001, 14.238001);
        ((GeneralPath)shape).curveTo(14.669, 14.079, 14.864, 14.0, 15.089, 14.0);
        ((GeneralPath)shape).lineTo(17.818, 14.0);
        ((GeneralPath)shape).curveTo(18.044, 14.0, 18.239, 14.079, 18.398, 14.239);
        ((GeneralPath)shape).curveTo(18.557, 14.397, 18.638, 14.59, 18.638, 14.818);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(18.638, 19.182);
        ((GeneralPath)shape).lineTo(18.638, 20.82);
        ((GeneralPath)shape).curveTo(18.638, 21.046999, 18.557001, 21.24, 18.398, 21.397999);
        ((GeneralPath)shape).curveTo(18.239, 21.557999, 18.044, 21.637999, 17.818, 21.637999);
        ((GeneralPath)shape).lineTo(15.089001, 21.637999);
        ((GeneralPath)shape).curveTo(14.864, 21.637999, 14.669001, 21.557999, 14.512001, 21.397999);
        ((GeneralPath)shape).curveTo(14.351001, 21.239998, 14.271001, 21.046, 14.271001, 20.82);
        ((GeneralPath)shape).lineTo(14.271001, 19.182);
        ((GeneralPath)shape).curveTo(14.271001, 18.956, 14.351001, 18.761, 14.512001, 18.604);
        ((GeneralPath)shape).curveTo(14.669001, 18.444, 14.864001, 18.363, 15.089001, 18.363);
        ((GeneralPath)shape).lineTo(17.818, 18.363);
        ((GeneralPath)shape).curveTo(18.044, 18.363, 18.239, 18.444, 18.398, 18.604);
        ((GeneralPath)shape).curveTo(18.557, 18.761, 18.638, 18.956, 18.638, 19.182);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(18.638, 23.547);
        ((GeneralPath)shape).lineTo(18.638, 25.185001);
        ((GeneralPath)shape).curveTo(18.638, 25.412, 18.557001, 25.603, 18.398, 25.763);
        ((GeneralPath)shape).curveTo(18.239, 25.923, 18.044, 26.0, 17.818, 26.0);
        ((GeneralPath)shape).lineTo(15.089001, 26.0);
        ((GeneralPath)shape).curveTo(14.864, 26.0, 14.669001, 25.923, 14.512001, 25.763);
        ((GeneralPath)shape).curveTo(14.351001, 25.603, 14.271001, 25.411001, 14.271001, 25.185001);
        ((GeneralPath)shape).lineTo(14.271001, 23.547);
        ((GeneralPath)shape).curveTo(14.271001, 23.318, 14.351001, 23.126001, 14.512001, 22.967001);
        ((GeneralPath)shape).curveTo(14.669001, 22.809, 14.864001, 22.729, 15.089001, 22.729);
        ((GeneralPath)shape).lineTo(17.818, 22.729);
        ((GeneralPath)shape).curveTo(18.044, 22.729, 18.239, 22.809, 18.398, 22.967001);
        ((GeneralPath)shape).curveTo(18.557, 23.126, 18.638, 23.318, 18.638, 23.547);
        ((GeneralPath)shape).closePath();
        // The subpaths do not overlap, so the path's winding rule does not change the result and
        // each rectangle is filled solid.
        g2d.fill(shape);
         
    }
    
    /**
     * Returns the icon height (in pixels).
     * 
     * @return the icon height (in pixels).
     */
    @Override
    public int getIconHeight() {
        // Reports the size passed to the constructor, not the drawn area, which is smaller on one
        // axis when the ratio differs from 35:27.
        return this.height;
    }
    
    /**
     * Returns the icon width (in pixels).
     * 
     * @return the icon width (in pixels).
     */
    @Override
    public int getIconWidth() {
        // The image built in paintIcon always has exactly this width, even when the scaled drawing
        // covers only part of it.
        return this.width;
    }
    
    /**
     * Paints the icon.
     * 
     * @param c  the component.
     * @param g  the graphics.
     * @param x  the x coordinate.
     * @param y  the y coordinate.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is built lazily, on the first call only. Width and height never change after
        // construction, so the cached image stays valid for the life of the icon.
        if (this.image == null) {
            // ARGB leaves every pixel the shapes do not cover transparent, so the component behind
            // the icon shows through.
            this.image = new BufferedImage(this.getIconWidth(), 
                    this.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Each axis gets its own ratio to the 35 x 27 design size, and the smaller ratio is
            // used for both so nothing is clipped. For example, a 70 x 27 icon gives coef1 2.0 and
            // coef2 1.0, so coef is 1.0. The drawing then keeps its 35 x 27 size at the image's
            // left edge, and the right half stays transparent.
            double coef1 = (double) this.width / (double) 35;
            double coef2 = (double) this.height / (double) 27;
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = this.image.createGraphics();
            // Antialiasing smooths the curved band edges and rounded corners, which would
            // otherwise show stair steps at small sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                    RenderingHints.VALUE_ANTIALIAS_ON);
            // Transforms compose so that the translate below acts on path coordinates first. The
            // corner (3.362, 6.5) moves to (0, 0) and only then is scaled by coef, so the offsets
            // are in unscaled path units and need no change when coef changes.
            g2d.scale(coef, coef);
            // These offsets are the minimum x and y over all paths. If the drawing's extents
            // change, they must change together with 35 and 27 here and in the default
            // constructor.
            g2d.translate(-3.362, -6.5);
            // paint takes only the graphics, so it relies entirely on the scale, translation and
            // hint set above.
            paint(g2d);
            // Disposing releases this drawing context; the image keeps its pixels for all later
            // calls.
            g2d.dispose();
        }
        // Copies the cached pixels, unscaled, with their top-left at (x, y). The component
        // argument is not used, and no image observer is needed because a BufferedImage is already
        // fully loaded.
        g.drawImage(this.image, x, y, null);
    }
}
