// Stand-in for the IDL enum Category of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the category of a log record, as its numeric value.
package MC2_Logging_Service.LoggerPackage;

public class Category extends EnumValue {
    protected Category(int value) {
        super(value);
    }
}
