// Stand-in for the IDL enum Application_Identifier of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the application that logs, as its numeric value.
package MC2_Logging_Service.LoggerPackage;

public class Application_Identifier extends EnumValue {
    protected Application_Identifier(int value) {
        super(value);
    }
}
