// Stand-in for the PieChartArea of the gallalin chart library (outside code that no package
// registry serves): draws one data set as a pie, each value a slice of its share of the sum.
package net.sourceforge.gallalin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class PieChartArea extends ChartArea {
    private static final int GAP = 8;

    private final PieArea pie = new PieArea();
    private float[] dataSet = new float[0];
    private boolean autoColor = true;
    private float pieToWidthRatio = 0.8f;
    private float pieToHeightRatio = 0.8f;
    private boolean topGap = true;
    private boolean bottomGap = true;
    private boolean leftGap = true;
    private boolean rightGap = true;

    PieChartArea(JComponent component) {
        super(component);
    }

    public void setDataSets(float[] dataSet) {
        this.dataSet = dataSet == null ? new float[0] : dataSet;
    }

    public PieArea getPie() {
        return pie;
    }

    /**
     * True colours the slices from the automatic palette, false with the pie's colours.
     */
    public void setAutoColor(boolean autoColor) {
        this.autoColor = autoColor;
    }

    public void setPieToWidthRatio(float ratio) {
        pieToWidthRatio = ratio;
    }

    public void setPieToHeightRatio(float ratio) {
        pieToHeightRatio = ratio;
    }

    /**
     * Whether a gap is kept between the chart's edge and the pie: top, bottom, left, right.
     */
    public void setGapExistences(boolean top, boolean bottom, boolean left, boolean right) {
        topGap = top;
        bottomGap = bottom;
        leftGap = left;
        rightGap = right;
    }

    /**
     * Shows the data set and colours last set.
     */
    public void updateArea() {
        component.repaint();
    }

    void paint(Graphics2D g, int width, int height) {
        float scale = getScale(width, height);
        Color[] colors = autoColor ? AUTO_COLORS : pie.getColors();
        Rectangle room = paintFrame(g, width, height, scale);
        room = paintLegend(g, room, colors);
        int gap = Math.round(GAP * scale);
        int left = room.x + (leftGap ? gap : 0);
        int top = room.y + (topGap ? gap : 0);
        int w = room.x + room.width - (rightGap ? gap : 0) - left;
        int h = room.y + room.height - (bottomGap ? gap : 0) - top;
        int diameter = Math.round(Math.min(w * pieToWidthRatio, h * pieToHeightRatio));
        if (diameter < 2)
            return;
        int x = left + (w - diameter) / 2;
        int y = top + (h - diameter) / 2;

        float sum = 0;
        for (float v : dataSet) {
            if (v > 0)
                sum += v;
        }
        if (sum <= 0)
            return;
        // slices clockwise from twelve o'clock; the last one closes the circle
        float start = 90;
        for (int i = 0; i < dataSet.length; i++) {
            if (dataSet[i] <= 0)
                continue;
            float extent = -360f * dataSet[i] / sum;
            g.setColor(colors[i % colors.length]);
            g.fillArc(x, y, diameter, diameter, Math.round(start), Math.round(start + extent) - Math.round(start));
            start += extent;
        }
    }
}
