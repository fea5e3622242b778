/*
 * Builds a separate window that hosts the InfoPanel under a custom title bar. It saves and
 * restores its bounds, its visibility and the panel's task column choices through Admin private
 * settings. The constructor builds the UI through jbInit and records itself as the static
 * instance, so getInstance returns the most recently constructed frame. saveSettings writes the
 * same semicolon-separated string that loadSettings parses.
 */
package ject.info;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import ject.admin.Admin;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.ResourceHolder;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class InfoFrame extends JFrame implements WindowListener
{
	private static InfoFrame instance;
	InfoHandler infoHandler; 
	MainFrame mainFrame;
	InfoPanel infoPanel;

	public InfoFrame(InfoHandler infohandler, MainFrame frame)
	{
		instance = this;
		this.infoHandler = infohandler;
		this.mainFrame = frame;
		this.addWindowListener(this);
		// Errors while building the UI are only printed, so construction goes on even if part of
		// the UI was not built.
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static InfoFrame getInstance()
	{
		return instance;
	}
	
	public InfoPanel getInfoPanel()
	{
		return infoPanel;
	}
	
	private void jbInit() throws Exception
	{
		this.setSize(600,450);
		this.setTitle(LangMngr.instance().InfoFrameTitle());
		TitleBar titleBar = new TitleBar(this, LangMngr.instance().InfoFrameTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		this.add(titleBar, BorderLayout.NORTH);
		this.setIconImage(ResourceHolder.logo.getImage());  
		infoPanel = new InfoPanel(infoHandler, mainFrame);  
		this.getContentPane().add(infoPanel,  BorderLayout.CENTER);
		
        // Refreshes the pie chart every time the frame becomes visible.
        addComponentListener(new ComponentAdapter()
        {
            public void componentShown(ComponentEvent e)
            {
            	infoPanel.updateGraph();
            }
        });
	    titleBar.addComponentResizer(this);
		new FocusBorder(this);
	}
	
	public void windowActivated(WindowEvent e)
	{
	}
	public void windowClosed(WindowEvent e)
	{
	}
	public void windowClosing(WindowEvent e)
	{
		// Keeps the main frame's check box in step when the user closes this window.
		mainFrame.setInfoCheckBox(false);
	}
	public void windowDeactivated(WindowEvent e)
    {
    }
	public void windowDeiconified(WindowEvent e)
	{
	}
	public void windowIconified(WindowEvent e)
	{
	}
	public void windowOpened(WindowEvent e)
	{
	}
	
	public void loadSettings()
	{
		loadColumnSettings();
		int x, y, w, h;
		String sData = Admin.getPrivateSetting("InfoFrame");
		// This default size stays in place when no setting is stored or when the setting has fewer
		// than five fields.
		this.setSize(550,350);
		if ( sData.length() == 0)
			return;
		StringTokenizer tok = new StringTokenizer(sData,";");
		if ( tok.countTokens() < 5)
		{
			System.out.println("loadSettings InfoFrame, wrong number of elements in setting");
			return;
		}
		// The setting has the form x;y;w;h;visible, so 100;200;600;450;1 restores that size and
		// position and shows the frame.
		x = Integer.parseInt(tok.nextToken());
		y = Integer.parseInt(tok.nextToken());
		w = Integer.parseInt(tok.nextToken());
		h = Integer.parseInt(tok.nextToken());
		setSize (w,h);
		// The stored position goes through Misc.getRealPositionOnCurrentMonitor before it is
		// applied.
		Point realPosition = Misc.getRealPositionOnCurrentMonitor(x, y);
		setLocation(realPosition.x, realPosition.y);
		if (Integer.parseInt(tok.nextToken()) == 1)
			setVisible(true);
	}
	
	public void saveSettings()
	{
		saveColumnSettings();
		String sData = Integer.toString(getLocation().x);
		sData += ";" + getLocation().y;
		sData += ";" + getSize().width;
		sData += ";" + getSize().height;
		// Visibility is appended as 1 or 0, the fifth field that loadSettings checks.
		if ( isVisible() )
			sData += ";1";
		else
			sData += ";0";
		
		Admin.setPrivateSetting("InfoFrame", sData);
	}
	
	public void loadColumnSettings()
	{
		String settings = Admin.getPrivateSetting("InfoTaskColumns");
		// Column settings go straight to the panel's task popup, which exists only after jbInit
		// has created infoPanel.
		infoPanel.taskPopup.setSettings(settings);
	}

	public void saveColumnSettings()
	{
		String settings = infoPanel.taskPopup.getSettings();
		Admin.setPrivateSetting("InfoTaskColumns", settings);
	}
}
