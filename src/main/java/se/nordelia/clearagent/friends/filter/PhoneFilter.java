/*
 * Row filter that reads a row's friendsData by model index and keeps it when the phone, as an int,
 * lies within the given range.
 */
package se.nordelia.clearagent.friends.filter;

import javax.swing.RowFilter;

import ject.friends.friendsData;

import se.nordelia.clearagent.friends.gui.FriendsTableModel;

public class PhoneFilter extends RowFilter<FriendsTableModel, Integer> {

    private int minRange;
    private int maxRange;

    public PhoneFilter(int min, int max) {
        minRange = min;
        maxRange = max;
    }

    @Override
    public boolean include(RowFilter.Entry<? extends FriendsTableModel, ? extends Integer> entry) {
        friendsData friend = entry.getModel().getValueAt(entry.getIdentifier());

        int phone = friend.getPhoneAsInt();

        // Both bounds are inclusive, so range 1000-1999 keeps 1000 and 1999.
        return (phone >= minRange && phone <= maxRange);
    }
}
