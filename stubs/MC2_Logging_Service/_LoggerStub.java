// Stand-in for the IDL-generated client stub of the MC2 log service's Logger (outside CORBA code,
// not available): sends each operation with its arguments to the remote logger. Log_Item is
// empty in the stand-in, so log_telephony sends the number of items only.
package MC2_Logging_Service;

import MC2_Logging_Service.LoggerPackage.Log_Item;
import MC2_Logging_Service.LoggerPackage.Log_Record;
import MC2_Logging_Service.LoggerPackage.Log_RecordHelper;
import MC2_Logging_Service.LoggerPackage.Verbosity_Level;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _LoggerStub extends ObjectImpl implements LoggerOperations {

    public String[] _ids() {
        return new String[] { "IDL:MC2_Logging_Service/Logger:1.0" };
    }

    private void send(String operation, Log_Record record, Verbosity_Level verbosity, int items) {
        OutputStream out = _request(operation, true);
        if (record != null)
            Log_RecordHelper.write(out, record);
        if (verbosity != null)
            out.write_ulong(verbosity.value());
        if (items >= 0)
            out.write_ulong(items);
        try {
            _invoke(out);
        } catch (RemarshalException e) {
            send(operation, record, verbosity, items);
        } catch (ApplicationException e) {
            throw new UNKNOWN(e.getId());
        }
    }

    public void verbosity(Verbosity_Level new_verbosity) {
        send("verbosity", null, new_verbosity, -1);
    }

    public void log(Log_Record log_info) {
        send("log", log_info, null, -1);
    }

    public void logv(Log_Record log_info, Verbosity_Level verb_level) {
        send("logv", log_info, verb_level, -1);
    }

    public void log2(Log_Record log_info) {
        send("log2", log_info, null, -1);
    }

    public void logv2(Log_Record log_info, Verbosity_Level verbosity) {
        send("logv2", log_info, verbosity, -1);
    }

    public void dump_predef_messages() {
        send("dump_predef_messages", null, null, -1);
    }

    public void reload_msg_config() {
        send("reload_msg_config", null, null, -1);
    }

    public void log_telephony(Log_Item[] log_items) {
        send("log_telephony", null, null, log_items.length);
    }
}
