/*
 * Starts the application. The constructor sets the look and feel, runs a jar check on Windows, and
 * loads the ini file from the arguments. It then shows the splash window and polls it until it
 * reports ini values defined, creates the shared Dispatcher and Admin, and finally handles the
 * command line. The static dispatcher helpers and shutDown read the static dispatcher and admin,
 * so the constructor must have created them first. The listener list is copy-on-write: add and
 * remove publish a new Vector under the lock, so fireShutdown can walk the snapshot it reads
 * without locking.
 */
package ject.main;

import java.util.Vector;

import javax.swing.UIManager;

import ject.admin.Admin;
import ject.disp.Dispatcher;
import ject.disp.EventHandler;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.ic.gui.AboutBox;
import ject.ic.gui.Splasher;
import ject.natives.NativeWindowsUtil;
import ject.util.JarHandler;
import ject.util.Log;
import ject.util.iniFile;

import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.util.MainInterface;

/**
 *	The main point of entry for this application
 */
public class ECTmain implements MainInterface {

	/**
	 * Set from <code>JarHandler</code> when a restart is needed; startup then stops
	 * before the command line is handled.
	 */
	public static boolean needsRestart = false;
	/**
	 * Computed once when the class loads; a name starting with "Windows" lowercases to
	 * "windows..." and sets isWindows, and one starting with "Mac" sets isMac.
	 */
	public static String os = System.getProperty("os.name"); //$NON-NLS-1$
	public static boolean isWindows = (System.getProperty("os.name").toLowerCase().startsWith("windows")); //$NON-NLS-1$//$NON-NLS-2$
	public static boolean isMac = (System.getProperty("os.name").toLowerCase().startsWith("mac")); //$NON-NLS-1$ //$NON-NLS-2$

	protected static Dispatcher  dispatcher;
	protected static Admin		   admin;
    static 				              boolean traceStartup             =  true;
	
	/**
	 * Null until an ECTmain is constructed; each construction overwrites it, so getInstance
	 * returns the latest one.
	 */
	private  	  static ECTmain	  instance		 =   null;	
	/**
	 * Stays null until the first addShutdownListener; after that it is replaced as a whole, never
	 * changed in place.
	 */
	private transient Vector        shutdownListeners = null;
	
	public ECTmain(String args[]){

		instance = this;
		
        // Startup timer 
        long startup_timer =  System.currentTimeMillis();
		
		// A look-and-feel failure is only printed, and startup goes on.
		try{
			// use our own look & feel
			UIManager.setLookAndFeel(
				        new ClearITLookAndFeel());
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
        // --- Create jarHandler ---
         
		
        long time_marker    = System.currentTimeMillis();		
		// On Windows the result of checkJar becomes needsRestart; on other systems needsRestart
		// keeps its value and a NativeWindowsUtil is constructed instead.
		if (isWindows()) {			
			JarHandler jarHandler = new JarHandler();			
			needsRestart =  jarHandler.checkJar();
			System.out.println("Created JarHandler ["+ (System.currentTimeMillis() - time_marker) +"ms]");
		}else {
			System.out.println("System does not support dlls , not creating JarHandler.");
			new NativeWindowsUtil();
		}
		
        // --- Create iniFile ---
           
        time_marker    = System.currentTimeMillis();
		// Must come before the splash window, which is given iniFile.getInstance().
		iniFile.getNewInstance(args);
		System.out.println("Created IniFile ["+ (System.currentTimeMillis() - time_marker) +"ms]");		
		
        // --- Show splash window ---

        time_marker    = System.currentTimeMillis();		
		Splasher.showSplashWindow(iniFile.getInstance());
        Splasher.getInstance().addStatus(AboutBox.getShortVersionString(),false);         	
		System.out.println("Created SplashWindow ["+ (System.currentTimeMillis() - time_marker) +"ms]");
					
        // Waits until the ini values are defined
	   	  boolean ready = Splasher.getInstance().iniValuesDefined();
	   	  
	   	  // Blocks the constructor, checking every 100 ms; an interrupt prints the trace and exits
	   	  // with status 0.
	   	  while (!ready){
	   		 try {
	   			 
				 Thread.sleep(100);	   			 
				 ready = Splasher.getInstance().iniValuesDefined();
				 
			 } catch (InterruptedException e) {
				e.printStackTrace();
				System.exit(0);
			 }
	   	  }	   	  
	   	  
        // --- Create Dispatcher --- 
		  
        time_marker    = System.currentTimeMillis();
		// Created only after the ini values are defined; the static helpers below dereference
		// dispatcher and throw NullPointerException if called before this line.
		dispatcher = new Dispatcher();		
		System.out.println("Created Dispatcher ["+ (System.currentTimeMillis() - time_marker) +"ms]");
		  
        // --- Create admin --- 
		  
        time_marker    = System.currentTimeMillis();
		admin      = new Admin();
		System.out.println("Created Admin object ["+ (System.currentTimeMillis() - time_marker) +"ms]");
		System.out.println("Total startup sequence [" +  (System.currentTimeMillis() - startup_timer) + "ms]");
		
		// A restart skips only the command line; Dispatcher and Admin have already been created.
		if (needsRestart)return;
        
        // handle command line. Currently only "-external_command CMD" is accepted,
        // which just executes the given command.
        
		for(int i=0;i<args.length;i++){
			// Matched case-insensitively, so "-EXTERNAL_COMMAND run" executes "run"; a flag in
			// last position has no value and is ignored.
			if(args[i].equalsIgnoreCase("-external_command")){
				if(i+1<args.length){
					String command = args[i+1];
					System.out.println("Found a command to execute: '"+command+"'.");
					try{						
						Runtime.getRuntime().exec(command);
						System.out.println("Command sent to runtime.");
					}
					catch(Exception ex){
						System.out.println("Error while executing command. "+ex.getMessage());
						ex.printStackTrace();
					}
					// Only the first flag that has a value is handled, even if its exec failed.
					break;
				}
			}
		}	  
	}	
	
	public static ECTmain getInstance(){
		return instance;
	}
	
	public static boolean isWindows(){
		return isWindows;
	}
	
	public  static void addHandlerToDispatcher(int event_class, EventHandler eventhandler) {
        dispatcher.addHandler(event_class,eventhandler);
    }
	
	public  static void removeHandlerFromDispatcher(int event_class, EventHandler eventhandler) {
        dispatcher.removeHandler(event_class,eventhandler);
    }
	
	public static int getNumOfEventSubscribers(int event_class){
        return dispatcher.getNumberOfSubscribers(event_class);
    }
	
	public static int getNumberOfMessagesInQueue(){
        return dispatcher.getNumberOfMessagesInQueue();
    }
	
	public static void main(String args[]) {

       new ECTmain(args);
	}
    
	@Override
	public void shutDown() {
		
		// Listeners are told before Admin starts its shutdown; the event source is the static
		// instance, not necessarily this.
		ECTmain.getInstance().fireShutdown(new ShutdownEvent(ECTmain.getInstance()));
		
		System.out.println("shutdown in ectmain");
		
        // Without an Admin the process logs and exits with status 0 at once.
        if (admin != null) {                       
        	admin.initShutDown();
        }
        else {
            Log.logStr("ECTmain","getAdminInstance","admin == null");
            System.exit(0);
        }
    }
	
	protected void fireShutdown(ShutdownEvent e) {
		
		if (shutdownListeners != null) {			
			Vector listeners = shutdownListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((ShutdownListener) listeners.elementAt(i)).shuttingDown(e);
			}
		}
	}
	
	public synchronized void removeShutdownListener(ShutdownListener l) {
		if (shutdownListeners != null && shutdownListeners.contains(l)) {
			Vector v = (Vector) shutdownListeners.clone();
			v.removeElement(l);
			shutdownListeners = v;
		}
	}

	public synchronized void addShutdownListener(ShutdownListener l) {
		// A duplicate listener leaves the field untouched, so no copy is published.
		Vector v = shutdownListeners == null ? new Vector(2) : (Vector) shutdownListeners.clone();        
		if (!v.contains(l)) {            
			v.addElement(l);
			shutdownListeners = v;        
		}
	}
}
