/*
 * Wraps a single pie chart with no legend, a light grey border and background, and a pie that
 * auto-sizes to 95% of the area. Callers supply values, labels and colours through the setters and
 * then call updateGraph, which calls the chart area's updateArea.
 */
package ject.info;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import net.sourceforge.gallalin.PieChart2D;
import net.sourceforge.gallalin.PieChartArea;

import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.ClearITLookAndFeel;

public class InfoGraphPanel extends AAPanel

{
	
PieChart2D chart2D;
GridBagLayout gridBagLayout1 = new GridBagLayout();

  public InfoGraphPanel()
  {
    
 	chart2D = new PieChart2D();
 	 
 	PieChartArea chart = chart2D.getPieChartArea();
 	chart2D.getPieChartArea().setLegendExistence(false);
 	chart2D.getPieChartArea().setBorderColor(ClearITLookAndFeel.lightestGrey);
 	chart2D.getPieChartArea().setBackgroundColor(ClearITLookAndFeel.lightestGrey);
 	
 	chart.setAutoSizes(true,true);
 	chart.setPieToHeightRatio(0.95f);
 	chart.setPieToWidthRatio(0.95f);
 	chart.setGapExistences(false, false, false, false);
 	
	try
	{
		jbInit();
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
  }
  
  /**
   * Only hands the values to the chart area; updateGraph is the call that asks the area to update.
   */
  public void setDataSet(float[] dataSet)
  {
	  chart2D.getPieChartArea().setDataSets(dataSet);
  }
  
  public void setLabels(String[] labels)
  {
	  chart2D.getPieChartArea().getLegend().setLabels(labels);
  }

  public void setChartColors(Color[] colors)
  {
	  chart2D.getPieChartArea().getPie().setColors(colors);
	  // Turns off automatic colouring so that the given colours are used.
	  chart2D.getPieChartArea().setAutoColor(false);
  }

  public void updateGraph()
  {
	  chart2D.getPieChartArea().updateArea();
  }

  private void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);
     
    // Weights of 1.0 with BOTH fill and no insets make the chart fill the whole panel.
    this.add(chart2D,
             new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                    ,GridBagConstraints.CENTER
                                    , GridBagConstraints.BOTH,
                                    new Insets(0, 0, 0, 0), 0, 0)); 
  }
}
