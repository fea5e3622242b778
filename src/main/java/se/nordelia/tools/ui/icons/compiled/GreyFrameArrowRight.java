/*
 * Renders a fixed vector drawing as a Swing icon: a ring, a right-pointing arrow near its centre
 * and a curved closed shape left of the arrow, all in one colour. The drawing is authored in a 512
 * by 512 coordinate space. On the first call, paintIcon scales it uniformly to fit the requested
 * size and rasterizes it into an ARGB image kept in a field. Every call then copies that image to
 * the target graphics at the given position.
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

/**
 * Nothing in the class changes width or height after construction, so the image cached on first
 * paint matches the reported size for the life of the object.
 */
public class GreyFrameArrowRight implements Icon {
    /**
     * Requested pixel size. The icon size getters return it unchanged, and it is used as the
     * raster size even when its aspect differs from the square drawing.
     */
    private int width;
    private int height;
    /**
     * Null until the first paintIcon call builds it, then reused by every later call.
     */
    private BufferedImage image;

    /**
     * The default size equals the design space, so the scale factor is 1 and the drawing fills the
     * image exactly.
     */
    public GreyFrameArrowRight() {
        this(512, 512);
    }

    /**
     * Sizes are not checked here; a zero or negative dimension only fails on the first paintIcon
     * call, when the BufferedImage constructor rejects it with IllegalArgumentException.
     */
    public GreyFrameArrowRight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Draws the icon in its 512x512 design coordinates
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0F;
        java.util.LinkedList<Object[]> savedComposites = new java.util.LinkedList<Object[]>();

        // First path: a closed run of cubic curves spanning roughly x 143 to 281 and y 87 to 425
        // in design units, returning to its start point at (280.344, 404.508).
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(280.344, 404.508);
        ((GeneralPath)shape).curveTo(279.985, 405.428, 279.18, 406.51898, 277.916, 407.82498);
        ((GeneralPath)shape).curveTo(275.504, 410.309, 271.85498, 413.10898, 267.01797, 416.23798);
        ((GeneralPath)shape).curveTo(262.17798, 419.35397, 258.12897, 421.58096, 254.85597, 422.90298);
        ((GeneralPath)shape).curveTo(248.40697, 425.62997, 237.99698, 425.02798, 223.63698, 421.12198);
        ((GeneralPath)shape).curveTo(210.33998, 417.35898, 199.45499, 411.344, 190.95297, 403.05698);
        ((GeneralPath)shape).curveTo(188.46898, 400.63098, 186.17397, 398.08798, 184.08997, 395.41797);
        ((GeneralPath)shape).curveTo(181.99397, 392.74698, 179.89897, 389.58798, 177.80096, 385.92697);
        ((GeneralPath)shape).curveTo(175.70497, 382.24997, 174.19597, 379.46497, 173.26396, 377.55496);
        ((GeneralPath)shape).curveTo(172.31696, 375.65897, 170.67796, 372.21198, 168.32297, 367.23096);
        ((GeneralPath)shape).curveTo(165.98297, 362.23297, 164.53197, 359.20395, 163.97296, 358.11295);
        ((GeneralPath)shape).curveTo(158.05696, 346.06393, 153.70496, 334.34695, 150.91997, 322.97495);
        ((GeneralPath)shape).curveTo(146.29497, 304.23593, 143.82597, 282.37994, 143.50996, 257.37894);
        ((GeneralPath)shape).curveTo(143.17996, 232.37994, 145.08997, 210.46594, 149.21097, 191.61194);
        ((GeneralPath)shape).curveTo(151.72498, 180.18195, 155.74397, 168.36494, 161.34396, 156.15694);
        ((GeneralPath)shape).curveTo(161.89096, 155.05293, 163.25597, 151.96494, 165.48096, 146.93893);
        ((GeneralPath)shape).curveTo(167.69196, 141.88394, 169.24295, 138.39594, 170.13295, 136.46994);
        ((GeneralPath)shape).curveTo(171.00795, 134.54794, 172.45895, 131.71794, 174.46895, 128.00694);
        ((GeneralPath)shape).curveTo(176.46495, 124.278946, 178.47694, 121.056946, 180.50195, 118.34294);
        ((GeneralPath)shape).curveTo(182.50995, 115.61394, 184.73595, 113.01594, 187.17795, 110.51594);
        ((GeneralPath)shape).curveTo(195.46295, 102.01594, 206.18994, 95.71894, 219.35794, 91.632935);
        ((GeneralPath)shape).curveTo(233.63094, 87.339935, 244.02794, 86.463936, 250.53194, 89.02693);
        ((GeneralPath)shape).curveTo(253.82094, 90.26893, 257.92795, 92.37993, 262.86795, 95.36693);
        ((GeneralPath)shape).curveTo(267.77795, 98.36793, 271.48294, 101.07493, 273.98096, 103.51593);
        ((GeneralPath)shape).curveTo(275.27396, 104.77193, 276.10596, 105.85593, 276.49496, 106.76193);
        ((GeneralPath)shape).curveTo(277.59998, 108.936935, 276.62396, 114.83093, 273.57898, 124.451935);
        ((GeneralPath)shape).curveTo(272.86197, 127.201935, 271.82697, 131.04294, 270.421, 135.98294);
        ((GeneralPath)shape).curveTo(269.026, 140.93694, 267.79398, 145.44594, 266.716, 149.50995);
        ((GeneralPath)shape).curveTo(265.626, 153.58894, 264.634, 157.46495, 263.773, 161.12794);
        ((GeneralPath)shape).curveTo(263.70102, 161.77394, 263.384, 163.69695, 262.82602, 166.94194);
        ((GeneralPath)shape).curveTo(262.281, 170.18794, 261.66202, 172.80194, 261.002, 174.76894);
        ((GeneralPath)shape).curveTo(260.35602, 176.74994, 259.39502, 178.37294, 258.131, 179.66493);
        ((GeneralPath)shape).curveTo(256.32202, 181.51793, 252.76001, 182.55193, 247.445, 182.73793);
        ((GeneralPath)shape).curveTo(242.10501, 182.95393, 236.763, 182.69493, 231.42201, 181.99094);
        ((GeneralPath)shape).curveTo(226.06702, 181.28793, 220.811, 180.95694, 215.654, 180.97194);
        ((GeneralPath)shape).curveTo(210.513, 180.98494, 207.125, 181.83293, 205.50201, 183.49893);
        ((GeneralPath)shape).curveTo(204.68402, 184.32993, 203.90802, 185.59393, 203.16202, 187.28993);
        ((GeneralPath)shape).curveTo(202.40202, 188.98193, 201.86902, 190.31894, 201.55302, 191.27994);
        ((GeneralPath)shape).curveTo(201.25203, 192.24294, 200.82303, 193.97993, 200.26003, 196.49493);
        ((GeneralPath)shape).curveTo(199.68602, 199.00594, 199.37102, 200.39793, 199.28302, 200.68593);
        ((GeneralPath)shape).curveTo(193.97002, 220.18692, 191.43102, 238.88293, 191.67403, 256.74594);
        ((GeneralPath)shape).curveTo(191.90303, 274.63794, 194.92003, 293.24893, 200.74803, 312.61993);
        ((GeneralPath)shape).curveTo(200.83603, 312.87793, 201.19504, 314.26993, 201.81104, 316.76993);
        ((GeneralPath)shape).curveTo(202.44403, 319.26892, 202.91803, 321.00394, 203.24904, 321.95294);
        ((GeneralPath)shape).curveTo(203.59303, 322.89993, 204.15305, 324.22293, 204.94203, 325.90094);
        ((GeneralPath)shape).curveTo(205.74904, 327.58295, 206.55103, 328.81595, 207.38303, 329.63394);
        ((GeneralPath)shape).curveTo(209.04903, 331.25693, 212.46703, 332.00494, 217.60803, 331.88895);
        ((GeneralPath)shape).curveTo(222.77803, 331.77594, 228.00403, 331.29996, 233.34604, 330.45294);
        ((GeneralPath)shape).curveTo(238.65904, 329.61993, 244.00005, 329.21796, 249.34204, 329.29095);
        ((GeneralPath)shape).curveTo(254.66805, 329.36096, 258.27405, 330.29596, 260.11304, 332.09195);
        ((GeneralPath)shape).curveTo(261.40402, 333.35596, 262.40805, 334.96094, 263.12704, 336.91495);
        ((GeneralPath)shape).curveTo(263.81604, 338.85294, 264.50604, 341.46594, 265.13705, 344.68396);
        ((GeneralPath)shape).curveTo(265.77005, 347.92896, 266.14307, 349.85297, 266.24207, 350.48495);
        ((GeneralPath)shape).curveTo(267.19107, 354.13297, 268.26706, 357.96695, 269.46106, 362.01596);
        ((GeneralPath)shape).curveTo(270.65005, 366.06497, 272.00204, 370.54395, 273.53705, 375.44296);
        ((GeneralPath)shape).curveTo(275.06006, 380.33896, 276.20905, 384.17197, 276.96906, 386.88596);
        ((GeneralPath)shape).curveTo(280.285, 396.424, 281.42, 402.297, 280.344, 404.508);
        ((GeneralPath)shape).closePath();
        // The colour is set only here; Graphics2D keeps its current paint, so the two later fills
        // reuse it.
        g.setPaint(new Color(14869476));
        g.fill(shape);

        // Second path: a right-pointing arrow whose shaft spans x 256 to 311 between y 240 and
        // 269, and whose head widens to about y 211 to 298 and ends at a tip near (375.5, 254).
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(375.477, 254.257);
        ((GeneralPath)shape).curveTo(375.477, 255.32, 374.987, 256.238, 374.039, 257.014);
        ((GeneralPath)shape).lineTo(318.95502, 297.681);
        ((GeneralPath)shape).curveTo(317.42, 298.744, 315.74002, 298.973, 313.93002, 298.369);
        ((GeneralPath)shape).curveTo(312.10803, 297.681, 311.20102, 296.56, 311.20102, 295.02298);
        ((GeneralPath)shape).lineTo(311.20102, 269.291);
        ((GeneralPath)shape).lineTo(260.656, 269.291);
        ((GeneralPath)shape).curveTo(259.306, 269.291, 258.215, 268.947, 257.353, 268.257);
        ((GeneralPath)shape).curveTo(256.49, 267.582, 256.06, 266.693, 256.06, 265.616);
        ((GeneralPath)shape).lineTo(256.06, 243.558);
        ((GeneralPath)shape).curveTo(256.06, 242.496, 256.49, 241.606, 257.353, 240.91699);
        ((GeneralPath)shape).curveTo(258.214, 240.22699, 259.306, 239.883, 260.656, 239.883);
        ((GeneralPath)shape).lineTo(311.201, 239.883);
        ((GeneralPath)shape).lineTo(311.201, 214.15);
        ((GeneralPath)shape).curveTo(311.201, 212.541, 312.107, 211.437, 313.93, 210.818);
        ((GeneralPath)shape).curveTo(315.741, 210.21599, 317.41998, 210.403, 318.955, 211.39299);
        ((GeneralPath)shape).lineTo(374.039, 251.59999);
        ((GeneralPath)shape).curveTo(374.986, 252.376, 375.477, 253.252, 375.477, 254.257);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // Third path: two circular subpaths centred at (256, 256), an inner one of radius about
        // 230.5 and an outer one of radius 256, traced in opposite directions. Under GeneralPath's
        // default non-zero winding rule the opposite directions cancel inside the inner circle, so
        // the fill is a ring about 25.5 units thick rather than a solid disc. Tracing both the
        // same way would give a solid disc that, being filled last in the same colour, would hide
        // the arrow and the curve.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(256.0, 25.512);
        ((GeneralPath)shape).curveTo(287.127, 25.512, 317.311, 31.602999, 345.70898, 43.614998);
        ((GeneralPath)shape).curveTo(373.15198, 55.222, 397.805, 71.845, 418.97998, 93.020996);
        ((GeneralPath)shape).curveTo(440.15497, 114.197, 456.779, 138.849, 468.383, 166.29199);
        ((GeneralPath)shape).curveTo(480.398, 194.691, 486.487, 224.874, 486.487, 256.0);
        ((GeneralPath)shape).curveTo(486.487, 287.126, 480.397, 317.311, 468.383, 345.70898);
        ((GeneralPath)shape).curveTo(456.779, 373.15198, 440.154, 397.805, 418.97998, 418.97998);
        ((GeneralPath)shape).curveTo(397.80096, 440.15598, 373.15198, 456.779, 345.70898, 468.383);
        ((GeneralPath)shape).curveTo(317.31097, 480.398, 287.12698, 486.487, 255.99998, 486.487);
        ((GeneralPath)shape).curveTo(224.874, 486.487, 194.69098, 480.396, 166.29199, 468.383);
        ((GeneralPath)shape).curveTo(138.849, 456.779, 114.19699, 440.154, 93.02099, 418.97998);
        ((GeneralPath)shape).curveTo(71.844986, 397.804, 55.22199, 373.15198, 43.61499, 345.70898);
        ((GeneralPath)shape).curveTo(31.603, 317.311, 25.512, 287.127, 25.512, 256.0);
        ((GeneralPath)shape).curveTo(25.512, 224.87299, 31.602999, 194.69101, 43.614998, 166.29199);
        ((GeneralPath)shape).curveTo(55.222, 138.849, 71.845, 114.19699, 93.020996, 93.02099);
        ((GeneralPath)shape).curveTo(114.197, 71.844986, 138.849, 55.22199, 166.29199, 43.61499);
        ((GeneralPath)shape).curveTo(194.692, 31.603, 224.874, 25.512, 256.0, 25.512);
        ((GeneralPath)shape).moveTo(256.0, 0.0);
        ((GeneralPath)shape).curveTo(114.616, 0.0, 0.0, 114.615, 0.0, 256.0);
        ((GeneralPath)shape).curveTo(0.0, 397.385, 114.615, 512.0, 256.0, 512.0);
        ((GeneralPath)shape).curveTo(397.385, 512.0, 512.0, 397.385, 512.0, 256.0);
        ((GeneralPath)shape).curveTo(512.0, 114.61499, 397.385, 0.0, 256.0, 0.0);
        ((GeneralPath)shape).lineTo(256.0, 0.0);
        ((GeneralPath)shape).closePath();
        // Filled last, after the other two shapes, with the paint still set from the first fill.
        g.fill(shape);
    }

    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    /**
     * Only the first call does the vector work; later calls cost a single image copy however
     * complex the paths are.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
        if (image == null) {
            // A new TYPE_INT_ARGB image starts fully transparent, so any pixels the scaled drawing
            // does not reach stay see-through.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // Each axis gets its own factor and the smaller one is used, so the circle stays
            // round. Example: a 64 by 32 icon gives coef1 0.125 and coef2 0.0625, so coef is
            // 0.0625. The drawing then covers the left 32 by 32 pixels and the right half stays
            // transparent.
            double coef1 = (double)this.width / (double)512;
            double coef2 = (double)this.height / (double)512;
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            // The hint only affects drawing done after it, so it must be set before paint. Without
            // it, the curves and ring edges come out stepped at small sizes.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                 RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling the context lets paint keep using its fixed 512-unit coordinates. It must
            // come before paint, or the drawing is rendered at full design size and clipped to the
            // image.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases only the graphics context; the rendered image stays in the field.
            g2d.dispose();
        }
        // A null observer suffices because a BufferedImage is fully available at once. The image
        // is drawn at its own pixel size with its top-left corner at (x, y).
        g.drawImage(image, x, y, null);
    }
}
