/*
 * Default filter, created active, whose empty-pattern row filter is found in every cell value, so
 * no row is hidden.
 */
package se.nordelia.clearagent.friends.filter;

import javax.swing.RowFilter;

import se.nordelia.clearagent.friends.gui.FriendsTableModel;

public class IncludeAllFilter extends Filter {
	public IncludeAllFilter() {
		super("Inget filter", Filter.FILTER_TYPE_INCLUDE_ALL, true);
	}

	@Override
	public RowFilter<FriendsTableModel, Integer> getRowFilter() {
		return RowFilter.regexFilter("");
	}
}
