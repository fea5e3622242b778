/*
 * Draws a fixed vector picture as a Swing icon: a pink disc filling a 512 by 512 design square,
 * with a tall curved white shape and a white horizontal arrow with a head at each end drawn on
 * top. The static paint routine fills the shapes in design units. paintIcon renders that drawing
 * once into an ARGB buffer scaled to the requested size, then copies the buffer on every call.
 * Width and height are set only in the constructors, so the cached buffer keeps matching the size
 * reported by getIconWidth and getIconHeight.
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

import javax.swing.Icon;

/**
 * Icon whose pixels are produced lazily on the first paintIcon call and reused afterwards; it
 * holds no reference to any component.
 */
public class PinkCircleWhiteArrowAlternate implements Icon {
    /**
     * Requested icon size in pixels; it fixes both the buffer size and the scale factor applied to
     * the 512-unit drawing.
     */
    private int width;
    private int height;

    /**
     * Rendered picture, null until the first paintIcon call; once built it is never rebuilt.
     */
    private BufferedImage image;

    /**
     * Defaults to the drawing's native 512 by 512 size, giving a scale factor of 1.
     */
    public PinkCircleWhiteArrowAlternate() {
        this(512, 512);
    }

    /**
     * Sizes are stored without checks; a width or height of zero or less makes the BufferedImage
     * constructor throw IllegalArgumentException on the first paint.
     */
    public PinkCircleWhiteArrowAlternate(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fills each shape in 512 by 512 design coordinates in order, so later shapes cover earlier
     * ones; the caller must set scaling and rendering hints beforehand.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;

        new LinkedList<>();
        // The disc is inscribed in the design square, so the corners outside it stay transparent
        // in the buffer.
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        g.setPaint(new Color(0xdbdcdd));
        g.fill(shape);
        shape = new Ellipse2D.Double(0, 0, 512, 512);
        // Pink fill of the same circle, painted over the grey one.
        g.setPaint(new Color(0xe56284));
        g.fill(shape);
        // Closed outline built from cubic Bezier segments, spanning roughly x 176 to 314 and y 88
        // to 426 in design units, forming the large white shape that sits mostly left of centre.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(306.17300, 376.28700);
        ((GeneralPath) shape).curveTo(304.64902, 371.38898, 303.299, 366.91098, 302.102, 362.86697);
        ((GeneralPath) shape).curveTo(300.91098, 358.82797, 299.835, 354.98798, 298.883, 351.34598);
        ((GeneralPath) shape).curveTo(298.779, 350.71198, 298.406, 348.787, 297.78198, 345.54797);
        ((GeneralPath) shape).curveTo(297.136, 342.33, 296.468, 339.72696, 295.761, 337.78397);
        ((GeneralPath) shape).curveTo(295.04398, 335.83096, 294.05, 334.22595, 292.754, 332.96396);
        ((GeneralPath) shape).curveTo(290.909, 331.16595, 287.316, 330.23495, 281.986, 330.15594);
        ((GeneralPath) shape).curveTo(276.646, 330.09195, 271.31198, 330.48395, 265.998, 331.32193);
        ((GeneralPath) shape).curveTo(260.671, 332.17194, 255.44098, 332.64392, 250.28699, 332.75992);
        ((GeneralPath) shape).curveTo(245.13098, 332.87292, 241.72798, 332.12592, 240.06198, 330.50293);
        ((GeneralPath) shape).curveTo(239.22998, 329.69293, 238.41698, 328.44992, 237.62598, 326.77393);
        ((GeneralPath) shape).curveTo(236.82898, 325.09293, 236.25998, 323.77994, 235.93597, 322.8279);
        ((GeneralPath) shape).curveTo(235.59598, 321.8789, 235.12598, 320.1469, 234.49997, 317.6469);
        ((GeneralPath) shape).curveTo(233.87396, 315.14893, 233.50797, 313.7619, 233.42097, 313.4949);
        ((GeneralPath) shape).curveTo(227.60797, 294.1449, 224.58298, 275.5409, 224.35197, 257.6659);
        ((GeneralPath) shape).curveTo(224.11397, 239.8069, 226.65497, 221.11789, 231.96597, 201.6369);
        ((GeneralPath) shape).curveTo(232.05597, 201.3539, 232.37598, 199.9619, 232.93697, 197.4459);
        ((GeneralPath) shape).curveTo(233.49896, 194.93091, 233.93297, 193.19691, 234.23196, 192.2359);
        ((GeneralPath) shape).curveTo(234.54697, 191.2689, 235.07796, 189.9359, 235.83096, 188.2449);
        ((GeneralPath) shape).curveTo(236.57996, 186.5499, 237.36996, 185.2859, 238.18097, 184.4529);
        ((GeneralPath) shape).curveTo(239.79398, 182.7979, 243.18097, 181.9489, 248.33096, 181.93289);
        ((GeneralPath) shape).curveTo(253.47696, 181.91289, 258.72995, 182.24489, 264.07495, 182.95189);
        ((GeneralPath) shape).curveTo(269.41696, 183.65788, 274.75894, 183.91089, 280.08896, 183.70189);
        ((GeneralPath) shape).curveTo(285.41495, 183.50789, 288.97696, 182.47688, 290.78397, 180.62189);
        ((GeneralPath) shape).curveTo(292.03598, 179.33688, 292.99896, 177.7069, 293.65396, 175.7369);
        ((GeneralPath) shape).curveTo(294.30997, 173.7659, 294.92197, 171.15689, 295.47195, 167.91289);
        ((GeneralPath) shape).curveTo(296.02295, 164.66989, 296.33496, 162.7349, 296.41495, 162.09389);
        ((GeneralPath) shape).curveTo(297.27795, 158.43489, 298.25793, 154.56088, 299.35095, 150.48889);
        ((GeneralPath) shape).curveTo(300.43195, 146.42589, 301.66995, 141.91989, 303.06894, 136.97389);
        ((GeneralPath) shape).curveTo(304.46594, 132.0279, 305.50595, 128.19089, 306.20993, 125.44389);
        ((GeneralPath) shape).curveTo(309.26993, 115.829895, 310.24292, 109.9379, 309.12793, 107.760895);
        ((GeneralPath) shape).curveTo(308.74692, 106.8549, 307.91092, 105.773895, 306.61893, 104.51589);
        ((GeneralPath) shape).curveTo(304.12192, 102.081894, 300.41794, 99.37689, 295.50394, 96.37589);
        ((GeneralPath) shape).curveTo(290.58493, 93.39089, 286.47894, 91.27989, 283.18393, 90.04189);
        ((GeneralPath) shape).curveTo(276.67392, 87.47789, 266.28793, 88.35089, 252.02893, 92.64189);
        ((GeneralPath) shape).curveTo(238.86693, 96.72589, 228.13992, 103.01989, 219.86293, 111.51489);
        ((GeneralPath) shape).curveTo(217.42693, 114.01389, 215.20493, 116.61289, 213.18893, 119.33489);
        ((GeneralPath) shape).curveTo(211.16794, 122.050896, 209.16093, 125.27189, 207.15894, 128.9919);
        ((GeneralPath) shape).curveTo(205.15094, 132.7059, 203.70494, 135.52989, 202.82994, 137.4509);
        ((GeneralPath) shape).curveTo(201.93794, 139.37689, 200.39194, 142.8629, 198.17393, 147.9119);
        ((GeneralPath) shape).curveTo(195.95894, 152.9469, 194.58394, 156.0239, 194.05194, 157.12889);
        ((GeneralPath) shape).curveTo(188.45995, 169.3299, 184.42393, 181.13689, 181.92494, 192.56989);
        ((GeneralPath) shape).curveTo(177.79294, 211.41289, 175.89194, 233.31189, 176.21994, 258.2899);
        ((GeneralPath) shape).curveTo(176.53894, 283.27588, 179.01294, 305.1239, 183.63693, 323.84888);
        ((GeneralPath) shape).curveTo(186.42293, 335.2129, 190.76294, 346.92188, 196.67393, 358.96887);
        ((GeneralPath) shape).curveTo(197.23393, 360.04987, 198.68393, 363.08386, 201.02794, 368.07986);
        ((GeneralPath) shape).curveTo(203.37193, 373.05487, 205.01294, 376.50485, 205.94994, 378.40286);
        ((GeneralPath) shape).curveTo(206.88994, 380.30286, 208.40294, 383.09286, 210.50093, 386.75986);
        ((GeneralPath) shape).curveTo(212.59894, 390.42584, 214.69392, 393.57986, 216.77893, 396.24686);
        ((GeneralPath) shape).curveTo(218.86394, 398.91586, 221.15494, 401.45587, 223.64793, 403.88486);
        ((GeneralPath) shape).curveTo(232.14194, 412.16284, 243.02293, 418.18185, 256.29794, 421.93387);
        ((GeneralPath) shape).curveTo(270.66293, 425.84286, 281.06094, 426.44388, 287.49893, 423.71487);
        ((GeneralPath) shape).curveTo(290.76593, 422.3979, 294.82693, 420.16888, 299.66193, 417.0529);
        ((GeneralPath) shape).curveTo(304.49692, 413.93588, 308.1339, 411.12988, 310.55792, 408.64288);
        ((GeneralPath) shape).curveTo(311.82092, 407.34787, 312.62894, 406.2469, 312.97592, 405.3299);
        ((GeneralPath) shape).curveTo(314.04492, 403.1259, 312.9179, 397.2599, 309.6129, 387.7299);
        ((GeneralPath) shape).curveTo(308.842, 385.009, 307.698, 381.184, 306.173, 376.287);
        ((GeneralPath) shape).closePath();
        // White stays the current paint and is reused by the arrow fill below.
        g.setPaint(Color.WHITE);
        g.fill(shape);
        // Horizontal arrow with a head at each end, tips near x 243 and x 364 around y 260;
        // straight segments form the shaft and head edges, and short curves round the corners.
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(364.24, 258.629);
        ((GeneralPath) shape).lineTo(329.56400, 233.31999);
        ((GeneralPath) shape).curveTo(328.6, 232.69398, 327.544, 232.57399, 326.402, 232.959);
        ((GeneralPath) shape).curveTo(325.256, 233.347, 324.687, 234.044, 324.687, 235.057);
        ((GeneralPath) shape).lineTo(324.687, 251.25401);
        ((GeneralPath) shape).lineTo(314.815, 251.25401);
        ((GeneralPath) shape).curveTo(314.764, 251.253, 314.719, 251.24402, 314.669, 251.24402);
        ((GeneralPath) shape).lineTo(282.85, 251.24402);
        ((GeneralPath) shape).lineTo(282.85, 235.04701);
        ((GeneralPath) shape).curveTo(282.85, 234.08202, 282.28, 233.38402, 281.134, 232.949);
        ((GeneralPath) shape).curveTo(279.99, 232.56401, 278.936, 232.70801, 277.973, 233.384);
        ((GeneralPath) shape).lineTo(243.29599, 258.98102);
        ((GeneralPath) shape).curveTo(242.69499, 259.46103, 242.39299, 260.04303, 242.39299, 260.71503);
        ((GeneralPath) shape).curveTo(242.39299, 261.34204, 242.69598, 261.89703, 243.29498, 262.37802);
        ((GeneralPath) shape).lineTo(277.973, 287.68802);
        ((GeneralPath) shape).curveTo(278.936, 288.31302, 279.99, 288.43402, 281.132, 288.048);
        ((GeneralPath) shape).curveTo(282.27798, 287.661, 282.848, 286.964, 282.848, 285.95);
        ((GeneralPath) shape).lineTo(282.848, 269.75302);
        ((GeneralPath) shape).lineTo(292.707, 269.75302);
        ((GeneralPath) shape).curveTo(292.762, 269.75504, 292.811, 269.764, 292.867, 269.764);
        ((GeneralPath) shape).lineTo(324.684, 269.764);
        ((GeneralPath) shape).lineTo(324.684, 285.961);
        ((GeneralPath) shape).curveTo(324.684, 286.926, 325.255, 287.624, 326.401, 288.059);
        ((GeneralPath) shape).curveTo(327.546, 288.444, 328.59702, 288.3, 329.56, 287.624);
        ((GeneralPath) shape).lineTo(364.238, 262.02698);
        ((GeneralPath) shape).curveTo(364.83902, 261.54697, 365.14, 260.96497, 365.14, 260.29297);
        ((GeneralPath) shape).curveTo(365.143, 259.666, 364.84, 259.111, 364.24, 258.629);
        ((GeneralPath) shape).closePath();
        // No setPaint here: the white set above still applies.
        g.fill(shape);
    }


    /**
     * Reports the size given to the constructor, not the 512-unit design size.
     */
    @Override
    public int getIconHeight() {
        return height;
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    /**
     * Draws the cached picture with its top-left corner at x, y; the component argument is not
     * used.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Lazy build: the buffer is created only once, so the drawing cost is paid on the first
        // call alone.
        if (image == null) {
            // ARGB keeps the pixels outside the disc transparent, since a new buffer starts fully
            // transparent.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            // A uniform scale taken from the smaller side keeps the disc round. Example: 32 by 24
            // gives min(0.0625, 0.046875) = 0.046875, so the disc is 24 pixels wide and sits at
            // the left of the buffer, leaving 8 transparent columns on the right.
            double coef = Math.min((double) width / 512.0,
                    (double) height / 512.0);
            Graphics2D g2d = image.createGraphics();
            // Set before painting so the curved edges are smoothed when the drawing is shrunk.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Scaling the graphics rather than the coordinates lets paint keep its fixed 512-unit
            // values.
            g2d.scale(coef, coef);
            paint(g2d);
            // Releases the buffer's graphics context; the image keeps its pixels.
            g2d.dispose();
        }
        // A BufferedImage is already fully loaded, so no image observer is needed.
        g.drawImage(image, x, y, null);
    }


}
