// Stand-in for the LBChart2D of the gallalin chart library (outside code that no package
// registry serves): the Swing component that shows an LBChartArea (bars, lines and dots).
package net.sourceforge.gallalin;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class LBChart2D extends JComponent {
    private final LBChartArea chartArea = new LBChartArea(this);

    public LBChart2D() {
        setPreferredSize(new Dimension(LBChartArea.MODEL_WIDTH, LBChartArea.MODEL_HEIGHT));
    }

    public LBChartArea getLBChartArea() {
        return chartArea;
    }

    @Override
    protected void paintComponent(Graphics g) {
        chartArea.paintComponent(g, getWidth(), getHeight());
    }
}
