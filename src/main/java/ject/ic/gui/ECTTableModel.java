/*
 * Abstract table model that keeps rows in a raw Vector and column names in an array. Row and
 * column counts come straight from their sizes. A TableSorter can be attached and read back, and
 * subclasses must supply the cell-level getValueAt(int, int).
 */
package ject.ic.gui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Model for the jtable
 */
public abstract class ECTTableModel extends AbstractTableModel {
  public String[] columnNames;
  public Vector data = new Vector();
  int[] indexes = new int[0];
  TableSorter sorter;
  
  public ECTTableModel(String[] cnames) {
    columnNames = cnames;
  }
  
  /**
   * Returns the whole row object, not a cell. An index outside the range throws from
   * Vector.elementAt.
   */
  public Object getValueAt(int row) {
    return this.data.elementAt(row);
  }
  
  public int getRowCount() {
    return this.data.size();
  }
  
  public int getColumnCount() {
    return this.columnNames.length;
  }
  
  /**
   * Replaces the row vector without firing any table change event.
   */
  public void setData(Vector cd) {
    this.data = cd;
  }
  
  public String getColumnName(int col) {
    return this.columnNames[col];
  }  
  
  public TableSorter getSorter() {
      return sorter;
  }
  
  public void setSorter(TableSorter sort) {
      sorter = sort;
  }  
}
