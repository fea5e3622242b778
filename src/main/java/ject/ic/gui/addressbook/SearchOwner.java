package ject.ic.gui.addressbook;

/**
 * Owner of an AddressBookSearchPanel: runs the search when the panel's search button is pressed.
 */
public interface SearchOwner {

    public void performSearch();
}
