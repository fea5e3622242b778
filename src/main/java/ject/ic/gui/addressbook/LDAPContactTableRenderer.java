package ject.ic.gui.addressbook;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the text cells of the address book's result table: the text sits 5 pixels off the
 * cell edge, and a text too long for its column shows whole in the tooltip.
 */
public class LDAPContactTableRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

        String text = (value == null) ? "" : value.toString();
        int columnWidth = table.getColumnModel().getColumn(column).getWidth();
        if (text.length() > 0 && getFontMetrics(getFont()).stringWidth(text) + 5 > columnWidth) {
            setToolTipText(text);
        } else {
            setToolTipText(null);
        }
        return this;
    }
}
