/*
 * A Swing chat panel: a vertical split pane puts a read-only styled chat view above an input pane
 * with a send button, under a menu bar whose labels and mnemonics come from LangMngr. Sending
 * splits the input text on newlines and passes each line to MessageRelay.relayToIRCClient. The
 * whole text is then stored in a fixed-size history array that arrow keys walk back through.
 * displayString appends chat lines colored by their bracketed nick prefix, while the font menus
 * restyle both documents and record the family and size used for later lines. The constructor
 * registers the panel with the ECTmain dispatcher, whose messages reach handleEvent(message) and
 * edit the input pane.
 */
package ject.sirc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import ject.disp.EventHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;
import se.nordelia.tools.ui.AntiAliasing.AAMenuItem;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * Two history paths share the same history array and counters: the AWT 1.0 handleEvent(Event) and
 * keyPressed paths work on textfield, while Ctrl+Up/Down in jTextPaneInput works on the input
 * pane.
 */
public class SwingUserInterface extends AAPanel
                             implements ActionListener, KeyListener, EventHandler,  messageConstants {

	/**
	 * A status message whose text equals this string exactly empties the input pane instead of
	 * being appended to it.
	 */
	public static final String CLEAR_CHAT_STRING = "<CLEAR>";
	private static final String VERSION = "0.76.";
	private static final String VERDATE = "1999.04.07";

	/**
	 * chatAttr is reused by every displayString call, which overwrites its family, size and
	 * foreground each time, so it only ever holds the settings of the last line shown.
	 */
	MutableAttributeSet chatAttr = new SimpleAttributeSet();
	MutableAttributeSet inputAttr = new SimpleAttributeSet();

	/**
	 * Colors for lines starting with the local nick in brackets, with the remote nick in brackets,
	 * with any other bracket, in that order of checking.
	 */
	Color nickColor = new Color(0, 16, 125);
	Color remoteColor = new Color(184, 31, 27);
	Color botColor = new Color(13, 94, 27);

	/**
	 * HISTORY is the capacity of the history array; HISTORY_CHOP is how many oldest entries
	 * keyBufferResequence drops when it is full.
	 */
	private static final int HISTORY = 24;
	private static final int HISTORY_CHOP = 6;

	private MessageRelay messagerelay;
	private JTextArea     textarea;
	private Font      monospaced;
	private Font      sansserif;

	/**
	 * historySize counts stored entries in slots 0 to historySize-1; historyIndex is the entry the
	 * arrow keys show, equal to historySize at the fresh line, and slot historySize keeps the
	 * unsent draft saved on the first Up press.
	 */
	private String history[];
	private int historyIndex;
	private int historySize;


	private String nick;
	private String remoteNick;

	/**
	 * Read by displayString for each new chat line and by updateInputAttributes; the font menu
	 * actions keep them current.
	 */
	private int currentFontSize = 12;
	private String currentFontFamily = "SansSerif";

	/**
	 * Pre-fills the send-URL dialog and is replaced by whatever value the user last confirmed
	 * there.
	 */
	private String lastShownURL = "http://";

	/**
	 * Shared by both sendMessage overloads, each of which replaces it with a fresh tokenizer.
	 */
	StringTokenizer tok;

	JMenuBar jMenuBar = new JMenuBar();
	JMenu jMenuEdit = new JMenu();
	JMenuItem jMenuItemCut = new AAMenuItem();
	JMenuItem jMenuItemCopy = new AAMenuItem();
	JMenuItem jMenuItemPaste = new AAMenuItem();
	JMenu jMenuSettings = new JMenu();
	JMenu jMenuFontSize = new JMenu();
	JMenuItem jMenuItemFont24 = new AAMenuItem();
	JMenuItem jMenuItemFont18 = new AAMenuItem();
	JMenuItem jMenuItemFont14 = new AAMenuItem();
	JMenuItem jMenuItemFont12 = new AAMenuItem();
	JMenuItem jMenuItemFont10 = new AAMenuItem();
	JSplitPane jSplitPane1 = new JSplitPane();
	JTextArea jTextArea = new AATextArea();
	BorderLayout borderLayout = new BorderLayout();
	JTextField textfield = new AATextField();
	JScrollPane jScrollPaneTop = new JScrollPane();
	JTextPane jTextPaneChat = new JTextPane();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JPanel jPanelInput = new JPanel();
	JTextPane jTextPaneInput = new JTextPane();
	JScrollPane jScrollPaneBottom = new JScrollPane();
	AAButton jButtonSend = new AAButton();
	JMenuItem jMenuItemSelectAll = new AAMenuItem();

	/**
	 * Installed into the two panes by jbInit; setFontStyle and setFontSize restyle their existing
	 * text directly.
	 */
	StyledDocument chatDocument = new DefaultStyledDocument();
	StyledDocument inputDocument = new DefaultStyledDocument();
	JMenuItem jMenuItemFont8 = new AAMenuItem();
	JMenu jMenuFontStyle = new JMenu();
	JMenuItem jMenuItemFontSansSerif = new AAMenuItem();
	JMenuItem jMenuItemFontSerif = new AAMenuItem();
	JMenuItem jMenuItemFontMonoSpaced = new AAMenuItem();
	JMenuItem jMenuItemFont16 = new AAMenuItem();
	JMenu jMenuAction = new JMenu();
	JMenuItem jMenuItemSendURL = new AAMenuItem();
	JMenuItem jMenuItemSendMessage = new AAMenuItem();

	/**
	* this class handles all teh displaying of text and handling of events
	*/
	public SwingUserInterface(MessageRelay messagerelay, String lNick, String remoteNick) {
	// Registers this panel with the dispatcher under code 30016 so dispatched messages reach
	// handleEvent(message).
	ECTmain.addHandlerToDispatcher( (int) 30016, this);

		this.messagerelay = messagerelay;
		this.nick = lNick;
		this.remoteNick = remoteNick;

		// Both counters start at zero, so the first Up press stores the draft in slot 0 and finds
		// no earlier entry to show.
		history = new String[HISTORY];
		historyIndex =0;
		historySize = 0;

		// Any exception from jbInit is only printed, so the constructor can still return a partly
		// built panel.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		};
	}

	//Component initialization
	private void jbInit() throws Exception  {
		this.setLayout(borderLayout);
		jTextPaneChat.setDocument(chatDocument);
		jTextPaneInput.setDocument(inputDocument);

		// Style 0 is Font.PLAIN; the input pane starts with the same family and size that
		// displayString will use for chat lines.
		Font inputFont = new Font(currentFontFamily, 0, currentFontSize);
		jTextPaneInput.setFont(inputFont);

		// Routes Ctrl+Enter to the send button and Ctrl+Up/Down to the input-pane history.
		jTextPaneInput.addKeyListener(
			new java.awt.event.KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					jTextPaneInput_keyPressed(e);
				}
			}
		);

		// The chat pane is read-only, so text enters it only through displayString.
		jTextPaneChat.setEditable(false);
		// Each edit menu item re-dispatches a synthetic Ctrl key event to the focused pane rather
		// than touching the clipboard itself.
		jMenuItemSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK, false));
		jMenuItemSelectAll.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemSelectAll_actionPerformed(e);
				}
			}
		);
		jMenuItemCut.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK, false));
		jMenuItemCut.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemCut_actionPerformed(e);
				}
			}
		);
		jMenuItemCopy.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK, false));
		jMenuItemCopy.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemCopy_actionPerformed(e);
				}
			}
		);
		jMenuItemPaste.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK, false));
		jMenuItemPaste.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemPaste_actionPerformed(e);
				}
			}
		);
		jMenuItemFont24.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont24_actionPerformed(e);
				}
			}
		);
		jMenuItemFont18.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont18_actionPerformed(e);
				}
			}
		);
		jMenuItemFont16.setText("16");
		jMenuItemFont16.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont16_actionPerformed(e);
				}
			}
		);
		jMenuItemFont14.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont14_actionPerformed(e);
				}
			}
		);
		jMenuItemFont12.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont12_actionPerformed(e);
				}
			}
		);
		jMenuItemFont10.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont10_actionPerformed(e);
				}
			}
		);
		jMenuItemFont8.setText("8");
		jMenuItemFont8.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFont8_actionPerformed(e);
				}
			}
		);
		jMenuItemFontSansSerif.setText("SansSerif");
		jMenuItemFontSansSerif.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFontSansSerif_actionPerformed(e);
				}
			}
		);
		jMenuItemFontSerif.setText("Serif");
		jMenuItemFontSerif.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFontSerif_actionPerformed(e);
				}
			}
		);
		jMenuItemFontMonoSpaced.setText("Monospaced");
		jMenuItemFontMonoSpaced.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemFontMonoSpaced_actionPerformed(e);
				}
			}
		);
		jButtonSend.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jButtonSend_actionPerformed(e);
				}
			}
		);
		jScrollPaneBottom.setAutoscrolls(true);

		// Each mnemonic is the first character of a localized string; an empty string would throw
		// here and leave jbInit unfinished, which the constructor only prints.
		jMenuAction.setMnemonic(LangMngr.instance().MenuActionMnemonic().charAt(0));
		jMenuAction.setText(LangMngr.instance().MenuAction());
		jMenuItemSendURL.setMnemonic(LangMngr.instance().MenuItemSendURLMnemonic().charAt(0));
		jMenuItemSendURL.setText(LangMngr.instance().MenuItemSendURL() + "...");
		jMenuItemSendURL.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK, false));
		jMenuItemSendURL.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemSendURL_actionPerformed(e);
				}
			}
		);

		jMenuItemSendMessage.setMnemonic(LangMngr.instance().MenuItemSendMessage().charAt(0));
		jMenuItemSendMessage.setText(LangMngr.instance().MenuItemSendMessage());
		jMenuItemSendMessage.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_MASK, false));
		jMenuItemSendMessage.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItemSendMessage_actionPerformed(e);
				}
			}
		);
		jMenuBar.add(jMenuEdit);
		jMenuBar.add(jMenuSettings);
		jMenuBar.add(jMenuAction);
		jMenuEdit.add(jMenuItemCut);
		jMenuEdit.add(jMenuItemCopy);
		jMenuEdit.add(jMenuItemPaste);
		jMenuEdit.addSeparator();
		jMenuEdit.add(jMenuItemSelectAll);
		jMenuSettings.add(jMenuFontSize);
		jMenuSettings.add(jMenuFontStyle);
		jMenuFontSize.add(jMenuItemFont24);
		jMenuFontSize.add(jMenuItemFont18);
		jMenuFontSize.add(jMenuItemFont16);
		jMenuFontSize.add(jMenuItemFont14);
		jMenuFontSize.add(jMenuItemFont12);
		jMenuFontSize.add(jMenuItemFont10);
		jMenuFontSize.add(jMenuItemFont8);

		jButtonSend.setText(LangMngr.instance().JButtonSend());
		jMenuItemCut.setText(LangMngr.instance().MenuCut());
		jMenuItemCopy.setText(LangMngr.instance().MenuCopy());
		jMenuEdit.setText(LangMngr.instance().MenuEdit());
		jMenuItemPaste.setText(LangMngr.instance().MenuPaste());
		jMenuItemSelectAll.setText(LangMngr.instance().MenuSelectAll());
		jMenuSettings.setText(LangMngr.instance().MenuFont());
		jMenuFontSize.setText(LangMngr.instance().MenuSize());
		jMenuFontStyle.setText(LangMngr.instance().MenuStyle());
		jMenuEdit.setMnemonic(LangMngr.instance().MenuEditMnemonic().charAt(0));
		jMenuItemSelectAll.setMnemonic(LangMngr.instance().MenuSelectAllMnemonic().charAt(0));
		jMenuItemCut.setMnemonic(LangMngr.instance().MenuCutMnemonic().charAt(0));
		jMenuItemCopy.setMnemonic(LangMngr.instance().MenuCopyMnemonic().charAt(0));
		jMenuItemPaste.setMnemonic(LangMngr.instance().MenuPasteMnemonic().charAt(0));
		jMenuFontStyle.setMnemonic(LangMngr.instance().MenuStyleMnemonic().charAt(0));
		jMenuSettings.setMnemonic(LangMngr.instance().MenuFontMnemonic().charAt(0));
		jMenuFontSize.setMnemonic(LangMngr.instance().MenuSizeMnemonic().charAt(0));
		jButtonSend.setMnemonic(LangMngr.instance().JButtonSendMnemonic().charAt(0));


		jMenuItemFont24.setText("24");
		jMenuItemFont18.setText("18");
		jMenuItemFont14.setText("14");
		jMenuItemFont12.setText("12");
		jMenuItemFont10.setText("10");
		jPanelInput.setLayout(gridBagLayout1);
		jPanelInput.setBackground(new Color(230,230,230));
		jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// The menu bar is placed in this panel's NORTH slot, so it travels with the panel rather
		// than with any frame.
		this.add(jSplitPane1, BorderLayout.CENTER);
		this.add(jMenuBar, BorderLayout.NORTH);

		// Chat history sits on top, the input panel with its send button below.
		jSplitPane1.add(jScrollPaneTop, "top");
		jSplitPane1.add(jPanelInput, "bottom");
		// The input scroll pane takes cell (0,0) with full weight and fills both ways; the send
		// button sits in row 1 anchored east without stretching.
		jPanelInput.add(jScrollPaneBottom, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanelInput.add(jButtonSend, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
		jScrollPaneBottom.getViewport().add(jTextPaneInput, null);
		jScrollPaneTop.getViewport().add(jTextPaneChat, null);
		jMenuFontStyle.add(jMenuItemFontMonoSpaced);
		jMenuFontStyle.add(jMenuItemFontSansSerif);
		jMenuFontStyle.add(jMenuItemFontSerif);

		jMenuAction.add(jMenuItemSendMessage);
		jMenuAction.add(jMenuItemSendURL);


		// The divider starts 200 pixels down; get/setSplitPaneDividerLocation let callers read and
		// restore it.
		jSplitPane1.setDividerLocation(200);
	}

	public int getCurrentFontSize() {
		return currentFontSize;
	}

	public void setCurrentFontSize(int size) {
		this.currentFontSize = size;
	}

	public String getCurrentFontFamily() {
		return currentFontFamily;
	}

	public void setCurrentFontFamily(String fontName) {
		this.currentFontFamily = fontName;
	}

	public int getSplitPaneDividerLocation() {
		return jSplitPane1.getDividerLocation();
	}

	public void setSplitPaneDividerLocation(int location) {
		jSplitPane1.setDividerLocation(location);
	}

	/**
	 * Joins VERSION and VERDATE with a single space.
	 */
	public String getVersion() {
		 return VERSION + " " + VERDATE;
	}


	/**
	 * Appends text as given, adding no newline, so callers supply line breaks. With nick "me" and
	 * remoteNick "peer", "[me] hi" gets nickColor, "[peer] hi" remoteColor, "[srv] x" botColor and
	 * "hi" black; the local nick is tested first, so it wins if both nicks match. Moving the caret
	 * to the end scrolls the view to the new line.
	 */
	protected void displayString(String string){

		StyleConstants.setFontFamily(chatAttr, currentFontFamily);
		StyleConstants.setFontSize(chatAttr, currentFontSize);
		// line color
		if (string.startsWith("["+nick+"]")) {
			StyleConstants.setForeground(chatAttr, nickColor);
		} else if (string.startsWith("["+remoteNick+"]")) {
			StyleConstants.setForeground(chatAttr, remoteColor);
		} else if (string.startsWith("[")) {
			StyleConstants.setForeground(chatAttr, botColor);
		} else {
			StyleConstants.setForeground(chatAttr, Color.black);
		}
		try{
			chatDocument.insertString(chatDocument.getLength(),string, chatAttr);
			jTextPaneChat.setCaretPosition(chatDocument.getLength());
		}
		catch(BadLocationException badLoc){
			System.out.println(badLoc);
		}
		catch(NoSuchMethodError e) {
			System.out.println(e);
		};
	}


	/**
	 * Left empty because every component uses its own anonymous listener.
	 */
	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * StringTokenizer skips empty tokens, so blank lines are never sent: "a\n\nb" relays "a" then
	 * "b". The whole text, newlines included, becomes one history entry, and the input document is
	 * emptied afterwards.
	 */
	public void sendMessage() {
		String textToSend = jTextPaneInput.getText();
		tok = new StringTokenizer(textToSend, "\n");
		while (tok.hasMoreElements()) {
			String lineToSend = tok.nextToken();
			messagerelay.relayToIRCClient(lineToSend);
		}

		keyBufferAdd(textToSend);

		// Clear the document:
		try{
			inputDocument.remove(0, inputDocument.getLength());
		}
		catch(BadLocationException badLoc){
			System.out.println(badLoc);
		}
	}

	/**
	 * Same as sendMessage() but for supplied text; it still empties the input pane, discarding
	 * anything typed there, and records the text in history.
	 */
	public void sendMessage(String textToSend) {
		tok = new StringTokenizer(textToSend, "\n");
		while (tok.hasMoreElements()) {
			String lineToSend = tok.nextToken();
			messagerelay.relayToIRCClient(lineToSend);
		}

		keyBufferAdd(textToSend);

		// Clear the document:
		try{
			inputDocument.remove(0, inputDocument.getLength());
		}
		catch(BadLocationException badLoc){
			System.out.println(badLoc);
		}
	}



	/**
	 * AWT 1.0 path: KEY_ACTION events (arrow keys) walk the history for textfield, while an action
	 * event from textfield relays its text as a single unsplit line, records it and clears the
	 * field. Returns true only when one of these cases consumed the event.
	 */
	public boolean handleEvent(Event e) {
		boolean handled = false;

		if (e.id == Event.KEY_ACTION) {
			handled = keyBufferHandleKey(e.key, textfield);
		} else if (e.target == textfield && e.id == Event.ACTION_EVENT) {
			messagerelay.relayToIRCClient(textfield.getText());
			keyBufferAdd(textfield.getText());
			textfield.setText("");
			handled = true;
		}
		return handled;
	}



	/**
	 * Empty input is ignored. When full, historySize++ has already reached 25 before the store
	 * throws; resequencing then resets it, so with 24 entries the 25th lands in slot 18 and both
	 * size and index become 19.
	 */
	private void keyBufferAdd(String input) {
		try {
			if (!input.equals("")) {
				history[historySize++] = input;
				historyIndex = historySize;
			}
		} catch (ArrayIndexOutOfBoundsException ex) {

			keyBufferResequence();
			history[historySize++] = input;
			historyIndex = historySize;
		}
	}


	/**
	 * Up first saves the current text as a draft in slot historySize when at the fresh line, then
	 * shows the previous entry. At index 0 the read of slot -1 throws and is swallowed, so the
	 * text and index stay put. Trace with a, b, c stored and draft "x": Up shows c (index 2), Up
	 * shows b (1), Down shows c (2), Down restores "x" (3). Both KeyEvent and AWT 1.0 key codes
	 * are accepted; returns true for Up and Down only.
	 */
	private boolean keyBufferHandleKey(int eventKey, JTextField textfield) {
		boolean handled = false;
		switch (eventKey) {
			case KeyEvent.VK_UP:
			case Event.UP:
			    try {
				if (historyIndex == historySize) {
				    history[historySize] = textfield.getText();
				}
			    } catch (ArrayIndexOutOfBoundsException ex) {
				keyBufferResequence();
				history[historySize] = textfield.getText();
			    }
			    try {
				textfield.setText(history[historyIndex-1]);
				historyIndex--;
			    } catch (ArrayIndexOutOfBoundsException ex) {}
			    handled = true;
			    break;
			case KeyEvent.VK_DOWN:
			case Event.DOWN:
			    if (historyIndex < historySize) {
				textfield.setText(history[historyIndex+1]);
				historyIndex++;
			    }
			    handled = true;
			    break;
	      default:
	    	  break;
		}
		return handled;
	}

	/**
	 * Same walk as the textfield version, but reads and writes the input pane; reached from
	 * Ctrl+Up/Down in jTextPaneInput_keyPressed.
	 */
	private boolean keyBufferHandleKey(int eventKey) {
		boolean handled = false;
		switch (eventKey) {
			case KeyEvent.VK_UP:
			case Event.UP:
			    try {
				if (historyIndex == historySize) {
				    history[historySize] = jTextPaneInput.getText();
				}
			    } catch (ArrayIndexOutOfBoundsException ex) {
				keyBufferResequence();
				history[historySize] = jTextPaneInput.getText();
			    }
			    try {
				jTextPaneInput.setText(history[historyIndex-1]);
				historyIndex--;
			    } catch (ArrayIndexOutOfBoundsException ex) {}
			    handled = true;
			    break;
			case KeyEvent.VK_DOWN:
			case Event.DOWN:
			    if (historyIndex < historySize) {
				jTextPaneInput.setText(history[historyIndex+1]);
				historyIndex++;
			    }
			    handled = true;
			    break;
	      default:
	    	  break;
		}
		return handled;
	}


	// Drops the oldest entries to make room in the full history buffer.
	private void keyBufferResequence() {
		for (int i=0;i<HISTORY - HISTORY_CHOP;i++) {
			history[i] = history[i+HISTORY_CHOP];
		}
		// With HISTORY 24 and HISTORY_CHOP 6, entries 6 to 23 move down to slots 0 to 17, the size
		// becomes 18 and the index falls by 6.
		historyIndex = historyIndex-HISTORY_CHOP;
		historySize = HISTORY - HISTORY_CHOP;
	}

	/**
	 * Only the counters are reset; old strings stay in the array until new entries overwrite them.
	 */
	private void keyBufferReset() {
		historyIndex = 0;
		historySize = 0;
	}

	/**
	 * Plain Up/Down drive the textfield history; every other key is ignored.
	 */
	public void keyPressed(KeyEvent e) {
		switch (e.getKeyCode()) {
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
			    keyBufferHandleKey(e.getKeyCode(), textfield);
			    break;
			default:
	    		break;
    	}
	}

   public void keyReleased(KeyEvent e) {
   }

   public void keyTyped(KeyEvent e) {
   }

	/**
	 * A synthetic Ctrl+A goes to whichever pane has focus so the pane's own key bindings do the
	 * selection; if neither has focus nothing happens.
	 */
	void jMenuItemSelectAll_actionPerformed(ActionEvent e) {

		KeyEvent keyEvent = new KeyEvent(jTextPaneChat, KeyEvent.KEY_PRESSED, 10L, InputEvent.CTRL_MASK, KeyEvent.VK_A);

		if (jTextPaneChat.hasFocus()) {
			jTextPaneChat.dispatchEvent(keyEvent);
		} else if (jTextPaneInput.hasFocus()) {
			jTextPaneInput.dispatchEvent(keyEvent);
		}
	}

	/**
	 * Cut follows the same focus rule as select-all.
	 */
	void jMenuItemCut_actionPerformed(ActionEvent e) {

		KeyEvent keyEvent = new KeyEvent(jTextPaneChat, KeyEvent.KEY_PRESSED, 10L, InputEvent.CTRL_MASK, KeyEvent.VK_X);

		if (jTextPaneChat.hasFocus()) {
			jTextPaneChat.dispatchEvent(keyEvent);
		} else if (jTextPaneInput.hasFocus()) {
			jTextPaneInput.dispatchEvent(keyEvent);
		}


	}

	/**
	 * Copy follows the same focus rule, so text can be copied from the read-only chat pane.
	 */
	void jMenuItemCopy_actionPerformed(ActionEvent e) {

		KeyEvent keyEvent = new KeyEvent(jTextPaneChat, KeyEvent.KEY_PRESSED, 10L, InputEvent.CTRL_MASK, KeyEvent.VK_C);

		if (jTextPaneChat.hasFocus()) {
			jTextPaneChat.dispatchEvent(keyEvent);
		} else if (jTextPaneInput.hasFocus()) {
			jTextPaneInput.dispatchEvent(keyEvent);
		}

	}

	/**
	 * Paste always targets the input pane, whatever has focus, since the chat pane is read-only.
	 */
	void jMenuItemPaste_actionPerformed(ActionEvent e) {
		KeyEvent keyEvent = new KeyEvent(jTextPaneChat, KeyEvent.KEY_PRESSED, 10L, InputEvent.CTRL_MASK, KeyEvent.VK_V);
		jTextPaneInput.dispatchEvent(keyEvent);
	}
	/**
	 * Each size item passes its fixed point size to setFontSize.
	 */
	void jMenuItemFont24_actionPerformed(ActionEvent e) {
		setFontSize(24);
	}

	void jMenuItemFont18_actionPerformed(ActionEvent e) {
		setFontSize(18);
	}
	 void jMenuItemFont16_actionPerformed(ActionEvent e) {
		setFontSize(16);
	}
	 void jMenuItemFont14_actionPerformed(ActionEvent e) {
		setFontSize(14);
	}

	void jMenuItemFont12_actionPerformed(ActionEvent e) {
		setFontSize(12);
	}

	void jMenuItemFont10_actionPerformed(ActionEvent e) {
		setFontSize(10);
	}

	void jMenuItemFont8_actionPerformed(ActionEvent e) {
		setFontSize(8);
	}

	/**
	 * Each family item passes its logical font name to setFontStyle.
	 */
	void jMenuItemFontSansSerif_actionPerformed(ActionEvent e) {
		setFontStyle("SansSerif");
	}

	void jMenuItemFontSerif_actionPerformed(ActionEvent e) {
		setFontStyle("Serif");
	}
	 void jMenuItemFontMonoSpaced_actionPerformed(ActionEvent e) {
		setFontStyle("Monospaced");
	}

	/**
	 * With replace false, only the family changes in all existing text of both documents, so line
	 * colors and sizes stay. currentFontFamily must be set before updateInputAttributes, which
	 * reads it to rebuild the input pane font.
	 */
	public void setFontStyle(String fontFamilyName) {
		MutableAttributeSet attr = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attr, fontFamilyName);

		chatDocument.setCharacterAttributes(0,  chatDocument.getLength(), attr, false);
		inputDocument.setCharacterAttributes(0,  inputDocument.getLength(), attr, false);
		currentFontFamily = fontFamilyName;
		updateInputAttributes();
	}

	/**
	 * Same scheme as setFontStyle, but for size: existing text keeps its family and color, and
	 * currentFontSize is stored before updateInputAttributes reads it.
	 */
	public void setFontSize(int size) {
		MutableAttributeSet attr = new SimpleAttributeSet();
		StyleConstants.setFontSize(attr, size);
		chatDocument.setCharacterAttributes(0,  chatDocument.getLength(), attr, false);
		inputDocument.setCharacterAttributes(0,  inputDocument.getLength(), attr, false);
		currentFontSize = size;
		updateInputAttributes();
	}

	/**
	 * Rebuilds a plain font from the current family and size so newly typed input matches the
	 * restyled text.
	 */
	public void updateInputAttributes() {
	    Font newFont;
	    newFont = new Font(currentFontFamily, 0, currentFontSize);
	    jTextPaneInput.setFont(newFont);
	}

	/**
	 * Sends the input, then returns focus to the input pane so typing can continue.
	 */
	void jButtonSend_actionPerformed(ActionEvent e) {
		sendMessage();
		jTextPaneInput.grabFocus();
	}

	/**
	 * Ctrl+Enter clicks the send button so it follows the button's path; && binds tighter than ||,
	 * so the second test means Ctrl+Up or Ctrl+Down, and plain arrows still move the caret.
	 */
	void jTextPaneInput_keyPressed(KeyEvent e) {
		if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_ENTER) {
			jButtonSend.doClick();
		} else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_UP || e.isControlDown() && e.getKeyCode() == KeyEvent.VK_DOWN ) {
			 keyBufferHandleKey(e.getKeyCode());
	    }
	}


  // Status updates append text to the input pane, or clear it.
  public boolean handleEvent(message msg) {

    // Returns true for any message of type 13005, even when the get(20) flag is false and the pane
    // is left unchanged; other types return false.
    if (msg.get_type()==13005)  {
      if (msg.get(20)) {
      	String textToSend = msg.get_string();
      	if (textToSend.equals(CLEAR_CHAT_STRING)) {
			jTextPaneInput.setText("");
      	} else {
			jTextPaneInput.setText(jTextPaneInput.getText() + textToSend);
      	}
      }
      return(true);
    }
    return(false);
  }

	/**
	 * Opens the send-URL dialog pre-filled with the last confirmed value.
	 */
	void jMenuItemSendURL_actionPerformed(ActionEvent e) {
		displayShowPageDialog();
	}

	/**
	 * Cancel yields null and nothing is sent. Otherwise, with remoteNick "peer", the text is sent
	 * as "/msg peer viewpage " followed by the entered value, through sendMessage(String), which
	 * also empties the input pane and adds the command to history.
	 */
	public void displayShowPageDialog() {
			Object input;

			input = AAJOptionPane.showInputDialog
			(
			   this,
			   LangMngr.instance().UrlToSend() + ":",
			   LangMngr.instance().MenuItemSendURL(),
			    JOptionPane.PLAIN_MESSAGE,
			    null,
			    null,
			    lastShownURL
			);
		System.out.println(input);
		if (input != null) {
			String inputString;
			inputString = input.toString();
			lastShownURL = inputString;
			sendMessage("/msg " + remoteNick + " viewpage " + inputString);
        }
	}

	/**
	 * Same as the no-argument dialog but pre-filled with the given string; the confirmed value
	 * still replaces lastShownURL.
	 */
	public void displayShowPageDialog(String string) {
			Object input;

			input = AAJOptionPane.showInputDialog
			(
			   this,
			   LangMngr.instance().UrlToSend() + ":",
			   LangMngr.instance().MenuItemSendURL(),
			    JOptionPane.PLAIN_MESSAGE,
			    null,
			    null,
			    string
			);
		System.out.println(input);
		if (input != null) {
			String inputString;
			inputString = input.toString();
			lastShownURL = inputString;
			sendMessage("/msg " + remoteNick + " viewpage " + inputString);
        }
	}

	/**
	 * Shares the send button's behavior: send the input, then refocus the input pane.
	 */
	void jMenuItemSendMessage_actionPerformed(ActionEvent e) {
		sendMessage();
		jTextPaneInput.grabFocus();
	}


}
