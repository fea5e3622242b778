/*
 * Shows a URL text field, optionally preceded by a label, with a "..." button that opens a
 * URLCreatorDialog seeded with the field's current text. The dialog is created on first use and
 * reused afterwards, and its result is copied back to the field unless it was cancelled. The URL
 * can also be set and read directly, and isUrlValid checks it by opening a connection.
 */
package se.nordelia.tools.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.util.ResourceManager;

/**
 * Represents a JPanel that can be used to modify
 * URLs. A button is placed in the panel that will make a popup URL
 * editor visible.
 */
public class URLCreator extends JPanel {

    /**
     * Resource bundle shared by all instances and loaded when the class initializes.
     */
    static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    JLabel urlLabel = new AALabel();
    JTextField urlField = new AATextField();
    JButton creatorButton = new AAButton();
    URLCreatorDialog creatorDialog;
    GridBagLayout gridBagLayout = new GridBagLayout();
    /**
     * Acts only as a flag for showing the label; the label's text comes from the bundle key "URL".
     */
    String labelTxt = null;
    JFrame parentFrame;

    public URLCreator(JFrame parentFrame, String labelTxt) {
        this.parentFrame = parentFrame;
        this.labelTxt = labelTxt;
        // Construction errors are printed rather than thrown, so a failed layout still yields an
        // instance.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public URLCreator(JFrame parentFrame) {
        this.parentFrame = parentFrame;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stand-alone demo that shows the unlabelled variant in a bare frame.
     */
    public static void main(String[] args) {

        JFrame f = new JFrame();
        f.getContentPane().add(new URLCreator(f));
        f.pack();
        f.setVisible(true);

    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout);

        creatorButton.setText("...");
        creatorButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                creatorButton_actionPerformed();
            }
        });
        // With a label, the field and button shift one column to the right; in both layouts only
        // the field has horizontal weight, so it takes the extra width.
        if (labelTxt != null) {
            urlLabel.setText(res.getString("URL"));
            this.add(urlLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            this.add(urlField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            this.add(creatorButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        } else {
            this.add(urlField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            this.add(creatorButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        }


    }

    private void creatorButton_actionPerformed() {
        // The dialog is kept after the first click, so it must be reseeded from the field every
        // time.
        if (creatorDialog == null) {
            creatorDialog = new URLCreatorDialog(parentFrame);
        }
        creatorDialog.setURL(urlField.getText());
        creatorDialog.showCenteredRelativeToFrame(parentFrame, true);
        // wasCancelled is read after the show call returns, and the field is left untouched on
        // cancel.
        if (!creatorDialog.wasCancelled()) {
            urlField.setText(creatorDialog.getURL());
        }
    }

    /**
     * Set the URL string value to be used.
     */
    public void setURL(String url) {
        urlField.setText(url);
    }

    /**
     * Return the trimmed URL string that has been set.
     */
    public String getURL() {
        // Trimmed, unlike the raw text that isUrlValid parses.
        return urlField.getText().trim();
    }

    /**
     * Set the URL value via a URL.
     */
    public void setURL(URL url) {
        // A null url throws NullPointerException from toString.
        urlField.setText(url.toString());
    }

    /**
     * Checks if the URL is valid by opening a stream to it.
     */
    public boolean isUrlValid() {
        try {
            // Empty or protocol-less text throws MalformedURLException and yields false. The
            // stream is opened on the calling thread, so an unreachable host blocks it until the
            // connection fails.
            URL u = new URL(urlField.getText());
            u.openStream().close();
        } catch (MalformedURLException ex) {
            return false;
        } catch (IOException ex) {
            return false;
        }
        return true;
    }
}
