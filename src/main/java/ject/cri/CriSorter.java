package ject.cri;

import javax.swing.table.TableModel;

import ject.ic.gui.ECTTableModel;
import ject.ic.gui.TableSorter;

/**
 * Sorter of the CRI table (criTable). The rows are criData; the CRI_REQUEST row, where the agent
 * types the tag of a CRI to ask for, always stays below the others whatever the sorting, and the
 * other rows are sorted on their cells as usual.
 */
public class CriSorter extends TableSorter {

    public CriSorter(TableModel model) {
        super(model);
    }

    protected int compareRows(int row1, int row2) {
        boolean request1 = isRequestRow(row1);
        boolean request2 = isRequestRow(row2);
        if (request1 != request2) {
            return request1 ? 1 : -1;
        }
        return super.compareRows(row1, row2);
    }

    private boolean isRequestRow(int row) {
        Object cri = ((ECTTableModel) model).getValueAt(row);
        return (cri instanceof criData) && "CRI_REQUEST".equals(((criData) cri).getTag());
    }
}
