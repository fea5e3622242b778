package se.nordelia.clearagent.friends;

import java.util.ArrayList;
import java.util.Vector;

import ject.friends.friendsData;
import ject.main.MessageWrapper;
import ject.util.Subject;
import ject.util.stat_messageHandler;

import se.nordelia.clearagent.friends.multicast.MulticastHandler;
import se.nordelia.clearagent.friends.multicast.util.FriendsUtil;
import se.nordelia.clearagent.friends.socket.SocketHandler;

/**
 * Holds the friends list and handles friendspanel related actions.
 */
public class FriendsHandler extends Subject
{
    /**
     * Every constructor overwrites this, so getInstance returns the most recently created handler,
     * or null before any is created.
     */
    private static FriendsHandler instance;
    MulticastHandler multicastHandler;

    /**
     * Live list handed out by getFriendsArray; only getArraySize takes the handler's lock.
     */
    private ArrayList<friendsData> arrayList = new ArrayList<friendsData>(); 		//friends status list.

    public FriendsHandler()
    {
    	instance = this;
	    // FriendsUtil is created before any MulticastHandler, which may depend on it.
	    new FriendsUtil();
	    // only create a multicast handler when a message handler is present
	    if ( stat_messageHandler.instance !=null)
	    	multicastHandler = new MulticastHandler();
    }

    /**
     * With createMulticastHandler false, multicastHandler stays null and getMulticastHandler
     * returns null.
     */
    public FriendsHandler(boolean createMulticastHandler, boolean debugFriends, int updateInterval) {
        instance = this;
        // set multicast update interval
        new FriendsUtil(updateInterval, debugFriends);
        if (createMulticastHandler)
            multicastHandler = new MulticastHandler(false, debugFriends);
    }
    
	public static FriendsHandler getInstance()
	{
		return instance;
	}

    /**
     * -------------------------------------------------------------------------------
     * Method returns the vector of observers
     *
     * @return
     * -------------------------------------------------------------------------------
     */
    public Vector getObservers()
    {
    	return observers;
    }
    
    /**
     * May return null when no multicast handler was created.
     */
    public MulticastHandler getMulticastHandler()
    {
    	return multicastHandler;
    }

    public ArrayList<friendsData> getFriendsArray()
    {
    	return arrayList;
    }
    
    public synchronized int getArraySize()
    {
    	return arrayList.size();
    }
 
    /**
     * -------------------------------------------------------------------------------
     * If the disableTimer is not running and a friend is clicked
     * with this method a command is sent that
     * instructs to call the clicked friends phone number.
     *
     * @param friend A friendsData object.
     * @return If the call was sent successfully
     * -------------------------------------------------------------------------------
     */
    public boolean callFriend(friendsData friend)
    {
    	// Clicks are dropped while the disable timer runs, and the method returns false.
    	if ( !FriendsUtil.getInstance().isDisableTimerRunning() )
        {
           try
            {
                // The parsed value is discarded; this only rejects phones that are not a plain
                // int, such as "08-123" or values beyond int range.
                Integer.parseInt(friend.getPhone());
            }
            catch (NumberFormatException e)
            {
                System.out.println("Error in number, unable to convert '" + friend.getPhone() + "' to a valid number");
                return false;
            }

	    	// The message carries the phone as the original string, not the parsed int, so leading
	    	// zeros are kept.
	    	MessageWrapper mess= new MessageWrapper(this, 2008 , -1);
	    	mess.add(7,friend.getPhone());
    		mess.set_class(30011);

	    	mess.send();
            return true;
        }
        else
        {
            System.out.println("Ignoring click in friendstable, update in progress...");
        }
        return false;
    }
    
    /**
     * -------------------------------------------------------------------------------
     * Clears the agent list on logout.
     * -------------------------------------------------------------------------------
     */
    public void clearFriends()
    {
    	// Does nothing when no SocketHandler exists yet.
    	if(SocketHandler.getInstance() != null){
	    	System.out.println("Clearing friends on logout !");
	        SocketHandler.getInstance().clearAgentList(null);
    	}
    }

    /**
     * -------------------------------------------------------------------------------
     * Adds the friend to the friends array unless it is already there.
     * -------------------------------------------------------------------------------
     */
    public void modifyFriendsArray(friendsData newFriend)
    {
        // Duplicates are judged by friendsData.equals.
        if(!arrayList.contains(newFriend))
            arrayList.add(newFriend);
    }	
}
