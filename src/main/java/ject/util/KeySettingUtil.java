/*
 * Static helpers that turn key events into readable strings such as "SHIFT + CTRL + F5", parse
 * those strings back into AWT key codes and modifiers, and run bulk operations over the KeySetting
 * vector held by MainFrameKeyListener.instance. getStringforKeyEvent writes the string form, and
 * getCode, isModifierShift and isModifierCtrl read it back, so their formats must stay in step.
 * Loading reads either a properties file named in the ini settings or, when old private key
 * settings exist, those private settings; saving and resetting are delegated to each KeySetting.
 * On Windows, registerGlobalKeys flags each setting that fails native registration, and
 * getUnableToRegisterString later lists those flags and clears them.
 */
package ject.util;

import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import ject.admin.Admin;
import ject.history.HistoryHandler;
import ject.ic.gui.MainFrameKeyListener;
import ject.main.ECTmain;
import ject.natives.NativeSystemInfo;
import ject.resource.language.ResourceManager;

public class KeySettingUtil
{
	/**
	 * Localized text resources
	 */
	private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

	/**
	 * Returns KeyCode for this keyString
	 */
	public static int getCode(String keyString)
	{
		// Only the end of the string is examined, so any modifier prefix is ignored, and a null
		// string throws NullPointerException here. Each digit test excludes function keys that end
		// in the same digit. For example "CTRL + F11" ends in "1" but fails the F11 exclusion,
		// falls through to the F11 test and returns VK_F11, while "SHIFT + 1" returns VK_1.
		if (keyString.endsWith("0") && !keyString.endsWith("F10"))
		{
			return KeyEvent.VK_0;
		}
		else if (keyString.endsWith("1") && (!keyString.endsWith("F1") && !keyString.endsWith("F11")))
		{
			return KeyEvent.VK_1;
		}
		else if (keyString.endsWith("2") && (!keyString.endsWith("F2") && !keyString.endsWith("F12")))
		{
			return KeyEvent.VK_2;
		}
		else if (keyString.endsWith("3") && !keyString.endsWith("F3"))
		{
			return KeyEvent.VK_3;
		}
		else if (keyString.endsWith("4") && !keyString.endsWith("F4"))
		{
			return KeyEvent.VK_4;
		}
		else if (keyString.endsWith("5") && !keyString.endsWith("F5"))
		{
			return KeyEvent.VK_5;
		}
		else if (keyString.endsWith("6") && !keyString.endsWith("F6"))
		{
			return KeyEvent.VK_6;
		}
		else if (keyString.endsWith("7") && !keyString.endsWith("F7"))
		{
			return KeyEvent.VK_7;
		}
		else if (keyString.endsWith("8") && !keyString.endsWith("F8"))
		{
			return KeyEvent.VK_8;
		}
		else if (keyString.endsWith("9") && !keyString.endsWith("F9"))
		{
			return KeyEvent.VK_9;
		}
		else if (keyString.endsWith("10") && !keyString.endsWith("F10"))
		{
			return KeyEvent.VK_0;
		}
		else if (keyString.endsWith("F1"))
		{
			return KeyEvent.VK_F1;
		}
		else if (keyString.endsWith("F2"))
		{
			return KeyEvent.VK_F2;
		}
		else if (keyString.endsWith("F3"))
		{
			return KeyEvent.VK_F3;
		}
		else if (keyString.endsWith("F4"))
		{
			return KeyEvent.VK_F4;
		}
		else if (keyString.endsWith("F5"))
		{
			return KeyEvent.VK_F5;
		}
		else if (keyString.endsWith("F6"))
		{
			return KeyEvent.VK_F6;
		}
		else if (keyString.endsWith("F7"))
		{
			return KeyEvent.VK_F7;
		}
		else if (keyString.endsWith("F8"))
		{
			return KeyEvent.VK_F8;
		}
		else if (keyString.endsWith("F9"))
		{
			return KeyEvent.VK_F9;
		}
		else if (keyString.endsWith("F10"))
		{
			return KeyEvent.VK_F10;
		}
		else if (keyString.endsWith("F11"))
		{
			return KeyEvent.VK_F11;
		}
		else if (keyString.endsWith("F12"))
		{
			return KeyEvent.VK_F12;
		}
		else if (keyString.length() > 0)
		{
			char lastChar = keyString.charAt(keyString.length() - 1);
			// VK_A to VK_Z have the same values as the characters 'A' to 'Z', so the last
			// character is returned as the key code.
			if (lastChar >= 'A' && lastChar <= 'Z')
			{
				return lastChar;
			}
			else
			{
				// Å, Ä and Ö map to the three codes that getStringforKeyEvent writes as these
				// letters, so the two methods read each other's output. Any other character is
				// returned as its own value after a console warning.
				if (keyString.endsWith("Å"))
				{
					return KeyEvent.VK_CLOSE_BRACKET;
				}
				else if (keyString.endsWith("Ä"))
				{
					return KeyEvent.VK_QUOTE;
				}
				else if (keyString.endsWith("Ö"))
				{
					return KeyEvent.VK_BACK_QUOTE;
				}
				else
				{
					System.out.println("*** UNKNOWN KEYCODE !!!");
				}
				return lastChar;
			}
		}
		else
		{
			//Something is really wrong!
			System.out.println("*** getCode keyString.lenght() !> 0");
			// An empty string gives 999, a value that none of the letter, digit or function key
			// branches produce.
			return 999;
		}
	}

	/**
	 * Check if this key event corresponds to a delete event
	 */
	public static boolean isDelete(KeyEvent e)
	{
		// Delete and Backspace both count as a delete.
		if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE)
		{
			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Get readable short key string for this event
	 */
	public static String getStringforKeyEvent(KeyEvent e)
	{
		// SHIFT is always written before CTRL, and isModifierCtrl depends on this order when it
		// looks for "CTRL" at offset 8, directly after "SHIFT + ".
		String tempString = "";
		if (e.isShiftDown())
		{
			tempString = tempString + "SHIFT + ";
		}
		if (e.isControlDown())
		{
			tempString = tempString + "CTRL + ";
		}
		// Only function keys F1 to F12, digits, letters and the three bracket and quote keys get a
		// string, and callers must handle null for every other key. For example, Shift and Ctrl
		// held with VK_A gives "SHIFT + CTRL + " followed by KeyEvent.getKeyText for that key.
		if ((e.getKeyCode() >= KeyEvent.VK_F1 && e.getKeyCode() <= KeyEvent.VK_F12)
				|| (e.getKeyCode() >= KeyEvent.VK_0 && e.getKeyCode() <= KeyEvent.VK_9)
				|| (e.getKeyCode() >= KeyEvent.VK_A && e.getKeyCode() <= KeyEvent.VK_Z)
				|| (e.getKeyCode() == KeyEvent.VK_CLOSE_BRACKET || e.getKeyCode() == KeyEvent.VK_QUOTE || e.getKeyCode() == KeyEvent.VK_BACK_QUOTE))
		{
			// These three keys are written as Å, Ä and Ö instead of their key text, because
			// getCode maps exactly these letters back to them.
			if (e.getKeyCode() == KeyEvent.VK_CLOSE_BRACKET)
			{
				tempString = tempString + "Å";
			}
			else if (e.getKeyCode() == KeyEvent.VK_QUOTE)
			{
				tempString = tempString + "Ä";
			}
			else if (e.getKeyCode() == KeyEvent.VK_BACK_QUOTE)
			{
				tempString = tempString + "Ö";
			}
			else
			{
				tempString = tempString + KeyEvent.getKeyText(e.getKeyCode());
			}
			return tempString;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Check if this keyString contains the SHIFT modifier
	 */
	public static boolean isModifierShift(String keyString)
	{
		// The string must be longer than five characters, so a bare "SHIFT" is not treated as a
		// modifier. The check only looks at the start, which is where getStringforKeyEvent puts
		// SHIFT.
		if (keyString.length() > 5 && (keyString.substring(0, 5).equals("SHIFT")))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Check if this key event matches this key setting
	 */
	public static boolean isKeyCodeMatch(KeyEvent e, KeySetting setting)
	{
		int keyCode = e.getKeyCode();
		// Both modifiers must match exactly. A setting for SHIFT + A does not fire on SHIFT + CTRL
		// + A, and a setting for SHIFT + CTRL + A does not fire on SHIFT + A.
		if (keyCode == setting.getKeyCode() && (e.isShiftDown() == setting.isShiftDown()) && (e.isControlDown() == setting.isCtrlDown()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Check if this keyString contains the CTRL modifier
	 */
	public static boolean isModifierCtrl(String keyString)
	{
		// A string longer than 12 characters may have CTRL at the start or after "SHIFT + " at
		// offsets 8 to 12. For example, "SHIFT + CTRL + A" has length 16 and "CTRL" at offset 8. A
		// shorter string such as "CTRL + A" can only hold CTRL at the start.
		if (keyString.length() > 12)
		{
			if ((keyString.substring(0, 4).equals("CTRL")) || (keyString.substring(8, 12).equals("CTRL")))
			{
				return true;
			}
		}
		else if (keyString.length() > 4 && (keyString.substring(0, 4).equals("CTRL")))
		{
			return true;
		}
		return false;
	}

	/**
	 * Loads using previous stored setting
	 */
	public static void loadSettings()
	{
		// MainFrameKeyListener.instance must already exist, because every setting comes from its
		// shared vector.
		java.util.Vector keys = MainFrameKeyListener.instance.getKeys();
		KeySetting setting = null;

		// Only one of the two branches runs. With no settings file and no old private key found by
		// importSettings, nothing is loaded and each setting keeps its current values.
		if (Admin.ectIni.keySettingsFileOn())
		{
			String fileName = Admin.ectIni.getKeySettingsFileName();
			//creating empty
			Properties tmp = new Properties();
			FileInputStream in = null;
			//filling properties with name and key from file
			try
			{
				System.out.println("Loading keysettings from file : " + fileName);
				in = new FileInputStream(fileName);
				tmp.load(in);
				// Every setting reads from the same Properties object. An exception from load or
				// from any loadSetting is printed and the remaining settings are skipped, so a
				// failure can leave the list partly loaded.
				for (int i = 0; i < keys.size(); i++)
				{
					setting = (KeySetting) keys.elementAt(i);
					setting.loadSetting(tmp);
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			finally
			{
				// The stream is closed in finally whether loading succeeded or failed. If opening
				// the file failed, in is still null and nothing is closed.
				if (in != null)
				{
					try
					{
						in.close();
					}
					catch (Exception closeEx)
					{
						closeEx.printStackTrace();
					}
				}
			}
		}
		else
		{
			if (importSettings())
			{
				//loading and importing keysettings from private settings
				for (int i = 0; i < keys.size(); i++)
				{
					setting = (KeySetting) keys.elementAt(i);
					setting.loadSetting();
				}
			}
		}
	}

	/**
	 * Saves current settings
	 */
	public static void saveSettings()
	{
		KeySetting setting = null;
		MainFrameKeyListener keyListener = MainFrameKeyListener.instance;
		java.util.Vector keys = keyListener.getKeys();

		// Each KeySetting saves itself, in the order of the listener's vector; this method writes
		// nothing itself.
		for (int i = 0; i < keys.size(); i++)
		{
			setting = (KeySetting) keys.elementAt(i);
			setting.saveSetting();
		}
	}

	/*
	 * Reset all key settings to default
	 */

	public static void resetSettings()
	{
		java.util.Vector keys = MainFrameKeyListener.instance.getKeys();
		KeySetting setting = null;
		for (int i = 0; i < keys.size(); i++)
		{
			setting = (KeySetting) keys.elementAt(i);
			// Each setting restores its own default.
			setting.reset();
		}
	}

	/**
	 * Unregister keys from windows system
	 */
	public static boolean unRegisterGlobalKeys()
	{
		// Native key registration is only attempted on Windows; every other system gets false.
		if (ECTmain.isWindows())
		{
			NativeSystemInfo.getInstance();
			return NativeSystemInfo.unRegisterKeys();
		}
		else
		{
			return false;
		}
	}

	/**
	 * Register keys to windows system
	 */

	public static boolean registerGlobalKeys()
	{
		// The result stays true on non-Windows systems, where nothing is attempted, and becomes
		// false if any global setting fails to register.
		boolean success = true;
		if (ECTmain.isWindows())
		{
			//Unregister the existing keys before registering the current key mapping
			unRegisterGlobalKeys();
			Vector keys = MainFrameKeyListener.instance.getKeys();
			KeySetting setting = null;
			boolean keyRegistred = false;
			for (int i = 0; i < keys.size(); i++)
			{
				setting = (KeySetting) keys.elementAt(i);
				boolean isGlobal = setting.getGlobal();
				// Only settings marked global are registered. A failed one is flagged for
				// getUnableToRegisterString, has its global flag cleared and makes the overall
				// result false.
				if (isGlobal)
				{
					keyRegistred = false;
					try
					{
						NativeSystemInfo.getInstance();
						// An exception from the native call is handled the same way as a false
						// return.
						keyRegistred = NativeSystemInfo.registerKey(setting.getKeyCode(), setting.getModifier());
					}
					catch (Exception e)
					{
						e.printStackTrace();
						keyRegistred = false;
					}
					if (!keyRegistred)
					{
						setting.setFailedGlobalKey(true);
						setting.setGlobal(Boolean.FALSE);
						success = false;
					}
				}
			}
		}
		return success;
	}

	/**
	 * Get a string containing a list of the keys that is not able to be set as global windows keys
	 */

	public static String getUnableToRegisterString()
	{
		// Starts from the localized heading and appends one "key (description)" line for each
		// flagged setting.
		String returnString = res.getString("UnableToRegisterHotkeys");
		Vector keys = MainFrameKeyListener.instance.getKeys();
		KeySetting setting = null;
		for (int i = 0; i < keys.size(); i++)
		{
			setting = (KeySetting) keys.elementAt(i);
			if (setting.isFailedGlobalKey())
			{
				returnString = returnString + setting.getKeyString() + " (" + setting.getDescription() + ")\n";
				// Reading a flag also clears it, so a second call without a new registerGlobalKeys
				// returns only the heading.
				setting.setFailedGlobalKey(false);
			}
		}
		return returnString;
	}

	/**
	 * Show dialog informing the user that key settings are not possible to set as global windows keys
	 */
	public static void showUnableToRegisterDialog()
	{
		// The text is added to the history handler under the localized title. Building it clears
		// the failure flags.
		HistoryHandler.getInstace().addMessage(res.getString("UnableToRegisterHotkeysTitle"), getUnableToRegisterString());
	}

	/**
	 * Check if there exists old private settings key to import
	 */
	private static boolean importSettings()
	{
		// Returns true if any one of the old private key settings is non-empty, which selects the
		// import branch of loadSettings. For a Meridian PBX the list checks InitTransfer,
		// InitConference, CompleteTransfer and CompleteConference in place of Transfer, Consult,
		// Conference and Alternate. All the other keys are the same in both lists.
		if (Admin.ectIni.isPBXMeridian())
		{
			if (Admin.getPrivateSetting("Key_SetWorkNotReady").equals("") && Admin.getPrivateSetting("Key_SetNotReady").equals("")
					&& Admin.getPrivateSetting("Key_SetReady").equals("") && Admin.getPrivateSetting("Key_Dial").equals("")
					&& Admin.getPrivateSetting("Key_Hangup").equals("") && Admin.getPrivateSetting("Key_Answer").equals("")
					&& Admin.getPrivateSetting("Key_InitTransfer").equals("") && Admin.getPrivateSetting("Key_InitConference").equals("")
					&& Admin.getPrivateSetting("Key_CompleteTransfer").equals("") && Admin.getPrivateSetting("Key_CompleteConference").equals("")
					&& Admin.getPrivateSetting("Key_Hold").equals("") && Admin.getPrivateSetting("Key_Display_Stat").equals("")
					&& Admin.getPrivateSetting("Key_Display_Cri").equals("") && Admin.getPrivateSetting("Key_Display_Friends").equals("")
					&& Admin.getPrivateSetting("Key_Display_TTT").equals("") && Admin.getPrivateSetting("Key_Display_Info").equals("")
					&& Admin.getPrivateSetting("Key_Display_History").equals("") && Admin.getPrivateSetting("Key_Close_Message").equals("")
					&& Admin.getPrivateSetting("Key_Display_Dtmf").equals("") && Admin.getPrivateSetting("Key_Display_Combo").equals("")
					&& Admin.getPrivateSetting("Key_Display_All").equals(""))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		else
		{
			if (Admin.getPrivateSetting("Key_SetWorkNotReady").equals("") && Admin.getPrivateSetting("Key_SetNotReady").equals("")
					&& Admin.getPrivateSetting("Key_SetReady").equals("") && Admin.getPrivateSetting("Key_Dial").equals("")
					&& Admin.getPrivateSetting("Key_Hangup").equals("") && Admin.getPrivateSetting("Key_Answer").equals("")
					&& Admin.getPrivateSetting("Key_Transfer").equals("") && Admin.getPrivateSetting("Key_Consult").equals("")
					&& Admin.getPrivateSetting("Key_Conference").equals("") && Admin.getPrivateSetting("Key_Alternate").equals("")
					&& Admin.getPrivateSetting("Key_Hold").equals("") && Admin.getPrivateSetting("Key_Display_Stat").equals("")
					&& Admin.getPrivateSetting("Key_Display_Cri").equals("") && Admin.getPrivateSetting("Key_Display_Friends").equals("")
					&& Admin.getPrivateSetting("Key_Display_TTT").equals("") && Admin.getPrivateSetting("Key_Display_Info").equals("")
					&& Admin.getPrivateSetting("Key_Display_History").equals("") && Admin.getPrivateSetting("Key_Close_Message").equals("")
					&& Admin.getPrivateSetting("Key_Display_Dtmf").equals("") && Admin.getPrivateSetting("Key_Display_Combo").equals("")
					&& Admin.getPrivateSetting("Key_Display_All").equals(""))
			{
				return false;
			}
			else
			{
				return true;
			}
		}

	}

}
