// Stand-in for the pie part of the gallalin chart library (outside code that no package
// registry serves): the colours of the slices, used when the chart's auto colour is off.
package net.sourceforge.gallalin;

import java.awt.Color;

public class PieArea {
    private Color[] colors = ChartArea.AUTO_COLORS;

    public void setColors(Color[] colors) {
        this.colors = colors == null || colors.length == 0 ? ChartArea.AUTO_COLORS : colors;
    }

    Color[] getColors() {
        return colors;
    }
}
