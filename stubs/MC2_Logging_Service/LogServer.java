// Stand-in for the MC2 log server (an outside CORBA server, not available): serves the naming
// context with the one name "Logger_Factory" that LogServerHandler resolves, the factory that
// makes a logger for each process, and the loggers, which print each record they receive. It
// serves on 127.0.0.1 (the setting of the project's ORB, glassfish-corba).
// Start: java MC2_Logging_Service.LogServer FILE  (writes the naming context's IOR to FILE; the
// client's naming service URL is then file:FILE)
package MC2_Logging_Service;

import java.io.FileWriter;
import java.io.Writer;
import java.util.Properties;

import MC2_Logging_Service.LoggerPackage.Log_Record;
import MC2_Logging_Service.LoggerPackage.Log_RecordHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class LogServer {

    public static void main(String[] args) throws Exception {
        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1"); // this machine only
        ORB orb = ORB.init(args, props);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        org.omg.CORBA.Object factory = poa.servant_to_reference(new Factory(poa));
        org.omg.CORBA.Object naming = poa.servant_to_reference(new Naming(factory));
        Writer w = new FileWriter(args[0]);
        w.write(orb.object_to_string(naming) + "\n");
        w.close();
        System.out.println("Log server: naming context at file:" + args[0]);
        orb.run();
    }

    /** The root naming context; resolve is the only operation that LogServerHandler calls. */
    static class Naming extends Servant implements InvokeHandler {
        private final org.omg.CORBA.Object factory;

        Naming(org.omg.CORBA.Object factory) {
            this.factory = factory;
        }

        public String[] _all_interfaces(POA poa, byte[] id) {
            return new String[] { "IDL:omg.org/CosNaming/NamingContext:1.0" };
        }

        public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
            // Any NamingContext operation other than resolve gets BAD_OPERATION, and resolve finds
            // only the single name "Logger_Factory" with empty kind, unlike a full CosNaming
            // naming context, which also supports bind, unbind and list.
            if (!method.equals("resolve"))
                throw new BAD_OPERATION(method);
            NameComponent[] name = NameHelper.read(in);
            if (name.length == 1 && name[0].id.equals("Logger_Factory") && name[0].kind.equals("")) {
                OutputStream out = rh.createReply();
                out.write_Object(factory);
                return out;
            }
            OutputStream out = rh.createExceptionReply();
            NotFoundHelper.write(out, new NotFound(NotFoundReason.missing_node, name));
            return out;
        }
    }

    static class Factory extends Servant implements InvokeHandler {
        private final POA poa;

        Factory(POA poa) {
            this.poa = poa;
        }

        public String[] _all_interfaces(POA poa, byte[] id) {
            return new String[] { Logger_FactoryHelper.id() };
        }

        public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
            if (!method.equals("make_logger"))
                throw new BAD_OPERATION(method);
            String process = in.read_string();
            System.out.println("Log server: logger made for " + process);
            OutputStream out = rh.createReply();
            try {
                out.write_Object(poa.servant_to_reference(new Logger(process)));
            } catch (Exception e) {
                throw new BAD_OPERATION(e.toString());
            }
            return out;
        }
    }

    /** Prints each record, with its verbosity for logv and logv2. */
    static class Logger extends Servant implements InvokeHandler {
        private final String process;

        Logger(String process) {
            this.process = process;
        }

        public String[] _all_interfaces(POA poa, byte[] id) {
            return new String[] { "IDL:MC2_Logging_Service/Logger:1.0" };
        }

        public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
            String line = process + " " + method;
            if (method.startsWith("log") && !method.equals("log_telephony")) {
                Log_Record r = Log_RecordHelper.read(in);
                line += " category " + r.category + " severity " + r.severity.value() + " application "
                        + r.application_id + " host " + r.host_address + ": " + r.additional_text;
            }
            if (method.startsWith("logv") || method.equals("verbosity"))
                line += " verbosity " + in.read_ulong();
            if (method.equals("log_telephony"))
                line += " " + in.read_ulong() + " items";
            System.out.println("Log server: " + line);
            return rh.createReply();
        }
    }
}
