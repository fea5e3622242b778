/*
 * Turns a comma-separated setting into match rules: exact values, start matches (trailing "*"),
 * end matches (leading "*") and numeric phone ranges. Text parts feed the inherited regular
 * expression builder, while ranges are kept apart in rangeVector. getRowFilter rebuilds the
 * expression on each call and ORs it with one PhoneFilter per range, so a row passes if any part
 * matches. The constructor parses at once and keeps the raw string for display.
 */
package se.nordelia.clearagent.friends.filter;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.RowFilter;

import se.nordelia.clearagent.friends.gui.FriendsTableModel;

public class PrivateFilter extends Filter {

    /**
     * One to seven digits on each side of a hyphen, so each bound fits in an int when parsed.
     */
    private static final String NUMBER_RANGE_REGEXP = "^[0-9]{1,7}-[0-9]{1,7}$";
    /**
     * Raw setting as given; FilterTableModel shows it in the value column.
     */
    private String privateFilterString;

    /**
     * Numeric ranges, tested against the phone value rather than by regular expression.
     */
    private Vector<NumberRange> rangeVector = new Vector<NumberRange>();

    public PrivateFilter(String name, String privateFilterString, boolean active) {
        super(name, Filter.FILTER_TYPE_PRIVATE, active);
        // Assigned before parsing because parsePrivateFilter prints it.
        this.privateFilterString = privateFilterString;
        parsePrivateFilter(privateFilterString);
    }

    /**
     * -------------------------------------------------------------------------------
     * Should be called when the private filter is being built.
     * param privateFilter should be one of the following:
     * <p/>
     * Exact match : 12345
     * End match : *1234
     * Start match : 08123*
     * Range match : 1000-1999
     * <p/>
     *
     * @param privateFilter
     * -------------------------------------------------------------------------------
     */
    private void addFilterPart(String privateFilter) {
        // Leading "*" is tested first, so "*12*" becomes an end match on "12*", with the second
        // asterisk matched literally once quoted; a lone "*" gives an end match on the empty
        // string, which every value ends with.
        if (privateFilter.startsWith("*")) {
            addEndMatch(privateFilter.substring(1));
        }
        else if (privateFilter.endsWith("*")) {
            // "08123*" gives a start match on "08123".
            addStartMatch(privateFilter.substring(0, privateFilter.length() - 1));
        }
        else if (privateFilter.matches(NUMBER_RANGE_REGEXP)) {
            // Reached only when there is no asterisk, so "10-20" is a range but "10-20*" is a
            // start match.
            addPhoneNumberRangeMatch(privateFilter);
        }
        else {
            // Anything else, such as "12345" or "abc", must equal the whole cell value.
            addExactMatch(privateFilter);
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Adds phone number range filter
     *
     * @param min
     * @param max
     * -------------------------------------------------------------------------------
     */
    public void addPhoneNumberRangeMatch(int min, int max) {
        // Stored as given with no swap, so a min above max keeps no phone.
        rangeVector.add(new NumberRange(min, max));
    }

    /**
     * -------------------------------------------------------------------------------
     * tries to create a phone number range from the string parameter
     *
     * @param rangeString
     * -------------------------------------------------------------------------------
     */
    public void addPhoneNumberRangeMatch(String rangeString) {
        System.out.println("Trying to find a valid phone in '" + rangeString + "'");

        // split drops trailing empty strings, so "1000-" gives one element and takes the error
        // branch.
        String[] array = rangeString.split("-");

        if (array.length == 2) {
            try {
                int first = Integer.parseInt(array[0]);
                int second = Integer.parseInt(array[1]);

                // Reversed input is ordered here, so "1999-1000" stores 1000 to 1999.
                int max = Math.max(first, second);
                int min = Math.min(first, second);
                NumberRange range = new NumberRange(min, max);
                rangeVector.add(range);
            }
            catch (NumberFormatException e) {
                // A failed parse logs and adds no range; the rest of the filter is unchanged.
                System.out.println("Unable to create numberrange using the string " + rangeString);
            }
        }
        else {
            System.out.println("Error in the phone range string '" + rangeString + "' i cant find a valid min and max value. ");
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Splits the form input to create the private filter.
     *
     * @param privateFilter
     * -------------------------------------------------------------------------------
     */
    public void parsePrivateFilter(String privateFilter) {
        // StringTokenizer skips empty tokens and each part is trimmed, so "08*, *99,1000-1999"
        // yields three parts.
        StringTokenizer tokenizer = new StringTokenizer(privateFilter, ",");
        while (tokenizer.hasMoreTokens()) {
            String filterPart = tokenizer.nextToken().trim();
            System.out.println("Found filterpart : " + filterPart + " for filter names " + privateFilterString);
            addFilterPart(filterPart);
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Method for retrieving special rowfilter.
     * Combines the regular expression filter with any phone number range filters.
     *
     * @return
     * -------------------------------------------------------------------------------
     */
    @Override
    public RowFilter<FriendsTableModel, Integer> getRowFilter() {
        // Rebuilt on every call so that matches added after construction are included.
        buildRegExpString();
        String regExpString = getRegExpString();
        if (regExpString == null || regExpString.trim().length() == 0) {
            // An empty pattern would match every row, so a filter made only of ranges uses this
            // placeholder and rows can pass only through a range.
            regExpString = "!Include_nothing!";
        }

        // Matches in any of columns 0 to 3. Parts are quoted, so they match literally.
        RowFilter<FriendsTableModel, Integer> regExpFilter = RowFilter.regexFilter(regExpString, 0, 1, 2, 3);
        // The expression and all ranges are ORed, so "08*,1000-1999" keeps a row starting with 08
        // in columns 0 to 3 or a phone from 1000 to 1999.
        if (rangeVector.size() > 0) {
            ArrayList<RowFilter<FriendsTableModel, Integer>> filterList = new ArrayList<RowFilter<FriendsTableModel, Integer>>();
            filterList.add(regExpFilter);
            for (NumberRange range : rangeVector) {
                filterList.add(new PhoneFilter(range.getMin(), range.getMax()));
            }
            return RowFilter.orFilter(filterList);
        }
        else {
            return regExpFilter;
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Returns the private setting string.
     *
     * @return
     * -------------------------------------------------------------------------------
     */
    public String getPrivateSettingString() {
        return privateFilterString;
    }

    /**
     * ------------------------------------------------------------------------------- 
     * Little class for holding a numberRange 
     * -------------------------------------------------------------------------------
     */
    class NumberRange {
        int min;
        int max;

        public NumberRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
