/*
 * Paints two stacked discs, a white curved shape and a double-pointed arrow as a Swing icon. The
 * icon is a 512 by 512 unit vector drawing rendered onto an off-screen ARGB image, which is cached
 * and copied to the target on each paintIcon call. The static paint method fills four shapes in
 * order, and each later fill covers the earlier ones wherever they overlap. Fill colour is state
 * on the Graphics2D, so the last two shapes share the paint set before the third. paintIcon
 * installs a uniform scale before calling paint and builds the image only on its first call.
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

/**
 * Icon size is fixed at construction because no member alters width or height, so the cached image
 * stays in step with the reported size.
 */
public class PinkCircleArrowAlternate implements Icon {

    private int width;
    private int height;

    /**
     * Null until the first paintIcon call. Afterwards every call draws this same rendering,
     * whatever component is passed.
     */
    private BufferedImage image;

    /**
     * The default matches the 512 by 512 native drawing area, giving a scale factor of exactly 1.
     */
    public PinkCircleArrowAlternate() {
        this(512, 512);
    }

    /**
     * Both sizes must be positive: the first paintIcon hands them to the BufferedImage
     * constructor, which throws IllegalArgumentException otherwise.
     */
    public PinkCircleArrowAlternate(int width, int height) {
        this.width = width;
        this.height = height;
    }

    
    /**
     * Paints the transcoded SVG image on the specified graphics context. You
     * can install a custom transformation on the graphics context to scale the 
     * image.
     * 
     * @param g Graphics context.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.LinkedList<AffineTransform> transformations = new java.util.LinkedList<>();

        // _0
        shape = new Ellipse2D.Double(0.0, 0.0, 512.0, 512.0);
        // The next disc has the same size but is shifted one unit right and down. Once it covers
        // this one, this colour remains visible only as a thin crescent along the top-left rim.
        g.setPaint(new Color(14408925));
        g.fill(shape);
    
        // _1
        shape = new Ellipse2D.Double(1.0, 1.0, 512.0, 512.0);
        // At native scale this disc reaches 513 on both axes, one unit past the 512 image. Its
        // extreme right and bottom edge therefore fall outside the image and are clipped.
        g.setPaint(new Color(15032964));
        g.fill(shape);
    
        // _2
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(306.173, 376.287);
        ((GeneralPath) shape).curveTo(304.648, 371.388, 303.299, 366.91098, 302.102, 362.86697);
        ((GeneralPath) shape).curveTo(300.91, 358.82797, 299.835, 354.98798, 298.883, 351.34598);
        ((GeneralPath) shape).curveTo(298.779, 350.71198, 298.406, 348.787, 297.78198, 345.54797);
        ((GeneralPath) shape).curveTo(297.137, 342.33, 296.468, 339.72598, 295.761, 337.78397);
        ((GeneralPath) shape).curveTo(295.04398, 335.83096, 294.05, 334.22696, 292.754, 332.96396);
        ((GeneralPath) shape).curveTo(290.909, 331.16595, 287.316, 330.23395, 281.987, 330.15695);
        ((GeneralPath) shape).curveTo(276.647, 330.09195, 271.313, 330.48395, 265.998, 331.32294);
        ((GeneralPath) shape).curveTo(260.671, 332.17194, 255.44098, 332.64493, 250.28699, 332.75995);
        ((GeneralPath) shape).curveTo(245.13098, 332.87296, 241.72798, 332.12595, 240.06198, 330.50296);
        ((GeneralPath) shape).curveTo(239.22998, 329.69296, 238.41698, 328.44995, 237.62598, 326.77396);
        ((GeneralPath) shape).curveTo(236.82898, 325.09296, 236.25998, 323.77997, 235.93597, 322.82697);
        ((GeneralPath) shape).curveTo(235.59598, 321.87796, 235.12598, 320.14597, 234.49997, 317.64597);
        ((GeneralPath) shape).curveTo(233.87396, 315.14798, 233.50797, 313.76196, 233.42097, 313.49396);
        ((GeneralPath) shape).curveTo(227.60797, 294.14395, 224.58298, 275.53995, 224.35197, 257.66495);
        ((GeneralPath) shape).curveTo(224.11397, 239.80595, 226.65497, 221.11694, 231.96597, 201.63596);
        ((GeneralPath) shape).curveTo(232.05597, 201.35295, 232.37598, 199.96095, 232.93697, 197.44496);
        ((GeneralPath) shape).curveTo(233.49896, 194.92996, 233.93297, 193.19597, 234.23196, 192.23495);
        ((GeneralPath) shape).curveTo(234.54697, 191.26796, 235.07796, 189.93495, 235.83096, 188.24396);
        ((GeneralPath) shape).curveTo(236.57996, 186.54895, 237.36996, 185.28496, 238.18097, 184.45195);
        ((GeneralPath) shape).curveTo(239.79398, 182.79695, 243.18097, 181.94795, 248.33096, 181.93195);
        ((GeneralPath) shape).curveTo(253.47696, 181.91194, 258.72995, 182.24394, 264.07495, 182.95094);
        ((GeneralPath) shape).curveTo(269.41696, 183.65694, 274.75894, 183.90994, 280.08896, 183.70094);
        ((GeneralPath) shape).curveTo(285.41495, 183.50694, 288.97595, 182.47594, 290.78397, 180.62094);
        ((GeneralPath) shape).curveTo(292.03598, 179.33594, 292.99896, 177.70595, 293.65396, 175.73595);
        ((GeneralPath) shape).curveTo(294.30997, 173.76495, 294.92197, 171.15594, 295.47195, 167.91194);
        ((GeneralPath) shape).curveTo(296.02295, 164.66895, 296.33597, 162.73395, 296.41595, 162.09294);
        ((GeneralPath) shape).curveTo(297.27896, 158.43394, 298.25894, 154.55994, 299.35196, 150.48795);
        ((GeneralPath) shape).curveTo(300.43295, 146.42494, 301.67096, 141.91895, 303.06897, 136.97295);
        ((GeneralPath) shape).curveTo(304.46698, 132.02695, 305.50598, 128.18994, 306.20996, 125.44295);
        ((GeneralPath) shape).curveTo(309.26996, 115.82895, 310.24295, 109.93695, 309.12796, 107.75995);
        ((GeneralPath) shape).curveTo(308.74695, 106.85395, 307.91095, 105.77295, 306.61896, 104.514946);
        ((GeneralPath) shape).curveTo(304.12195, 102.08095, 300.41797, 99.375946, 295.50397, 96.37495);
        ((GeneralPath) shape).curveTo(290.58496, 93.389946, 286.47797, 91.278946, 283.18396, 90.04095);
        ((GeneralPath) shape).curveTo(276.67395, 87.476944, 266.28796, 88.349945, 252.02896, 92.640945);
        ((GeneralPath) shape).curveTo(238.86696, 96.724945, 228.13995, 103.01894, 219.86296, 111.51395);
        ((GeneralPath) shape).curveTo(217.42696, 114.01295, 215.20496, 116.611946, 213.18896, 119.33395);
        ((GeneralPath) shape).curveTo(211.16797, 122.04995, 209.16096, 125.27094, 207.15897, 128.99095);
        ((GeneralPath) shape).curveTo(205.15097, 132.70496, 203.70497, 135.52895, 202.82997, 137.44995);
        ((GeneralPath) shape).curveTo(201.93797, 139.37595, 200.39197, 142.86195, 198.17397, 147.91095);
        ((GeneralPath) shape).curveTo(195.95897, 152.94595, 194.58397, 156.02295, 194.05197, 157.12794);
        ((GeneralPath) shape).curveTo(188.45998, 169.32895, 184.42397, 181.13594, 181.92497, 192.56894);
        ((GeneralPath) shape).curveTo(177.79297, 211.41194, 175.89197, 233.31094, 176.21997, 258.28894);
        ((GeneralPath) shape).curveTo(176.53897, 283.27493, 179.01297, 305.12292, 183.63696, 323.84793);
        ((GeneralPath) shape).curveTo(186.42296, 335.21194, 190.76297, 346.92093, 196.67397, 358.96793);
        ((GeneralPath) shape).curveTo(197.23396, 360.04892, 198.68396, 363.08292, 201.02797, 368.07892);
        ((GeneralPath) shape).curveTo(203.37196, 373.05392, 205.01297, 376.5039, 205.94997, 378.40192);
        ((GeneralPath) shape).curveTo(206.88997, 380.30292, 208.40297, 383.09293, 210.50096, 386.75992);
        ((GeneralPath) shape).curveTo(212.59897, 390.4259, 214.69395, 393.57993, 216.77896, 396.24692);
        ((GeneralPath) shape).curveTo(218.86397, 398.91592, 221.15497, 401.45593, 223.64796, 403.88492);
        ((GeneralPath) shape).curveTo(232.14197, 412.1629, 243.02296, 418.18192, 256.29797, 421.93393);
        ((GeneralPath) shape).curveTo(270.66296, 425.84293, 281.06097, 426.44293, 287.49896, 423.71494);
        ((GeneralPath) shape).curveTo(290.76596, 422.39795, 294.82697, 420.16895, 299.66196, 417.05295);
        ((GeneralPath) shape).curveTo(304.49695, 413.93594, 308.13397, 411.12994, 310.55795, 408.64294);
        ((GeneralPath) shape).curveTo(311.81995, 407.34793, 312.62897, 406.24594, 312.97595, 405.32996);
        ((GeneralPath) shape).curveTo(314.04495, 403.12595, 312.91794, 397.25995, 309.61194, 387.72995);
        ((GeneralPath) shape).curveTo(308.842, 385.009, 307.698, 381.183, 306.173, 376.287);
        ((GeneralPath) shape).closePath();
        // This white stays the current paint for the following shape as well. Inserting a setPaint
        // between the two fills, or reordering them, would change the arrow's colour.
        g.setPaint(Color.WHITE);
        // This closed curve spans roughly x 176 to 314 and y 88 to 426 and overlaps the arrow
        // drawn next. Both use the same colour, so the overlap shows as one merged white area.
        g.fill(shape);
    
        // _3
        shape = new GeneralPath();
        ((GeneralPath) shape).moveTo(364.24, 258.629);
        ((GeneralPath) shape).lineTo(329.564, 233.31999);
        ((GeneralPath) shape).curveTo(328.60098, 232.69398, 327.54498, 232.57399, 326.402, 232.959);
        ((GeneralPath) shape).curveTo(325.25702, 233.347, 324.687, 234.044, 324.687, 235.057);
        ((GeneralPath) shape).lineTo(324.687, 251.25401);
        ((GeneralPath) shape).lineTo(314.815, 251.25401);
        ((GeneralPath) shape).curveTo(314.765, 251.253, 314.72, 251.24402, 314.669, 251.24402);
        ((GeneralPath) shape).lineTo(282.849, 251.24402);
        ((GeneralPath) shape).lineTo(282.849, 235.04701);
        ((GeneralPath) shape).curveTo(282.849, 234.08202, 282.279, 233.38402, 281.134, 232.949);
        ((GeneralPath) shape).curveTo(279.99, 232.56401, 278.935, 232.70801, 277.97202, 233.384);
        ((GeneralPath) shape).lineTo(243.29602, 258.98102);
        ((GeneralPath) shape).curveTo(242.69502, 259.46103, 242.39302, 260.04202, 242.39302, 260.71503);
        ((GeneralPath) shape).curveTo(242.39302, 261.34204, 242.69601, 261.89703, 243.29501, 262.37802);
        ((GeneralPath) shape).lineTo(277.97202, 287.68802);
        ((GeneralPath) shape).curveTo(278.93503, 288.31302, 279.989, 288.43402, 281.13202, 288.048);
        ((GeneralPath) shape).curveTo(282.277, 287.661, 282.84802, 286.964, 282.84802, 285.95);
        ((GeneralPath) shape).lineTo(282.84802, 269.75302);
        ((GeneralPath) shape).lineTo(292.70703, 269.75302);
        ((GeneralPath) shape).curveTo(292.76202, 269.75504, 292.81104, 269.764, 292.86703, 269.764);
        ((GeneralPath) shape).lineTo(324.68503, 269.764);
        ((GeneralPath) shape).lineTo(324.68503, 285.961);
        ((GeneralPath) shape).curveTo(324.68503, 286.926, 325.25604, 287.624, 326.40103, 288.059);
        ((GeneralPath) shape).curveTo(327.54602, 288.444, 328.59802, 288.3, 329.56104, 287.624);
        ((GeneralPath) shape).lineTo(364.23804, 262.02698);
        ((GeneralPath) shape).curveTo(364.83905, 261.54697, 365.14105, 260.96597, 365.14105, 260.29297);
        ((GeneralPath) shape).curveTo(365.143, 259.666, 364.84, 259.111, 364.24, 258.629);
        ((GeneralPath) shape).closePath();
        // The arrow has pointed ends near x 242 and x 365, joined by a bar between y 251 and 270.
        // It is filled with the white paint still set from the previous shape.
        g.fill(shape);

    }

    @Override
    public int getIconHeight() {
        return this.height;
    }

    @Override
    public int getIconWidth() {
        return this.width;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // The first call pays for filling all four shapes. Every later call only copies the stored
        // pixels.
        if(image == null) {
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
            double coef1 = (double) width / (double) 512;
            double coef2 = (double) height / (double) 512;
            // Taking the minimum keeps the discs circular when width and height differ. For
            // example, PinkCircleArrowAlternate(64, 32) gives coef1 = 0.125 and coef2 = 0.0625, so
            // coef = 0.0625. The discs become 32 pixels across in the left half, and the right 32
            // columns stay transparent.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // No translate is needed because the drawing already starts at the origin, so scaling
            // maps the 0 to 512 range straight onto the image.
            g2d.scale(coef, coef);
            paint(g2d);
            // The graphics context is released once paint returns; any further drawing into the
            // cached image would need a new createGraphics call.
            g2d.dispose();
        }
        // A null observer is enough because a BufferedImage holds all its pixels in memory and
        // needs no loading callbacks.
        g.drawImage(image, x, y, null);
    }

}
