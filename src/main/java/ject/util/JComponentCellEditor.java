package ject.util;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Editor for table cells whose value is itself a component (a text area in a scroll pane, a
 * button): the component is edited in place and is also the edited value.
 */
public class JComponentCellEditor extends AbstractCellEditor implements TableCellEditor {

    private Component component;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        component = (Component) value;
        return component;
    }

    public Object getCellEditorValue() {
        return component;
    }
}
