package net.sourceforge.gallalin;

import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Demo of some LBChart2D features: multi-set graphing,
 * custom labels precision number, etc.
 *
 * <PRE><b>Notes:</b>
 * - In order to get this applet to run properly, you must use a java-applet supporting
 *   web browser or a java applet viewer like appletviewer from Sun.
 *</PRE>
 */
public class AdvancedChartAppletFrameDemo
	extends JApplet
{
	private JFrame	frame;

	public void init()
	{
		// Client property read by Swing that skips its system event queue access check when
		// running as an applet.
		getRootPane().putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
		// Kept as a final local so the anonymous window listener can call destroy.
		final AdvancedChartAppletFrameDemo	demo=this;
		JTabbedPane			tabbedPane	= new JTabbedPane();

		tabbedPane.setBorder(BorderFactory.createLineBorder(Color.black));
		tabbedPane.add("VBar-Dot",		getVBarDotChart());
		tabbedPane.add("VBar-Line-Dot",	getVBarLineDotChart());
		tabbedPane.add("Line-Dot",		getLineDotChart());
		getContentPane().add(tabbedPane);
		frame	= new JFrame();
		frame.setTitle("Advanced Chart Demo");
		frame.addWindowListener
		(
			new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					demo.destroy();
					// Closing the frame ends the whole VM, not just this demo.
					System.exit(0);
				}
			}
		);
		// A Swing component has only one parent, so this add moves the tabbed pane out of the
		// applet's content pane and into the frame.
		frame.getContentPane().add(tabbedPane);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Also called from windowClosing just before System.exit.
	 */
	public void destroy()
	{
		frame.dispose();
	}

	/**
	 * Each builder returns a new LBChart2D, so no chart state is shared between tabs.
	 */
	private LBChart2D getVBarDotChart()
	{
		LBChart2D chart2D;
		LBChartArea chart;
		XAxisArea xAxis;
		YAxisArea yAxis;
		GraphArea graph;
		LegendArea legend;
		String[] datasetLabels;
		float[][] dataSets;
		String[] xAxisLabels;

		chart2D	= new LBChart2D();
		(chart	= chart2D.getLBChartArea()).setTitle("Revenue By Quarter");
				// non-adaptive to the dynamically changing available area, because otherwise
				// might be repainted unnecessarily - to adapt, call chart.calcSizes() before repaint
		chart.setAutoSizes(false, true);
		dataSets	= new float[][]
		{	// second set of bars
			{34000, 25000, 32000, 38000},
			// first set of bars
			{20000, 27000, 22000, 19000},
			// first line
			{ 2000,  5000,  7000,  6000, 10000},
			// second line
			{34000, 36000, 38000, 42000, 38000}
		};
		chart.setDataSets(dataSets);
		xAxis	= chart.getXAxis();
		xAxis.setTitle("Quarter");
		xAxisLabels	= new String[]{"Spring", "Summer", "Winter", "Fall"};
		xAxis.setLabels(xAxisLabels);
		yAxis	= chart.getYAxis();
		yAxis.setTitle("Revenue");
		graph	= chart.getGraph();
		// Dots only, without connecting lines; bars stay at their default existence.
		graph.setLinesExistence(false);
		graph.setDotsExistence(true);
				// thick dots and bars
		graph.setDotsThicknessModel(8);
		graph.setBarsThicknessModel(6);
		legend	= chart.getLegend();
		datasetLabels	= new String[]{"2000","1999","1998","1997"};
		legend.setLabels(datasetLabels);
		return	chart2D;
	}

	private LBChart2D getVBarLineDotChart()
	{
		LBChart2D chart2D;
		LBChartArea chart;
		XAxisArea xAxis;
		YAxisArea yAxis;
		GraphArea graph;
		LegendArea legend;
		String[] datasetLabels;
		float[][] dataSets;
		String[] xAxisLabels;

		chart2D	= new LBChart2D();
		(chart	= chart2D.getLBChartArea()).setTitle("Students By Semester");
				// non-adaptive to the dynamically changing available area, because otherwise
				// might be repainted unnecessarily - to adapt, call chart.calcSizes() before repaint
		chart.setAutoSizes(false, true);
				// custom data sets - last one is a line, others are bar sets
		dataSets	= new float[][]
		{	// second set of bars
			{34000, 25000, 32000},
			// first set of bars
			{20000, 27000, 22000},
			// one and only line
			{ 2000,  5000,  7000,  6000}
		};
		chart.setDataSets(dataSets);
		xAxis	= chart.getXAxis();
		xAxis.setTitle("Semester");
		xAxisLabels	= new String[]{"Fall", "Spring", "Summer"};
		xAxis.setLabels(xAxisLabels);
		yAxis	= chart.getYAxis();
		yAxis.setTitle("Students");
		graph	= chart.getGraph();
		graph.setLinesExistence(true);
		graph.setDotsExistence(true);
				// thicker dots and bars than lines
		graph.setDotsThicknessModel(graph.getLinesThicknessModel()+4);
		graph.setBarsThicknessModel(graph.getLinesThicknessModel());
		legend	= chart.getLegend();
		datasetLabels	= new String[]{"2000","1999","1998"};
		legend.setLabels(datasetLabels);
		return	chart2D;
	}

	private LBChart2D getLineDotChart()
	{
		LBChart2D chart2D;
		LBChartArea chart;
		XAxisArea xAxis;
		YAxisArea yAxis;
		GraphArea graph;
		LegendArea legend;
		String[] datasetLabels;
		float[][] dataSets;
		String[] xAxisLabels;

		chart2D	= new LBChart2D();
		(chart	= chart2D.getLBChartArea()).setAutoSizes(false, true);
		chart.setTitle("GPA By Semester");
				// custom data sets - three lines
		dataSets	= new float[][]
		{
			// first line
			{   3.4f, 2.3f, 1.9f},
			// second line
			{     4f, 3.8f, 3.9f},
			// third line
			{   1.9f, 2.8f, 3.2f}
		};
		chart.setDataSets(dataSets);
				// two decimal places in the labels
		chart.setLabelsPrecisionNum(2);
				// full width and height of y axis will be used
		chart.setGraphableToAvailableRatio(1);
		xAxis	= chart.getXAxis();
		xAxis.setTitle("Semester");
		xAxisLabels	= new String[]{"Fall", "Spring", "Summer"};
		xAxis.setLabels(xAxisLabels);
		yAxis	= chart.getYAxis();
		yAxis.setTitle("GPA");
		graph	= chart.getGraph();
				// enables component alignment,
				// allowing multiple components to overlap
		graph.setAllowComponentAlignment(true);
		graph.setBarsExistence(false);
		graph.setLinesExistence(true);
		graph.setDotsExistence(true);
		legend	= chart.getLegend();
		datasetLabels	= new String[]{"2000","1999","1998"};
		legend.setLabels(datasetLabels);
		return	chart2D;
	}
}
