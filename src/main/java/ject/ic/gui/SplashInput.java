package ject.ic.gui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.ui.ClearITLookAndFeel;

/**
 * Represent a splash input polished with {@link se.nordelia.tools.ui.AntiAliasing.AAPanel}
 * 
 * 
 */
class SplashInput extends AAPanel {

	/**
	 * A label shown above the input field.
	 */
	private AALabel label;
	
	/**
	 * The input field for the user to input whatever input is requested.
	 */
	private AATextField inputField;

	/**
	 * The container for the label and input text field of this {@link SplashInput}.
	 */
	private AAPanel panel;

	/**
	 * The out of the box value, from the ini file. Could be empty, * or ?
	 */
	private final String originalValue;

	/**
	 * Builds the label above the field inside an inner panel; originalValue is kept exactly as
	 * passed, so callers can tell later whether it was *, ? or empty.
	 */
	SplashInput(String label, String originalValue, int inputFieldSize) {
		this.label = new AALabel(label);
		this.inputField = new AATextField(inputFieldSize);
		this.panel = new AAPanel();
		this.originalValue = originalValue;

		// Text cursor over the whole input, not only over the field itself.
		setCursor(new Cursor(Cursor.TEXT_CURSOR));

		panel.setLayout(new GridBagLayout());
		panel.setBackground(ClearITLookAndFeel.white);
		
		this.label.setForeground(ClearITLookAndFeel.darkestGreen);
		this.label.setBackground(ClearITLookAndFeel.white);
		// The label takes row 0 and the field row 1, and both stretch horizontally so the field is
		// as wide as the panel.
		panel.add(this.label, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		
		// A 2-pixel bottom-only matte border draws the field as an underline. The focus handlers
		// below swap in a border of the same width, so the layout never shifts.
		inputField.setBorder(BorderFactory.createMatteBorder(0, 0, 2, 0, ClearITLookAndFeel.green));
		inputField.setBackground(ClearITLookAndFeel.white);
		// While the field has focus, the label and underline are darkestGreen; on focus loss both
		// turn green. The label starts darkestGreen, so it only turns green after the first focus
		// loss.
		inputField.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				
				SplashInput.this.label.setForeground(ClearITLookAndFeel.green);
				
				inputField.setBorder(BorderFactory.createMatteBorder(0, 0, 2, 0, ClearITLookAndFeel.green));
				
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
				SplashInput.this.label.setForeground(ClearITLookAndFeel.darkestGreen);
				
				inputField.setBorder(BorderFactory.createMatteBorder(0, 0, 2, 0, ClearITLookAndFeel.darkestGreen));
				
			}
			
		});
		// The 10-pixel bottom inset is the gap to the next input when several are stacked.
		panel.add(inputField, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 10, 0), 0, 0));

		// The default GridLayout is one row and one column, so the inner panel fills this
		// component.
		setLayout(new GridLayout());
		setBackground(ClearITLookAndFeel.white);
		
		// Opaque so the white backgrounds are actually painted.
		this.label.setOpaque(true);
		inputField.setOpaque(true);
		panel.setOpaque(true);
		
		add(panel);	
	}

	/**
	 * Creates an input with an empty original value.
	 * 
	 * @param label - the text of the label
	 * @param inputFieldSize - the largest number of characters allowed in the
	 *        input field
	 */
	SplashInput(String label, int inputFieldSize) {
		this(label, "", inputFieldSize);
	}
	/**
	 * Creates an input with an empty original value.
	 * 
	 * This constructor leaves the column count of the input field at 0, so
	 * its width follows the layout.
	 * 
	 * @param label - the text of the label
	 */
	SplashInput(String label) {
		this(label, "", 0);
	}

	/**
	 * Shows a test window with a few inputs.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

		JFrame window = new JFrame();
		window.setTitle("Splash input test window");

		// Demo of the three placeholder forms an original value can take.
		SplashInput splashInput = new SplashInput("Label", "*", 0);
		SplashInput splashInput2 = new SplashInput("Test 2", "?", 0);
		SplashInput splashInput3 = new SplashInput("Test 3", "", 0);

		window.setLayout(new GridBagLayout());
		JPanel container = new AAPanel();
		container.setPreferredSize(new Dimension(300, 300));
		container.setLayout(new GridBagLayout());
		container.setBackground(ClearITLookAndFeel.white);
		window.setBackground(ClearITLookAndFeel.white);
		window.add(container, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 20, 0, 20), 0, 0));

		container.add(splashInput, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		container.add(splashInput2, new GridBagConstraints(0, 1, 1, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		
		container.add(splashInput3, new GridBagConstraints(0, 2, 1, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		window.pack();
		window.setVisible(true);
	}
	
	/**
	 * The value, from the ini file. Could be empty, * or ?
	 */
	String getOriginalValue() {
		
		return originalValue;
	}

	/**
	 * 
	 * @return The value currently entered in the text field.
	 */
	public String getValue() {
		
		return inputField.getText();
	}

	/**
	 * 
	 * @return The label text saved by this {@link SplashInput}
	 */
	String getLabelText() {
		
		return label.getText();
	}

	/**
	 * 
	 * @return if the texts field is empty or not
	 */
	boolean isValueEmpty() {

		// Only a zero-length text counts as empty; spaces make the value non-empty.
		return inputField.getText().isEmpty();
	}

	/**
	 * @return The {@link se.nordelia.tools.ui.AntiAliasing.AATextField} of this {@link SplashInput}
	 */
	public JTextField getTextField() {
		// Returns the live field, not a copy, so listeners and editable/focusable changes made by
		// the window act on it directly.
		return inputField;
	}

	/**
	 * @return The {@link se.nordelia.tools.ui.AntiAliasing.AALabel} of this {@link SplashInput}
	 */
	public JLabel getInputLabel() {
		return label;
	}
	
	/**
	 * 
	 * @return The {@link JPanel} holding the label and the input field
	 */
	JPanel getContainerPanel() {
		
		return panel;
	}
}
