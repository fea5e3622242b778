/*
 * Each test builds a StatTable on the one StatHandler that StatContext shares, attaches it, and
 * sets the tasks through the handler so that the table hears of them as an observer. Rows are read
 * back through table.sorter, in the order the user sees. Each table is detached at the end so
 * later setTasks calls do not reach it.
 */
package ject.stat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import ject.ic.gui.jTableMouseAdapter;
import ject.util.JECTClickable;
import ject.util.iniFile;

/**
 * The queue information table sorts its tasks through StatSorter, and keeps the order when the
 * statistics change.
 */
public class StatTableTest {

    @BeforeClass
    public static void program() throws Exception {
        // Runs once for the class, so the shared handler and the static program state it needs
        // exist before any test.
        StatContext.statHandler();
    }

    /**
     * Reads column 0 of each row in sorted order, through the sorter rather than the handler's
     * list.
     */
    private static String[] tasksShown(StatTable table) {
        String[] names = new String[table.sorter.getRowCount()];
        for (int row = 0; row < names.length; row++) {
            names[row] = (String) table.sorter.getValueAt(row, 0);
        }
        return names;
    }

    /**
     * A table on the handler, showing the given tasks.
     */
    private static StatTable tableShowing(StatData... tasks) throws Exception {
        StatHandler handler = StatContext.statHandler();
        StatTable table = new StatTable(handler);
        // The table is attached before the tasks are set because setTasks notifies only the
        // observers already attached.
        handler.Attach(table);
        StatContext.setTasks(handler, tasks);
        return table;
    }

    @Test
    public void queueAndFulfilmentColumnsSortByNumber() throws Exception {
        StatTable table = tableShowing(StatContext.task(1, "Sales", 9.0, 12, 0),
                                       StatContext.task(2, "Support", 100.0, 3, 0),
                                       StatContext.task(3, "Billing", 85.5, 100, 0));

        // A numeric sort gives 3, 12, 100; a text sort would put 100 first and give Billing,
        // Sales, Support.
        table.sorter.sortByColumn(6); // Queue
        assertArrayEquals(new String[] { "Support", "Sales", "Billing" }, tasksShown(table));

        // Compared as text, 100.0 % would come first, since 1 sorts before 8 and 9.
        table.sorter.sortByColumn(4); // Fulfillment, "9.0 %" < "85.5 %" < "100.0 %"
        assertArrayEquals(new String[] { "Sales", "Billing", "Support" }, tasksShown(table));

        // a new task arrives: the table is sorted again
        StatContext.setTasks(table.m_statHandler,
                StatContext.task(1, "Sales", 9.0, 12, 0),
                StatContext.task(2, "Support", 100.0, 3, 0),
                StatContext.task(3, "Billing", 85.5, 100, 0),
                StatContext.task(4, "Claims", 50.0, 1, 0));
        // The sort by column 4 still holds: Claims at 50.0 falls between Sales at 9.0 and Billing
        // at 85.5.
        assertArrayEquals(new String[] { "Sales", "Claims", "Billing", "Support" }, tasksShown(table));
        table.m_statHandler.Detach(table);
    }

    @Test
    public void secondClickOnAHeaderReversesTheOrder() throws Exception {
        StatTable table = tableShowing(StatContext.task(1, "b", 1.0, 1, 0),
                                       StatContext.task(2, "a", 1.0, 1, 0),
                                       StatContext.task(3, "c", 1.0, 1, 0));
        JTableHeader header = table.table.getTableHeader();
        // A single click just inside the left edge of column 0's header; the same event is
        // dispatched twice below.
        MouseEvent click = new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0,
                                          header.getHeaderRect(0).x + 1, 1, 1, false);
        header.dispatchEvent(click);
        // The first click sorts ascending and the second, on the same column, descending.
        assertArrayEquals(new String[] { "a", "b", "c" }, tasksShown(table));
        header.dispatchEvent(click);
        assertArrayEquals(new String[] { "c", "b", "a" }, tasksShown(table));
        table.m_statHandler.Detach(table);
    }

    @Test
    public void doubleClickOnASortedRowActsOnTheTaskShownThere() throws Exception {
        StatTable table = tableShowing(StatContext.task(1, "b", 1.0, 1, 0),
                                       StatContext.task(2, "a", 1.0, 1, 0));
        // After this sort row 0 shows task a, although a is the second task in the handler's list.
        table.sorter.sortByColumn(0);
        final Object[] clicked = new Object[1];
        table.table.addMouseListener(new jTableMouseAdapter(table.table, new JECTClickable() {
            public void action(TableModel model, int col, int row) {
                clicked[0] = model.getValueAt(row, col);
            }

            public void action(Object object) {
            }
        }));
        Rectangle cell = table.table.getCellRect(0, 0, true);
        // A click count of 2 makes this a double click on row 0, column 0.
        table.table.dispatchEvent(new MouseEvent(table.table, MouseEvent.MOUSE_CLICKED, 0, 0,
                                                 cell.x + 1, cell.y + 1, 2, false));
        // The action must get the value shown in the sorted row, a, not b from the handler's first
        // task.
        assertEquals("a", clicked[0]);
        table.m_statHandler.Detach(table);
    }

    /**
     * With two trend intervals set, the trend icons for two intervals are built when StatUtil loads.
     */
    @Test
    public void twoTrendIntervalsBuildTheTwoPartIcons() throws Exception {
        // This changes shared settings, so the finally block restores the value for the other
        // tests whatever the outcome.
        iniFile.getInstance().changeSettings("QUEUE_TREND_INTERVALS", "5,10");
        try {
            StatUtil.getInstance();
            assertEquals(25, StatUtil.queueHash.size());
        } finally {
            iniFile.getInstance().changeSettings("QUEUE_TREND_INTERVALS", "-1");
        }
    }
}
