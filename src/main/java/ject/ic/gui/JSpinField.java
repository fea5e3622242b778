/*
 * An integer spinner built from a text field and a vertical scroll bar. The value changes through
 * the Up and Down keys, through the direction the bar moves, or through typing an integer within
 * min and max. Stepping past a bound either stops at the bound or, when cycle is set, wraps to the
 * other bound. Each change is announced as a "numberValue" property change. Other spin fields
 * attached with attachMinValueSpinField or attachMaxValueSpinField listen for that change and use
 * the new value as their own bound, so one field can limit another. Text that is out of range or
 * not a number turns red.
 */
package ject.ic.gui;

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
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

//************************************************************ Class JSpinField *************************************************
public class JSpinField extends AAPanel implements CaretListener,AdjustmentListener,KeyListener,PropertyChangeListener
{
    /* Spin fields whose value sets this field's minimum */
    private Vector minValueJSpinFields = new Vector();
    /* Spin fields whose value sets this field's maximum */
    private Vector maxValueJSpinFields = new Vector();

    /**
     * This is the only place the number is shown and typed. Its caret and key events drive
     * caretUpdate and keyPressed.
     */
    private JTextField textField;
    
    /* Scroller */
    private JScrollBar scrollBar;
  
    /**
     * min and max are the bounds every range check reads; minimum and maximum below hold the same
     * values for the getters.
     */
    private int min;
    private int max;
   
    /**
     * The scroll bar's last position. It is only compared against the next position to find the
     * direction; it is never used as the value.
     */
    private int intValue=0;
    /**
     * The current number. Arrow keys, bar moves, setValue and valid typed text all update it.
     */
    private int value=0; 

    /**
     * Copy-on-write: add and remove install a modified clone, so a fire loop keeps iterating over
     * the list it started with.
     */
    private transient Vector valueChangedListeners;
	
    private transient Vector listSelectionListeners;

    /**
     * These mirror min and max and are set in the same setters; getMinimum and getMaximum return
     * them.
     */
    private int maximum;
    private int minimum;
    
    private int maximumValue;
    private int minimumValue;

    /**
     * When true, stepping below min gives max and stepping above max gives min. When false, the
     * value stays at the bound.
     */
    private boolean cycle=false;

    // ----------------------------------------------------------------------------------------------------------------
    public JSpinField()
    {
        super();

        // min and max are assigned from themselves, so both start at 0 and the range is 0 to 0
        // until setMinimum and setMaximum are called.
        this.min= min;
        this.max= max;
        this.value=0;
        this.intValue=0;

        setLayout(new BorderLayout());

        textField= new AATextField(String.valueOf(value));
        textField.addCaretListener(this);
        textField.addKeyListener(this);

        add(textField,BorderLayout.CENTER);

        scrollBar= new JScrollBar();
        // The bar is made as tall as the text field so the two line up side by side.
        scrollBar.setPreferredSize(new Dimension(scrollBar.getPreferredSize().width,textField.getPreferredSize().height));
        // The full int range with a visible amount of 0 lets the bar move either way from 0 almost
        // without limit. Only the direction of each move matters.
        scrollBar.setMinimum(Integer.MIN_VALUE);
        scrollBar.setMaximum(Integer.MAX_VALUE);
        scrollBar.setValue(this.value);
        scrollBar.setVisibleAmount(0);
        scrollBar.addAdjustmentListener(this);

        add(scrollBar,BorderLayout.EAST);
    }

    // ----------------------------------------------------------------------------------------------------------------
    public void attachMinValueSpinField(JSpinField spinField)
    {
        minValueJSpinFields.add(spinField);
        // This field now receives spinField's "numberValue" events, and propertyChange turns the
        // new value into this field's minimum.
        spinField.addPropertyChangeListener(this);
    }

    // ----------------------------------------------------------------------------------------------------------------
    public void attachMaxValueSpinField(JSpinField spinField)
    {
        maxValueJSpinFields.add(spinField);
        spinField.addPropertyChangeListener(this);
    }

    // ----------------------------------------------------------------------------------------------------------------
    public boolean getCycle()
    {
        return cycle;
    }
// ----------------------------------------------------------------------------------------------------------------
    public void setCycle(boolean value)
    {
        this.cycle=value;
    }

    // ----------------------------------------------------------------------------------------------------------------
    public String getText()
    {
        return textField.getText();
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void setText(String string)
    {
        getTextField().setText(string);
    }
    // ----------------------------------------------------------------------------------------------------------------
    public JTextField getTextField()
    {
        return this.textField;
    }

    // ----------------------------------------------------------------------------------------------------------------
    public int getValue()
    {
        return value;
    }

    // ----------------------------------------------------------------------------------------------------------------
    public void setValue(int newValue)
    {
        // The old value is always 1000000, and PropertyChangeSupport drops events whose old and
        // new values are equal. So any value except 1000000 is announced. The event fires before
        // value is stored, so a listener that calls getValue sees the previous number.
        firePropertyChange("numberValue", 1000000, newValue);
        this.value=newValue;

        textField.setText(String.valueOf(newValue));
        fireSpinnerValueChanged( new ChangeEvent(this) );
    }

    // ----------------------------------------------------------------------------------------------------------------
    public int getMinimum()
    {
        return minimum;
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void setMinimum(int newMinimum)
    {
        // min is set before updateGui so the colour check uses the new bound; minimum is mirrored
        // afterwards.
        this.min=newMinimum;
        updateGui();
        this.minimum = newMinimum;
    }

    // ----------------------------------------------------------------------------------------------------------------
    public int getMaximum()
    {
        return maximum;
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void setMaximum(int newMaximum)
    {
        this.max=newMaximum;
        updateGui();
        this.maximum = newMaximum;
    }

    // ----------------------------------------------------------------------------------------------------------------
    public void setFont(Font font)
    {
        if(this.textField!=null)
            this.textField.setFont(font);
    }


	// --------------------------------------------------------------------------------------------------------------------    
    public void setForeground(Color fg)
    {
        if(this.textField!=null)
            this.textField.setForeground(fg);
    }

	// ----------------------------------------------------------------------------------------------------------------
    public Color getTextFieldForeground()
    {
        return this.textField.getForeground();
    }
    
// ----------------------------------------------------------------------------------------------------------------
    public void updateGui()
    {
        // This checks the stored value, not the text, so text typed out of range that never
        // reached value does not affect the colour here.
        if (value>=min && value<=max)
            textField.setForeground(Color.black);
        else
            textField.setForeground(Color.red);        
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void setEnabled(boolean enabled)
    {
        System.out.println("*** sETEnabled");

        // Only the child components change state; super.setEnabled is not called, so the panel's
        // own enabled flag stays as it was.
        Component[] components = this.getComponents();
        for(int i=0;i<components.length;i++)
            components[i].setEnabled(enabled);
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void keyReleased(KeyEvent e)
    {
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void keyPressed(KeyEvent e)
    {
        // The caret is saved because setValue replaces the text. It is put back only if the new
        // text is long enough: caret 3 in "100" stepping to "99" (length 2) is not restored.
        int caretPosition = textField.getCaretPosition();

        if(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP)
        {
            if(e.getKeyCode() == KeyEvent.VK_DOWN)
            {
                // Example: min 1, max 12, value 1. Down gives 12 with cycle on and stays 1 with it
                // off.
                if (value>min)
                    value--;
                else
                {
                    if (cycle==true)
                    {
                        value=max;
                    }
                }
            }
            else if(e.getKeyCode() == KeyEvent.VK_UP)
            {
                if (value<max)
                    value++;
                else
                {
                    if (cycle==true)
                    {
                        value=min;
                    }
                }
            }

            // setValue redisplays the number and fires the property and change events.
            setValue(value);

            if(textField.getText().length() >= caretPosition)
                textField.setCaretPosition(caretPosition);
            
        }

        // This runs for every key press, not only the arrows. An arrow key therefore notifies
        // change listeners twice: once in setValue and once here.
        fireSpinnerValueChanged(new ChangeEvent(this));
 
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void keyTyped(KeyEvent e)
    {

    }
    // ----------------------------------------------------------------------------------------------------------------
    public void revalidateValue()
    {
        // Only recolours the text after checking it as caretUpdate does. Unlike caretUpdate, it
        // never stores the value or fires an event.
        try
        {
            // Testa om texten i fältet är hela nummer
            int testValue = Integer.valueOf(textField.getText()).intValue();

            // The same bounds as the arrows use, inclusive at both ends.
            if (testValue>=min && testValue<=max)
            {
                // Testit lycades
                textField.setForeground(Color.black);
            }
            else
            {
                // Testit lycades men ligger utanför gränserna
                textField.setForeground(Color.red);
            }
        }catch (Exception ex)
        {
        // Every exception is caught, but only NumberFormatException turns the text red.
        // Integer.valueOf throws it for "" or "12a", so those show red; any other exception leaves
        // the colour unchanged.
        if (ex instanceof NumberFormatException)
            {
                // Illegal Number
                textField.setForeground(Color.red);
            }
        }
        textField.repaint();
    }
    // ----------------------------------------------------------------------------------------------------------------
    public void caretUpdate(javax.swing.event.CaretEvent e)
    {
        try
        {
            // Testa om texten i fältet är hela nummer
            int testValue = Integer.valueOf(textField.getText()).intValue();

            if (testValue>=min && testValue<=max)
            {
                // Testit lycades
                textField.setForeground(Color.black);

                // Only in-range text reaches value. Example: with min 0 and max 10, typing "15"
                // turns red and value keeps its last valid number.
                value = testValue;
                // The same fixed old value as in setValue, so the event fires unless the typed
                // number is 1000000.
                firePropertyChange("numberValue", 1000000, value);
            }
            else
            {
                // Testit lycades men ligger utanför gränserna
                textField.setForeground(Color.red);
            }
        }catch (Exception ex)
            {
                if (ex instanceof NumberFormatException)
                {
                    // Illegal Number
                    textField.setForeground(Color.red);
                }
            }
    }

    // ----------------------------------------------------------------------------------------------------------------
    public void adjustmentValueChanged(AdjustmentEvent e)
    {

        // A vertical JScrollBar's value grows downward, so a rising bar position steps the field
        // down and a falling one steps it up. An equal position leaves the value as it is. The bar's own
        // position is never used as the field's value, only its direction relative to intValue.
        if (e.getValue()>intValue)
        {
            if (value>min)
                value--;
            else
            {
                if (cycle==true)
                {
                    value=max;
                }
            }
        }
        else if(e.getValue()<intValue )
        {
            if (value<max)
                value++;
            else
            {
                if (cycle==true)
                {
                    value=min;
                }
            }
        }
        // setValue is called even when the position did not change, so the events fire on every
        // adjustment.
        setValue(value); 

        // The position is stored after stepping, so the next adjustment compares against this one.
        intValue=e.getValue();
        // Focus goes back to the text field, which is the only component with the key listener, so
        // the arrow keys work after the bar is clicked.
        textField.grabFocus();    
    }

    // ----------------------------------------------------------------------------------------------------------------
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Only "numberValue" events from attached fields are handled, compared without regard to
        // case. A field attached both ways only updates the minimum, because the min list is
        // checked first. The new value is cast to Integer, which is what firePropertyChange boxes
        // an int into.
        if (evt.getPropertyName().equalsIgnoreCase("numberValue"))
        {
            if(minValueJSpinFields.contains(evt.getSource()))
                setMinimum(((Integer)evt.getNewValue()).intValue());
            else if(maxValueJSpinFields.contains(evt.getSource()))
                setMaximum(((Integer)evt.getNewValue()).intValue());
        }
    }
    // ----------------------------------------------------------------------------------------------------------------
    public synchronized void removeListSelectionListener(ListSelectionListener l)
    {
        // The listener is removed from a clone that then replaces the list, so a fire loop already
        // running is not disturbed.
        if (listSelectionListeners != null && listSelectionListeners.contains(l))
        {
            Vector v = (Vector) listSelectionListeners.clone();
            v.removeElement(l);
            listSelectionListeners = v;
		}
	}

    // ----------------------------------------------------------------------------------------------------------------
    public synchronized void addListSelectionListener(ListSelectionListener l)
    {
        // A duplicate listener is ignored. The clone is installed only when something was added.
        Vector v = (listSelectionListeners == null) ? new Vector(2) : (Vector) listSelectionListeners.clone();
		
            if (!v.contains(l)) 
            {
                v.addElement(l);
                listSelectionListeners = v;
            }
	}

    // ----------------------------------------------------------------------------------------------------------------
    protected void fireValueChanged(ListSelectionEvent e)
    {
        if (listSelectionListeners != null)
	{
            // The field is read once into a local. A listener added or removed while the loop runs
            // replaces the field, not this Vector.
            Vector listeners = listSelectionListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
            {
                ((ListSelectionListener) listeners.elementAt(i)).valueChanged(e);
            }
        }
    }
	
    // ----------------------------------------------------------------------------------------------------------------
    public synchronized void removeSpinnerValueChangedListener(ChangeListener l)
    {
        if (valueChangedListeners != null && valueChangedListeners.contains(l))
        {
            Vector v = (Vector) valueChangedListeners.clone();
            v.removeElement(l);
            valueChangedListeners = v;
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    public synchronized void addSpinnerValueChangedListener(ChangeListener l)
    {
        // The same copy-on-write rule as for list selection listeners: a duplicate is ignored, and
        // the clone is installed only when a listener is added.
        Vector v = (valueChangedListeners == null) ? new Vector(2) : (Vector) valueChangedListeners.clone();

        if (!v.contains(l))
        {
            v.addElement(l);
            valueChangedListeners = v;
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    protected void fireSpinnerValueChanged(ChangeEvent e)
    {
        if (valueChangedListeners != null)
        {
            // The list is snapshotted the same way, so listeners added or removed during
            // stateChanged do not affect this pass.
            Vector listeners = valueChangedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
            {
                ((ChangeListener) listeners.elementAt(i)).stateChanged(e);
            }
        }
    }
    // ----------------------------------------------------------------------------------------------------------------

}
// ****************************************************************** End Class JSpinField *****************************************
