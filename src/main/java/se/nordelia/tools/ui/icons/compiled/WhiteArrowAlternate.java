/*
 * Draws a white icon made of two filled vector paths, a tall curved outline and a horizontal arrow
 * with a head at each end, through the Swing Icon interface. The static paint method holds the
 * path coordinates in their own drawing space. paintIcon renders them once into an off-screen ARGB
 * image, scaling by the smaller of two size ratios against a 288 by 340 design box. Later
 * paintIcon calls only copy that cached image, so the size given to the constructor fixes the
 * rendered result for the life of the object.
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

public class WhiteArrowAlternate implements Icon {
    /**
     * Pixel size reported to Swing and used as the cached image's dimensions. Both must be
     * positive by the first paintIcon call, since the BufferedImage constructor throws
     * IllegalArgumentException on a width or height of zero or less.
     */
    private int width, height;
    /**
     * Rendered output, null until the first paintIcon call and reused after that. Nothing here
     * clears it, so it keeps the width and height set at construction.
     */
    private BufferedImage image;
    
    /**
     * The default size equals the design box, so coef in paintIcon comes out as exactly 1 and the
     * paths are drawn at their native scale.
     */
    public WhiteArrowAlternate() {
        this(288, 340);
    }
    
    /**
     * Any aspect ratio is accepted and the drawing keeps its own proportions. For example, 144 by
     * 340 gives coef = min(0.5, 1.0) = 0.5, so the art fills the 144 columns but only about 170 of
     * the 340 rows.
     */
    public WhiteArrowAlternate(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills both paths in the coordinates they were authored in, so the caller must set up scale
     * and translation on g first. It changes g's paint and leaves it white on return.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<>();

        // _0_0
            // _0_0_0
            shape = new GeneralPath();
            ((GeneralPath)shape).moveTo(624.914,540.303);
            ((GeneralPath)shape).curveTo(623.392,535.407,622.042,530.926,620.85,526.875);
            ((GeneralPath)shape).curveTo(619.659,522.826,618.581,518.992,617.62,515.346);
            ((GeneralPath)shape).curveTo(617.534,514.713,617.16,512.789,616.528,509.543);
            ((GeneralPath)shape).curveTo(615.882,506.326,615.208,503.713,614.504,501.775);
            ((GeneralPath)shape).curveTo(613.786,499.822,612.795,498.214,611.503,496.951);
            ((GeneralPath)shape).curveTo(609.65,495.156,606.046,494.222,600.719,494.15);
            ((GeneralPath)shape).curveTo(595.377,494.078,590.05,494.466,584.722,495.312);
            ((GeneralPath)shape).curveTo(579.395,496.16,574.168,496.634,568.998,496.75);
            ((GeneralPath)shape).curveTo(563.843,496.863,560.44,496.117,558.774,494.494);
            ((GeneralPath)shape).curveTo(557.941,493.676,557.123,492.441,556.333,490.762);
            ((GeneralPath)shape).curveTo(555.529,489.082,554.969,487.76,554.639,486.813);
            ((GeneralPath)shape).curveTo(554.294,485.866,553.835,484.127,553.203,481.629);
            ((GeneralPath)shape).curveTo(552.571,479.131,552.212,477.736,552.126,477.479);
            ((GeneralPath)shape).curveTo(546.311,458.108,543.295,439.499,543.051,421.606);
            ((GeneralPath)shape).curveTo(542.807,403.743,545.363,385.045,550.676,365.545);
            ((GeneralPath)shape).curveTo(550.762,365.258,551.077,363.865,551.653,361.352);
            ((GeneralPath)shape).curveTo(552.198,358.84,552.643,357.102,552.945,356.141);
            ((GeneralPath)shape).curveTo(553.26,355.178,553.778,353.842,554.539,352.149);
            ((GeneralPath)shape).curveTo(555.286,350.454,556.075,349.19,556.894,348.358);
            ((GeneralPath)shape).curveTo(558.501,346.692,561.891,345.844,567.046,345.831);
            ((GeneralPath)shape).curveTo(572.187,345.815,577.442,346.147,582.798,346.851);
            ((GeneralPath)shape).curveTo(588.154,347.555,593.496,347.812,598.823,347.597);
            ((GeneralPath)shape).curveTo(604.15,347.411,607.712,346.376,609.521,344.525);
            ((GeneralPath)shape).curveTo(610.785,343.232,611.732,341.609,612.393,339.629);
            ((GeneralPath)shape).curveTo(613.053,337.66,613.657,335.047,614.216,331.803);
            ((GeneralPath)shape).curveTo(614.776,328.557,615.077,326.633,615.15,325.987);
            ((GeneralPath)shape).curveTo(616.026,322.325,617.003,318.448,618.093,314.37);
            ((GeneralPath)shape).curveTo(619.17,310.308,620.419,305.798,621.813,300.845);
            ((GeneralPath)shape).curveTo(623.22,295.904,624.253,292.056,624.958,289.314);
            ((GeneralPath)shape).curveTo(628.017,279.693,628.993,273.806,627.873,271.623);
            ((GeneralPath)shape).curveTo(627.499,270.719,626.667,269.627,625.374,268.377);
            ((GeneralPath)shape).curveTo(622.876,265.938,619.171,263.236,614.245,260.236);
            ((GeneralPath)shape).curveTo(609.32,257.25,605.213,255.123,601.91,253.888);
            ((GeneralPath)shape).curveTo(595.405,251.331,585.023,252.195,570.75,256.488);
            ((GeneralPath)shape).curveTo(557.568,260.58,546.842,266.884,538.556,275.371);
            ((GeneralPath)shape).curveTo(536.116,277.885,533.904,280.482,531.894,283.197);
            ((GeneralPath)shape).curveTo(529.855,285.926,527.844,289.142,525.848,292.861);
            ((GeneralPath)shape).curveTo(523.852,296.58,522.387,299.408,521.526,301.334);
            ((GeneralPath)shape).curveTo(520.635,303.258,519.085,306.746,516.859,311.801);
            ((GeneralPath)shape).curveTo(514.648,316.828,513.269,319.914,512.738,321.02);
            ((GeneralPath)shape).curveTo(507.137,333.227,503.103,345.043,500.604,356.475);
            ((GeneralPath)shape).curveTo(496.468,375.329,494.558,397.241,494.903,422.241);
            ((GeneralPath)shape).curveTo(495.219,447.241,497.689,469.096,502.313,487.837);
            ((GeneralPath)shape).curveTo(505.098,499.21,509.435,510.927,515.351,522.976);
            ((GeneralPath)shape).curveTo(515.925,524.066,517.362,527.097,519.716,532.093);
            ((GeneralPath)shape).curveTo(522.071,537.075,523.708,540.523,524.642,542.417);
            ((GeneralPath)shape).curveTo(525.576,544.327,527.097,547.114,529.194,550.79);
            ((GeneralPath)shape).curveTo(531.291,554.45,533.387,557.61,535.484,560.28);
            ((GeneralPath)shape).curveTo(537.566,562.952,539.849,565.493,542.347,567.921);
            ((GeneralPath)shape).curveTo(550.848,576.206,561.733,582.222,575.015,585.985);
            ((GeneralPath)shape).curveTo(589.389,589.889,599.786,590.493,606.247,587.764);
            ((GeneralPath)shape).curveTo(609.507,586.444,613.57,584.217,618.41,581.102);
            ((GeneralPath)shape).curveTo(623.249,577.971,626.882,575.172,629.308,572.688);
            ((GeneralPath)shape).curveTo(630.572,571.381,631.376,570.29,631.72,569.37);
            ((GeneralPath)shape).curveTo(632.797,567.159,631.663,561.286,628.361,551.751);
            ((GeneralPath)shape).curveTo(627.585,549.033,626.436,545.199,624.914,540.303);
            ((GeneralPath)shape).closePath();
            // The second path below is filled without setting the paint again, so it comes out
            // white as well.
            g.setPaint(Color.WHITE);
            g.fill(shape);
            // _0_0_0_END

            // _0_0_3
            shape = new GeneralPath();
            ((GeneralPath)shape).moveTo(781.003,414.77);
            ((GeneralPath)shape).lineTo(725.905,374.549);
            ((GeneralPath)shape).curveTo(724.368,373.559,722.703,373.371,720.879,373.975);
            ((GeneralPath)shape).curveTo(719.056,374.592,718.165,375.698,718.165,377.321);
            ((GeneralPath)shape).lineTo(718.165,403.053);
            ((GeneralPath)shape).lineTo(702.47,403.053);
            ((GeneralPath)shape).curveTo(702.399,403.053,702.313,403.039,702.241,403.039);
            ((GeneralPath)shape).lineTo(651.68,403.039);
            ((GeneralPath)shape).lineTo(651.68,377.291);
            ((GeneralPath)shape).curveTo(651.68,375.77,650.776,374.65,648.952,373.961);
            ((GeneralPath)shape).curveTo(647.142,373.357,645.462,373.586,643.926,374.65);
            ((GeneralPath)shape).lineTo(588.843,415.316);
            ((GeneralPath)shape).curveTo(587.895,416.091,587.406,417.009,587.406,418.072);
            ((GeneralPath)shape).curveTo(587.406,419.078,587.894,419.953,588.843,420.715);
            ((GeneralPath)shape).lineTo(643.926,460.936);
            ((GeneralPath)shape).curveTo(645.462,461.928,647.143,462.114,648.952,461.512);
            ((GeneralPath)shape).curveTo(650.775,460.893,651.68,459.787,651.68,458.18);
            ((GeneralPath)shape).lineTo(651.68,432.432);
            ((GeneralPath)shape).lineTo(667.347,432.432);
            ((GeneralPath)shape).curveTo(667.433,432.448,667.504,432.461,667.591,432.461);
            ((GeneralPath)shape).lineTo(718.151,432.461);
            ((GeneralPath)shape).lineTo(718.151,458.193);
            ((GeneralPath)shape).curveTo(718.151,459.73,719.056,460.836,720.88,461.525);
            ((GeneralPath)shape).curveTo(722.704,462.129,724.369,461.912,725.892,460.836);
            ((GeneralPath)shape).lineTo(781.004,420.17);
            ((GeneralPath)shape).curveTo(781.951,419.408,782.44,418.475,782.44,417.412);
            ((GeneralPath)shape).curveTo(782.438,416.406,781.95,415.531,781.003,414.77);
            ((GeneralPath)shape).closePath();
            // This path is the double-headed arrow. Its tips sit at x 587.406 and 782.44, and its
            // shaft spans y 403.039 to 432.461 between the two heads.
            g.fill(shape);
            // _0_0_3_END

        // _0_0_END

    }

    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    /**
     * Builds the cached image on the first call only, then draws it with its top-left corner at
     * (x, y); the component argument is not read. A null observer is enough because a
     * BufferedImage already holds its pixels in memory.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (image == null) {
            // An ARGB image starts fully transparent, so any area the paths do not cover shows the
            // component beneath.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Taking the smaller ratio keeps the drawing undistorted and inside the image. At 576
            // by 340 the ratios are 2.0 and 1.0, so coef is 1.0 and the art occupies only the left
            // 288 columns.
            double coef = Math.min((double)width / (double)288, (double)height / (double)340);
            Graphics2D g2d = image.createGraphics();
            // The hint is set on the image's own context, so the smoothing is baked into the
            // cached pixels whatever hints the Graphics passed to paintIcon carries.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling before translating maps each point p to (p minus the corner) times coef. At
            // coef 1, the right arrow tip at x 782.44 lands at 287.882, just inside the default
            // 288 width.
            g2d.scale(coef, coef);
            // The paths span x 494.558 to 782.44 and y 251.331 to 590.493;
            // move them to the image origin.
            g2d.translate(-494.558, -251.331);
            paint(g2d);
            // Frees the context created for the image; the image keeps the rendered pixels.
            g2d.dispose();
        }

        g.drawImage(image, x, y, null);
    }
      
}
