// Stand-in for the IDL-generated operations interface of the MC2 log service's Logger (CORBA IDL
// type of an outside log server, not available). Only the operations the project implements and
// calls; the project's DummyLogServer implements it, and _LoggerStub sends them to a remote logger.
package MC2_Logging_Service;

import MC2_Logging_Service.LoggerPackage.Log_Item;
import MC2_Logging_Service.LoggerPackage.Log_Record;
import MC2_Logging_Service.LoggerPackage.Verbosity_Level;

public interface LoggerOperations {
    void verbosity(Verbosity_Level new_verbosity);

    void log(Log_Record log_info);

    void logv(Log_Record log_info, Verbosity_Level verb_level);

    void log2(Log_Record log_info);

    void logv2(Log_Record log_info, Verbosity_Level verbosity);

    void dump_predef_messages();

    void reload_msg_config();

    void log_telephony(Log_Item[] log_items);
}
