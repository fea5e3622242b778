// Part of the stand-in for the MC2 log service's CORBA IDL types (outside log server, not
// available): the numeric value that each of its IDL enums carries.
package MC2_Logging_Service.LoggerPackage;

abstract class EnumValue {
    private final int value;

    EnumValue(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
