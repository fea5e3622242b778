/*
 * Simulates the server end of a socket protocol for one connected client at a time. The
 * constructor reads settings from Admin.ectIni, may open a socket to the Uljo address, creates
 * either the manual LTSsimFrame or a DemoFrame, and then starts this thread. run listens on the
 * configured port and reads length-prefixed messages into onRecieveMessage. That method answers
 * the heartbeat, hands other traffic to the active window, or otherwise replies with fixed
 * messages through sendMessage. m_DIS and m_DOS are set only in acceptClient, so every reply goes
 * to the most recently accepted client.
 */
package ject.sim;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import ject.admin.Admin;
import ject.main.messages.DisplayError;
import ject.main.messages.IdMessage;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 * This class displays a frame with buttons for each message sent to ect. 
 * When a button is clicked the appropriate message will be dispatched
 * to a connected ect. 
 */
public class LTSsim extends Thread implements messageConstants{

	public Admin _admin;
	int				m_nPort;
	ServerSocket	m_ServerSocket;
	Socket			m_SocketUljo;
	DataInputStream	m_DIS;
	DataOutputStream m_DOS;
	boolean			m_bShowFrame;
	boolean			m_bConnectToUljo;
	String			m_sUljoAddress;
	int				m_nUljoPort;
	LTSsimFrame		m_LTSsimFrame;
	String			m_sAgent;
	
	DemoFrame demoFrame;
	boolean isDemoRunning;

	/**
	 * The manual window is created only when LTS_SIM_AUTO is 0 and the demo is off, so at most one
	 * of the two frames exists. A failed Uljo connect only logs a warning and leaves m_SocketUljo
	 * null, which later code takes as having no Uljo link.
	 */
	public LTSsim(Admin admin){
	  _admin = admin;
	  
      m_nPort = Admin.ectIni.get_int("PORTNUMBER");
      
      isDemoRunning = Admin.ectIni.isLtsDemoOn();
      m_bShowFrame = Admin.ectIni.get_int("LTS_SIM_AUTO") == 0 && !isDemoRunning;
     
		m_bConnectToUljo = Admin.ectIni.get_int("LTS_SIM_CONNECT_TO_ULJO") == 1;	    

		if(m_bConnectToUljo){
			m_sUljoAddress = Admin.ectIni.get_string("LTS_SIM_ULJO_ADDRESS");
			m_nUljoPort	= Admin.ectIni.get_int("LTS_SIM_ULJO_PORT");	
			try{
				m_SocketUljo = new Socket(m_sUljoAddress, m_nUljoPort);
			}catch(UnknownHostException uhe){
				Log.logWarning(this, "run", "UnknownHostException when trying to connect to Uljo server");
			}catch(IOException ioe){
				Log.logWarning(this, "run", "IOException when trying to connect to Uljo server");
			}
		}

		if(m_bShowFrame){
			m_LTSsimFrame = new LTSsimFrame(this);
			m_LTSsimFrame.pack();
			m_LTSsimFrame.setVisible(true);
		}
		else if (isDemoRunning) {
		    demoFrame = new DemoFrame(this);
		    // The demo frame grows 30 pixels for each optional channel, so with both fax and SMS
		    // it is 370 + 60 = 430 high.
		    int extraSize = 0;
		    if (iniFile.getInstance().hasFax())
		    	extraSize += 30;
		    
		    if (iniFile.getInstance().hasSms())
		    	extraSize += 30;
		    
		    demoFrame.setSize(450, 370 + extraSize);
		    if (iniFile.getInstance().isLtsDemoVisible()) {
		        demoFrame.setVisible(true);
		        System.out.println("*** showing demo frame...");
		    }
		}
		
		// The thread starts only after every field above is set, because run and onRecieveMessage
		// read them.
		this.start();
	}

	/**
	 * Accepts the client, sends the IdMessage first, then reads messages until the process
	 * ends; a client that goes is replaced by the next one that connects. Any setup failure exits
	 * the process.
	 */
	public void run(){
	    System.out.println("Starting LTS SIM DEMO");
          
		Socket m_Socket = null;
		try{
			m_ServerSocket = new ServerSocket(m_nPort);
			m_Socket = acceptClient();
			
			// The Relay is started once, with the first accepted client's socket; reconnects later
			// in the loop do not start another.
			if(m_SocketUljo != null)
				new Relay(m_SocketUljo, m_Socket).start();
		}catch(IOException ioe){
			ioe.printStackTrace();
			Log.logError(this, "run", "Error while accepting client socket");
			System.exit(0);
		}

		// The buffer holds the 4-byte prefix plus the body, so no message may be longer than 4000
		// bytes in total.
		byte[] data = new byte[4000];
		while(true){		
			try{
				int bytesRead;
				
				int nLen = 0;
				
				try{
					bytesRead = m_DIS.read(data, 0, 4);
				}catch(IOException reset){
					// A reset connection has ended as a closed one has.
					bytesRead = -1;
				}
				// The client has closed its socket: wait for it to connect again.
				if (bytesRead < 0) {
					m_Socket.close();
					m_Socket = acceptClient();
					continue;
				}
				
				// The first 4 bytes hold the total message length as ASCII digits
				for (int index = 0; index < 4; index++) {
				    // Zero bytes are skipped, so a zero-padded prefix still parses. For example,
				    // bytes '0','1','2','5' give 125, and 121 body bytes are then read in after
				    // the prefix.
				    if (data[index] != 0)
				        nLen = 10*nLen + (data[index] - 48);
				}

				// The length includes the prefix itself, so any value under 4 cannot be valid.
				if (nLen < 4 || nLen > data.length) {
					Log.logError(this, "run", "Invalid message length received: " + nLen);
					continue;
				}

				m_DIS.readFully(data, 4, nLen - 4);
				// The message is built from the whole buffer, prefix included.
				onRecieveMessage(new message(this, data));
				sleep(100);
				System.out.println("LTSsim tick");
			}catch(Exception ioe){
				ioe.printStackTrace();
				Log.logExcept(this, "run", "Colud not receive socket data", ioe);
			}
		}
	}

	/**
	 * Each new connection replaces both streams and gets an IdMessage before anything else is sent
	 * on it.
	 */
	private Socket acceptClient() throws IOException{
		Socket socket = m_ServerSocket.accept();
		m_DIS = new DataInputStream(socket.getInputStream());
		m_DOS = new DataOutputStream(socket.getOutputStream());
		sendMessage(new IdMessage(this));
		return socket;
	}

	/**
	 * While a window is active, it gets every nonzero type but the heartbeat. Type 0 always
	 * reaches the switch.
	 */
	public void onRecieveMessage(message msgIn){	    
	    System.out.println("onRecieveMessage" + msgIn);	    
		// The heartbeat is answered in every mode, as the server does.
		if(msgIn.get_type() == 80){
			sendMessage(new message(this, 80, -1));
			return;
		}
		// The agent of a log-on request is named in the log-on reply, also in the manual window's.
		if(msgIn.get_type() == 23 && msgIn.get(16))
			m_sAgent = msgIn.get_string();
		// The manual window gets only the type number, while the demo window below gets the whole
		// message.
		if(m_bShowFrame && msgIn.get_type() != 0){
			m_LTSsimFrame.receivedMessage(msgIn.get_type());
			return;
		}
		
		if (isDemoRunning && msgIn.get_type() != 0) {
		    demoFrame.receivedMessage(msgIn);
			return;			
		    
		}
		
		message msg;
		int id;
		
		// Cases that break send msg after the switch; cases that return have sent their own
		// replies, or none.
		switch(msgIn.get_type()){
		case 0:
			// Type 0 is forwarded raw only when the Uljo setting is on and the socket opened; the
			// client never gets an answer to it.
			if(m_bConnectToUljo && m_SocketUljo != null){
				try{
					new DataOutputStream(m_SocketUljo.getOutputStream()).write(msgIn.get_data(), 0, msgIn.get_length());
				}catch(IOException ioe){
					Log.logWarning(this, "onRecieveMessage", "Could not send ID_MT to uljo server");
				}
			}
			return;
		case 12:
			msg = new message(this, 29, -1);

			try {
		        // The three-second pause runs on this reader thread, so no further incoming
		        // messages are read until it ends.
		        Thread.currentThread().sleep(3000);
		    }catch (Throwable t) {}

			sendMessage(msg);
			return;
			
		case 14:
			// Each group of fields starting with 15032 adds one entry. The value added under 30
			// matches the number of groups in each of these messages: 4 here.
			msg = new message(this, 54, -1);	
			msg.add(1, Admin.ectIni.getLocalAddress());
			msg.add(15031, "2");
			msg.add(1003, "0");
			msg.add(15032, "remote_no");
			msg.add(13, "0");
			msg.add(15033, "A-nummer");
			msg.add(15034, "1");
			msg.add(20, "085550100");
			
			msg.add(15032, "at_queue_time");
			msg.add(13, "0");
			msg.add(15033, "Kötid [s.]");
			msg.add(15034, "1");
			msg.add(20, "36");
			
			msg.add(15032, "customer_no");
			msg.add(13, "0");
			msg.add(15033, "Kundnummer");
			msg.add(15034, "1");
			msg.add(20, "1234");
			
			msg.add(15032, "1");
			msg.add(13, "0");
			msg.add(15033, "Anteckning");
			msg.add(15034, "0");
			msg.add(20, "1234");
			
			msg.add(30, "4");
			
			System.out.println("-----------------skickar crier från ltssim");
			sendMessage(msg);
			
			// get(7) positions the message so that get_string returns that field's value. The
			// number is echoed in each reply that follows, and the last reply is sent after the
			// switch.
			msgIn.get(7);
			String remote_number = msgIn.get_string();

			// The connect response takes the client's Idle state to TryConnect first.
			msg = new message(this, 214, -1);
			msg.add(7, remote_number);
			sendMessage(msg);

			msg = new message(this, 32, -1);
			msg.add(7, remote_number);
			sendMessage(msg);
			
			msg = new message(this, 33, -1);
			msg.add(7, remote_number);
			sendMessage(msg);
			
			msg = new message(this, 34, -1);
			msg.add(7, remote_number);
			break;
		case 15:
			msg = new message(this, 34, -1);
			sendMessage(msg);
			return;
		case 16:
			msg = new message(this, 47, -1);
			break;
		case 17:
			msg = new message(this, 39, -1);
			break;
		case 18:
			msg = new message(this, 32, -1);
			sendMessage(msg);
			msg = new message(this, 33, -1);
			sendMessage(msg);
			msg = new message(this, 34, -1);
			break;
		case 19:
			msg = new message(this, 35, -1);
			break;
		case 20:
			msg = new message(this, 36, -1);
			break;
		case 23:
			msg = logOnReply("0");
			break;
		case 24:
			msg = new message(this, 41, -1);
			break;
			
		case 25:
			msg = new message(this, 43, -1);
			sendMessage(msg);
			
			msg = new message(this, 31, -1);
			// A fixed id of 4 is sent under field 2.
			id = 4;
			msg.add(2, id);
			sendMessage(msg);
			
			msg = new message(this, 54, -1);
			msg.add(1, iniFile.getInstance().getLocalAddress());
			msg.add(15031, "2");
			msg.add(1003, "0");
			msg.add(15032, "2");
			msg.add(13, "0");
			msg.add(15033, "BILMODELL");
			msg.add(15034, "0");
			msg.add(20, "INGEN BIL");
			msg.add(15035, "3");
			msg.add(15037, "INGEN BIL;VOLVO;BMW;OPEL;FUBBO;");
			msg.add(15036, "1");
			
			msg.add(15032, "3");
			msg.add(13, "0");
			msg.add(15033, "FAVVO DJUR");
			msg.add(15034, "0");
			msg.add(20, "ANKA");
			msg.add(15035, "4");
			msg.add(15037, "ANKA;gnu;emu;lemur;svan;");
			msg.add(15036, "1");
			
			msg.add(30, "2");
			sendMessage(msg);
			
			msg = new message(this, 54, -1);
			msg.add(1, iniFile.getInstance().getLocalAddress());
			msg.add(15031, "3");
			msg.add(1003, "0");
			msg.add(15032, "remote_no");
			msg.add(13, "0");
			msg.add(15033, "A-nummer");
			msg.add(15034, "1");
			msg.add(20, "085550100");
			msg.add(15035, "1");
			msg.add(15037, "");
			msg.add(15036, "0");
			
			msg.add(15032, "at_queue_time");
			msg.add(13, "0");
			msg.add(15033, "Kötid [s.]");
			msg.add(15034, "1");
			msg.add(20, "36");
			msg.add(15035, "1");
			msg.add(15036, "0");
			msg.add(15037, "");
			
			msg.add(15032, "1");
			msg.add(13, "0");
			msg.add(15033, "Kunden äger en bil?");
			msg.add(15034, "0");
			msg.add(20, "1");
			msg.add(15035, "2");
			msg.add(15036, "1");
			msg.add(15037, "");
			
			msg.add(30, "3");
			sendMessage(msg);
			
			msg = new message(this, 54, -1);
			msg.add(1, iniFile.getInstance().getLocalAddress());
			msg.add(15031, "1");
			msg.add(1003, "0");
			msg.add(15032, "10");
			msg.add(13, "0");
			msg.add(15033, "STERIO");
			msg.add(15034, "0");
			msg.add(20, "SONY");
			msg.add(15035, "3");
			msg.add(15037, "SONY;PHILIPS;PIONEER;SKRÄP;");
			msg.add(15036, "1");
			
			msg.add(15032, "11");
			msg.add(13, "0");
			msg.add(15033, "FAVVO MAT");
			msg.add(15034, "0");
			msg.add(20, "PIZZA");
			msg.add(15035, "4");
			msg.add(15037, "PIZZA;GORBYS;BURGARE;HAMSTER;");
			msg.add(15036, "1");
			
			msg.add(30, "2");
			sendMessage(msg);
			
			System.out.println("-----------------skickar MULTI CRIER från ltssim");
			return;
			
		case 26:
			msg = new message(this, 42, -1);
			break;
		case 27:
			msg = new message(this, 44, -1);
			msgIn.get(2);
			// The incoming field 2 value is echoed back in the reply.
			id = msgIn.get_int();
			msg.add(2, id);
			break;
		case 49:
			msg = new message(this, 32, -1);
			sendMessage(msg);
			msg = new message(this, 33, -1);
			sendMessage(msg);
			msg = new message(this, 34, -1);
			break;
			
		case 51:
			
			// If the field is absent, the error is logged and nothing is sent.
			if(!msgIn.get(15032))
			{
				Log.logError(this, "onRecieveMessage", "No TAG_FT in cri request");
				return;
			}
			String sTag = msgIn.get_string();
			msg = new message(this, 54, -1);
			msg.add(1, Admin.ectIni.getLocalAddress());
			msg.add(15031, "2");
			msg.add(1003, "1");
			msg.add(15032, sTag);
			// Only the tag "at_call_time_s" gets a value ("34"). Any other tag is answered with 13
			// set to "1" and empty strings.
			if(sTag.equals("at_call_time_s"))
			{
				msg.add(13, "0");
				msg.add(15033, "Samtalstid");
				msg.add(15034, "1");
				msg.add(20, "34");
			}
			else
			{
				msg.add(13, "1");
				msg.add(15033, "");
				msg.add(15034, "1");
				msg.add(20, "");
			}
			break;
			
		case 63:
			msg = new message(this, 38, -1);
			break;
		case 901:
			msg = new message(this, 32, -1);
			sendMessage(msg);
			msg = new message(this, 33, -1);
			sendMessage(msg);
			msg = new message(this, 34, -1);
			break;
		default:
			// Unknown types are logged and get no reply.
			Log.logMsg(this, "onRecieveMessage", "Unhandled message", msgIn);
			return;
		}
		
		sendMessage(msg);
	}

	/**
	 * The log-on reply with the fields the client reads, as the demo builds it; cherryPick "1"
	 * turns web cherry pick on.
	 */
	public message logOnReply(String cherryPick){
		// Both agent fields carry the name stored from the last log-on request that had field 16;
		// it is still null if none was seen.
		message msg = new message(this, 40, -1);
		msg.add(15027, m_sAgent);
		msg.add(15024, m_sAgent);
		// The current time is given in whole seconds since the epoch.
		msg.add(12602, String.valueOf(System.currentTimeMillis() / 1000));
		msg.add(15190, cherryPick);
		return msg;
	}

	public void sendMessage(message msg){
	    // With no client connected yet, a DisplayError is shown and the message is dropped.
	    if (this.m_DOS == null) {
		    new DisplayError(this, "System error", "Ect has not connected to LTSsim server. " +
	        		"The ect has probably connected to another LTS server.").send();
		    return;
	    }
	    
		try{
			m_DOS.write(msg.get_data(), 0, msg.get_length());
		}catch(IOException ioe){
			// A write failure is only logged; the message is not retried.
			Log.logExcept(this, "sendMessage", "Could not write to client socket", ioe);
		}
	}
	
	public void setTelLabel(String str){
		// The label changes only when the manual frame exists; otherwise the call does nothing.
		if(m_bShowFrame)
			m_LTSsimFrame.setTelLabel(str);
	}
	
	public void setCCLabel(String str){
		if(m_bShowFrame)
			m_LTSsimFrame.setCCLabel(str);
	}

}
