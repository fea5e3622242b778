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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * en ersättare till JSpinner
 */

public class JSpinField extends AAPanel
implements
CaretListener,
AdjustmentListener,
KeyListener,
PropertyChangeListener
{

	/**
	 * Spin fields whose "numberValue" changes become this field's minimum or maximum.
	 */
	private Vector minValueJSpinFields = new Vector();
	private Vector maxValueJSpinFields = new Vector();

	private AATextField textField;
	private JScrollBar scrollBar;

	/** lowest allowed value */
	private int min;
	/** highest allowed value */
	private int max;

	private int intValue = 0;
	private int value = 0;

	/**
	 * The listeners waiting for value change events.
	 */
	private transient Vector valueChangedListeners;

	/**
	 * The listeners waiting for list selection events.
	 */
	private transient Vector listSelectionListeners;


	/** higest allowed value */
	private int maximum;

	public int getMinimum() {
		return (minimum);
	}

	/** lowest allowed value */
	private int minimum;


	/** higest allowed current value */
	private int maximumValue;

	/** lowest allowed current value */
	private int minimumValue;

	private boolean cycle = false;

	public JSpinField() {
		setLayout(new BorderLayout());
		textField = new AATextField(String.valueOf(value));
		textField.addCaretListener(this);
		textField.addKeyListener(this);
		textField.setBorder(ClearITLookAndFeel.padded4GreyBorder);
		add(textField, BorderLayout.CENTER);

		scrollBar = new JScrollBar();
		scrollBar.setPreferredSize(new Dimension(scrollBar.getPreferredSize().width, textField.getPreferredSize().height));
		// The bar spans the whole int range with zero visible amount, so only the direction of a
		// move, compared with intValue, matters.
		scrollBar.setMinimum(Integer.MIN_VALUE);
		scrollBar.setMaximum(Integer.MAX_VALUE);
		scrollBar.setValue(value);
		scrollBar.setVisibleAmount(0);
		scrollBar.addAdjustmentListener(this);

		add(scrollBar, BorderLayout.EAST);
	}

	public void attachMinValueSpinField(JSpinField jSpinField) {
		minValueJSpinFields.add(jSpinField);
		jSpinField.addPropertyChangeListener(this);
	}

	public void attachMaxValueSpinField(JSpinField jSpinField) {
		maxValueJSpinFields.add(jSpinField);
		jSpinField.addPropertyChangeListener(this);
	}

	public boolean getCycle() {
		return cycle;
	}
	public void setCycle(boolean b) {
		cycle = b;
	}

	public String getText() {
		return (textField.getText());
	}
	public void setText(String sp) {
		getTextField().setText(sp);
	}

	public AATextField getTextField() {
		return(textField);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value ) {
		// Because the old value is a fixed 1000000, the event fires for every value except exactly
		// 1000000. Listeners called here still see the previous getValue().
		firePropertyChange("numberValue", 1000000, value );
		this.value = value;
		textField.setText(String.valueOf(value));
	}

	/**
	 * min drives the range checks and minimum the getter. The value is never clamped; an
	 * out-of-range value is only coloured red.
	 */
	public void setMinimum(int min) {
		this.min = min;
		updateGui();

		this.minimum = min;
	}

	public int getMaximum() {
		return (maximum);
	}

	public void setMaximum(int max) {
		this.max = max;
		updateGui();

		this.maximum = max;
	}

	@Override
	public void setFont(Font font) {
		// setFont can run from the panel's own constructor before textField is assigned.
		if (textField != null) {
			textField.setFont(font);
		}
	}

	@Override
	public void setForeground(Color fg) {
		if (textField != null) {
			textField.setForeground(fg);
		}
	}

	public Color getTextFieldForeground() {
		return (textField.getForeground());
	}

	public void updateGui() {
		// Only the colour changes: black inside min..max inclusive, red outside.
		if (value >= min && value <= max) {
			textField.setForeground(Color.black);

		} else {
			textField.setForeground(Color.red);
		}

	}

	/**
	 * Sets every child component of this panel to the specified state, <code>enabled</code>
	 *
	 * @param enabled the value <code>true</code> enables the components
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Only direct children are switched; the panel itself keeps its state.
		Component[] cp = this.getComponents();
		for (int i = 0; i < cp.length; i++) cp[i].setEnabled(enabled);
	}

	// ============ KeyListener ============

	/**
	* Ignores <i>keyReleased</i> events.
	*/
	public void keyReleased(KeyEvent e) {
	}

	/**
	* Steps the value down or up on the arrow keys, wrapping around when cycling is on.
	*/
	public void keyPressed(KeyEvent e) {
		// setValue replaces the text and moves the caret, so the position is saved and restored
		// when it still fits. For example, a caret at 3 in "100" stepping down to "99" stays at
		// the end.
		int caretPosition = textField.getCaretPosition();

		if (e.getKeyCode() == e.VK_DOWN || e.getKeyCode() == e.VK_UP) {


			if (e.getKeyCode() == e.VK_DOWN) {
				// At a limit without cycling the value stays, but it is still set and a change is
				// still fired.
				if (value > min) value--;
				else if (cycle) value = max;
			} else if (e.getKeyCode() == e.VK_UP) {
				if (value < max) value++;
				else if (cycle) value = min;
			}
			setValue(value);
			fireValueChanged(new ValueChangedEvent(this));
			if (textField.getText().length() >= caretPosition) {
				textField.setCaretPosition(caretPosition);
			}
		}
	}

	/**
	* Ignores <i>keyTyped</i> events.
	*/
	public void keyTyped(KeyEvent e) {
	}

	public void revalidateValue() {
		try {
			// An empty, non-numeric or int-overflowing text throws NumberFormatException and is
			// marked red. Other exceptions leave the colour as it is.
			int testValue = Integer.valueOf(textField.getText()).intValue();
			if (testValue >= min && testValue <= max) {
				textField.setForeground(Color.black);

			} else {
				textField.setForeground(Color.red);
			}
		} catch (Exception ex) {
			if (ex instanceof NumberFormatException) {
				textField.setForeground(Color.red);
			}
		}
		textField.repaint();
	}

	/**
	* Takes over the typed text as value when it is a number within the limits,
	* otherwise marks the text red.
	*/
	public void caretUpdate(CaretEvent e) {
		try {
			int testValue = Integer.valueOf(textField.getText()).intValue();


			// Only a parsable in-range text becomes the value; otherwise value keeps the last
			// valid number.
			if (testValue >= min && testValue <= max) {
				textField.setForeground(Color.black);
				value = testValue	;
				// Every caret move over valid text fires both events, even when the number did not
				// change.
				firePropertyChange("numberValue", 1000000, value );
				fireValueChanged(new ValueChangedEvent(this));
			} else {
				textField.setForeground(Color.red);
			}
		} catch (Exception ex) {
			if (ex instanceof NumberFormatException){
				textField.setForeground(Color.red);
			}
		}

	}

	/**
	 * Steps the value one down or up depending on the scroll bar's direction.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {

		// A bar position above the last one steps the value down, and a lower position steps it
		// up. An equal position leaves the value as it is.
		if (e.getValue() > intValue) {

			if (value > min) {
				value--;
			}
			else if (cycle) value = max;

		} else if (e.getValue() < intValue)	{
			if (value < max) {
				value++;
			}
			else if (cycle) value = min;
		}

		setValue(value);
		// The position is kept for the next direction check.
		intValue = e.getValue();

		fireValueChanged(new ValueChangedEvent(this));
		// give the focus back to the text field
		textField.grabFocus();

	}
	/**
	 * implementerar PropertyChangeListener
	 * "numberValue" lyssnas på endast
	 */
	public void propertyChange(PropertyChangeEvent evt) {

		if (evt.getPropertyName().equalsIgnoreCase("numberValue")) {
			// A field attached in both lists acts only as a minimum source.
			if (minValueJSpinFields.contains(evt.getSource())) {
				// firePropertyChange with int arguments boxes them, so the new value is an
				// Integer.
				setMinimum(((Integer)evt.getNewValue()).intValue());

			} else if (maxValueJSpinFields.contains(evt.getSource())) {
				setMaximum(((Integer)evt.getNewValue()).intValue());

			}
		}
	}


	// ========== ValueChangedListener

	/**
	 * Removes a value changed listener.
	 *
	 * @param l the listener to be removed
	 *
	 * @see #addValueChangedListener
	 */
	public synchronized void removeValueChangedListener(ValueChangedListener l) {
		if (valueChangedListeners == null ||
				!valueChangedListeners.contains(l)) {
			return;
		} else {
			// Copy-on-write: a dispatch loop that is running keeps iterating its old Vector,
			// unaffected by adds or removes.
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
	 * @param l the new listener to be added
	 */
	public synchronized void addValueChangedListener(ValueChangedListener l) {
		Vector v = valueChangedListeners == null ?
					(new Vector(2)) : (Vector) valueChangedListeners.clone();
		// A listener that is already present is not added twice.
		if (!v.contains(l)) {
			v.addElement(l);
			valueChangedListeners = v;
		}
	}

	protected void fireValueChanged(ValueChangedEvent e) {

		if (valueChangedListeners != null) {
			// The reference is read once so the loop works on a single snapshot.
			Vector listeners = valueChangedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((ValueChangedListener) listeners.elementAt(i)).valueChanged(e);
			}
		}
	}


	// ==============

	public synchronized void removeListSelectionListener(ListSelectionListener l) {
		if (listSelectionListeners == null ||
				!listSelectionListeners.contains(l)) {
			return;
		} else {
			Vector v = (Vector) listSelectionListeners.clone();
			v.removeElement(l);
			listSelectionListeners = v;
		}
	}

	/**
	 * Adds a <code>ListSelectionListener</code> to the listener list.
	 * The <code>ListSelectionListener</code> will receive
	 * <code>ListSelectionEvents</code> from this field.
	 *
	 * @param l the new listener to be added
	 * @see ListSelectionEvent
	 */
	public synchronized void addListSelectionListener(ListSelectionListener l) {
		Vector v = listSelectionListeners == null ?
					(new Vector(2)) : (Vector) listSelectionListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			listSelectionListeners = v;
		}
	}

	/**
	 * This overload notifies the list selection listeners, not the value-changed ones.
	 */
	protected void fireValueChanged(ListSelectionEvent e) {

		if (listSelectionListeners != null) {
			Vector listeners = listSelectionListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((ListSelectionListener) listeners.elementAt(i)).valueChanged(e);
			}
		}
	}

}
