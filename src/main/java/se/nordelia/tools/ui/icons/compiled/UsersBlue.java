/*
 * Fills six closed subpaths in one colour and serves them as a Swing icon that is rasterised once
 * and cached. The subpaths are three round shapes and a wider shape under each, mirrored about x
 * 20. paintIcon creates an ARGB image on its first call, scales and shifts the drawing to fit, and
 * lets paint fill it. Every call then copies the cached image to the given position.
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

import javax.swing.Icon;

public class UsersBlue implements Icon {
    private int width;
    private int height;
    private BufferedImage image;

    /**
     * The drawing spans about x 0.18 to 39.82 and, once shifted, 37 units of height, so this
     * default gives a scale factor of exactly 1.
     */
    public UsersBlue() {
        this(40,37);
    }

    /**
     * Sizes are kept as given. A zero or negative value only fails later, when the BufferedImage
     * constructor throws on the first paintIcon call.
     */
    public UsersBlue(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    /**
     * All subpaths go into one GeneralPath so a single fill paints them together. A GeneralPath
     * made with no arguments uses the nonzero winding rule wherever subpaths overlap.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
float origAlpha = 1.0f;
java.util.LinkedList<float[]> transformations = new java.util.LinkedList<float[]>();
// The subpaths follow this order: lower left shape, left circle near (8.1, 6.8), bottom shape
// spanning y 21.3 to 38.5, centre circle near (20, 14.7), right circle near (31.9, 6.8), lower
// right shape. The left and right pairs mirror each other, for example 12.422 on the left against
// 27.577 on the right.
shape = new GeneralPath();
((GeneralPath)shape).moveTo(12.422,20.0);
((GeneralPath)shape).curveTo(10.191,20.069,8.365999,20.951,6.949,22.641);
((GeneralPath)shape).lineTo(4.184,22.641);
((GeneralPath)shape).curveTo(3.054,22.641,2.103,22.361,1.333,21.806002);
((GeneralPath)shape).curveTo(0.5619999,21.252,0.17699993,20.433002,0.17699993,19.361002);
((GeneralPath)shape).curveTo(0.17699993,14.501001,1.0309999,12.070002,2.7389998,12.070002);
((GeneralPath)shape).curveTo(2.82,12.070002,3.12,12.215002,3.6349998,12.504002);
((GeneralPath)shape).curveTo(4.152,12.793001,4.823,13.085002,5.6489997,13.383001);
((GeneralPath)shape).curveTo(6.4739995,13.678001,7.2939997,13.825002,8.106,13.825002);
((GeneralPath)shape).curveTo(9.028,13.825002,9.943,13.668002,10.852,13.351002);
((GeneralPath)shape).curveTo(10.784,13.859002,10.749001,14.313002,10.749001,14.712002);
((GeneralPath)shape).curveTo(10.749,16.626,11.307,18.39,12.422,20.0);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(11.844,3.048);
((GeneralPath)shape).curveTo(12.877,4.08,13.391,5.326,13.391,6.7860003);
((GeneralPath)shape).curveTo(13.391,8.244,12.877,9.49,11.844,10.521);
((GeneralPath)shape).curveTo(10.809999,11.555,9.564,12.071,8.106,12.071);
((GeneralPath)shape).curveTo(6.648,12.071,5.402,11.555,4.369,10.521);
((GeneralPath)shape).curveTo(3.336,9.49,2.819,8.244,2.819,6.786);
((GeneralPath)shape).curveTo(2.819,5.3259997,3.336,4.08,4.368,3.0479999);
((GeneralPath)shape).curveTo(5.401,2.017,6.647,1.5,8.105,1.5);
((GeneralPath)shape).curveTo(9.563,1.5,10.81,2.017,11.844,3.048);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(34.532,33.152);
((GeneralPath)shape).curveTo(34.532,34.806,34.031002,36.11,33.030003,37.066);
((GeneralPath)shape).curveTo(32.024002,38.023003,30.688004,38.5,29.023003,38.5);
((GeneralPath)shape).lineTo(10.977,38.5);
((GeneralPath)shape).curveTo(9.309,38.5,7.974,38.023,6.9700003,37.066);
((GeneralPath)shape).curveTo(5.965,36.11,5.4620004,34.806004,5.4620004,33.152);
((GeneralPath)shape).curveTo(5.4620004,32.424,5.4860005,31.710001,5.5340004,31.016);
((GeneralPath)shape).curveTo(5.583,30.323,5.6790004,29.571001,5.8230004,28.768002);
((GeneralPath)shape).curveTo(5.9680004,27.957,6.1490006,27.215002,6.3710003,26.528002);
((GeneralPath)shape).curveTo(6.5920005,25.840002,6.887,25.166002,7.26,24.512001);
((GeneralPath)shape).curveTo(7.63,23.86,8.058001,23.297,8.5390005,22.842001);
((GeneralPath)shape).curveTo(9.019,22.379002,9.610001,22.012001,10.304001,21.734001);
((GeneralPath)shape).curveTo(11.000001,21.456001,11.766001,21.325,12.608001,21.325);
((GeneralPath)shape).curveTo(12.744,21.325,13.042001,21.471,13.496,21.766);
((GeneralPath)shape).curveTo(13.949,22.061,14.453,22.390001,15.002001,22.754002);
((GeneralPath)shape).curveTo(15.554001,23.117002,16.291,23.455002,17.214,23.749002);
((GeneralPath)shape).curveTo(18.136002,24.044003,19.063,24.190002,20.0,24.190002);
((GeneralPath)shape).curveTo(20.937,24.190002,21.864,24.044003,22.786,23.749002);
((GeneralPath)shape).curveTo(23.709,23.455002,24.445,23.117002,24.994,22.754002);
((GeneralPath)shape).curveTo(25.550999,22.390001,26.049,22.061,26.504,21.766);
((GeneralPath)shape).curveTo(26.961,21.471,27.256,21.325,27.395,21.325);
((GeneralPath)shape).curveTo(28.233,21.325,28.999,21.456001,29.692001,21.734001);
((GeneralPath)shape).curveTo(30.393002,22.012001,30.979002,22.380001,31.459002,22.842001);
((GeneralPath)shape).curveTo(31.945002,23.297,32.366,23.86,32.743,24.512001);
((GeneralPath)shape).curveTo(33.112,25.165,33.407,25.84,33.627,26.528002);
((GeneralPath)shape).curveTo(33.846,27.216002,34.028,27.958002,34.173,28.768002);
((GeneralPath)shape).curveTo(34.318,29.571001,34.416,30.323002,34.462,31.016);
((GeneralPath)shape).curveTo(34.513,31.71,34.532,32.425,34.532,33.152);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(25.604,9.108);
((GeneralPath)shape).curveTo(27.154,10.657,27.927,12.525,27.927,14.712);
((GeneralPath)shape).curveTo(27.927,16.902,27.154,18.771,25.604,20.32);
((GeneralPath)shape).curveTo(24.055,21.869999,22.187,22.64,20.0,22.64);
((GeneralPath)shape).curveTo(17.812,22.64,15.941,21.869,14.396,20.32);
((GeneralPath)shape).curveTo(12.846,18.771,12.071,16.902,12.071,14.712);
((GeneralPath)shape).curveTo(12.071,12.524,12.846,10.657,14.396,9.108);
((GeneralPath)shape).curveTo(15.941999,7.5579996,17.812,6.786,20.0,6.786);
((GeneralPath)shape).curveTo(22.187,6.786,24.055,7.559,25.604,9.108);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(35.632,3.048);
((GeneralPath)shape).curveTo(36.66,4.08,37.177,5.326,37.177,6.7860003);
((GeneralPath)shape).curveTo(37.177,8.244,36.66,9.49,35.632,10.521);
((GeneralPath)shape).curveTo(34.597,11.555,33.355,12.071,31.891,12.071);
((GeneralPath)shape).curveTo(30.435001,12.071,29.185001,11.555,28.157001,10.521);
((GeneralPath)shape).curveTo(27.122002,9.489,26.607002,8.243,26.607002,6.7860003);
((GeneralPath)shape).curveTo(26.607002,5.326,27.122002,4.08,28.157001,3.0480003);
((GeneralPath)shape).curveTo(29.185,2.017,30.435,1.5,31.891,1.5);
((GeneralPath)shape).curveTo(33.354,1.5,34.597,2.017,35.632,3.048);
((GeneralPath)shape).closePath();
((GeneralPath)shape).moveTo(39.823,19.362);
((GeneralPath)shape).curveTo(39.823,20.434,39.435,21.253,38.667004,21.807);
((GeneralPath)shape).curveTo(37.891003,22.362,36.943005,22.641998,35.816,22.641998);
((GeneralPath)shape).lineTo(33.046,22.641998);
((GeneralPath)shape).curveTo(31.630001,20.951998,29.805002,20.069998,27.577002,20.000998);
((GeneralPath)shape).curveTo(28.693,18.390997,29.248001,16.626997,29.248001,14.712997);
((GeneralPath)shape).curveTo(29.248001,14.313997,29.213001,13.859998,29.144001,13.351997);
((GeneralPath)shape).curveTo(30.051,13.668998,30.971,13.825997,31.890001,13.825997);
((GeneralPath)shape).curveTo(32.705,13.825997,33.52,13.678997,34.347,13.383997);
((GeneralPath)shape).curveTo(35.174,13.085997,35.848,12.793997,36.362,12.504997);
((GeneralPath)shape).curveTo(36.877,12.215998,37.176,12.070997,37.260998,12.070997);
((GeneralPath)shape).curveTo(38.967,12.071,39.823,14.501,39.823,19.362);
((GeneralPath)shape).closePath();
// Color(int) reads the value as packed RGB with full opacity, so the fill is opaque except where
// anti-aliasing blends edges into the transparent background.
g.setPaint(new Color(2453653));
// The fill uses whatever transform the context carries, so the scale and vertical shift set up in
// paintIcon apply to every subpath alike.
g.fill(shape);
        
    }

    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The image is built only on the first call and kept in the field. Later calls skip path
        // filling and just copy pixels.
        if (image==null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(),
                                      BufferedImage.TYPE_INT_ARGB);
            // The width and height ratios can differ, and taking the smaller one keeps the
            // drawing's proportions. For an 80 by 37 icon the factors are 2 and 1, so coef is 1,
            // the drawing takes the left 40 by 37 pixels, and the right half stays transparent.
            // For 20 by 20 the factors are 0.5 and about 0.54, giving a 20 by 18.5 drawing.
            double coef1 = (double)width / (double)40;
            double coef2 = (double)height / (double)37;
            double coef = Math.min(coef1, coef2);
    
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                                 RenderingHints.VALUE_ANTIALIAS_ON);
            // The scale is set before the translate, so the shift counts in drawing units and
            // becomes 1.5 times coef pixels. In the other order it would stay 1.5 pixels at every
            // size and misalign smaller or larger icons.
            g2d.scale(coef, coef);
            // The paths span y 1.5 to 38.5, so shift them up onto the 37-unit grid.
            g2d.translate(0, -1.5);
        
            // paint leaves its colour set on the context. Disposing it afterwards releases the
            // graphics resources, while the image itself stays cached.
            paint(g2d);
            g2d.dispose();
        }
        // A BufferedImage is always fully loaded, so no observer is needed. It is drawn at its own
        // pixel size with no further scaling.
        g.drawImage(image, x, y, null);
    }
}
