package ject.util;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Timer;

import ject.admin.Admin;

/**
 * Plays per-event audio clips held in static state. Each event has an enable flag. The
 * incoming-type and threshold events also have a repeat interval in seconds. One shared timer
 * repeats the last played clip, and only one clip is tracked at a time.
 */
public class Sound implements ActionListener {
	
	// SoundOptions
    public static final int SOUND_STANDARD = 0;
    public static final int SOUND_ICONASTERISK = 1;
    public static final int SOUND_SYSTEMEXCLAMATION = 2;
    public static final int SOUND_ICONHAND = 3;
    public static final int SOUND_ICONQUESTION = 4;
    public static final int SOUND_OK = 5;
    
    /**
     * Clip for loadAudioClip and the MessageBeep methods, kept apart from the per-event clips.
     */
    public static AudioClip audioClip = null;
    public static boolean isSoundForIncomingCallEnabled = false;
    public static boolean isSoundForIncomingCallbackEnabled = false;
    public static boolean isSoundForIncomingChatEnabled = false;
    public static boolean isSoundForIncomingEmailEnabled = false;
    public static boolean isSoundForIncomingFaxEnabled = false;
    public static boolean isSoundForIncomingSmsEnabled = false;
    public static boolean isSoundForIncomingBackofficeTaskEnabled = false;
    public static boolean isSoundForIncomingVoicemailEnabled = false;
    public static boolean isSoundForWnrTimeoutEnabled = false;
    public static boolean isSoundForBusyTimeoutEnabled = false;
    public static boolean isSoundForThresholdEnabled = false;    
    /**
     * Each interval follows playAudioClip: 0 loops, -1 plays once, any other value replays every
     * that many seconds. The default of 0 means an enabled event loops until
     * stopLastPlayedAudioClip.
     */
    public static int repeatIntervalForIncomingCall = 0;
    public static int repeatIntervalForIncomingCallback = 0;
    public static int repeatIntervalForIncomingChat = 0;
    public static int repeatIntervalForIncomingEmail = 0;
    public static int repeatIntervalForIncomingFax = 0;
    public static int repeatIntervalForIncomingSms = 0;
    public static int repeatIntervalForIncomingBackofficeTask = 0;
    public static int repeatIntervalForIncomingVoicemail = 0;
    public static int repeatIntervalForThreshold = 0;
    public static boolean isSoundForMessageEnabled = false;
    public static boolean isSoundForRROEnabled = false;

    private static AudioClip audioClipForIncomingCall = null;
    private static AudioClip audioClipForIncomingCallback = null;
    private static AudioClip audioClipForIncomingChat = null;
    private static AudioClip audioClipForIncomingEmail = null;
    private static AudioClip audioClipForIncomingFax = null;
    private static AudioClip audioClipForIncomingSms = null;
    private static AudioClip audioClipForIncomingBackofficeTask = null;
    private static AudioClip audioClipForIncomingVoicemail = null;
    private static AudioClip audioClipForWnrTimeout = null;
    private static AudioClip audioClipForRRO = null;
    private static AudioClip audioClipForBusyTimeout = null;
    private static AudioClip audioClipForMessage = null;
    private static AudioClip audioClipForThreshold = null;
    
    /**
     * The clip that the timer replays and stopLastPlayedAudioClip stops. Each looping or repeating
     * play replaces it.
     */
    private static AudioClip audioCliplastPlayed = null;
    private static AudioClip tempAudioClip = null;
    
    /**
     * Set only in the constructor, so a Sound must exist before any play with a positive interval
     * and before stopLastPlayedAudioClip.
     */
    private static Timer timer;
    
    /**
     * The delays given here are overwritten by playAudioClip before each start.
     */
    public Sound() {
    	timer = new Timer(10000, null);
    	timer.addActionListener(this);
    	timer.setRepeats(true);
    }

    public static void Beep(int nFreq, int nDuration) {
        java.awt.Toolkit.getDefaultToolkit().beep();
    }
    
    // Help-method to get an AudioClip.
    private static AudioClip getAudioClip(String urlString) {
        URL soundUrl = null;
        try {
        	// Builds a file: URL straight from the raw path.
        	soundUrl = new URL("file", "", urlString);
        } catch (MalformedURLException e) {
        	System.out.println("The system didn't like the string "
               + urlString + " that I constructed..." );
        }
        
        // Existence is checked on the raw path. A missing file gives null, which every caller
        // treats as no sound.
        if(!new File(urlString).exists()) {
            System.out.println("Unable to find the specified sound: " + urlString);
            return null;
        }
        
        return 	Applet.newAudioClip(soundUrl);
    }
    
    // Sets a tempSoundFile
    public static void setTempSoundFile(String url) {
    	tempAudioClip = getAudioClip(url);
    }
    
    // Sets the sound file to play when receiving a call
    public static void setSoundForIncomingCall(String url) {
    	// As in every setter here, a path that doesn't exist replaces any earlier clip with null,
    	// so the event goes silent instead of keeping the old sound.
    	audioClipForIncomingCall = getAudioClip(url);
    }
    
    // Sets the sound file to play when receiving an email
    public static void setSoundForIncomingEmail(String url) {
    	audioClipForIncomingEmail = getAudioClip(url);
    }
    
    // Sets the sound file to play when receiving a fax
    public static void setSoundForIncomingFax(String url) {
    	audioClipForIncomingFax = getAudioClip(url);
    }

    // Sets the sound file to play when receiving a SMS
    public static void setSoundForIncomingSms(String url) {
    	audioClipForIncomingSms = getAudioClip(url);
    }
    
    // Sets the sound file to play when receiving a chat
    public static void setSoundForIncomingChat(String url) {
    	audioClipForIncomingChat = getAudioClip(url);
    }    
    
    // Sets the sound file to play when receiving a callback
    public static void setSoundForIncomingCallback(String url) {
    	audioClipForIncomingCallback = getAudioClip(url);
    }

    // Sets the sound file to play when receiving a back office task
    public static void setSoundForIncomingBackOfficeTask(String url) {
    	audioClipForIncomingBackofficeTask = getAudioClip(url);
    }    

    // Sets the sound file to play when receiving a voicemail
    public static void setSoundForIncomingVoicemail(String url) {
    	audioClipForIncomingVoicemail = getAudioClip(url);
    }
    
    // Sets the sound file to play when a call exceeds WNR Timeout
    public static void setSoundForWnrTimeout(String url) {
    	audioClipForWnrTimeout = getAudioClip(url);
    }
    
    // Sets the sound file to play when a call exceeds RRO Timeout
    public static void setSoundForRRO(String url) {
    	audioClipForRRO = getAudioClip(url);
    }
    
    // Sets the sound file to play when a call exceeds Busy Timeout
    public static void setSoundForBusyTimeout(String url) {
    	audioClipForBusyTimeout = getAudioClip(url);
    }
    
    // Sets the sound file to play when receiving a Message
    public static void setSoundForMessage(String url) {
    	audioClipForMessage = getAudioClip(url);
    }
    
    // Sets the sound file to play when skill has passed threshold level.
    public static void setSoundForThreshold(String url) {
        audioClipForThreshold = getAudioClip(url);    	
    }
    
    // Plays the sound when an incoming call arrives
    public static void playIncomingCallSound() {
    	if(isSoundForIncomingCallEnabled) {
    		playAudioClip(audioClipForIncomingCall, repeatIntervalForIncomingCall);
    		// Recorded even when looping or null, so stopLastPlayedAudioClip can end a loop. With
    		// null, a still-running timer ticks without sound.
    		audioCliplastPlayed = audioClipForIncomingCall;    		
    	}    	
    }
    
    // Plays the sound when an incoming email arrives
    public static void playIncomingEmailSound() {
    	if(isSoundForIncomingEmailEnabled) {
    		playAudioClip(audioClipForIncomingEmail, repeatIntervalForIncomingEmail);
    		audioCliplastPlayed = audioClipForIncomingEmail;    		
    	}    	
    }
    
    // Plays the sound when an incoming fax arrives
    public static void playIncomingFaxSound() {
    	if(isSoundForIncomingFaxEnabled) {
    		playAudioClip(audioClipForIncomingFax, repeatIntervalForIncomingFax);
    		audioCliplastPlayed = audioClipForIncomingFax;    		
    	}    	
    }
    
    // Plays the sound when an incoming SMS arrives
	public static void playIncomingSmsSound() {
    	if(isSoundForIncomingSmsEnabled) {
    		playAudioClip(audioClipForIncomingSms, repeatIntervalForIncomingSms);
    		audioCliplastPlayed = audioClipForIncomingSms;    		
    	}    	
    }

    // Plays the sound when an incoming chat arrives
    public static void playIncomingChatSound() {
    	if(isSoundForIncomingChatEnabled) {
    		playAudioClip(audioClipForIncomingChat, repeatIntervalForIncomingChat);
    		audioCliplastPlayed = audioClipForIncomingChat;    		
    	}    	
    }
    
    // Plays the sound when an incoming callback arrives
    public static void playIncomingCallbackSound() {
    	if(isSoundForIncomingCallbackEnabled) {
    		playAudioClip(audioClipForIncomingCallback, repeatIntervalForIncomingCallback);
    		audioCliplastPlayed = audioClipForIncomingCallback;    		
    	}    	
    }

    // Plays the sound when an incoming back office arrives
    public static void playIncomingBackOfficeTaskSound() {
    	if(isSoundForIncomingBackofficeTaskEnabled) {
    		playAudioClip(audioClipForIncomingBackofficeTask, repeatIntervalForIncomingBackofficeTask);
    		audioCliplastPlayed = audioClipForIncomingBackofficeTask;    		
    	}    	
    }

    // Plays the sound when an incoming voice mail arrives
    public static void playIncomingVoicemailSound() {
    	if(isSoundForIncomingVoicemailEnabled) {
    		playAudioClip(audioClipForIncomingVoicemail, repeatIntervalForIncomingVoicemail);
    		audioCliplastPlayed = audioClipForIncomingVoicemail;    		
    	}    	
    }

    // Plays the sound when an incoming call has passed WNR Timeout.
    public static void playWnrTimeoutSound() {
    	// The timeout, RRO and message sounds always play once and ignore any interval. They are
    	// not recorded as last played, so stopLastPlayedAudioClip does not stop them.
    	if(isSoundForWnrTimeoutEnabled && audioClipForWnrTimeout != null) {
    		audioClipForWnrTimeout.play();
    	}    	
    }
    // Plays the RRO sound.
    public static void playRROSound() {
    	if(isSoundForRROEnabled && audioClipForRRO != null) {
    		audioClipForRRO.play();
    	}    	
    }    
    // Plays the sound when an incoming call has pass Busy-Timeout.
    public static void playBusyTimeoutSound() {
    	if(isSoundForBusyTimeoutEnabled && audioClipForBusyTimeout != null) {
    		audioClipForBusyTimeout.play();
    	}    	
    }    
    
    // Plays the sound when an message arrives
    public static void playMessageSound() {
    	if(isSoundForMessageEnabled && audioClipForMessage != null) {
    		audioClipForMessage.play();
    	}    	
    }

    // Plays the sound when reaching threshold level and threshold sound has been set.
    public static void playThresholdSound() {
    	if(isSoundForThresholdEnabled) {
	    	playAudioClip(audioClipForThreshold, repeatIntervalForThreshold);
	    	audioCliplastPlayed = audioClipForThreshold;
    	}
    }    
    
    /**
     * May return null if no threshold file was found.
     */
    public static AudioClip getThresholdSound() {
    	return audioClipForThreshold;
    }    
    
    // Plays the sound immediately
    public static void playTempSound() {
    	if(tempAudioClip != null) {
    		tempAudioClip.play();
    	}
    }    
    
    /**
     * Stops the clip and the repeat timer, then clears the reference so no later tick has anything
     * to replay.
     */
    public static void stopLastPlayedAudioClip() {
    	if(audioCliplastPlayed != null) {
    		audioCliplastPlayed.stop();
    	}
    	
    	if(timer.isRunning()) {
    		timer.stop();
    	}
    	audioCliplastPlayed = null;    
    }
    
    // 0 loops the clip, -1 plays it once, any other value replays it every repeatValue seconds
    private static void playAudioClip(AudioClip audioClip, int repeatValue) {
    	if (audioClip == null) {
    		return;
    	} else if (repeatValue == 0) {
    		audioClip.loop();
    	} else if (repeatValue == -1) {
    		audioClip.play();
    	} else {
    		// Plays now and then every repeatValue seconds until stopped: with 5, the delays are
    		// 5000 ms.
    		audioClip.play();
    		timer.setInitialDelay(repeatValue * 1000);
    		timer.setDelay(repeatValue * 1000);
    		timer.start();
    	}
    }
    
    /**
     * Loads from disk on every call and plays once. Nothing is recorded for stopping.
     */
    public static void playUrl(String url) {
    	AudioClip clip = getAudioClip(url);
    	if(clip != null) {
    		clip.play();
    	}
    }
	// Load the audio clip (.wav or .au file)
    public static void loadAudioClip(){
        // The two ini parts are joined with no separator. If the file is missing, audioClip keeps
        // what it held before.
        URL soundUrl = null;
        String urlString = "";
        try {
            urlString = iniFile.getInstance().pathToSounds() +
            			iniFile.getInstance().soundFile();
            soundUrl = new URL("file", "", urlString);
        } catch (MalformedURLException e) {
            System.out.println("The system didn't like the string " + urlString + " that I constructed...");
        }
        if (!new File(urlString).exists()) {
            System.out.println("Unable to find the specified sound: " + urlString);
            return;
        } 
        System.out.println("Trying to load the sound: " + soundUrl);
        if (audioClip != null) {
            audioClip.stop();
        }
        audioClip = Applet.newAudioClip(soundUrl);
    }

	// Play a message beep (if sound on)
    public static void MessageBeepExclamation() {
        // Retrieves the sound onoff settings
        if(!Admin.ectIni.sound()) return;
 
        // Load the audioclip
        loadAudioClip();
        
        // The file is reloaded on every call. With loopSound set, the beep runs until
        // MessageBeepStop.
        if(audioClip != null) {
            if(iniFile.getInstance().loopSound()) {
            	audioClip.loop();
            }else{
            	audioClip.play();
            }
        } 
    }
    
    // Stops playing a looping message beep
    public static void MessageBeepStop() {
    	if(audioClip != null) {
    		audioClip.stop();
    		// Cleared so a repeated stop does nothing until the next load.
    		audioClip = null;
    	}
    }

	/**
	 * Runs on the Swing event thread once per interval and keeps replaying until
	 * stopLastPlayedAudioClip stops the timer.
	 */
	public void actionPerformed(ActionEvent e) {
		System.out.println("*** Timer tick");
		if(audioCliplastPlayed != null) {
			audioCliplastPlayed.play();
		}	
	}

}
