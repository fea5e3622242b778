package ject.ic.gui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * The splash window.
 * 
 * The splash window consists of 
 * 1 {@link javax.swing.JLabel}: The ClearAgent logo.
 * 1 {@link javax.swing.JTextArea}: The area where the different steps in connecting can be follows up.
 * Inputs for ini values that still have to be defined, with OK and CANCEL buttons.
 * 1 {@link javax.swing.JProgressBar}: The progress bar showing what part of the initial connecting process we are currently in.
 */
class SplashWindow extends JFrame {

	/**
	 * Range 0..9 and each tickProgress adds one, so nine ticks fill the bar. The default model
	 * clamps later ticks at 9.
	 */
	public JProgressBar progressBar = new JProgressBar(0, 9);
	private JLabel splashLabel = new AALabel();
	private JTextArea statusArea = new AATextArea();
	private JPanel inputsContainer = new AAPanel();
	private JPanel jPanel1 = new AAPanel();
	private GridBagLayout gridBagLayout = new GridBagLayout();
	private ArrayList<SplashInput> inputs = new ArrayList<SplashInput>();
	private JPanel buttonPanel;
	private JButton okButton;
	private boolean iniValuesDefined = false;
	private int defaultHeight = 300;
	/**
	 * The window height is defaultHeight plus 60 per input, e.g. 3 inputs give 300 + 180 = 480.
	 */
	private int extraHeight = 0;
	private boolean iniBackupTaken = false;

	/**
	 * jbInit must run first, because defineIniValues adds inputs and buttons to the containers it
	 * builds. The size is set afterwards so extraHeight already counts every input. This also
	 * replaces the 400x400 set in defineIniValues.
	 */
	SplashWindow(Hashtable settingsTable) {
		
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// With a null table no inputs are created and iniValuesDefined stays false.
		if(settingsTable != null) {
			defineIniValues(settingsTable);	
		}
		
		// Must happen before the frame becomes displayable, i.e. before setVisible.
		setUndecorated(true);

		setSize(new Dimension(400, defaultHeight + extraHeight));
		
		toFront();
		setLocationRelativeTo(null);

	}

	/**
	 * Focus can only move to a showing component, so the first input is focused after
	 * super.setVisible.
	 */
	@Override
	public void setVisible(boolean state) {
		
		super.setVisible(state);

		if(inputs.isEmpty()) {
			return;
		}
		
		SplashInput firstSplashInput = inputs.get(0);
		
		if(firstSplashInput == null) {
			return;
		}
		
		firstSplashInput.getTextField().requestFocus();
	}
	/**
	 * validatePhone edits settingsTable before it is enumerated, so LOCALADDRESS is never offered
	 * as an input. Values must be Strings and are uppercased. Input order follows HashMap
	 * iteration, not file order.
	 */
	private void defineIniValues(Hashtable settingsTable) {
		
		HashMap<String, String> valuesToDefine = new HashMap<String, String>();
		
		validatePhone(settingsTable);
		
		Enumeration e = settingsTable.keys();
		while (e.hasMoreElements()) {
			
			String key = (String) e.nextElement();
			String value = (String) settingsTable.get(key);
			value = value.toUpperCase();
			
			if(shouldValueBeDefined(value,  key)) {
				
				valuesToDefine.put(key, value);
			}
		}
		
		// Nothing to ask for: mark as defined at once and add no buttons.
		if(valuesToDefine.isEmpty()) {
			
			setIniValuesDefined(true);
			return;
		}
		
		setSize(new Dimension(400, 400));
		
		createInputs(valuesToDefine);
		
		addButtonPanel();
	}
	
	/**
	 * Checks if the local adress is defined and if the phone number isn't, you copy LOCALADDRESS into PHONE
	 * @param settingsTable
	 */
	void validatePhone(Hashtable settingsTable) {
		
		String localaddress = (String) settingsTable.get("LOCALADDRESS");

		if(localaddress == null) {
			return;
		}
		
		//validate that localaddress is actually set. If it's not, remove the setting from table
		if(shouldValueBeDefined(localaddress, "LOCALADDRESS") || localaddress.equalsIgnoreCase("-1")) {
			
			settingsTable.remove("LOCALADDRESS");
			return;
		}
		
		// localaddress is set by user. Check if phone is set
		
		String phone = (String) settingsTable.get("PHONE");
		
		// check if phone is set, if not then move localaddress value into phone
		if(phone == null || shouldValueBeDefined(phone, "PHONE")) {
			
			settingsTable.put("PHONE", localaddress);
			settingsTable.remove("LOCALADDRESS");
		} else {
			//both localaddress and phone has been defined. Remove localaddress and let phone be phone
			
			settingsTable.remove("LOCALADDRESS");
		}
	}
	/**
	 * OK starts disabled and is enabled by the key listener only once every input has text.
	 * buttonPanel is created in jbInit, so this must run after it.
	 */
	private void addButtonPanel() {
		
		okButton = new AAButton("OK", 1);
		okButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		okButton.setEnabled(false);
		
		okButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				okButtonActionPerformed();
			}
		});
		JButton cancelButton = new AAButton("CANCEL");
		
		cancelButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				cancelActionPerformed();
			}
		});
		
		buttonPanel.add(okButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		buttonPanel.add(cancelButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.EAST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * A value has to be defined by the user if it is *, ? or empty,
	 * except for keys starting with LTS_SIM_ULJO.
	 */ 
	private boolean shouldValueBeDefined(String value, String key) {
		
		if(key.startsWith("LTS_SIM_ULJO")) {
			return false;
		}
		
		if (value.equalsIgnoreCase("*")) {
			return true;
		}
		else if (value.equalsIgnoreCase("?")) {
			return true;
		}
		else if (value.isEmpty()) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * inputPositionY equals the input's index in inputs, so the Enter listener can find the next
	 * input by index. Each input adds 60 pixels of height.
	 */
	private void createInputs(HashMap<String, String> valuesToDefine) {
		
		int inputPositionY = 0;
		
		for (String key : valuesToDefine.keySet()) {
			
			String originalValue = valuesToDefine.get(key);
			
			SplashInput input = new SplashInput(key, originalValue, 0);
		
			JTextField inputTextField = input.getTextField();
		    inputTextField.addActionListener(createInputEnterListener(inputPositionY));
		    inputTextField.addKeyListener(createKeyListener());
			
			inputsContainer.add(input, new GridBagConstraints(0, inputPositionY, 1, 1, 1.0, 1.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH,
					new Insets(0,0,0,0), 0, 0));
			
			inputs.add(input);
			inputPositionY++;
			
			extraHeight += 60;
		}
	}

	private KeyListener createKeyListener() {
		return new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				// Nothing to do
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Nothing to do
			}
			
			// The Enter that submits from the last field is released after okButtonActionPerformed
			// has disabled OK; returning here keeps it disabled.
			@Override
			public void keyReleased(KeyEvent e) {
				
				if(areInputsEmpty()) {
					
					SplashWindow.this.okButton.setEnabled(false);
				} else {
					if(e.getKeyCode() == KeyEvent.VK_ENTER) {
						return;
					}
					SplashWindow.this.okButton.setEnabled(true);
				}
			}
		};
	}
	/**
	 * Create an {@link ActionListener} for when you press enter in an input.
	 */
	private ActionListener createInputEnterListener(int inputPositionY) {
		
		return new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				System.out.println("Pressed enter in an input");

				int numberOfInputs = inputs.size();
				int nextInput = inputPositionY + 1;
				if(nextInput != numberOfInputs) {
					
					System.out.println("Changing focus to next input");
					SplashInput nextInputInstance = inputs.get(nextInput);
					
					JTextField textField = nextInputInstance.getTextField();
					textField.requestFocus();
				} else {
					
					if(areInputsEmpty()) {
						System.out.println("Some fields are empty");
						return;
					}
					System.out.println("Submitting since you pressed enter in the last input box");
					okButtonActionPerformed();
				}
			}
		};
	}

	/**
	 * Builds the components and layout of the window.
	 */
	private void jbInit() throws Exception {
		
		// Losing focus brings the splash back in front of other windows.
		addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				
				toFront();
			}
		});
		
		setIconImage(IconsHolder.clearAgentLogo.getImage());
		
		setTitle("ClearAgent");
		getContentPane().setLayout(gridBagLayout);
		getContentPane().setBackground(ClearITLookAndFeel.white);
		getRootPane().setBorder(ClearITLookAndFeel.darkestGrey1Border);
		
		ImageIcon clearAgentLogoPng = new ImageIcon(SplashWindow.class.getResource("clear_agent_logo.png"));
		splashLabel.setHorizontalAlignment(SwingConstants.CENTER);
		splashLabel.setIcon(clearAgentLogoPng);
		
		statusArea.setBackground(ClearITLookAndFeel.white);
		statusArea.setBorder(ClearITLookAndFeel.emptyBorder);
		statusArea.setEditable(false);
		statusArea.setMinimumSize(new Dimension(200, 100));
		statusArea.setMaximumSize(new Dimension(200, 100));
		
		jPanel1.setLayout(gridBagLayout);
		jPanel1.setBackground(ClearITLookAndFeel.white);
		
		inputsContainer.setBackground(ClearITLookAndFeel.white);
		inputsContainer.setBorder(ClearITLookAndFeel.padded8border);
		inputsContainer.setLayout(gridBagLayout);
		inputsContainer.setPreferredSize(new Dimension(360, 500));
		
		buttonPanel = new JPanel();
		buttonPanel.setBackground(ClearITLookAndFeel.white);

		// getWidth() is still 0 here, so only the 3-pixel height holds; the width comes from the
		// HORIZONTAL fill.
		progressBar.setPreferredSize(new Dimension(getWidth(), 3));
		progressBar.setMaximumSize(new Dimension(getWidth(), 3));
		progressBar.setMinimumSize(new Dimension(getWidth(), 3));
		
		getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(15, 0, 0, 0), 0, 0));
		
		jPanel1.add(splashLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		
		jPanel1.add(statusArea, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		
		jPanel1.add(inputsContainer, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 20, 0, 20), 0, 0));
		jPanel1.add(buttonPanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 20, 0, 20), 0, 0));
		
		// Row 2 of the content pane, under jPanel1, anchored to the bottom edge.
		this.add(progressBar, new GridBagConstraints(0, 2, 1, 2, 1.0, 1.0, 
				GridBagConstraints.PAGE_END, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0 ));
	}
	
	/**
	 * Locks every field and passes each value to iniFile.changeSettings. Fields whose original
	 * value was * also rewrite the ini file on disk. Setting the flag last marks everything as
	 * entered.
	 */
	private void okButtonActionPerformed() {

		if(inputs == null) {
			return;
		}
		
		if(inputs.isEmpty()) {
			return;
		}
		
		for(SplashInput input : inputs) {
			
			String originalValue = input.getOriginalValue();
			String value = input.getValue();
			String label = input.getLabelText();
			
			input.getTextField().setEditable(false);
			input.getTextField().setFocusable(false);
			
			okButton.setEnabled(false);
			
			if(originalValue.equals("*")) {
				saveNewConfigToIni(label, value);
			}

			iniFile.getInstance().changeSettings(label, value);
		}

		// Moves focus off the fields that were just made unfocusable.
		statusArea.requestFocusInWindow();

		setIniValuesDefined(true);
	}

	private void cancelActionPerformed() {
		
		// Cancel ends the whole JVM, not just this window.
		System.exit(0);
	}

	/**
	 * A newline goes before each status, so the text begins with an empty line.
	 */
	void addStatus(String status) {
		statusArea.setText(statusArea.getText() + "\n" + status);
	}

	boolean isIniValuesDefined() {
		
		return iniValuesDefined;
	}

	void setIniValuesDefined(boolean iniValuesDefined) {
		this.iniValuesDefined = iniValuesDefined;
	}

	private boolean areInputsEmpty() {
		
		if(inputs == null) {
			return true;
		}
		for(SplashInput input : inputs) {
			
			if(input.isValueEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Done if someone had * in their config. By recreating file sequentially, you ensure that you both create
	 * the requested input and keep the file intact.
	 * @param parameter the parameter to change
	 * @param value the value of the parameter to send into the ini file
	 */
	private void saveNewConfigToIni(String parameter, String value) {

		System.out.println("Trying to save new ini file since you had * in your config");

		String string = "";
		String lineSeparator = System.getProperty("line.separator");

		try {
			String iniPath = iniFile.getInstance().iniFilePath;

			if(iniPath == null) {

				// With no known path, ect.ini is resolved against the working directory.
				iniPath = "ect.ini";
			}

			FileInputStream fis = new FileInputStream(iniPath);
			BufferedReader dis = new BufferedReader(new InputStreamReader(fis));

			// We do it sequentially so we keep all the other lines intact and don't overwrite the whole ini file
			for (String line = dis.readLine(); line != null; line = dis.readLine()) {

				// The key is the part before the first '=', trimmed, compared as iniFile compares keys.
				if(line.indexOf('=') != -1 && line.substring(0, line.indexOf('=')).trim().equalsIgnoreCase(parameter))  {

					string += parameter + '=' + value;

				} else if (line.toUpperCase().startsWith("LOCALADDRESS")) {

					if(parameter.equalsIgnoreCase("PHONE")) {
						//since we can conclude that LOCALADDRESS has now been already written here,
						//and that the ordered list of settings created from ect.ini shall have that overwritten by PHONE,
						//we shall overwrite LOCALADDRESS with PHONE
						string += parameter + '=' + value;
					} else {
						//else, overwrite LOCALADDRESS with PHONE, don't change LOCALADDRESS in ordered list
						string += "PHONE" + '=' + iniFile.getInstance().get_string("PHONE");
					}

				} else {
					string += line;
				}
				string += lineSeparator;
			}
			System.out.println("New content of ini file:\n" + string);
			fis.close();


			// Save old file as backup of old file, since you end up deleting it

			File file = new File(iniPath);
			// The original is renamed to iniPath + "_backup" on the first save from this window only,
			// so later saves keep it. If the rename fails, the file is still overwritten below.
			boolean backupSuccess = iniBackupTaken || file.renameTo(new File(iniPath + "_backup"));
			iniBackupTaken = true;
			if(!backupSuccess) {
				System.out.println("Could not take backup of ini file");
			}

			FileOutputStream fileWriter = new FileOutputStream(iniPath);

			fileWriter.write(string.getBytes());

			fileWriter.flush();
			fileWriter.close();
		} catch (Exception e) {
			System.out.println("Could not save new ini file: \n" + e);
		}
	}

	public void tickProgress() {

		int currentProgress = progressBar.getValue();

		int newProgress = currentProgress+1;

		System.out.println("Setting progress bar to " + newProgress);
		progressBar.setValue(newProgress);
	}
}
