package mc2.agentsupport.client.plugin;

/**
 * All classes that needs to access CRIs should listen to changes by 
 * implementing this interface.
 */
public interface CRIPlugin extends CRIListener, AgentsupportPlugin {

    /**
     * Get the value represented by the tag for a specific group, each call to this method
     * will lead to a blocking call. It will never return null, but either a value
     * or a string indicating the error.
     */
     public Object getValue(String tag, String group);
     
    /**
     * Returning list of tags requested for, if this method returns null means 
     * that it is interested in all CRIs
     */
     public Object[] getTags();
}
