package mc2.agentsupport.client.plugin;

/**
 * It is the responsability of the client of this class to call the callback
 * method when appropriated.
 */
public interface CBPlugin extends RespondingPlugin, AgentsupportPlugin {

	/**
	 * To be used by client to set the state into waiting for a respons.
	 * This method is provided for internal usage only
	 */
	public void waitingForResponse();

	/**
	 * Use this method to set the status. This causes the state to change by
	 * cancelling waiting for response as well as sending a call back status to
	 * listeners.
	 */
	public void setCallbackStatus(int status);

	/**
	 * Sets the status together with a new number.
	 */
	public void addCallbackStatus(int status, String newnum);
}
