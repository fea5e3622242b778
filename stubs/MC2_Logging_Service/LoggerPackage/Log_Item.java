// Stand-in for the IDL struct Log_Item of the MC2 log service (CORBA IDL type of an outside log
// server, not available): an item of a telephony log; the project only passes arrays of it on.
package MC2_Logging_Service.LoggerPackage;

public final class Log_Item {
}
