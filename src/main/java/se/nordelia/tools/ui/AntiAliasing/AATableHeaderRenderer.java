/*
 * Header cells are drawn by one shared label that is set up again on every call, so each call
 * resets text, font, colours and border before returning itself; paintComponent puts the LCD text
 * hint on the Graphics before the label draws.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

import se.nordelia.tools.ui.ClearITLookAndFeel;

/**
 * Header renderer of AATable: the column name in LCD anti-aliased text, left-aligned on the
 * white background, with a grey line below.
 */
public class AATableHeaderRenderer extends DefaultTableCellRenderer
{
	public AATableHeaderRenderer()
	{
		setHorizontalAlignment(SwingConstants.LEFT);
		// Opaque so the label fills its bounds with the white background set for each cell.
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		// A null column name gives an empty header instead of the text "null".
		setText(value == null ? "" : value.toString());
		// Without a table or header, the font from the previous call stays.
		JTableHeader header = table == null ? null : table.getTableHeader();
		if (header != null)
		{
			setFont(header.getFont());
		}
		setBackground(ClearITLookAndFeel.white);
		setForeground(ClearITLookAndFeel.darkestGrey);
		// One grey pixel at the bottom only, with 2 pixels of padding above and below and 4 pixels
		// left and right inside it.
		setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createMatteBorder(0, 0, 1, 0, ClearITLookAndFeel.grey),
				BorderFactory.createEmptyBorder(2, 4, 2, 4)));
		return this;
	}

    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}
}
