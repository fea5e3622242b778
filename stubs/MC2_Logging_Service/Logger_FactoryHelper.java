// Stand-in for the IDL-generated Logger_FactoryHelper of the MC2 log service (outside CORBA
// code, not available): narrows an object to a Logger_Factory, through the client stub
// _Logger_FactoryStub when the object is a reference to a remote factory.
package MC2_Logging_Service;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class Logger_FactoryHelper {

    public static String id() {
        return "IDL:MC2_Logging_Service/Logger_Factory:1.0";
    }

    public static Logger_Factory narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        if (obj instanceof Logger_Factory)
            return (Logger_Factory) obj;
        if (!obj._is_a(id()))
            throw new BAD_PARAM("Not a Logger_Factory");
        _Logger_FactoryStub stub = new _Logger_FactoryStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }
}
