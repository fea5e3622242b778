/*
 * Loads a native SystemInfo library and exposes its calls: system information snapshots, a system
 * path, version lookup, a mutex, key registration and other native calls. The constructor stores
 * the static instance that getInstance and registerKey(int, int) use, so it must run first.
 * updateSystemInfo asks native code for parallel tag and value arrays and copies them into a
 * static table. The string getters only read that table and return a not-found text until a
 * snapshot holds their tag. The MB getters convert those byte counts to megabytes.
 */
package ject.natives;

import java.util.Hashtable;

import ject.ic.gui.MainFrameKeyListener;

public class NativeSystemInfo {

    public NativeSystemInfo() {
        instance = this;
        try
        {
            // A load failure is only logged; the instance is still stored and construction
            // completes.
            System.loadLibrary("SystemInfo");
            System.out.println("Loaded SystemInfo.dll");
        }
        catch (UnsatisfiedLinkError ex)  {
            System.out.println("******** Error loading systemInfo.dll");
        }
        catch (Exception ex)  {
            System.out.println("******** Error loading systemInfo.dll");
        }
    }

    /**
     * Set by each constructor call, with the last one winning; null until then.
     */
    private static NativeSystemInfo instance;

    /**
     * Returns null until a constructor has run.
     */
    public static NativeSystemInfo getInstance() {
        return instance;
    }
    /**
     * Tag-to-value table shared by all instances and static getters, filled only by
     * updateSystemInfo. Hashtable rejects null keys and values, so a null tag or value from native
     * code throws NullPointerException.
     */
    private static Hashtable systemInformationHash = new Hashtable();


    /**
     * Two-slot array that the native call fills: updateSystemInfo reads slot 0 as the tag array
     * and slot 1 as the value array.
     */
    private Object[] systemInformation = new Object[2];

    private String[] systemInformationTags;

    private String[] systemInformationValues;

    public static native void getSystemInformation(Object[] information);

    public static native String getSystemPath() throws java.lang.UnsatisfiedLinkError;

    public static native String getVersion(String key);

    public static native void createMutex();
    public static native void deleteMutex();

    public static native boolean registerKey(NativeSystemInfo systemInfo, int i, int k);
    public static native boolean unRegisterKeys();
	
    public static native void showAddressBok();

    public static native void ldapSearch(String key);
	
    /**
     * Passes the stored instance to the native overload; before a constructor has run, it passes
     * null.
     */
    public static boolean registerKey(int i, int k) {
        boolean result;
        result = registerKey(instance, i, k);
        return result;
    }

    public static void keyPressed(int arg) {
        int i;
        i = arg;
        System.out.println("*** keypressed " + i);
    }

    public static void keyPressed(int arg, int arg2) {
        int i;
        i = arg;
        System.out.println("*** keypressed " + i + " modifier " + arg2);
        MainFrameKeyListener.instance.processKeyPressed(arg, arg2);
    }

    public static String getProcessorSpeedInMhz() {
        return getValueFromHash("processorSpeed");
    }

    public static String getOemId() {
        return getValueFromHash("dwOemId");
    }

    public static String getProcessorArchitecture() {
        return getValueFromHash("wProcessorArchitecture");
    }

    public static String getReserved() {
        return getValueFromHash("wReserved");
    }

    public static String getPageSize() {
        return getValueFromHash("dwPageSize");
    }

    public static String getMinimumApplicationAddress() {
        return getValueFromHash("lpMinimumApplicationAddress");
    }

    public static String getMaximumApplicationAddress() {
        return getValueFromHash("lpMaximumApplicationAddress");
    }

    public static String getActiveProcessorMask() {
        return getValueFromHash("dwActiveProcessorMask");
    }

    public static String getNumberOfProcessors() {
        return getValueFromHash("dwNumberOfProcessors");
    }

    public static String getProcessorType() {
        return getValueFromHash("dwProcessorType");
    }

    public static String getAllocationGranularity() {
        return getValueFromHash("dwAllocationGranularity");
    }

    public static String getProcessorLevel() {
        return getValueFromHash("wProcessorLevel");
    }

    public static String getProcessorRevision() {
        return getValueFromHash("wProcessorRevision");
    }

    public static String getLength() {
        return getValueFromHash("dwLength");
    }

    public static String getMemoryLoad() {
        return getValueFromHash("dwMemoryLoad");
    }

    public static String getTotalPhysicalMemory() {
        return getValueFromHash("dwTotalPhys");
    }

    public static String getAvailPhysicalMemory() {
        return getValueFromHash("dwAvailPhys");
    }

    public static String getTotalPageFile() {
        return getValueFromHash("wTotalPageFile");
    }

    public static String getAvailPageFile() {
        return getValueFromHash("dwAvailPageFile");
    }

    public static String getTotalVirtualMemory() {
        return getValueFromHash("dwTotalVirtual");
    }

    public static String getAvailVirtualMemory() {
        return getValueFromHash("dwAvailVirtual");
    }
    /**
     * The megabyte getters read the same tags as the raw getters, such as dwTotalPhys, and pass
     * the text through getMegabyteFromByte.
     */
    public static String getTotalPhysicalMemoryMB() {
        return getMegabyteFromByte(getValueFromHash("dwTotalPhys"));
    }

    public static String getAvailPhysicalMemoryMB() {
        return getMegabyteFromByte(getValueFromHash("dwAvailPhys"));
    }

    public static String getTotalPageFileMB() {
        return getMegabyteFromByte(getValueFromHash("wTotalPageFile"));
    }

    public static String getAvailPageFileMB() {
        return getMegabyteFromByte(getValueFromHash("dwAvailPageFile"));
    }

    public static String getTotalVirtualMemoryMB() {
        return getMegabyteFromByte(getValueFromHash("dwTotalVirtual"));
    }

    public static String getAvailVirtualMemoryMB() {
        return getMegabyteFromByte(getValueFromHash("dwAvailVirtual"));
    }

    /**
     * Divides by 1024 * 1024; for example, "2147483648" gives "2048.0". Input that cannot be
     * parsed, including null or the not-found text from getValueFromHash, is logged and gives
     * "Unknown".
     */
    public static String getMegabyteFromByte(String byteString) {
        double bytes;
        double mb;
        try
        {
            bytes = Double.parseDouble(byteString);
            mb = bytes / (double) (1024 * 1024);
            return String.valueOf(mb);
        }
        catch (Exception e)
        {
            System.out.println("*** exception converting " + byteString);
            e.printStackTrace();
            return "Unknown";
        }
    }
    private static String getValueFromHash(String value) {
        if (systemInformationHash.containsKey(value))
        {
            String returnValue = (String)systemInformationHash.get(value);
            return returnValue;
        }
        // A missing tag yields this text rather than null, so callers always get a string.
        return "Tag " + value + " not found in hash !";
    }

    public void updateSystemInfo()
    {
        int currentTagNumber;
        int systemInfoLenght;
        int systemTagLenght;
        int systemValuesLenght;

        getSystemInformation(systemInformation);

        systemInfoLenght = systemInformation.length;

        if (systemInfoLenght == 2)
        {
            // These casts throw ClassCastException if native code put anything other than String
            // arrays in the slots.
            systemInformationTags = (String[])(String[])systemInformation[0];
            systemInformationValues = (String[])(String[])systemInformation[1];

            systemTagLenght = systemInformationTags.length;
            systemValuesLenght = systemInformationValues.length;
            currentTagNumber = 0;

            // Mismatched tag and value counts leave the table unchanged. Matched counts add or
            // overwrite entries by tag, so tags absent from a new snapshot keep their earlier
            // values.
            if (systemTagLenght == systemValuesLenght)
            {
                for (; currentTagNumber < systemTagLenght; currentTagNumber++)
                {
                    String tag = systemInformationTags[currentTagNumber];
                    String value = systemInformationValues[currentTagNumber];
                    systemInformationHash.put(tag, value);
                }

            }
        }
    }
}
