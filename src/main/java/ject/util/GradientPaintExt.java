package ject.util;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * A gradient through several colours. Starting at (x1, y1) and heading towards (x2, y2), the
 * lengths give the distance from one colour to the next, so n lengths need n + 1 colours: with
 * lengths {50, 100} and colours {red, yellow, green}, red is at x1, yellow 50 further and green
 * 100 beyond that. A zero length still keeps its colour, just after the previous one.
 */
public class GradientPaintExt implements Paint {

    private final LinearGradientPaint paint;

    public GradientPaintExt(float x1, float y1, float x2, float y2, float[] lengths, Color[] colors) {
        float total = 0;
        for (int i = 0; i < lengths.length; i++) {
            total += lengths[i];
        }
        float[] fractions = new float[lengths.length + 1];
        float sum = 0;
        for (int i = 1; i < fractions.length; i++) {
            sum += lengths[i - 1];
            fractions[i] = Math.max(sum / total, fractions[i - 1] + 1e-5f);
        }
        float last = fractions[fractions.length - 1];
        if (last > 1f) {
            for (int i = 1; i < fractions.length; i++) {
                fractions[i] /= last;
            }
        }
        double dx = x2 - x1, dy = y2 - y1;
        double dist = Math.sqrt(dx * dx + dy * dy);
        float endX = (float) (x1 + dx / dist * total);
        float endY = (float) (y1 + dy / dist * total);
        paint = new LinearGradientPaint(x1, y1, endX, endY, fractions, colors);
    }

    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {
        return paint.createContext(cm, deviceBounds, userBounds, xform, hints);
    }

    public int getTransparency() {
        return paint.getTransparency();
    }
}
