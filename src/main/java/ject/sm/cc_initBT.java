/*
 * Acts as the client-side state for an incoming BT request that has been offered but not yet
 * taken. On entry it reads the request fields from the current ccEvents message, stores the item
 * id on CurrentContact and fires a session-changed event. If the auto-answer field is present, it
 * answers at once with a BTResponse. The response is forwarded to the CC, and BTEvent then moves
 * to inBT, handing over the static typeOfBot. Ready, NotReady and WorkNotReady each leave the
 * state and close the dialog.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.main.messages.BTResponse;
import ject.main.messages.DisposeDialog;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

public class cc_initBT extends ccStates implements messageConstants {

	/**
	 * Type codes taken from field 14006 of the entry message; getTextFromType maps each one to a
	 * label.
	 */
	public static final int TYPE_BOT = 0;
	public static final int TYPE_MAIL = 1;
	public static final int TYPE_FACEBOOK = 2;
	public static final int TYPE_TWITTER = 3;
	public static final int TYPE_SMS = 4;
	public static final int TYPE_LINKEDIN = 5;
	public static final int TYPE_CHAT = 6;
	
	/**
	 * Labels for the bot, mail and chat types come from the resource bundle; the social and SMS
	 * labels are fixed strings.
	 */
	private static final String TYPE_BOT_TEXT = res.getString("StateInBT");
	private static final String TYPE_MAIL_TEXT = res.getString("StateInEmail");	
	private static final String TYPE_FACEBOOK_TEXT = "Facebook";
	private static final String TYPE_TWITTER_TEXT = "Twitter";
	private static final String TYPE_SMS_TEXT = "SMS";
	private static final String TYPE_LINKEDIN_TEXT = "LinkedIn";
	private static final String TYPE_CHAT_TEXT = res.getString("StateInChat");
	
	/**
	 * The current type.
	 */
	public static int typeOfBot = -1;
	
	/**
	 * Any code outside 0 to 6, including the initial -1, gets the mail label; for example 3 gives
	 * "Twitter" and 9 gives the mail text.
	 */
	static String getTextFromType(int type) {
		if (type == TYPE_BOT)
			return TYPE_BOT_TEXT;
		else if (type == TYPE_MAIL)
			return TYPE_MAIL_TEXT;
		else if (type == TYPE_FACEBOOK)
			return TYPE_FACEBOOK_TEXT;
		else if (type == TYPE_TWITTER)
			return TYPE_TWITTER_TEXT;
		else if (type == TYPE_SMS)
			return TYPE_SMS_TEXT;
		else if (type == TYPE_LINKEDIN)
			return TYPE_LINKEDIN_TEXT;
		else if (type == TYPE_CHAT)
			return TYPE_CHAT_TEXT;
		else
			return TYPE_MAIL_TEXT; //Default to mail
	}
	
	public String stateName() {
		return res.getString("StateInitBT");
	} 
	
	public String stateDebug() {
		return "InitBT";
	}
	
	public int getState() {
		return 780;
	}
	
	public void BTResponse(ccEvents l) {	
		l.sendMessageToCC();
	}
	
	public void BTEvent(ccEvents l) {	
		// The type is copied before the state change, so the new state already holds it when it
		// takes over.
		cc_inBT.typeOfBot = typeOfBot;
		l.setState(ccEvents.inBT);
		telStateMachine.getInstance().fireSessionStarted(new WorkSessionEvent(this));
	}
	
	public void readyEvent(ccEvents l) {		
		l.setState(ccEvents.Ready);		
		new DisposeDialog(this).send();
	}
	
	public void notReadyEvent(ccEvents l) {
		l.setState(ccEvents.NotReady);
		new DisposeDialog(this).send();
	}

	public void workNotReadyEvent(ccEvents l) {		
		l.setState(ccEvents.WorkNotReady);
		new DisposeDialog(this).send();
	}
	
	public void errorEvent(ccEvents l) {		
		int status = l.getMessageErrorCode();
		// Only error code 27 goes to the base handler; all other error codes are ignored while in
		// this state.
		if (status == 27) 
			super.errorEvent(l);			
	}
	
	public void allowedReq(message msg) {						
		msg.add(800, 14001);
	}
	
	public int getAllowedRequestsConstant() {
		return 268439552;
	}
	
	// CC messages
	
	public void onentry(ccEvents l) {
		message msg = l.getMessage();
		
		// Fields 2, 21, 7, 70 and 17 are read without testing get, so the message is expected to
		// carry them.
		msg.get(2);
		int clientId = msg.get_int();
		// The type changes only when field 14006 is present; otherwise the value left by an
		// earlier message is kept.
		if (msg.get(14006)) {
			typeOfBot = msg.get_int();
		}
		
		msg.get(21);
		String clientName = msg.get_string();
		
		msg.get(7);
		String remoteAddress = msg.get_string();
		
		msg.get(70);
		int expectedCallTime = msg.get_int();
		
		String applicationName = "Unknown";
		if (msg.get(18)) {
			applicationName = msg.get_string();
		}
		
		msg.get(17);
		int callId = msg.get_int();
		
		String btData = "";
		if (msg.get(14005)) {
			btData = msg.get_string();
		}
		
		// A wait time of -1 tells event listeners that the message carried no wait time.
		int waitTime = -1;
		if (msg.get(74)) {
			waitTime = msg.get_int();
		}
		
		String itemId = null;
		if (msg.get(21000)) {
			itemId = msg.get_string();
		}
		else {
			System.out.println("No item id recieved in incoming backoffice message");
		}
		
		// The item id is stored even when it is null, so a missing field clears any earlier item
		// id.
		CurrentContact.getInstace().setItemId(itemId);
		
		telStateMachine.getInstance().fireSessionChanged(new WorkSessionEvent(this, expectedCallTime, waitTime, clientId, clientName, remoteAddress, applicationName, callId, btData));
		
		// Answer the request directly when auto answer is set
		if (msg.get(30910)) {
			String autoAnswer = msg.get_string();
			System.out.println("Got AUTO_ANSWER_FT with value '" + autoAnswer + "' in BT_REQUEST_MT");
			// Only the presence of field 30910 triggers the answer; its string value is printed
			// but not checked.
			BTResponse answerRequest = new BTResponse(this);
			answerRequest.send();
		}
	}
	
}
