package com.pelririo;

import java.util.EventObject;

/**
 * Win32 Service Control Event.
 */
public class Win32ServiceEvent extends EventObject {

   public static final int SERVICE_CONTROL_STOP=1;
   public static final int SERVICE_CONTROL_SHUTDOWN=5;
   public static final int SERVICE_CONTROL_USER=128;
   public static final int SERVICE_CONTROL_USER_MAX=255;

   int m_serviceEvent;

   /**
    * Constructor for the Win32ServiceEvent object
    *
    * @param source the event source
    * @param serviceEvent the service control code
    */
   public Win32ServiceEvent(Object source, int serviceEvent) {
      super(source);
      m_serviceEvent=serviceEvent;
   }

   /**
    * Gets the serviceEvent attribute of the Win32ServiceEvent object
    *
    * @return The serviceEvent value
    */
   public int getServiceEvent() {
      return m_serviceEvent;
   }

   /**
    * Sets the serviceEvent attribute of the Win32ServiceEvent object
    *
    * @param serviceEvent The new serviceEvent value
    */
   public void setServiceEvent(int serviceEvent) {
      m_serviceEvent=serviceEvent;
   }

}
