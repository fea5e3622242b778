/*
 * Draws two rounded bars as a Swing icon, each placed by its own affine matrix within a design
 * scaled to a one-unit box. The first paintIcon renders them once into a cached ARGB image, scaled
 * by the smaller of width and height. Later calls reuse that image.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.util.Deque;
import java.util.LinkedList;

import javax.swing.Icon;

public class Contracted implements Icon {
    private int width;
    private int height;
    private BufferedImage image;

    public Contracted() {
        // With the default 1x1 size coef is 1, so the picture keeps its bare design scale.
        this(1, 1);
    }

    public Contracted(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static void paint(Graphics2D g) {
    Shape shape = null;
            float origAlpha = 1.0f;
            Deque<AffineTransform> transformations = new LinkedList<AffineTransform>();
    // Each push saves the current transform and each pop restores it. This keeps the two bar
    // matrices from compounding and leaves the caller's transform in place when paint returns.
    transformations.push(g.getTransform());
    // 500 design units become one unit of the icon box. With a 16x20 icon, coef is 16, so 500
    // units cover 16 pixels.
    g.transform(new AffineTransform(0.002f,0,0,0.002f,0,0));
    transformations.push(g.getTransform());
    g.transform(new AffineTransform(0.707149f,0.707065f,-0.707064f,0.707150f,784.7805f,-340.95868f));
    shape = new RoundRectangle2D.Double(50.8129997253418, 713.7039794921875, 70.0, 250.0, 12.699999809265137, 12.699999809265137);
    g.setPaint(new Color(0x4d585a));
    g.fill(shape);
    g.setTransform(transformations.pop());
    transformations.push(g.getTransform());
    g.transform(new AffineTransform(-0.707136f,0.707078f,-0.707077f,-0.707137f,817.5813f,663.79300f));
    shape = new RoundRectangle2D.Double(26.40999984741211, 612.8389892578125, 70.0, 250.0, 12.699999809265137, 12.699999809265137);
    // Reuses 0x4d585a, set for the first bar.
    g.fill(shape);
    g.setTransform(transformations.pop());
    g.setTransform(transformations.pop());
      }

        public int getIconHeight() {
        return height;
        }

        public int getIconWidth() {
        return width;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
        if (image == null) {
        this.image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        double coef1 = (double) this.width / (double) 1;
        double coef2 = (double) this.height / (double) 1;
        double coef = Math.min(coef1, coef2);
        Graphics2D g2d = this.image.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // There is no translate here; the placement comes entirely from the matrices inside paint.
        g2d.scale(coef, coef);
        paint(g2d);
        g2d.dispose();
        }
        g.drawImage(this.image, x, y, null);
        }

        }
