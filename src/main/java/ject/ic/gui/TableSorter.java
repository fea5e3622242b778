package ject.ic.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * Sortable view of another table model. Row numbers given to this model are view rows; indexes
 * maps each of them to a row of the wrapped model, which itself keeps its own order. The rows are
 * sorted again, on the column last chosen, whenever the wrapped model reports a change.
 *
 * Cells are compared by compareValues: null first, numbers by value, strings by the default
 * locale's collator, other values of one class by their natural order when they have one, and by
 * their text otherwise. Values of different classes are ordered by class name, so every column
 * has a total order. Equal cells keep the order of the wrapped model.
 */
public class TableSorter extends TableMap {

    /**
     * indexes[viewRow] is the wrapped model's row.
     */
    protected int[] indexes = new int[0];

    /**
     * Model column the rows are sorted on, or -1 while unsorted.
     */
    protected int sortingColumn = -1;

    protected boolean ascending = true;

    private Collator collator = Collator.getInstance();

    public TableSorter(TableModel model) {
        setModel(model);
    }

    public void setModel(TableModel model) {
        super.setModel(model);
        reallocateIndexes();
    }

    /**
     * Returns the whole row object of an ECTTableModel, not a single cell.
     *
     * @param row view row
     */
    public Object getValueAt(int row) {
        checkModel();
        return ((ECTTableModel) model).getValueAt(indexes[row]);
    }

    /**
     * The column is passed on as it is, so a model may give a meaning of its own to a column
     * outside its range (ContactsTableModel.LDAP_CONTACT).
     */
    public Object getValueAt(int row, int column) {
        checkModel();
        return model.getValueAt(indexes[row], column);
    }

    public void setValueAt(Object value, int row, int column) {
        checkModel();
        model.setValueAt(value, indexes[row], column);
    }

    public boolean isCellEditable(int row, int column) {
        checkModel();
        return model.isCellEditable(indexes[row], column);
    }

    /**
     * Sorts ascending on the given model column.
     */
    public void sortByColumn(int column) {
        sortByColumn(column, true);
    }

    public void sortByColumn(int column, boolean ascending) {
        this.sortingColumn = column;
        this.ascending = ascending;
        reallocateIndexes();
        sort();
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * The wrapped model changed: the rows are mapped and sorted anew before the listeners hear of
     * it. Since rows may have moved, a change of some rows is passed on as a change of every row;
     * a change of the columns is passed on as such.
     */
    public void tableChanged(TableModelEvent e) {
        int oldRowCount = indexes.length;
        reallocateIndexes();
        sort();
        if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
            fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
        } else if (e.getType() == TableModelEvent.UPDATE && oldRowCount == indexes.length
                   && indexes.length > 0 && e.getLastRow() != Integer.MAX_VALUE) {
            // Keeps the selection: an update of rows is not a new data set.
            fireTableChanged(new TableModelEvent(this, 0, indexes.length - 1, e.getColumn()));
        } else {
            fireTableChanged(new TableModelEvent(this));
        }
    }

    /**
     * A click on a column header sorts on that column; a second click on the same column reverses
     * the order.
     */
    public void addMouseListenerToHeaderInTable(final JTable table) {
        table.setColumnSelectionAllowed(false);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
                if (e.getClickCount() != 1 || viewColumn < 0) {
                    return;
                }
                int column = table.convertColumnIndexToModel(viewColumn);
                sortByColumn(column, column != sortingColumn || !ascending);
            }
        });
    }

    /**
     * Compares two rows of the wrapped model on the sorting column, in the chosen direction.
     */
    protected int compareRows(int row1, int row2) {
        int result = compareValues(model.getValueAt(row1, sortingColumn),
                                   model.getValueAt(row2, sortingColumn));
        return ascending ? result : -result;
    }

    /**
     * Ascending order of two cells. Subclasses add the cell types of their models and leave the
     * rest to this method.
     */
    protected int compareValues(Object o1, Object o2) {
        if (o1 == null || o2 == null) {
            return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
        }
        if (o1 instanceof Number && o2 instanceof Number) {
            return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
        }
        if (o1.getClass() != o2.getClass()) {
            return o1.getClass().getName().compareTo(o2.getClass().getName());
        }
        if (o1 instanceof String) {
            return collator.compare(o1, o2);
        }
        if (o1 instanceof Comparable) {
            return ((Comparable) o1).compareTo(o2);
        }
        return collator.compare(o1.toString(), o2.toString());
    }

    /**
     * Maps view rows to model rows one to one, in the model's order.
     */
    protected void reallocateIndexes() {
        int rowCount = model.getRowCount();
        indexes = new int[rowCount];
        for (int row = 0; row < rowCount; row++) {
            indexes[row] = row;
        }
    }

    /**
     * A model that changed without telling (e.g. one that reads its rows live from elsewhere) is
     * mapped and sorted anew before it is read.
     */
    protected void checkModel() {
        if (indexes.length != model.getRowCount()) {
            reallocateIndexes();
            sort();
        }
    }

    /**
     * Stable merge sort of indexes. Nothing happens while no column is chosen, or when the chosen
     * column no longer exists (the model's columns changed).
     */
    protected void sort() {
        if (sortingColumn < 0 || sortingColumn >= model.getColumnCount()) {
            return;
        }
        int[] from = indexes.clone();
        mergeSort(from, indexes, 0, indexes.length);
    }

    /**
     * Sorts to[low..high) using from as working space; both hold the same rows on entry.
     */
    private void mergeSort(int[] from, int[] to, int low, int high) {
        if (high - low < 2) {
            return;
        }
        int middle = (low + high) / 2;
        mergeSort(to, from, low, middle);
        mergeSort(to, from, middle, high);
        int p = low;
        int q = middle;
        for (int i = low; i < high; i++) {
            if (q >= high || (p < middle && compareRows(from[p], from[q]) <= 0)) {
                to[i] = from[p++];
            } else {
                to[i] = from[q++];
            }
        }
    }
}
