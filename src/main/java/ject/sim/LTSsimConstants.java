/*
 * Names the int indexes for the simulator window's panels, buttons, labels and fields. Each group
 * restarts its own numbering, so a value has meaning only within its group. Two names can share an
 * index, and some indexes in a range are left unused.
 */
package ject.sim;

/**
 * This interface defines the consants which are used to
 * define the GUI (LTSsimFrame).
 *
 */
public interface LTSsimConstants{
	int eventPanel				= 0;
		/**
		 * ccPanel is defined as eventPanel, so both names address panel 0.
		 */
		static int ccPanel		= eventPanel;
		static int telPanel		= 1;
		static int errorPanel	= 2;
	static int statusTelPanel	= 3;
	static int statusCCPanel	= 4;
	static int setStatePanel	= 5;
	static int receivedMessagesPanel = 6;
	
	static int monitor_startButt	= 0;
	static int proceedingButt		= 1;
	static int alertingButt			= 2;
	static int connectButt			= 3;
	static int disconnect_aButt 	= 4;
	static int disconnect_hButt		= 5;
	static int log_onButt			= 6;
	static int log_offButt			= 7;
	static int transferButt			= 8;
	static int conferenceButt		= 9;
	static int incomingButt			=10;
	static int holdButt				=11;
	static int unholdButt			=12;
	static int failedButt			=13;
	static int readyButt			=14;
	static int not_readyButt		=15;
	static int work_not_readyButt	=16;
	static int errorButt			=17;
	
	/**
	 * Button indexes jump from 17 to 20. setStateButt takes 18, and 19 is not assigned.
	 */
	static int monitor_eventButt	=20;
	static int CRIButt				=21;
	static int cbReqButton			=22;
	static int makeCBButton			=23;
	
	static int sendStringCRI		=24;
	static int sendBoolCRI			=25;
	static int sendComboCRI			=26;
	
	/**
	 * Label and field indexes start again from 0, separate from the panel and button numbers.
	 */
	static int statusTelLabel = 0;
	static int statusCCLabel = 1;

	static int setStateButt = 18;
	
	static int stateField = 0;
	static int criField = 1;
}
