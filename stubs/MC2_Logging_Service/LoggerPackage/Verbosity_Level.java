// Stand-in for the IDL enum Verbosity_Level of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the verbosity of a logger, as its numeric value.
package MC2_Logging_Service.LoggerPackage;

public class Verbosity_Level extends EnumValue {
    protected Verbosity_Level(int value) {
        super(value);
    }
}
