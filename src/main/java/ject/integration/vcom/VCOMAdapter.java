/*
 * XML adapter that serves integrations over VCOM. The constructor opens the trace file, takes its
 * id from the ini file's local address, publishes itself as the static instance and then starts
 * the event handler and the request listener thread. Outgoing events and responses go through
 * EventHandler, and request documents received by the listener enter through request(String).
 * logOn additionally requires an asup_id, which replaces both the stored local address and the id.
 */
package ject.integration.vcom;

import javax.swing.JOptionPane;

import ject.integration.RequestHandler;
import ject.integration.XmlFactory;
import ject.integration.xml.AsupXmlAdapter;
import ject.util.TraceUtility;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

public class VCOMAdapter extends AsupXmlAdapter {

	/**
	 * Set in the constructor before the listener starts, so VCOMListener can reach the adapter
	 * from its first request.
	 */
	static VCOMAdapter INSTANCE = null;
	static String VCOM_TRACE_FILE_NAME = "vcom.trace";
	
	int id;
	
	EventHandler eventHandler;
	VCOMListener listener;
	
	public VCOMAdapter(VCOMSettingsHandler settingsHandler) {
	    
		new FileTracer(VCOM_TRACE_FILE_NAME);
		
		// A local address that is not an integer makes parseInt throw, and construction fails.
		id = Integer.parseInt(iniFile.getInstance().getLocalAddress());
		INSTANCE = this;
		
		try {
    		eventHandler = new EventHandler(settingsHandler);
    		listener = new VCOMListener(settingsHandler);
    		listener.start();
		} catch (NoClassDefFoundError e) {
			AAJOptionPane.showMessageDialog(null, "You need the asup_vcom.jar to use the VCOM functinallity in Agentsupport.", "VCOM package not found !", JOptionPane.ERROR_MESSAGE);
			System.out.println("[ERROR] VCOM PACKAGE NOT FOUND !");
			e.printStackTrace();
		}
	}

	public static VCOMAdapter getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void event(int eventType, String data, Object eventObject) {
		
	    if (eventHandler != null) {
			eventHandler.event(id, eventType, data);
		} else {
			System.out.println("[ERROR] eventhandler is null !!!");
		}
	}

	@Override
	public String getIdentificationString() {
		return "VCOMAdapter";
	}

	@Override
	public void response(int requestType, int requestId, int result, String data) {
		if (eventHandler != null) {
			eventHandler.response(id, requestType, requestId, result, data);
		} else {
			System.out.println("[ERROR] eventhandler is null !!!");
		}
	}

	/**
	 * Handles a request document received over VCOM
	 */
	public String request(String requestDocument) {
		
		String type = null;
		
		// Any exception, such as a missing or non-numeric type tag, is turned into its toString
		// text and returned as the reply.
		try {
			type = getTagValueFromRequest(requestDocument, "type");
			int typeInt = Integer.parseInt(type);
			FileTracer.writeStringToTrace("------------------------------------");
			FileTracer.writeStringToTrace(TraceUtility.getIntergrationNameForConstant(String.valueOf(typeInt))+" ["+typeInt+"]");
			FileTracer.writeStringToTrace(requestDocument);
			String result = request(typeInt,requestDocument);
			// The id is inserted into the result before it goes back to the caller.
			result = XmlFactory.INSTANCE.inserIdInResultDocument(result);
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			return ex.toString();
		}

	}
	
	@Override
	public String request(int requestType, String data) {
		System.out.println("***** request in vcom serveradapter  : "+requestType+" id = "+id);
		return super.request(requestType, data);
	}

	
	/*
	 * Log on requires a valid integer asup_id, which becomes the local address
	 */
	@Override
	public String logOn(int request, String data) {
		
		try {
			// The password defaults to the user name unless exactly one password tag is present.
			// asup_id must appear exactly once and parse as an int, otherwise result code 4 is
			// returned; for example, asup_id "12" changes LOCALADDRESS to 12 and sets id to 12
			// before logon is delegated. Any exception also gives code 4.
			if(super.isValidRequest(request, data)) {
				String user = super.getTagValueFromRequest(data, "user");
				String password = user;  
				if(super.isNumberOfTagsInRequest(1,data, "password")) {
					password = super.getTagValueFromRequest(data, "password");
				}

				// Note! asup_id is mandatory
				
				String address;
				if(super.isNumberOfTagsInRequest(1, data, "asup_id")) {
					address = super.getTagValueFromRequest(data, "asup_id");
				} else {
					return super.getResultString(4,"Not valid parameter \"asup_id\", request must contain a valid integer asup_id.");
				}
				
				try {
					int intAddress = Integer.parseInt(address);
					// The localaddress used by all integrations with Vcom
					iniFile.getInstance().changeSettings("LOCALADDRESS",address);
					// and our internal id
					id = intAddress;
					return RequestHandler.getInstance().logon(this, user, password);
				}catch (NumberFormatException ex) {
					return super.getResultString(4,"Not valid parameter \"asup_id\", must be an int, i got  : "+address);
				}
				
			}
		} catch (Exception e) {
			return super.getResultString(4,e.toString());
		}
		// Reached when the request fails isValidRequest.
		return super.getResultString(4,"Not valid xml");
	}
	
	
	
}
