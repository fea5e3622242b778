/*
 * Keeps the CRI rows shown in the CRI tables, storing each row both in the inherited data vector
 * and in a hash keyed by group, tag and instance number. CRI events from the socket are moved onto
 * the Swing event thread, where they either update existing rows or build new ones; new rows are
 * also passed to plugins, browser frames and integrations. On a work-session end or an autosave,
 * changed rows are sent in size-limited messages and removed rows are reported; a session end then
 * clears the table. Call-control state changes enable or disable the request buttons, and the
 * two-pass block flags decide when the row total is passed to plugins.
 */
package ject.cri;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import ject.event.CRIEvent;
import ject.event.CRIListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.ic.gui.InfoWindows;
import ject.main.messages.CallRelatedInformation;
import ject.main.messages.CallRelatedInformationRequest;
import ject.main.messages.DisplayError;
import ject.main.messages.RemoveCallRelatedInformation;
import ject.plugin.PluginHandler;
import ject.plugin.PluginTracer;
import ject.plugin.PluginUser;
import ject.plugin.Updater;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.BrowserManager;
import ject.util.SocketHandler;
import ject.util.TabHandler;
import ject.util.iniFile;
import ject.util.messageConstants;

import mc2.agentsupport.client.plugin.AgentsupportPlugin;
import mc2.agentsupport.client.plugin.TagMetaData;

/**
 * Acts as the singleton table model behind both CRI panels and listens to the state machine for
 * session and state events and to the socket for CRI data.
 */
public class criHandler extends TabHandler 
       implements WorkSessionListener, CRIListener, PluginUser,
                  StateChangeListener, messageConstants
{	
	/**
	 * Compared with the event's CRI type: automatic events append every row, while any other type
	 * first looks for an equal row and updates it in place.
	 */
	public static final int CRI_AUTOMATIC = 0;
	public static final int CRI_RESPONSE = 1;
	
	public static final int DDE_CRI = 2;
	/**
	 * Used as the destination string "3", which marks rows that are forwarded to integrations and
	 * included in internal remove events.
	 */
	public static final int DDE_AND_ASUP_CRI = 3;
	
	public static final int NO_ROW = -1;
	
	/**
	 * Passing this as the key makes getCRIsFromGroupKey return every row.
	 */
	public static final String WILDCARD_TAG = "**";
	
	/* two pass cri flag(s) */
	private boolean criBlockStart = false;
	/**
	 * Both block flags are set by incoming events and reset by removeAllCriData; only when both
	 * are true does isCriUpdateFinished report true.
	 */
	private boolean criBlockEnd = false;
	
	/* this is for temporary disable of cri validation */
	private boolean criValidationDisabled = false;
	
	/**
	 * Static and replaced by every full (non-update-only) incoming event; it stays -1 until the
	 * first one and is used as the call id for later remove and update events.
	 */
	static int currentCriCallID = -1;
	
	/**
	 * Set by the constructor, so the most recently constructed handler is the one getInstance
	 * returns; it is null before any construction.
	 */
	private static criHandler instance = null;
	
	public boolean requestDialogActive;
	{
	    // The instance initializer runs before the constructor body, so the flag is read from the
	    // ini settings once per construction; it decides whether requestUpdate opens the dialog
	    // and whether a placeholder CRI_REQUEST row is added.
	    requestDialogActive = iniFile.getInstance().isRequestDialogOn();
	}
	CriRequestDialog dialog = new CriRequestDialog();
	/**
	 * Maps the hash key of each live row to the row and is kept in step with data by addCriData
	 * and removeCriData.
	 */
	private Hashtable criHash = new Hashtable();
	/**
	 * Holds rows taken out by removeCriData under their hash key, so doChanges can report them and
	 * rekoverCri can bring them back.
	 */
	private Hashtable removedHash = new Hashtable();
	
	
	public criHandler()
	{
	    criHandler.instance = this;
	    // Replaces the inherited row vector with an empty one before any listener can deliver
	    // data.
	    data = new Vector();
	    
	    // Add listener for workSession
	    telStateMachine.getInstance();
	    telStateMachine.getInstance().addWorkSessionListener(this);
	    
	    /*Add sate listener */
	    telStateMachine.getInstance();
	    telStateMachine.getInstance().addStateChangeListener(this);
	    
	    // Add listener for incoming CRIdata
	    SocketHandler.INSTANCE.addCRIListener(this);
	    
	    // Creates the plugin and browser managers; this class reaches them later only through
	    // their getInstance methods.
	    new PluginHandler();
	    new BrowserManager();
	}
	
	public static criHandler getInstance()
	{
	    return criHandler.instance;
	}
	
	public int getCurrentCallId()
	{
	    return criHandler.currentCriCallID;
	}
	
	/**
	 * Stop cell editing in cri table if in progress..
	 * (i.e. end cell-editing)
	 */
	public void stopCellEditing() 
	{
		// Ends any open cell edit in both the frame table and the info-window table before rows
		// are read.
		CriFrame.getInstance().getPanel().stopTableEditing();
		InfoWindows.getInstance().getCriPanel().stopTableEditing();
	}
	
	/**
	 * Returns true when validation is switched off in the ini settings, is temporarily disabled,
	 * or finds nothing missing; otherwise it sends an error dialog that lists the missing labels
	 * and returns false.
	 */
	public boolean validateRequierdCris() 
	{
		if (!iniFile.getInstance().isValidateCri() 
			|| isCRIValidationDisabled()) 
		{
			return true;
		}
		
		String validateString = getValidateString();
		if (validateString == null) 
		{
			return true;
		}
		else 
		{
			DisplayError mess = new DisplayError(this,
					ResourceManager.getInstance().getResourceBundle().getString("ValidateCriDialogTitle"),
					   ResourceManager.getInstance().getResourceBundle().getString("ValidateCriDialog")
					   + "\n" + validateString);
			mess.send();
			return false;
		}		
	}
	/**
	 * Builds one line per missing required value, using each row's label.
	 */
	public String getValidateString()
	{
		stopCellEditing();
		
		StringBuilder sb = new StringBuilder();
		
		for( int i = 0; i < data.size(); i++ )
		{
			criData cridata = (criData) data.elementAt(i);


			String dataType = cridata.getDataType();
			
			// Only rows that are required ("1") and editable (read-only "0") are checked; rows of
			// any other data type are never reported.
			if( cridata.getRequired().equals("1") )
			{
				if( cridata.getReadOnly().equals("0") )
				{
					if( dataType.equals("2") )
					{
						// For type "2" rows, any boolean value other than "1" counts as missing.
						boolean foo = cridata.getBooleanValue().equals("1");
						if (!foo) sb.append(cridata.getLabel()).append("\n");
						
						continue;
					}
					if( dataType.equals("1") || // text
						dataType.equals("3") || // list 
						dataType.equals("4") ) // list of list
					{
		        		System.out.println("*** data = " + cridata.getRecentData());
		        		// Text and list values are missing when they are blank after trimming; for
		        		// example, a required text row holding "   " adds its label.
		        		if( cridata.getRecentData().trim().length() == 0 )
						{
		        			sb.append(cridata.getLabel()).append("\n");
							
							continue;
						}
						else
						{
							continue;
						}
					}
				}
			}
		}
	
		String string = sb.toString();
		// Returns null instead of an empty string, which is what validateRequierdCris tests for.
		if (string.length() > 0) {
			return string;
		}
		else {
			return null;
		}
	}

	
	public boolean changedCells()
	{
		for( int i = 0; i < data.size(); i++ )
		{
	        criData cridata = (criData) data.elementAt(i);
			// Stops at the first changed row.
			if( cridata.isChanged() ) return true;
		}
		return false;
	}
	
	private synchronized void onReceiveClearCRI()
	{ 
		// Integrations receive the final values before cleanup, because removeAllCriData empties
		// the vector that updateIntegrations reads; nothing here runs when the table is already
		// empty.
		if( data.size() > 0 )
		{
			long time1 = System.currentTimeMillis();
			updateIntegrations();
			cleanupCriData();
			removeAllCriData();
			setTab(222);
			Notify();
			System.out.println("Removing data from cri table [" + (System.currentTimeMillis()-time1) + "ms]");
		}
		// Open browser frames are closed even when there were no rows.
		BrowserManager.getInstance().closeOpenBrowserFrames();
	}
	
	/**
	 * A synchronized update of the cri data from an incoming event.
	 */
	private synchronized void incomingCriData(CRIEvent event) 
	{
	    // Synchronized on this handler, like onReceiveClearCRI, so a clear and an incoming update
	    // cannot interleave; update-only events change existing rows or clone new instances, while
	    // full events build rows.
	    boolean isOnlyUpdateData = event.isOnlyUpdateData();
	    if (isOnlyUpdateData)
	    {
		Vector cri = event.getCris();
		
		for( int i = 0; i < cri.size(); i++ )
		{
		    CRIEvent.Cri criObject = (CRIEvent.Cri) cri.elementAt(i);
		    String tag = criObject.getTag();
		    String criData = criObject.getData();
		    String group = criObject.getGroup();
		    int instanceNumber = criObject.getInstanceNumber();
		    // The lookup uses the full hash key; for example, group "g", tag "t" and instance 2
		    // give "g<>t<>2".
		    criData orgData = getCRIFromTag(getHashKey(group, tag, instanceNumber));
		    if (orgData != null)
		    {
			System.out.println("* updating criobject in crihandler... " + getHashKey(group, tag, instanceNumber));
			orgData.setChangedData(criData, true, false, false);
		    }
			else if (instanceNumber > 1) {
			String groupHash = getGroupKey(group, tag);
			criData cloneOrginal = getCRIFromTag(groupHash);
			if (cloneOrginal != null) {
			    // The clone gets its instance number before it is added without a plugin update;
			    // the new value is set on it afterwards.
			    criData newData = (criData) cloneOrginal.clone();
			    System.out.println("** created clone .. " + newData.getTag());
			    newData.setInstanceNumber(instanceNumber);
			    getInstance().addCriData(newData, false, true);
			    newData.setChangedData(criData, true, false, false);
			}
		    }
		}
		Notify();
	    }
	    else {
	    int criType = event.getCriType();
	    String destination = event.getDestination();
	    int callId = event.getCallId();
	    
	    // The call id is stored before rows are built, so both the rows and later messages use the
	    // new id.
	    criHandler.currentCriCallID = callId;
	    boolean containsAgentsupportData = event.containsAgentsupportData();
	    
	    // A full event without agentsupport data changes only the call id.
	    if (containsAgentsupportData)
	    {
	    	Vector cri = event.getCris();

	    	int ii = cri.size();
	    	for( int i = 0; i < ii; i++ )
	    	{
	    	    CRIEvent.Cri criObject = (CRIEvent.Cri) cri.elementAt(i);
	    	    String tag = criObject.getTag();
	    	    String criData = criObject.getData();
	    	    String label = criObject.getLabel();
	    	    String errorCode = criObject.getErrorCode();
	    	    String type = criObject.getDataType();
	    	    String readOnly = criObject.getReadOnly();
	    	    String required = criObject.getRequired();
	    	    String list = criObject.getList();
	    	    String group = criObject.getGroup();
			int instanceNumber = criObject.getInstanceNumber();

	    	    // A missing label becomes the tag's description for system tags and the tag itself
	    	    // for all other tags.
	    	    if (label.equals("")) {
	    	    	System.out.println("**** sLabel is tom, tag = " + tag);
	    	    	if (CriUtil.isSystemCri(tag)) {
	    	    		System.out.println("** label is \"\" trying to find description for tag : " + tag);
	    	    		label = CriUtil.getDescriptionForTag(tag);
	    	    	}
	    	    	else {
	    	    		label = tag;
	    	    	}
	    	    }
	    	    		
	    	    // Entries with error code "1" are skipped entirely.
	    	    if (!errorCode.equals("1"))
	    	    {
		    	    criData criDatatemp = new criData(tag,label,criData,destination,
				    readOnly,type,list,required,callId, 
					group, instanceNumber);
		    	    
		    	    // URL rows also open a browser, link rows are only added, and for plugin rows
		    	    // the data is treated as the address handed to the Updater.
		    	    if (criObject.isUrlType()) {
		    	    		System.out.println("Adding cri of url type to hash.");
					addCriData(criDatatemp);
		    	    	BrowserManager.getInstance().openBrowser(type,  criData,  tag);
		    	    }
		    	    else if (criObject.isUrlLinkType()) {
					addCriData(criDatatemp);
		    	    }
		    	    else if (criObject.isPluginType()) {
		    	    		addCriData(criDatatemp);
		    	    		openPlugin(criDatatemp.getData());
		    	    }
		    	    else if (criType == CRI_AUTOMATIC)
		    	    {
					addCriData(criDatatemp);
		    	    }
		    	    else
		    	    {
		    	        // Looks for a row equal to the new one, as criData.equals decides, and
		    	        // overwrites its value instead of adding a duplicate.
		    	        if ( data.contains( criDatatemp ) )
		    	        {
		    	            int pos = data.indexOf( criDatatemp );
		    	            criData criDataOld = (criData) data.get( pos );
		    	            criDataOld.setChangedData( criDatatemp.getData() );
		    	        }
		    	        else
		    	        {
						addCriData(criDatatemp);
		    	        }
		    	    }
		    	    // The plugin-handled flag is what getDataNotHandletInPlugins filters on.
		    	    String groupTag = criDatatemp.getGroupKey();
		    	    boolean isHandledInPlugin = PluginHandler.getInstance().isTagInMetaData(groupTag);
		    	    criDatatemp.setHandledByPlugin(isHandledInPlugin);
	    	    }
	    	}

	    	
	    	// The placeholder CRI_REQUEST row is added at most once per table, and only when
	    	// requests are not made through the dialog.
	    	if( ! containsRequestTag() )
	    	{
	    		if( ! requestDialogActive )
	    			addCriData(new criData("CRI_REQUEST","","","1","1","1","","2",callId, null, 1));
	    	}
	    	
	    	setTab(111);
	    	dialog.repaintTree();
	    	Notify();
	    	
	    	/* handle internal two pass cri-block flags */
	    	if (event.isCriStart() && !isCriBlockStart())
	    		setCriBlockStart(true);
	    	if (event.isCriEnd() && !isCriBlockEnd())
	    		setCriBlockEnd(true);
	    	// The start and end markers may arrive in separate events; once both have been seen,
	    	// the number of distinct hash keys is passed to the plugins.
	    	if (isCriUpdateFinished())
	    		setTotalNOfCris(criHash.size());
	    }
	    }
	}

    /**
     * Defaults to updating plugins and adding a caret listener.
     */
    private void addCriData(criData cri) {
    	addCriData(cri, true);
    }
    private void addCriData(criData cri, boolean updatePlugin) {
    	addCriData(cri, updatePlugin, true);
    }

	/**
	 * Appends the row and stores it by hash key; a second row with the same key replaces the hash
	 * entry, but both stay in the vector.
	 */
	public void addCriData(criData cri, boolean updatePlugin, boolean addListener) {
		String criKey = cri.getHashKey();
		if (addListener) {
			String criType = String.valueOf(cri.getType());
			// Only rows whose type reads "1" or "11" get a caret listener.
			if (criType.equals("1") || criType.equals("11")) {
				cri.addCaretListener();
			}
		}
		data.addElement(cri);
		criHash.put(criKey, cri);
		if (updatePlugin) {
			PluginHandler.getInstance().setValue(cri);
		}
	}
	
	/**
	 * Clears the rows, the hash, the parked removed rows and both block flags, so nothing from the
	 * previous table can be reported or recovered afterwards.
	 */
	public void removeAllCriData()
	{
		data.removeAllElements();
		criHash.clear();
		dialog.repaintTree();
		removedHash.clear();
		setCriBlockStart(false) ;
		setCriBlockEnd(false);
	}
	
	public boolean containsTag(String tag)
	{
		// Checks the full hash key, so grouped rows or instances above 1 must be passed as their
		// composed key.
		if (criHash.containsKey(tag)) return true;
		else return false;
	}
	
	public void openPlugin(String url) {
		System.out.println("Openplugin : " + url);
		Updater updater = new Updater();
		// This handler is passed as the PluginUser, whose callbacks are pluginLoaded and
		// pluginLoadingFailed.
		updater.checkUpdates(url, this);

	}

	public void pluginLoadingFailed(String jar) {
    	PluginTracer.addStringtoPluginTrace("PluginLoadingFailed " + jar);
	}
	
	public void pluginLoaded(Object plugin, String jar) {
		System.out.println("** pluginloaded " + plugin.getClass());
		// Throws ClassCastException if the loaded object is not an AgentsupportPlugin.
		AgentsupportPlugin asupPlugin = (AgentsupportPlugin) plugin;
		System.out.println("*** plugin loaded : " + asupPlugin.getId() + 
				" version : " + asupPlugin.getVersion());
		PluginHandler.getInstance().addActivePlugin(plugin, jar);
	}
	
	/**
	 * Returns a new vector holding the rows whose plugin-handled flag is false.
	 */
	public Vector getDataNotHandletInPlugins() {
		Vector vector = new Vector();
		Vector data = getData();
		for (int i = 0; i < data.size(); i++) {
			criData cri = (criData) data.elementAt(i);
			if (!cri.isHandledByPlugin()) {
				vector.add(cri);
			}
		}
		return vector;
	}
	
    public void setValue(String criHash, String value) {
    	// Updates the cell and the integrations but not the plugins.
    	setValue(criHash, value, true,true, false);
    }
    /**
     *  
     * @param tag
     * @param value
     * @param updateCell
     * @param updateIntegrations
     * @param updatePlugins
     * @return boolean true if object exist, else false
     */
    public boolean setValue(String tag, String value, boolean updateCell, boolean updateIntegrations, boolean updatePlugins) {
    	// Looks up by hash key and changes the row only if its value is non-null and differs; it
    	// still returns true for a found row whose value is equal.
    	criData data = (criData) criHash.get(tag);
    	if (data != null &&
    		data.getRecentData() != null &&
    		!data.getRecentData().equals(value)) {
	        System.out.println("** setdata update tag : " + tag + " value  : " + value + " current : " + data.getRecentData());
	        data.setChangedData(value, updatePlugins, updateCell, updateIntegrations);
    	}
    	if (data != null) {
    		return true; //data found
    	}
    	return false; //data not found
    }
    
	public void updateCell(criData data) {
		Enumeration e = observers.elements();
		while (e.hasMoreElements()) {
			Object o = (Object) e.nextElement();
			if (o instanceof criTable) {
				// Fires a change for column 1 over rows 0 to the hash size plus one on each
				// criTable's sorter, so the whole visible range repaints.
				TableModelEvent event = new TableModelEvent(((CriSorter) ((criTable)o).table.getModel()), 
						0, criHash.size() + 1, 1);
				
			    ((CriSorter) ((criTable)o).table.getModel()).fireTableChanged(event);
			}
			
		}
		
	}
	
	public void updatePlugin(criData data) {
		PluginHandler.getInstance().setValue( data );
	}
	
    public void addCaretlistenerToTables(JTextArea textArea) {
		Enumeration e = observers.elements();
		while (e.hasMoreElements()) {
			Object o = (Object) e.nextElement();
			if (o instanceof criTable) {
				// Each criTable's model listens to carets in the given text area; the remove
				// method detaches the same models.
				textArea.addCaretListener(((criTable)o).myModel);
			}
		}
    }
    
    public void removeCaretlistenerFromTables(JTextArea textArea) {
		Enumeration e = observers.elements();
		int i =0;
		while (e.hasMoreElements()) {
			Object o = (Object) e.nextElement();
			if (o instanceof criTable) {
				i++;
				textArea.removeCaretListener(((criTable)o).myModel);
			}
		}
    }
	
    public boolean containsRequestTag()
    {
        boolean isEmpty = false;
        for( int numOfCri = 0; numOfCri < data.size(); numOfCri++ )
        {
            criData tempCri = (criData) data.elementAt( numOfCri) ;
            String tempTag = (String) tempCri.getTag();
            
            // Returns true on the first placeholder row, otherwise false.
            if( tempTag.equals("CRI_REQUEST") ) return true;
        }
		return isEmpty;	
    }
    
    public boolean containsEmptyTag()
    {
        boolean isEmpty = false;
        for( int numOfCri = 0; numOfCri < data.size(); numOfCri++ )
        {
            criData tempCri = (criData) data.elementAt( numOfCri) ;
            String tempTag = (String) tempCri.getTag();
            
            // Returns true on the first row with a zero-length tag.
            if( tempTag.length() == 0 ) return true;
        }
		return isEmpty;	
    }
	
	/**
	 * With save set, changed rows are committed and sent; without it, their changes are discarded;
	 * removed rows are reported only when saving.
	 */
	public void doChanges(boolean save, boolean repaint)
	{
		boolean changedCells = changedCells();
		if( changedCells )
		{
			CallRelatedInformation cri = null;
			int criLenght = 0;
			
   			// The first message is created before the loop, and further ones are created whenever
   			// the current one is sent.
   			cri = new CallRelatedInformation( this, "1" );
			
			Enumeration e = data.elements();
			while( e.hasMoreElements() )
			{
			    criData cridata = ( criData ) e.nextElement();
			    if( cridata.isChanged() )
			    {
			    	if( save )
			    	{
			    		cridata.setDataToChangedData() ;
			    		String tag = cridata.getTag() ;
	    		
			    		if( ! CriUtil.isSystemCri( tag ) )
			    		{
			    			// Values are cut to 500 characters, and system CRIs are committed
			    			// locally but never sent.
			    			String criData = cridata.getMaxLenghtRecentData(500);
			    			String group = cridata.getGroup();
			    			int instanceNumber = cridata.getInstanceNumber();
			    			
			    			/* send the message before it grows too large */
			    			int entriesLenght = tag.length()+criData.length()+group.length()+String.valueOf(instanceNumber).length()+50; // 50=xml-tags
			    			
			    			int messageLenght = cri.get_length();

			    			// Sends the message before adding an entry that would exceed 4000; for
			    			// example, tag "abc", 10 characters of data, group "g" and instance 1
			    			// estimate 3+10+1+1+50=65, so a message already 3950 long is sent
			    			// first.
			    			if (messageLenght+entriesLenght > 4000)
			    			{
			    				System.out.println("**** OOOOOOPS TIME TO SEND THIS MESSAGE BEFORE IT EXPLODES ! , SIZE = " + messageLenght);
			    				cri.send();
			    				criLenght = 0; 
				    			cri = new CallRelatedInformation( this, "1" );
			    			}

			    			cri.addRecord( tag, criData, group, instanceNumber );
			    	
			    			criLenght++;
			    		} 
			    	}
			    	else cridata.setNotChangedData();
			    } // end if isChanged
			} // end while
		
			// The counter is reset on every flush, so the last message is sent only if it holds at
			// least one record.
			if( save && criLenght > 0 )
			{
				cri.send();
				
			}
			if( repaint && changedCells ) Notify();
		}		
		else if( save )
        {
            System.out.println("No changed cri data to send to the system.");
		}
		
		if( save )
		{
			/*
			 * create a remove data event for the internal socket
			 */
			CRIEvent removeEvent = new CRIEvent(this, getCurrentCallId(), 3, false, true);
			
			/*
			 * do remove data actions if any
			 */
			RemoveCallRelatedInformation removeMessage = null;			
			// Every removed row not yet reported goes into one remove message and is marked as
			// reported, so a later save skips it.
			Enumeration removedItems = removedHash.elements();
			while (removedItems.hasMoreElements()) 
			{
				criData tempRemovedCriData = (criData) removedItems.nextElement();
				if (!tempRemovedCriData.isRemoved()) 
				{
					System.out.println("********** THIS GUY IS REMOVED BUT NOT YET SEND !!! " + tempRemovedCriData.getHashKey());
					// Only rows for destination "3" are also placed in the internal remove event.
					if (tempRemovedCriData.getDestination().equals(String.valueOf(DDE_AND_ASUP_CRI)))
					{
						removeEvent.addCri(tempRemovedCriData.getTag(),
										   tempRemovedCriData.getGroup(),
										   tempRemovedCriData.getInstanceNumber(),
										   DDE_AND_ASUP_CRI);
					}
					if (removeMessage == null) 
					{
						removeMessage = new RemoveCallRelatedInformation(this, "1");
					}
					removeMessage.addCri(tempRemovedCriData.getTag(),
										 tempRemovedCriData.getGroup(),
										 tempRemovedCriData.getInstanceNumber());
					tempRemovedCriData.setRemoved(true);
				}
			}
			/* send the message... */
			if (removeEvent.containsData())
			{
				SocketHandler.INSTANCE.fireRemoveData(removeEvent);
			    System.out.println("*** sending remove event : " + 
					       removeEvent.getXML(false));
			}
			if (removeMessage != null) 
			{
				removeMessage.send();
				System.out.println("**** SENDING REMOVE MESSSAGE , LENGHT : " + removeMessage.getNumberOfEntries());
			}
			
		}
	}

	/**
	 * Batches all qualifying rows into one event: non-system tags or CRI_REQUEST, destination "3",
	 * and data type other than "12"; values are cut to 1000 characters.
	 */
	private void updateIntegrations()
	{
		int numberOfRecords = 0;
        CRIEvent e = new CRIEvent(this, getCurrentCallId(), 3, true);
        String tempTag, tempLabel, tempData, tempGroup ,tempType;
        int instanceNumber;
		for( int numOfCri = 0; numOfCri < data.size(); numOfCri++ )
		{
		    criData tempCri  = (criData) data.elementAt( numOfCri );
		    tempTag = (String) tempCri.getTag();
		    tempLabel = (String) tempCri.getLabel();
		    tempData = tempCri.getMaxLenghtRecentData(1000);
		    tempType = tempCri.getDataType();
		    tempGroup = tempCri.getGroup();
		    instanceNumber = tempCri.getInstanceNumber();
		    
		    if( ( ! CriUtil.isSystemCri( tempTag ) ||
		           tempTag.equals("CRI_REQUEST") ) &&
		           ( tempCri.getDestination().equals(String.valueOf(DDE_AND_ASUP_CRI) ) )
		           && ( ! tempType.equals("12") ) )
		    {
                numberOfRecords++;
		        e.addCri(tempTag, tempLabel, tempData, tempGroup, instanceNumber, DDE_AND_ASUP_CRI);
		    }
		}

		/* fire only if data is available */
		if (numberOfRecords > 0)
		{
			SocketHandler.INSTANCE.fireIncomingUpdate(e);
		}
	}
	
	public void updateIntegrations(criData data)
	{
		String tempTag, tempLabel, tempData;
	    tempTag = (String) data.getTag();
	    tempLabel = (String) data.getLabel();
	    tempData = data.getMaxLenghtRecentData(1000);
	    
	    // The single-row form applies the same tag and destination test but not the type "12"
	    // exclusion, and it fires one event per call.
	    if( ( ! CriUtil.isSystemCri( tempTag ) ||
	           tempTag.equals("CRI_REQUEST") ) &&
	           ( data.getDestination().equals(String.valueOf(DDE_AND_ASUP_CRI) ) ) )
	    {
	        CRIEvent e = new CRIEvent(this, getCurrentCallId(), 3, true);
	        e.addCri(tempTag, tempLabel, tempData, data.getGroup(), data.getInstanceNumber(), DDE_AND_ASUP_CRI);
			SocketHandler.INSTANCE.fireIncomingUpdate(e);
	    }
	}

	/**
	 * Opens the dialog when enabled; otherwise it requests every row tagged "at_..." or
	 * "remote_no", plus placeholder rows whose label names such a tag.
	 */
	public void requestUpdate()
	{	    
	    if( requestDialogActive )
	    {
				dialog.repaintTree();
				dialog.setVisible( true );
	    }
	    else
	    {
		Vector requests = new Vector();
                CallRelatedInformationRequest criRequest = 
				new CallRelatedInformationRequest( this, "1" );

			System.out.println("*** cri request : numbers of cris : " + data.size());
		    
	        for (int numOfCri = 0; numOfCri < data.size(); numOfCri++) 
	        {
		    criData tempCri  = (criData) data.elementAt(numOfCri);
		    String tempTag = (String) tempCri.getTag();
		    String tempLabel = (String) tempCri.getLabel();
	        	
		    if( tempTag.startsWith("at_") || tempTag.equals("remote_no") )
		    {
			criRequest.addTag( tempTag );
			requests.add( tempTag );
			 System.out.println("*** adding request , cri label : " + tempLabel + " tag : " + tempTag);
		    }
		    else if( tempTag.equals("CRI_REQUEST") && 
				   ! requests.contains( tempLabel ) &&
				   ( tempLabel.startsWith("at_") || 
					   tempLabel.equals("remote_no") ) )
		    {
				 System.out.println("*** adding request , cri label : " + tempLabel + " tag : " + tempTag);

		        criRequest.addTag( tempLabel );
				requests.add( tempTag );
				// The placeholder row leaves the vector once its label is requested, so the index
				// steps back to avoid skipping the next row.
				data.remove( tempCri );
				numOfCri--;
		    }
		    else if( tempTag.equals("CRI_REQUEST") ) tempCri.setLabel( "" );
		}

		// The request is sent and the tables notified only if at least one tag was added.
		if( requests.size() > 0 )
		{
		    criRequest.send();
			Notify();
		}
		else
		{
			 System.out.println("*** no requests to send..");
		}
	    }
	}
	public String getGroupKey(TagMetaData meta) {
	    return getGroupKey(meta.getGroup(), meta.getTag());
	}
	/**
	 * Joins group and tag with "<>" and uses the tag alone when the group is null or empty.
	 */
	public String getGroupKey(String group, String tag) {
	    String key = "";
	    if (group != null && !group.equals("")) {
		key = group + "<>";
	    }
	    key += tag;
	    return key;
	}
	public String getHashKey(String group, String tag,
		int instanceNumber) {
		
		String key = getGroupKey(group, tag);
		// Instances 1 and below share the group key; for example, group "addr", tag "street" and
		// instance 3 give "addr<>street<>3", while instance 1 gives "addr<>street".
		if (instanceNumber > 1) {
		    key += "<>" + String.valueOf(instanceNumber);
		}
		return key;
	    }

	    /**
	     * Expects a full hash key, not just a tag.
	     */
	    public criData getCRIFromTag(String tag) {
		return (criData) criHash.get(tag);
	    }

	    public Vector getCRIsFromGroupKey(String key) {
		Vector cris = new Vector();
		for (int i = 0; i < data.size(); i++) {
		    criData cri = (criData) data.elementAt(i);
		    // Matches the group key without regard to case, or returns every row for the wildcard.
		    if (cri.getGroupKey().equalsIgnoreCase(key) 
				    || key.equals(WILDCARD_TAG)) {
			cris.add(cri);
		    }
		}
		return cris;
	    }
	    
	    public void removeCriData (criData cri) {
	    	System.out.println("**** removing " +cri.getHashKey());
		// A row that is absent from the vector is left alone; otherwise it leaves the hash and is
		// parked in removedHash.
		if (data.remove(cri)) {
		    Object removedFromHash = criHash.remove(cri.getHashKey());
		    System.out.println("*** criHash.remove(" + cri.getHashKey() + ") : " + removedFromHash);
		    removedHash.put(cri.getHashKey(), cri);
		}
	    }

		public void removeCriData(String groupTag, int minInstanceNumber)
		{
			Vector tempRemoveVector = new Vector();
		    // Matches are collected first so that removing them does not shift indices during the
		    // scan.
		    for (int i = 0; i < data.size(); i++) 
		    {
		    	criData cri = (criData) data.elementAt(i);
		    	if (cri.getGroupKey().equals(groupTag)) 
		    	{
		    		System.out.println("*** remove found cri with same grouptag : " + groupTag + " for cri : " + cri.getHashKey());
		    		// Only instances strictly above the minimum go; a minimum of 1 keeps instance
		    		// 1 and removes 2 and higher.
		    		if (cri.getInstanceNumber() > minInstanceNumber)
		    		{
		    			tempRemoveVector.add(cri);
		    			System.out.println("*** adding " + cri.getHashKey() + " : " + cri.getInstanceNumber() + " > " + minInstanceNumber);		    			
		    		}
		    	}
		    }
		    /* remove the cri data */
		    if (tempRemoveVector.size() > 0)
		    {
		    	for (int ii = 0; ii < tempRemoveVector.size(); ii++) 
		    	{
		    		criData criToRemove = (criData) tempRemoveVector.elementAt(ii);
		    		removeCriData(criToRemove);
		    	}
		    	tempRemoveVector.clear();
		    	tempRemoveVector = null;
		    }
		}
	    
	    /**
	     * Takes the row out of the parked set and returns it, or null if nothing is parked under
	     * that key.
	     */
	    public criData rekoverCri(String hashKey) {
		criData rekoveredCri = (criData) removedHash.get(hashKey);
		removedHash.remove(hashKey);
		return rekoveredCri;
	    }
	    
	    public boolean rekoverAndUpdateCri(String hashKey, String newValue) {
		criData rekoveredCri = (criData) rekoverCri(hashKey);
		if (rekoveredCri != null) {
		    System.out.println("*** found orignal data in removed hash ! reusing it in orignal data vector.");
		    // The value is set and the row re-added with no plugin, cell or integration update and
		    // no caret listener.
		    rekoveredCri.setChangedData(newValue, false, false, false);
		    getInstance().addCriData(rekoveredCri, false, false);
		    System.out.println("*** updated rekoverd cri with tag  : " + hashKey + " to " + newValue);
		    // Clearing the removed flag keeps a later save from reporting the row as removed.
		    rekoveredCri.setRemoved(false);
		    return true;
		}
		return false;
		
	    }
	    /**
	     * Cleans live rows and parked removed rows alike, the browser side first and then the row
	     * itself.
	     */
	    private void cleanupCriData() {
		for (int i = 0; i < data.size(); i++) {
		    criData tempCriData = (criData) data.elementAt(i);
		    cleanupCriData(tempCriData);
		}
		Enumeration removedItems = removedHash.elements();
		while (removedItems.hasMoreElements()) {
			criData tempRemovedCriData = (criData) removedItems.nextElement();
			cleanupCriData(tempRemovedCriData);
		}
	    }
	    private void cleanupCriData(criData cri) {
		BrowserManager.getInstance().cleanupCriData(cri);
		cri.cleanup();
	    }
	    
	    public void loadSettings() {
		BrowserManager.getInstance().loadSettings();
		PluginHandler.getInstance().loadSetting();
	    }
	    public void saveSettings() {
		BrowserManager.getInstance().saveSettings();
		PluginHandler.getInstance().saveSettings();
	}
	    /**
	     * Disabling hides an open request dialog; enabling does not reopen it.
	     */
	    private void setButtonsEnabled(boolean enabled) {
	    	if (!enabled && dialog.isVisible()) dialog.setVisible(false);
		CriFrame.getInstance().getPanel().setRequestEnabled(enabled);
		InfoWindows.getInstance().getCriPanel().setRequestEnabled(enabled);
	    }
	    
	    public void sessionChanged(WorkSessionEvent e)
	    {
	    }
	    
	    public void sessionStarted(WorkSessionEvent e)
	    {
	    }

	    /**
	     * Ends edits, gathers plugin values, saves and sends without repainting, and only then
	     * clears the table and plugins; validation is re-enabled for the next session.
	     */
	    public void sessionEnded(WorkSessionEvent e)
	    {
	    	long time2 = System.currentTimeMillis();
			/* save the cri data on session ended */
			stopCellEditing();
        
			PluginHandler.getInstance().getCriData();
			
			doChanges(true, false);
			onReceiveClearCRI();
			PluginHandler.getInstance().resetActivePlugins();
			PluginHandler.getInstance().clearActivePlugins();
			enableCRIValidation();

		System.out.println("Total time for session Ended in CriHandler [" + (System.currentTimeMillis() - time2) + "ms]");
		
	    }

		public void sessionAfterWork(WorkSessionEvent e) {
			
		}

		public void sessionAfterWorkEnded(WorkSessionEvent e) {
			
		}
	    
		public void sessionRemoteNumberChanged(WorkSessionEvent e)
		{
		}

	    
	    public void incomingData(CRIEvent e)
	    {
		    final CRIEvent event = e;
		    // Moves processing onto the Swing event thread; the Thread object serves only as a
		    // Runnable and is never started.
		    SwingUtilities.invokeLater(new Thread()
		    					       {
		    					           public void run()
		    					           {
		    					               getInstance().incomingCriData( event );
		    					           }
		    						   });
	    }
		public void incomingUpdate(CRIEvent e) {
		}
		public void autoSave(CRIEvent e)
		{
		    // Saves and sends like a session end but repaints and keeps the rows.
		    PluginHandler.getInstance().getCriData();
		    doChanges(true, true);
		}
		public void removeData(CRIEvent e) {
		}
	    /*
		 * disable the request buttons in certain TEL states, else enable them.
		 */
	    public void stateChanged(StateChangeEvent e) 
	    {
	        // Only updates of call-control state type 1 are handled; the listed states disable the
	        // request buttons and any other state enables them.
	        if (e.isCCstateUpdated() && e.getCCStateType() == 1) 
	    		{
	    			int ccState = e.getCCState();
	    			if (ccState == 2 || 
	    				ccState == 3 ||
	    				ccState == 35 ||
	    				ccState == 780 ||
	    				ccState == 761)
	    			{
	    				setButtonsEnabled(false);
	    			}
	    			else 
	    			{
	    				setButtonsEnabled(true);
	    			}
	    		}
	    }
	public boolean isCriBlockEnd() {
		return criBlockEnd;
	}

	public void setCriBlockEnd(boolean criBlockEnd) {
		this.criBlockEnd = criBlockEnd;
	}

	public boolean isCriBlockStart() {
		return criBlockStart;
	}

	public void setCriBlockStart(boolean criBlockStart) {
		this.criBlockStart = criBlockStart;
	}
	
	public boolean isCriUpdateFinished() {
		// True only after both the start and the end marker of a two-pass block have been seen.
		boolean done = (criBlockStart && criBlockEnd);
		
		System.out.println("criHandler.isCriUpdateFinished() -> returning '" + done + "'");		
		return done;
	}
	
	private void setTotalNOfCris(int total)
	{
		// Passes the row total to the plugin handler.
		PluginHandler.getInstance().setTotalNumberOfCris(total);
	}
	
	/**
	 * temporarily disables the cri validation logic
	 */
	public void disableCRIValidation()
	{
		System.out.println("criHandler.disableCRIValidation()");
		criValidationDisabled = true;
	}	
	/**
	 * called when to enabled cri validation logic
	 *
	 */
	public void enableCRIValidation()
	{
		System.out.println("criHandler.enableCRIValidation()");
		// sessionEnded calls this, so a disable lasts at most until the session ends.
		criValidationDisabled = false;		
	}	
	/**
	 * returns true if cri validation is temporary disabled, else false
	 * 
	 *
	 */
	private boolean isCRIValidationDisabled()
	{
		return criValidationDisabled;
	}
}
