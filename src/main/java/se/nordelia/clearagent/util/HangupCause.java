package se.nordelia.clearagent.util;

/**
 * Why the telephony server ended a call: the cause code (Q.850) that it sends in the message's
 * cause field, by its telephony-switch name. The language resources hold a text
 * "AstCauseHangupCause_<code>" for the codes the agent is told about.
 */
public enum HangupCause {
    AST_CAUSE_NOTDEFINED(0),
    AST_CAUSE_UNALLOCATED(1),
    AST_CAUSE_BUSY(17),
    AST_CAUSE_NO_USER_RESPONSE(18),
    AST_CAUSE_NO_ANSWER(19),
    AST_CAUSE_CALL_REJECTED(21),
    AST_CAUSE_INVALID_NUMBER_FORMAT(28),
    AST_CAUSE_CONGESTION(34),
    AST_CAUSE_NETWORK_OUT_OF_ORDER(38),
    AST_CAUSE_BEARERCAPABILITY_NOTAVAIL(58);

    private final int code;

    private HangupCause(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The cause with this code, or null for a code not listed here.
     */
    public static HangupCause getByCode(int code) {
        for (HangupCause cause : values()) {
            if (cause.code == code)
                return cause;
        }
        return null;
    }
}
