/*
 * Renders a fixed vector picture, a filled disc with a white handset shape on top, as a Swing icon
 * of any requested size. All geometry is authored in a 512 by 512 design space. On its first call,
 * paintIcon scales that space to the icon size and has the static paint routine draw into an
 * off-screen ARGB image. Every call then copies that cached image to the target Graphics. The size
 * is fixed at construction, and the cached image is built from it.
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
 * Each instance owns its own cached image, so two instances of the same size each render the
 * shapes once.
 */
public class DarkgreyCircleWhitePhoneIncomingCall implements Icon {
   private int width;
   private int height;
   /**
    * Null until the first paintIcon call creates and fills it; it is reused after that.
    */
   private BufferedImage image;

   public DarkgreyCircleWhitePhoneIncomingCall() {
     // The default size matches the 512-unit design space, so the scale factor is exactly 1 and
     // the shapes land at their authored coordinates.
     this(512, 512);
   }

   /**
    * Width and height are stored as given. Values of zero or below are not rejected here, but they
    * make the BufferedImage constructor throw IllegalArgumentException on the first paint.
    */
   public DarkgreyCircleWhitePhoneIncomingCall(int width, int height) {
     this.width = width;
     this.height = height;
   }

   /**
    * Draws in design units and sets only the paint. It relies on the caller to have applied the
    * scale and antialiasing, and it leaves the Graphics with white paint.
    */
   private static void paint(Graphics2D g) {
     Shape shape = null;
     float origAlpha = 1.0f;
     LinkedList transformations = new LinkedList();

     // Grey background circle
     shape = new Ellipse2D.Double(000.000d,000.000d,512.000d,512.000d);
     // The disc fills the whole design square, so after scaling its diameter equals the shorter
     // icon side.
     g.setPaint(new Color(9606555));
     g.fill(shape);

     // White phone handset
     shape = new GeneralPath();
     ((GeneralPath) shape).moveTo(405.776d, 349.81d);
     ((GeneralPath) shape).curveTo(405.447d, 353.577d, 404.316d, 358.43d, 402.393d, 364.378d);
     ((GeneralPath) shape).curveTo(400.466d, 370.324d, 398.581d, 374.97598d, 396.743d, 378.32498d);
     ((GeneralPath) shape).curveTo(393.203d, 385.046d, 384.044d, 391.69098d, 369.272d, 398.26697d);
     ((GeneralPath) shape).curveTo(355.53702d, 404.23398d, 342.251d, 406.65396d, 329.418d, 405.52896d);
     ((GeneralPath) shape).curveTo(325.652d, 405.20096d, 321.977d, 404.63397d, 318.393d, 403.82596d);
     ((GeneralPath) shape).curveTo(314.806d, 403.02097d, 310.877d, 401.79794d, 306.59302d, 400.15594d);
     ((GeneralPath) shape).curveTo(302.30902d, 398.51694d, 299.118d, 397.21796d, 297.02402d, 396.26096d);
     ((GeneralPath) shape).curveTo(294.92502d, 395.30695d, 291.18402d, 393.53397d, 285.78702d, 390.95395d);
     ((GeneralPath) shape).curveTo(280.39d, 388.37296d, 277.083d, 386.81696d, 275.863d, 386.28995d);
     ((GeneralPath) shape).curveTo(262.62d, 380.21194d, 250.923d, 373.35196d, 240.76901d, 365.71695d);
     ((GeneralPath) shape).curveTo(224.01701d, 353.14694d, 206.92502d, 336.46796d, 189.49101d, 315.68094d);
     ((GeneralPath) shape).curveTo(172.05301d, 294.89893d, 158.6d, 275.16595d, 149.13501d, 256.48492d);
     ((GeneralPath) shape).curveTo(143.37901d, 245.15593d, 138.658d, 232.44693d, 134.975d, 218.34692d);
     ((GeneralPath) shape).curveTo(134.66501d, 217.05392d, 133.711d, 213.52792d, 132.10701d, 207.76392d);
     ((GeneralPath) shape).curveTo(130.503d, 202.00392d, 129.41d, 198.00792d, 128.835d, 195.77692d);
     ((GeneralPath) shape).curveTo(128.25401d, 193.54791d, 127.533005d, 190.18092d, 126.66301d, 185.67592d);
     ((GeneralPath) shape).curveTo(125.79201d, 181.17091d, 125.27001d, 177.08792d, 125.100006d, 173.41592d);
     ((GeneralPath) shape).curveTo(124.92801d, 169.74692d, 125.009d, 166.02792d, 125.340004d, 162.26292d);
     ((GeneralPath) shape).curveTo(126.464005d, 149.42993d, 131.157d, 136.76793d, 139.421d, 124.27892d);
     ((GeneralPath) shape).curveTo(148.464d, 110.87592d, 156.60101d, 103.012924d, 163.836d, 100.69592d);
     ((GeneralPath) shape).curveTo(167.454d, 99.46693d, 172.363d, 98.42092d, 178.553d, 97.55792d);
     ((GeneralPath) shape).curveTo(184.74399d, 96.69592d, 189.721d, 96.426926d, 193.48799d, 96.75592d);
     ((GeneralPath) shape).curveTo(195.43999d, 96.92792d, 196.887d, 97.26592d, 197.827d, 97.76992d);
     ((GeneralPath) shape).curveTo(200.265d, 98.82692d, 203.49399d, 104.45292d, 207.523d, 114.64492d);
     ((GeneralPath) shape).curveTo(208.825d, 117.429924d, 210.586d, 121.37792d, 212.81099d, 126.49192d);
     ((GeneralPath) shape).curveTo(215.03099d, 131.60892d, 217.08598d, 136.24792d, 218.971d, 140.42192d);
     ((GeneralPath) shape).curveTo(220.853d, 144.59293d, 222.68799d, 148.51392d, 224.474d, 152.18391d);
     ((GeneralPath) shape).curveTo(224.846d, 152.77791d, 225.913d, 154.62791d, 227.681d, 157.73291d);
     ((GeneralPath) shape).curveTo(229.444d, 160.84091d, 230.726d, 163.45091d, 231.529d, 165.55492d);
     ((GeneralPath) shape).curveTo(232.324d, 167.66391d, 232.641d, 169.69691d, 232.47101d, 171.64891d);
     ((GeneralPath) shape).curveTo(232.225d, 174.4389d, 229.93301d, 177.74991d, 225.59001d, 181.58691d);
     ((GeneralPath) shape).curveTo(221.25002d, 185.42392d, 216.58601d, 188.88292d, 211.60901d, 191.95792d);
     ((GeneralPath) shape).curveTo(206.62901d, 195.03792d, 201.98201d, 198.35591d, 197.66501d, 201.91191d);
     ((GeneralPath) shape).curveTo(193.348d, 205.47092d, 191.08d, 208.50291d, 190.86002d, 211.01491d);
     ((GeneralPath) shape).curveTo(190.75002d, 212.26991d, 190.95802d, 213.86891d, 191.49202d, 215.81491d);
     ((GeneralPath) shape).curveTo(192.02402d, 217.75891d, 192.49002d, 219.2429d, 192.89502d, 220.25891d);
     ((GeneralPath) shape).curveTo(193.29802d, 221.2799d, 194.12602d, 223.03792d, 195.38402d, 225.53792d);
     ((GeneralPath) shape).curveTo(196.64001d, 228.03893d, 197.32602d, 229.43391d, 197.44302d, 229.72392d);
     ((GeneralPath) shape).curveTo(206.36803d, 249.76593d, 217.06802d, 267.21793d, 229.54303d, 282.08493d);
     ((GeneralPath) shape).curveTo(242.01503d, 296.95493d, 257.33902d, 310.52393d, 275.52402d, 322.79694d);
     ((GeneralPath) shape).curveTo(275.79d, 322.96494d, 277.04303d, 323.87994d, 279.28903d, 325.55295d);
     ((GeneralPath) shape).curveTo(281.53003d, 327.22495d, 283.12003d, 328.34995d, 284.05502d, 328.92194d);
     ((GeneralPath) shape).curveTo(284.98703d, 329.49792d, 286.36703d, 330.21393d, 288.18903d, 331.07593d);
     ((GeneralPath) shape).curveTo(290.00803d, 331.93893d, 291.54703d, 332.42593d, 292.80603d, 332.53494d);
     ((GeneralPath) shape).curveTo(295.31604d, 332.75494d, 298.69702d, 331.04895d, 302.95102d, 327.41293d);
     ((GeneralPath) shape).curveTo(307.204d, 323.78094d, 311.281d, 319.78192d, 315.178d, 315.41293d);
     ((GeneralPath) shape).curveTo(319.074d, 311.04794d, 323.29d, 307.05792d, 327.824d, 303.44794d);
     ((GeneralPath) shape).curveTo(332.357d, 299.84094d, 336.016d, 298.15695d, 338.806d, 298.40292d);
     ((GeneralPath) shape).curveTo(340.759d, 298.5739d, 342.702d, 299.23593d, 344.642d, 300.38892d);
     ((GeneralPath) shape).curveTo(346.578d, 301.54193d, 348.922d, 303.2619d, 351.677d, 305.53592d);
     ((GeneralPath) shape).curveTo(354.427d, 307.81693d, 356.064d, 309.18893d, 356.587d, 309.65692d);
     ((GeneralPath) shape).curveTo(359.888d, 312.05392d, 363.433d, 314.54593d, 367.212d, 317.1249d);
     ((GeneralPath) shape).curveTo(370.991d, 319.7039d, 375.20502d, 322.53592d, 379.857d, 325.6109d);
     ((GeneralPath) shape).curveTo(384.505d, 328.6899d, 388.089d, 331.1119d, 390.60498d, 332.8779d);
     ((GeneralPath) shape).curveTo(399.94098d, 338.6179d, 404.91898d, 342.7759d, 405.53598d, 345.3599d);
     ((GeneralPath) shape).curveTo(405.868d, 346.374d, 405.948d, 347.857d, 405.776d, 349.81d);
     ((GeneralPath) shape).closePath();
     // The handset is one closed path of cubic curves. Its points stay within roughly x 125 to 406
     // and y 96 to 406, so it lies inside the disc. Filling it after the disc puts it on top,
     // because later fills overwrite earlier pixels.
     g.setPaint(Color.WHITE);
     g.fill(shape);
   }

   @Override
   public int getIconHeight() {
     return height;
   }

   @Override
   public int getIconWidth() {
     return width;
   }

   @Override
   public void paintIcon(Component c, Graphics g, int x, int y) {
     // Rendering happens only once. Later calls, including repaints at other positions, only copy
     // the cached pixels.
     if (image == null) {
       image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
       // Each axis gets its own factor, and the smaller one is used so the 512 square keeps its
       // aspect ratio. Example: a 32 by 24 icon gives 0.0625 and 0.046875. With 0.046875 the disc
       // becomes 24 pixels across at the image's top-left, and the right 8 columns stay
       // transparent.
       double coef1 = (double) width / (double) 512;
       double coef2 = (double) height / (double) 512;
       double coef = Math.min(coef1, coef2);
       Graphics2D g2d = image.createGraphics();
       // The hint must be set before painting because it applies only to later drawing; without
       // it, curved edges are jagged at small sizes.
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
       // Scaling the Graphics rather than the shapes lets paint keep its 512-unit coordinates for
       // every icon size.
       g2d.scale(coef, coef);
       paint(g2d);
       // Releases the Graphics obtained from createGraphics; the image keeps the drawn pixels.
       g2d.dispose();
     }
     // The component argument is not used. A null image observer suffices because a BufferedImage
     // is already fully loaded.
     g.drawImage(image, x, y, null);
   }
}
