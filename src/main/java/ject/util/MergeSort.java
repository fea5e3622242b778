/*
 * Sorts a Vector in place with a recursive merge sort. The merge step shifts elements to the right
 * instead of using a buffer. compare orders StatData by task, Strings, and friendsData by name
 * case-insensitively, and Integers numerically, and it picks the type from the first argument
 * only.
 */
package ject.util;

import java.util.Vector;

import ject.friends.friendsData;
import ject.stat.StatData;

public class MergeSort
{

	void sort(Vector a, int lo0, int hi0)
	{
		int lo = lo0;
		int hi = hi0;
		// A range of zero or one element ends the recursion, so an empty vector (0 to -1) returns
		// at once.
		if (lo >= hi)
		{
			return;
		}
		int mid = (lo + hi) / 2;
		sort(a, lo, mid);
		sort(a, mid + 1, hi);
		int end_lo = mid;
		int start_hi = mid + 1;
		while ((lo <= end_lo) && (start_hi <= hi))
		{
			if (compare(a.elementAt(lo), a.elementAt(start_hi)))
			{
				lo++;
			}
			else
			{
				Object T = a.elementAt(start_hi);
				for (int k = start_hi - 1; k >= lo; k--)
				{
					a.setElementAt(a.elementAt(k), k + 1);
				}
				a.setElementAt(T, lo);
				lo++;
				end_lo++;
				start_hi++;
			}
		}
	}

	public void sort(Vector a)
	{
		sort(a, 0, a.size() - 1);
	}

	boolean compare(Object obj1, Object obj2)
	{
		if (obj1 instanceof StatData)
		{
			return ( (StatData) obj1).getTask().toLowerCase().compareTo( ( (StatData) ( (StatData) obj2)).getTask().toLowerCase()) < 0;
		}
		else if (obj1 instanceof String)
		{
			return ( (String) obj1).toString().toLowerCase().compareTo( ( (String) obj2).toString().toLowerCase()) < 0;
		}
		else if (obj1 instanceof friendsData)
		{
			return ( (friendsData) obj1).getName().toLowerCase().compareTo( ( (friendsData) ( (friendsData) obj2)).getName().toLowerCase()) < 0;
		}
		else if (obj1 instanceof Integer)
		{
			return ( (Integer) obj1).intValue() < ( (Integer) obj2).intValue();
		}

		return false;
	}
}
