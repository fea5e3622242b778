/*
 * Puts the search panel and the result display on two tabs and runs contact searches. The search
 * button calls performSearch, which reads the criteria back from the search panel, queries a new
 * LDAPConnector and shows the list on the result tab. The handler also listens to the telephony
 * state machine. Session changes record the client id used to restrict searches to the current
 * task. State changes pick the result display's action type and switch its dial buttons on or off.
 */
package ject.ic.gui.addressbook;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JTabbedPane;

import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.ic.gui.DialDialog;
import ject.ldap.LDAPConnector;
import ject.ldap.LDAPContact;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATabbedPane;

/**
 * Wrapper class for the address book search and results panels
 */
public class AddressBookSearchHandler extends AAPanel implements SearchOwner, StateChangeListener{

    private JTabbedPane tabPane;
    private AddressBookSearchPanel searchPanel;
    private SearchResultDisplay resultDisplay;
    private int actionType;
    /**
     * Stays -1 until the first sessionChanged event, so a current-task search made before any
     * session passes -1, the same task id as an unrestricted search.
     */
    private int currentClientId = -1;

    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

    /**
     * Passed on to the result display; the frame passes itself here.
     */
    private Window parent = null;
    /**
     *
     * @param actionType the action to perform
     */
    public AddressBookSearchHandler(int actionType, Window parent){
        // The action type is stored before init because init passes it to the SearchResultDisplay
        // constructor.
        this.actionType = actionType;
        this.parent = parent;
        addListener();
        init();
    }

    /**
     *
     * @param actionType the action the result display performs
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
        // This keeps the field and the display in step; resultDisplay is created in init, so the
        // call needs init to have run.
        resultDisplay.setActionType(actionType);

    }

    public void performSearch(){
        int taskId = -1;
        if(searchOnlyCurrentTask()){
            // Only a ticked current-task box narrows the search, using the last client id that
            // sessionChanged recorded.
            taskId = currentClientId;
        }

        LDAPConnector connector = new LDAPConnector();

        // getContact returns null only when searchPanel is null; whatever list the connector
        // returns goes to setResult unchanged.
        List<LDAPContact> result =  connector.searchContacts(getContact(), taskId);

        setResult(result);
    }

    private void addListener(){
        telStateMachine.getInstance().addWorkSessionListener(new WorkSessionListener() {

            public void sessionAfterWork(WorkSessionEvent e) {
            }

            public void sessionAfterWorkEnded(WorkSessionEvent e) {
            }

            public void sessionChanged(WorkSessionEvent e) {
                // Only this event updates the id, so after a session ends the last client id
                // remains and is still used by current-task searches.
                currentClientId = e.getClientId();
            }

            public void sessionEnded(WorkSessionEvent e) {
            }

            public void sessionRemoteNumberChanged(WorkSessionEvent e) {
            }

            public void sessionStarted(WorkSessionEvent e) {
            }
        });

        // With this registered, stateChanged keeps the action type and the dial buttons matched to
        // the allowed request bits.
        telStateMachine.getInstance().addStateChangeListener(this);
    }

    private void init(){
        setLayout(new BorderLayout());
        tabPane = new AATabbedPane();
        searchPanel = new AddressBookSearchPanel(this);
        resultDisplay = new SearchResultDisplay(actionType, parent);
        tabPane.add(res.getString("AddressBook_SearchDialog.title"), searchPanel);
        tabPane.add(res.getString("SearchResultDisplay.title"), resultDisplay);
        // Tab 0 is the search panel and tab 1 the results; reset and setResult rely on these
        // indexes.
        tabPane.setMnemonicAt(0, res.getString("AddressBook_SearchDialog.title_mnemonic").charAt(0));
        tabPane.setMnemonicAt(1, res.getString("SearchResultDisplay.title_mnemonic").charAt(0));
        add(tabPane, BorderLayout.CENTER);

        // Focus reaching the wrapper goes to the search panel, whose own focus listener passes it
        // on to the properties panel.
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                searchPanel.requestFocus();
            }});

        // This runs from the constructor, so a subclass override executes before that subclass's
        // own fields are initialised; the frame's override does nothing.
        setDefaultButtonWhenShowing();
    }

    public AddressBookSearchPanel getSearchPanel(){
        return searchPanel;
    }


    private LDAPContact getContact(){
        if(searchPanel!=null){
            return searchPanel.getContact();
        }
        return null;
    }

    private boolean searchOnlyCurrentTask(){
        return (searchPanel != null) && searchPanel.searchOnlyCurrentTask();
    }

    public void reset(){
        if(searchPanel!=null){
            searchPanel.reset();
        }
        if(resultDisplay!=null){
            resultDisplay.reset();
            resultDisplay.resetPhoneAndPropertiesButtons();
        }
        // Besides clearing the fields, reset always returns the user to the search tab.
        tabPane.setSelectedIndex(0);
    }

    private void setResult(List<LDAPContact> result){
        if(resultDisplay!=null){
            resultDisplay.setContacts(result);

            // Every search switches to the result tab, whether the list is empty or not.
            if(tabPane.getSelectedIndex() != 1){
                tabPane.setSelectedIndex(1);
            }
        }
    }

    /**
     *
     * @return the search button of the search panel.
     * This button will be requested focus when showing the panel.
     */
    public AAButton getDefaultFocusButton(){
        return searchPanel.getSearchButton();
    }

    public void focused(){
        searchPanel.focusGained();
    }

    /**
     * Starts a thread that keeps this panel's default button as the
     * default button of the DialDialog while this panel is showing.
     */
    public void setDefaultButtonWhenShowing(){
        // Each pass checks whether this panel is showing and the DialDialog's default button
        // differs, then sleeps 300 ms, so the dialog's default button follows this panel within
        // about that delay; an interrupt only prints the stack trace and the loop continues.
        Thread th = new Thread(new Runnable() {

            public void run() {
                while(true){
                    // The buttons are compared by reference, and nothing is set while the panel is
                    // hidden, so another panel's default button is left alone.
                    if(isShowing() && DialDialog.getInstance().getRootPane().getDefaultButton() != getDefaultFocusButton()){
                        //set the default button for this panel
                        DialDialog.getInstance().getRootPane().setDefaultButton(getDefaultFocusButton());
                    }
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        th.start();
    }

    private void setDialButtonsEnabled(boolean enabled){
        resultDisplay.setDialButtonsEnabled(enabled);
    }
    

    public void stateChanged(StateChangeEvent e) {
        // The order of the tests sets precedence: with both 32 and 4194304 set, action type 1
        // wins; with 1048576 and 2097152 set (3145728), the first two tests fail and action type 3
        // is chosen.
        long allowedRequests = e.getAllowedRequests();
        // pick the action type from the first allowed request bit
        if (isAllowed(allowedRequests, 32L)){
            setActionType(1);
            setDialButtonsEnabled(true);
        } else if(isAllowed(allowedRequests, 4194304L)){
            setActionType(2);
            setDialButtonsEnabled(true);
        } else if(isAllowed(allowedRequests, 1048576L)){
            setActionType(3);
            setDialButtonsEnabled(true);
        }else if(isAllowed(allowedRequests, 2097152L)){
            setActionType(4);
            setDialButtonsEnabled(true);
        }else{
            // With none of the four bits set, only the dial buttons change; the previous action
            // type is kept.
            setDialButtonsEnabled(false);
        }
    }

    private boolean isAllowed(long allowedRequests, long constant){
        // Any overlapping bit counts, so a constant with several bits passes when just one of them
        // is set.
        if ((allowedRequests & constant) != 0 ){
            return true;
        }
        return false;
    }

}
