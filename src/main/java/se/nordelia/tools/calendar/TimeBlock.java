package se.nordelia.tools.calendar;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JPanel;

//This class draws the hours of the day, with a highlighted span of hours.
public class TimeBlock extends JPanel
{

	int lastMouseX;
	int lastMouseY;

	DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, new Locale("sv","SE"));

	double height;
	double width;
	int numHours = 24;
	double spacing;
	
	/** The background color of the margin */
	private Color marginColor = new Color(164,151,197);
	
	/** The background color of the non-margin */
	private Color marginHighlightColor = new Color(204,191,227);
	
	/** The inset (horisontal) of the time labels */
	int textInset = 4;
	
	/** The hour to highlight is there is a margin */
	int highlightStartHour = 8;
	
	/** The hour to end marging highlight if there is a margin */
	int highlightStopHour = 17;
	
	/**
	 * Constructs a TimeBlock
	 */
	public TimeBlock()
	{

		setOpaque( true);
		setMinimumSize( new Dimension( 10, 10));
		setBackground( Color.white);
	}

	/**
	 * Sets the hour to start highlight of, this will create a visible span of hours
	 * that are highlighted, the beginning of this span will be the highlightStartHour
	 * and the end of the span will be highlightStopHour minus one.
	 *
	 * @param highlightStartHour The highlightStartHour <b>to</b> set, must be in 24h format.
	 */
	public void setHighlightStartHour(int highlightStartHour) {
		this.highlightStartHour = highlightStartHour;
	}
	/**
	 * Sets the hour to stop highlight of, this will create a visible span of hours
	 * that are highlighted, the beginning of this span will be the highlightStartHour
	 * and the end of the span will be highlightStopHour minus one.
	 *
	 * @param highlightStopHour The highlightStopHour <b>to</b> set, must be in 24h format.
	 */
	public void setHighlightStopHour(int highlightStopHour) {
		this.highlightStopHour = highlightStopHour;
	}
	
	
	/**
	 * Returns the highlightStartHour in 24 h format
	 *
	 * @return highlightStartHour in 24h format
	 */
	public int getHighlightStartHour() {
		return highlightStartHour;
	}
	/**
	 * Returns the highlightStopHour in 24 h format
	 *
	 * @return highlightStopHour in 24h format
	 */
	public int getHighlightStopHour() {
		return highlightStopHour;
	}
	
	/**
	 * Set the base margin color.
	 *
	 */
	public void setMarginColor(Color marginColor) {
		this.marginColor = marginColor;
	}
	
	/**
	 * Set the highlighted part of the margin.
	 *
	 * @param marginHighlightColor
	 */
	public void setMarginHighlightColor(Color marginHighlightColor) {
		this.marginHighlightColor = marginHighlightColor;
	}

	public void paintComponent( Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;
		super.paintComponent( g);
		g2.setStroke( new BasicStroke( 1.0f));
		g2.setFont( new Font( "SansSerif", Font.BOLD, 9));
		// The geometry is recomputed on every paint, so rows rescale when the panel is resized.
		Dimension size = getSize();
		height = size.getHeight();
		width = size.getWidth();
		// One row per hour: a height of 480 gives spacing 20, and the default highlight from 8 to
		// 17 covers y 160 to 340.
		spacing = height / numHours;
		double y = spacing;
		// This calendar only supplies the hour; the text comes from dateFormat's Swedish short
		// time format.
		Calendar calendar = Calendar.getInstance( Locale.GERMANY);
		calendar.set( Calendar.MINUTE, 0);

		g2.setColor(marginColor);
		// draw working hours marging
		g2.fillRect(0,0,(int) width,(int) Math.round(spacing * highlightStartHour));
		// The lower margin starts at the stop hour but its height is the full height minus the
		// start offset. With 480 px and a start of 8 it runs from 340 for 320 px, and the panel
		// clips it at the bottom.
		g2.fillRect(0,(int) Math.round(spacing * highlightStopHour),(int) width,(int) height-(int) Math.round(spacing * highlightStartHour));

		g2.setColor(marginHighlightColor);
		// highlight the hours that the user is working
		g2.fillRect(0,(int) Math.round(spacing * highlightStartHour),(int) width,(int) Math.round(spacing * (highlightStopHour-highlightStartHour)));

		g2.setColor( Color.black);
		for( int i = 0; i < 24; i++)
		{
			// Labels sit on the middle of each row and lines at its bottom: with spacing 20, hour
			// 0 gets its text baseline at 10 and its line at 20.
			int textY = (int) Math.round(y - spacing/2);
			int lineY = (int) Math.round(y);
			// Minutes were zeroed above, so every label shows a whole hour.
			calendar.set( Calendar.HOUR_OF_DAY, i);
			g2.drawString( dateFormat.format( calendar.getTime()), textInset, textY);
			g2.drawLine( 0, lineY, (int) width, lineY);
			y += spacing;
		}
		for( int i = 0; i < 24; i++)
		{
			int lineY = (int) Math.round(y);
			g2.drawLine( 0, lineY, (int) width, lineY);
			y += spacing;
		}
	}

	/**
	 * Return the base margin color.
	 *
	 */
	public Color getMarginColor() {
		return marginColor;
	}
	
	/**
	 * Return the highlighted part of the margin.
	 *
	 */
	public Color getMarginHighlightColor() {
		return marginHighlightColor;
	}
}
