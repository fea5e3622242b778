/*
 * A label that shows its full text as the tooltip only when that text is wider than the label
 * allows, and otherwise shows a fixed default tooltip. setText(text, true) starts an
 * InfoLabelTextUpdater that animates dots after the text. Plain setText, or setText with false,
 * stops it.
 */
package ject.ic.gui;

import java.awt.Font;
import java.awt.event.MouseEvent;

import se.nordelia.tools.ui.AntiAliasing.AALabel;

public class InfoLabel extends AALabel
{

	/**
	 * Added to the overflow, so text that comes within 5 px of the label's width already counts as
	 * too long.
	 */
	private static int BORDERWIDTH = 5;
	private String defaultTooltip = "";
	private Font defaultFont;
	private InfoLabelTextUpdater infoLabelTextUpdater;
	
	/**
	 * Default Constructor
	 * @param text - the text
	 */
	public InfoLabel(String text, String defaultTooltip)
	{
		super(text);
		this.defaultTooltip = defaultTooltip;
		// The font is captured once, here. Later font changes do not affect the width measured in
		// getToolTipText.
		defaultFont = super.getFont();
		setToolTipText(defaultTooltip);
	}

	/**
	 * Check if the text is too long to be presented.
	 * If it is too long, the tooltip will contain the 
	 * complete text on mouse over.
	 * 
	 * 
	 */
	public String getToolTipText(MouseEvent e)
	{
		int textLenght = 0;
		String text = "";

		try
		{
			text = getText();
		}
		catch (Exception ex)
		{
			System.out.println("*********** exception in getText!!!");
		}

		try
		{
			// Example: text 120 px wide in a 118 px label gives diff 2 + 5 = 7 > 0, so the tooltip
			// is the full text.
			textLenght = getFontMetrics(defaultFont).stringWidth(text);
		}
		catch (Exception ex)
		{
			ex.printStackTrace(System.out);
			System.out.println("************ ex gettextLenght !!! infolabel");
		}

		int width = getWidth(); 
		int diff = textLenght - width;

		diff += BORDERWIDTH;

		if (diff > 0)
			return getText();
		
		return defaultTooltip;
	}

	public void setText(String text)
	{
		// The updater is stopped so its next tick, which writes the old text plus dots, cannot
		// overwrite the new text.
		if (infoLabelTextUpdater != null)
		{
			infoLabelTextUpdater.stopAndReset();
			infoLabelTextUpdater = null;
		}
		
		super.setText(text);
	}
	
	/**
	 * The updater calls this overload with true on each tick. The null check means those calls
	 * never start a second thread.
	 */
	public void setText(String text, boolean isAlerting)
	{	
		super.setText(text);
		if(isAlerting)
		{
			if (infoLabelTextUpdater == null)
			{
				infoLabelTextUpdater = new InfoLabelTextUpdater(this);
				infoLabelTextUpdater.start();
			}
			return;
		}
	
		if (infoLabelTextUpdater != null)
		{
			infoLabelTextUpdater.stopAndReset();
			infoLabelTextUpdater = null;
		}
	}
}
