// Stand-in for the IDL-generated Logger_Factory of the MC2 log service (CORBA object of an
// outside log server, not available): the remote factory that makes a logger for a process.
package MC2_Logging_Service;

public interface Logger_Factory extends org.omg.CORBA.Object {
    LoggerOperations make_logger(String process);
}
