package ject.ic.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ject.util.Sound;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

/**
 * Icon blinks through an AnswerButtonBlinker thread while enabled. Enabling starts one blinker;
 * disabling or clicking stops it.
 */
public class AnswerButton extends AAButton implements ActionListener
{
	protected AnswerButtonBlinker answerButtonBlinker = null;
	ECTImageIcon icon,blinkIcon;
	
	AnswerButton(String tip)
	{
		super(AAButton.CLEARAGENT_STATE );
		
		setDefaultToolTip(tip);
		updateToolTip();
		addActionListener(this);
	}	
	
	/**
	 * This method stops the blink simulation of the icon
	 *
	 */
	public void stopBlink()
	{
		Sound.stopLastPlayedAudioClip();
		
		if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
			// This only sets a flag. The thread exits after finishing its current half-second
			// sleeps, so the icon can change once more.
			answerButtonBlinker.stopAndReset();
			answerButtonBlinker = null;
		}
	}
	
	/**
	 * This simulates a blink in the icon of the button
	 */
	public void setEnabled(boolean enabled){
		if (!enabled) {
			if (isEnabled()) {
				Sound.stopLastPlayedAudioClip();
				super.setEnabled(false);
				if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
					answerButtonBlinker.stopAndReset();
					answerButtonBlinker = null;
				}
			}
		}
		else {
			if( ! isEnabled()){
				super.setEnabled(true);					
				answerButtonBlinker = new AnswerButtonBlinker(this);
				answerButtonBlinker.start();
			}
		}
	}
	
	/**
	 * This method simulate a blink of the button's icon and simultaneously
	 * plays a sound of an incoming call
	 * @param enabled
	 */
	public void setEnabledForIncomingCall(boolean enabled){
		// Same state guard as setEnabled, plus the call sound. On disable, the sound is stopped
		// only when a live blinker was found.
		if (!enabled) {
			if (isEnabled()) {
				super.setEnabled(false);
				if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
					answerButtonBlinker.stopAndReset();
					answerButtonBlinker = null;
					Sound.stopLastPlayedAudioClip();
				}
			}
		}
		else {
			if ( ! isEnabled()) {
				super.setEnabled(true);
				answerButtonBlinker = new AnswerButtonBlinker(this);
				answerButtonBlinker.start();
				Sound.playIncomingCallSound();
			}
		}
	}
	
	/**
	 * This method simulate a blink of the button's icon and simultaneously
	 * plays a sound of an incoming email
	 * @param enabled
	 */
	public void setEnabledForIncomingEmail(boolean enabled){
		// Same pattern as setEnabledForIncomingCall, with the email sound.
		if (!enabled) {
			if (isEnabled()) {
				super.setEnabled(false);
				if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
					answerButtonBlinker.stopAndReset();
					answerButtonBlinker = null;
					Sound.stopLastPlayedAudioClip();
				}
			}
		}
		else {
			if ( ! isEnabled()) {
				super.setEnabled(true);
				answerButtonBlinker = new AnswerButtonBlinker(this);
				answerButtonBlinker.start();
				Sound.playIncomingEmailSound();
			}
		}
	}	
	
	/**
	 * This method simulate a blink of the button's icon and simultaneously
	 * plays a sound of an incoming chat
	 * @param enabled
	 */
	public void setEnabledForIncomingChat(boolean enabled){
		// Same pattern, with the chat sound.
		if (!enabled) {
			if (isEnabled()) {
				super.setEnabled(false);
				if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
					answerButtonBlinker.stopAndReset();
					answerButtonBlinker = null;
					Sound.stopLastPlayedAudioClip();
				}
			}
		}
		else {
			if ( ! isEnabled()) {
				super.setEnabled(true);
				answerButtonBlinker = new AnswerButtonBlinker(this);
				answerButtonBlinker.start();
				Sound.playIncomingChatSound();
			}
		}
	}	
	
	/**
	 * This method simulate a blink of the button's icon and simultaneously
	 * plays a sound of an incoming callback
	 * @param enabled
	 */
	public void setEnabledForIncomingCallback(boolean enabled){
		// Same pattern, with the callback sound.
		if (!enabled) {
			if (isEnabled()) {
				super.setEnabled(false);
				if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
					answerButtonBlinker.stopAndReset();
					answerButtonBlinker = null;
					Sound.stopLastPlayedAudioClip();
				}
			}
		}
		else {
			if ( ! isEnabled()) {
				super.setEnabled(true);
				answerButtonBlinker = new AnswerButtonBlinker(this);
				answerButtonBlinker.start();
				Sound.playIncomingCallbackSound();
			}
		}
	}
	
	/**
	 * This method simulate a blink of the button's icon and simultaneously
	 * plays a sound of an incoming back-office task 
	 * @param enabled
	 */
	public void setEnabledForIncomingBackOfficeTask(boolean enabled){
		// Same pattern, with the back-office task sound.
		if (!enabled) {
			if (isEnabled()) {
				super.setEnabled(false);
				if (answerButtonBlinker != null && answerButtonBlinker.isAlive()) {
					answerButtonBlinker.stopAndReset();
					answerButtonBlinker = null;
					Sound.stopLastPlayedAudioClip();
				}
			}
		}
		else {
			if ( ! isEnabled()) {
				super.setEnabled(true);
				answerButtonBlinker = new AnswerButtonBlinker(this);
				answerButtonBlinker.start();
				Sound.playIncomingBackOfficeTaskSound();
			}
		}
	}

	/*
	 * This method stops the blink simulation and the sound of an incoming contact
	 */
	public void actionPerformed(ActionEvent e){
		if (answerButtonBlinker != null) {
			answerButtonBlinker.stopAndReset();
			answerButtonBlinker = null;
		}
		Sound.stopLastPlayedAudioClip();
	}
}
