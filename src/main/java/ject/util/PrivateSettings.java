package ject.util;

/**
 * Implemented by holders of per-user settings; saving and loading are separate explicit calls.
 */
public interface PrivateSettings{
	
	/** Method to save private user settings 
	*
	*/
	public void saveSettings();
	
	/** Method to load private user settings 
	*
	*/
	public void loadSettings();
	
}
