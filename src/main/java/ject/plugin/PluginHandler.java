/*
 * Connects loaded plugins to the call-related information (CRI) data held by criHandler and to
 * callback handling, and acts as the shared instance that plugin code reaches through getInstance.
 * A plugin's jar name goes into the loading list, then addPlugin records its tag metadata and
 * caches the instance, and addActivePlugin moves it to the active list and pushes the current CRI
 * values to it. After that, values flow both ways. getCriData pulls plugin values into criHandler,
 * and setValue and fireCriUpdate push changes out to matching plugins. Calls into plugins are
 * queued on the Swing event thread through the small Runnable inner classes.
 */
package ject.plugin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

import ject.admin.Admin;
import ject.cri.CriUtil;
import ject.cri.criData;
import ject.cri.criHandler;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.main.messages.CallRelatedInformation;
import ject.main.messages.CallRelatedInformationRequest;
import ject.main.messages.CallbackEvent;
import ject.main.messages.DisplayError;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.CurrentContact;
import ject.util.UserSession;

import mc2.agentsupport.client.plugin.AgentsupportPlugin;
import mc2.agentsupport.client.plugin.CBPlugin;
import mc2.agentsupport.client.plugin.CRIEvent;
import mc2.agentsupport.client.plugin.CRIPlugin;
import mc2.agentsupport.client.plugin.CRIReactivePlugin;
import mc2.agentsupport.client.plugin.PluginEvent;
import mc2.agentsupport.client.plugin.PluginListener;
import mc2.agentsupport.client.plugin.RespondingPlugin;
import mc2.agentsupport.client.plugin.TagMetaData;

/**
 *
 * Handles all connections between plugin and JEJECT
 */
public class PluginHandler implements PluginListener, StateChangeListener {

	/**
	 * Prefix for private-setting keys that store a jar's tag list, e.g. "meta_crm.jar".
	 */
	public static String META_KEY = "meta_";
    /**
     * File-name suffix that removeTempFiles deletes from the plugins directory at startup.
     */
    public static String TEMP_KEY = "$temp";
    
    /**
     * Set by the constructor, so getInstance returns null until a PluginHandler has been built,
     * and after that returns the most recently built one.
     */
    private static PluginHandler instance;
    
    ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    /**
     * Turns a callback time into the "yyyy-MM-dd HH:mm" text sent in a CallbackEvent, e.g.
     * "2024-05-01 14:30" for a time on that afternoon.
     */
    SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm");
    
    /**
     * Cached plugin instances keyed by jar name. A later addPlugin for the same jar replaces the
     * earlier instance.
     */
    private Hashtable plugins = new Hashtable();
    /**
     * PluginMetaData keyed by jar name. It is filled by addPlugin and also by loadSetting from
     * saved settings, so tags are known for jars whose plugin is still loading.
     */
    private Hashtable metaTable = new Hashtable();
    /**
     * PluginMetaData keyed by plugin instance, used to look up the tags of active plugins.
     */
    private Hashtable metaForPlugin = new Hashtable();
    /**
     * Plugin instances that receive CRI and callback updates. Every broadcast loop in this class
     * walks this vector.
     */
    private Vector activePlugins = new Vector();
    /**
     * Jar names (not instances) of plugins between addLoadingPlugin and addActivePlugin.
     */
    private Vector loadingPlugins = new Vector();
    /**
     * Last total passed to setTotalNumberOfCris. It is kept so a reactive plugin that becomes
     * active later can still be told the total, and resetActivePlugins sets it back to 0.
     */
    private int totalNOfCris = 0;
    
    /**
     * Instanciates
     */
    public PluginHandler(){
        // Assigned before registering as a listener, so a state change delivered during
        // registration already finds the instance.
        instance = this;
        telStateMachine.getInstance().addStateChangeListener(this);
        new PluginTracer();
        // Clears leftover "$temp" plugin files from an earlier run before any plugin is loaded.
        removeTempFiles();
    }
    
    /**
     * @return this PluginHandler
     */
    public static PluginHandler getInstance(){
        return instance;
    }
    
    /**
     * Usage with caution stuff used in development
     */
    public void doReflection(){
        // Applies the single-object doReflection to each active plugin in list order.
        for (int i = 0; i < activePlugins.size(); i++) {
            Object o = activePlugins.elementAt(i);
            doReflection(o);
        }
    }
    
    /**
     * Usage with caution stuff used in development
     */
    public void doReflection(Object o){
        // getDeclaredFields returns the plugin class's own fields only, including private ones,
        // and not inherited fields.
        Field[] fields = o.getClass().getDeclaredFields();
        // The try wraps the whole loop, so the first field whose value cannot be read stops the
        // scan of the remaining fields.
        try {
            for (int ii = 0; ii < fields.length; ii++) {
                Field field = fields[ii];
                System.out.println("***** FIELD NAME : " + field.getName() + " TYPE : " + field.getType());
                // Only fields named "cri_..." are touched. Each matching Swing component gets its
                // own field name as text or selection, which shows on screen which field is bound
                // to which tag.
                if (field.getName().startsWith("cri_")) {
                
                    if (field.get(o) instanceof javax.swing.JTextField) {
                        javax.swing.JTextField tempTextField = (javax.swing.JTextField) field.get(o);
                        tempTextField.setText(field.getName());
                    }
                    
                    if (field.get(o) instanceof javax.swing.JTextArea) {
                        javax.swing.JTextArea tempTextArea = (javax.swing.JTextArea) field.get(o);
                        tempTextArea.setText(field.getName());
                    } else
                    
                    if ((field.get(o) instanceof javax.swing.JCheckBox)) {
                        javax.swing.JCheckBox tempCheckBox = (javax.swing.JCheckBox) field.get(o);
                        tempCheckBox.setText(field.getName());
                        
                        // The listener only prints the source of each click, for tracing.
                        tempCheckBox.addActionListener(new ActionListener() {
                            
                            public void actionPerformed(ActionEvent e) {
                                System.out.println("* action from : " + e.getSource());
                            }
                        });
                    } else
                    
                    if (field.get(o) instanceof javax.swing.JComboBox) {
                        javax.swing.JComboBox tempCombo = (javax.swing.JComboBox) field.get(o);
                        tempCombo.getModel().setSelectedItem(field.getName());
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * removes all temporary files in the plugin directory
     */
    public void removeTempFiles(){
        // Resolves to "<working dir>/plugins". If that path is not a directory, nothing is
        // deleted.
        File file = new File(System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins");
        if(file.isDirectory()){
            File[] filesInPluginDir = file.listFiles();
            for (int i = 0; i < filesInPluginDir.length; i++) {
                File tempFile = filesInPluginDir[i];
                // Matches by name suffix only, e.g. "crm.jar$temp". Files that cannot be deleted
                // are logged and left in place.
                if(tempFile.getName().endsWith(TEMP_KEY)){
                    boolean deleted = tempFile.delete();
                    if(deleted){
                        System.out.println("Removed temporary plugin file : "+tempFile.getName());
                        PluginTracer.addStringtoPluginTrace("Removed temporary plugin file : "+tempFile.getName());
                    } else {
                        System.out.println("[ERROR] Could not remove temporary pluginfile : "+tempFile.getName());
                        PluginTracer.addStringtoPluginTrace("[ERROR] Could not remove temporary pluginfile : "+tempFile.getName());
                    }
                }
            }
        }
    }
    
    /**
     * Adds a plugin url to the loadingPlugins Vector
     */
    public void addLoadingPlugin(String stringUrl){
        URL url;
        try {
            // Throws MalformedURLException for text without a known protocol, which leads to the
            // error dialog below.
            url = new URL(stringUrl);
            // Keeps the part after the last '/', e.g. "file:/opt/app/plugins/crm.jar" gives
            // "crm.jar". This is the same key used in metaTable and in addActivePlugin.
            String jarName = url.getFile().substring(url.getFile().lastIndexOf("/")+1);
            // A jar already in the loading list is not added twice, so one addActivePlugin call
            // clears it.
            if(!loadingPlugins.contains(jarName)){
                loadingPlugins.add(jarName);
                PluginTracer.addStringtoPluginTrace("Plugin is loading ("+jarName+")");
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            PluginTracer.addStringtoPluginTrace("[ERROR] Unable to add plugin, MalformedURLException for url : "+stringUrl);
            System.out.println("Error adding "+stringUrl+" to loadingPlugin...");
            
            // Inform the user.
            new DisplayError(this, res.getString("UnableToLoadPluginTitle"), res.getString("UnableToLoadPlugin") + stringUrl).send();
        }
    }
    
    /**
     * @return reference to the active plugin vector
     */
    public Vector getActivePlugins(){
        return activePlugins;
    }
    
    /**
     * @param AgentsupportPlugin to add to the active plugins
     * @param name of the jarfile
     */
    public void addActivePlugin(Object plugin, String jar){
        // The same instance is never listed twice, but the jar is still removed from the loading
        // list and the CB and CRI setup below still runs.
        if(!activePlugins.contains(plugin)){
            activePlugins.add(plugin);
            PluginTracer.addStringtoPluginTrace("Plugin "+getInfoString(plugin)+" is add to active vector.");
        }
        // Vector.remove(Object) removes the first equal jar name and returns false if none was
        // listed. That case is only traced.
        boolean removeLoadPluging = loadingPlugins.remove(jar);
        if(removeLoadPluging){
            PluginTracer.addStringtoPluginTrace("Plugin "+getInfoString(plugin)+"("+jar+") removed from loading vector.");
        }
        System.out.println("**** removing "+jar+" from loading vector : "+removeLoadPluging);
        // Callback plugins get the custom callback statuses from the current contact, applied
        // later on the Swing thread.
        if(plugin instanceof CBPlugin){
            CBPlugin cbPlugin = (CBPlugin) plugin;
            
            SwingUtilities.invokeLater(new SwingCBPluginStatusUpdater(cbPlugin));
        }
        // CRI plugins receive every current value for their tags at once, and if they are AWT
        // components they are made visible on the Swing thread.
        if(plugin instanceof CRIPlugin){
            CRIPlugin criPlugin = (CRIPlugin) plugin;
            setValue(criPlugin);
            
            if(criPlugin instanceof java.awt.Component){
                Component c = (Component) plugin;
                SwingUtilities.invokeLater(
                    new SwingComponentSetVisible(c, true)
                );
            }
        }
    }
    
    /**
     * Applies status 3 to one plugin only when the current contact's callback is flagged busy, and
     * otherwise does nothing.
     */
    private void setCallbackStatus(CBPlugin plugin){
        if(CurrentContact.getInstace().isCallbackMarkedAsBusy()){
            // 3 marks the callback as busy
            setCallbackStatus(plugin, 3);
        }
    }
    
    /**
     * Sends the status to every active callback plugin. Other plugin types are skipped.
     */
    public void setCallbackStatus(int status){
        for (int i = 0; i < activePlugins.size(); i++) {
            if(activePlugins.elementAt(i) instanceof CBPlugin){
                CBPlugin plugin = (CBPlugin) activePlugins.elementAt(i);
                plugin.setCallbackStatus(status);
            }
        }
    }
    
    /**
     * Passes the status straight to the given plugin.
     */
    public void setCallbackStatus(CBPlugin plugin, int status){
        plugin.setCallbackStatus(status);
    }
    
    /**
     * Queues the contact's custom statuses for all active callback plugins, because the
     * no-argument updater leaves its plugin null.
     */
    public void addCallbackStatus(){
        SwingUtilities.invokeLater(new SwingCBPluginStatusUpdater());
    }
    
    /**
     * The current contact's status string is a '|'-separated list of "code=name" pairs. With a
     * null plugin each pair goes to every active callback plugin, and otherwise only to the given
     * one.
     */
    private void addCallbackStatus(CBPlugin plugin){
        String customCallbackStrings = CurrentContact.getInstace().getCallBackStatusString();
        // An empty string adds nothing. Both the updater's run and this check guard against it.
        if(!customCallbackStrings.equals("")){
            // StringTokenizer skips empty tokens, so "3=Busy||5=Later" still yields two entries.
            StringTokenizer tok = new StringTokenizer(customCallbackStrings, "|");
            while (tok.hasMoreElements()) {
                String callbackStatus = tok.nextToken();
                System.out.println("**** add callbackstatus : "+callbackStatus);
                // Entries without '=' are logged and skipped, and the rest of the list is still
                // processed.
                if(callbackStatus.indexOf("=") < 0){
                    System.out.println("*** error in callbackstatus string status has no '=' : "+callbackStatus+" ("+customCallbackStrings+")");
                    continue;
                }
                // Splits at the first '=', e.g. "4=Call=back" gives code "4" and name "Call=back".
                String resultCodeString = callbackStatus.substring(0, callbackStatus.indexOf("="));
                String name = callbackStatus.substring(callbackStatus.indexOf("=")+1);
                try {
                    int statusCode = Integer.parseInt(resultCodeString);
                    System.out.println("********** addCallbackStatus name = "+name+" code = "+resultCodeString);
                	// A non-numeric code such as "x=Foo" throws NumberFormatException before this
                	// point, so that entry adds nothing.
                	if(plugin == null){
	                    // No specific plugin, add to all active callback plugins.
	                    addCallbackStatus(statusCode, name);
                	} else {
	                    addCallbackStatus(plugin, statusCode, name);
                	}
    
                } catch (NumberFormatException ex) {
                    System.out.println("*** error in callbackstatus string status not integer : "+callbackStatus+" ("+customCallbackStrings+")");
                }
                
            }
            
        }
    }
    
    /**
     * Adds one status to each active callback plugin through the single-plugin overload.
     */
    public void addCallbackStatus(int status, String description){
        for (int i = 0; i < activePlugins.size(); i++) {
            if(activePlugins.elementAt(i) instanceof CBPlugin){
                CBPlugin plugin = (CBPlugin) activePlugins.elementAt(i);
                addCallbackStatus(plugin, status, description);
            }
        }
    }
    
    /**
     * Passes the status and its description straight to the plugin.
     */
    public void addCallbackStatus(CBPlugin plugin, int status, String description){
        plugin.addCallbackStatus(status, description);
    }
    
    /**
     * Removes all active plugins
     */
    public void clearActivePlugins(){
        // Empties only the active list. Cached instances and metadata stay, so getPlugin can hand
        // the cached instances out again.
        activePlugins.clear();
    }
    
    /**
     * @return true if any callback plugin is active
     */
    public boolean isCallbackPluginActive(){
        // Stops at the first CBPlugin found.
        for (int i = 0; i < activePlugins.size(); i++) {
            if(activePlugins.elementAt(i) instanceof CBPlugin){
                return true;
            }
        }
        return false;
    }
    
    /**
     * @return true if any plugin is active
     */
    public boolean isPluginActive(){
        if(activePlugins.size() > 0){
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * @return true if any plugin is loading
     */
    public boolean isPluginsLoading(){
        if(loadingPlugins.size() > 0){
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Checks if the tag exists in the metadata of any loading or active plugin.
     * @return true if any loading (active or not) plugins handles a tag
     */
    public boolean isTagInMetaData(String tag) {
        // Jars still loading are checked through metaTable by jar name, because their plugin
        // objects are not yet in metaForPlugin. Missing metadata is logged, not treated as a
        // match.
        for (int i = 0; i < loadingPlugins.size(); i++) {
            String loading = (String) (String) loadingPlugins.elementAt(i);
            Object o = metaTable.get(loading);
            PluginMetaData meta = (PluginMetaData) o;
            
            if (meta != null) {
                if (handlesTag(tag, meta)) {
                    return true;
                }
            } else {
                System.out.println("*** metadata not found for " + loading);
            }
        }
        
        // Look in active plugins.
        for (int i = 0; i < activePlugins.size(); i++) {
            // Active plugins are looked up by instance in metaForPlugin. The first plugin whose
            // tags contain the tag ends the search with true.
            Object o = activePlugins.elementAt(i);
            Object oo = metaForPlugin.get(o);
            PluginMetaData meta = (PluginMetaData) oo;
            if (meta != null) {
                if (handlesTag(tag, meta)) {
                    return true;
                }
            } else {
                System.out.println("*** metadata not found for " + o);
            }
        }
        
        return false;
    }
    
    /**
     * @return String array with all tags for this plugin (TagMetaData tags are converted to group keys).
     */
    public String[] getKeysFromCRIPlugin(CRIPlugin plugin){
        // getTags may return plain tag strings or TagMetaData entries. Only the latter need
        // converting to criHandler group keys.
        Object[] o = plugin.getTags();
        if(o instanceof String[]){
            String[] pluginTags = (String[]) o;
            return pluginTags;
        } else if(o instanceof TagMetaData[]){
            TagMetaData[] metas = (TagMetaData[]) o;
            String[] pluginKeys = new String[metas.length];
            for (int i = 0; i < metas.length; i++) {
                TagMetaData meta = metas[i];
                pluginKeys[i] = criHandler.getInstance().getGroupKey(meta);
            }
            return pluginKeys;
        }
        // Returned when getTags gives null or another array type. A single empty key matches no
        // real group key, and it is not the "**" wildcard.
        return new String[]{""};
    }
    
    /**
     * @return true if the plugin handles this tag
     */
    public boolean handlesTag(String tag, PluginMetaData metaData){
        // Exact, case-sensitive match against the metadata's tag list.
        String[] tags = metaData.getTags();
        boolean containsTag = Arrays.asList(tags).contains(tag);
        return containsTag;
    }
    
    /**
     * Loops through all active plugins and fetches the values for all it's active tags
     */
    public void getCriData(){
        // Collects values only from CRIPlugins. Time is traced only when some plugin is active.
        long time = System.currentTimeMillis();
        for(int i = 0; i < activePlugins.size(); i++){
            Object o = activePlugins.elementAt(i);
            if(o instanceof CRIPlugin){
                CRIPlugin plugin = (CRIPlugin) o;
                getCriData(plugin);
            }
        }
        if(isPluginActive()){
            PluginTracer.addStringtoPluginTrace("Crihandler updated with values from active plugins. ["+(System.currentTimeMillis() - time)+" ms]");
        }
    }
    
    /**
     * Looks up the current cridata in crihandler, gets it's matching values from the plugin and updates it in crihandler
     */
    public void getCriData(CRIPlugin plugin){
        // A null tag array is traced as an error and the plugin is skipped.
        Object[] tags = plugin.getTags();
        if(tags != null){
            for (int i = 0; i < tags.length; i++) {
                Object o = tags[i];
                String tag;
                String group = null;
                String hashKey;
                // 1 = plugin handled cri, 2 = read only cri
                int type = 1;
                // Plain string tags have no group and keep type 1. Their hash key is the tag
                // itself.
                if(o instanceof String){
                	tag = (String) o;
                	hashKey = tag;
                } else {
                    // Any non-String entry is cast to TagMetaData, so another type would throw
                    // ClassCastException here.
                    TagMetaData meta = (TagMetaData) o;
                    tag = meta.getTag();
                    group = meta.getGroup();
                    hashKey = criHandler.getInstance().getGroupKey(group, tag);
                    type = meta.getType();
                }
                // System CRIs and any entry whose type is not 1 are left as they are. Only type 1
                // values are read from the plugin and written to criHandler.
                if(!CriUtil.isSystemCri(hashKey) && type == 1){
                    // The plugin may return a String for one value, a String[] for several
                    // instances, or null. Any other type is ignored.
                    Object pluginValue = plugin.getValue(tag, group);
                    if(pluginValue != null){
                        if(pluginValue instanceof String){
                            // setValue returns false when the key is unknown. In that case
                            // rekoverAndUpdateCri is tried, and if that also fails the value is
                            // only logged.
                            if(!criHandler.getInstance().setValue(hashKey, (String) pluginValue, false, false, false)){
                                PluginTracer.addStringtoPluginTrace("[CRI NOT FOUND] Unable to find cri with tag \""+hashKey+"\" in crihandler, trying to rekover it from removed hash.");
                                if(!criHandler.getInstance().rekoverAndUpdateCri(hashKey, (String) pluginValue)){
                                    PluginTracer.addStringtoPluginTrace("[ERROR] Unable to find cri with tag \""+hashKey+"\" in crihandler, unable to process update.");
                                    System.out.println("[ERROR] Unable to find cri with tag \""+tag+"\" in crihandler, unable to process update.");
                                }
                            }
                            // Passes 1, the number of values just written for this key.
                            criHandler.getInstance().removeCriData(hashKey, 1);
                        } else if(pluginValue instanceof String[]){
                            String[] values = (String[]) pluginValue;
                            System.out.println("*** getCriData got instanceof String[] ! "+Arrays.asList(values));
                            for (int ii = 0; ii < values.length; ii++) {
                                String value = values[ii];
                                // The first value updates the base key. Later values go to
                                // numbered instance keys, e.g. values {"a","b","c"} on key K set
                                // K="a", "K<>2"="b" and "K<>3"="c".
                                if(ii == 0){
                                    if(!criHandler.getInstance().setValue(hashKey, value, false, false, false)){
                                        PluginTracer.addStringtoPluginTrace("[CRI NOT FOUND] Unable to find cri with tag \""+hashKey+"\" in crihandler, trying to rekover it from removed hash.");
                                        if(!criHandler.getInstance().rekoverAndUpdateCri(hashKey, value)){
                                            PluginTracer.addStringtoPluginTrace("[ERROR] Unable to find cri with tag \""+hashKey+"\" in crihandler, unable to process update.");
                                            System.out.println("[ERROR] Unable to find cri with tag \""+hashKey+"\" in crihandler, unable to process update.");
                                        }
                                    }
                                } else {
                                    // Instance numbers start at 2 for the second array element,
                                    // because the base key counts as instance 1.
                                    String instanceTag = hashKey+"<>"+String.valueOf(ii+1);
                                    // An existing instance is updated in place. Otherwise one is
                                    // made by cloning the base CRI.
                                    if(criHandler.getInstance().getCRIFromTag(instanceTag) != null){
                                        criHandler.getInstance().setValue(instanceTag, value, false, false, false);
                                    } else {
                                    	// Without a base CRI to clone, the extra value is only
                                    	// traced and dropped.
                                    	criData criInstance = criHandler.getInstance().getCRIFromTag(hashKey);
                                    	if(criInstance != null){
                                            System.out.println("*** cloning criData : "+criInstance.getHashKey());
                                            // The clone keeps the base CRI's other settings and
                                            // gets this value and instance number before it is
                                            // added.
                                            criData newData = (criData) criInstance.clone();
                                            newData.setChangedData(value, false, false, false);
                                            newData.setInstanceNumber(ii+1);
                                            criHandler.getInstance().addCriData(newData, false, true);
                                            
                                            System.out.println("*** added new criData "+newData.getHashKey());
                                    	} else {
                                            PluginTracer.addStringtoPluginTrace("[ERROR] Unable to find cri with tag \""+hashKey+"\" in crihandler, unable to create clone with key \""+instanceTag+"\".");
                                            System.out.println("[ERROR] Unable to find cri with tag \""+hashKey+"\" in crihandler, unable to create clone with key \""+instanceTag+"\".");
                                    	}
                                    }
                                }
                            }
                            // Passes the count of values just written, e.g. 3 for the example
                            // above.
                            criHandler.getInstance().removeCriData(hashKey, values.length);
                        }
                    } else {
                        System.out.println("[ERROR] plugin returning null for tag : "+hashKey+" removing ALL data with this tag.");
                        // A null value passes 0, which the log line above describes as removing
                        // all data for the tag.
                        criHandler.getInstance().removeCriData(hashKey, 0);
                    }
                } else {
                	// Type 2 is the read-only case named in the log message. Otherwise the key was
                	// a system CRI.
                	if(type == 2){
	                    System.out.println("This cri is marked as a READ_ONLY cri : "+hashKey+" , we dont update or remove those.");
                	} else {
	                    System.out.println("This is a system cri : "+hashKey+" we dont update or remove those.");
                	}
                }
            }
        } else {
            PluginTracer.addStringtoPluginTrace("[ERROR] getCriData(CRIPlugin) returned null for plugin : "+getInfoString(plugin));
            System.out.println("[ERROR] getCriData(CRIPlugin) returned null for plugin : "+getInfoString(plugin));
        }
    }
    
    /**
     * Method implementation of PluginListener, does nothing.
     * @param jarfile
     */
    public void loadingFailed(String jar){
    }
    
    /**
     * Forwards CRI update to all CRIListeners without having to use a CriData object
     */
    public void setValue(String tag, String value, String group, int instance, Object source){
        // Builds the event from raw fields and broadcasts it on the Swing thread to every active
        // CRIPlugin, since the updater has no target plugin. The source plugin itself is skipped
        // in fireCriUpdate.
        CRIEvent event = new CRIEvent(source, tag, value, group, instance);
        SwingUtilities.invokeLater(new SwingUpdater(event, null));
    }
    
    /**
     * Forwards CRI update to all CRIListeners as a CRIEvent
     */
    public void setValue(criData data){
        // Broadcasts the converted event to all active CRI plugins on the Swing thread.
        CRIEvent event = getPluginCriEvent(data);
        SwingUtilities.invokeLater(new SwingUpdater(event, null));
    }
    
    /**
     * Sends the current cridata to the CRIPlugin
     */
    public void setValue(CRIPlugin plugin){
        // For each tag key of this plugin, every CRI in that group is queued to this plugin alone.
        String[] tags = getKeysFromCRIPlugin(plugin);
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            // Each call returns the CRIs stored under one group key, possibly several instances,
            // and each becomes its own event.
            Vector vector = criHandler.getInstance().getCRIsFromGroupKey(tag);
            for (int ii = 0; ii < vector.size(); ii++) {
                criData data = (criData) vector.elementAt(ii);
                CRIEvent event = getPluginCriEvent(data);
                SwingUtilities.invokeLater(new SwingUpdater(event, plugin));
            }
        }
        // A reactive plugin activated after the CRI update has finished still gets the last total
        // stored by setTotalNumberOfCris.
        if(plugin instanceof CRIReactivePlugin) {
            if(criHandler.getInstance().isCriUpdateFinished()){
                setTotalNumberOfCris(totalNOfCris, (CRIReactivePlugin)plugin);
            }
        }
    }
    
    /**
     * Copies tag, label, recent value, type, modifiers, list, group and instance number into a
     * CRIEvent whose source is this handler. Because that source is never a plugin, fireCriUpdate
     * sends the event to every matching plugin.
     */
    public CRIEvent getPluginCriEvent(criData data){
        CRIEvent cri = new CRIEvent(this, data.getTag(), data.getLabel(), data.getRecentData(), data.getType(), data.getModifiers(), data.getList(), data.getGroup(), data.getInstanceNumber());
        return cri;
    }
    
    /**
     * Removes current data in all active plugins.
     */
    public void resetActivePlugins(){
        // Only AgentsupportPlugin instances are reset. The reset and hide run later on the Swing
        // thread, so they may finish after this method returns.
        long time = System.currentTimeMillis();
        for (int i = 0; i < activePlugins.size(); i++) {
            long currentTime = System.currentTimeMillis();
            Object o = activePlugins.elementAt(i);
            if(o instanceof AgentsupportPlugin){
                AgentsupportPlugin plugin = (AgentsupportPlugin) o;
                String infoString = getInfoString(plugin);
                System.out.println("[PLUGIN INFO] Resetting : "+plugin.getId()+" : "+plugin.getVersion());
                PluginTracer.addStringtoPluginTrace("Resetting "+infoString);
                // Plugins stay in the active list after this call. Only their data and visibility
                // change.
                SwingUtilities.invokeLater(new SwingPluginResetter(plugin));
            }
        }
        if(activePlugins.size() > 0){
            System.out.println("Reseting plugins [ "+(System.currentTimeMillis() - time));
        }
        // Clears the stored total so the next CRI update starts from 0.
        totalNOfCris = 0;
    }
    
    /**
     * @return plugin if found
     */
    public Object getPlugin(String jar){
        // Looks up the cached instance for a jar name. Null means none is cached yet.
        Object o = plugins.get(jar);
        if(o != null){
            // An instance is handed out only while it is not active, so no active instance is
            // returned for a second use.
            if(!activePlugins.contains(o)){
                PluginTracer.addStringtoPluginTrace("Got cashed plugin "+getInfoString(o));
                return o;
            } else {
                // Null here means the cached instance is in use, and per the trace text a new
                // instance is then created.
                PluginTracer.addStringtoPluginTrace("Cashed plugin allready in use, creating new instance : "+getInfoString(o));
                return null;
            }
        } else {
            return null;
        }
    }
    
    /**
     * Loops criHandler vector and updates handledByPlugin
     */
    public void metaDataUpdated(){
        // Sets handledByPlugin on each CRI in criHandler from the current metadata of loading and
        // active plugins.
        Vector data = criHandler.getInstance().getData();
        for(int i = 0; i < data.size(); i++){
            criData cri = (criData) data.elementAt(i);
            // Looks the tag up with the plain tag, not a group key.
            cri.setHandledByPlugin(isTagInMetaData(cri.getTag()));
        }
    }
    
    /**
     * Creates or updates PluginMetaData for this plugin and caches the plugin instance.
     */
    public boolean addPlugin(Object plugin, String jarName){
        /**
         * Add meta data if needed
         */
        if(metaTable.containsKey(jarName)){
            // An entry may exist from loadSetting without an instance. updateMetaData then
            // refreshes it from the plugin, and a changed result triggers a full recompute and
            // notify.
            PluginMetaData metaData = (PluginMetaData) metaTable.get(jarName);
            if(metaData != null){
                // Returns whether the metadata changed. Only a change recomputes handledByPlugin
                // and notifies criHandler.
                boolean update = metaData.updateMetaData(plugin);
                if(update){
                    System.out.println("*********************************** Updating metadata for "+jarName+" : "+update);
                    metaDataUpdated();
                    criHandler.getInstance().Notify();
                }
            }
            System.out.println("**** is "+jarName+" inmetaForPlugin hash : "+metaForPlugin.contains(plugin));
        	// Hashtable.contains checks the stored values, not the keys.
        	if(!metaForPlugin.contains(plugin)){
                System.out.println("************************************");
                System.out.println("************************************");
                System.out.println("*** adding meta to metaForPluginHash...");
                metaForPlugin.put(plugin, metaData);
            }
        } else {
            // First sight of this jar: the metadata is built from the plugin and stored under both
            // the jar name and the instance, and the handled flags are then recomputed.
            PluginMetaData meta = new PluginMetaData(jarName);
            meta.updateMetaData(plugin);
            metaTable.put(jarName, meta);
            metaForPlugin.put(plugin, meta);
            String infoString = getInfoString(plugin);
            metaDataUpdated();
            System.out.println("Created metadata for plugin "+infoString+" ("+jarName+")");
            PluginTracer.addStringtoPluginTrace("Created metadata for plugin "+infoString+" ("+jarName+")");
            criHandler.getInstance().Notify();
        }
        
        /**
         * Add instances
         */
        if( plugin instanceof RespondingPlugin){
            // Responding plugins are cached and also get this handler as their listener, so their
            // value and callback events reach valueChanged and callbackResult.
            RespondingPlugin respondingPlugin = (RespondingPlugin) plugin;
            // Replaces any earlier instance cached for the same jar.
            plugins.put(jarName, respondingPlugin);
            respondingPlugin.addPluginListener(this);
            String respondinInfoString1 = getInfoString(plugin);
            PluginTracer.addStringtoPluginTrace("Adding new instance of RespondinPlugin " + respondinInfoString1);
            PluginTracer.addStringtoPluginTrace("Adding pluginlistener to " + respondinInfoString1);
            return true;
        } else if (plugin instanceof AgentsupportPlugin){
            // Plain AgentsupportPlugins are cached without a listener.
            plugins.put(jarName, plugin);
            PluginTracer.addStringtoPluginTrace("Adding new instance of AgentsupportPlugin "+getInfoString(plugin));
            return true;
        }
        
        // Returned for objects that are neither plugin type. The metadata above has already been
        // recorded for them.
        return false;
    }
    
    /**
     * Saves jarname and supported data
     */
    public void saveSettings(){
        // Writes one private setting per jar that has metadata.
        if(metaTable.size() > 0){
            PluginTracer.addStringtoPluginTrace("Saving plugin metadata information in privatesettings.");
        }
        System.out.println("** savesettings metaTablesaze : " + metaTable.size());
        // Order follows Hashtable enumeration, which has no defined order.
        Enumeration e = metaTable.elements();
        while (e.hasMoreElements()) {
            PluginMetaData meta = (PluginMetaData) e.nextElement();
            saveSetting(meta);
        }
    }
    
    public void saveSetting(PluginMetaData meta){
        // Joins tags with a trailing "||" each, e.g. {"a","b"} is stored as "a||b||".
        StringBuffer key = new StringBuffer();
        String[] tags = meta.getTags();
        for (int i = 0; i < tags.length; i++) {
            key.append(tags[i]);
            key.append("||");
        }
        // Overwrites any earlier setting for the same jar.
        Admin.setPrivateSetting(META_KEY+meta.jarName, key.toString());
    }
    
    /**
     * Loads jarnames and supported data
     */
    public void loadSetting(){
        // Restores metadata only for .jar files now present in the plugins directory.
        java.io.File file = new java.io.File(System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins");
        if(file.isDirectory()){
            String[] fileNames = file.list();
            for (int i = 0; i < fileNames.length; i++) {
                System.out.println("** load ----------- "+fileNames[i] );
                if(fileNames[i].endsWith(".jar")){
                    String jarFile = fileNames[i];
                    // The empty-string check below treats "" as no saved setting.
                    String setting = Admin.getPrivateSetting(META_KEY+jarFile);
                    // A null return would throw here, so this relies on getPrivateSetting
                    // returning a string.
                    if(!setting.equals("")){
                        System.out.println("** found setting : "+setting);
                        // Metadata already built from a live plugin is not replaced by the saved
                        // copy.
                        if(!metaTable.containsKey(jarFile)){
                            // StringTokenizer treats each '|' as a delimiter and skips empty
                            // tokens, so "a||b||" reads back as {"a","b"}.
                            StringTokenizer tok = new StringTokenizer(setting, "||");
                            int tokens = tok.countTokens();
                            String[] tags = new String[tokens];
                            for(int ii = 0; ii < tokens; ii++){
                                String tag = tok.nextToken();
                                tags[ii]=tag;
                                System.out.println("** adding tag "+tag );
                            }
                            PluginMetaData meta = new PluginMetaData(jarFile, tags);
                            PluginTracer.addStringtoPluginTrace("Loading metadata information from privatesettings. ("+meta+")");
                            metaTable.put(jarFile, meta);
                        }
                    }
                }
            }
        }
    }
    
    public void callbackResult(PluginEvent e) {
        int			status = e.getStatus();
        long		callbackTime = e.getCallbackTime();
        String		comment = e.getComment();
        boolean 	personal = e.isPersonal();
        String 		newNumber = e.getNewNumber();
        String infoString = getInfoString(e.getSource());
        String trace = "Got callback result from "+infoString+" status : "+status+" date : "+new Date(callbackTime)+" comment : "+comment+" personal: "+personal+" newNumber: "+newNumber;
        PluginTracer.addStringtoPluginTrace(trace);
        System.out.println(trace);
        // Stays the literal text "null" if formatting fails, and that text is then sent as the
        // invocation date.
        String invocationTime = "null";
        try{
            // Formats in the default time zone, e.g. a time on the afternoon of 1 May 2024 becomes
            // "2024-05-01 14:30".
            invocationTime = dateFormater.format(new java.util.Date(callbackTime));
            System.out.println("Using invocation date '" + invocationTime + "'");
        }
        catch(Exception exception){
            System.out.println("Unable to convert '" + new java.util.Date(callbackTime) + "' to invocation date");
        }
        // Send the message.
        CallbackEvent mess = new CallbackEvent(this, status, invocationTime, comment, personal ? UserSession.getUserId() : "", false, newNumber);
        // A personal callback carries the logged-in user id. Otherwise the user field is an empty
        // string.
        mess.send();
        
        // Hide the plugin if its a simple callback ONLY plugin.
        Object source = e.getSource();
        // Only sources that are not CRIPlugins are hidden, and only when they are AWT components.
        // CRI plugins stay visible after a callback result.
        if(!(source instanceof CRIPlugin)){
            System.out.println("This is a callback ONLY plugin ("+infoString+"). I hide it now, when i got the callbackresult.");
            PluginTracer.addStringtoPluginTrace("This is a callback ONLY plugin ("+infoString+"). I hide it now, when i got the callbackresult.");
            if(source instanceof Component){
                Component component = (Component) source;
                component.setVisible(false);
            }
        }
    }
    
    /**
     * @param plugin instance
     * @return info string good to used in tracings etc
     */
    public String getInfoString(Object plugin){
        // A ClassCastException for non-plugins, or a NullPointerException from a null plugin, is
        // caught and turned into the error text.
        try {
            AgentsupportPlugin asupPlugin = (AgentsupportPlugin) plugin;
            return getInfoString(asupPlugin);
        } catch (Exception e){
            return "[ERROR] Plugin not instance of AgentsupportPlugin";
        }
    }
    
    /**
     * @param plugin instance
     * @return info string good to used in tracings etc
     */
    public String getInfoString(AgentsupportPlugin plugin){
        // Produces "id version", e.g. "crm 1.2".
        String id = plugin.getId();
        String version = plugin.getVersion();
        return id+" "+version;
    }
    
    /**
     * Formats the time left until the given date as days:hours:minutes.
     */
    public String getCbsOffsetString(Date then) {
        // Get days hours etc. that it will take before the callback is invoked.
        Date now = new Date(ject.info.InfoHandler.getCurrentServerTime());
        // A time already reached, or equal to now, gives "00:00:00". The time comes from the
        // server clock, not the local clock.
        if (!now.before(then)){
            // The callback should already have been invoked ...
            System.out.println("!(now.before(then))");
            return "00:00:00";
        }
        // Converts milliseconds to whole seconds, dropping any fraction.
        long offset = (then.getTime() - now.getTime())/1000;
        
        // Divides the seconds into days (86400 s), hours (3600 s), minutes and a seconds
        // remainder.
        int days = (int) (offset/86400);
        offset -= days*86400;
        int hours = (int) (offset/3600);
        offset -= hours*3600;
        int mins = (int)(offset/60);
        offset -= mins*60;
        int seconds = (int) (offset);
        // Rounds to the nearest minute, carrying over. 90091 s is 1 d 1 h 1 m 31 s, which gives
        // "01:01:02", and 86385 s is 0 d 23 h 59 m 45 s, which rolls over to "01:00:00".
        if(seconds>=30){
            mins++;
            if(mins==60){
                mins = 0;
                hours++;
                if(hours==24){
                    hours = 0;
                    days++;
                }
            }
        }
        // Pads each part to at least two digits. Days of 100 or more print with three digits.
        String offsetString = (days<10? "0"+days : ""+days) +":"+(hours<10? "0"+hours : ""+hours) +":"+(mins<10?"0"+mins : ""+mins);
        return offsetString;
    }
    
    /**
     * Implementation of StateChangeListener
     */
    public void stateChanged(StateChangeEvent e) {
        // Acts only when the CC state was updated and equals 763.
        int ccState = e.getCCState();
        // Each active callback plugin is told to wait for a response and, if hidden, is shown on
        // the Swing thread.
        if(e.isCCstateUpdated() && ccState == 763){
            System.out.println("**** entering after outgoing call ");
            if(activePlugins.size() > 0){
                for (int i = 0; i < activePlugins.size(); i++) {
                    Object o = activePlugins.get(i);
                    if(o instanceof CBPlugin){
                        CBPlugin plugin = (CBPlugin) o;
                        // Called before the visibility check, so hidden plugins are also put into
                        // waiting mode.
                        plugin.waitingForResponse();
                        
                        String infoString = getInfoString(plugin);
                        PluginTracer.addStringtoPluginTrace("Waiting for callback response from "+infoString);
                        System.out.println("Waiting for callback response from "+infoString);
                        
                        // Make sure you can see the plugin.
                        if(plugin instanceof java.awt.Component){
                            Component c = (Component) plugin;
                            // Already visible plugins are left as they are.
                            if(!c.isVisible()){
                                SwingUtilities.invokeLater(
                                    new SwingComponentSetVisible(c, true)
                                );
                                System.out.println("Setting CBPlugin visible : "+infoString);
                            }
                        }
                    }
                }
            }
        }
    }
    
    public void valueChanged(PluginEvent event) {
        // A value changed in one plugin is first broadcast to other plugins, then written into
        // criHandler under the key built from group, tag and instance.
        String tag = event.getTag();
        String value = event.getNewValue();
        String group = event.getGroup();
        int instance = event.getInstanceNumber();
        // The event's source is passed on, so fireCriUpdate does not send the change back to the
        // plugin that raised it.
        setValue(tag, value, group, instance, event.getSource());
        // This key combines group, tag and instance, unlike the group key used for plugin
        // matching.
        String criHashKey = criHandler.getInstance().getHashKey(group, tag, instance);
        criHandler.getInstance().setValue(criHashKey, value);
    }
    
    /**
     * Forwards CRI update to CRI listeners
     * @param new CRIEvent
     */
    protected void fireCriUpdate(CRIEvent e){
    	// Delivers the event to each active CRIPlugin. The single-plugin overload decides whether
    	// the plugin wants it.
    	if(activePlugins != null){
    		Vector listeners = activePlugins;
    		int count = listeners.size();
    		for (int i = 0; i < count; i++) {
    			Object o = listeners.get(i);
    			if(o instanceof CRIPlugin){
    				CRIPlugin listener = (CRIPlugin) o;
    				fireCriUpdate(e, listener);
    			}
    		}
    	}
    }
    
    protected void fireCriUpdate(CRIEvent e, AgentsupportPlugin plugin){
        
        // Let's check if the listener wants this CRI.
    	if(plugin instanceof CRIPlugin){
            CRIPlugin criPlugin = (CRIPlugin) plugin;
            // Skips the plugin that raised the event, so its own change is not echoed back to it.
            if (e.getSource() != plugin) {
                // Tags are compared as group keys, so a TagMetaData plugin matches on group and
                // tag together.
                String[] tags = getKeysFromCRIPlugin(criPlugin);
                
                // key : add group to key
                String groupKey = criHandler.getInstance().getGroupKey(e.getGroup(), e.getTag());
                
                // Or, if they want all CRIs.
                boolean wildcardTag = (tags != null && tags.length==1 && tags[0].equals("**"));
                // A plugin whose only tag is "**" receives every CRI. Others receive only events
                // whose group key is among their keys.
                if (wildcardTag || Arrays.asList(tags).contains(groupKey)) {
                    criPlugin.criUpdate(e);
                }
            }
    	}
    }

    /**
     * This method is called, when plugin requed a refresh of CRI-values.
     * @param String[] with CRI-names.
     */
	public void refreshCRIs(String[] criNames) {
        
        // A null or empty array sends no request.
        if (criNames == null || criNames.length == 0) {
            System.out.println("Tryging to refresh empty cri-vector.");
            return;
        }
        
        boolean fieldAdded = false;
        
        // Request CRI data from server
        CallRelatedInformationRequest criRequest = new CallRelatedInformationRequest(this, "1");
        
        // Blank or null names are skipped one by one, and the rest are still requested.
        for (int i = 0; i < criNames.length; i++) {
            // trim means a name of spaces only counts as blank.
            if (criNames[i] != null && criNames[i].trim().length() != 0) {
                criRequest.addTag(criNames[i]);
                fieldAdded = true;
            } else {
                System.out.println("Invalid CRI value, it is empty.");
            }
        }
            
        // The request is sent once, with all valid names, and only if at least one was added.
        if (fieldAdded) {
            criRequest.send();
        }
	}

    /**
     * Stores CRI values to the application.
     * @param events PluginEvent[] with tags, values, groups and instance numbers.
     */
	public void storeValuesNow(PluginEvent[] events) {

        // A null or empty array stores nothing.
        if (events == null || events.length == 0) {
            System.out.println("Trying to store zero values.");
            return;
        }
        
        boolean fieldAdded = false;
        PluginEvent e = null;
        
        // Store CRI values to application so that the values can be stored to DB.
        CallRelatedInformation criStore = new CallRelatedInformation(this, "1");
        
        // Each valid event is applied in three places: broadcast to other plugins, written to
        // criHandler, and added to the outgoing record.
        for (int i = 0; i < events.length; i++) {
            e = events[i];
            // Null events, blank tags and blank values are each logged and skipped. So an empty
            // value is never stored through this method.
            if (e == null) {
                System.out.println("Trying to store an event that is null.");
            } else if (e.getTag() == null || e.getTag().trim().length() == 0) {
                System.out.println("Invalid tag name, it is null.");
            } else if (e.getNewValue() == null || e.getNewValue().trim().length() == 0) {
                System.out.println("Invalid value, it is null.");
            } else {
                // Update pluginhandler values.
                this.setValue(e.getTag(), e.getNewValue(), e.getGroup(), e.getInstanceNumber(),
                            e.getSource());
				// Update cridata value.
                String criHashKey = criHandler.getInstance().getHashKey(e.getGroup(), e.getTag(), e.getInstanceNumber()); 
                // Uses the same key form as valueChanged, so both paths update the same CRI.
                criHandler.getInstance().setValue(criHashKey, e.getNewValue());

			    // Add cri info to storage strings.
			    criStore.addRecord(e.getTag(), e.getNewValue(), e.getGroup(), e.getInstanceNumber());
                // Marks that the message has content worth sending.
                fieldAdded = true;
            }
        }
        
        // All valid records go out in one message after the loop.
        if (fieldAdded) {
            criStore.send();
        }
	}
	
    /**
     * Forwards the total number of cris to all CRIReactivePlugins
     * @param total number of cris
     */
    public void setTotalNumberOfCris(int total){
    	// Stored before the loop so setValue(CRIPlugin) can give it to reactive plugins activated
    	// later.
    	totalNOfCris = total;
        if(activePlugins != null){
            Vector listeners = activePlugins;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                Object o = listeners.elementAt(i);
                if(o instanceof CRIReactivePlugin){
                    CRIReactivePlugin listener = (CRIReactivePlugin) o;
                    // Passes the stored total, which equals the argument just assigned.
                    setTotalNumberOfCris(totalNOfCris, listener);
                }
            }
        }
    }
    
    /**
     * Delivers on the Swing thread. The final parameters are captured by the anonymous Runnable.
     */
    private void setTotalNumberOfCris(final int total, final CRIReactivePlugin plugin){
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        // A null plugin is skipped without error.
                        if (plugin != null) {
                            System.out.println("PluginHandler.fireCriUpdateFinished() -> send to plugin");
                            plugin.setTotalNOfCris(total);
                        }
                        
                    }
                });
    }
	
    /**
     * Runs one CRI event on the Swing thread, aimed at a single plugin when one is given, and
     * otherwise broadcast to all active CRI plugins.
     */
    class SwingUpdater implements Runnable {
        CRIEvent event;
        AgentsupportPlugin plugin;

        public SwingUpdater(CRIEvent e, AgentsupportPlugin plugin){
            this.event = e;
            this.plugin = plugin;
        }
        
        /**
         * The plugin is chosen when the updater is built. Events from setValue(CRIPlugin) target
         * one plugin, and the other setValue overloads broadcast.
         */
        public void run() {
            if(plugin != null){
                fireCriUpdate(event, plugin);
            } else {
                fireCriUpdate(event);
            }
        }
    }
    
    /**
     * Resets one plugin on the Swing thread and then hides it if it is a component.
     */
    class SwingPluginResetter implements Runnable{

        AgentsupportPlugin plugin;

        public SwingPluginResetter(AgentsupportPlugin plugin){
            this.plugin = plugin;
        }
        
        /**
         * reset runs before hiding, so the plugin clears its data while still visible.
         */
        public void run() {
            plugin.reset();
            // Plugins that are not AWT components are only reset.
            if(plugin instanceof java.awt.Component){
                ((java.awt.Component) plugin).setVisible(false);
            }
        }
    }
    
    /**
     * Applies the current contact's custom callback statuses on the Swing thread, to one plugin
     * or, when built without one, to all active callback plugins.
     */
    class SwingCBPluginStatusUpdater implements Runnable{

        /**
         * Null means broadcast, because addCallbackStatus(null) fans out to every active callback
         * plugin.
         */
        CBPlugin plugin = null;

        public SwingCBPluginStatusUpdater(CBPlugin cbPlugin){
            this.plugin = cbPlugin;
        }
        
        /**
         * Leaves the plugin null, which selects the broadcast path in run.
         */
        public SwingCBPluginStatusUpdater(){
        }
        
        public void run() {
            String statusString = CurrentContact.getInstace().getCallBackStatusString();
            // An empty status string does nothing, so no plugin gets statuses added.
            if(statusString.length() > 0){
                addCallbackStatus(plugin);
            }
        }
    }
    
    /**
     * Carries a component and a visibility flag so setVisible can be queued onto the Swing thread.
     */
    class SwingComponentSetVisible implements Runnable{

    	Component component = null;
    	boolean visible = false;
		
		public SwingComponentSetVisible(Component component, boolean visible) {
			this.component = component;
			this.visible = visible;
		}

		/**
		 * Runs on the Swing thread when queued with invokeLater, as every use in this class does.
		 */
		public void run() {
			component.setVisible(visible);
		}
    }
}
