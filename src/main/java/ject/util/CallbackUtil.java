/*
 * Supplies callback status codes in three ways: six standard statuses, coded 1 to 6, whose
 * descriptions come from the language resource bundle when the class loads; custom statuses parsed
 * from a "code=name|..." string; and validation of a code against both. It also formats an offset
 * in seconds as days:hours:minutes.
 */
package ject.util;

import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import ject.resource.language.ResourceManager;

public class CallbackUtil {
    static
    Vector standardCallbackStatus = new Vector();

    static CallbackStatus
    CALLBACK_SUCCESSFULL_CALL = null;

    static CallbackStatus
    CALLBACK_NO_ANSWER   = null;

    static CallbackStatus
    CALLBACK_BUSY = null;

    static CallbackStatus
    CALLBACK_FAX_DATA = null;

    static CallbackStatus
    CALLBACK_WRONG_NUMBER = null;

    static CallbackStatus
    CALLBACK_NEW_CALLBACK = null;

    static {
        ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
        CALLBACK_SUCCESSFULL_CALL = new CallbackStatus(res.getString("SuccessfulCall"), 1);
        CALLBACK_NO_ANSWER = new CallbackStatus(res.getString("NoAnswer"), 2);
        CALLBACK_BUSY = new CallbackStatus(res.getString("Busy"), 3);
        CALLBACK_FAX_DATA = new CallbackStatus(res.getString("Fax_Data"), 4);
        CALLBACK_WRONG_NUMBER = new CallbackStatus(res.getString("WrongNumber"), 5);
        CALLBACK_NEW_CALLBACK = new CallbackStatus(res.getString("NewCallback"), 6);

        standardCallbackStatus.add(CALLBACK_SUCCESSFULL_CALL);
        standardCallbackStatus.add(CALLBACK_NO_ANSWER);
        standardCallbackStatus.add(CALLBACK_BUSY);
        standardCallbackStatus.add(CALLBACK_FAX_DATA);
        standardCallbackStatus.add(CALLBACK_WRONG_NUMBER);
        standardCallbackStatus.add(CALLBACK_NEW_CALLBACK);
    }

    /**
     * Codes 1 to 6 are accepted without reading statusString. Any other code must match a custom
     * entry. For example, 12 with "12=Later|13=Never" returns true, while 0 with "" returns false.
     */
    public static boolean validateCallbackCode(int code, String statusString) {
        // Check if the code is of standard type first
        // Check standardcodes
        if ((code > 0) && (code < 7)) {
            System.out.println("Validating callback code \""+code+"\". Code is of standard type");
            return true;
        } else {
            Vector custom = getCallbackStatuses(statusString);
            for (int ii = 0; ii < custom.size(); ii++) {
                CallbackStatus customStatus = (CallbackStatus)custom.elementAt(ii);
                if (customStatus.getCode() == code) {
                    System.out.println("Validate callback code \""+code+"\". Code found for callbackstatus "+customStatus.getDescription());
                    return true;
                }
            }
            System.out.println("Validating callback code \""+code+"\". Code not found. code is not valid.");
            return false;
        }
    }

    /**
     * Returns the shared vector itself, so a caller's changes are seen by every later caller.
     */
    public static Vector getStandardCallbackStatuses() {
        return standardCallbackStatus;
    }

    /**
     * An empty string yields an empty vector. Each entry is expected to contain '=', and the name
     * is everything after the first '='. Entries with non-integer codes are logged and skipped.
     * For example, "7=Call later|x=Bad" yields one status, code 7.
     */
    public static Vector getCallbackStatuses(String statusString) {
        Vector temp = new Vector();
        if (!statusString.equals("")) {
            StringTokenizer tok = new StringTokenizer(statusString, "|");
            while (tok.hasMoreElements()) {
                String callbackStatus = tok.nextToken();
                String resultCodeString = callbackStatus.substring(0, callbackStatus.indexOf("="));
                String name = callbackStatus.substring(callbackStatus.indexOf("=") + 1);
                try {
                    int statusCode = Integer.parseInt(resultCodeString);
                    CallbackStatus callbackObject = new CallbackStatus(name, statusCode);
                    temp.add(callbackObject);
                } catch (NumberFormatException ex) {
                        System.out.println("*** error in callbackstatus string status not integer : "+
                                            callbackStatus+" ("+statusString+")");
                }
            }
        }
        return temp;
    }


    // --------------------------------------------------------------------
  /* Metoden som kan anropas då  du vill att offset ska finnas tillgängligt,
    exempelvis i databasen.
      Skickar du in ett värde som är mindre än eller lika med 0 returnerar metoden 00:00:00
      oavsett. */
    public static String getCbsOffsetString(long offset) {
        if(offset<=0L) {
            System.out.println("Offset is "+offset+" returning \"00:00:00\" offset string");
            return "00:00:00";
        }else {
            // Splits the offset into days, hours, minutes and seconds. For example, 90061 gives 1
            // day, 1 hour, 1 minute and 1 second, printed as "01:01:01".
            int days = (int)(offset/(long)(60L*60L*24L));
            offset-=(long)(days*(60*60*24));

            int hours = (int)(offset/(long)(60L*60L));
            offset-=(long)(hours*(60*60));
            int mins = (int)(offset/(long)60L);
            offset-=(long)(mins*60);
            int seconds = (int)offset;
            // Seconds are not printed but round the minutes: 30 or more adds a minute and carries
            // upward. For example, 3599 becomes 59 minutes plus a rounded minute, giving
            // "00:01:00".
            if(seconds >= 30) {
                mins++;
                if(mins == 60) {
                    mins = 0;
                    hours++;
                    if(hours == 24) {
                        hours = 0;
                        days++;
                    }
                }
            }

            // Each field is padded to two digits; days above 99 print in full, so the string can
            // exceed eight characters.
            String offsetString = ((days < 10) ? "0" +days : "" + days) + ":" +
                                  ((hours < 10) ? "0" + hours : "" + hours) + ":" + ((mins < 10) ? "0" + mins : ""+mins);
        return offsetString;
        }

    }
}
