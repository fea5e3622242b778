/*
 * Provides a combo box whose list cells are drawn by an AALabel-based renderer in the look and
 * feel's green and white colors, and whose editor is a white panel holding a borderless
 * AATextField. The no-argument and Vector constructors install that editor, while the array
 * constructor keeps the default one. getRenderer builds a new ComboBoxCellRenderer on each call,
 * and the editor mirrors the values pushed in through setItem.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxEditor;

import se.nordelia.tools.ui.ClearITLookAndFeel;

public class AAComboBox<E> extends JComboBox
{
	public AAComboBox()
	{
		super();
		setEditor(new MyComboBoxEditor());
	}

	public AAComboBox(Vector comboboxValues)
	{
		super(comboboxValues);
		setEditor(new MyComboBoxEditor());
	}

	public AAComboBox(Object[] objects)
	{
		super(objects);
	}

    @Override
	public void paintComponents(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponents(g);
	}
	

	class ComboBoxCellRenderer extends AALabel implements ListCellRenderer<Object>
	{
	    public ComboBoxCellRenderer()
	    {
	        setOpaque(true);
	    }
	    
	    @Override
	    public void paintComponents(Graphics g)
	    {
	        Graphics2D g2d = (Graphics2D) g;
	        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
	        super.paintComponents(g);
	    }
	    
	    @Override
	    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	    {
	    	// A null value keeps whatever text this renderer showed last.
	    	if(value!=null)
	    	setText(value.toString());
	    	Color background;
	    	Color foreground;

	    	// check if this cell represents the current DnD drop location
	    	JList.DropLocation dropLocation = list.getDropLocation();
	    	// An on-item drop target (not an insert between items) takes priority over selection
	    	// and gets the unselected colors.
	    	if (dropLocation != null && !dropLocation.isInsert() && dropLocation.getIndex() == index)
		    {
		    	background = ClearITLookAndFeel.white;
		    	foreground = ClearITLookAndFeel.darkestGrey;
	
		    // check if this cell is selected
		    }
		    else if (isSelected)
		    {
		    	background = ClearITLookAndFeel.darkestGreen;
		    	foreground = ClearITLookAndFeel.white;
		    	 // unselected, and not the DnD drop location
		    }
		    else
		    {
		    	background = ClearITLookAndFeel.white;
		    	foreground = ClearITLookAndFeel.darkestGrey;
		    }
		    setBackground(background);
		    setForeground(foreground);
	
	    	return this;
	    }
	}

	@Override
	public ListCellRenderer<? super E> getRenderer()
	{
		return new ComboBoxCellRenderer();
	}

	public class MyComboBoxEditor extends BasicComboBoxEditor
	{
	    private AATextField label;
	    /**
	     * Field initializers run before the constructor body, so the panel already exists when the
	     * constructor lays it out and adds the text field.
	     */
	    private JPanel panel = new AAPanel();
	    private Object selectedItem;

	    public MyComboBoxEditor()
	    {
	         label = createEditorComponent();
	         label.setOpaque(false);
             panel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
             panel.add(label);
             panel.setBackground(ClearITLookAndFeel.white);
	    }

	      @Override
	    public Component getEditorComponent()
	    {
	        return panel;
	      }

	    @Override
	    public Object getItem()
	    {
	        // Returns the string form of the last value passed to setItem, not the text typed into
	        // the field; null stays null.
	        return selectedItem == null ? null : selectedItem.toString();
	    }

	      @Override
	    public void setItem(Object newValue)
	    {
	    	selectedItem = newValue;

	        // A null value is stored, but the field keeps its previous text.
	        if(newValue == null)
	        	return;

	        label.setText(newValue.toString());
	      }

	      @Override
	    protected AATextField createEditorComponent()
	    {
	        // Nine columns set the field's preferred width, and removing the border lets it blend
	        // into the white panel.
	        AATextField editor = new AATextField("", 9);
	        editor.setBorder(null);
	        return editor;
	      }
	}
}
