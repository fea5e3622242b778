/*
 * Runs a background thread that makes an answer button blink. Each cycle sets a hand cursor, reads
 * the main frame state, shows one icon for 500 ms and then another for 500 ms. The icons depend on
 * that state and, for state 780, on cc_initBT.typeOfBot; other states leave the icon unchanged.
 * The loop ends after stopAndReset sets the volatile flag, on interruption, or on a
 * NullPointerException, and then asks the main frame to rebuild its layout through setGridBag. The
 * two public static methods set bot icons on any button without starting a thread.
 */
package ject.ic.gui;

import java.awt.Cursor;

import javax.swing.JButton;

import ject.sm.cc_initBT;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.icons.IconsHolder;

class AnswerButtonBlinker extends Thread 
{
	protected AAButton button;
	/**
	 * Volatile so that a stopAndReset call from another thread is seen by the loop. It is checked
	 * only at the top of each cycle, so a stop takes effect after the current cycle of about one
	 * second, unless an interrupt ends a sleep first.
	 */
	private volatile boolean stop_thread = false;
	
	AnswerButtonBlinker(AAButton button)
	{
		this.button = button;
	}
	
	/**
	 * For typeOfBot 1 to 6, shows the matching active icon as both the normal and the rollover
	 * image; any other value uses the back-office active icon.
	 */
	public static void setIncomingBotActive(IconsHolder iconsHolder, JButton button)
	{
		switch(cc_initBT.typeOfBot)
		{
			case 1 :
				button.setIcon(iconsHolder.incomingMailActive);
				button.setRolloverIcon(iconsHolder.incomingMailActive);
				break;
			case 2 :
				button.setIcon(iconsHolder.incomingFacebookActive);
				button.setRolloverIcon(iconsHolder.incomingFacebookActive);
				break;
			case 3 :
				button.setIcon(iconsHolder.incomingTwitterActive);
				button.setRolloverIcon(iconsHolder.incomingTwitterActive);
				break;
			case 4 :
				button.setIcon(iconsHolder.incomingSMSActive);
				button.setRolloverIcon(iconsHolder.incomingSMSActive);	
				break;
			case 5 :
				button.setIcon(iconsHolder.incomingLinkedInActive);
				button.setRolloverIcon(iconsHolder.incomingLinkedInActive);	
				break;
			case 6 :
				button.setIcon(iconsHolder.incomingChatActive);
				button.setRolloverIcon(iconsHolder.incomingChatActive);	
				break;
			default :
				button.setIcon(iconsHolder.incomingBackOfficeActive);
				button.setRolloverIcon(iconsHolder.incomingBackOfficeActive);
				break;
		}		
	}
	
	/**
	 * Chooses the same icons as setIncomingBotActive, but the rollover image is the matching
	 * cancel icon, so hovering shows a cancel image instead of the same one.
	 */
	public static void setInBOTIcon(JButton button, IconsHolder iconsHolder)
	{
		switch(cc_initBT.typeOfBot)
		{
			case 1 :
				button.setIcon(iconsHolder.incomingMailActive);
				button.setRolloverIcon(iconsHolder.mailCancel);
				break;
			case 2 :
				button.setIcon(iconsHolder.incomingFacebookActive);
				button.setRolloverIcon(iconsHolder.facebookCancel);
				break;
			case 3 :
				button.setIcon(iconsHolder.incomingTwitterActive);
				button.setRolloverIcon(iconsHolder.twitterCancel);
				break;
			case 4 :
				button.setIcon(iconsHolder.incomingSMSActive);
				button.setRolloverIcon(iconsHolder.SMSCancel);	
				break;
			case 5 :
				button.setIcon(iconsHolder.incomingLinkedInActive);
				button.setRolloverIcon(iconsHolder.linkedInCancel);
				break;
			case 6 :
				button.setIcon(iconsHolder.incomingChatActive);
				button.setRolloverIcon(iconsHolder.chatCancel);	
				break;
			default :
				button.setIcon(iconsHolder.incomingBackOfficeActive);
				button.setRolloverIcon(iconsHolder.backOfficeCancel);
				break;
		}
	}
		
	public void run()
	{
		while( ! stop_thread) {
			try {
				button.setCursor(new Cursor(Cursor.HAND_CURSOR));
				// Read once per cycle, so both halves of the blink use the same value even if the
				// state changes between them.
				int currentState = MainFrameGridBag.getState();
				setActiveButton(currentState);
				Thread.sleep(500);

				setInactiveButton(currentState);
				Thread.sleep(500);
				
				// Catches an interrupt that arrives outside a sleep; one that arrives during a
				// sleep raises InterruptedException instead, and both paths end the loop.
				if (isInterrupted()) {
					stop_thread = true;
				}
			}
			catch (InterruptedException e) {
				stop_thread = true;
			}
			catch(NullPointerException e)
			{
				stop_thread = true;
			}
		}
		
		// Runs on this thread once the loop ends, whichever way it ended.
		MainFrame.getInstance().setGridBag();		
	}
	
	private void setActiveButton(int currentState)
	{
		setButtonIcon(currentState,true);		
	}
	
	private void setInactiveButton(int currentState)
	{
		setButtonIcon(currentState,false);
	}
	
	// Picks the icon for the current state; other states leave the icon unchanged
	private void setButtonIcon(int currentState, boolean active)
	{
		// A new IconsHolder is built for every half-cycle, that is, twice per second while
		// blinking.
		IconsHolder iconsHolder = new IconsHolder(MainFrame.getInstance());
		
		if(active)
		{
			switch (currentState) {
	            case 50:
	                button.setIcon(iconsHolder.incomingVoiceActive);
	                break;
	            case 759:
	            	button.setIcon(iconsHolder.incomingCallback);
	            	break;
	            case 780:
	            	setActiveBotIcon(iconsHolder);
	            	break;
	            case 791:
	            	button.setIcon(iconsHolder.incomingVoiceMail);
	            	break;
	            default:
	            	break;
	        }			
		}
		else
		{
			switch (currentState) {
				case 50:
					button.setIcon(iconsHolder.incomingVoice);
					break;
	            case 759:
	            	button.setIcon(iconsHolder.incomingCallbackActive);
	            	break;
	            case 780:
	            	setIncomingBotInactive(iconsHolder);
	            	break;
	            case 791:
	            	button.setIcon(iconsHolder.incomingVoiceMailActive);
	            	break;
	            default:
	            	break;
	        }			
		}
	}
	
	/**
	 * The inverse of setIncomingBotActive: it shows the plain icon and makes the active icon the
	 * rollover, with the same 1-to-6 mapping and back-office default.
	 */
	private void setIncomingBotInactive(IconsHolder iconsHolder)
	{
		switch(cc_initBT.typeOfBot)
		{
			case 1 :
				button.setIcon(iconsHolder.incomingMail);
				button.setRolloverIcon(iconsHolder.incomingMailActive);
				break;
			case 2 :
				button.setIcon(iconsHolder.incomingFacebook);
				button.setRolloverIcon(iconsHolder.incomingFacebookActive);
				break;
			case 3 :
				button.setIcon(iconsHolder.incomingTwitter);
				button.setRolloverIcon(iconsHolder.incomingTwitterActive);
				break;
			case 4 :
				button.setIcon(iconsHolder.incomingSMS);
				button.setRolloverIcon(iconsHolder.incomingSMSActive);	
				break;
			case 5 :
				button.setIcon(iconsHolder.incomingLinkedIn);
				button.setRolloverIcon(iconsHolder.incomingLinkedInActive);	
				break;
			case 6 :
				button.setIcon(iconsHolder.incomingChat);
				button.setRolloverIcon(iconsHolder.incomingChatActive);	
				break;
			default :
				button.setIcon(iconsHolder.incomingBackOffice);
				button.setRolloverIcon(iconsHolder.incomingBackOfficeActive);
				break;
		}		
	}	
	
	private void setActiveBotIcon(IconsHolder iconsHolder)
	{
		setIncomingBotActive(iconsHolder, button);
	}
	
	/**
	 * Only sets the flag and neither interrupts nor joins the thread, so the caller returns at
	 * once and the icon may change once more before the loop exits.
	 */
	void stopAndReset()
	{
		stop_thread = true;
	}	
}
