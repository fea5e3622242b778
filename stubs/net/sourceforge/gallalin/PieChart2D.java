// Stand-in for the PieChart2D of the gallalin chart library (outside code that no package
// registry serves): the Swing component that shows a PieChartArea.
package net.sourceforge.gallalin;

import java.awt.Graphics;

import javax.swing.JComponent;

public class PieChart2D extends JComponent {
    private final PieChartArea chartArea = new PieChartArea(this);

    public PieChartArea getPieChartArea() {
        return chartArea;
    }

    @Override
    protected void paintComponent(Graphics g) {
        chartArea.paintComponent(g, getWidth(), getHeight());
    }
}
