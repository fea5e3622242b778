/*
 * Draws a white icon of two filled vector paths, a tall curved outline and a single arrow pointing
 * right, as a Swing Icon. The static paint method keeps the path coordinates in their design
 * space. paintIcon renders them once into a cached ARGB image, scaled by the smaller size ratio
 * against a 233 by 340 box and shifted so the paths' top-left corner sits at the origin. Later
 * calls only copy that image, so the size passed at construction decides the output.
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

public class WhiteArrowRight implements Icon {
    /**
     * Reported icon size and the dimensions of the cached image. A zero or negative value makes
     * the BufferedImage constructor throw IllegalArgumentException on the first paintIcon call.
     */
    private int width, height;
    /**
     * Null until paintIcon first runs, then kept and redrawn as-is on every later call.
     */
    private BufferedImage image;
    
    /**
     * Matches the 233 by 340 design box, giving a scale factor of exactly 1.
     */
    public WhiteArrowRight() {
        this(233, 340);
    }
    
    /**
     * A size with a different aspect ratio than the design box leaves transparent margin along the
     * right or bottom rather than stretching the art.
     */
    public WhiteArrowRight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Expects g to be already scaled and translated by the caller, and sets its paint to white as
     * a side effect.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        LinkedList<AffineTransform> transformations = new LinkedList<>();

        // _0_0
            // _0_0_0
            shape = new GeneralPath();
            ((GeneralPath)shape).moveTo(626.666,558.602);
            ((GeneralPath)shape).curveTo(626.321,559.52,625.517,560.612,624.254,561.918);
            ((GeneralPath)shape).curveTo(621.826,564.402,618.193,567.203,613.34,570.333);
            ((GeneralPath)shape).curveTo(608.516,573.449,604.451,575.675,601.178,576.996);
            ((GeneralPath)shape).curveTo(594.731,579.725,584.334,579.121,569.96,575.215);
            ((GeneralPath)shape).curveTo(556.678,571.453,545.793,565.437,537.292,557.151);
            ((GeneralPath)shape).curveTo(534.793,554.725,532.496,552.183,530.428,549.512);
            ((GeneralPath)shape).curveTo(528.332,546.841,526.236,543.682,524.139,540.02);
            ((GeneralPath)shape).curveTo(522.042,536.344,520.52,533.559,519.587,531.649);
            ((GeneralPath)shape).curveTo(518.653,529.753,517.002,526.307,514.661,521.325);
            ((GeneralPath)shape).curveTo(512.307,516.327,510.87,513.298,510.296,512.206);
            ((GeneralPath)shape).curveTo(504.38,500.159,500.043,488.441,497.258,477.068);
            ((GeneralPath)shape).curveTo(492.634,458.329,490.164,436.473,489.834,411.473);
            ((GeneralPath)shape).curveTo(489.503,386.473,491.413,364.561,495.534,345.706);
            ((GeneralPath)shape).curveTo(498.047,334.276,502.082,322.458,507.682,310.253);
            ((GeneralPath)shape).curveTo(508.213,309.147,509.578,306.06,511.803,301.034);
            ((GeneralPath)shape).curveTo(514.029,295.98,515.579,292.49,516.47,290.566);
            ((GeneralPath)shape).curveTo(517.331,288.642,518.782,285.813,520.792,282.094);
            ((GeneralPath)shape).curveTo(522.788,278.374,524.798,275.158,526.823,272.43);
            ((GeneralPath)shape).curveTo(528.847,269.716,531.058,267.117,533.5,264.604);
            ((GeneralPath)shape).curveTo(541.785,256.118,552.512,249.814,565.694,245.721);
            ((GeneralPath)shape).curveTo(579.953,241.428,590.349,240.566,596.854,243.122);
            ((GeneralPath)shape).curveTo(600.157,244.357,604.263,246.482,609.189,249.469);
            ((GeneralPath)shape).curveTo(614.114,252.47,617.819,255.169,620.318,257.611);
            ((GeneralPath)shape).curveTo(621.61,258.86,622.443,259.952,622.816,260.856);
            ((GeneralPath)shape).curveTo(623.936,263.039,622.96,268.926,619.901,278.547);
            ((GeneralPath)shape).curveTo(619.198,281.289,618.164,285.138,616.756,290.077);
            ((GeneralPath)shape).curveTo(615.349,295.031,614.113,299.54,613.037,303.604);
            ((GeneralPath)shape).curveTo(611.945,307.682,610.954,311.56,610.093,315.221);
            ((GeneralPath)shape).curveTo(610.022,315.867,609.705,317.791,609.146,321.037);
            ((GeneralPath)shape).curveTo(608.6,324.282,607.997,326.896,607.336,328.863);
            ((GeneralPath)shape).curveTo(606.676,330.845,605.728,332.467,604.464,333.76);
            ((GeneralPath)shape).curveTo(602.654,335.612,599.094,336.646,593.767,336.833);
            ((GeneralPath)shape).curveTo(588.439,337.049,583.083,336.79,577.742,336.086);
            ((GeneralPath)shape).curveTo(572.386,335.382,567.13,335.052,561.989,335.066);
            ((GeneralPath)shape).curveTo(556.834,335.08,553.445,335.928,551.823,337.593);
            ((GeneralPath)shape).curveTo(551.018,338.426,550.228,339.689,549.482,341.384);
            ((GeneralPath)shape).curveTo(548.72,343.079,548.204,344.414,547.888,345.376);
            ((GeneralPath)shape).curveTo(547.572,346.338,547.141,348.076,546.595,350.589);
            ((GeneralPath)shape).curveTo(546.021,353.102,545.705,354.494,545.618,354.781);
            ((GeneralPath)shape).curveTo(540.306,374.281,537.749,392.978,537.993,410.842);
            ((GeneralPath)shape).curveTo(538.223,428.734,541.253,447.344,547.068,466.715);
            ((GeneralPath)shape).curveTo(547.155,466.973,547.513,468.365,548.145,470.864);
            ((GeneralPath)shape).curveTo(548.777,473.363,549.237,475.099,549.582,476.048);
            ((GeneralPath)shape).curveTo(549.912,476.996,550.472,478.317,551.276,479.997);
            ((GeneralPath)shape).curveTo(552.066,481.677,552.884,482.912,553.717,483.73);
            ((GeneralPath)shape).curveTo(555.382,485.353,558.785,486.099,563.941,485.984);
            ((GeneralPath)shape).curveTo(569.11,485.87,574.337,485.396,579.665,484.548);
            ((GeneralPath)shape).curveTo(584.992,483.715,590.32,483.314,595.661,483.385);
            ((GeneralPath)shape).curveTo(600.989,483.456,604.593,484.39,606.445,486.185);
            ((GeneralPath)shape).curveTo(607.738,487.449,608.728,489.057,609.446,491.01);
            ((GeneralPath)shape).curveTo(610.15,492.948,610.825,495.562,611.471,498.779);
            ((GeneralPath)shape).curveTo(612.088,502.024,612.461,503.949,612.562,504.58);
            ((GeneralPath)shape).curveTo(613.51,508.228,614.601,512.062,615.779,516.111);
            ((GeneralPath)shape).curveTo(616.985,520.16,618.335,524.64,619.857,529.537);
            ((GeneralPath)shape).curveTo(621.379,534.434,622.528,538.267,623.303,540.982);
            ((GeneralPath)shape).curveTo(626.608,550.517,627.743,556.39,626.666,558.602);
            ((GeneralPath)shape).closePath();
            // The arrow path below reuses this white paint when it is filled.
            g.setPaint(Color.WHITE);
            g.fill(shape);
            // _0_0_0_END

            // _0_0_3
            shape = new GeneralPath();
            ((GeneralPath)shape).moveTo(721.812,406.649);
            ((GeneralPath)shape).curveTo(721.812,407.711,721.324,408.63,720.375,409.406);
            ((GeneralPath)shape).lineTo(665.277,450.073);
            ((GeneralPath)shape).curveTo(663.741,451.135,662.075,451.364,660.252,450.761);
            ((GeneralPath)shape).curveTo(658.428,450.073,657.538,448.951,657.538,447.415);
            ((GeneralPath)shape).lineTo(657.538,421.683);
            ((GeneralPath)shape).lineTo(606.977,421.683);
            ((GeneralPath)shape).curveTo(605.642,421.683,604.537,421.338,603.674,420.649);
            ((GeneralPath)shape).curveTo(602.827,419.974,602.382,419.085,602.382,418.007);
            ((GeneralPath)shape).lineTo(602.382,395.95);
            ((GeneralPath)shape).curveTo(602.382,394.888,602.827,393.998,603.674,393.308);
            ((GeneralPath)shape).curveTo(604.536,392.619,605.642,392.274,606.977,392.274);
            ((GeneralPath)shape).lineTo(657.538,392.274);
            ((GeneralPath)shape).lineTo(657.538,366.542);
            ((GeneralPath)shape).curveTo(657.538,364.934,658.428,363.828,660.252,363.211);
            ((GeneralPath)shape).curveTo(662.075,362.607,663.741,362.794,665.277,363.785);
            ((GeneralPath)shape).lineTo(720.375,403.992);
            ((GeneralPath)shape).curveTo(721.324,404.768,721.812,405.643,721.812,406.649);
            ((GeneralPath)shape).closePath();
            // The right-pointing arrow: its tip is at x 721.812 near y 406.6, its head's base
            // stands at x 657.538, and its shaft runs from x 602.382 to 657.538 between y 392.274
            // and 421.683.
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
     * Renders into the cache only while image is null, then copies the cached pixels to (x, y).
     * The component argument is unused, and the null observer suits an in-memory image.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (image == null) {
            // TYPE_INT_ARGB pixels start fully transparent, so only the filled paths become
            // visible.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // The smaller ratio keeps proportions and fits both axes. At 233 by 170 the ratios are
            // 1.0 and 0.5, so coef is 0.5: the art is about 116 wide by 170 tall, and the right
            // half stays transparent.
            double coef = Math.min((double)width / (double)233, (double)height / (double)340);
            Graphics2D g2d = image.createGraphics();
            // Smoothing is applied when the cache is built, so it does not depend on the
            // destination Graphics.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // With scale first, a point p ends up at (p minus the corner) times coef. At coef 1
            // the tip x 721.812 maps to 232.309 and the bottom y 579.725 to 339.159, both inside
            // 233 by 340.
            g2d.scale(coef, coef);
            // The paths span x 489.503 to 721.812 and y 240.566 to 579.725;
            // move them to the image origin.
            g2d.translate(-489.503, -240.566);
            paint(g2d);
            // Releases the image's drawing context once rendering is finished; the pixels stay in
            // the image.
            g2d.dispose();
        }

        // Each paint after the first is just this copy, with no path rendering.
        g.drawImage(image, x, y, null);
    }
      
}
