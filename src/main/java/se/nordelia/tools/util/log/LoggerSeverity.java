/*
 * Maps integer severity codes to the names of the Severity_Level constants by reflection, dropping
 * the SL_ prefix, and lists all names by probing codes from 0 upward. An instance holds one code;
 * toString shows it as name(code).
 */
package se.nordelia.tools.util.log;

import MC2_Logging_Service.LoggerPackage.Severity_Level;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Convenience methods for retrieving MC2_Logging_Service severities
 * Compiles the list of possible severities each time the getSeverities method is invoked
 * Retrieving the severity that corresponds to the stored value is done when invoking
 * getSeverity
 *
 */

public class LoggerSeverity {
        private int value;

        public LoggerSeverity(int value) {
            this.value = value;
        }

        /**
         * Collects names for 0, 1, 2 and onward until the first code without a constant; that code
         * is not added and any code after such a gap is never reached.
         */
        public static String [] getSeverities() {
            ArrayList results = new ArrayList();
            int value = 0;
            String result = "";
            do {

                try {

                    result = getSeverityFromValue(value++);
                    if (!result.equals("UNKNOWN"))
                        results.add(result);

                } catch (Exception e) {
                    break;
                }

            } while (!result.equals("UNKNOWN"));

            String [] stringResult = (String[]) results.toArray(new String[results.size()]);
            return stringResult;
        }

        public String getSeverity() {

            return getSeverityFromValue(value);
        }

        public static String getSeverityFromValue(int value) {

            try {

                // The class is loaded by name on each call; if that fails the Throwable is printed
                // and "UNKNOWN" returned.
                Class cls = Class.forName("MC2_Logging_Service.LoggerPackage.Severity_Level");
                Field [] fieldlist = cls.getDeclaredFields();
                for (int i = 0; i < fieldlist.length; i++) {
                    try {
                        Field fld = fieldlist[i];

                        // The type check keeps only constants of the class's own type, skipping
                        // its other fields; a field whose read fails is printed and the scan
                        // continues.
                        if (fld.getType().equals(cls))
                            if (value == ((Severity_Level)fld.get(cls)).value()) {
                                String name = fld.getName();

                                // Cuts through the first "SL_", e.g. "SL_FOO" gives indexOf 0,
                                // substring(3), "FOO"; names without it are returned whole.
                                if (name.indexOf("SL_") > -1)
                                    name = name.substring(name.indexOf("SL_") + 3);

                                return name;
                            }

                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                return "UNKNOWN";
            } catch (Throwable t) {
                t.printStackTrace();
                return "UNKNOWN";
            }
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
            return getSeverity() + "(" + value + ")";
        }
    }
