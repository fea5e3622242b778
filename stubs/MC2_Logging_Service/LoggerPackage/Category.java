// Stand-in for the IDL enum Category of the MC2 log service (CORBA IDL type of an outside log
// server, not available): the category of a log record, as its numeric value, with the one
// constant that the project names (CAT_NETWORK).
package MC2_Logging_Service.LoggerPackage;

public class Category extends EnumValue {
    public static final Category CAT_NETWORK = new Category(0);

    protected Category(int value) {
        super(value);
    }
}
