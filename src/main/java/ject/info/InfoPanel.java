/*
 * Shows live statistics from an InfoHandler as a Swing panel: a table of states with time spent, a
 * graph beside it, and tabs of client, busy-client and, when enabled, RRO group tables. The panel
 * registers itself as an Observer, and each Update call queues a SwingUpdater on the Swing event
 * thread, which refreshes every table and sometimes the graph. Each table model holds no rows of
 * its own; it reads the handler's vectors on every call and adds a bold summation row below any
 * non-empty list. The renderers compare the row index with the same list sizes to find and style
 * that summation row.
 */
package ject.info;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import ject.ic.gui.ColumnPopupMenu;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.resource.ResourceHolder;
import ject.util.Observer;
import ject.util.messageConstants;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATabbedPane;
import se.nordelia.tools.ui.AntiAliasing.AATable;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

public class InfoPanel extends AAPanel implements Observer
{
    // Colors
    public Color sumColor = ClearITLookAndFeel.lightGrey;
    
    // Popup menu
    public ColumnPopupMenu taskPopup;
    /**
     * Each renderer is one instance reused for every cell of its table, so each call must set
     * opacity, font, colours and icon again or values from the previous cell would carry over.
     */
    InfoTableRenderer renderer = new InfoTableRenderer();
    InfoClientTableRenderer clientRenderer = new InfoClientTableRenderer();
    InfoBusyClientTableRenderer busyClientRenderer = new InfoBusyClientTableRenderer();
    InfoRROTableRenderer rroRenderer = new InfoRROTableRenderer(); 

    JPanel jPanelRoot = new JPanel();
    InfoHandler infoHandler;
    MainFrame mainFrame;
    JScrollPane jScrollPaneTable = new JScrollPane();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    InfoGraphPanel graphPanel = new InfoGraphPanel();
    JScrollPane jScrollPaneRROClient = new JScrollPane();
    JScrollPane jScrollPaneClient = new JScrollPane();
    JScrollPane jScrollPaneBusyClient = new JScrollPane();
    InfoBar infoBar = new InfoBar();
    JTabbedPane jTabbedPaneRRO = new AATabbedPane();
    JTable jTableStates = new AATable();
    JTable jTableRROClients = new AATable();
    JTable jTableClients = new AATable();
    JTable jTableBusyClients = new AATable();

    /**
     * The models read infoHandler or InfoHandler.getInstace() on every call, so the tables always
     * show the handler's current vectors; SwingUpdater only has to tell the tables that they
     * changed.
     */
    InfoTableModel model = new InfoTableModel();
    InfoClientTableModel clientModel = new InfoClientTableModel();
    InfoClientRROTableModel clientRROModel = new InfoClientRROTableModel(); 
    InfoBusyClientTableModel busyClientModel = new InfoBusyClientTableModel();

    /**
     * True while the RRO tab and the info bar are attached; setRroGui changes it only on a real
     * switch, so repeated calls with the same value do nothing.
     */
    private boolean rroGui = false;
    /**
     * Row counts each model reported at the end of the last SwingUpdater run; they start at 0 and
     * decide between a full reload and an in-place row update.
     */
    private int rowsInModel = 0;
    private int rowsInClientModel = 0;
    private int rowsInRROModel = 0; 
    private int rowsInBusyClientModel = 0;

    SwingUpdater updater = new SwingUpdater();

    /**
     * Registers with the handler before building the components; an exception from jbInit is only
     * printed, so construction still returns a panel that may be partly built.
     */
    public InfoPanel(InfoHandler infohandler,MainFrame frame)
    {
        infoHandler = infohandler;
        mainFrame = frame;
        infoHandler.Attach(this);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        setLayout(gridBagLayout1);
        // Lets each table's area stretch to the viewport height even when there are few rows.
        jTableStates.setFillsViewportHeight(true);
        jTableClients.setFillsViewportHeight(true);
        jTableBusyClients.setFillsViewportHeight(true);
        jTableStates.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableClients.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableRROClients.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableBusyClients.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Models must be set before setColumnSize, because the column models those calls size are
        // built from each table model's column count.
        jTableStates.setModel(model);
        jTableClients.setModel(clientModel);
        jTableRROClients.setModel(clientRROModel);
        jTableBusyClients.setModel(busyClientModel);
        jTableStates.setRowHeight(20);
        jTableClients.setRowHeight(20);
        jTableRROClients.setRowHeight(20);
        jTableBusyClients.setRowHeight(20);
        // InfoTableModel.setColumnSize has an empty body, so the state table keeps its default
        // column widths.
        model.setColumnSize();
        clientModel.setColumnSize();
        clientRROModel.setColumnSize(); 

        // Grid row 0 holds the state table at column 0 and the graph at column 1 with equal
        // weights, so they split the width evenly.
        add(jScrollPaneTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(graphPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The tabbed pane starts at grid row 2 and spans three columns; its vertical weight of 0.5
        // against 1.0 on row 0 gives it the smaller share of extra height, and row 1 is left for
        // the info bar that setRroGui adds.
        add(jTabbedPaneRRO, new GridBagConstraints(0, 2, 3, 2, 1.0, 0.5
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        jScrollPaneTable.getViewport().add(jTableStates,null);

        // These two tabs take indexes 0 and 1; the RRO tab, added later by setRroGui, becomes
        // index 2, which setRROTabName relies on.
        jTabbedPaneRRO.add(jScrollPaneClient, LangMngr.instance().InfoPaneClient());
        jTabbedPaneRRO.add(jScrollPaneBusyClient, LangMngr.instance().InfoPaneBusy());

        // The RRO table is placed in its scroll pane now, but that scroll pane only appears once
        // setRroGui(true) adds it as a tab.
        jScrollPaneRROClient.getViewport().add(jTableRROClients, null);
        jScrollPaneClient.getViewport().add(jTableClients,null);
        jScrollPaneBusyClient.getViewport().add(jTableBusyClients,null);

        // Only column 0 of the RRO table gets the custom renderer; the planned and realization
        // columns use the table's default rendering of their strings.
        jTableRROClients.getColumnModel().getColumn(0).setCellRenderer(rroRenderer);

        Misc.setRendererForAllColumns(jTableClients, clientRenderer);
        Misc.setRendererForAllColumns(jTableBusyClients, busyClientRenderer);

        Misc.setRendererForAllColumns(jTableStates,renderer);

        taskPopup = new ColumnPopupMenu(jTableClients,new int[]{0});

    }

    /**
     * Acts only when the requested state differs from rroGui: turning on appends the RRO tab and
     * puts the info bar in grid row 1 spanning two columns, turning off removes both; revalidate
     * makes the layout pick up the change.
     */
    public void setRroGui(boolean rroOn)
    {
        if(!rroGui && rroOn) {
            rroGui = true;
            jTabbedPaneRRO.add(jScrollPaneRROClient, LangMngr.instance().InfoPaneRRO());
            add(infoBar, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
                    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            revalidate();
        } else if(rroGui && !rroOn) {
            rroGui = false;
            jTabbedPaneRRO.remove(jScrollPaneRROClient);
            remove(infoBar);
            revalidate();
        }
    }

    /**
     * Builds the realization column header from the value divided by 3600 with integer division,
     * so 7200 gives "2" and 5400 gives "1".
     */
    public void setRroRealizationColumn(int realization)
    {
        String realizationInHours = String.valueOf(realization/3600);
        clientRROModel.setRroRealizationColumnHeader(realizationInHours);
        // A structure change makes the table rebuild its columns from the model, which drops the
        // widths and the column 0 renderer, so both are applied again afterwards.
        clientRROModel.fireTableStructureChanged();
        clientRROModel.setColumnSize();
        jTableRROClients.getColumnModel().getColumn(0).setCellRenderer(rroRenderer);

    }    

    /**
     * Renames the tab at index 2, the slot the RRO tab takes after the client and busy tabs; it
     * must be called only while setRroGui has the RRO tab attached, otherwise JTabbedPane rejects
     * the index.
     */
    public void setRROTabName(String activePartition){
        jTabbedPaneRRO.setTitleAt(2, LangMngr.instance().InfoPaneRRO() +" ["+activePartition+"]");
        jTabbedPaneRRO.repaint();
    }

    /**
     * Observer callback from the handler; when the panel is not on screen the refresh is skipped,
     * and otherwise it is queued so the models fire their events on the Swing event thread.
     */
    public void Update()
    {
        if (isShowing())
            SwingUtilities.invokeLater(updater);
    }

    /**
     * Pushes the handler's current data set and pie colours into the graph unconditionally, unlike
     * SwingUpdater, which does this only when the handler says it is time; it does not switch to
     * the event thread itself.
     */
    public void updateGraph()
    {
        graphPanel.setDataSet(infoHandler.data);
        graphPanel.setChartColors(infoHandler.pieColors);
        graphPanel.repaint();
    }

    // TableCellModel for InfoStates Table
    class InfoTableModel extends AbstractTableModel
    {
        String[] columnNames = {LangMngr.instance().InfoStatesTableState(), //States             
                LangMngr.instance().InfoStatesTime()};   //Tid

        public InfoTableModel(){

        }

        public void setColumnSize()
        {
        }

        /**
         * One extra row is added for the summation row, but only when there is at least one state:
         * three states give four rows with row 3 the sum, and an empty vector gives no rows at
         * all.
         */
        public int getRowCount() {
            int size = infoHandler.statesVector.size();
            if(size>0) {
                size++;
            }
            return size;
        }
        public int getColumnCount() {return 2;}

        public String getColumnName(int col) {
            return columnNames[col];
        }

        /**
         * Column 0 returns the InfoState object itself so the renderer can choose an icon from its
         * state code; column 1 returns preformatted text.
         */
        public Object getValueAt(int row, int column)
        {
            // row is Summation row
            if(row >= infoHandler.statesVector.size()){
                if(column == 0) {
                    // The summation row is an InfoState built with code 999 and the localized sum
                    // label, so the renderer takes its InfoState branch, then replaces the icon
                    // and bolds the text for this row.
                    return new InfoState(999,LangMngr.instance().InfoSum());
                } else {
                    // The time column of the summation row is the total computed by InfoHandler
                    // over the whole states vector.
                    return InfoHandler.getTotalStatesTime(infoHandler.statesVector);
                }
            }
            else {
                if(column == 0) {
                    return infoHandler.statesVector.elementAt(row);
                } else {
                    return ((InfoState)infoHandler.statesVector.elementAt(row)).getTimeAsString();
                }
            }
        }
    }

    // TableCellModel for InfoClient Table
    class InfoClientTableModel extends AbstractTableModel
    {
        String[] columnNames = {LangMngr.instance().InfoClientsTableName(),        //Client
                LangMngr.instance().InfoClientsTableCount(),          //Antal
                LangMngr.instance().InfoClientsTableAnswered(),          //Besvarade
                LangMngr.instance().InfoClientsTablePreWorkTime(),
                LangMngr.instance().InfoClientsTableTime(),           //Tid
                LangMngr.instance().InfoClientsTablePostWorkTime(),   //Efterbered tid
                LangMngr.instance().InfoClientsTableWnrTime(),        //Wnr tid
                LangMngr.instance().InfoTotal()};                //Summa

        public InfoClientTableModel(){

        }

        public void setColumnSize()
        {
            // Column 0 gets no limit and so takes the width left over by the fixed columns: 45 for
            // the count, 70 for each time column and 110 for the total with its percentage.
            TableColumnModel columnModel = jTableClients.getColumnModel();
            // Want these columns to have fixed widths
            columnModel.getColumn(1).setMaxWidth(45);
            columnModel.getColumn(1).setPreferredWidth(45);
            columnModel.getColumn(2).setMaxWidth(70);
            columnModel.getColumn(2).setPreferredWidth(70);
            columnModel.getColumn(3).setMaxWidth(70);
            columnModel.getColumn(3).setPreferredWidth(70);
            columnModel.getColumn(4).setMaxWidth(70);
            columnModel.getColumn(4).setPreferredWidth(70);
            columnModel.getColumn(5).setMaxWidth(70);
            columnModel.getColumn(5).setPreferredWidth(70);
            columnModel.getColumn(6).setMaxWidth(70);
            columnModel.getColumn(6).setPreferredWidth(70);
            columnModel.getColumn(7).setMaxWidth(110);
            columnModel.getColumn(7).setPreferredWidth(110);
        }

        /**
         * Same summation rule as the state table, over the handler's wnr client list: n clients
         * give n + 1 rows, none give 0.
         */
        public int getRowCount() {
            int size =  InfoHandler.getInstace().getWnrClients().size();
            if(size>0) {
                size++;
            }
            return size;
        }

        public int getColumnCount() {return 8;}

        public String getColumnName(int col) {return columnNames[col];}

        /**
         * Any row at or past the list size is the summation row, where each column is the matching
         * total over all clients; other rows read one InfoClient and format the field for that
         * column.
         */
        public Object getValueAt(int row, int column)
        {
            // row is Summation row
            if(row >= InfoHandler.getInstace().getWnrClients().size()){
                if(column == 0) {
                    return new InfoClient(999,LangMngr.instance().InfoSum(),"");  // type = 999 means Summation !
                }
                else if (column ==1 ) {
                    return String.valueOf(InfoHandler.getTotalClientsCount(InfoHandler.getInstace().getWnrClients()));
                }
                else if (column ==2 ) {
                    return String.valueOf(InfoHandler.getTotalClientsAnsweredCount(InfoHandler.getInstace().getWnrClients()));
                }
                else if (column ==3 ) {
                    return InfoHandler.getTotalClientsBeforeTime(InfoHandler.getInstace().getWnrClients());
                }
                else if (column ==4 ) {
                    return InfoHandler.getTotalClientsTime(InfoHandler.getInstace().getWnrClients());
                }
                else if (column ==5 ) {
                    return InfoHandler.getTotalClientsWnrTime(InfoHandler.getInstace().getWnrClients());
                }
                else if (column ==6 ) {
                    return InfoHandler.getTotalClientsActiveWnrTime(InfoHandler.getInstace().getWnrClients());
                }
                else {
                    // The total column shows the total time followed by a percentage in brackets;
                    // the busy table calls the same helper with true as its last argument instead
                    // of false.
                    return InfoHandler.getTotalClientsTotalTime(InfoHandler.getInstace().getWnrClients()) + 
                    " (" + InfoHandler.getTotalPercentOnClientAsString(2, 1, InfoHandler.getInstace().getWnrClients(),false)+")";
                }
            }
            // inside table
            else {
                InfoClient tempClient;
                // The cast assumes every element of the wnr client list is an InfoClient.
                tempClient = (InfoClient)InfoHandler.getInstace().getWnrClients().elementAt(row);
                if(column == 0) {
                    return tempClient;
                }
                else if (column == 1) {
                    return String.valueOf(tempClient.getNumberOfTimesOnClient());
                }
                else if (column == 2) {
                    return String.valueOf(tempClient.getNumberOfTasksAnswered());
                }
                else if (column==3) {
                    return tempClient.getBeforeTimeAsString();
                }
                else if (column==4) {
                    // Tid
                    return tempClient.getTimeAsString();
                }
                else if (column==5) {
                    // Efterbered
                    return tempClient.getWnrTimeAsString();
                }
                else if (column==6) {
                    // Aktiv Efterbered
                    return tempClient.getActiveWnrTimeAsString();
                }
                else {
                    //Summa, tid (%)
                    return tempClient.getTotalTimeAsString()+ " (" + tempClient.getPercentTotalOnClientAsString(2,1,false) +")";
                }
            }
        }
    }

    // TableCellModel for Busy Client Table
    class InfoBusyClientTableModel extends AbstractTableModel
    {
        String[] columnNames = {LangMngr.instance().InfoBusyClientsTableName(),        //Client
                LangMngr.instance().InfoClientsTableCount(),          //Antal
                LangMngr.instance().InfoClientsTableTime()          //Tid
        };
        public InfoBusyClientTableModel(){

        }

        public void setColumnSize()
        {
            TableColumnModel columnModel = jTableClients.getColumnModel();
            // Want this column to have fixed width
            columnModel.getColumn(1).setMaxWidth(75);  // COUNT size
            columnModel.getColumn(1).setPreferredWidth(50);
        }

        /**
         * Busy clients follow the same rule: one extra summation row only when the busy list is
         * non-empty.
         */
        public int getRowCount() {
            int size =  InfoHandler.getInstace().getBusyClients().size();
            if(size>0) {
                size++;
            }
            return size;
        }

        public int getColumnCount() {return 3;}

        public String getColumnName(int col) {return columnNames[col];}

        /**
         * Only three columns: the client object for the renderer, the visit count as text, and
         * total time with its percentage.
         */
        public Object getValueAt(int row, int column)
        {
            // row is Summation row
            if(row >= InfoHandler.getInstace().getBusyClients().size()){
                if(column == 0) {
                    return new InfoClient(999,LangMngr.instance().InfoSum(),"");  // type = 999 means Summation !
                }
                else if (column ==1 ) {
                    return String.valueOf(InfoHandler.getTotalClientsCount(InfoHandler.getInstace().getBusyClients()));
                }
                else {
                    return InfoHandler.getTotalClientsTotalTime(InfoHandler.getInstace().getBusyClients()) +
                    " (" +InfoHandler.getTotalPercentOnClientAsString(2,1, InfoHandler.getInstace().getBusyClients(), true) + ")"; // TOTAL Time in percent
                }
            }
            // inside table
            else {
                InfoClient tempClient;
                tempClient = (InfoClient)InfoHandler.getInstace().getBusyClients().elementAt(row);
                if(column == 0) {
                    return tempClient;
                }
                else if (column == 1) {
                    // Number of times this client was visited
                    return String.valueOf(tempClient.getNumberOfTimesOnClient());
                }
                else {
                    //Summa, tid (%)
                    return tempClient.getTotalTimeAsString()+ " (" + tempClient.getPercentTotalOnClientAsString(2,1,true) +")";
                }
            }
        }
    }    

    // TableCellModel for RRO Tasks table
    class InfoClientRROTableModel extends AbstractTableModel
    {
        String[] columnNames = {LangMngr.instance().InfoRROTableName(),        //RRO-Groups
                LangMngr.instance().InfoRROTablePlanned(),         //Planned
                LangMngr.instance().InfoRROTableLast()      //Realization time
        };

        public InfoClientRROTableModel(){

        }

        /**
         * Minimum, preferred and maximum widths bound each column, so column 0 can grow up to 2000
         * while the other two stay within 50 to 110 and 75 to 200.
         */
        public void setColumnSize()
        {
            TableColumnModel columnModel = jTableRROClients.getColumnModel();
            columnModel.getColumn(0).setMinWidth(100);
            columnModel.getColumn(0).setPreferredWidth(200);
            columnModel.getColumn(0).setMaxWidth(2000);
            columnModel.getColumn(1).setMinWidth(50);
            columnModel.getColumn(1).setPreferredWidth(85);
            columnModel.getColumn(1).setMaxWidth(110);
            columnModel.getColumn(2).setMinWidth(75);
            columnModel.getColumn(2).setPreferredWidth(150);
            columnModel.getColumn(2).setMaxWidth(200);
        }

        // Update column header
        public void setRroRealizationColumnHeader(String timeInHours)
        {
            columnNames = new String [] {LangMngr.instance().InfoRROTableName(),        //RRO-Groups
                    LangMngr.instance().InfoRROTablePlanned(),         //Planned
                    LangMngr.instance().InfoRROTableLast()  
                    + " "+timeInHours+" "+LangMngr.instance().InfoRROHours()}; //Realized last
        }

        /**
         * Unlike the other models there is no summation row: one row per group in groupsVector.
         */
        public int getRowCount() {return infoHandler.groupsVector.size();}

        public int getColumnCount() {return 3;}

        public String getColumnName(int col) 
        {   
            return columnNames[col];
        }

        /**
         * Column 0 passes the InfoGroup itself to the RRO renderer; column 1 joins the planned
         * partition, a percent sign and the worked-time percentage, so a partition of 40 starts
         * with "40 %".
         */
        public Object getValueAt(int row, int column)
        {   
            if(column == 0) {  
                return infoHandler.groupsVector.elementAt(row);
            } else if(column == 1) {   
                InfoGroup tempGroup = (InfoGroup)infoHandler.groupsVector.elementAt(row);
                // Planned worked partition and percentage of worked time
                return String.valueOf(tempGroup.getWorkedPartition() +
                        " %" + "  (" + tempGroup.getPercentWorkedTimeAsString(2,1) + ")");            
            } else {
                InfoGroup tempGroup = (InfoGroup)infoHandler.groupsVector.elementAt(row);
                return tempGroup.getWorkedTimeAsString() ;
            }
        }
    }

    // Table Renderer class for RRO table
    static class InfoRROTableRenderer extends DefaultTableCellRenderer implements TableCellRenderer,messageConstants
    {

        /**
         * Selected rows get the dark green background, others white; the text and icon are
         * replaced only when the value is an InfoGroup, with a green dot marking the group that
         * contains the current task.
         */
        public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row, int column)
        {

            this.setOpaque(true);

            this.setFont(table.getFont());
            this.setForeground(Color.black);

            if(isSelected)
            {
                this.setBackground(ClearITLookAndFeel.darkGreen);
            }
            else
            {
                this.setBackground(ClearITLookAndFeel.white);
            }

            // The instanceof test is already false for null, so a null value falls through to the
            // else branch, which only sets text when the value is non-null.
            if(value!=null  && value instanceof InfoGroup )
            {
                this.setText(((InfoGroup)value).getTasksInGroupAsString());
                if( ((InfoGroup)value).containsCurrentTask() )
                {
                    this.setIcon(IconsHolder.greenDot);
                }
                else
                {
                    this.setIcon(IconsHolder.whiteDotGreyFrame);
                }
            }
            else
            {	    
                if(value!=null)
                    this.setText(value.toString());
            }

            return this;
        }

    }

    // Table Renderer class for state table
    class InfoTableRenderer extends DefaultTableCellRenderer implements messageConstants
    {

        /**
         * Non-summation rows are white, the summation row uses sumColor, and selection overrides
         * both; the font is reset from the table first so the bold summation font never leaks into
         * later cells.
         */
        public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row, int column)
        {

            this.setOpaque(true);
            this.setFont(table.getFont());
            this.setForeground(Color.black);
            // Left alignment here (SwingConstants.LEFT has the value 2) is switched to CENTER in
            // the non-state branch, so names sit left and times sit centred.
            this.setHorizontalAlignment(2);

            if(isSelected)
            {
                this.setBackground(table.getSelectionBackground());
            }
            else if ( row >= infoHandler.statesVector.size() ){
                this.setBackground(sumColor);  
            }
            else {
                this.setBackground(ClearITLookAndFeel.white);
            }

            if(value!=null  && value instanceof InfoState )
            {
                this.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
                String stateName = ((InfoState)value).getStateName() ;
                this.setText(stateName);

                // Icon depends on the state code
                switch(((InfoState)value).getState())
                {
                    case 2:
                        this.setIcon(IconsHolder.greenDot);
                        break;
                    case 3:
                        this.setIcon(IconsHolder.redDot);
                        break;
                    case 8:
                        this.setIcon(IconsHolder.yellowDot);
                        break;
                    case 50:
                        this.setIcon(IconsHolder.blueDot);
                        break;
                    case 760:
                        this.setIcon(IconsHolder.whiteDotGreyFrame);
                        break;
                    case 762:
                        this.setIcon(IconsHolder.purpleDot);
                        break;
                    case 771:
                        this.setIcon(IconsHolder.blackDot);
                        break;
                    case 781:
                        this.setIcon(IconsHolder.pinkDot);
                        break;
                    case 785:
                        this.setIcon(IconsHolder.orangeFadedDot);
                        break;
                    case 786:
                        this.setIcon(IconsHolder.orangeDot);
                        break;
                    case 790:
                        this.setIcon(IconsHolder.blackDot);
                        break;
                    case 792:
                        this.setIcon(IconsHolder.lightBlueDot);
                        break;
                    case 797:
                        this.setIcon(IconsHolder.blackDot);
                        break;
                    default:
                        this.setIcon(ResourceHolder.blank);
                        break;
                }

                // Last row is the sum row
                if ( row >= infoHandler.statesVector.size() ){
                    this.setFont(new Font(this.getFont().getFontName(),Font.BOLD,this.getFont().getSize()+1));
                    this.setIcon(ResourceHolder.blank);   
                }

            }
            else {
                this.setIcon(null);
                this.setHorizontalAlignment(CENTER);
                if(value!=null) {
                    this.setText(value.toString());
                }
            }
            return this;
        }
    }

    // Table Renderer class for client table
    class InfoClientTableRenderer extends DefaultTableCellRenderer implements messageConstants
    {

        /**
         * Same structure as the state renderer, but the summation row is found against the wnr
         * client list size and the icon comes from the client type code.
         */
        public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row, int column)
        {
            this.setOpaque(true);
            this.setFont(table.getFont());
            this.setForeground(Color.black);
            this.setHorizontalAlignment(2);

            if(isSelected)
            {
                this.setBackground(table.getSelectionBackground());
            }
            else if ( row >= InfoHandler.getInstace().getWnrClients().size() ){
                this.setBackground(sumColor);  
            }        
            else {
                this.setBackground(ClearITLookAndFeel.white);
            }

            if(value!=null && value instanceof InfoClient)
            {
                InfoClient infoClient = (InfoClient)value;                
                this.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));

                this.setText(infoClient.getClientName());

                int clientType = 0;
                clientType = infoClient.getClientType();
                // Icon depends on the client type code
                switch(clientType)
                {
                    // Type 0 clears the icon, while unknown types get the blank icon instead of
                    // none.
                    case 0:
                        this.setIcon(null);
                        break;
                    case 1:
                        this.setIcon(IconsHolder.blueDot);
                        break;
                    case 2:
                        this.setIcon(IconsHolder.blackDot);
                        break;
                    case 3:
                        this.setIcon(IconsHolder.whiteDotGreyFrame);
                        break;
                    case 4:
                        this.setIcon(IconsHolder.purpleDot);
                        break;
                    case 5:
                        this.setIcon(IconsHolder.pinkDot);
                        break;
                    case 6:
                        this.setIcon(IconsHolder.redDot);
                        break;
                    case 7:
                        this.setIcon(IconsHolder.yellowDot);
                        break;
                    case 8:
                        this.setIcon(IconsHolder.yellowDot);
                        break;
                    case 9:
                        this.setIcon(IconsHolder.lightBlueDot);
                        break;
                    case 10:
                        this.setIcon(IconsHolder.brownRing);
                        break;
                    default:
                        this.setIcon(ResourceHolder.blank);
                        break;
                }

                // Last row is the sum row
                if ( row >= InfoHandler.getInstace().getWnrClients().size() ){
                    this.setFont(new Font(this.getFont().getFontName(),Font.BOLD,this.getFont().getSize()+1));
                    this.setIcon(ResourceHolder.blank);   
                }

            }
            else {
                if ( row >= InfoHandler.getInstace().getWnrClients().size() ){
                }
                this.setIcon(null);
                this.setHorizontalAlignment(CENTER);
                if(value!=null) {
                    this.setText(value.toString());
                }
            }
            return this;
        }
    }

    // Table Renderer class for busy client table
    class InfoBusyClientTableRenderer extends DefaultTableCellRenderer implements messageConstants
    {

        /**
         * Mirrors the client renderer but measures the summation row against the busy client list,
         * and delegates the icon choice for a client type to Misc.getIconFromClientType.
         */
        public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row, int column)
        {
            this.setOpaque(true);
            this.setFont(table.getFont());
            this.setForeground(Color.black);
            this.setHorizontalAlignment(2); 

            if(isSelected)
            {
                this.setBackground(table.getSelectionBackground());
            }
            else if ( row >= InfoHandler.getInstace().getBusyClients().size() ){
                this.setBackground(sumColor);  
            }
            else {
                this.setBackground(ClearITLookAndFeel.white);
            }

            if(value!=null && value instanceof InfoClient)
            {
                InfoClient infoClient = (InfoClient)value;                
                this.setText(infoClient.getClientName());
                int clientType = infoClient.getClientType();
                this.setIcon(Misc.getIconFromClientType(clientType));
                if ( row >= InfoHandler.getInstace().getBusyClients().size() ){
                    this.setFont(new Font(this.getFont().getFontName(),Font.BOLD,this.getFont().getSize()+1));
                    this.setIcon(ResourceHolder.blank);   
                }

            }
            else {
                if ( row >= InfoHandler.getInstace().getBusyClients().size() ){
                }
                this.setIcon(null);
                this.setHorizontalAlignment(CENTER);
                if(value!=null) {
                    this.setText(value.toString());
                }
            }
            return this;
        }
    }

    class SwingUpdater implements Runnable
    {
        /**
         * Runs on the event thread; for each model, a changed row count triggers a full
         * data-changed event, while an unchanged count only marks the rows updated so the tables
         * repaint in place.
         */
        public void run()
        {
            if(rowsInModel!=model.getRowCount()) {   
                model.fireTableDataChanged();
            } else {
                model.fireTableRowsUpdated(0,model.getRowCount());
            }
            if(rowsInClientModel!=clientModel.getRowCount()) {   
                clientModel.fireTableDataChanged();
            } else {
                clientModel.fireTableRowsUpdated(0,clientModel.getRowCount());
            }
            if(rowsInBusyClientModel!=busyClientModel.getRowCount()) {   
                busyClientModel.fireTableDataChanged();
            } else {
                busyClientModel.fireTableRowsUpdated(0,busyClientModel.getRowCount());
            }
            // A changed number of RRO groups needs the full reload because the table has to add or
            // drop rows, which a row-update event cannot do.
            if(rowsInRROModel!=clientRROModel.getRowCount()) {   // Perform a clean update 
                clientRROModel.fireTableDataChanged();
            } else {
                clientRROModel.fireTableRowsUpdated(0,clientRROModel.getRowCount());
            }
            // The graph is refreshed here only when the handler reports that it is due, so table
            // refreshes can happen more often than graph redraws.
            if( InfoHandler.getInstace().timeToUpdategraph() ){
                graphPanel.setDataSet(infoHandler.data);
                graphPanel.setChartColors(infoHandler.pieColors);
                graphPanel.repaint();
            }
            // Counts are stored after the events fire, so the next run compares against what the
            // tables now show.
            rowsInModel = model.getRowCount();
            rowsInClientModel = clientModel.getRowCount();
            rowsInBusyClientModel= busyClientModel.getRowCount();
            rowsInRROModel = clientRROModel.getRowCount();    
        }
    }
}
