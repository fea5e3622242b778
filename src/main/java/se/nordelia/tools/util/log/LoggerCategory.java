/*
 * Maps integer category codes to the names of the Category constants by reflection, dropping the
 * CAT_ prefix, and lists all names by probing codes upward from 0. An instance holds one code and
 * shows it as name(code).
 */
package se.nordelia.tools.util.log;

import MC2_Logging_Service.LoggerPackage.Category;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Convenience methods for retrieving MC2_Logging_Service categories
 * Compiles the list of possible categories each time the getCategories method is invoked
 * Retrieving the category that corresponds to the stored value is done when invoking
 * getCategory
 *
 */

public class LoggerCategory {

        private int value;

        public LoggerCategory(int value) {
            this.value = value;
        }

        /**
         * Probes 0, 1, 2 and onward and stops at the first code with no constant, so a code past a
         * gap is never listed; the failing code is not added.
         */
        public static String [] getCategories() {

            ArrayList results = new ArrayList();
            int value = 0;
            String result = "";
            do {

                try {

                    result = getCategoryFromValue(value++);
                    if (!result.equals("UNKNOWN"))
                        results.add(result);

                } catch (Exception e) {
                    break;
                }

            } while (!result.equals("UNKNOWN"));



            String [] stringResult = (String[]) results.toArray(new String[results.size()]);
            return stringResult;
        }

        public String getCategory() {
            return getCategoryFromValue(value);
        }

        /**
         * Only fields whose type is Category itself count, and for static fields fld.get ignores
         * its argument; a field that fails is printed and skipped, and any other failure gives
         * "UNKNOWN".
         */
        public static String getCategoryFromValue(int value) {

			try {

				Class cls = Class.forName("MC2_Logging_Service.LoggerPackage.Category");
				Field [] fieldlist = cls.getDeclaredFields();
				for (int i = 0; i < fieldlist.length; i++) {
					try {
						Field fld = fieldlist[i];

						if (fld.getType().equals(cls))
							if (value == ((Category)fld.get(cls)).value()) {
								String name = fld.getName();

								// Everything through the first "CAT_" is cut, e.g. "CAT_FOO" gives
								// indexOf 0, substring(4), "FOO".
								if (name.indexOf("CAT_") > -1)
									name = name.substring(name.indexOf("CAT_") + 4);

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
            return getCategory() + "(" + value + ")";
        }
    }
