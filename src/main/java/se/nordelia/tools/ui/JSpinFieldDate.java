package se.nordelia.tools.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * en ersättare till JSpinner
 */

public class JSpinFieldDate extends JPanel
implements
CaretListener,
AdjustmentListener,
KeyListener
{

	private JTextField textField;
	private JScrollBar scrollBar;
	private Color darkGreen = new Color(0, 150, 0);

	private int min =  Integer.MIN_VALUE;
	private int max =  Integer.MAX_VALUE;
	/**
	 * The bar starts mid-range so that it can move in both directions.
	 */
	private int intValue = max/2;

	private String value;
	private Date date;
	private DateFormat dateFormat;
	private Calendar calendar;
	private boolean isOk;

	/**
	* The listeners waiting for value change events.
	*/
	private transient Vector valueChangedListeners;


	public JSpinFieldDate() {
		date = new Date();
		calendar = Calendar.getInstance();
		calendar.setTime(date);

		// The text layout follows the default locale's short date format.
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		value = dateFormat.format(date);

		setLayout(new BorderLayout());
		textField = new AATextField(value);
		textField.addCaretListener(this);
		textField.addKeyListener(this);

		scrollBar = new JScrollBar();
		scrollBar.setPreferredSize(new Dimension(scrollBar.getPreferredSize().width, textField.getPreferredSize().height));
		scrollBar.setMinimum(min);
		scrollBar.setMaximum(max);
		scrollBar.setValue(intValue);
		scrollBar.setVisibleAmount(0);
		scrollBar.addAdjustmentListener(this);

		add(textField, BorderLayout.CENTER);
		add(scrollBar, BorderLayout.EAST);
		// The caret starts after the last character.
		textField.setCaretPosition(textField.getText().length());
	}

	public JTextField getTextField() {
		return(textField);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value ) {
		// Equal old and new strings fire no property event. Listeners still see the previous
		// getValue().
		firePropertyChange("value", this.value, value );
		this.value = value;
		textField.setText(value);
		fireValueChanged(new ValueChangedEvent(this));
	}

	public Date getDate() {
		// This reflects the last successful parse or step, not necessarily the current text.
		return calendar.getTime();
	}

	public void setDate(Date date ) {
		// The calendar is set first, so the text is always rewritten in the short format.
		calendar.setTime(date);
		setValue(dateFormat.format(calendar.getTime()));
	}

	public int getTest() {
		return 10;
	}

	public int getMinimum() {
		return (min);
	}

	/**
	 * The limits only bound the scroll bar; the date itself is not checked against them.
	 */
	public void setMinimum(int min) {
		this.min = min;
		scrollBar.setMinimum(min);
	}

	public int getMaximum() {
		return (max);
	}

	public void setMaximum(int max) {
		this.max = max;
		scrollBar.setMaximum(max);
	}

	public void setFont(Font font) {
		if (textField != null) {
			textField.setFont(font);
		}
	}

	public void setForeground(Color fg) {
		if (textField != null) {
			textField.setForeground(fg);
		}
	}

	// ============ KeyListener ============

	/**
	 * Ignores <i>keyReleased</i> events.
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Steps the day, month or year under the caret down or up on the arrow keys.
	 */
	public void keyPressed(KeyEvent e) {
		// A non-editable field ignores the arrow keys.
		if (textField.isEditable()) {

			int caretPosition = textField.getCaretPosition();

			if (e.getKeyCode() == e.VK_DOWN || e.getKeyCode() == e.VK_UP) {

				int direction;

				if (e.getKeyCode() == e.VK_DOWN) {
					direction = -1;
				}
				else {
					direction = 1;
				}

				// A part is stepped when the caret lies from its start to two past it, or four past
				// it for a four-digit year. Day is tested first, then month, then year, and the
				// first match wins. With any other language all three stay -1, so only a caret at 0
				// or 1 steps anything, and then it steps the day.
				int dayPos = -1;
				int monthPos = -1;
				int yearPos = -1;
				int yearLength = 2;

				Locale defaultLocale = Locale.getDefault();
				if (defaultLocale.getLanguage().equalsIgnoreCase("SV")) {
					// short format yyyy-mm-dd
					dayPos = 8;
					monthPos = 5;
					yearPos = 0;
					yearLength = 4;

				}

				if (defaultLocale.getLanguage().equalsIgnoreCase("NO")) {
					// short format dd/mm/yy
					dayPos = 0;
					monthPos = 3;
					yearPos = 6;

				}

				if (defaultLocale.getLanguage().equalsIgnoreCase("EN")) {
					// short format m/d/yy, positions taken from the formatted date
					dayPos = fieldPosition(DateFormat.DATE_FIELD).getBeginIndex();
					monthPos = fieldPosition(DateFormat.MONTH_FIELD).getBeginIndex();
					yearPos = fieldPosition(DateFormat.YEAR_FIELD).getBeginIndex();

				}

				if (caretPosition >= dayPos && caretPosition <= dayPos + 2) {
					// Calendar.add carries into larger fields, so stepping past the last day of
					// the year moves to the next year.
					calendar.add(Calendar.DAY_OF_YEAR, direction);

				} else if (caretPosition >= monthPos && caretPosition <= monthPos + 2) {
					// Adding a month clamps the day, so day 31 stepped into a 30-day month becomes
					// day 30.
					calendar.add(Calendar.MONTH, direction);

				} else if (caretPosition >= yearPos && caretPosition <= yearPos + yearLength) {
					calendar.add(Calendar.YEAR, direction);

				}

				// The text is rewritten even when no part matched the caret.
				setValue(dateFormat.format(calendar.getTime()));
				if (textField.getText().length() >= caretPosition) {
					textField.setCaretPosition(caretPosition);
				}
			}
		}
	}

	/**
	 * Ignores <i>keyTyped</i> events.
	 */
	public void keyTyped(KeyEvent e) {
	}

	private FieldPosition fieldPosition(int field) {
		FieldPosition fp = new FieldPosition(field);
		dateFormat.format(calendar.getTime(), new StringBuffer(), fp);
		return fp;
	}

	private boolean caretOn(int field, int caretPosition) {
		FieldPosition fp = fieldPosition(field);
		return caretPosition >= fp.getBeginIndex() && caretPosition <= fp.getEndIndex();
	}

	public boolean isOk() {
		return isOk;
	}

	public void parseString() {
		isOk = true;
		try {
			// Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
			// over.
			dateFormat.setLenient(false);
			date = dateFormat.parse(textField.getText());
			calendar.setTime(date);
			textField.setForeground(Color.black);

		}
		catch (ParseException pe) {
			textField.setForeground(Color.red);
			isOk = false;
		}
	}

	/**
	* Takes over the typed text as value when it parses as a date,
	* otherwise marks the text red.
	*/
	public void caretUpdate(CaretEvent e) {
		// isOk reports only the latest parse. value keeps the last text that parsed.
		isOk = true;
		try {
			dateFormat.setLenient(false);
			date = dateFormat.parse(textField.getText());
			calendar.setTime(date);
			textField.setForeground(Color.black);
			value = textField.getText();

		}
		catch (ParseException pe) {
			textField.setForeground(Color.red);
			isOk = false;
		}
		// This fires on every caret move, whether the text parsed or not.
		fireValueChanged(new ValueChangedEvent(this));
	}

	/**
	* Steps the year, month or day under the caret one down or up
	* depending on the scroll bar's direction.
	*/
	public void adjustmentValueChanged(AdjustmentEvent e) {
		if (textField.isEditable()) {

			int caretPosition = textField.getCaretPosition();

			// The year or month is stepped when the caret lies from its start to its end in the
			// formatted date, otherwise the day.
			if (e.getValue() > intValue) {

				if (caretOn(DateFormat.YEAR_FIELD, caretPosition)) {calendar.add(Calendar.YEAR, -1);}
				else if (caretOn(DateFormat.MONTH_FIELD, caretPosition)) {calendar.add(Calendar.MONTH, -1);}
				else {calendar.add(Calendar.DATE, -1);}

			} else if (e.getValue() < intValue) {
				if (caretOn(DateFormat.YEAR_FIELD, caretPosition)) {calendar.add(Calendar.YEAR, 1);}
				else if (caretOn(DateFormat.MONTH_FIELD, caretPosition)) {calendar.add(Calendar.MONTH, 1);}
				else {calendar.add(Calendar.DATE, 1);}
			}

			setValue(dateFormat.format(calendar.getTime()));
			// The position is kept for the next direction check.
			intValue = e.getValue();
			if (textField.getText().length() >= caretPosition) {
				textField.setCaretPosition(caretPosition);
			}
		}
		// An editable field has already fired from setValue, so one adjustment produces two
		// events.
		fireValueChanged(new ValueChangedEvent(this));
	}

	// ========== ValueChangedListener

	/**
	 * Removes a value changed listener.
	 *
	 * @param  l the listener to be removed
	 *
	 */
	public synchronized void removeValueChangedListener(ValueChangedListener l) {
		if (valueChangedListeners == null ||
			!valueChangedListeners.contains(l)) {
			return;
	 } else {
			Vector v = (Vector) valueChangedListeners.clone();
			v.removeElement(l);
			valueChangedListeners = v;
	 }
	}

	/**
	 * Adds a <code>ValueChangedListener</code> to the listener list.
	 * The <code>ValueChangedListener</code> will receive
	 * <code>ValueChangedEvents</code> from this field.
	 *
	 * @param  l the new listener to be added
	 */
	public synchronized void addValueChangedListener(ValueChangedListener l) {
		Vector v = valueChangedListeners == null ?
			(new Vector(2)) : (Vector) valueChangedListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			valueChangedListeners = v;
		}
	}

	protected void fireValueChanged(ValueChangedEvent e) {

		if (valueChangedListeners != null) {
			Vector listeners = valueChangedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((ValueChangedListener) listeners.elementAt(i)).valueChanged(e);
			}
		}
	}

	/**
	 * Sets every child component of this panel to the specified state, <code>enabled</code>
	 *
	 * @param enabled the value <code>true</code> enables the components
	 */
	public void setEnabled(boolean enabled) {
		// Only direct children are switched; the panel itself keeps its state.
		Component[] cp = this.getComponents();
		for (int i = 0; i < cp.length; i++) cp[i].setEnabled(enabled);
	}

}
