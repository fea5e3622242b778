// Stand-in for the IDL struct Log_Record of the MC2 log service (CORBA IDL type of an outside
// log server, not available): one record sent to the log server.
package MC2_Logging_Service.LoggerPackage;

public final class Log_Record {
    public int category;
    public Severity_Level severity;
    public int application_id;
    public String host_address;
    public String additional_text;

    public Log_Record(int category, Severity_Level severity, int application_id, String host_address,
            String additional_text) {
        this.category = category;
        this.severity = severity;
        this.application_id = application_id;
        this.host_address = host_address;
        this.additional_text = additional_text;
    }
}
