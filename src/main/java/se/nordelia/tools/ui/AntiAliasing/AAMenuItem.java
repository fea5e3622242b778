/*
 * Provides a JMenuItem whose text is painted with LCD subpixel antialiasing and whose tooltips use
 * an AAToolTip bound to the item.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

public class AAMenuItem extends JMenuItem
{

	public AAMenuItem()
	{
		super();
	}

    public AAMenuItem( String text, int mnemonic )
    {
        super(text, mnemonic);
    }

    public AAMenuItem( String text )
    {
        super(text);
    }

    public AAMenuItem( String text, Icon icon )
    {
        super(text, icon);
    }

    public AAMenuItem(Action a)
    {
        super(a);
    }

    /**
     * Setting the hint first means the inherited painting draws the item text antialiased.
     */
    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}
	@Override
	public AAToolTip createToolTip()
	{
		AAToolTip toolTip=new AAToolTip();
		toolTip.setComponent(this);
		return toolTip;
	}
}
