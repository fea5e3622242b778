// Stand-in for the IDL enum Severity_Level of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the severity of a log record, as its numeric value.
package MC2_Logging_Service.LoggerPackage;

public class Severity_Level extends EnumValue {
    protected Severity_Level(int value) {
        super(value);
    }
}
