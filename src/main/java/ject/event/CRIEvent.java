package ject.event;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import ject.integration.IntergrationConstants;
import ject.util.XmlUtil;
import ject.util.message;
import ject.util.messageConstants;

/**
 * Call related information (CRI). Made either from a CRI (54) or UPDATE_CRI (254) message of the
 * server, or by the CRI handler, which adds its entries with addCri.
 * <p>
 * Destinations: 1 is the agent's client only, 2 the external application (DDE and the
 * integrations) only, 3 both. CRI type 0 is automatic, 1 a response to a CRI request.
 */
public class CRIEvent extends EventObject {

    private int callId = -1;

    private int criType = 0;

    private String destination = "";

    private boolean onlyUpdateData = false;

    private boolean removeData = false;

    private boolean criStart = false;

    private boolean criEnd = false;

    private Vector cris = new Vector();

    /**
     * One entry. Fields a message leaves out keep the defaults the CRI table accepts: "" for
     * label, data, list and group, "0" for errorCode and readOnly, "1" for dataType, "2"
     * (optional) for required and 1 for the instance number.
     */
    public static class Cri {

        private String tag;

        private String data = "";

        private String label = "";

        private String errorCode = "0";

        private String dataType = "1";

        private String readOnly = "0";

        private String required = "2";

        private String list = "";

        private String group = "";

        private int instanceNumber = 1;

        private int destination;

        Cri(String tag, int destination) {
            this.tag = tag;
            this.destination = destination;
        }

        public String getTag() {
            return tag;
        }

        public String getData() {
            return data;
        }

        public String getLabel() {
            return label;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getDataType() {
            return dataType;
        }

        public String getReadOnly() {
            return readOnly;
        }

        public String getRequired() {
            return required;
        }

        public String getList() {
            return list;
        }

        public String getGroup() {
            return group;
        }

        public int getInstanceNumber() {
            return instanceNumber;
        }

        /** An url opened when it arrives: 5 (browser), 7 and 9 (internal browser). */
        public boolean isUrlType() {
            return dataType.equals("5") || dataType.equals("7") || dataType.equals("9");
        }

        /** An url opened when the agent clicks it: 6, 8 and 10. */
        public boolean isUrlLinkType() {
            return dataType.equals("6") || dataType.equals("8") || dataType.equals("10");
        }

        public boolean isPluginType() {
            return dataType.equals("12");
        }

        boolean isDdeExecuteType() {
            return dataType.equals("13");
        }

        boolean isExternal() {
            return destination == 2 || destination == 3;
        }
    }

    /**
     * An event without entries, e.g. the request to save unsaved changes.
     */
    public CRIEvent(Object source) {
        super(source);
    }

    /**
     * Entries are added with addCri. update marks the agent's changes of existing entries.
     */
    public CRIEvent(Object source, int callId, int destination, boolean update) {
        this(source, callId, destination, update, false);
    }

    /**
     * remove marks entries that the agent removed.
     */
    public CRIEvent(Object source, int callId, int destination, boolean update, boolean remove) {
        super(source);
        this.callId = callId;
        this.destination = String.valueOf(destination);
        this.onlyUpdateData = update;
        this.removeData = remove;
    }

    /**
     * Parses a CRI (54) or UPDATE_CRI (254) message. The header fields are call id (17), CRI
     * type (1003), destination (15031) and the block flags (30500, 30501). Each entry starts with
     * its tag (15032); its other fields are the ones found before the next tag: error code (13),
     * label (15033), read only (15034), data (20), data type (15035), list (15037), required
     * (15036), group (15038) and instance number (15039). An UPDATE_CRI only changes existing
     * entries.
     */
    public CRIEvent(Object source, message msg) {
        super(source);
        onlyUpdateData = (msg.get_type() == messageConstants.UPDATE_CRI_MT);
        if (msg.get(messageConstants.CALL_ID_FT))
            callId = msg.get_int();
        if (msg.get(messageConstants.TYPE_FT))
            criType = msg.get_int();
        if (msg.get(messageConstants.DESTINATION_FT))
            destination = msg.get_string();
        criStart = msg.get(messageConstants.CRI_BLOCK_START_FT);
        criEnd = msg.get(messageConstants.CRI_BLOCK_END_FT);
        int dest = parseInt(destination, -1);

        boolean more = msg.get(messageConstants.TAG_FT);
        String tag = more ? msg.get_string() : null;
        int start = msg.get_pos();
        while (more) {
            more = msg.get(messageConstants.TAG_FT, start);
            String nextTag = more ? msg.get_string() : null;
            int end = more ? msg.get_pos() : msg.get_length();

            Cri cri = new Cri(tag, dest);
            cri.errorCode = field(msg, messageConstants.ERROR_CODE_FT, start, end, cri.errorCode);
            cri.label = field(msg, messageConstants.LABEL_FT, start, end, cri.label);
            cri.readOnly = field(msg, messageConstants.READ_ONLY_FT, start, end, cri.readOnly);
            cri.data = field(msg, messageConstants.DATA_FT, start, end, cri.data);
            cri.dataType = field(msg, messageConstants.DATATYPE_FT, start, end, cri.dataType);
            cri.list = field(msg, messageConstants.COMBO_LIST_FT, start, end, cri.list);
            cri.required = field(msg, messageConstants.REQUIRED_FT, start, end, cri.required);
            cri.group = field(msg, messageConstants.GROUP_FT, start, end, cri.group);
            cri.instanceNumber = parseInt(field(msg, messageConstants.INSTANCE_NUMBER_FT, start, end, ""), cri.instanceNumber);
            cris.add(cri);
            tag = nextTag;
            start = end;
        }
    }

    private static String field(message msg, int ftype, int start, int end, String def) {
        return msg.get(ftype, start, end) ? msg.get_string() : def;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException nfe) {
            return def;
        }
    }

    public void addCri(String tag, String label, String data, String group, int instanceNumber, int destination) {
        Cri cri = new Cri(tag, destination);
        cri.label = label;
        cri.data = data;
        cri.group = group;
        cri.instanceNumber = instanceNumber;
        cris.add(cri);
    }

    /**
     * An entry named only by its key, as removed entries are.
     */
    public void addCri(String tag, String group, int instanceNumber, int destination) {
        addCri(tag, "", "", group, instanceNumber, destination);
    }

    public int getCallId() {
        return callId;
    }

    public int getCriType() {
        return criType;
    }

    public String getDestination() {
        return destination;
    }

    public boolean isOnlyUpdateData() {
        return onlyUpdateData;
    }

    public boolean isCriStart() {
        return criStart;
    }

    public boolean isCriEnd() {
        return criEnd;
    }

    public boolean isResponse() {
        return criType == 1;
    }

    /**
     * Vector of Cri, in message order.
     */
    public Vector getCris() {
        return cris;
    }

    public boolean containsData() {
        return !cris.isEmpty();
    }

    /**
     * True when the entries are meant for the agent's client (destination 1 or 3).
     */
    public boolean containsAgentsupportData() {
        return !cris.isEmpty() && (destination.equals("1") || destination.equals("3"));
    }

    private List<Cri> getBasicExternal() {
        List<Cri> list = new ArrayList<Cri>();
        for (int i = 0; i < cris.size(); i++) {
            Cri cri = (Cri) cris.elementAt(i);
            if (cri.isExternal() && !cri.isDdeExecuteType())
                list.add(cri);
        }
        return list;
    }

    /**
     * True when an entry is meant for the external application and is plain data (not a DDE
     * execute command). Entries with an error code count too, so a failed response still answers
     * its request.
     */
    public boolean containsBasicExternalData() {
        return !getBasicExternal().isEmpty();
    }

    /**
     * The external entries without error as "tag;label;data" strings.
     */
    public Vector getBasicExternalCris() {
        Vector v = new Vector();
        for (Cri cri : getBasicExternal()) {
            if (cri.errorCode.equals("0"))
                v.add(cri.tag + ";" + cri.label + ";" + cri.data);
        }
        return v;
    }

    /**
     * The external entries of data type 13, whose data is a DDE execute command.
     */
    public List<Cri> getExternalDdeExecuteCris() {
        List<Cri> list = new ArrayList<Cri>();
        for (int i = 0; i < cris.size(); i++) {
            Cri cri = (Cri) cris.elementAt(i);
            if (cri.isExternal() && cri.isDdeExecuteType() && cri.errorCode.equals("0"))
                list.add(cri);
        }
        return list;
    }

    /**
     * The tag of a response, which holds one entry; "" when there is none.
     */
    public String getResponseTag() {
        return cris.isEmpty() ? "" : ((Cri) cris.elementAt(0)).tag;
    }

    /**
     * The data of a response; "" when its error code is not 0.
     */
    public String getResponseData() {
        if (cris.isEmpty())
            return "";
        Cri cri = (Cri) cris.elementAt(0);
        return cri.errorCode.equals("0") ? cri.data : "";
    }

    /**
     * Same as getXML(declaration, false).
     */
    public String getXML(boolean declaration) {
        return getXML(declaration, false);
    }

    /**
     * The entries as an integration event: type 88 for removed entries, 68 for updates and 59
     * otherwise. basicExternalOnly keeps only what containsBasicExternalData counts.
     */
    public String getXML(boolean declaration, boolean basicExternalOnly) {
        StringBuilder sb = new StringBuilder();
        if (declaration)
            sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>").append("\n");
        sb.append("<event>").append("\n");
        sb.append("<type>").append(removeData ? IntergrationConstants.CRI_REMOVE_EVENT
                : (onlyUpdateData ? IntergrationConstants.CRI_UPDATE_EVENT : IntergrationConstants.CRI_EVENT))
                .append("</type>").append("\n");
        sb.append("<call_id>").append(callId).append("</call_id>").append("\n");
        sb.append("<cri_type>").append(criType).append("</cri_type>").append("\n");
        List entries = basicExternalOnly ? getBasicExternal() : cris;
        for (int i = 0; i < entries.size(); i++) {
            Cri cri = (Cri) entries.get(i);
            sb.append("<cri>").append("\n");
            sb.append("<tag>").append(XmlUtil.escapeStringForXML(cri.tag)).append("</tag>").append("\n");
            sb.append("<label>").append(XmlUtil.escapeStringForXML(cri.label)).append("</label>").append("\n");
            sb.append("<data>").append(XmlUtil.escapeStringForXML(cri.data)).append("</data>").append("\n");
            sb.append("<group>").append(XmlUtil.escapeStringForXML(cri.group)).append("</group>").append("\n");
            sb.append("<instance>").append(cri.instanceNumber).append("</instance>").append("\n");
            sb.append("<error_code>").append(XmlUtil.escapeStringForXML(cri.errorCode)).append("</error_code>").append("\n");
            sb.append("</cri>").append("\n");
        }
        sb.append("</event>").append("\n");
        return sb.toString();
    }

    /**
     * One line for the trace, e.g. "callId : 7  type : 0  destination : 3  update : false
     * records : 2  [cri1=text] [cri2=1]".
     */
    public String getTraceString() {
        StringBuilder sb = new StringBuilder();
        sb.append("callId : ").append(callId);
        sb.append("  type : ").append(criType);
        sb.append("  destination : ").append(destination);
        sb.append("  update : ").append(onlyUpdateData);
        sb.append("  records : ").append(cris.size()).append(" ");
        for (int i = 0; i < cris.size(); i++) {
            Cri cri = (Cri) cris.elementAt(i);
            sb.append(" [").append(cri.tag).append('=').append(cri.data).append(']');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getXML(false);
    }
}
