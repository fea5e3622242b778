/*
 * Registers itself with the ECTmain dispatcher for message types 30111 and 30100, unless built
 * with false, and sends each message to a parser. The parser walks the message's tagged fields and
 * creates, renames, activates, fills or removes SystemFilter entries in the FilterHolder
 * singleton. handleEvent either runs the parser on the calling thread or queues it on the Swing
 * event thread through the two Runnable inner classes. Each parse ends with one notifyListeners
 * call on FilterHolder. synchCounter keeps the sequence number of the previous type 30100 message
 * between calls, so that the start and end of a multi-message synchronization can be logged.
 */
package se.nordelia.clearagent.friends.filter;

import javax.swing.SwingUtilities;

import ject.disp.EventHandler;
import ject.main.ECTmain;
import ject.util.message;

/**
 * Parses the AGENT_GROUPS_MT/AGENT_GROUP_INFO_MT messages and updates the
 * systemfilters in the FilterHolder.
 */
public class SystemFilterParser implements EventHandler {

    /**
     * Sequence number of the last type 30100 message handled. It is set back to 0 once the message
     * numbered totalNumberOfMessages has been processed.
     */
    int synchCounter = 0;

    /**
     * Default constructor adds the messages that this SystemFilterParser can handle to the
     * ECTMain dispatcher.
     */
    public SystemFilterParser() {
    	ECTmain.addHandlerToDispatcher(30111, this);
    	ECTmain.addHandlerToDispatcher(30100, this);
    }

    /**
     * 
     * @param addHandler true = addHandler to ECTMain dispatcher, false = no
     */
    public SystemFilterParser(boolean addHandler) {
        // With false nothing is registered, so the caller has to pass messages in itself, for
        // example through handleEvent(msg, false) to parse on its own thread.
        if (addHandler) {
            ECTmain.addHandlerToDispatcher(30111, this);
            ECTmain.addHandlerToDispatcher(30100, this);
        }
    }

    @Override
    public boolean handleEvent(message msg) {
        // The dispatcher path always asks for the work to move onto the Swing event thread.
        return handleEvent(msg, true);
    }

    /**
     * Returns true for every message. Types other than 30100 and 30111 are ignored.
     */
    public boolean handleEvent(message msg, boolean useSwingEventThread) {
        if (msg.get_type() == 30100) {
            handleAgentGroups(msg, useSwingEventThread);
        } else if (msg.get_type() == 30111) {
            handleAgentGroupInfo(msg, useSwingEventThread);
        }
        return true;
    }

    private void handleAgentGroupInfo(message msg, boolean useSwingTread) {
        boolean isEventThread = SwingUtilities.isEventDispatchThread();
        // The handler is queued only when the hand-off is requested and the caller is not already
        // on the event thread; otherwise it runs at once. The queued Runnable keeps a reference to
        // msg until it runs.
        if (useSwingTread && !isEventThread) {
            SwingUtilities.invokeLater(new HandleAgentGroupInfoRunner(msg));
        } else {
            handleAgentGroupInfo(msg);
        }
    }

    private void handleAgentGroups(message msg, boolean useSwingTread) {
        boolean isEventThread = SwingUtilities.isEventDispatchThread();

        if (useSwingTread && !isEventThread) {
            SwingUtilities.invokeLater(new HandleAgentGroupsRunner(msg));
        } else {
            handleAgentGroups(msg);
        }
    }

    /**
     * Synchronized on this parser, so concurrent calls of this method do not interleave;
     * handleAgentGroups does not take this lock. Three passes run in order: tag 100310 ids, then
     * tag 100311 ids each add or update a filter, and tag 100312 ids remove filters. The method
     * notifies listeners once at the end.
     */
    private synchronized void handleAgentGroupInfo(message msg) {
        int position = 0, nextPosition = 0;

        // Each pass reads one group id, then bounds the search for that group's fields by where
        // the next id of the same tag is found.
        while (msg.get(100310, position)) {
            String groupId = msg.get_string();
            position = msg.get_pos();

            if (msg.get(100310, position)) {
                nextPosition = msg.get_pos();
                // If the lookup for a following id reports the same position, the bound becomes
                // the message length. When no following id is found, the bound is
                // Integer.MAX_VALUE.
                if (nextPosition == position) {
                    nextPosition = msg.get_length();
                }
            } else {
                nextPosition = Integer.MAX_VALUE;
            }
            boolean active = false;
            // active is true only when tag 100322 inside the bound holds the int 1. When the tag
            // is absent it stays false.
            if (msg.get(100322, position, nextPosition)) {
                active = msg.get_int() == 1;
            }

            if (msg.get(100313, position, nextPosition)) {
                String name = msg.get_string();
                position = msg.get_pos();
                SystemFilter newFilter = FilterHolder.getInstance().getSystemFilter(groupId);
                // An existing filter with this id is updated in place, so objects already holding
                // it see the new name and flag. Otherwise a new filter is added to the holder.
                if (newFilter != null) {
                    System.out.println("** updating old active with new ");
                    newFilter.setName(name);
                    newFilter.setActive(active);
                } else {
                    newFilter = new SystemFilter(name, groupId, active);
                    FilterHolder.getInstance().addFilter(newFilter);
                }
            } else {
                System.out.println("Did not find a group name for groupId[" + groupId + "].");
                // When no name is found, the cursor jumps to the next id so the loop moves on.
                position = nextPosition;
            }
        }

        position = 0;
        nextPosition = 0;
        // Same procedure as the first pass, applied to tag 100311 ids.
        while (msg.get(100311, position)) {
            String groupId = msg.get_string();
            position = msg.get_pos();

            if (msg.get(100311, position)) {
                nextPosition = msg.get_pos();
                if (nextPosition == position) {
                    nextPosition = msg.get_length();
                }
            } else {
                nextPosition = Integer.MAX_VALUE;
            }

            boolean active = false;
            if (msg.get(100322, position, nextPosition)) {
                active = msg.get_int() == 1;
            }

            if (msg.get(100313, position, nextPosition)) {
                String name = msg.get_string();
                position = msg.get_pos();
                SystemFilter tempFilter = FilterHolder.getInstance().getSystemFilter(groupId);
                if (tempFilter != null) {
                    tempFilter.setActive(active);
                    tempFilter.setName(name);
                } else {
                    tempFilter = new SystemFilter(name, groupId, active);
                    FilterHolder.getInstance().addFilter(tempFilter);
                }
            } else {
                System.out.println("Did not find a group name for groupId[" + groupId + "].");
                position = nextPosition;
            }
        }

        position = 0;
        nextPosition = 0;
        while (msg.get(100312, position)) {
            String groupId = msg.get_string();
            position = msg.get_pos();

            // When the following lookup reports the same position, the id read there is also
            // removed and the cursor is moved to the message length.
            if (msg.get(100312, position)) {
                nextPosition = msg.get_pos();
                String nextGroupId = msg.get_string();
                if (nextPosition == position) {
                    position = msg.get_length();
                    FilterHolder.getInstance().removeSystemFilter(nextGroupId);
                }
            } else {
                // No further id was found, so after removing the current one the loop stops at the
                // check below.
                position = Integer.MAX_VALUE;
            }
            FilterHolder.getInstance().removeSystemFilter(groupId);
            if (position == Integer.MAX_VALUE) {
                break;
            }
        }
        FilterHolder.getInstance().notifyListeners();
    }

    private void handleAgentGroups(message msg) {
        int maxPosition = 0;
        int position = 0, nextPosition = 0;
        int totalNumberOfMessages = 0;
        int numberInOrder = 0;
        // The total count (tag 20005) and the sequence number (tag 20006) are read from the start
        // of the message. Each stays 0 when absent.
        if (msg.get(20005, 0)) {
            totalNumberOfMessages = msg.get_int();
        }
        if (msg.get(20006, 0)) {
            numberInOrder = msg.get_int();
        }


        // Example with a total of 3: message 1 arrives with the counter at 0 and logs the start.
        // The counter then becomes 1, 2 and 3, and at 3 the completion check below logs and resets
        // it. A jump such as counter 1 followed by number 3 is logged but still adopted. A number
        // of 0 skips the order check.
        if (synchCounter + 1 != numberInOrder && numberInOrder != 0) {
            System.out.println("Number is not in order...!");
        } else if (synchCounter + 1 == numberInOrder && synchCounter == 0) {
            System.out.println("Synchronization has started of friends filter...");
        }
        synchCounter = numberInOrder;


        //if group id exist then go on, else other type of information.
        while (msg.get(15038, position)) {

            String groupId = msg.get_string();
            position = msg.get_pos();

            if (msg.get(15038, position)) {
                nextPosition = msg.get_pos();
                // Unlike handleAgentGroupInfo, a repeated position here leaves the group unbounded
                // with Integer.MAX_VALUE instead of the message length.
                if (nextPosition == position) {
                    nextPosition = Integer.MAX_VALUE;
                }
            } else {
                nextPosition = Integer.MAX_VALUE;
            }

            //Look for Changes in Addition or Subtraction of filters.
            if (msg.get(100314, position, nextPosition) || msg.get(100315, position, nextPosition)) {

                /*
                 * Hold on to the first position, it will be used if later we
                 * need to go back in the message.
                 */
                int firstTempPosition = position;
                int lastPosition = -1;

                SystemFilter sysFilter = FilterHolder.getInstance().getSystemFilter(groupId);
                // An unknown group id gets an inactive placeholder filter, so its handler ids are
                // kept. A later type 30111 message with this id renames and activates it through
                // the update-in-place path.
                if (sysFilter == null) {
                    System.out.println("Added filter with no name");
                    sysFilter = new SystemFilter(getNoNameFilerName(), groupId, false);
                    FilterHolder.getInstance().addFilter(sysFilter);
                }
                // lastPosition stops the loop when a lookup does not advance the cursor, which
                // would otherwise repeat the same entry forever.
                while (msg.get(100314, position, nextPosition) && lastPosition != position) {
                    lastPosition = position;
                    String handlerId = msg.get_string();
                    sysFilter.addExactMatch(handlerId);
                    position = msg.get_pos();

                }

                /*
                 * Store the position after the "changes on addition"
                 */
                int positionAfterAdded = position;

                /*
                 * Go back to the first position to read the "changes on removal"
                 */
                position = firstTempPosition;
                lastPosition = -1;
                // Removals are searched again from the group's first position, independent of
                // where the additions ended.
                while (msg.get(100315, position, nextPosition) && lastPosition != position) {
                    lastPosition = position;
                    String handlerId = msg.get_string();
                    sysFilter.removeExactMatch(handlerId);
                    position = msg.get_pos();
                }


                /**
                 * Set the position to continue with in search of next group id.
                 * If the position after "changes on removal" is greater then
                 * that should be used. This might not be the case if there has
                 * been no "changes on removal" at all.
                 */
                position = position > positionAfterAdded ? position : positionAfterAdded;

            } else if (msg.get(15027, position, nextPosition)) {

                SystemFilter sysFilter = FilterHolder.getInstance().getSystemFilter(groupId);
                if (sysFilter == null) {
                    System.out.println("Added filter with no name");
                    sysFilter = new SystemFilter(getNoNameFilerName(), groupId, false);
                    FilterHolder.getInstance().addFilter(sysFilter);
                }
                // Same guard against a cursor that does not advance, as in the addition loop.
                int lastPosition = -1;
                while (msg.get(15027, position, nextPosition) && lastPosition != position) {
                    lastPosition = position;
                    String handlerId = msg.get_string();
                    sysFilter.addExactMatch(handlerId);
                    position = msg.get_pos();

                }
            } else {
                SystemFilter sysFilter = FilterHolder.getInstance().getSystemFilter(groupId);
                if (sysFilter != null) {
                    System.out.println("Got AGENT_GROUPS_MT with empty group information for group " + sysFilter.getName() + " [" + groupId + "]");
                }
                // The cursor is not advanced in this branch. The loop therefore ends here when no
                // following group id exists.
                if (position == Integer.MAX_VALUE || nextPosition == Integer.MAX_VALUE) {
                    break;
                }
            }
        }

        // Completion is logged only when a nonzero counter reaches the announced total.
        if (synchCounter == totalNumberOfMessages && synchCounter != 0) {
            System.out.println("Synchronization is completed of friends filter.");
            synchCounter = 0;
        }
        FilterHolder.getInstance().notifyListeners();
    }

    /**
     * The "noname" prefix plus System.nanoTime gives placeholders created at different moments
     * distinct names.
     */
    private String getNoNameFilerName() {
        return "noname" + System.nanoTime();
    }

    /**
     * Holds the message until the event thread runs the type 30111 parser.
     */
    private class HandleAgentGroupInfoRunner implements Runnable {

        private message agentGroupInfoMessage;

        public HandleAgentGroupInfoRunner(message agentGroupInfoMessage) {
            this.agentGroupInfoMessage = agentGroupInfoMessage;
        }

        @Override
        public void run() {
            handleAgentGroupInfo(agentGroupInfoMessage);
        }
    }

    private class HandleAgentGroupsRunner implements Runnable {

        private message agentGroupsMessage;

        public HandleAgentGroupsRunner(message agentGroupsMessage) {
            this.agentGroupsMessage = agentGroupsMessage;
        }

        @Override
        public void run() {
            handleAgentGroups(agentGroupsMessage);
        }
    }
}
