/*
 * Wraps one static SplashWindow built from the ini settings table. showSplashWindow creates the
 * instance, shows the window and starts a thread that polls stop every 500 ms; once
 * discardSplashWindow or a shutdown event sets stop, that thread marks the ini values defined and
 * disposes the window. getInstance returns null until showSplashWindow has run.
 */
package ject.ic.gui;

import java.util.Hashtable;

import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.main.ECTmain;
import ject.util.iniFile;

/**
 * The Splasher lets you
 * - show a {@link SplashWindow}
 * - add statuses which are shown in the {@link SplashWindow}
 * 
 */
public class Splasher implements Runnable, ShutdownListener {
	
	private static Splasher splasher;
	private static Thread thread;
	/**
	 * Volatile so the polling thread sees the write made by discardSplashWindow from another
	 * thread.
	 */
	volatile boolean stop = false;
	private SplashWindow splashWindow;

	
	private Splasher(Hashtable settingsTable) {
		
		splashWindow = new SplashWindow(settingsTable);
		ECTmain.getInstance().addShutdownListener(this);
	}


	public static void showSplashWindow(iniFile ini) {
		
		splasher = new Splasher(ini.settingsTable);
		splasher.splashWindow.setVisible(true);
		thread = new Thread(splasher);
		thread.start();
	}
	
	public static Splasher getInstance() {
		return splasher;
	}
	
	public void discardSplashWindow() {
		
		splashWindow.toFront();
		stop = true;
	}
	
	@Override
	public void run() {
		// An interrupt disposes the window but does not end the loop; only stop does.
		while(!stop) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				
				splashWindow.setIniValuesDefined(true);
				splashWindow.dispose();
			}
		}

		splashWindow.setIniValuesDefined(true);
		splashWindow.dispose();
	}

	public void addStatus(String status, boolean shouldTIckProgress) {
		splashWindow.addStatus(status);
		
		if(!shouldTIckProgress) {
			return;
		}
		splashWindow.tickProgress();
	}
	
	public void tickProgress() {

		splashWindow.tickProgress();
	}
	
	@Override
	public void shuttingDown(ShutdownEvent e) {

		discardSplashWindow();
		System.out.println("Shutting down in Splasher...");
	}


	public boolean iniValuesDefined() {
		
		// Goes through the static instance last set by showSplashWindow.
		return splasher.splashWindow.isIniValuesDefined();
	}
}
