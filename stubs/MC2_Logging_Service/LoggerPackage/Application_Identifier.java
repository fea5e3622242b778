// Stand-in for the IDL enum Application_Identifier of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the application that logs, as its numeric value, with the one
// application that the project is (ECT).
package MC2_Logging_Service.LoggerPackage;

public class Application_Identifier extends EnumValue {
    public static final Application_Identifier ECT = new Application_Identifier(0);

    protected Application_Identifier(int value) {
        super(value);
    }
}
