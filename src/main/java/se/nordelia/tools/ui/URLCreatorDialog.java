/*
 * Builds a URL from user input in a dialog: the user picks file, ftp or http with radio buttons,
 * fills in either a file path or host, location and optional login fields, and a read-only field
 * shows the assembled URL. displayCompleteURL rebuilds that URL after each key release in the
 * input fields and after each radio, checkbox or browse action. setURL goes the other way: it
 * parses an existing string with java.net.URI, fills the matching fields and shows the matching
 * card of switchPanel. The OK and Cancel buttons, and closing the window, hide the dialog and
 * record wasCancelled, so a caller reads getURL and wasCancelled after the dialog is hidden.
 */
package se.nordelia.tools.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.util.ResourceManager;
import se.nordelia.tools.util.log.Log;

/**
 * A dialog that creates URLs from user input
 */
public class URLCreatorDialog extends BasicDialog implements KeyListener
{
    /**
     * One bundle, shared by every instance, supplies all titles, labels and message texts;
     * getString throws MissingResourceException for a key the bundle lacks.
     */
    static ResourceBundle res = ResourceManager.getInstance()
            .getResourceBundle();
    JPanel protocolPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JPanel buildingPanel = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JPanel buttonPanel = new JPanel();
    JButton okButton = new AAButton();
    JButton cancelButton = new AAButton();
    TitledBorder titledBorder1;
    JRadioButton fileRadioButton = new JRadioButton();
    JRadioButton ftpRadioButton = new JRadioButton();
    JRadioButton httpRadioButton = new JRadioButton();
    TitledBorder titledBorder2;
    JLabel hostLabel = new AALabel();
    JLabel locationLabel = new AALabel();
    JTextField hostField = new AATextField();
    JTextField locationField = new AATextField();
    JCheckBox useLoginBox = new JCheckBox();
    JLabel userNameLabel = new AALabel();
    JLabel passwordLabel = new AALabel();
    JTextField userNameField = new AATextField();
    JTextField passwordField = new AATextField();
    JPanel mainInfoPanel = new JPanel();
    JPanel loginPanel = new JPanel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel fillPanel = new JPanel();
    JPanel urlPanel = new JPanel();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel urlLabel = new AALabel();
    JTextField urlField = new AATextField();
    JButton testButton = new AAButton();
    JPanel filePanel = new JPanel();
    GridBagLayout fileLayout = new GridBagLayout();
    TitledBorder titledBorder3;
    TitledBorder titledBorder4;
    JPanel switchPanel = new JPanel();
    CardLayout cardLayout = new CardLayout();
    JPanel emptyPanel = new JPanel();
    ButtonGroup protocolButtonGroup = new ButtonGroup();
    JLabel fileLocationLabel = new AALabel();
    JTextField fileLocationField = new AATextField();
    JButton browseFileButton = new AAButton();
    JPanel fillPanel2 = new JPanel();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JPanel rootPanel = new JPanel();
    JFileChooser jFileChooser = new JFileChooser();
    /**
     * Set only by the OK and Cancel handlers; the window-closing listener routes through Cancel,
     * so closing the window also leaves it true.
     */
    boolean wasCancelled = false;

    /**
     * Constructor.
     * 
     * @param parentFrame
     *            the parent frame of this dialog.
     */
    public URLCreatorDialog (JFrame parentFrame)
    {
        super(parentFrame);
        try
        {
            // Builds the whole component tree and wires all listeners; if it throws, the exception
            // is only printed and the dialog stays partly built.
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        this.setTitle(res.getString("URLCreatorDialog_title"));
        // The close button does nothing by itself; the WindowAdapter added at the end of jbInit
        // turns a close into a cancel, so wasCancelled is set on that path too.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // All four titled borders use the same etched colours and differ only in their title text.
        titledBorder1 = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white, new Color(
                        165, 163, 151)),
                res.getString("URLCreatorDialog_URL_Components"));
        titledBorder2 = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white, new Color(
                        165, 163, 151)),
                res.getString("URLCreatorDialog_Protocol"));
        titledBorder3 = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white, new Color(
                        165, 163, 151)),
                res.getString("URLCreatorDialog_File_URL"));
        titledBorder4 = new TitledBorder(
                BorderFactory.createEtchedBorder(Color.white, new Color(
                        165, 163, 151)),
                res.getString("URLCreatorDialog_Complete_URL"));
        protocolPanel.setLayout(gridBagLayout1);
        this.getContentPane().setLayout(borderLayout1);
        buildingPanel.setLayout(gridBagLayout2);
        filePanel.setLayout(fileLayout);
        switchPanel.setLayout(cardLayout);
        rootPanel.setLayout(gridBagLayout6);
        fileLocationLabel.setText(res.getString("URLCreatorDialog_Location"));
        fileLocationField.setText("");
        browseFileButton.setText("...");
        // The three card names "other", "file" and "empty" are the keys later passed to
        // cardLayout.show, so they must match those strings exactly; ftp and http share the
        // "other" card.
        switchPanel.add(buildingPanel, "other", 0);
        switchPanel.add(filePanel, "file", 1);
        switchPanel.add(emptyPanel, "empty", 2);
        // The empty card is shown only until the end of jbInit, where the file card replaces it.
        cardLayout.show(switchPanel, "empty");
        filePanel.add(fileLocationLabel, new GridBagConstraints(0, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(20, 5, 0, 0), 0, 0));
        filePanel.add(fileLocationField, new GridBagConstraints(1, 0, 1, 1,
                1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(20, 10, 0, 0),
                0, 0));
        okButton.setText(res.getString("ok"));
        cancelButton.setText(res.getString("cancel"));
        protocolPanel.setBorder(titledBorder2);
        buildingPanel.setBorder(titledBorder1);
        filePanel.setBorder(titledBorder3);
        urlPanel.setBorder(titledBorder4);
        fileRadioButton.setText(res.getString("URLCreatorDialog_URL_File"));
        ftpRadioButton.setText(res.getString("URLCreatorDialog_URL_Ftp"));
        httpRadioButton.setText(res.getString("URLCreatorDialog_URL_Http"));
        hostLabel.setText(res.getString("URLCreatorDialog_Host"));
        locationLabel.setText(res.getString("URLCreatorDialog_Location"));
        hostField.setText("");
        useLoginBox.setText(res.getString("URLCreatorDialog_Use_Login"));
        userNameLabel.setEnabled(false);
        userNameLabel.setText(res.getString("URLCreatorDialog_Login_Username"));
        passwordLabel.setEnabled(false);
        passwordLabel.setText(res.getString("URLCreatorDialog_Login_Password"));
        mainInfoPanel.setLayout(gridBagLayout3);
        loginPanel.setLayout(gridBagLayout4);
        passwordField.setEnabled(false);
        passwordField.setText("");
        userNameField.setEnabled(false);
        userNameField.setText("");
        urlPanel.setLayout(gridBagLayout5);
        urlLabel.setText(res.getString("URL"));
        urlField.setEditable(false);
        urlField.setText("");
        locationField.setText("");
        testButton.setText(res.getString("Plugin_URL_Test"));
        buttonPanel.add(okButton, null);
        buttonPanel.add(cancelButton, null);
        // The group makes the three radio buttons mutually exclusive, so getSelectedProtocol sees
        // at most one of them selected.
        protocolButtonGroup.add(fileRadioButton);
        protocolButtonGroup.add(ftpRadioButton);
        protocolButtonGroup.add(httpRadioButton);
        rootPanel.add(protocolPanel, new GridBagConstraints(0, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        rootPanel.add(urlPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        rootPanel.add(switchPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                        5, 5, 5, 5), 0, 0));
        this.getContentPane().add(rootPanel, BorderLayout.CENTER);
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // The equal 0.1 horizontal weights spread the three protocol buttons evenly across the row
        // instead of bunching them in the centre.
        protocolPanel.add(fileRadioButton, new GridBagConstraints(0, 0, 1, 1,
                0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        protocolPanel.add(ftpRadioButton, new GridBagConstraints(1, 0, 1, 1,
                0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        protocolPanel.add(this.httpRadioButton, new GridBagConstraints(2, 0, 1,
                1, 0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        buildingPanel.add(mainInfoPanel, new GridBagConstraints(0, 0, 1, 1,
                1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5), 0, 0));
        mainInfoPanel.add(this.hostLabel, new GridBagConstraints(0, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        mainInfoPanel.add(locationLabel, new GridBagConstraints(0, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        mainInfoPanel.add(hostField, new GridBagConstraints(1, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 0), 0, 0));
        mainInfoPanel.add(locationField, new GridBagConstraints(1, 1, 1, 1,
                1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0),
                0, 0));
        buildingPanel.add(loginPanel, new GridBagConstraints(0, 1, 1, 1, 1.0,
                0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(10, 5, 5, 5), 0, 0));
        loginPanel.add(passwordField, new GridBagConstraints(1, 2, 1, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 0), 0, 0));
        loginPanel.add(userNameField, new GridBagConstraints(1, 1, 1, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 0), 0, 0));
        loginPanel.add(passwordLabel, new GridBagConstraints(0, 2, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        loginPanel.add(userNameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        // The checkbox spans both columns of the login grid; the username and password rows sit
        // below it.
        loginPanel.add(useLoginBox, new GridBagConstraints(0, 0, 2, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 49), 0, 0));
        // The filler takes all extra vertical space (weighty 1.0), which keeps the host, location
        // and login rows pinned to the top of the card.
        buildingPanel.add(fillPanel, new GridBagConstraints(0, 2, 1, 1, 0.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        urlPanel.add(urlLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
                        5, 0, 0), 0, 0));
        urlPanel.add(urlField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 10), 0, 0));
        urlPanel.add(testButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 5), 0, 0));
        filePanel.add(browseFileButton, new GridBagConstraints(2, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(20, 10, 0, 5), 0, 0));
        filePanel.add(fillPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Each radio listener runs only on a user click; a programmatic setSelected does not fire
        // an ActionEvent, which is why the parse methods show the card themselves.
        fileRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                fileRadioButton_actionPerformed();
            }
        });
        ftpRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ftpRadioButton_actionPerformed();
            }
        });
        httpRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                httpRadioButton_actionPerformed();
            }
        });
        useLoginBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                useLoginBox_actionPerformed();
            }
        });
        browseFileButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                browseFileButton_actionPerformed();
            }
        });
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okButton_actionPerformed();
            }
        });
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancelButton_actionPerformed();
            }
        });
        testButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                testButton_actionPerformed();
            }
        });
        // keyReleased rather than keyTyped is used, so the field's text already contains the edit
        // when the URL is rebuilt.
        hostField.addKeyListener(this);
        locationField.addKeyListener(this);
        userNameField.addKeyListener(this);
        passwordField.addKeyListener(this);
        fileLocationField.addKeyListener(this);
        // Start state: file protocol selected, file card shown, and the URL field shows "file:"
        // because the file path is empty.
        fileRadioButton.setSelected(true);
        cardLayout.show(switchPanel, "file");
        displayCompleteURL();
        this.setSize(435, 380);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                cancelButton_actionPerformed();
            }
        });
    }

    /**
     * Writes the preview URL into urlField from the current field values; getURL returns exactly
     * this text, so anything not rebuilt here is not part of the result.
     */
    private void displayCompleteURL()
    {
        StringBuffer url = new StringBuffer();
        String p = getSelectedProtocol();
        // The file branch takes only the path field; host, location and login are ignored even if
        // they hold text.
        if (p.equals("file"))
        {
            String f = fileLocationField.getText();
            // An empty path yields just "file:", and so does a path that File.toURL cannot
            // convert.
            if (f == null || f.equals(""))
            {
                url = new StringBuffer("file:");
            }
            else
            {
                try
                {
                    File file = new File(f);
                    // File.toURL makes the path absolute and does not escape characters; for
                    // example "/tmp/a b.txt" becomes "file:/tmp/a b.txt" with the space kept.
                    url = new StringBuffer(file.toURL().toString());
                }
                catch (Exception e)
                {
                    url = new StringBuffer("file:");
                }

            }
        }
        else
        {
            String h = hostField.getText();
            String l = locationField.getText();
            String u = userNameField.getText();
            String pwd = passwordField.getText();
            url.append(p).append("://");
            if (useLoginBox.isSelected())
            {
                if (u.length() > 0)
                {
                    url.append(u);
                }
                if (pwd.length() > 0)
                {
                    url.append(':').append(pwd);
                }
                url.append('@');
            }
            if (h.length() > 0)
            {
                url.append(h);
            }
            if (l.length() > 0)
            {
                if (!l.startsWith("/"))
                {
                    url.append("/");
                }
                url.append(l);
            }
        }
        urlField.setText(url.toString());
    }

    /**
     * Maps the radio selection to a scheme name; http is the fallback whenever neither file nor
     * ftp is selected.
     */
    private String getSelectedProtocol()
    {
        if (fileRadioButton.isSelected())
        {
            return "file";
        }
        else if (ftpRadioButton.isSelected())
        {
            return "ftp";
        }
        return "http";
    }

    /**
     * Enables or disables the username and password rows together, then rebuilds the URL because
     * the login part depends on the checkbox state.
     */
    private void useLoginBox_actionPerformed()
    {
        if (useLoginBox.isSelected())
        {
            userNameLabel.setEnabled(true);
            userNameField.setEnabled(true);
            passwordLabel.setEnabled(true);
            passwordField.setEnabled(true);
        }
        else
        {
            userNameLabel.setEnabled(false);
            userNameField.setEnabled(false);
            passwordLabel.setEnabled(false);
            passwordField.setEnabled(false);
        }
        displayCompleteURL();
    }

    private void testButton_actionPerformed()
    {
        // Tests the assembled preview text, not the raw fields; both outcomes are shown as
        // information dialogs and change no state.
        if (testUrl(urlField.getText()))
        {
            JOptionPane.showMessageDialog(this, res.getString("SelectUrlPanel_Found"), res
                    .getString("SelectUrlPanel_Found_Title"),
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(this, res.getString("SelectUrlPanel_Not_found"),
                    res.getString("SelectUrlPanel_Not_Found_Title"),
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * 
     * @return true if the url of this panel is valid, otherwise false.
     */
    public boolean isUrlValid()
    {
        // Performs a real connection through testUrl, so it can block on the network for as long
        // as opening the stream takes, on the calling thread.
        return testUrl(urlField.getText());
    }

    /**
     * Connects to the url as a test of it.
     * 
     * @param url String represention of the url to connect to
     * @return true if we could connect, otherwise false.
     */
    private boolean testUrl(String url)
    {
        // The URL counts as valid only if a stream can be opened; the stream is closed straight
        // away without reading, and any malformed-URL or I/O failure, such as an unknown host or a
        // missing file, yields false.
        try
        {
            URL u = new URL(url);
            u.openStream().close();
            return true;
        }
        catch (MalformedURLException e)
        {
            return false;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * OK and Cancel differ only in the flag they set; both just hide the dialog and leave all
     * field contents in place for getURL.
     */
    private void okButton_actionPerformed()
    {
        wasCancelled = false;
        setVisible(false);
    }

    private void cancelButton_actionPerformed()
    {
        wasCancelled = true;
        setVisible(false);
    }

    private void fileRadioButton_actionPerformed()
    {
        // Switching to file shows the path card; the host and login fields keep their contents and
        // reappear if the user switches back.
        cardLayout.show(switchPanel, "file");
        displayCompleteURL();
    }

    private void ftpRadioButton_actionPerformed()
    {
        // ftp and http share the "other" card, so switching between them keeps the host, location
        // and login values and only changes the scheme in the rebuilt URL.
        cardLayout.show(switchPanel, "other");
        displayCompleteURL();
    }

    private void httpRadioButton_actionPerformed()
    {
        cardLayout.show(switchPanel, "other");
        displayCompleteURL();
    }

    private void browseFileButton_actionPerformed()
    {
        // The current path text seeds the chooser; when it names a file rather than a directory,
        // JFileChooser opens in that file's parent.
        if (fileLocationField.getText().length() > 0)
        {
            jFileChooser.setCurrentDirectory(new File(fileLocationField
                    .getText()));
        }
        int action = jFileChooser.showOpenDialog(this);
        // Only an approved choice replaces the path text; after a cancel the old text stays, but
        // the URL is still rebuilt below.
        if (action == JFileChooser.APPROVE_OPTION)
        {
            fileLocationField.setText(jFileChooser.getSelectedFile()
                    .toString());
        }
        displayCompleteURL();
    }

    /**
     * Sets the url of this object.
     * 
     * @param url
     *            String represention of the url
     */
    protected void setURL(String url)
    {
        // Delegates to parseAndLoad, which fills only the fields present in the string and leaves
        // the others as they were.
        parseAndLoad(url);
    }

    private void parseAndLoad(String url)
    {
        // The trace shows the URL with any password masked by maskPassword.
        Log.writeTrace("url: " + maskPassword(url));
        // A null, empty or colon-free string is ignored without touching any field or the preview.
        if (url == null || url.length() == 0 || url.indexOf(':') == -1)
        {
            return;
        }
        else
        {
            URI uri = null;
            // To handle whitespaces in the url
            String encodedUrl = "";
            // Spaces are replaced by %20 only so that URI accepts the string; each per-protocol
            // parser receives the original url and repeats this for itself where it needs it.
            encodedUrl = url.replaceAll(" ", "%20");
            try
            {
                uri = new URI(encodedUrl);
            }
            catch (URISyntaxException e)
            {
                Log.printStackTrace(e);
                return;
            }
            String protocol = uri.getScheme();
            Log.writeTrace("protocol: " + protocol);
            // Scheme matching ignores case; a scheme other than file, ftp or http, for example
            // https, leaves the fields and radio buttons unchanged, but the preview is still
            // rebuilt from them.
            if (protocol.compareToIgnoreCase("file") == 0)
            {
                parseFileUrl(url);
                // The parser selects the radio button with setSelected, which fires no
                // ActionEvent, so the matching card has to be shown here explicitly.
                cardLayout.show(switchPanel, "file");
            }
            else if (protocol.compareToIgnoreCase("ftp") == 0)
            {
                parseFtpUrl(url);
                cardLayout.show(switchPanel, "other");
            }
            else if (protocol.compareToIgnoreCase("http") == 0)
            {
                parseHttpUrl(url);
                cardLayout.show(switchPanel, "other");
            }
            displayCompleteURL();
            return;
        }
    }

    private static String maskPassword(String url)
    {
        return url == null ? null : url.replaceAll("(://[^/@:]*:)[^@]*@", "$1****@");
    }

    /**
     * Turns a file URL into an absolute path for the path field; the file radio button is selected
     * even when parsing fails and the field keeps its old text.
     */
    private void parseFileUrl(String url)
    {
        Log.writeTrace("parseFileUrl(" + url + ")");
        try
        {
            // URL.getFile returns the path without decoding escapes, so "file:/tmp/x.txt" gives
            // "/tmp/x.txt", but a %20 in the URL stays as %20 in the path text.
            File file = new File(new URL(url).getFile());
            fileLocationField.setText(file.getAbsolutePath());
        }
        catch (Exception e)
        {
            Log.printStackTrace(e);
        }

        fileRadioButton.setSelected(true);
    }

    private void parseFtpUrl(String url)
    {
        Log.writeTrace("parseFtpUrl(" + maskPassword(url) + ")");
        // "#" marks a component that the URI lacks; only components that are present overwrite the
        // fields, so earlier contents survive for the missing ones.
        URI ftpURI = null;
        try
        {
            ftpURI = new URI(url.replaceAll(" ", "%20"));
        }
        catch (URISyntaxException e)
        {
            Log.printStackTrace(e);
        }
        String host = ftpURI.getHost();
        if (host == null)
        {
            host = "#";
        }
        String location = ftpURI.getPath();
        if (location == null)
        {
            location = "#";
        }
        String user = "#";
        String passwd = "#";
        // The decoded user info is split at its first colon: "u:p:q" gives user "u" and password
        // "p:q", and ":p" gives an empty user, which still counts as present.
        String userInfo = ftpURI.getUserInfo();
        if (userInfo != null)
        {
            int dividerPos = userInfo.indexOf(':');
            int len = userInfo.length();
            if (dividerPos > -1)
            {
                user = userInfo.substring(0, dividerPos);
                passwd = userInfo.substring(dividerPos + 1, len);
            }
            else
            {
                user = userInfo;
            }
        }
        // setSelected fires no action, so the card is switched by the caller parseAndLoad rather
        // than by the radio listener.
        ftpRadioButton.setSelected(true);
        if (!host.equals("#"))
        {
            hostField.setText(host);
        }
        if (!location.equals("#"))
        {
            locationField.setText(location);
        }
        // Because setSelected fires no action either, the handler is called directly to enable the
        // login fields before they are filled; a URL without user info leaves the checkbox as it
        // was.
        if (!user.equals("#") || !passwd.equals("#"))
        {
            useLoginBox.setSelected(true);
            useLoginBox_actionPerformed();
        }

        if (!user.equals("#"))
        {
            userNameField.setText(user);
        }
        if (!passwd.equals("#"))
        {
            passwordField.setText(passwd);
        }
        Log.writeTrace("Host: " + host);
        Log.writeTrace("Location: " + location);
        Log.writeTrace("User: " + user);
        // Only the presence of a password is traced: the "#" marker when there is none, otherwise
        // "****".
        Log.writeTrace("Pass: " + (passwd.equals("#") ? passwd : "****"));
    }

    /**
     * Mirrors parseFtpUrl step for step, differing only in selecting the http radio button; the
     * same "#" markers, first-colon split and masking apply.
     */
    private void parseHttpUrl(String url)
    {
        Log.writeTrace("parseHttpUrl(" + maskPassword(url) + ")");
        URI httpURI = null;
        try
        {
            httpURI = new URI(url.replaceAll(" ", "%20"));
        }
        catch (URISyntaxException e)
        {
            Log.printStackTrace(e);
        }

        String host = httpURI.getHost();
        if (host == null)
        {
            host = "#";
        }
        String location = httpURI.getPath();
        if (location == null)
        {
            location = "#";
        }
        String user = "#";
        String passwd = "#";
        String userInfo = httpURI.getUserInfo();
        if (userInfo != null)
        {
            int dividerPos = userInfo.indexOf(':');
            int len = userInfo.length();
            if (dividerPos > -1)
            {
                user = userInfo.substring(0, dividerPos);
                passwd = userInfo.substring(dividerPos + 1, len);
            }
            else
            {
                user = userInfo;
            }
        }
        httpRadioButton.setSelected(true);
        if (!host.equals("#"))
        {
            hostField.setText(host);
        }
        if (!location.equals("#"))
        {
            locationField.setText(location);
        }
        if (!user.equals("#") || !passwd.equals("#"))
        {
            useLoginBox.setSelected(true);
            useLoginBox_actionPerformed();
        }
        if (!user.equals("#"))
        {
            userNameField.setText(user);
        }
        if (!passwd.equals("#"))
        {
            passwordField.setText(passwd);
        }
        Log.writeTrace("Host: " + host);
        Log.writeTrace("Location: " + location);
        Log.writeTrace("User: " + user);
        Log.writeTrace("Pass: " + (passwd.equals("#") ? passwd : "****"));
    }

    /**
     * Returns the full url set by the user.
     * 
     * @return A String representation of the url
     */
    protected String getURL()
    {
        // Returns the preview text as last built by displayCompleteURL, without re-parsing or
        // validating it.
        return urlField.getText();
    }

    /**
     * Sets the url of this object.
     * 
     * @param url an URL object
     */
    protected void setURL(URL url)
    {
        // Goes through the URL's string form, so the same parsing rules as for a string apply.
        setURL(url.toString());
    }

    /**
     * Returns true if this dialog was cancelled, otherwise false.
     */
    protected boolean wasCancelled()
    {
        return wasCancelled;
    }
    
    /**
     * Required by KeyListener; only key release triggers a rebuild.
     */
    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Fired by each of the five input fields registered in jbInit, so any keystroke in them
        // refreshes the preview.
        displayCompleteURL();
    }

    /**
     * Required by KeyListener and left empty.
     */
    public void keyTyped(KeyEvent e)
    {
    }
}
