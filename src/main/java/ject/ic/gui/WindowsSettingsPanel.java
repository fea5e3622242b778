/*
 * Builds the settings tab that lists several windows in a check-box table, each row a
 * WindowsSettingsData holding an always-on-top flag and a popup flag. The inner table model maps
 * columns to those flags, with the on-top column shown only on Windows, and the renderer greys out
 * a row's boxes while the first "all" row has that flag set. loadSettings and saveSettings store
 * each row as an "onTop;popup" string under its tag through Admin's private settings. When the 2.6
 * features are enabled, they then call activateSettings, which passes the flags to
 * NativeWindowsUtil's on-top and popup vectors.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import ject.admin.Admin;
import ject.cri.CriFrame;
import ject.history.HistoryFrame;
import ject.info.InfoFrame;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.natives.NativeWindowsUtil;
import ject.util.iniFile;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;

/**
 * The Settings Tab, where you could see which windows that should appear on top of all others (and when to Popup)
 */
public class WindowsSettingsPanel extends AAPanel {

	BorderLayout borderLayout1 = new BorderLayout();
	private JPanel jPanelMain = new JPanel();
	private BorderLayout borderLayout2 = new BorderLayout();
	private JScrollPane jScrollPaneTable = new JScrollPane();
	private JTable jTableSettings = new AATable();
	/**
	 * Holds the rows in display order, so an element's position is its table row. Element 0 must
	 * stay the "all" row, because isCellEditable and the renderer read row 0 as the override.
	 */
	private Vector data = new Vector();
	
	private WindowsSettingsTableModel windowsSettingsModel = new WindowsSettingsTableModel();
	private WindowsSettingsTableRenderer windowsSettingsRenderer = new WindowsSettingsTableRenderer();
	
	/**
	 * The "all" row has no component, so activateSettings skips it. Its flags act only by forcing
	 * the same flag onto every other row.
	 */
	private WindowsSettingsData all = new WindowsSettingsData("PopupAll", false, false, LangMngr.instance().WindowsSettingsItemAll());
	/**
	 * Each component is taken from the singletons at construction time. If one is still null then,
	 * its row is skipped by activateSettings.
	 */
	private WindowsSettingsData mainFrame = new WindowsSettingsData("PopupMain", false, false, LangMngr.instance().WindowsSettingsItemMain(), MainFrame.getInstance());
	private WindowsSettingsData statFrame = new WindowsSettingsData("PopupStatFrame", false, false, LangMngr.instance().StatTitle(), MainFrame.getInstance().statframe);
	private WindowsSettingsData criFrame = new WindowsSettingsData("PopupCriFrame", false, false, LangMngr.instance().CriTitle(), CriFrame.getInstance());
	private WindowsSettingsData friendsFrame = new WindowsSettingsData("PopupFriendsFrame", false, false, LangMngr.instance().FriendsTitle(), MainFrame.getInstance().friendsframe);
	private WindowsSettingsData infoFrame = new WindowsSettingsData("PopupInfoFrame", false, false, LangMngr.instance().InfoFrameTitle(), InfoFrame.getInstance());
	private WindowsSettingsData comboFrame = new WindowsSettingsData("PopupComboFrame", false, false, LangMngr.instance().InfoTitle(), InfoWindows.getInstance());
	/**
	 * The first argument is the key under which the row's setting is stored, so changing it makes
	 * earlier stored values unreachable.
	 */
	private WindowsSettingsData historFrame = new WindowsSettingsData("PopoupHistoryFrame", false, false, LangMngr.instance().HistoryTitle(), HistoryFrame.getInstance());

	/**
	 * Constructor
	 */
	public WindowsSettingsPanel() {
		// Any exception from building the GUI is only printed, which can leave the panel partly
		// built.
		try {
			jbInit();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Initialize the GUI components
	 */
	void jbInit() throws Exception {
		
		// <<<<< START OF GUI CONSTRUCTION
		
		data.add(all);
		// Adding these rows in a different order reorders the table and the stored-settings loop.
		// Only "all" has to stay first.
		data.add(mainFrame);
		data.add(statFrame);
		data.add(criFrame);
		data.add(friendsFrame);
		data.add(infoFrame);
		data.add(historFrame);
		data.add(comboFrame);
		
		this.setLayout(borderLayout1);
		jTableSettings.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableSettings.setFillsViewportHeight(true);
		jTableSettings.setRowHeight(20);		
		jTableSettings.setModel(windowsSettingsModel);
		
		// This must follow setModel, because the column model is rebuilt from the model's column
		// count: three columns on Windows, two elsewhere.
		windowsSettingsModel.setColumnSize();
		jTableSettings.getColumnModel().getColumn(0).setCellRenderer(windowsSettingsRenderer);
		jTableSettings.getColumnModel().getColumn(1).setCellRenderer(windowsSettingsRenderer);
		if(ECTmain.isWindows()) {
			jTableSettings.getColumnModel().getColumn(2).setCellRenderer(windowsSettingsRenderer);				
		}
		// One check box backs both editors. On other platforms column 1 is the name column, so
		// only column 0 gets an editor there.
		JCheckBox box = new AACheckBox("");
		box.setHorizontalAlignment(SwingConstants.CENTER);
		jTableSettings.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(box));
		if(ECTmain.isWindows()) {
			jTableSettings.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(box));			
		}
		jPanelMain.setLayout(borderLayout2);
		this.add(jPanelMain, BorderLayout.CENTER);
		jPanelMain.add(jScrollPaneTable, BorderLayout.CENTER);
		jScrollPaneTable.getViewport().add(jTableSettings, null);
		windowsSettingsModel.setColumnSize();
	}	

	/** 
	 * Save the settings of every window in the table
	 */
	
	public void saveSettings() {		
		// Each row writes its own tag. The flags are pushed to the native windows only if the 2.6
		// features are enabled.
		for(int i=0; i<data.size();i++) {
			((WindowsSettingsData)data.elementAt(i)).saveSettings();
		}
		if(iniFile.getInstance().is2_6FeaturesEnable()) {
			activateSettings();
		}
	}
	
	/**
	 * Load the settings of every window in the table
	 */
	public void loadSettings() {
		for(int i=0; i<data.size();i++) {
			((WindowsSettingsData)data.elementAt(i)).loadSettings();
		}
		if(iniFile.getInstance().is2_6FeaturesEnable()) {
			activateSettings();
		}
	}	
	
	/**
	 * Activates the settings provided from the GUI
	 */
	public void activateSettings() {
		
		// Each row gets on-top if its own flag or the "all" flag is set; otherwise it is made
		// non-topmost and removed from the vector. For example, with "all" on top and mainFrame
		// unchecked, mainFrame is still added. Because isAlwaysOnTop returns false off Windows,
		// that branch then falls through to removal for each row unless "all" is set.
		for(int i=0; i<data.size();i++) {
			WindowsSettingsData tempData = (WindowsSettingsData) data.elementAt(i);
			Component component = tempData.getComponent();
			if(component == null) {
				continue;
			}
			if( tempData.isAlwaysOnTop() || all.isAlwaysOnTop()) {
				NativeWindowsUtil.getInstance().addComponentToOnTopVector(component);	
			}
			else if(!tempData.isAlwaysOnTop()) {
				NativeWindowsUtil.getInstance().setWindowAlwaysOnTop(component, false);
				NativeWindowsUtil.getInstance().removeComponentFromOnTopVector(component);	
			}
			
			if (  tempData.isPopUp() || all.isPopUp()) {
				NativeWindowsUtil.getInstance().addComponentToPopupVector(component);
			}
			else if (!tempData.isPopUp()) {
				NativeWindowsUtil.getInstance().removeComponentFromPopupVector(component);
			}
		}		
	}
	

	/**
	 * The Model for the table that handles which setting is presented in the table and how 
	 */
	@SuppressWarnings("serial")
	class WindowsSettingsTableModel extends AbstractTableModel {
		
		String[] onTopcolumnNames = { 
				LangMngr.instance().WindowsSettingsColumnOnTop(),
				LangMngr.instance().WindowsSettingsColumnPopup(),
				LangMngr.instance().WindowsSettingsColumnName()
		};
		
		String[] notOnTopcolumnNames = { 
				LangMngr.instance().WindowsSettingsColumnPopup(),
				LangMngr.instance().WindowsSettingsColumnName()
		};
		
		public WindowsSettingsTableModel() {
		}
			
		public void setColumnSize() {
	        TableColumnModel columnModel = jTableSettings.getColumnModel();
	
	        // The language value is upper-cased before comparison, so any casing of "swedish"
	        // selects the narrower 75-pixel columns; all other languages get 85.
	        String currentLanguage = iniFile.getInstance().get_string("LANG");
	        
	        if ( ! currentLanguage.toUpperCase().equals("SWEDISH")) {
	        	columnModel.getColumn(0).setMaxWidth(85);
	        	columnModel.getColumn(0).setPreferredWidth(85);
	    		
	        	if(ECTmain.isWindows()) {
	        		columnModel.getColumn(1).setMaxWidth(85);
	        		columnModel.getColumn(1).setPreferredWidth(85);	        		
	        	}
	        }
	        else {
	        	columnModel.getColumn(0).setMaxWidth(75);
	        	columnModel.getColumn(0).setPreferredWidth(75);
	    		
	        	if(ECTmain.isWindows()) {
	        		columnModel.getColumn(1).setMaxWidth(75);
	        		columnModel.getColumn(1).setPreferredWidth(75);	        		
	        	}
	        }	        
		}
				
	    /*
	     * The check box cells of the "all" row are always editable; the other
	     * rows only while the matching "all" setting is off.
	     */
		public boolean isCellEditable(int row, int column) {
			
			// For example, on Windows with "all" on-top checked and popup unchecked, row 3 column
			// 0 is locked and column 1 stays editable. The name column returns false in every
			// case.
			WindowsSettingsData tempData = (WindowsSettingsData) data.elementAt(0);
			
			if(ECTmain.isWindows()) {
				if ( row == 0 && column < 2 ) {
					return true;
				}
				
				if (column == 0) {
					if (!tempData.isAlwaysOnTop()) {
						return true;
					}
				} else if(column == 1){
					if (!tempData.isPopUp()) {
						return true;
					}
				}
			}
			else { // on other platforms only the popup column exists
				if ( row == 0 && column < 1 ) {
					return true;
				}
				if (column == 0) {
					if (!tempData.isPopUp()) {
						return true;
					}
				}
			}			
			
			return false;
		}
			
		//NOTE: TableModel interface methods cont.

		/**
		 * Get the row count
		 */
		public int getRowCount() {
			return data.size();
		}

		public int getColumnCount() {
			return ECTmain.isWindows() ? 3 : 2;
		}

		public Class getColumnClass(int column) {
	    	// This takes each column's class from row 0, which is Boolean for flag columns and
	    	// String for the name. It relies on data never being empty.
	    	return getValueAt(0, column).getClass();
		}
		
		public String getColumnName(int col) {
			return (ECTmain.isWindows() ? onTopcolumnNames[col] : notOnTopcolumnNames[col]);
		}
			
		/**
		 * @Return the value in the cell at columnIndex and rowIndex.
		 */
		public Object getValueAt(int row, int column) {
			// On Windows columns 0, 1 and 2 are on-top, popup and name. Elsewhere columns 0 and 1
			// are popup and name.
			WindowsSettingsData tempData = (WindowsSettingsData) data.elementAt(row);
			
			if(ECTmain.isWindows()) {
				if (column == 0) {
					return tempData.isAlwaysOnTop();
				} else if(column == 1){
					return tempData.isPopUp();
				}
				return tempData.getName();
			}
			
			if (column == 0) {
				return tempData.isPopUp();
			}
			return tempData.getName();
		}
	
		/*
		 * Don't need to implement this method unless your table's
		 * data can change.
		 */
		public void setValueAt(Object value, int row, int column) {
			// The value is cast to Boolean, so only flag columns may be written. A write to the
			// name column just prints an error.
			WindowsSettingsData tempData = (WindowsSettingsData) data.elementAt(row);
			
			if(ECTmain.isWindows()) {
				if (column == 0) {
					tempData.setAlwaysOnTop((Boolean)value);				
				} else if(column == 1){
					tempData.setPopUp((Boolean)value);				
				}
				else {
					System.out.println("*** error, WindowSettingsPanel");
				}
			}
			else {
				if (column == 0) {
					tempData.setPopUp((Boolean)value);				
				}
				else {
					System.out.println("*** error, WindowSettingsPanel");
				}
			}
			
			if( row == 0) {
				jTableSettings.repaint();				
			}			
			
			// This repaints the whole table so that, after the "all" row changes, the other rows
			// redraw with their boxes enabled or disabled. The change stays in memory until
			// saveSettings or activateSettings runs; this only enables the dialog's Apply button.
			jTableSettings.repaint();	
			
			MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);
		}
	}

	
	/**
	 * The Renderer for the table that handles the drawing of the table presentation
	 */
	@SuppressWarnings("serial")
	class WindowsSettingsTableRenderer extends DefaultTableCellRenderer implements TableCellRenderer, messageConstants {
		
		/**
		 * This single box is returned for every Boolean cell. Each call therefore resets its
		 * selected, enabled and background state before returning it.
		 */
		JCheckBox box = new AACheckBox();
		Color selectedNotEditable = new Color(181, 183, 255);
		Color notSelectedEditable = new Color(230, 230, 230);
		Color backgroundColor = Color.red;
		
	    public WindowsSettingsTableRenderer() {
	    	super();
	    	box.setHorizontalAlignment(SwingConstants.CENTER);
    		box.setOpaque(true);
    		box.setFocusPainted(false);	    	
    		box.setBorderPaintedFlat(true);
		}
		
	    /**
	     *  Handles the "painting" of strings and check box options in the table (if the box is enabled or not...)
	     */
	    public Component getTableCellRendererComponent(
	        JTable table, Object value, boolean isSelected, boolean hasFocus,
	        int row, int column) {
	        
	    	super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);	        
	    	
		    this.setOpaque(true);
		    this.setFont(table.getFont());
		    this.setForeground(Color.black);			
		    
		    
			// String cells, the window names, are drawn by this label itself with a white or
			// selection background.
			if (value != null && value instanceof String) {
				if(isSelected) {
					this.setBackground(table.getSelectionBackground());
				}
				else {
					this.setBackground(Color.white);
				}
				this.setText(value.toString());
			}
			else if (value != null && value instanceof Boolean) {
	        
				box.setSelected((Boolean)value);
					
				// This mirrors isCellEditable: a box is drawn disabled when the "all" row's value
				// in the same column is checked, except in row 0 itself.
				boolean editable = !(Boolean)table.getValueAt(0, column);
				
				if(row == 0) {
					editable = true;
				}
					
				if(!editable) {
					box.setEnabled(false);
				} else {
					box.setEnabled(true);
				}
					
				if(isSelected) {
					box.setBackground(table.getSelectionBackground());						
				}
				else {
					box.setBackground(Color.white);						
				}
				
				return box;
			}
			else if (value != null && value instanceof JCheckBox) {
				
				JCheckBox jCheckbox = (JCheckBox)value;
				
				if(isSelected) {
					jCheckbox.setBackground(table.getSelectionBackground());						
				}
				else {
					jCheckbox.setBackground(Color.white);						
				}
				
				return jCheckbox;				
			}
			
			return this;
	    }
	}
	
	/**
	 * One table row: a display name, the storage tag, the two flags, and the window they apply to
	 * (null for "all").
	 */
	class WindowsSettingsData {
		String tag = "";
		String name = "default";
		boolean onTop = false;
		boolean pop = false;
		Component component = null;
		
		public WindowsSettingsData(String tag, boolean alwaysonTop, boolean popUp, String name) {
			this.tag = tag;
			this.name = name;
			onTop    = alwaysonTop;
			pop        = popUp;
		}
		
		public WindowsSettingsData(String tag, boolean alwaysonTop, boolean popUp, String name, Component component) {
			this.tag = tag;
			this.name = name;
			onTop    = alwaysonTop;
			pop        = popUp;
			this.component = component;
		}
		
		public boolean isAlwaysOnTop() {
			// Off Windows this reports false whatever was stored, so saveSettings writes "0;"
			// there.
			return ECTmain.isWindows() ? onTop : false;
		}
		
		public void setAlwaysOnTop(Boolean onTop) {
			setAlwaysOnTop(onTop.booleanValue());
		}
		
		public void setAlwaysOnTop(boolean onTop) {
			this.onTop = onTop;
		}		
			
		public boolean isPopUp() {
			return pop;
		}
		
		public void setPopUp(Boolean popUp) {
			setPopUp(popUp.booleanValue());
		}

		public void setPopUp(boolean popUp) {
			this.pop = popUp;
		}
	
		public String getName() {
			return name;
		}

		public Component getComponent() {
			return component;
		}

		public void saveSettings() {
			// This encodes the flags as "onTop;popup" digits. For example, on top and no popup
			// gives "1;0".
			String setting = "";
			
			if(isAlwaysOnTop()) {
				setting += "1;";
			}
			else {
				setting += "0;";				
			}
			
			if(isPopUp()) {
				setting += "1";
			}
			else {
				setting += "0";				
			}
			
			Admin.setPrivateSetting(tag, setting);
		}
		
		public void loadSettings() {
			String setting = Admin.getPrivateSetting(tag);
			
			// An empty string or fewer than two ';'-separated tokens resets both flags to false.
			// For example, "1" gives false and false.
			if(setting.length() == 0) {
				setAlwaysOnTop(false);
				setPopUp(false);
				return;
			}
			
			StringTokenizer tokens = new StringTokenizer(setting,";");
						
			if (tokens.countTokens() < 2) {
				setAlwaysOnTop(false);
				setPopUp(false);
				return;
			}			
			
			// Any number other than 1 counts as false, such as "2;1" giving on-top false and popup
			// true. A non-numeric token makes parseInt throw, which stops the loading loop in
			// loadSettings.
			int onTop     = Integer.parseInt(tokens.nextToken());
			int popup     = Integer.parseInt(tokens.nextToken());
			
			if (onTop == 1) {
				setAlwaysOnTop(true);
			}
			else {
				setAlwaysOnTop(false);				
			}
			
			if (popup == 1) {
				setPopUp(true);
			}
			else {
				setPopUp(false);				
			}			
		}
	}
	
}//  END OF CLASS: WindowsSettingsPanel
