package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

//# define ID: Msg_Type, type: "LOAD"
//# define ID: Timestamp, type: Timestamp
//# define ID: App_ID, type: str
//# define ID: App_Name, type: str
//# define ID: App_Type, type: int ~ for android = 3
//# define ID: App_Version, type: str
//# define ID: App_List, type: str
//# define ID: Ver_Lib, type: str
//# define ID: User_Info, type: !String # query string of user data:
//# link IDFA #
//# link Email_Sha1 #
//# define ID: Device_Info, type: !String # query string of device data:
//# link System_Language #
//# link System_Name #
//# link System_Version #
//# link System_Producer #
//# link Device_Model #
//# link Device_Display_Xdpi #
//# link Device_Display_Ydpi #
//# link Device_Display_Px_Width #
//# link Device_Display_Px_Height #
public class LoadData extends SetupData implements Data {

    @Expose
    @SerializedName("Msg_Type")
    private final String msgType = getType().name();

    @Expose
    @SerializedName("User_Info")
    private String userInfo;

    @Expose
    @SerializedName("Device_Info")
    private String deviceInfo;

    @Expose
    @SerializedName("App_ID")
    private final String appId;

    @Expose
    @SerializedName("App_Name")
    private final String appName;

    @Expose
    @SerializedName("App_Type")
    private final int appType;

    @Expose
    @SerializedName("App_Version")
    private final String appVersion;

    @Expose
    @SerializedName("App_List")
    private final String installedApps;

    @Expose
    @SerializedName("Ver_Lib")
    private final String libVersion;

    @Expose
    @SerializedName("Timestamp")
    private final long timestamp;

    
    /**
     * Transient, so Gson skips these; only their query strings reach the JSON.
     */
    public transient LoadDeviceQuery deviceQuery;
    public transient LoadUserQuery userQuery;

    {
        // Timestamp in seconds; App_Type is fixed at 3 for this platform.
        timestamp = System.currentTimeMillis() / 1000;
        libVersion = "1.3.5";
        appType = 3;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Order matters: both queries read params from their own SetupData, so they must get params
     * before toQueryString(); deviceQuery and userQuery must be non-null here.
     */
    @Override
    public void setParams(SetupParams params) {
        super.setParams(params);

        deviceQuery.setParams(params);
        deviceInfo = deviceQuery.toQueryString();

        userQuery.setParams(params);
        userInfo = userQuery.toQueryString();
    }

    @Override
    public Type getType() {
        return Type.LOAD;
    }


    /**
     * User_Info and Device_Info stay null until setParams() is called.
     */
    public LoadData(String appId, String appName, String appVersion, String installedApps, LoadUserQuery userQuery, LoadDeviceQuery deviceQuery) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.installedApps = installedApps;
        this.deviceQuery = deviceQuery;
        this.userQuery = userQuery;
    }
}
