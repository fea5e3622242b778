/*
 * Wraps an FTP client for one server: Connect creates the client held in the shared ftp field, and
 * Login, directory, listing and transfer calls all go through that same client, so Connect must
 * run first and Disconnect last. Each operation catches the library's exceptions, logs them and
 * reports failure as false, null or "error" instead of throwing. GetDirList fills fileList with
 * the non-directory names of a listing and rewinds a cursor. GetNextFile then hands those names
 * out one by one. Transfers switch to binary mode each time and log their duration and, where the
 * server answers SIZE, the remote byte count.
 */
package se.nordelia.tools.util;

import com.enterprisedt.net.ftp.FTPClient;
import com.enterprisedt.net.ftp.FTPException;
import com.enterprisedt.net.ftp.FTPFile;
import com.enterprisedt.net.ftp.FTPTransferType;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import se.nordelia.tools.util.log.Log;

public class FTPConnection {

    /**
     * The single client every method uses; it stays null until Connect succeeds, and each later
     * Connect replaces it.
     */
    FTPClient ftp = null;

    String _serverName = "";
    int _serverPort = 0;
    String _userName = "";
    String _password = "";
    /**
     * Names gathered by the last successful GetDirList, in listing order; directories are never
     * included.
     */
    ArrayList<String> fileList = new ArrayList<String>();
    /**
     * Index of the next name GetNextFile returns; it is reset by ResetFileList and by every
     * successful GetDirList.
     */
    int fileListPointer = 0;
    /**
     * Mask used by the no-argument GetDirList; "*" unless a constructor was given another.
     */
    private String fileMask;
    static final int CHUNK_SIZE = 4096;

    public static final int DEFAULT_PORT = 21;

    private static final String DEFAULT_FILE_MASK = "*";

    /**
     * Uses port 21 and the "*" mask.
     */
    public FTPConnection(String serverName) {
        this(serverName, DEFAULT_PORT, DEFAULT_FILE_MASK);
    }

    public FTPConnection(String serverName, int port) {
        this(serverName, port, DEFAULT_FILE_MASK);
    }

    public FTPConnection(String serverName, int port, String fileMask) {
        _serverName = serverName;
        _serverPort = port;
        this.fileMask = fileMask;
    }

    public String getWelcomeMsg() {
        return "yadayada";
    }

    /**
     * Any exception raised while creating the client or setting its timeout is logged and turned
     * into false, leaving callers to check the result before Login.
     */
    public boolean Connect() {
        try {
            // Create FTPClient object and init the connection.
            ftp = new FTPClient(_serverName, _serverPort);

            // set connection timeout to 5 minutes.
            ftp.setTimeout(300000);

            return true;
        } catch (java.io.IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (com.enterprisedt.net.ftp.FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        } catch (Exception e) {
            Log.printStackTrace(e);
            return false;
        }
    }

    /**
     * Any exception is logged and reported as false, including the NullPointerException thrown
     * when Connect never created a client.
     */
    public boolean Disconnect() {
        try {
            ftp.quit();
            return true;
        } catch (Exception e) {
            Log.printStackTrace(e);
            return false;
        }
    }

    /**
     * The credentials are stored before the attempt, so they are kept even when the server rejects
     * the login with an FTPException.
     */
    public boolean Login(String userName, String password) {
        _userName = userName;
        _password = password;

        try {
            ftp.login(userName, password);
            return true;
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        }
    }

    /**
     * Only the cursor moves back; the names stay, so GetNextFile replays the same list from its
     * start.
     */
    public void ResetFileList() {
        fileListPointer = 0;
    }

    /**
     * With two names listed, successive calls return the first, the second, then null on every
     * call until ResetFileList or GetDirList rewinds the cursor.
     */
    public String GetNextFile() {
        if (fileListPointer >= fileList.size()) {
            return null;
        }

        String tmp = (String) fileList.get(fileListPointer);
        fileListPointer++;
        return tmp;
    }

    /**
     * Returns the field itself, so a caller who edits this list changes what GetNextFile hands
     * out.
     */
    public ArrayList getFileList() {
        return (fileList);
    }

    public boolean GetDirList() {
        return GetDirList(fileMask);
    }

    public boolean GetDirList(String fileMask) {
        try {
            // get list of files and directories
            FTPFile[] files = ftp.dirDetails(fileMask);

            // Clearing happens only after dirDetails returned, so a failed listing leaves the
            // previous names and cursor untouched.
            fileList.clear();
            ResetFileList();

            for (FTPFile file : files) {
                // add files to our list.
                if (!file.isDir()) {
                    Log.writeTrace("Adding " + file.getName() + " to list");
                    fileList.add(file.getName());
                }
            }

            return true;
        } catch (IOException e) {
            Log.printStackTrace(e);
            return false;
        } catch (FTPException f) {
            Log.printStackTrace(f);
            return false;
        } catch (java.text.ParseException pe) {
            Log.printStackTrace(pe);
            return false;
        }
    }

    public boolean ChangeDir(String newDirectory) {
        return ChangeDir(newDirectory, true);
    }

    /**
     * Passing false for traceExceptions keeps a failing chdir out of the log while still returning
     * false.
     */
    public boolean ChangeDir(String newDirectory, boolean traceExceptions) {
        try {
            ftp.chdir(newDirectory);

            return true;
        } catch (IOException ie) {
            if (traceExceptions) {
                Log.printStackTrace(ie);
            }
            return false;
        } catch (FTPException fe) {
            if (traceExceptions) {
                Log.printStackTrace(fe);
            }
            return false;
        }
    }

    public boolean DownloadFile(String remoteFileName, String localPath) {

        Log.writeTrace("FTPConnection.DownloadFile(" + remoteFileName + ", "
                + localPath + ")");

        long startTime = System.currentTimeMillis();
        // localPath is joined to the name with no separator added, so it must end with one:
        // "/tmp/in/" and "a.txt" give "/tmp/in/a.txt", while "/tmp/in" would give "/tmp/ina.txt".
        String localFileName = localPath + remoteFileName;

        try {

            // Set binary mode.
            ftp.setType(FTPTransferType.BINARY);

            // Stays -1 when SIZE fails; the value only feeds the trace line, so a server without
            // SIZE does not stop the download.
            long size = -1;

            try {
                // get file size
                size = ftp.size(remoteFileName);
            } catch (IOException e) {
                ;
            } catch (FTPException fex) {
                Log.writeTrace("SIZE command not understood by ftpserver!!");
            }

            // Get file.
            ftp.get(localFileName, remoteFileName);

            long elapsed = System.currentTimeMillis() - startTime;

            Log.writeTrace("Download complate of " + remoteFileName + " ["
                    + size + "] in " + elapsed + " ms");

            return true;
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        }
    }

    /**
     * Success is decided by put alone; the SIZE query afterwards only adds the remote byte count
     * to the trace, or -1 when it fails.
     */
    public boolean UploadFile(String localFileName, String remoteFileName) {
        Log.writeTrace("FTPConnection.UploadFile(" + localFileName + ", "
                + remoteFileName + ")");

        try {
            long startTime = System.currentTimeMillis();

            // Set binary mode.
            ftp.setType(FTPTransferType.BINARY);

            ftp.put(localFileName, remoteFileName);

            long size = -1;
            try {
                size = ftp.size(remoteFileName);
            } catch (IOException e) {
                ;
            } catch (FTPException fp) {
                Log.writeTrace("SIZE command not understood by ftpserver");
            }

            long elapsed = System.currentTimeMillis() - startTime;

            Log.writeTrace("Upload of " + localFileName + " [" + size
                    + "] completed successfully in " + elapsed + " ms");

            return true;
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        }
    }

    public boolean UploadEmptyFile(String remoteFileName) {
        Log.writeTrace("FTPConnection.UploadEmptyFile(" + remoteFileName + ")");

        try {
            long startTime = System.currentTimeMillis();

            // Set binary mode.
            ftp.setType(FTPTransferType.BINARY);

            // A zero-length array makes the server create the remote file with no content.
            ftp.put(new byte[0], remoteFileName);

            long elapsed = System.currentTimeMillis() - startTime;

            Log.writeTrace("Upload of empty file " + remoteFileName
                    + " completed in " + elapsed + " ms");

            return true;
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        }
    }

    /**
     * Returns "success", "noSuchFile" when the server's error text contains "no such file" in any
     * letter case, or "error" for every other failure. Only the "noSuchFile" case goes unlogged.
     */
    public String DeleteFile(String remoteFileName) {
        Log.writeTrace("FTPConnection.DeleteFile(" + remoteFileName + ")");

        try {
            long startTime = System.currentTimeMillis();

            // delete file
            ftp.delete(remoteFileName);

            long elapsed = System.currentTimeMillis() - startTime;

            Log.writeTrace("File " + remoteFileName
                    + " deleted from server in " + elapsed + " ms");

            return "success";
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return "error";
        } catch (FTPException fe) {
            if (fe.getMessage().toLowerCase().contains("no such file")) {
                return "noSuchFile";
            }
            Log.printStackTrace(fe);
            return "error";
        }
    }

    /**
     * Renames on the server in one call; any failure is logged and gives false.
     */
    public boolean RenameFile(String fromFileName, String toFileName) {
        Log.writeTrace("FTPConnection.RenameFile(" + fromFileName + ", "
                + toFileName + ")");

        try {
            ftp.rename(fromFileName, toFileName);
            return true;
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        }
    }

    /**
     * Creates the directory relative to the current remote directory unless given an absolute
     * path; any failure gives false.
     */
    public boolean CreateDirectory(String directoryName) {

        Log.writeTrace("FTPConnection.CreateDirectory(" + directoryName + ")");

        try {
            ftp.mkdir(directoryName);
            return true;
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return false;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return false;
        }
    }

    /**
     * Returns the server's current directory, or null after logging when the query fails.
     */
    public String GetWorkingDirectory() {
        Log.writeTrace("FTPConnection.GetWorkingDirectory()");

        try {
            return ftp.pwd();
        } catch (IOException ie) {
            Log.printStackTrace(ie);
            return null;
        } catch (FTPException fe) {
            Log.printStackTrace(fe);
            return null;
        }
    }
}
