/*
 * Shows one contact's properties in a dialog centred on its parent window, with a single cancel
 * button. showContact fills the panel, builds the title from the contact's first and last name and
 * then shows the dialog. While the dialog is visible it listens to the state machine and enables
 * the panel's dial buttons when any dial-related request bit is allowed. The listener is added on
 * each show and removed on each hide.
 */
package ject.ic.gui.addressbook;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JPanel;

import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.ldap.LDAPContact;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.CallCreator;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class LDAPContactPropertiesDialog extends JDialog implements StateChangeListener{

    private LDAPContactPropertiesPanel propsPanel = new LDAPContactPropertiesPanel(false);
    private JPanel closeButtonPanel = new JPanel();
    private AAButton closeButton = new AAButton();
    private CallCreator callCreator;
    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    /**
     * This starts at the constructor's value, is overwritten by every stateChanged and is applied
     * again on each show.
     */
    private boolean actionAllowed = false;

    public LDAPContactPropertiesDialog(Window parent, CallCreator callCreator, boolean actionAllowed) {
        super(parent);
        this.actionAllowed = actionAllowed;
        init();
        setSize(450, 350);
        // Dial actions in the panel use this CallCreator.
        propsPanel.setCallCreator(callCreator);
    }

    public void showContact(LDAPContact contact){
        propsPanel.showContact(contact);
        setTitle(contact);
        setVisible(true);
    }

    private void init(){
        getContentPane().setLayout(new BorderLayout());
        closeButtonPanel.setLayout(new GridBagLayout());
        closeButton.setText(res.getString("AddressBook_SearchDialog.cancel"));
        closeButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                closeDlg();
            }
        });
        closeButtonPanel.add(closeButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        closeButton.setMnemonic(res.getString("AddressBook_SearchDialog.cancel_mnemonic").charAt(0));
        // Pressing Enter in the dialog triggers the cancel button and closes it.
        getRootPane().setDefaultButton(closeButton);

        getContentPane().add(propsPanel, BorderLayout.CENTER);
        getContentPane().add(closeButtonPanel, BorderLayout.SOUTH);
        
        // The initial state is applied here; setVisible(true) applies it again using whatever the
        // last state change stored.
        setDialButtonsEnabled(actionAllowed);

    }

    private void closeDlg(){
        // Hiding first goes through the setVisible override, which removes the state listener
        // before dispose.
        setVisible(false);
        dispose();
    }
    
    private void setTitle(LDAPContact contact){
        String title = res.getString("LDAPContactPropertiesDialog.title");
        // When only the first name is set, the title is the bundle text, one space and the first
        // name; a null contact keeps the bare bundle text.
        if(contact != null){
            if(contact != null && contact.getFirstName() != null){
                title += " " + contact.getFirstName();
            }
            if(contact != null && contact.getLastName() != null){
                title += " " + contact.getLastName();
            }
        }
        setTitle(title);
    }

    public void setVisible(boolean b){

        if(b){
            // Registered again on every show and removed on every hide, so a hidden dialog ignores
            // state changes.
            telStateMachine.getInstance().addStateChangeListener(this);

            setDialButtonsEnabled(actionAllowed);
            
            final Dimension parentSize = getParent().getSize();
            final int pw = (int)parentSize.getWidth();
            final int ph = (int)parentSize.getHeight();
            final Point parentLocation = getParent().getLocation();
            final int px = (int)parentLocation.getX();
            final int py = (int)parentLocation.getY();

            final Dimension size = getSize();
            final int w = (int)size.getWidth();
            final int h = (int)size.getHeight();
            
            // For example, a parent at (100, 100) sized 800 by 600 and a dialog sized 450 by 350
            // give x = 100 + 400 - 225 = 275 and y = 100 + 300 - 175 = 225.
            setLocation(px + pw/2 - w/2, py + ph/2 - h/2);

        }else{
            telStateMachine.getInstance().removeStateChangeListener(this);
        }
        super.setVisible(b);
    }

    private void setDialButtonsEnabled(boolean enabled){
        // The flag is stored as well, so the next show restores the latest state.
        actionAllowed = enabled;
        propsPanel.setDialButtonsEnabled(enabled);
    }
    
    public void stateChanged(StateChangeEvent e) {
        long allowedRequests = e.getAllowedRequests();
        // combined mask of the dial related requests
        if (isAllowed(allowedRequests, 7340064L)){
            setDialButtonsEnabled(true);
        }else{
            setDialButtonsEnabled(false);
        }

    }

    private boolean isAllowed(long allowedRequests, long constant){
        // A nonzero AND means at least one bit of the constant is allowed.
        if ((allowedRequests & constant) != 0 ){
            return true;
        }
        return false;
    }

}
