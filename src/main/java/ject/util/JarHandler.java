/*
 * Unpacks native libraries and other resources from the bundled jar into the working directory,
 * checks installed DLL versions and re-registers a COM server on Windows. checkJar drives the
 * process: it forces a full unpack when any expected DLL is absent. It then loads NativeSystemInfo
 * and uses it to read each DLL's file version. It re-extracts and re-registers whatever differs
 * from the version fields. examineFile copies matching entries from the jar, either overwriting
 * files or renaming the old ones aside. A true result from checkJar tells the caller that renamed
 * libraries mean the process should restart.
 */
package ject.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

import ject.natives.NativeSystemInfo;
import ject.natives.NativeWindowsUtil;

import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

/**
 * Class for redistributing jar contents, checks if dlls are updated correctly
 * 
 */
public class JarHandler {
    /**
     * Points to the most recently constructed handler, since every constructor call overwrites it.
     */
    public static JarHandler instance;
    /**
     * Expected version texts are compared with the reported file version as whole strings ignoring
     * case only, so separators and spaces must match exactly what getVersion returns.
     */
    public static String wintop_version = "1, 0, 0, 2";
    public static String SystemInfo_version = "1, 0, 0, 11";
    public static String AsupController_version = "3. 1. 1. 5";
    public static String Ace_version = "5.4.1";

    public JarHandler() {
        instance = this;
    }

    /**
     * Returns true when a restart is needed, meaning a loaded library had to be renamed rather
     * than overwritten, or the loaded SystemInfo library lacks the expected native method.
     */
    public boolean checkJar() {
        long time1 = System.currentTimeMillis();

        // by default assume we dont need to update
        boolean restart = false;
        // first check has anything ever been unpacked in this folder before
        // if not unpack all dlls regardless of mismatched version number
        boolean noFilesInHomeDir = needToUpdate();
        System.out.println("Need to examine jar, no dlls found " + noFilesInHomeDir + "  [" + (System.currentTimeMillis() - time1) + "ms]");

        // On a first run all of home/ and both system DLLs are unpacked with overwrite, so no
        // version checks are needed before registration.
        if (noFilesInHomeDir) {
            examineFile("ClearAgent.jar", "home/", "", true);
            examineFile("ClearAgent.jar", "system/AsupController.dll", "", true);
            examineFile("ClearAgent.jar", "system/ACE.dll", "", true);

            registerAsupController();
            updateRegistry();
        }

        // create the native system info
        new NativeSystemInfo();

        // check that we have the correct systeminfo file
        try {
            // Works as a probe only: an UnsatisfiedLinkError here means the loaded SystemInfo
            // library lacks this native method.
            NativeSystemInfo.getInstance().getSystemPath();
        } catch (UnsatisfiedLinkError ex) {
            System.out
                    .println("*** wrong version of the systeminfo file, cant find systempath...");
            // Overwrite is false because the old library is loaded in this process, so existing
            // files are renamed aside and the new ones written beside them.
            examineFile("ClearAgent.jar", "home/", "", false);
            // update native util lib
            new NativeWindowsUtil();
            return true;
        }

        boolean updateSystemInfo = needToUpdate("SystemInfo.dll", SystemInfo_version);
        boolean updateWinTop = needToUpdate("winTop.dll", wintop_version);
        boolean updateActiveX = needToUpdate("AsupController.dll", AsupController_version);
        boolean updateACE = needToUpdate("ACE.dll", Ace_version);

        // if update systeminfo -> restart
        if (updateSystemInfo) {
            restart = true;
        }

        // if update wintop or SI -> unpack files
        if (updateSystemInfo || updateWinTop) {
            time1 = System.currentTimeMillis();
            // The result stays true only when SystemInfo itself was outdated and examineFile
            // renamed something. For example, an outdated winTop.dll alone leaves restart false
            // even if files were renamed.
            restart = examineFile("ClearAgent.jar", "home/", "", false) && restart;
            System.out.println("Examining ClearAgent.jar home dir [" + (System.currentTimeMillis() - time1) + "ms]");
        }

        System.out.println("Creating native system info [" + (System.currentTimeMillis() - time1) + "ms]");
        // try reconnecting the lib
        new NativeWindowsUtil();
        System.out.println("Creating native windows util [" + (System.currentTimeMillis() - time1) + "ms]");

        time1 = System.currentTimeMillis();

        // The COM server DLL is overwritten in place, then registered again with regsvr32, and its
        // LocalServer32 registry key is rewritten.
        if (updateActiveX) {
            time1 = System.currentTimeMillis();

            examineFile("ClearAgent.jar", "system/AsupController.dll", "", true);
            registerAsupController();
            updateRegistry();

            System.out.println("Examining ClearAgent.jar, asupcontroller [" + (System.currentTimeMillis() - time1) + "ms]");
        }

        if (updateACE) {
            time1 = System.currentTimeMillis();

            examineFile("ClearAgent.jar", "system/ACE.dll", "", true);
            System.out.println("Examining ClearAgent.jar, ACE.dll [" + (System.currentTimeMillis() - time1) + "ms]");
        }
        time1 = System.currentTimeMillis();
        // Runs last, after all libraries have been refreshed.
        NativeSystemInfo.getInstance().updateSystemInfo();
        System.out.println("Updating system info [" + (System.currentTimeMillis() - time1) + "ms]");
        return restart;

    }

    /**
     * Deletes SystemInfo.dll relative to the working directory and returns File.delete's result.
     */
    private boolean deleteSystemInfo() {
        File file = new File("SystemInfo.dll");
        return file.delete();
    }

    public void reregisterActiveX() {
        System.out.println("REGISTER_ACTIVEX is set, reregistring Asupcontroller.dll and updating repistry...");
        registerAsupController();
        updateRegistry();
    }

    /**
     * Registers the AsupController.dll
     * 
     */
    private boolean registerAsupController() {
        long time1 = System.currentTimeMillis();
        try {
            File file = new File("AsupController.dll");
            // The /s flag suppresses regsvr32 dialogs. exec starts the process without waiting, so
            // true means only that it was launched, not that registration succeeded.
            Runtime.getRuntime().exec("regsvr32.exe /s \"" + file.getCanonicalPath() + "\"");
            System.out.println("Registred Asupcontroller [" + (System.currentTimeMillis() - time1) + "ms]");
            return true;
        }        
        catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Updates the registry using reg.exe
     * 
     */
    private boolean updateRegistryWithReg() {
        // With /f, reg overwrites without prompting; /ve targets the key's default value; /d
        // supplies the data appended after it.
        String classId = "HKEY_CLASSES_ROOT\\CLSID\\{CD9A19EE-2D4B-4ed9-89C4-19FEC58C8024}\\LocalServer32 /f /ve /d ";

        long time1 = System.currentTimeMillis();
        String fullString = "error !";
        try {
            File file = new File("Agentsupport.exe");
            fullString = "reg add " + classId + "\"" + file.getCanonicalPath() + "\"";
            Runtime.getRuntime().exec(fullString);

            System.out.println("Updated registry (" + fullString + ") [" + (System.currentTimeMillis() - time1) + "ms]");
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;

    }

    /**
     * Updates the registry through a temporary reg file imported with regedit
     * 
     */
    private boolean updateRegistry() {
        long time1 = System.currentTimeMillis();

        /*
         * Register LocalServer
         */
        String lineSeparator = System.getProperty("line.separator");

        // The .reg file name is appended directly to this directory string.
        String tempDir = System.getProperty("java.io.tmpdir");

        try {
            System.out.println("Saving temporary regfile in : " + tempDir);

            File file = new File("ClearAgent.exe");
            // The surrounding quotes become the string delimiters of the .reg value data.
            String filePath = "\"" + file.getCanonicalPath() + "\"";

            // Every backslash is doubled through a placeholder character, because .reg string
            // values escape backslashes. For example, C:\a\ClearAgent.exe becomes
            // C:\\a\\ClearAgent.exe.
            String path = filePath.replace('\\', '£');
            path = path.replaceAll("£", "\\\\\\\\");

            String regString = "REGEDIT4" + lineSeparator
                    + lineSeparator
                    + "[HKEY_CLASSES_ROOT\\CLSID\\{CD9A19EE-2D4B-4ed9-89C4-19FEC58C8024}\\LocalServer32]"
                    + lineSeparator
                    + "@="
                    + path
                    + lineSeparator
                    + lineSeparator
                    + lineSeparator;

            String tempFileName = tempDir + "asuptemp.reg";
            FileOutputStream fileWriter = new FileOutputStream(tempFileName);
            fileWriter.write(regString.toString().getBytes());
            fileWriter.flush();
            fileWriter.close();

            // regedit /s imports the file silently. The method returns true whatever happens,
            // because any exception is only printed.
            Runtime.getRuntime().exec(new String[] { "regedit", "/s", tempFileName });

            System.out.println("Updated registry with regedit [" + (System.currentTimeMillis() - time1) + "ms]");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return true;

    }

    /**
     * Checks if all of the known files exist in the current directory, this
     * method is used to check if the files have ever been extracted in this
     * working dir. Returns true if any of them is missing.
     * 
     */
    private boolean needToUpdate() {
        File file1 = new File("winTop.dll");
        File file2 = new File("SystemInfo.dll");
        File file3 = new File("systray4j.dll");
        File file4 = new File("AsupController.dll");
        File file5 = new File("ACE.dll");
        // All five DLLs must exist as regular files in the working directory; a single missing one
        // makes this return true.
        if (file1.isFile() && file2.isFile() && file3.isFile() && file4.isFile() && file5.isFile()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Check the version of the current file, using system info if version is
     * not the same it returns true
     * 
     */
    private boolean needToUpdate(String fileName, String expectedVersion) {
        File file = new File(fileName);
        // A missing file always counts as needing an update, without asking the native library.
        if (!file.isFile()) {

            return true;
        }

        /*
         * Double every backslash in the file path
         */
        String path = file.getAbsolutePath().replace('\\', '£');
        // The replacement literal is four backslashes, which the regex engine reads as two, so
        // each original backslash becomes two in the path handed to getVersion.
        path = path.replaceAll("£", "\\\\\\\\");

        StringBuffer sb = new StringBuffer();
        String fileVersion = null;
        boolean match = false;
        try {
            fileVersion = NativeSystemInfo.getInstance().getVersion(path);
        } catch (Error e) {
            e.printStackTrace();
            return true;
        }

        System.out.println(fileName + " expected version : \"" + expectedVersion + "\"");
        System.out.println(fileName + " found    version : \"" + fileVersion + "\"");

        if (file.isFile() && fileVersion.equalsIgnoreCase(expectedVersion)) {
            match = true;

        }

        // Returns false only on a case-insensitive exact match. For example, found "1, 0, 0, 11"
        // against expected "1, 0, 0, 11" gives false, while "1,0,0,11" gives true.
        return !match;

    }

    /**
     * New file handler, uses java.util.jar.JarInputStream
     * 
     * @param fileName -
     *            Which jar file to open
     * @param filePrefix -
     *            Prefix of the entries to unpack, relative to ject/include/
     * @param directory -
     *            The path to store the file, without filename. Empty string for
     *            current directory
     * @param overWrite -
     *            If existing file should be overwritten
     * 
     */
    private boolean examineFile(String fileName, String filePrefix, String directory,
            boolean overWrite) {
        // Entries are copied to directory plus the entry's last path segment, so the folder
        // structure inside the jar is flattened. Returns true if any existing file was renamed
        // aside; it also returns false when an exception stops it.
        JarFile jarFile = null;
        FileInputStream fileInputStream = null;
        JarInputStream jarInputStream = null;
        try {
            long time1 = System.currentTimeMillis();

            // false if we dont need to restart
            boolean needsRestart = false;
            jarFile = new JarFile(fileName);

            time1 = System.currentTimeMillis();
            fileInputStream = new FileInputStream(fileName);
            time1 = System.currentTimeMillis();
            jarInputStream = new JarInputStream(fileInputStream, false);

            time1 = System.currentTimeMillis();
            // The JarFile enumeration only bounds how many steps are taken. The entries actually
            // processed come in stream order from jarInputStream, and a null entry is skipped.
            for (Enumeration e = jarFile.entries(); e.hasMoreElements();) {
                e.nextElement();

                JarEntry entry = jarInputStream.getNextJarEntry();

                // The prefix is matched as raw text. "home/" selects everything under
                // ject/include/home/, while "system/ACE.dll" selects that one file.
                if (entry != null && entry.getName().startsWith("ject/include/" + filePrefix) && !entry.isDirectory()) {
                    System.out.println(entry.getName());
                    String name = entry.getName().substring(
                            entry.getName().lastIndexOf("/") + 1);
                    File file = new File(directory + name);
                    System.out.println("Checking file " + file.getAbsolutePath());

                    if (file.exists() && file.length() == entry.getSize()) {
                    }

                    // if the file exists and may not be overwritten -> rename
                    // the old file, unpack the new one
                    if (file.exists() && !overWrite) {
                        // The timestamp suffix from getEndString keeps the renamed file's name
                        // distinct, for example ACE.dll_<date>_9_5_7.
                        String newFileName = directory + name + getEndString();
                        System.out.println("I need to update " + file.getName());
                        System.out.println("Renaming old file " + file.getAbsoluteFile() + " > "
                                + newFileName);
                        file.renameTo(new File(newFileName));
                        needsRestart = true;
                    }

                    // else write the file ( may be a non-existing or existing
                    // one that may be overwritten )
                    System.out.println("Unpacking " + name + " " + entry.getSize() + " bytes...");
                    FileOutputStream fileOutputStream = null;
                    fileOutputStream = getFileOutputStream(file);
                    // Creating the stream fails while another process holds the file, so the user
                    // may retry up to ten more times. Answer 1 is the index of "Abort" in
                    // possibleValues.
                    for (int i = 0; i < 10 && fileOutputStream == null; i++) {
                        Object[] possibleValues = { "Try again", "Abort" };
                        int answer = AAJOptionPane.showOptionDialog(
                                null,
                                "Unable to update the file "
                                        + file.getName()
                                        + ", another program is \n"
                                        + "using it. Close down all external programs that are using that file\n"
                                        + "and press OK",
                                "Unable to update the file " + file.getName(),
                                AAJOptionPane.DEFAULT_OPTION, AAJOptionPane.ERROR_MESSAGE, null,
                                possibleValues, possibleValues[0]);
                        System.out.println("**** answer = " + answer);
                        if (answer == 1) {
                            break;
                        }
                        fileOutputStream = getFileOutputStream(file);
                    }
                    if (fileOutputStream == null) {
                        System.out.println("*** Unable to unpack " + name + ", skipping it");
                        // Skipping leaves the stream positioned inside this entry; the next
                        // getNextJarEntry call moves on to the following one.
                        continue;
                    }
                    byte[] buffer = new byte[1024];
                    int bytesRead;

                    try {
                        // read returns -1 at the end of the current entry, not of the whole jar,
                        // so only this entry's bytes are copied.
                        while ((bytesRead = jarInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead);
                        }

                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                }
            }

            return needsRestart;
        } catch (FileNotFoundException ex) {
            System.out.println("*** FileNotFoundException ex");
            ex.printStackTrace();
        } catch (IOException ex) {
            System.out.println("*** IOEception in Jarhandler");
            ex.printStackTrace();
        } catch (Exception e) {
            System.out.println("*** Exception in Jarhandler");
            e.printStackTrace();
        } finally {
            try {
                // Closing the JarInputStream also closes the FileInputStream it wraps, so the raw
                // stream is closed directly only when wrapping never happened.
                if (jarInputStream != null) {
                    jarInputStream.close();
                } else if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                if (jarFile != null) {
                    jarFile.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Reached only after one of the catch blocks ran.
        return false;
    }

    /**
     * Returns null instead of throwing when the file cannot be opened, for example when it is
     * locked or its directory is missing; examineFile relies on that null to prompt for a retry.
     */
    public FileOutputStream getFileOutputStream(File file) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            return fileOutputStream;
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getEndString() {
        String returnString = "";

        Calendar calendar = Calendar.getInstance();

        // The Swedish locale fixes the date layout regardless of the machine's default locale.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, new Locale("sv", "SE"));
        String string = dateFormat.format(new Date());

        // Time fields are not zero-padded, so 9:05:07 yields "_9_5_7" after the date part.
        returnString = "_" + string + "_" + calendar.get(Calendar.HOUR_OF_DAY) + "_"
                + calendar.get(Calendar.MINUTE) + "_" + calendar.get(Calendar.SECOND);
        return returnString;
    }
}
