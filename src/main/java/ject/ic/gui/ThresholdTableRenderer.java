package ject.ic.gui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import se.nordelia.tools.ui.AntiAliasing.AACheckBox;

/**
 * Renderer of the threshold table's enable columns: a Boolean cell is drawn as a centered check
 * box, anything else as plain text.
 */
public class ThresholdTableRenderer extends DefaultTableCellRenderer {

    private JCheckBox box = new AACheckBox();

    public ThresholdTableRenderer() {
        box.setHorizontalAlignment(JCheckBox.CENTER);
        box.setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        if (value instanceof Boolean) {
            box.setSelected(((Boolean) value).booleanValue());
            box.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            return box;
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
