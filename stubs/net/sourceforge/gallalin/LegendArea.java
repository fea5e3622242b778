// Stand-in for the LegendArea of the gallalin chart library (outside code that no package
// registry serves): the names of the data sets, drawn beside the chart with each set's colour.
package net.sourceforge.gallalin;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class LegendArea {
    private String[] labels = new String[0];

    public void setLabels(String[] labels) {
        this.labels = labels == null ? new String[0] : labels;
    }

    String[] getLabels() {
        return labels;
    }

    /**
     * Width the legend needs at the right edge.
     */
    int getWidth(Graphics2D g) {
        FontMetrics fm = g.getFontMetrics();
        int width = 0;
        for (String label : labels) {
            width = Math.max(width, fm.stringWidth(label));
        }
        return labels.length == 0 ? 0 : width + fm.getHeight() + 16;
    }

    /**
     * A coloured square and the label for each set, from the top, starting at x, centred on
     * the height.
     */
    void paint(Graphics2D g, int x, int top, int height, Color[] colors) {
        FontMetrics fm = g.getFontMetrics();
        int line = fm.getHeight() + 2;
        int y = top + Math.max(0, (height - labels.length * line) / 2);
        for (int i = 0; i < labels.length; i++) {
            int box = fm.getAscent() - 2;
            g.setColor(colors[i % colors.length]);
            g.fillRect(x + 4, y + (line - box) / 2, box, box);
            g.setColor(Color.black);
            g.drawString(labels[i], x + 8 + box, y + fm.getAscent());
            y += line;
        }
    }
}
