/*
 * Shows a non-modal log-on dialog that collects a user name and, when passwords are enabled in the
 * ini file, a password, then passes them to MainFrame.doLogOn. jbInit builds a title bar above a
 * white panel holding the logo, the input rows, and the OK and Cancel buttons. showInCenter resets
 * the size and clears the fields before each display, while centerAndPopup only re-centres and
 * shows the dialog. Both hand the visible dialog to NativeWindowsUtil. Either button hides the
 * dialog rather than disposing of it, so the same instance can be shown again.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.natives.NativeWindowsUtil;
import ject.resource.ResourceHolder;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class LogOnDialog extends JDialog {
    GridBagConstraints con;

    MainFrame frame;

    JPanel jPanelRoot = new JPanel();

    BorderLayout borderLayout1 = new BorderLayout();

    JPanel jPanelButtons = new JPanel();

    JPanel jPanelCenter = new JPanel();

    JLabel jLabelImage = new AALabel();

    ImageIcon image = ResourceHolder.clearitLogo;

    JLabel jLabelPassword = new AALabel();

    JLabel jLabelUserName = new AALabel();

    GridBagLayout gridBagLayout1 = new GridBagLayout();

    JPasswordField jPasswordField1 = new JPasswordField();

    private AAButton jButtonCancel = new AAButton("");

    private AAButton jButtonOk = new AAButton("", 1);

    private JTextField userNameField = new AATextField();

    public LogOnDialog(MainFrame newframe) {
        // false makes the dialog non-modal, so the main frame stays usable while it is open.
        super(newframe, false);
        frame = newframe;
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        //dynamicLoginDialogSize
        if (iniFile.getInstance().isPasswordOn()) {
            // The taller size leaves room for the password row, which jbInit adds only when
            // passwords are on.
            setSize(275, 320);
        }
        else {
            setSize(275, 290);
        }
        // put in middle of screen
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        Rectangle abounds = getBounds();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;
        // Centring subtracts the dialog size from the screen size and halves the result; for a
        // 1920x1080 screen and a 275x320 dialog the location is (822, 380).
        setLocation((screenSize.width - abounds.width) / 2, (screenSize.height - abounds.height) / 2);
    }

    public void showInCenter() {
        // Keeps the dialog non-modal, so setVisible below returns at once instead of blocking the
        // caller.
        if (isModal()) {
            setModal(false);
        }
        // dynamicLoginDialogSize
        if (iniFile.getInstance().isPasswordOn()) {
            setSize(275, 320);
        }
        else {
            setSize(275, 290);
        }
        // Clear fields.
        userNameField.setText("");
        // Both fields are emptied so earlier entries are not shown again.
        jPasswordField1.setText("");

        // put in middle of screen
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        Rectangle abounds = getBounds();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;
        setLocation((screenSize.width - abounds.width) / 2, (screenSize.height - abounds.height) / 2);

        // The default button lets Enter in either field trigger OK, and focus goes to the user
        // name field for typing.
        getRootPane().setDefaultButton(jButtonOk);
        userNameField.requestFocus();
        setVisible(true);

        // Called only after setVisible, so the native helper receives a dialog that is already on
        // screen.
        NativeWindowsUtil.getInstance().popupLogonDialog(this);
    }

    public void centerAndPopup() {

        // Unlike showInCenter, this keeps the current size and any typed text, and only re-centres
        // and shows the dialog.
        if (isModal()) {
            setModal(false);
        }

        // put in middle of screen
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        Rectangle abounds = getBounds();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;
        setLocation((screenSize.width - abounds.width) / 2, (screenSize.height - abounds.height) / 2);

        setVisible(true);

        NativeWindowsUtil.getInstance().popupLogonDialog(this);
    }

    private void jbInit() throws Exception {
        this.setResizable(false);
        this.setTitle(LangMngr.instance().LogOn());
        TitleBar titleBar = new TitleBar(this, (LangMngr.instance().LogOn()), ECTmain.getInstance(),
                IconsHolder.clearAgentLogo.getImage());
        // JDialog.add forwards to the content pane, so the title bar sits in its NORTH area and
        // jPanelRoot fills CENTER.
        this.add(titleBar, BorderLayout.NORTH);
        getRootPane().setDefaultButton(jButtonOk);
        this.setBackground(ClearITLookAndFeel.lightGrey);
        new FocusBorder(this);
        jPanelRoot.setLayout(borderLayout1);
        jButtonCancel.setText((LangMngr.instance().LogOnCancel()));
        jButtonCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonCancel_actionPerformed(e);
            }
        });
        jButtonOk.setText((LangMngr.instance().LogOnOk()));
        jButtonOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonOk_actionPerformed(e);
            }
        });
        jLabelImage.setIcon(image);
        jLabelPassword.setForeground(new Color(52, 102, 53));
        jLabelPassword.setText((LangMngr.instance().LogOnPassword()));
        jLabelUserName.setForeground(new Color(52, 102, 53));
        jLabelUserName.setText((LangMngr.instance().LogOnUserName()));
        jPanelCenter.setLayout(gridBagLayout1);
        userNameField.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        userNameField.setForeground(new Color(52, 102, 53));
        jPasswordField1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        jPasswordField1.setForeground(new Color(52, 102, 53));
        jPanelButtons.setBackground(Color.white);
        jPanelCenter.setBackground(Color.white);
        getContentPane().add(jPanelRoot, BorderLayout.CENTER);
        jPanelRoot.add(jPanelButtons, BorderLayout.SOUTH);
        jPanelButtons.add(jButtonOk, null);
        jPanelButtons.add(jButtonCancel, null);
        jPanelRoot.add(jPanelCenter, BorderLayout.CENTER);
        jPanelCenter
                .add(jLabelUserName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(0, 20, 0, 0), 0, 0));
        jPanelCenter.add(userNameField, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 5, 20),
                0, 0));
        // The logo spans both columns of row 0. Its weights of 10, against 0 for every other cell,
        // give it all spare space, which keeps the input rows together below it.
        jPanelCenter
                .add(jLabelImage, new GridBagConstraints(0, 0, 2, 1, 10.0, 10.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 0));
        // The password label and field are placed in row 2 only when passwords are on; otherwise
        // only the user name row is shown.
        if (iniFile.getInstance().isPasswordOn()) {
            jPanelCenter.add(jLabelPassword, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 20, 10, 0), 0,
                    0));
            jPanelCenter.add(jPasswordField1, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 10,
                            20), 0, 0));
        }
        // Places the caret in the user name field every time the dialog becomes visible, not only
        // the first time.
        addComponentListener(new ComponentAdapter() {

            public void componentShown(ComponentEvent e) {
                userNameField.requestFocus();
            }
        });
        titleBar.addComponentResizer(this);
    }

    void jButtonOk_actionPerformed(ActionEvent e) {
        // With passwords on, the typed password is sent; otherwise the trimmed user name is sent
        // as both the user name and the password. Both values are trimmed, so leading or trailing
        // spaces never reach doLogOn.
        if (iniFile.getInstance().isPasswordOn()) {
            frame.doLogOn(userNameField.getText().trim(), new String(jPasswordField1.getPassword())
                    .trim());

        }
        else {
            // use the same value for userName and password (hide password field)hard coded
            frame.doLogOn(userNameField.getText().trim(), userNameField.getText().trim());
        }
        // The dialog is hidden, not disposed of, so showInCenter can reuse it for the next log-on.
        setVisible(false);
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        // Cancel only hides the dialog; doLogOn is not called.
        setVisible(false);
    }
}
