/*
 * Lets the user describe a fault and writes that description, prefixed with a system information
 * header, into a zipped trace file. A checkbox chooses whether a screen capture is included.
 * showWindow sets BufferTracer.stopBufferTrace before showing; OK, Cancel and closing the window
 * each clear it and reset the text and checkbox through initErrorText. The header collects
 * version, OS, user, address and memory figures, adding processor and physical memory figures on
 * Windows only. The last dialog built with a frame is reachable through getInstance.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import ject.info.InfoHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.natives.NativeSystemInfo;
import ject.resource.language.ResourceManager;
import ject.util.BufferTracer;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAScrollPane;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class ErrorReportDialog extends JDialog {

    /**
     * Set only by the frame-taking constructor; stays null if only the no-argument constructor has
     * run.
     */
    private static ErrorReportDialog instance;

    JPanel rootPanel = new JPanel();
    MainFrame mainFrame;
    JPanel jPanel1 = new JPanel();
    AAButton jButtonOK = new AAButton(1);
    JPanel jPanel2 = new JPanel();
    ImageIcon image;
    BorderLayout borderLayout1 = new BorderLayout();
    AAButton jButtonCancel = new AAButton();
    BorderLayout borderLayout2 = new BorderLayout();    
    JScrollPane jScrollPane1 = new AAScrollPane();    
    JTextArea jTextArea1 = new AATextArea();
    Border border1;
    /**
     * Used both to convert the typed text's line breaks and to end each header line.
     */
    String lineSeparator = System.getProperty("line.separator");
    JCheckBox checkbox = new AACheckBox();
    private ResourceBundle res;
    
    public ErrorReportDialog(MainFrame frame, boolean modal) {
        super(frame, modal);
        mainFrame = frame;        
        instance = this;        
        res = ResourceManager.getInstance().getResourceBundle();
        // Exceptions while building the layout are printed rather than thrown, so the dialog is
        // still created even if only partly built.
        try  {
            jbInit();
        }  catch (Exception e)  {
            e.printStackTrace();
        }
    }

    /**
     * Leaves mainFrame null and does not register itself as the shared instance.
     */
    public ErrorReportDialog() {
        res = ResourceManager.getInstance().getResourceBundle();
        try  {
            jbInit();
        }  catch (Exception e)  {
            e.printStackTrace();
        }
    }
    
    public static ErrorReportDialog getInstance() {
        return instance;
    }

    private void jbInit() throws Exception {
        border1 = BorderFactory.createEmptyBorder(5,5,5,5);        
        setSize(450, 350);

        // Pressing Enter triggers the OK button, which writes the report.
        getRootPane().setDefaultButton(jButtonOK);
        this.addWindowListener(new WindowAdapter()  {
            public void windowClosing(WindowEvent e) {
                this_windowClosing(e);
            }
        });
        setTitle(LangMngr.instance().ErrorDialogTitle());
        TitleBar titleBar = new TitleBar(this, LangMngr.instance().ErrorDialogTitle(),ECTmain.getInstance(),IconsHolder.clearAgentLogo.getImage());                        
        titleBar.addComponentResizer(this);
        setBackground(ClearITLookAndFeel.lightestGrey);
        add(titleBar,BorderLayout.NORTH);
        rootPanel.setLayout(borderLayout1);
        jButtonOK.setText(LangMngr.instance().ErrorDialogMenuItemText());
        checkbox.setText(res.getString("ErrorDialogScreencapture"));
        checkbox.setSelected(true);
        jButtonOK.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent e) {
                jButtonOK_actionPerformed(e);
            }
        });
        jPanel2.setLayout(borderLayout2);
        jButtonCancel.setText(LangMngr.instance().Cancel());
        jButtonCancel.addActionListener(new ActionListener()  {
            public void actionPerformed(ActionEvent e) {
                jButtonCancel_actionPerformed(e);
            }
        });            
        // Sets the default text before the text area is placed; the same call restores it after
        // each report.
        initErrorText();                
        getContentPane().add(rootPanel, BorderLayout.CENTER);
        rootPanel.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(jButtonOK, null);
        jPanel1.add(jButtonCancel, null);
        rootPanel.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(jScrollPane1, BorderLayout.CENTER);
        jPanel2.add(checkbox, BorderLayout.SOUTH);
        jTextArea1.setBorder(ClearITLookAndFeel.padded8border);
        jScrollPane1.getViewport().add(jTextArea1, null);        
        new FocusBorder(this);
    }

    public void initErrorText() {
        jTextArea1.setText(LangMngr.instance().ErrorDialogErrorText());
        checkbox.setSelected(true);        
    }
    
    public void showWindow() {
        // Set before showing so trace buffering stays paused while the user writes; OK, Cancel and
        // window closing each clear it.
        BufferTracer.stopBufferTrace = true;        
        setVisible(true);        
    }

    /**
     * Does not hide the dialog itself; the JDialog default close operation hides it.
     */
    void this_windowClosing(WindowEvent e) {
        BufferTracer.stopBufferTrace = false;
        initErrorText();
    }

    void jButtonOK_actionPerformed(ActionEvent e) {
       setVisible(false);
       String text = jTextArea1.getText();
       // replace all newline characters with system newline character
       text = text.replaceAll("\n", lineSeparator);
       // The header comes first, then the user's text; the checkbox state decides whether a screen
       // capture goes into the trace file.
       BufferTracer.writeZippedTraceFileFile(getDescriptionHeader() + text, checkbox.isSelected());        
       BufferTracer.stopBufferTrace = false;        
       // Resets after writing so the next showWindow starts from the default text with the
       // checkbox ticked.
       initErrorText();       
    }

    private String getDescriptionHeader() {
        String username = "Not set"; 
        String multicastOverSocket = "";
        
        // The multicast line is added only when that ini setting is on; otherwise it contributes
        // an empty string.
        if(iniFile.getInstance().isMulticastOverSocketOn()) {
          multicastOverSocket = "Multicast messages are send over regular socket" + lineSeparator;      
        }
                 
        // Falls back to "Not set" when MainFrame has no user name.
        if(MainFrame.getInstance().userName != null) {
          username = MainFrame.getInstance().userName;
        }
        
        String string = AboutBox.getVersionString() + lineSeparator +
                        "Os type      : " + System.getProperty("os.name","unknown") + ", "+ System.getProperty("sun.os.patch.level","unknown") + lineSeparator +
                        "User id      : " + MainFrame.getInstance().UserId + lineSeparator +
                        "User name    : " + username + lineSeparator +
                        "LocalAddress : " + iniFile.getInstance().getLocalAddress() + lineSeparator + 
                        "Allocated JVM memory      : " + NativeSystemInfo.getMegabyteFromByte(String.valueOf(Runtime.getRuntime().totalMemory())) + " MB" + lineSeparator;
        
        // Processor speed and physical memory come from native calls and are appended only on
        // Windows.
        if(ECTmain.isWindows()) {
          string +=     "System proccessor speed   : " + NativeSystemInfo.getProcessorSpeedInMhz() + " Mhz" + lineSeparator +
                        "Total Physical Memory     : " + NativeSystemInfo.getTotalPhysicalMemoryMB() + " MB" + lineSeparator +
                        "Available Physical Memory : " + NativeSystemInfo.getAvailPhysicalMemoryMB() + " MB" + lineSeparator;
        }
        
        string +=       multicastOverSocket;
        
        // The header always ends with InfoHandler.diffString and a dashed line, which separates it
        // from the user's text.
        string +=       InfoHandler.diffString + lineSeparator +
                        "-----------------------------------------------------------------" + lineSeparator;
        return string;
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        setVisible(false);
        BufferTracer.stopBufferTrace = false;
        initErrorText();
    }        
}
