/*
 * Builds a non-modal settings window with tabs for general options and private filters, sound,
 * optional windows settings, key bindings, a read-only view of ini parameters, and thresholds.
 * loadSettings copies each stored Admin private setting and the FilterHolder filters into the
 * widgets. doOK pushes widget state into the running MainFrame, MessageDialog and FilterHolder,
 * and then saveSettings writes it back to private settings. The apply button works as a dirty
 * flag: edits enable it, while ok, apply, cancel, loading and setVisible disable it. Cancel drops
 * edits by reloading everything from stored settings.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import ject.admin.Admin;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.natives.NativeWindowsUtil;
import ject.resource.language.ResourceManager;
import ject.util.KeySettingUtil;
import ject.util.iniFile;

import se.nordelia.clearagent.friends.filter.Filter;
import se.nordelia.clearagent.friends.filter.FilterHolder;
import se.nordelia.clearagent.friends.filter.PrivateFilter;
import se.nordelia.clearagent.util.PrivateSettingsHandler;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATabbedPane;
import se.nordelia.tools.ui.AntiAliasing.AATable;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class SettingsDialog extends JDialog implements ActionListener, ChangeListener {
    
    /**
     * Shared bundle; in the code shown it only supplies the threshold tab title, both at
     * construction and when cancel rebuilds that tab.
     */
    private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    
    MainFrame           mainFrame;
    JCheckBox           jcheckbox_popup;
    JCheckBox           jcheckbox_context;
    JCheckBox           jcheckboxMinimalMessage;
    JTabbedPane         jtabbedPane;
    JPanel              jpanel_simple;
    JPanel              jpanel_advanced;
    JPanel              jpanel_buttons;
    AAButton jbutton_ok;
    AAButton jbutton_apply;
    AAButton jbutton_cancel;
    AAButton jbuttonAddRow;
    AAButton jbuttonRemoveRow;
    JTable              jtable_settings;
    JTable              filterTable;
    Vector              vector_settings;
    Vector              vector_columns;
    Vector              vector_data;
    Vector              temp_vector;
    Vector              filterVector;
    Vector              filterNames;
    Vector              filters;
    Vector              filterTableColumns;
    Vector              filterTableData;
    int synchCounter                     =0;
    JScrollPane         jscrollpane_jtable;
    Hashtable           hashtable_settings;
    Hashtable           hashtable_argument;
    java.util.StringTokenizer tok;
    String              sData;
    JTextField filterName1;
    JTextField filterName2;
    JTextField filterName3;
    JTextField filterString1;
    JTextField filterString2;
    JTextField filterString3;
    JComboBox           comboFilterNames;
    int                 x, tokens;
    DialDialog dialDialog;
    boolean             keysConfigurable;
    
    JLabel                      delayLabel;
    JSpinField			jSpinFieldDelay;
    SoundPanel                  soundSettingsPanel;
    WindowsSettingsPanel windowsSettingsPanel = new WindowsSettingsPanel();
    /**
     * Fallback spinner value, used when the stored MessageDelay is empty or has more than one
     * token.
     */
    int                         DEFAULT_MESSAGE_DELAY = 5;
	KeySettingsPanel            keyPanel = new KeySettingsPanel();
    ThresholdPanel thresholdPanel = new ThresholdPanel();
    
    /**
     * Builds every widget and the layout but loads no stored values; loadSettings must be called
     * before the checkboxes, spinner and filter table show saved state.
     */
    SettingsDialog(MainFrame frame) {
        super(frame, false);
        setTitle(LangMngr.instance().SettingsSettings());
        
        TitleBar titleBar = new TitleBar(this, LangMngr.instance().SettingsSettings(), ECTmain.getInstance(),
                IconsHolder.clearAgentLogo.getImage());
        add(titleBar, BorderLayout.NORTH);
        
        setSize(700, 475);
        
        mainFrame = frame;

        soundSettingsPanel = new SoundPanel();

        // Read here but not used again in the code shown.
        keysConfigurable = iniFile.getInstance().keySettingsOn();
        
        //Init cehckboxes
        jcheckbox_popup  = new AACheckBox("PopUp");
        jcheckbox_context  = new AACheckBox(LangMngr.instance().MenuContex());
		jcheckboxMinimalMessage = new AACheckBox(LangMngr.instance().SettingsSmallMessageDialog(), false);
        
        //Init filtertable
        filterTableColumns = new Vector();
        filterTableColumns.add(LangMngr.instance().SettingsFilterName()); 
        filterTableColumns.add(LangMngr.instance().SettingsFilterValue());
        filterTableData = new Vector();
        // The filter table is built on filterTableData, so code that adds or removes rows changes
        // that vector and then refreshes the table.
        filterTable = new AATable(filterTableData, filterTableColumns);
        filterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        filterTable.setRowHeight(20);
        filterTable.setFillsViewportHeight(true);
        JScrollPane jscrollpaneFilterTable = new JScrollPane(filterTable);
        
        //Init Addrow/Remove row buttons
        jbuttonAddRow = new AAButton(LangMngr.instance().SettingsAddRow());
        jbuttonRemoveRow = new AAButton(LangMngr.instance().SettingsRemoveRow());
       
        //Init message delay settings
        int spinnerHeight;
        jSpinFieldDelay = new JSpinField();
        // The delay is limited to 1 through 30 seconds and starts at 5 until loadSettings sets the
        // stored value.
        jSpinFieldDelay.setMinimum(1);
        jSpinFieldDelay.setMaximum(30);
        jSpinFieldDelay.setValue(DEFAULT_MESSAGE_DELAY);
        // The height is read before the dialog is laid out, so it is whatever size the new
        // JSpinField reports at this point.
        spinnerHeight = jSpinFieldDelay.getHeight();
        jSpinFieldDelay.getTextField().setMinimumSize(new Dimension(30, spinnerHeight));
        jSpinFieldDelay.getTextField().setPreferredSize(new Dimension(30, spinnerHeight));
	    
        
        delayLabel = new JLabel(LangMngr.instance().SettingsShowMessageSecs());      
        JPanel delayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        delayPanel.add(delayLabel);      
        delayPanel.add(jSpinFieldDelay);
        		
        // Init private filters
        jbuttonAddRow.setMargin(new Insets(0,5,0,5));
        jbuttonRemoveRow.setMargin(new Insets(0,5,0,5));
        
        filterNames = new Vector();
        filters = new Vector();
        
        jpanel_simple = new JPanel(new GridBagLayout());
        GridBagConstraints con = new GridBagConstraints();
        
        // When the 2.6 features are off, the popup checkbox takes row 0 and every later row moves
        // down by one. When they are on, the checkbox is never added to the panel, and the windows
        // settings tab is added instead.
        if(!iniFile.getInstance().is2_6FeaturesEnable()){
            con.weightx = 100;
            con.weighty = 5;
            con.gridx = 0;
            con.gridy = 0;
            con.gridheight = 1;
            con.gridwidth = 10;
            con.fill = GridBagConstraints.BOTH;
            jpanel_simple.add(jcheckbox_popup, con);
        }
        
        // The same GridBagConstraints object is reused, so any field not set again keeps its
        // earlier value.
        con.weightx = 100;
        con.weighty = 10;
        con.gridx = 0;
        con.gridy = !iniFile.getInstance().is2_6FeaturesEnable() ? 1 : 0;
        con.gridheight = 1;
        con.gridwidth = 10;
        con.fill = GridBagConstraints.BOTH;
        jpanel_simple.add(jcheckbox_context, con);
              
        con.weightx = 100;
        con.weighty = 10;
        con.gridx = 0;
        con.gridy = !iniFile.getInstance().is2_6FeaturesEnable() ? 2 : 1;
        con.gridheight = 1;
        con.gridwidth = 10;
        con.fill = GridBagConstraints.BOTH;
        jpanel_simple.add(jcheckboxMinimalMessage, con);
        
		con.weightx = 100;
		con.weighty = 5;
		con.gridx = 0;
		con.gridy = !iniFile.getInstance().is2_6FeaturesEnable() ? 3 : 2;
		con.gridheight = 1;
		con.gridwidth = 10;
        con.fill = GridBagConstraints.BOTH;
		jpanel_simple.add(delayPanel, con);
      
        // fill is not reset here, so both buttons keep BOTH from the rows above. They share one
        // row in columns 0 and 1 with zero weight, so they stay at their natural size.
        con.weightx = 0;
        con.weighty = 0;
        con.gridx = 0;
        con.gridy = !iniFile.getInstance().is2_6FeaturesEnable() ? 4 : 3;
        con.gridheight = 1;
        con.gridwidth = 1;
        jpanel_simple.add(jbuttonAddRow, con);
      
        con.weightx = 0;
        con.weighty = 0;
        con.gridx = 1;
        con.gridy = !iniFile.getInstance().is2_6FeaturesEnable() ? 4 : 3;
        con.gridheight = 1;
        con.gridwidth = 1;
        jpanel_simple.add(jbuttonRemoveRow, con);
        
        // The filter table spans ten rows and ten columns and has the largest weighty, so it takes
        // most of the extra vertical space.
        con.weightx = 100;
        con.weighty = 100;
        con.gridx = 0;
        con.gridy = !iniFile.getInstance().is2_6FeaturesEnable() ? 5 : 4;
        con.gridheight = 10;
        con.gridwidth = 10;
        con.fill = GridBagConstraints.BOTH;
        jpanel_simple.add(jscrollpaneFilterTable, con);
        
        jpanel_simple.setBorder(new EmptyBorder(0,5,0,0));
        
        jpanel_advanced = new AAPanel(new BorderLayout());
        
        vector_settings = iniFile.getInstance().getVector();
        vector_columns = new Vector();
        vector_columns.add(LangMngr.instance().SettingsParameter()); 
        vector_columns.add(LangMngr.instance().SettingsValue());
        
        filterVector = new Vector();
        vector_data         = new Vector();
        // Only two-element Vector entries from the ini vector become table rows. Duplicates are
        // dropped through Vector.equals, so two entries ["a","b"] show up as a single row.
        for(int x = 0; x < vector_settings.size(); x++){
            if(vector_settings.elementAt(x) != null && vector_settings.elementAt(x) instanceof Vector){
                temp_vector = (Vector)vector_settings.elementAt(x);
                if(temp_vector.size() == 2)
                	if(!vector_data.contains(temp_vector))
                		vector_data.add(temp_vector);
            }
        }
        
        InifileSettingsModel jtable_model = new InifileSettingsModel(vector_data, vector_columns);
        jtable_settings     = new AATable(jtable_model);
        jtable_settings.setRowHeight(20);
        jtable_settings.setFillsViewportHeight(true);
        jscrollpane_jtable  = new JScrollPane(jtable_settings);
        jpanel_advanced.add(jscrollpane_jtable);
        
        jbutton_ok      = new AAButton(LangMngr.instance().SettingsOk());
        jbutton_apply   = new AAButton(LangMngr.instance().SettingsApply());
        jbutton_cancel  = new AAButton(LangMngr.instance().SettingsCancel());

        jtabbedPane = new AATabbedPane();
        jtabbedPane.add(LangMngr.instance().SettingsSettings(), jpanel_simple);
        jtabbedPane.add(LangMngr.instance().MenuSound(), soundSettingsPanel);
        // Without the 2.6 features there is no windows tab, yet doOK and loadSettings still call
        // the windows panel.
        if(iniFile.getInstance().is2_6FeaturesEnable())
			jtabbedPane.add(LangMngr.instance().WindowsSettingsTabName(), windowsSettingsPanel);
     
        jtabbedPane.add(LangMngr.instance().SettingsKeySettings(), keyPanel);
        
        jtabbedPane.add(LangMngr.instance().SettingsParameters(), jpanel_advanced);
        // The threshold tab is added last. Cancel removes it and adds a new panel at the end, so
        // it keeps its position.
        jtabbedPane.add(res.getString("SettingsThresholdPaneName"), thresholdPanel);
        
        jbutton_ok.addActionListener(this);
        jbutton_apply.addActionListener(this);
        jbutton_cancel.addActionListener(this);
        jcheckbox_popup.addActionListener(this);
        jcheckbox_context.addActionListener(this);
        jcheckboxMinimalMessage.addActionListener(this);
        // A spinner change reaches stateChanged, which marks the settings as changed.
        jSpinFieldDelay.addSpinnerValueChangedListener(this);
        
		// Starts disabled and is only enabled by edits made through the handlers below.
		jbutton_apply.setEnabled(false);        
        
        jbuttonAddRow.addActionListener(this);
        jbuttonRemoveRow.addActionListener(this);

        jpanel_buttons = new JPanel();
        jpanel_buttons.add(jbutton_ok);
        jpanel_buttons.add(jbutton_apply);
        jpanel_buttons.add(jbutton_cancel);
	    
	    JPanel tabsContainer = new JPanel(new BorderLayout());
	    tabsContainer.add(jtabbedPane, BorderLayout.CENTER);
        
        getContentPane().add(tabsContainer, BorderLayout.CENTER);
        getContentPane().add(jpanel_buttons, BorderLayout.SOUTH);
        
        titleBar.addComponentResizer(this);
        setBackground(ClearITLookAndFeel.lightGrey);
		new FocusBorder(this);
    }
    
    /**
     * Calls the superclass setVisible directly, so this class's override, which disables the apply
     * button, does not run here. The native helper then forces the dialog to the front.
     */
    public void popupAtLocation(int x, int y)
    {
		setLocation(x, y);
		super.setVisible(true);
		NativeWindowsUtil.getInstance().forceDialogPopup(this);
    }
    
    public Vector getFilterNames(){
        return filterNames;
    }
 
    /**
     * Checks each source in turn. Add and remove row only change the table data; nothing is stored
     * until ok or apply runs doOK.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == jbuttonAddRow){
            // A new row starts with two empty strings. saveSettings skips it until both the name
            // and the value are filled in.
            Vector temp = new Vector();
            temp.add("");
            temp.add("");
            filterTableData.add(temp);
            filterTable.updateUI();
            jbutton_apply.setEnabled(true);
        }
        
        if(e.getSource() == jbuttonRemoveRow){
            System.out.println(filterTable.getSelectedRow());
            if(filterTable.getSelectedRow() >= 0) {
                // Commits any open cell edit before the row is removed, so the edited value is not
                // written into a row whose index has shifted.
                stopFilterEditing();
                filterTableData.removeElementAt(filterTable.getSelectedRow());
                filterTable.clearSelection();
                filterTable.updateUI();
            }
            jbutton_apply.setEnabled(true);
        }
        
        if(e.getSource() == jbutton_ok){
            // Key settings are applied before doOK, because saveSettings calls
            // KeySettingUtil.saveSettings after keyPanel.update has run.
            updateKeySettings();
            
        	doOK();
            setVisible(false);
            // Resets the dialog to its first tab, so the next time it opens it starts on the
            // general settings.
            jtabbedPane.setSelectedIndex(0);
	        jSpinFieldDelay.repaint();
            jbutton_apply.setEnabled(false);
        }
        
        if(e.getSource() == jbutton_apply){
            updateKeySettings();
            
            doOK();
            jbutton_apply.setEnabled(false);
        }
        
        if(e.getSource() == jbutton_cancel){
        	// Cancel undoes key changes, saves only the window size and location, and then
        	// rebuilds the threshold panel and reloads every stored value so that unsaved edits
        	// are lost.
        	keyPanel.cancelUpdate();
            stopFilterEditing();                
            saveFrameSettings();
            setVisible(false);
            jtabbedPane.setSelectedIndex(0);
            jtabbedPane.remove(thresholdPanel);
            thresholdPanel = new ThresholdPanel();
            jtabbedPane.add(res.getString("SettingsThresholdPaneName"), thresholdPanel);
            loadSettings();
            filterTable.updateUI();
            jbutton_apply.setEnabled(false);
        }
        
        if(e.getSource() == jcheckbox_context ||e.getSource() == jcheckbox_popup ||
				e.getSource() == jcheckboxMinimalMessage){
            jbutton_apply.setEnabled(true);
        }
    }

	/**
	 * Only the delay spinner registers this listener in the code shown.
	 */
	public void stateChanged(ChangeEvent e){
        jbutton_apply.setEnabled(true);
    }
    
    public void setEnableApplyButtion(boolean status) {
    	jbutton_apply.setEnabled(status);
    }
    
    /**
     * Global keys are registered right after the key panel is updated. If registration fails, the
     * user is told and updateRows runs on the key panel.
     */
    private void updateKeySettings() {
        keyPanel.update();
        boolean success = KeySettingUtil.registerGlobalKeys();
        if (!success){
        	KeySettingUtil.showUnableToRegisterDialog();        	
            keyPanel.updateRows();
        }
        
    }

	/**
	 * Applies the general options to the live objects first. It then commits any open filter cell
	 * so the typed value is included, rebuilds the FilterHolder private filters, and persists
	 * everything before the other panels save their own state.
	 */
	public void doOK(){
        if(jcheckbox_context.isSelected())
            mainFrame.infowindow.setContexSensitive(true);
        else
            mainFrame.infowindow.setContexSensitive(false);
        
		if(jcheckboxMinimalMessage.isSelected())
			MessageDialog.setMinimalLayout(true);
		else
			MessageDialog.setMinimalLayout(false);
		
		// Takes effect at once on the shared message dialog; the stored copy is written later in
		// saveSettings.
		MainFrame.getInstance().messageDialog.setDelayInSecs(jSpinFieldDelay.getValue());
        
        stopFilterEditing();
             
        updatePrivateFiltersFromTable();
        saveSettings();
            
            
        filterTable.updateUI();
        
        windowsSettingsPanel.saveSettings();
        thresholdPanel.saveSettings();
        soundSettingsPanel.setAudioFiles();
    }
    
    public boolean getPopup(){
        return jcheckbox_popup.isSelected();
    }
    
    public boolean  getContext(){
        return jcheckbox_context.isSelected();
    }
    
    public Vector getFilter(){
        return filters; 
    }
    
    /**
     * Each flag setting is split on ';' and must have exactly one token. For example "1" checks
     * the box, "0" clears it, and "1;0" only prints a message. In that case popup and context keep
     * their current state, while delay and minimal layout fall back to their defaults. An empty
     * setting clears the flag. A token that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void loadSettings(){
        soundSettingsPanel.loadSettings();
        windowsSettingsPanel.loadSettings();
        thresholdPanel.loadSettings();
        
        
        // Restores the dialog's saved size and position under the key "SettingFrame", which
        // saveFrameSettings writes.
        PrivateSettingsHandler.loadSizeAndLocationForFrame(this, "SettingFrame", false);
        
           
        sData = Admin.getPrivateSetting("Popup");
        
        if(sData.length() != 0){
            tok = new java.util.StringTokenizer(sData, ";");
            if((tokens = tok.countTokens()) == 1){
                x= Integer.parseInt(tok.nextToken());
                if(x == 1)
                    jcheckbox_popup.setSelected(true);
                else
                    jcheckbox_popup.setSelected(false);
            }else{
                System.out.println("Loadsettings popup, Wrong number of elements in setting");
            }
        }else{
            jcheckbox_popup.setSelected(false);
        }
        
        sData = Admin.getPrivateSetting("Context");
        
        if(sData.length() != 0){
            tok = new java.util.StringTokenizer(sData, ";");
            if((tokens = tok.countTokens()) == 1){
                x= Integer.parseInt(tok.nextToken());
                if(x == 1){
                    jcheckbox_context.setSelected(true);
                    mainFrame.infowindow.setContexSensitive(true);
                }else{
                    jcheckbox_context.setSelected(false);
                    mainFrame.infowindow.setContexSensitive(false);
                }
            }else{
                System.out.println("Loadsettings context, Wrong number of elements in setting");
            }
        }else{
            jcheckbox_context.setSelected(false);
            mainFrame.infowindow.setContexSensitive(false);
        }
        
		sData = Admin.getPrivateSetting("MessageDelay");
        
		if(sData.length() != 0){
			tok = new java.util.StringTokenizer(sData, ";");
			if((tokens = tok.countTokens()) == 1){
				x= Integer.parseInt(tok.nextToken());
				// Besides the spinner, the loaded delay is also applied at once to the main
				// frame's message dialog.
				MainFrame.getInstance().messageDialog.setDelayInSecs(x);
				jSpinFieldDelay.setValue(x);  
			}else{
				System.out.println("Loadsettings messagedelay, Wrong number of elements in setting");
				jSpinFieldDelay.setValue(DEFAULT_MESSAGE_DELAY);
			}
		}else
		{
			jSpinFieldDelay.setValue(DEFAULT_MESSAGE_DELAY);
		}
	    // Called after every branch so the spinner's text field matches the value just set.
	    jSpinFieldDelay.revalidateValue();
        
		sData = Admin.getPrivateSetting("MinimalMessageDialog");
		
		if(sData.length() != 0){
			tok = new java.util.StringTokenizer(sData, ";");
			if((tokens = tok.countTokens()) == 1){
				x= Integer.parseInt(tok.nextToken());
				if(x == 1){
					jcheckboxMinimalMessage.setSelected(true);
					MessageDialog.setMinimalLayout(true);
				}else{
					jcheckboxMinimalMessage.setSelected(false);
					MessageDialog.setMinimalLayout(false);
				}
			}else{
				System.out.println("Loadsettings minimal message dialog, Wrong number of elements in setting");
				jcheckboxMinimalMessage.setSelected(false);
				MessageDialog.setMinimalLayout(false);
			}
		}else{
			jcheckboxMinimalMessage.setSelected(false);
			MessageDialog.setMinimalLayout(false);
		}
		        
        //Load Filter
        String filterString = Admin.getPrivateSetting("Filter");
        FilterHolder.getInstance().removeAllPrivateFilters();
        FilterHolder.getInstance().parsePrivateSetting(filterString);
        FilterHolder.getInstance().notifyListeners();
        Vector<Filter> privateFilters = FilterHolder.getInstance().getFilters(2);
        updateFilterDataTable(privateFilters );
        // Loading counts as a clean state, so the apply button is disabled even though the setters
        // above may have fired change events.
        jbutton_apply.setEnabled(false);
        
    }
    
    /**
     * Ends an open cell edit through the editor's stopCellEditing, which commits the typed value
     * to the model.
     */
    public void stopFilterEditing() {
        
        if(filterTable.isEditing()) {
        	filterTable.getCellEditor().stopCellEditing();
        }
    }
        
    public void saveFrameSettings(){
    	PrivateSettingsHandler.saveSizeAndLocationForFrame(this, "SettingFrame");
    }
    
    /**
     * Each flag is stored as "1" or "0" and the delay as its decimal value. The filters are stored
     * as name|value pairs, each followed by ';'. For example, rows ("A","x") and ("","y") give
     * "A|x;", because a row with an empty name or value is skipped.
     */
    public void saveSettings(){
        saveFrameSettings();

        soundSettingsPanel.saveSettings();
        KeySettingUtil.saveSettings();
        
        sData = "";
        
        if( jcheckbox_popup.isSelected() )
            sData = "1";
        else
            sData = "0";
        
        Admin.setPrivateSetting("Popup", sData);
        
        if( jcheckbox_context.isSelected() )
            sData = "1";
        else
            sData = "0";
        
        Admin.setPrivateSetting("Context", sData);
        
        if( jcheckboxMinimalMessage.isSelected() )
            sData = "1";
        else
            sData = "0";
        
        Admin.setPrivateSetting("MinimalMessageDialog", sData);

        sData = String.valueOf(jSpinFieldDelay.getValue()); 
        
        Admin.setPrivateSetting("MessageDelay", sData);
		        
        String tempFilter = "";
        
        for(int x = 0; x < filterTable.getRowCount();x++){
            // toString is called on each cell, so a null cell would throw a NullPointerException;
            // rows from add-row and loadSettings hold non-null values.
            if(!filterTable.getValueAt(x,0).toString().equals("") && !filterTable.getValueAt(x,1).toString().equals(""))
                tempFilter += filterTable.getValueAt(x,0).toString() + "|" + filterTable.getValueAt(x, 1).toString() + ";";
        }
            
        Admin.setPrivateSetting("Filter",tempFilter);
    }

    
    /**
     * Adds every table row as an enabled PrivateFilter, including rows with empty fields, and then
     * notifies listeners once after all rows are added.
     */
    private void updatePrivateFiltersFromTable()
    {
        FilterHolder.getInstance().removeAllPrivateFilters();
        
        for(int tableRow = 0; tableRow < filterTable.getRowCount(); ++tableRow)
        {
            String filterName = filterTable.getValueAt(tableRow, 0).toString();
            String filterValue = filterTable.getValueAt(tableRow, 1).toString();
            PrivateFilter filter = new PrivateFilter(filterName, filterValue, true);
            FilterHolder.getInstance().addFilter(filter);
        }
        FilterHolder.getInstance().notifyListeners();
    }
    
    /**
     * Clears filterTableData and refills it with one row per filter, holding its name and its
     * private setting string. Each filter is cast to PrivateFilter, so any other Filter type here
     * throws ClassCastException. Setting the data vector again makes the model pick up the rebuilt
     * rows.
     */
    private void updateFilterDataTable(Vector<Filter> privateFilters)
    {
        filterTableData.clear();
        
        for(Filter filter: privateFilters)
        {
            Vector rowVector = new Vector();
            rowVector.add(filter.getName());
            rowVector.add(((PrivateFilter)filter).getPrivateSettingString());
            filterTableData.add(rowVector);
        }
        ((DefaultTableModel)filterTable.getModel()).setDataVector(filterTableData, filterTableColumns);
    }

	/**
	 * Every show or hide through this method clears the dirty state.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		jbutton_apply.setEnabled(false);
	}

	
	/**
	 * Keeps the ini parameter table read-only; cell editing is refused for every row and column.
	 */
	class InifileSettingsModel extends DefaultTableModel {
        public InifileSettingsModel(Vector data, Vector columns){
            super(data, columns);
        }
       
        
        public boolean isCellEditable(int row, int col){
        	return false;
        }
    }
}
