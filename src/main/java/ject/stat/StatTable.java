/*
 * Shows a sortable Swing table of StatData rows, which StatTableModel reads live from the
 * StatHandler singleton and StatSorter wraps before the table shows them. The shared adminskills
 * flag switches between a seven-column layout and an eight-column layout with a leading editable
 * "active" checkbox column, so every column index shifts by one between modes. Update() compares
 * that flag with StatHandler, and on a change it rebuilds columns, renderers, widths, the button
 * panel and the popup, then always calls updateTable() to notify the sorter. StatTableRenderer
 * draws each cell according to the runtime type of the value the model returns.
 */
package ject.stat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import ject.ic.gui.ColumnPopupMenu;
import ject.lang.LangMngr;
import ject.resource.ResourceHolder;
import ject.util.TabObserver;
import ject.util.messageConstants;

import se.nordelia.clearagent.friends.gui.CellPaddingLeftRenderer;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;
import se.nordelia.tools.ui.icons.IconsHolder;

public class StatTable extends AAPanel implements TabObserver
{
    public StatSorter sorter;  // Table sorter.

    public javax.swing.JTable table;
    
    public StatHandler m_statHandler;
    
    public StatTableRenderer tableRenderer = new StatTableRenderer();

    /**
     * Read by the model, addCellRenderer, setColumnSize and updatePopupMenu; it is changed only in
     * Update(), which then rebuilds everything that depends on the column layout.
     */
    public boolean adminskills = false; 
    
    public transient ColumnPopupMenu popup;

    public JPanel buttonPanel = new JPanel();
	
    /**
     * Starts at -1, which no row count can equal, so the first updateTable() always sends a full
     * data-changed event.
     */
    int rowsInModel = -1;

    /**
     * Order must match the non-admin branches of StatTableModel.getValueAt, and the array length
     * is the column count reported in that mode.
     */
    String[] columnNames = 
    { 
        LangMngr.instance().StatTask(),
        LangMngr.instance().StatType(),
        "P/S", // TODO LANG
        LangMngr.instance().StatPrimary(),
        LangMngr.instance().StatFulfilment(),
        LangMngr.instance().StatPersQueue(),    // TODO: RENAME?
        LangMngr.instance().StatQueue()         // TODO: RENAME ALLT ANNAT?
    };

    /**
     * Same columns with the active checkbox column put first, so each index here is the matching
     * non-admin index plus one.
     */
    String[] adminColumnNames = 
    { 
        LangMngr.instance().StatActive() ,
        LangMngr.instance().StatTask(),
        LangMngr.instance().StatType(),
        "P/S", // TODO LANG
        LangMngr.instance().StatPrimary(),
        LangMngr.instance().StatFulfilment(),
        LangMngr.instance().StatPersQueue(),    // TODO: RENAME?
        LangMngr.instance().StatQueue()         // TODO: RENAME ALLT ANNAT?
    };

    // Built after the column names, which its constructor already reads once rows exist.
    public StatTableModel model = new StatTableModel();

    /**
     * Starts disabled and is enabled only by StatTableModel.setValueAt after an active flag is
     * edited; its action events go to the StatHandler given to the constructor.
     */
    private AAButton updateButton = new AAButton(LangMngr.instance().SettingsApply(), 1);

    private AAButton resetButton = new AAButton(LangMngr.instance().SettingsCancel());

    private javax.swing.JCheckBox toggleTasksCheck = new AACheckBox(LangMngr.instance().SettingsSelectAll());
        


    /**
     * The field initializers have already built model before this body runs, so the sorter can
     * wrap it; buttonPanel is filled here but is added to the panel only when Update() turns admin
     * mode on.
     */
    public StatTable(StatHandler ch)
    {

        // Create Buttons
        buttonPanel.add(toggleTasksCheck);
        buttonPanel.add(updateButton);
        buttonPanel.add(resetButton);

        updateButton.addActionListener(ch);
        resetButton.addActionListener(ch);
        m_statHandler = ch;

        sorter = new StatSorter(model);

        // The table views the sorter, not the model, so the row indexes it passes on pass through
        // the sorter before they reach the model.
        table = new AATable(sorter);
        
        table.setFillsViewportHeight(true);
        table.setRowHeight(20);
        
        sorter.addMouseListenerToHeaderInTable(table);

        table.setPreferredScrollableViewportSize(new Dimension(500, 70));
        JScrollPane scrollPane = new JScrollPane(table);


        // Pushes the checkbox state into column 0 of every row; the model acts on this only in
        // admin mode.
        toggleTasksCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                boolean isCheckBoxSelected = toggleTasksCheck.isSelected();
                toggleTasks(isCheckBoxSelected);
            }
        });


        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
        // adminskills is still false here, so the renderers and widths are set for the
        // seven-column layout.
        addCellRenderer();
        setColumnSize();

        popup = new ColumnPopupMenu(table);
        updatePopupMenu();
        
        toggleTasksCheck.setSelected(true);
        toggleTasksCheck.setFocusPainted(false);

        updateButton.setFocusPainted(false);
        updateButton.setEnabled(false);
        
        resetButton.setFocusPainted(false);


    }
    
    /**
     * The item indexes match the column indexes that Update() passes to popup.update: 0 and 1 in
     * admin mode, otherwise 0 only.
     */
    public void updatePopupMenu()
    {
        if(adminskills)
        {
            popup.setItemEnabled(0, false);
            popup.setItemEnabled(1, false);
        }
        else
            popup.setItemEnabled(0, false);
    }
    
    // This method removes the fancy cellrenderer for tablerow
    public void removeCellRenderer()
    {
        // A null renderer makes JTable fall back to its default renderer for the column's class.
        for(int i=0; i< table.getColumnCount();i++)
        {
            javax.swing.table.TableColumn column = table.getColumnModel().getColumn(i);
            
            column.setCellRenderer(null);
        }
    }      
    // The task name column (1 with admin skills, otherwise 0) gets a padded renderer, all others the stat renderer
    public void addCellRenderer()
    {
        // The task column is 0, or 1 when the active column is shown in front of it.
        int zeroCol = 0;
        if(adminskills)
            zeroCol = 1;
        
        for(int i=0; i< table.getColumnCount();i++)
        {
            javax.swing.table.TableColumn column = table.getColumnModel().getColumn(i);
            
            // Set the custom cell renderer
            if(i != zeroCol)
                column.setCellRenderer(tableRenderer);
            else
                column.setCellRenderer(new CellPaddingLeftRenderer());
                
        }
    }

    public void setColumnSize()
    {
    	// Extra width for the two queue columns when trends are shown, 20 px per depth step after
    	// the first; for example trendDepth 4 gives (4 - 1) * 20 = 60, so their max width becomes
    	// 160 and their preferred width 120, while depth 1 or trends off adds nothing.
    	int trendWidth = 0;
    	if(StatHandler.getInstance().trendActive && StatHandler.getInstance().trendDepth > 1)
    		trendWidth = (StatHandler.getInstance().trendDepth - 1) * 20;

        TableColumnModel columnModel = table.getColumnModel();
        // Same widths as the else branch shifted right by one, with a narrow column 0 for the
        // active checkboxes.
        if(adminskills)
        {
            columnModel.getColumn(0).setMaxWidth(50);
            columnModel.getColumn(0).setPreferredWidth(40);
            columnModel.getColumn(1).setPreferredWidth(100);
            columnModel.getColumn(2).setMaxWidth(100);
            columnModel.getColumn(2).setPreferredWidth(40);
            columnModel.getColumn(3).setMaxWidth(100);
            columnModel.getColumn(3).setPreferredWidth(30);
            columnModel.getColumn(4).setMaxWidth(100);
            columnModel.getColumn(4).setPreferredWidth(60);
            columnModel.getColumn(5).setMaxWidth(100);
            columnModel.getColumn(5).setPreferredWidth(80);
            columnModel.getColumn(6).setMaxWidth(100 + trendWidth);                     
            columnModel.getColumn(6).setPreferredWidth(60 + trendWidth);                     
            columnModel.getColumn(7).setMaxWidth(100 + trendWidth);                     
            columnModel.getColumn(7).setPreferredWidth(60 + trendWidth);                     
        }
        else
        {
            columnModel.getColumn(0).setPreferredWidth(100);
            columnModel.getColumn(1).setMaxWidth(100);
            columnModel.getColumn(1).setPreferredWidth(40);
            columnModel.getColumn(2).setMaxWidth(100);
            columnModel.getColumn(2).setPreferredWidth(30);
            columnModel.getColumn(3).setMaxWidth(100);
            columnModel.getColumn(3).setPreferredWidth(60);
            columnModel.getColumn(4).setMaxWidth(100);
            columnModel.getColumn(4).setPreferredWidth(80);
            columnModel.getColumn(5).setMaxWidth(100 + trendWidth);                     
            columnModel.getColumn(5).setPreferredWidth(60 + trendWidth);                     
            columnModel.getColumn(6).setMaxWidth(100 + trendWidth);                     
            columnModel.getColumn(6).setPreferredWidth(60 + trendWidth);                     
        }
    }

    public JTable getTable()
    {
        return table;
    }

    /**
     * Sets adminskills before firing the structure change, so the rebuilt columns take the new
     * count and names from the model.
     */
    public void Update()
    {
        if(StatHandler.getInstance().isAdminSkillsActive() != adminskills)
        {
            adminskills = StatHandler.getInstance().isAdminSkillsActive();
            // With JTable's default auto-creation of columns this rebuilds every TableColumn,
            // which drops the renderers, editor and widths; that is why they are all set again
            // below.
            model.fireTableStructureChanged();

            // Column 0 gets the checkbox editor in both modes, but isCellEditable lets it edit
            // only in admin mode.
            javax.swing.JCheckBox box = new AACheckBox("");
            box.setHorizontalAlignment(JCheckBox.CENTER);
            table.getColumnModel().getColumn(0).setCellEditor(new javax.swing.DefaultCellEditor(box));

            addCellRenderer();
            setColumnSize(); // else narrow

            System.out.println("User allowed to toggle tasks : " + adminskills);
            if(adminskills)
                add(buttonPanel, BorderLayout.SOUTH);
            else
                remove(buttonPanel);

            // Needed so the layout picks up the added or removed button panel.
            revalidate();

            if(adminskills)
                popup.update(table, new int[] {0,1});
            else
                popup.update(table, new int[] {0});
        }
        // Runs on every call, whether or not the mode changed.
        updateTable();
    }

    /**
     * If the row count differs from the last call, a full data-changed event lets the sorter
     * rebuild its indexes; otherwise an update event for rows 0 to rowsInModel is enough. For
     * example, going from 5 to 6 rows sends the full event, while staying at 5 sends the row
     * update.
     */
    public void updateTable()
    {
        if(rowsInModel != sorter.getRowCount())
        	sorter.tableChanged(new TableModelEvent(model));
        else
            sorter.tableChanged(new TableModelEvent(model, 0, rowsInModel));
        
        rowsInModel = sorter.getRowCount();
    }

    /**
     * Required by TabObserver; it does nothing here.
     */
    public void setTab(int state)
    {
        // Not supported
    }

    /**
     * Each setValueAt goes through the sorter to StatTableModel.setValueAt, which outside admin
     * mode ignores it; in admin mode every row is changed, including rows whose checkbox is shown
     * blank, and the update button is enabled.
     */
    public void toggleTasks(boolean newTaskStates)
    {
        for (int rows = table.getRowCount()-1; rows>=0; rows--)
        {
            table.setValueAt(newTaskStates, rows, 0);
        }
        updateTable();
    }

    /**
     * Stores no rows of its own; each call reads StatHandler's data vector again, so its size and
     * order define the table at any moment.
     */
    public class StatTableModel extends DefaultTableModel
    {
        public int getRowCount()
        {
            return StatHandler.getInstance().getData().size();
        }

        public int getColumnCount()
        {
            if(!adminskills)
                return columnNames.length;
            return adminColumnNames.length;
        }

        public String getColumnName(int col)
        {
            if(!adminskills)
                return columnNames[col];
            return adminColumnNames[col];
        }

        /**
         * Overload that returns the whole StatData of a row rather than a single cell.
         */
        public Object getValueAt(int row)
        {
            return (StatHandler.getInstance().getData().elementAt(row));
        }

        public Object getValueAt(int row, int col)
        {
            // In admin mode each column maps to the non-admin column one lower. Column 0 returns a
            // Boolean only for rows that are primary or secondary on the client and "" otherwise,
            // so the renderer shows a checkbox or a blank text cell. The type column returns the
            // StatData itself so the renderer can pick its client-type icon.
            StatData sd = (StatData) StatHandler.getInstance().getData().elementAt(row);

            if (adminskills && col==0)
            {
                if(sd.isPrimaryOnClient() || sd.isSecondaryOnClient())
                    return sd.isActive();
                return "";
            }
            else if ((adminskills && col == 1) || (!adminskills && col == 0))
            {
                return sd.getTask();
            }
            else if ((adminskills && col == 2) || (!adminskills && col == 1))
            {
                return sd;
            }
            else if ((adminskills && col == 3) || (!adminskills && col == 2))
            {
                return sd.getHandlerType();
            }
            else if ((adminskills && col == 4) || (!adminskills && col == 3))
            {
                
                return sd.getHandlers();
            }

            else if ((adminskills && col == 5) || (!adminskills && col == 4))
            {
                return sd.getGoalFullFillmentObject();
            }

            else if ((adminskills && col == 6) || (!adminskills && col == 5))
            {
                return sd.getPersonalQueueObject();
            }
            else if ((adminskills && col == 7) || (!adminskills && col == 6))
            {
                return sd.getQueueObject();
            }
            else
            {
                // Reached only for a column index beyond the current layout; the cell is then
                // null.
                System.err.println("Something went wrong StatTable");
                return null;

            }
        }

        /**
         * Only the active column is editable, and only in admin mode.
         */
        public boolean isCellEditable(int row, int column)
        {
            if(adminskills && column==0)
                return true;
            else
                return false;
        }

        public void setValueAt(Object value, int row, int column)
        {
            // The cast relies on the value being a Boolean, as given by the checkbox editor and by
            // toggleTasks.
            if((column==0) && adminskills)
            {
                StatData sd = (StatData) StatHandler.getInstance().getData().elementAt(row);
                System.out.println("Agent changing " + sd.getTask() + " to " + value);
                sd.setActive((Boolean)value);

                updateButton.setEnabled(true);
            }
        }
    }
    
    /**
     * One instance serves several columns and returns itself for most cells, so every branch has
     * to set its own icon and text or values left over from the previous cell would show.
     */
    class StatTableRenderer extends javax.swing.table.DefaultTableCellRenderer implements messageConstants
    {
        Color selectedNotOnTask = new Color(181,183,255);
        Color notSelectedNotOnTask = new Color(230,230,230);

        /**
         * Shared checkbox returned for every Boolean cell, with its selected state and background
         * set anew on each call.
         */
        javax.swing.JCheckBox box = new AACheckBox(); 

        Color background;

        public StatTableRenderer()
        {
            super();
            box.setOpaque(true);
            box.setHorizontalAlignment(JCheckBox.CENTER);
        }
        
        public Component getTableCellRendererComponent(
                javax.swing.JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
        {
            // Sets the default text, colors and font for the value before the type-specific
            // branches below adjust them.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            
            // Tooltip and alignment are reset because the CenteredString and StatData branches
            // change them on this shared component.
            this.setToolTipText(null);
            
            setHorizontalAlignment(LEADING); // reset
            
            if(value != null && value instanceof Boolean) 
            {
                box.setSelected(((Boolean) value).booleanValue());
                if(isSelected)
                    box.setBackground( table.getSelectionBackground());
                else
                    box.setBackground(this.getBackground());
                return box;
            }

            else if(value instanceof StatData)
            {
                // Each known client type 1 to 10 maps to a dot or ring icon, with 7 and 8 sharing
                // one; type 0 and any unknown value show no icon, and the text is cleared so only
                // the icon shows.
                int incomingType = ((StatData) value).getClientType();
                setText("");
                setHorizontalAlignment(SwingConstants.CENTER);

                switch (incomingType)
                {
                    case 0:
                    {
                    	setIcon(null);
                        break;
                    }
                    case 1:
                    {
                        setIcon(IconsHolder.blueDot);
                        break;
                    }
                    case 2:
                    {
                        setIcon(IconsHolder.blackDot);
                        break;
                    }
                    case 3:
                    {
                        setIcon(IconsHolder.whiteDotGreyFrame);
                        break;
                    }
                    case 4:
                    {
                        setIcon(IconsHolder.purpleDot);
                        break;
                    }
                    case 5:
                    {
                        setIcon(IconsHolder.pinkDot);
                        break;
                    }
                    case 6:
                    {
                        setIcon(IconsHolder.redDot);
                        break;
                    }
                    case 7:
                    {
                        setIcon(IconsHolder.yellowDot);
                        break;
                    }
                    case 8:
                    {
                        setIcon(IconsHolder.yellowDot);
                        break;
                    }
                    case 9:
                    {
                        setIcon(IconsHolder.lightBlueDot);
                        break;
                    }
                    case 10:
                    {
                        setIcon(IconsHolder.brownRing);
                        break;
                    }
                    default:
                    {
                    	setIcon(null);
                        break;
                    }

                }
            }
            else if(StatHandler.getInstance().isTrendActive() && value instanceof StatData.PersonalQueue)
            {
                // These trend branches come before the plain PersonalQueue and Queue checks, so
                // with trends active they take priority. A cached image from StatUtil.queueHash is
                // used when the value has a hash key, otherwise an image is built from
                // getQueueChange1.
                StatData.PersonalQueue personalQueue = (StatData.PersonalQueue)value;           

                setText(personalQueue.getQueueString());
                
                String imageHashKey  = personalQueue.getImageHashKey();
                
                if(imageHashKey != null)
                	setIcon((javax.swing.ImageIcon) StatUtil.queueHash.get(imageHashKey));
                else
                    setIcon(StatUtil.getInstance().getImageForTrend(personalQueue.getQueueChange1()));               
            }
            else if(StatHandler.getInstance().isTrendActive() && value instanceof StatData.Queue)
            {
                StatData.Queue queue = (StatData.Queue)value;

                // In trend mode the queue cell shows getDebugString, while the non-trend branch
                // shows getQueueString.
                setText(queue.getDebugString());

                String imageHashKey  = queue.getImageHashKey();
                
                if(imageHashKey != null)
                	setIcon((javax.swing.ImageIcon) StatUtil.queueHash.get(imageHashKey));
                else
                {
                    double change = queue.getQueueChange1();
                    setIcon(StatUtil.getInstance().getImageForTrend(change));
                }                       
            }
            else if(value instanceof StatData.PersonalQueue)
            {
                StatData.PersonalQueue personalQueue = (StatData.PersonalQueue)value;

                // Only the sign of the change matters: for example -2 shows trendDown, 3 shows
                // trendUp and 0 shows trendEqueal.
                int change = personalQueue.getQueueChange();

                setText(personalQueue.getQueueString());

                if(change < 0)
                	setIcon(ResourceHolder.trendDown);
                else if(change > 0)
                    setIcon(ResourceHolder.trendUp);
                else
                    setIcon(ResourceHolder.trendEqueal);
            }
            else if(value instanceof StatData.Queue)
            {
                StatData.Queue queue = (StatData.Queue)value;
                
                int change = queue.getQueueChange();
                
                setText(queue.getQueueString());
                
                if(change < 0)
                    setIcon(ResourceHolder.trendDown);
                else if(change > 0)
                    setIcon(ResourceHolder.trendUp);
                else
                    setIcon(ResourceHolder.trendEqueal);
            }
            else if(value instanceof StatData.CenteredString)
            {
                // Centered text whose tooltip is set only when the value carries one, since the
                // tooltip was reset above.
                StatData.CenteredString centeredString = (StatData.CenteredString)value;
                setHorizontalAlignment(SwingConstants.CENTER);
                setText(centeredString.getString());
                
                if(centeredString.isTooltipSet())
                	setToolTipText(centeredString.getTooltip());
                
                setIcon(null);
            }
            else
            {
                // For null the text set by the superclass call is kept, which
                // DefaultTableCellRenderer makes empty; the icon is cleared in both cases.
                if(value != null)
                	setText(value.toString());
                setIcon(null);
            }
            
            return this;
        }

    }

}
