/*
 * Test frame with six buttons that build fixed messages and push them into the client's own
 * handlers or out through send, so the GUI's reaction can be checked by hand. Buttons 1 to 3 give
 * stat_messageHandler a type-76 message with three repeated field groups. Button 4 gives
 * SocketHandler a type-22310 message, button 5 sends a type-9912 message, and button 6 has an
 * empty handler. Constructing the frame shows it at once at 400x100.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

import ject.lang.LangMngr;
import ject.main.MessageWrapper;
import ject.util.SocketHandler;
import ject.util.iniFile;
import ject.util.messageConstants;
import ject.util.stat_messageHandler;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class MessageDialogTester extends JFrame implements messageConstants, ActionListener
{
	JPanel jPanel1 = new JPanel();
	AAButton jButton1 = new AAButton();
	AAButton jButton2 = new AAButton();
	AAButton jButton3 = new AAButton();
	AAButton jButton4 = new AAButton();
	
	
	LangMngr lanM = LangMngr.instance();
	
	AAButton jButton5 = new AAButton();
	AAButton jButton6 = new AAButton();
	public MessageDialogTester()
	{
		try{
			jbInit();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		jButton1.setText("jButton1");
		jButton1.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButton1_actionPerformed(e);
				}
			});
		jButton2.setText("jButton2");
		jButton2.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButton2_actionPerformed(e);
				}
			});
		jButton3.setText("jButton3");
		jButton3.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButton3_actionPerformed(e);
				}
			});
		jButton4.setText("jButton4");
		jButton4.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButton4_actionPerformed(e);
				}
			});
		jButton5.setText("jButton5");
		jButton5.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButton5_actionPerformed(e);
				}
			});
		jButton6.setText("jButton6");
		jButton6.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButton6_actionPerformed(e);
				}
			});
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jButton1, null);
		jPanel1.add(jButton2, null);
		jPanel1.add(jButton3, null);
		jPanel1.add(jButton4, null);
		jPanel1.add(jButton5, null);
		jPanel1.add(jButton6, null);
		this.setSize(400,100);
		this.setVisible(true);
		
	}
	/**
	 * Appends one field group to msg, with the group number i under id 2. Field 22320 is added
	 * only when queue is positive, so a group with queue 0 or below carries no queue time.
	 */
	private void addFieldsToClientStatMsg(MessageWrapper msg, int i, int goal, int queue, int queue_time, int ph, int ph_not_ready, int ph_ready){
		msg.add(2,i);
		msg.add(43,goal);
		msg.add(35,queue);
		if(queue>0){
			msg.add(22320,queue_time);
		}
		msg.add(12700, ph);
		msg.add(12701, ph_not_ready);
		msg.add(12702, ph_ready);

	}
	
	/**
	 * Uses the same group layout as addFieldsToClientStatMsg, except that the last three counts
	 * are replaced by one string under 22311.
	 */
	private void addFieldsToUpdateTaskMsg(MessageWrapper msg, int i, int goal, int queue, int queue_time, String PHTotal){
		msg.add(2,i);
		msg.add(43,goal);
		msg.add(35,queue);
		if(queue>0){
			msg.add(22320,queue_time);
		}
		msg.add(22311,PHTotal);
	}

	/**
	 * Groups with queue 10, 12 and 13. The third passes -1 as its queue time, which is still added
	 * because only queue is checked.
	 */
	void jButton1_actionPerformed(ActionEvent e)
    {
		MessageWrapper msg = new MessageWrapper(this,76, -1 );
		this.addFieldsToClientStatMsg(msg,1,1,10, 10, 1, 1, 1);
		this.addFieldsToClientStatMsg(msg,2,2, 12, 20, 2, 2, 2);
		this.addFieldsToClientStatMsg(msg,3,3, 13, -1, 3, 3, 3);
		stat_messageHandler.instance.processMessage(msg);
    }
    void jButton2_actionPerformed(ActionEvent e)
    {
    	MessageWrapper msg = new MessageWrapper(this,76, -1 );
		this.addFieldsToClientStatMsg(msg,1,1, 50, 30, 1, 1, 1);
		this.addFieldsToClientStatMsg(msg,2,2, 52, 40, 2, 2, 2);
		this.addFieldsToClientStatMsg(msg,3,3, 53, 50, 3, 3, 3);
		stat_messageHandler.instance.processMessage(msg);
        
    }
    /**
     * Every group has queue 3 with larger queue times: 3660, 8117 and 215999.
     */
    void jButton3_actionPerformed(ActionEvent e)
    {
    	MessageWrapper msg = new MessageWrapper(this,76, -1 );
		this.addFieldsToClientStatMsg(msg,1,1, 3, 3660, 1, 1, 1);
		this.addFieldsToClientStatMsg(msg,2,2, 3, 8117, 2, 2, 2);
		this.addFieldsToClientStatMsg(msg,3,3, 3, 215999, 3, 3, 3);
		stat_messageHandler.instance.processMessage(msg);
    }
    
    /**
     * The second group has queue 0, so addFieldsToUpdateTaskMsg drops its 7200. This message goes
     * to SocketHandler.processMessage rather than stat_messageHandler.
     */
    void jButton4_actionPerformed(ActionEvent e)
    {
    	MessageWrapper msg = new MessageWrapper(this,22310, -1 );
		this.addFieldsToUpdateTaskMsg(msg,1,10, 10, 3600, "1,1,1");
		this.addFieldsToUpdateTaskMsg(msg,2,20, 0, 7200, "2,2,2");
		this.addFieldsToUpdateTaskMsg(msg,3,30, 30, 10800, "3,3,3");
		
		SocketHandler.INSTANCE.processMessage(msg);
    	
    }
    /**
     * Unlike buttons 1 to 4, this message is sent with send instead of being handed to a local
     * handler. The local address fills both field 1 and field 2.
     */
    void jButton5_actionPerformed(ActionEvent e)
    {
    	MessageWrapper msg = new MessageWrapper(this,9912, -1 );
    	msg.add(17303,123);
		msg.add(1, iniFile.getInstance().getLocalAddress());
		msg.add(2, iniFile.getInstance().getLocalAddress());
		msg.add(7,123456);
		msg.add(70, 10);
		msg.add(74, 10);
		msg.send();
    	
    }
    void jButton6_actionPerformed(ActionEvent e)
    {
    	
    }
    
    /**
     * Runs only when this frame itself is registered as an ActionListener; jbInit registers
     * anonymous listeners instead. It sends a 16502 message with no fields.
     */
    public void actionPerformed(ActionEvent e)
	{
    	System.out.println("**** action");
    	MessageWrapper message = new MessageWrapper(this, 16502, -1 );
		message.send();
	}

}
