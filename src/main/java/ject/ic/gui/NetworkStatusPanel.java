/*
 * Menu item that warns of network delay. It stays hidden below 200 ms, shows a yellow triangle
 * below 2000 ms and a red one from 2000 ms up, and always puts the latest value in its tooltip.
 * For example, 150 hides it, 500 shows yellow and 2500 shows red.
 */
package ject.ic.gui;

import javax.swing.Icon;

import se.nordelia.tools.ui.AntiAliasing.AAMenu;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.compiled.RedWarningTrangle;
import se.nordelia.tools.ui.icons.compiled.YellowWarningTrangle;

/**
 * NetworkStatus panel only visible when delay times is high
 */
public class NetworkStatusPanel extends AAMenu{

	private Icon statusIcon = null;
	
	/**
	 * Starts hidden and disabled. Since the item stays disabled, updateIcon sets the disabled icon
	 * as well so the triangle is drawn.
	 */
	NetworkStatusPanel() {
    	
		setVisible(false);
    	
    	setEnabled(false);
    	setToolTipText("Ping: N/A");
    	setBackground(ClearITLookAndFeel.lightGrey);    	
	}
        
    public void setNewTime(long newTime) {
    	
    	int ICON_SIZE = 15;
    	
    	// A value under 200 only hides the item. The previous icon stays set until a later value
    	// of 200 or more replaces it.
    	if(newTime < 200) {
    		setVisible(false);
    	}else if (newTime < 2000){
    		
    		statusIcon = new YellowWarningTrangle(ICON_SIZE, ICON_SIZE);
			setVisible(true); 
    	}else if (newTime >= 2000){
    		
    		statusIcon = new RedWarningTrangle(ICON_SIZE, ICON_SIZE);
    		setVisible(true);
    	}
    	
    	updateIcon();
    	super.setToolTipText("Ping: " + newTime + " ms.");
    	System.out.println("Network delay : " + newTime + "ms.");
    }
    
    private void updateIcon() {
    	super.setIcon(statusIcon); //sets the new status icon
    	super.setDisabledIcon(statusIcon); //sets the new status icon
    }
    
}
