/*
 * Provides a JButton that draws its text with LCD subpixel antialiasing, shows a hand cursor on
 * rollover and colors itself from a color type. Every constructor registers one ChangeListener on
 * model changes, which swaps the cursor and, unless the type is CLEARAGENT_STATE, greys the
 * background while pressed or selected and otherwise restores the type's colors through
 * changeColorByState. Tooltips are built by updateToolTip, wrapped in HTML by setToolTipText and
 * shown in an AAToolTip.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import se.nordelia.tools.ui.ClearITLookAndFeel;

public class AAButton extends JButton
{	
	public static final int DEFAULT=0;
	public static final int MAIN=1;
	public static int CLEARAGENT_STATE=2;
	
	private String defaultToolTip;
	private String shortKey;
	private String extraInfo;

	/**
	 * Color type set only by the typed constructors; MAIN gives white text on darkest green, and
	 * any other value gives default button colors.
	 */
	private int type=DEFAULT; // Default color type

	public AAButton()
	{
		this.addChangeListener(getMouseListener());
	}
	
	public AAButton(ImageIcon icon)
	{
		super(icon);
        this.addChangeListener(getMouseListener());
	}

	public AAButton(String string)
	{
		super(string);
		this.addChangeListener(getMouseListener());
	}
	
	public AAButton(String string, int type)
	{
		super(string);
		this.addChangeListener(getMouseListener());
		changeColorByType(this, type);
	}
	public AAButton(Icon icon) 
	{
		super(icon);
		this.addChangeListener(getMouseListener());
	}
	public AAButton(int type) 
	{
		this.addChangeListener(getMouseListener());
		changeColorByType(this, type);
	}
	public AAButton(Action a)
	{
		super(a);
		this.addChangeListener(getMouseListener());
	}
	private void changeColorByType(AAButton button, int type)
	{
		if(button==null)
			return;
		this.type=type;
		changeColorByState();
	}

	/**
	 * Picks colors from the type and the enabled state; for example, a disabled MAIN button
	 * becomes darkest grey on white. Any type other than MAIN copies the colors of a new plain
	 * AAButton, whose constructor only adds a listener, so this does not recurse.
	 */
	private void changeColorByState()
	{
		
		if(type==MAIN)
		{
				if(isEnabled())
				{
					setBackground(ClearITLookAndFeel.darkestGreen);
					setForeground(ClearITLookAndFeel.white);
				}
				else
				{
					setBackground(ClearITLookAndFeel.white);
					setForeground(ClearITLookAndFeel.darkestGrey);
				}
		}
		else
		{
			// Fall back to the colors of a freshly created button
			AAButton temp=new AAButton();
			setBackground(temp.getBackground());
			setForeground(temp.getForeground());
		}
	}
	
	private ChangeListener getMouseListener()
	{
		return new ChangeListener()
		{
			@Override
			public void stateChanged(ChangeEvent e)
			{
				changeCursor();
				changeColor();
			}
			private void changeColor()
			{
				if(type==CLEARAGENT_STATE)
					return;
				ButtonModel m = getModel();
				// Pressed or selected changes only the background to grey; the foreground keeps
				// its current color until the model leaves that state.
				if (m.isPressed() || m.isSelected())
				{
				   // Its actually "selected" or "pressed".
					setBackground(ClearITLookAndFeel.grey);
				}
				else
				{
					changeColorByState();
				}
			}
			private void changeCursor()
			{
				if(getModel().isRollover())
				{
					setCursor(new Cursor(Cursor.HAND_CURSOR));
				}
				else
				{
					setCursor(Cursor.getDefaultCursor());	
				}
			} 
		};
	}
	
    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}
    public void updateToolTip()
    {
    	// Each step stops at the first null field. With default "Save" and short key "Ctrl+S" the
    	// tip is "Save (Ctrl+S)", and extraInfo is ignored whenever the short key is null.
    	if(getDefaultTooltip()==null)//default tooltiptext for AAButton
    	{
    		return;
    	}
    	setToolTipText(getDefaultTooltip());
    	if(getShortKey()==null)
    	{
    		return;
    	}
    	setToolTipText(getDefaultTooltip()+" ("+getShortKey()+")");
    	if(extraInfo==null)
    	{
    		return;
    	}
    	setToolTipText(getDefaultTooltip()+" ("+getShortKey()+")"+extraInfo);
    }
    @Override
	public void setToolTipText(String tip)
    {
    	// The html tags make Swing render the tip as HTML, so the extra info may carry markup;
    	// null passes through unchanged and clears the tip.
    	if(tip!=null)
    		tip="<html>"+tip+"</html>";
    	super.setToolTipText(tip);
    }
	public void setDefaultToolTip(String toolTipText)
	{
		defaultToolTip=toolTipText;
	}
	public String getDefaultTooltip()
	{
		return defaultToolTip;
	}
	public String getShortKey()
	{
		return shortKey;
	}
	public void setShortKey(String shortKey)
	{
		this.shortKey=shortKey;
	}
	public void setExtraInfo(String extraInfo)
	{
		this.extraInfo=extraInfo;	
	}
	@Override
	public AAToolTip createToolTip()
	{
		AAToolTip toolTip=new AAToolTip();
		toolTip.setComponent(this);
		return toolTip;
	}
}
