/*
 * Provides a JLabel that paints its text with LCD subpixel antialiasing and shows tooltips through
 * an AAToolTip bound to the label; it is also the base of the combo box cell renderer.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class AALabel extends JLabel
{
	public AALabel(String string, int loading)
	{
		super(string, loading);
	}

	public AALabel(ImageIcon icon)
	{
		super(icon);
	}

	public AALabel(String string)
	{
		super(string);
	}
	public AALabel()
	{
		super();
	}
    public AALabel(String text,Icon icon,int align)
    {
        super(text, icon, align);
    }
    public AALabel(Icon icon)
    {
        super(icon);
    }
    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}
	/**
	 * Narrows the return type to AAToolTip and binds the tip to this label through setComponent.
	 */
	@Override
	public AAToolTip createToolTip()
	{
		AAToolTip toolTip=new AAToolTip();
		toolTip.setComponent(this);
		return toolTip;
	}
}
