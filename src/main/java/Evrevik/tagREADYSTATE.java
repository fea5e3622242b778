/*
 * Named int values for the five readiness stages, numbered 0 through 4 in order.
 */
package Evrevik;

public abstract class tagREADYSTATE {

   public static int READYSTATE_UNINITIALIZED = 0;
   public static int READYSTATE_LOADING = 1;
   public static int READYSTATE_LOADED = 2;
   public static int READYSTATE_INTERACTIVE = 3;
   public static int READYSTATE_COMPLETE = 4;

}
