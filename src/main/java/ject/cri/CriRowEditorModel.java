package ject.cri;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

/**
 * Cell editors by table row, for CriJTableMultipleEditors. Rows are the row numbers the table
 * uses (view rows); a row without an editor of its own gets the table's column editor.
 */
public class CriRowEditorModel {

    private Hashtable<Integer, TableCellEditor> editors = new Hashtable<Integer, TableCellEditor>();

    public void addEditorForRow(int row, TableCellEditor editor) {
        editors.put(Integer.valueOf(row), editor);
    }

    public void removeAllEditors() {
        editors.clear();
    }

    /**
     * @return the row's editor, or null when the row has none
     */
    public TableCellEditor getEditor(int row) {
        return editors.get(Integer.valueOf(row));
    }
}
