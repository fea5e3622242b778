package ject.integration;

import ject.util.PhoneBook;
import ject.util.iniFile;

/**
 * This class handles the outgoing transformation of telephone numbers  see iniFile for parameters
 */

public class IntergrationUtil {

	/**
	 * Set by the constructor, so the last IntergrationUtil created wins.
	 */
	private static IntergrationUtil instance;
	String truncAccess;
	String localDigits;
	int maxNum;

	public IntergrationUtil() {
		instance = this;
		maxNum = iniFile.getInstance().getMaxExtensionLenght();
		truncAccess = iniFile.getInstance().getTrunkPrefix();
		localDigits = iniFile.getInstance().getFirstDigitsForLocal();
	}

	public static IntergrationUtil getInstance() {
		return instance;
	}

	/**
	 * Method to update outgoing telephone numbers with the default rules
	 * @param phoneNumber as String the phonenumber
	 * @return manipulated telephone number.
	 */
	public String getManipulatedNumber (String phoneNumber) {

		/** log all numbers found here */
		PhoneBook.instance().addNumber(phoneNumber);

		// "X", -1 or "-1" mean the setting is not configured, and the number is returned
		// unchanged. It has still been added to the PhoneBook, and from here on it must not be
		// null.
		if (localDigits.equalsIgnoreCase ("X") || maxNum == -1 || truncAccess.equalsIgnoreCase ("-1")) {
			System.out.println ("*** dial parameters not set not manipulating number !");
			return phoneNumber;
		}
		System.out.println ("All parameters set manipulating number !");
		// Example with prefix "0", length 4 and local digits "23": "012345" becomes "0012345";
		// "123456" becomes "0123456"; "5123" becomes "05123"; "2123" and "123" stay unchanged.
		if (phoneNumber.startsWith (truncAccess)) {
			System.out.println ("*** phoneNumber.startsWith(truncAccess) :"+phoneNumber);
			String testNumber = phoneNumber.substring (truncAccess.length() );
			System.out.println ("*** phoneNumber.substring(phoneNumber.indexOf(truncAccess) :"+testNumber);
			if (testNumber.length() > maxNum) {
				phoneNumber = truncAccess + phoneNumber;    //prepand trunc access
			}
		/** numbers of exactly maxNum digits not starting with a local digit get trunc access */
		else if(testNumber.length() == maxNum && !truncAccess.equalsIgnoreCase ("-1")  && !isFirstNumberLocalDigit(testNumber)){
			phoneNumber = truncAccess + phoneNumber;
		}
		} else {
			if (phoneNumber.length() > maxNum) {
				phoneNumber = truncAccess + phoneNumber;    //prepand trunc access
			}
            else if(phoneNumber.length() == maxNum && !truncAccess.equalsIgnoreCase ("-1") && !isFirstNumberLocalDigit(phoneNumber)){
                phoneNumber = truncAccess + phoneNumber;
		    }

		}
		return phoneNumber;
	}



	/**
	 *  Checks whether the first digit of the number is one of the configured local digits
	 * */
	private boolean isFirstNumberLocalDigit (String number ) {

		// The number must be non-empty. Only digit characters in localDigits are matched; any
		// other character there is ignored.
		char firt = number.charAt(0);

		System.out.println ("**** first digit in outgoing number = " +firt);


		for (int i = 0 ; i < localDigits.length(); i++) {

			char test = localDigits.charAt(i);
			if (Character.isDigit(test) && firt == test) {
				System.out.println ("*** is isFirstNumberLocalDigit " +number + " | " +String.valueOf(test) + " | + true");
				return true;
			}
		}
		System.out.println ("*** is isFirstNumberLocalDigit " +number + " |  false");
		return false;

	}

}
