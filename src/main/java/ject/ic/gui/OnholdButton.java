/*
 * Button whose tooltip follows the hold state. Every change asks the owning frame to redo its
 * grid-bag layout.
 */
package ject.ic.gui;

import java.awt.Cursor;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class OnholdButton extends AAButton  
{ 
	
	MainFrame frame;
	boolean hold=false;
	private String onTip;
	private String offTip;
	
	
	/**
	 * offtip comes before ontip in the arguments, and the button starts with ontip, which is the
	 * not-on-hold tooltip.
	 */
	OnholdButton(MainFrame newframe,String offtip, String ontip)
	{
		frame= newframe;
		onTip=ontip;
		offTip=offtip;
		hold=false;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setDefaultToolTip(ontip);
		
	}
	
	/**
	 * hold true selects offTip. frame.setGridBag runs on every call, even when the state does not
	 * change, and before updateToolTip refreshes the text.
	 */
	void setOnHold(boolean onhold)
	{
		if (onhold==true)
		{
			hold=true;
			setDefaultToolTip(offTip);
		}
		else
		{
			hold=false;
			setDefaultToolTip(onTip);
		}
		frame.setGridBag();
		updateToolTip();
	}
	
	
	
}
