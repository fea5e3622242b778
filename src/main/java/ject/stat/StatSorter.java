package ject.stat;

import javax.swing.table.TableModel;

import ject.ic.gui.TableSorter;

/**
 * Sorter of the queue information table (StatTable). Besides the plain cells it orders the
 * StatData cells of the type column by client type, queues by their length, and the centered
 * texts (fulfilment "85.5 %", agents "3 , 2 , 1") by the number they start with, or as text when
 * they start with none.
 */
public class StatSorter extends TableSorter {

    public StatSorter(TableModel model) {
        super(model);
    }

    protected int compareValues(Object o1, Object o2) {
        if (o1 instanceof StatData && o2 instanceof StatData) {
            return compareInts(((StatData) o1).getClientType(), ((StatData) o2).getClientType());
        }
        if (o1 instanceof StatData.Queue && o2 instanceof StatData.Queue) {
            return compareInts(((StatData.Queue) o1).queue, ((StatData.Queue) o2).queue);
        }
        if (o1 instanceof StatData.CenteredString && o2 instanceof StatData.CenteredString) {
            String s1 = ((StatData.CenteredString) o1).getString();
            String s2 = ((StatData.CenteredString) o2).getString();
            Double d1 = leadingNumber(s1);
            Double d2 = leadingNumber(s2);
            if (d1 != null && d2 != null) {
                return d1.compareTo(d2);
            }
            return super.compareValues(s1, s2);
        }
        return super.compareValues(o1, o2);
    }

    private static int compareInts(int i1, int i2) {
        return (i1 < i2) ? -1 : ((i1 == i2) ? 0 : 1);
    }

    /**
     * The number at the start of the text, e.g. 85.5 for "85.5 %" and 3 for "3 , 2 , 1"; null
     * when the text does not start with one.
     */
    private static Double leadingNumber(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        int end = 0;
        while (end < t.length() && (Character.isDigit(t.charAt(end)) || t.charAt(end) == '.'
                                    || (end == 0 && t.charAt(end) == '-'))) {
            end++;
        }
        try {
            return Double.valueOf(t.substring(0, end));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
