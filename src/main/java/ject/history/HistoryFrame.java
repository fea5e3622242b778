/*
 * Top-level window that shows the HistoryPanel table under a custom title bar and stores its
 * position, size and visibility as a private setting. The constructor records itself as the static
 * instance, listens to its own window events and builds the content. Closing the window clears the
 * history checkbox on the main frame. loadSettings and saveSettings share the semicolon-separated
 * format x;y;width;height;visible.
 */
package ject.history;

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

public class HistoryFrame extends JFrame implements WindowListener {

  private static HistoryFrame instance;

  HistoryHandler historyHandler;

  MainFrame mainFrame;

  HistoryPanel historyPanel;

  public HistoryFrame(HistoryHandler historyhandler,
                      MainFrame frame) {
    // getInstance returns the most recently constructed frame, or null until one is built.
    instance = this;
    historyHandler = historyhandler;
    mainFrame = frame;

    addWindowListener(this);

    // A failure during construction is only printed, which can leave the frame without its panel.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static HistoryFrame getInstance() {
    return instance;
  }

  public HistoryPanel getHistoryPanel() {
    return historyPanel;
  }


  private void jbInit() throws Exception {
    this.setSize(550, 350);
    this.setTitle(LangMngr.instance().HistoryTitle());

    // The panel is created here, after the handler and main frame fields are set, because its
    // constructor attaches it to the handler as an observer.
    historyPanel = new HistoryPanel(historyHandler, mainFrame);
    
    TitleBar titleBar = new TitleBar(this, LangMngr.instance().HistoryTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
    
    this.add(historyPanel, BorderLayout.CENTER);
    this.add(titleBar, BorderLayout.NORTH);
    
    new FocusBorder(this);
    
    titleBar.addComponentResizer(this);
    
  }

  public void windowActivated(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

  public void windowClosing(WindowEvent e) {
    // Keeps the main frame's toggle in step with the frame being closed.
    mainFrame.setHistoryCheckBox(false);
  }

  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowIconified(WindowEvent e) {}

  public void windowOpened(WindowEvent e) {}

  public void loadSettings() {
    String sData = Admin.getPrivateSetting("HistoryFrame");
    // An empty setting means nothing has been saved yet, so the default 550 by 350 size from
    // jbInit stands.
    if (sData.length() == 0) {
      //There is no setting, use default
      return;
    }
    StringTokenizer tok = new StringTokenizer(sData, ";");
    int tokens;
    // Fewer than five tokens cannot supply x, y, width, height and the visibility flag, so the
    // setting is logged and ignored. Any extra tokens are ignored.
    if ( (tokens = tok.countTokens()) < 5) {
      Log.logError(this, "loadSettings InfoFrame",
                   "Wrong number of elements in setting");
      return;
    }
    int x = Integer.parseInt(tok.nextToken());
    int y = Integer.parseInt(tok.nextToken());
    int w = Integer.parseInt(tok.nextToken());
    int h = Integer.parseInt(tok.nextToken());
    this.setSize(w, h);
    Point realPosition = Misc.getRealPositionOnCurrentMonitor(x, y);
    this.setLocation(realPosition.x, realPosition.y);

    // Does user want this visible?
    if (Integer.parseInt(tok.nextToken()) == 1) {
      this.setVisible(true);
    }
  }

  public void saveSettings() {
    // Save windows position, size and status

    // Position
    String sData = Integer.toString(this.getLocation().x);
    sData += ";" + this.getLocation().y;
    // Size
    sData += ";" + this.getSize().width;
    sData += ";" + this.getSize().height;
    if(this.isVisible())
    {
      sData += ";" + "1";
    }else{
      sData += ";" + "0";
    }
    Admin.setPrivateSetting("HistoryFrame", sData);
  }
}
