package net.sourceforge.gallalin;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Random;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Demo of some LBChart2D features and a dynamic changing data array.
 *
 * <PRE><b>Notes:</b>
 * - In order to get this applet to run properly, you must use a java-applet supporting
 *   web browser or a java applet viewer like appletviewer from Sun.
 *</PRE>
 */
public class DynamicChartAppletFrameDemo
	extends JApplet
	implements Runnable
{
	private volatile Thread chartThread = null;
	/**
	 * Three series of ten points, all starting at zero. Column 9 is the newest sample and matches
	 * the label "i".
	 */
	private float[][] dataSets =
	{
			{0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}
	};
	private LBChart2D chart2D;
	private LBChartArea chart;
	private JFrame	frame;

	public void init() {
		// Client property read by Swing that skips its system event queue access check when
		// running as an applet.
		getRootPane().putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
			final DynamicChartAppletFrameDemo	demo=this;

		chart2D = new LBChart2D();
		chart = chart2D.getLBChartArea();
		chart.setTitle("Memory Usage Over Time");

		// non-adaptive to the dynamically changing available area, because otherwise
		// might be repainted unnecessarily - to adapt, call chart.calcSizes() before repaint
		chart.setAutoSizes(false, true);
		// full width and height of y axis will be used
		chart.setGraphableToAvailableRatio(1);
		XAxisArea xAxis = chart.getXAxis();
		xAxis.setTitle("Seconds");
		String[] xAxisLabels =
			{"i-9", "i-8", "i-7", "i-6", "i-5", "i-4", "i-3", "i-2", "i-1", "i"};
		xAxis.setLabels(xAxisLabels);
		YAxisArea yAxis = chart.getYAxis();
		yAxis.setTitle("Kilobytes");
		GraphArea graph = chart.getGraph();

		// enables component alignment,
		// allowing multiple components to overlap
		graph.setAllowComponentAlignment(true);
		graph.setBarsExistence(false);
		graph.setLinesExistence(true);
		graph.setDotsExistence(true);
		LegendArea legend = chart.getLegend();
		String[] datasetLabels =
			{"Browser", "Player", "IRC"};
		legend.setLabels(datasetLabels);
		chart.setDataSets(dataSets);

		frame	= new JFrame();
		frame.setTitle("Dynamic Chart Demo");
		frame.addWindowListener
		(
			new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					demo.destroy();
					System.exit(0);
				}
			}
		);
		frame.getContentPane().add(chart2D);
		frame.pack();
		frame.setVisible(true);

		// go, draw
		chartThread = new Thread(this, "DynamicChartAppletDemo");
		chartThread.start();
	}

	public void destroy() {
		// Clearing chartThread is the only stop signal for run(); the loop sees it on its next
		// check, up to a second later.
		chartThread = null;
		frame.dispose();
	}

	/**
	 * Implements Runnable interface.
	 */
	public void run() {
		// The same array object is modified in place and handed to the chart again on every tick.
		Thread runner = Thread.currentThread();
		Random randy = new Random();

		// Runs until destroy() clears chartThread.
		while (runner == chartThread) {
			// Shift data points.
			for (int i = 0; i < 3; i++) {
				// j stops at 8 so index j+1 never passes 9. The oldest point drops off and slot 9
				// is left for the new sample; after three ticks, columns 7 to 9 hold the three
				// newest values.
				for (int j = 0; j < 9; j++) {
					dataSets[i][j] = dataSets[i][j+1];
				}
			}

			// Get new data points.
			dataSets[0][9] = randy.nextInt(100);
			dataSets[1][9] = randy.nextInt(100);
			dataSets[2][9] = randy.nextInt(100);

			chart.setDataSets(dataSets);
			// repaint - time-consuming with many
			// data, maybe it is better to not always
			// recompute the dimensions
			chart2D.repaint();

			try
			{
				// Wait for 1 second.
				Thread.sleep(1000);
			}
			catch (InterruptedException e) { }
		}
	}
}
