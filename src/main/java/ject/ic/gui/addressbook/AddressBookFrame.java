/*
 * Wraps an address-book search handler, created with action type 1, in a standalone window sized
 * 450 by 350 and titled from the resource bundle. Whenever the window gains focus, focus is pushed
 * into the search panel. The window's size and location are loaded and saved under the
 * "AddressBookFrame" key through the private settings handler.
 */
package ject.ic.gui.addressbook;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;

import se.nordelia.clearagent.util.PrivateSettingsHandler;

public class AddressBookFrame extends JFrame{

    private AddressBookSearchHandler handler;

    public AddressBookFrame(){
        setIconImage(ResourceHolder.logo.getImage());

        // The empty override keeps the handler's constructor from starting its polling thread,
        // which sets the default button of the DialDialog rather than of this frame; the frame
        // sets its own default button below instead.
        handler = new AddressBookSearchHandler(1, this){
            @Override
            public void setDefaultButtonWhenShowing(){

            }
        };
        add(handler);
        // This has to come after the handler is created, because the button is the handler's
        // search button; pressing Enter in the frame then runs a search.
        getRootPane().setDefaultButton(handler.getDefaultFocusButton());
        setSize(450, 350);

        setTitle(ResourceManager.getInstance().getResourceBundle().getString("AddressBook"));

        addWindowFocusListener(new WindowAdapter() {
            
            public void windowGainedFocus(WindowEvent e) {
                requestFocusInSearchPanel();
            }

        });

    }

    public void requestFocusInSearchPanel(){
        handler.getSearchPanel().requestFocusInWindow();
    }

    public void loadSettings(){
        PrivateSettingsHandler.loadSizeAndLocationForFrame(this, "AddressBookFrame");
    }

    public void saveSettings(){
        PrivateSettingsHandler.saveSizeAndLocationForFrame(this, "AddressBookFrame");
    }


}
