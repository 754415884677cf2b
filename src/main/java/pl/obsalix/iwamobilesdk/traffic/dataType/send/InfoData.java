package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "INFO"
//# define ID: Timestamp, type: #, "timestamp"
//# define ID: Time_Spent, type: !int # time spent on info window
//# define ID: Prof_Agree, type: boolean # profiling agreement status
//# define ID: Agree, type: str # agreement
//# link PageView_ID #
public class InfoData extends SharedData implements Data {

    @Expose
    @SerializedName("Msg_Type")
    private final String msgType = getType().name();

    @Expose
    @SerializedName("Timestamp")
    private final long timestamp;
{
        timestamp = System.currentTimeMillis() / 1000;
    }

    /**
     * Serialized under Time_Spent as a long.
     */
    @Expose
    @SerializedName("Time_Spent")
    private long timeSpent;

    @Expose
    @SerializedName("Prof_Agree")
    private boolean profilingAccepted;

    @Expose
    @SerializedName("Agree")
    private String agree;


    @Override
    public boolean isValid() {
        return false;
    }


    @Override
    public Type getType() {
        return Type.INFO;
    }


    /**
     * Marks the object initialized, so a later setPageViewId() call takes effect.
     */
    public InfoData(long timeSpent, boolean profilingAccepted, String agree) {
        this.timeSpent = timeSpent;
        this.profilingAccepted = profilingAccepted;
        this.agree = agree;
        markInitialized();
    }
}
