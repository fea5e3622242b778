/*
 * A frame that sends one text to several friends at once. Every friend known to FriendsHandler is
 * shown as a checkbox row. Rows are ticked by clicking, by the space key, or by the enable-all and
 * clear-all buttons. On send, the user name is put in front of the text and one message is sent
 * for each ticked row. Each row is a FriendsDataLight holding an id taken from the phone number's
 * hash code, a name and a toSend flag; the flag is separate from the list selection, and the
 * renderer draws the checkbox from it. The send and close paths, and closing the window, clear
 * FriendsPopupMenu.mmw, and send and close also dispose the frame.
 */
package ject.friends;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;
import ject.util.UserSession;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.gui.FriendsPopupMenu;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class MassMessageWindow
	extends JFrame
	implements ActionListener, KeyListener, WindowListener
{

	// The AAElements
	private AAButton sendButton = null;
	private AAButton closeButton = null;
	private AAButton enableAllButton = null;
	private AAButton clearAllButton = null;
	private JTextArea messageField = null;
	private JScrollPane messageScrollPane = null;
	private JList agentsList = null;
	private JScrollPane agentsScrollPane = null;

	/** The resource bundle */
	private static ResourceBundle res =
		ResourceManager.getInstance().getResourceBundle();
	
	/**
	 * Builds the full window through this(), then ticks the first row whose id equals the hash
	 * code of the given number.
	 */
	public MassMessageWindow(String phoneNumber)
	{
		this();
		
		int id = -1;
		try 
		{
			// String.hashCode throws only when phoneNumber is null; that case is caught, and the
			// window stays usable with nothing pre-ticked.
			id = phoneNumber.hashCode();
		}
		catch (Throwable t)
		{
			System.out.println("Could not set default to send to.");
			return;
		}
		
		int size = this.agentsList.getModel().getSize();
		for (int i = 0; i < size; i++)
		{
			FriendsDataLight fdl = (FriendsDataLight)this.agentsList.getModel().getElementAt(i);
			// This matches because FriendsDataLight derives its id from the phone string in the
			// same way; break stops at the first match, so only one row is ticked.
			if (fdl.id == id)
			{
				fdl.toSend = true;
				break;
			}
		}
		
		// The model fires no change event when toSend is set, so an explicit repaint is needed for
		// the renderer to show the tick.
		this.agentsList.repaint();
	}


	public MassMessageWindow()
	{
		// Try to load the icon that is defined in the jar..
		try
		{
			super.setIconImage(ResourceHolder.logo.getImage());
		}
		catch (Exception e)
		{
			System.out.println("Kunde inte ladda icon-bild!");
		}

		super.setTitle(res.getString("StateInChat"));
		super.getContentPane().setLayout(new GridBagLayout());

		super.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		super.addWindowListener(this);

		// A single listener serves both mouse clicks and key presses on the list.
		FriendsListListener fll = new FriendsListListener(); 

		this.clearAllButton = new AAButton(res.getString("MassMessageClearAllButton"));
		this.clearAllButton.addActionListener(this);

		this.enableAllButton = new AAButton(res.getString("MassMessageEnableAllButton"));
		this.enableAllButton.addActionListener(this);
		
		this.sendButton = new AAButton(res.getString("MassMessageSendButton"));
		this.sendButton.addActionListener(this);

		this.closeButton = new AAButton(res.getString("MassMessageCloseButton"));
		this.closeButton.addActionListener(this);

		this.messageField = new AATextArea();
		this.messageField.addKeyListener(this);
		this.messageField.setLineWrap(true);
		this.messageField.setWrapStyleWord(true);

		this.messageScrollPane = new JScrollPane(this.messageField);
		this.messageScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		this.messageScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		this.messageScrollPane.setPreferredSize(new Dimension(300, 100));
		this.messageScrollPane.setMinimumSize(new Dimension(300, 100));
		
        // Create the list and put it in a scroll pane.
		this.agentsList = new JList(getFriendsData());
		this.agentsList.setCellRenderer(new FriendsListRenderer());
		this.agentsList.addMouseListener(fll);
		this.agentsList.addKeyListener(fll);

		this.agentsList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// With VERTICAL_WRAP and a visible row count of -1, the list fills as many rows as fit the
		// viewport height, then wraps into new columns.
		this.agentsList.setLayoutOrientation(JList.VERTICAL_WRAP);
        this.agentsList.setVisibleRowCount(-1);
        
		this.agentsScrollPane = new JScrollPane(this.agentsList);
		this.agentsScrollPane.setPreferredSize(new Dimension(300, 100));
		this.agentsScrollPane.setMinimumSize(new Dimension(300, 100));
		
		TitleBar titleBar = new TitleBar(this, LangMngr.instance().FriendsTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		// Row 0 is the title bar; rows below are the agent list, the enable-all and clear-all
		// buttons, the message area, and the send and close buttons.
		getContentPane().add(titleBar, new GridBagConstraints(0,0,2,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		new FocusBorder(this);

		super.getContentPane().add(this.agentsScrollPane,
                new GridBagConstraints(0, 1, 2, 1, 1, 1, GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		super.getContentPane().add(this.enableAllButton,
                new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.LINE_END,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		super.getContentPane().add(this.clearAllButton,
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		super.getContentPane().add(this.messageScrollPane,
		                           new GridBagConstraints(0, 3, 2, 1, 1, 1, GridBagConstraints.CENTER,
		                                                  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		super.getContentPane().add(this.sendButton,
		                           new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.LINE_END,
		                                                  GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		super.getContentPane().add(this.closeButton,
		                           new GridBagConstraints(1, 4, 1, 1, 0, 0, GridBagConstraints.CENTER,
		                                                  GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		super.setSize(300, 300);


	} // Slut MassMessageWindow()



	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == this.enableAllButton)
		{
			enableSendToAllAgents(e);
		}
		else if (e.getSource() == this.clearAllButton)
		{
			clearSendToAllAgents(e);
		}
		else if (e.getSource() == this.sendButton)
		{
			// The window unregisters and closes even when sendMessageToAgents returns early
			// because the text is blank.
			sendMessageToAgents();
			unregisterWindow();
			super.dispose();
		}
		else if (e.getSource() == this.closeButton)
		{
			unregisterWindow();
			super.dispose();
		}
	} // actionPerformed


	public void keyPressed(KeyEvent e)
	{
	}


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
		// Closing from the title bar clears the static reference, like the send and close buttons
		// do.
		unregisterWindow();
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



	/**
	 * Clears the static reference FriendsPopupMenu holds to this window.
	 */
	private void unregisterWindow()
	{
		FriendsPopupMenu.mmw = null;
	}
	
	
	/**
	 * An entry that fails to convert, such as one that is not a friendsData or has a null phone,
	 * is skipped with a log line, and the others are still added.
	 */
	private Vector getFriendsData()
	{
		// Build the model
		Iterator it = FriendsHandler.getInstance().getFriendsArray().iterator();
		Vector result = new Vector();
		while (it.hasNext())
		{
			try
			{
				result.add(new FriendsDataLight((friendsData)it.next()));
			}
			catch (Throwable t)
			{
				System.out.println("Could not add one or more agents to the receiver list.");
			}
		}
		
		return result;
	}


	/**
	 * Sets every row's flag without touching the list selection; the repaint makes the ticks
	 * visible.
	 */
	private synchronized void enableSendToAllAgents(ActionEvent e)
	{
		int size = this.agentsList.getModel().getSize();
		for (int i = 0; i < size; i++)
		{
			((FriendsDataLight)this.agentsList.getModel().getElementAt(i)).toSend = true;
		}
		
		this.agentsList.repaint();
	}


	private synchronized void clearSendToAllAgents(ActionEvent e)
	{
		int size = this.agentsList.getModel().getSize();
		for (int i = 0; i < size; i++)
		{
			((FriendsDataLight)this.agentsList.getModel().getElementAt(i)).toSend = false;
		}

		this.agentsList.repaint();
	}


	private synchronized void sendMessageToAgents()
	{
		String text = this.messageField.getText(); 
		// Blank or whitespace-only text is rejected, so no recipient gets an empty message.
		if (text == null || text.trim().length() == 0)
		{
			System.out.println("Trying to send an empty message.");
            return;
		}

        // Example: user name "Ann" and text "Hi" give the text "Ann: Hi", which every recipient
        // receives.
        text = UserSession.getUserName() + ": " + text;
		
		// Send to selected users
		int size = this.agentsList.getModel().getSize();
		for (int i = 0; i < size; i++)
		{
			FriendsDataLight fdl = (FriendsDataLight)this.agentsList.getModel().getElementAt(i);
			// Only the toSend flag decides who receives the text; the highlighted list selection
			// is ignored.
			if (fdl.toSend)
			{
				// Same message codes as ChatWindow: type 12100 to the row's id, text under field
				// 51, class 3003, with one message sent per recipient.
				MessageWrapper msg = new MessageWrapper(this, 12100, fdl.id);
				msg.add(51, text);
	
				// Set the class that the msg will have on the other side
				msg.set_class(3003);
	
				// Send the message
				msg.send();
			}
		}
	}


	private class FriendsDataLight
	{
		/**
		 * -1 is only a default; the constructor always overwrites it.
		 */
		public int id = -1;
		public String name = null;
		public boolean toSend = false;

		public FriendsDataLight(friendsData fd)
		{
			// Hashing the phone string gives the same id that ChatWindow and the one-argument
			// constructor derive, so the ids match.
			this.id = fd.getPhone().hashCode();
			this.name = fd.getName();
		} // FriendsDataLight

		/**
		 * The name is returned, and the renderer uses it as the checkbox label.
		 */
		public String toString()
		{
			return name;
		} // toString

	} // FriendsDataLight



	private class FriendsListListener implements MouseListener, KeyListener
	{
		
		public void mouseClicked(MouseEvent e)
		{
			// A click first changes the list selection, then toggles the row that is now selected.
			this.doCheck();
		} // mouseClicked
		
		public void mouseEntered(MouseEvent e)
		{
			
		} // mouseEntered
		
		
		public void mouseExited(MouseEvent e)
		{
			
		} // mouseExited


		public void mousePressed(MouseEvent e)
		{

		} // mousePressed

		
		public void mouseReleased(MouseEvent e)
		{
			
		} // mouseReleased


		public void keyPressed(KeyEvent e)
		{
			// The space character and VK_SPACE are both 32, so comparing the key char works here.
			if (e.getKeyChar() == KeyEvent.VK_SPACE)
			{
				this.doCheck();
			}
		}


		public void keyReleased(KeyEvent e)
		{
		}


		public void keyTyped(KeyEvent e)
		{
		}


		/**
		 * getSelectedIndex returns the lowest selected index, so with several rows highlighted
		 * only the first one is toggled.
		 */
		private void doCheck()
		{
			int index = agentsList.getSelectedIndex();

			// No row selected
			if (index < 0)
			{
				// A click on an empty list, or one that leaves nothing selected, changes nothing.
				return;
			}

			// Toggle the selected agent
			FriendsDataLight fdl = (FriendsDataLight)agentsList.getModel().getElementAt(index);
			fdl.toSend = !fdl.toSend;
			
			agentsList.repaint();
			
		} // doCheck


	} // FriendsListListener
	
	
	
	private class FriendsListRenderer extends AACheckBox implements ListCellRenderer
	{

		/**
		 * Used for cells without focus in place of the look-and-feel focus border.
		 */
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		public FriendsListRenderer()
		{
			super.setOpaque(true);
			super.setBorder(noFocusBorder);
		} // FriendsListRenderer
		
		
		
		/**
		 * One checkbox component is reused for every row and reconfigured on each call, so every
		 * property it shows must be set here.
		 */
		public Component getListCellRendererComponent(JList list,
		                                              Object value,
		                                              int index,
		                                              boolean isSelected,
		                                              boolean cellHasFocus)
		{
			FriendsDataLight fdl = (FriendsDataLight)value;
			setText(fdl.toString());
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
			// The tick shows the row's toSend flag, not whether the row is highlighted.
			super.setSelected(fdl.toSend);
			setFont(list.getFont());
			setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
			
			return this;
		}

	} // FriendsListRenderer
	
}
