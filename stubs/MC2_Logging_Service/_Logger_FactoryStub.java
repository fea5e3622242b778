// Stand-in for the IDL-generated client stub of the MC2 log service's Logger_Factory (outside
// CORBA code, not available): asks the remote factory for a logger and hands back its client
// stub _LoggerStub.
package MC2_Logging_Service;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _Logger_FactoryStub extends ObjectImpl implements Logger_Factory {

    public String[] _ids() {
        return new String[] { Logger_FactoryHelper.id() };
    }

    public LoggerOperations make_logger(String process) {
        OutputStream out = _request("make_logger", true);
        out.write_string(process);
        ObjectImpl logger;
        try {
            logger = (ObjectImpl) _invoke(out).read_Object();
        } catch (RemarshalException e) {
            return make_logger(process);
        } catch (ApplicationException e) {
            throw new UNKNOWN(e.getId());
        }
        _LoggerStub stub = new _LoggerStub();
        stub._set_delegate(logger._get_delegate());
        return stub;
    }
}
