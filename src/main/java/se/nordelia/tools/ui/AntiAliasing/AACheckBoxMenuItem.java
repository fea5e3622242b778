/*
 * Check box menu item that paints its text with LCD sub-pixel anti-aliasing and gives its tooltip
 * as an AAToolTip.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JCheckBoxMenuItem;

/**
 * JCheckBoxMenuItem with LCD anti-aliased text, and a tooltip shown in an AAToolTip bound to this item.
 */
public class AACheckBoxMenuItem extends JCheckBoxMenuItem
{
	public AACheckBoxMenuItem()
	{
		super();
	}
	public AACheckBoxMenuItem(String text)
	{
		super(text);
	}
	public AACheckBoxMenuItem(String text, boolean state)
	{
		super(text, state);
	}

    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        // The hint is set before the look and feel paints, so the text drawn by
        // super.paintComponent uses it.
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
