/*
 * Implements the logging operations with empty bodies, so every record, verbosity change or reload
 * request passed to it is dropped without error; LogServerHandler installs it as its logger when
 * remote logging is turned off, so log() calls succeed without any CORBA connection.
 */
package se.nordelia.tools.util.log;

import MC2_Logging_Service.LoggerOperations;
import MC2_Logging_Service.LoggerPackage.Log_Item;
import MC2_Logging_Service.LoggerPackage.Log_Record;
import MC2_Logging_Service.LoggerPackage.Verbosity_Level;

public class DummyLogServer implements LoggerOperations {
    public DummyLogServer() {
    }

    /////////////////////////////////////////////
    /// LoggerOperations implementation
    /////////////////////////////////////////////

    public void verbosity (Verbosity_Level new_verbosity) {};

    public void log (Log_Record log_info) {};
    public void logv (Log_Record log_info, Verbosity_Level verb_level) {};

    public void log2 (Log_Record log_info) {};
    public void logv2 (Log_Record log_info, Verbosity_Level verbosity) {};

    public void dump_predef_messages () {};
    public void reload_msg_config () {};

    public void log_telephony (Log_Item [] log_items) {};
}
