/*
 * Embedded browser window that shows email content by URL and is shared through a single static
 * instance. showUrl and clearFrame load pages on background threads, opening the browser with pop
 * on first use and switching pages with setNewUrl afterwards. Hiding the window loads a blank
 * page. Closing it clicks the first enabled item among fax reject, SMS reject and cancel email.
 * Its position and size are stored in a private setting as "x;y;width;height".
 */
package ject.ic.gui;

import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import ject.admin.Admin;
import ject.natives.IeBrowser;

public class EmailFrame extends IeBrowser {
	
	public static EmailFrame instance;
	
	int DEFAULT_FRAME_HEIGHT = 680;
	int DEFAULT_FRAME_WIDTH = 570;
	
	public EmailFrame() {
		// The constructor itself overwrites the shared instance, so any later direct construction
		// replaces the one getInstance returns.
		instance = this;
		setTitleString("");
	}
	
	public static EmailFrame getInstance() {
		if(instance == null)
			instance = new EmailFrame();
		return instance;
	}
	
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {			
			
			// fax still there
			if(MainMenu.instance.jMenuItemFaxReject.isEnabled()) {
				MainMenu.instance.jMenuItemFaxReject.doClick();  
			}

			// sms still there
			else if(MainMenu.instance.jMenuItemSmsReject.isEnabled())
				MainMenu.instance.jMenuItemSmsReject.doClick();
			
			else 
				MainMenu.instance.jMenuItemCancelEmail.doClick();
		}
	}
	
	public void showUrl(String url) {
		
		final String newUrl = url;
		// Captured before the thread starts, so the choice between pop and setNewUrl follows the
		// state at call time.
		final boolean init = this.initiated;
		
		new Thread() {
			public void run() {

				if (!init)
					pop(newUrl);
				else
					setNewUrl(newUrl);
				setVisible(true);
			}
		}.start();
	}
	
	
	public void loadSettings() {
		String sData = Admin.getPrivateSetting("EmailFrame");

		if (sData.length() == 0) {
			// has not been saved before
			setSize(DEFAULT_FRAME_WIDTH, DEFAULT_FRAME_HEIGHT);
		} else {
			StringTokenizer tok = new StringTokenizer(sData, ";");

			int tokens;			

			// Fewer than four fields falls back to the default 570 by 680 size; non-numeric fields
			// make parseInt throw NumberFormatException.
			if((tokens = tok.countTokens()) < 4) {
				System.out.println("loadSettings EmailFrame, Wrong number of elements in setting");
				setSize(DEFAULT_FRAME_WIDTH, DEFAULT_FRAME_HEIGHT);
			} else {
				
				// x, y, width, height	   
				int x = Integer.parseInt(tok.nextToken());   
				int y = Integer.parseInt(tok.nextToken());   
				int w = Integer.parseInt(tok.nextToken());   
				int h = Integer.parseInt(tok.nextToken());   
				
				setSize(w, h);
				setLocation(x, y);
			}
		}
	}
	
	public void saveSettings() {
		String sData;
		// Written in the same order loadSettings reads them, e.g. "100;50;570;680".
		sData = Integer.toString(getLocation().x);
		sData += ";" + getLocation().y;
		sData += ";" + getSize().width;
		sData += ";" + getSize().height;

		Admin.setPrivateSetting("EmailFrame", sData);
	}
	
	private void clearFrame() {
		final boolean init = this.initiated;
		
		new Thread() {
			public void run() {
				
				if (!init)
					pop("javascript:\"<HTML><HEAD><TITLE>MC&sup2;%20Agentsupport</TITLE></HEAD><BODY></BODY></HTML>\"");
				else
					setNewUrl("javascript:\"<HTML><HEAD><TITLE>MC&sup2;%20Agentsupport</TITLE></HEAD><BODY></BODY></HTML>\"");
			}
		}.start();
	}
	
	public void hide() {
	
		System.out.println("*** mailframe hide !");
		super.hide();
		clearFrame();
	}
	
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (!visible)
			clearFrame();
	}
}
