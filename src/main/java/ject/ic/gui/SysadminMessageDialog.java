/*
 * Shows incoming text rows in a read-only frame, each stamped with the local time, and also passes
 * each row to the history log and plays the message sound. The no-argument constructor builds the
 * components, while the MainFrame constructor also sets the title and icon and then restores the
 * saved geometry. The Clear button only empties the text area. The Close button and the
 * window-closing event both store the frame's position and size as a "x;y;width;height" private
 * setting and then hide the frame. loadSettings reads that same setting back.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import ject.admin.Admin;
import ject.history.HistoryHandler;
import ject.lang.LangMngr;
import ject.resource.ResourceHolder;
import ject.util.Log;
import ject.util.PrivateSettings;
import ject.util.Sound;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;

//****************************************************************************
	public class SysadminMessageDialog extends JFrame implements PrivateSettings
//****************************************************************************
{
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JScrollPane jScrollPane1 = new JScrollPane();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JTextArea jTextArea1 = new AATextArea();
	MainFrame mainFrame;
	JPanel jPanel2 = new JPanel();
	AAButton closeButton = new AAButton();
	AAButton clearButton = new AAButton();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	
	/**
	 * Builds the component tree. If jbInit throws, the stack trace is printed and the frame keeps
	 * whatever components were added before the failure.
	 */
	public SysadminMessageDialog() {
		try {
			jbInit();
			}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public SysadminMessageDialog(MainFrame frame)
	{
		// this() runs first so the components exist before loadSettings sizes and places the
		// frame.
		this();
		setTitle(LangMngr.instance().MenuSysadmMessage());
		mainFrame = frame;
		setIconImage(ResourceHolder.logo.getImage());
		this.loadSettings();
	}
	/**
	 * Appends a "<time>" line followed by the text line, then logs the text and plays the message
	 * sound. For example, "Backup done" arriving at 14:05 gives "<14:05:00>" and then "Backup
	 * done", in the default locale's time format.
	 */
	public void AddTextRow(String t)
	{
		Date d = new Date();
		java.text.DateFormat dfHome = java.text.DateFormat.getTimeInstance();
		String s = dfHome.format(d);
		
		// The whole text is read and replaced on each call, so each append costs more as the area
		// fills.
		jTextArea1.setText(jTextArea1.getText()+"<"+s+">\n"+t+"\n");
		HistoryHandler.getInstace().addLogEntry(t);
		Sound.playMessageSound();
	}
	public void ClearText()
	{
		jTextArea1.setText("");
	}
	private void jbInit() throws Exception
	{
		this.getContentPane().setLayout( borderLayout1 );
		jPanel1.setLayout( gridBagLayout1 );
		closeButton.setText( LangMngr.instance().MenuClose() );
		closeButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				button_actionPerformed(e);
			}
		});		
		clearButton.setText( LangMngr.instance().MenuClear() );
		clearButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				button_actionPerformed(e);
			}
		});
		jPanel2.setLayout( gridBagLayout2 );
		jTextArea1.setEditable(false);
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the scroll pane spans the full row,
		// and its weights of 1.0 give it all the extra space.
		jPanel1.add(jScrollPane1,   new GridBagConstraints(0, 0, 0, 1, 1.0, 1.0
		  ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
		jScrollPane1.getViewport().add(jTextArea1, null);
		// The button panel sits at column 1 of the second row, with no weight and no fill, so it
		// keeps its preferred size.
		jPanel1.add(jPanel2,  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
		  ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel2.add(clearButton,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
		  ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
		jPanel2.add(closeButton,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
		  ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
	}
	/**
	 * Both buttons share this listener and are told apart by event source. An event from any other
	 * source is ignored.
	 */
	void button_actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		
		if (obj.equals(clearButton))
			clearButton_actionPerformed(e);
		else if (obj.equals(closeButton))
			closeButton_actionPerformed(e);
	}
	protected void processWindowEvent(WindowEvent e)
	{
		// super runs first so the usual window handling and listeners still see the event before
		// the geometry is stored.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			this.saveSettings();
			setVisible(false);
		}
	}

	  /**
	   * An empty setting gives 200x200 at (100,100). A count other than four tokens is logged and
	   * the frame keeps its current bounds. "50;60;300;400" gives x=50, y=60, width=300 and
	   * height=400. A non-numeric token makes parseInt throw NumberFormatException to the caller.
	   */
	  public void loadSettings()
	  {
		  String sData = Admin.getPrivateSetting("SysadminMessFrame");
		
		  if ( sData.length() == 0)
		  {
			  this.setSize(200, 200);
			  this.setLocation(100, 100);
			  return;
		  }
		  StringTokenizer tok = new StringTokenizer(sData, ";");
		
		  int tokens;
			  if ((tokens = tok.countTokens())!=4){
			  Log.logError(this, "loadSettings SysadminMessFrame", "Wrong number of elements in setting");
			  System.out.println("fel i private settings");
			  return;
		  }
		  int x = Integer.parseInt(tok.nextToken());
		  int y = Integer.parseInt(tok.nextToken());
		  int w = Integer.parseInt(tok.nextToken());
		  int h = Integer.parseInt(tok.nextToken());

		  // Only the position goes through the Misc helper; width and height are applied as
		  // stored.
		  Point realPositionOnCurrentMonitor = Misc.getRealPositionOnCurrentMonitor(x,y);

		  this.setSize(w, h);
		  this.setLocation(realPositionOnCurrentMonitor.x, realPositionOnCurrentMonitor.y);
	  }

    /**
     * Writes the fields in the same x, y, width, height order that loadSettings parses.
     */
    public void saveSettings()
	{
	  		String sData = Integer.toString(getLocation().x);
	  		sData = sData + ";" + getLocation().y;
	  		sData = sData + ";" + getSize().width;
	  		sData = sData + ";" + getSize().height;

	  		Admin.setPrivateSetting("SysadminMessFrame", sData);
	}
	//Help user interface
	private void closeButton_actionPerformed(ActionEvent e)
	{
		this.saveSettings();
		setVisible(false);
	}
	private void clearButton_actionPerformed(ActionEvent e)
	{
		jTextArea1.setText("");
	}
}
