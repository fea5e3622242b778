/*
 * Shows a StatTable built on the given StatHandler in an undecorated window with its own title
 * bar, resizer and focus border. It also stores and restores the window's state as private
 * settings. loadSettings first applies the column settings and then reads position, size and
 * visibility from one semicolon-separated string. saveSettings writes that same string and then
 * saves the column settings under their own key.
 */
package ject.stat;

import java.awt.BorderLayout;
import java.awt.Point;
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
 * The window for the stat table
 */
public class StatFrame extends JFrame {

	public StatTable panel;
	MainFrame frame;
	private StatHandler m_statHandler;

	public StatFrame(StatHandler ch, MainFrame newframe) {
		super();
		frame = newframe;
		m_statHandler = ch;
		panel = new StatTable(m_statHandler);
		m_statHandler.Attach(panel);
		setSize(700, 500);
		setTitle(LangMngr.instance().StatTitle());

		TitleBar titleBar = new TitleBar(this, LangMngr.instance().StatTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		getContentPane().add(titleBar, BorderLayout.NORTH);

		// Add statpanel to the window
		getContentPane().add(panel);

		// Add component resizer (to be able to resize without window border)
		titleBar.addComponentResizer(this);
		// Add focus border
		new FocusBorder(this);
	}

	public void loadSettings() {
		loadColumnSettings();
		String sData = Admin.getPrivateSetting("StatFrame");
		// With no stored setting, the window keeps its 700x500 default size and stays hidden, but
		// the column settings above are still applied.
		if (sData.length() == 0) {
			return;
		}

		StringTokenizer tok = new StringTokenizer(sData, ";");
		// A setting with fewer than five fields is logged and ignored. Any fields after the fifth
		// are never read.
		if (tok.countTokens() < 5) {
			Log.logError(this, "loadSettings StatFrame", "Wrong number of elements in setting");
			return;
		}

		// Get data from token
		int x = Integer.parseInt(tok.nextToken());
		int y = Integer.parseInt(tok.nextToken());
		int w = Integer.parseInt(tok.nextToken());
		int h = Integer.parseInt(tok.nextToken());
		setSize(w, h);
		// The saved coordinates pass through Misc.getRealPositionOnCurrentMonitor before the
		// window is moved.
		Point realPosition = Misc.getRealPositionOnCurrentMonitor(x, y);
		setLocation(realPosition.x, realPosition.y);
		// A fifth field of 1 shows the window. Any other number leaves it as it is.
		if (Integer.parseInt(tok.nextToken()) == 1) {
			show();
		}
	}
	
	public void loadColumnSettings() {
		String settings = Admin.getPrivateSetting("StatFrameColumns");
		panel.popup.setSettings(settings);
	}
	
	public void saveColumnSettings() {
		String settings  = panel.popup.getSettings();
		Admin.setPrivateSetting("StatFrameColumns", settings);
	}

	public void saveSettings() {
		String sData;
		// Builds the "x;y;w;h;visible" format that loadSettings parses, for example
		// "100;50;700;500;1" for a visible 700x500 window at (100,50).
		sData = Integer.toString(getLocation().x);
		sData += ";" + getLocation().y;
		sData += ";" + getSize().width;
		sData += ";" + getSize().height;
		if (isVisible())
			sData += ";1";
		else
			sData += ";0";
		Admin.setPrivateSetting("StatFrame", sData);
		saveColumnSettings();
	}
}
