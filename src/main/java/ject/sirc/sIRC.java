/*
 * A top-level chat window that owns a SwingUserInterface and an IRCClient and passes text between
 * them as their MessageRelay: typed lines go to the client's processMessage, and client output
 * goes to the view's displayString. Construction builds both parts, restores the saved size,
 * position, divider and font, and shows the frame. The longer constructors then send /nick,
 * /connect and /join as client commands. Closing the window notifies the optional ChatInterface,
 * sends /quit, disposes the frame and saves the current layout.
 */
package ject.sirc;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import ject.admin.Admin;
import ject.resource.ResourceHolder;

public class sIRC extends JFrame implements MessageRelay {

  private static final String VERSION = "1.0.a";
  private static final String VERDATE = "1999.04.07";
  private static final String TITLE = "ClearIT sIRC";
  private static final String DESCRIPTION = "A Simple IRC Client.";

  /**
   * Always the most recently constructed window.
   */
  static sIRC frame;
  private SwingUserInterface userinterface;
  private IRCClient ircclient;
  /**
   * Null unless the five-argument constructor is used, and assigned only after the nick, connect
   * and join commands have been sent.
   */
  private ChatInterface chatInterface;

  public sIRC(String nick, String remoteAddress) {
   super( "Chat" );

   try{	//Set icon

   	this.setIconImage(ResourceHolder.logo.getImage());
   }catch(Exception e){System.out.println("Kunde inte ladda icon-bild!");}

   // Set before the parts are built, so the static field points at this window even if a later
   // step throws.
   frame = this;

   this.addWindowListener(new sIRCWindowAdapter());

   // The view must exist before loadSettings, which pushes the divider position and font into it.
   userinterface = new SwingUserInterface(this, nick, remoteAddress);

   ircclient = new IRCClient(this);

   getContentPane().add(userinterface);

   pack();

   // Overrides the packed size with a default of 525 by 400; loadSettings replaces it when saved
   // settings exist.
   setSize(525,400);
   loadSettings();
   setVisible(true);
  }

  public sIRC(String URI, String channel, String nick, String remoteAddress){
  	this(nick,remoteAddress);
    // Sent in this order through the same path as typed input.
    relayToIRCClient("/nick " + nick);
  	relayToIRCClient("/connect " + URI);
  	relayToIRCClient("/join " + channel);
  }

  public sIRC(String URI, String channel, String nick, String remoteAddress, ChatInterface chatInterface){
    this(URI,channel,nick,remoteAddress);
    this.chatInterface = chatInterface;
  }

  /**
   * Reads "x;y;w;h;divider;fontFamily;fontSize", the form saveSettings writes; for example
   * "120;80;525;400;300;Dialog;14" gives a 525 by 400 frame at (120,80). An empty setting or fewer
   * than seven tokens keeps the defaults, and a non-numeric number field throws
   * NumberFormatException out of the constructor.
   */
  public void loadSettings(){	//laddar sparad info för storlek, position osv här

  	String sData;
  	int tokens;

  	sData = Admin.getPrivateSetting("ChatFrame");
  	if(sData.length()==0)return;

  	StringTokenizer tok = new StringTokenizer(sData,";");

  	if((tokens=tok.countTokens())<7){System.out.println("Wrong number of elements in Chat settings");return;}
	int x=Integer.parseInt(tok.nextToken());
	int y=Integer.parseInt(tok.nextToken());
	int w=Integer.parseInt(tok.nextToken());
	int h=Integer.parseInt(tok.nextToken());
	int dividerLocation=Integer.parseInt(tok.nextToken());

	String fontName=tok.nextToken();
 	int fontSize=Integer.parseInt(tok.nextToken());

  	setSize(w,h);
  	setLocation(x,y);
    userinterface.setSplitPaneDividerLocation(dividerLocation);    //skickar splitter-location till Swing ui
    userinterface.setFontStyle(fontName);
    userinterface.setFontSize(fontSize);

  }

  public String getVersion() {
    return VERSION + " " + VERDATE;
  }

  public void relayToIRCClient(String string) {
    ircclient.processMessage(string);
  }

  public void relayToUserInterface(String string) {
    userinterface.displayString(string);
  }

  public String[] getClassVersions() {
    String versions[] = {this.getVersion(),
                         userinterface.getVersion(),
                         ircclient.getVersion()};
    return versions;
  }

  /**
   * Hides and disposes this window without sending /quit.
   */
  public void exit() {
    setVisible(false);
    dispose();
  }

  /**
   * Closing the window ends the chat session in this order: notify the caller, quit, hide and
   * dispose, then save.
   */
  private class sIRCWindowAdapter extends WindowAdapter {
    public void windowClosing(WindowEvent we) {

      // Any exception from the caller's callback is swallowed so that the quit and disposal still
      // run.
      try{
      	if(chatInterface!=null)chatInterface.chatClose();  //meddela det anropande fönstret att chatten stängs
      }catch(Exception e){}

      relayToIRCClient("/quit");
      sIRC.this.relayToUserInterface("Hiding...\n");
      sIRC.this.setVisible(false);
      sIRC.this.dispose();
      // Runs after dispose; the frame's location and size are still readable, so the saved values
      // are those at close time.
      saveSettings();
    }

    /**
     * Writes the seven ";"-separated fields under "ChatFrame" in the order loadSettings reads
     * them.
     */
    public void saveSettings(){	//sparar position-storlek.... font-val osv

    	String sData;

    	sData=Integer.toString(getLocation().x);
    	sData+=";"+getLocation().y;
    	sData+=";"+getSize().width;
    	sData+=";"+getSize().height;
  	    sData+=";"+userinterface.getSplitPaneDividerLocation();
        sData+=";"+userinterface.getCurrentFontFamily();
        sData+=";"+userinterface.getCurrentFontSize();

    	Admin.setPrivateSetting("ChatFrame",sData);

    }
  }
}
