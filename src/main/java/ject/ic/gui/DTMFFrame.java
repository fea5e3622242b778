package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import ject.lang.LangMngr;
import ject.main.ECTmain;

import se.nordelia.clearagent.util.PrivateSettingsHandler;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * Tone dialer: a keypad 1-9, *, 0, # whose keys send their tone during the call through
 * MainFrame.sendDTMF. The tones sent since the window was last closed are shown above the keys.
 */
public class DTMFFrame extends JFrame implements ActionListener {

    private static final String[] KEYS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#" };

    private MainFrame mainFrame;
    private JTextField sentTones = new AATextField();

    public DTMFFrame(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
        setTitle(LangMngr.instance().MenuDTMF());
        TitleBar titleBar = new TitleBar(this, LangMngr.instance().MenuDTMF(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());

        sentTones.setEditable(false);
        sentTones.setHorizontalAlignment(SwingConstants.CENTER);

        JPanel keypad = new JPanel(new GridLayout(4, 3, 4, 4));
        for (int i = 0; i < KEYS.length; i++) {
            AAButton key = new AAButton(KEYS[i]);
            key.setActionCommand(KEYS[i]);
            key.setFocusPainted(false);
            key.addActionListener(this);
            keypad.add(key);
        }

        JPanel content = new JPanel(new BorderLayout(0, 4));
        content.add(sentTones, BorderLayout.NORTH);
        content.add(keypad, BorderLayout.CENTER);

        add(titleBar, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        new FocusBorder(this);
        setSize(220, 260);
    }

    /**
     * Sends the pressed key's tone.
     */
    public void actionPerformed(ActionEvent e) {
        String tone = e.getActionCommand();
        mainFrame.sendDTMF(tone);
        sentTones.setText(sentTones.getText() + tone);
    }

    /**
     * Forgets the tones sent and hides the window.
     */
    public void clodeAndHideDTMF() {
        sentTones.setText("");
        setVisible(false);
    }

    /**
     * Size and position only: the call state decides when the dialer shows.
     */
    public void loadSettings() {
        PrivateSettingsHandler.loadSizeAndLocationForFrame(this, "DTMFFrame", false);
    }

    public void saveSettings() {
        PrivateSettingsHandler.saveSizeAndLocationForFrame(this, "DTMFFrame");
    }
}
