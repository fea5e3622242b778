package com.pelririo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

public class Win32Service extends JCallback implements Runnable {
    private int reserved;
    // Instance Variables
    private int         checkPoint = 0;
    // Static Variables
    static private int  handlerPtr;
    static private int  statusHandle = 0;
    static private Class   serviceClass = null;
    static private Method  serviceMethod = null;
    static private Object  serviceObject = null;
    static private String[] serviceArgs = new String[0];
    static private Win32ServiceEventListener listener = null;
    
    int WAIT_HINT = 5000;  // Wait 5 seconds
    
    // Define service 'States'
    static public final int SERVICE_STATE_STOPPED = 1;
    static public final int SERVICE_STATE_START_PENDING = 2;
    static public final int SERVICE_STATE_STOP_PENDING = 3;
    static public final int SERVICE_STATE_RUNNING = 4;
    static public final int SERVICE_STATE_CONTINUE_PENDING = 5;
    static public final int SERVICE_STATE_PAUSE_PENDING = 6;
    static public final int SERVICE_STATE_PAUSED = 7;

    // SERVICE_STATUS constants
    static final int SERVICE_ACCEPT_STOP =                  0x00000001;
    static final int SERVICE_ACCEPT_PAUSE_CONTINUE =        0x00000002;
    static final int SERVICE_ACCEPT_SHUTDOWN =              0x00000004;
    static final int SERVICE_CONTROL_STOP =                 0x00000001;
    static final int SERVICE_CONTROL_PAUSE =                0x00000002;
    static final int SERVICE_CONTROL_CONTINUE =             0x00000003;
    static final int SERVICE_CONTROL_INTERROGATE =          0x00000004;
    static final int SERVICE_CONTROL_SHUTDOWN =             0x00000005;
    static final int SERVICE_CONTROL_PARAMCHANGE =          0x00000006;
    static final int SERVICE_CONTROL_USER =                 0x00000080;
    static final int SERVICE_CONTROL_USER_MAX =             0x000000FF;
    static final int ERROR_SERVICE_SPECIFIC_ERROR =         1066;   // 0x042A
    static final int ERROR_JAVASERVICE_EXCEPTION =          255;    // 0x00FF
    
    // Service start types
    public static final int SERVICE_START_BOOT_START =      0x00000000;
    public static final int SERVICE_START_SYSTEM_START =    0x00000001;
    public static final int SERVICE_START_AUTO_START =      0x00000002;
    public static final int SERVICE_START_DEMAND_START =    0x00000003;
    public static final int SERVICE_START_DISABLED =        0x00000004;
    
    // Event log event types
    public static final int EVENTLOG_EVENT_TYPE_SUCCESS =           0x0000;
    public static final int EVENTLOG_EVENT_TYPE_ERROR =             0x0001;
    public static final int EVENTLOG_EVENT_TYPE_WARNING =           0x0002;
    public static final int EVENTLOG_EVENT_TYPE_INFORMATION =       0x0004;
    public static final int EVENTLOG_EVENT_TYPE_AUDIT_SUCCESS =     0x0008;
    public static final int EVENTLOG_EVENT_TYPE_AUDIT_FAILURE =     0x0010;

    public static final int EVENTLOG_EVENT_ID_COROUTINE4JAVA =     1;
    public static final int EVENTLOG_EVENT_ID_JAVA2COM =           2;
    public static final int EVENTLOG_EVENT_ID_JAVACOMSERVER =      3;
    public static final int EVENTLOG_EVENT_ID_JAVADDE =            4;
    public static final int EVENTLOG_EVENT_ID_APPLICATION =        5;
    
    // Cached class of the String[] parameter type, loaded on first use
    static Class stringArrayClass;
    
    /**
     * Set the Service SERVICE_STATUS structure
     */
    byte[] makeServiceStatus(int dwCurrentState, int dwWin32ExitCode, int dwServiceSpecificExitCode) {
        byte[] status = new byte[7 * 4];
        Coroutine.setDWORDAtOffset(status, 0x00000010, 0); // dwServiceType
        Coroutine.setDWORDAtOffset(status, dwCurrentState, 4); // dwCurrentState
        Coroutine.setDWORDAtOffset(status, 5, 8); // SERVICE_ACCEPT_SHUTDOWN | SERVICE_ACCEPT_STOP

        Coroutine.setDWORDAtOffset(status, dwWin32ExitCode, 12); // dwWin32ExitCode
        Coroutine.setDWORDAtOffset(status, dwServiceSpecificExitCode, 16); // dwServiceSpecificExitCode

        Coroutine.setDWORDAtOffset(status, checkPoint++, 20);
        Coroutine.setDWORDAtOffset(status, WAIT_HINT, 24);
        return status;
    }
    
    /**
     * Update the Service Status (if there is an error generate a COMException)
     */
    void SetServiceStatus(int currentState, int dwWin32ExitCode, int dwServiceSpecificExitCode) throws COMException
    {
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(statusHandle); // hServiceStatus
        co.addArg(makeServiceStatus(currentState, dwWin32ExitCode, dwServiceSpecificExitCode)); // lpServiceStatus
        boolean success = false;
        switch (co.invoke()) {
            case 0:
                success = co.answerAsBoolean();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }

        if (!success)
        {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }
    }
    
    void SetServiceStatus(int currentState) throws COMException {
        this.SetServiceStatus(currentState, 0, 0);
    }
    
    /**
     * Register our control handler (if there is an error generate a COMException)
     */
    static int RegisterServiceCtrlHandler(String serviceName, int callbackPtr) throws COMException {
        int handle;
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArgUnicodeString(serviceName); // serviceName
        co.addArg(callbackPtr); // handler

        switch (co.invoke()) {
            case 0:
                handle = co.answerAsInteger();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }

        if (handle == 0) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }
        return handle;
    }
    
    /**
     * Process a windows callback
     * (if it throws an exception call SetServiceStatus(SERVICE_STOPPED)
     */
    public int Handler(int Control) {
        try {
            OutputDebugString(unscramble("") + Integer.toString(Control, 16));
            Win32ServiceEvent event = new Win32ServiceEvent(this, Control);
            switch (Control) {
                case Win32Service.SERVICE_CONTROL_SHUTDOWN:
                    this.SetServiceStatus(Win32Service.SERVICE_STATE_STOP_PENDING);
                    this.OutputDebugString(unscramble(""));
                    if (listener != null) {
                        listener.OnServiceControlEvent(event);
                    }
                    this.SetServiceStatus(Win32Service.SERVICE_STATE_STOPPED);
                    break;
                case Win32Service.SERVICE_CONTROL_STOP:
                    this.SetServiceStatus(Win32Service.SERVICE_STATE_STOP_PENDING);
                    this.OutputDebugString(unscramble(""));
                    if (listener != null) {
                        listener.OnServiceControlEvent(event);
                    }
                    this.SetServiceStatus(Win32Service.SERVICE_STATE_STOPPED);
                    break;
                case Win32Service.SERVICE_CONTROL_INTERROGATE:
                    this.SetServiceStatus(Win32Service.SERVICE_STATE_RUNNING);
                    break;
                default:
                    // User defined control codes
                    if ((Control >= 0x80) && (Control <= 0xFF)) {
                        if (listener != null) {
                            listener.OnServiceControlEvent(event);
                        }
                        this.SetServiceStatus(Win32Service.SERVICE_STATE_RUNNING);
                    }
                    break;
            }
        } catch (Exception e) {
            this.OutputDebugString(unscramble("") + e);
            this.OutputDebugString(e);
            try {
                this.SetServiceStatus(1, ERROR_SERVICE_SPECIFIC_ERROR, ERROR_JAVASERVICE_EXCEPTION); // Service stopped with an application exception error
            } catch (Exception ignored) {
            }
            System.exit(0);
        }
        return 0;
    }
    
    /**
     * The execution passes to this method as a callback issued by SCM,
     * when it is requested in the main method to start the service.
     */
    public int ServiceMain(int argc, int argv) {
        try {
            String serviceName = "";
            int index;
            String[] argIndirectArray = new String[] {serviceName};
            if ((argc > 0) && (argv > 0)) {
                argIndirectArray = new String[argc];
                for (index = 0; index < argc; index++) {
                    new Coroutine();
                    int ptr = Coroutine.intFromPtr(argv + (index * 4));
                    new Coroutine();
                    argIndirectArray[index] = Coroutine.UnicodeStringFromPtr(ptr);
                }
            }

            serviceName = argIndirectArray[0];

            // Register the service ctrl handler
            int status = 0;
            status = Win32Service.RegisterServiceCtrlHandler(serviceName, handlerPtr);

            // Set service status to start pending and start service
            statusHandle = status;
            this.SetServiceStatus(Win32Service.SERVICE_STATE_START_PENDING);
            Thread th = new Thread(this);
            th.start();
            this.OutputDebugString(unscramble(""));
            this.SetServiceStatus(Win32Service.SERVICE_STATE_RUNNING); // Service is now running
        } catch (Exception e) {
            this.OutputDebugString(unscramble("") + e);
            this.OutputDebugString(e);
            System.exit(0);
        }
        return 0;
    }

    /**
     * Start the Java Service (if there is an error generate a COMException)
     *
     */
    void start(String serviceName) throws COMException {
        Win32Service javaService = new Win32Service();
        javaService.setCallback(unscramble(""), 1, JCallback.CC_stdcall);
        handlerPtr = javaService.asWin32Callback();

        Win32Service javaSvcMain = new Win32Service();
        javaSvcMain.setCallback(unscramble(""), 2, JCallback.CC_stdcall);
        int pSvcMain = javaSvcMain.asWin32Callback();

        COMBSTR name = new COMBSTR(serviceName);
        byte[] tbl = new byte[16];
        // sname
        Coroutine.setDWORDAtOffset(tbl, name.asPtr(), 0);
        // pdwSvcMain
        Coroutine.setDWORDAtOffset(tbl, pSvcMain, 4);

        int pTbl = new ExternalObject(tbl, tbl.length).getValue();
        boolean success = false;
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(pTbl); // tbl
        switch (co.invoke()) {
            case 0:
                success = co.answerAsBoolean();
                break;
            default:
                this.OutputDebugString(unscramble("") + co.lastError());
                throw new COMException(COMHResult.CoroutineError());
        }

        if (!success) {
            COMHResult result = new COMHResult(1, 7, co.lastOsError());
            this.OutputDebugString(unscramble("") + result);
            throw new COMException(result);
        }
    }

    /**
     * Runs the service class's main method on its own thread and reports
     * the service as stopped when it returns.
     */
    public void run() {
        try
            {
            this.OutputDebugString(unscramble("") + serviceMethod + unscramble(""));
            serviceMethod.invoke(serviceObject, new Object[]{serviceArgs});
            this.SetServiceStatus(Win32Service.SERVICE_STATE_STOPPED);
        } catch (Exception e) {
            this.OutputDebugString(unscramble("") + e);
            this.OutputDebugString(e);
            try {
                this.SetServiceStatus(1, ERROR_SERVICE_SPECIFIC_ERROR, ERROR_JAVASERVICE_EXCEPTION);
            } catch (Exception ignored) {
            }
            System.exit(0);
        }
    }

    /**
     * Close an SCM WINAPI handle (if there is an error generate a COMException)
     */
    static void CloseServiceHandle(int SCH) throws COMException
    {
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(SCH); // hSCObject

        if (co.invoke() != 0) {
            throw new COMException(COMHResult.CoroutineError());
        }
    }

    /**
     * Entry point: loads the service class named by the first argument and
     * hands control over to the service control dispatcher.
     */
    public static void main(String[] args) {
        try {
            String name;
            if (args.length > 0) {
                name = args[0];
            } else {
                name = "";
            }
            Win32Service.OutputDebugString(unscramble("") + name);
            for (int index = 0; index < args.length; index++) {
                Win32Service.OutputDebugString(unscramble("") + index + " " + args[index]);
            }
            if (args.length == 0) {
                throw new Exception(unscramble(""));
            }
            if (args[0].length() == 0) {
                throw new Exception(unscramble(""));
            }
            Win32Service.serviceClass = Class.forName(args[0]);
            Class[] sig = new Class[1];
            if (stringArrayClass == null) {
                stringArrayClass = loadClass(unscramble(""));
            }
            sig[0] = stringArrayClass;
            Win32Service.serviceMethod = Win32Service.serviceClass.getDeclaredMethod(unscramble(""), sig);
            Win32Service.serviceObject = Win32Service.serviceClass.newInstance();

            try {
                Win32Service.listener = (Win32ServiceEventListener) Win32Service.serviceObject;
            } catch (Exception e) {
                Win32Service.listener = null;
            }

            // The remaining arguments are passed on to the service class
            int maxLen = 0;
            if (args.length > 1) {
                maxLen = args.length - 1;
            }
            Win32Service.serviceArgs = new String[maxLen];
            for (int i = 0; i < maxLen; i++) {
                Win32Service.serviceArgs[i] = args[i + 1];
            }
            Win32Service javaService = new Win32Service();

            javaService.start(args[0]);

        } catch (Exception e) {
            try {
                Win32Service.ReportJavaException(EVENTLOG_EVENT_ID_JAVACOMSERVER, unscramble(""), e);
            } catch (Exception ignored) {
            }
            Win32Service.OutputDebugString(unscramble("") + e);
            Win32Service.OutputDebugString(e);
            System.exit(0);
        }
    }

    /**
     * Creates a new service (if there is an error generate a COMException).
     *
     * @param machine when null, a local service is created.
     * @param name the name that must be given to the service.
     * @param displayName an arbitrary name for a service to appear in admin tools.
     * @param startType one  of the SERVICE_START_XYZ constants defined in this class.
     * @param interactWithDesktop true to allow a service interact with the desktop.
     * @param executable name of an executable program to be called to launch the service.
     * @param parameters parameters that will ge passed to the program.
     * @param account service runs under this account (set to null for currently logged on).
     * @param password password of the account.
     */
    public static void CreateService(String machine, String name, String displayName, int startType, boolean interactWithDesktop, String executable, String parameters, String account, String password) throws COMException
    {
        if (interactWithDesktop) {
            if (account != null) {
                throw new COMException(unscramble(""), new COMHResult(-2147024809L), null);
            }
        }
        int serviceManagerOpenOptions = 0x40000000; // GENERIC_WRITE
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(machine); // machine
        co.addArgNull(); // database
        co.addArg(serviceManagerOpenOptions); // access
        int serviceManagerHandle = 0;
        switch (co.invoke()) {
            case 0:
                serviceManagerHandle = co.answerAsInteger();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }
        if (serviceManagerHandle == 0) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        // Now actually create the service
        int access = 0x000F0000 | 0x0001 | 0x0002 | 0x0004 | 0x0008 | 0x0010 | 0x0020 | 0x0040 | 0x0080 | 0x0100; // SERVICE_ALL_ACCESS
        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(serviceManagerHandle); // hSCManager
        co.addArg(name); // lpServiceName
        co.addArg(displayName); // lpDisplayName
        co.addArg(access); // dwDesiredAccess
        int serviceType = 0x00000010; // SERVICE_WIN32_OWN_PROCESS
        if (interactWithDesktop) {
            serviceType |= 0x00000100; // also allow interaction
        }
        co.addArg(serviceType); // dwServiceType
        co.addArg(startType); // dwStartType
        co.addArg(1); // dwErrorControl
        co.addArg(executable + ((parameters == null) ? "" : (" " + parameters))); // lpBinaryPathName
        co.addArgNull(); // lpLoadOrderGroup
        co.addArgNull(); // lpdwTagId
        co.addArgNull(); // lpDependencies
        co.addArg(account); // lpServiceStartName
        co.addArg(password); // lpPassword
        int handle = 0;
        switch (co.invoke()) {
            case 0:
                handle = co.answerAsInteger();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }
        if (handle == 0) {
            COMHResult result = new COMHResult(1, 7, co.lastOsError());
            CloseServiceHandle(serviceManagerHandle);
            throw new COMException(result);
        }
        CloseServiceHandle(serviceManagerHandle);
        CloseServiceHandle(handle);
        if (COMIUnknown.a) {
            COMHResult.b ^= true;
        }
    }


    /**
     * Creates a new service that runs a Java application (if there is an error generate a COMException).
     *
     * @param name the name that the service will be registered under.
     * @param startType one  of the SERVICE_START_XYZ constants defined in this class.
     * @param interactWithDesktop true to allow a service interact with the desktop.
     * @param javaArgs CLASS command line parameters
     */
    public static void CreateJavaService(String name, int startType, boolean interactWithDesktop, String javaArgs) throws COMException
    {
        Win32Service.CreateService(null, name, name, startType, interactWithDesktop, unscramble(""), unscramble("") + javaArgs, null, null);
    }

    /**
     * Deletes a service (if there is an error generate a COMException).
     */
    public static void DeleteService(String machine, String name) throws COMException {
        int serviceManagerOpenOptions = 0x40000000; // GENERIC_WRITE
        int serviceOpenOptions = 0x000F01FF; // SERVICE_ALL_ACCESS
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(machine); // machine
        co.addArgNull(); // database
        co.addArg(serviceManagerOpenOptions); // access
        int serviceManagerHandle = 0;
        switch (co.invoke()) {
            case 0:
                serviceManagerHandle = co.answerAsInteger();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }
        if (serviceManagerHandle == 0) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(serviceManagerHandle); // hSCManager
        co.addArg(name); // lpServiceName
        co.addArg(serviceOpenOptions); // access
        int handle = 0;
        switch (co.invoke()) {
            case 0:
                handle = co.answerAsInteger();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }
        if (handle == 0) {
            COMHResult result = new COMHResult(1, 7, co.lastOsError());
            CloseServiceHandle(serviceManagerHandle);
            throw new COMException(result);
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(handle); // hService
        boolean success = false;
        switch (co.invoke()) {
            case 0:
                success = co.answerAsBoolean();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }

        CloseServiceHandle(serviceManagerHandle);
        CloseServiceHandle(handle);
        if (!success) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }
    }

    /**
     * Deletes a service on local machine (if there is an error generate a COMException).
     *
     */
    public static void DeleteService(String name) throws COMException {
        DeleteService(null, name);
    }

    /**
     * Send a control code to a service (if there is an error generate a COMException).
     */
    public static void ControlService(String machine, String name, int controlCode) throws COMException
    {
        int serviceManagerOpenOptions = 0x40000000; // GENERIC_WRITE
        int serviceOpenOptions = 0x000F01FF; // SERVICE_ALL_ACCESS
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(machine); // machine
        co.addArgNull(); // database
        co.addArg(serviceManagerOpenOptions); // access
        int serviceManagerHandle = 0;
        switch (co.invoke()) {
            case 0:
                serviceManagerHandle = co.answerAsInteger();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }
        if (serviceManagerHandle == 0) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(serviceManagerHandle); // hSCManager
        co.addArg(name); // lpServiceName
        co.addArg(serviceOpenOptions); // access
        int handle = 0;
        switch (co.invoke()) {
            case 0:
                handle = co.answerAsInteger();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }
        if (handle == 0) {
            COMHResult result = new COMHResult(1, 7, co.lastOsError());
            CloseServiceHandle(serviceManagerHandle);
            throw new COMException(result);
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(handle); // hService
        co.addArg(controlCode); // dwControl
        co.addArg(new byte[7 * 4]); // lpServiceStatus
        boolean success = false;
        switch (co.invoke()) {
            case 0:
                success = co.answerAsBoolean();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }

        CloseServiceHandle(serviceManagerHandle);
        CloseServiceHandle(handle);
        if (!success) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }
    }

    /**
     * Returns a service state (if there is an error generate a COMException).
     */
    public static int QueryServiceState(String machine, String name) throws COMException
    {
        int serviceManagerOpenOptions = 0x40000000; // GENERIC_WRITE
        int serviceOpenOptions = 0x000F01FF; // SERVICE_ALL_ACCESS
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(machine); // machine
        co.addArgNull(); // database
        co.addArg(serviceManagerOpenOptions); // access
        int serviceManagerHandle = 0;
        switch (co.invoke()) {
            case 0:
                serviceManagerHandle = co.answerAsInteger();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }
        if (serviceManagerHandle == 0) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(serviceManagerHandle); // hSCManager
        co.addArg(name); // lpServiceName
        co.addArg(serviceOpenOptions); // access
        int handle = 0;
        switch (co.invoke()) {
            case 0:
                handle = co.answerAsInteger();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }
        if (handle == 0) {
            COMHResult result = new COMHResult(1, 7, co.lastOsError());
            CloseServiceHandle(serviceManagerHandle);
            throw new COMException(result);
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(handle); // hService
        co.addArg(new byte[7 * 4]); // lpServiceStatus
        boolean success = false;
        switch (co.invoke()) {
            case 0:
                success = co.answerAsBoolean();
                break;
            default:
                CloseServiceHandle(serviceManagerHandle);
                throw new COMException(COMHResult.CoroutineError());
        }

        CloseServiceHandle(serviceManagerHandle);
        CloseServiceHandle(handle);
        if (!success) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        // dwCurrentState of the returned SERVICE_STATUS
        byte[] res = co.byteArrayFromParameterAt(2, 7 * 4);
        return Coroutine.getDWORDAtOffset(res, 4);
    }

    /**
     * Writes a message to Windows debug output.
     */
    public static void OutputDebugString(String msg) {
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        co.addArgUnicodeString(msg + "\n"); // lpOutputString
        co.invoke();
    }

    /**
     * Writes a Java exception info to Windows debug console.
     */
    public static void OutputDebugString(Throwable ex) {
        ByteArrayOutputStream str1 = new ByteArrayOutputStream();
        PrintStream str2 = new PrintStream(str1);
        ex.printStackTrace(str2);
        OutputDebugString(str1.toString());
    }

    /**
     * Report an event to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportEvent(String machineName, int eventType, int eventId, String msg, byte[] data) throws COMException
    {
        Coroutine co = new Coroutine(unscramble(""), unscramble(""));
        int logHandle = 0;
        int dataLength = 0;
        co.addArg(machineName); // machineName // if null, use the local machine
        co.addArg(unscramble("")); // source name
        switch (co.invoke()) {
            case 0:
                logHandle = co.answerAsInteger();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }

        if (logHandle == 0) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        if (data != null) {
            dataLength = data.length;
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(logHandle); // hEventLog
        co.addArg(eventType); // input: event type
        co.addArg(0); // input: category
        co.addArg(eventId); // input: event identifier
        co.addArg(0); // input: no user ID
        co.addArg(1); // input: number of strings
        co.addArg(dataLength); // input: data size in bytes
        ExternalObject string1Object = new ExternalObject(msg);
        byte[] string1Parameter = new byte[4];
        Coroutine.setDWORDAtOffset(string1Parameter, string1Object.getValue(), 0);
        co.addArg(string1Parameter); // input: stringPtr[0]

        if (dataLength > 0) {
            co.addArg(data); // input: data

        } else {
            co.addArg(0); // null
        }
        boolean success = false;
        switch (co.invoke()) {
            case 0:
                success = co.answerAsBoolean();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }

        if (!success) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }

        co = new Coroutine(unscramble(""), unscramble(""));
        co.addArg(logHandle); // hEventLog
        boolean closed = false;
        switch (co.invoke()) {
            case 0:
                closed = co.answerAsBoolean();
                break;
            default:
                throw new COMException(COMHResult.CoroutineError());
        }

        if (!closed) {
            throw new COMException(new COMHResult(1, 7, co.lastOsError()));
        }
    }

    /**
     * Add an error event to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportError(int eventId, String message) throws COMException {
        ReportEvent(null, EVENTLOG_EVENT_TYPE_ERROR, eventId, message, null);
    }

    /**
     * Add a error event to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportError(int eventId, String message, byte[] rawData) throws COMException {
        ReportEvent(null, EVENTLOG_EVENT_TYPE_ERROR, eventId, message, rawData);
    }

    /**
     * Add an error event from a java exception to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportJavaException(int eventId, String description, Throwable ex) throws COMException {
        ByteArrayOutputStream str1 = new ByteArrayOutputStream();
        PrintStream str2 = new PrintStream(str1);
        ex.printStackTrace(str2);
        ReportEvent(null, EVENTLOG_EVENT_TYPE_ERROR, eventId, description + "\n" + str1.toString(), null);
    }

    /**
     * Add a information event to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportInformation(int eventId, String message) throws COMException {
        ReportEvent(null, EVENTLOG_EVENT_TYPE_INFORMATION, eventId, message, null);
    }

    /**
     * Add a information event to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportInformation(int eventId, String message, byte[] rawData) throws COMException {
        ReportEvent(null, EVENTLOG_EVENT_TYPE_INFORMATION, eventId, message, rawData);
    }

    /**
     * Add a warning event to Windows event log (if there is an error generate a COMException).
     */
    public static void ReportWarning(int eventId, String message) throws COMException {
        ReportEvent(null, EVENTLOG_EVENT_TYPE_WARNING, eventId, message, null);
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // XORs each character with a repeating five value key; the first character is always processed
    private static String unscramble(String from) {
        char[] caw = from.toCharArray();
        int len = caw.length;
        int i = 0;
        do {
            int k;
            switch (i % 5) {
                case 0:
                    k = 9;
                    break;
                case 1:
                    k = 107;
                    break;
                case 2:
                    k = 108;
                    break;
                case 3:
                    k = 89;
                    break;
                default:
                    k = 81;
                    break;
            }
            caw[i] = (char) (caw[i] ^ k);
            i++;
        } while (i < len);
        return new String(caw);
    }
}
