/*
 * A text field that drops any insertion containing an apostrophe, double quote, question mark or
 * percent sign. The whole inserted string is discarded, not just those characters. Each
 * constructor installs the filtering document.
 */
package se.nordelia.tools.ui;

import java.awt.Font;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JSpecialTextField extends JTextField {

	static final char unwanted[] = {'\'','\"','?','%',};

	/**
	 * Rejects any inserted text that contains one of the unwanted characters.
	 */
	public class SpecialCharsFilterDocument extends PlainDocument {

		@Override
		public void insertString(int offset, String str, AttributeSet aset ) throws BadLocationException {
			if (str == null) return;

			for (int i = 0; i < JSpecialTextField.unwanted.length; i++) {
				// One unwanted character rejects the entire string, so pasting "50%" inserts
				// nothing.
				if(str.indexOf(unwanted[i]) >= 0) return;
			}

			super.insertString(offset, str, aset);
		}
	}

	public JSpecialTextField() {
		this(0);
	}

	public JSpecialTextField(int columns) {
		super(columns);
		this.setDocument(new SpecialCharsFilterDocument());
	}

	public JSpecialTextField(int columns, Object obj) {
		this(columns);
		setExtended(obj);
	}

	public JSpecialTextField(String text) {
		super(text);
		this.setDocument(new SpecialCharsFilterDocument());
		// Replacing the document discards the text from super(text), so it is re-inserted through
		// the filter.
		setText(text);
	}

	private void setExtended(Object obj) {
		if (obj instanceof Font) {
			this.setFont((Font)obj);
		}
	}
}
