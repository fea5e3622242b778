/*
 * A Swing frame for a one-to-one text chat: the local user's lines and the remote party's lines
 * are appended to an HTML history pane, and local lines are also sent as a message to an integer
 * id derived from the remote number. Text is sent by the send button or by Enter in the message
 * field, and both paths add the line to the history before sending it. Incoming text arrives
 * through remotePartSays and is shown without being sent. The static openedChatWindows table is
 * shared by all windows. This class only removes its own entry from it, keyed by the string form
 * of the remote number's hash code, when the window closes.
 */
package ject.friends;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import ject.main.MessageWrapper;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAEditorPane;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

public class ChatWindow
	extends JFrame
	implements ActionListener, KeyListener, WindowListener
{

	// Values needed to send actions to the remote part
	private int remoteNumber = 0;
	/**
	 * Label shown in the history in front of lines typed locally.
	 */
	private String me = null;
	private String remoteName = null;
	/**
	 * Decimal string of the remote number's hash code, used as this window's key in
	 * openedChatWindows; a hash code of -123 gives the key "-123".
	 */
	private String remoteNumberStr = null; 

	// The AAElements
	private AAButton sendButton = null;
	private AAButton closeButton = null;
	private JEditorPane historyPane = null;
	private JTextField messageField = null;
	private JScrollPane historyScrollPane = null;

	/**
	 * Grows for the whole life of the window; every line appends one font-wrapped entry, and the
	 * pane is reset from the full buffer each time.
	 */
	private StringBuffer historyBuffer = new StringBuffer();

	/**
	 * Raw table shared by every chat window; this class only ever removes its own key from it.
	 */
	public static Hashtable openedChatWindows = new Hashtable();

	/** The resource bundle */
	private static ResourceBundle res =
		ResourceManager.getInstance().getResourceBundle();

	public ChatWindow(String me, String remoteName, String remoteNumber)
	{
		this.me = me;
		this.remoteName = remoteName;
		this.remoteNumberStr = "" + remoteNumber.hashCode(); 

		// Derive the numeric id of the remote part from its number
		try
		{
			// The id is the hash code of the number string, the same derivation MassMessageWindow
			// uses for its recipients; a result of 0 makes sendMessageToRemotePart skip sending.
			this.remoteNumber = remoteNumber.hashCode();
		}
		catch (Exception e)
		{
			System.out.println("Kunde inte casta remote number till ett giltigt nummer.");
			System.out.println("Kommer inte att kunna skicka meddelanden.");
			this.remoteNumber = 0;
		}


		// Try to load the icon that is defined in the jar..
		try
		{
			super.setIconImage(ResourceHolder.logo.getImage());
		}
		catch (Exception e)
		{
			System.out.println("Kunde inte ladda icon-bild!");
		}		

		super.setTitle(res.getString("StateInChat") + " - " + remoteName);
		super.getContentPane().setLayout(new GridBagLayout());

		// Combined with the window listener, closing from the title bar runs windowClosing, which
		// drops the entry from openedChatWindows, and then disposes the frame.
		super.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		super.addWindowListener(this);

		this.sendButton = new AAButton(res.getString("JButtonSend"));
		this.sendButton.addActionListener(this);

		this.closeButton = new AAButton(res.getString("MenuClose"));
		this.closeButton.addActionListener(this);

		this.historyPane = new AAEditorPane();
		this.historyPane.setContentType("text/html");
		this.historyPane.setEditable(false);

		this.historyScrollPane = new JScrollPane(this.historyPane);
		this.historyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// The history pane has weight 1,1 in the grid and so takes all spare space; its tiny
		// preferred and minimum size keep it from forcing the frame larger than 300x200.
		this.historyScrollPane.setPreferredSize(new Dimension(25, 5));
		this.historyScrollPane.setMinimumSize(new Dimension(25, 5));

		this.messageField = new AATextField(25);
		this.messageField.addKeyListener(this);

		// Grid: row 0 is the history and row 1 the message field, each spanning both columns; row
		// 2 holds the send and close buttons.
		super.getContentPane().add(this.historyScrollPane,
		                           new GridBagConstraints(0, 0, 2, 1, 1, 1, GridBagConstraints.CENTER,
		                                                  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		super.getContentPane().add(this.messageField,
		                           new GridBagConstraints(0, 1, 2, 1, 0, 0, GridBagConstraints.CENTER,
		                                                  GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// The x weight of 1 together with LINE_END pushes the send button right, next to the close
		// button.
		super.getContentPane().add(this.sendButton,
		                           new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.LINE_END,
		                                                  GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		super.getContentPane().add(this.closeButton,
		                           new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_END,
		                                                  GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		super.setSize(300, 200);


	} // Slut ChatWindow()


	/**
	 * Returns the hash-code key string used in openedChatWindows, not remoteName.
	 */
	public String getRemoteName() {
		return this.remoteNumberStr;
	}


	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == this.closeButton)
		{
			// dispose() does not fire windowClosing, so it is called directly to remove the table
			// entry before disposing.
			windowClosing(null);
			super.dispose();
		}
		else if (e.getSource() == this.sendButton)
		{
			// An empty field is ignored, but whitespace-only text is still shown and sent.
			if (this.messageField.getText() != null && !this.messageField.getText().equals(""))
			{
				addTextToHistory(messageField.getText(), this.me, "black");
				sendMessageToRemotePart(messageField.getText());
				this.messageField.setText("");
			}
		}
	} // actionPerformed


	/**
	 * Shows incoming text in blue under remoteName; nothing is sent back.
	 */
	public void remotePartSays(String text)
	{
		addTextToHistory(text, this.remoteName, "blue");
	}


	public void keyPressed(KeyEvent e)
	{
		if (e.getSource() == this.messageField)
		{
			// Enter takes the same steps as the send button: history first, then send, then clear
			// the field.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				if (this.messageField.getText() != null && !this.messageField.getText().equals(""))
				{
					addTextToHistory(messageField.getText(), this.me, "black");
					sendMessageToRemotePart(messageField.getText());
					this.messageField.setText("");
				}
			}
		}
	} // keyPressed


	public void keyReleased(KeyEvent e)
	{
	}


	public void keyTyped(KeyEvent e)
	{
	}


	public void windowActivated(WindowEvent e)
	{
	}


	public void windowClosed(WindowEvent e)
	{
	}


	public void windowClosing(WindowEvent e)
	{
		// Removing a key that is not present leaves the table unchanged, so closing twice does no
		// harm.
		openedChatWindows.remove(this.remoteNumberStr);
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


	private void addTextToHistory(String text, String who, String color)
	{
		// Example: who "Ann", text "a<b", color "black" appends <font color="black">Ann ->
		// a&lt;b</font><br>. The color is not escaped, and only "black" and "blue" are passed
		// here.
		this.historyBuffer.append("<font color=\"" + color + "\">" + escapeHtml(who) + " -> " + escapeHtml(text) + "</font><br>");
		// setText replaces the whole document, so the cost of each update grows with the length of
		// the history.
		this.historyPane.setText(this.historyBuffer.toString());
	}


	// Escapes markup characters so chat text is shown literally in the HTML pane
	private static String escapeHtml(String s)
	{
		// A null input stays null, and string concatenation in addTextToHistory then writes it as
		// "null".
		if (s == null)
		{
			return null;
		}
		// "&" is replaced first. Done later, it would turn the "&" of entities already produced
		// into "&amp;".
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}


	private void sendMessageToRemotePart(String text)
	{
		// An id of 0 means there is no usable target, so the line appears in the local history but
		// is never sent.
		if (this.remoteNumber == 0)
		{
			return;
		}

		// One message to the remote id, with the text under field 51 and class 3003;
		// MassMessageWindow uses the same codes for its messages.
		MessageWrapper msg = new MessageWrapper(this, 12100, this.remoteNumber);
		msg.add(51, text);

		// Set the class that the msg will have on the other side
		msg.set_class(3003);

		// Send the message
		msg.send();
	}
}
