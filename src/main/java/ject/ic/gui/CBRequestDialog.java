/*
 * Shows a non-modal callback dialog built from a message: a title bar, two centred text lines and
 * an OK button. The second line joins a task name, looked up through the main frame's stat
 * handler, with a remote number read from the message. The dialog's width follows the longer line.
 * Pressing OK sends the callback response through the main frame and disposes the dialog. Showing
 * the dialog centres it on the screen.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.stat.StatData;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class CBRequestDialog extends SoundDialog implements ActionListener, messageConstants{
	
	private AAButton okBtn;
	private JPanel buttonp;
	private JPanel labelPanel; 
	private JPanel labelP1;
	private JPanel labelP2;
	private JLabel line1;
	private JLabel line2;
	
	private MainFrame mainFrame;
	
	/**
	 * p must be a MainFrame, because the cast below throws ClassCastException for any other frame;
	 * msg is read through get(2), get_int, get(7) and get_string in that order.
	 */
	public CBRequestDialog(JFrame p, message msg) {
		super(p,false);
		mainFrame = (MainFrame)p;
		setBackground(Color.gray);
		
		String labelText1;
		String labelText2;
		
		setTitle(LangMngr.instance().CallbackTitle());

		TitleBar titleBar = new TitleBar(this, LangMngr.instance().CallbackTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		
		add(titleBar, BorderLayout.NORTH);
		
		buttonp = new JPanel();
		okBtn = new AAButton("Ok");
		okBtn.addActionListener(this);
		buttonp.add(okBtn);
		
		labelPanel = new JPanel();
		labelP1 = new JPanel();
		labelP2 = new JPanel();
			
		labelP1.setLayout(new FlowLayout(FlowLayout.CENTER));
		labelP2.setLayout(new FlowLayout(FlowLayout.CENTER));
		labelPanel.setLayout(new GridLayout(2,1));
		labelPanel.setBorder(new CompoundBorder(new EmptyBorder(5, 5, 5,5),new EmptyBorder(5, 5, 5,5)));
		
		labelText1 = LangMngr.instance().CallbackMessage();
		line1 = new JLabel(labelText1);
		labelP1.add(line1);

		// name keeps this default unless get(2) is true and a client with the read id exists.
		String name = "Test";
		if(msg.get(2)){
			StatData st;
			st = mainFrame.extraWndManager.getStatHandler().getClientFromId(msg.get_int());
			if (st!= null) {
				name = st.getTask();
				// Only the text after the last semicolon is kept, so a task of "a;b;Sales" shows
				// as "Sales"; a task without a semicolon is shown whole.
				int index = name.lastIndexOf(";");
				if (index != -1){
					name=name.substring(index+1);
				}
			}
		}
		msg.get(7);
		
		// The trailing spaces separate the task part from the remote number, since both go on one
		// label.
		String shownTask =  LangMngr.instance().CallbackTask() + " " + name + "     ";
		String shownRemoteNr = LangMngr.instance().CallbackRemotenumber() + " " + msg.get_string();
		labelText2 = shownTask+shownRemoteNr;
		
		line2 = new JLabel(labelText2);
		labelP2.add(line2);
		
		labelPanel.add(labelP1);
		labelPanel.add(labelP2);
		
		
		labelPanel.validate();
        buttonp.validate(); 
 
        getContentPane().setLayout(new BorderLayout(10,10)); 
        getContentPane().add(labelPanel, BorderLayout.CENTER); 
        getContentPane().add(buttonp, BorderLayout.SOUTH);
        getContentPane().validate();
        
        // The width allows about 7 pixels per character of the longer line, so a 40-character line
        // gives a 280 by 150 dialog.
        int first = labelText1.length();
        int second = labelText2.length();
        
        if(first > second){
        	setSize(first*7,150);                                  
        }
        else{
        	setSize(second*7,150);
        }
		
        titleBar.addComponentResizer(this);
		this.getRootPane().setBorder(BorderFactory.createMatteBorder(1, 1, 1,1, ClearITLookAndFeel.darkestGreen));
	}

	/**
	 * Only the OK button is registered here; the response is sent before dispose, so the main
	 * frame is called while the dialog still exists.
	 */
	public void actionPerformed(ActionEvent ae){
		if (ae.getSource() == okBtn){
			System.out.println("Ok");
			
			mainFrame.sendCallbackResponse();
			dispose();
		}
	}
	
	/**
	 * Centring uses the current bounds, so the size must be set before showing; a 280 by 150
	 * dialog on a 1920 by 1080 screen goes to (820, 465). Hiding skips the repositioning.
	 */
	public void setVisible (boolean b){
    	if (b){
    		Toolkit tk = Toolkit.getDefaultToolkit();  
           	Dimension d = tk.getScreenSize();  
           	Rectangle a = getBounds();
           	
           	
           	int screenWidth = d.width;
           	int screenHeight = d.height;
           	setLocation((d.width - a.width)/2, (d.height - a.height)/2); 
    	}
          super.setVisible(b);
    }
}
