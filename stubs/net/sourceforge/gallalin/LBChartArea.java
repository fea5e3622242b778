// Stand-in for the LBChartArea of the gallalin chart library (outside code that no package
// registry serves): draws the data sets as bars, lines and dots over labelled axes. A set with
// one value a category (x label) is a bar set while bars exist; the other sets are drawn as
// lines and/or dots.
package net.sourceforge.gallalin;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class LBChartArea extends ChartArea {
    private static final int Y_TICKS = 5;

    private final XAxisArea xAxis = new XAxisArea();
    private final YAxisArea yAxis = new YAxisArea();
    private final GraphArea graph = new GraphArea();
    private float[][] dataSets = new float[0][];
    private int labelsPrecisionNum = 0;
    private float graphableToAvailableRatio = 0.9f;

    LBChartArea(JComponent component) {
        super(component);
    }

    public void setDataSets(float[][] dataSets) {
        this.dataSets = dataSets == null ? new float[0][] : dataSets;
    }

    /**
     * Decimals in the value axis' numbers.
     */
    public void setLabelsPrecisionNum(int num) {
        labelsPrecisionNum = num;
    }

    /**
     * How much of the value axis the highest value reaches: 1 puts it at the top.
     */
    public void setGraphableToAvailableRatio(float ratio) {
        graphableToAvailableRatio = ratio;
    }

    public XAxisArea getXAxis() {
        return xAxis;
    }

    public YAxisArea getYAxis() {
        return yAxis;
    }

    public GraphArea getGraph() {
        return graph;
    }

    void paint(Graphics2D g, int width, int height) {
        float scale = getScale(width, height);
        Rectangle room = paintFrame(g, width, height, scale);
        room = paintLegend(g, room, AUTO_COLORS);
        FontMetrics fm = g.getFontMetrics();
        float[][] sets = dataSets;
        String[] labels = xAxis.getLabels();

        float min = 0;
        float max = 0;
        for (float[] set : sets) {
            for (float v : set) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (graphableToAvailableRatio > 0)
            max = max / graphableToAvailableRatio;
        if (max <= min)
            max = min + 1;

        String[] yNumbers = new String[Y_TICKS + 1];
        int numbersWidth = 0;
        for (int i = 0; i <= Y_TICKS; i++) {
            yNumbers[i] = String.format("%." + Math.max(0, labelsPrecisionNum) + "f", min + (max - min) * i / Y_TICKS);
            numbersWidth = Math.max(numbersWidth, fm.stringWidth(yNumbers[i]));
        }
        int line = fm.getHeight();
        Rectangle plot = new Rectangle(room.x + line + numbersWidth + 10, room.y + line / 2,
                0, 0);
        plot.width = room.x + room.width - 10 - plot.x;
        plot.height = room.y + room.height - 2 * line - 8 - plot.y;
        if (plot.width < 10 || plot.height < 10)
            return;

        // value axis: numbers, grid lines and the title turned upright
        for (int i = 0; i <= Y_TICKS; i++) {
            int y = plot.y + plot.height - plot.height * i / Y_TICKS;
            g.setColor(new Color(0xe0e0e0));
            g.drawLine(plot.x, y, plot.x + plot.width, y);
            g.setColor(Color.black);
            g.drawString(yNumbers[i], plot.x - 5 - fm.stringWidth(yNumbers[i]), y + fm.getAscent() / 2);
        }
        AffineTransform saved = g.getTransform();
        g.rotate(-Math.PI / 2);
        g.drawString(yAxis.getTitle(), -(plot.y + (plot.height + fm.stringWidth(yAxis.getTitle())) / 2),
                room.x + fm.getAscent());
        g.setTransform(saved);

        // category axis: labels under the centres of the categories, and the title
        int categories = Math.max(1, labels.length);
        float categoryWidth = (float) plot.width / categories;
        for (int i = 0; i < labels.length; i++) {
            int x = Math.round(plot.x + categoryWidth * (i + 0.5f));
            g.drawString(labels[i], x - fm.stringWidth(labels[i]) / 2, plot.y + plot.height + 4 + fm.getAscent());
        }
        g.drawString(xAxis.getTitle(), plot.x + (plot.width - fm.stringWidth(xAxis.getTitle())) / 2,
                plot.y + plot.height + 4 + line + fm.getAscent());
        g.drawLine(plot.x, plot.y, plot.x, plot.y + plot.height);
        g.drawLine(plot.x, plot.y + plot.height, plot.x + plot.width, plot.y + plot.height);

        List<Integer> barSets = new ArrayList<Integer>();
        List<Integer> lineSets = new ArrayList<Integer>();
        for (int s = 0; s < sets.length; s++) {
            if (graph.getBarsExistence() && sets[s].length == labels.length)
                barSets.add(s);
            else
                lineSets.add(s);
        }

        // bars: side by side around each category's centre
        int barWidth = Math.max(1, Math.round(graph.getBarsThicknessModel() * scale));
        for (int b = 0; b < barSets.size(); b++) {
            int s = barSets.get(b);
            g.setColor(AUTO_COLORS[s % AUTO_COLORS.length]);
            for (int i = 0; i < sets[s].length; i++) {
                int centre = Math.round(plot.x + categoryWidth * (i + 0.5f));
                int x = centre - barSets.size() * barWidth / 2 + b * barWidth;
                int top = yFor(Math.max(0, sets[s][i]), min, max, plot);
                int bottom = yFor(Math.min(0, sets[s][i]), min, max, plot);
                g.fillRect(x, top, barWidth, Math.max(1, bottom - top));
            }
        }

        // lines and dots
        int dot = Math.max(2, Math.round(graph.getDotsThicknessModel() * scale));
        g.setStroke(new BasicStroke(Math.max(1f, graph.getLinesThicknessModel() * scale)));
        for (int s : lineSets) {
            float[] set = sets[s];
            int[] xs = new int[set.length];
            int[] ys = new int[set.length];
            boolean centred = graph.getAllowComponentAlignment() && set.length == labels.length;
            for (int i = 0; i < set.length; i++) {
                if (centred)
                    xs[i] = Math.round(plot.x + categoryWidth * (i + 0.5f));
                else
                    xs[i] = set.length < 2 ? plot.x + plot.width / 2 : plot.x + plot.width * i / (set.length - 1);
                ys[i] = yFor(set[i], min, max, plot);
            }
            g.setColor(AUTO_COLORS[s % AUTO_COLORS.length]);
            if (graph.getLinesExistence())
                g.drawPolyline(xs, ys, set.length);
            if (graph.getDotsExistence()) {
                for (int i = 0; i < set.length; i++)
                    g.fillOval(xs[i] - dot / 2, ys[i] - dot / 2, dot, dot);
            }
        }
    }

    private static int yFor(float value, float min, float max, Rectangle plot) {
        return Math.round(plot.y + plot.height - (value - min) / (max - min) * plot.height);
    }
}
