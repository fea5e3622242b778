/*
 * Provides a JScrollPane whose constructors pass straight through to JScrollPane's, and which sets
 * LCD text antialiasing before painting itself.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JScrollPane;
import javax.swing.JTable;

public class AAScrollPane extends JScrollPane
{
	public AAScrollPane()
	{
		super();
	}
	/**
	 * The cast to Component selects the JScrollPane(Component) constructor, which makes the table
	 * the viewport's view.
	 */
	public AAScrollPane(JTable table)
	{
		super((Component)table);
	}

	public AAScrollPane(int vertBarPolicy, int horizontalBarPolicy)
	{
		super(vertBarPolicy, horizontalBarPolicy);
	}

	public AAScrollPane(Component view)
	{
		super(view);
	}

	public AAScrollPane(Component view,int vertBarPolicy,int horizontalBarPolicy)
	{
		super(view, vertBarPolicy, horizontalBarPolicy);
	}

    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}
}
