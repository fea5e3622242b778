/*
 * Holds one process-wide locale setting for the application: initialize sets the static locale,
 * makes it the JVM default and caches that locale's weekday names. The three-argument initialize
 * also loads a ResourceBundle for the locale. The static getters read only the static fields,
 * while getResourceBundle needs the instance from getInstance. Each initialize call replaces all
 * of this state, and until the first call every getter returns null.
 */
package ject.resource.language;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceManager {
	
	private static  Locale locale;
	private static  String[] dayNamesShort;
	private static  String[] dayNames;
	
	private static ResourceManager resourceManager = null ;
	
	private ResourceBundle res;
	
	/**
	 * The call to this(...) sets the locale first, so getBundle loads the bundle for the chosen
	 * locale and not the previous one.
	 */
	private ResourceManager(String language, String country, String resourceBase){
		this(language, country);
		res = ResourceBundle.getBundle(resourceBase, ResourceManager.locale);
	}
	
	private ResourceManager(String language, String country){
		// Both empty means the JVM default locale is kept; a null language or country throws here.
		if(language.equals("") && country.equals("")){
			locale = Locale.getDefault();
		}else{
			locale = new Locale(language,country);		
		}
		
		// Changes the default for the whole JVM, so later locale-sensitive formatting anywhere
		// uses this locale.
		Locale.setDefault(locale);
		
		//Weekday names for the locale
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
		// Both arrays follow DateFormatSymbols indexing: element 0 is empty and 1 to 7 match
		// Calendar.SUNDAY to Calendar.SATURDAY.
		dayNamesShort = dateFormatSymbols.getShortWeekdays();
		dayNames = dateFormatSymbols.getWeekdays();
	}
	
	
	public static void initialize(String language, String country, String resourceBase){
		resourceManager = new ResourceManager(language,country,resourceBase);
	}
	
	public static void initialize(String language, String country){
		resourceManager = new ResourceManager(language,country);
	}
	
	/**
	 * Returns null until initialize has been called.
	 */
	public static ResourceManager getInstance(){
		if(resourceManager == null)  ;
		return resourceManager;
	}
	
	public static Locale getLocale(){
		return locale;
	}
	
	public static String[] getDayNamesShort(){
		return dayNamesShort;
	}
	
	public static String[] getDayNames(){
		return dayNames;
	}
	
	public ResourceBundle getResourceBundle(){
		return res;
	}	
	
	/**
	 * Names the locale in its own language, for example "svenska (Sverige)" for sv_SE.
	 */
	public String getLocalizedDisplayNameForLocale(){
		return locale.getDisplayName(locale);
	}
}
