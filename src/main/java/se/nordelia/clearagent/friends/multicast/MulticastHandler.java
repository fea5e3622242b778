package se.nordelia.clearagent.friends.multicast;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

import ject.event.MulticastEvent;
import ject.event.MulticastListener;
import ject.friends.friendsData;
import ject.util.message;
import ject.util.messageConstants;
import ject.util.stat_messageHandler;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.multicast.util.FriendsSequence;
import se.nordelia.clearagent.friends.multicast.util.FriendsUtil;

/**
 * Handles all traffic regarding the updating and retrieving of the data in the FriendsList
 */
public class MulticastHandler implements MulticastListener, messageConstants {

    /**
     * Handles sequences of messages
     */
    private FriendsSequence listSequence;
    private FriendsSequence statusSequence;

    /**
     * Records are collected here across several packages and applied only when a package with
     * status 2 arrives. Keys are agent ids, so a repeated id keeps the last record.
     */
    private Hashtable<Integer, friendsData> tempStatusHash = new Hashtable<Integer, friendsData>();
    private Hashtable<Integer, friendsData> tempListHash = new Hashtable<Integer, friendsData>();

    /**
     * Public constructor
     */
    public MulticastHandler() {
        listSequence = new FriendsSequence(71);
        statusSequence = new FriendsSequence(73);
        stat_messageHandler.instance.addMulticastListener(this);
    }

    /**
     * Public constructor
     */
    public MulticastHandler(boolean addMulticastListener, boolean debug) {
        listSequence = new FriendsSequence(71, debug);
        statusSequence = new FriendsSequence(73, debug);
        if (addMulticastListener) {
            stat_messageHandler.instance.addMulticastListener(this);
        }
    }

    /**
     * Implemented method from MulticastListener
     *
     * @param e MulticastEvent
     */
    public void updateTasks(MulticastEvent e) {
    }

    /**
     * Implemented method from MulticastListener
     *
     * @param e MulticastEvent
     */
    public synchronized void updateFriends(MulticastEvent e) {
        updateFriends(e, true);
    }

    /**
     * Handler that either will invoke onFriendsStatus directly
     * or use a swing thread to do it (only the SwingThread will
     * call onFriendsStatus).
     * <p/>
     * It is prefered to use the Swing thread to change GUI since threads outside the EDT
     * are not allowed to change GUI!
     *
     * @param e           MulticastEvent
     * @param useSwingTread - if true means use a swing thread to wrap the update
     */
    public synchronized void updateFriends(MulticastEvent e, boolean useSwingTread) {
        /**
         * Restart the timer that will disable the agent state
         **/
        if (FriendsUtil.getTimerDelay() > 0) {
            // The timer restarts on every incoming message, but only when a positive delay is set.
            FriendsUtil.getInstance().startDisableTimer();
        }
        message msg = e.getMessage();

        // Off the event thread, the work is queued with invokeLater and the list changes after
        // this returns. On the event thread, or with useSwingTread false, it runs at once in the
        // caller's thread.
        if (useSwingTread && !SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(
                    new FriendsStatusRunner(msg));
        } else {
            onFriendsStatus(msg);
        }

    }

    /**
     * Implemented method from MulticastListener
     *
     * @param e MulticastEvent
     */
    public synchronized void addFriends(MulticastEvent e) {
        addFriends(e, true);
    }

    /**
     * Handler that either will invoke onAddFriends directly
     * or use a swing thread to do it (only the SwingThread will
     * call onAddFriends).
     * <p/>
     * It is prefered to use the Swing thread to change GUI since threads outside the EDT
     * are not allowed to change GUI!
     *
     * @param e           MulticastEvent
     * @param useSwingTread - if true means use a swing thread to wrap the update
     */
    public synchronized void addFriends(MulticastEvent e, boolean useSwingTread) {
        /**
         * Restart the timer that will disable the agent state
         **/
        if (FriendsUtil.getTimerDelay() > 0) {
            FriendsUtil.getInstance().startDisableTimer();
        }
        message msg = e.getMessage();

        if (useSwingTread && !SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(
                    new AddFriendsRunner(msg));
        } else {
            onAddFriends(msg);
        }

    }

    /**
     * Collects the agents of an incoming friends list package and, when the
     * last package has arrived, adds the new agents to the friends list.
     *
     * @param msg an incomming set of data
     */
    private synchronized void onAddFriends(message msg) {
        int count = 0;
        int pos = 0, pos1 = 0, pos2 = 0;
        int RecNo = 0;

        int packageStatus = 0;

        msg.get_length();

        listSequence.addPart(msg);

        msg.get(16103);
        msg.get_string();

        if (msg.get(135)) {
            packageStatus = msg.get_int();
        } else  // get the package status
        {
            packageStatus = 0;
        }

        // Without field 135 the status starts at 0, and the record count decides. Exactly 50
        // records means more packages are expected; any other count ends the sequence. If field 30
        // is missing as well, the status stays 0 and the handler keeps waiting.
        if (packageStatus == 0) {                      // get the number of records
            RecNo = -1;
            if (msg.get(30)) {
                RecNo = msg.get_int();
                if (RecNo != 50)
                    packageStatus = 2; // Not a full package, don't wait for more
            }
        }

        while (msg.get(31, pos)) {
            count++;
            pos1 = msg.get_pos();
            int id = msg.get_int();
            // An unreadable id stops parsing the rest of this package; records read so far are
            // kept.
            if (id == -1) {
                System.out.println("Get id in AddFriends returned error");
                break;
            }

            if (!msg.get(32, pos)) {
                System.out.println("onAddFriendsCould not find field FRIENDS_TEXT_FT");
                break;
            }

            pos2 = msg.get_pos();
            // The next search starts at the later of the two field positions, so each pass finds
            // the following record. For example, an id at 40 and a name at 52 make the next search
            // start at 52.
            pos = Math.max(pos1, pos2);

            String name = msg.get_string();
            tempListHash.put(id, new friendsData(id, name));
        }

        if (packageStatus == 2) {
            if (FriendsUtil.isDebugFriends()) {
                listSequence.isOk();
            }
            //Save the time of this update
            FriendsUtil.getInstance().setLastFriendsListUpdate(System.currentTimeMillis());

            Enumeration e = tempListHash.elements();
            while (e.hasMoreElements()) {
                friendsData temp = (friendsData) e.nextElement();
                // Membership uses friendsData equality. Only agents not yet listed are appended,
                // and existing entries are left unchanged.
                if (!FriendsHandler.getInstance().getFriendsArray().contains(temp)) {
                    friendsData newFriend = new friendsData(temp.getId(), temp.getName());
                    FriendsHandler.getInstance().getFriendsArray().add(newFriend);
                }
            }
            // Collected data and parts are cleared only after a final package. If a final package
            // is missing, earlier parts stay and merge with the next sequence.
            tempListHash.clear();
            listSequence.clear();
            FriendsHandler.getInstance().Notify();
        }
    }

    /**
     * Collects the statuses of an incoming friends status package and, when the
     * last package has arrived, updates the agents in the friends list.
     *
     * @param msg an incomming set of data
     */
    private synchronized void onFriendsStatus(message msg) {
        int count = 0;
        int pos1 = 0, pos2 = 0, pos3 = 0, pos4 = 0, pos = 0;

        int packageStatus = 0;

        statusSequence.addPart(msg);
        msg.get(16103);
        msg.get_string();

        msg.get_length();

        // Unlike the list handler, a status message without field 135 counts as complete on its
        // own.
        if (!msg.get(135)) // get the package status
            packageStatus = 2;
        else
            packageStatus = msg.get_int();

        while (msg.get(31, pos)) {
            count++;
            pos1 = msg.get_pos();

            int id = msg.get_int();
            // Here read errors are only logged. The record is still stored, with -1 wherever a
            // read failed.
            if (id == -1) {
                System.out.println("Get id in FriendsStatus returned error");
            }

            if (!msg.get(34, pos)) {
                System.out.println("Error in FRIENDS_STAT_MT, FRIENDS_STATE_FT not found ! (" + id + ")");
            }

            pos2 = msg.get_pos();

            int state = msg.get_int();
            if (state == -1) {
                System.out.println("Get state in FriendsStatus returned error");
            }

            if (!msg.get(33, pos)) {
                System.out.println("Error in FRIENDS_STAT_MT, FRIENDS_PHONE_FT not found ! (" + id + ")");
            }

            pos3 = msg.get_pos();

            String phone = msg.get_string();
            if (!msg.get(15009, pos)) {
                System.out.println("Error in FRIENDS_STAT_MT, CLIENT_NAME_FT not found ! (" + id + ")");
            }

            pos4 = msg.get_pos();

            // The next search starts after the furthest of the four fields read for this record.
            pos = max(pos1, pos2, pos3, pos4);
            String client = msg.get_string();

            friendsData tempFriend = new friendsData(id, state, phone, client);
            tempStatusHash.put(id, tempFriend);
        }
        if (packageStatus == 2) {
            FriendsUtil.getInstance().setLastFriendsStatusUpdate(System.currentTimeMillis());
            if (statusSequence.isOk()) {
                // Agents missing from the collected statuses are removed, but only when the whole
                // sequence arrived intact. Otherwise a partial set would drop listed agents.
                FriendsHandler.getInstance().getFriendsArray().retainAll(tempStatusHash.values());
            } else {
                System.out.println("Update friends sequence is not ok. I will only use this data to " +
                        "update statuses, NOT to remove friends from list, this can result" +
                        " in a list that contains friends that are logged of");
            }

            Enumeration e = tempStatusHash.elements();
            Vector<Integer> invalidUpdates = new Vector<Integer>();
            while (e.hasMoreElements()) {
                friendsData updateData = (friendsData) e.nextElement();
                // Statuses are copied into the existing objects, so references to them see the new
                // state. Ids not found in the list are collected and reported.
                int index = FriendsHandler.getInstance().getFriendsArray().indexOf(updateData);
                if (index != -1) {
                    friendsData handlerToUpdate = (friendsData) FriendsHandler.getInstance().getFriendsArray().get(index);
                    handlerToUpdate.setStatus(updateData.getStateAsInt(), updateData.getPhone(), updateData.getCurrentClient());
                } else {
                    invalidUpdates.add(updateData.getId());
                }
            }
            if (invalidUpdates.size() > 0) {
                System.out.println("Unable to update status for the following agents : " + invalidUpdates.toString() + " they are not in my current agentlist. I must have missed a ADD_FRIENDS_MT containing those ids");
            }
            statusSequence.clear();
            tempStatusHash.clear();
            FriendsHandler.getInstance().Notify();
        }
    }

    /**
     * Internal utility method to get max value
     */
    private int max(int x1, int x2, int x3, int x4) {
        int pos = x1;
        if (x2 > pos)
            pos = x2;
        if (x3 > pos)
            pos = x3;
        if (x4 > pos)
            pos = x4;

        return pos;
    }

    /**
     * Runs the status update of the agents from a status message
     */
    class FriendsStatusRunner implements Runnable {
        private message friendsStatusMessage;

        public FriendsStatusRunner(message friendsUpdateMessage) {
            this.friendsStatusMessage = friendsUpdateMessage;
        }

        public void run() {
            // Runs later on the event thread. Because onFriendsStatus is synchronized, it is still
            // serialised with other calls on this handler.
            onFriendsStatus(friendsStatusMessage);
        }
    }

    /**
     * Runs the adding of new agents from a friends list message
     */
    class AddFriendsRunner implements Runnable {
        private message addFriendsMessage;

        public AddFriendsRunner(message addFriendsMessage) {
            this.addFriendsMessage = addFriendsMessage;
        }

        public void run() {
            onAddFriends(addFriendsMessage);
        }
    }
}
