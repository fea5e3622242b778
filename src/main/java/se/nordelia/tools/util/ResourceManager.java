/*
 * Keeps one process-wide locale, its weekday names and an optional resource bundle. Every
 * initialize call picks the locale, falling back to the current default when language and country
 * are both empty. It also makes that locale the JVM and JOptionPane default and caches its weekday
 * names in static fields. getInstance initializes lazily with the default locale and a fixed
 * bundle base, and the static getters return null until one of these has run.
 */
package se.nordelia.tools.util;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class ResourceManager {

    /**
     * These statics are overwritten by every initialize call, so the most recent call decides what
     * all getters return.
     */
    private static Locale locale;
    private static String[] dayNamesShort;
    private static String[] dayNames;
    private static ResourceManager resourceManager = null;
    private ResourceBundle res;

    private ResourceManager(String language, String country, String resourceBase) {
        this(language, country);
        // Runs after the two-argument constructor has chosen the locale; getBundle throws
        // MissingResourceException when no bundle exists for the base name.
        res = ResourceBundle.getBundle(resourceBase, locale);
    }

    private ResourceManager(String language, String country) {
        if (language.equals("") && country.equals("")) {
            locale = Locale.getDefault();
        } else {
            locale = new Locale(language, country);
        }
        JOptionPane.setDefaultLocale(locale);
        Locale.setDefault(locale);
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
        // Both arrays are indexed by Calendar day constants: element 0 is empty and elements 1 to
        // 7 run Sunday to Saturday.
        dayNamesShort = dateFormatSymbols.getShortWeekdays();
        dayNames = dateFormatSymbols.getWeekdays();
    }

    public static void initialize(String language, String country, String resourceBase) {
        resourceManager = new ResourceManager(language, country, resourceBase);
    }

    /**
     * This form loads no bundle, so getResourceBundle returns null afterwards.
     */
    public static void initialize(String language, String country) {
        resourceManager = new ResourceManager(language, country);
    }

    public static ResourceManager getInstance() {
        // Only runs when no initialize call has happened yet; an earlier explicit locale and
        // bundle are kept.
        if (resourceManager == null) {
            initialize("", "", "se.nordelia.clearcoach.client.resource.Resource");
        }
        return resourceManager;
    }

    public static Locale getLocale() {
        return locale;
    }

    public static String[] getDayNamesShort() {
        return dayNamesShort;
    }

    public static String[] getDayNames() {
        return dayNames;
    }

    public ResourceBundle getResourceBundle() {
        return res;
    }

    public String getLocalizedDisplayNameForLocale() {
        return locale.getDisplayName(locale);
    }
}
