package ject.ic.gui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import ject.admin.Admin;
import ject.lang.LangMngr;
import ject.stat.StatData;
import ject.stat.StatHandler;
import ject.util.Observer;

//*******************************************************************************
	public class ThresholdDataHandler extends DefaultTableModel implements Observer
//*******************************************************************************
{
    /**
     * Rows shown live in data; settings holds what was last loaded; temporarySettings holds the
     * values to save, matched by id. Update copies temporarySettings values onto matching rows, so
     * a row shows the stored or edited values rather than the defaults.
     */
    private Vector data = new Vector();							// Represents the data fetched from the server.
	private Vector settings = new Vector();						// Contains all the settings loaded from the server.
	private Vector temporarySettings = new Vector();			// Contains temporary settings, for instance when "apply" button is pressed
	/**
	 * Column order is fixed: 0 task, 1 personal enable, 2 personal queue, 3 common enable, 4
	 * common queue. setValueAt, getValueAt and the panel's column setup all rely on it.
	 */
	private String[] columnNames = new String[] { LangMngr.instance().StatTask()
												, ""
												, LangMngr.instance().StatPersQueue()
												, ""
												, LangMngr.instance().StatQueue()
												};

	//************************
		public ThresholdDataHandler()
	//************************
	{
		// first, load all the settings from the server, and put them in the data vector
		this.loadSettings();
		
		// next, updates the information (only informative stuff here) from server (about all the sentry clients in the system)
		this.Update();
	}
    //*************************************
        public boolean isCellEditable(int r, int c) 
    //*************************************
    {
		// Only the first column should not be editable, otherwise the task name would be editable.
		if ( c == 0 ) {	return false; }
		return true;
    } 
    //*************************************
        public synchronized void setValueAt(Object value, int r, int c)
    //*************************************
    { 
		//
		// Updates the data with information the user puts in to the table view.
		// These changes are not actually stored anywhere, just in the data vector.
		//
		if ( ( r < 0 || r >= data.size() ) || ( c < 0 || c  > 4 ) ) { return; }
		// Column 0 passes the bounds check: it changes no field but still enables Apply and queues
		// the row in temporarySettings.
		MainFrame.getInstance().settingsDialog.setEnableApplyButtion( true );				// This is to show that there is updated information to the table view
		StatDataLight sdl = (StatDataLight)data.get(r);										// Fetches the the StatDataLight object from the data vector
		// value must be a Boolean for columns 1 and 3 and an Integer for 2 and 4, otherwise the
		// cast throws.
		if ( c == 1 ) { sdl.personalQueueEnable = ((Boolean)value).booleanValue(); }		// Settings of the respective column/checkbox to Boolean, (value)
		else if ( c == 2 ) { sdl.personalQueue = (Integer)value; }							// Settings of the respective column/spinner to Integer, (value)
		else if ( c == 3 ) { sdl.commonQueueEnable = ((Boolean)value).booleanValue(); }		// Settings of the respective column/checkbox to Boolean, (value)
		else if ( c == 4 ) { sdl.commonQueue = (Integer)value; } 							// Settings of the respective column/spinner to Integer, (value)
		
		// Add a temporarily settings object that will be used if user press "Apply" or "OK".
		synchronized (temporarySettings) {
			// Iterate through the temporary settings vector and try to find a StatDataLight object with the clients id. If nothing in found we add the temp data to the vector;
			boolean found = false;
			for ( int i=0; i<temporarySettings.size(); i++ ) {
				StatDataLight sdlSettings = (StatDataLight)temporarySettings.get(i);
				if ( sdl.id != sdlSettings.id ) {
					continue;
				}
				found = true;
				if ( c == 1 ) { sdlSettings.personalQueueEnable = ((Boolean)value).booleanValue(); }
				else if ( c == 2 ) { sdlSettings.personalQueue = (Integer)value; } 
				else if ( c == 3 ) { sdlSettings.commonQueueEnable = ((Boolean)value).booleanValue(); } 
				else if ( c == 4 ) { sdlSettings.commonQueue = (Integer)value; }
				break;
			}
			if ( !found ) {
				// The row object itself is added, not a copy, so this entry and the row in data
				// stay the same object until the next loadSettings.
				temporarySettings.add(sdl);
			}
		}
		super.fireTableDataChanged();														// notify changes to the table view
		return;
    } 
	//*********************************************************
		public String getColumnName(int col)
	//*********************************************************
	{
		return columnNames[col];
	}
	//*********************************************************
		public int getColumnCount()
	//*********************************************************
	{
		return columnNames.length;
	}
	//*********************************************************
		public Class getColumnClass(int c)
	//*********************************************************
	{
		// Column classes come from row 0; with no rows getValueAt falls back to Integer 0, so
		// every column then reports Integer.
		return getValueAt(0, c).getClass();
	}
	//*********************************************************
		public int getRowCount()
	//*********************************************************
	{
		if ( data == null )
			return 0;
		return data.size();
	}
	//*********************************************************
		public synchronized Object getValueAt(int rowIndex, int columnIndex)
	//*********************************************************
	{
		// A row or column out of range yields Integer 0 instead of throwing.
		if ( columnIndex == 0 && rowIndex < data.size() )
		{
			return ((StatDataLight)data.get(rowIndex)).name;
		}
		else if ( columnIndex == 1 && rowIndex < data.size() )
		{
			return ((StatDataLight)data.get(rowIndex)).personalQueueEnable;
		}
		else if ( columnIndex == 2 && rowIndex < data.size() )
		{
			return ((StatDataLight)data.get(rowIndex)).personalQueue;
		}
		else if ( columnIndex == 3 && rowIndex < data.size() )
		{
			return ((StatDataLight)data.get(rowIndex)).commonQueueEnable;
		}
		else if ( columnIndex == 4 && rowIndex < data.size() )
		{
			return ((StatDataLight)data.get(rowIndex)).commonQueue;
		}
		else
		{
			System.out.println("Asking for [row=" + rowIndex + ";column=" + columnIndex + "].Returning a error value 0");
			return 0;
		}
	}
    //*********************************************************
		public synchronized void Update()
	//*********************************************************
	{
        //
        // Get data from server and insert it in "data" vector
        //
        Vector clients = StatHandler.getInstance().getClients();
		
		// Pass 1: refresh the name of known ids and add new clients with the defaults from
		// StatDataLight(StatData).
		for ( int i=0; i<clients.size(); i++ ) {
			StatData sd = (StatData)clients.get(i);
			
			// Find (id) task in data vector. If not found, create StatDataLight object and add it to data.
			boolean found = false;
			for ( int j=0; j<data.size(); j++ ) {
				StatDataLight sdl = (StatDataLight)data.get(j);
				if ( sdl.id == sd.getId() ) {
					found = true;
					sdl.name = sd.getTask();
					break;
				}
			}
			if ( !found ) {
				// Ignore clients of type A, B and L
				String type = sd.getType();
				if ( type != null ){
					// A client whose type contains A, B or L, or whose type is null, never gets a
					// new row; a row already present is not removed by this test.
					if ( type.contains("A") || type.contains("B") || type.contains("L") ) {
						continue;
					}
					StatDataLight sdl = new StatDataLight(sd);
					data.add(sdl);
				}
			}
         }
		
		// Pass 2: drop rows whose id no longer appears among the clients.
		for ( int i=0; i<data.size(); i++ ) {
			StatDataLight sdl = (StatDataLight)data.get(i);
			boolean found = false;
			for ( int j=0; j<clients.size(); j++ ) {
				StatData sd = (StatData)clients.get(j);
				if ( sdl.id == sd.getId() ) {
					found = true;
					break;
				}
			}
			if ( !found ) {
				data.remove(i);
				// Step back so the element shifted into slot i is not skipped.
				i--;
			}
		}
		
		// Pass 3: overlay stored or edited values by id; rows without an entry keep their current
		// values.
		synchronized (temporarySettings) {
			for ( int i=0; i<data.size(); i++ ) {
				StatDataLight dataSdl = (StatDataLight)data.get(i);
				for ( int j=0; j<temporarySettings.size(); j++ ) {
					StatDataLight settingsSdl = (StatDataLight)temporarySettings.get(j);
					if ( dataSdl.id != settingsSdl.id ) {
						continue;
					}
					
					// Updates the "data" StatDataLight object with values from the "settings" StatDataLight object with same id
					dataSdl.commonQueueEnable = settingsSdl.commonQueueEnable;
					dataSdl.commonQueue = settingsSdl.commonQueue;
					dataSdl.personalQueueEnable = settingsSdl.personalQueueEnable;
					dataSdl.personalQueue = settingsSdl.personalQueue;
					break;
				}
			}
		}
		
        super.fireTableDataChanged(); 
	}
	
	//*********************************************************
		public synchronized void loadSettings()
	//*********************************************************
	//
	// Loads all the threshold settings from the database and put them in the "settings" vector
	//
	{
		// Load all the settings with prefix "Threshold_value"
		Hashtable loadedSettings = Admin.getSettingsWithPrefix( ThresholdPanel.SETTINGS_PREFIX );
		
		// Hashtable order is unspecified, so the order of settings is arbitrary.
		Enumeration e = loadedSettings.keys();
		settings.clear();
		while( e.hasMoreElements() ) {
			String key = (String)e.nextElement();
			try {
				StatDataLight sdl = new StatDataLight((String)loadedSettings.get(key));
				
				// Save the StatData object to the settings vector
				settings.add(sdl);
			} catch (Exception ex) {
				// An entry that does not parse is reported and skipped; the others still load.
				System.out.println( "Error while reading Threshold paramater: "+ key + ". Error was: " + ex.getMessage() );
			}
		}
		
		// Pending edits are discarded here: temporarySettings is rebuilt from copies of the loaded
		// settings, so later edits do not touch settings.
		synchronized (temporarySettings) {
			// Add settings to temporarySettings for later reference. If user don't changes the values then this vector will be exactly the same as settings vector.
			temporarySettings.clear();
			for ( int i=0; i<settings.size(); i++ ) {
				temporarySettings.add(new StatDataLight( (StatDataLight)settings.get(i) ) );
			}
		}
		
		// Update the settings in "data" vector
		this.Update();
	}
	
	//*********************************************************
		public synchronized void saveSettings()
	//*********************************************************
	//
	// Saves all the threshold settings in the the "settings" vector to the database/server
	//
	{
		// updates "settings" vector with values from "temporarySettings" vector
		synchronized (temporarySettings) {
			// Each pending entry replaces the settings entry with the same id, or is appended; a
			// replaced entry moves to the end.
			for ( int i=0; i<temporarySettings.size(); i++ ) {
				StatDataLight sdl = (StatDataLight)temporarySettings.get(i);
				boolean found = false;
				for ( int j=0; j<settings.size(); j++ ) {
					StatDataLight sdlTemp = (StatDataLight)settings.get(j);
					if ( sdl.id == sdlTemp.id ) {
						found = true;
						settings.remove(j);
						settings.add(sdl);
						break;
					}
				}
				if ( !found ) {
					settings.add(sdl);
				}
			}
		}
		
		// Loop through settings vector, and transforms all StatData object to a string representation and then saves the setting to the database/server
		Iterator it = settings.iterator();
		while( it.hasNext() ) {
			StatDataLight sdl = (StatDataLight)it.next();
			// Key is SETTINGS_PREFIX plus id; value is
			// id|name|personalQueueEnable|personalQueue|commonQueueEnable|commonQueue, the order
			// StatDataLight(String) reads back. E.g. id 7 gives "Threshold_value7" =
			// "7|Sales|true|5|false|1". A name that is empty or contains "|" changes the token
			// count, and the entry is skipped on reload.
			Admin.setPrivateSetting( ThresholdPanel.SETTINGS_PREFIX + sdl.id, 
								sdl.id 						+ ThresholdPanel.SETTINGS_SEPARATOR + 
								sdl.name 					+ ThresholdPanel.SETTINGS_SEPARATOR +
								sdl.personalQueueEnable		+ ThresholdPanel.SETTINGS_SEPARATOR +
								sdl.personalQueue			+ ThresholdPanel.SETTINGS_SEPARATOR +
								sdl.commonQueueEnable		+ ThresholdPanel.SETTINGS_SEPARATOR +
								sdl.commonQueue );
		}
		
		// Reloads the settings, just to be sure everything is fresh
		this.loadSettings();
	}
	
	//*********************************************************
		public synchronized StatDataLight getStatDataElement( int id )
	//*********************************************************
	//
	// Helper method for finding a StatDataLight with {id} in {data} vector
	//
	{
		// Returns null when no row has the id.
		StatDataLight sdl = null;
		for ( int i=0; i<data.size(); i++ ) {
			sdl = (StatDataLight)data.get(i);
			if ( sdl.id == id ) {
				return sdl;
			}
			sdl = null;
		}
		return sdl;
	}
	
	//*********************************************************
		public class StatDataLight
	//*********************************************************
	//
	// A object of "Light" version for ject.stat.StatData object.
	// This object is in most cases a BASE for information representation.
	// 
	{
		public int id = -1;
		public String name = null;					// Task name
		public boolean commonQueueEnable = false;	// Shows if common queue is enabled
		public Integer commonQueue = null;			// Shows the common queue value
		public boolean personalQueueEnable = false;	// Shows if personal queue is enabled
		public Integer personalQueue = null;		// Shows the personal queue value
		/**
		 * Copied by the copy constructor, but never written to or read from a setting string.
		 */
		public boolean hasBeenConfirmed = false;	// Shows if user has confirmed an action for this object
		
		
		//*********************************************************
			public StatDataLight(StatData sd)
		//*********************************************************
		{
			// New clients start with both thresholds disabled and both values 1, the spinner
			// minimum.
			this.id = sd.getId();
			this.name = sd.getTask();
			this.personalQueue = 1;
			this.commonQueue = 1;
		}
		
		//*********************************************************
			public StatDataLight(StatDataLight sdl)
		//*********************************************************
		{
			this.id = sdl.id;
			this.name = sdl.name;
			this.commonQueueEnable = sdl.commonQueueEnable;
			this.commonQueue = sdl.commonQueue;
			this.personalQueueEnable = sdl.personalQueueEnable;
			this.personalQueue = sdl.personalQueue;
			this.hasBeenConfirmed = sdl.hasBeenConfirmed;
		}
		
		//*********************************************************
			public StatDataLight(String settingsString) throws Exception
		//*********************************************************
		//
		// Translates a Admin-string (DB string) to StatDataLight object
		//
		{
			// Tokens: id, name, personalQueueEnable, personalQueue, commonQueueEnable,
			// commonQueue. StringTokenizer skips empty tokens, so an empty field drops the count
			// below 6.
			StringTokenizer st = new StringTokenizer(settingsString, "|");
			if ( st.countTokens() != 6 ) {
				throw new Exception("Not correct number of tokens.");
			}
			this.id = Integer.parseInt(st.nextToken());
			this.name = st.nextToken();
			// Only the exact text "true" enables; anything else reads as false.
			this.personalQueueEnable =  st.nextToken().equals("true") ? true : false;
			// A non-numeric id or queue throws NumberFormatException, which loadSettings catches.
			this.personalQueue = Integer.valueOf(st.nextToken());
			this.commonQueueEnable =  st.nextToken().equals("true") ? true : false;
			this.commonQueue = Integer.valueOf(st.nextToken());
		}
		
		//*********************************************************
			public String toString()
		//*********************************************************
		{
			return "StatDataLight[id=" + id +
			";name=" + name +
			";commongQueueEnable=" + commonQueueEnable +
			";commonQueue=" + commonQueue +
			";personalQueueEnable=" + personalQueueEnable +
			";personalQueue=" + personalQueue +
			";hasBeenConfirmed=" + hasBeenConfirmed +
			"]";
		}
	}
}
