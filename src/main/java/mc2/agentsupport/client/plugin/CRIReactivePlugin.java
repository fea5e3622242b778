package mc2.agentsupport.client.plugin;

/**
 * All classes that needs to access CRIs, registered at a model directly but
 * not triggered by incoming criEvents on CRIPlugin should listen to changes 
 * by this interface.
 */
public interface CRIReactivePlugin extends AgentsupportPlugin {
    
    /**
     * Invoked when the CRIfetching is finished (on the criEvents program)
     */
    public void criUpdateFinished();
    
    /**
     * The total number of CRIs in the current CRIfetching (on the criEvents program)
     */
    public void setTotalNOfCris(int numberOfCris);
    
    /**
     * Used to know how many CRIs we already fetched(collected) (on the criEvents program)
     */
    public int getNOfReceivedCris();
}
