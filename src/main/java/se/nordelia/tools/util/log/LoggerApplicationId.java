package se.nordelia.tools.util.log;

import MC2_Logging_Service.LoggerPackage.Application_Identifier;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Convenience methods for retrieving MC2_Logging_Service application identifier's
 * Compiles the list of possible application identifier's each time the getApplicationIds method is invoked
 * Retrieving the application id that corresponds to the stored value is done when invoking
 * getApplicationId
 *
 */
public class LoggerApplicationId
{
    private int value;

    public LoggerApplicationId(int value) {
        this.value = value;
    }

    /**
     * Scans values 0, 1, 2, ... and stops at the first value with no constant, so only a run
     * contiguous from 0 is listed: constants valued 0, 1 and 3 give two names. A reflection error
     * ends the scan with what was collected so far.
     */
    public static String[] getApplicationIds() {
        ArrayList results = new ArrayList();
        int value = 0;
        String result = "";
        do {

            try {

                result = getApplicationIdFromValue(value++);
                if (!result.equals("UNKNOWN"))
                    results.add(result);

            } catch (Exception e) {
                break;
            }

        } while (!result.equals("UNKNOWN"));



        String [] stringResult = (String[]) results.toArray(new String[results.size()]);
        return stringResult;
    }

    /**
     * Returns "" when reflection fails; toString then gives e.g. "(7)".
     */
    public String getApplicationId() {

        try {
            return getApplicationIdFromValue(value);
        } catch (Exception e){};

        return "";
    }

    public static String getApplicationIdFromValue(int value) throws  ClassNotFoundException,
    IllegalArgumentException, IllegalAccessException {

        // Matches static fields typed as the class itself; for static fields the object passed to
        // get is ignored. A constant named UNKNOWN cannot be told apart from no match.
        Class cls = Class.forName("MC2_Logging_Service.LoggerPackage.Application_Identifier");
        Field [] fieldlist = cls.getDeclaredFields();
        for (int i = 0; i < fieldlist.length; i++) {

            Field fld = fieldlist[i];
            if (fld.getType().equals(cls))
                if (value == ((Application_Identifier)fld.get(cls)).value())
                    return fld.getName();
        }

        return "UNKNOWN";
    }

    /**
     * @return Returns the value.
     */
    public int getValue() {
        return value;
    }
    /**
     * @param value The value to set.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String toString() {
        return getApplicationId() + "(" + value + ")";
    }
}
