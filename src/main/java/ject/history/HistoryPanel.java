/*
 * Shows the history entries in a two-column table of timestamp and text. The model reads
 * HistoryHandler's shared list on every call instead of copying it. The panel is attached as an
 * observer, and Update fires table events whenever the handler notifies. A custom renderer draws
 * the timestamp column centred, white unless selected.
 */
package ject.history;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.util.Observer;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AAScrollPane;
import se.nordelia.tools.ui.AntiAliasing.AATable;

public class HistoryPanel
    extends AAPanel implements
    Observer {

  private HistoryHandler historyHandler;
  private MainFrame mainFrame;

  private JScrollPane jScrollPaneTable = new AAScrollPane();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JTable jTableHistory = new AATable();
  private HistoryTableModel historyTableModel = new HistoryTableModel();
  private HistoryTableRenderer historTableRenderer = new HistoryTableRenderer();

  /**
   * Row count seen at the last Update, which lets Update tell a change in size from an in-place
   * change.
   */
  private int rowsInModel = 0;

  public HistoryPanel(HistoryHandler historyhandler, MainFrame frame) {
    historyHandler = historyhandler;
    mainFrame = frame;
    // Attaching makes the handler's Notify call Update on this panel.
    historyHandler.Attach(this);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public HistoryPanel() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    this.setLayout(borderLayout1);

    jTableHistory.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Stretches the table to fill the viewport, so the area below a short list belongs to the
    // table.
    jTableHistory.setFillsViewportHeight(true);
    jTableHistory.setModel(historyTableModel);
    // Called after setModel because the columns it sizes exist only once the model is installed.
    historyTableModel.setColumnSize();
    // Only the timestamp column gets the custom renderer; the text column keeps the default one.
    jTableHistory.getColumnModel().getColumn(0).setCellRenderer(historTableRenderer);
    jScrollPaneTable.getViewport().add(jTableHistory, null);

    this.add(jScrollPaneTable, BorderLayout.CENTER);

  }

  public void Update() {
    // When the row count changed, for example from 3 to 4 after addLogEntry, the whole table is
    // refreshed. Otherwise rows 0 to count-1 are repainted in place.
    if (rowsInModel != historyTableModel.getRowCount()) {
      historyTableModel.fireTableDataChanged();
    } else {
      historyTableModel.fireTableRowsUpdated(0,
                                             historyTableModel.
                                             getRowCount() - 1);
    }
    rowsInModel = historyTableModel.getRowCount();
  }

  class HistoryTableModel
      extends AbstractTableModel {
    /**
     * The header texts are fetched once, when the model is built.
     */
    String[] columnNames = {
        LangMngr.instance(). HistoryColumnTimestamp(),
        LangMngr.instance(). HistoryColumnMessage()};

    public HistoryTableModel() {}

    public void setColumnSize() {
      TableColumnModel columnModel = jTableHistory.getColumnModel();

      // Caps the timestamp column at 120 pixels so the message column takes the remaining width.
      columnModel.getColumn(0).setMaxWidth(120);
      columnModel.getColumn(0).setPreferredWidth(120);
    }

    public int getRowCount() {
      return historyHandler.historyVector.size();
    }

    public int getColumnCount() {
      return 2;
    }

    public String getColumnName(int col) {
      return columnNames[col];
    }

    public Object getValueAt(int row, int column) {
      // Row numbers map directly to list indexes, so row 0 is the newest entry.
      HistoryData tempData = (HistoryData) historyHandler.
          historyVector.elementAt(row);

      if (column == 0) {
        return tempData.getTimestampAsString();
      } else {
        return tempData.getErrorText();
      }

    }

  }

  class HistoryTableRenderer
      extends JLabel implements
      TableCellRenderer, messageConstants {

    public void paintComponents(Graphics g) {
      ( (Graphics2D) g).setRenderingHint(
          RenderingHints.KEY_ANTIALIASING,
          RenderingHints.VALUE_ANTIALIAS_ON);
      super.paint(g);
    }

    public Component getTableCellRendererComponent(JTable table,
        Object value, boolean isSelected, boolean hasFocus, int row,
        int column) {

      // A JLabel must be opaque to paint its background colour.
      this.setOpaque(true);

      this.setFont(table.getFont());

      this.setForeground(Color.black);
      if (isSelected) {
        this.setBackground(table.getSelectionBackground());
      } else {
        this.setBackground(Color.white);
      }
      // One label instance is reused for every cell, so each property is set again on every call.
      this.setText(value.toString());

      this.setHorizontalAlignment(SwingConstants.CENTER);

      return this;
    }

  }

}
