package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.StreamAction;
import pl.obsalix.iwamobilesdk.traffic.StreamType;
import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "STREAM"
//# define ID: Timestamp, type: Timestamp
//# define ID: Type, type: <enum StreamType>
//# define ID: Action, type: <enum StreamAction>
//# define ID: Title, type: str, :cond sa=INIT
//# define ID: Origin, type: str, :cond sa=INIT
//# define ID: Attachment_ID, type: str, :cond sa=INIT
//# define ID: Video_Nr, type: int
//# define ID: Action_Nr, type: int
//# define ID: Stream_Data, type: !string # query string
//# link PageView_ID #
public class StreamData extends SharedData implements Data {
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
    @SerializedName("Type")
    private final StreamType streamType;

    @Expose
    @SerializedName("Action")
    private final StreamAction streamAction;

    @Expose
    @SerializedName("Title")
    private String videoTitle;

    @Expose
    @SerializedName("Origin")
    private String videoOrigin;

    @Expose
    @SerializedName("Attachment_ID")
    private String videoAttachmentId;

    @Expose
    @SerializedName("Video_Nr")
    private final int videoNr;

    @Expose
    @SerializedName("Action_Nr")
    private final int videoActionNr;

    @Expose
    @SerializedName("Stream_Data")
    private String streamData;

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Type getType() {
        return Type.STREAM;
    }

    public StreamData(StreamType streamType, StreamAction streamAction, int videoNr, int videoActionNr, String videoTitle, String videoOrigin, String videoAttachmentId, StreamDataQuery streamDataQuery) {
        this.streamType = streamType;
        this.streamAction = streamAction;
        // Title, Origin and Attachment_ID are kept only for INIT; other actions leave them null
        // and absent from the JSON.
        if (streamAction == StreamAction.INIT) {
            this.videoTitle = videoTitle;
            this.videoOrigin = videoOrigin;
            this.videoAttachmentId = videoAttachmentId;
        }
        this.videoNr = videoNr;
        this.videoActionNr = videoActionNr;
        // streamDataQuery must be non-null; a null position makes Stream_Data null.
        this.streamData = streamDataQuery.toQueryString();
        markInitialized();
    }
}
