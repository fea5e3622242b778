package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class RemoveCallRelatedInformation extends MessageWrapper {

    public static final String ORIGIN_VRU = "0";
    public static final String ORIGIN_ECT = "1";
    public static final String ORIGIN_CLIENT_APP = "2";
    /**
     * This counts addCri calls, and send goes out only when the count is at least one.
     */
    private int fields = 0;

    /**
     * @param who who sends this message
     * @param origin The origin of the CRI that should be removed. Indicates if the CRI that must be removed
     *               is from the VRU the ECT or the client application
     */
    public RemoveCallRelatedInformation(Object who, String origin) {
        super(who, 154, -1);

        // Make sure we are using the correct origins.
        if (!origin.equals(ORIGIN_VRU) && !origin.equals(ORIGIN_ECT) && !origin.equals(ORIGIN_CLIENT_APP)) {
            System.out.println("[ERROR Illegal origin in REMOVE_CRI_MT");
        }

        add(1, Admin.ectIni.getLocalAddress());
        add(15030, origin);

        // message class 3003, recipient 1
        set_class(3003);
        set_recipient(1);
    }

    /**
     * @param tag The CRI tag that must be deleted
     * @param group The group of the corresponding tag that must be deleted
     * @param instance The instance of the corresponding tag that must be deleted
     */
    public void addCri(String tag, String group, int instance) {
        // Each entry appends tags 15032, 15038 and 15039 in that fixed order, so two calls give
        // two of each.
        fields += 1;
        add(15032, tag);
        add(15038, group);
        add(15039, instance);
    }

    @Override
    public void send() {
        // The count goes under tag 30 as a string and is appended at send time after all entries.
        // Calling send twice appends it twice.
        if (fields > 0) {
            add(30, String.valueOf(fields));
            super.send();
        } else {
            System.out.println("[WARNING] Not sending REMOVE_CRI_MT, no enries.");
        }
    }

    /**
     * @return The number of CRI entries added to this message.
     */
    public int getNumberOfEntries() {
        return fields;
    }
}
