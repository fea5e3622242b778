/*
 * Stand-in for com.pelririo.Win32PlatformFunction of the Windows COM bridge (outside code, not
 * available here): a few Win32 API calls. Plain Java: there is no registry here, so no key opens;
 * environment strings are expanded from the process environment and a process is started with
 * Runtime.exec.
 */
package com.pelririo;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Win32PlatformFunction {

	public static final int HKEY_CLASSES_ROOT = 0x80000000;
	public static final int KEY_ACCESS_READ = 0x20019;

	/** Windows' ERROR_FILE_NOT_FOUND. */
	private static final int ERROR_FILE_NOT_FOUND = 2;

	/** Opens a registry key into key[0]; 0 on success, else a Windows error code. */
	public static int RegOpenKey(int parent, String subKey, int access, int[] key) {
		return ERROR_FILE_NOT_FOUND;
	}

	/** The value's data, its type into type[0]; null when there is none. */
	public static byte[] RegQueryValue(int key, String name, int[] type) {
		return null;
	}

	public static int RegCloseKey(int key) {
		return ERROR_FILE_NOT_FOUND;
	}

	/** Replaces each %NAME% by the variable's value; unknown names stay as they are. */
	public static String ExpandEnvironmentStrings(String s) {
		Matcher m = Pattern.compile("%([^%]+)%").matcher(s);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String value = System.getenv(m.group(1));
			m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group()));
		}
		m.appendTail(out);
		return out.toString();
	}

	/** Starts the command line; 0 on success, else ERROR_FILE_NOT_FOUND. */
	public static int CreateProcess(String commandLine, boolean inheritHandles) {
		try {
			Runtime.getRuntime().exec(commandLine);
			return 0;
		} catch (IOException e) {
			return ERROR_FILE_NOT_FOUND;
		}
	}
}
