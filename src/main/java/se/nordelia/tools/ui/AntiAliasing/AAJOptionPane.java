package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JOptionPane;

/**
 * JOptionPane with LCD anti-aliased text. Callers use the static show methods and the option and
 * message constants it inherits from JOptionPane.
 */
public class AAJOptionPane extends JOptionPane
{
    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}
}
