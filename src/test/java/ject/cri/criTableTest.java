/*
 * Builds criTable instances straight from criData rows and checks row order and editability
 * through the table's sorter and model. Each test fills the model and reads rows back from the
 * sorter, so the order shown need not match the order passed in.
 */
package ject.cri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

import ject.lang.English;
import ject.lang.LangMngr;
import ject.resource.language.ResourceManager;

/**
 * The CRI table shows its rows through CriSorter: sorted on the label, the request row last, and
 * the per-row editors registered for the rows as shown.
 */
public class criTableTest {

    /**
     * Sets English and loads its resources once for the class, before any criTable is built.
     */
    @BeforeClass
    public static void language() {
        LangMngr.instance().setLanguage(new English());
        ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
    }

    /**
     * Fixes every criData argument except tag, label, type and combo list, so that rows differ
     * only in those; the third argument is left empty.
     */
    private static criData cri(String tag, String label, String type, String comboList) {
        return new criData(tag, label, "", "1", "0", type, comboList, "0", 1, null, 1);
    }

    /**
     * A CRI table showing the given rows, in the order the handler gives them.
     */
    private static criTable tableOf(criData... rows) {
        criTable table = new criTable(null);
        Vector data = new Vector();
        for (criData row : rows) {
            data.add(row);
        }
        // Rows go into the model, while the sorter's reads return those same rows in sorted order.
        table.myModel.setData(data);
        return table;
    }

    @Test
    public void rowsAreSortedOnLabelWithTheRequestRowLastAndEditorsFollowTheSortedRows() {
        criTable table = tableOf(cri("T1", "zeta", "2", ""), cri("T2", "Alpha", "3", "a;b;"),
                                 cri("T3", "beta", "2", ""), cri("CRI_REQUEST", "", "1", ""));

        // An empty label would sort before any letter, yet the CRI_REQUEST row is expected last.
        String[] expected = { "Alpha", "beta", "zeta", "" };
        for (int row = 0; row < expected.length; row++) {
            assertEquals(expected[row], table.sorter.getValueAt(row, 0));
        }
        assertEquals("CRI_REQUEST", ((criData) table.sorter.getValueAt(3)).getTag());
        // the combo box editor of "Alpha" (type 3) sits on its shown row, 0
        assertTrue(((DefaultCellEditor) table.table.getCellEditor(0, 1)).getComponent() instanceof JComboBox);
    }

    @Test
    public void descendingOrderStillKeepsTheRequestRowLast() {
        criTable table = tableOf(cri("CRI_REQUEST", "", "1", ""), cri("T1", "a", "2", ""),
                                 cri("T2", "b", "2", ""));
        // Sorts descending on the label column; the request row, passed in first, must still end
        // up last.
        table.sorter.sortByColumn(0, false);

        assertEquals("b", table.sorter.getValueAt(0, 0));
        assertEquals("a", table.sorter.getValueAt(1, 0));
        assertEquals("CRI_REQUEST", ((criData) table.sorter.getValueAt(2)).getTag());
    }

    @Test
    public void aReadOnlyValueCannotBeEditedButItsLinkStillOpens() {
        // Both rows pass "1" as their fifth argument where cri() passes "0"; type 2 then cannot be
        // edited, while type 5 still can.
        criData checkbox = new criData("T1", "a", "1", "1", "1", "2", "", "0", 1, null, 1);
        criData link = new criData("T2", "b", "http://example.com/", "1", "1", "5", "", "0", 1, null, 1);
        criTable table = tableOf(checkbox, link);

        assertFalse(table.myModel.isCellEditable(0, 1));
        assertTrue(table.myModel.isCellEditable(1, 1));
    }
}
