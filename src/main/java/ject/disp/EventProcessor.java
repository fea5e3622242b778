package ject.disp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import ject.util.Log;
import ject.util.TraceUtility;
import ject.util.message;
import ject.util.messageConstants;

/** 
 * Finds the proper handler for each message type
 * and relays the message to it.
 *
 */

public class EventProcessor implements Runnable, Acceptor, messageConstants {
	private BoundedBuffer buff_;
	private Hashtable table_ = new Hashtable();
	
	
	public EventProcessor(BoundedBuffer b) {
		buff_ = b;
		// The consumer thread starts here, so messages may be delivered before any handlers are
		// added.
		new Thread(this).start();
	}
	
	/**
	 *  sends a message to its targets if any
	 */
   public void send(message msg) {
		Log.logMsg(this,"send","",msg);
       System.out.println("Message type : "+TraceUtility.getMessageNameForConstant(String.valueOf(msg.get_type()))+"  ["+msg.get_type()+"]");
		// handlers registered for the message class
		Integer i = (Integer)msg.get_class();		
		Vector b =  (Vector)table_.get(i);
		if (b != null) {
			Enumeration p = b.elements();
			while(p.hasMoreElements()){
				EventHandler tmp = (EventHandler)p.nextElement();
                if(tmp != msg.originator()){
                    tmp.handleEvent(msg);
                }
				
			}
		}
		
	   // messages of class 3003 are not dispatched by type
        if ( i.intValue() == 3003 ) {
            return;
        }
        
		// handlers registered for the message type
		i = (Integer)msg.get_type();
		b =  (Vector)table_.get(i);
		if (b != null) {
			Enumeration p = b.elements();
			while(p.hasMoreElements()){
				
				EventHandler tmp = (EventHandler)p.nextElement();
                if(tmp != msg.originator()){
                    tmp.handleEvent(msg);
                }
			}
		}
		
	
    }
   /**
    * this method adds a handler to a message
    */
	public void addHandler(int message_class,EventHandler h) {
		Log.logStr(this,"addHandler","Adding handler for : "+message_class);
		// Classes and types share one key space. Duplicates are not checked, so adding a handler
		// twice delivers each message to it twice.
		Integer i = new Integer(message_class);
		Vector b =  (Vector)table_.get(i);
		if(b==null) {
			b = new Vector();
			table_.put(i, b);
		}
		b.addElement(h);
	}
	/**
	 * this method removes a handler from a message
	 */
	public void removeHandler(int message_class,EventHandler h) {
		Integer i = new Integer(message_class);
		Vector b =  (Vector)table_.get(i);
		if(b != null){
			b.removeElement(h);
		}
	}
	
	/**
	 * 
	 * @param Eventtype
	 * @return number of classes containing functions that are be able to handle Eventtype
	 */
	public int getNumberOfSubscribers(int Eventtype) {
		// The int is boxed to an Integer, matching the keys stored by addHandler.
		Vector vec = (Vector)table_.get(Eventtype);
		if(vec==null) {
			return 0;
		}
		return vec.size();
	}
	
	/**
	 * thread keeps everything running
	 */
	public void run() {
		message msg;
		while(true) {
			// A handler's exception is caught here, so the loop continues. The remaining handlers
			// for that message are skipped.
			try{
				msg = (message)buff_.take();
				send(msg);
				Thread.sleep(1);

			} catch(Exception e) {
				System.out.println("EventProcessor, exception in run metohod");
				e.printStackTrace(System.out);
			}
		}
	}
	
	
}
