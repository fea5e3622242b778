/*
 * Shows a fixed-size dialog with a logo above a read-only text block and an OK button. The text
 * holds the version string, the Java VM version and the current user name from the main frame.
 * getInstance reuses the dialog built by the two-argument constructor and refreshes its text on
 * each reuse. OK, Enter and the window close control all only hide the dialog, so the same object
 * can be shown again. All layout is built once in jbInit during construction.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.ResourceHolder;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class AboutBox extends JDialog 
{
    public static final String VERSION = "ClearAgent 4.0-3.4.6 0";
   
    public static final String BUILD_TIME = "2017-10-26 20:17";
    
    /**
     * Set by the two-argument constructor and returned by getInstance; the no-argument constructor
     * leaves it untouched.
     */
    private static AboutBox instance;
    public JPanel rootPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    MainFrame mainFrame;
    JPanel jPanel1 = new JPanel();
    AAButton jButtonOK = new AAButton();
    JPanel jPanel2 = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JTextArea jTextArea1 = new AATextArea();

    /**
     * Read when the field initializers run, before the constructor body, so jLabel1 below can be
     * built from it.
     */
    ImageIcon image = ResourceHolder.clearitLogo;
    JLabel jLabel1 = new JLabel(image);

    public AboutBox(MainFrame parent, boolean modal)
    {
        super(parent, modal);
        this.mainFrame = parent;
        // Stored before jbInit, so the field is set even if building the layout throws; that
        // exception is only printed, and a partly built dialog remains.
        instance = this;
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public AboutBox()
    {
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static String getShortVersionString()
    {
    	return VERSION;
    }
    
    public static String getVersionString()
    {
        String about = getShortVersionString();
        about += "\nJava VM version: " + System.getProperty("java.version");
        // Dereferences the MainFrame singleton, so this throws NullPointerException if no main
        // frame exists yet, including when called from jbInit.
        about += "\n" + MainFrame.getInstance().getUserName();
        return about;
    }
    
    public static AboutBox getInstance()
    {
        if (instance == null) {
            // The new dialog records itself in instance, so later calls reach the else branch; it
            // is modal and owned by the current main frame.
            return new AboutBox(MainFrame.getInstance(),true);
        }
        else {
        	// Recomputes the text on each reuse, so it shows the current user name and VM property
        	// rather than those at construction time.
        	instance.jTextArea1.setText(getVersionString());
            return instance;
        }
    }
    
    private void jbInit() throws Exception
    {
        setSize(320,320);
        setResizable(false);
        // Makes Enter trigger OK, which hides the dialog.
        getRootPane().setDefaultButton(jButtonOK);
        setTitle(LangMngr.instance().MenuAbout());
        rootPanel.setLayout(gridBagLayout1);
        // windowClosed here and windowClosing below both route to this_windowClosed, so the close
        // control hides the dialog the same way OK does.
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosed(WindowEvent e)
            {
                this_windowClosed(e);
            }
        });
        jButtonOK.setText("OK");
        jButtonOK.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButtonOK.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonOK_actionPerformed(e);
            }
        });
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                this_windowClosed(e);
            }
        });
        jPanel1.setBackground(ClearITLookAndFeel.lightGrey);
        jPanel2.setLayout(gridBagLayout2);
        jPanel2.setBackground(ClearITLookAndFeel.lightGrey);
        jTextArea1.setCaretColor(ClearITLookAndFeel.darkestRed);
        jTextArea1.setText(getVersionString());        
        jTextArea1.setForeground(ClearITLookAndFeel.darkestGrey);
        jTextArea1.setBackground(ClearITLookAndFeel.lightGrey);
        jTextArea1.setEditable(false);
        this.getContentPane().add(rootPanel, BorderLayout.CENTER);
        // Row 1 holds the OK button panel with zero weight, while row 0 gets weight 1.0 and fill
        // BOTH, so all spare height and width go to the logo and text.
        rootPanel.add(jPanel1,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(jButtonOK, null);
        rootPanel.add(jPanel2,         new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The text sits under the logo, anchored north without fill, with a 20-pixel top gap and
        // 10-pixel gaps left, right and bottom.
        jPanel2.add(jTextArea1,         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(20, 10, 10, 10), 0, 0));
        jPanel2.add(jLabel1,     new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));



        TitleBar titleBar = new TitleBar(this, LangMngr.instance().MenuAbout(),ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());

        // The title bar takes the north region while rootPanel fills the center.
        this.add(titleBar, BorderLayout.NORTH);
        this.setBackground(ClearITLookAndFeel.lightestGrey);

        new FocusBorder(this);
    }

    void this_windowClosed(WindowEvent e)
    {
        setVisible(false);
    }

    void jButtonOK_actionPerformed(ActionEvent e)
    {
        setVisible(false);
    }
}
