/*
 * A private layout manager measures the visible children, gives each of them the widest width and
 * tallest height found, and lines them up so the row ends at the right inner edge, 5 pixels apart.
 * The minimum size equals the preferred size, and the border set here supplies the insets the
 * layout subtracts.
 */
package se.nordelia.tools.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A row of buttons at the right edge, each as wide as the widest visible one. Hidden buttons
 * take no room.
 */
public class ButtonStripConstrained extends JPanel
{
	private static final int GAP = 5;

	public ButtonStripConstrained()
	{
		setLayout(new StripLayout());
		setBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10));
	}

	private static class StripLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component comp)
		{
		}

		public void removeLayoutComponent(Component comp)
		{
		}

		/** Width and height of the biggest visible button, and how many are visible. */
		private int[] measure(Container parent)
		{
			// m[0] is the widest width, m[1] the tallest height and m[2] the visible count, all
			// zero for an empty panel.
			int[] m = new int[3];
			for (Component c : parent.getComponents())
			{
				if (!c.isVisible())
					continue;
				Dimension d = c.getPreferredSize();
				m[0] = Math.max(m[0], d.width);
				m[1] = Math.max(m[1], d.height);
				m[2]++;
			}
			return m;
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			int[] m = measure(parent);
			Insets in = parent.getInsets();
			// Three buttons, widest 80, give 3*80 + 2*5 = 250 plus insets 10 + 10, so 270; no
			// visible buttons give 0, with no negative gap.
			int width = m[2] == 0 ? 0 : m[2] * m[0] + (m[2] - 1) * GAP;
			return new Dimension(width + in.left + in.right, m[1] + in.top + in.bottom);
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return preferredLayoutSize(parent);
		}

		public void layoutContainer(Container parent)
		{
			int[] m = measure(parent);
			Insets in = parent.getInsets();
			// If the panel is narrower than the row, x falls left of the left inset.
			int x = parent.getWidth() - in.right - (m[2] == 0 ? 0 : m[2] * m[0] + (m[2] - 1) * GAP);
			for (Component c : parent.getComponents())
			{
				if (!c.isVisible())
					continue;
				c.setBounds(x, in.top, m[0], m[1]);
				x += m[0] + GAP;
			}
		}
	}
}
