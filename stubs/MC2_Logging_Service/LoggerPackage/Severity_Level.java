// Stand-in for the IDL enum Severity_Level of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the severity of a log record, as its numeric value, with the one
// constant that the project names (SL_WARNING).
package MC2_Logging_Service.LoggerPackage;

public class Severity_Level extends EnumValue {
    public static final Severity_Level SL_WARNING = new Severity_Level(0);

    protected Severity_Level(int value) {
        super(value);
    }
}
