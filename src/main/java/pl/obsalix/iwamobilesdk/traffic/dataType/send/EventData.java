package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "EVENT"
//# define ID: Timestamp, type: #, "timestamp"
//# define ID: ec0, type: str
//# define ID: ec1, type: str
//# define ID: ec2, type: str
//# define ID: ec3, type: str
//# define ID: ec4, type: str
//# define ID: ec5, type: str
//# define ID: Event_Data, type: str
//# link PageView_ID #
public class EventData  extends SharedData implements Data {

    @Expose
    @SerializedName("Msg_Type")
    private final String msgType = getType().name();

    @Expose
    @SerializedName("Timestamp")
    private final long timestamp;

{
        timestamp = System.currentTimeMillis() / 1000;
    }

    @Expose
    @SerializedName("ec0")
    private final String ec0;

    @Expose
    @SerializedName("ec1")
    private String ec1;

    @Expose
    @SerializedName("ec2")
    private String ec2;

    @Expose
    @SerializedName("ec3")
    private String ec3;

    @Expose
    @SerializedName("ec4")
    private String ec4;

    @Expose
    @SerializedName("ec5")
    private String ec5;

    @Expose
    @SerializedName("Event_Data")
    private String eventData;

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * Can be set after construction; stays null and absent from the JSON otherwise.
     */
    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    @Override
    public Type getType() {
        return Type.EVENT;
    }

    /**
     * Only the first five extra codes are used, as ec1..ec5; further ones are ignored and missing
     * ones stay null.
     */
    public EventData(String ec0, String... eventCodes) {
        this.ec0 = ec0;
        int size = eventCodes.length;
        if (size > 0) {
            this.ec1 = eventCodes[0];
        }
        if (size > 1) {
            this.ec2 = eventCodes[1];
        }
        if (size > 2) {
            this.ec3 = eventCodes[2];
        }
        if (size > 3) {
            this.ec4 = eventCodes[3];
        }
        if (size > 4) {
            this.ec5 = eventCodes[4];
        }

        // Enables setPageViewId(), so the PageView_ID can be attached after construction.
        markInitialized();
    }
}
