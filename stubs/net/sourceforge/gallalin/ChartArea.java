// Part of the stand-in for the gallalin chart library (outside code that no package registry
// serves): what the bar/line chart and the pie chart share: background, border, title, legend,
// the automatic colours, and the scale of the model sizes.
package net.sourceforge.gallalin;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;

abstract class ChartArea {
    /** The size at which fonts and thicknesses have their model values. */
    static final int MODEL_WIDTH = 400;
    static final int MODEL_HEIGHT = 300;
    static final Color[] AUTO_COLORS = {
        new Color(0x4a7ebb), new Color(0xbe4b48), new Color(0x98b954), new Color(0x7d60a0),
        new Color(0x46aac5), new Color(0xf79646), new Color(0x8c8c8c), new Color(0xd1b21f)
    };

    final JComponent component;
    private final LegendArea legend = new LegendArea();
    private String title = "";
    private Color backgroundColor = Color.white;
    private Color borderColor = Color.black;
    private boolean legendExistence = true;
    private boolean adaptSizes = true;
    private boolean notBelowModel = false;
    private float scale = -1;

    ChartArea(JComponent component) {
        this.component = component;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public LegendArea getLegend() {
        return legend;
    }

    public void setLegendExistence(boolean existence) {
        legendExistence = existence;
    }

    boolean getLegendExistence() {
        return legendExistence;
    }

    public void setBorderColor(Color color) {
        borderColor = color;
    }

    public void setBackgroundColor(Color color) {
        backgroundColor = color;
    }

    /**
     * adaptSizes: fonts and thicknesses follow the chart's size on every paint; otherwise they
     * keep the size they got at the first paint. notBelowModel: they never get smaller than
     * their model values.
     */
    public void setAutoSizes(boolean adaptSizes, boolean notBelowModel) {
        this.adaptSizes = adaptSizes;
        this.notBelowModel = notBelowModel;
        scale = -1;
    }

    /**
     * The factor from model sizes to pixels for a chart of this size.
     */
    float getScale(int width, int height) {
        if (scale < 0 || adaptSizes) {
            float s = Math.min((float) width / MODEL_WIDTH, (float) height / MODEL_HEIGHT);
            scale = notBelowModel ? Math.max(1f, s) : s;
        }
        return scale;
    }

    /**
     * Draws the chart on the component's graphics, smoothed.
     */
    void paintComponent(Graphics g, int width, int height) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        paint(g2, width, height);
        g2.dispose();
    }

    abstract void paint(Graphics2D g, int width, int height);

    /**
     * Fills the background, draws the border and the title, and sets the font for the rest.
     * Gives the room left under the title.
     */
    Rectangle paintFrame(Graphics2D g, int width, int height, float scale) {
        g.setColor(backgroundColor);
        g.fillRect(0, 0, width, height);
        g.setColor(borderColor);
        g.drawRect(0, 0, width - 1, height - 1);
        Rectangle room = new Rectangle(1, 1, width - 2, height - 2);
        if (title.length() > 0) {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.round(14 * scale)));
            FontMetrics fm = g.getFontMetrics();
            g.setColor(Color.black);
            g.drawString(title, (width - fm.stringWidth(title)) / 2, 4 + fm.getAscent());
            room.y += fm.getHeight() + 6;
            room.height -= fm.getHeight() + 6;
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(8, Math.round(11 * scale))));
        return room;
    }

    /**
     * Draws the legend at the right of the room, when there is one, and gives the room left.
     */
    Rectangle paintLegend(Graphics2D g, Rectangle room, Color[] colors) {
        if (!legendExistence || legend.getLabels().length == 0)
            return room;
        int width = legend.getWidth(g);
        legend.paint(g, room.x + room.width - width, room.y, room.height, colors);
        return new Rectangle(room.x, room.y, room.width - width, room.height);
    }
}
