package ject.integration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ject.util.iniFile;

/**
 * Builds and completes the XML documents sent to a VCOM partner, which tells the agents apart by
 * the asup_id element (LOCALADDRESS, set by the VCOM logon).
 */
public class XmlFactory {

	public static final XmlFactory INSTANCE = new XmlFactory();

	private XmlFactory() {
	}

	/**
	 * The document of an event that carries no data of its own.
	 */
	public String getEventDocument(int eventType) {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>\n<event>\n<type>" + eventType + "</type>\n</event>\n";
	}

	public String inserIdInEventDocument(String document) {
		return insertId(document, "event");
	}

	public String inserIdInResponseDocument(String document) {
		return insertId(document, "response");
	}

	/**
	 * The root is mostly result, but the result of request 99 is the state document (event).
	 */
	public String inserIdInResultDocument(String document) {
		Matcher root = Pattern.compile("<(\\w+)>").matcher(document);
		return root.find() ? insertId(document, root.group(1)) : document;
	}

	/**
	 * Puts asup_id first in the root element. A document without that root is left as it is.
	 */
	private String insertId(String document, String root) {
		String startTag = "<" + root + ">";
		int index = document.indexOf(startTag);
		if (index == -1)
			return document;
		index += startTag.length();
		// The splash takes LOCALADDRESS out of the settings: until a VCOM log on sets it, the phone
		// number (PHONE) stands in.
		Object id = iniFile.getInstance().settingsTable.get("LOCALADDRESS");
		if (id == null)
			id = iniFile.getInstance().getLocalAddress();
		return document.substring(0, index) + "\n<asup_id>" + id + "</asup_id>"
				+ document.substring(index);
	}
}
