/*
 * Provides a JTable that paints with LCD text antialiasing. Every constructor installs an
 * AATableHeaderRenderer right after the table is built, and it draws the column headers. The
 * no-argument, TableModel and Vector constructors also add a mouse listener that shows a hand
 * cursor while the pointer is over the table; the other constructors leave the cursor alone.
 */
package se.nordelia.tools.ui.AntiAliasing;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class AATable extends JTable
{
	public AATable()
	{
		super();
		this.addMouseListener(getMouseListener());
        // Replacing the header's default renderer affects every column that has no header renderer
        // of its own.
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}

	public AATable(TableModel tableModel)
	{
		super(tableModel);
		this.addMouseListener(getMouseListener());
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}
	
	public AATable(Vector rowData, Vector columnNames)
	{
		super(rowData, columnNames);
		this.addMouseListener(getMouseListener());
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}
	
	public AATable(Object[][] rowData, Object[] colNames)
	{
		super(rowData, colNames);
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}

	public AATable( TableModel dm, TableColumnModel cm )
	{
		super(dm, cm);
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}

	public AATable( TableModel dm, TableColumnModel cm, ListSelectionModel sm )
	{
		super(dm, cm, sm);
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}

	public AATable(int numRows, int numColumns)
	{
		super(numRows, numColumns);
        getTableHeader().setDefaultRenderer(new AATableHeaderRenderer());
	}

    @Override
	public void paintComponent(Graphics g)
	{
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
        super.paintComponent(g);
	}

	/**
	 * Only entry and exit matter: entering sets the hand cursor and leaving restores the default,
	 * while press, release and click do nothing.
	 */
	private MouseListener getMouseListener()
	{
		return new MouseListener()
		{
			
			@Override
			public void mouseReleased(MouseEvent e)
			{
			}
			
			@Override
			public void mousePressed(MouseEvent e)
			{
			}
			
			@Override
			public void mouseExited(MouseEvent e)
			{
				setCursor(Cursor.getDefaultCursor());
			}
			
			@Override
			public void mouseEntered(MouseEvent e)
			{
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			
			@Override
			public void mouseClicked(MouseEvent e)
			{
			}
		};
	}
	
}
