/*
 * Builds the ALIVE message that Gson writes from its @Expose fields: the type name, a timestamp in
 * whole seconds, and the inherited PageView_ID.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "ALIVE"
//# define ID: Timestamp, type: #, "timestamp"
//# link PageView_ID #
public class AliveData extends SharedData implements Data {

    @Expose
    @SerializedName("Msg_Type")
    private final String msgType = getType().name();

    @Expose
    @SerializedName("Timestamp")
    private final long timestamp;

    {
        // Dividing by 1000 truncates to whole seconds, e.g. 12999 ms becomes 12.
        timestamp = System.currentTimeMillis() / 1000;
        // Marked in the initializer, so every instance accepts setPageViewId.
        markInitialized();
    }

    @Override
    public boolean isValid() {
        return false;
    }


    @Override
    public Type getType() {
        return Type.ALIVE;
    }

}
