package ject.ic.gui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Table model that stands in front of another model. Every call is handed on to that model, and
 * its change events are handed on to this model's own listeners. Subclasses change how rows are
 * mapped (see TableSorter).
 */
public class TableMap extends AbstractTableModel implements TableModelListener {

    /**
     * The wrapped model; jTableMouseAdapter hands this one to its action instead of the map.
     */
    protected TableModel model;

    public TableModel getModel() {
        return model;
    }

    /**
     * Stops listening to the previous model, if any, and starts listening to the new one.
     */
    public void setModel(TableModel model) {
        if (this.model != null) {
            this.model.removeTableModelListener(this);
        }
        this.model = model;
        model.addTableModelListener(this);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(row, column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, row, column);
    }

    public int getRowCount() {
        return (model == null) ? 0 : model.getRowCount();
    }

    public int getColumnCount() {
        return (model == null) ? 0 : model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Class<?> getColumnClass(int column) {
        return model.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(row, column);
    }

    /**
     * Events of the wrapped model reach this model's listeners unchanged.
     */
    public void tableChanged(TableModelEvent e) {
        fireTableChanged(e);
    }
}
