/*
 * Draws a vector icon on a 512 by 512 design grid and shows it at the size given to the
 * constructor. The drawing has three filled shapes: a closed curved outline on the left, an arrow
 * whose tip points toward larger x, and a ring. The static paint routine only issues path fills in
 * design units, so it depends on the caller to set the scale. paintIcon rasterizes that routine
 * once into a cached transparent image and copies the cached image on every call.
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
 * The size is fixed once constructed, because no setter exists and the cached raster is never
 * rebuilt, so a new size needs a new instance.
 */
public class BrownFrameArrowRight implements Icon {
    private int width;
    private int height;

    /**
     * Stays null until the first paintIcon call and is then reused for every later call; it is
     * width by height pixels, not the 512 design size.
     */
    private BufferedImage image;

    /**
     * At 512 by 512 the scale factor in paintIcon works out to 1, so the design coordinates map
     * one to one onto pixels.
     */
    public BrownFrameArrowRight(){
        this(512,512);
    }

    /**
     * The sizes are not checked here; a zero or negative value only fails on the first paint, when
     * the BufferedImage constructor throws IllegalArgumentException.
     */
    public BrownFrameArrowRight(int width, int height){
        this.width = width;
        this.height = height;
    }

    /**
     * Coordinates are in design units from 0 to 512 on both axes; the Graphics2D must already
     * carry any scaling and rendering hints. Shapes are filled in order, so a later shape paints
     * over an earlier one where they overlap.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;
        float origAlpha = 1.0f;
        java.util.List<Object> favoriteProperties = new java.util.LinkedList<Object>();
        
		
		
		// First subpath: a closed outline made only of cubic curves, spanning about x 144 to 282
		// and y 87 to 425, to the left of the arrow.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(274.174,375.287);
		((GeneralPath) shape).curveTo(272.64902,370.38898,271.299,365.912,270.10202,361.86697);
		((GeneralPath) shape).curveTo(268.91403,357.82797,267.83603,353.98798,266.88303,350.34598);
		((GeneralPath) shape).curveTo(266.77902,349.71298,266.40604,347.787,265.78104,344.54898);
		((GeneralPath) shape).curveTo(265.13504,341.33,264.46805,338.727,263.76004,336.78497);
		((GeneralPath) shape).curveTo(263.04303,334.83197,262.04904,333.22598,260.75403,331.96497);
		((GeneralPath) shape).curveTo(258.90802,330.16595,255.31503,329.23596,249.98402,329.15598);
		((GeneralPath) shape).curveTo(244.64302,329.09198,239.30902,329.48398,233.99702,330.32196);
		((GeneralPath) shape).curveTo(228.67003,331.17197,223.43903,331.64395,218.28603,331.75995);
		((GeneralPath) shape).curveTo(213.13002,331.87296,209.72502,331.12695,208.05902,329.50394);
		((GeneralPath) shape).curveTo(207.22803,328.69293,206.41402,327.45093,205.62302,325.77493);
		((GeneralPath) shape).curveTo(204.82602,324.08994,204.25702,322.78094,203.93301,321.82993);
		((GeneralPath) shape).curveTo(203.59302,320.88092,203.12302,319.14392,202.49701,316.64392);
		((GeneralPath) shape).curveTo(201.871,314.14993,201.505,312.75992,201.41801,312.4959);
		((GeneralPath) shape).curveTo(195.60602,293.14392,192.58002,274.5429,192.34901,256.6679);
		((GeneralPath) shape).curveTo(192.11201,238.8079,194.65302,220.11891,199.96301,200.6369);
		((GeneralPath) shape).curveTo(200.05301,200.3539,200.37302,198.9619,200.93501,196.4459);
		((GeneralPath) shape).curveTo(201.49701,193.93091,201.93001,192.19691,202.23001,191.2359);
		((GeneralPath) shape).curveTo(202.544,190.2689,203.07701,188.9359,203.83002,187.2449);
		((GeneralPath) shape).curveTo(204.57901,185.5499,205.36902,184.2859,206.18002,183.4529);
		((GeneralPath) shape).curveTo(207.79303,181.7979,211.18002,180.9489,216.33002,180.93289);
		((GeneralPath) shape).curveTo(221.47601,180.91289,226.72801,181.24489,232.07301,181.95189);
		((GeneralPath) shape).curveTo(237.41602,182.65788,242.75801,182.91089,248.08801,182.70189);
		((GeneralPath) shape).curveTo(253.41402,182.50789,256.975,181.47688,258.78302,179.62189);
		((GeneralPath) shape).curveTo(260.03503,178.33688,260.99802,176.7069,261.652,174.7369);
		((GeneralPath) shape).curveTo(262.308,172.7659,262.922,170.15689,263.47,166.91289);
		((GeneralPath) shape).curveTo(264.021,163.66989,264.332,161.7349,264.412,161.09389);
		((GeneralPath) shape).curveTo(265.27197,157.43489,266.25598,153.56088,267.349,149.48889);
		((GeneralPath) shape).curveTo(268.431,145.42589,269.668,140.91989,271.068,135.97389);
		((GeneralPath) shape).curveTo(272.464,131.0279,273.50598,127.190895,274.20898,124.44389);
		((GeneralPath) shape).curveTo(277.27,114.829895,278.24197,108.9379,277.12698,106.760895);
		((GeneralPath) shape).curveTo(276.74597,105.8549,275.90997,104.773895,274.619,103.51589);
		((GeneralPath) shape).curveTo(272.121,101.081894,268.418,98.37689,263.504,95.37589);
		((GeneralPath) shape).curveTo(258.58398,92.39089,254.478,90.27989,251.18399,89.04189);
		((GeneralPath) shape).curveTo(244.67299,86.47789,234.288,87.35089,220.02899,91.64189);
		((GeneralPath) shape).curveTo(206.86699,95.72589,196.13899,102.01989,187.86299,110.51489);
		((GeneralPath) shape).curveTo(185.426,113.01389,183.206,115.61289,181.189,118.33489);
		((GeneralPath) shape).curveTo(179.168,121.050896,177.162,124.27189,175.15999,127.99189);
		((GeneralPath) shape).curveTo(173.15099,131.70589,171.706,134.52989,170.831,136.4509);
		((GeneralPath) shape).curveTo(169.93799,138.37689,168.39299,141.8629,166.17499,146.9119);
		((GeneralPath) shape).curveTo(163.95999,151.9469,162.58499,155.0239,162.053,156.12889);
		((GeneralPath) shape).curveTo(156.461,168.3299,152.42499,180.13689,149.926,191.56989);
		((GeneralPath) shape).curveTo(145.79399,210.41289,143.89299,232.31189,144.221,257.2909);
		((GeneralPath) shape).curveTo(144.54,282.2769,147.01399,304.12488,151.638,322.84988);
		((GeneralPath) shape).curveTo(154.424,334.21487,158.764,345.9239,164.675,357.9709);
		((GeneralPath) shape).curveTo(165.23601,359.05087,166.685,362.08588,169.029,367.08188);
		((GeneralPath) shape).curveTo(171.37401,372.0569,173.013,375.5059,173.951,377.40387);
		((GeneralPath) shape).curveTo(174.89,379.30087,176.404,382.09186,178.503,385.75787);
		((GeneralPath) shape).curveTo(180.60101,389.42386,182.695,392.57788,184.78,395.24387);
		((GeneralPath) shape).curveTo(186.865,397.91388,189.156,400.45288,191.649,402.88287);
		((GeneralPath) shape).curveTo(200.142,411.15988,211.024,417.17987,224.298,420.93286);
		((GeneralPath) shape).curveTo(238.66301,424.83987,249.061,425.44485,255.49901,422.71286);
		((GeneralPath) shape).curveTo(258.76602,421.39886,262.828,419.16586,267.66202,416.05087);
		((GeneralPath) shape).curveTo(272.49802,412.93488,276.135,410.12686,278.558,407.64188);
		((GeneralPath) shape).curveTo(279.82,406.3459,280.627,405.24588,280.976,404.32986);
		((GeneralPath) shape).curveTo(282.043,402.12686,280.91602,396.25986,277.613,386.72586);
		((GeneralPath) shape).curveTo(276.842,384.01,275.699,380.184,274.174,375.287);
		((GeneralPath) shape).closePath();
		// Color(int) reads a packed 0xRRGGBB value with alpha fixed at 255; because the paint is
		// never changed afterwards, all three shapes get this colour.
		g.setPaint(new Color(7228490));
		g.fill(shape);
		// Arrow built from lines and small corner curves: the tip is at (368.264, 260.842), the
		// head's back edge is at x 303.988 from y about 217 to 305, and the shaft runs from x
		// 248.846 to 303.988 between y 246.468 and 275.876.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(368.264,260.842);
		((GeneralPath) shape).curveTo(368.264,261.905,367.775,262.82202,366.82602,263.59802);
		((GeneralPath) shape).lineTo(311.742,304.26602);
		((GeneralPath) shape).curveTo(310.207,305.329,308.527,305.557,306.717,304.954);
		((GeneralPath) shape).curveTo(304.89502,304.26602,303.988,303.144,303.988,301.60703);
		((GeneralPath) shape).lineTo(303.988,275.87604);
		((GeneralPath) shape).lineTo(253.44301,275.87604);
		((GeneralPath) shape).curveTo(252.09201,275.87604,251.00201,275.53204,250.139,274.84305);
		((GeneralPath) shape).curveTo(249.27701,274.16705,248.84601,273.28104,248.84601,272.20206);
		((GeneralPath) shape).lineTo(248.84601,250.14305);
		((GeneralPath) shape).curveTo(248.84601,249.08105,249.27701,248.19205,250.139,247.50204);
		((GeneralPath) shape).curveTo(251.0,246.81305,252.09201,246.46805,253.44301,246.46805);
		((GeneralPath) shape).lineTo(303.988,246.46805);
		((GeneralPath) shape).lineTo(303.988,220.73505);
		((GeneralPath) shape).curveTo(303.988,219.12605,304.89102,218.02205,306.717,217.40305);
		((GeneralPath) shape).curveTo(308.52902,216.80104,310.207,216.98805,311.742,217.97804);
		((GeneralPath) shape).lineTo(366.826,258.18604);
		((GeneralPath) shape).curveTo(367.773,258.961,368.264,259.836,368.264,260.842);
		((GeneralPath) shape).closePath();
		// Uses the paint set for the first shape, since no setPaint call comes between the two
		// fills.
		g.fill(shape);
		// Ring made of two circles around (256, 256). The inner circle has radius 230.488 and runs
		// top, right, bottom, left; the outer circle has radius 256 and runs the opposite way.
		// Under GeneralPath's default non-zero winding rule the opposite directions cancel inside
		// the inner circle, leaving a band 25.512 units wide.
		shape = new GeneralPath();
		((GeneralPath) shape).moveTo(256.0,25.512);
		((GeneralPath) shape).curveTo(287.127,25.512,317.311,31.602999,345.70898,43.614998);
		((GeneralPath) shape).curveTo(373.15198,55.222,397.805,71.845,418.97998,93.020996);
		((GeneralPath) shape).curveTo(440.15497,114.197,456.779,138.849,468.383,166.29199);
		((GeneralPath) shape).curveTo(480.398,194.691,486.487,224.874,486.487,256.0);
		((GeneralPath) shape).curveTo(486.487,287.126,480.397,317.311,468.383,345.70898);
		((GeneralPath) shape).curveTo(456.779,373.15198,440.154,397.805,418.97998,418.97998);
		((GeneralPath) shape).curveTo(397.80096,440.15598,373.15198,456.779,345.70898,468.383);
		((GeneralPath) shape).curveTo(317.31097,480.398,287.12698,486.487,255.99998,486.487);
		((GeneralPath) shape).curveTo(224.874,486.487,194.69098,480.396,166.29199,468.383);
		((GeneralPath) shape).curveTo(138.84999,456.779,114.19699,440.154,93.02099,418.97998);
		((GeneralPath) shape).curveTo(71.844986,397.804,55.22199,373.15198,43.61499,345.70898);
		((GeneralPath) shape).curveTo(31.604,317.311,25.512,287.127,25.512,256.0);
		((GeneralPath) shape).curveTo(25.512,224.87299,31.604,194.69101,43.615997,166.29199);
		((GeneralPath) shape).curveTo(55.221996,138.84999,71.845,114.19699,93.020996,93.02099);
		((GeneralPath) shape).curveTo(114.198,71.84399,138.849,55.22199,166.29199,43.61499);
		((GeneralPath) shape).curveTo(194.691,31.603,224.874,25.512,256.0,25.512);
		((GeneralPath) shape).moveTo(256.0,0.0);
		((GeneralPath) shape).curveTo(114.616,0.0,0.0,114.615,0.0,256.0);
		((GeneralPath) shape).curveTo(0.0,397.385,114.615,512.0,256.0,512.0);
		((GeneralPath) shape).curveTo(397.385,512.0,512.0,397.385,512.0,256.0);
		((GeneralPath) shape).curveTo(512.0,114.61499,397.385,0.0,256.0,0.0);
		((GeneralPath) shape).lineTo(256.0,0.0);
		((GeneralPath) shape).closePath();
		// Fills the band only, because the inner disc has a winding count of zero.
		g.fill(shape);
		
    }

	/**
	 * Reports the constructor's height, which is the raster height, not the height of the drawing;
	 * the two differ when width and height are unequal.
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
	 * The first call builds the cached raster and every call then blits it, so the Component
	 * argument and any later state of the target Graphics play no part in the drawing itself.
	 */
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
	    if(image==null){
    	    image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    	    // Taking the smaller ratio keeps the design square. For example, 32 by 24 gives
    	    // min(0.0625, 0.046875) = 0.046875, so the drawing covers 24 by 24 pixels in the
    	    // top-left corner and the remaining 8 pixel strip stays transparent.
    	    double coef = Math.min(((double)width)/512, ((double)height)/512);
    	    Graphics2D g2d = image.createGraphics();
    	    // The hint must be set before paint runs; otherwise the curved edges are rasterized
    	    // without smoothing and the cached image keeps those jagged edges.
    	    g2d.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
    	    // The scale must come before paint so that 512 design units land on 512 times coef
    	    // pixels.
    	    g2d.scale(coef, coef);
    	    paint(g2d);
    	    g2d.dispose();
    	}
	    // Draws at (x, y) in the target's own coordinate space; a BufferedImage is already fully
	    // loaded, so no observer is needed.
	    g.drawImage(image, x, y, null);
	}
}
