/*
 * Implements Swing's Icon by painting vector shapes, laid out on a 40 by 39 unit grid, into an
 * offscreen ARGB image. paintIcon creates that image on its first call and copies it to the target
 * Graphics on that call and every later one. The static paint method holds all the drawing and
 * uses only the Graphics2D it receives. paintIcon scales that Graphics2D so the grid fits the
 * requested size before calling it. Width and height are fixed at construction and reported to
 * Swing unchanged, so layout reserves that area even where the scaled drawing fills less of it.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

public class PuzzlesGrey implements Icon {
	
	/**
	 * Cache of the rendered icon. It is null until the first successful paintIcon call and is
	 * never rebuilt afterwards, which is consistent because width and height cannot change after
	 * construction.
	 */
	private BufferedImage image;
	private int width;
	private int height;
	
	public PuzzlesGrey() {
		// The default size equals the 40 by 39 drawing grid, so paintIcon scales by exactly 1.0.
		this(40, 39);
	}

	/**
	 * No range check happens here; a zero or negative size fails only later, when the
	 * BufferedImage constructor in paintIcon throws IllegalArgumentException.
	 */
	public PuzzlesGrey(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	@Override
	public int getIconHeight() {
		return height;
	}

	@Override
	public int getIconWidth() {
		return width;
	}
	
	
    /**
     * Draws in grid units with no translation, so the caller's transform alone decides placement
     * and size. Order matters: the puzzle piece comes first so the plus sign, painted after it,
     * covers it where they overlap. Paint and stroke set for one shape carry over to the next.
     */
    private static void paint(Graphics2D g) {
	Shape shape = null;
	float origAlpha = 1.0f;
	new LinkedList<>();
	
	// Puzzle piece
	shape = new GeneralPath();
	((GeneralPath) shape).moveTo(34.93, 23.049);
	((GeneralPath) shape).curveTo(34.93, 24.184, 34.618, 25.126999, 33.995, 25.883999);
	((GeneralPath) shape).curveTo(33.367, 26.637, 32.508, 27.018, 31.404, 27.018);
	((GeneralPath) shape).curveTo(30.828999, 27.018, 30.286999, 26.895, 29.775, 26.649);
	((GeneralPath) shape).curveTo(29.265, 26.405, 28.851, 26.139, 28.532999, 25.852);
	((GeneralPath) shape).curveTo(28.221998, 25.564999, 27.824, 25.299, 27.351, 25.054998);
	((GeneralPath) shape).curveTo(26.873, 24.808998, 26.375, 24.687998, 25.861, 24.687998);
	((GeneralPath) shape).curveTo(24.32, 24.687998, 23.55, 25.554998, 23.55, 27.290998);
	((GeneralPath) shape).curveTo(23.55, 27.836998, 23.661999, 28.644, 23.887999, 29.704998);
	((GeneralPath) shape).curveTo(24.110998, 30.766998, 24.213, 31.570997, 24.200998, 32.116997);
	((GeneralPath) shape).lineTo(24.200998, 32.222996);
	((GeneralPath) shape).curveTo(23.888998, 32.222996, 23.661999, 32.230995, 23.507998, 32.243996);
	((GeneralPath) shape).curveTo(23.031998, 32.284996, 22.350998, 32.365997, 21.461998, 32.483997);
	((GeneralPath) shape).curveTo(20.573997, 32.600998, 19.765999, 32.694996, 19.036999, 32.767);
	((GeneralPath) shape).curveTo(18.311998, 32.836, 17.623, 32.871, 16.978998, 32.871);
	((GeneralPath) shape).curveTo(16.124998, 32.871, 15.404998, 32.684, 14.8169985, 32.313);
	((GeneralPath) shape).curveTo(14.229999, 31.944, 13.935999, 31.36, 13.935999, 30.560999);
	((GeneralPath) shape).curveTo(13.935999, 30.043, 14.057999, 29.544998, 14.303999, 29.071);
	((GeneralPath) shape).curveTo(14.548999, 28.595999, 14.813999, 28.200998, 15.101999, 27.883999);
	((GeneralPath) shape).curveTo(15.388, 27.564999, 15.653999, 27.155998, 15.897999, 26.644999);
	((GeneralPath) shape).curveTo(16.144, 26.134998, 16.265999, 25.593998, 16.265999, 25.022);
	((GeneralPath) shape).curveTo(16.265999, 23.914999, 15.887999, 23.049, 15.132998, 22.425999);
	((GeneralPath) shape).curveTo(14.378999, 21.804998, 13.431998, 21.491, 12.298998, 21.491);
	((GeneralPath) shape).curveTo(11.123998, 21.491, 10.124998, 21.81, 9.297998, 22.446);
	((GeneralPath) shape).curveTo(8.471998, 23.084, 8.060999, 23.973999, 8.060999, 25.123);
	((GeneralPath) shape).curveTo(8.060999, 25.724998, 8.163999, 26.307, 8.373999, 26.865);
	((GeneralPath) shape).curveTo(8.582998, 27.426, 8.817999, 27.876999, 9.075998, 28.219);
	((GeneralPath) shape).curveTo(9.335999, 28.563, 9.569999, 28.934, 9.780998, 29.332);
	((GeneralPath) shape).curveTo(9.989998, 29.728, 10.094998, 30.081001, 10.094998, 30.393002);
	((GeneralPath) shape).curveTo(10.094998, 31.022001, 9.772999, 31.645002, 9.128999, 32.260002);
	((GeneralPath) shape).curveTo(8.613, 32.754, 7.794, 33.0, 6.676, 33.0);
	((GeneralPath) shape).curveTo(5.3450003, 33.0, 3.6330001, 32.831, 1.5320001, 32.496);
	((GeneralPath) shape).curveTo(1.4070001, 32.467, 1.2140001, 32.437, 0.9560001, 32.408997);
	((GeneralPath) shape).curveTo(0.6960001, 32.383995, 0.50400007, 32.354996, 0.37800008, 32.327995);
	((GeneralPath) shape).lineTo(0.10400009, 32.284996);
	((GeneralPath) shape).curveTo(0.09000009, 32.284996, 0.07200009, 32.272995, 0.04100009, 32.263996);
	((GeneralPath) shape).curveTo(0.012, 32.266, 0.0, 32.257, 0.0, 32.244);
	((GeneralPath) shape).lineTo(0.0, 10.748);
	((GeneralPath) shape).curveTo(0.026, 10.762, 0.15, 10.788, 0.366, 10.82);
	((GeneralPath) shape).curveTo(0.584, 10.856999, 0.822, 10.891999, 1.082, 10.926);
	((GeneralPath) shape).curveTo(1.34, 10.9609995, 1.49, 10.986, 1.5320001, 10.999);
	((GeneralPath) shape).curveTo(3.6330001, 11.335, 5.3450003, 11.502999, 6.676, 11.502999);
	((GeneralPath) shape).curveTo(7.794, 11.502999, 8.613, 11.257999, 9.1310005, 10.768);
	((GeneralPath) shape).curveTo(9.775001, 10.151999, 10.097, 9.53, 10.097, 8.9);
	((GeneralPath) shape).curveTo(10.097, 8.592999, 9.992001, 8.238999, 9.783, 7.8389997);
	((GeneralPath) shape).curveTo(9.573, 7.4399996, 9.338, 7.069, 9.078, 6.726);
	((GeneralPath) shape).curveTo(8.819, 6.3859997, 8.584, 5.935, 8.375, 5.3729997);
	((GeneralPath) shape).curveTo(8.165, 4.8139997, 8.062, 4.233, 8.062, 3.6319995);
	((GeneralPath) shape).curveTo(8.062, 2.4849997, 8.473001, 1.5909996, 9.299, 0.95499945);
	((GeneralPath) shape).curveTo(10.126, 0.318, 11.131, 0.0, 12.322, 0.0);
	((GeneralPath) shape).curveTo(13.441999, 0.0, 14.379999, 0.312, 15.134999, 0.934);
	((GeneralPath) shape).curveTo(15.889999, 1.557, 16.268, 2.422, 16.268, 3.527);
	((GeneralPath) shape).curveTo(16.268, 4.1019998, 16.146, 4.644, 15.9, 5.153);
	((GeneralPath) shape).curveTo(15.655, 5.663, 15.389, 6.0769997, 15.104, 6.3919997);
	((GeneralPath) shape).curveTo(14.816, 6.7079997, 14.551001, 7.1019998, 14.306, 7.5789995);
	((GeneralPath) shape).curveTo(14.059999, 8.054, 13.938, 8.551, 13.938, 9.068);
	((GeneralPath) shape).curveTo(13.938, 9.866, 14.231999, 10.45, 14.818999, 10.819);
	((GeneralPath) shape).curveTo(15.407, 11.192, 16.126999, 11.377, 16.980999, 11.377);
	((GeneralPath) shape).curveTo(17.876999, 11.377, 19.136, 11.2699995, 20.759998, 11.062);
	((GeneralPath) shape).curveTo(22.382998, 10.851, 23.523998, 10.733, 24.185999, 10.708);
	((GeneralPath) shape).lineTo(24.185999, 10.748);
	((GeneralPath) shape).curveTo(24.165998, 10.776, 24.143, 10.900001, 24.108, 11.115);
	((GeneralPath) shape).curveTo(24.074, 11.332, 24.039, 11.57, 24.004, 11.8289995);
	((GeneralPath) shape).curveTo(23.969, 12.087999, 23.944, 12.238, 23.931, 12.28);
	((GeneralPath) shape).curveTo(23.595, 14.379, 23.427, 16.093, 23.427, 17.42);
	((GeneralPath) shape).curveTo(23.427, 18.545, 23.671, 19.361, 24.161, 19.880001);
	((GeneralPath) shape).curveTo(24.776, 20.524, 25.399, 20.846, 26.029999, 20.846);
	((GeneralPath) shape).curveTo(26.338, 20.846, 26.689999, 20.742, 27.089998, 20.53);
	((GeneralPath) shape).curveTo(27.488998, 20.322, 27.860998, 20.088001, 28.203, 19.829);
	((GeneralPath) shape).curveTo(28.544998, 19.57, 28.997, 19.335001, 29.557, 19.127);
	((GeneralPath) shape).curveTo(30.112, 18.915, 30.696, 18.805, 31.296999, 18.805);
	((GeneralPath) shape).curveTo(32.443, 18.805, 33.336998, 19.227001, 33.975, 20.049);
	((GeneralPath) shape).curveTo(34.611, 20.872, 34.93, 21.873, 34.93, 23.049);
	((GeneralPath) shape).closePath();
	
	// Color(int) reads the value as packed RGB and ignores any alpha bits, so this fill is fully
	// opaque.
	g.setPaint(new Color(14869476));
	g.fill(shape);
	
	g.setPaint(Color.WHITE);
	// Width 1.0 is in grid units, so after paintIcon's scaling the outline thins or thickens with
	// the icon. Half the stroke lies outside the shape, so along the piece's edges at x = 0 and y
	// = 0 that half falls outside the image and is clipped.
	g.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f));
	g.draw(shape);
	
	// Plus sign
	shape = new GeneralPath();
	((GeneralPath) shape).moveTo(39.0, 25.816);
	((GeneralPath) shape).lineTo(39.0, 28.675);
	((GeneralPath) shape).curveTo(39.0, 29.084, 38.861, 29.411999, 38.575, 29.699);
	((GeneralPath) shape).curveTo(38.304, 29.967999, 37.96, 30.108, 37.568, 30.108);
	((GeneralPath) shape).lineTo(31.355001, 30.108);
	((GeneralPath) shape).lineTo(31.355001, 36.321);
	((GeneralPath) shape).curveTo(31.355001, 36.712997, 31.222002, 37.051, 30.945002, 37.328);
	((GeneralPath) shape).curveTo(30.659002, 37.614998, 30.331001, 37.747997, 29.921001, 37.747997);
	((GeneralPath) shape).lineTo(27.067001, 37.747997);
	((GeneralPath) shape).curveTo(26.671001, 37.747997, 26.330002, 37.614998, 26.057001, 37.328);
	((GeneralPath) shape).curveTo(25.776001, 37.054, 25.631, 36.712997, 25.631, 36.321);
	((GeneralPath) shape).lineTo(25.631, 30.108);
	((GeneralPath) shape).lineTo(19.432001, 30.108);
	((GeneralPath) shape).curveTo(19.028002, 30.108, 18.694, 29.966, 18.412, 29.699);
	((GeneralPath) shape).curveTo(18.141, 29.414, 18.0, 29.086, 18.0, 28.677);
	((GeneralPath) shape).lineTo(18.0, 25.819);
	((GeneralPath) shape).curveTo(18.0, 25.423, 18.141, 25.081, 18.413, 24.807001);
	((GeneralPath) shape).curveTo(18.694, 24.526001, 19.028, 24.382002, 19.433, 24.382002);
	((GeneralPath) shape).lineTo(25.632, 24.382002);
	((GeneralPath) shape).lineTo(25.632, 18.183002);
	((GeneralPath) shape).curveTo(25.632, 17.784002, 25.776, 17.446003, 26.057, 17.168003);
	((GeneralPath) shape).curveTo(26.328999, 16.891003, 26.671999, 16.751003, 27.068998, 16.751003);
	((GeneralPath) shape).lineTo(29.922998, 16.751003);
	((GeneralPath) shape).curveTo(30.332998, 16.751003, 30.661, 16.892004, 30.947998, 17.168003);
	((GeneralPath) shape).curveTo(31.222998, 17.446003, 31.357998, 17.784002, 31.357998, 18.183002);
	((GeneralPath) shape).lineTo(31.357998, 24.382002);
	((GeneralPath) shape).lineTo(37.571, 24.382002);
	((GeneralPath) shape).curveTo(37.961998, 24.382002, 38.305, 24.526001, 38.577, 24.807001);
	((GeneralPath) shape).curveTo(38.861, 25.079, 39.0, 25.422, 39.0, 25.816);
	((GeneralPath) shape).closePath();
	
	// The paint still holds white from the outline above, so it is reset before the fill. The
	// stroke set for the piece is reused unchanged for this outline.
	g.setPaint(new Color(14869476));
	g.fill(shape);
	
	g.setPaint(Color.WHITE);
	g.draw(shape);
	
	// Filled in white, the paint left from the outline just drawn. It spans x 31.75 to about 37.40
	// and y 16.5 to 24.25: right of the plus's vertical bar, which ends near x 31.36, and above
	// its right arm, which starts near y 24.38. Within those bounds it overwrites whatever the
	// piece drew there.
	shape = new Rectangle2D.Double(31.75, 16.5, 5.6479997634887695, 7.75);
	g.fill(shape);
    }

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		
		// Rendering happens once; later calls only copy the cached image. If the BufferedImage
		// constructor throws, image stays null and the next call tries again.
		if (image == null)
		{
			// An ARGB image starts fully transparent, so any area the drawing does not reach stays
			// see-through.
			image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			// The smaller ratio keeps the drawing's proportions. For example, 20 by 39 gives
			// min(0.5, 1.0) = 0.5, so the shapes occupy about 20 by 19.5 pixels at the top-left
			// and the rest stays transparent.
			double coef = Math.min((double)width/(double)40, (double)height/(double)39);
			final Graphics2D g2d = image.createGraphics();
			// Set before paint runs so that every curve and outline is antialiased.
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.scale(coef, coef);
			
			paint(g2d);
			
			// Releases only the drawing context; the image keeps what was painted.
			g2d.dispose();
		
		}
		
		// A BufferedImage is already fully rendered, so no ImageObserver is needed. The Component
		// argument is not used.
		g.drawImage(image, x , y, null);
		
	}

}
