/*
 * Draws a fixed vector symbol as a Swing icon: a filled disc with several filled paths on top, all
 * given in a 140-unit design box whose corner sits at (524.667, 351.308). The first paintIcon call
 * renders the artwork once into a cached ARGB image the size of the icon. It scales uniformly and
 * shifts the box to the origin, and that call and every later one copy the cached image to the
 * requested position. Width and height are fixed at construction, and the static paint routine
 * reads no instance state.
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
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class ClearAgentSymbol implements Icon {
    /**
     * Requested icon size in pixels, reported by getIconWidth/getIconHeight and used as the size
     * of the cached image. A width or height of zero or less makes the first paintIcon fail,
     * because BufferedImage rejects such sizes with IllegalArgumentException.
     */
    private int width;
    private int height;
    /**
     * Cached rendering, null until the first paintIcon and never rebuilt afterwards; that holds
     * only because width and height cannot change after construction.
     */
    private BufferedImage image;

    /**
     * Default size equals the 140-unit design box, so the scale factor computed in paintIcon is
     * exactly 1.
     */
    public ClearAgentSymbol() {
        this(140, 140);
    }

    public ClearAgentSymbol(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills shapes in call order, so a later shape covers earlier ones where they overlap. The
     * paint is state held by the Graphics2D, so every fill uses the color last set: the fills
     * after the first path keep 0x29754d until 0x5c9674 is set. Coordinates are absolute design
     * units, so the caller must already have applied the scale and translation.
     */
    private static void paint(Graphics2D g) {
    Shape shape = null;
            float origAlpha = 1.0f;
            Deque<AffineTransform> transformations = new LinkedList<AffineTransform>();
    // The disc spans x 524.667 to 664.667 and y 351.308 to 491.308, the exact box that paintIcon
    // maps onto the image.
    shape = new Ellipse2D.Double(524.6669921875, 351.3080139160156, 140.0, 140.0);
    g.setPaint(new Color(0xf0f1f0));
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(616.035, 375.608);
    ((GeneralPath) shape).lineTo(616.035, 375.608);
    ((GeneralPath) shape).curveTo(611.386960, 375.585, 606.73, 375.629, 602.082, 375.628);
    ((GeneralPath) shape).curveTo(602.097960, 375.628, 602.113, 375.628, 602.133, 375.628);
    ((GeneralPath) shape).curveTo(606.77, 375.630, 611.398, 375.587, 616.035, 375.608);
    ((GeneralPath) shape).closePath();
    g.setPaint(new Color(0x29754d));
    g.fill(shape);
    // Ends at (552.807, 402.042) and (571.718, 420.976), which the large path below repeats almost
    // exactly, so the two fills meet along a shared edge.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(597.457, 395.194);
    ((GeneralPath) shape).lineTo(578.649, 376.298);
    ((GeneralPath) shape).curveTo(575.622, 379.277, 572.623960, 382.282, 569.618, 385.284);
    ((GeneralPath) shape).curveTo(564.014, 390.870, 558.417, 396.462, 552.807, 402.042);
    ((GeneralPath) shape).lineTo(571.718, 420.97598);
    ((GeneralPath) shape).curveTo(580.248, 412.433, 588.866, 403.802, 597.457, 395.194);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(579.132, 375.870);
    ((GeneralPath) shape).curveTo(579.240, 375.798, 579.368040, 375.741, 579.504, 375.69998);
    ((GeneralPath) shape).curveTo(579.371, 375.745, 579.245, 375.800, 579.132, 375.870);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(580.023, 375.599);
    ((GeneralPath) shape).curveTo(579.896, 375.599, 579.760, 375.626, 579.625, 375.663);
    ((GeneralPath) shape).curveTo(579.789, 375.626, 579.957, 375.599, 580.108, 375.599);
    ((GeneralPath) shape).curveTo(580.080, 375.599, 580.051, 375.599, 580.023, 375.599);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(616.559, 412.954);
    ((GeneralPath) shape).curveTo(616.782040, 412.733, 616.997, 412.516020, 617.215, 412.292020);
    ((GeneralPath) shape).curveTo(616.996, 412.515, 616.777, 412.733, 616.559, 412.954);
    ((GeneralPath) shape).lineTo(616.559, 412.954);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(578.895, 376.052);
    ((GeneralPath) shape).curveTo(578.825, 376.120, 578.757, 376.191, 578.68805, 376.259);
    ((GeneralPath) shape).curveTo(578.770, 376.181, 578.871030, 376.083, 578.953060, 376.007);
    ((GeneralPath) shape).curveTo(578.936, 376.022, 578.911, 376.034, 578.895, 376.052);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(598.730, 448.020);
    ((GeneralPath) shape).lineTo(617.579960, 466.895);
    ((GeneralPath) shape).curveTo(622.983950, 461.438, 628.407960, 456.000, 633.835940, 450.567);
    ((GeneralPath) shape).curveTo(634.323900, 450.074980, 634.870900, 449.649, 635.347960, 449.235);
    ((GeneralPath) shape).curveTo(628.964970, 442.860, 622.746, 436.649, 616.374940, 430.28598);
    ((GeneralPath) shape).curveTo(610.484, 436.207, 604.568, 442.156, 598.730, 448.020);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
    // Passes through (598.731, 448.018) and (617.581, 466.893), vertices of the previous path, so
    // the two pieces border each other without a gap.
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(588.370, 437.648);
    ((GeneralPath) shape).lineTo(578.625, 440.964020);
    ((GeneralPath) shape).lineTo(581.928, 431.194030);
    ((GeneralPath) shape).lineTo(571.719, 420.974030);
    ((GeneralPath) shape).lineTo(552.808, 402.040040);
    ((GeneralPath) shape).curveTo(552.316, 402.532040, 552.076970, 403.056030, 552.079, 403.802030);
    ((GeneralPath) shape).curveTo(552.105960, 415.644040, 552.105960, 427.483030, 552.076970, 439.319030);
    ((GeneralPath) shape).curveTo(552.07495, 440.167020, 552.376, 440.721040, 552.944, 441.280030);
    ((GeneralPath) shape).curveTo(556.646, 444.940030, 560.336, 448.624020, 564.019960, 452.307040);
    ((GeneralPath) shape).curveTo(568.832, 457.127040, 573.636960, 461.952030, 578.433960, 466.787050);
    ((GeneralPath) shape).curveTo(579.014950, 467.377040, 579.629940, 467.631040, 580.493960, 467.627040);
    ((GeneralPath) shape).curveTo(592.243960, 467.600040, 603.996950, 467.600040, 615.746950, 467.627040);
    ((GeneralPath) shape).curveTo(616.512940, 467.627040, 617.051940, 467.416050, 617.580930, 466.893040);
    ((GeneralPath) shape).lineTo(598.730960, 448.018040);
    ((GeneralPath) shape).lineTo(588.370, 437.648);
    ((GeneralPath) shape).closePath();
    // This color stays in effect for the last path too, since that path sets no color of its own.
    g.setPaint(new Color(0x5c9674));
    g.fill(shape);
    shape = new GeneralPath();
    ((GeneralPath) shape).moveTo(597.496, 395.229);
    ((GeneralPath) shape).curveTo(603.584, 401.354, 609.707, 407.510, 615.829960, 413.682);
    ((GeneralPath) shape).curveTo(616.069950, 413.442020, 616.316, 413.194, 616.558960, 412.953);
    ((GeneralPath) shape).curveTo(616.777950, 412.732, 616.996950, 412.514, 617.214970, 412.291020);
    ((GeneralPath) shape).curveTo(623.167970, 406.322020, 629.548950, 399.914, 635.347960, 394.096);
    ((GeneralPath) shape).curveTo(634.451970, 393.188020, 633.577940, 392.291020, 632.699950, 391.408020);
    ((GeneralPath) shape).curveTo(627.603940, 386.304040, 622.510900, 381.19904, 617.39496, 376.12302);
    ((GeneralPath) shape).curveTo(617.092, 375.820, 616.550960, 375.611020, 616.121950, 375.60703);
    ((GeneralPath) shape).curveTo(616.095, 375.60703, 616.06494, 375.60703, 616.03595, 375.60703);
    ((GeneralPath) shape).curveTo(611.3989, 375.58603, 606.76996, 375.62802, 602.134, 375.627);
    ((GeneralPath) shape).curveTo(602.11395, 375.627, 602.099, 375.627, 602.08295, 375.627);
    ((GeneralPath) shape).curveTo(594.75793, 375.61902, 587.43695, 375.59003, 580.1099, 375.59802);
    ((GeneralPath) shape).curveTo(580.1099, 375.59802, 580.1099, 375.59802, 580.10895, 375.59802);
    ((GeneralPath) shape).curveTo(579.95795, 375.59802, 579.79, 375.62503, 579.626, 375.66202);
    ((GeneralPath) shape).curveTo(579.582950, 375.670000, 579.547, 375.687000, 579.505000, 375.699);
    ((GeneralPath) shape).curveTo(579.369, 375.74, 579.241, 375.797, 579.133, 375.86902);
    ((GeneralPath) shape).curveTo(579.11597, 375.881, 579.092, 375.88303, 579.07697, 375.894);
    ((GeneralPath) shape).curveTo(579.06396, 375.906, 579.014, 375.949, 578.95294, 376.005);
    ((GeneralPath) shape).curveTo(578.871, 376.081, 578.76996, 376.17902, 578.6879, 376.25702);
    ((GeneralPath) shape).curveTo(578.674900, 376.269000, 578.658940, 376.282000, 578.646900, 376.294000);
    ((GeneralPath) shape).lineTo(578.649900, 376.296020);
    ((GeneralPath) shape).lineTo(597.457900, 395.192020);
    ((GeneralPath) shape).lineTo(597.496, 395.229);
    ((GeneralPath) shape).closePath();
    g.fill(shape);
      }

        public int getIconHeight() {
        return height;
        }

        public int getIconWidth() {
        return width;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
        // Rendering happens only on the first call, and every call reuses the result; the
        // Component argument is never consulted.
        if (image == null) {
        this.image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        double coef1 = (double) this.width / (double) 140;
        double coef2 = (double) this.height / (double) 140;
        // The smaller ratio wins so the circle stays round. Example: a 70x140 icon gives coef1 0.5
        // and coef2 1.0, so coef is 0.5. The disc then fills the top 70x70 pixels and the rest
        // stays transparent, because a new ARGB image starts with every pixel zero.
        double coef = Math.min(coef1, coef2);
        Graphics2D g2d = this.image.createGraphics();
        // The hint must be set before paint runs to smooth the disc and path edges.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.scale(coef, coef);
        // Because it comes after the scale, this translate is in design units. The disc corner
        // (524.667, 351.308) therefore lands at pixel (0, 0) and the opposite corner at (140*coef,
        // 140*coef).
        g2d.translate(-524.6669921875, -351.3080139160156);
        paint(g2d);
        // Releases only the drawing context; the image itself stays cached for later calls.
        g2d.dispose();
        }
        // No image observer is needed, since a BufferedImage is fully present in memory.
        g.drawImage(this.image, x, y, null);
        }

        }
