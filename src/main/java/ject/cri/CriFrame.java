/*
 * Hosts a criTable in a Swing window with a custom title bar, and stores the window's position,
 * size and visibility in a private setting between sessions. The constructor registers the table
 * with the handler and then restores the saved bounds. loadSettings reads back exactly the
 * "x;y;w;h;flag" string that saveSettings writes. Closing the window unchecks the matching check
 * box in the main frame.
 */
package ject.cri;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import ject.admin.Admin;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.util.Log;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

/**   
 * @File:     			CriFrame.java	
 */
public class CriFrame extends JFrame  implements WindowListener {

	/*--------------------------------------------------------------------------------------------------
	   Data
	--------------------------------------------------------------------------------------------------*/
	private static CriFrame instance;
	private criHandler      m_criHandler;
	private criTable panel;
	MainFrame     frame;

	/*--------------------------------------------------------------------------------------------------
	   Constructor
	--------------------------------------------------------------------------------------------------*/
	public CriFrame(criHandler ch, MainFrame newframe){
		// Every construction overwrites the static reference, so getInstance returns the most
		// recently built frame, or null before any has been built.
		instance = this;		
		frame=newframe;		
		m_criHandler=ch;		
		panel=new criTable(m_criHandler);
		// The panel is registered with the same handler it was built from.
		m_criHandler.Attach(panel);
		addWindowListener(this);		
		setSize(450 ,450);
		// Runs after the 450x450 default, so stored bounds win. It may call setVisible(true)
		// before the panel and title bar are added.
		loadSettings();
		setTitle( LangMngr.instance().CriTitle() );
		this.getContentPane().add(panel);	/*---Panel Declarations---*/
		
		TitleBar titleBar = new TitleBar(this, LangMngr.instance().CriTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());

		//Add the title bar to our frame
		add(titleBar, BorderLayout.NORTH);
		
		titleBar.addComponentResizer(this);

		new FocusBorder(this);
	}
	
	public static CriFrame getInstance(){
		return instance;
	}

	/*--------------------------------------------------------------------------------------------------
	   WindowListener Interface Methods
	--------------------------------------------------------------------------------------------------*/
	public void windowActivated(WindowEvent e) {
	}
	
	public void windowClosed(WindowEvent e) {
	}
	
	// When the user press the x on the window, set the menu alternative to false.
	public void windowClosing(WindowEvent e) {
		// Keeps the main frame's menu check box in step when the user closes this window.
		frame.setCriCheckBox(false);
	}
	
	public void windowDeactivated(WindowEvent e) {
	}
	
	public void windowDeiconified(WindowEvent e) {
	}
	
	public void windowIconified(WindowEvent e) {
	}
	
	public void windowOpened(WindowEvent e) {
	}
	
	public criTable getPanel() { return panel; }


	/*--------------------------------------------------------------------------------------------------
	   loadSettings/saveSettings
	--------------------------------------------------------------------------------------------------*/
	public void loadSettings(){

		int x, y, w, h;

		String sData = Admin.getPrivateSetting( "CriFrame" );
		// An empty setting means nothing has been saved yet, so the defaults set by the
		// constructor stay.
		if( sData.length() == 0 )return;

		StringTokenizer tok = new StringTokenizer( sData, ";" );
		// Five tokens are needed: x, y, width, height and the visible flag. Any extra tokens are
		// ignored.
		if( tok.countTokens() < 5 ){
			Log.logError( this, "loadSettings CriFrame", "Wrong number of elements in setting" );
			return;
		}

		// parseInt throws NumberFormatException on a non-numeric token, and nothing here catches
		// it.
		x = Integer.parseInt( tok.nextToken() );
		y = Integer.parseInt( tok.nextToken() );
		w = Integer.parseInt( tok.nextToken() );
		h = Integer.parseInt( tok.nextToken() );

		setSize( w, h );
		// The stored coordinates are passed through Misc.getRealPositionOnCurrentMonitor rather
		// than used directly.
		Point realPosition = Misc.getRealPositionOnCurrentMonitor(x, y);
		setLocation( realPosition.x, realPosition.y );

		// Only the value 1 shows the window. Any other number leaves visibility as it is.
		if( Integer.parseInt( tok.nextToken() ) == 1 )
			setVisible(true);
	}
	
	public void saveSettings() {
		// For example, a visible 450x450 frame at (100,200) is saved as "100;200;450;450;1".
		String sData = Integer.toString( getLocation().x );
		sData += ";" + getLocation().y;
		sData += ";" + getSize().width;
		sData += ";" + getSize().height;
		if( isVisible() )
			sData += ";" + "1";
		else
			sData += ";" + "0";
		
		Admin.setPrivateSetting( "CriFrame", sData );
	}

}
