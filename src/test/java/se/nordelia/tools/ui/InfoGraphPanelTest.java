package se.nordelia.tools.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

import ject.info.InfoGraphPanel;

/**
 * The pie of the personal statistics window, drawn from its data set and colours.
 */
public class InfoGraphPanelTest {

    @Test
    public void pieShowsEachShareInItsColour() {
        InfoGraphPanel panel = new InfoGraphPanel();
        panel.setDataSet(new float[] {3, 1});
        panel.setChartColors(new Color[] {Color.red, Color.blue});
        panel.setSize(200, 200);
        panel.doLayout();
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        panel.paint(g);
        g.dispose();

        // three quarters red clockwise from twelve o'clock, the last quarter blue
        assertEquals(Color.red.getRGB(), image.getRGB(150, 150));
        assertEquals(Color.red.getRGB(), image.getRGB(60, 140));
        assertEquals(Color.blue.getRGB(), image.getRGB(60, 60));
    }
}
