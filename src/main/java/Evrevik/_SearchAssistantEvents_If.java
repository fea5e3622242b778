/*
 * Declares the callbacks that the event sink forwards each COM event to.
 */
package Evrevik;

import com.pelririo.GUID;

public interface _SearchAssistantEvents_If {
   public GUID IID = new GUID("");
   public void OnNewSearch();
   public void OnNextMenuSelect( int idmSearch /*long*/);
}
