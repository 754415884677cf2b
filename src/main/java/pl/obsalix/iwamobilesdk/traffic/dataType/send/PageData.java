/*
 * Builds the PAGE_VIEW message and derives its serialized form from the constructor arguments. The
 * object type enum becomes its name, coordinates become scaled integers, and the continue flag
 * becomes 1 or absent. copy() reuses the transient raw inputs to produce a continued view with a
 * fresh timestamp. Only continued views are marked initialized and so accept a PageView_ID.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.ObjectType;
import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "PAGE_VIEW"
//# define ID: Timestamp, type: #, "timestamp"
//# define ID: App_Visit_Curr_Timestamp, type: !int
//# define ID: App_Visit_First_Timestamp, type: !int
//# define cond: Page_Name, type: str
//link Referer: String
//# define cond: App_Visit_Referer, type: str
//# define ID: Object_Type, type: !enum ObjectType
//# define ID: Object_ID, type: int
//# define ID: Latitude, type: !int, :cond # *10^6
//# define ID: Longitude, type: !int, :cond # *10^6
//# define ID: Continue, type: !bool # 1 for a continued page view, absent otherwise
public class PageData extends SharedData implements Data{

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
    @SerializedName("App_Visit_Curr_Timestamp")
    private long currentVisitTimestamp;
{
        // Instance initializers run in textual order, so this copies the timestamp set just above,
        // and the current-visit value always equals the message time.
        currentVisitTimestamp = timestamp;
    }

    @Expose
    @SerializedName("App_Visit_First_Timestamp")
    private long firstVisitTimestamp;

    @Expose
    @SerializedName("Page_Name")
    private String pageName;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Referer")
    private String pageReferrer;

    @Expose
    @SerializedName("App_Visit_Referer")
    private String appVisitReferrer;

    /**
     * Not serialized, but kept so that copy() can pass the enum back into the constructor.
     */
    public final transient ObjectType pageObjectType;

    @Expose
    @SerializedName("Object_Type")
    private String objectType; //enum

    @Expose
    @SerializedName("Object_ID")
    private Integer objectId;

    @Expose
    @SerializedName("Continue")
    private Integer isContinue;

    /**
     * Raw degrees kept out of JSON so that copy() can rebuild the scaled integer fields.
     */
    public final transient Double rawLongitude;
    public final transient Double rawLatitude;

    @Expose
    @SerializedName("Longitude")
    private final Integer longitude;

    @Expose
    @SerializedName("Latitude")
    private final Integer latitude;

    @Expose
    @SerializedName("PageView")
    private boolean isPageView;

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Always passes isContinue true, so the copy sends Continue=1, gets its own timestamp and is
     * marked initialized. pageViewId is not carried over and must be set again.
     */
    public PageData copy() {
        return new PageData(
                firstVisitTimestamp,
                pageName,
                title,
                pageReferrer,
                appVisitReferrer,
                pageObjectType,
                objectId,
                true,
                rawLongitude,
                rawLatitude,
                isPageView
        );
    }

    @Override
    public Type getType() {
        return Type.PAGE_VIEW;
    }

    public PageData(long firstVisitTimestamp, String pageName, String title, String pageReferrer, String appVisitReferrer, ObjectType pageObjectType, Integer objectId, boolean isContinue, Double longitude, Double latitude, boolean hasPageView) {
        this.firstVisitTimestamp = firstVisitTimestamp;

        this.pageName = pageName;
        this.title = title;
        this.pageReferrer = pageReferrer;
        this.appVisitReferrer = appVisitReferrer;

        this.pageObjectType = pageObjectType;
        // With no object type, objectId is dropped too, and both stay null.
        if (pageObjectType != null) {
            this.objectType = pageObjectType.name();
            this.objectId = objectId;
        }

        // A null Integer is left out by Gson unless null serialization is enabled, so Continue
        // appears only for continued views.
        this.isContinue = isContinue ? 1 : null;
        // Fresh page views stay uninitialized, so setPageViewId has no effect on them.
        if (isContinue) {
            markInitialized();
        }

        this.rawLatitude = latitude;
        this.rawLongitude = longitude;
        // Scales degrees by 10^6 and truncates toward zero, e.g. 1.5 gives 1500000 and -0.0000015
        // gives -1. Values within ±180 degrees fit in an int.
        this.longitude = longitude == null ? null : (int) (longitude * Math.pow(10, 6));
        this.latitude = latitude == null ? null : (int) (latitude * Math.pow(10, 6));

        isPageView = hasPageView;
    }
}
