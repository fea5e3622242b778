/*
 * Creates the application's Swing icons and holds them for reuse, with most icons sized to fit a
 * given Frame. Static fields hold fixed-size dots, expand/contract markers, a sound icon and three
 * PNG logos, all created once when the class loads and shared by every instance. The constructor
 * first picks a scaling factor from the frame's height, then derives one square icon size through
 * getIconSize, and finally assigns a drawn icon of that size to each Icon instance field. The
 * order matters: getIconSize reads the scaling field, so scaling has to be settled before the size
 * is computed. Icons are sized once at construction, so a later frame resize has no effect on them
 * unless a new holder is built.
 */
package se.nordelia.tools.ui.icons;

import java.awt.Frame;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import se.nordelia.tools.ui.icons.compiled.BlackDot;
import se.nordelia.tools.ui.icons.compiled.BlueCircleWhiteDialOutgoingCall;
import se.nordelia.tools.ui.icons.compiled.BlueCircleWhiteMicrophoneCrossedMute;
import se.nordelia.tools.ui.icons.compiled.BlueDot;
import se.nordelia.tools.ui.icons.compiled.BlueFrameBlueDialOutgoingCall;
import se.nordelia.tools.ui.icons.compiled.BlueFrameBlueMicrophoneCrossedMute;
import se.nordelia.tools.ui.icons.compiled.BrownCircleArrowRight;
import se.nordelia.tools.ui.icons.compiled.BrownDot;
import se.nordelia.tools.ui.icons.compiled.BrownFrameArrowRight;
import se.nordelia.tools.ui.icons.compiled.BrownRing;
import se.nordelia.tools.ui.icons.compiled.Contracted;
import se.nordelia.tools.ui.icons.compiled.DarkgreyCircleWhiteAdressbook;
import se.nordelia.tools.ui.icons.compiled.DarkgreyCircleWhiteFileBOT;
import se.nordelia.tools.ui.icons.compiled.DarkgreyCircleWhitePhoneArrowsCallback;
import se.nordelia.tools.ui.icons.compiled.DarkgreyCircleWhitePlayVoicemailTEMPORARY;
import se.nordelia.tools.ui.icons.compiled.Expanded;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteChatt;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteFacebook;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteFileBOT;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteLinkedin;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteMail;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhitePhoneArrowsCallback;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhitePhoneIncomingCall;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhitePlusConsultation;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteSms;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteTwitter;
import se.nordelia.tools.ui.icons.compiled.GreenCircleWhiteUserReady;
import se.nordelia.tools.ui.icons.compiled.GreenDot;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenChatt;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenFacebook;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenLinkedin;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenMail;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenPhoneIncomingCall;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenPlusConsultation;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenSms;
import se.nordelia.tools.ui.icons.compiled.GreenFrameGreenTwitter;
import se.nordelia.tools.ui.icons.compiled.GreenFrameWhiteUserReady;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyArrowAlternate;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyArrowRight;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyChatt;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyDialOutgoingCall;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyFacebook;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyLinkedin;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyMail;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyMicrophoneCrossedMute;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyPen;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyPhoneHangup;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyPhoneIncomingCall;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyPlusConsultation;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyREC;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreySms;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyTwitter;
import se.nordelia.tools.ui.icons.compiled.GreyFrameGreyUsersConference;
import se.nordelia.tools.ui.icons.compiled.GreyFrameWhiteUserReady;
import se.nordelia.tools.ui.icons.compiled.LightBlueDot;
import se.nordelia.tools.ui.icons.compiled.LightgreyCircleWhitePlayVoicemailTEMPORARY;
import se.nordelia.tools.ui.icons.compiled.LightgreyPipeThin;
import se.nordelia.tools.ui.icons.compiled.OrangeCircleWhitePen;
import se.nordelia.tools.ui.icons.compiled.OrangeDot;
import se.nordelia.tools.ui.icons.compiled.OrangeDot60;
import se.nordelia.tools.ui.icons.compiled.OrangeFrameWhitePen;
import se.nordelia.tools.ui.icons.compiled.PinkCircleWhiteArrowAlternate;
import se.nordelia.tools.ui.icons.compiled.PinkDot;
import se.nordelia.tools.ui.icons.compiled.PinkFramePinkArrowAlternate;
import se.nordelia.tools.ui.icons.compiled.PurpleCircleWhiteUsersConference;
import se.nordelia.tools.ui.icons.compiled.PurpleDot;
import se.nordelia.tools.ui.icons.compiled.PurpleFramePurpleUsersConference;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteChatt;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteFacebook;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteFileBOT;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteLinkedin;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteMail;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhitePhoneHangup;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteREC;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteSms;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteTwitter;
import se.nordelia.tools.ui.icons.compiled.RedCircleWhiteUserBusy;
import se.nordelia.tools.ui.icons.compiled.RedDot;
import se.nordelia.tools.ui.icons.compiled.RedFrameGreyPauseGreyREC;
import se.nordelia.tools.ui.icons.compiled.RedFrameRedPhoneHangup;
import se.nordelia.tools.ui.icons.compiled.RedFrameRedREC;
import se.nordelia.tools.ui.icons.compiled.RedFrameWhiteUserBusy;
import se.nordelia.tools.ui.icons.compiled.SoundGrey;
import se.nordelia.tools.ui.icons.compiled.WhiteDotGreyFrame;
import se.nordelia.tools.ui.icons.compiled.WhiteWindowClose;
import se.nordelia.tools.ui.icons.compiled.WhiteWindowMinimize;
import se.nordelia.tools.ui.icons.compiled.YellowDot;

/**
 * Container for all icons used in the application
 * 
 * 
 */
public class IconsHolder {
	
	//
	// Ready, idle & busy icons
	//
	
	public Icon setReady;
	public Icon setReadyInactive; // set ready inactive
	public Icon isReady; // is ready active
	public Icon setBusy;
	public Icon setBusyInactive; //set busy inactive
	public Icon isBusy; // is busy active
	/**
	 * The work-not-ready group has the same three-way split as ready and busy: a set icon, a
	 * set-inactive icon and an is icon showing the current state.
	 */
	public Icon setWorkNotReady;
	public Icon setWorkNotReadyInactive;
	public Icon isWorkNotReady;
	
	
	//
	// Voice call icons
	//
	public Icon dialOutgoing;
	
	/**
	 * The Active and Inactive variants are built with the same iconSize as dialOutgoing, so
	 * swapping between them on a button keeps its layout unchanged.
	 */
	public Icon dialOutgoingActive;
	public Icon dialOutgoingInactive;
	public Icon doMute;
	public Icon adressbook;
		
	public Icon incomingVoice;
	public Icon incomingVoiceActive;
	public Icon incomingVoiceInactive;
	
	
	/**
	 * These dots are fixed at 10 by 10 pixels and ignore scaling, so they look the same whatever
	 * the frame size; being static, they are created at class initialization, before any
	 * constructor runs.
	 */
	public static final Icon pinkDot = new PinkDot(10, 10);
	public static final Icon yellowDot = new YellowDot(10, 10);
	public static final Icon orangeDot = new OrangeDot(10, 10);
	public static final Icon orangeFadedDot = new OrangeDot60(10, 10);
	public static final Icon greenDot = new GreenDot(10, 10);
	public static final Icon redDot = new RedDot(10, 10);
	public static final Icon blueDot = new BlueDot(10, 10);
	public static final Icon brownDot = new BrownDot(10, 10);
	public static final Icon purpleDot = new PurpleDot(10, 10);
	public static final Icon whiteDotGreyFrame = new WhiteDotGreyFrame(10, 10);
	public static final Icon blackDot = new BlackDot(10, 10);
	public static final Icon lightBlueDot = new LightBlueDot(10,10);
	public static final Icon brownRing = new BrownRing(10,10);
	
	/**
	 * The expand and contract markers are likewise fixed, at 14 by 14, and do not follow the frame
	 * size.
	 */
	public static final Icon expanded = new Expanded(14, 14);
	public static final Icon contracted = new Contracted(14, 14);
	
	/**
	 * This is fixed at 16 by 16 and is also unaffected by scaling.
	 */
	public static final Icon sound = new SoundGrey(16, 16);
	
	/**
	 * The logos load from PNG files found next to this class in its package. They load during
	 * class initialization, so the files must be present on the classpath before the class is
	 * first used.
	 */
	public static final ImageIcon clearAgentLogo = new ImageIcon(getResource("Clear_agent_symbol.png"));
	public static final ImageIcon clearCoachLogoText = new ImageIcon(getResource("Clear_coach.png"));
	public static final ImageIcon clearCoachLogo = new ImageIcon(getResource("Clear_coach_symbol.png"));

	//
	//Call Control icons
	//
	public Icon incomingCallback;
	public Icon incomingCallbackActive;
	
	/**
	 * Voice mail has a base, an Active and an InActive form, and all three are set in the
	 * constructor.
	 */
	public Icon incomingVoiceMail;
	public Icon incomingVoiceMailActive;
	public Icon incomingVoiceMailInActive;
	
	/**
	 * Most call-control actions come as trios. The constructor gives the plain field a coloured
	 * frame class, the Active field a filled circle class and the Inactive field a grey frame
	 * class.
	 */
	public Icon addCall;
	public Icon addCallActive;
	public Icon addCallInactive;
	
	public Icon alternate;
	public Icon alternateActive;
	public Icon alternateInactive;
	
	public Icon transferCall;
	public Icon transferCallActive;
	public Icon transferCallInactive;
	
	public Icon conferenceCalls;
	public Icon conferenceCallsActive;
	public Icon conferenceCallsInactive;
	
	public Icon hangUpCall;
	public Icon hangUpCallActive;
	public Icon hangUpCallInactive;
	
	public Icon muteCall;
	public Icon muteCallActive;
	public Icon muteCallInactive;
	
	public Icon recordCall;
	public Icon recordCallActive;
	public Icon recordCallInactive;
	/**
	 * Recording has a fourth, paused state in addition to the usual trio.
	 */
	public Icon recordCallPaused;
	
	public Icon lightgreyPipe;
	
	public Icon windowClose;
	public Icon windowMinimize;

	/**
	 * Multiplier applied in getIconSize to the frame-to-512 ratio. It defaults to 120, and the
	 * constructor raises it to 250 or 300 for short frames. Because it is public, it can be
	 * changed later, but icons that are already built keep their size.
	 */
	public int scaling=120;
	
	//
	// Other non voice calls
	//
	
	public Icon inChat;
	/**
	 * Each non-voice channel has four icons. The in* and *Cancel fields get green and red circle
	 * classes, and the incoming* pair gets grey and green frame classes; back office is the
	 * exception, as its incoming pair uses circle classes instead.
	 */
	public Icon incomingChat;
	public Icon incomingChatActive;
	public Icon chatCancel;
	
	public Icon inMail; 
	public Icon incomingMail;
	public Icon incomingMailActive;
	public Icon mailCancel;
	
	public Icon inBackOffice;
	public Icon incomingBackOffice;
	public Icon incomingBackOfficeActive;
	public Icon backOfficeCancel;
	
	public Icon inFacebook;
	public Icon incomingFacebook;
	public Icon incomingFacebookActive;
	public Icon facebookCancel;
	
	public Icon inTwitter;
	public Icon incomingTwitter;
	public Icon incomingTwitterActive;
	public Icon twitterCancel;
	
	public Icon inSMS;
	public Icon incomingSMS;
	public Icon incomingSMSActive;
	public Icon SMSCancel;
	
	public Icon inLinkedIn;
	public Icon incomingLinkedIn;
	public Icon incomingLinkedInActive;
	public Icon linkedInCancel;
	
	/**
	 * The name has no leading slash, so Class.getResource resolves it relative to this class's
	 * package. It returns null if no such resource exists.
	 */
	private static URL getResource(final String name) {
		return IconsHolder.class.getResource(name);
	}
	
	/**
	 * The frame must be non-null and should already have its final size, because both the scaling
	 * choice and the icon size are read from it here and never again.
	 */
	public IconsHolder(Frame mf){
		// initiate scaling
		if (mf.getHeight()<120) scaling=250;
		// This test must follow the first one, because any height below 70 is also below 120 and
		// would otherwise end up at 250. The result is 300 for heights under 70, 250 for 70 to
		// 119, and the default 120 for 120 and above.
		if (mf.getHeight()<70) scaling=300;
		
		// This call relies on scaling having been adjusted just above. For example, a 1024x600
		// frame keeps scaling 120, and min(2.0, 1.171875)*120 = 140.625, which rounds to 141
		// pixels.
		int iconSize = getIconSize(mf);
		
		// Every icon below gets the same width and height, iconSize, so they stay square and match
		// each other in size.
		dialOutgoing = new BlueFrameBlueDialOutgoingCall(iconSize, iconSize);
		dialOutgoingActive = new BlueCircleWhiteDialOutgoingCall(iconSize, iconSize);
		dialOutgoingInactive = new GreyFrameGreyDialOutgoingCall(iconSize, iconSize);
		doMute = new BlueCircleWhiteMicrophoneCrossedMute(iconSize,iconSize);
		adressbook = new DarkgreyCircleWhiteAdressbook(iconSize,iconSize);
		incomingVoice = new GreenFrameGreenPhoneIncomingCall(iconSize, iconSize);
		incomingVoiceActive = new GreenCircleWhitePhoneIncomingCall(iconSize, iconSize);
		incomingVoiceInactive = new GreyFrameGreyPhoneIncomingCall(iconSize, iconSize);
		inChat = new GreenCircleWhiteChatt(iconSize, iconSize);
		chatCancel = new RedCircleWhiteChatt(iconSize, iconSize);
		incomingChat = new GreyFrameGreyChatt(iconSize, iconSize);
		incomingChatActive = new GreenFrameGreenChatt(iconSize, iconSize);
		inMail = new GreenCircleWhiteMail(iconSize, iconSize);
		mailCancel = new RedCircleWhiteMail(iconSize, iconSize);		
		incomingMail = new GreyFrameGreyMail(iconSize, iconSize);
		incomingMailActive = new GreenFrameGreenMail(iconSize, iconSize);
		inBackOffice = new GreenCircleWhiteFileBOT(iconSize, iconSize);
		backOfficeCancel = new RedCircleWhiteFileBOT(iconSize, iconSize);		
		incomingBackOffice = new DarkgreyCircleWhiteFileBOT(iconSize, iconSize);		
		incomingBackOfficeActive = new GreenCircleWhiteFileBOT(iconSize, iconSize);
		inFacebook = new GreenCircleWhiteFacebook(iconSize, iconSize);
		facebookCancel = new RedCircleWhiteFacebook(iconSize, iconSize);		
		incomingFacebook = new GreyFrameGreyFacebook(iconSize, iconSize);		
		incomingFacebookActive = new GreenFrameGreenFacebook(iconSize, iconSize);
		inTwitter = new GreenCircleWhiteTwitter(iconSize, iconSize);
		twitterCancel = new RedCircleWhiteTwitter(iconSize, iconSize);		
		incomingTwitter = new GreyFrameGreyTwitter(iconSize, iconSize);		
		incomingTwitterActive = new GreenFrameGreenTwitter(iconSize, iconSize);
		inSMS = new GreenCircleWhiteSms(iconSize, iconSize);
		SMSCancel = new RedCircleWhiteSms(iconSize, iconSize);		
		incomingSMS = new GreyFrameGreySms(iconSize, iconSize);		
		incomingSMSActive = new GreenFrameGreenSms(iconSize, iconSize);
		inLinkedIn = new GreenCircleWhiteLinkedin(iconSize, iconSize);
		linkedInCancel = new RedCircleWhiteLinkedin(iconSize, iconSize);		
		incomingLinkedIn = new GreyFrameGreyLinkedin(iconSize, iconSize);		
		incomingLinkedInActive = new GreenFrameGreenLinkedin(iconSize, iconSize);
		
		incomingCallback = new DarkgreyCircleWhitePhoneArrowsCallback(iconSize, iconSize);
		incomingCallbackActive = new GreenCircleWhitePhoneArrowsCallback(iconSize, iconSize);
		
		incomingVoiceMail = new DarkgreyCircleWhitePlayVoicemailTEMPORARY(iconSize, iconSize);
		incomingVoiceMailActive = new DarkgreyCircleWhitePlayVoicemailTEMPORARY(iconSize, iconSize);
		incomingVoiceMailInActive = new LightgreyCircleWhitePlayVoicemailTEMPORARY (iconSize, iconSize);
		
		// The ready, busy and work-not-ready icons follow the same set, set-inactive and is
		// pattern as the field groups above.
		setReady = new GreenFrameWhiteUserReady(iconSize, iconSize);
		setReadyInactive = new GreyFrameWhiteUserReady(iconSize, iconSize);
		isReady = new GreenCircleWhiteUserReady(iconSize, iconSize);
		setBusy = new RedFrameWhiteUserBusy(iconSize, iconSize);
		setBusyInactive = new GreyFrameWhiteUserReady(iconSize, iconSize);
		isBusy = new RedCircleWhiteUserBusy(iconSize, iconSize);
		setWorkNotReady = new OrangeFrameWhitePen(iconSize, iconSize);
		setWorkNotReadyInactive = new GreyFrameGreyPen(iconSize, iconSize);
		isWorkNotReady = new OrangeCircleWhitePen(iconSize, iconSize);
		
		addCall = new GreenFrameGreenPlusConsultation(iconSize, iconSize);
		addCallActive = new GreenCircleWhitePlusConsultation(iconSize, iconSize);
		addCallInactive = new GreyFrameGreyPlusConsultation(iconSize, iconSize);
		alternate = new PinkFramePinkArrowAlternate(iconSize, iconSize);
		alternateActive = new PinkCircleWhiteArrowAlternate(iconSize, iconSize);
		alternateInactive = new GreyFrameGreyArrowAlternate(iconSize, iconSize); 
		transferCall = new BrownFrameArrowRight(iconSize, iconSize);
		transferCallActive = new BrownCircleArrowRight(iconSize, iconSize);
		transferCallInactive = new GreyFrameGreyArrowRight(iconSize, iconSize);
		conferenceCalls = new PurpleFramePurpleUsersConference(iconSize, iconSize);
		conferenceCallsActive = new PurpleCircleWhiteUsersConference(iconSize, iconSize);
		conferenceCallsInactive = new GreyFrameGreyUsersConference(iconSize, iconSize);
		hangUpCall = new RedFrameRedPhoneHangup(iconSize, iconSize);
		hangUpCallActive = new RedCircleWhitePhoneHangup(iconSize, iconSize);
		hangUpCallInactive = new GreyFrameGreyPhoneHangup(iconSize, iconSize);
		muteCall = new BlueFrameBlueMicrophoneCrossedMute(iconSize, iconSize);
		muteCallActive = new BlueCircleWhiteMicrophoneCrossedMute(iconSize, iconSize);
		muteCallInactive = new GreyFrameGreyMicrophoneCrossedMute(iconSize, iconSize);
		// The inactive form is assigned before the active one, but order has no effect here, since
		// each assignment is independent.
		recordCall = new RedFrameRedREC(iconSize, iconSize);
		recordCallInactive = new GreyFrameGreyREC(iconSize, iconSize);
		recordCallActive = new RedCircleWhiteREC(iconSize, iconSize);
		recordCallPaused = new RedFrameGreyPauseGreyREC(iconSize, iconSize);
		
		// The divider icon is also square and scales with the frame, like the action icons.
		lightgreyPipe = new LightgreyPipeThin(iconSize, iconSize);
		
		// The window controls use the scaled size too, so they grow along with the rest of the
		// toolbar icons.
		windowClose = new WhiteWindowClose(iconSize,iconSize);
		windowMinimize = new WhiteWindowMinimize(iconSize,iconSize);
	}
	
	/**
	 * Returns the smaller of width/512 and height/512 times the current scaling, rounded to the
	 * nearest int, so the tighter dimension decides the size. For example, an 800x100 frame gets
	 * scaling 250 in the constructor, and 0.1953125*250 = 48.828125, which rounds to 49. A zero
	 * width or height gives 0. The method is public and reads the scaling field at call time, so
	 * calling it later reflects any change to scaling.
	 */
	public int getIconSize(Frame mf) {
		int width = mf.getWidth(); 
		int height = mf.getHeight();
		// The 512.0 literal forces floating-point division. Integer division would turn any
		// dimension below 512 into 0, and with it the whole icon size.
		double result = Math.min(width/512.0, height/512.0)*scaling;
		// Math.round(double) returns a long and rounds halves upward, so 140.5 becomes 141. The
		// boxed value is then narrowed back to int.
		Long intResult= Math.round(result);
		return intResult.intValue();
	}
	
}
