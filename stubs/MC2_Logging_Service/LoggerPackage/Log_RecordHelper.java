// Stand-in for the IDL-generated Log_RecordHelper of the MC2 log service (outside CORBA code, not
// available): writes a Log_Record to a CORBA stream and reads it back, field by field.
package MC2_Logging_Service.LoggerPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class Log_RecordHelper {

    public static void write(OutputStream out, Log_Record record) {
        out.write_long(record.category);
        out.write_ulong(record.severity.value());
        out.write_long(record.application_id);
        out.write_string(record.host_address);
        out.write_string(record.additional_text);
    }

    public static Log_Record read(InputStream in) {
        return new Log_Record(in.read_long(), new Severity_Level(in.read_ulong()), in.read_long(),
                in.read_string(), in.read_string());
    }
}
