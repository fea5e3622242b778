package se.nordelia.clearagent.friends.filter;

import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.RowFilter;

import se.nordelia.clearagent.friends.gui.FriendsTableModel;

/**
 * Ordered by type code and then name, so sorted sets list include-all first, then private, then
 * system filters.
 */
public abstract class Filter implements Comparable<Filter> {
	public static final int FILTER_TYPE_INCLUDE_ALL = 1;
	public static final int FILTER_TYPE_PRIVATE = 2;
	public static final int FILTER_TYPE_SYSTEM = 3;

	protected Vector<String> exactMatchStrings = new Vector<>();
	protected Vector<String> startsWithStrings = new Vector<>();
	protected Vector<String> endsWithStrings = new Vector<>();
	String regExpString;
	int type;
	String name;
	boolean active;
	/**
	 * Stays null until compileRegExp succeeds.
	 */
	Pattern regExpPattern;

	/**
	 * -------------------------------------------------------------------------------
	 * Constructor
	 * 
	 * @param name
	 * @param type
	 * @param active
	 *         -------------------------------------------------------------------------------
	 */
	public Filter(String name, int type, boolean active) {
		this.name = name;
		this.type = type;
		this.active = active;
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Abstract method, should always return a rowfilter that can be used to
	 * filter a friendsTableModel
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public abstract RowFilter<FriendsTableModel, Integer> getRowFilter();

	/**
	 * -------------------------------------------------------------------------------
	 * Returns the regular expression string generated from all submatches added
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public String getRegExpString() {
		return regExpString;
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Returns the pattern created from the regular expression string Will
	 * return null if method compileRegExp hasnt been run before.
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public Pattern getRegExpPattern() {
		return regExpPattern;
	}

	public int getType() {
		return type;
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Returns the name off the filter.
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public String getName() {
		return name;
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Returns whether the filter is active or not.
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Adds exact match to the filter. A exact match is when the string in the
	 * table must match the exact string.
	 * 
	 * @param exactMatch
	 *         -------------------------------------------------------------------------------
	 */
	public void addExactMatch(String exactMatch) {
		// Duplicate parts are ignored, so each substring appears once in the built expression.
		if (!exactMatchStrings.contains(exactMatch)) {
			exactMatchStrings.add(exactMatch);
		}
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Adds endMatch to the filter. An endMatch is when a string must end with
	 * endMatch. Called when the user types in *1234 in the private filter.
	 * 
	 * @param endMatch
	 *         -------------------------------------------------------------------------------
	 */
	public void addEndMatch(String endMatch) {
		if (!endsWithStrings.contains(endMatch)) {
			endsWithStrings.add(endMatch);
		}
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Adds startMatch to the filter. A startMatch is when a string must start
	 * with startMatch. Called when the user types in 03* in the private filter.
	 * 
	 * @param startMatch
	 *         -------------------------------------------------------------------------------
	 */
	public void addStartMatch(String startMatch) {
		if (!startsWithStrings.contains(startMatch)) {
			startsWithStrings.add(startMatch);
		}
	}

	public void removeExactMatch(String exactMatch) {
		exactMatchStrings.remove(exactMatch);
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Takes all submatches that have been added to the filter and builds a
	 * compliant regular expression string to represent the submatches,
	 * joined with '|'.
	 *         -------------------------------------------------------------------------------
	 */
	public void buildRegExpString() {
		// Example: exact "123", start "08" and end "99" give "^123$|^08.*|.*99$", each part quoted.
		// Parts are quoted, so characters like '.' match literally.
		StringBuffer tempBuffer = new StringBuffer();
		for (String exactMatch : exactMatchStrings) {
			tempBuffer.append("^");
			tempBuffer.append(Pattern.quote(exactMatch));
			tempBuffer.append("$");
			tempBuffer.append("|");
		}
		for (String startsWithMatch : startsWithStrings) {
			tempBuffer.append("^");
			tempBuffer.append(Pattern.quote(startsWithMatch));
			tempBuffer.append(".*");
			tempBuffer.append("|");
		}
		for (String endsWithMatch : endsWithStrings) {
			tempBuffer.append(".*");
			tempBuffer.append(Pattern.quote(endsWithMatch));
			tempBuffer.append("$|");
		}
		// Drops the trailing '|'. With no parts the result is the empty string, not null.
		if (tempBuffer.length() > 0) {
			tempBuffer.deleteCharAt(tempBuffer.length() - 1);
		}
		regExpString = tempBuffer.toString();
	}

	/**
	 * -------------------------------------------------------------------------------
	 * Compiles a regular expression boolean value indicates wether it has been
	 * successfully created or not. Should always be called after buildRegExpString
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public boolean compileRegExp() {
		// On a syntax error the previous pattern is kept and false is returned.
		try {
			regExpPattern = Pattern.compile(regExpString);
			return true;
		} catch (PatternSyntaxException e) {
			System.out.println("Unable to create Pattern from " + regExpString);
		}
		return false;
	}

	/**
	 * Returns whether the filter is a system filter or not
	 *
	 * @return
	 */
	public boolean isSystemFilter() {
		return type == Filter.FILTER_TYPE_SYSTEM;
	}

		
	/**
	 * -------------------------------------------------------------------------------
	 * Returns whether the filter is a private filter or not
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public boolean isPrivateFilter() {
		return type == Filter.FILTER_TYPE_PRIVATE;
	}
		
	/**
	 * -------------------------------------------------------------------------------
	 * Returns the number of exact matches
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public int getNumberOfExactMatches() {
		return exactMatchStrings.size();
	}
	
	/**
	 * -------------------------------------------------------------------------------
	 * Method returns true if the String value is
	 * allready in the exact matches list.
	 * 
	 * @return
	 *         -------------------------------------------------------------------------------
	 */
	public boolean containsExactMatch(String match) {
		return exactMatchStrings.contains(match);
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public int compareTo(Filter filter) {
        if (getType() == filter.getType()) {
            return getName().compareTo(filter.getName());
        }
        // Type codes are 1 to 3, so the subtraction cannot overflow.
        return getType() - filter.getType();
    }
}
