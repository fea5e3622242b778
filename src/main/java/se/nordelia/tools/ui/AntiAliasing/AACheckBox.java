/*
 * Provides a JCheckBox whose text is painted with LCD subpixel antialiasing and whose tooltips use
 * an AAToolTip bound to the box.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class AACheckBox extends JCheckBox
{
	public AACheckBox()
	{
		super();
	}
	public AACheckBox(String text)
	{
		super(text);
	}
	public AACheckBox(String text, boolean state)
	{
		super(text, state);
	}
	public AACheckBox(String text, Icon icon, boolean state)
	{
		super(text, icon, state);
	}
    /**
     * The hint has to be on the Graphics2D before super paints, or the text is drawn with the
     * default antialiasing.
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
