// Stand-in for the IDL-generated Logger_FactoryHelper of the MC2 log service (outside CORBA
// code, not available). Without the generated client stub, only an object that already is a
// Logger_Factory (e.g. one in this process) can be narrowed.
package MC2_Logging_Service;

import org.omg.CORBA.BAD_PARAM;

public abstract class Logger_FactoryHelper {

    public static Logger_Factory narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        if (obj instanceof Logger_Factory)
            return (Logger_Factory) obj;
        throw new BAD_PARAM("Not a Logger_Factory: no client stub for the remote log service");
    }
}
