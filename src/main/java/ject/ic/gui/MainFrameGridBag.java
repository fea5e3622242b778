package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ject.lang.LangMngr;
import ject.resource.language.ResourceManager;
import ject.util.messageConstants;

import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * {@link MainFrameGridBag } class which has methods which handles the jpanel 
 * and its components of the main panel of the agent.
 */
public class MainFrameGridBag implements messageConstants
{
	
	/**
	 * All state is held in static fields; this instance carries none of its own.
	 */
	public static MainFrameGridBag instance = new MainFrameGridBag();
	
	private static GridBagConstraints con;
	private static JPanel labelsPanel;
	private static JPanel notInCallStatusJPanel = new JPanel(new BorderLayout());
	private static JPanel notInCallClientJPanel = new JPanel(new BorderLayout());
	private static JPanel notInCallTimeJPanel = new JPanel(new BorderLayout());
	private static JPanel notInCallRemoteNumberJPanel = new JPanel(new BorderLayout());
	private static JPanel inCallStatusJPanel = new JPanel(new BorderLayout(5, 0));
	private static JPanel inCallClientJPanel = new JPanel(new BorderLayout(5, 0));
	private static JPanel inCallTimeJPanel = new JPanel(new BorderLayout(5, 0));
	private static JPanel inCallRemoteNumberJPanel = new JPanel(new BorderLayout(5, 0));

	
	
	/**
	 * Read by setIcons and changeColorWithState, so the state must be set before either is called
	 * for it to show.
	 */
	private static int CC_State;

	/** The holder of the icons (graphics). */
	static IconsHolder iconsHolder;

	/** Padding at both sides of the button row. */
	static int sidePadding = 20;

	/**
	 * Returns current state.
	 * @return The current state.
	 */
	public static int getState()
	{
		return CC_State;
	}

	/**
	 * Sets the new state.
	 * @param newstate The new state.
	 */
	protected static void setState(int newstate)
	{
		CC_State = newstate;
	}
	
	/**
	 * Sets all the various icons that are associated with the Buttons on the mainPanel
	 * 
	 * @param frame The parent frame.
	 */
	protected static void setIcons(MainFrame frame)
	{
		// Set the icons.
		iconsHolder = new IconsHolder(frame);
		frame.setReadyButton.setIcon(iconsHolder.setReady);
		frame.setReadyButton.setDisabledIcon(iconsHolder.setReadyInactive);
		frame.setReadyButton.setRolloverIcon(iconsHolder.isReady);
		frame.setReadyButton.setFocusPainted(false);
		frame.setNotReadyButton.setIcon(iconsHolder.setBusy);
		frame.setNotReadyButton.setDisabledIcon(iconsHolder.setBusyInactive);
		frame.setNotReadyButton.setRolloverIcon(iconsHolder.isBusy);
		frame.taskButton.setIcon(iconsHolder.setWorkNotReady);
		frame.taskButton.setDisabledIcon(iconsHolder.setWorkNotReadyInactive);
		frame.taskButton.setRolloverIcon(iconsHolder.isWorkNotReady);
		frame.pipeHolder.setIcon( iconsHolder.lightgreyPipe );
		frame.answerButton.setIcon(iconsHolder.incomingVoice);
		frame.answerButton.setDisabledIcon(iconsHolder.incomingVoiceInactive);
		frame.answerButton.setDefaultToolTip( LangMngr.instance().TipIncoming() );
		frame.answerButton.updateToolTip();
		frame.dialButton.setIcon(iconsHolder.dialOutgoing);
		frame.dialButton.setDisabledIcon(iconsHolder.dialOutgoingInactive);
		frame.dialButton.setRolloverIcon(iconsHolder.dialOutgoingActive);
		frame.hangUpButton.setIcon(iconsHolder.hangUpCall);
		frame.hangUpButton.setDisabledIcon(iconsHolder.hangUpCallInactive);
		frame.hangUpButton.setRolloverIcon(iconsHolder.hangUpCallActive);
		frame.onHoldButton.setIcon(iconsHolder.muteCall);
		frame.onHoldButton.setDisabledIcon(iconsHolder.muteCallInactive);
		frame.onHoldButton.setRolloverIcon(iconsHolder.muteCallActive);
		frame.consultButton.setIcon(iconsHolder.addCall);
		frame.consultButton.setDisabledIcon(iconsHolder.addCallInactive);
		frame.consultButton.setRolloverIcon(iconsHolder.addCallActive);
		frame.recordButton.setIcon(iconsHolder.recordCall);
		frame.recordButton.setDisabledIcon(iconsHolder.recordCallInactive);
		frame.recordButton.setRolloverIcon(iconsHolder.recordCallActive);
		frame.transferButton.setIcon(iconsHolder.transferCall);
		frame.transferButton.setDisabledIcon(iconsHolder.transferCallInactive);
		frame.transferButton.setRolloverIcon(iconsHolder.transferCallActive);
		frame.conferenceButton.setIcon(iconsHolder.conferenceCalls);
		frame.conferenceButton.setDisabledIcon(iconsHolder.conferenceCallsInactive);
		frame.conferenceButton.setRolloverIcon(iconsHolder.conferenceCallsActive);
		frame.alternateButton.setIcon(iconsHolder .alternate);
		frame.alternateButton.setDisabledIcon(iconsHolder.alternateInactive);
		frame.alternateButton.setRolloverIcon(iconsHolder.alternateActive);
				
		// The answer button icon depends on the current call state.
		if( CC_State == 791 )
		{
			frame.answerButton.setIcon( iconsHolder.incomingVoiceInactive );
		}
		else if( ( CC_State == 759 ) || ( CC_State == 760 ) )
		{
			frame.answerButton.setIcon( iconsHolder.incomingCallback );
			frame.answerButton.setRolloverIcon( iconsHolder.incomingCallbackActive );
			ResourceBundle resourceBundle = ResourceManager.getInstance().getResourceBundle();
			// Replaces the tooltip set above only for these two states; all other states keep the
			// incoming tooltip.
			frame.answerButton.setDefaultToolTip( resourceBundle.getString( "TipAcceptCallback" ) );		
			frame.answerButton.updateToolTip();
		}
		else if( CC_State == 770 )
		{
			frame.answerButton.setIcon( iconsHolder.incomingChat );
		}
		else if( CC_State == 780 )
		{
			AnswerButtonBlinker.setIncomingBotActive( iconsHolder,frame.answerButton );
		}
		else if( CC_State == 781 )
		{
			AnswerButtonBlinker.setInBOTIcon( frame.answerButton,iconsHolder );
		}
		else
		{
			frame.answerButton.setIcon( iconsHolder.incomingVoice );
			frame.answerButton.setRolloverIcon( iconsHolder.incomingVoiceActive );
		}
		
		if( CC_State == 2 )
		{
			// For this state the disabled icon matches the normal one, so the button looks the
			// same whether or not it is enabled.
			frame.setReadyButton.setIcon( iconsHolder.isReady );
			frame.setReadyButton.setDisabledIcon( iconsHolder.isReady );
		}
		else if( CC_State == 8 )
		{
			frame.taskButton.setIcon( iconsHolder.isWorkNotReady );
		}
		else if( CC_State == 3 )
		{
			frame.setNotReadyButton.setIcon( iconsHolder.isBusy );
			frame.setNotReadyButton.setDisabledIcon( iconsHolder.isBusy );
		}
		
		// When hold is false the button shows its active icon instead of the plain default.
		if ( frame.onHoldButton.hold == false )
		{
			frame.onHoldButton.setIcon( iconsHolder.muteCallActive );
		}
		
		boolean recording = frame.recordButton.isCurrentlyRecording();
		boolean muted = frame.recordButton.isRecordingMuted();
		// Without recording, the default record icons stay. While recording, the normal and
		// rollover icons swap, and a muted recording shows the paused icon.
		if ( recording && !muted )
		{
			frame.recordButton.setIcon( iconsHolder.recordCallActive );
			frame.recordButton.setRolloverIcon( iconsHolder.recordCall );
		}
		if ( recording && muted )
		{
			frame.recordButton.setIcon( iconsHolder.recordCallPaused );
			frame.recordButton.setRolloverIcon( iconsHolder.recordCallActive );
		}
	}
	
	/**
	 * Sets the horizontal {@link GridBagLayout} Panel when you're not in a call 
	 * with the ready, not ready, task, answer and dial buttons,
     * and optionally adds the horizontal bottom {@link JPanel} which shows 
     * all the other information like time, client and remote num.
	 *  @param notInCallPanel The panel that this will use.
	 * @param frame parentJFrame.
	 * @param showLabels boolean to decide if the {@link MainFrameGridBag#labelsPanel addLabelPanel} 
	 * should be added or not. 
	 */
	static void setHGridBagNotinCall(JPanel notInCallPanel, MainFrame frame, boolean showLabels)
	{
		GridBagConstraints con = new GridBagConstraints();

		// Swing gives a component only one parent, so adding the frame's buttons here takes them
		// out of whatever panel showed them before. Clearing first drops the old labels panel and
		// any leftover components.
		notInCallPanel.removeAll();		//Removing all the other components who may exist on the notincallPanel which is put by the MainFrame class.
		con.weightx = 1.0;
		con.weighty = 1.0;
		con.gridy = 0;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.fill = GridBagConstraints.NONE;

		con.gridx = 0;

		// Frames under 70 pixels high drop the side padding. The padding goes on as a left inset
		// on the first button and a right inset on the last. It is kept in the shared field, which
		// the in-call layout also writes.
		if (frame.getHeight() < 70)
		{ // no side distances
			sidePadding = 0;
		}
		else
		{
			sidePadding = 20;
		}

		con.insets = new Insets(0, sidePadding, 0, 0);
		// GridBagLayout copies the constraints when a component is added, so the same object can
		// be changed and reused for each following button.
		notInCallPanel.add(frame.setReadyButton, con);
		con.gridx = 1;
		con.insets = new Insets(0, 0, 0, 0);
		notInCallPanel.add(frame.setNotReadyButton, con);
		con.gridx = 2;
		notInCallPanel.add(frame.taskButton, con);
		con.gridx = 3;
		notInCallPanel.add(frame.answerButton, con);
		con.gridx = 4;
		con.insets = new Insets(0, 0, 0, sidePadding);
		notInCallPanel.add(frame.dialButton, con);

		if (showLabels) {
			// setting horizontalBottomBar when button panel is set horizontal
			addHorizontalBottomBar(frame, notInCallPanel, false);
		}
		// Refreshes the UI delegate, which also revalidates and repaints the panel after its
		// children changed.
		notInCallPanel.updateUI();
	}

	/**
	 * Lays out the not-in-call buttons vertically and adds the vertical
	 * bottom bar with the information labels below them.
	 * 
	 * @param notInCallPanel The panel that this will use.
	 * @param frame The parent frame.
	 */

	static void setVGridBagNotinCall(JPanel notInCallPanel, MainFrame frame)
	{

		con = new GridBagConstraints();
		notInCallPanel.removeAll();

		notInCallStatusJPanel.setBackground(ClearITLookAndFeel.lightGrey);
		notInCallClientJPanel.setBackground(ClearITLookAndFeel.lightGrey);
		notInCallTimeJPanel.setBackground(ClearITLookAndFeel.lightGrey);

		// Adding a label to its wrapper panel moves it out of the horizontal bar, which holds the
		// same labels directly.
		notInCallStatusJPanel.add(frame.notInCallStatusLabel);
		notInCallClientJPanel.add(frame.notInCallClientLabel);
		notInCallTimeJPanel.add(frame.notInCallTimeLabel);
		notInCallRemoteNumberJPanel.add(frame.notInCallRemoteNumberLabel);

		con.weightx = 1.0;
		con.weighty = 1.0;
		con.gridx = 0;
		con.gridy = 0;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.insets = new Insets(0, 0, 0, 0);
		con.fill = GridBagConstraints.HORIZONTAL;

		notInCallPanel.add(frame.setReadyButton, con);
		con.gridy = 1;
		notInCallPanel.add(frame.setNotReadyButton, con);
		con.gridy = 2;
		notInCallPanel.add(frame.taskButton, con);
		con.gridy = 3;
		notInCallPanel.add(frame.answerButton, con);
		con.gridy = 4;
		notInCallPanel.add(frame.dialButton, con);
		con.gridy = 5;
		con.fill = GridBagConstraints.HORIZONTAL;
		// Goes in the row below the last button, anchored to the bottom.
		con.anchor = GridBagConstraints.SOUTH;
		// setting vertical bottombar when button panel is set vertical
		labelsPanel = createVerticalBottomBar(false, frame);
		notInCallPanel.add(labelsPanel, con);
		notInCallPanel.updateUI();
	}

	/**
	 * setHGridBaginCall sets the content of the MainFrame horizontally.
	 * This aligns the buttons on the in-call panel and optionally adds the
	 * horizontal bottom bar with the information labels.
	 * 
	 *  @param inCallPanel The panel that this will use.
	 *  @param frame parent The frame.     
	 * @param showLabels boolean to decide if the {@link MainFrameGridBag#labelsPanel addLabelPanel} 
	 * should be added or not. 
	 */
	static void setHGridBaginCall(JPanel inCallPanel, MainFrame frame, boolean showLabels)
	{
		GridBagConstraints con = new GridBagConstraints();
		inCallPanel.removeAll();
		con.weightx = 1.0;
		con.weighty = 1.0;
		con.gridy = 0;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.fill = GridBagConstraints.NONE;

		con.gridx = 0;
		// Same 70 pixel rule as the not-in-call row.
		if (frame.getHeight() < 70)
		{ // no side distances
			sidePadding = 0;
		}
		else
		{
			sidePadding = 20;
		}
		con.insets = new Insets(0, sidePadding, 0, 0);
		inCallPanel.add(frame.hangUpButton, con);
		con.gridx = 1;
		con.insets = new Insets(0, 0, 0, 0);
		inCallPanel.add(frame.onHoldButton, con);
		con.gridx = 2;
		inCallPanel.add(frame.consultButton, con);
		con.gridx = 3;
		inCallPanel.add(frame.recordButton, con);
		con.gridx = 4;
		inCallPanel.add(frame.conferenceButton, con);
		con.gridx = 5;
		inCallPanel.add(frame.alternateButton, con);
		con.gridx = 6;
		con.insets = new Insets(0, 0, 0, sidePadding);
		inCallPanel.add(frame.transferButton, con);

		if (showLabels) {
			// setting horizontalBottomBar when button panel is set horizontal
			addHorizontalBottomBar(frame, inCallPanel, true);
		}
		inCallPanel.updateUI();
	}

	/**
	 * setVGridBaginCall adds the in-call buttons to the panel vertically
	 * using a gridBagLayout, with the vertical bottom bar below them.
	 * @see MainFrameGridBag
	 *
	 * @param inCallPanel The panel that this will use.
	 * @param frame The parent frame.
	 */

	static void setVGridBaginCall(JPanel inCallPanel, MainFrame frame)
	{

		con = new GridBagConstraints();
		inCallStatusJPanel.setBackground(ClearITLookAndFeel.lightGrey);
		inCallClientJPanel.setBackground(ClearITLookAndFeel.lightGrey);
		inCallTimeJPanel.setBackground(ClearITLookAndFeel.lightGrey);

		inCallStatusJPanel.add(frame.inCallStatusLabel);
		inCallClientJPanel.add(frame.inCallClientLabel);
		inCallTimeJPanel.add(frame.inCallTimeLabel);
		inCallRemoteNumberJPanel.add(frame.inCallRemoteNumberLabel);

		inCallPanel.removeAll();

		con.weightx = 1.0;
		con.weighty = 1.0;
		con.gridx = 0;
		con.gridy = 0;
		con.gridheight = 1;
		con.gridwidth = 1;
		// Buttons keep their preferred size instead of stretching across the column.
		con.fill = GridBagConstraints.NONE; // button shouldn't drag
		inCallPanel.add(frame.hangUpButton, con);
		con.gridy = 1;
		inCallPanel.add(frame.onHoldButton, con);
		con.gridy = 2;
		inCallPanel.add(frame.consultButton, con);
		con.gridy = 3;
		inCallPanel.add(frame.recordButton, con);
		con.gridy = 4;
		inCallPanel.add(frame.alternateButton, con);
		con.gridy = 5;
		inCallPanel.add(frame.conferenceButton, con);
		con.gridy = 6;
		inCallPanel.add(frame.transferButton, con);
		con.gridy = 7;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.anchor = GridBagConstraints.SOUTH;
		// setting vertical bottombar when button panel is set vertical
		labelsPanel = createVerticalBottomBar(true, frame);
		inCallPanel.add(labelsPanel, con);

		inCallPanel.updateUI();     
	}

	/**
	 * Create a vertical panel to put all the label about agent status , now working in, waiting time * remote number.
	 * 
	 * @param inCall boolean to tell if the call is in progress or not. 
	 * @param parentFrame The parent {@link MainFrame}.
	 * @return The {@link JPanel} created in vertical fashion.
	 */
	private static JPanel createVerticalBottomBar(boolean inCall, MainFrame parentFrame)
	{
		GridBagConstraints con = new GridBagConstraints();
		// Replaces the shared labels panel, which setLabelsPanelVisible then acts on.
		labelsPanel = new JPanel(new GridBagLayout());
		con.weightx = 1.0;
		con.weighty = 1.0;
		con.gridx = 0;
		con.gridy = 0;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.fill = GridBagConstraints.BOTH;
		// Each row is 5 pixels taller than its label needs, with 10 pixels on both sides.
		con.ipady = 5;
		con.insets = new Insets(0, 10, 0, 10);

		if (inCall)
		{
			changeColorWithState( parentFrame.inCallStatusLabel );
			labelsPanel.add(inCallStatusJPanel, con);
			con.gridy = 1;
			labelsPanel.add(inCallTimeJPanel, con);
			con.gridy = 2;
			labelsPanel.add(inCallClientJPanel, con);
			con.gridy = 3;
			labelsPanel.add(inCallRemoteNumberJPanel, con);
		}
		else
		{
			changeColorWithState( parentFrame.notInCallStatusLabel );
			labelsPanel.add(notInCallStatusJPanel, con);
			con.gridy = 1;
			labelsPanel.add(notInCallTimeJPanel, con);
			con.gridy = 2;
			labelsPanel.add(notInCallClientJPanel, con);
			con.gridy = 3;
			labelsPanel.add(notInCallRemoteNumberJPanel, con);
		}
              
		
		inCallStatusJPanel.setFont(ClearITLookAndFeel.poppins13Bold);
		notInCallStatusJPanel.setFont(ClearITLookAndFeel.poppins13Bold);
                
		// Minimum and preferred size are both 100 by 100, so the layout keeps that size even when
		// it has less room.
		labelsPanel.setMinimumSize(new Dimension(100, 100));
		labelsPanel.setPreferredSize(new Dimension(100, 100)); 
		
		return labelsPanel;
	}

	/**
	 * Add bottom bar with information labels such as Agent state etc.
	 * below the horizontally laid out buttons.
	 * @param frame		 the main {@link MainFrame mainFrame}.
	 * @param callPanel The panel where the labels will be set .
	 * @param showNumberLabel true to use the in-call labels, false for the not-in-call labels.
	 * 
	 */
	private static void addHorizontalBottomBar(MainFrame frame, JPanel callPanel, boolean showNumberLabel)
	{
		GridBagConstraints con = new GridBagConstraints();

		con.insets = new Insets(0, 0, 0, 0);
		con.weightx = 1.0;
		// Zero vertical weight leaves all spare height to the button row above.
		con.weighty = 0.0;
		con.gridx = 0;
		con.gridy = 1;
		con.gridheight = 1;
		// Spans ten columns so the bar runs under every button: the in-call row uses seven columns
		// and the not-in-call row five.
		con.gridwidth = 10;
		con.fill = GridBagConstraints.BOTH;

		labelsPanel = createHorizontalBottomBar(frame, showNumberLabel);
		int height;
		// A frame 100 pixels high gets a 20 pixel bar; one 150 pixels high gets a 40 pixel bar.
		if (frame.getHeight() < 120) {
			height = 20;
		} else {
			height = 40;
		}
		labelsPanel.setMinimumSize(new Dimension(100, height));
		labelsPanel.setPreferredSize(new Dimension(100, height));
		callPanel.add(labelsPanel, con);
	}

	/**
	 * Creates a horizontal panel to put all the label about agent status , now working in, waiting time * remote number.
	 * 
	 * @param frame The parent {@link MainFrame}.
	 * @param showNumberLabel true to use the in-call labels, false for the not-in-call labels.
	 * @return The {@link #labelsPanel} created in horizontal fasion.
	 */
	private static JPanel createHorizontalBottomBar(MainFrame frame, boolean showNumberLabel)
	{

		GridBagConstraints con = new GridBagConstraints();
		// Replaces the shared labels panel, like the vertical bar does.
		labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBackground(ClearITLookAndFeel.lightGrey);
		int paddingRight = 20;
		int paddingLeft = 20;
		// Each of the four labels gets a quarter of the frame width less 40 pixels of side
		// padding. A 440 pixel wide frame gives 100 pixel wide labels, each 10 pixels high.
		int frameWidth = frame.getWidth() - paddingRight - paddingLeft;
		con.weightx = 1.0;
		con.weighty = 1.0;
		con.gridy = 0;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.fill = GridBagConstraints.BOTH;

		InfoLabel statusLabelLabel;
		TimePanel timeLabel;
		InfoLabel clientLabel;
		InfoLabel numberLabel;

		if (showNumberLabel)
		{
			statusLabelLabel = frame.inCallStatusLabel;
			timeLabel = frame.inCallTimeLabel;
			clientLabel = frame.inCallClientLabel;
			numberLabel = frame.inCallRemoteNumberLabel;
			con.gridx = 2;
			labelsPanel.add(clientLabel, con);
			con.gridx = 3;
			con.weightx = 1.0;
			con.insets = new Insets(0, 0, 0, paddingRight);
			labelsPanel.add(numberLabel, con);
		}
		else
		{
			statusLabelLabel = frame.notInCallStatusLabel;
			timeLabel = frame.notInCallTimeLabel;
			clientLabel = frame.notInCallClientLabel;
			numberLabel = frame.notInCallRemoteNumberLabel;
			// The not-in-call client and number labels sit in columns 3 and 4, leaving column 2
			// without a component.
			con.gridx = 3;
			con.insets = new Insets(0, 0, 0, 0);
			labelsPanel.add(clientLabel, con);
			con.gridx = 4;
			con.weightx = 1.0;
			con.insets = new Insets(0, 0, 0, paddingRight);
			labelsPanel.add(numberLabel, con);
		}

		con.gridx = 0;
		// Status and time get a weight of 0.2 against 1.0 for client and number, so most spare
		// width goes to the latter two.
		con.weightx = 0.2;
		con.insets = new Insets(0, paddingLeft, 0, 0);
		labelsPanel.add(statusLabelLabel, con);

		con.gridx = 1;
		con.weightx = 0.2;
		con.insets = new Insets(0, 0, 0, 0);
		labelsPanel.add(timeLabel, con);

		statusLabelLabel.setMinimumSize(new Dimension(frameWidth / 4, 10));
		statusLabelLabel.setMaximumSize(new Dimension(frameWidth / 4, 10));
		statusLabelLabel.setPreferredSize(new Dimension(frameWidth / 4, 10));

		timeLabel.setMinimumSize(new Dimension(frameWidth / 4, 10));
		timeLabel.setMaximumSize(new Dimension(frameWidth / 4, 10));
		timeLabel.setPreferredSize(new Dimension(frameWidth / 4, 10));

		clientLabel.setMinimumSize(new Dimension(frameWidth / 4, 10));
		clientLabel.setMaximumSize(new Dimension(frameWidth / 4, 10));
		clientLabel.setPreferredSize(new Dimension(frameWidth / 4, 10));

		numberLabel.setMinimumSize(new Dimension(frameWidth / 4, 10));
		numberLabel.setMaximumSize(new Dimension(frameWidth / 4, 10));
		numberLabel.setPreferredSize(new Dimension(frameWidth / 4, 10));

		changeColorWithState( statusLabelLabel );

		// The regular labels use a 13 point plain version of the 12 point font.
		Font poppins13 = ClearITLookAndFeel.poppins12.deriveFont(Font.PLAIN, 13f);

		statusLabelLabel.setFont(ClearITLookAndFeel.poppins13Bold);
		timeLabel.changeFont(poppins13);
		clientLabel.setFont(poppins13);
		numberLabel.setFont(poppins13);

		return labelsPanel;
	}
	
	/**
	 * Change the color text of the state on the panel
	 * according to the current state.
	 * 
	 * @param labelToChange The {@link JLabel} to change its color.
	 */
	private static void changeColorWithState( JLabel labelToChange )
	{
		// Uses the same state values 2, 3 and 8 as the button icons in setIcons; 15 and 50 share
		// the colour of state 2.
		switch ( CC_State )
		{
		case 8:
			labelToChange.setForeground( ClearITLookAndFeel.darkestOrange );
			break;
		case 2:
			labelToChange.setForeground( ClearITLookAndFeel.darkestGreen );
			break;
		case 3:
			labelToChange.setForeground( ClearITLookAndFeel.darkestRed );
			break;
		case 15:
		case 50:
			labelToChange.setForeground( ClearITLookAndFeel.darkestGreen );
			break;
		default:
			// A fresh label supplies the look and feel's default text colour, so a state without
			// its own colour clears any colour set earlier.
			JLabel label = new JLabel();
			labelToChange.setForeground( label.getForeground() );
			break;
		}
		
	}
        
        public static void setLabelsPanelVisible(boolean visible) {
            // Acts on whichever labels panel a bottom-bar method built last, since each of them
            // replaces the shared field. Call it only after a layout method has built one, or the
            // field is still null.
            labelsPanel.setVisible(visible);
        }
}
