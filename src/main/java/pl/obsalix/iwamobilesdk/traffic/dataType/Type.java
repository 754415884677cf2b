package pl.obsalix.iwamobilesdk.traffic.dataType;

/**
 * Message types of the collector protocol; name() is the Msg_Type on the wire. The ACK_ types are
 * the collector's replies.
 */
public enum Type {
    /**
     * Constant names are the wire values; renaming one changes Msg_Type.
     */
    LOAD,
    PAGE_VIEW,
    END_PAGE_VIEW,
    EVENT,
    INFO,
    STREAM,
    ALIVE,
    ACK_LOAD,
    ACK_PAGE_VIEW
}
