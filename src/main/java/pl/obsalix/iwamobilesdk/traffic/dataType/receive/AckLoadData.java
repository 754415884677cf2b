/*
 * Gson model of the load acknowledgement. Its @Expose fields map to the JSON keys Msg_Type,
 * Timestamp, Reload and Global_UID, and toString joins them into one line for logging.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AckLoadData {

    @Expose
    @SerializedName("Msg_Type")
    private String msgType;

    @Expose
    @SerializedName("Timestamp")
    private long timestamp;

    /**
     * Held as a String; Gson reads a JSON boolean such as false into it as "false".
     */
    @Expose
    @SerializedName("Reload")
    private String reload;

    @Expose
    @SerializedName("Global_UID")
    private String globalUID;

    @Override
    public String toString() {
        return "msgType: " + msgType + ", timestamp: " + timestamp + ", reload: " + reload + ", globalUID: " + globalUID;
    }

}
