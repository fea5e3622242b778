/*
 * An implementation receives the four events that DShellNameSpaceEvents forwards to its private
 * data object.
 */
package Evrevik;

public interface DShellNameSpaceEvents_If
{
	/**
	 * Same GUID that DShellNameSpaceEvents returns as its type GUID.
	 */
	static com.pelririo.GUID IID = new com.pelririo.GUID("{55136806-B2DE-11D1-B9F2-00A0C98BC547}");

	void FavoritesSelectionChange(int cItems, int itemIndex, java.lang.String Name, java.lang.String Url, int visits, java.lang.String lastVisit, int byOrganizer);
	void SelectionChange();
	void DoubleClick();
	void Initialized();

}
