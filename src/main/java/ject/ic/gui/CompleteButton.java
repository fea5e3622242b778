/*
 * Button that switches between a transfer mode and a conference mode, kept in the transfer flag
 * with a matching localized tool tip. Its enable and disable methods swap the icon only when the
 * state actually changes.
 */
package ject.ic.gui;

import ject.lang.LangMngr;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class CompleteButton extends AAButton{
	
	ECTImageIcon confIcon;
	ECTImageIcon confIcon_focus;
	ECTImageIcon confIcon_bw;
	ECTImageIcon transIcon;
	ECTImageIcon transIcon_focus;
	ECTImageIcon transIcon_bw;
	String tip;
	boolean transfer;
	MainFrame frame;
	
	/**
	 * Starts in transfer mode; tip is stored but not applied as the tool tip text here.
	 */
	public CompleteButton(MainFrame newframe, String tip){
		this.tip = tip;
		this.transfer = true;	
		frame = newframe;
	}	
	
	/**
	 * Only acts when enabled, so repeated calls neither change the icon nor log again.
	 */
	public void disable(ECTImageIcon icon){
		if (isEnabled()){			
			setIcon(icon);
			System.out.println("disabled");
			super.setEnabled(false);
		}
	}
	public void enable(ECTImageIcon icon){
		if (!isEnabled()){		
			System.out.println("enabled");
			super.setEnabled(true);
			setIcon(icon);
		}
	}
	
	public void setToolTip(String tip){
		this.setToolTipText(tip);
	}
	
	public void setConference(){
		transfer = false;
		this.setToolTipText(LangMngr.instance().TipConference());
	}
	
	public void setTransfer(){
		transfer = true;
		this.setToolTipText(LangMngr.instance().TipTransfer());
	}
}
