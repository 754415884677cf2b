/*
 * Gson model of the page view acknowledgement, mapped from the JSON keys Msg_Type, Timestamp,
 * PageView_ID and Global_UID. Only the page view id has a getter; toString joins all four fields
 * for logs.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.receive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AckPageData {

    @Expose
    @SerializedName("Msg_Type")
    private String msgType;

    @Expose
    @SerializedName("Timestamp")
    private long timestamp;

    @Expose
    @SerializedName("PageView_ID")
    private String pageViewId;

    @Expose
    @SerializedName("Global_UID")
    private String globalUID;

    /**
     * Null when the parsed message had no PageView_ID key.
     */
    public String getPageViewId() {
        return pageViewId;
    }

    @Override
    public String toString() {
        return "msgType: " + msgType + ", timestamp: " + timestamp + ", pageViewId: " + pageViewId + ", globalUID: " + globalUID;
    }

}
